/*
 * Shows a list of technicians read from the local Room database for the current user's employee
 * id, filtered by a status spinner and grouped by team. Data moves from the server into the local
 * technician table and from that table into the list. getListaTecnicosThread checks connectivity
 * on a background thread, getListarTecnico fetches the technicians and replaces the stored ones,
 * and messages to handler bring control back to the UI thread, where setDataListItems rebuilds the
 * adapter. The shared atualizando flag keeps the progress dialog open while a network refresh
 * runs, and onRestart redraws the list and refreshes it when the sync interval has elapsed.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.adapter.TimeLineTecnicoAdapter;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineTecnicoModel;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.TecnicoDAO;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class ListaTecnicos extends MaxlineAppCompactActivity {


    private UserSession userSession;
    private Spinner spnStatus;
    private MaxlineDatabase dataBase;
    private MaxlineDatabase dataBaseSync;
    /**
     * Intent extra read in onCreate, defaulting to true, and passed to every adapter that
     * setDataListItems creates.
     */
    public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";

    private RecyclerView mRecyclerView;
    private TimeLineTecnicoAdapter mTimeLineAdapter;
    /**
     * Replaced, not mutated, on each rebuild, so the adapter always holds the latest query result.
     */
    private List<TimeLineTecnicoModel> mDataList = new ArrayList<>();

    private Orientation mOrientation;
    private boolean mWithLinePadding;
    /**
     * Date-only format for the header text showing the current day; df3 formats the online and
     * last-position timestamps of each row.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat df3 = new SimpleDateFormat("E, dd MMM yyyy HH:mm");
    private Date date = new Date();
    private Calendar calendar= Calendar.getInstance();
    private TextView txtDataAtualEscala;
    /**
     * Progress text written by the network thread and shown when an ATUALIZAR_PROGRESS message
     * reaches the handler.
     */
    private String texto ="";
    /**
     * Status code passed to the technician query; null selects the unfiltered query, and it is set
     * from the spinner label in instanciar.
     */
    private String filtro = "";
    /**
     * Error text set before a FALHA message is sent and shown by the handler in the failure
     * dialog.
     */
    private String mensagem = "";
    /**
     * True from the start of a network refresh until the handler receives any message other than
     * ATUALIZAR_PROGRESS; while it is true, setDataListItems leaves the progress dialog open. It
     * is volatile because it is read and written on the UI thread and in code that also runs
     * beside the network thread.
     */
    private volatile boolean atualizando = false;
    List<AtividadeDAO> lista;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_equipes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh starts a network reload, home goes back, and the map item opens TecnicoMapa with
        // a title extra; other ids fall through to the superclass.
        int id = item.getItemId();



        switch (id){
            case R.id.action_refresh:
                getListaTecnicosThread();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_map:
                Intent telamapa = new Intent(getApplicationContext(), TecnicoMapa.class);
                telamapa.putExtra("title","Mapa de Equipe");
                startActivity(telamapa);
                return true;
        }




        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the whole list from the local database only, without any network call, so it is
     * cheap enough to run on each spinner change and each handler message. It creates a new
     * adapter each time instead of notifying the old one.
     */
    private void  setDataListItems(){


        // Fixes the display offset at GMT-03:00, so the times shown do not depend on the device
        // time zone.
        df3.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));



        List<TimeLineTecnicoModel> list = new ArrayList<>();
        try {

            list.clear();

            List<TecnicoDAO> listTemp;
            // Null means no status filter; any other value, including the label codes mapped in
            // instanciar, goes to the overload that filters by status.
            if (filtro == null) {

                listTemp = dataBaseSync.getTecnicoRoom().todos(((Usuario)userSession.getAttribute(this)).getIdFuncionario());

            } else {

                listTemp = dataBaseSync.getTecnicoRoom().todos(((Usuario)userSession.getAttribute(this)).getIdFuncionario(), filtro);

            }

            for (TecnicoDAO tmp : listTemp ) {


                String dataOnline = "";
                String dataUltimaPosicao = "";

                // A missing date is replaced by a fixed fallback date, so each row always gets a
                // formatted string rather than an empty one.
                if(tmp.dataOnline != null)
                    dataOnline = df3.format(tmp.dataOnline);
                else {
                    Date data = new GregorianCalendar(2001,00,11).getTime();
                    dataOnline = df3.format(data);
                }

                if(tmp.dataUltimaPosicao != null)
                    dataUltimaPosicao = df3.format(tmp.dataUltimaPosicao);
                else{
                    Date data = new GregorianCalendar(2001,00,11).getTime();
                    dataUltimaPosicao = df3.format(data);
                }

                // The employee id is turned into a String by concatenation with an empty string
                // before it is stored in the model.
                list.add(new TimeLineTecnicoModel(tmp.nome,
                        tmp.matricula,
                        dataOnline,
                        tmp.equipe,
                        dataUltimaPosicao, tmp.distrito,tmp.turno,
                        ""+tmp.idFuncionario,
                        tmp.status, tmp.siglaStatus));




            }

            // Collections.sort is stable, so technicians of the same team keep their query order.
            // Technicians with a null team are sorted before the others.
            if(list.size() > 0)
                Collections.sort(list, new Comparator<TimeLineTecnicoModel>() {
                    @Override
                    public int compare(TimeLineTecnicoModel lhs, TimeLineTecnicoModel rhs) {
                        // Any exception from comparing teams makes the pair count as equal, so one
                        // bad value does not stop the sort.
                        try {

                            if (lhs.getEquipe() == null || rhs.getEquipe() == null)
                                return (lhs.getEquipe() == null ? 0 : 1) - (rhs.getEquipe() == null ? 0 : 1);
                            return lhs.getEquipe().compareTo(rhs.getEquipe());
                        }
                        catch (Exception e)
                        {
                            return 0;
                        }

                    }

                });

            // The sorted list becomes the data list before the new adapter is attached to the
            // RecyclerView.
            mDataList = list;



            mTimeLineAdapter = new TimeLineTecnicoAdapter( mDataList, mOrientation, mWithLinePadding);
            mRecyclerView.setAdapter(mTimeLineAdapter);



        }catch(Exception e){
            // A failed query or adapter build is only logged; the list keeps showing whatever
            // adapter it had before.
            Timber.e(e.getMessage());

        }
        finally {



            // The progress dialog is closed even when building the list fails, unless a network
            // refresh is still in progress.
            if (!atualizando)
                Util.fechaProgressDialog();
        }




    }

    /**
     * Chooses the RecyclerView direction from mOrientation, which onCreate sets to VERTICAL before
     * instanciar uses this method.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        if (mOrientation == Orientation.HORIZONTAL) {
            return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters here: the title is set before centerTitle searches the window for it,
        // instanciar wires the views before any list build can touch mRecyclerView, and the first
        // network refresh starts last.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lista_equipes);

        setTitle("Equipes");

        centerTitle();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        mOrientation = Orientation.VERTICAL;
        mWithLinePadding =  getIntent().getBooleanExtra(EXTRA_WITH_LINE_PADDING, true);

        // Both database fields come from the same getInstanceSync call; the queries in this class
        // go through dataBaseSync.
        dataBase = MaxlineDatabase.getInstanceSync(this.getApplicationContext());
        dataBaseSync = MaxlineDatabase.getInstanceSync(this.getApplicationContext());
        userSession = new UserSession();
        instanciar();

        definirSetOnClick();

        getListaTecnicosThread();


    }

    /**
     * Shows today's date in the header, attaches the layout manager to the RecyclerView, and
     * registers the spinner listener that maps each label to a status code and rebuilds the list.
     */
    private void instanciar(){


        calendar.setTime(date);
        String dataAtual = df.format(calendar.getTime());
        spnStatus = (Spinner) findViewById(R.id.spStatus);
        txtDataAtualEscala = (TextView) findViewById(R.id.txtDataAtualEscala);
        txtDataAtualEscala.setText(dataAtual);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setHasFixedSize(true);

        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(
                    AdapterView<?> parent, View v, int pos, long id) {


                // The switch matches the visible label text, so renaming a spinner entry without
                // changing its case here makes it fall into the default branch and show everyone.
                switch (spnStatus.getSelectedItem().toString()) {
                    case "Todos":
                        filtro = null;
                        break;
                    case "Em deslocamento":
                        filtro = "DESLOC";
                        break;
                    case "GPS desligado":
                        filtro = "GPS_DESLIGADO";
                        break;
                    case "Não logado":
                        filtro = "LOGOUT";
                        break;
                    case "Off-line":
                        filtro = "OFFLINE";
                        break;
                    case "On-line":
                        filtro = "ONLINE";
                        break;
                    case "Refeição":
                        filtro = "REFEICAO";
                        break;
                    case "Equipe Paralisada":
                        filtro = "EQT_PARALISADA";
                        break;
                    default:
                        filtro = null;
                        break;
                }




                // Changing the filter rereads only the local table and does not start a network
                // refresh.
                setDataListItems();



            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });

    }

    /**
     * Finds every view in the window whose text matches the current title. With exactly one match
     * it uses that view; with several it takes the first one whose parent is a Toolbar. It then
     * stretches the chosen view to the full width and centres its text, so it must run after
     * setTitle.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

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
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }




    /**Atualiza a lista de equipes*/
    protected void getListaTecnicosThread(){
        // Sets atualizando before the dialog opens, so a list rebuild that happens during the
        // request, for example from the spinner, does not close the dialog early.
        texto = "Atualizando Lista... Tentativa 1 de 3";
        atualizando = true;


        Util.progressDialog(this, "Atualizando Lista... Tentativa 1 de 3");


        // Only the connectivity check and the request run off the UI thread; every result comes
        // back through handler messages.
        Thread thread = new Thread() {

            @Override
            public void run() {
                EventBus eventBus = EventBus.getDefault();
                // Reads the last sticky connectivity event posted on the default EventBus, without
                // waiting for a new one.
                NetworkTestEvent networkTestEvent = eventBus.getStickyEvent(NetworkTestEvent.class);


                if(networkTestEvent.connection ) {
                    getListarTecnico();
                }
                else
                {
                    // When offline, the FALHA message rebuilds the list from local data and shows
                    // this text in a failure dialog.
                    mensagem = "Sem internet";

                    Message msg = new Message();
                    msg.what = HandlerEnum.FALHA.valor;
                    handler.sendMessage(msg);
                }
            }

        };
        thread.start();


    }

    /**
     * Runs on the background thread started by getListaTecnicosThread and reports only by messages
     * to handler, which then redraws the list on the UI thread.
     */
    protected void getListarTecnico(){
        Response<List<TecnicoDAO>> response;
        int tentativa = 0;
        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
        OkHttpClient client = null;

        try {
            // Builds an authorized client from the session login and password; if that throws, the
            // error is logged and the request goes ahead with a null client.
            client = httpMaxlineConnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario)userSession.getAttribute(this)).getLogin(), ((Usuario)userSession.getAttribute(this)).getSenha());
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

        // A non-successful response sends FECHAR_PROGRESS, which reloads the list and closes the
        // dialog.
        while (tentativa<1){
            try {

                // The server URL is looked up anew on each pass, so a URL changed in Rede is
                // picked up without rebuilding the activity.
                RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(this.getApplicationContext()), client);

                response = retrofitConfig.getSupervisor().ListarTecnicos().execute();
                // Request and response timestamps from the raw OkHttp response; their difference
                // is logged in milliseconds, for example 1200 minus 900 gives 300 ms.
                long sentAt= response.raw().sentRequestAtMillis();
                long receivedAt = response.raw().receivedResponseAtMillis();
                long diferenca = receivedAt - sentAt;
                Timber.d( "listaTecnicos response time : "  + diferenca +  " ms");
                if(response.isSuccessful()) {
                    // Setting tentativa to 5 ends the loop after a success.
                    tentativa = 5;


                    // Holding Util.lock across both calls means other code that synchronizes on
                    // the same lock never sees the table between the removal and the insert, so
                    // the stored list is replaced as a whole.
                    synchronized (Util.lock){
                        dataBaseSync.getTecnicoRoom().removeAll();
                        dataBaseSync.getTecnicoRoom().insertAll(response.body());
                    }



                    // FECHAR_PROGRESS makes the handler clear atualizando, rebuild the list from
                    // the new rows and close the dialog.
                    Message msg = new Message();
                    msg.what = HandlerEnum.FECHAR_PROGRESS.valor;
                    handler.sendMessage(msg);


                }
                else
                {

                    tentativa++;
                    if ( tentativa == 3) {

                        mensagem=getString(R.string.erro_sync_atividade);

                        Message msg = new Message();
                        msg.what = HandlerEnum.FECHAR_PROGRESS.valor;
                        handler.sendMessage(msg);

                    }
                    else
                    if (tentativa > 3) {


                        // Strips double quotes from the server's error body before showing it in
                        // the failure dialog.
                        mensagem = response.errorBody().string().replace("\"", "");

                        Message msg = new Message();
                        msg.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msg);

                    }
                    else
                    if (tentativa < 3) {



                        Message msg = new Message();
                        msg.what = HandlerEnum.FECHAR_PROGRESS.valor;
                        handler.sendMessage(msg);

                    }




                }

            } catch (Exception e) {

                // Exceptions such as network errors or a null client are counted the same way as
                // unsuccessful responses; every branch here still sends FECHAR_PROGRESS, so the
                // dialog is closed.
                tentativa++;
                if (tentativa >= 3 ) {



                    Message msg = new Message();
                    msg.what = HandlerEnum.FECHAR_PROGRESS.valor;
                    handler.sendMessage(msg);


                    break;

                }
                else {

                    // Retry text for the progress dialog; after the first failure it reads attempt
                    // 2 of 3.
                    texto = "Atualizando lista... Tentativa " + (tentativa+1) + " de 3";


                    Message msg = new Message();
                    msg.what = HandlerEnum.FECHAR_PROGRESS.valor;
                    handler.sendMessage(msg);
                }

            }
        }
    }

    /**
     * Returns 5 when the configured interval has not yet passed since the last run, and 0
     * otherwise, including when there is no configuration or no last run. For example, with tempo
     * 10 and a last run 4 minutes ago, 4 is less than 10, so it returns 5. If getDateDiff throws,
     * tempoExecucao keeps the value passed in.
     */
    private int validarTempoExecucao(ConfiguracaoSyncDAO configuracaoSyncDAO, long tempoExecucao){
        Date dataAtual = new Date();
        int tempo = 0;

        if(configuracaoSyncDAO != null) {
            tempo = configuracaoSyncDAO.getTempo();

            if(configuracaoSyncDAO.getUltimaExecucao() != null) {
                try{
                    tempoExecucao =Util.getDateDiff(configuracaoSyncDAO.getUltimaExecucao(), dataAtual, TimeUnit.MINUTES);
                }catch (Exception e){

                }
                if(tempoExecucao < tempo) {
                    return 5;
                }
            }


        }

        return 0;

    }

    /**atualiza a lista dos técnicos sempre que a pagina volta do cache*/
    @Override
    protected void onRestart(){
        super.onRestart();



        // This thread only posts work to the UI thread, so the database lookup and the refresh
        // decision both run on the UI thread.
        Thread threadSyncAtividades = new Thread() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        EventBus eventBus = EventBus.getDefault();
                        NetworkTestEvent networkTestEvent = eventBus.getStickyEvent(NetworkTestEvent.class);

                        if(networkTestEvent.connection){

                            // Uses the sync configuration stored for the activity list service as
                            // the throttle for this screen's refresh.
                            ConfiguracaoSyncDAO configuracaoSyncDAO = dataBaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ListaAtividade");

                            int tempoExec = validarTempoExecucao(configuracaoSyncDAO, 0);

                            // Only a result of 0, meaning the interval elapsed or no configuration
                            // exists, is below 3, so only then does a network refresh start and
                            // the header date move to today.
                            if(tempoExec < 3) {
                                getListaTecnicosThread();
                                calendar.setTime(new Date());
                                txtDataAtualEscala.setText(df.format(calendar.getTime()));
                            }



                        }

                    }

                });
            }

        };
        threadSyncAtividades.start();

        // Redraws the list from local data at once, whether or not a network refresh was started
        // above.
        Thread threadAdapter = new Thread() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        setDataListItems();

                    }

                });
            }

        };
        threadAdapter.start();

    }


    /**
     * Created without an explicit looper during field initialization, so it is bound to the thread
     * constructing the activity, the UI thread. Messages from the network thread are therefore
     * handled there, where views can be changed.
     */
    final private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Clearing atualizando before setDataListItems runs lets its finally block close the
            // dialog together with the explicit close below.
            if (msg.what != HandlerEnum.ATUALIZAR_PROGRESS.valor) atualizando = false;

            if (msg.what == HandlerEnum.ATUALIZAR_PROGRESS.valor){

                Util.atualizarProgress(texto);


            }
            else if  (msg.what == HandlerEnum.FECHAR_PROGRESS.valor){
                setDataListItems();

                Util.fechaProgressDialog();


            }
            else if  (msg.what == HandlerEnum.FALHA.valor){

                setDataListItems();


                Util.fechaProgressDialog();

                showMessage("Falha", mensagem,
                    1,false,"",0);

            }else if  (msg.what == HandlerEnum.SET_ADAPTER_PROGRESS.valor){
                setDataListItems();


                Util.fechaProgressDialog();


            }else if(msg.what == 30){
                setDataListItems();
                Util.fechaProgressDialog();
            }
        }

    };



    /**
     * Shows a custom non-cancelable dialog on the UI thread, so callers may use it from any
     * thread. messageType picks the icon: 1 error, 0 ok, 2 yellow alert; any other value leaves
     * the layout's default icon.
     */
    public void showMessage(final long idAtividade, final String title, final String message, final int messageType,
                            final boolean finalizar, final String toast, final int timer, final boolean finalizarAtividade, final Runnable r) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LayoutInflater factory = getLayoutInflater();

                final View qustomDialogView = factory.inflate(R.layout.qustom_dialog_layout,null);

                TextView alertTitle = (TextView) qustomDialogView.findViewById(R.id.alertTitle);
                TextView messageTextView = (TextView)qustomDialogView.findViewById(R.id.message);
                ImageView icon = (ImageView) qustomDialogView.findViewById(R.id.icon);


                alertTitle.setText(title);
                messageTextView.setText(message);


                if (messageType == 1) {
                    icon.setImageResource(R.drawable.erro);
                } else if (messageType == 0) {
                    icon.setImageResource(R.drawable.ok);
                }
                else if (messageType == 2) {
                    icon.setImageResource(R.mipmap.alert_yellow);
                }

                AlertDialog.Builder dlg = new AlertDialog.Builder(ListaTecnicos.this,R.style.MyAlertDialog);

                dlg.setView(qustomDialogView);

                dlg.setCancelable(false);
                // The positive button, labelled Cancelar, dismisses the dialog and then, in order,
                // finishes the activity if asked, shows the toast when it is non-empty and runs r
                // when it is not null.
                dlg.setPositiveButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int sim) {
                                if (dialog != null)
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception ex){
                                    }

                                if (finalizar)
                                    ListaTecnicos.this.finish();

                                if ((toast !=null) && (!toast.isEmpty()))
                                    Toast.makeText(getApplicationContext(),toast, Toast.LENGTH_LONG).show();

                                if (r != null)
                                    r.run();
                            }
                        });

                // Loads the activity row by id from the local database and opens it read-only in
                // the Atividade screen; the id is narrowed to int for the lookup.
                dlg.setNegativeButton("Visualizar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int sim) {

                                Intent segundaTela = new Intent(ListaTecnicos.this, Atividade.class);

                                AtividadeDAO atividadeFormulario = dataBaseSync.getAtividadeRoom().getAtividadeByIdAtividade((int) idAtividade);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("atividade", atividadeFormulario);
                                bundle.putBoolean("readOnly", true);
                                segundaTela.putExtras(bundle);

                                ListaTecnicos.this.startActivity(segundaTela);
                            }
                        });

                final AlertDialog alert = dlg.create();
                alert.show();


                // With a positive timer, the dialog closes itself after that many milliseconds and
                // finishes the activity if finalizar is set.
                if (timer > 0){

                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if ((alert != null) && (alert.isShowing())) {
                                try {
                                    alert.dismiss();
                                } catch (Exception ex){
                                }


                                if (finalizar)
                                    ListaTecnicos.this.finish();
                            }

                        }
                    };

                    // Removing the pending callback on any dismissal stops the delayed runnable
                    // from running after the user has already closed the dialog.
                    alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            handler.removeCallbacks(runnable);
                        }
                    });
                    handler.postDelayed(runnable, timer);
                }






            }

        });

    }








    /**
     * Message codes for handler; each valor is compared with Message.what, so the values must stay
     * distinct. In this class only FALHA, ATUALIZAR_PROGRESS, FECHAR_PROGRESS and
     * SET_ADAPTER_PROGRESS are handled.
     */
    public enum HandlerEnum {
        FALHA(2),
        ENVIADO(3),
        ENVIADO_TOAST(4),
        ATUALIZAR_PROGRESS(5),
        ENVIADO_COM_ALERTA(6),
        AVISO_ALERTA(7),
        TOAST_ERRO(10),
        SET_ADAPTER_PROGRESS(100),
        SET_ADAPTER(101),
        ABRIR_SETTINGS(106),
        FECHAR_PROGRESS(107),
        ENVIAR_PONTO(108),
        ABRIR_LOCATION_SETTINGS(109);


        public int valor;

        HandlerEnum(int valorEnum){
            valor = valorEnum;
        }
    }

    /**
     * Returns the TelephonyManager device id when it is not null, and otherwise the secure
     * ANDROID_ID setting.
     */
    public String getUniqueID() {
        final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);


        if (tm.getDeviceId() != null)
            return tm.getDeviceId();
        else
            return android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);


    }

    @Override
    protected void onResume(){
        super.onResume();






    }



    private void definirSetOnClick (){



    }



}
