package br.com.torrovex.Activity.Registro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import br.com.torrovex.AjudaWebViewActivity;
import br.com.torrovex.EstenderHorario;
import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.LocationUpdatesService;
import br.com.torrovex.MaxlineAppCompactActivity;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.SincronizacaoPendenteActivity;
import br.com.torrovex.Usuario;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.ponto.ListaPontoAdapter;
import br.com.torrovex.ponto.PPEntry;
import br.com.torrovex.ponto.PontoEnviar;
import br.com.torrovex.ponto.Pontos;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ListaPontoDAO;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.MaxUtils.MaxInternetConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The activity's own onClick and onItemClick bodies are empty. Each button and the list get their
 * own anonymous listeners, in defineSetOnClick and setAdapter.
 */
public class Ponto extends MaxlineAppCompactActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Static, so one value is shared by every instance of this screen. calcTime reads it, and when
     * it is true removes the location listener and sets it back to false before asking for a time
     * sync.
     */
    private static Boolean rodando = false;
    private ListaPontoAdapter adapter;
    /**
     * Text that a worker thread sets just before it posts a handler code such as FALHA or
     * ENVIADO_COM_ALERTA. The handler reads the field when the message is handled, not when it was
     * sent. The field keeps its value between operations, and getListaPontos and showMessage both
     * look at what it still holds.
     */
    private String mensagem = "";
    private MaxlineDatabase dataBaseSync;
    private MaxInternetConnection internetConnection;
    /**
     * Holds the corrected time. updateTimerThread sets it on every tick, and timeServ is copied
     * from it.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Formats the clock text and the fallback server time saved after a failed send. Its zone is
     * forced to GMT-03:00 in onCreate, on each tick and in sendPonto. SimpleDateFormat keeps
     * state, and the enviarPonto worker thread also uses this instance.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private final DateFormat dateFormat2 = new SimpleDateFormat("HH:mm");
    /**
     * Handler code that getHoraServidor posts when it finishes. A record button sets it to its
     * ENVIAR_* code before refreshing server time, so the confirmation dialog opens once the time
     * is known. The default FECHAR_PROGRESS makes the refresh started in onCreate only redraw the
     * list and close the dialog.
     */
    int what = HandlerEnum.FECHAR_PROGRESS.valor;


    LocationListener locationListener = null;
    private final DateFormat dateFormatDATA = new SimpleDateFormat("dd/MM/yyyy");
    private boolean calling = false;
    private UserSession userSession;
    /**
     * True when the user has a non-blank telefone_ponto. It changes the send flow: the progress
     * text becomes "Verificando...", a successful record is not saved locally, checkRegras runs
     * after the final failure, and setAdapter passes its negation to the list adapter.
     */
    private boolean config_0800 = true;
    /**
     * Cleared at the start of every enviarPonto worker and set when a failed send under
     * config_0800 ends as an AVISO_ALERTA.
     */
    private boolean erro0800 = false;
    /**
     * Corrected time in milliseconds, copied from calendar on each tick. changeButton uses it as
     * the day to query, and enviarPonto uses it as the server timestamp of a new record.
     */
    private long timeServ = 0;

    /**
     * checkRegras fills msgErro with the reason for the first rule that fails. texto is the
     * progress-dialog text that workers update before posting ATUALIZAR_PROGRESS.
     */
    private String msgErro, texto;

    /**
     * The single progress dialog. progressDialog closes the one already shown before it creates
     * another, so overlapping operations share and replace this one dialog.
     */
    private ProgressDialog dialog;
    private String versaoAPP;
    /**
     * Type code of the last record button pressed: "E", "S", "I", "R" or "H". enviarPonto reads
     * this field both to build the record and to choose the success code, so it must be set before
     * the confirmation is accepted.
     */
    private String tipo = "";
    private boolean mocked = false;
    private boolean create = false;
    /**
     * Set to true at the start of getListaPontos and to false when enviarPonto starts. The OK
     * button and the auto-dismiss timer in showMessage reload the list only while it is false.
     */
    private boolean buscar = false;
    private boolean erroHorario = false;

    private final long time = 0;
    /**
     * Device wall-clock time at the last tick. enviarPonto stores it with the record.
     */
    private long timeAnd = 0;
    /**
     * Tick counter. cont++ compares the old value, so calcTime runs when the counter reaches 60,
     * on the 61st tick, about every 61 seconds; the counter then goes back to 0.
     */
    private long cont = 0;
    /**
     * elapsedRealtime of the last record that got past the duplicate check. A button press less
     * than 1000 ms after it is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * The timeNuvem value seen on the previous tick. When the stored value changes, the next tick
     * calls calcTime at once.
     */
    private long timeNuvem1 = 0;

    private LocationManager locationManager = null;
    /**
     * Guard shared by the record buttons. Each handler clears it on entry and sets it again on the
     * paths that finish or bail out, so a tap on any record button is ignored while another is
     * being handled.
     */
    private boolean click = true;

    /**
     * Break length in minutes, derived from the turno row in onCreate.
     */
    private long minutosRefeicao = 0;

    /**
     * Holds the Rx subscriptions added by onCreate, changeButton and the button handlers.
     * onDestroy disposes it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Button btnRegistro;
    private Button btnRetorno;
    private Button btnInicioRef;
    private Button btnFimRef;
    private Button btnEstender;
    private ListView lstPontos;
    private TextView tvData, tvTurno;
    private LinearLayout btnAjuda, btnLog;

    /**
     * Created with no Looper argument while the activity is built on the main thread, so it runs
     * updateTimerThread on the main thread.
     */
    private final Handler timeHandler = new Handler();
    /**
     * Clock tick. It derives the corrected time, shows it or the ocorreu_desatualizacao text,
     * decides whether calcTime must run, then posts itself again after one second.
     */
    private final Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {
            if (cont++ >= 60) {
                calcTime();
                cont = 0;
            }

            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
            String preferenceTimeOk = AndroidUtil.getPreference(Ponto.this, "timeOk");
            String preferenceTimeChange = AndroidUtil.getPreference(Ponto.this, "timeChange");
            // The corrected time is the device time plus the difference timeNuvem − timeAndroid
            // saved at the last server sync. For example, if the server said 1,000,000 when the
            // device read 990,000, a device reading of 995,000 becomes 1,005,000.
            timeAnd = System.currentTimeMillis();
            long timenuvem = 0;
            String timenuvem_b = AndroidUtil.getPreference(Ponto.this, "timeNuvem");
            if (timenuvem_b != null && !timenuvem_b.isEmpty()) {
                timenuvem = Long.parseLong(timenuvem_b);
            }

            long timeAndroid = 0;
            String timeAndroid_b = AndroidUtil.getPreference(Ponto.this, "timeAndroid");
            if (timeAndroid_b != null && !timeAndroid_b.isEmpty()) {
                timeAndroid = Long.parseLong(timeAndroid_b);
            }

            // "true" and "false" apply the same offset. "erro", an empty value or a missing value
            // fall back to the raw device time.
            if (preferenceTimeOk != null && !preferenceTimeOk.isEmpty() && !preferenceTimeOk.equals("erro")) {

                if (preferenceTimeOk.equals("false")) {
                    calendar.setTimeInMillis(timeAnd + timenuvem - timeAndroid);
                } else if (preferenceTimeOk.equals("true")) {

                    calendar.setTimeInMillis(timeAnd + timenuvem - timeAndroid);
                }
            } else {
                calendar.setTimeInMillis(timeAnd);
            }

            Date data = new Date(calendar.getTimeInMillis());
            timeServ = calendar.getTimeInMillis();

            // The clock is shown only when timeOk is missing or "true" and timeChange is not "1".
            // Otherwise the ocorreu_desatualizacao string replaces it.
            if ((preferenceTimeOk == null || preferenceTimeOk.equals("true")) && (preferenceTimeChange == null || !preferenceTimeChange.equals("1"))) {

                tvData.setText(dateFormat.format(data));
            } else {
                tvData.setText(getString(R.string.ocorreu_desatualizacao));
            }
            setGpsStatus();

            // A new server sync (timeNuvem changed) triggers calcTime. Otherwise, while the time
            // is untrusted or timeChange is "1" and a network exists, calcTime runs on every tick,
            // so a time-only sync is asked for about once a second until those flags clear.
            if (timeNuvem1 != timenuvem) {
                calcTime();

                timeNuvem1 = timenuvem;
            } else if ((preferenceTimeOk != null && !preferenceTimeOk.equals("true")
                    || preferenceTimeChange != null && preferenceTimeChange.equals("1")) && existeConexao()) {
                calcTime();
            }

            // Every caller removes pending callbacks before it posts the runnable again, so only
            // one one-second chain runs.
            timeHandler.postDelayed(this, 1000);
        }
    };


    private void iniciarInstanciaBD() {
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    /**
     * Binds the views. onCreate calls it after posting the first tick with zero delay; that tick
     * runs only after onCreate returns on the same looper, so tvData is bound by the time the tick
     * runs.
     */
    private void iniciar() {
        btnLog = findViewById(R.id.btnLog);
        lstPontos = findViewById(R.id.lstPontos);
        tvData = findViewById(R.id.tvData);
        tvTurno = findViewById(R.id.tvTurno);

        btnRegistro = findViewById(R.id.btnRegPresenca);
        btnInicioRef = findViewById(R.id.btnRegInicioRefeicao);
        btnFimRef = findViewById(R.id.btnRegFimRefeicao);
        btnRetorno = findViewById(R.id.btnRegRetorno);
        btnEstender = findViewById(R.id.btnEstenderHorario);
        btnAjuda = findViewById(R.id.btnAjuda);
    }


    /**
     * Registers checkStatus so that connection changes reported by the receiver recolor btnLog.
     * onCreate and onRestart both call it.
     */
    public void uploadCheckInternet() {
        internetConnection.addChangeStatusConnection(this::checkStatus);
    }

    /**
     * Reads the sticky NetworkTestEvent from EventBus. With a connection, btnLog gets one color
     * when syncPendente counts pending items and another when it counts none; without a connection
     * it gets a third color.
     */
    private void checkStatus(MaxInternetConnection.MaxBroadcasts maxBroadcasts) {
        boolean hasConnected = EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection;
        if (hasConnected && maxBroadcasts != MaxInternetConnection.MaxBroadcasts.TYPE_NO_CONNECTED) {
            int totalSync = syncPendente(getApplicationContext());
            btnLog.getBackground().setColorFilter(totalSync > 0 ? Color.parseColor("#EB3939") : Color.parseColor("#2f5597"), PorterDuff.Mode.SRC_ATOP);
        } else {
            btnLog.getBackground().setColorFilter(Color.parseColor("#EF5E13"), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Reads the secure setting "mock_location". Any value other than "0" counts as on.
     */
    public static boolean isMockLocationOn(Context context) {
        return !Settings.Secure.getString(context.getContentResolver(), "mock_location").equals("0");
    }

    // Counts installed apps (other than this one) that request the mock location permission
    public static boolean areThereMockPermissionApps(Context context) {
        int count = 0;

        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages =
                pm.getInstalledApplications(PackageManager.GET_META_DATA);

        // Each installed package is looked up again with GET_PERMISSIONS, because the list from
        // getInstalledApplications does not carry the requested permissions.
        for (ApplicationInfo applicationInfo : packages) {

            // Ignora system apps
            if (applicationInfo.dataDir.contains("android"))
                continue;
            try {
                PackageInfo packageInfo = pm.getPackageInfo(applicationInfo.packageName,
                        PackageManager.GET_PERMISSIONS);

                // Get Permissions
                String[] requestedPermissions = packageInfo.requestedPermissions;

                if (requestedPermissions != null) {
                    for (int i = 0; i < requestedPermissions.length; i++) {
                        // This app's own package is excluded, so its own request for the
                        // permission does not count.
                        if (requestedPermissions[i]
                                .equals("android.permission.ACCESS_MOCK_LOCATION")
                                && !applicationInfo.packageName.equals(context.getPackageName())) {
                            count++;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that disappears between the listing and the lookup is logged and
                // skipped.
                Timber.e("Got exception " + e.getMessage());
            }
        }
        // A single matching package is enough to return true.
        return count > 0;
    }

    private Usuario getUsuario() {
        return (Usuario) userSession.getAttribute(this);
    }

    /**
     * From Android P onward it asks LocationManager.isLocationEnabled. On older versions it
     * searches the LOCATION_PROVIDERS_ALLOWED setting string for the gps string resource.
     */
    public Boolean isGPSActive() {
        String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = locationManager.isLocationEnabled();
        } else {
            result = provider.contains(getString(R.string.gps));
        }
        return result;
    }

    /**
     * Sends the GPSHIGH action broadcast with a boolean "high" extra. onCreate sends true and
     * onDestroy sends false, so receivers see true only while this screen exists.
     */
    public void broadcastIntent(Boolean high) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("high", high);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setAction("br.com.torrovex.GPSHIGH");
        sendBroadcast(intent);
    }

    /**
     * Tracks time already spent in "dePara2" as "de|para": de is the device time of the last check
     * and para is the total of the gaps measured. For example, "1000000|500" checked at 1,060,000
     * gives a gap of 60,000 and saves "1060000|60500". If either number fails to parse, de stays
     * 0, the gap is the whole current time and timeOk becomes "false".
     */
    private void calcTime() {
        String dePara = AndroidUtil.getPreference(this, "dePara2");
        if (dePara != null && dePara.contains("|")) {

            long de = 0, para = 0;
            try {
                de = Long.parseLong(dePara.split("\\|")[0]);
                para = Long.parseLong(dePara.split("\\|")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long ate = System.currentTimeMillis();

            long teste = ate - de;

            // 1,260,000 ms is 21 minutes. A longer gap between two checks, or a device clock that
            // went backwards, marks the stored time as untrusted and saves the reason in
            // motivoTimeOk.
            if (teste > 1260000) {
                AndroidUtil.savePreference(this, "timeOk", "false");
                AndroidUtil.savePreference(this, "motivoTimeOk", ">21");
            }

            if (ate < de) {
                AndroidUtil.savePreference(this, "timeOk", "false");
                AndroidUtil.savePreference(this, "motivoTimeOk", "<Ref");
            }
            para += teste;
            dePara = ate + "|" + para;
            AndroidUtil.savePreference(this, "dePara2", dePara);
        }

        String preferenceTimeOk = AndroidUtil.getPreference(this, "timeOk");

        String preferenceTimeChange = AndroidUtil.getPreference(this, "timeChange");

        // While the time is untrusted or changed, and existeConexao reports a mobile or Wi-Fi
        // link, it asks ServicoSinc for a time-only sync. It does so only when Rede.testeRede also
        // succeeds, and startService failures are only logged.
        if ((preferenceTimeOk != null && !preferenceTimeOk.equals("true")) || (preferenceTimeChange != null && preferenceTimeChange.equals("1"))) {
            if (existeConexao()) {
                if (rodando) {
                    if (locationManager != null) {
                        locationManager.removeUpdates(locationListener);
                    }
                    locationManager = null;
                    rodando = false;
                }
                if (Rede.getInstanceSync().testeRede(getApplicationContext())) {
                    try {
                        Intent intent = new Intent(this, ServicoSinc.class);
                        intent.putExtra("run", "timeOnly");
                        startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only mobile and Wi-Fi networks count. Any other active network type returns false even when
     * it is connected.
     */
    public boolean existeConexao() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni == null) {
                return false;
            } else {
                int tipoRede = ni.getType();

                if (tipoRede == ConnectivityManager.TYPE_MOBILE || tipoRede == ConnectivityManager.TYPE_WIFI) {
                    return ni.isConnected();
                }
            }
        }
        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    /**
     * Coming back to this screen reloads the list and registers the connection callback again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getListaPontosThread();
        uploadCheckInternet();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Refresh restarts the tick right away, so the clock and calcTime catch up, then
            // reloads the list.
            case R.id.action_refresh:
                timeHandler.removeCallbacks(updateTimerThread);
                timeHandler.postDelayed(updateTimerThread, 0);
                getListaPontosThread();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Sleeps in 4-second steps on the calling thread until Util.isSyncing() is false; it always
     * sleeps at least once. The only caller is the worker thread that the handler starts for
     * ABRIR_SETTINGS.
     */
    private void waitSync() {
        do {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Util.isSyncing());
    }

    /**
     * Order matters: the database handle and userSession must exist before the server-time thread
     * and the turno query start. The view binding in iniciar must come before tvData is written.
     * config_0800 must be set before the first list result reaches setAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.ponto);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
        setTitle("Registros");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        userSession = new UserSession();

        iniciarInstanciaBD();
        // Runs with what still at FECHAR_PROGRESS, so its result only redraws the list and closes
        // the dialog. getListaPontosThread, called later in this method, opens its own dialog and
        // replaces this one, and whichever thread finishes first closes the shared dialog.
        getHoraServidorThread();
        create = true;
        calling = false;

        internetConnection = new MaxInternetConnection();
        // The receiver is unregistered in onDestroy. A second registration without that step would
        // leak.
        registerReceiver(internetConnection, internetConnection.registerFilter());

        // usando a impementação com handler
        timeHandler.removeCallbacks(updateTimerThread);
        timeHandler.postDelayed(updateTimerThread, 0);
        // Shows the time stored in calendar when the activity was built; the first tick replaces
        // it right after onCreate returns.
        Date data = new Date(calendar.getTimeInMillis());
        iniciar();
        tvData.setText(dateFormat.format(data));

        Usuario usuario = (Usuario) userSession.getAttribute(this);

        // Reads the day's turno row off the main thread and shows its four times cut to HH:mm,
        // start-refInicio-refFim-end. The two break times are parsed with a date-less "HH:mm"
        // format, so for 12:00 to 13:15 the difference is 75 minutes. A break end earlier than its
        // start gives a negative value.
        disposables.add(
                dataBaseSync.getTurnoRoom().getTurnoDia()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(turnoDAO -> {
                            if (turnoDAO != null) {

                                tvTurno.setText(turnoDAO.getHoraInicio().substring(0, 5) + "-" + turnoDAO.getRefInicio().substring(0, 5) + "-" + turnoDAO.getRefFim().substring(0, 5) + "-" + turnoDAO.getHoraFim().substring(0, 5));
                                try {
                                    SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
                                    Calendar entrada = Calendar.getInstance();
                                    Calendar saida = Calendar.getInstance();

                                    entrada.setTime(format2.parse(turnoDAO.getRefInicio().substring(0, 5)));
                                    saida.setTime(format2.parse(turnoDAO.getRefFim().substring(0, 5)));

                                    long intervalo = saida.getTimeInMillis() - (entrada.getTimeInMillis());
                                    minutosRefeicao = intervalo / (60 * 1000);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Without a turno row, the turno text stored on the user is shown.
                                tvTurno.setText(usuario.getTurno());
                            }
                        }, Throwable::printStackTrace, () -> {
                        }));
        // A null phone and a phone made only of spaces both turn config_0800 off.
        if (usuario.getTelefone_ponto() != null) {
            config_0800 = !usuario.getTelefone_ponto().trim().isEmpty();
        } else {
            config_0800 = false;
        }

        setGpsStatus();

        broadcastIntent(true);

        defineSetOnClick();

        getListaPontosThread();

        pegarNameVersion();

        uploadCheckInternet();
    }

    /**
     * Redraws the record buttons for today's state. The query date is timeServ formatted as
     * yyyy-MM-dd in the device's default zone, not in GMT-03:00. A returned state string must
     * equal an enum constant name exactly, because valueOf is used. An empty result selects
     * INICIO.
     */
    private void changeButton() {
        if (Build.VERSION.SDK_INT >= 21) {
            btnRegistro.setBackground(getDrawable(R.drawable.btnverde));
        } else {
            btnRegistro.setBackgroundColor(Color.parseColor("#d9d9d9"));
        }

        int idFuncionario = ((Usuario) userSession.getAttribute(this)).getIdFuncionario();
        String data2 = new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeServ));
        disposables.add(
                dataBaseSync.getPontoRoom().getEstadoPontoRx(idFuncionario, data2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pontoStatus -> {
                            mudarEstadoBotoes.valueOf(pontoStatus).modificaEstado(btnRegistro, btnRetorno, btnEstender, btnInicioRef, btnFimRef);
                        }, error -> System.out.println("Error: " + error.getMessage()), () -> {
                            mudarEstadoBotoes.valueOf("INICIO").modificaEstado(btnRegistro, btnRetorno, btnEstender, btnInicioRef, btnFimRef);
                        }));
    }


    /**
     * Caches versionName; enviarPonto appends it to the txt_troca field it sends.
     */
    private void pegarNameVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versaoAPP = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void defineSetOnClick() {
        btnAjuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ponto.this, AjudaWebViewActivity.class));
            }
        });

        btnLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class);
                startActivity(intent);
            }
        });

        // Entry-record flow. It is gated by click, by the button being enabled and by a 1000 ms
        // debounce. It then looks for an existing "E" record whose date matches today's server
        // date anywhere (LIKE "%date%"). When one exists, onSuccess does nothing, so only an empty
        // result goes on to confirmation.
        btnRegistro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click) {
                    click = false;

                    if (!btnRegistro.isEnabled()) {
                        click = true;
                        return;
                    }
                    tipo = "E";

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        click = true;
                        return;
                    }

                    int idFuncionario = ((Usuario) userSession.getAttribute(Ponto.this)).getIdFuncionario();
                    disposables.add(
                            dataBaseSync.getPontoRoom().getPontoFromTypeRx(tipo, "%" + AndroidUtil.getDataServidor(getApplicationContext()) + "%", idFuncionario)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(pontoDAO -> {

                                    }, error -> System.out.print("Error: " + error.getMessage()), () -> {
                                        mLastClickTime = SystemClock.elapsedRealtime();

                                        String preferenceTimeOk = AndroidUtil.getPreference(Ponto.this, "timeOk");
                                        // An "erro" or "false" timeOk makes it refresh server time
                                        // first; getHoraServidor then posts ENVIAR_PONTO.
                                        // Otherwise ENVIAR_PONTO is posted at once. Outside
                                        // config_0800 the Pontos list is also marked updated
                                        // before posting.
                                        if (config_0800) {
                                            if ("erro".equals(preferenceTimeOk) || "false".equals(preferenceTimeOk)) {
                                                what = HandlerEnum.ENVIAR_PONTO.valor;
                                                getHoraServidorThread();
                                            } else {
                                                Message message = new Message();
                                                message.what = HandlerEnum.ENVIAR_PONTO.valor;
                                                handler.sendMessage(message);
                                            }
                                        } else {
                                            if (preferenceTimeOk != null) {
                                                if (preferenceTimeOk.equals("erro") || preferenceTimeOk.equals("false")) {
                                                    what = HandlerEnum.ENVIAR_PONTO.valor;
                                                    getHoraServidorThread();
                                                } else {
                                                    Pontos.getInstanceSync().setAtualizado();
                                                    Message message = new Message();
                                                    message.what = HandlerEnum.ENVIAR_PONTO.valor;
                                                    handler.sendMessage(message);
                                                }
                                            } else {
                                                Pontos.getInstanceSync().setAtualizado();
                                                Message message = new Message();
                                                message.what = HandlerEnum.ENVIAR_PONTO.valor;
                                                handler.sendMessage(message);
                                            }
                                        }
                                        click = true;
                                    })
                    );
                }

            }
        });

        // Return-record flow. The running-activity count is turned into a Maybe: a count above 0
        // becomes empty and shows the retorno_com_servico_em_execucao warning through
        // doOnComplete, and 0 continues in doOnSuccess. For example, a count of 2 ends with the
        // warning.
        btnRetorno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click) {
                    click = false;

                    if (!btnRetorno.isEnabled()) {
                        click = true;
                        return;
                    }

                    disposables.add(existeAtividadeExecucao()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMapMaybe(c -> c > 0 ? Maybe.empty() : Maybe.just(c))
                            .doOnComplete(() -> {
                                showMessage(getString(R.string.atencao), getString(R.string.retorno_com_servico_em_execucao), 3, false, "", 0);
                                click = true;

                            }).doOnSuccess(c -> {
                                        // From here it works like the entry flow with type "S" and
                                        // ENVIAR_PONTO_RETORNO. The inner lookup is subscribed
                                        // here and not added to disposables.
                                        tipo = "S";
                                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                            click = true;
                                            return;
                                        }
                                        int idFuncionario = ((Usuario) userSession.getAttribute(Ponto.this)).getIdFuncionario();

                                        dataBaseSync.getPontoRoom().getPontoFromTypeRx(tipo, "%" + AndroidUtil.getDataServidor(getApplicationContext()) + "%", idFuncionario)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(pontoDAO -> {

                                                }, error -> System.out.print("Error: " + error.getMessage()), () -> {
                                                    mLastClickTime = SystemClock.elapsedRealtime();

                                                    String preferenceTimeOk = AndroidUtil.getPreference(Ponto.this, "timeOk");
                                                    if (config_0800) {
                                                        if ("erro".equals(preferenceTimeOk) || "false".equals(preferenceTimeOk)) {
                                                            what = HandlerEnum.ENVIAR_PONTO_RETORNO.valor;
                                                            getHoraServidorThread();
                                                        } else {
                                                            Message message = new Message();
                                                            message.what = HandlerEnum.ENVIAR_PONTO_RETORNO.valor;
                                                            handler.sendMessage(message);
                                                        }
                                                    } else {
                                                        if (preferenceTimeOk != null) {
                                                            if (preferenceTimeOk.equals("erro") || preferenceTimeOk.equals("false")) {
                                                                what = HandlerEnum.ENVIAR_PONTO_RETORNO.valor;
                                                                getHoraServidorThread();
                                                            } else {
                                                                Pontos.getInstanceSync().setAtualizado();
                                                                Message message = new Message();
                                                                message.what = HandlerEnum.ENVIAR_PONTO_RETORNO.valor;
                                                                handler.sendMessage(message);
                                                            }
                                                        } else {
                                                            Pontos.getInstanceSync().setAtualizado();
                                                            Message message = new Message();
                                                            message.what = HandlerEnum.ENVIAR_PONTO_RETORNO.valor;
                                                            handler.sendMessage(message);
                                                        }
                                                    }
                                                    click = true;
                                                });
                                    }
                            )
                            .subscribe());


                }

            }
        });

        // Break-start flow. It uses the same running-activity gate as the return button, with its
        // own warning, and then the same duplicate check and time check with type "I" and
        // ENVIAR_INICIOREF.
        btnInicioRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (click) {
                    click = false;
                    if (!btnInicioRef.isEnabled()) {
                        click = true;
                        return;
                    }

                    disposables.add(existeAtividadeExecucao()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMapMaybe(c -> c > 0 ? Maybe.empty() : Maybe.just(c))
                            .doOnComplete(() -> {
                                showMessage(getString(R.string.atencao), getString(R.string.inicio_ref_com_servico_exec), 3, false, "", 0);
                                click = true;
                            })
                            .doOnSuccess(c -> {
                                        tipo = "I";

                                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                            click = true;
                                            return;
                                        }
                                        int idFuncionario = ((Usuario) userSession.getAttribute(Ponto.this)).getIdFuncionario();

                                        dataBaseSync.getPontoRoom().getPontoFromTypeRx(tipo, "%" + AndroidUtil.getDataServidor(getApplicationContext()) + "%", idFuncionario)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(pontoDAO -> {

                                                }, error -> System.out.print("Error: " + error.getMessage()), () -> {

                                                    mLastClickTime = SystemClock.elapsedRealtime();

                                                    String preferenceTimeOk = AndroidUtil.getPreference(Ponto.this, "timeOk");
                                                    if (config_0800) {
                                                        if ("erro".equals(preferenceTimeOk) || "false".equals(preferenceTimeOk)) {
                                                            what = HandlerEnum.ENVIAR_INICIOREF.valor;
                                                            getHoraServidorThread();
                                                        } else {
                                                            Message message = new Message();
                                                            message.what = HandlerEnum.ENVIAR_INICIOREF.valor;
                                                            handler.sendMessage(message);
                                                        }
                                                    } else {
                                                        if (preferenceTimeOk != null) {
                                                            if (preferenceTimeOk.equals("erro") || preferenceTimeOk.equals("false")) {
                                                                what = HandlerEnum.ENVIAR_INICIOREF.valor;
                                                                getHoraServidorThread();
                                                            } else {
                                                                Pontos.getInstanceSync().setAtualizado();
                                                                Message message = new Message();
                                                                message.what = HandlerEnum.ENVIAR_INICIOREF.valor;
                                                                handler.sendMessage(message);
                                                            }
                                                        } else {
                                                            Pontos.getInstanceSync().setAtualizado();
                                                            Message message = new Message();
                                                            message.what = HandlerEnum.ENVIAR_INICIOREF.valor;
                                                            handler.sendMessage(message);
                                                        }
                                                    }
                                                    click = true;
                                                });
                                    }
                            )
                            .subscribe());
                }
            }
        });

        // Break-end flow with type "R" and ENVIAR_FIMREF. It has no running-activity gate. It
        // reads the day's "I" record time synchronously on the calling thread and only logs a
        // parse failure.
        btnFimRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click) {

                    click = false;
                    if (!btnFimRef.isEnabled()) {
                        click = true;
                        return;
                    }

                    try {
                        String pontoData = dataBaseSync.getPontoRoom().getPontoData("I", "%" + AndroidUtil.getDataServidor(getApplicationContext()));
                        Calendar cal3 = Calendar.getInstance();

                        if (pontoData != null) {
                            Date dataEntrada = dateFormat.parse(pontoData);
                            cal3.setTime(dataEntrada);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    tipo = "R";

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        click = true;
                        return;
                    }

                    int idFuncionario = ((Usuario) userSession.getAttribute(Ponto.this)).getIdFuncionario();

                    disposables.add(dataBaseSync.getPontoRoom().getPontoFromTypeRx(tipo, "%" + AndroidUtil.getDataServidor(getApplicationContext()) + "%", idFuncionario)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(pontoDAO -> {

                            }, error -> System.out.print("Error: " + error.getMessage()), () -> {
                                mLastClickTime = SystemClock.elapsedRealtime();

                                String preferenceTimeOk = AndroidUtil.getPreference(Ponto.this, "timeOk");
                                if (config_0800) {
                                    if ("erro".equals(preferenceTimeOk) || "false".equals(preferenceTimeOk)) {
                                        what = HandlerEnum.ENVIAR_FIMREF.valor;
                                        getHoraServidorThread();
                                    } else {
                                        Message message = new Message();
                                        message.what = HandlerEnum.ENVIAR_FIMREF.valor;
                                        handler.sendMessage(message);
                                    }
                                } else {
                                    if (preferenceTimeOk != null) {
                                        if (preferenceTimeOk.equals("erro") || preferenceTimeOk.equals("false")) {
                                            what = HandlerEnum.ENVIAR_FIMREF.valor;
                                            getHoraServidorThread();
                                        } else {
                                            Pontos.getInstanceSync().setAtualizado();
                                            Message message = new Message();
                                            message.what = HandlerEnum.ENVIAR_FIMREF.valor;
                                            handler.sendMessage(message);
                                        }
                                    } else {
                                        Pontos.getInstanceSync().setAtualizado();
                                        Message message = new Message();
                                        message.what = HandlerEnum.ENVIAR_FIMREF.valor;
                                        handler.sendMessage(message);
                                    }
                                }
                                click = true;
                            }));
                }
            }
        });

        // Sets the type to "H" and opens EstenderHorario directly, with no server call. click is
        // restored at the end whether or not the button was enabled.
        btnEstender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click) {
                    click = false;

                    if (!btnEstender.isEnabled()) {
                        click = true;
                        return;
                    }

                    tipo = "H";

                    Intent intent = new Intent(Ponto.this, EstenderHorario.class);
                    startActivity(intent);
                }
                click = true;
            }
        });

    }

    /**
     * Centers the action bar title. When several views show the title text, the one whose parent
     * is an AppCompat Toolbar wins; the cast assumes it is an AppCompatTextView.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<View>();

        // findViewsWithText matches any view whose text contains the title, ignoring case, so more
        // than one view can match.
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if (textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if (textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for (View v : textViews) {
                    if (v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            if (appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    /**
     * Closes the progress dialog and places a direct ACTION_CALL to the user's telefone_ponto. The
     * platform throws a SecurityException if the call permission has not been granted.
     */
    protected void call_0800() {
        calling = true;

        fechaProgressDialog();

        String number = "tel:" + ((Usuario) userSession.getAttribute(this)).getTelefone_ponto();
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(number));
        startActivity(callIntent);

    }

    /**
     * Builds a short name from whole words, adding a word while the current length plus that
     * word's length is below 25. For word lengths 3, 5, 5, 7 and 4 the sums run 0+3, 4+5, 10+5,
     * 16+7, then 24+4=28 stops, so four words are kept. The leading space is trimmed.
     */
    private String getNome() {
        String nome = "";
        Usuario usuario = (Usuario) userSession.getAttribute(this);
        String[] array2;
        array2 = null;
        if (usuario.getNome() != null) {
            array2 = usuario.getNome().split(" ");
        }

        for (String arrays : array2) {
            if ((nome.length() + arrays.length()) < 25) {
                nome += " " + arrays;
            } else {
                break;
            }
        }

        return nome.trim();
    }

    /**
     * Copies the mock flag from LocationUpdatesService into mocked; any exception is swallowed.
     */
    protected void setGpsStatus() {
        try {
            mocked = LocationUpdatesService.moked;
            Location loc = LocationUpdatesService.lastLocation;

            if (loc != null) {
                long time_loc = loc.getTime();
                long newer_loc = System.currentTimeMillis();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Must be called on the main thread, because it creates the dialog before the worker thread
     * starts the fetch.
     */
    protected void getListaPontosThread() {
        texto = "Buscando lista de registros... Tentativa 1 de 3";

        progressDialog(this, texto);

        Thread thread = new Thread() {
            @Override
            public void run() {
                getListaPontos();
            }
        };

        thread.start();
    }

    /**
     * Shows the dialog only while the activity is not finishing, because showing a dialog on a
     * finishing activity can fail.
     */
    public void progressDialog(Context context, String texto) {
        fechaProgressDialog();

        dialog = new ProgressDialog(context);
        this.dialog.setMessage(texto);
        this.dialog.setIndeterminate(false);
        this.dialog.setCancelable(false);

        if (dialog != null && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * dismiss and cancel errors, for example a window that is already gone, are only logged. The
     * field is cleared so the next progressDialog starts fresh.
     */
    public void fechaProgressDialog() {
        try {
            if (this.dialog != null) {
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread and tries the list call up to three times; setting taskCount to 5 is
     * how it leaves the loop. With no network on the first pass it still makes one call. If that
     * call throws, taskCount goes from 5 to 6 and the final branch loads local data and posts
     * FINALIZA.
     */
    protected void getListaPontos() {
        buscar = true;
        HttpMaxlineConnection httpmaxlineconnection = new HttpMaxlineConnection();
        Usuario usuario = (Usuario) userSession.getAttribute(this);
        OkHttpClient client = httpmaxlineconnection.AuthorizationTokenCore(getApplicationContext(), usuario.getLogin(), usuario.getSenha());

        int idFuncionario = ((Usuario) userSession.getAttribute(this)).getIdFuncionario();

        boolean success = true;
        int taskCount = 0;
        while (taskCount < 3) {
            if (taskCount == 0) {
                if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                    taskCount = 5;
                }
            }
            try {
                Response<List<ListaPontoDAO>> response = null;

                response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getListaPonto().listarPontos().execute();

                long tempoIni = response.raw().sentRequestAtMillis();
                long tempoFin = response.raw().receivedResponseAtMillis();
                long elapsedMilliSeconds = tempoFin - tempoIni;

                Timber.d("listarPontos response time : " + elapsedMilliSeconds + " ms");

                success = response.isSuccessful();

                // Each server row becomes a PontoDAO with status ".", the employee id, the full
                // server timestamp, and a date made of the text before "T". For example,
                // "YYYY-MM-DDThh:mm:ss" keeps "YYYY-MM-DD".
                if (success) {
                    taskCount = 5;
                    List<ListaPontoDAO> body = response.body();
                    List<PontoDAO> pontos = new ArrayList<>();

                    if (body != null) {
                        for (int i = 0; i < body.size(); i++) {
                            PontoDAO ponto = new PontoDAO();
                            ponto.setIdPonto(body.get(i).getIdFuncionarioPontoEletronico());
                            ponto.setTipo(body.get(i).getTipo());
                            ponto.setStatus(".");
                            ponto.setMotivo(body.get(i).getMotivo());
                            ponto.setOrdem(body.get(i).getOrdem());
                            ponto.setGuid(body.get(i).getGuid());
                            String data = body.get(i).getData().split("T")[0];
                            ponto.setData(data);
                            ponto.setIdFuncionario(idFuncionario);
                            ponto.setDataServidor(body.get(i).getData());
                            pontos.add(ponto);
                        }

                        // After deletePontosSync, each server record first removes any local row
                        // with the same guid and is then saved marked synced, so a pending local
                        // copy is replaced by the server's version.
                        dataBaseSync.getPontoRoom().deletePontosSync();

                        for (PontoDAO ponto : pontos) {
                            ponto.setSync(true);
                            dataBaseSync.getPontoRoom().deletePontoFromGuid(ponto.getGuid());
                            dataBaseSync.getPontoRoom().salvar(ponto);
                        }

                        // The in-memory Pontos list is rebuilt from the database for this
                        // employee, marked updated, and SET_ADAPTER_PROGRESS redraws it. An
                        // exception here is swallowed and posts nothing.
                        try {
                            List<PontoDAO> pontosMobile = dataBaseSync.getPontoRoom().getPontos(getUsuario().getIdFuncionario());
                            Pontos.getInstanceSync().limparLista();
                            if (pontosMobile.size() > 0) {
                                Pontos.getInstanceSync().inserirLista(pontosMobile);
                            }
                            Pontos.getInstanceSync().setAtualizado();
                            Message message = new Message();
                            message.what = HandlerEnum.SET_ADAPTER_PROGRESS.valor;
                            handler.sendMessage(message);

                        } catch (Exception e) {

                        }
                    }
                } else {
                    // The third unsuccessful response clears the saved token for this login, loads
                    // the local records and posts SET_ADAPTER_PROGRESS.
                    taskCount++;
                    if (taskCount == 3) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);

                        try {
                            AndroidUtil.savePreference(this, "token" + ((Usuario) userSession.getAttribute(this)).getLogin(), "");

                            List<PontoDAO> pontosMobile = dataBaseSync.getPontoRoom().getPontos(getUsuario().getIdFuncionario());
                            Pontos.getInstanceSync().limparLista();
                            if (pontosMobile.size() > 0) {
                                Pontos.getInstanceSync().inserirLista(pontosMobile);
                            }
                        } catch (Exception e) {
                        }
                        Message message = new Message();
                        message.what = HandlerEnum.SET_ADAPTER_PROGRESS.valor;

                        handler.sendMessage(message);
                        return;
                    } else {
                        // Before the third failure, any text already in mensagem, including text
                        // left by an earlier operation, stops the retries at once with local data
                        // and a FALHA toast.
                        if (mensagem.length() > 0) {
                            mensagem = getString(R.string.erro_buscar_dados_tenta);
                            try {
                                List<PontoDAO> pontosMobile = dataBaseSync.getPontoRoom().getPontos(getUsuario().getIdFuncionario());
                                Pontos.getInstanceSync().limparLista();
                                if (pontosMobile.size() > 0) {
                                    Pontos.getInstanceSync().inserirLista(pontosMobile);
                                }
                            } catch (Exception e) {
                            }
                            Message message = new Message();
                            message.what = HandlerEnum.FALHA.valor;

                            handler.sendMessage(message);
                            return;
                        }
                    }
                }
            } catch (Exception e2) {

                // On an exception the progress text moves to the next attempt; the first exception
                // shows "2 de 3". The third clears the login's token, loads local records and
                // posts FINALIZA.
                taskCount++;
                texto = getString(R.string.buscando_lista_reg_tentativa) + (taskCount + 1) + " de 3";
                Message msg2 = new Message();

                Timber.e(e2);
                if (taskCount < 3) {
                    msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                } else {
                    AndroidUtil.savePreference(this, "token" + ((Usuario) userSession.getAttribute(this)).getLogin(), "");
                    try {
                        List<PontoDAO> pontosMobile = dataBaseSync.getPontoRoom().getPontos(getUsuario().getIdFuncionario());
                        Pontos.getInstanceSync().limparLista();
                        if (pontosMobile.size() > 0) {
                            Pontos.getInstanceSync().inserirLista(pontosMobile);
                        }
                    } catch (Exception e) {

                    }

                    msg2.what = HandlerEnum.FINALIZA.valor;
                }
                handler.sendMessage(msg2);
            }
        }
    }

    /**
     * Only checks the permissions; nothing is requested. From Android Q on, background location is
     * added to the list.
     */
    private String checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else {

            return hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * Lists the missing permissions with the "android.permission." prefix removed. The List's
     * toString gives "[CAMERA, READ_PHONE_STATE]", or "[]" when nothing is missing. enviarPonto
     * sends this text inside txt_troca.
     */
    private static String hasPermissions(Context context, String... perms) {
        final List permissionsNeeded = new ArrayList();

        if (context != null && perms != null) {
            for (String perm : perms) {
                if (ActivityCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(perm.replace("android.permission.", ""));
                }
            }
        }
        return permissionsNeeded.toString();
    }

    /**
     * Opens the progress dialog on the main thread, then sends on a worker thread. One guid and
     * one set of times, taken before the retry loop, are shared by every attempt and by any copy
     * saved locally.
     */
    protected void enviarPonto(final String lat, final String longi, final String status, final String motivo) {
        buscar = false;
        texto = "Salvando... Tentativa 1 de 3";
        if (config_0800) {
            texto = "Verificando...";
        }
        progressDialog(this, texto);
        Thread thread = new Thread() {

            @Override
            public void run() {
                erro0800 = false;
                try {
                    int idFuncionario = 0;

                    HttpMaxlineConnection httpmaxlineconnection = new HttpMaxlineConnection();
                    OkHttpClient cliente = httpmaxlineconnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(),
                            ((Usuario) userSession.getAttribute(getApplicationContext())).getSenha());

                    String guid = UUID.randomUUID().toString();
                    String preferenceTimeOk = AndroidUtil.getPreference(Ponto.this, "timeOk");
                    String preferenceTimeChange = AndroidUtil.getPreference(Ponto.this, "timeChange");

                    if (preferenceTimeOk != null && preferenceTimeChange != null && preferenceTimeOk.equals("true") && preferenceTimeChange.equals("1")) {

                    }
                    long timeApp = timeAnd;
                    long timeServidor = timeServ;
                    long timeRefeBoot = SystemClock.elapsedRealtime();
                    idFuncionario = ((Usuario) userSession.getAttribute(Ponto.this)).getIdFuncionario();
                    // Marks the preference key built from the ponto string and the employee id as
                    // "OK" before any attempt is made.
                    AndroidUtil.savePreference(getApplicationContext(), getString(R.string.ponto) + idFuncionario, "OK");
                    boolean success = false;
                    int taskCount = 0;
                    while (taskCount < 3) {
                        PontoDAO ponto = new PontoDAO();
                        try {
                            String iMEI = "";

                            // The device id is ANDROID_ID from Android Q on. Earlier versions use
                            // TelephonyManager.getDeviceId, which needs READ_PHONE_STATE, and fall
                            // back to ANDROID_ID when it returns null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                iMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                            } else {
                                TelephonyManager telephonyManager;
                                telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

                                if (telephonyManager.getDeviceId() != null) {
                                    iMEI = telephonyManager.getDeviceId();
                                } else {
                                    iMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                                }
                            }
                            // The record's date comes from the device clock, but dataServidor is
                            // the corrected timeServ. Both are formatted in the device's default
                            // zone.
                            Date data = new Date();
                            Date dataServidor = new Date(timeServ);
                            SimpleDateFormat formatData = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            String dataString = formatData.format(data).split("T")[0];
                            String formattedDate = formatData.format(dataServidor);

                            ponto.setIdPonto(0);
                            ponto.setLatitude(lat);
                            ponto.setLongitude(longi);
                            ponto.setMotivo(motivo);
                            ponto.setOrdem(10);
                            ponto.setData(dataString);
                            ponto.setStatus(status);
                            ponto.setSync(false);
                            ponto.setTipo(tipo);
                            ponto.setGuid(guid);
                            ponto.setDataServidor(formattedDate);
                            if (preferenceTimeOk != null) {
                                ponto.setTimeOK(preferenceTimeOk);
                            } else {
                                ponto.setTimeOK("0");
                            }

                            ponto.setIdFuncionario(((Usuario) userSession.getAttribute(Ponto.this)).getIdFuncionario());

                            ponto.setTimeAndroid(timeApp);
                            ponto.setTimeServ(timeServidor);
                            ponto.setTimeBoot(timeRefeBoot);

                            // The stored reference times are parsed with Long.parseLong. An empty
                            // stored value throws; the inner catch counts that as a failed
                            // attempt.
                            if (AndroidUtil.getPreference(Ponto.this, "timeAndroid") != null) {
                                ponto.setTimeRefAndroid(Long.parseLong(AndroidUtil.getPreference(Ponto.this, "timeAndroid")));
                            }

                            if (AndroidUtil.getPreference(Ponto.this, "timeNuvem") != null) {
                                ponto.setTimeRefNuvem(Long.parseLong(AndroidUtil.getPreference(Ponto.this, "timeNuvem")));
                            }

                            ponto.setTimeChange(AndroidUtil.getPreference(Ponto.this, "timeChange"));

                            // Under config_0800 the record is flagged as not shown and as ligacao
                            // before it is sent.
                            if (config_0800) {
                                ponto.setMostrar(false);
                                ponto.setLigacao(true);
                            }

                            int IdFuncionario = ponto.getIdFuncionario();

                            String tipo = ponto.getTipo();

                            String data1 = ponto.getData();
                            String latitude = ponto.getLatitude();
                            String longitude = ponto.getLongitude();
                            String status = ponto.getStatus();

                            String motivo = ponto.getMotivo();
                            String guidPonto = ponto.getGuid();
                            String str_data = ponto.getDataServidor();
                            String timeOk = ponto.getTimeOK();
                            // txt_troca joins, with "|": device time, corrected time, the server
                            // and device reference times, the boot time, timeChange, the
                            // missing-permission list and the app version.
                            String txt_troca = ponto.getTimeAndroid() + "|" + ponto.getTimeServ() + "|" + ponto.getTimeRefNuvem() + "|" + ponto.getTimeRefAndroid() + "|" + ponto.getTimeBoot() + "|" + ponto.getTimeChange() + "| " + checkAndRequestPermissions() + " |" + versaoAPP;
                            String ligPonto = "";
                            if (ponto.isLigacao()) {
                                ligPonto += "true";
                            } else {
                                ligPonto += "false";
                            }

                            boolean atualizado = true;
                            PontoEnviar pontoEnviar = new PontoEnviar(IdFuncionario, tipo, data1, latitude, longitude, status, motivo, iMEI, guidPonto, str_data, timeOk, atualizado, txt_troca, ligPonto);

                            Gson gson = new Gson();
                            Timber.d(gson.toJson(pontoEnviar));


                            // Records go to the getUrlCore base, while the list and the
                            // server-time calls use getUrl.
                            String urlBase = Rede.getInstanceSync().getUrlCore(getApplicationContext());

                            Response<JSONObject> response = null;

                            response = new RetrofitConfig(urlBase, cliente).getListaPonto().salvarPonto(pontoEnviar).execute();
                            long tempoIni = response.raw().sentRequestAtMillis();
                            long tempoFin = response.raw().receivedResponseAtMillis();
                            long elapsedMilliSeconds = tempoFin - tempoIni;

                            Timber.d("salvarPonto response time : " + elapsedMilliSeconds + " ms");

                            success = response.isSuccessful();

                            if (success) {
                                taskCount = 5;
                                mensagem = response.body().toString();
                                if (!config_0800) {
                                    ponto.setMostrar(true);
                                    ponto.setSync(false);
                                    dataBaseSync.getPontoRoom().salvar(ponto);
                                }
                                Message message = new Message();
                                if (Ponto.this.tipo.equals("E")) {
                                    message.what = HandlerEnum.ENVIADO_RETORNO.valor;
                                } else if (Ponto.this.tipo.equals("S")) {
                                    message.what = HandlerEnum.ENVIADO_RETORNO.valor;
                                }

                                if (Ponto.this.tipo.equals("I")) {
                                    message.what = HandlerEnum.ENVIADO_INTERVALO.valor;
                                } else if (Ponto.this.tipo.equals("R")) {
                                    message.what = HandlerEnum.ENVIADO_INTERVALO_FIM.valor;
                                }
                                handler.sendMessage(message);

                                return;
                            } else {
                                // An unsuccessful response always returns from this attempt. This
                                // branch is reached only when earlier attempts threw, because the
                                // first unsuccessful response lands in the branch below with
                                // taskCount at 1 or 2.
                                taskCount++;
                                if (taskCount >= 3) {
                                    ponto.setMostrar(true);
                                    ponto.setSync(false);
                                    // Converts the server time from "yyyy-MM-dd'T'HH:mm:ss",
                                    // parsed in the default zone, into dateFormat's "dd/MM/yyyy
                                    // HH:mm:ss" in GMT-03:00 before the local save.
                                    ponto.setDataServidor(dateFormat.format(formatData.parse(ponto.getDataServidor())));
                                    dataBaseSync.getPontoRoom().salvar(ponto);

                                    // A 401 clears the general "token" preference, unlike the
                                    // per-login key that getListaPontos clears.
                                    if (response.code() == 401) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    }

                                    boolean sucessoEnvioFinal = config_0800;

                                    mensagem = getString(R.string.registro_offline);
                                    Message m = new Message();
                                    m.what = HandlerEnum.ENVIADO_COM_ALERTA.valor;

                                    // Under config_0800 the first failed rule replaces the offline
                                    // text with msgErro and the code with AVISO_ALERTA, so the
                                    // list is redrawn without a reload.
                                    if (config_0800) {

                                        if (!checkRegras()) {
                                            erro0800 = true;
                                            m.what = HandlerEnum.AVISO_ALERTA.valor;
                                            mensagem = msgErro;
                                        }
                                    }
                                    handler.sendMessage(m);
                                    Home.refreshMenu = true;
                                    return;
                                } else {
                                    // Saved at once, so with no earlier exceptions an HTTP error
                                    // ends after a single attempt. A 500 shows falha_envio; any
                                    // other code shows the offline text, or AVISO_ALERTA under
                                    // config_0800.
                                    dataBaseSync.getPontoRoom().salvar(ponto);
                                    if (response.code() == 500) {
                                        mensagem = getString(R.string.falha_envio);
                                        Message message2 = new Message();
                                        message2.what = HandlerEnum.FALHA.valor;

                                        handler.sendMessage(message2);
                                    } else {

                                        mensagem = getString(R.string.registro_offline);
                                        Message m = new Message();
                                        m.what = HandlerEnum.ENVIADO_COM_ALERTA.valor;
                                        if (config_0800) {
                                            m.what = HandlerEnum.AVISO_ALERTA.valor;
                                            erro0800 = true;
                                        }
                                        handler.sendMessage(m);
                                        ponto.setSync(false);
                                    }

                                    if (!config_0800) {
                                        ponto.setMostrar(true);
                                        ponto.setSync(false);
                                    }
                                    Home.refreshMenu = true;
                                    return;
                                }

                            }
                        } catch (Exception e2) {

                            // The next attempt's number goes into the progress text; the first
                            // exception shows attempt 2. After the third exception the record is
                            // saved locally only outside config_0800, and the offline toast
                            // follows in every case.
                            taskCount++;
                            texto = getString(R.string.salvando_tentativa) + (taskCount + 1) + getString(R.string.de3);
                            if (config_0800) {
                                texto = getString(R.string.verificando_tentativa) + (taskCount + 1) + getString(R.string.de3);
                            }
                            Message msg2 = new Message();
                            if (taskCount < 3) {
                                msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;

                            } else {
                                if (!config_0800) {
                                    ponto.setSync(false);
                                    ponto.setMostrar(true);
                                    dataBaseSync.getPontoRoom().salvar(ponto);
                                }
                                mensagem = getString(R.string.registro_offline);
                                msg2.what = HandlerEnum.ENVIADO_COM_ALERTA.valor;
                            }

                            handler.sendMessage(msg2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mensagem = "";
                    Message message2 = new Message();
                    message2.what = HandlerEnum.TOAST_ERRO.valor;

                    handler.sendMessage(message2);
                }


            }
        };
        thread.start();
    }

    /**
     * Checks, in order, that location is on, that no mock flag is set, that there is a fix no
     * older than 300,000 ms (5 minutes), and that the device id equals the user's imeiCadastro. It
     * then requires a fix inside at least one authorised area. The first failure sets msgErro and
     * returns false. enviarPonto calls it on its worker thread.
     */
    protected boolean checkRegras() {
        if (!isGPSActive()) {
            msgErro = getString(R.string.procure_lideranca_ndf_001);
            return false;
        } else if (mocked || isMockLocationOn(this)) {
            msgErro = getString(R.string.procure_lideranca_ndf_002);
            return false;
        }

        Location loc = LocationUpdatesService.lastLocation;

        if (loc != null && (loc.getTime() + 300000) < System.currentTimeMillis()) {
            loc = null;
        }

        if (loc == null) {
            msgErro = getString(R.string.procure_lideranca_ndf_003);
            return false;
        }
        String IMEI = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager mTelephony = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

            if (mTelephony.getDeviceId() != null) {
                IMEI = mTelephony.getDeviceId();
            } else {
                IMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        Usuario user = getUsuario();

        if (!IMEI.equals(user.getImeiCadastro())) {
            msgErro = getString(R.string.procure_lideranca_ndf);
            return false;
        }
        Location locAux = null;
        boolean found = false;
        // Location.distanceTo gives meters, compared against each entry's raio. For example, a fix
        // 80 m from a point with raio 100 counts. One match is enough, and an entry that throws is
        // skipped.
        for (PPEntry ppe : getUsuario().getListaPP()) {
            locAux = new Location("");
            try {
                locAux.setLatitude(ppe.getLatitude());
                locAux.setLongitude(ppe.getLongitude());

                if (locAux.distanceTo(loc) <= ppe.getRaio()) {
                    found = true;
                }
            } catch (Exception e) {

            }
        }
        if (!found) {
            msgErro = getString(R.string.local_de_registro_fora_do_autorizado);
            return false;
        }
        return true;
    }

    protected void getHoraServidorThread() {
        texto = getString(R.string.atualizando_horario_1de3);

        progressDialog(this, texto);
        Thread thread = new Thread() {

            @Override
            public void run() {

                getHoraServidor();
            }
        };
        thread.start();
    }

    /**
     * Runs on a worker thread with up to three attempts. client stays null when there is no
     * session user. As in getListaPontos, with no network it still makes one call, and an
     * exception then posts what, so a pending confirmation still opens.
     */
    protected void getHoraServidor() {
        HttpMaxlineConnection httpmaxlineconnection = new HttpMaxlineConnection();
        OkHttpClient client = null;
        if ((Usuario) userSession.getAttribute(this) != null) {
            client = httpmaxlineconnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(),
                    ((Usuario) userSession.getAttribute(this)).getSenha());
        }
        int taskCount = 0;
        while (taskCount < 3) {
            if (taskCount == 0) {
                if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                    taskCount = 5;
                }
            }

            try {

                Response<ServerResponse> response = null;
                response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getServidor().horaServidor().execute();

                long tempoIni = response.raw().sentRequestAtMillis();
                long tempoFin = response.raw().receivedResponseAtMillis();
                long elapsedMilliSeconds = tempoFin - tempoIni;

                Timber.d("horaServidor response time : " + elapsedMilliSeconds + " ms");

                boolean success = response.isSuccessful();

                if (success) {
                    taskCount = 5;

                    long timeNuvem = 0;
                    long timeAndroid = 0;
                    // The server time comes as text in mensagemRetorno and is read as
                    // milliseconds; the device time is captured right after parsing. When parsing
                    // fails timeNuvem stays 0, nothing is saved, and what is still posted.
                    ServerResponse body = response.body();
                    try {
                        timeNuvem = Long.parseLong(body.getMensagemRetorno().trim());

                        try {
                            timeAndroid = System.currentTimeMillis();
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                    }
                    if (timeNuvem > 0) {
                        Usuario usuario = (Usuario) userSession.getAttribute(Ponto.this);
                        long timeBoot = SystemClock.elapsedRealtime();
                        // Saves the server time, device time and boot time, sets timeok to "true"
                        // under keys taken from string resources, and copies both times onto the
                        // session user.
                        AndroidUtil.savePreference(Ponto.this, getString(R.string.timenuvem), timeNuvem + "");
                        AndroidUtil.savePreference(Ponto.this, getString(R.string.timeandroid), timeAndroid + "");
                        AndroidUtil.savePreference(Ponto.this, getString(R.string.timeboot), timeBoot + "");
                        AndroidUtil.savePreference(Ponto.this, getString(R.string.timeok), "true");
                        usuario.setSysTime(timeAndroid);
                        usuario.setTime(timeNuvem);

                    }
                    Pontos.getInstanceSync().setAtualizado();
                    Message msg2 = new Message();
                    msg2.what = what;

                    handler.sendMessage(msg2);
                } else {
                    taskCount++;
                    // After three unsuccessful responses it posts FECHAR_PROGRESS instead of what,
                    // so the pending confirmation for a record does not open.
                    if (taskCount >= 3) {
                        mensagem = getString(R.string.erro_atu_horario);
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.FECHAR_PROGRESS.valor;

                        handler.sendMessage(msg2);
                        return;
                    }
                }
            } catch (Exception e2) {

                taskCount++;
                if (taskCount < 3) {
                    texto = getString(R.string.atualizando_horario) + (taskCount + 1) + getString(R.string.de3);
                    Message msg2 = new Message();
                    msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;

                    handler.sendMessage(msg2);

                } else {
                    Message msg2 = new Message();
                    msg2.what = what;

                    handler.sendMessage(msg2);
                }
            }
        }
    }

    /**
     * Sends the false broadcast, drops queued handler messages, disposes subscriptions, stops the
     * tick and unregisters the receiver. Messages that running worker threads post later still
     * reach the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        broadcastIntent(false);
        handler.removeCallbacksAndMessages(null);
        disposables.dispose();
        timeHandler.removeCallbacks(updateTimerThread);
        unregisterReceiver(internetConnection);

    }

    @Override
    protected void onResume() {
        // Restarts the tick right away on every return to the foreground; removing first keeps a
        // single chain running.
        super.onResume();
        timeHandler.removeCallbacks(updateTimerThread);
        timeHandler.postDelayed(updateTimerThread, 0);
    }

    /**
     * Built during construction on the main thread, so every code is handled there. It reads
     * mensagem and texto at handling time, so a later worker write can replace the text a message
     * was sent with.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // FINALIZA ends a list fetch that kept throwing: the local records are drawn and the
            // dialog closes.
            if (msg.what == HandlerEnum.FINALIZA.valor) {
                setAdapter();
                fechaProgressDialog();
            } else if (msg.what == HandlerEnum.FALHA.valor) {
                fechaProgressDialog();
                Toast.makeText(Ponto.this, mensagem, Toast.LENGTH_LONG).show();
            } else if (msg.what == HandlerEnum.ENVIADO.valor) {
                Toast.makeText(Ponto.this, getString(R.string.registro_sucesso), Toast.LENGTH_LONG).show();
                getListaPontosThread();

            } else if (msg.what == HandlerEnum.ENVIADO_INTERVALO.valor) {
                Toast.makeText(Ponto.this, getString(R.string.registro_sucesso), Toast.LENGTH_LONG).show();

                getListaPontosThread();
            } else if (msg.what == HandlerEnum.ENVIADO_INTERVALO_FIM.valor) {
                Toast.makeText(Ponto.this, getString(R.string.registro_sucesso), Toast.LENGTH_LONG).show();

                getListaPontosThread();
            } else if (msg.what == HandlerEnum.ENVIADO_RETORNO.valor) {
                Toast.makeText(Ponto.this, getString(R.string.registro_sucesso), Toast.LENGTH_LONG).show();

                getListaPontosThread();
            } else if (msg.what == HandlerEnum.ENVIADO_TOAST.valor) {
                Toast.makeText(Ponto.this, getString(R.string.registro_sucesso), Toast.LENGTH_LONG).show();

                getListaPontosThread();

            } else if (msg.what == HandlerEnum.ATUALIZAR_PROGRESS.valor) {

                Util.atualizarProgress(texto);
            } else if (msg.what == HandlerEnum.ENVIADO_COM_ALERTA.valor) {
                Toast.makeText(getApplicationContext(), mensagem, Toast.LENGTH_LONG).show();

                getListaPontosThread();
            } else if (msg.what == HandlerEnum.AVISO_ALERTA.valor) {
                setAdapter();
                fechaProgressDialog();

                Toast.makeText(getApplicationContext(), mensagem, Toast.LENGTH_LONG).show();
            } else if (msg.what == HandlerEnum.TOAST_ERRO.valor) {
                setAdapter();
                fechaProgressDialog();

                Toast.makeText(getApplicationContext(), getString(R.string.erro_inesperado_salvar), Toast.LENGTH_LONG).show();

            } else if (msg.what == HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                setAdapter();
                calcTime();
                fechaProgressDialog();
            } else if (msg.what == HandlerEnum.SET_ADAPTER.valor) {
                setAdapter();
            } else if (msg.what == HandlerEnum.ABRIR_SETTINGS.valor) {
                // The mock flag is cleared before the settings screen is opened.
                mocked = false;
                // Waits on a worker thread while a sync runs, then opens the developer settings
                // screen from the main thread.
                new Thread(() -> {
                    waitSync();
                    runOnUiThread(() -> {
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.DevelopmentSettings");
                            intent.setComponent(cn);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            startActivityForResult(intent, 0);
                        } catch (ActivityNotFoundException ex) {
                            // Do nothing
                        }
                    });
                }).start();
            } else if (msg.what == HandlerEnum.FECHAR_PROGRESS.valor) {
                setAdapter();
                fechaProgressDialog();

            } else if (msg.what == HandlerEnum.ENVIAR_FIMREF.valor) {
                fechaProgressDialog();
                sendPonto(msg.what);
            } else if (msg.what == HandlerEnum.ENVIAR_INICIOREF.valor) {
                fechaProgressDialog();
                sendPonto(msg.what);
            } else if (msg.what == HandlerEnum.ENVIAR_PONTO.valor) {
                fechaProgressDialog();
                sendPonto(msg.what);
            } else if (msg.what == HandlerEnum.ENVIAR_PONTO_RETORNO.valor) {
                fechaProgressDialog();
                sendPonto(msg.what);
            } else if (msg.what == HandlerEnum.ENVIAR_ESTENDER.valor) {
                fechaProgressDialog();
                sendPonto(msg.what);
            } else if (msg.what == HandlerEnum.ABRIR_LOCATION_SETTINGS.valor) {
                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(myIntent, 1);
            } else if (msg.what == 110) {
                setAdapter();

                progressDialog(Ponto.this, getString(R.string.aguarde));
            } else if (msg.what == HandlerEnum.SHOW_MESSAGE.valor) {
                setAdapter();

            } else {
                setAdapter();
                fechaProgressDialog();
            }

        }
    };


    /**
     * Draws a copy of the Pontos list, so later changes to the singleton don't alter the adapter's
     * data. Tapping a row whose motivo is not empty shows that motivo in a dialog. changeButton
     * then refreshes which record buttons are enabled.
     */
    private void setAdapter() {

        adapter = new ListaPontoAdapter(this, R.layout.custom_ponto_row,
                new ArrayList<PontoDAO>(Pontos.getInstanceSync().getPontos()), !config_0800);

        lstPontos.setAdapter(adapter);
        lstPontos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                PontoDAO itemSelecionado = adapter.getItem(i);

                if (itemSelecionado.getMotivo() != null && !itemSelecionado.getMotivo().isEmpty()) {
                    showMessage(getString(R.string.registro_com_ressalva), itemSelecionado.getMotivo(), 3, false, "", 0);
                }
            }
        });
        changeButton();
        lstPontos.invalidateViews();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    /**
     * Constant names are the state strings that changeButton passes to valueOf. Each constant sets
     * enabled and visibility for five buttons in the order presença, retorno, estender, inicio
     * ref, fim ref, which is the order changeButton passes them in.
     */
    enum mudarEstadoBotoes {
        /**
         * No record yet: only the presence button is enabled and visible.
         */
        INICIO {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(true);
                btnRegInicioRef.setEnabled(false);
                btnRegFimRef.setEnabled(false);
                btnRegRetorno.setEnabled(false);
                btnEstenderHorario.setEnabled(false);
                btnRegPresenca.setVisibility(View.VISIBLE);
                btnRegFimRef.setVisibility(View.GONE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegRetorno.setVisibility(View.GONE);
                btnEstenderHorario.setVisibility(View.GONE);
            }
        },
        /**
         * After E: break start, return and extend are enabled and visible.
         */
        E {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegInicioRef.setEnabled(true);
                btnRegFimRef.setEnabled(false);
                btnRegRetorno.setEnabled(true);
                btnEstenderHorario.setEnabled(true);
                btnRegPresenca.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.GONE);
                btnRegInicioRef.setVisibility(View.VISIBLE);
                btnRegRetorno.setVisibility(View.VISIBLE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
            }
        },
        /**
         * After I: break end and return are enabled and visible; extend is hidden.
         */
        I {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegInicioRef.setEnabled(false);
                btnRegFimRef.setEnabled(true);
                btnRegRetorno.setEnabled(true);
                btnEstenderHorario.setEnabled(false);
                btnRegPresenca.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.VISIBLE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegRetorno.setVisibility(View.VISIBLE);
                btnEstenderHorario.setVisibility(View.GONE);
            }
        },
        /**
         * After R: return and extend are enabled and visible.
         */
        R {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegRetorno.setEnabled(true);
                btnRegInicioRef.setEnabled(false);
                btnRegFimRef.setEnabled(false);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.VISIBLE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.GONE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        },
        /**
         * After S: extend is the only visible button. Presence is enabled but hidden.
         */
        S {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(true);
                btnRegRetorno.setEnabled(false);
                btnRegInicioRef.setEnabled(false);
                btnRegFimRef.setEnabled(false);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.GONE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.GONE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        },
        /**
         * After H: return, break start and extend are enabled and visible.
         */
        H {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegRetorno.setEnabled(true);
                btnRegInicioRef.setEnabled(true);
                btnRegFimRef.setEnabled(false);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.VISIBLE);
                btnRegInicioRef.setVisibility(View.VISIBLE);
                btnRegFimRef.setVisibility(View.GONE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        },
        /**
         * RH: return and extend are visible. Break start is enabled but hidden.
         */
        RH {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegRetorno.setEnabled(true);
                btnRegInicioRef.setEnabled(true);
                btnRegFimRef.setEnabled(false);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.VISIBLE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.GONE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        },
        /**
         * IH: return, break end and extend are visible. Break start is enabled but hidden.
         */
        IH {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegRetorno.setEnabled(true);
                btnRegInicioRef.setEnabled(true);
                btnRegFimRef.setEnabled(true);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.VISIBLE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.VISIBLE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        },
        /**
         * SH: break start and extend are visible. Return is enabled but hidden.
         */
        SH {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegRetorno.setEnabled(true);
                btnRegInicioRef.setEnabled(true);
                btnRegFimRef.setEnabled(false);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.GONE);
                btnRegInicioRef.setVisibility(View.VISIBLE);
                btnRegFimRef.setVisibility(View.GONE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        },
        /**
         * ISH: only break end and extend are enabled and visible.
         */
        ISH {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegRetorno.setEnabled(false);
                btnRegInicioRef.setEnabled(false);
                btnRegFimRef.setEnabled(true);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.GONE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.VISIBLE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        },
        /**
         * RSH: only extend is visible. Return and break start are enabled but hidden.
         */
        RSH {
            public void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef) {
                btnRegPresenca.setEnabled(false);
                btnRegRetorno.setEnabled(true);
                btnRegInicioRef.setEnabled(true);
                btnRegFimRef.setEnabled(false);
                btnEstenderHorario.setEnabled(true);
                btnRegRetorno.setVisibility(View.GONE);
                btnRegInicioRef.setVisibility(View.GONE);
                btnRegFimRef.setVisibility(View.GONE);
                btnEstenderHorario.setVisibility(View.VISIBLE);
                btnRegPresenca.setVisibility(View.GONE);
            }
        };

        public abstract void modificaEstado(Button btnRegPresenca, Button btnRegRetorno, Button btnEstenderHorario, Button btnRegInicioRef, Button btnRegFimRef);
    }

    /**
     * Icon by tipo: 1 is the red no icon, 0 the green check and 2 the yellow info icon; any other
     * value, such as 3 used in this file, keeps the layout's icon. When not finishing and no list
     * fetch is running, OK reloads the list. It also opens location settings when mensagem
     * mentions the GPS-off or simulated-location strings, or when mocked is set.
     */
    @SuppressLint("NewApi")
    @Override
    public void showMessage
            (final String titulo, String mensagem, int tipo, final boolean finaliza,
             final String toast, int timer
            ) {
        LayoutInflater inflater = getLayoutInflater();
        final View dialoglayout = inflater.inflate(R.layout.qustom_dialog_layout, null);
        TextView title = dialoglayout.findViewById(androidx.transition.R.id.alertTitle);
        TextView msg = dialoglayout.findViewById(androidx.transition.R.id.message);
        ImageView img = dialoglayout.findViewById(butterknife.R.id.icon);
        View divider = dialoglayout.findViewById(R.id.titleDivider);

        title.setText(titulo);
        msg.setText(mensagem);

        if (tipo == 1) {
            img.setImageResource(R.drawable.ic_no_red);
        } else if (tipo == 0) {
            img.setImageResource(R.drawable.ic_check_ok_green);
        } else if (tipo == 2) {
            img.setImageResource(R.drawable.ic_i_yellow);
        }
        final AlertDialog builder = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
        builder.setView(dialoglayout);
        builder.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                builder.dismiss();
                if (finaliza) {
                    finish();
                } else {
                    if (!buscar) {
                        getListaPontosThread();
                        if (Ponto.this.mensagem.contains(getString(R.string.gps_desligado)) ||
                                Ponto.this.mensagem.contains(getString(R.string.localizacao_simulada)) || mocked) {
                            Message msg = new Message();
                            msg.what = HandlerEnum.ABRIR_LOCATION_SETTINGS.valor;
                            handler.sendMessage(msg);
                        }
                    }
                }
                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Closes any progress dialog first, so the alert is not shown behind it.
        fechaProgressDialog();
        builder.show();

        // With a positive timer the alert closes itself after that many milliseconds. The dismiss
        // listener removes the pending runnable, so a manual OK cancels the automatic follow-up.
        if (timer > 0) {
            final Handler h = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    if (builder.isShowing()) {
                        builder.dismiss();
                        if (finaliza) {
                            finish();
                        } else {
                            if (isGPSActive() && !buscar && !mocked) {
                                getListaPontosThread();
                            }
                        }
                    }
                }
            };

            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface arg0) {
                    h.removeCallbacks(r);
                }
            });

            h.postDelayed(r, timer);
        }
    }

    /**
     * The title is chosen by code: presence, return, or reg_ref for the break and extend codes.
     * With a trusted time ("true") the text is the matching confirmation, and ENVIAR_ESTENDER gets
     * none. A missing or untrusted time asks whether to send anyway with horario_divergente. The
     * dialog can't be cancelled by tapping outside it.
     */
    public void sendPonto(int txt) {

        LayoutInflater inflater = getLayoutInflater();
        final View dialoglayout = inflater.inflate(R.layout.qustom_dialog_layout, null);
        TextView title = dialoglayout.findViewById(androidx.transition.R.id.alertTitle);
        TextView msg = dialoglayout.findViewById(androidx.transition.R.id.message);
        ImageView img = dialoglayout.findViewById(butterknife.R.id.icon);
        View divider = dialoglayout.findViewById(R.id.titleDivider);

        if (txt == (HandlerEnum.ENVIAR_PONTO.valor)) {
            title.setText(getString(R.string.registrar_presenca));
        } else if (txt == (HandlerEnum.ENVIAR_PONTO_RETORNO.valor)) {
            title.setText(getString(R.string.registrar_retorno));
        } else {
            title.setText(getString(R.string.reg_ref));
        }
        img.setImageResource(R.mipmap.alert_yellow);

        final AlertDialog builder = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();

        String horarioOK = AndroidUtil.getPreference(this, "timeOk");

        if (horarioOK != null) {
            if (horarioOK.equals("true")) {
                if (txt == (HandlerEnum.ENVIAR_PONTO_RETORNO.valor)) {
                    msg.setText(getString(R.string.retorno_base));
                } else if (txt == (HandlerEnum.ENVIAR_PONTO.valor)) {
                    msg.setText(getString(R.string.entrada_base));
                } else if (txt == (HandlerEnum.ENVIAR_INICIOREF.valor)) {
                    msg.setText(getString(R.string.confirma_inicio_ref));
                } else if (txt == (HandlerEnum.ENVIAR_FIMREF.valor)) {
                    msg.setText(getString(R.string.confirma_fim_ref));
                }
            } else {
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
                msg.setText(getString(R.string.horario_divergente) + " " + getString(R.string.deseja_enviar));
            }
        } else {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
            msg.setText(getString(R.string.horario_divergente) + " " + getString(R.string.deseja_enviar));
        }

        builder.setView(dialoglayout);
        builder.setCancelable(false);

        builder.setButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                builder.dismiss();

                // The motivo collects flags for problems seen at confirmation time. A fix older
                // than 5 minutes counts as none, so a stale fix with location off gives
                // "Coord|GPS|".
                Location loc = null;
                String txt = "";
                try {
                    mocked = LocationUpdatesService.moked;
                    loc = LocationUpdatesService.lastLocation;

                    if (loc != null && (loc.getTime() + 300000) < System.currentTimeMillis()) {
                        loc = null;
                    }

                    if (loc == null) {
                        txt += "Coord|";
                    }
                    if (mocked || isMockLocationOn(Ponto.this)) {
                        txt += "Mock|";
                    }
                    if (!isGPSActive()) {
                        txt += "GPS|";
                    }
                } catch (Exception e) {
                }

                try {
                    // With a fix the record is sent as "OK" with its coordinates; without one it
                    // is sent as "NOK" with empty coordinates and the collected flags.
                    if (loc != null) {
                        String latitude = Double.toString(loc.getLatitude());
                        String longitude = Double.toString(loc.getLongitude());
                        enviarPonto(latitude, longitude, "OK", txt);
                    } else {
                        enviarPonto("", "", "NOK", txt);
                    }
                } catch (Exception e) {

                }
            }
        });

        builder.setButton2("Cancelar", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                builder.dismiss();
            }
        });
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Returns the database's count of running activities for the session user. The return and
     * break-start buttons treat any count above 0 as blocking.
     */
    private Single<Integer> existeAtividadeExecucao() {
        Boolean ret = false;
        Usuario usuario = (Usuario) userSession.getAttribute(this);

        return dataBaseSync.getAtividadeRoom().existeAtividadeExecucao(usuario.getIdFuncionario());
    }


}
