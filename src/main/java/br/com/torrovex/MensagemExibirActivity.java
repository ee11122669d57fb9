/*
 * Shows one stored message in detail, lets a field user confirm reading it or reply, and lets a
 * supervisor open the linked activity. onCreate loads the message row named by the "id" extra and
 * fills the form in Instanciar. It then starts a worker thread that refreshes the local message
 * table from the server and, for users with PDA_SUP_ACESSO, also refreshes the technician and
 * activity tables. Worker threads never touch views: they set the shared texto or mensagem field
 * and then post a numeric code to the handler, which updates or closes the progress dialog and
 * shows result dialogs on the main thread. Database writes from these threads are wrapped in
 * Util.lock so they do not overlap other sync work.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.ParametroEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.MensagemDAO;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom;
import br.com.torrovex.supervisor.AtividadeSupResponse;
import br.com.torrovex.supervisor.AtividadeSupervisor;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.DateTimeUtils;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The permission string PDA_SUP_ACESSO drives every role decision on this screen. Without it the
 * user is a field user who can confirm reading and sees the sync icon; with it the user is a
 * supervisor who can open the linked activity from the OS number.
 */
public class MensagemExibirActivity extends MaxlineAppCompactActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until then, so Instanciar must
     * run after the bind.
     */
    @BindView(R.id.btnConfirmaLeitura)
    Button btnConfirmaLeitura;
    @BindView(R.id.btnResponder)
    Button btnResponder;
    @BindView(R.id.edtConteudo)
    EditText edtConteudo;
    @BindView(R.id.edtNumeroOS)
    TextView edtNumeroOS;
    /**
     * Bound to the btnEVRegistros id but used as the help button that opens the help web view.
     */
    @BindView(R.id.btnEVRegistros)
    ImageButton btnAjuda;
    @BindView(R.id.logo)
    ImageView imageView;
    @BindView(R.id.edtRemetente)
    EditText edtRemetente;
    @BindView(R.id.txtDataMensagem)
    TextView txtDataMensagem;
    @BindView(R.id.edtServico)
    EditText edtServico;
    /**
     * Message row loaded from the "id" extra; it stays null when the activity starts without
     * extras, and the display code in Instanciar checks for that.
     */
    private MensagemDAO msgObj;
    /**
     * Found by id only on the field-user path of Instanciar, so it is null for supervisors;
     * verificaSync also runs only for field users.
     */
    private ImageButton btnLog;
    /**
     * Created while the activity is built on the main thread, so it runs on the main looper and is
     * the only place worker results reach the UI. Code 2 shows an error dialog whose OK closes the
     * activity, 5 copies texto into the progress dialog, 7 shows a success dialog that also closes
     * the activity on OK, 10 only closes the progress dialog, and any other code closes the dialog
     * and finishes.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 2) {
                Util.fechaProgressDialog();
                showMessage(MensagemExibirActivity.this, "Falha ao Confirmar", mensagem, 1, true, "", 0);
            } else if (msg.what == 5) {
                Util.atualizarProgress(texto);
            } else if (msg.what == 7) {
                showMessage(MensagemExibirActivity.this, "Confirmar Leitura", mensagem, 0, true, "", 0);
                Util.fechaProgressDialog();
            } else if (msg.what == 10) {
                Util.fechaProgressDialog();
            } else {
                Util.fechaProgressDialog();
                finish();
            }
        }
    };
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Shared with worker threads: a worker assigns texto (progress text) or mensagem (dialog body)
     * first and only then posts the code whose branch reads it.
     */
    private String texto = "";
    private String mensagem = "";
    /**
     * Message id string from the "id" extra; it is parsed as int to load the row and sent
     * unchanged when confirming the read.
     */
    private String nAtv;
    private UserSession userSession;
    /**
     * Both fields get the database from the same getInstanceSync call; dataBase is used for the
     * message replacement in getDados and dataBaseSync for the other reads and writes.
     */
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = new UserSession();
        // The session user must exist here; its permission list picks the layout, so both layouts
        // have to contain every view bound below or ButterKnife fails.
        Usuario usuario = (Usuario) userSession.getAttribute(this);

        if (!usuario.getPermissoes().contains("PDA_SUP_ACESSO")) {
            setContentView(R.layout.mensagem_detalhe);
        } else {
            setContentView(R.layout.mensagem_detalhe_sup);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        centerTitle();

        // Closes any progress dialog Util may still be showing before getDadosThread opens its
        // own.
        Util.fechaProgressDialog();
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }


        // The database must be set before the extras are read, because the message lookup below
        // uses dataBaseSync.
        iniciarInstanciaBD();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric id, which would
            // abort onCreate.
            nAtv = (String) extras.get("id");
            msgObj = dataBaseSync.getMensagemRoom().getMensagemID_MENSAGEM(Integer.parseInt(nAtv));
        }

        // Instanciar reads msgObj and assigns btnLog, so it must follow the lookup and run before
        // verificaSync.
        Instanciar();
        getDadosThread();

        verificaSync();
    }

    private void iniciarInstanciaBD() {
        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    /**
     * Picks the upload icon from the sticky network event and the pending count. Offline shows
     * orange, replaced by red when syncPendente reports rows; online shows red with pending rows
     * and blue with none. For example, offline with 3 pending rows ends red, and online with 0
     * ends blue. The new thread only posts back to the UI thread, so the count and drawable work
     * run on the main thread.
     */
    public void verificaSync() {
        if (!((Usuario) userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
            new Thread() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int rowCount = syncPendente(getApplicationContext());
                            Drawable image;
                            // Requires a NetworkTestEvent already posted as sticky; EventBus
                            // returns null from getStickyEvent when none exists.
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                    image = getDrawable(R.mipmap.ic_upload_laranjado);
                                    btnLog.setImageDrawable(image);
                                } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                    image = getDrawable(R.mipmap.ic_upload_laranjado);
                                    btnLog.setImageDrawable(image);
                                }
                                // Runs after the orange icon is set, so a positive pending count
                                // overrides it with red.
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && rowCount > 0) {
                                    image = getDrawable(R.mipmap.ic_upload_vermelho);
                                    btnLog.setImageDrawable(image);
                                } else if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && rowCount > 0) {
                                    image = getDrawable(R.mipmap.ic_upload_vermelho);
                                    btnLog.setImageDrawable(image);
                                }
                            } else {
                                /*Conectado: ícone vermelho se houver pendências, azul caso contrário.*/
                                    if (rowCount > 0) {
                                        image = getDrawable(R.mipmap.ic_upload_vermelho);
                                        btnLog.setImageDrawable(image);
                                    } else {
                                        image = getDrawable(R.mipmap.ic_upload_azul);
                                        btnLog.setImageDrawable(image);
                                    }
                            }
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * Centers the action bar title by finding views whose text matches the activity title. A
     * single match is used directly; with several matches, the one whose parent is an androidx
     * Toolbar wins. The view is widened to MATCH_PARENT because text alignment has no visible
     * effect while the view only wraps its text.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if (textViews.size() > 0) {
            AppCompatTextView titleTextView = null;

            if (textViews.size() == 1) {
                // The cast assumes the match is an AppCompatTextView; another view type with the
                // same text would throw ClassCastException.
                titleTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for (View v : textViews) {
                    if (v.getParent() instanceof androidx.appcompat.widget.Toolbar) {
                        titleTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            if (titleTextView != null) {
                ViewGroup.LayoutParams params = titleTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                titleTextView.setLayoutParams(params);
                titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mensagem_detalhe, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_history:
                Intent it = new Intent(this, MensagemHistoricoActivity.class);
                // The history screen receives the message's activity id as a string under the
                // "atividade" key.
                it.putExtra("atividade", msgObj.getID_ATIVIDADE() + "");
                startActivity(it);
                // break falls through to the superclass call, so this case returns whatever the
                // parent returns instead of true.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wires the role-specific controls and fills the form from msgObj. Field users get the sync
     * icon, help and confirm buttons. Supervisors instead get a tap on the OS number that opens
     * the linked activity from the local table.
     */
    private void Instanciar() {
        // The underline marks the OS number as tappable; only the supervisor branch gives it a
        // click handler.
        edtNumeroOS.setPaintFlags(edtNumeroOS.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if (!((Usuario) userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnLog = findViewById(R.id.btnLog);
            btnLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class);
                    startActivity(it);
                }
            });

            btnAjuda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(MensagemExibirActivity.this, AjudaWebViewActivity.class);
                    startActivity(it);
                }
            });
            btnConfirmaLeitura.setVisibility(View.VISIBLE);

            btnConfirmaLeitura.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirma();
                }
            });
        } else {
            // Looks up the activity in the local table filled by getListaTecnicoAtividades. If it
            // is missing, the user is told to refresh the team list, and finalizar false keeps
            // this screen open.
            edtNumeroOS.setOnClickListener(v -> {
                if (msgObj != null) {
                    AtividadeDAO at = dataBaseSync.getAtividadeRoom().getAtividadeByIdAtividade(
                            msgObj.getID_ATIVIDADE());

                    if (at != null) {
                        Intent it = new Intent(this, AtividadeSupervisor.class);
                        Bundle b = new Bundle();
                        b.putSerializable("atividade", at);
                        // readOnly false opens the supervisor activity screen in editable mode.
                        b.putBoolean("readOnly", false);
                        it.putExtras(b);
                        startActivity(it);
                    } else {
                        showMessage(this, "Falha ao acessar",
                                "Atualize a lista de atividades da sua equipe para poder acessar!",
                                1, false, "", 0);

                    }
                }
            });
        }
        btnResponder.setVisibility(View.VISIBLE);

        if (msgObj != null) {
            // The first id returned for the message's activity is shown as "#OS <id>"; with no
            // match the subject is shown instead. For example, a result of ["12345"] shows "#OS
            // 12345".
            List<String> atividades = dataBaseSync.getMensagemRoom().getIDATV(msgObj.getID_ATIVIDADE());

            if (atividades.size() > 0) {
                edtNumeroOS.setText("#OS " + atividades.get(0));
            } else {
                edtNumeroOS.setText(msgObj.getASSUNTO());
            }

            // Converts the stored timestamp from the yyyy-MM-dd'T'HH:mm:ss form to day/month/year
            // with time for display.
            txtDataMensagem.setText(DateTimeUtils.parseDateTime(msgObj.getDATA(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
            edtServico.setText(msgObj.getSERVICO());
            edtRemetente.setText(msgObj.getREMETENTE());
            edtConteudo.setText(msgObj.getMENSAGEM());

            // Messages sent by the current user cannot be confirmed or answered, so both buttons
            // are hidden. The test checks whether the user's name appears as a substring of the
            // sender text.
            if (msgObj.getREMETENTE().contains(((Usuario) userSession.getAttribute(this)).getNome())) {
                if (!((Usuario) userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
                    btnConfirmaLeitura.setVisibility(View.GONE);
                }
                btnResponder.setVisibility(View.GONE);
            } else {
                if (!((Usuario) userSession.getAttribute(this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
                    btnConfirmaLeitura.setVisibility(View.VISIBLE);
                }
                btnResponder.setVisibility(View.VISIBLE);
            }


        }

        // The reply screen gets the activity id, subject and service so the new message is tied to
        // the same OS. msgObj is read when the button is clicked.
        btnResponder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MensagemExibirActivity.this, MensagemNovaActivity.class);
                intent.putExtra("OS", "" + msgObj.getID_ATIVIDADE());
                intent.putExtra("ASSUNTO", "" + msgObj.getASSUNTO());
                intent.putExtra("servico", msgObj.getSERVICO());
                startActivity(intent);
            }
        });

        imageView.setImageBitmap(decodeSampledBitmapFromResource(
                getResources(), R.drawable.copasa_logo, 120, 120));

    }

    /**
     * Opens the progress dialog on the main thread, then runs the network refresh on a worker so
     * the UI is not blocked. The supervisor lists are fetched only after getDados returns, on the
     * same thread, so they always follow the message refresh.
     */
    protected void getDadosThread() {
        this.texto = "Buscando dados... Tentativa 1 de 3";
        Util.progressDialog(this, "Buscando dados... Tentativa 1 de 3");

        new Thread() {
            @Override
            public void run() {
                getDados();

                Usuario usuario = (Usuario) userSession.getAttribute(getApplicationContext());
                if (usuario.getPermissoes().contains("PDA_SUP_ACESSO")) {
                    getListaTecnicoAtividades();
                }
            }
        }.start();
    }

    private Usuario getUsuario() {
        return (Usuario) userSession.getAttribute(this);
    }

    /**
     * Refreshes the local message table from the server with up to three attempts. A thrown
     * exception counts one attempt and updates the progress text. An unsuccessful response also
     * counts one, and on the third the error dialog is shown and the method returns. Success or a
     * failed local write sets x above maxTry to leave the loop, after which code 10 only closes
     * the progress dialog. Trace: exception, exception, then an error response gives x values 1,
     * 2, 3 and the error dialog; three exceptions give x 3 and a silent close.
     */
    public void getDados() {
        int x = 0;

        int maxTry = 3;
        HttpMaxlineConnection http = new HttpMaxlineConnection();
        String token = AndroidUtil.getPreference(getApplicationContext(), "token");

        // The "ofps" parameter for this login supplies the value callSingleToken needs when no
        // token is stored.
        ParametroEntry parametroRetrofit = DatabaseHelper.getInstanceSync(getApplicationContext()).getParametro(
                "ofps", getUsuario().getLogin());

        do {
            try {
                // A token is requested only when the stored one is empty; the preference is then
                // reread so later attempts skip the request.
                if ((token == null || token.isEmpty())) {
                    if (userSession.getAttribute(this) != null) {
                        http.callSingleToken(getApplicationContext(), this.getUsuario().getLogin(),
                                parametroRetrofit.getValor());
                    }
                    token = AndroidUtil.getPreference(getApplicationContext(), "token");
                }

                OkHttpClient client = http.AuthorizationTokenCore(getApplicationContext(), this.getUsuario().getLogin(), this.getUsuario().getSenha());

                MensagemRoom daoCaixa = dataBase.getMensagemRoom();

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

                RetrofitConfig configRetrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);

                // Asks for messages using today's date formatted yyyy-MM-dd; execute blocks this
                // worker thread until the response arrives.
                Response<List<MensagemDAO>> call = configRetrofit.getMensagem().ListaMensagem(df.format(new Date())).execute();
                if (call.isSuccessful()) {
                    List<MensagemDAO> msg = call.body();
                    x = 5;
                /*synchronized lock - Trava para não fazer outra operacao até que o sync anterior termine*/
                    synchronized (Util.lock) {
                        try {
                            int countTAB;
                            // The old row count is taken before the table is replaced so it can be
                            // compared with the new list size. Example: 4 stored rows and 6
                            // received raise a notification; 6 received when 6 or more were stored
                            // do not.
                            countTAB = daoCaixa.countMensagem();
                            daoCaixa.removeAll();
                            daoCaixa.insertAll(msg);

                            if (countTAB < msg.size()) {
                                Util.criarNotificacaoSimples(getApplicationContext(),
                                        MensagemNovaActivity.class, "Nova mensagem recebida!", "Central de Campo");
                            }
                        } catch (Exception e) {
                            // falha ao gravar: encerra sem nova tentativa
                            x = 6;
                        }
                    }
                } else {
                    if (++x == maxTry) {
                        mensagem = getString(R.string.erro_obter_dados);
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                        return;
                    }
                    if (x > maxTry) {
                        mensagem = call.errorBody().string().replace("\"", "");
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                        return;
                    }

                }
            } catch (Exception e) {
                // The attempt shown is one ahead of the failure count, so the first exception
                // displays attempt 2 of 3.
                x++;
                this.texto = "Buscando dados... Tentativa " + (x + 1) + " de " + maxTry;
                Message message = new Message();
                message.what = 5;
                handler.sendMessage(message);
            }

        } while (x < maxTry);

        // Reached after success, a failed write, or three exceptions; each of these only closes
        // the progress dialog.
        Message message = new Message();
        message.what = 10;
        handler.sendMessage(message);
    }

    /**
     * Supervisor-only refresh. It fetches the technician list first, then the activity list that
     * the OS tap in Instanciar reads. The activity request runs once: a failed response or
     * exception only updates the progress text, and a successful one replaces the table under
     * Util.lock, converting each response item into an AtividadeDAO.
     */
    protected void getListaTecnicoAtividades() {

        getListarTecnico();

        Timber.d("Iniciando getListarTecnico");

        HttpMaxlineConnection http = new HttpMaxlineConnection();

        // If building the client throws, the error is logged and client stays null for the request
        // below.
        OkHttpClient client = null;
        try {
            client = http.AuthorizationTokenCore(getApplicationContext(), this.getUsuario().getLogin(),
                    this.getUsuario().getSenha());
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

        int x = 0;
        int maxTry = 3;

        // Passagem única: sucesso ou falha encerram o laço
        while (x < 1) {
            try {
                // The table is cleared before the request, so if the request fails or throws it
                // stays empty until a later successful run.
                dataBaseSync.getAtividadeRoom().deleteALL();

                RetrofitConfig config = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);

                Response<List<AtividadeSupResponse>> call = config.getAtividade().SUPlistaAtividade().execute();

                if (call.isSuccessful()) {
                    x = 5;
                    List<AtividadeSupResponse> msg = call.body();
                    synchronized (Util.lock) {
                        dataBaseSync.getAtividadeRoom().deleteALL();
                        for (AtividadeSupResponse obj : msg) {
                            AtividadeDAO objNovo = new AtividadeDAO(obj);
                            dataBaseSync.getAtividadeRoom().salvaAtualiza(objNovo);
                        }
                        x = 5;
                    }
                    // x is 5 here, so the loop condition ends the loop.
                    continue;
                } else {
                    // A failed response raises x to 1, and continue then leaves the loop because
                    // the condition is x < 1.
                    if (++x == maxTry) {
                        this.texto = getString(R.string.erro_sync_atividade);
                        Message message = new Message();
                        message.what = 5;
                        handler.sendMessage(message);
                    }
                    if (x > maxTry) {
                        this.texto = call.errorBody().string().replace("\"", "");
                        Message message = new Message();
                        message.what = 5;
                        handler.sendMessage(message);
                    }
                    continue;
                }
            } catch (Exception e) {
                // a falha é tratada pela contagem de tentativas abaixo
            }

            // After an exception x becomes 1, below maxTry, so code 5 shows attempt 2 of 3 and the
            // loop then ends because x is no longer below 1.
            if (++x >= maxTry) {
                Message message = new Message();
                message.what = 10;
                handler.sendMessage(message);
                return;
            }

            this.texto = "Atualizando lista... Tentativa " + (x + 1) + " de " + maxTry;
            Message message = new Message();
            message.what = 5;
            handler.sendMessage(message);
        }
    }

    /**
     * Fetches the technician list once and replaces the local technician table under Util.lock.
     * Success posts code 10 to close the progress dialog. A failed response posts code 5 with the
     * current texto, and an exception posts code 10.
     */
    protected void getListarTecnico() {
        HttpMaxlineConnection http = new HttpMaxlineConnection();

        OkHttpClient client = null;
        try {
            client = http.AuthorizationTokenCore(getApplicationContext(), this.getUsuario().getLogin(),
                    this.getUsuario().getSenha());
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

        int x = 0;
        int maxTry = 3;

        // Passagem única: sucesso ou falha encerram o laço
        while (x < 1) {
            try {
                RetrofitConfig config = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);

                Response<?> call = config.getSupervisor().ListarTecnicos().execute();

                // Both timestamps come from the underlying OkHttp response, so delta is the
                // request-to-response time in milliseconds.
                long sentAt = call.raw().sentRequestAtMillis();
                long receivedAt = call.raw().receivedResponseAtMillis();

                long delta = receivedAt - sentAt;

                Timber.d("listaTecnicos response time : " + delta + " ms");

                if (call.isSuccessful()) {
                    x = 5;
                    synchronized (Util.lock) {
                        dataBaseSync.getTecnicoRoom().removeAll();
                        // The body goes through a raw List cast because the call is typed
                        // Response<?>; its elements must be of the type insertAll accepts.
                        dataBaseSync.getTecnicoRoom().insertAll((List) call.body());
                    }
                    Message message = new Message();
                    message.what = 10;
                    handler.sendMessage(message);
                    continue;
                } else {
                    x++;

                    if (x == maxTry) {
                        this.texto = getString(R.string.erro_sync_atividade);

                        Message message = new Message();
                        message.what = 5;
                        handler.sendMessage(message);
                        continue;
                    }
                    if (x > maxTry) {
                        this.texto = call.errorBody().string().replace("\"", "");
                        Message message = new Message();
                        message.what = 5;
                        handler.sendMessage(message);
                        continue;
                    }
                    Message message = new Message();
                    message.what = 5;
                    handler.sendMessage(message);
                    continue;
                }
            } catch (Exception e) {
                // a falha é tratada pela contagem de tentativas abaixo
            }

            if (++x >= maxTry) {
                Message message = new Message();
                message.what = 10;
                handler.sendMessage(message);
                return;
            }

            Message message = new Message();
            message.what = 10;
            handler.sendMessage(message);
        }
    }

    /**
     * Sends the read confirmation for message nAtv on a worker thread, with up to three attempts.
     * Success stores the server text without quotes in mensagem and posts code 7, whose OK
     * finishes the activity. An unsuccessful response counts an attempt and on the third shows the
     * error dialog. An exception counts one and updates the progress text, and after three
     * exceptions the loop ends with the same error dialog. Example: error response, exception,
     * error response gives x values 1, 2, 3 and the error dialog.
     */
    public void confirma() {
        texto = "Enviando confirmação";
        Util.progressDialog(this, texto);

        new Thread() {
            public void run() {

                int x = 0;

                int maxTry = 3;
                HttpMaxlineConnection http = new HttpMaxlineConnection();
                String token = AndroidUtil.getPreference(getApplicationContext(), "token");

                ParametroEntry parametroRetrofit = DatabaseHelper.getInstanceSync(getApplicationContext()).getParametro(
                        "ofps", ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin());

                do {
                    try {
                        Timber.e("ConfirmarMensagem == PASSOU TRY/CATCH");
                        if ((token == null || token.isEmpty())) {
                            if (userSession.getAttribute(getApplicationContext()) != null) {
                                http.callSingleToken(getApplicationContext(),
                                        ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(),
                                        parametroRetrofit.getValor());
                            }
                            token = AndroidUtil.getPreference(getApplicationContext(), "token");
                            Timber.e("ConfirmarMensagem == VERIFICOU USUARIO");
                        }

                        OkHttpClient client = http.AuthorizationTokenCore(getApplicationContext(),
                                ((Usuario) userSession.getAttribute(getApplicationContext())).getLogin(),
                                ((Usuario) userSession.getAttribute(getApplicationContext())).getSenha());


                        RetrofitConfig configRetrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);

                        Response<String> call = configRetrofit.getMensagem().ConfirmaLeituraMensagem(nAtv).execute();

                        if (call.isSuccessful()) {
                            Timber.e("ConfirmarMensagem == PELO isSUCCESSFUL");
                            x = 5;
                            // A null body makes replace throw; the catch below then counts it as a
                            // failed attempt.
                            mensagem = call.body().replace("\"", "");
                            Message message = new Message();
                            message.what = 7;
                            handler.sendMessage(message);
                            return;
                        }

                        Timber.e("ConfirmarMensagem == PASSOU PELO ELSE");

                        if (++x == maxTry) {
                            mensagem = getString(R.string.erro_obter_dados);
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                            return;
                        }

                        if (x > maxTry) {
                            mensagem = call.errorBody().string().replace("\"", "");
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                            return;
                        }

                    } catch (Exception e) {
                        Timber.e("ConfirmarMensagem == ENTROU NO CATH");
                        Timber.e(e.getLocalizedMessage() + " MESSAGE> " + e.getMessage());
                        x++;
                        texto = "Buscando dados... Tentativa " + (x + 1) + " de " + maxTry;
                        Message message = new Message();
                        message.what = 5;
                        handler.sendMessage(message);
                    }

                } while (x < maxTry);

                mensagem = getString(R.string.erro_obter_dados);
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Shows a non-cancelable dialog built from a custom layout, so only OK or the timeout can
     * close it. alertType 1 shows the error icon, 0 the success icon and 2 the warning icon; other
     * values keep the layout's icon. On close it finishes the activity when finalizar is true and
     * then shows toast when it is not empty. timeout is in milliseconds, and zero or less disables
     * auto-close.
     */
    public void showMessage(Context contexto, final String title, String message,
                            final int alertType, final boolean finalizar, final String toast, int timeout) {

        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.qustom_dialog_layout, null);

        // These ids must match the ones used inside the custom dialog layout, or findViewById
        // returns null.
        TextView txtTitle = (TextView) alertLayout.findViewById(androidx.transition.R.id.alertTitle);
        TextView txtMessage = (TextView) alertLayout.findViewById(androidx.transition.R.id.message);
        ImageView imageDialog = alertLayout.findViewById(butterknife.R.id.icon);
        View viewDivider = alertLayout.findViewById(R.id.titleDivider);

        txtTitle.setText(title);
        txtMessage.setText(message);

        if (alertType == 1) {
            imageDialog.setImageResource(R.mipmap.error_red);
        } else if (alertType == 0) {
            imageDialog.setImageResource(R.mipmap.ok_green);
        } else if (alertType == 2) {
            imageDialog.setImageResource(R.mipmap.alert_yellow);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
        alertDialog.setView(alertLayout);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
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

        if (timeout > 0) {
            final Handler handler = new Handler();

            final Runnable runnable = new Runnable() {
                @Override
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

            // Removing the runnable on dismiss stops it from firing after OK has already closed
            // the dialog.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    handler.removeCallbacks(runnable);
                }
            });
            handler.postDelayed(runnable, timeout);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops worker results still queued so they cannot show dialogs or finish this activity
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        // Restart and resume both refresh the sync icon so it reflects work done on other screens,
        // such as the pending-sync screen opened from btnLog.
        super.onRestart();
        verificaSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        verificaSync();
    }
}
