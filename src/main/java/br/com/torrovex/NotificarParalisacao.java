/*
 * Shows the team's stoppage records for the day and lets the user close an open stoppage. A
 * one-second timer shows a clock corrected against a stored server time. onCreate binds the views,
 * starts the timer and starts threads that fetch stoppage reasons and today's stoppages through
 * Retrofit into the local database. Each thread reports back as a Message to handler, which closes
 * or updates the progress dialog and calls setAdapter to reload the list. An open stoppage is
 * marked by a per-employee preference holding its reason; validaButton reads that preference and
 * the loaded list to decide which of the two buttons is enabled.
 */
package br.com.torrovex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.adapter.ParalisacaoAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.paralisacao.ParalisacaoMappingKt;
import br.com.torrovex.paralisacao.ParalisacaoResponse;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Tela que lista as paralisações da equipe e permite registrar o início e o fim de uma paralisação
 */
public class NotificarParalisacao extends MaxlineAppCompactActivity  {

    /**
     * Name of the SharedPreferences file where verifyDay keeps the day, month and year it last
     * saw.
     */
    public final static String PARALISACAO_DATE_KEY = "paralisacao_date_key";
    private final static String TAG = "TAG_NOTIFICAR_PARA";
    // controles
    private ImageButton btnAjuda, btnLog;
    /**
     * btnSaida opens the screen that starts a stoppage; btnRetorno ends the open one. validaButton
     * keeps exactly one of them enabled.
     */
    private Button btnSaida, btnRetorno;
    /**
     * Shows the rows loaded by setAdapter.
     */
    private ListView lstView;

    // variaveis normais
    private Date generalDate;

    /**
     * Clock label refreshed each second by updateTimerThread, or set to the out-of-date message
     * when the time is not trusted.
     */
    private TextView tvData;
    /**
     * Shared by the clock display, by the end timestamp in enviarRetornoParalisacao and by the
     * date parsing in setAdapter. The timer resets its zone to GMT-03:00 on every tick, so all
     * three use that zone once the timer has run.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Holds the corrected clock time. The timer overwrites it on each tick.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Employee id read from the session in onCreate. It is appended to the preference key that
     * marks an open stoppage for this employee.
     */
    private int id_funcionario;
    /**
     * Rows last loaded by setAdapter. verifyDay empties it on a day change, so validaButton sees
     * no open stoppage until the next reload.
     */
    private List<ParalisacaoDAO> lista = new ArrayList<>();
    /**
     * Built again on every setAdapter call, over a copy of lista.
     */
    private ParalisacaoAdapter adapterParalisacao;

    /**
     * Reason of the open stoppage, read from the per-employee preference in validaButton and sent
     * with the FIM record. An empty or null value means no stoppage is open.
     */
    private String mot_paralisacao;
    /**
     * Coordinates of the last end attempt that had a location, set by the btnRetorno listener.
     */
    private String lat_full;
    private String long_full;
    /**
     * Progress-dialog text written by the worker threads and shown by handler on message 5. The
     * fetch and save threads all write this one field.
     */
    private String texto;
    /**
     * Text shown by handler on messages 2 and 3; the save thread fills it from the server's error
     * body.
     */
    private String mensagem;


    // variaveis para forma coleta
    private boolean mocked = false;

    // variaveis para configurar a data e hora
    private final Handler timeHandler = new Handler();
    /**
     * Initial delay for the first timer run, so the clock starts right after onCreate posts it.
     */
    private final long time = 0;
    /**
     * Device time read on the latest tick.
     */
    private long timeAnd = 0;
    /**
     * Counts ticks so calcTime runs about once a minute instead of every second.
     */
    private long cont = 0;
    /**
     * Corrected time computed on the latest tick.
     */
    private long timeServ = 0;
    /**
     * Used by the worker threads to write fetched and saved rows.
     */
    private MaxlineDatabase dataBase;
    /**
     * Used by setAdapter to read the list on the UI thread.
     */
    private MaxlineDatabase dataBaseSync;
    private UserSession userSession;

    /**
     * Reads the system ALLOW_MOCK_LOCATION setting and counts any value other than "0" as mock
     * locations allowed. The btnRetorno listener uses this, together with the service's own mock
     * flag, to add a note to the record.
     */
    public static boolean isMockLocationOn(Context context) {
        String isMock = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        return !isMock.equals("0");
    }

    /**
     * Resets the open-stoppage state when the calendar day changes. If the stored day is 0
     * (nothing saved yet), it only saves today's date. Otherwise it compares only the day of
     * month; for example, stored 14 and today 15 clears the employee's reason preference, empties
     * lista, wipes this file and saves today. validaButton calls this first so a stoppage left
     * open from an earlier day no longer enables btnRetorno.
     */
    private void verifyDay() {
        // Separate preferences file from the one AndroidUtil uses for the reason key.
        SharedPreferences sharedPreferences = getSharedPreferences(PARALISACAO_DATE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Default values. The API 26+ branch replaces them with LocalDate values, whose month runs
        // 1 to 12, while Calendar.MONTH runs 0 to 11.
        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);
        int monthNow = calendar.get(Calendar.MONTH);
        int dayNow = calendar.get(Calendar.DAY_OF_MONTH);

        if (sharedPreferences != null) {
            // A missing key reads as 0, which the next check treats as a first run.
            int day = sharedPreferences.getInt(getString(R.string.general_day), 0);
            int month = sharedPreferences.getInt(getString(R.string.general_month), 0);
            int year = sharedPreferences.getInt(getString(R.string.general_year), 0);

            if (day > 0) {

                Date dateNow = new Date();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Takes the date in the device's default zone.
                    LocalDate localDate = dateNow.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                    yearNow = localDate.getYear();
                    monthNow = localDate.getMonthValue();
                    dayNow = localDate.getDayOfMonth();

                    if (day != dayNow) {
                        // Clears the stored reason, which validaButton treats as no open stoppage.
                        AndroidUtil.savePreference(getApplicationContext(), getString(R.string.paralisacaokey) + id_funcionario, "");
                        lista.clear();
                        // Wipes the whole date file before writing today's values again.
                        editor.clear();
                        editor.apply();
                        // atualizando as preferences
                        editor.putInt(getString(R.string.general_day), dayNow);
                        editor.putInt(getString(R.string.general_month), monthNow);
                        editor.putInt(getString(R.string.general_year), yearNow);
                        editor.apply();
                    }

                } else {
                    // Same reset as the branch above, using Calendar's values.
                    if (day != dayNow) {
                        AndroidUtil.savePreference(getApplicationContext(), getString(R.string.paralisacaokey) + id_funcionario, "");
                        lista.clear();
                        editor.clear();
                        editor.apply();
                        // atualizando as preferences
                        editor.putInt(getString(R.string.general_day), dayNow);
                        editor.putInt(getString(R.string.general_month), monthNow);
                        editor.putInt(getString(R.string.general_year), yearNow);
                        editor.apply();
                    }
                }
            } else {
                // First run: saves today so later calls have a day to compare.
                editor.putInt(getString(R.string.general_day), dayNow);
                editor.putInt(getString(R.string.general_month), monthNow);
                editor.putInt(getString(R.string.general_year), yearNow);
                editor.apply();
            }
        } else {
            // atualizando as preferences
            editor.putInt(getString(R.string.general_day), dayNow);
            // Same write as the first-run branch.
            editor.putInt(getString(R.string.general_month), monthNow);
            editor.putInt(getString(R.string.general_year), yearNow);
            editor.apply();
        }
    }

    /**
     * Returns date2 minus date1 in whole hours, truncated toward zero. For example, 5,400,000 ms
     * gives 1, and the result is negative when date2 is earlier.
     */
    private long hourDifference(long date1, long date2) {
        // Obtain the difference in milli seconds
        long dateDiff = date2 - date1;

        // Convert the difference to hours
        return TimeUnit.MILLISECONDS.toHours(dateDiff);
    }

    /* Cria o layout e bind das views usadas e todo o controle de fluxo da activity
     * @param savedInstanceState o estado anterior da activity
     *
     * Inicia o banco, os controles e o relógio e busca na API os motivos e a lista de paralisações
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the database must exist before the fetch threads use it, the views must
        // be bound before Instanciar and validaButton touch them, and the timer is posted only
        // after tvData is bound.
        super.onCreate(savedInstanceState);

        // The layout must be set before Iniciar looks up the views.
        setContentView(R.layout.paralisacao);
        this.setTitle(getString(R.string.paralisacao_equipe));
        centerTitle();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        // The session user supplies the employee id for the preference key and, in the threads,
        // the login and password for the HTTP client.
        userSession = new UserSession();
        Usuario usuario = (Usuario) userSession.getAttribute(this);
        id_funcionario = usuario.getIdFuncionario();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Both database fields are set here.
        iniciarInstanciaBD();

        // Iniciar binds the views; Instanciar then attaches listeners to them.
        Iniciar();
        Instanciar();
        validaButton();

        // Shows a first reading straight away; the timer replaces it on its first tick.
        Date clockDate = new Date(calendar.getTimeInMillis());
        tvData.setText(dateFormat.format(clockDate));


        // começa a contar a hora
        timeHandler.removeCallbacks(updateTimerThread);
        // Removing callbacks first keeps a single chain of ticks running. A delay of 0 makes the
        // first tick run as soon as the main looper is free.
        timeHandler.postDelayed(updateTimerThread, time);

        // Both fetches run at once on separate threads. Each opens the progress dialog and writes
        // the shared texto field.
        buscaMotivoParalisacao();
        buscaParalisacao();

        // Sets the upload icon from pending syncs and network state.
        verificaSync();
    }

    /**
     * Sets both database fields from the same getInstanceSync call.
     */
    private void iniciarInstanciaBD() {

        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    /**
     * Back from another screen, such as the pending-sync list or the stoppage detail: checks the
     * buttons and the sync icon again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // em caso de retorno da aba de paralisacao valida novamente o estado do botao de iniciar paralisacao
        validaButton();
        verificaSync();
    }

    /**
     * Finds the action-bar title by matching its text and stretches it to full width with centered
     * text. If several views share the title text, it uses the one whose parent is a Toolbar; if
     * none matches, nothing changes.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        // Collects every view under the window whose text matches the title set in onCreate.
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        AppCompatTextView appCompatTextView = null;
        if (textViews.size() > 0) {

            // A single match is taken as the title without checking its parent.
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
     * Ativa os botões caso o usuário já possua uma paralisação ativa
     * caso contrário apenas ativa o botão paralisar
     */
    public void validaButton() {
        // Must run before reading the reason, because a day change clears it here.
        verifyDay();
        // recebe o motivo do preferences
        mot_paralisacao = AndroidUtil.getPreference(getApplicationContext(), getString(R.string.paralisacaokey) + id_funcionario);

        // verifica se há qualquer paralisação para o id atual, caso tenha ele habilita o botão para permitir retorno
        if ((lista.size() > 0) && (mot_paralisacao != null && !mot_paralisacao.equals(""))) {
            // Open stoppage: only ending it is allowed.
            btnSaida.setEnabled(false);
            btnRetorno.setEnabled(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                btnSaida.setBackground(getDrawable((R.drawable.buttoncinza)));
                btnRetorno.setBackground(getDrawable(R.drawable.btnazulclaro));
            } else {
                btnRetorno.setBackgroundColor(Color.parseColor("#1069af"));
                btnSaida.setBackgroundColor(Color.parseColor("#a0a0a0"));
            }
        } else {
            // habilita o botão para permitir que uma pessoa de ao carro uma paralisação
            btnSaida.setEnabled(true);
            // No open stoppage, or no rows loaded yet. On the first call from onCreate lista is
            // still empty, so this branch runs until setAdapter reloads.
            btnRetorno.setEnabled(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                btnSaida.setBackground(getDrawable(R.drawable.btnazulclaro));
                btnRetorno.setBackground(getDrawable(R.drawable.buttoncinza));
            } else {
                btnSaida.setBackgroundColor(Color.parseColor("#1069af"));
                btnRetorno.setBackgroundColor(Color.parseColor("#a0a0a0"));
            }
        }

    }



    /**
     * Adds the refresh action handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_atualizar, menu);
        return true;
    }

    /**
     * Home goes back; refresh fetches today's list again and reloads through handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            // Only the stoppage list is fetched again, not the reasons.
            case R.id.action_refresh: {
                buscaParalisacao();
                return true;

            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Inicia os controles utilizados
     * lstView é a view da lista de paralisações
     * btnSaida é o botão incial para registrar a saída de um veículo
     * btnRetorno é o outro botão para registrar o retorno, ou seja, o fim da paralisação do veículo
     * btnLog abre a lista de sincronizações pendentes
     */
    private void Iniciar() {
        // All views must be bound here before Instanciar or validaButton use them.
        lstView = (ListView) findViewById(R.id.lstRegParalisacao);
        btnAjuda = (ImageButton) findViewById(R.id.btnEVRegistros);
        btnAjuda.setScaleType(ImageView.ScaleType.CENTER);
        btnSaida = (Button) findViewById(R.id.btnRegInicioPara);
        btnRetorno = (Button) findViewById(R.id.btnRegFimPara);
        tvData = (TextView) findViewById(R.id.tvData);
        btnLog = (ImageButton) findViewById(R.id.btnLog);

        // Opens the screen listing records waiting to sync.
        btnLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));
            }
        });
    }

    /**
     * Sets the upload icon. Without a connection it shows orange, or red when syncs are pending.
     * With a connection it shows red when syncs are pending, otherwise blue. The connection flag
     * comes from the sticky NetworkTestEvent on the default EventBus.
     */
    public void verificaSync() {
        new Thread() {
            @Override
            public void run() {

                // Posts straight back to the UI thread, so the pending count and the icon change
                // both run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Number of records not yet synced, used by both branches below.
                        int pendentes = syncPendente(getApplicationContext());

                        // Reads the connection state kept in the latest sticky event.
                        if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                Drawable drawable = getDrawable(R.mipmap.ic_upload_laranjado);
                                btnLog.setImageDrawable(drawable);
                            } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                Drawable drawable = getDrawable(R.mipmap.ic_upload_laranjado);
                                btnLog.setImageDrawable(drawable);
                            }

                            // Red replaces the orange set just above when there is no connection
                            // and syncs are pending.
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && pendentes > 0) {
                                Drawable drawable = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(drawable);
                            } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && pendentes > 0) {
                                Drawable drawable = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(drawable);
                            }
                        } else {
                            // Connected: red means records are still waiting to go up.
                            if (pendentes > 0) {
                                Drawable drawable = getDrawable(R.mipmap.ic_upload_vermelho);
                                btnLog.setImageDrawable(drawable);
                            } else {
                                Drawable drawable = getDrawable(R.mipmap.ic_upload_azul);
                                btnLog.setImageDrawable(drawable);
                            }
                        }
                    }
                });

            }
        }.start();
    }

    // Runnable atualiza o tempo
    private final Runnable updateTimerThread = new Runnable() {
        // Runs once per second on the main looper and reposts itself at the end, so it keeps
        // running until onDestroy removes it.
        @Override
        public void run() {
            // a cada 60 iterações (60 segundos) o tempo é atualizado
            if (cont++ >= 60) {
                // Runs when the counter reaches 60, about once a minute. For example, with cont at
                // 60 the check passes, cont becomes 61 and is then reset to 0.
                calcTime();
                cont = 0;
            }

            // Set on every tick. The end timestamp and setAdapter's parsing share this formatter,
            // so they also use this zone.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));

            // "timeOk" decides which time source the clock uses below and whether the out-of-date
            // message is shown.
            String teste = AndroidUtil.getPreference(NotificarParalisacao.this, "timeOk");
            String timeChange = AndroidUtil.getPreference(NotificarParalisacao.this, "timeChange");
            // Device time on this tick, used as is offline or shifted by the stored offset.
            timeAnd = System.currentTimeMillis();

            // A missing value counts as 0, so a trusted state with no stored server time shifts
            // only by the device reference.
            String tempAs = AndroidUtil.getPreference(NotificarParalisacao.this, "timeNuvem");
            if (tempAs == null || tempAs.isEmpty()) tempAs = "0";
            long as = Long.parseLong(tempAs);

            // Device time recorded with the server time, used as the base of the offset.
            String tempCuPa = AndroidUtil.getPreference(NotificarParalisacao.this, "timeAndroid");
            long cuPa = 0;
            if (tempCuPa != null && !tempCuPa.isEmpty()) cuPa = Long.parseLong(tempCuPa);

            Date data;
            // tempo offline
            if (teste == null || teste.isEmpty() || teste.equals("erro")) {
                // With no trust state, or after an error, the clock shows plain device time.
                calendar.setTimeInMillis(timeAnd);
            } else if (teste.equals("false")) {
                // Adds the time passed on the device since the server reading. For example, server
                // 1,000,000, device reference 900,000 and now 960,000 give 1,060,000.
                calendar.setTimeInMillis(as + timeAnd - cuPa);
            } else if (teste.equals("true")) {
                // tempo online
                calendar.setTimeInMillis(as + timeAnd - cuPa);
            }
            // Date shown on the label when the time is trusted.
            data = new Date(calendar.getTimeInMillis());
            // Keeps the corrected time in the timeServ field.
            timeServ = calendar.getTimeInMillis();

            // && binds tighter than ||. The message shows when timeOk is set to anything but
            // "true" (including empty or "erro"), or when timeChange is "1". A null timeOk with no
            // timeChange still shows the clock.
            if (teste != null && !teste.equals("true") || timeChange != null && timeChange.equals("1")) {
                tvData.setText(getString(R.string.ocorreu_desatualizacao));
            } else {
                // Formatted in GMT-03:00 set above.
                tvData.setText(dateFormat.format(data));
            }

            // Next tick in one second. The chain keeps running until onDestroy.
            timeHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Atualiza o marcador "dePara2" e marca o horário como não confiável se passaram mais de 1260000 ms (21 min)
     * desde a última atualização ou se o relógio do aparelho voltou para trás
     * Se o horário não é confiável e há rede, pede ao ServicoSinc que sincronize apenas o horário
     */
    private void calcTime() {
        // Stored as "deviceMillis|serverMillis". Each call moves both parts forward by the device
        // time passed since the last call.
        String tempNuvem = AndroidUtil.getPreference(this, "dePara2");

        // Without a "|" there is no reference yet, and only the trust check below runs.
        if (tempNuvem != null && tempNuvem.contains("|")) {
            long tempPara = 0, timeSe = 0;
            try {
                // If the first part fails to parse, tempPara stays 0. diff then equals the whole
                // current time, which is far over the limit and marks the time untrusted.
                tempPara = Long.parseLong(tempNuvem.split("\\|")[0]);
                timeSe = Long.parseLong(tempNuvem.split("\\|")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Device time, compared to the reference saved on the previous call.
            long timeAn = System.currentTimeMillis();

            long diff = timeAn - tempPara;
            // Example: stored "1000000|5000000" with now 1060000 gives diff 60000 and saves
            // "1060000|5060000".
            AndroidUtil.savePreference(this, "dePara2", timeAn + "|" + (timeSe + diff));
            // The timer calls this about every 61 seconds, so a gap larger than the limit means
            // the timer was stopped or the device clock jumped forward.
            if (diff > 1260000) {
                AndroidUtil.savePreference(this, "timeOk", "false");
                AndroidUtil.savePreference(this, "motivoTimeOk", ">21");
            }
            // The device clock moved backwards; diff is negative here, so the check above did not
            // catch it.
            if (timeAn < tempPara) {
                AndroidUtil.savePreference(this, "timeOk", "false");
                AndroidUtil.savePreference(this, "motivoTimeOk", "<Ref");
            }
        }

        // Read again because the steps above may have just changed it.
        String timeOk = AndroidUtil.getPreference(this, "timeOk");
        String timeChange = AndroidUtil.getPreference(this, "timeChange");

        // A missing timeOk counts as trusted here, unlike the timer, which then shows plain device
        // time.
        if ((timeOk == null || timeOk.equals("true")) && (timeChange == null || !timeChange.equals("1"))) {
            // horário confiável, nada a fazer
        } else {
            // Both a connection and the network test must pass before the service is started.
            if (Rede.existeConexao(this) && Rede.getInstanceSync().testeRede(getApplicationContext())) {
                try {
                    // The "timeOnly" extra asks ServicoSinc to sync just the time. Errors starting
                    // the service are only printed.
                    Intent autIntent = new Intent(this, ServicoSinc.class);
                    autIntent.putExtra("run", "timeOnly");
                    startService(autIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Attaches the listeners and loads the logo; needs the views bound by Iniciar.
     */
    private void Instanciar() {
        btnAjuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotificarParalisacao.this, AjudaWebViewActivity.class));
            }
        });

        // Abre activity para fazer paralisacao
        btnSaida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After this screen closes, onResume reloads the list and validaButton sees the
                // new reason preference.
                startActivity(new Intent(NotificarParalisacao.this, ParalisacaoDetalhe.class));
            }
        });


        // registra o fim da paralisacao com a localizacao atual
        btnRetorno.setOnClickListener(new View.OnClickListener() {
            // Builds notes on how the location was collected, then always sends the end record,
            // with empty coordinates when no location is usable.
            @Override
            public void onClick(View view) {
                // Stays null when the service has no location or the one it has is too old.
                Location myLocation = null;
                String obs = "";
                try {

                    // Mock flag and last fix are static fields read from the location service.
                    mocked = LocationUpdatesService.moked;
                    myLocation = LocationUpdatesService.lastLocation;

                    // descarta localizacao com mais de 5 minutos
                    if (myLocation != null && myLocation.getTime() + 300000 < System.currentTimeMillis()) {
                        // Drops the stale fix, so it is sent with empty coordinates and gets the
                        // note below.
                        myLocation = null;
                    }

                    // Each note is followed by "|". For example, no location and GPS off give two
                    // notes.
                    if (myLocation == null) {
                        obs = obs + "Coordenadas n\uFFFDo coletadas" + "|";
                    }

                    // Noted when the service flagged the fix as mocked or the system setting
                    // allows mock locations.
                    if (mocked || isMockLocationOn(NotificarParalisacao.this)) {
                        obs = obs + "Falsa localiza\uFFFD\uFFFDo habilitada" + "|";
                    }
                    // An exception in these checks still sends the notes gathered so far.
                    if (!isGPSActive()) {
                        obs = obs + "GPS desabilitado" + "|";
                    }

                } catch (Exception e) {
                    // segue com as observacoes coletadas ate aqui
                }

                //coordenadas verificadas
                try {
                    // No usable fix: both coordinates go out as empty strings.
                    if (myLocation == null) {
                        enviarRetornoParalisacao("", "", obs);
                    } else {
                        // Coordinates are sent as decimal text from Double.toString.
                        final String lat_full = Double.toString(myLocation.getLatitude());
                        final String long_full = Double.toString(myLocation.getLongitude());

                        // Also kept in the lat_full and long_full fields.
                        NotificarParalisacao.this.lat_full = lat_full;
                        NotificarParalisacao.this.long_full = long_full;
                        enviarRetornoParalisacao(lat_full, long_full, obs);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Item clicks read the item and do nothing with it.
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                lstView.getItemAtPosition(position);
            }
        });

        // Seta imagem
        ImageView imgLogo = (ImageView) findViewById(R.id.logo);
        // Decodes the logo scaled for 120x120 to keep the bitmap small.
        Bitmap decodeResource = decodeSampledBitmapFromResource(getResources(), R.drawable.copasa_logo, 120, 120);
        imgLogo.setImageBitmap(decodeResource);

    }

    /**
     * True when the allowed-providers setting string contains "gps".
     */
    public Boolean isGPSActive() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
                .contains("gps");
    }

    /**
     * Busca na API a lista de paralisações do dia e grava no banco local
     * Tenta até 3 vezes, ou apenas uma se o teste de rede falhar
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void buscaParalisacao() {
        // Progress text shared with the other threads through texto; message 5 shows its later
        // values.
        texto = "Buscando lista... Tentativa 1 de 3";
        Util.progressDialog(NotificarParalisacao.this, "Buscando lista... Tentativa 1 de 3");

        // Local formatter for the day sent to the API, apart from the shared dateFormat.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Runs the network call off the UI thread. Every exit sends message 10, so handler closes
        // the dialog and reloads the list.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // HTTP client built with the session user's login and password.
                    final OkHttpClient okHttpClient = new HttpMaxlineConnection().AuthorizationTokenCore(NotificarParalisacao.this.getApplicationContext(), ((Usuario) (userSession.getAttribute(NotificarParalisacao.this))).getLogin(), ((Usuario) (userSession.getAttribute(NotificarParalisacao.this))).getSenha());

                    // Instancia Banco de Dados

                    ParalisacaoRoom paralisacaoRoom = dataBase.getParalisacaoRoom();

                    // tentativas de requisição
                    int tentativa = 0;
                    // A failed network test starts the counter at 2, so only one attempt is made.
                    if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                        tentativa = 2;
                    }
                    // Trace: two exceptions then a success. The counter goes 0 to 1 (message 5,
                    // "Tentativa 2 de 3"), 1 to 2 (message 5, "Tentativa 3 de 3"), and the third
                    // call saves and returns.
                    while (tentativa < 3) {
                        try {
                            // Busca a lista de Paralisação do dia
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(NotificarParalisacao.this.getApplicationContext()), okHttpClient);

                            // Executa a chamada para pegar a lista paralisação API ListaParalisacao
                            Response<List<ParalisacaoResponse>> response = retrofitConfig.getNotificacao().ListaParalisacao(dateFormat.format(new Date())).execute();

                            // Logs the round-trip time taken from the OkHttp timestamps.
                            long timeStart = response.raw().sentRequestAtMillis();
                            long timeEnd = response.raw().receivedResponseAtMillis();
                            Timber.d("ListaParalisacao response time : " + (timeEnd - timeStart) + " ms");

                            // Sucesso na chamada
                            if (response.isSuccessful()) {
                                // Maps each response item to a local entity before touching the
                                // table.
                                try {
                                    // caso haja sucesso na chamada pega o body (esses dados) e cria uma lista

                                    List<ParalisacaoResponse> responseList = response.body();
                                    // An empty body gives an empty list, which still clears the
                                    // table below.
                                    List<ParalisacaoDAO> listDAO = new ArrayList<>();

                                    for (ParalisacaoResponse it : responseList) {
                                        listDAO.add(ParalisacaoMappingKt.paralisacaoResponseToEntity(it));
                                    }

                                    // Delete and insert run under the shared lock, so other
                                    // writers using Util.lock never see the table half replaced.
                                    synchronized (Util.lock) {
                                        paralisacaoRoom.deleteParalisacaoSync();
                                        paralisacaoRoom.insertAll(listDAO);
                                    }
                                    // Message 10: close the dialog and reload the list from the
                                    // database.
                                    Message msg = new Message();
                                    msg.what = 10;
                                    handler.sendMessage(msg);

                                    return;
                                } catch (Exception e) {
                                    // falha ao gravar a lista recebida, encerra as tentativas
                                    tentativa = 5;
                                }
                            } else {
                                // A non-success HTTP reply returns in both branches below, so it
                                // ends the fetch after this attempt.
                                tentativa ++;
                                if (tentativa >= 3) {
                                    // tentativa falhou das 3
                                    Message msg = new Message();
                                    msg.what = 10;
                                    handler.sendMessage(msg);
                                    return;
                                }
                                // Reply failed with attempts left: the fetch still stops here and
                                // closes the dialog.
                                Message msg = new Message();
                                msg.what = 10;
                                handler.sendMessage(msg);
                                return;
                            }
                        } catch (Exception e) {
                            // falha na requisição, tenta novamente
                        }

                        // Reached after an exception, or after a storage failure that set the
                        // counter to 5. From 5 it becomes 6, sends 10 and leaves the loop.
                        tentativa ++;
                        // Text for the next attempt; the counter starts at 0, hence +1.
                        texto = "Buscando lista... Tentativa " + (tentativa + 1) + " de 3";

                        Message mensagem = new Message();

                        // 10 closes the dialog after the last attempt; 5 only updates its text.
                        if (tentativa >= 3)
                            mensagem.what = 10;
                        else
                            mensagem.what = 5;

                        handler.sendMessage(mensagem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mensagem = "";
                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                }
            }
        };
        // Returns at once; results arrive through handler.
        t.start();
    }

    /**
     * Busca na API os motivos de paralisação e grava no banco local
     * Tenta até 3 vezes, ou apenas uma se o teste de rede falhar
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void buscaMotivoParalisacao() {
        // Same retry scheme as buscaParalisacao, but for the reasons table.
        texto = "Buscando lista... Tentativa 1 de 3";
        Util.progressDialog(NotificarParalisacao.this, "Buscando lista... Tentativa 1 de 3");
        // Each exit sends message 10, so handler also reloads the list after the reasons are
        // stored.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    final OkHttpClient okHttpClient = new HttpMaxlineConnection().AuthorizationTokenCore(NotificarParalisacao.this.getApplicationContext(), ((Usuario) userSession.getAttribute(NotificarParalisacao.this)).getLogin(), ((Usuario) userSession.getAttribute(NotificarParalisacao.this)).getSenha());

                    // Instancia Banco de Dados

                    MotivoParalisacaoRoom motivoParalisacaoRoom = dataBase.getMotivoParalisacaoRoom();

                    // tentativas de requisição
                    int tentativa = 0;
                    // A failed network test leaves a single attempt.
                    if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                        tentativa = 2;
                    }

                    // Same counting as buscaParalisacao: exceptions retry up to three times, and a
                    // non-success reply ends at once.
                    while (tentativa < 3) {
                        try {
                            // Busca a lista de motivos de Paralisação
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(NotificarParalisacao.this.getApplicationContext()), okHttpClient);

                            // Executa a chamada para pegar a lista de motivos API MotivosParalisacao
                            Response<?> response = retrofitConfig.getParalisacao().MotivosParalisacao().execute();

                            long timeStart = response.raw().sentRequestAtMillis();
                            long timeEnd = response.raw().receivedResponseAtMillis();
                            Timber.d("ListaParalisacao response time : " + (timeEnd - timeStart) + " ms");

                            // Sucesso na chamada
                            if (response.isSuccessful()) {
                                try {
                                    // caso haja sucesso na chamada pega o body (esses dados) e cria uma lista
                                    List MotivosParalisacao = (List) response.body();
                                    // Clears and refills the reasons under the shared lock. The
                                    // raw list from the body goes straight to insertAll.
                                    synchronized (Util.lock) {

                                        // Old reasons are removed so only the server's current set
                                        // remains.
                                        motivoParalisacaoRoom.removeAll();

                                        motivoParalisacaoRoom.insertAll(MotivosParalisacao);
                                    }

                                    Message msg = new Message();
                                    msg.what = 10;
                                    handler.sendMessage(msg);
                                    return;
                                } catch (Exception e) {
                                    // falha ao gravar a lista recebida, encerra as tentativas
                                    tentativa = 5;
                                }
                            } else {
                                // Both branches below return, so a failed reply ends the fetch.
                                tentativa = tentativa + 1;
                                if (tentativa >= 3) {
                                    // tentativa falhou das 3
                                    Message msg = new Message();
                                    msg.what = 10;
                                    handler.sendMessage(msg);
                                    return;
                                }
                                Message msg = new Message();
                                msg.what = 10;
                                handler.sendMessage(msg);
                                return;
                            }
                        } catch (Exception e) {
                            // falha na requisição, tenta novamente
                        }

                        // After an exception the counter moves on; from a storage failure (5) it
                        // passes 3 and ends the loop.
                        tentativa = tentativa + 1;
                        texto = "Buscando lista... Tentativa " + (tentativa + 1) + " de 3";

                        Message mensagem = new Message();

                        if (tentativa >= 3)
                            mensagem.what = 10;
                        else
                            mensagem.what = 5;

                        handler.sendMessage(mensagem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mensagem = "";
                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                }
            }
        };
        t.start();
    }

    // manda o fim da paralisação para a API e salva no banco local
    protected void enviarRetornoParalisacao(final String lat, final String longi, final String obs) {
        // Runs when btnRetorno is tapped. Each outcome clears the per-employee reason preference,
        // so validaButton enables btnSaida again after the reload.
        texto = "Salvando... Tentativa 1 de 3";
        Util.progressDialog(NotificarParalisacao.this, "Salvando... Tentativa 1 de 3");
        // Uses the shared dateFormat.
        final String dataRetorno = dateFormat.format(new Date());
        // The send runs off the UI thread; handler gets 2, 4, 5, 6 or 10.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Client built from the session user's credentials, as in the fetch threads.
                    final OkHttpClient okHttpClient = new HttpMaxlineConnection().AuthorizationTokenCore(NotificarParalisacao.this.getApplicationContext(), ((Usuario) (userSession.getAttribute(NotificarParalisacao.this))).getLogin(), ((Usuario) (userSession.getAttribute(NotificarParalisacao.this))).getSenha());
                    // Cria paralisação

                    int id = ((Usuario) (userSession.getAttribute(NotificarParalisacao.this))).getIdFuncionario();

                    // The time sent is taken once, on the calling thread before this thread starts,
                    // so every attempt sends the same time. It is formatted with the shared
                    // "yyyy-MM-dd HH:mm" dateFormat.
                    Date agora = new Date();

                    // One record object reused across all attempts.
                    ParalisacaoDAO p = new ParalisacaoDAO();
                    // Created once for all attempts.
                    final String guid = UUID.randomUUID().toString();

                    // Starts at 2 when the network test fails, so only one send is tried.
                    int tentativa = 0;
                    // Network test run before the first send.
                    if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                        tentativa = 2;
                    }
                    // Trace with the network test passing: an exception at counter 0 gives 1 and
                    // message 5. An exception at 1 gives 2 and message 5. An exception at 2 gives
                    // 3, saves the record unsynced and sends message 6.
                    while (tentativa < 3) {
                        try {
                            // Retrofit is set up again on each attempt from the current URL.
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(NotificarParalisacao.this.getApplicationContext()), okHttpClient);
                            // Both the record id and the employee id take the employee id.
                            p.setId(id);
                            p.setIdFuncionario(id);
                            // Reason read from the preference by the last validaButton call.
                            p.setMotivo(mot_paralisacao);
                            // Marks the record as the end of a stoppage.
                            p.setTipo("FIM");
                            p.setSync(false);
                            p.setLatitude(lat);
                            p.setLongitude(longi);
                            // The GUID is created once, so a retried send carries the same GUID
                            // as the one before it.
                            p.setGuid(guid);
                            // Same timestamp on every attempt.
                            p.setData(dataRetorno);
                            // Notes about the location built by the btnRetorno listener, each
                            // ending in "|".
                            p.setObs(obs);


                            //método para salvar a paralisação na API

                            Response<?> response = retrofitConfig.getNotificacao().SalvarParalisacao(p).execute();

                            // Logs the server round trip, as in the fetches.
                            long timeStart = response.raw().sentRequestAtMillis();
                            long timeEnd = response.raw().receivedResponseAtMillis();
                            Timber.d("SalvarParalisacao response time : " + (timeEnd - timeStart) + " ms");

                            // A reply that is not a success goes to one of two local saves, both
                            // unsynced.
                            if (!response.isSuccessful()) {

                                // The counter reaches 3 here only when the network test failed at
                                // the start (it began at 2).
                                tentativa = tentativa + 1;
                                // Offline case: saves under the lock and reports message 6.
                                if (tentativa == 3) {
                                    // tentativa falhou das 3
                                    synchronized (Util.lock) {
                                        p.setSync(false);
                                        dataBase.getParalisacaoRoom().salvar(p);
                                        AndroidUtil.savePreference(getApplicationContext(), getString(R.string.paralisacaokey) + id, "");
                                    }

                                    // Set for reference; handler builds its own text for message
                                    // 6.
                                    mensagem = NotificarParalisacao.this.getString(R.string.marcacao_veiculo_offline);
                                    Message msg = new Message();
                                    msg.what = 6;
                                    handler.sendMessage(msg);
                                    return;
                                }
                                // caso ocorra falha ao salvar na API ele já salva no SQLite
                                dataBase.getParalisacaoRoom().salvar(p);

                                // The server replied with an error: the record stays local and
                                // unsynced, the open-stoppage mark is cleared, and the user sees
                                // the server's text.
                                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.paralisacaokey) + id, "");
                                // Double quotes are removed from the error body before it is shown
                                // with message 2.
                                mensagem = response.errorBody().string().replace("\"", "");
                                Message msg = new Message();
                                msg.what = 2;
                                handler.sendMessage(msg);

                                return;
                            }

                            // Marks the record as synced and stores it locally so it appears in
                            // the list on reload.
                            try {
                                //caso de sucesso na chamada
                                synchronized (Util.lock) {
                                    // Set before the local save, so the stored row is marked as
                                    // synced.
                                    p.setSync(true);
                                    AndroidUtil.savePreference(getApplicationContext(), getString(R.string.paralisacaokey) + id, "");
                                    // salva no banco local para mostrar na lista
                                    dataBase.getParalisacaoRoom().salvar(p);
                                }

                                Message msg = new Message();
                                msg.what = 4;
                                handler.sendMessage(msg);
                                return;
                            } catch (Exception e) {
                                // falha ao gravar localmente, não reenvia e grava como não sincronizada
                                tentativa = 5;
                            }
                        } catch (Exception e) {
                            // falha no envio, tenta novamente
                        }

                        // Reached after an exception in the send or in the local save after
                        // success.
                        Message msg = new Message();
                        // A local-save failure set the counter to 5; this makes it 6, which takes
                        // the unsynced branch below.
                        tentativa = tentativa + 1;
                        texto = "Salvando... Tentativa " + (tentativa + 1) + " de 3";
                        // Out of attempts: keeps the record locally for a later sync and clears
                        // the open-stoppage mark.
                        if (tentativa >= 3) {
                            synchronized (Util.lock) {
                                p.setSync(false);
                                dataBase.getParalisacaoRoom().salvar(p);

                                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.paralisacaokey) + id, "");
                            }

                            // 6 shows the offline dialog; 5 only updates the progress text for the
                            // next try.
                            msg.what = 6;
                        } else {
                            msg.what = 5;
                        }
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mensagem = "";
                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                }
            }
        };
        thread.start();
    }

    // processa os dados para mostrar no adapter
    private void setAdapter() {

        // Reads every stored row on the UI thread, through the database field used only for
        // reading.
        lista = dataBaseSync.getParalisacaoRoom().getAll();
        for (ParalisacaoDAO a : lista) {
            // Display pattern, in the device's default locale and zone.
            SimpleDateFormat dfAndroid = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());

            // If a date fails to parse, the error is logged and the row keeps its text as it was.
            try {
                // Parses in "yyyy-MM-dd HH:mm" with the shared formatter. After the timer's first
                // tick that formatter is in GMT-03:00, while dfAndroid formats in the default
                // zone.
                Date da = dateFormat.parse(a.getData());
                a.setData(dfAndroid.format(Objects.requireNonNull(da)));
            } catch (Exception e) {
                Timber.e(e);
            }

        }
        // The adapter gets its own ArrayList, so later changes to lista do not change what it
        // shows.
        adapterParalisacao = new ParalisacaoAdapter(this, R.layout.custom_paralisacao_row, new ArrayList<ParalisacaoDAO>(lista));
        adapterParalisacao.notifyDataSetChanged();
        lstView.postInvalidate();
        lstView.setAdapter(adapterParalisacao);
        // Runs after lista is refilled, so the buttons match the rows just loaded.
        validaButton();
    }

    /**
     * Runs on first start and after each return, for example from the stoppage detail, so the list
     * and buttons are fresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads before the finish check, so lista and the buttons are set even on this pass.
        setAdapter();
        // goHome comes from the parent activity.
        if (goHome) finish();
        // Also run by onRestart, so the icon is checked twice when coming back.
        verificaSync();
    }

    /**
     * Stops the self-reposting timer so it does not keep running after the activity ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the runnable would keep posting itself every second.
        timeHandler.removeCallbacks(updateTimerThread);
    }

    // CODIGO PARA FAZER A TELA DE MENSAGENS APARECERN =======================================================================================================================================================================


    /**
     * Trata as mensagens das threads: atualiza ou fecha o progress dialog, mostra o resultado e recarrega a lista
     */
    @SuppressWarnings("deprecation")
    private final Handler handler = new Handler() {
        // Runs on the main thread for every message from the worker threads, and always ends with
        // setAdapter.
        @Override
        public void handleMessage(Message msg) {

            // 2 means the server rejected the end record: shows its text from mensagem.
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                showMessage(getString(R.string.falha_envio), mensagem, 1, false, "", 0);
            } else if (msg.what == 3) {
                Util.fechaProgressDialog();
                showMessage(getString(R.string.paralisacao_salva), mensagem, 0, true, "", 0);
            } else if (msg.what == 4) {
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(), R.string.fim_paralisacao_ok, Toast.LENGTH_LONG).show();
            } else if (msg.what == 5) {
                // 5 keeps the dialog open and shows the next attempt's text from texto.
                Util.atualizarProgress(texto);
            } else if (msg.what == 6) {
                Util.fechaProgressDialog();
                showMessage(getString(R.string.offline), getString(R.string.paralisacao_registrada), 2, true, "", 0);
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
            }
            // Reloads the list and buttons after each code, including 5, so locally saved records
            // show up at once.
            setAdapter();
        }

    };
}
