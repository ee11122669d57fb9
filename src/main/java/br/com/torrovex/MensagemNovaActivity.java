/*
 * Screen for writing a message about a service order (OS) picked from a spinner, sending it to the
 * server over Retrofit on a worker thread, and saving a local Room copy once the server accepts
 * it. onCreate picks the layout by permission, binds views, fills the spinner from the intent
 * extras or from Room, and starts a runnable that ticks each second. Each tick stores a corrected
 * clock in timeServ, which enviarMensagem uses as the message date. Worker threads report back
 * through handler with codes: 2 error, 5 progress text, 7 success, 10 close progress. They pass
 * their text through the shared mensagem and texto fields. verificaSync colors the sync button
 * from connectivity and the pending-sync count.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.mensagens.EnviarMensagem;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MensagemDAO;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MensagemNovaActivity extends MaxlineAppCompactActivity {
    public static final String TAG = "mensagem.nova";
    @BindView(R.id.spnOS)
    Spinner spnOS;
    @BindView(R.id.edtmsg)
    EditText edtmsg;
    /**
     * Bound to the view with id btnEVRegistros. For users without PDA_SUP_ACESSO, Instanciar makes
     * it open the help web view.
     */
    @BindView(R.id.btnEVRegistros)
    ImageButton btnAjuda;
    Button btnEnviarMensagem;
    @BindView(R.id.tvData)
    TextView tvData;

    /**
     * OS number from the "OS" extra. "0" makes the spinner list all of the employee's activities.
     * enviarMensagem uses it as the activity id when the spinner item has none in Room.
     */
    private String nOS;
    /**
     * Starts as the "servico" extra. enviarMensagem replaces it with the spinner item's service id
     * whenever Room returns one.
     */
    private String servico;
    /**
     * From the "ASSUNTO" extra. With its "#OS " prefix removed, it becomes the only spinner entry
     * when the OS has no BA numbers.
     */
    private String assunto;
    private String idServico;
    private String idAtividade;
    private ImageButton btnLog;
    private UserSession userSession;
    /**
     * iniciarInstanciaBD sets both fields to the same getInstanceSync result, and every query here
     * goes through dataBaseSync.
     */
    private MaxlineDatabase dataBase, dataBaseSync;
    /**
     * Formats the tvData clock. Its zone becomes GMT-03:00 only on the first timer tick, so the
     * first text Instanciar writes uses the device's default zone.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Progress text written by worker threads and shown by handler on code 5.
     */
    private String texto = "";
    /**
     * Result text written by worker threads and shown in the dialogs handler opens for codes 2 and
     * 7.
     */
    private String mensagem = "";

    private final Handler timeHandler = new Handler();
    /**
     * Zero delay, so the first timer tick is posted at once.
     */
    private final long time = 0;
    private long timeAnd = 0;
    /**
     * Tick counter. It must exceed 60 before calcTime runs, so that happens every 61 ticks, about
     * once a minute.
     */
    private long cont = 0;
    private final long mLastClickTime = 0;
    /**
     * Last "timeNuvem" preference value seen. A change makes the next tick call calcTime.
     */
    private long timeNuvem1 = 0;
    /**
     * Corrected time in milliseconds, written by the timer on the UI thread and read by
     * enviarMensagem on a worker thread. volatile makes each write visible there. Before the first
     * tick it is 0, which formats as the epoch.
     */
    private volatile long timeServ = 0;

    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = new UserSession();

        // Users whose permissions contain PDA_SUP_ACESSO get mensagem_nova_sup. Any exception
        // while reading the session user, such as a null user, falls back to the standard layout.
        try {
            Usuario usuario = (Usuario) userSession.getAttribute(this);
            if (!usuario.getPermissoes().contains("PDA_SUP_ACESSO"))
                setContentView(R.layout.mensagem_nova);
            else
                setContentView(R.layout.mensagem_nova_sup);
        } catch (Exception e) {
            setContentView(R.layout.mensagem_nova);
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        centerTitle();
        Util.fechaProgressDialog();
        // Must run after setContentView so the @BindView fields resolve against the chosen layout,
        // and before Instanciar, which uses btnAjuda and tvData.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Database handles must exist before the extras block queries dataBaseSync.
        iniciarInstanciaBD();
        Instanciar();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nOS = (String) extras.get("OS");
            servico = (String) extras.get("servico");
            assunto = (String) extras.get("ASSUNTO");
            // Runs only if the spinner already has a selected item, since the adapters in this
            // method are set further down.
            if (servico == null && spnOS.getSelectedItem() != null) {
                idAtividade = dataBaseSync.getMensagemRoom().getIDAtividade(spnOS.getSelectedItem().toString());
                servico = dataBaseSync.getMensagemRoom().getIDServicoAtividade(spnOS.getSelectedItem().toString());
            }
            // For any OS other than "0", the spinner gets the BA numbers from getNumeroBA. If
            // there are none, it gets one entry built from assunto, so "#OS 12345" becomes
            // "12345".
            if (!nOS.equals("0")) {
                List listOS = dataBaseSync.getAtividadeRoom().getNumeroBA(nOS);
                if (listOS.size() > 0) {
                    ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listOS);
                    spnOS.setAdapter(adaptador);
                } else {
                    List listOSS = new ArrayList();
                    listOSS.add(assunto.replace("#OS ", ""));
                    ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listOSS);
                    spnOS.setAdapter(adaptador);
                }
            } else {
                // OS "0" and missing extras both list the logged employee's activity ids. A null
                // result leaves the spinner without an adapter.
                List id_atividades = dataBaseSync.getMensagemRoom().getID_Atividades(((Usuario) userSession.getAttribute(this)).getIdFuncionario());
                if (id_atividades != null) {
                    ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,
                            android.R.layout.simple_list_item_1, id_atividades);
                    spnOS.setAdapter(adaptador);
                }
            }

        } else {
            List id_atividades = dataBaseSync.getMensagemRoom().getID_Atividades(((Usuario) userSession.getAttribute(this)).getIdFuncionario());
            if (id_atividades != null) {
                ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,
                        android.R.layout.simple_list_item_1, id_atividades);
                spnOS.setAdapter(adaptador);
            }
        }
        // onResume runs right after onCreate and calls this again, so the icon is painted twice on
        // first launch.
        verificaSync();
    }

    /**
     * Both fields receive the same getInstanceSync result.
     */
    private void iniciarInstanciaBD() {
        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume follows onRestart, so returning to the screen refreshes the icon twice.
        verificaSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        verificaSync();
    }

    /**
     * Only for users without PDA_SUP_ACESSO, because btnLog is only looked up for them in
     * Instanciar. It expects a sticky NetworkTestEvent to have been posted already.
     */
    public void verificaSync() {
        Usuario usuario = (Usuario) userSession.getAttribute(this);
        if (!usuario.getPermissoes().contains("PDA_SUP_ACESSO")) {
            new Thread() {
                public void run() {
                    // The worker thread only posts this runnable, so the pending count and all
                    // view changes run on the UI thread.
                    MensagemNovaActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            int numeroDeSincPendentes = MaxlineAppCompactActivity.syncPendente(getApplicationContext());
                            // Offline: the icon is orange first, then switched to red if any sync
                            // is pending.
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                    Drawable imgLog = MensagemNovaActivity.this.getDrawable(R.mipmap.ic_upload_laranjado);
                                    btnLog.setImageDrawable(imgLog);
                                } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                    Drawable imgLog = MensagemNovaActivity.this.getDrawable(R.mipmap.ic_upload_laranjado);
                                    btnLog.setImageDrawable(imgLog);
                                }
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && numeroDeSincPendentes > 0) {//sem conexao - com sync pendente
                                    Drawable imgLog = MensagemNovaActivity.this.getDrawable(R.mipmap.ic_upload_vermelho);
                                    btnLog.setImageDrawable(imgLog);
                                } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && numeroDeSincPendentes > 0) {//sem conexao e com total de sync pendente
                                    Drawable imgLog = MensagemNovaActivity.this.getDrawable(R.mipmap.ic_upload_vermelho);
                                    btnLog.setImageDrawable(imgLog);
                                }
                            } else {
                                // Online: red when syncs are pending, blue when none are.
                                if (numeroDeSincPendentes > 0) {//com conexao e com sync pendente
                                    Drawable imgLog = MensagemNovaActivity.this.getDrawable(R.mipmap.ic_upload_vermelho);
                                    btnLog.setImageDrawable(imgLog);
                                } else {
                                    Drawable imgLog = MensagemNovaActivity.this.getDrawable(R.mipmap.ic_upload_azul);
                                    btnLog.setImageDrawable(imgLog);
                                }
                            }
                        }
                    });
                }
            }.start();
        }
    }


    /**
     * The "dePara2" preference holds "lastCheck|accumulated" in milliseconds. Each call adds the
     * time since lastCheck to accumulated and saves "now|accumulated". For example, "1000|5000" at
     * now 61000 gives an elapsed 60000 and saves "61000|65000". A gap over 21 minutes, or a clock
     * behind lastCheck, sets timeOk to false. Whenever timeOk is not "true" or timeChange is "1",
     * and a connection exists, it asks ServicoSinc for a time-only run.
     */
    private void calcTime() {

        String dePara = AndroidUtil.getPreference(this, "dePara2");

        if (dePara != null && dePara.contains("|")) {
            long timeRef = 0;
            long timeFim = 0;

            try {
                // If the first part fails to parse, both values stay 0. An elapsed time then
                // equals the full current time and exceeds the 21-minute limit.
                timeRef = Long.parseLong(dePara.split("\\|")[0]);
                timeFim = Long.parseLong(dePara.split("\\|")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            long timeAtual = System.currentTimeMillis();
            long time = timeAtual - timeRef;
            timeFim = (timeFim + time);

            String atual = String.valueOf(timeAtual) + "|" + String.valueOf(timeFim);
            AndroidUtil.savePreference(this, "dePara2", atual);

            // 1260000 ms is 21 minutes. The timer calls this about once a minute, so a longer gap
            // means the app was not ticking in between.
            if (time > 1260000) {
                AndroidUtil.savePreference(this, "timeOk", "false");
                AndroidUtil.savePreference(this, "motivoTimeOk", ">21");

            }
            // The device clock was moved back before the last saved check.
            if (timeAtual < timeRef) {
                AndroidUtil.savePreference(this, "timeOk", "false");
                AndroidUtil.savePreference(this, "motivoTimeOk", "<Ref");
            }
        }

        String timeOk = AndroidUtil.getPreference(this, "timeOk");
        String change = AndroidUtil.getPreference(this, "timeChange");

        if (((timeOk != null && !timeOk.equals("true")) || (change != null && change.equals("1")))) {
            if (existeConexao()) {
                new Thread() {
                    public void run() {
                        // The reachability test runs off the UI thread. ServicoSinc starts only
                        // when it passes.
                        if (Rede.getInstanceSync().testeRede(getApplicationContext())) {
                            try {
                                Intent sync = new Intent(MensagemNovaActivity.this, ServicoSinc.class);
                                sync.putExtra("run", "timeOnly");
                                startService(sync);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
            }
        }
    }


    /**
     * Returns true only for a connected Wi-Fi or mobile network. Any other network type, or no
     * active network, gives false.
     */
    public boolean existeConexao() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI
                        || netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return netInfo.isConnected();
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Runs on the worker thread started by setDadosThread. It builds an authenticated OkHttp
     * client from the session login and password. It then resolves the activity and service ids
     * for the selected spinner item, falling back to nOS and to the previous servico.
     */
    public void enviarMensagem() {

        HttpMaxlineConnection conect = new HttpMaxlineConnection();
        OkHttpClient client = conect.AuthorizationTokenCore(getApplicationContext(),
                ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());

        idAtividade = dataBaseSync.getMensagemRoom().getIDAtividade(spnOS.getSelectedItem().toString());
        if (idAtividade == null) {
            idAtividade = nOS;
        }
        String idServicoAtividade = dataBaseSync.getMensagemRoom().getIDServicoAtividade(spnOS.getSelectedItem().toString());
        String servicoAnterior = servico;
        servico = idServicoAtividade;
        if (idServicoAtividade == null) {
            servico = servicoAnterior;
        }

        // The message date comes from timeServ, the timer's corrected clock, formatted in
        // GMT-03:00.
        DateFormat dateFormatEnvio = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateFormatEnvio.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
        // Each pass posts the message synchronously. A non-success response counts an attempt and
        // loops; a thrown exception counts one and posts the progress text "Tentativa retry+1 de
        // 3". On the third failed attempt, the error string is sent with code 2. For example,
        // exceptions give retry 1 ("Tentativa 2 de 3"), 2 ("3 de 3"), then 3 (error).
        int retry = 0;
        while (retry <= 3) {
            try {
                Date date = new Date(timeServ);
                MensagemDAO m = new MensagemDAO();
                // A non-numeric or null idAtividade throws NumberFormatException here. The outer
                // catch counts that as a failed attempt.
                m.setID_ATIVIDADE(Integer.parseInt(idAtividade));
                // The subject carries the "#OS " prefix that onCreate strips from assunto.
                m.setASSUNTO("#OS " + spnOS.getSelectedItem().toString());
                m.setMENSAGEM(edtmsg.getText().toString());
                m.setREMETENTE(String.valueOf(((Usuario) userSession.getAttribute(this)).getIdFuncionario()));
                m.setDATA(dateFormatEnvio.format(date));
                m.setSERVICO(servico);

                // This is the request body sent to the server. m is the copy stored locally after
                // success.
                EnviarMensagem salvarMensagem = new EnviarMensagem(idAtividade, String.valueOf(((Usuario) userSession.
                        getAttribute(this)).getIdFuncionario()), edtmsg.getText().toString(), dateFormatEnvio.
                        format(date));
                RetrofitConfig configRetrofit = new RetrofitConfig
                        (Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                final Response<ServerResponse> mensagemRetornoResul = configRetrofit.getMensagem().
                        SalvarMensagem(salvarMensagem).execute();

                if (!mensagemRetornoResul.isSuccessful()) {
                    retry++;
                    if (retry == 3) {
                        mensagem = getString(R.string.erro_obter_dados);
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    }
                    if (retry > 3) {
                        mensagem = mensagemRetornoResul.errorBody().string().replace("\"", "");
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    }
                    continue;
                } else {
                    // Lifts retry past the loop bound. Every path below returns.
                    retry = 5;
                }
                // If the local save fails after the server accepted the message, code 2 is sent
                // and nothing is retried. The server then has the message while Room does not.
                try {
                    // Util.lock serializes this write with any other code that holds the same
                    // lock.
                    synchronized (Util.lock) {
                        dataBaseSync.getMensagemRoom().salvar(m);
                    }

                    // The server's reply text becomes the success dialog's message.
                    mensagem = mensagemRetornoResul.body().getMensagemRetorno();
                    Message msg = new Message();
                    msg.what = 7;
                    handler.sendMessage(msg);
                    return;
                } catch (Exception e) {
                    mensagem = getString(R.string.erro_obter_dados);
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                    return;
                }
            } catch (Exception e) {
                retry++;
            }
            if (retry == 3) {
                mensagem = getString(R.string.erro_obter_dados);
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
                return;
            }
            texto = "Buscando dados... Tentativa " + String.valueOf(retry + 1) + " de 3";
            Message msg = new Message();
            msg.what = 5;
            handler.sendMessage(msg);
        }
        Message msg = new Message();
        msg.what = 10;
        handler.sendMessage(msg);
    }

    /**
     * Finds the title view by its text. When there are several matches, only one whose parent is
     * an androidx.appcompat.widget.Toolbar is used. Widening it to match its parent lets the center alignment
     * take effect.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);
        if (textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if (textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for (View v : textViews) {
                    if (v.getParent() instanceof androidx.appcompat.widget.Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }
            // When several views match and none has a Toolbar parent, the title is left as it was.
            if (appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_salvar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // An empty or "Selecione..." spinner item, or an empty message, opens a yellow warning
            // with finalizar true, so pressing OK also closes the screen. Otherwise sending starts
            // on a worker thread.
            case R.id.action_save:
                if (spnOS.getSelectedItem().toString().equals("") || spnOS.getSelectedItem().toString().equals("Selecione...")) {
                    showMessage(this, getString(R.string.atencao), getString(R.string.os_nao_selecionada), 2, true, "", 0);
                } else {
                    if (edtmsg.getText().toString().equals("")) {
                        showMessage(this, getString(R.string.atencao), getString(R.string.mensagem_vazia), 2, true, "", 0);
                    } else {
                        setDadosThread();
                    }
                }
                break;
        }
        // After the save case, the result of the superclass handler is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * For users without PDA_SUP_ACESSO it wires the sync-log and help buttons. It then starts the
     * clock timer, shows an initial time, and loads the logo.
     */
    private void Instanciar() {
        Usuario usuario = (Usuario) userSession.getAttribute(this);
        if (!usuario.getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnLog = (ImageButton) findViewById(R.id.btnLog);
            btnLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));

                }
            });
            btnAjuda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MensagemNovaActivity.this, AjudaWebViewActivity.class));
                }
            });
        }

        // Removing first keeps a repeated call from starting a second self-rescheduling chain.
        timeHandler.removeCallbacks(updateTimerThread);
        timeHandler.postDelayed(updateTimerThread, time);

        // calendar still holds its construction time, because no tick has updated it yet.
        Date date = new Date(calendar.getTimeInMillis());
        tvData.setText(dateFormat.format(date));

        ImageView logo = (ImageView) findViewById(R.id.logo);
        // The logo bitmap is requested at 120 by 120.
        Bitmap bitmap = decodeSampledBitmapFromResource(this.getResources(), R.drawable.copasa_logo, 120, 120);

        logo.setImageBitmap(bitmap);
    }

    /**
     * Shows the first-attempt progress text, then runs getDados off the UI thread. Later attempts
     * update the text through handler code 5.
     */
    protected void getDadosThread() {
        texto = "Buscando dados... Tentativa " + String.valueOf(1) + " de 3";
        Util.progressDialog(this, "Buscando dados... Tentativa " + String.valueOf(1) + " de 3");
        new Thread() {
            public void run() {
                getDados();
            }
        }.start();
    }

    /**
     * Seeds texto and the progress dialog for the first attempt, then runs enviarMensagem off the
     * UI thread so its blocking network call does not run on it.
     */
    protected void setDadosThread() {
        texto = "Enviando mensagem... Tentativa " + String.valueOf(1) + " de 3";
        Util.progressDialog(this, "Enviando mensagem... Tentativa " + String.valueOf(1) + " de 3");
        new Thread() {
            public void run() {
                enviarMensagem();
            }
        }.start();
    }

    /**
     * Holds the corrected time. Each tick sets it, and Instanciar reads it for the first display.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Each second, the clock is the device time plus the stored timeNuvem minus timeAndroid. When
     * timeOk is missing, empty or "erro", the plain device time is used. With timeNuvem 1000000
     * and timeAndroid 999000, the shown time is 1000 ms ahead of the device. tvData shows a
     * warning string instead when timeOk is not "true" or timeChange is "1".
     */
    private final Runnable updateTimerThread = new Runnable() {
        public void run() {
            cont++;
            if (cont > 60) {
                calcTime();
                cont = 0;
            }
            // Sets the display zone on each tick before formatting.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
            String timeOk = AndroidUtil.getPreference(MensagemNovaActivity.this, "timeOk");
            String timechange = AndroidUtil.getPreference(MensagemNovaActivity.this, "timeChange");
            timeAnd = System.currentTimeMillis();
            String sTimeNuvem = AndroidUtil.getPreference(MensagemNovaActivity.this, "timeNuvem");
            long timeNuvem = 0;
            if (sTimeNuvem != null && !sTimeNuvem.isEmpty()) {
                timeNuvem = Long.parseLong(sTimeNuvem);
            }
            String sTimeAndroid = AndroidUtil.getPreference(MensagemNovaActivity.this, "timeAndroid");
            long timeAndroid = 0;
            if (sTimeAndroid != null && !sTimeAndroid.isEmpty()) {
                timeAndroid = Long.parseLong(sTimeAndroid);
            }

            if (timeOk == null || timeOk.isEmpty() || timeOk.equals("erro")) {
                calendar.setTimeInMillis(timeAnd);
            } else if (timeOk.equals("false")) {
                calendar.setTimeInMillis((timeAnd + timeNuvem) - timeAndroid);
            } else if (timeOk.equals("true")) {
                calendar.setTimeInMillis((timeAnd + timeNuvem) - timeAndroid);
            }
            Date date = new Date(calendar.getTimeInMillis());
            timeServ = calendar.getTimeInMillis();

            if ((timeOk != null && !timeOk.equals("true"))
                    || (timechange != null && timechange.equals("1"))) {
                tvData.setText(getString(R.string.ocorreu_desatualizacao));
            } else {
                tvData.setText(dateFormat.format(date));
            }

            // On the first tick timeNuvem1 is 0, so any stored non-zero timeNuvem triggers
            // calcTime at once. Otherwise calcTime runs on every tick while the warning state
            // holds and a connection exists.
            if (timeNuvem1 != timeNuvem) {
                calcTime();
                timeNuvem1 = timeNuvem;
            } else if (((timeOk != null && !timeOk.equals("true"))
                    || (timechange != null && timechange.equals("1")))) {
                if (existeConexao()) {
                    calcTime();
                }
            }

            // Reschedules itself one second later. onDestroy removes it.
            timeHandler.postDelayed(this, 1000);
        }
    };

    private Usuario getUsuario() {
        return (Usuario) userSession.getAttribute(this);
    }

    public void getDados() {

        HttpMaxlineConnection conect = new HttpMaxlineConnection();

        int retry = 0;
        while (retry < 3) {
            // The network test runs only on the first pass. If it fails, the method returns
            // without posting any message.
            if (retry == 0) {
                if (!Rede.getInstanceSync().testeRede(getApplicationContext()))
                    return;
            }
            String identifier = "";
            try {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(this.TELEPHONY_SERVICE);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    identifier = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    identifier = telephonyManager.getDeviceId();
                }

            } catch (Exception e) {
            }

            String idFuncMax = getUsuario().getIdFuncionarioMaxline() + "";
            try {
                mensagem = "";

                if (mensagem.contains("Erro:::") || mensagem.contains("Sucesso:::")) {
                    retry = 5;
                } else
                    throw new Exception();
            } catch (Exception e) {
                retry++;
                texto = "Buscando dados... Tentativa " + String.valueOf(retry + 1) + " de 3";
                Message msg = new Message();
                msg.what = 5;
                handler.sendMessage(msg);
            }
        }

        // After three failed passes, a fixed error text is sent with code 2. Otherwise the
        // "Erro:::" or "Sucesso:::" marker decides the outcome, e.g. "Erro::: Falha" shows "Falha"
        // as an error.
        if (retry == 3) {
            mensagem = "Aconteceu um erro ao obter os dados, verifique a conex\ufffdo com a internet e tente novamente.";
            Message msg = new Message();
            msg.what = 2;
            handler.sendMessage(msg);
            return;
        } else if (mensagem.length() > 0) {
            if (mensagem.contains("Erro:::")) {
                mensagem = mensagem.replaceFirst("Erro:::", "").trim();
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
                return;
            } else if (mensagem.contains("Sucesso:::")) {

                // Text after "Sucesso:::" is parsed as a JSON array when it is non-empty. Progress
                // is then closed with code 10.
                mensagem = mensagem.replaceFirst("Sucesso:::", "").trim();
                Gson gson = new Gson();
                if (!mensagem.trim().equals("")) {
                    JsonParser parser = new JsonParser();
                    com.google.gson.JsonElement element = parser.parse(mensagem);
                    com.google.gson.JsonArray jArray = element.getAsJsonArray();
                }

                Message msg = new Message();
                msg.what = 10;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Inflates a custom dialog. alertType 0 shows the green icon, 1 the red and 2 the yellow; any
     * other value keeps the layout's icon. The dialog cannot be cancelled, so only OK or the timer
     * closes it. Either path finishes the activity when finalizar is true and shows the toast when
     * one is given.
     */
    public void showMessage(Context ct, final String title, String message, final int alertType,
                            final boolean finalizar, final String toast, int timer) {
        final AlertDialog alertDialog;
        View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        TextView alertTitle = (TextView) view.findViewById(R.id.alertTitle);
        TextView Message = (TextView) view.findViewById(R.id.message);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        View titleDivider = view.findViewById(R.id.titleDivider);
        alertTitle.setText(title);
        Message.setText(message);

        if (alertType == 1) {
            icon.setImageResource(R.mipmap.error_red);
        } else if (alertType == 0) {
            icon.setImageResource(R.mipmap.ok_green);
        } else if (alertType == 2) {
            icon.setImageResource(R.mipmap.alert_yellow);
        }

        alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (finalizar) {
                    finish();
                }
                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.show();
        // timer is a delay in milliseconds. Only a positive value schedules the auto-close.
        if (timer > 0) {
            final Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        if (finalizar) {
                            finish();
                        }
                        if (toast != null && toast != "") {
                            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };
            // Dismissing through OK removes the pending auto-close, so its actions do not run a
            // second time.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    handler.removeCallbacks(r);
                }
            });
            handler.postDelayed(r, timer);
        }
    }

    /**
     * Runs on the thread that constructs the activity. Code 2 closes progress and shows a red
     * dialog that finishes the screen. Code 5 shows texto in the progress dialog. Code 7 shows a
     * green dialog that finishes the screen after OK. Code 10 only closes progress, and any other
     * code closes progress and finishes.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                showMessage(MensagemNovaActivity.this, "Mensagem", mensagem, 1, true, "", 0);
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 7) {
                showMessage(MensagemNovaActivity.this, "Mensagem", mensagem, 0, true, "", 0);
                Util.fechaProgressDialog();
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued worker-thread messages and the clock timer, so neither touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        timeHandler.removeCallbacks(updateTimerThread);
    }

}
