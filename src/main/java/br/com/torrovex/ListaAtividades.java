/*
 * Shows the logged-in employee's service orders as a timeline list, keeps them in step with a
 * server through the local Room database, and decides whether a tapped order may be opened.
 * onCreate wires the views and calls getListaAtividadesThread, which either downloads the list on
 * an Rx computation thread or reports a failure at once. Worker threads never touch views
 * directly: they write the shared fields texto and mensagem and then post a Message whose what
 * code comes from HandlerEnum to the main-thread handler. That handler updates the progress
 * dialog, reloads the list through setDataListItems and recolours the sync button through
 * verificaSync. The calendar field holds the displayed day, which voltar and avancar shift within
 * the bounds kept by the static counter cont.
 */
package br.com.torrovex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import br.com.torrovex.adapter.TimeLineAtividadeAdapter;
import br.com.torrovex.interfaces.RecyclerItemClickListener;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.Orientation;
import br.com.torrovex.model.TimeLineAtividadeModel;
import br.com.torrovex.ponto.Pontos;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeStatusDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeOrigemHtmlDAO;
import br.com.torrovex.roomSqlite.dao.DadosInstalacaoHtmlDAO;
import br.com.torrovex.roomSqlite.dao.DebitosHtmlDAO;
import br.com.torrovex.roomSqlite.dao.InformacoesAdicionaisHtmlDAO;
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.sync.SyncEsporadicoWork;
import br.com.torrovex.sync.SyncFrequenteWork;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.NetworkTestWork;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class ListaAtividades extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra key read in onCreate; when the extra is absent the timeline is drawn with line
     * padding, because the default passed to getBooleanExtra is true.
     */
    public static final String EXTRA_WITH_LINE_PADDING = "EXTRA_WITH_LINE_PADDING";

    /**
     * Resource ids kept in final fields so onClick can use them as switch case labels to tell the
     * back-day and forward-day buttons apart.
     */
    private final int BTNVOLTAR = R.id.btnVoltarEscala;
    private final int BTNAVANCAR = R.id.btnAvancarEscala;
    /**
     * Offset in days between the displayed date and the starting date, reset to 0 in onCreate.
     * Because it is static, every instance of this screen shares it. voltar lowers it only while
     * it is at least 0, and avancar raises it only while it is at most 2, so it stays between -1
     * and 3.
     */
    private static int cont;
    private RecyclerView mRecyclerView;
    private TimeLineAtividadeAdapter mTimeLineAdapter;
    /**
     * Replaced as a whole each time the Room query emits. It is not edited in place, except that
     * the list captured by the query lambda is cleared before it is refilled.
     */
    private List<TimeLineAtividadeModel> mDataList = new ArrayList<>();
    /**
     * Formats days as yyyy-MM-dd. Used for the date label after the first move, for the LIKE
     * patterns that select the displayed day's orders, and for matching dtExecucaoPrevista when an
     * order is tapped.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Instant at which the activity object was built. instanciar copies it into calendar, so the
     * first displayed day is the construction day.
     */
    private final Date date = new Date();
    /**
     * Displayed day. voltar and avancar move it by one day at a time; the day checks in the item
     * click handler, numeroOSParalisada and existeAtividadeExecucao read it.
     */
    private final Calendar calendar = Calendar.getInstance();
    private MaxlineDatabase database;
    private TextView txtDataAtualEscala;
    private Orientation mOrientation;
    private boolean mWithLinePadding;
    private String texto = "";
    private String mensagem = "";
    /**
     * Holds the Rx subscriptions made by setDataListItems and getListaAtividades.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The subscription that currently feeds the screen from the Room list query. setDataListItems
     * keeps it so it can drop the old one before making a new one.
     */
    private Disposable listaDisposable;
    private UserSession userSession;
    /**
     * Device identifier filled by buscaCheckForce or getUniqueID; it stays an empty string until
     * one of them runs.
     */
    private String imei = "";
    private LinearLayout btnAjuda, btnLog, btnOSComplementar;
    private ProgressBar progressBar;
    List<AtividadeDAO> lista;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_atividade, menu);
        return true;
    }


    /**
     * Home goes back, the map item opens AtividadeMapa, and refresh starts a new server download
     * through getListaAtividadesThread. Any other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_map:

                Intent intent = new Intent(getApplicationContext(), AtividadeMapa.class);
                startActivity(intent);

                return true;
            case R.id.action_refresh:
                getListaAtividadesThread();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subscribes to the Room query for the session employee's orders. The query runs on the io
     * scheduler and its results arrive on the main thread. Each emission rebuilds the model list,
     * sorts it by ordem and installs a fresh adapter. The query is keyed only by employee id, so
     * the date shown in the label does not filter it.
     */
    private void setDataListItems() {
        // Created once per call and captured by the lambda. A Room query can emit many times, so
        // the list is cleared at the start of each emission instead of being recreated.
        List<TimeLineAtividadeModel> list = new ArrayList<>();

        // CompositeDisposable.remove also disposes the removed subscription. Without this step
        // every date change or restart would leave an older query alive that still replaces the
        // adapter.
        if (listaDisposable != null) {
            disposables.remove(listaDisposable);
        }
        // The session attribute is cast to Usuario, and only its employee id is passed to the
        // query.
        disposables.add(listaDisposable =
                database.getAtividadeRoom().getListaAtividade(((Usuario) userSession.getAttribute(ListaAtividades.this)).getIdFuncionario())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(atividadeDAOList -> {
                            list.clear();
                            // An empty result keeps the previous adapter and rows on screen; only
                            // the progress bar is hidden.
                            if (!atividadeDAOList.isEmpty()) {

                                for (AtividadeDAO dao : atividadeDAOList) {
                                    list.add(new TimeLineAtividadeModel(dao.getEndereco(), dao.getDtExecucaoPrevista(), dao.getStatus(), dao.getResumo(),
                                            dao.getIdAtividade() + "", dao.getPrio(), dao.getTerminalPublico(), dao.getOrdem(),
                                            dao.getDtConclusao() , dao.isConcluida()
                                            ));
                                }


                                if (list.size() > 0) {
                                    // Sorts ascending by ordem, so orders 3, 1, 2 are shown as 1,
                                    // 2, 3. Collections.sort is stable, so equal ordem values keep
                                    // the query's order. If comparing a pair throws, the pair is
                                    // treated as equal.
                                    Collections.sort(list, new Comparator<TimeLineAtividadeModel>() {
                                        @Override
                                        public int compare(TimeLineAtividadeModel o1, TimeLineAtividadeModel o2) {
                                            try {
                                                if (o1.getOrdem() < o2.getOrdem()) return -1;
                                                if (o1.getOrdem() > o2.getOrdem()) return 1;
                                                return 0;
                                            } catch (Exception e) {
                                                return 0;
                                            }
                                        }
                                    });
                                }

                                mDataList = list;
                                // A new adapter is built for every emission rather than handing
                                // the new list to the existing one.
                                mTimeLineAdapter = new TimeLineAtividadeAdapter(mDataList, mOrientation, mWithLinePadding);
                                mRecyclerView.setAdapter(mTimeLineAdapter);
                                mTimeLineAdapter.notifyDataSetChanged();
                            }
                            // Runs for both empty and non-empty emissions, so the progress bar
                            // started by getListaAtividadesThread is hidden once the first query
                            // result arrives.
                            progressBar.setVisibility(View.GONE);
                        })
        );
    }

    /**
     * onCreate sets mOrientation to VERTICAL before instanciar calls this, so the list scrolls
     * vertically on this screen.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        if (mOrientation == Orientation.HORIZONTAL) {
            return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        }
    }

    /**
     * The order of the calls matters. centerTitle runs after setTitle because it finds the title
     * view by its text. The database and the session must exist before instanciar and
     * getListaAtividadesThread use them. instanciar must run before definirSetOnClick, because it
     * looks up the RecyclerView and the buttons that receive listeners.
     */
    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        setContentView(R.layout.lista_atividades);
        setTitle(getString(R.string.ordens_de_servico));
        centerTitle();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        mOrientation = Orientation.VERTICAL;
        mWithLinePadding = getIntent().getBooleanExtra(EXTRA_WITH_LINE_PADDING, true);

        // Reset because the counter is static and would otherwise keep the day offset left by an
        // earlier instance.
        cont = 0;

        database = MaxlineDatabase.getInstanceSync(getApplicationContext());
        userSession = new UserSession();


        instanciar();
        definirSetOnClick();
        getListaAtividadesThread();

    }

    /**
     * Registers the tap handler on the list and the listeners of the sync-log, help and
     * complementary-order buttons. Long presses are ignored.
     */
    private void definirSetOnClick() {

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A plain thread is used because every lookup below is a synchronous Room call.
                // Results that need the UI go through handler.post, handler.sendMessage or
                // showMessage, and showMessage switches to the UI thread itself.
                new Thread(() -> {


                    Intent intent = new Intent(ListaAtividades.this, Atividade.class);

                    // The adapter's item id for the tapped row is narrowed to int and used as the
                    // order id. The five counts below all concern this order's activity type and
                    // are compared to decide whether the local checklist data is complete.
                    AtividadeDAO t = database.getAtividadeRoom().getAtividadeByIdAtividade((int) mTimeLineAdapter.getItemId(position));
                    int listaCKL = database.getCklRoom().getQuantosCheckList(t.getIdAtividadeTipo());
                    int checkItem = database.getCklTemplateStatusRoom().countItens(t.getIdAtividadeTipo());
                    int nItens = database.getCklTemplateStatusRoom().countItensPorTipo(t.getIdAtividadeTipo());
                    int quantosResponder = database.getCklTemplateItemVPRoom().respostasTipoAtividade(t.getIdAtividadeTipo());
                    int cklTemplateItem = database.getCklTemplateItemRoom().countItens(t.getIdAtividadeTipo());

                    // With no activity statuses stored locally, the user is asked to refresh the
                    // checklist data. atualizaCKL offers buscaCheckForce, which downloads the
                    // statuses among other tables.
                    if (database.getAtividadeStatusRoom().todos().isEmpty()) {
                        Runnable getAtividadesStatus = new Runnable() {
                            @Override
                            public void run() {
                                atualizaCKL();
                            }
                        };
                        handler.post(getAtividadesStatus);

                    } else {
                        // Goes on only when cklTemplateItem >= checkItem and nItens == listaCKL.
                        // For example 5, 4, 3 and 3 passes. With cklTemplateItem 3 and checkItem 4
                        // the else branch at the end prompts for a checklist refresh.
                        if (!(cklTemplateItem < checkItem || nItens != listaCKL)) {
                            // Any of the four counts being zero means the templates for this type
                            // are missing, so the refresh prompt is posted and nothing else
                            // happens.
                            if (cklTemplateItem == 0 || checkItem == 0 || nItens == 0 || listaCKL == 0) {
                                Runnable getAtividadesStatus = new Runnable() {
                                    @Override
                                    public void run() {
                                        atualizaCKL();
                                    }
                                };
                                handler.post(getAtividadesStatus);
                                return;
                            }
                            // medidor is parsed as an integer and compared with the number of VP
                            // answers for the type. A medidor of "3" with only 2 answers prompts a
                            // refresh.
                            if (quantosResponder < Integer.parseInt(t.getMedidor())) {
                                Runnable getAtividadesStatus = new Runnable() {
                                    @Override
                                    public void run() {
                                        atualizaCKL();
                                    }
                                };
                                handler.post(getAtividadesStatus);
                                return;
                            }
                            // When the order was received less than a minute ago, buscaDados
                            // downloads its supplementary data. buscaDados starts its own thread
                            // and does not block, so the checks below go on at once. If parsing
                            // fails, dataRecebida equals the moment of the check, the difference
                            // is 0 and the download runs.
                            if (t.getHoraRecebida() != null) {
                                Date dataRecebida = new Date();
                                Date dataAtual = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                try {
                                    dataRecebida = sdf.parse(t.getHoraRecebida());
                                } catch (ParseException e) {
                                    Timber.e(e.getMessage());
                                } catch (Exception e) {
                                    dataRecebida = dataAtual;
                                }

                                try {
                                    long diff = Util.getDateDiff(dataRecebida, dataAtual, TimeUnit.MINUTES);
                                    if (diff < 1) {
                                        buscaDados();
                                    }
                                } catch (Exception e) {
                                }
                            }


                            try {
                                // A concluded order only gets the dialog offering a read-only view
                                // through the Visualizar button of the itemId overload of
                                // showMessage.
                                if (t.isConcluida()) {
                                    showMessage(mTimeLineAdapter.getItemId(position), getString(R.string.atividade),
                                            getString(R.string.atividade_ja_encerrada), 2, false, "", 0, false, null);

                                    return;
                                }
                            } catch (Exception e) {
                                Timber.e(e.getMessage());
                            }

                            // Blocks opening when another of today's orders is already running or
                            // being travelled to; the tapped order itself does not count.
                            if (existeAtividadeExecucao(t)) {
                                showMessage(mTimeLineAdapter.getItemId(position), getString(R.string.atividade),
                                        getString(R.string.existe_servico_em_execucao), 2, false, "", 0, false, null);

                                return;
                            }

                            // An order that is not first in the timeline may be opened only when
                            // its status is paralisada, pendente, em deslocamento or em execução.
                            // Any other status shows the already-open message instead.
                            if (ordemProximaOS(t.getIdAtividade()) && !t.getStatus().equals(getString(R.string.paralisada)) &&
                                    !t.getStatus().equals(getString(R.string.pendente)) && !t.getStatus().equals(getString(R.string.em_deslocamento)) &&
                                    !t.getStatus().equals(getString(R.string.em_execucao))) {
                                showMessage(mTimeLineAdapter.getItemId(position), getString(R.string.atividade),
                                        getString(R.string.servico_ja_aberto), 2, false, "", 0, false, null);
                                return;
                            }

                            // Any stopped order on the displayed day, other than a stopped tapped
                            // order, blocks opening. See numeroOSParalisada for the exact rule.
                            if (numeroOSParalisada(t) > 0) {
                                showMessage(mTimeLineAdapter.getItemId(position), getString(R.string.atividade),
                                        getString(R.string.numero_os_pendente_superior_permnitido), 2, false, "", 0, false, null);
                                return;

                            }

                            // Looks for today's last vehicle record with the pattern dd/MM/yyyy%.
                            // blockingGet is acceptable here because this is a worker thread. A
                            // missing record, or one whose type contains RETORNO, makes the
                            // handler show semVeiculo instead of opening the order.
                            DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                            Date date = new Date();
                            MarcacaoVeiculoDao marcacaoVeiculo =
                                    database.getVeiculoMarcacaoRoom().ultimaMarcacao(format.format(date) + "%").blockingGet();
                            if (marcacaoVeiculo == null) {
                                Message msgBox = new Message();
                                msgBox.what = HandlerEnum.SEM_VEICULO.valor;
                                handler.sendMessage(msgBox);
                                return;
                            }
                            if (marcacaoVeiculo.marcacaoTipo.contains("RETORNO")) {
                                Message msgBox = new Message();
                                msgBox.what = HandlerEnum.SEM_VEICULO.valor;
                                handler.sendMessage(msgBox);
                                return;
                            }
                            // The planned date must contain the displayed day in yyyy-MM-dd form.
                            // Otherwise a confirmation dialog with a Cancel button is shown, and
                            // the runnable opens the order only when OK is pressed. For example a
                            // planned date of 2024-05-10 viewed on 2024-05-11 asks for
                            // confirmation.
                            if (!t.getDtExecucaoPrevista().contains(df.format(calendar.getTime()))) {
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("atividade", t);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                };
                                showMessage("Serviço",
                                        "Este serviço possui data referência de: " + t.getDtExecucaoPrevista() + ". Deseja continuar?", 2, false, "",
                                        0, true, r);
                                return;
                            } else {
                                // Same day: the order opens at once with readOnly false, which
                                // means it can be edited.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("atividade", t);
                                bundle.putBoolean("readOnly", false);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        } else {
                            // Reached when the type's template item count is below its status item
                            // count, or when the per-type item count differs from the checklist
                            // count.
                            Runnable getAtividadesStatus = new Runnable() {
                                @Override
                                public void run() {
                                    atualizaCKL();
                                }
                            };
                            handler.post(getAtividadesStatus);
                        }

                    }

                }).start();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));


        btnLog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SincronizacaoPendenteActivity.class));

            }
        });

        btnAjuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ListaAtividades.this, AjudaWebViewActivity.class);
                startActivity(intent);
            }
        });

        btnOSComplementar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ListaAtividades.this, AcompanharOSComplementarActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Shows a non-cancellable dialog saying checklist data is missing. Its positive button closes
     * the dialog and runs buscaCheckForce; Cancel only closes it. Because it builds views, callers
     * on worker threads post it through the handler.
     */
    private void atualizaCKL() {

        View inflate = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);
        TextView titulo = inflate.findViewById(R.id.alertTitle);
        TextView mensagem = inflate.findViewById(R.id.message);
        ImageView icon = inflate.findViewById(R.id.icon);

        titulo.setText(getString(R.string.atencao));
        mensagem.setText(getString(R.string.check_faltando));
        icon.setImageResource(R.mipmap.alert_yellow);

        AlertDialog.Builder builder = new AlertDialog.Builder(ListaAtividades.this, R.style.MyAlertDialog);

        builder.setView(inflate);
        builder.setCancelable(false);
        builder.setNegativeButton("Cancelar",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                Timber.e(e.getMessage());
                            }
                        }

                    }
                });

        builder.setPositiveButton(getString(R.string.atu),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        try {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            buscaCheckForce();
                        } catch (Exception e) {
                            Timber.e(e.getMessage());
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    /**
     * Looks up the views and gives the RecyclerView an empty adapter, so the list has an adapter
     * before the first query result arrives. The first date label uses dd/MM/yyyy, while voltar
     * and avancar later rewrite it with df's yyyy-MM-dd.
     */
    private void instanciar() {


        // calendar starts at the construction time held in date; all later day moves are relative
        // to it.
        calendar.setTime(date);
        String dataAntes = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());

        txtDataAtualEscala = (TextView)findViewById(R.id.txtDataAtualEscala);
        txtDataAtualEscala.setText(dataAntes);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setHasFixedSize(true);

        final ImageButton btnVoltarDataEscala = findViewById(BTNVOLTAR);
        btnVoltarDataEscala.setOnClickListener(this);

        btnLog = findViewById(R.id.btnLog);
        btnOSComplementar = findViewById(R.id.btnOsComplementar);

        final ImageButton btnAvancarDataEscala = findViewById(BTNAVANCAR);
        btnAvancarDataEscala.setOnClickListener(this);

        btnAjuda = findViewById(R.id.btnAjuda);
        progressBar = findViewById(R.id.progressBarListaAtividade);

        mTimeLineAdapter = new TimeLineAtividadeAdapter(mDataList, mOrientation, mWithLinePadding);
        mRecyclerView.setAdapter(mTimeLineAdapter);
        ImageView logoCopasa = findViewById(R.id.logo);
        // The logo is decoded by a sampling helper with a requested size of 120 by 120, instead of
        // loading the full drawable.
        int width = 120;
        int height = 120;
        Bitmap bPonto = MaxlineAppCompactActivity.decodeSampledBitmapFromResource(getResources(), R.drawable.copasa_logo, width, height);
        logoCopasa.setImageBitmap(bPonto);
    }

    /**
     * showMessage's tipo code that selects the error icon. A tipo of 0 selects the success icon
     * and 2 the warning icon; any other value leaves the layout's default icon.
     */
    private static final int NAO = 1;

    /**
     * Counts pending sync records on a one-task executor and then colours the sync-log button on
     * the main thread. The connection check comes first, so the offline colour wins over the
     * pending colour, which wins over the default. shutdown right after execute lets the submitted
     * task finish but accepts no more.
     */
    public void verificaSync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();

        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                int countSyncPendente = MaxlineAppCompactActivity.syncPendente(getApplicationContext());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the last sticky NetworkTestEvent posted on the default EventBus to
                        // learn whether the last network test found a connection.
                        btnLog.getBackground().setColorFilter(!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection ? Color.parseColor("#EF5E13") :
                                countSyncPendente > 0 ? Color.parseColor("#EB3939") : Color.parseColor("#2F5597"), PorterDuff.Mode.SRC_ATOP);
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * Finds the action bar title by its text. With one match that view is used directly; with
     * several, the one whose parent is an AppCompat Toolbar. The match must be an
     * AppCompatTextView or the cast throws.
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
                    if (v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            // The title view is widened to the whole bar, because centring text has no visible
            // effect inside a view only as wide as the text.
            if (appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    /**
     * Sleeps in steps of 500 ms until Util.isSyncing reports false. The do-while sleeps at least
     * once even when no sync is running, and it blocks its caller, so it may only run off the main
     * thread. An interrupt is logged and the loop goes on.
     */
    private void waitSync() {
        do {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Util.isSyncing());
    }

    /**
     * Returns true unless the order is at position 0 of the employee's timeline. For a timeline A,
     * B, C, tapping B gives index 1 and true. An order that is absent gives index -1, which is
     * also true.
     */
    private boolean ordemProximaOS(Long idAtividade) {
        int indexId = 0;
        List<AtividadeDAO> ordens = database.getAtividadeRoom().getAtividadesTimeline(((Usuario) userSession.getAttribute(ListaAtividades.this)).getIdFuncionario());
        indexId = ordens.indexOf((findAtividade(idAtividade, ordens)));
        if (indexId != 0) return true;
        return false;
    }

    /**
     * Linear search of the timeline for the given order id; returns null when no entry matches.
     */
    AtividadeDAO findAtividade(Long idAtividade, List<AtividadeDAO> ordens) {
        AtividadeDAO result = null;
        for (AtividadeDAO dao : ordens) {
            if (dao.getIdAtividade() == idAtividade) return dao;
        }
        return result;
    }

    /**
     * Returns 1 as soon as one of the employee's orders for the displayed day has a status
     * containing the paralisação text, or containing the paralisada text while being a different
     * order from t. Otherwise it returns 0. The day is matched with the LIKE pattern %yyyy-MM-dd%.
     */
    private int numeroOSParalisada(AtividadeDAO t) {
        df.format(date.getTime());
        List<AtividadeDAO> atividades = database.getAtividadeRoom().getAtividades(((Usuario) userSession.getAttribute(ListaAtividades.this)).getIdFuncionario(),
                "%" + df.format(calendar.getTime()) + "%");
        for (AtividadeDAO at : atividades) {

            if (at.getStatus().contains(getString(R.string.paralisacao))
                    || (at.getStatus().contains(getString(R.string.paralisada)) && at.getIdAtividade() != t.getIdAtividade())) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Scans the displayed day's orders for one, other than t, that is running. An order counts
     * when its stored status has the exec flag, or when its status text equals em deslocamento or
     * em execução. If one status row cannot be found, the scan stops and false is returned.
     */
    private boolean existeAtividadeExecucao(AtividadeDAO t) {
        Usuario usuario = ((Usuario) userSession.getAttribute(ListaAtividades.this));
        List<AtividadeDAO> atividades = database.getAtividadeRoom().getAtividades(usuario.getIdFuncionario(),
                "%" + df.format(calendar.getTime()) + "%");
        for (AtividadeDAO at : atividades) {
            AtividadeStatusDAO status = database.getAtividadeStatusRoom().getAtividadeByIdStatus(at.getIdStatus());
            if (status == null) return false;
            // The exec flag comes from the status table looked up by idStatus; the text check
            // below uses the status string on the order itself.
            if (status.isFlagExec() && t.getIdAtividade() != at.getIdAtividade()) {
                return true;
            }
            if (at.getStatus().equals(getString(R.string.em_deslocamento)) ||
                    at.getStatus().equals(getString(R.string.em_execucao))) {
                if (t.getIdAtividade() == at.getIdAtividade()) continue;
                return true;
            } else {
                continue;
            }
        }
        return false;
    }

    /**
     * Counts the displayed day's orders whose status has the exec flag or whose text is em
     * deslocamento or em execução. Unlike the two methods above, the date here is passed without
     * LIKE wildcards.
     */
    private int existeAtividadeExecucaoDeslocamento() {
        Usuario usuario = ((Usuario) userSession.getAttribute(ListaAtividades.this));
        int contAtividadeDeslocamento = 0;
        List<AtividadeDAO> atividades = database.getAtividadeRoom().getAtividades(usuario.getIdFuncionario(),
                df.format(calendar.getTime()));
        for (AtividadeDAO at : atividades) {
            AtividadeStatusDAO atividadeByIdStatus = database.getAtividadeStatusRoom().getAtividadeByIdStatus(at.getIdStatus());
            if (atividadeByIdStatus == null) contAtividadeDeslocamento = 0;
            if (atividadeByIdStatus.isFlagExec() || at.getStatus().equals(getString(R.string.em_deslocamento)) ||
                    at.getStatus().equals(getString(R.string.em_execucao))) {
                contAtividadeDeslocamento++;
            }
        }
        return contAtividadeDeslocamento;
    }

    /**
     * Main-thread receiver for every message posted by the worker threads. It is built while the
     * activity is constructed, on the main thread, so its messages run on the main looper. The
     * ATUALIZAR_PROGRESS test is a separate if, so that code never falls into the else-if chain
     * below.
     */
    @SuppressLint({"StringFormatInvalid", "MissingPermission"})
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HandlerEnum.ATUALIZAR_PROGRESS.valor) {
                // Shows the progress text the worker thread stored in texto just before posting.
                Util.atualizarProgress(texto);
            }
            // Normal end of a download: closes the dialog, hides the bar, re-subscribes to the
            // list and recolours the sync button.
            if (msg.what == HandlerEnum.FECHAR_PROGRESS.valor) {
                Util.fechaProgressDialog();
                progressBar.setVisibility(View.GONE);
                setDataListItems();
                verificaSync();

            } else if (msg.what == HandlerEnum.FALHA.valor) {
                Util.fechaProgressDialog();
                progressBar.setVisibility(View.GONE);
                setDataListItems();
                showMessage("Erro", mensagem, NAO, false, "", 0);
                verificaSync();

            } else if (msg.what == HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                setDataListItems();
                verificaSync();
            } else if (msg.what == HandlerEnum.SEM_VEICULO.valor) {
                semVeiculo();
            }
            else if (msg.what == 30) {
                Util.fechaProgressDialog();
                setDataListItems();
            }
        }
    };


    /**
     * Checks the last sticky network result. When online it downloads at once. When offline it
     * enqueues one NetworkTestWork under a unique name with KEEP, so a test that is already queued
     * is kept instead of adding another. It then recolours the button and reports the failure
     * through the handler.
     */
    protected void getListaAtividadesThread() {
        texto = "Atualizando Lista... Tentativa 1 de 3";
        progressBar.setVisibility(View.VISIBLE);
        if (EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
            getListaAtividades();
        } else {
            OneTimeWorkRequest testNetwork = new OneTimeWorkRequest.Builder(NetworkTestWork.class)
                    .addTag("uniqueWorkerName")
                    .build();
            WorkManager
                    .getInstance(getApplicationContext())
                    .enqueueUniqueWork("uniqueWorkerName", ExistingWorkPolicy.KEEP, testNetwork);
            verificaSync();
            mensagem = getString(R.string.erro_buscar_dados_tenta);
            Message msgBox = new Message();
            msgBox.what = HandlerEnum.FALHA.valor;
            this.handler.sendMessage(msgBox);
        }
    }

    /**
     * Runs a synchronous Retrofit call on the computation scheduler and mirrors the server list
     * into the aux table. It then copies new orders into the main table and refreshes the changed
     * fields of existing ones. Every outcome ends with exactly one FECHAR_PROGRESS or FALHA
     * message. The performance trace is stopped right after subscribe returns, so it measures only
     * setup, not the request.
     */
    protected void getListaAtividades() {
        Trace getAtividades = FirebasePerformance.startTrace("getListaAtividades");
        Timber.d("Iniciando getListarTecnico");
        final HttpMaxlineConnection http = new HttpMaxlineConnection();


        disposables.add(Observable.just(database)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(database -> {
                    // Builds an authorised client from the session's login and password, fetching
                    // the session attribute again for each value.
                    OkHttpClient okHttpClient = http.AuthorizationTokenCore(getApplicationContext(),
                            ((Usuario) userSession.getAttribute(ListaAtividades.this)).getLogin(),
                            ((Usuario) userSession.getAttribute(ListaAtividades.this)).getSenha());

                    try {

                        Response<List<AtividadeAuxDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getAtividade().listaAtividade().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("listaAtividade response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {

                            List<AtividadeAuxDAO> body = response.body();

                            // The aux table is emptied and refilled, so it always mirrors the
                            // latest server response. The aux queries below compare it with the
                            // local orders.
                            database.getAtividadeAuxRoom().deleteALL();

                            database.getAtividadeAuxRoom().insertALL(body);
                            database.getAtividadeRoom().deleteAtividadesInvalidas();

                            List<AtividadeDAO> listaEnviadas = database.getAtividadeRoom().getAtividades(
                                    ((Usuario) userSession.getAttribute(ListaAtividades.this)).idFuncionario);

                            // With no local orders yet, every server order is saved and the method
                            // ends. None of the update passes below run in that case.
                            if (listaEnviadas.isEmpty()) {
                                for (AtividadeAuxDAO dao : body) {
                                    database.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(dao));
                                }
                                Message msgBox = new Message();
                                msgBox.what = HandlerEnum.FECHAR_PROGRESS.valor;
                                this.handler.sendMessage(msgBox);
                                return;
                            }

                            // New orders start both sync workers, each replacing any earlier run
                            // of the same name, and are then saved locally.
                            List<AtividadeAuxDAO> novasAtividades = database.getAtividadeAuxRoom().atividadesNovas();
                            if (novasAtividades.size() > 0) {
                                startSyncFrequente();
                                startSyncEsporadico();
                            }
                            for (AtividadeAuxDAO dao : novasAtividades) {
                                database.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(dao));
                            }

                            // More than one order in travel on the server, or across server and
                            // device, ends the update here. The existing orders then keep their
                            // local fields.
                            if (database.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidor() > 1) {
                                Message msgBox = new Message();
                                msgBox.what = HandlerEnum.FECHAR_PROGRESS.valor;
                                this.handler.sendMessage(msgBox);
                                return;

                            }
                            if (database.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidorEMobile() > 1) {
                                Message msgBox = new Message();
                                msgBox.what = HandlerEnum.FECHAR_PROGRESS.valor;
                                this.handler.sendMessage(msgBox);
                                return;
                            }

                            // Orders that are not concluded or are running are overwritten from
                            // the server copy. Concluded ones only get their order, date and visit
                            // fields. Running ones only get their visit, document, meter,
                            // description, summary and registration fields.
                            List<AtividadeAuxDAO> atividadeAuxDAO = database.getAtividadeAuxRoom().atividadesNaoConcluidasOuEmExecucao();

                            for (AtividadeAuxDAO dao : atividadeAuxDAO) {
                                database.getAtividadeRoom().atualiza(new AtividadeDAO(dao));
                            }
                            List<AtividadeAuxDAO> listaConcluidas = database.getAtividadeAuxRoom().atividadesConcluidas();
                            for (AtividadeAuxDAO dao : listaConcluidas) {
                                database.getAtividadeRoom().atualizaSincronizado(
                                        dao.getOrdem(), dao.getDtRegistro(), dao.getDtExecucaoPrevista(), dao.getDtExecucao(), dao.getDtConclusaoPrevista(), dao.getDtConclusao(),
                                        dao.getIdAtividade(), dao.getNumeroVisitas());
                            }

                            List<AtividadeAuxDAO> listaEmExec = database.getAtividadeAuxRoom().atividadeEmExec();
                            for (AtividadeAuxDAO dao : listaEmExec) {
                                database.getAtividadeRoom().atualizaExec(dao.getNumeroVisitas(), dao.getDocumento(), dao.getMedidor(), dao.getDescricao(), dao.getResumo(), dao.getDtRegistro(), (int) dao.getIdAtividade());
                            }

                            // Sincronizar Pontos:
                            Pontos.getInstanceSync().setAtualizado();
                            Message msgBox = new Message();
                            msgBox.what = HandlerEnum.FECHAR_PROGRESS.valor;
                            this.handler.sendMessage(msgBox);

                        } else {
                            Message msgBox = new Message();
                            // On an HTTP error the error body text, with double quotes removed,
                            // becomes the message shown by the FALHA branch of the handler.
                            String mensagem = response.errorBody().string().replace("\"", "");
                            this.mensagem = mensagem;
                            msgBox.what = HandlerEnum.FALHA.valor;
                            this.handler.sendMessage(msgBox);
                        }
                    } catch (UnknownHostException e2) {
                        // A host that cannot be resolved gets a fixed no-connection message. Any
                        // other exception uses its localized message, which can be null.
                        mensagem = "Sem conexão ao buscar a lista de serviços";
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        this.handler.sendMessage(msgBox);

                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        this.handler.sendMessage(msgBox);
                    }
                })
        );

        getAtividades.stop();
    }

    /**
     * Returns null when the session has no user or building the client throws. Callers then pass
     * null to RetrofitConfig.
     */
    private OkHttpClient getOkHttpClient(HttpMaxlineConnection http) {

        OkHttpClient httpClient = null;
        try {
            if ((Usuario) userSession.getAttribute(ListaAtividades.this) != null) {
                httpClient = http.AuthorizationTokenCore(getApplicationContext(),
                        ((Usuario) userSession.getAttribute(ListaAtividades.this)).getLogin(),
                        ((Usuario) userSession.getAttribute(ListaAtividades.this)).getSenha()
                );
            }
        } catch (Exception e) {
        }
        return httpClient;
    }

    /**
     * Shows a progress dialog and then, on a new thread, downloads four supplementary tables one
     * after another. Each download is independent, so one failing does not stop the rest. Each
     * success replaces its whole table while holding Util.lock, so code that takes the same lock
     * never sees a half-replaced table. The thread always ends by sending code 30, even after an
     * offline FALHA.
     */
    public void buscaDados() {

        texto = getString(R.string.baixando_dados_servico);
        Util.progressDialog(ListaAtividades.this, texto);
        Message msg = new Message();
        msg.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
        this.handler.sendMessage(msg);

        Thread processo = new Thread() {
            @Override
            public void run() {

                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                    mensagem = "Sua rede está instável";
                    Message msgBox = new Message();
                    msgBox.what = HandlerEnum.FALHA.valor;
                    handler.sendMessage(msgBox);
                }
                else {
                    final HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);

                    try {
                        AtividadeOrigemHtmlRoom atividadeOrigemHtmlRoom = database.getAtividadeOrigemHtmlRoom();
                        Response<List<AtividadeOrigemHtmlDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getAtividade().atividadeOrigem().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("atividadeDadosInstalacao response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List<AtividadeOrigemHtmlDAO> body = null;
                            synchronized (Util.lock) {
                                body = response.body();
                                atividadeOrigemHtmlRoom.removeAll();
                                atividadeOrigemHtmlRoom.insertAll(body);
                            }
                            texto = getString(R.string.os_origem_ok);
                        } else {
                            texto = getString(R.string.os_vinculada_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (Exception e) {
                        // An exception whose message mentions Bearer clears the saved token
                        // preference, so the stale token is not reused; the other failures are
                        // silent.
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                    }

                    try {

                        DadosInstalacaoHtmlRoom dadosInstalacaoHtmlRoom = database.getDadosInstalacaoHtmlRoom();
                        Response<List<DadosInstalacaoHtmlDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getAtividade().atividadeDadosInstalacao().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("atividadeDadosInstalacao response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List<DadosInstalacaoHtmlDAO> body = null;
                            synchronized (Util.lock) {
                                body = response.body();
                                dadosInstalacaoHtmlRoom.removeAll();
                                dadosInstalacaoHtmlRoom.insertAll(body);
                            }
                            texto = getString(R.string.dados_instacao_ok);
                        } else {
                            texto = getString(R.string.dados_instacao_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                    }

                    try {

                        DebitosHtmllRoom debitosHtmllRoom = database.getDebitosHtmllRoom();
                        Response<List<DebitosHtmlDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getAtividade().clientesDebitos().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("clientesDebitos response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List<DebitosHtmlDAO> body = null;
                            synchronized (Util.lock) {
                                body = response.body();
                                debitosHtmllRoom.removeAll();
                                debitosHtmllRoom.insertAll(body);
                            }
                            texto = getString(R.string.debitos_ok);
                        } else {
                            texto = getString(R.string.debitos_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                    }

                    try {
                        InformacoesAdicionaisHtmlRoom informacoesAdicionaisHtmlRoom = database.getInformacoesAdicionaisHtmlRoom();
                        Response<List<InformacoesAdicionaisHtmlDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getAtividade().informacoesAdicionais().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("informacoesAdicionais response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List<InformacoesAdicionaisHtmlDAO> body = null;
                            synchronized (Util.lock) {
                                body = response.body();
                                informacoesAdicionaisHtmlRoom.removeAll();
                                informacoesAdicionaisHtmlRoom.insertAll(body);
                            }
                            texto = getString(R.string.informacoes_adicionais_ok);
                        } else {
                            texto = getString(R.string.informacoes_adicionais_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                    }
                }

                // Sent on every path, so an offline run posts FALHA and then 30, which closes the
                // dialog and reloads the list again.
                Message msg2 = new Message();
                msg2.what = 30;
                handler.sendMessage(msg2);
            }
        };
        processo.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case BTNVOLTAR:
                voltar();
                break;
            case BTNAVANCAR:
                avancar();
                break;
        }
    }

    /**
     * Moves the displayed day back by one while cont >= 0. From 0 a press gives -1 and yesterday;
     * a second press is ignored because -1 fails the check. It then re-subscribes the list and
     * writes the new day in yyyy-MM-dd.
     */
    private void voltar() {
        if (cont >= 0) {
            cont = cont - 1;
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
            setDataListItems();
            txtDataAtualEscala.setText(df.format(calendar.getTime()));
        }
    }

    /**
     * Returns 5 when fewer than result.getTempo() minutes have passed since the last run, and 0
     * otherwise or when there is no configuration or no last run. With tempo 15 and a last run 10
     * minutes ago it returns 5. If the date difference throws, the caller's diff is compared
     * instead.
     */
    private int validarTempoExecucao(ConfiguracaoSyncDAO result, long diff) {
        Date dataAtual = new Date();
        if (result != null) {
            int tempo = result.getTempo();
            if (result.getUltimaExecucao() != null) {
                try {
                    diff = Util.getDateDiff(result.getUltimaExecucao(), dataAtual, TimeUnit.MINUTES);
                } catch (Exception e) {
                }

                if (diff < tempo) return 5;
            }
        }
        return 0;
    }

    /**
     * Moves the displayed day forward while cont <= 2, so from 0 three presses reach cont 3 and a
     * fourth is ignored. It then reloads the list and updates the label.
     */
    private void avancar() {
        if (cont <= 2) {
            cont = cont + 1;
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            setDataListItems();
            txtDataAtualEscala.setText(df.format(calendar.getTime()));
        }
    }

    /**
     * Determines a device id and then, when online, downloads the checklist templates and related
     * tables in a fixed sequence on a new thread. A failure in the template download ends the
     * sequence. For the VP answers and statuses only an unknown host ends it; later failures are
     * reported and the next download still runs. FECHAR_PROGRESS is posted only after the last
     * download, the flow transitions, succeeds.
     */
    public void buscaCheckForce() {
        texto = "Sincronizando...";
        Util.progressDialog(ListaAtividades.this, texto);
        Message msg = new Message();
        msg.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
        this.handler.sendMessage(msg);

        Thread processo = new Thread() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                TelephonyManager tel = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                // From Android Q the hardware device id is not used and ANDROID_ID is read. Older
                // versions try TelephonyManager.getDeviceId first and fall back to ANDROID_ID.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imei = Settings.Secure.getString(
                            getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                else{
                    TelephonyManager telephonyManager = ((TelephonyManager) getApplicationContext()
                            .getSystemService(Context.TELEPHONY_SERVICE));
                    if (telephonyManager.getDeviceId() != null) {
                        imei = telephonyManager.getDeviceId();
                    }
                    else {
                        imei = Settings.Secure.getString(
                                getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                }

                // A null result is retried through getUniqueID, which also catches exceptions and
                // then sets a fixed value.
                if (imei == null) {
                    getUniqueID();
                }

                if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection) {
                    mensagem = "Sua rede está instável... Verifique sua internet!";
                    Message msgBox = new Message();
                    msgBox.what = HandlerEnum.FALHA.valor;
                    handler.sendMessage(msgBox);
                }
                else {
                    final HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    try {
                        Response response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getCheck().getCheckListTemplate().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("getCheckListTemplate response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            // The raw List cast relies on the Retrofit call declaring a list body.
                            // The table is emptied and refilled without taking Util.lock, unlike
                            // the later tables.
                            List cklTemplates = (List) response.body();
                            database.getCklTemplateRoom().removeAll();
                            database.getCklTemplateRoom().insertAll(cklTemplates);

                            texto = getString(R.string.template_ckl_ok);
                        } else {
                            texto = getString(R.string.tempalte_ckl_ok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                        return;
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                        return;
                    }

                    try {
                        Response response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getCheck().getCheckListTemplateItemVP().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("getCheckListTemplateItemVP response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List cklTemplateItemVPS = (List) response.body();
                            synchronized (Util.lock) {
                                database.getCklTemplateItemVPRoom().removeAll();
                                database.getCklTemplateItemVPRoom().insertAll(cklTemplateItemVPS);
                            }
                            texto = getString(R.string.vp_ok);
                        } else {
                            texto = getString(R.string.vp_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                        return;
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }
                    try {
                        Response<List<AtividadeStatusDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getAtividade().atividadeStatus().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("getCheckListTemplateItemVP response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List<AtividadeStatusDAO> body = response.body();

                            synchronized (Util.lock) {
                                // The statuses from the server are inserted without first removing
                                // the rows already stored.
                                database.getAtividadeStatusRoom().todos();
                                database.getAtividadeStatusRoom().insertAll(body);
                            }
                            texto = getString(R.string.atividade_status_ok);
                        } else {
                            texto = getString(R.string.atividade_status_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                        return;
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }
                    try {
                        Response response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getCheck().getCheckListTemplateItem().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("getCheckListTemplateItem response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            synchronized (Util.lock) {

                                List cklTemplateItemList = (List) response.body();
                                // An empty item list leaves the stored items as they are, so an
                                // empty answer never wipes them. A null body throws inside the try
                                // and is reported through FALHA.
                                if (cklTemplateItemList.size() > 0) {
                                    database.getCklTemplateItemRoom().removeAll();
                                    database.getCklTemplateItemRoom().insertAll(cklTemplateItemList);
                                }
                            }
                            texto = getString(R.string.template_item_ok);
                        } else {
                            texto = getString(R.string.template_item_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }

                    try {
                        Response response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getCheck().getCheckListTemplateAtividadeStatus().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("getCheckListTemplateAtividadeStatus response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");
                        if (response.isSuccessful()) {
                            List cklTemplate = (List) response.body();
                            synchronized (Util.lock) {
                                database.getCklTemplateAtividadeStatusRoom().removeAll();
                                database.getCklTemplateAtividadeStatusRoom().insertAll(cklTemplate);
                            }
                            texto = getString(R.string.template_atividade_ok);
                        } else {
                            texto = getString(R.string.template_atividade_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }

                    try {
                        Response response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getCheck().getCheckListTemplateAtividadeTipo().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("getCheckListTemplateAtividadeTipo response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List cklTemplate = (List) response.body();
                            synchronized (Util.lock) {
                                database.getCklTemplateAtividadeTipoRoom().removeAll();
                                database.getCklTemplateAtividadeTipoRoom().insertAll(cklTemplate);
                            }
                            // This download has no failure text, so on an unsuccessful response
                            // the dialog keeps the previous step's text.
                            texto = getString(R.string.template_atv_tipo_ok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }

                    try {
                        Response response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getCheck().getCheckListTemplateItemFluxo().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("getCheckListTemplateItemFluxo response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List itemFluxo = (List) response.body();
                            synchronized (Util.lock) {
                                database.getCklTemplateItemFluxoRoom().removeAll();
                                database.getCklTemplateItemFluxoRoom().insertAll(itemFluxo);
                            }
                            texto = getString(R.string.item_fluxo_ok);
                        } else {
                            texto = getString(R.string.item_fluxo_nok);
                        }
                        Message msg2 = new Message();
                        msg2.what = HandlerEnum.ATUALIZAR_PROGRESS.valor;
                        handler.sendMessage(msg2);

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }

                    try {
                        Response response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getCheck().TemplateStatus().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("TemplateStatus response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        // This step only replaces the template status table; it posts no progress
                        // update.
                        if (response.isSuccessful()) {
                            List templateStatus = (List) response.body();
                            synchronized (Util.lock) {
                                database.getCklTemplateStatusRoom().removeAll();
                                database.getCklTemplateStatusRoom().insertAll(templateStatus);
                            }
                        }

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }

                    try {
                        Response<List<AtividadeFluxoTransicaoDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),
                                okHttpClient).getFluxo().ListaFluxoTransicao().execute();
                        long timeResponse = response.raw().sentRequestAtMillis();
                        Timber.d("ListaFluxoTransicao response time : " + (response.raw().receivedResponseAtMillis() - timeResponse) + " ms");

                        if (response.isSuccessful()) {
                            List<AtividadeFluxoTransicaoDAO> body = response.body();

                            if (body != null) {
                                synchronized (Util.lock) {
                                    database.getAtividadeFluxoTransicaoRoom().removeAll();
                                    for (AtividadeFluxoTransicaoDAO dao : body) {
                                        // Every transition from the server is stored with its sync
                                        // flag set to TRUE before the table is refilled.
                                        dao.setSync(Boolean.TRUE);
                                    }
                                    database.getAtividadeFluxoTransicaoRoom().insertAll(body);
                                }
                            }
                            // The only FECHAR_PROGRESS of the whole sequence. An unsuccessful
                            // final response posts nothing, which leaves the progress dialog open.
                            Message msgBox = new Message();
                            msgBox.what = HandlerEnum.FECHAR_PROGRESS.valor;
                            handler.sendMessage(msgBox);
                        }

                    } catch (UnknownHostException e2) {
                        mensagem = getString(R.string.erro_buscar_dados_tenta);
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    } catch (Exception e) {
                        mensagem = e.getLocalizedMessage();
                        Message msgBox = new Message();
                        msgBox.what = HandlerEnum.FALHA.valor;
                        handler.sendMessage(msgBox);
                    }
                }
            }
        };
        processo.start();
    }


    /**
     * Shorthand for the full dialog without a Cancel button and without a follow-up action.
     */
    public void showMessage(String title, String mensagem, int tipo, final boolean finalizar, final String toast, int milis) {
        showMessage(title, mensagem, tipo, finalizar, toast, milis, false, null);
    }

    /**
     * Builds the custom dialog on the UI thread through runOnUiThread, so worker threads can call
     * it directly. OK closes the dialog, finishes the activity when finalizar is set, shows the
     * toast when it is not empty, runs r, and then deletes the .jpg files in DCIM/PDATecnico on
     * external storage.
     */
    public void showMessage(String title, String mensagem, int tipo, final boolean finalizar, final String toast, int milis, boolean cancel, final Runnable r) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = getLayoutInflater();
                View inflate = inflater.inflate(R.layout.qustom_dialog_layout, null);
                TextView tvT = inflate.findViewById(R.id.alertTitle);
                TextView tvM = inflate.findViewById(R.id.message);
                ImageView img = inflate.findViewById(R.id.icon);
                tvT.setText(title);
                tvM.setText(mensagem);
                if (tipo == NAO) {
                    img.setImageResource(R.drawable.erro);
                } else if (tipo == 0) {
                    img.setImageResource(R.mipmap.ok_green);
                } else if (tipo == 2) {
                    img.setImageResource(R.mipmap.alert_yellow);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(ListaAtividades.this, R.style.MyAlertDialog);

                builder.setView(inflate);
                builder.setCancelable(false);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (dialog != null) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                }
                                if (finalizar) {
                                    finish();

                                }
                                if (toast != null && toast != "") {
                                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                                }
                                if (r != null) {
                                    r.run();
                                }
                                // This photo cleanup runs on every OK press of this overload,
                                // whatever the dialog was about.
                                String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
                                File diretorio = new File(sdcard + "/DCIM/PDATecnico");
                                File[] arquivos = diretorio.listFiles();
                                if (arquivos != null) {
                                    for (File arquivo : arquivos) {
                                        if (arquivo.getName().contains(".jpg")) {
                                            arquivo.delete();
                                        }
                                    }
                                }
                            }
                        });
                // A Cancel button is added only when asked for; it just closes the dialog and
                // skips r.
                if (cancel) {
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (dialog != null) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });
                }
                AlertDialog dialog = builder.create();
                // The dialog is not shown while the activity is finishing, which avoids attaching
                // a window to an activity that is going away.
                if (!ListaAtividades.this.isFinishing()) {
                    dialog.show();
                }

                // With milis above zero the dialog closes itself after that many milliseconds if
                // still showing, and finishes the activity when finalizar is set. For example 3000
                // closes it after three seconds.
                if (milis > 0) {
                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null && dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                if (finalizar) {
                                    finish();
                                }
                            }

                        }
                    };

                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface arg0) {
                            handler.removeCallbacks(runnable);
                        }
                    });
                    handler.postDelayed(runnable, milis);
                }
            }
        });
    }

    /**
     * Dialog for an order that cannot be opened normally. The button labelled Cancelar runs the
     * usual finish, toast and runnable steps but deletes no photos. Visualizar reloads the order
     * by itemId and always opens it read-only.
     */
    public void showMessage(long itemId, String title, String mensagem, int tipo, final boolean finalizar, final String toast, int milis, boolean cancel, final Runnable r) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = getLayoutInflater();
                View inflate = inflater.inflate(R.layout.qustom_dialog_layout, null);
                TextView tvT = inflate.findViewById(R.id.alertTitle);
                TextView tvM = inflate.findViewById(R.id.message);
                ImageView img = inflate.findViewById(R.id.icon);
                tvT.setText(title);
                tvM.setText(mensagem);
                if (tipo == NAO) {
                    img.setImageResource(R.drawable.erro);
                } else if (tipo == 0) {
                    img.setImageResource(R.drawable.ok);
                } else if (tipo == 2) {
                    img.setImageResource(R.mipmap.alert_yellow);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(ListaAtividades.this, R.style.MyAlertDialog);

                builder.setView(inflate);
                builder.setCancelable(false);
                builder.setPositiveButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (dialog != null) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                }
                                if (finalizar) {
                                    finish();
                                }
                                if (toast != null && toast != "") {
                                    Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                                }
                                if (r != null) {
                                    r.run();
                                }

                            }
                        });
                builder.setNegativeButton("Visualizar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(ListaAtividades.this, Atividade.class);
                        AtividadeDAO t = database.getAtividadeRoom().getAtividadeByIdAtividade((int) itemId);
                        int listaCKL = database.getCklRoom().getQuantosCheckList(t.getIdAtividadeTipo());
                        int nrdoucmento = 0;
                        try {
                            // nrDocumento is compared with the checklist count of the order's
                            // type. For example "4" against 3 also shows the refresh prompt, while
                            // the order still opens. A value that is not a number is logged and
                            // counts as 0, which never prompts.
                            nrdoucmento = Integer.parseInt(t.getNrDocumento());
                        } catch (NumberFormatException e) {
                            Timber.e("Numero com formato errado!");
                        }
                        if (nrdoucmento > listaCKL) {
                            atualizaCKL();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("atividade", t);
                        bundle.putBoolean("readOnly", true);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

                if (milis > 0) {
                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null && dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                if (finalizar) {
                                    finish();
                                }
                            }

                        }
                    };

                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface arg0) {
                            handler.removeCallbacks(runnable);
                        }
                    });
                    handler.postDelayed(runnable, milis);
                }
            }
        });
    }


    /**
     * Same id lookup as at the start of buscaCheckForce, except that any exception is logged and
     * imei is set to a fixed value, so it never remains null after an exception.
     */
    @SuppressLint("MissingPermission")
    public void getUniqueID() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imei = Settings.Secure.getString(
                        getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            else{

                TelephonyManager telephonyManager = ((TelephonyManager) getApplicationContext()
                        .getSystemService(Context.TELEPHONY_SERVICE));
                if (telephonyManager.getDeviceId() != null) {
                    imei = telephonyManager.getDeviceId();
                }
                else {
                    imei = Settings.Secure.getString(
                            getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
        } catch (Exception e) {
            Timber.e("Não foi possivel recuperar o imei");
            imei = "000000000";
        }

    }

    /**
     * REPLACE cancels any queued or running work named SyncEsporadico and enqueues this request in
     * its place. getListaAtividades calls it when new orders arrive.
     */
    public void startSyncEsporadico() {
        OneTimeWorkRequest syncPONTO = new OneTimeWorkRequest.Builder(SyncEsporadicoWork.class)
                .addTag("SyncEsporadico")
                .build();
        WorkManager
                .getInstance(getApplicationContext())
                .enqueueUniqueWork("SyncEsporadico", ExistingWorkPolicy.REPLACE, syncPONTO);
    }

    /**
     * Same scheme as startSyncEsporadico under the name SyncFrequente. The two are started
     * together when new server orders appear.
     */
    public void startSyncFrequente() {

        OneTimeWorkRequest syncPONTO = new OneTimeWorkRequest.Builder(SyncFrequenteWork.class)
                .addTag("SyncFrequente")
                .build();
        WorkManager
                .getInstance(getApplicationContext())
                .enqueueUniqueWork("SyncFrequente", ExistingWorkPolicy.REPLACE, syncPONTO);
    }

    /**
     * On returning from another screen the list is re-subscribed and the sync button recoloured,
     * since the orders or pending syncs may have changed meanwhile.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setDataListItems();
        verificaSync();
    }

    /**
     * Disposes the live list query so later Room emissions no longer touch this activity's views
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (listaDisposable != null) {
            listaDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Non-cancellable warning that a vehicle exit must be recorded first. The positive button
     * opens the Veiculo screen; Cancel only closes the dialog. The handler shows it when the item
     * click finds no usable vehicle record.
     */
    public void semVeiculo() {
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("WrongViewCast") View inflate = inflater.inflate(R.layout.qustom_dialog_layout, null);
        TextView tvT = inflate.findViewById(R.id.alertTitle);
        TextView tvM = inflate.findViewById(R.id.message);
        ImageView img = inflate.findViewById(R.id.icon);
        tvT.setText(getString(R.string.atencao));
        tvM.setText(getString(R.string.necessario_reg_saida_veiculo));
        img.setImageResource(R.mipmap.alert_yellow);
        AlertDialog.Builder builder = new AlertDialog.Builder(ListaAtividades.this, R.style.MyAlertDialog);

        builder.setView(inflate);
        builder.setCancelable(false);
        builder.setNegativeButton("Cancelar",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                Timber.e(e.getMessage());
                            }
                        }
                    }
                });
        builder.setPositiveButton(R.string.reg_veiculo,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        try {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            startActivity(new Intent(getApplicationContext(), Veiculo.class));
                        } catch (Exception e) {
                            Timber.e(e.getMessage());
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Message.what codes for the handler. The handler acts only on FALHA, ATUALIZAR_PROGRESS,
     * SEM_VEICULO, SET_ADAPTER_PROGRESS and FECHAR_PROGRESS; the other codes do nothing there. The
     * literal code 30 sent by buscaDados is not a member.
     */
    public enum HandlerEnum {
        FALHA(2), ENVIADO(3), ENVIADO_TOAST(4), ATUALIZAR_PROGRESS(5), ENVIADO_COM_ALERTA(6),
        AVISO_ALERTA(7), TOAST_ERRO(10), SEM_VEICULO(11), SET_ADAPTER_PROGRESS(100),
        SET_ADAPTER(101), ABRIR_SETTINGS(106), FECHAR_PROGRESS(107), ENVIAR_PONTO(108),
        ABRIR_LOCATION_SETTINGS(109);

        public int valor;

        HandlerEnum(int i) {
            this.valor = i;
        }

    }




}
