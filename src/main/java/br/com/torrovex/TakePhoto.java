/*
 * Captures a camera photo into a file under DCIM/PDATecnico, previews it, and uploads a compressed
 * copy with its location when the user confirms. onCreate reads the terminal, numba, idAtividade
 * and rst extras, then either restores the pending file path after recreation or starts capture
 * through take(). onActivityResult writes a quality-50 JPEG copy, shows a rotated preview, tags
 * the copy with EXIF date, GPS and orientation, and loads it into photoBytes. The OK button calls
 * enviarPonto, which uploads on a worker thread with up to three attempts and reports back through
 * handler message codes.
 */
package br.com.torrovex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TakePhoto extends MaxlineActivity {

	/**
	 * Holds the absolute photo path once take() has run, and is kept across recreation through
	 * onSaveInstanceState.
	 */
	String filename = "";
	/**
	 * The full-size camera file; destination_compress is its quality-50 copy, created in
	 * onActivityResult. Both are deleted on cancel or after a successful upload.
	 */
	File destination = null;
	File destination_compress = null;
	private UserSession userSession;
	private String terminal = "";
	private String idAtividade = "";
	private String numba = "";
	private boolean rst;
	/**
	 * Location written into the EXIF tags and sent with the upload; a missing or stale fix becomes
	 * a placeholder at 0,0.
	 */
	private Location loc = null;
	private String texto = "";
	private String mensagem = "";

	/**
	 * Worker-thread results arrive here to update the UI. The worker sets mensagem or texto before
	 * sending. Codes: 2 and 6 show failure dialogs, 3 shows the server text as success, 4 toasts
	 * and finishes, 5 updates the progress text, and 10 reports an unexpected error and finishes.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 2) {
				Util.fechaProgressDialog();
				showMessage("Falha ao Anexar.", mensagem, 1, false, "", 0);
			} else if (msg.what == 3) {
				Util.fechaProgressDialog();
				showMessage("Anexado.", mensagem, 0, true, "", 0);
			} else if (msg.what == 6) {
				Util.fechaProgressDialog();
				showMessage("Falha.", mensagem, 2, false, "", 0);
			} else if (msg.what == 4) {
				Util.fechaProgressDialog();
				Toast.makeText(getApplicationContext(), "Foto anexada com sucesso!", Toast.LENGTH_LONG).show();
				finish();
			} else if (msg.what == 5) {
				Util.atualizarProgress(texto);
			} else if (msg.what == 10) {
				Util.fechaProgressDialog();
				Toast.makeText(getApplicationContext(), "Aconteceu um erro inesperado ao anexar foto.", Toast.LENGTH_LONG).show();
				finish();
			}
		}

	};
	Uri imageUri;
	/**
	 * Bytes of the compressed file; null until a capture result has been processed, which decides
	 * whether filename is saved in the instance state.
	 */
	byte[] photoBytes;
	private ImageView ivImage;
	LinearLayout back;
	private ImageButton btOK;
	private ImageButton btNOK;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.photo_preview);
		header();

		broadcastIntent(true);

		userSession = new UserSession();
		terminal = getIntent().getExtras().getString("terminal");
		numba = getIntent().getExtras().getString("numba");
		idAtividade = getIntent().getExtras().getString("idAtividade");
		rst = getIntent().getExtras().getBoolean("rst");

		ivImage = (ImageView) findViewById(R.id.ivImage);

		back = (LinearLayout) findViewById(R.id.back);

		btOK = (ImageButton) findViewById(R.id.btnOK);
		
		btNOK = (ImageButton) findViewById(R.id.btnNOK);
		btNOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// destination_compress is assigned only after a successful capture result.
				destination.delete();
				destination_compress.delete();
				finish();
			}
		});

		btOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the original file's name together with the bytes of the compressed copy.
				enviarPonto(photoBytes, destination.getName(), idAtividade, numba, rst);
			}
		});

		// After recreation while the camera was open, the saved path is restored so that
		// onActivityResult decodes that file rather than launching a second capture.
		if (icicle != null && icicle.getString("filename") != null) {
			filename = icicle.getString("filename");
			destination = new File(filename);
		} else {
			take();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The path is saved only while no photo has been loaded into memory.
		if (photoBytes == null) {
			outState.putString("filename", filename);
		}
	}

	private void take() {

		// create Intent to take a picture and return control to the calling
		// application
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// file where the camera saves the photo

		File mediaStorageDir = Environment.getExternalStorageDirectory();

		File mediaFile = new File(mediaStorageDir.getAbsolutePath() + "/DCIM/PDATecnico");
		mediaFile.mkdirs(); // Make sure directory exists
		// The IMEI plus the current milliseconds keeps names unique, giving names of the form
		// IMEI_millis.jpg.
		filename = getImei() + "_" + System.currentTimeMillis() + ".jpg";

		destination = new File(mediaFile, filename);

		// filename is turned into the absolute path that decodeFile and ExifInterface read later.
		filename = destination.getAbsolutePath();

		imageUri = Uri.fromFile(new File(filename));

		// With EXTRA_OUTPUT the camera writes the full-size image to this file, so the result
		// intent's data is not read.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

		startActivityForResult(
				intent,
				0);
	}

	private void take2() {
		Intent intent = new Intent();
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(intent, 0);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {

			File mediaStorageDir = Environment.getExternalStorageDirectory();
			File mediaFile = new File(mediaStorageDir.getAbsolutePath() + "/DCIM/PDATecnico");
			mediaFile.mkdirs(); // Make sure directory exists

			// bm feeds the rotated preview; bm1 is compressed and also serves as the fallback
			// preview.
			Bitmap bm = BitmapFactory.decodeFile(filename);

			Bitmap bm1 = BitmapFactory.decodeFile(filename);
			ByteArrayOutputStream photo = new ByteArrayOutputStream();
			// The JPEG is encoded at quality 50 into memory, then written as "compressed_" plus
			// the original name in the same directory.
			bm1.compress(Bitmap.CompressFormat.JPEG, 50, photo);
			destination_compress = new File(mediaFile, "compressed_" + destination.getName());
			FileOutputStream outputStream = null;
			try {
				destination_compress.createNewFile();
				outputStream = new FileOutputStream(destination_compress);
				outputStream.write(photo.toByteArray());
				outputStream.close();
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				Toast.makeText(getApplicationContext(), "Falha ao salvar a foto.", Toast.LENGTH_LONG).show();
				finish();
				// If the copy cannot be written, the activity ends without a preview or an upload.
				return;
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Falha ao salvar a foto.", Toast.LENGTH_LONG).show();
				finish();
				return;
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e2) {
					}
				}
			}

			BitmapDrawable d;
			try {
				Matrix matrix = new Matrix();
				// The preview is turned 90 degrees whatever the EXIF orientation says; if that
				// runs out of memory, the unrotated bm1 is shown instead.
				matrix.postRotate(90);
				Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
				d = new BitmapDrawable(getResources(), rotatedBitmap);
				back.setBackgroundDrawable(d);
			} catch (OutOfMemoryError e) {
				d = new BitmapDrawable(getResources(), bm1);
				back.setBackgroundDrawable(d);
			}

			try {
				// The latest fix comes from the static field of LocationUpdatesService.
				loc = LocationUpdatesService.lastLocation;

				// The placeholder is stamped with the current time, so the staleness check below
				// keeps it.
				if (loc == null) {
					loc = new Location("dummyprovider");
					loc.setLatitude(0);
					loc.setLongitude(0);
					loc.setTime(System.currentTimeMillis());
				}

				// location older than five minutes is replaced by a dummy one
				if (loc != null && (loc.getTime() + 300000L < System.currentTimeMillis())) {
					loc = new Location("dummyprovider");
					loc.setLatitude(0);
					loc.setLongitude(0);
					loc.setTime(System.currentTimeMillis());
				}
			} catch (Exception e) {
				loc = new Location("dummyprovider");
				loc.setLatitude(0);
				loc.setLongitude(0);
				loc.setTime(System.currentTimeMillis());
			}

			String teste = "";
			// Get EXIF and add Latitude and Longitude
			ExifInterface ei;
			try {
				ei = new ExifInterface(filename);
				// The orientation is read from the original camera file and passed to loc2Exif as
				// text, for example 6 becomes "6", because Bitmap.compress writes a JPEG without
				// the camera's EXIF tags.
				int orientation = ei.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

				teste += orientation;

				if (loc != null) {
					loc2Exif(destination_compress.getAbsolutePath(), loc, teste); // add Lat Long to photo
				}

			} catch (IOException e) {
				e.printStackTrace();
			}

			// *** convert to byte array
			photoBytes = new byte[(int) destination_compress.length()];

			try {
				// convert file into array of bytes
				FileInputStream fileInputStream = null;
				fileInputStream = new FileInputStream(destination_compress);
				fileInputStream.read(photoBytes);
				fileInputStream.close();

				for (int i = 0; i < photoBytes.length; i++) {
					System.out.print((char) photoBytes[i]);
				}

			} catch (FileNotFoundException e) {
				System.out.println("File Not Found.");
				e.printStackTrace();
			} catch (IOException e1) {
				System.out.println("Error Reading The File.");
				e1.printStackTrace();
			}

		} else if (resultCode == RESULT_CANCELED) {
			// User cancelled the image capture
			finish();
		}
	}

	public void loc2Exif(String filePath, Location loc, String teste) {
		try {
			ExifInterface ei = new ExifInterface(filePath);

			try {
				// This is the EXIF date pattern. Splitting the formatted value on the space gives
				// the date part for the GPS date stamp and the time part for the GPS time stamp.
				DateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");

				Date now = new Date();

				ei.setAttribute(ExifInterface.TAG_DATETIME, sdf.format(now));
				ei.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, sdf.format(now).split(" ")[0]);
				ei.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, sdf.format(now).split(" ")[1]);
			} catch (Exception sample) {
			}

			// dec2DMS drops the sign, so the hemisphere is carried only by the reference tags
			// below.
			ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, dec2DMS(loc.getLatitude()));
			ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, dec2DMS(loc.getLongitude()));

			// A value of exactly zero counts as not positive, so the 0,0 placeholder is tagged S
			// and W.
			if (loc.getLatitude() > 0) {
				ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");

			} else {
				ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
			}

			if (loc.getLongitude() > 0) {
				ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
			} else {
				ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
			}

			ei.setAttribute(ExifInterface.TAG_ORIENTATION, teste);

			ei.saveAttributes();
			ei.saveAttributes();

		} catch (IOException e) {

		}
	}

	/**
	 * Generates a DMS string from an input decimal.
	 *
	 * @return string in the form DDD/1,MM/1,SSSSS/1000
	 */
	String dec2DMS(double coord) {
		// For example -19.9245 becomes 19.9245, giving "19/1,". The fraction 0.9245 times 60 is
		// 55.47, giving "55/1,". Then 0.47 times 60000 is about 28200, giving about "28200/1000",
		// which is roughly 28.2 seconds.
		coord = coord > 0 ? coord : -coord;
		String sOut = (int) coord + "/1,";
		coord = (coord - (int) coord) * 60;
		sOut += (int) coord + "/1,";
		coord = (coord - (int) coord) * 60000;
		sOut += (int) coord + "/1000";
		return sOut;
	}

	/**
	 * Sends an app broadcast with action br.com.torrovex.GPSHIGH and the flag under "high"; true
	 * is sent on create and false on destroy.
	 */
	public void broadcastIntent(Boolean high) {

		Bundle bundle = new Bundle();
		bundle.putBoolean("high", high);

		Intent intent2 = new Intent();
		intent2.putExtras(bundle);
		intent2.setAction("br.com.torrovex.GPSHIGH");
		sendBroadcast(intent2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		broadcastIntent(false);
	}

	protected void enviarPonto(final byte[] bytes, final String file, final String id_atividade, final String ba, final boolean rst) {

		// texto is shared with handler code 5, which shows the current attempt.
		texto = "Anexando... Tentativa 1 de 3";
		Util.progressDialog(this, texto);

		// Encoding runs on the UI thread before the worker starts and needs photoBytes set by
		// onActivityResult.
		String bytes_string = Base64.encodeToString(bytes, Base64.DEFAULT);

		new Thread() {
			@Override
			public void run() {
				try {

					int attempt = 0;
					HttpMaxlineConnection httpConn = new HttpMaxlineConnection();
					for (; attempt < 3; attempt++) {

						// The network is tested only before the first try; if it fails, the thread
						// posts a failure message and returns.
						if (attempt == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext())) {
							mensagem = "Aconteceu um erro ao anexar foto, verifique a conex\u00e3o com a internet e tente novamente.";
							Message msgRede = new Message();
							msgRede.what = 2;
							handler.sendMessage(msgRede);
							return;
						}

						try {
							if (loc == null) {
								loc = new Location("dummyprovider");
								loc.setLatitude(0);
								loc.setLongitude(0);
							}
							// Each argument is a "name;value" string; the uploaded bytes are the
							// Base64 text built above.
							String retorno = httpConn.callSingleUpload(Rede.getInstanceSync().getUrl(getApplicationContext()), "UploadFile", "id_funcionario;"
									+ ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionarioMaxline(), "bytes;" + bytes_string, "fileName;" + file, "id_atividade; " + id_atividade,
									"ba; " + ba, "rst;" + rst, "latitude;" + loc.getLatitude(), "longitude;" + loc.getLongitude());

							mensagem = Util.trataRetorno(retorno);

							// Only an answer containing "Erro:::" or "Sucesso:::" ends the loop.
							// Setting attempt to 5 lets the check after the loop tell a server
							// answer apart from three used-up tries. Any other answer is thrown
							// into the catch below.
							if (mensagem.contains("Erro:::") || mensagem.contains("Sucesso:::")) {
								attempt = 5;
								break;
							} else {
								throw new Exception();
							}
						} catch (Exception e) {
							// After a failure the progress text moves on to the next try, so a
							// failed first attempt shows "Tentativa 2 de 3".
							texto = "Anexando... Tentativa " + (attempt + 2) + " de 3";
							Message msg6 = new Message();
							msg6.what = 5;
							handler.sendMessage(msg6);
						}
					}

					if (attempt == 3) {
						mensagem = "Aconteceu um erro ao anexar foto, verifique a conex\u00e3o com a internet e tente novamente.";

						Message msg6 = new Message();
						msg6.what = 2;
						handler.sendMessage(msg6);
						return;

					} else {

						// A server error has its "Erro::: " prefix removed and its text shown in
						// the failure dialog.
						if (mensagem.length() > 0 && mensagem.contains("Erro:::")) {
							mensagem = mensagem.replaceFirst("Erro::: ", "");
							Message msg6 = new Message();
							msg6.what = 2;
							handler.sendMessage(msg6);
							return;

						} else {

							// After success both image files are deleted. A remaining text longer
							// than three characters is shown in a dialog (code 3); a shorter one
							// gives only a toast and finishes (code 4).
							mensagem = mensagem.replaceFirst("Sucesso::: ", "");
							destination.delete();
							destination_compress.delete();
							if (mensagem.length() > 3) {
								Message msg6 = new Message();
								msg6.what = 3;
								handler.sendMessage(msg6);
							} else {
								Message msg6 = new Message();
								msg6.what = 4;
								handler.sendMessage(msg6);
							}
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					mensagem = "";
					Message msg6 = new Message();
					msg6.what = 10;
					handler.sendMessage(msg6);
				}

				// An empty message with what 0, which matches no branch of handler, is sent
				// whenever mensagem has three characters or fewer.
				Bundle bundle = new Bundle();
				Message msgHandler = new Message();
				msgHandler.setData(bundle);
				if (mensagem.length() <= 3)
					handler.sendMessage(msgHandler);
			}
		}.start();
	}

}
