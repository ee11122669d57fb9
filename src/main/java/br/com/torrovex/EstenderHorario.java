/*
 * Provides a screen where the logged-in employee requests an extension of working hours. The
 * screen shows a server-adjusted clock that ticks every second and the user's shift. It also shows
 * an upload icon whose colour reflects connectivity and pending sync. Saving posts code 108 to
 * handler, which opens a confirmation dialog; confirming checks how fresh the location is, whether
 * it is mocked, and whether GPS is on, then calls enviarHE. enviarHE validates the form and sends
 * a HoraExtraEntry on a worker thread with up to three attempts. The worker reports progress and
 * outcomes back through handler message codes, sharing texto and mensagem with it.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.HoraExtraEntry;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class EstenderHorario extends MaxlineAppCompactActivity {

    Toolbar mToolbar;
    private TextView tvData, tvTurno, txtObs;
    private Spinner spMotivo, spTempo;
    private Button btnEnviar;
    DateFormat horaFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Reused by updateTimerThread on every tick to turn the adjusted epoch millis into a Date.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Copied from LocationUpdatesService.moked when the user confirms. The timed dismiss in
     * showMessage reads it, and message 106 clears it.
     */
    private boolean mocked = false;
    /**
     * Shared by the main-thread clock and the sending worker thread, so every use locks on it. The
     * clock sets its time zone to GMT-03:00, so the timestamp sent with the request uses that zone
     * too.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Created during construction on the main thread, so updateTimerThread runs on the UI thread
     * and may touch tvData directly.
     */
    private final Handler timeHandler = new Handler();
    /**
     * Progress label the worker writes before posting message 5; the handler then shows it through
     * Util.atualizarProgress.
     */
    private String texto = "";
    private ImageButton btnLog, btnAjuda;

    /**
     * True whenever the secure setting holds any value other than "0". In sendHE this call sits
     * inside a try, so a failure there only skips the mock and GPS flags.
     */
    public static boolean isMockLocationOn(Context context) {
        return !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
    }

    /**
     * Casts the session attribute to Usuario; iniciar relies on it for the shift text.
     */
    private Usuario getUsuario() {
        return (Usuario) userSession.getAttribute(this);
    }

    private UserSession userSession;

    /**
     * onCreate sends this with true and onDestroy sends it with false, so receivers of the action
     * get a pair that brackets the activity's lifetime.
     */
    public void broadcastIntent(Boolean on) {
        Bundle extras = new Bundle();
        extras.putBoolean("high", on);
        Intent it = new Intent();
        it.putExtras(extras);
        it.setAction("br.com.torrovex.GPSHIGH");
        sendBroadcast(it);
    }


    public Boolean isGPSActive() {
        // The allowed-providers setting is a comma-separated list, so a substring test for "gps"
        // decides the result.
        String allowedLocationProviders =
                Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        String gpsEnabled = "gps";
        if (allowedLocationProviders.contains(gpsEnabled)) {
            return true;
        } else {
            return false;
        }

    }

    protected void setGpsStatus() {

        try {
            mocked = LocationUpdatesService.moked;
            Location location = LocationUpdatesService.lastLocation;

            if (location != null) {
                long timeLocation = location.getTime();
                long currentT = System.currentTimeMillis();

            }

        } catch (Exception e) {

        }

    }

    /**
     * Finds the views whose text equals the activity title, then stretches the one inside a
     * toolbar to full width and centres its text. It must run after setContentView, because the
     * title view only exists once the layout is attached.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if (textViews.size() > 0) {
            AppCompatTextView titleTextView = null;

            if (textViews.size() == 1) {
                titleTextView = (AppCompatTextView) textViews.get(0);
            } else {
                // several matches: take the one that sits in a toolbar
                for (View v : textViews) {
                    // Both the framework and the appcompat Toolbar classes are matched here. With
                    // no such parent, titleTextView stays null.
                    if (v.getParent() instanceof android.widget.Toolbar || v.getParent() instanceof Toolbar) {
                        titleTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }


            // Stays null when several views match and none has a toolbar parent; in that case
            // nothing is changed.
            if (titleTextView != null) {
                ViewGroup.LayoutParams params = titleTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                titleTextView.setLayoutParams(params);
                titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout first, then the session, then the views. iniciar reads
        // getUsuario, so userSession must exist before it runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.estender_horario);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        centerTitle();

        // Closes any progress dialog another screen left open.
        Util.fechaProgressDialog();
        userSession = new UserSession();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // instanciar looks up btnAjuda and tvTurno, and iniciar uses them, so instanciar must come
        // first.
        instanciar();
        iniciar();
        // Removing before posting keeps a single tick chain. Delay 0 runs the first tick on the
        // next loop pass rather than a second later.
        timeHandler.removeCallbacks(updateTimerThread);
        timeHandler.postDelayed(updateTimerThread, 0);
        broadcastIntent(true);
        verificaSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onRestart is followed by onResume, so returning to this screen runs the check twice.
        verificaSync();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        verificaSync();
    }

    /**
     * Counts pending syncs off the main thread, then picks the btnLog icon on the main thread.
     * Offline with none pending shows orange, and offline with some pending ends on red. Online
     * shows red with pending items and blue with none. It expects a NetworkTestEvent to have been
     * posted as a sticky event beforehand.
     */
    public void verificaSync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int p = syncPendente(getApplicationContext());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {

                                Drawable icon = getDrawable(R.mipmap.ic_upload_laranjado);
                                btnLog.setImageDrawable(icon);
                            }

                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection
                                    && p > 0) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon);
                            } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && p > 0) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon);
                            }
                        } else {
                            if (p > 0) {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(icon);
                            } else {
                                Drawable icon = getDrawable(R.mipmap.ic_upload_azul);
                                btnLog.setImageDrawable(icon);
                            }
                        }
                    }
                });
            }
        });
        // A new single-thread executor is built per call; shutdown lets the queued task finish,
        // and then the thread ends.
        executor.shutdown();
    }

    private void instanciar() {
        btnAjuda = (ImageButton) findViewById(R.id.btnEVRegistros);
        btnAjuda.setScaleType(ImageView.ScaleType.CENTER);
        btnLog = (ImageButton) findViewById(R.id.btnLog);
        btnLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of records still waiting to be synchronised.
                startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));
            }
        });
        tvData = (TextView) findViewById(R.id.tvData);
        tvTurno = (TextView) findViewById(R.id.tvTurno);
        txtObs = (TextView) findViewById(R.id.Obs);
        spMotivo = (Spinner) findViewById(R.id.spnmotivo);
        spTempo = (Spinner) findViewById(R.id.spntempo);
        ImageView iv = (ImageView) findViewById(R.id.logo);
        // Asks for a down-sampled copy of the logo sized for about 120 by 120, so the
        // full-resolution bitmap is not decoded.
        Bitmap bmImg = decodeSampledBitmapFromResource(getResources(), R.drawable.copasa_logo, 120, 120);
        iv.setImageBitmap(bmImg);
    }

    private void iniciar() {
        btnAjuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(EstenderHorario.this, AjudaWebViewActivity.class);
                startActivity(it);
            }
        });
        // Requires the session to hold a Usuario; the shift comes from it.
        tvTurno.setText(getUsuario().getTurno());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        broadcastIntent(false);
        // Stops the one-second clock, so ticks no longer write to the views of a destroyed
        // activity.
        timeHandler.removeCallbacks(updateTimerThread);
    }


    protected void enviarHE(final String lat, final String longi, final String nok, final String reason) {

        // Each spinner's placeholder entry contains the R.string.selec text. Checks run in order:
        // time, then reason, then the note. The first failure shows a toast and returns without
        // starting the worker.
        if (spTempo.getSelectedItem().toString().contains(getString(R.string.selec))) {
            Toast.makeText(EstenderHorario.this, getString(R.string.selecione_tempo_estimado), Toast.LENGTH_LONG).show();
            spTempo.performClick();
            return;
        } else if (spMotivo.getSelectedItem().toString().contains(getString(R.string.selec))) {
            Toast.makeText(EstenderHorario.this, getString(R.string.selecione_motivo), Toast.LENGTH_LONG).show();
            spMotivo.performClick();
            return;
        } else if (txtObs.getText().toString().isEmpty()) {
            txtObs.setFocusable(true);
            Toast.makeText(EstenderHorario.this, getString(R.string.preencher_observacoes), Toast.LENGTH_LONG).show();
            return;
        }

        // Set before the worker starts, so the first progress text reflects attempt 1.
        texto = "Salvando... Tentativa 1 de 3";

        // The worker reads the spinners and the note view off the main thread while it builds each
        // attempt.
        Thread thread = new Thread() {


            @Override
            public void run() {
                OkHttpClient client;

                try {
                    // If building the authorised client fails, control jumps to the outer catch,
                    // which posts message 10.
                    client = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(EstenderHorario.this)).getLogin(), ((Usuario) userSession.getAttribute(EstenderHorario.this)).getSenha());


                    int k = 0;
                    // Created once outside the loop, so every retry of this submission carries the
                    // same request id.
                    String RequestId = UUID.randomUUID().toString();
                    while (k < 3) {
                        // With no network before the first attempt, k jumps to 5, so only that
                        // single attempt runs. Success posts 3. An HTTP failure makes k 6 and
                        // posts 2. An exception makes k 6 and posts 10, which ends the loop.
                        if (k == 0 && !Rede.getInstanceSync().testeRede(getApplicationContext())) {
                            k = 5;
                        }

                        try {
                            // From Android Q onward ANDROID_ID is used. Earlier versions use the
                            // telephony device id and fall back to ANDROID_ID when it is null.
                            String imei = "";
                            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                imei = Settings.Secure.
                                        getString(getApplicationContext().getContentResolver(),
                                                Settings.Secure.ANDROID_ID);
                            } else {
                                telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
                                @SuppressLint("MissingPermission")
                                String im = telephonyManager.getDeviceId();
                                if (im != null) {
                                    imei = telephonyManager.getDeviceId();
                                } else {
                                    imei = Settings.Secure.
                                            getString(getApplicationContext().getContentResolver(),
                                                    Settings.Secure.ANDROID_ID);
                                }
                            }
                            // The payload is rebuilt on each attempt, so a retry carries a fresh
                            // timestamp. The "" + prefix turns a null value into the text "null".
                            Date date = new Date();
                            HoraExtraEntry horaExtra = new HoraExtraEntry();
                            horaExtra.setId_funcionario(((Usuario) userSession.getAttribute(EstenderHorario.this)).getIdFuncionario());
                            synchronized (dateFormat) {
                                horaExtra.setData("" + dateFormat.format(date));
                            }
                            horaExtra.setTempo("" + spTempo.getSelectedItem().toString());
                            horaExtra.setLatitude("" + lat);
                            horaExtra.setLongitude("" + longi);
                            horaExtra.setMotivo_he("" + spMotivo.getSelectedItem().toString());
                            horaExtra.setMotivo("" + reason);
                            horaExtra.setImei("" + imei);
                            horaExtra.setRequestID("" + RequestId);
                            horaExtra.setGuid("" + ((Usuario) userSession.getAttribute(EstenderHorario.this)).getGuid_usuario());
                            horaExtra.setObs("" + txtObs.getText().toString());

                            // A Retrofit instance is built per attempt, with the base URL Rede
                            // returns at that moment.
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                            Call<String> callPingHe = retrofitConfig.getPontoService().estenderHorario(horaExtra);
                            Timber.d(new Gson().toJson(horaExtra));
                            // A synchronous call, which is why it runs on this worker thread and
                            // not the UI thread.
                            Response<String> resultPingHE = callPingHe.execute();

                            if (resultPingHE.isSuccessful()) {
                                // k = 5 ends the loop after continue. Message 3 shows the success
                                // dialog and finishes the activity when OK is pressed.
                                k = 5;
                                mensagem = getString(R.string.extensao_ok);
                                Message message = new Message();
                                message.what = 3;
                                handler.sendMessage(message);
                                continue;
                            } else {
                                // Retrofit leaves body() null for unsuccessful responses, so
                                // mensagem may be null here.
                                mensagem = resultPingHE.body();
                                k++;

                                // A 400 response stops retrying at once; message 4 shows the
                                // supervisor notice and finishes.
                                if (resultPingHE.code() == 400) {

                                    Message message = new Message();
                                    message.what = 4;
                                    handler.sendMessage(message);
                                    return;
                                } else if (k >= 3) {
                                    mensagem = getString(R.string.erro_estender_horario);
                                    Message message = new Message();
                                    message.what = 2;
                                    handler.sendMessage(message);
                                    return;
                                }
                                // Skips the counter step below, so an HTTP failure counts as
                                // exactly one attempt.
                                continue;
                            }


                        } catch (Exception e) {
                            // falls through to the next attempt
                        }
                        // Only an exception reaches here. For example, an exception with k 0 makes
                        // k 1, sets "Tentativa 2 de 3" and posts 5. After the third exception,
                        // message 10 ends the flow.
                        k++;
                        texto = "Salvando... Tentativa " + (k + 1) + " de 3";

                        Message message = new Message();
                        if (k < 3) {
                            message.what = 5;
                        } else {
                            message.what = 10;
                        }
                        handler.sendMessage(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure outside the attempts, such as building the client, ends with the
                    // generic error message 10.
                    mensagem = "";
                    Message message = new Message();
                    message.what = 10;
                    handler.sendMessage(message);
                }

                Bundle data = new Bundle();
                Message message = new Message();
                message.setData(data);
            }
        };
        thread.start();
    }

    /**
     * Asks for confirmation. OK collects location evidence and calls enviarHE; Cancelar only
     * dismisses.
     */
    public void sendHE() {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.qustom_dialog_layout, null);
        TextView title = (TextView) alertLayout
                .findViewById(androidx.transition.R.id.alertTitle);
        TextView tv = (TextView) alertLayout
                .findViewById(androidx.transition.R.id.message);
        ImageView imageView = alertLayout.findViewById(butterknife.R.id.icon);
        View titleDivider = alertLayout.findViewById(R.id.titleDivider);

        title.setText(getString(R.string.estender_horario));
        imageView.setImageResource(R.mipmap.alert_yellow);
        final AlertDialog alertDialog = new AlertDialog.Builder(
                EstenderHorario.this, R.style.MyAlertDialog).create();
        tv.setText(getString(R.string.confirma_estender_horario));

        alertDialog.setView(alertLayout);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                Location location = null;

                String reason = "";
                try {
                    mocked = LocationUpdatesService.moked;
                    location = LocationUpdatesService.lastLocation;

                    if (location != null) {
                        // A fix counts as fresh for five minutes, which is 300000 ms. A fix taken
                        // 6 minutes ago is dropped, and the request goes out without coordinates.
                        long timeLocation = location.getTime() + (60000 * 5);
                        long currentT = System.currentTimeMillis();
                        if (!(timeLocation >= currentT)) {
                            location = null;
                        }
                    }

                    // Flags build up as "|"-terminated tokens; a stale fix with GPS off gives
                    // "Coord|GPS|".
                    if (location == null) {
                        reason += "Coord|";
                    }
                    // If the mock or GPS check throws, the flags gathered so far are kept. A
                    // failure in the outer block clears them all.
                    try {
                        if (mocked || isMockLocationOn(EstenderHorario.this)) {
                            reason += "Mock|";
                        }
                        if (!isGPSActive()) {
                            reason += "GPS|";
                        }
                    } catch (Exception e) {

                    }

                } catch (Exception e) {
                    reason = "";
                }


                try {
                    // Coordinates go as Double.toString text; without a fix, empty strings and
                    // "NOK" are passed and the reason flags explain why.
                    if (location != null) {
                        String lati = Double.toString(location.getLatitude());
                        String longi = Double.toString(location.getLongitude());
                        enviarHE(lati, longi, "OK", reason);
                    } else {
                        enviarHE("", "", "NOK", reason);
                    }

                } catch (Exception e) {

                }

            }
        });
        alertDialog.setButton2("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * nok picks the icon: 1 error, 0 success, 2 warning. finalize closes the activity after OK,
     * and a non-empty toast is shown after the dialog closes. A positive timeMs dismisses the
     * dialog on its own.
     */
    @Override
    public void showMessage(final String head, String body, final int nok, final boolean finalize, final String toast, int timeMs) {

        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.qustom_dialog_layout, null);
        TextView title = (TextView) alertLayout
                .findViewById(androidx.transition.R.id.alertTitle);
        TextView tv = (TextView) alertLayout
                .findViewById(androidx.transition.R.id.message);
        ImageView imageView = alertLayout.findViewById(butterknife.R.id.icon);
        View titleDivider = alertLayout.findViewById(R.id.titleDivider);
        title.setText(head);
        tv.setText(body);
        if (nok == 1) {
            imageView.setImageResource(R.mipmap.error_red);

        } else if (nok == 0) {
            imageView.setImageResource(R.mipmap.ok_green);

        } else if (nok == 2) {
            imageView.setImageResource(R.mipmap.alert_yellow);
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(
                EstenderHorario.this, R.style.MyAlertDialog).create();
        alertDialog.setView(alertLayout);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (finalize) {
                    finish();
                }
                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.show();

        // The dismiss listener cancels the pending auto-dismiss, so pressing OK first does not
        // leave the runnable queued.
        if (timeMs > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        if (finalize) {
                            finish();
                        } else if (mensagem.contains("GPS desligado") || mensagem.contains("localiza\ufffd\ufffdo simulada") || mocked) {
                            Message msg = new Message();
                            msg.what = 109;
                            EstenderHorario.this.handler.sendMessage(msg);
                        }
                        if (toast != null && toast != "") {
                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });
            handler.postDelayed(runnable, timeMs);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_salvar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_save) {
            try {
                Message msg = new Message();
                msg.what = 108;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Written by the worker thread and read by the handler when it builds result dialogs.
     */
    private String mensagem = "";
    /**
     * Dispatches worker and menu events on the main thread. Codes 2, 3, 6 and 10 close progress
     * and show outcome dialogs; 2 keeps the screen open, while the others finish it after OK. Code
     * 4 finishes immediately after showing its notice. Code 5 updates the progress text, and 106
     * opens the developer settings. Code 107 only closes progress, 108 opens the confirmation, and
     * 109 opens the location settings. Any other code closes progress and finishes.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == 2) {

                Util.fechaProgressDialog();
                showMessage(getString(R.string.falha_estenteder_h), mensagem, 1, false, "", 0);

            } else if (msg.what == 3) {

                Util.fechaProgressDialog();

                showMessage(getString(R.string.estender_horario), mensagem, 0, true, "", 0);


            } else if (msg.what == 6) {

                Util.fechaProgressDialog();

                showMessage(getString(R.string.estender_horario), mensagem, 2, true, "", 0);

            } else if (msg.what == 4) {

                Util.fechaProgressDialog();

                showMessage(getString(R.string.estender_horario), getString(R.string.notificao_he_supervisor), 1, true, "", 0);
                finish();

            } else if (msg.what == 5) {

                Util.atualizarProgress(texto);

            } else if (msg.what == 10) {

                Util.fechaProgressDialog();
                showMessage(getString(R.string.estender_horario), getString(R.string.erro_enviar_he), 1, true, "", 0);

            } else if (msg.what == 106) {
                mocked = false;
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // If the developer settings activity is missing, the exception is swallowed
                    // and nothing opens.
                    intent.setComponent(ComponentName.unflattenFromString("com.android.settings/.DevelopmentSettings"));
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {

                }
            } else if (msg.what == 107) {
                Util.fechaProgressDialog();
            } else if (msg.what == 108) {
                Util.fechaProgressDialog();
                sendHE();
            } else if (msg.what == 109) {
                Intent callGPSSettingIntent = new Intent(
                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(callGPSSettingIntent, 1);
            } else {
                Util.fechaProgressDialog();
                finish();
                return;
            }
        }
    };


    /**
     * Shows server time by adding the stored server-minus-device offset to the device clock. For
     * example, timeNuvem 1000000 with timeAndroid 990000 at device time 2000000 displays 2010000.
     * Missing preferences count as 0, which leaves plain device time.
     */
    private final Runnable updateTimerThread = new Runnable() {

        public void run() {

            synchronized (dateFormat) {
                // A fixed GMT-03:00 offset with no daylight rule, reapplied on every tick.
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
            }
            String timestampNuvem = AndroidUtil.getPreference(EstenderHorario.this, "timeNuvem");
            long timeNuvem = 0;
            if (timestampNuvem != null && !timestampNuvem.isEmpty()) {
                timeNuvem = Long.parseLong(timestampNuvem);
            }
            String timestampAndroid = AndroidUtil.getPreference(EstenderHorario.this, "timeAndroid");
            long timeAndroid = 0;
            if (timestampAndroid != null && !timestampAndroid.isEmpty()) {
                timeAndroid = Long.parseLong(timestampAndroid);
            }

            // device clock shifted by the offset between server and device time
            calendar.setTimeInMillis((timeNuvem + System.currentTimeMillis()) - timeAndroid);
            Date time = new Date(calendar.getTimeInMillis());


            String dateString;
            synchronized (dateFormat) {
                dateString = dateFormat.format(time);
            }

            tvData.setText(dateString);


            // Reschedules itself every second until onDestroy removes it.
            timeHandler.postDelayed(this, 1000);
        }
    };


}
