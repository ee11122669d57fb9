/*
 * Shows the messages stored in the local database as a timeline list and refreshes them from the
 * server each time the screen is created, resumed or restarted, or the refresh menu item is
 * picked. getDadosThread opens a progress dialog and runs getDados on a worker thread, which
 * downloads today's messages with up to three attempts and replaces the local table. The worker
 * reports back through the handler with codes 2, 5 and 10, and the handler closes or updates the
 * dialog and rebuilds the list from the database. Users with the supervisor permission get other
 * layouts and menus, and the sync button, help button and logo are set up only for everyone else.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.adapter.TimeLineAdapter;
import br.com.torrovex.mensagens.ListaMensagemAdapter;
import br.com.torrovex.mensagens.MensagemEntry;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.OrderStatus;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineModel;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.MensagemDAO;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.github.vipulasri.timelineview.TimelineView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class MensagemActivity extends MaxlineAppCompactActivity {

    public static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";

    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    public Calendar calendar = Calendar.getInstance();
    private RecyclerView mRecyclerView;
    private TimeLineAdapter mTimeLineAdapter;
    /**
     * Replaced by a new list on each rebuild; the adapter is recreated with it, so nothing else
     * may hold the old list.
     */
    private List<TimeLineModel> mDataList = new ArrayList<>();
    private ImageButton btnLog;
    private Orientation mOrientation;
    private boolean mWithLinePadding;
    /**
     * Progress text written by the worker thread before it posts code 5, so the handler reads the
     * new value.
     */
    private String texto = "";
    /**
     * Error text written by the worker before it posts code 2 and shown in the failure dialog.
     */
    private String mensagem = "";
    private ImageButton btnAjuda;
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
    private MaxlineDatabase dataBase;
    private UserSession userSession;
    private ListaMensagemAdapter adapter;
    private final List<MensagemEntry> lista = new ArrayList<>();
    /**
     * Every database read and write on this screen goes through this field, not through dataBase.
     */
    private MaxlineDatabase dataBaseSync;
    private TimelineView lstMensagens;

    /**
     * Created while the activity is constructed on the main thread, so messages posted by the
     * worker run on the UI thread, where views may be touched.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A fetch that ends after the screen is destroyed leaves it alone.
            if (isDestroyed()) {
                return;
            }
            // Code 2: all attempts failed; the dialog is built with finalizar set, so pressing OK
            // also closes the screen.
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                showMessage(MensagemActivity.this, "Falha ao atualizar", mensagem, 1, true, "", 0);
            } else if(msg.what == 5) {
                // Code 5: one attempt threw, and the progress text now names the next attempt.
                Util.atualizarProgress(texto);
            } else if(msg.what == 10) {
                // Code 10: the loop ended, whether the download worked or not.
                Util.fechaProgressDialog();
            } else {
                // Any other code closes the dialog and the screen.
                Util.fechaProgressDialog();
                finish();
            }
            // Runs for every code, so the list always shows what is in the database after the
            // attempt, even after a failure.
            setDataListItems();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = new UserSession();

        Usuario usuarioAtivo = (Usuario) userSession.getAttribute(this);
        // The supervisor layout has no sync button, help button or logo, and the methods below
        // skip those views under the same permission check.
        if (usuarioAtivo.getPermissoes().contains("PDA_SUP_ACESSO")){
            setContentView(R.layout.mensagens_sup);
        }
        else {
            setContentView(R.layout.mensagens);
        }
        mOrientation = Orientation.VERTICAL;
        mWithLinePadding = getIntent().getBooleanExtra(EXTRA_WITH_LINE_PADDING, true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        centerTitle();
        Util.fechaProgressDialog();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // The database must be opened before Iniciar, because Iniciar fills the list from it, and
        // Iniciar must run before Instanciar, which sets a listener on the btnAjuda that Iniciar
        // finds.
        iniciarInstanciaBD();
        Iniciar();
        Instanciar();
        getDadosThread();
        verificaSync();
    }

    private void iniciarInstanciaBD() {
        dataBase = MaxlineDatabase.getInstanceSync(getApplicationContext());
        // Both fields are filled from the same factory call.
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
    }

    //Centraliza o texto do título na toolbar
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();
        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);
        // With one match it is taken as the title; with several, only the one whose parent is a
        // Toolbar is used, and if none qualifies nothing changes.
        if(textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if(textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for(View v : textViews) {
                    if(v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }
            if(appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                // The text view must span the whole toolbar for centered alignment to put the
                // title in the middle of it.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        Usuario usuarioAtivo = (Usuario) userSession.getAttribute(this);

        // The menu resources differ by the same permission that picks the layout.
        if (usuarioAtivo.getPermissoes().contains("PDA_SUP_ACESSO")) {
            getMenuInflater().inflate(R.menu.menu_mensagem_sup, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_mensagem, menu);
        }
        return true;
    }

    public void verificaSync() {
        // Skipped for supervisors, whose layout has no btnLog.
        if (!((Usuario) userSession.getAttribute(MensagemActivity.this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
            final Thread thread = new Thread() {
                @Override
                public void run() {
                    // The whole check is posted back to the UI thread, so the pending count and
                    // the icon change both happen on it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int syncPendente = syncPendente(getApplicationContext());

                            // Offline: the icon is orange, or red when some syncs are pending.
                            // Online: red with pending syncs, blue with none.
                            if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                    btnLog.setImageDrawable(getDrawable(R.mipmap.ic_upload_laranjado));
                                } else {
                                    if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                                        btnLog.setImageDrawable(getDrawable(R.mipmap.ic_upload_laranjado));
                                    }
                                }
                                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && syncPendente > 0) {
                                    btnLog.setImageDrawable(getDrawable(R.mipmap.ic_upload_vermelho));
                                } else {
                                    if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection && syncPendente > 0) {
                                        btnLog.setImageDrawable(getDrawable(R.mipmap.ic_upload_vermelho));
                                    }
                                }
                            } else {
                                if (syncPendente > 0) {
                                    btnLog.setImageDrawable(getDrawable(R.mipmap.ic_upload_vermelho));
                                } else {
                                    btnLog.setImageDrawable(getDrawable(R.mipmap.ic_upload_azul));
                                }
                            }
                        }
                    });
                }
            };
            thread.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }

        if (id == R.id.action_refresh) {
            getDadosThread();
            return true;
        }

        if (id == R.id.action_add) {
            MensagemRoom mensagemRoom = dataBaseSync.getMensagemRoom();
            // A new message is allowed only when the local table has at least one activity ID for
            // the logged-in employee.
            List<String> lista = mensagemRoom.getID_Atividades(((Usuario) userSession.getAttribute(MensagemActivity.this)).getIdFuncionario());

            if (lista.size() > 0) {
                startActivity(new Intent(this, MensagemNovaActivity.class));
            }else {
                // The warning is built with finalizar set, so pressing OK also closes this screen.
                showMessage(MensagemActivity.this,getString(R.string.atencao), getString(R.string.nao_enviar_mensagem_sem_servido_recebido),1, true,"", 0);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void Iniciar() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        if (!((Usuario) userSession.getAttribute(MensagemActivity.this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnAjuda = (ImageButton)findViewById(R.id.btnEVRegistros);
            btnAjuda.setScaleType(ImageView.ScaleType.CENTER);
            btnLog = findViewById(R.id.btnLog);

            btnLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));
                }
            });
        }
        // Fills the list from the database at once, before the first download ends.
        setDataListItems();
        if (!((Usuario) userSession.getAttribute(MensagemActivity.this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
            ImageView imageView = findViewById(R.id.logo);
            // The logo is decoded at a sampled size near 120×120 pixels instead of at full
            // resolution.
            Bitmap logo = decodeSampledBitmapFromResource(this.getResources(), R.drawable.copasa_logo, 120, 120);
            imageView.setImageBitmap(logo);
        }
    }

    private LinearLayoutManager getLinearLayoutManager() {
        if (mOrientation == Orientation.HORIZONTAL) {
            return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        }

    }

    private void setDataListItems() {

        MensagemRoom mensagemRoom = dataBaseSync.getMensagemRoom();
        // Rows come from the local table, not from the server; the download only refreshes that
        // table.
        List<MensagemDAO> lista = mensagemRoom.getAll();
        ArrayList<TimeLineModel> timeline = new ArrayList<TimeLineModel>();

        for (MensagemDAO m : lista) {
            // Each entry shows "subject - text", and the activity and message IDs are carried as
            // strings.
            timeline.add(new TimeLineModel(m.getASSUNTO() + " - " + m.getMENSAGEM(), m.getDATA(), OrderStatus.INACTIVE, m.getREMETENTE(), "" +m.getID_ATIVIDADE(), "" + m.getID_MENSAGEM() ));

        }
        if (timeline.size() > 0) {
            // Ordering comes from TimeLineModel's own comparison.
            Collections.sort(timeline);
        }
        mDataList.clear();
        mDataList = timeline;
        // A new adapter is set on each call instead of the old one being told of changes; this
        // must run on the UI thread.
        mTimeLineAdapter = new TimeLineAdapter(mDataList, mOrientation, mWithLinePadding);
        mRecyclerView.setAdapter(mTimeLineAdapter);
    }

    private void Instanciar() {

        if (!((Usuario) userSession.getAttribute(MensagemActivity.this)).getPermissoes().contains("PDA_SUP_ACESSO")) {
            btnAjuda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MensagemActivity.this, AjudaWebViewActivity.class));
                }
            });
        }

    }

    protected void getDadosThread(){
        // Resets the progress text so a refresh after a failed run starts again at attempt 1.
        texto = "Buscando dados... Tentativa " + (1) + " de " + 3;
        Util.progressDialog(MensagemActivity.this, "Buscando dados... Tentativa 1 de 3");
        // The Retrofit call in getDados blocks, and Android does not allow network access on the
        // main thread.
        Thread refresh = new Thread() {
            @Override
            public void run() {
                getDados();
            }
        };
        refresh.start();
    }

    private Usuario getUsuario(){
        return (Usuario) userSession.getAttribute(MensagemActivity.this);
    }

    /**
     * Runs on a worker thread and must only talk to the UI through handler messages.
     */
    public void getDados(){
        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
        OkHttpClient okHttpClient;
        Response<List<MensagemDAO>> response;

        // Counts failed attempts; the loop stops at 3, and the values 5 and 6 are used to leave it
        // after success or a database error.
        int tentativas = 0;

        do {
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                MensagemRoom mensagemRoom = dataBaseSync.getMensagemRoom();
                // The server is asked for messages by today's date in yyyy-MM-dd form, for example
                // 2024-03-07 (an illustration only).
                String dateFormated = df.format(new Date());
                // A new authorizing client is built on each attempt from the session's login and
                // password.
                okHttpClient = httpMaxlineConnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(MensagemActivity.this)).getLogin(), ((Usuario) userSession.getAttribute(MensagemActivity.this)).getSenha());
                Rede domain = Rede.getInstanceSync();
                RetrofitConfig retrofitConfig = new RetrofitConfig(domain.getUrl(getApplicationContext()), okHttpClient);
                response = retrofitConfig.getMensagem().ListaMensagem(dateFormated).execute();

                // OkHttp timestamps of the request and response give the round-trip time for the
                // debug log.
                long sentAt = response.raw().sentRequestAtMillis();
                long receivedAt = response.raw().receivedResponseAtMillis();
                Timber.d("ListaMensagem response time : " + (receivedAt - sentAt) + " ms");

                if (response.isSuccessful()){
                    int msgNovas = 0;
                    // Pushes the counter past 3 so the loop condition ends the loop even where
                    // break is not reached.
                    tentativas = 5;
                    List<MensagemDAO> mensagens = response.body();
                    // Holding the shared lock keeps the delete-then-insert from interleaving with
                    // other code that uses the same lock.
                    synchronized (Util.lock) {
                        try {
                            // The count taken before the delete is compared with the new list
                            // size: 4 stored and 6 received raises a notification, while 6 and 6
                            // does not.
                            msgNovas = mensagemRoom.countMensagem();
                            mensagemRoom.removeAll();
                            mensagemRoom.insertAll(mensagens);
                            // marca todas as mensagens como lidas
                            mensagemRoom.setMensagensLidas();

                            if (msgNovas < mensagens.size())
                                Util.criarNotificacaoSimples(getApplicationContext(), ServicoSinc.class, "Nova mensagem recebida!", "Servico Exemplo");
                            // Leaves the loop at once, and the code after it posts code 10.
                            break;
                        } catch (Exception e){
                            // A database error stops the attempts without a retry and also ends in
                            // code 10, not in the failure dialog.
                            tentativas = 6;
                        }
                    }
                } else {
                    tentativas += 1;
                    // An unsuccessful response counts as an attempt; once three attempts (errors
                    // and thrown calls together) have failed, code 2 is posted and the method
                    // returns without posting 10.
                    if (tentativas == 3) {
                        mensagem = getString(R.string.erro_obter_dados);
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    } else if (tentativas > 3){
                        mensagem = response.errorBody().string().replace("\"","");
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return;
                    }
                }
            } catch (Exception e){
                // A thrown call counts as an attempt and the loop tries again; after one throw the
                // text reads "Tentativa 2 de 3".
                tentativas += 1;
                texto = "Buscando dados... Tentativa " + (tentativas + 1) + " de " + 3;
                Message msg = new Message();
                msg.what = 5;
                handler.sendMessage(msg);
            }

        } while (tentativas < 3);
        // Reached after success, after a database error, or after the loop ran out on thrown
        // calls.
        Message msg = new Message();
        msg.what = 10;
        handler.sendMessage(msg);
    }

    /**
     * Shows a custom modal dialog; finalizar closes the activity on dismissal, toast is shown
     * afterwards, and timer is a delay in milliseconds after which the dialog closes itself, with
     * 0 or less meaning never.
     */
    public void showMessage(Context context, final String title, String message, final int alertType, final boolean finalizar, final String toast, int timer) {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.qustom_dialog_layout, null);
        TextView alertTitle = (TextView) alertLayout.findViewById(androidx.transition.R.id.alertTitle);
        TextView lblMensagem = (TextView) alertLayout.findViewById(androidx.transition.R.id.message);
        ImageView imagem = (ImageView) alertLayout.findViewById(butterknife.R.id.icon);
        View titleDivider = alertLayout.findViewById(R.id.titleDivider);
        alertTitle.setText(title);
        lblMensagem.setText(message);
        // Type 1 is error, 0 success and 2 warning; any other value keeps the icon from the
        // layout.
        if (alertType == 1) {
            imagem.setImageResource(R.mipmap.error_red);
        } else if (alertType == 0) {
            imagem.setImageResource(R.mipmap.ok_green);
        } else if (alertType == 2) {
            imagem.setImageResource(R.mipmap.alert_yellow);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(MensagemActivity.this, R.style.MyAlertDialog).create();
        alertDialog.setView(alertLayout);
        // Not cancelable, so only OK or the timer closes it, and both paths apply finalizar and
        // the toast.
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (finalizar) {
                    finish();
                }
                // Callers pass the "" literal for no toast; the check compares references, which
                // matches that literal.
                if (toast != null && toast != "") {
                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.show();

        if (timer > 0) {
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // If OK was already pressed, the dialog is not showing and the closing steps
                    // do not run twice.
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

            // Removing the pending runnable on any dismissal keeps the timer from firing after OK
            // was pressed.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
                @Override
                public void onDismiss(DialogInterface alertDialog) {
                    handler.removeCallbacks(runnable);
                }
            });
            handler.postDelayed(runnable, timer);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Brings back the orientation saved in onSaveInstanceState, when it was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_ORIENTATION)) {

            mOrientation = (Orientation) savedInstanceState.getSerializable(EXTRA_ORIENTATION);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mOrientation != null) {
            outState.putSerializable(EXTRA_ORIENTATION, mOrientation);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // onResume also follows onCreate and onRestart, so each of those paths starts the download
        // and the sync-icon check again.
        super.onResume();
        getDadosThread();
        verificaSync();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getDadosThread();
        verificaSync();
    }

}
