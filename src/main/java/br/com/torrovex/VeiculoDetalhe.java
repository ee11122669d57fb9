/*
 * Records a vehicle departure ("SAIDA") for the logged-in employee. It downloads the vehicle list
 * into the local Room table, shows the plates in a spinner, and after the user confirms, posts the
 * record to the server and keeps it locally with its sync flag. Network work runs on plain threads
 * that report back through the message handler, whose codes close the progress dialog, show
 * results, finish the screen or reload the spinner. A one-second timer shows a clock derived from
 * stored server and device time preferences, and its value in timeServ is the timestamp given to
 * each record. The timer, the receiver and the spinner subscriptions start in onCreate and are
 * released in onDestroy.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.MaxUtils.MaxInternetConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

public class VeiculoDetalhe extends MaxlineAppCompactActivity {

    final String defaultValue = "Selecione...";
    private Handler handler;
    private LinearLayout btnAjuda, btnLog;
    private Button btnEnviar;
    private MarcacaoVeiculoDao veiculo;

    private ImageButton btAcao1;
    private ImageButton btAcao2;

    private Spinner spPlaca;

    private String texto, mensagem;
    private UserSession userSession;
    private MaxlineDatabase dataBase;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public VeiculoDetalhe() {

        // Created without a Looper argument, so the handler binds to the thread that constructs
        // the activity, which is the main thread when the framework creates it. The worker threads
        // in buscaVeiculo and enviarMarcacao post here so all UI changes happen on that thread.
        // They pass text through the texto and mensagem fields, which must be set before the
        // message is sent.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // Code 2 shows the server's error text from mensagem, 3 shows a saved-record
                // dialog, 4 ends a successful send, 5 only updates the progress text, 6 reports
                // the record kept for later sync and 10 just closes the progress dialog; any other
                // code closes it and finishes the screen.
                if (msg.what == 2) {
                    Util.fechaProgressDialog();
                    showMessage(getString(R.string.atencao), mensagem, 1, false, "", 0);
                } else if (msg.what == 3) {
                    Util.fechaProgressDialog();
                    showMessage(getString(R.string.marcacao_veiculo_salva), mensagem, 0, true, "", 0);
                } else if (msg.what == 4) {
                    Util.fechaProgressDialog();
                    Toast.makeText(getApplicationContext(), getString(R.string.marcacao_sucesso), Toast.LENGTH_LONG).show();
                    VeiculoDetalhe.this.finish();
                } else if (msg.what == 5) {
                    // The early return keeps a retry notice from reloading the spinner while the
                    // send is still running.
                    Util.atualizarProgress(texto);
                    return;
                } else if (msg.what == 6) {
                    Util.fechaProgressDialog();
                    showMessage(getString(R.string.offline), getString(R.string.marcacao_veiculo_offline), 2, true, "", 0);
                } else if (msg.what == 10) {
                    Util.fechaProgressDialog();
                } else {
                    Util.fechaProgressDialog();
                    VeiculoDetalhe.this.finish();
                }
                // Every message except a progress update reloads the plate spinner from the
                // database.
                setAdapter();
            }
        };
    }

    /**
     * Display and local-storage format for times. The timer sets its zone to GMT-03:00 on each
     * tick, and enviarMarcacao reuses it to convert the record's date before saving locally.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Reused by the timer to hold the computed clock time, whose milliseconds end up in timeServ.
     */
    Calendar calendar = Calendar.getInstance();
    private TextView tvData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = new UserSession();
        // Users with the PDA_SUP_ACESSO permission get the supervisor layout. Iniciar and
        // Instanciar repeat this check so that btnLog is only looked up and wired for the other
        // layout.
        if (((Usuario) userSession.getAttribute(getApplicationContext())).getPermissoes().contains("PDA_SUP_ACESSO")) {
            setContentView(R.layout.veiculo_detalhe_supervisor);
        } else {
            setContentView(R.layout.veiculo_detalhe);
        }
        setTitle(getString(R.string.saida_de_veiculo));
        centerTitle();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        internetConnection = new MaxInternetConnection();
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregisterReceiver throws for a receiver that was never registered.
        this.registerReceiver(internetConnection, internetConnection.registerFilter());
        // Must run before setAdapter and the worker threads, which all read dataBase.
        iniciarInstanciaBD();
        Iniciar();
        Instanciar();
        // The server fetch and the spinner load start together. The spinner first shows whatever
        // is already in the database and is reloaded when the fetch sends code 10. onResume runs
        // right after onCreate and starts both again.
        buscaVeiculo();
        setAdapter();
        // Removing before posting ensures that only one self-rescheduling timer chain runs; a
        // delay of 0 shows the clock immediately.
        timeHandler.removeCallbacks(updateTimerThread);
        timeHandler.postDelayed(updateTimerThread, 0);
    }

    private void iniciarInstanciaBD() {
        this.dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    /**
     * Stretches the action bar title to full width and centers its text, finding it by searching
     * the window for views whose text equals the title.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        AppCompatTextView appCompatTextView = null;
        // With several matches, the one whose parent is a Toolbar is chosen. If no match
        // qualifies, or there is no match at all, nothing changes.
        if (textViews.size() > 0) {
            if (textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                // Here we try to avoid the wrong matching the app name in the ToolBar
                for (View v : textViews) {
                    if (v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second timer so it no longer touches the views; disposing also drops any
        // pending spinner load.
        timeHandler.removeCallbacks(updateTimerThread);
        unregisterReceiver(internetConnection);
        disposables.dispose();
    }

    private void Iniciar() {

        btnEnviar = (Button) findViewById(R.id.btnRegSaidaVeiculoD);
        spPlaca = (Spinner) findViewById(R.id.spnplaca);
        btnAjuda = (LinearLayout) findViewById(R.id.btnAjuda);
        tvData = (TextView) findViewById(R.id.tvData);
        // btnLog is only looked up for the non-supervisor layout, matching the guard in Instanciar
        // that attaches its listener.
        if (!((Usuario) userSession.getAttribute(getApplicationContext())).getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnLog = (LinearLayout) findViewById(R.id.btnLog);
        }

        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(this.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                tm.getDeviceId();
            }
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

        ImageView logo = (ImageView) findViewById(R.id.logo);

        // The logo is loaded through the inherited sampling helper with a 120 by 120 target rather
        // than at full resource size.
        Bitmap bitmap = decodeSampledBitmapFromResource(getResources(), R.drawable.copasa_logo, 120, 120);

        logo.setImageBitmap(bitmap);

    }

    /**
     * Reloads the plate list from Room off the main thread and installs a new adapter on the main
     * thread. Each call adds another subscription to disposables, and all of them are released in
     * onDestroy.
     */
    private void setAdapter() {


        spPlaca.clearFocus();
        disposables.add(dataBase.getVeiculoRoom().getPlacaVeiculos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            // The placeholder at position 0 puts every real plate at position 1 or
                            // later. The send button relies on this, since an ArrayAdapter's item
                            // id equals its position. The insert needs the emitted list to be
                            // mutable.
                            list.add(0, "SELECIONAR PLACA");

                            ArrayAdapter<String> placaAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_custom, list);
                            placaAdapter.setDropDownViewResource(R.layout.spinner_drop_custom);
                            placaAdapter.notifyDataSetChanged();
                            spPlaca.postInvalidate();
                            // This second call replaces the drop-down layout set a few lines
                            // above, so the platform's simple drop-down item is the one in effect.
                            placaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spPlaca.setAdapter(placaAdapter);
                        },
                        Throwable::printStackTrace,
                        () -> {
                        }
                ));
    }

    private void Instanciar() {

        if (!((Usuario) userSession.getAttribute(getApplicationContext())).getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class);
                    startActivity(intent);
                }
            });
        }

        btnAjuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VeiculoDetalhe.this, AjudaWebViewActivity.class);
                startActivity(intent);
            }
        });

        btnEnviar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                //VALIDA PLACA VEICULO
                if (spPlaca.getSelectedItemId() <= 0) {  //VEICULO NAO SELECIONADO
                    // The placeholder at position 0 and an empty selection (a negative id) both
                    // stop here; after the toast, the spinner is opened so the user can pick a
                    // plate.
                    Toast.makeText(getApplicationContext(), "Selecione uma placa!", Toast.LENGTH_LONG).show();
                    spPlaca.performClick();
                    return;
                }

                //CASO CONTRARIO...
                LayoutInflater inflater = getLayoutInflater();
                // Builds a custom confirmation dialog that names the selected plate. Only the OK
                // button starts the send, so nothing is written before the user confirms.
                View dialoglayout = inflater.inflate(R.layout.qustom_dialog_layout, null);

                // The title, message and icon views are found by ids from library R classes, and
                // these ids must match the ones used inside qustom_dialog_layout.
                TextView title = (TextView) dialoglayout.findViewById(androidx.transition.R.id.alertTitle);
                TextView msg = (TextView) dialoglayout.findViewById(androidx.transition.R.id.message);
                ImageView icon = (ImageView) dialoglayout.findViewById(butterknife.R.id.icon);
                View linha = dialoglayout.findViewById(R.id.titleDivider);
                title.setText(R.string.atencao);
                msg.setText(getString(R.string.confirma_saida_veiculo) + " " + spPlaca.getSelectedItem().toString() + " ? ");
                icon.setImageResource(R.mipmap.alert_yellow);

                final AlertDialog alertDialog = new AlertDialog.Builder(VeiculoDetalhe.this, R.style.MyAlertDialog).create();
                alertDialog.setView(dialoglayout);

                // setButton and setButton2 are the older AlertDialog calls for the positive and
                // negative buttons.
                alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        enviarMarcacao();
                    }
                });

                alertDialog.setButton2(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    	// Refetches the vehicles and reloads the spinner each time the screen comes back to the
    	// front, for example after the help or log screens.
    	buscaVeiculo();
        setAdapter();
        if (this.goHome) {
            this.finish();
        }
    }

    /**
     * Sends the departure record on a worker thread with up to three attempts and reports through
     * the handler: code 4 on success, 2 with the server's error text, 5 for each retry, 6 when the
     * record is kept locally unsynced, and 10 if setup fails.
     */
    protected void enviarMarcacao() {
        // Shown before the thread starts; retries replace this text through texto and code 5.
        texto = "Salvando... Tentativa 1 de 3";
        Util.progressDialog(this, texto);

        new Thread() {
            public void run() {
                try {
                    HttpMaxlineConnection connection = new HttpMaxlineConnection();
                    // The authorized client is built once and reused for every attempt. An
                    // exception here, or while reading the session, skips the loop and ends in
                    // code 10.
                    OkHttpClient client = connection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(), ((Usuario) userSession.getAttribute(getApplicationContext())).getSenha());
                    int id_funcionario = ((Usuario) userSession.getAttribute(getApplicationContext())).getIdFuncionario();
                    MarcacaoVeiculoDao marcacaoVeiculoDao = new MarcacaoVeiculoDao();
                    // The selected plate is saved under the per-employee veiculomarcacao key
                    // before any attempt; later branches overwrite the same key.
                    AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + id_funcionario, spPlaca.getSelectedItem().toString());
                    ListaMarcacaoVeiculoRoom veiculoMarcacaoRoom = dataBase.getVeiculoMarcacaoRoom();
                    // This local format, yyyy-MM-dd HH:mm:ss, is what the server receives. The
                    // date is converted to the field's dd/MM/yyyy HH:mm:ss form only just before
                    // the local save.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    int tentativa = 0;
                    // Without network, starting at 2 leaves a single attempt, after which the
                    // record is stored as unsynced.
                    if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                        tentativa = 2;
                    }
                    while (tentativa < 3) {
                        // The id is looked up again on each attempt from the selected plate text.
                        int id_veiculo = dataBase.getVeiculoRoom().getIdVeiculo(spPlaca.getSelectedItem().toString());
                        try {
                            // timeServ is the clock the one-second timer last computed, so the
                            // record carries the adjusted time shown on screen rather than the raw
                            // device time.
                            Date date = new Date(timeServ);
                            marcacaoVeiculoDao.id_veiculo = id_veiculo;
                            marcacaoVeiculoDao.placa = spPlaca.getSelectedItem().toString();
                            marcacaoVeiculoDao.marcacaoTipo = "SAIDA";
                            // A new GUID is made on each attempt, because the assignment sits
                            // inside the loop.
                            marcacaoVeiculoDao.guid = UUID.randomUUID().toString();
                            marcacaoVeiculoDao.setSync(false);
                            marcacaoVeiculoDao.data = dateFormat.format(date);
                            marcacaoVeiculoDao.id_funcionario = id_funcionario;
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                            Response response = retrofitConfig.getVeiculo().SyncVeiculoMarcacao(marcacaoVeiculoDao).execute();
                            long sent = response.raw().sentRequestAtMillis();
                            long received = response.raw().receivedResponseAtMillis();
                            Timber.d("SyncVeiculoMarcacao response time : " + (received - sent) + " ms");
                            if (response.isSuccessful()) {
                                try {
                                    // Util.lock keeps these database and preference writes from
                                    // interleaving with other writes under the same lock, such as
                                    // the vehicle table refresh in buscaVeiculo.
                                    synchronized (Util.lock) {
                                        marcacaoVeiculoDao.setSync(true);
                                        // Parses the date with the yyyy-MM-dd HH:mm:ss pattern and
                                        // rewrites it as dd/MM/yyyy HH:mm:ss before the record is
                                        // stored as synced.
                                        marcacaoVeiculoDao.data = VeiculoDetalhe.this.dateFormat.format(dateFormat.parse(marcacaoVeiculoDao.data));
                                        AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + id_funcionario, spPlaca.getSelectedItem().toString());
                                        AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + id_funcionario, String.valueOf(id_veiculo));

                                        veiculoMarcacaoRoom.salvar(marcacaoVeiculoDao);
                                    }
                                    Message msg = new Message();
                                    msg.what = 4;
                                    handler.sendMessage(msg);
                                    // A value of 5 ends the while loop, and continue skips the
                                    // retry bookkeeping below.
                                    tentativa = 5;
                                    continue;
                                } catch (Exception e) {
                                    tentativa = 5;
                                }
                            } else {
                                // A rejected response counts as one attempt. Traced through:
                                // online, the first rejection makes tentativa 1, so the error text
                                // is shown with code 2 and the thread ends. Starting offline at 2,
                                // a rejection makes it 3, so the record is saved unsynced and code
                                // 6 is sent.
                                tentativa++;
                                if (tentativa == 3) {
                                    try {
                                        synchronized (Util.lock) {
                                            marcacaoVeiculoDao.setSync(false);
                                            marcacaoVeiculoDao.data = VeiculoDetalhe.this.dateFormat.format(dateFormat.parse(marcacaoVeiculoDao.data));
                                            veiculoMarcacaoRoom.salvar(marcacaoVeiculoDao);
                                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + id_funcionario, spPlaca.getSelectedItem().toString());
                                            AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + id_funcionario, String.valueOf(id_veiculo));
                                        }
                                        mensagem = getString(R.string.marcacao_veiculo_offline);
                                        Message msg = new Message();
                                        msg.what = 6;
                                        handler.sendMessage(msg);
                                        return;
                                    } catch (Exception e) {
                                    }
                                } else {
                                    try {
                                        // Quotes are stripped from the error body before it
                                        // becomes the dialog text. If reading the body fails,
                                        // control drops to the retry step below.
                                        mensagem = response.errorBody().string().replace("\"", "");
                                        Message msg = new Message();
                                        msg.what = 2;
                                        handler.sendMessage(msg);
                                        return;
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Reached after a thrown exception, such as a connection failure, or after
                        // a failed branch above. Traced online: failures move tentativa from 0 to
                        // 1 to 2, with progress texts "Tentativa 2 de 3" and "Tentativa 3 de 3"
                        // sent as code 5. The third failure makes it 3, saves the record unsynced
                        // and sends code 6.
                        tentativa++;
                        texto = "Salvando... Tentativa " + (tentativa + 1) + " de 3";
                        Message msg = new Message();
                        if (tentativa >= 3) {
                            synchronized (Util.lock) {
                                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacao) + id_funcionario, spPlaca.getSelectedItem().toString());
                                AndroidUtil.savePreference(getApplicationContext(), getString(R.string.veiculomarcacaoplaca) + id_funcionario, spPlaca.getSelectedItem().toString());

                                marcacaoVeiculoDao.setSync(false);
                                marcacaoVeiculoDao.data = VeiculoDetalhe.this.dateFormat.format(dateFormat.parse(marcacaoVeiculoDao.data));
                                veiculoMarcacaoRoom.salvar(marcacaoVeiculoDao);
                            }

                            msg.what = 6;
                        } else {
                            msg.what = 5;
                        }
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    // Failures outside the attempt loop, such as building the client, only close
                    // the progress dialog through code 10, and no record is saved.
                    e.printStackTrace();
                    mensagem = "";
                    Message msg = new Message();
                    msg.what = 10;

                    handler.sendMessage(msg);
                }
            }
        }.start();

    }

    /**
     * Advances the stored server-time estimate by the device time elapsed since the last call and
     * flags the clock as unreliable when that gap is suspicious. While the clock is flagged, it
     * asks ServicoSinc for a time-only sync.
     */
    private void calcTime() {
        // dePara2 holds "deviceMillis|serverMillis". Example: a stored "1000|5000" with the
        // current time at 3000 gives a gap of 2000, so "3000|7000" is written back.
        String deParaMarcacao = AndroidUtil.getPreference(this, "dePara2");
        if (deParaMarcacao != null) {
            if (deParaMarcacao.contains("|")) {
                long ultimoTimeAnd = 0;
                long ultimoTimeNuvem = 0;
                // If parsing fails, the values stay 0, or only the second is 0 when the first
                // parsed. A device part of 0 makes the gap equal the current epoch time, far past
                // 21 minutes, so the clock gets flagged.
                try {
                    ultimoTimeAnd = Long.parseLong(deParaMarcacao.split("\\|")[0]);
                    ultimoTimeNuvem = Long.parseLong(deParaMarcacao.split("\\|")[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long agora = System.currentTimeMillis();
                long tempoDentroDoGap = agora - ultimoTimeAnd; // TESTA LIMITE

                ultimoTimeNuvem += tempoDentroDoGap;

                AndroidUtil.savePreference(this, "dePara2", agora + "|" + ultimoTimeNuvem);
                // 21 minutes is 1,260,000 ms. A longer gap between calls marks the time as not OK
                // with the reason ">21".
                if (tempoDentroDoGap > 21 * 60 * 1000) {
                    AndroidUtil.savePreference(this, "timeOk", "false");
                    AndroidUtil.savePreference(this, "motivoTimeOk", ">21");
                }
                // A device clock earlier than the stored reading means the clock was set back,
                // which gives the reason "<Ref". The new pair has already been saved above in
                // either case.
                if (agora < ultimoTimeAnd) {
                    AndroidUtil.savePreference(this, "timeOk", "false");
                    AndroidUtil.savePreference(this, "motivoTimeOk", "<Ref");
                }
            }
        }


        String timeOk = AndroidUtil.getPreference(this, "timeOk");
        String timeChange = AndroidUtil.getPreference(this, "timeChange");

        // if para chamar a thread de timer
        if (((timeOk != null && !timeOk.equals("true")) || (timeChange != null && timeChange.equals("1")))
                && Rede.existeConexao(VeiculoDetalhe.this)) {
            // Both the connection check and the network test must pass. The service is then
            // started with run=timeOnly, and any failure to start it is only printed.
            if (Rede.getInstanceSync().testeRede(getApplicationContext())) {
                try {
                    Intent it = new Intent(VeiculoDetalhe.this, ServicoSinc.class);
                    it.putExtra("run", "timeOnly");
                    startService(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Filled by buscaVeiculo's worker thread: with ANDROID_ID on Android 8.0 and later, and with
     * the telephony device id before that.
     */
    private String imei = "";

    /**
     * Downloads the vehicle list and replaces the local vehicle table, with up to three attempts.
     * Every ending sends code 10, which closes the progress dialog and reloads the spinner.
     */
    protected void buscaVeiculo() {
        texto = getString(R.string.buscando_veiculo) + getString(R.string.tentativa_1_de_3);
        Util.progressDialog(this, texto);

        new Thread() {
            public void run() {

                try {
                    HttpMaxlineConnection connection = new HttpMaxlineConnection();
                    OkHttpClient client = connection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(), ((Usuario) userSession.getAttribute(getApplicationContext())).getSenha());
                    TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else {
                        imei = tm.getDeviceId();
                    }
                    int tentativa = 0;
                    while (tentativa < 3) {
                        if (tentativa == 0) {
                            // Offline, tentativa becomes 3, but the request in this iteration
                            // still runs, so exactly one attempt is made and any result ends the
                            // loop.
                            if (!Rede.getInstanceSync().testeRede(getApplicationContext())) {
                                tentativa = 3;
                            }
                        }
                        try {
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                            Response response = retrofitConfig.getVeiculo().VeiculoMarcacao().execute();
                            long sent = response.raw().sentRequestAtMillis();
                            long received = response.raw().receivedResponseAtMillis();
                            Timber.d("VeiculoMarcacao response time : " + (received - sent) + " ms");
                            if (response.isSuccessful()) {
                                // A value of 5 stops the loop after this pass.
                                tentativa = 5;
                                List veiculos = (List) response.body();
                                synchronized (Util.lock) {

                                    // The clear and the refill happen together under Util.lock, so
                                    // they cannot interleave with other writes guarded by the same
                                    // lock.
                                    dataBase.getVeiculoRoom().removeAll();
                                    dataBase.getVeiculoRoom().insertAll(veiculos);

                                }
                                Message msg = new Message();
                                msg.what = 10;
                                handler.sendMessage(msg);
                            } else {
                                tentativa++;
                                if (tentativa >= 3) {
                                    Message msg = new Message();
                                    msg.what = 10;
                                    handler.sendMessage(msg);
                                }
                            }
                        } catch (Exception e) {
                            // Each exception also sends code 10, so the progress dialog closes
                            // after the first failure while later attempts go on. The new texto is
                            // never shown, since code 5 is not sent here.
                            tentativa++;
                            texto = getString(R.string.buscando_veiculo) + " Tentativa " + (tentativa + 1) + " de 3";

                            Message msg = new Message();
                            msg.what = 10;
                            handler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mensagem = "";
                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                }

                Bundle bundle = new Bundle();
                Message mensagem1 = new Message();
                mensagem1.setData(bundle);
            }
        }.start();
    }

    private MaxInternetConnection internetConnection;

    /**
     * Created on the main thread along with the activity, so the timer runnable runs there and can
     * update tvData directly.
     */
    private final Handler timeHandler = new Handler();

    /**
     * Last computed display time in epoch milliseconds. The timer writes it on the main thread and
     * enviarMarcacao's worker thread reads it; it stays 0 until the first tick.
     */
    private long timeServ = 0;

    /**
     * Runs once a second. It computes the displayed time from preferences and calls calcTime when
     * needed.
     */
    private final Runnable updateTimerThread = new Runnable() {

        public void run() {
            // cont is compared before it is incremented, so calcTime runs on the tick where cont
            // has reached 60 and cont is then reset. That makes it every 61st tick.
            if (cont++ >= 60) {
                calcTime();
                cont = 0;
            }
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));

            String timeOk = AndroidUtil.getPreference(VeiculoDetalhe.this, "timeOk");
            String timeChange = AndroidUtil.getPreference(VeiculoDetalhe.this, "timeChange");
            timeAnd = System.currentTimeMillis();
            String timeNuvemStr = AndroidUtil.getPreference(VeiculoDetalhe.this, "timeNuvem");
            long timeNuvem = 0;
            if (timeNuvemStr != null && !timeNuvemStr.isEmpty()) {
                timeNuvem = Long.parseLong(timeNuvemStr);
            }
            String timeAndroidStr = AndroidUtil.getPreference(VeiculoDetalhe.this, "timeAndroid");
            long timeAndroid = 0;
            if (timeAndroidStr != null && !timeAndroidStr.isEmpty()) {
                timeAndroid = Long.parseLong(timeAndroidStr);
            }

            // Without a usable timeOk value, the raw device clock is shown. Otherwise the device
            // clock is shifted by the saved server-minus-device offset. Example: timeNuvem 5,000,
            // timeAndroid 2,000 and a device time of 10,000 give 13,000.
            if (timeOk == null || timeOk.isEmpty() || timeOk.equals("erro")) {
                calendar.setTimeInMillis(timeAnd);
            } else {
                if (timeOk.equals("false")) {
                    calendar.setTimeInMillis(timeAnd + timeNuvem - timeAndroid);

                } else if (timeOk.equals("true")) {
                    calendar.setTimeInMillis(timeAnd + timeNuvem - timeAndroid);
                }
            }
            Date date = new Date(calendar.getTimeInMillis());
            timeServ = calendar.getTimeInMillis();

            // While the time is flagged (timeOk present but not "true") or timeChange is "1", the
            // warning text replaces the clock, although timeServ is still updated.
            if ((timeOk != null && !timeOk.equals("true")) || (timeChange != null && timeChange.equals("1"))) {
                tvData.setText(getString(R.string.ocorreu_desatualizacao));
            } else {
                tvData.setText(dateFormat.format(date));
            }

            // A new timeNuvem value since the last tick triggers calcTime at once. Otherwise,
            // calcTime runs every second for as long as the time is flagged and a connection
            // exists.
            if (timeNuvem1 != timeNuvem) {
                calcTime();
                timeNuvem1 = timeNuvem;
            } else {
                if (((timeOk != null && !timeOk.equals("true")) || (timeChange != null && timeChange.equals("1")))
                        && Rede.existeConexao(VeiculoDetalhe.this)) {
                    calcTime();
                }
            }

            // agenda a execucao apos 1seg
            timeHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Last timeNuvem value seen by the timer. Because it starts at 0, the first tick that reads a
     * nonzero stored value calls calcTime.
     */
    private long timeNuvem1 = 0;

    private final long time = 0;

    /**
     * Device time read at the start of the latest tick.
     */
    private long timeAnd = 0;

    /**
     * Tick counter for the periodic calcTime call.
     */
    private long cont = 0;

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
            // Refresh restarts the timer chain, removing it first so that no second chain starts,
            // and repeats the fetch and the spinner reload.
            case R.id.action_refresh:
                timeHandler.removeCallbacks(updateTimerThread);
                timeHandler.postDelayed(updateTimerThread, 0);
                buscaVeiculo();
                setAdapter();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
