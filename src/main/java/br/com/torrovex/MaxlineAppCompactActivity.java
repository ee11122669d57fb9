package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.utils.UserSession;

/**
 * AppCompatActivity sibling of MaxlineActivity: the same alert dialog helper and home flag, plus
 * the pending-sync count and the sampled bitmap decoding the screens share.
 */
public class MaxlineAppCompactActivity extends AppCompatActivity {
    /**
     * Static, so its value is shared by every screen in the process.
     */
    public static Boolean goHome = false;

    @Override
    public void onCreate(Bundle icicle) {
        // Permits all operations on this thread, so StrictMode does not flag blocking disk or
        // network work on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        super.onCreate(icicle);
    }

    /**
     * Number of records still waiting to be sent (checklist answers, status changes, material
     * movements, services of the logged-in employee, photos, complementary orders, vehicle
     * markings and punches).
     */
    public static int syncPendente(Context context) {
        Usuario usuario = (Usuario) new UserSession().getAttribute(context);
        return MaxlineDatabase.getInstanceSync(context).getAtividadeRoom().syncPendente(usuario.getIdFuncionario());
    }

    /**
     * Returns a power of two at which half the image still meets both requested sizes, and 1 when
     * the image already fits.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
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
     * Decodes a resource in two passes: the first reads only its size, the second decodes at the
     * sample size worked out from it, so a large image never loads at full resolution.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * The same two passes over an image file.
     */
    public static Bitmap decodeSampledBitmapFromResource(String file, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

    /**
     * Single OK button with no callback.
     */
    public void showMessage(String title, String message, int type, boolean back, String description, int size) {
        this.showMessage(title, message, type, back, description, size, false, null);
    }

    /**
     * type picks the icon: 0 ok, 1 error, 2 warning, anything else none. On OK the dialog closes,
     * then the activity finishes if back is set, then the toast shows if non-empty, then r runs.
     * timer is in milliseconds, and 0 or less disables auto-dismiss.
     */
    public void showMessage(final String title, String message, final int type, final boolean back, final String toast, int timer, boolean twoButtons, final Runnable r) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        if (type == 1)
            alertDialog.setIcon(R.drawable.erro);
        else if (type == 0)
            alertDialog.setIcon(R.drawable.ok);
        else if (type == 2)
            alertDialog.setIcon(R.drawable.alerta_amarelo);
        alertDialog.setCancelable(false);

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception ex) {

                }
                if (back) {
                    finish();
                }
                if ((toast != null) && !toast.isEmpty()) {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }

                if (r != null)
                    r.run();
            }
        });

        if (twoButtons) {
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        alertDialog.show();

        // On timeout the dialog closes and the activity finishes if back is set. The toast and r
        // are skipped.
        if (timer > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alertDialog.isShowing()) {
                        try {
                            alertDialog.dismiss();
                        } catch (Exception ex) { }

                        if (back) {
                            finish();
                        }
                    }
                }
            };

            // Every dismissal removes the pending timeout, so it cannot fire later and call
            // finish().
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });

            handler.postDelayed(runnable, timer);
        }
    }
}
