/*
 * Base activity for the app's screens: it checks that location is on, reads the logged-in user and
 * a device identifier, wires the common header buttons and shows the app's alert dialogs. onCreate
 * relaxes the StrictMode thread policy and creates the UserSession that getUsuario reads, so
 * getUsuario relies on onCreate having run. On each resume, a disabled location setting triggers
 * GPSMessage. That method warns once and then closes later screens through the static
 * mensagemMostrada flag. Static fields are shared by all instances, so goHome and mensagemMostrada
 * carry state from one screen to the next.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.UserSession;

import timber.log.Timber;

public class MaxlineActivity extends FragmentActivity {
    /**
     * Set by the home button just before finishing; being static, it outlives the activity that
     * set it.
     */
    public static Boolean goHome = false;
    public static String atividadeVistoriada = "";
    private ImageButton btBack, btHome;
    private TextView txtTitle;
    private UserSession userSession;

    /**
     * Becomes true when the GPS warning is acknowledged; nothing in this class sets it back to
     * false, so afterwards a resume with GPS off finishes the screen instead of warning again.
     */
    public static boolean mensagemMostrada = false;

    public Boolean isGPSActive() {
        String providers = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // From API 28, LocationManager.isLocationEnabled answers directly; older versions search
        // the allowed-providers string for the provider named by R.string.gps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return locationManager.isLocationEnabled();

        return providers.contains(this.getString(R.string.gps));
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Allows disk and network work on the main thread; the policy is set before super.onCreate
        // runs.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        userSession = new UserSession();
        super.onCreate(icicle);
    }

    public Usuario getUsuario() {
        return (Usuario) userSession.getAttribute(this);
    }

    public void GPSMessage() {
        if (isGPSActive())
            return;

        if (mensagemMostrada) {
            finish();
            return;
        }

        // Not cancelable, so only OK closes it, and OK is what records the acknowledgement.
        final AlertDialog gpsOff = new AlertDialog.Builder(this).create();
        gpsOff.setTitle("GPS DESLIGADO");
        gpsOff.setMessage("O GPS foi desligado. Por favor, habilite-o novamente.");
        gpsOff.setIcon(R.drawable.erro);
        gpsOff.setCancelable(false);
        gpsOff.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mensagemMostrada = true;
            }
        });

        if (!mensagemMostrada)
            gpsOff.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!isGPSActive()) {
            GPSMessage();
        }
    }

    public String getImei() {
        String imei = "";
        try {
            // From API 29 the hardware id is not readable by ordinary apps, so ANDROID_ID is used;
            // below that getDeviceId is tried first, with ANDROID_ID as the fallback when it is
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                imei = android.provider.Settings.Secure.getString(this.getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            else {
                TelephonyManager tm = (TelephonyManager) this.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                imei = null != tm.getDeviceId() ? tm.getDeviceId() : android.provider.Settings.Secure.getString(this.getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }

        } catch (Exception e) {
            // Any failure, such as a SecurityException without phone-state permission, yields this
            // fixed fallback string instead of an exception.
            imei = "000000000";
            Timber.e("Não foi possivel recuperar o imei");
        }
        return imei;
    }

    protected void setTitle(String title) {
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(title);
    }

    /**
     * Needs a layout with btnBack, btnHome and txtTitle; back just finishes, while home also
     * raises goHome.
     */
    protected void header(String title) {
        btBack = (ImageButton) findViewById(R.id.btnBack);
        btHome = (ImageButton) findViewById(R.id.btnHome);
        txtTitle = (TextView) findViewById(R.id.txtTitle);

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome = true;
                finish();
            }
        });

        txtTitle.setText(title);
    }

    /**
     * Same button wiring as header(String), without touching the title.
     */
    protected void header() {
        btBack = (ImageButton) findViewById(R.id.btnBack);
        btHome = (ImageButton) findViewById(R.id.btnHome);

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome = true;
                finish();
            }
        });
    }

    /**
     * Wires only the back button, for layouts that have no home button.
     */
    protected void headerBack() {
        btBack = (ImageButton) findViewById(R.id.btnBack);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showMessage(String title, String message, int type, boolean back, String description, int size) {
        // Single OK button with no callback.
        this.showMessage(title, message, type, back, description, size, false, null);
    }

    /**
     * type picks the icon: 1 error, 0 ok, 2 yellow alert, any other none. timer is a delay in
     * milliseconds for auto-dismissal; at 0 or below, the dialog stays until a button is pressed.
     */
    public void showMessage(final String title, String message, final int type, final boolean back, final String toast, int timer, boolean twoButtons, final Runnable r) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        // Setting Message
        alertDialog.setMessage(message);
        // Setting Icon to Dialog
        if (type == 1)
            alertDialog.setIcon(R.drawable.erro);
        else if (type == 0)
            alertDialog.setIcon(R.drawable.ok);
        else if (type == 2)
            alertDialog.setIcon(R.drawable.alerta_amarelo);
        // The back key and outside touches cannot close it; only the buttons or the timer can.
        alertDialog.setCancelable(false);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception ex) {

                }
                // Order on OK: dismiss, then finish when back is set, then a toast when one is
                // given, then the Runnable, which therefore still runs after finish has been
                // requested.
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
            // Setting Cancel Button
            alertDialog.setButton2("Cancelar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        alertDialog.show();

        if (timer > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The timer path finishes like OK when back is set, but shows no toast and
                    // runs no Runnable.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        try {
                            alertDialog.dismiss();
                        } catch (Exception ex) { }

                        if (back) {
                            finish();
                        }
                    }
                }
            };

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A dialog closed earlier by a button cancels the pending auto-dismiss, so the
                    // timer cannot finish the activity later.
                    handler.removeCallbacks(runnable);
                }
            });

            // Example: a timer of 3000 dismisses the dialog after three seconds if it is still
            // showing.
            handler.postDelayed(runnable, timer);
        }
    }
}
