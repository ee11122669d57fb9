/*
 * Shows an employee's vehicle departure and return marks for the current day and sends a return
 * mark to the server. On creation the layout is chosen by the supervisor permission, the server
 * list is copied into the local Room table, and the departure and return buttons are enabled from
 * today's latest mark. A one-second timer keeps an on-screen clock shifted by a saved server
 * offset and regularly checks whether the device clock can still be relied on, asking a sync
 * service for the time when it cannot. Sending a return runs on a worker thread with up to three
 * attempts and reports progress and outcome to a main-thread Handler through message codes, after
 * which the list is reloaded.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.adapter.VeiculoAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.MaxUtils.MaxInternetConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;
import br.com.torrovex.veiculo.MarcacaoVeiculoResponse;
import br.com.torrovex.veiculo.VeiculoMappingKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class Veiculo extends MaxlineAppCompactActivity {

    private VeiculoAdapter adapterVeiculo;
    private MaxlineDatabase dataBase;
    private Button btnSaida, btnRetorno;
    /**
     * Plate of the open departure, read from a per-employee preference in validaButton and written
     * into the return mark.
     */
    private String placa;
    /**
     * Vehicle id of the open departure, kept as text; enviarRetornoMarcacao parses it and falls
     * back to 0 when it is not a number.
     */
    private String idVeiculo;
    private ListView lstView;
    /**
     * Text for the handler's message 3; the worker thread sets it before sending a message.
     */
    private String mensagem;
    private LinearLayout btnAjuda, btnLog;
    private int id_funcionario;
    private TextView tvData;
    private final String imei = "";
    /**
     * Progress text written before a handler message 1 is sent, so the handler can show the
     * current attempt, for example "Tentativa 2 de 3".
     */
    private String texto;
    private MaxInternetConnection internetConnection;

    private UserSession userSession;
    /**
     * Display pattern for the clock and also the pattern that records are converted to before
     * being saved locally, so they match the day-prefix queries built from dateFormatDATA.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Day-only pattern; followed by "%", it becomes the prefix pattern that selects today's
     * records in validaButton and setAdapter.
     */
    private final DateFormat dateFormatDATA = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Holds the shifted clock time computed by updateTimerThread.
     */
    private final Calendar calendar = Calendar.getInstance();
    private List<MarcacaoVeiculoDao> lista = new ArrayList<>();

    /**
     * Drives updateTimerThread, which reposts itself every second until onDestroy removes it.
     */
    private final Handler timeHandler = new Handler();
    private long timeAnd = 0;
    /**
     * Tick counter of the timer; calcTime is forced when it passes 60, that is about once every 61
     * seconds.
     */
    private long cont = 0;
    /**
     * Last "timeNuvem" preference value seen by the timer; a change in it triggers calcTime.
     */
    private long timeNuvem1 = 0;
    /**
     * Shifted clock in milliseconds, updated on every timer tick on the main thread and read by
     * the worker thread of enviarRetornoMarcacao as the time of the return mark.
     */
    private long timeServ = 0;

    /**
     * Collects every Room subscription so onDestroy can cancel queries still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = new UserSession();
        Usuario usuario = (Usuario) userSession.getAttribute(getApplicationContext());
        // Supervisors, identified by the "PDA_SUP_ACESSO" permission, get a separate layout; the
        // same check decides below whether btnLog is hidden and which listeners are attached.
        if (usuario.getPermissoes().contains("PDA_SUP_ACESSO")) {
            setContentView(R.layout.veiculo_supervisor);
        } else {
            setContentView(R.layout.veiculo);
        }
        setTitle(getString(R.string.veiculo));
        centerTitle();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        internetConnection = new MaxInternetConnection();
        // Registered here and unregistered in onDestroy; uploadCheckInternet adds its listener to
        // this receiver.
        registerReceiver(internetConnection, internetConnection.registerFilter());
        id_funcionario = ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionario();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // The database must exist before buscaMarcacao and validaButton query it; Iniciar must
        // find the views before Instanciar attaches listeners and before validaButton and
        // uploadCheckInternet change them.
        iniciarInstanciaBD();
        buscaMarcacao();
        Iniciar();
        Instanciar();
        validaButton();
        uploadCheckInternet();
    }

    private void iniciarInstanciaBD() {
        // getInstanceSync is called with the application context, so the instance does not keep a
        // reference to this activity.
        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    @SuppressLint("CheckResult")
    public void uploadCheckInternet() {
        // Only for supervisors: each connection change recolors btnLog red when online with
        // pending syncs, blue when online with none pending, and orange when the network test or
        // the broadcast reports no connection.
        if (((Usuario) userSession.getAttribute(getApplicationContext())).getPermissoes().contains("PDA_SUP_ACESSO")) {
            internetConnection.addChangeStatusConnection(broadcasts -> {
                if (EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && broadcasts != MaxInternetConnection.MaxBroadcasts.TYPE_NO_CONNECTED) {
                    btnLog.getBackground().setColorFilter((syncPendente(getApplicationContext()) > 0 ? Color.parseColor("#EB3939") : Color.parseColor("#2f5597")), PorterDuff.Mode.SRC_ATOP);
                } else {
                    btnLog.getBackground().setColorFilter(Color.parseColor("#EF5E13"), PorterDuff.Mode.SRC_ATOP);
                }
            });
        }
    }

    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        // Flag 1 is View.FIND_VIEWS_WITH_TEXT, so every view showing the title text is collected.
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), 1);

        AppCompatTextView titleTextView = null;
        if (textViews.size() > 0) {
            if (textViews.size() == 1) {
                titleTextView = (AppCompatTextView) textViews.get(0);
            } else {
                // When several views carry the title text, the one inside an
                // AppCompat Toolbar is taken.
                for (View tv : textViews) {
                    if (tv.getParent() instanceof Toolbar) {
                        titleTextView = (AppCompatTextView) tv;
                        break;
                    }
                }
            }
        }
        if (titleTextView != null) {
            // Stretching the title view to the full width lets the centered text alignment center
            // it in the bar rather than inside its own text bounds.
            ViewGroup.LayoutParams params = titleTextView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            titleTextView.setLayoutParams(params);
            titleTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        }

    }

    public void validaButton() {

        // Both preference keys are a string resource followed by the employee id, so each employee
        // on the device keeps their own open departure.
        placa = AndroidUtil.getPreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + id_funcionario);
        idVeiculo = AndroidUtil.getPreference(getApplicationContext(), getString(R.string.veiculomarcacao) + id_funcionario);
        Date data = new Date();

        // Reads today's latest mark: after a RETORNO only the departure button is active, after a
        // SAIDA only the return button; if the query completes without a row the empty completion
        // handler leaves the buttons unchanged.
        disposables.add(dataBase.getVeiculoMarcacaoRoom().ultimaMarcacao(dateFormatDATA.format(data) + "%")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dados -> {
                            if (dados.marcacaoTipo.contains("RETORNO")) {
                                btnSaida.setEnabled(true);
                                btnRetorno.setEnabled(false);
                                // Drawable backgrounds are used from Lollipop on; older versions
                                // get the matching flat colors.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    btnSaida.setBackground(getDrawable(R.drawable.btnazulclaro));
                                    btnRetorno.setBackground(getDrawable(R.drawable.buttoncinza));
                                } else {
                                    btnSaida.setBackgroundColor(Color.parseColor("#1069af"));
                                    btnRetorno.setBackgroundColor(Color.parseColor("#a0a0a0"));
                                }
                            }

                            if (dados.marcacaoTipo.contains("SAIDA")) {
                                btnSaida.setEnabled(false);
                                btnRetorno.setEnabled(true);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    btnSaida.setBackground(getDrawable(R.drawable.buttoncinza));
                                    btnRetorno.setBackground(getDrawable(R.drawable.btnazulclaro));
                                } else {
                                    btnRetorno.setBackgroundColor(Color.parseColor("#1069af"));
                                    btnSaida.setBackgroundColor(Color.parseColor("#a0a0a0"));
                                }
                            }
                        },
                        Throwable::printStackTrace, () -> {

                        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Refresh fetches the server list again, which closes its progress dialog and
            // re-evaluates the buttons when done.
            case R.id.action_refresh:
                buscaMarcacao();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void Iniciar() {
        // btnLog is found first because it is hidden for supervisors and used by Instanciar and
        // uploadCheckInternet.
        btnLog = findViewById(R.id.btnLog);
        if(((Usuario) userSession.getAttribute(getApplicationContext())).getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnLog.setVisibility(View.GONE);
        }
        lstView = findViewById(R.id.lstRegVeiculos);
        btnAjuda = findViewById(R.id.btnAjuda);
        btnSaida = findViewById(R.id.btnRegSaidaVeiculo);
        btnRetorno = findViewById(R.id.btnRegRetornoVeiculo);
        tvData = findViewById(R.id.tvData);
        Date data = new Date(calendar.getTimeInMillis());
        tvData.setText(dateFormat.format(data));
        // Removing pending callbacks before posting keeps a single timer chain; a delay of 0 runs
        // the first tick right away.
        this.timeHandler.removeCallbacks(this.updateTimerThread);
        this.timeHandler.postDelayed(this.updateTimerThread, 0);

        ImageView logo = findViewById(R.id.logo);
        // The logo is decoded at a reduced sample size aimed at 120 by 120 rather than at full
        // resolution.
        logo.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.copasa_logo, 120, 120));

        try {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager mngr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (mngr.getDeviceId() != null) {
                    mngr.getDeviceId();
                } else {
                    Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else {
                Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    private void calcTime() {
        // "dePara2" holds "lastTime|accumulated": the last time calcTime ran and the elapsed time
        // added up across runs.
        String deParaTime = AndroidUtil.getPreference(Veiculo.this, "dePara2");
        if (deParaTime != null && deParaTime.contains("|")) {
            long oldTimeServer = 0;
            long oldTime = 0;
            try {
                // If either part fails to parse it stays 0; with a reference of 0 the elapsed time
                // equals the current epoch time, which exceeds 21 minutes and marks the clock as
                // untrusted.
                oldTimeServer = Long.parseLong(deParaTime.split("\\|")[0]);
                oldTime = Long.parseLong(deParaTime.split("\\|")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long newTime = System.currentTimeMillis();
            // Example: a stored "1000000|500" with the current time 1060000 gives 60000 ms
            // elapsed, and "1060000|60500" is saved.
            long newTimeAfter = newTime - oldTimeServer;

            AndroidUtil.savePreference(Veiculo.this, "dePara2", newTime + "|" + (oldTime + newTimeAfter));

            // The clock is no longer trusted after 21 minutes without a reference or if it went backwards
            if (newTimeAfter > (21 * 60000)) {
                AndroidUtil.savePreference(Veiculo.this, "timeOk", "false");
                AndroidUtil.savePreference(Veiculo.this, "motivoTimeOk", ">21");
            }
            // A current time below the stored reference means the device clock was moved
            // backwards.
            if (newTime < oldTimeServer) {
                AndroidUtil.savePreference(Veiculo.this, "timeOk", "false");
                AndroidUtil.savePreference(Veiculo.this, "motivoTimeOk", "<Ref");
            }

        }
        String timeOk = AndroidUtil.getPreference(Veiculo.this, "timeOk");
        String timeChange = AndroidUtil.getPreference(Veiculo.this, "timeChange");

        // Nothing more is done while the clock is trusted ("timeOk" null or "true") and no time
        // change is flagged; otherwise, when the network test passes, the sync service is asked to
        // fetch only the time.
        if ((timeOk == null || timeOk.equals("true")) && (timeChange == null || !timeChange.equals("1"))) return;
        if (Rede.existeConexao(this) && Rede.getInstanceSync().testeRede(getApplicationContext())) {
            try {
                Intent intentServ = new Intent(this, ServicoSinc.class);
                intentServ.putExtra("run", "timeOnly");
                startService(intentServ);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * The log button opens the pending sync screen only for non-supervisors, matching the layout
     * chosen in onCreate.
     */
    private void Instanciar() {
        if (!((Usuario) userSession.getAttribute(getApplicationContext())).getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnLog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));
                }
            });
        }

        btnAjuda.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Veiculo.this, AjudaWebViewActivity.class));
            }
        });

        btnSaida.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Veiculo.this, VeiculoDetalhe.class));
            }
        });

        btnRetorno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // calcTime runs first so the "timeOk" value read by confirmarRetorno reflects the
                // current clock check.
                calcTime();
                confirmarRetorno();
            }
        });

        // The click only reads the item at the tapped position; no action follows from it.
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int id,
                                    long arg3) {
                lstView.getItemAtPosition(id);
            }
        });

    }

    /**
     * Builds a non-cancelable confirmation; the message warns about a divergent time unless
     * "timeOk" is exactly "true", and only "Ok" sends the return.
     */
    public void confirmarRetorno() {

        View custom_alert = (View) getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        TextView textTitulo = custom_alert.findViewById(androidx.transition.R.id.alertTitle);
        TextView textMensage = custom_alert.findViewById(androidx.transition.R.id.message);
        ImageView iconAlert = custom_alert.findViewById(butterknife.R.id.icon);
        View linhaDivisao = custom_alert.findViewById(R.id.titleDivider);
        textTitulo.setText(getString(R.string.registrar_retorno_veiculo));
        iconAlert.setImageResource(R.mipmap.alert_yellow);
        // Built from a custom layout whose title, message and icon views are filled above.
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
        String timeOk = AndroidUtil.getPreference(Veiculo.this, "timeOk");

        if (timeOk != null) {
            if (timeOk.equals("true")) {
                textMensage.setText(getString(R.string.confirma_retorno_veiculo));
            } else {
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
                Date data = new Date(System.currentTimeMillis());
                textMensage.setText(getString(R.string.horario_divergente) + " " + getString(R.string.deseja_enviar));
            }
        } else {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
            Date data = new Date(System.currentTimeMillis());
            textMensage.setText(getString(R.string.horario_divergente) + " " + getString(R.string.deseja_enviar));
        }

        alertDialog.setView(custom_alert);
        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons must
        // be chosen.
        alertDialog.setCancelable(false);
        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                enviarRetornoMarcacao();
            }
        });
        alertDialog.setButton2("Cancelar", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        // Showing a dialog on a finishing activity would fail because its window is going away.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Fetches all marks from the server, replaces the local table with them, stores the plate and
     * vehicle id of an open departure and finally closes the progress dialog through message 4 and
     * re-evaluates the buttons.
     */
    protected void buscaMarcacao() {
        texto = "Buscando lista... Tentativa 1 de 3";
        Util.progressDialog(this, "Buscando lista... Tentativa " + 1 + " de 3");
        try {
            // The HTTP client is built from the logged-in user's login and password.
            OkHttpClient okClient = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(), ((Usuario) userSession.getAttribute(getApplicationContext())).getSenha());
            int idFunc = ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionario();
            // The sticky NetworkTestEvent decides if the server is reachable; without it message
            // 30 is sent, which the handler's final branch treats as closing the progress dialog.
            if (EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                ListaMarcacaoVeiculoRoom databaseVeiculo = dataBase.getVeiculoMarcacaoRoom();
                try {
                    RetrofitConfig client = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okClient);
                    Call<List<MarcacaoVeiculoResponse>> veiculo = client.getVeiculo().ListaMarcacao();
                    veiculo.enqueue(new Callback<List<MarcacaoVeiculoResponse>>() {
                        @Override
                        public void onResponse(Call<List<MarcacaoVeiculoResponse>> call, Response<List<MarcacaoVeiculoResponse>> response) {
                            List<MarcacaoVeiculoResponse> listMarcacao = response.body();
                            List<MarcacaoVeiculoDao> entities = new ArrayList<>();
                            if (listMarcacao != null) {
                                for (MarcacaoVeiculoResponse marcacoesVeiculo : listMarcacao) {
                                    entities.add(VeiculoMappingKt.marcacaoVeiculoResponseToEntity(marcacoesVeiculo));
                                }

                                // The two deletions complete before insertAll, so the server rows
                                // just inserted are not removed by them; findByStatus then looks
                                // for a mark with status "NOK".
                                disposables.add((databaseVeiculo.removeAllOld())
                                        .andThen(databaseVeiculo.removeAllSync())
                                        .andThen(databaseVeiculo.insertAll(entities))
                                        .andThen(databaseVeiculo.findByStatus("NOK"))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(v -> {
                                                    // A "NOK" mark is kept as the open departure whose
                                                    // plate and id the return mark will use; with no
                                                    // such mark both preferences are cleared.
                                                    if (v != null) {
                                                        if (v.status.equals("NOK")) {
                                                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + idFunc, v.placa);
                                                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + idFunc, v.id_veiculo + "");
                                                        } else {
                                                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + idFunc, "");
                                                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + idFunc, "");
                                                        }
                                                    } else {
                                                        AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + idFunc, "");
                                                        AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + idFunc, "");
                                                    }
                                                    // Code 4 only closes the progress dialog; the
                                                    // handler then reloads the list.
                                                    Message msg = new Message();
                                                    msg.what = 4;
                                                    validaButton();
                                                    handler.sendMessage(msg);
                                                },
                                                Throwable::printStackTrace, () -> {
                                                    Message msg = new Message();
                                                    msg.what = 4;
                                                    handler.sendMessage(msg);
                                                    validaButton();
                                                }));
                            } else {
                                // An error answer has no list; the progress closes as on a failure.
                                Message msg = new Message();
                                msg.what = 4;
                                handler.sendMessage(msg);
                                validaButton();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<MarcacaoVeiculoResponse>> call, Throwable t) {
                            Message msg = new Message();
                            msg.what = 4;
                            handler.sendMessage(msg);
                            validaButton();
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    texto = "Buscando lista... Tentativa " + (5 + 1) + " de 3";
                    Message msg = new Message();
                    msg.what = 4;
                    handler.sendMessage(msg);
                }

            } else {
                texto = "Sua rede está instável";
                Message msg = new Message();
                msg.what = 30;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mensagem = "";
            Message msg = new Message();
            msg.what = 4;
            handler.sendMessage(msg);
        }
    }

    /**
     * Sends a RETORNO mark on a worker thread, retrying up to three times; success saves it as
     * synced (code 2), giving up saves it unsynced for later sending (code 5), and either way the
     * open-departure preferences are cleared.
     */
    protected void enviarRetornoMarcacao() {
        texto = "Tentativa 1 de 3";
        Util.progressDialog(this, "Tentativa 1 de 3");

        new Thread() {
            public void run() {

                try {
                    OkHttpClient okClient = new HttpMaxlineConnection().AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(), ((Usuario) userSession.getAttribute(getApplicationContext())).getSenha());
                    int idFunc = ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionario();
                    MarcacaoVeiculoDao marcacao = new MarcacaoVeiculoDao();
                    ListaMarcacaoVeiculoRoom database = dataBase.getVeiculoMarcacaoRoom();
                    // Server format of the mark's date; it is converted to the display pattern
                    // before local saving.
                    @SuppressLint("SimpleDateFormat") DateFormat dateFormatVeiculo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    int cont = 0;
                    // Without a working network only a single attempt is made
                    if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                        cont = 2;
                    }

                    while (cont < 3) {
                        try {
                            // The time is the shifted clock kept by the timer, not the raw device
                            // time.
                            Date data = new Date(timeServ);
                            try {
                                marcacao.id_veiculo = Integer.parseInt(idVeiculo);
                            } catch (Exception e) {
                                marcacao.id_veiculo = 0;
                            }
                            marcacao.placa = placa;
                            marcacao.marcacaoTipo = "RETORNO";
                            // A new guid is set on each attempt because the whole mark is rebuilt
                            // inside the loop.
                            marcacao.guid = UUID.randomUUID().toString();
                            marcacao.setSync(false);
                            marcacao.data = dateFormatVeiculo.format(data);
                            marcacao.id_funcionario = idFunc;

                            RetrofitConfig client = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okClient);
                            Call<?> veiculo = client.getVeiculo().SyncVeiculoMarcacao(marcacao);
                            // execute() blocks, which is allowed because this runs on the worker
                            // thread.
                            Response<?> response = veiculo.execute();

                            // Both timestamps come from the underlying OkHttp response and are
                            // only used for the logged response time.
                            long requestSent = response.raw().sentRequestAtMillis();
                            long responseReceived = response.raw().receivedResponseAtMillis();
                            long responseTime = responseReceived - requestSent;

                            Timber.d("SyncVeiculoMarcacao response time : " + responseTime + " ms");

                            if (response.isSuccessful()) {
                                try {
                                    marcacao.setSync(true);
                                    // Example of the conversion: a date in yyyy-MM-dd HH:mm:ss is
                                    // parsed and re-written as dd/MM/yyyy HH:mm:ss so today's
                                    // queries find it.
                                    marcacao.data = dateFormat.format(dateFormatVeiculo.parse(marcacao.data));
                                    database.salvar(marcacao);
                                    AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + idFunc, "");
                                    AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + idFunc, "");
                                    Message msg = new Message();
                                    msg.what = 2;
                                    handler.sendMessage(msg);
                                    // Setting cont to 5 makes the loop condition fail, so continue
                                    // ends the loop after success.
                                    cont = 5;
                                    continue;
                                } catch (Exception e) {
                                    cont = 5;
                                }
                            } else if (++cont >= 3) {
                                marcacao.setSync(false);
                                marcacao.data = dateFormat.format(dateFormatVeiculo.parse(marcacao.data));
                                database.salvar(marcacao);
                                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + idFunc, "");
                                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + idFunc, "");
                                mensagem = getString(R.string.marcacao_veiculo_offline);
                                Message msg = new Message();
                                msg.what = 5;
                                handler.sendMessage(msg);
                                return;
                            } else {
                                continue;
                            }
                        } catch (Exception e) {
                            // handled as a failed attempt below
                        }

                        // An exception counts as an attempt too: with network, cont 1 and 2 show
                        // "Tentativa 2 de 3" and "Tentativa 3 de 3", and cont 3 saves the mark
                        // unsynced and sends code 5, after which the loop ends since cont is no
                        // longer below 3.
                        if (++cont >= 3) {
                            marcacao.setSync(false);
                            marcacao.data = dateFormat.format(dateFormatVeiculo.parse(marcacao.data));
                            database.salvar(marcacao);

                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + idFunc, "");
                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + idFunc, "");
                            mensagem = getString(R.string.marcacao_veiculo_offline);
                            Message msg = new Message();
                            msg.what = 5;
                            handler.sendMessage(msg);
                        } else {
                            texto = "Tentativa " + (cont + 1) + " de 3";
                            Message msg = new Message();
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mensagem = "";
                    Message msg = new Message();
                    msg.what = 4;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    private void setAdapter() {

        Date data = new Date();
        // Loads today's marks by the day prefix and replaces the adapter with a copy of the list,
        // then re-evaluates the buttons.
        disposables.add(dataBase.getVeiculoMarcacaoRoom().findAll(dateFormatDATA.format(data) + "%")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                            this.lista = v;
                            adapterVeiculo = new VeiculoAdapter(Veiculo.this, R.layout.custom_veiculo_row, new ArrayList<>(this.lista));
                            adapterVeiculo.notifyDataSetChanged();
                            lstView.postInvalidate();
                            lstView.setAdapter(adapterVeiculo);
                            validaButton();
                        },
                        Throwable::printStackTrace,
                        () -> {

                        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list whenever the screen becomes visible again, for example after a
        // departure is registered in VeiculoDetalhe.
        setAdapter();

        if (goHome) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        uploadCheckInternet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting timer; without this the runnable would keep running after the
        // activity is gone.
        timeHandler.removeCallbacks(updateTimerThread);
        unregisterReceiver(internetConnection);
        // Cancels Room queries still running so their callbacks do not touch views of a destroyed
        // activity.
        disposables.dispose();
    }



    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Codes: 1 updates the progress text, 2 means the return was sent, 3 shows mensagem, 5
            // means the mark was stored offline, and 4 or any other code only closes the progress
            // dialog.
            if (msg.what == 3) {
                Util.fechaProgressDialog();
                showMessage(getString(R.string.atencao), mensagem, 1, false, "", 0);
            } else if (msg.what == 2) {
                // After success the server list is fetched again so the new return appears and the
                // buttons switch back to departure.
                buscaMarcacao();
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(), getString(R.string.marcacao_de_retorno_sucesso), Toast.LENGTH_LONG).show();
            } else if (msg.what == 1) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 5) {
                buscaMarcacao();
                Util.fechaProgressDialog();
                showMessage(Veiculo.this.getString(R.string.offline), Veiculo.this.getString(R.string.marcacao_veiculo_offline), 2, false, "", 0);
            } else if (msg.what == 4) {
                Util.fechaProgressDialog();
            } else
                Util.fechaProgressDialog();

            // Every message, including progress updates, ends by reloading today's list from the
            // database.
            setAdapter();
        }
    };

    // Updates the displayed clock every second, shifted by the saved server time offset
    private final Runnable updateTimerThread = new Runnable() {
        public void run() {
            // The counter value is checked before the increment, so calcTime runs on every 61st
            // tick and the counter restarts at 0.
            if (cont++ >= 60) {
                calcTime();
                cont = 0;
            }
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
            String lastSinc = AndroidUtil.getPreference(Veiculo.this, "timeOk");
            String timeChanging = AndroidUtil.getPreference(Veiculo.this, "timeChange");
            timeAnd = System.currentTimeMillis();

            String deParaNuvens = AndroidUtil.getPreference(Veiculo.this, "timeNuvem");
            long timeNuvem = 0;
            if (deParaNuvens != null && !deParaNuvens.isEmpty()) {
                // "timeNuvem" and "timeAndroid" are a server time and the device time read at the
                // same moment; their difference is the offset applied to the current time.
                timeNuvem = Long.parseLong(deParaNuvens);
            }
            String timeSave = AndroidUtil.getPreference(Veiculo.this, "timeAndroid");
            long timeAndSave = 0;
            if (timeSave != null && !timeSave.isEmpty()) {
                timeAndSave = Long.parseLong(timeSave);
            }
            if (lastSinc != null && !lastSinc.isEmpty() && !lastSinc.equals("erro")) {
                if (lastSinc.equals("false")) {
                    // Example: "timeNuvem" 1,000,000 and "timeAndroid" 990,000 shift the displayed
                    // time 10,000 ms ahead of the device clock.
                    calendar.setTimeInMillis((timeAnd + timeNuvem) - timeAndSave);
                } else if (lastSinc.equals("true")) {
                    calendar.setTimeInMillis((timeAnd + timeNuvem) - timeAndSave);
                }
            } else {
                // Without a sync state, or with "erro", the raw device time is used.
                calendar.setTimeInMillis(timeAnd);
            }

            Date data = new Date(calendar.getTimeInMillis());
            timeServ = calendar.getTimeInMillis();
            // The time is shown only while the clock is trusted and no time change is flagged;
            // otherwise a desync warning replaces it, while timeServ is still updated.
            if ((lastSinc == null || lastSinc.equals("true")) && (timeChanging == null || !timeChanging.equals("1"))) {
                tvData.setText(dateFormat.format(data));
            } else {
                tvData.setText(getString(R.string.ocorreu_desatualizacao));
            }

            // A new server time triggers calcTime once; while the clock stays untrusted and a
            // connection exists, calcTime runs on every tick and may start the sync service again
            // each second.
            if (timeNuvem1 != timeNuvem) {
                calcTime();
                timeNuvem1 = timeNuvem;
            } else {
                if (((lastSinc != null && !lastSinc.equals("true")) || (timeChanging != null && timeChanging.equals("1"))) && (Rede.existeConexao(Veiculo.this))) {
                    calcTime();

                }
            }
            // Reposting at the end keeps one tick per second; onDestroy removes the pending post.
            timeHandler.postDelayed(this, 1000);
        }
    };
}
