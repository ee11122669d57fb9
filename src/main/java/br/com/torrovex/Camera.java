/*
 * Runs a one-shot capture. onCreate hands the system camera a content URI for a guid-named .jpg in
 * the app output directory. On RESULT_OK, onActivityResult copies the incoming extras into the
 * result and calls processPhoto. processPhoto loads the fields the rest of the chain reads, so
 * compress and salvarFoto must never run before it. compress picks a location, writes date, GPS
 * and orientation tags into the file through loc2Exif, then calls salvarFoto, which resolves a
 * location again and inserts the photo row. The static bitmap helpers and read work only on their
 * own arguments and share no state with that chain.
 */
package br.com.torrovex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.PhotoDAO;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom;
import br.com.torrovex.utils.FileUtils;
import br.com.torrovex.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

/**
 * Turns a captured photo file into a stored photo record: stamps the location into the file's EXIF
 * data, then saves the record through the sync database. Started for a result with the extras
 * "guid" and "id", it takes the photo itself with the device camera into guid.jpg and returns the
 * same extras once the photo is stored.
 */
public class Camera extends Activity {
    private static final String TAG = Camera.class.getName();

    /**
     * Absolute path of the photo, set by processPhoto; loc2Exif edits this file and salvarFoto
     * stores the path in the record's dados field.
     */
    String filename = "";
    /**
     * Activity id from the "id" extra, read as int, held as long and cast back to int when the
     * record is saved.
     */
    private long idEntidade = 0;
    /**
     * salvarFoto names the record guid + ".jpg".
     */
    private String guid;
    /**
     * Context for the database, the location service and toasts; onActivityResult passes this
     * activity itself.
     */
    private Context ct;
    /**
     * Chosen once by compress for the EXIF tags and chosen again by salvarFoto for the record, so
     * the two values can differ.
     */
    private Location loc = null;
    /**
     * salvarFoto dereferences this handle, so iniciarInstanciaBD must run before it.
     */
    private MaxlineDatabase dataBaseSync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated while the camera is open, this skips a second launch; the
        // pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        // onActivityResult rebuilds this path as the output directory plus guid + ".jpg", so both
        // must name the same file.
        File foto = FileUtils.Companion.createFile(FileUtils.Companion.getOutputDirectory(this), getIntent().getStringExtra("guid"), ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a declared FileProvider whose paths cover the output directory,
        // or getUriForFile throws IllegalArgumentException.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "br.com.torrovex.mobile_copasa.provider", foto));
        // Without this grant the camera app cannot write through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            // Reached, for example, when no app handles ACTION_IMAGE_CAPTURE; the activity closes
            // with no result set, which the caller receives as RESULT_CANCELED.
            Toast.makeText(this, "Erro ao abrir a câmera", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user leaving the camera, goes straight to finish with
        // the default canceled result; requestCode is not checked.
        if (resultCode == RESULT_OK) {
            String g = getIntent().getStringExtra("guid");
            // The result is set before processing. If compress later hits an IOException, its
            // setResult(RESULT_CANCELED) replaces this one, because the last call before finish
            // wins.
            setResult(RESULT_OK, new Intent().putExtras(getIntent()));
            // A missing id extra gives 0. The whole chain runs synchronously on the main thread
            // before finish.
            processPhoto(g, getIntent().getIntExtra("id", 0), new File(FileUtils.Companion.getOutputDirectory(this), g + ".jpg").getAbsolutePath(), this);
        }
        finish();
    }


    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * Example: outWidth 3000, outHeight 4000, request 1000x1000 gives halves 1500 and 2000. Sample
     * 1 passes, so it becomes 2; then 750 < 1000 stops the loop, and 2 is returned. An image
     * already within the request returns 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Decodes in two passes. The bounds-only pass fills outWidth and outHeight without allocating
     * pixels, then a real decode runs at the computed sample size. The result is at least about
     * the requested size, not exactly it.
     */
    public static Bitmap decodeSampledBitmapFromResource(String file,
                                                         int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file,options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file,options);
    }

    /**
     * Rotated copies are returned only for 90, 180 and 270. Mirrored orientations or a missing tag
     * return img unchanged, and unreadable EXIF data throws IOException.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, String selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(selectedImage);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * img is recycled here, so callers must use only the returned bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Errors in the chain are reported by toast or result code, never thrown to the caller.
     */
    public void processPhoto(String g, long idEntity, final String imagePath, Context c) {

        this.guid = g;
        this.idEntidade = idEntity;
        this.filename = imagePath;
        this.ct = c;
        iniciarInstanciaBD();
        compress();

    }

    private void iniciarInstanciaBD() {
        dataBaseSync = MaxlineDatabase.getInstanceSync(ct);
    }

    private void compress() {

        try {
            loc = null;

            // The service's static last fix, null until one has arrived.
            loc = LocationUpdatesService.lastLocation;
            if (loc == null) {
                loc = new Location("dummyprovider");
                loc.setLatitude(0);
                loc.setLongitude(0);
                loc.setTime(System.currentTimeMillis());
            }
            if (loc != null) {
                // Example: a fix timed 360000 ms ago gives time + 300000 < now, so the 0,0
                // location replaces it; a fix 200000 ms old is kept.
                if ((loc.getTime() + (300000)) < (System.currentTimeMillis())) {
                    loc = new Location("dummyprovider");
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    loc.setTime(System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup falls back to the same 0,0 location stamped with the
            // current time.
            loc = new Location("dummyprovider");
            loc.setLatitude(0);
            loc.setLongitude(0);
            loc.setTime(System.currentTimeMillis());
        }

        try {

            ExifInterface ei = new ExifInterface(filename);
            // The existing orientation is passed on as a string and written back unchanged beside
            // the new tags.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            if (loc != null) {

                // salvando a localização na imagem tirada
                loc2Exif(filename, loc, "" + orientation);
            }

            // Reached only if opening the EXIF data above succeeded; failures inside loc2Exif are
            // logged there and do not stop the save.
            salvarFoto();

        } catch (IOException e) {

            e.printStackTrace();
            setResult(RESULT_CANCELED);

        }

    }
    public void loc2Exif(String flNm, Location loc, String o) {
        try {
            ExifInterface ei = new ExifInterface(flNm);

            try {
                // EXIF datetime layout in the default time zone. Splitting the formatted value at
                // the space gives the yyyy:MM:dd part for the GPS date stamp and the HH:mm:ss part
                // for the GPS time stamp.
                String datePattern = "yyyy:MM:dd HH:mm:ss";
                SimpleDateFormat formatData = new SimpleDateFormat(datePattern);

                Date agora = new Date();

                ei.setAttribute(ei.TAG_DATETIME, formatData.format(agora));

                ei.setAttribute(ei.TAG_GPS_DATESTAMP, formatData.format(agora).split(" ")[0]);
                ei.setAttribute(ei.TAG_GPS_TIMESTAMP, formatData.format(agora).split(" ")[1]);
            } catch (Exception e) {
            }

            ei.setAttribute(ei.TAG_GPS_LATITUDE, dec2DMS(loc.getLatitude()));
            ei.setAttribute(ei.TAG_GPS_LONGITUDE, dec2DMS(loc.getLongitude()));
            // Zero is not positive, so the 0,0 fallback is tagged S and W.
            if (loc.getLatitude() > 0)
                ei.setAttribute(ei.TAG_GPS_LATITUDE_REF, "N");
            else
                ei.setAttribute(ei.TAG_GPS_LATITUDE_REF, "S");
            if (loc.getLongitude() > 0)
                ei.setAttribute(ei.TAG_GPS_LONGITUDE_REF, "E");
            else
                ei.setAttribute(ei.TAG_GPS_LONGITUDE_REF, "W");

            ei.setAttribute(ei.TAG_ORIENTATION, o);
            ei.saveAttributes();

            ei.saveAttributes();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Formats an absolute coordinate as the EXIF rational triple, truncating each part. Example:
     * 10.515625 gives 10/1; 0.515625 x 60 = 30.9375 gives 30/1; 0.9375 x 60000 = 56250 gives
     * 56250/1000. The result is "10/1,30/1,56250/1000", that is 56.25 seconds. The sign is dropped
     * because loc2Exif sets the hemisphere references.
     */
    String dec2DMS(double coord) {
        boolean positive = coord > 0;
        coord = positive ? coord : -coord;
        String degrees = String.valueOf((int) coord) + "/1,";
        coord = (coord % 1) * 60;
        String minutes = String.valueOf((int) coord) + "/1,";
        coord = (coord % 1) * 60000;
        String seconds = String.valueOf((int) coord) + "/1000";
        return degrees + minutes + seconds;
    }

    /**
     * Resolves the location again instead of reusing the one compress wrote, falling back to the
     * best provider's last known fix and then to 0,0.
     */
    protected void salvarFoto() {
        LocationManager locationManager;
        String svcName = Context.LOCATION_SERVICE;

        PhotoDAO photo = new PhotoDAO();
        PhotoRoom dao = dataBaseSync.getPhotoRoom();


        try {
            loc = null;
            loc = LocationUpdatesService.lastLocation;
            // getBestProvider with false may pick a disabled provider. A null provider, a null fix
            // or missing permission throws and lands in the catch below.
            if (loc == null) {
                locationManager = (LocationManager) ct.getSystemService(svcName);
                Criteria criteria = new Criteria();
                String provider = locationManager.getBestProvider(criteria, false);

                Location location = locationManager
                        .getLastKnownLocation(provider);
                loc = LocationUpdatesService.lastLocation;

                loc = new Location("dummyprovider");
                loc.setLatitude(location.getLatitude());
                loc.setLongitude(location.getLongitude());
                loc.setTime(location.getTime());

            }
            if (loc != null) {
                // Same 300000 ms age limit as compress.
                if ((loc.getTime() + (300000)) < (System.currentTimeMillis())) {
                    loc = new Location("dummyprovider");
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                    loc.setTime(System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            // The save is abandoned with a toast only if even building the 0,0 location fails.
            try {
                loc = new Location("dummyprovider");
                loc.setLatitude(0);
                loc.setLongitude(0);
                loc.setTime(System.currentTimeMillis());
            } catch (Exception e1) {
                Toast.makeText(ct,"Erro ao salvar foto, tente novamente", Toast.LENGTH_LONG).show();
                return;
            }


        }
        try {
            // The record date uses dd/MM/yyyy HH:mm:ss, unlike the colon-separated EXIF layout.
            String datePattern = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat formatData = new SimpleDateFormat(datePattern);

            Date agora = new Date();

            photo.setNome(guid+".jpg");
            photo.setSync(false);
            photo.setData(formatData.format(agora));
            // Coordinates are stored as Double strings, for example "0.0" for the fallback.
            photo.setLatitude(loc.getLatitude() + "");
            photo.setLongitude(loc.getLongitude() + "");
            photo.setIdAtividade((int) idEntidade);
            photo.setDados(filename);


            // salvar dados
            synchronized (Util.lock) {
                // Runs while holding Util.lock, serialized with any other code that locks that
                // object; a failed insert is reported by toast.
                try {
                    photo.setSync(false);
                    dao.salvar(photo);
                } catch (Exception e) {
                    Toast.makeText(ct,"Erro ao salvar foto, tente novamente", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            Toast.makeText(ct,"Erro ao salvar foto, tente novamente", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Reads the whole file into memory in 4096-byte chunks. Both streams are closed in every case,
     * with close errors ignored, while open or read failures propagate as IOException.
     */
    public byte[] read(File file) throws IOException {

        ByteArrayOutputStream ous = null;
        InputStream ios = null;
        try {
            byte[] buffer = new byte[4096];
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(file);
            int read = 0;
            while ((read = ios.read(buffer)) != -1) {
                ous.write(buffer, 0, read);
            }
        } finally {
            try {
                if (ous != null)
                    ous.close();
            } catch (IOException e) {
            }

            try {
                if (ios != null)
                    ios.close();
            } catch (IOException e) {
            }
        }
        return ous.toByteArray();
    }
}
