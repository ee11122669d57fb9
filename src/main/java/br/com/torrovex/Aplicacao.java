/*
 * Hosts a three-tab screen where materials, kits and service orders are applied to one activity
 * record that arrives in the launching intent. A TabHost and a ViewPager mirror each other's
 * selection, and each page is a fragment that gets the same activity bundle. Applied-material rows
 * are kept in a local Room database. On save, a background thread posts each unsynced row to the
 * server one at a time through Retrofit and marks it synced or unsynced. The thread then reports
 * back to the UI through a main-thread handler. Leaving the screen or switching tabs while offline
 * rows are pending opens dialogs that either discard those rows or send them.
 */
package br.com.torrovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.atividade.ViewPagerAdapter;
import br.com.torrovex.fragment.atividade.KitMateriaisAplicacao;
import br.com.torrovex.fragment.atividade.MateriaisAplicacao;
import br.com.torrovex.fragment.atividade.ServicoAplicacao;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements both the tab and page listeners so each widget can drive the other; selection stays
 * in step through the shared position index.
 */
public class Aplicacao extends MaxlineAppCompactActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    private TabHost mTabHost;
    /**
     * Maps each tab tag ("Tab1", "Tab3", "Tab2") to its TabInfo, filled in the same order the tabs
     * are added.
     */
    private final HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
    private PagerAdapter  mPagerAdapter;
    private AtividadeDAO atividade;
    private ViewPager mViewPager;
    private MaxlineDatabase dataBaseSync;
    public boolean back;

    private UserSession userSession;
    private final String mensagem = "";
    private String imei = "";

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it runs on the main looper; the worker thread in syncAplicacaoDeMateriais posts codes here
     * so that closing the progress dialog and showing toasts happen on the UI thread.
     */
    final private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 2 is sent when rows were left or set back to unsynced (no HTTP client, or a
            // send threw); it shows the "material applied" toast.
            if (msg.what == 2) {
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(),getString(R.string.material_aplicado),Toast.LENGTH_LONG).show();
            }  else if (msg.what == 6) {
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(),getString(R.string.material_nao_selecionado),Toast.LENGTH_LONG).show();
            } else if (msg.what == 5) {
                Util.fechaProgressDialog();
                Toast.makeText(getApplicationContext(),getString(R.string.material_aplicado_off),Toast.LENGTH_LONG).show();
            } else if (msg.what == ListaAtividades.HandlerEnum.SET_ADAPTER_PROGRESS.valor) {
                Util.fechaProgressDialog();
            } else if (msg.what == 4) {
                Util.fechaProgressDialog();
            } else{
                Util.fechaProgressDialog();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_material);
        // setTitle must run before centerTitle, because centerTitle finds the title view by
        // matching this text.
        setTitle(getString(R.string.aplicacoes));
        centerTitle();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);
        Bundle b = getIntent().getExtras();
        // The activity record is read from the extras with no null check, so the launching intent
        // must supply "atividade".
        this.atividade = (AtividadeDAO) b.get("atividade");
        // The tab listener is registered only after all three tabs are added, so adding tabs here
        // does not reach onTabChanged before dataBaseSync and mViewPager exist.
        initializeTabHost(savedInstanceState);
        dataBaseSync = MaxlineDatabase.getInstanceSync(getApplicationContext());
        userSession = new UserSession();
        this.intializeViewPager();
        // Restoring the saved tab fires onTabChanged, which also moves the pager, so this must
        // come after both widgets are set up.
        if (savedInstanceState != null) {
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
        definirIMEI();
    }

    /**
     * On Android O and later the secure ANDROID_ID is used; older versions ask TelephonyManager
     * for the device id. Any exception is logged and imei keeps its empty-string default.
     */
    private void definirIMEI() {
        try {
            TelephonyManager tManager = (TelephonyManager) getApplicationContext()
                    .getSystemService("phone");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = Settings.Secure.getString(getApplicationContext()
                        .getContentResolver(),Settings.Secure.ANDROID_ID);
            } else {
                imei = tManager.getDeviceId();
            }
        } catch (Exception e) {
            Timber.e("Nao foi possivel recuperar o imei");
        }
    }

    /**
     * Searches the decor view for views whose text equals the current title. One match is used
     * directly. With several matches, the first whose parent is a Toolbar is chosen. The chosen
     * view is widened to the parent's width and its text is centered. With no match, nothing
     * changes.
     */
    private void centerTitle() {
        ArrayList<View> titleViews = new ArrayList<View>();
        View decorView = getWindow().getDecorView();
        decorView.findViewsWithText(titleViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if (titleViews.size() > 0) {
            AppCompatTextView titleTextView = null;
            if (titleViews.size() != 1) {
                for (final View v : titleViews) {
                    if (v.getParent() instanceof Toolbar){
                        titleTextView = (AppCompatTextView)v;
                        break;
                    }
                }
            } else {
                titleTextView = (AppCompatTextView)titleViews.get(0);
            }

            if (titleTextView != null) {
                ViewGroup.LayoutParams layoutParams = titleTextView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                titleTextView.setLayoutParams(layoutParams);
                titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    protected void onSaveInstanceState (Bundle outState) {
        // The tag stored under "tab" is read back in onCreate to reselect the same tab after
        // recreation.
        outState.putString("tab", mTabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    public Usuario getUsuario() {
        // Casts whatever the session holds for this context; the result is null when no user is
        // stored.
        Usuario u = (Usuario)userSession.getAttribute(this);

        return u;
    }

    /**
     * Builds the shared custom dialog. Status 1 shows the error icon, 0 the ok icon and 2 the
     * yellow alert icon; any other value leaves the layout's default. OK discards the pending
     * offline data. Cancel, shown only when existeOpcoes is true, just dismisses.
     */
    public void showMessage(final String titulo, String msg, final int status, final boolean finalizar, final String mensagemSucesso, int tempoTela, boolean existeOpcoes, final Runnable runnable) {
        View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

        TextView title = view.findViewById(androidx.transition.R.id.alertTitle);
        TextView txtMensagem = view.findViewById(androidx.transition.R.id.message);
        ImageView icone = view.findViewById(butterknife.R.id.icon);
        view.findViewById(R.id.titleDivider);

        title.setText(titulo);
        txtMensagem.setText(msg);
        if (status == 1) {
            icone.setImageResource(R.drawable.erro);
        } else if (status == 0) {
            icone.setImageResource(R.drawable.ok);
        } else if (status == 2) {
            icone.setImageResource(R.mipmap.alert_yellow);
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        builder1.setView(view);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Holds Util.lock, which also guards the sync thread's database writes,
                        // while rolling back every unsynced offline movement of this BA. Each
                        // row's quantity is added back negated to its origin stock item, so a row
                        // with quantity 3 calls atualizaEstoque(-3, origin, 0), and then the row
                        // is removed.
                        synchronized (Util.lock) {

                            List<MaterialMovimentacaoDAO> materiais = dataBaseSync.getMovimentacaoMaterialRoom()
                                    .getMaterialAplicadoNotSyncOFF(atividade.getBa());

                            for (MaterialMovimentacaoDAO movimentacaoDAO: materiais) {

                                dataBaseSync.getMaterialRoom().atualizaEstoque(movimentacaoDAO.getQuantidade() * -1,
                                        movimentacaoDAO.getIdMaterialEstoqueOrigem(), 0);

                                dataBaseSync.getMovimentacaoMaterialRoom().remover(movimentacaoDAO);

                            }

                        }

                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if(finalizar)
                            finish();

                        // The static kit list is cleared before onBackPressed runs. Since the
                        // offline rows were just removed, the pending check in onBackPressed now
                        // finds nothing and goes on to pop or finish instead of opening this
                        // dialog again.
                        KitMateriaisAplicacao.movimentacaoList.clear();

                        onBackPressed();

                        if(mensagemSucesso != null && mensagemSucesso != "")
                            Toast.makeText(getApplicationContext(), mensagemSucesso, Toast.LENGTH_LONG).show();

                        if(runnable != null) {
                            runnable.run();
                        }

                    }
                });
        if (existeOpcoes) {
            builder1.setNegativeButton(
                    "Cancelar",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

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

        final AlertDialog dialog = builder1.create();
        dialog.show();

        // A positive tempoTela auto-dismisses the dialog after that many milliseconds and finishes
        // the activity when finalizar is set; callers in this class pass 0, so their dialogs stay
        // until a button is pressed.
        if (tempoTela > 0) {
            final android.os.Handler handler = new android.os.Handler();
            final Runnable runnable2 = new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                        if(finalizar)
                            finish();
                    }
                }
            };

            builder1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnable2);
                }
            });
            handler.postDelayed(runnable2, tempoTela);
        }

    }

    /**
     * Same dialog layout as showMessage, used on tab changes, but with different buttons. The
     * positive button, labelled "Não", deletes every applied-material row for this activity's id
     * under Util.lock and then runs the optional runnable. The negative button, labelled "Sim" and
     * added only when existeOpcoes is true, dismisses and opens the send confirmation.
     */
    public void showMessageTab(final String titulo, String msg, final int status, final boolean finalizar, final String mensagemSucesso, int tempoTela, boolean existeOpcoes, final Runnable runnable) {
        View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

        TextView title = view.findViewById(androidx.transition.R.id.alertTitle);
        TextView txtMensagem = view.findViewById(androidx.transition.R.id.message);
        ImageView icone = view.findViewById(butterknife.R.id.icon);
        view.findViewById(R.id.titleDivider);

        title.setText(titulo);
        txtMensagem.setText(msg);
        if (status == 1) {
            icone.setImageResource(R.drawable.erro);
        } else if (status == 0) {
            icone.setImageResource(R.drawable.ok);
        } else if (status == 2) {
            icone.setImageResource(R.mipmap.alert_yellow);
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        builder1.setView(view);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "Não",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        synchronized (Util.lock) {
                            dataBaseSync.getMaterialAplicadoRoom().deleteMaterialAplicadoALL((int) atividade.getIdAtividade());
                        }

                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                            }
                        }
                        if(runnable != null) {
                            runnable.run();
                        }
                    }
                });
        if (existeOpcoes) {
            builder1.setNegativeButton(
                    "Sim",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            if (dialog != null) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            enviar();
                        }
                    });

        }

        AlertDialog dialog = builder1.create();
        dialog.show();

    }

    @Override
    public void onBackPressed() {

            // Leaving is guarded when this BA has unsynced offline rows in the database or the
            // static kit list has unsaved entries; then the discard dialog is shown with finalizar
            // set.
            if(dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicadoNotSyncOFF(atividade.getBa()) > 0
                    || KitMateriaisAplicacao.movimentacaoList.size() > 0){
                showMessage(getString(R.string.alerta), getString(R.string.as_informacoes_serao_descartadas_02), 2, true, "", 0, true, null);
            } else {

                // With no pending data, one back-stack entry is treated as the screen's own, so
                // only deeper entries are popped; otherwise the activity finishes.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {

                    getSupportFragmentManager().popBackStack();

                } else {

                    finish();

                }

            }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow runs the same pending-data check as the back key before
            // delegating to onBackPressed.
            case android.R.id.home:

                dataBaseSync.getMovimentacaoMaterialRoom()
                        .getMaterialAplicadoNotSyncOFF(atividade.getBa());

                if(dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicadoNotSyncOFF(atividade.getBa()) > 0
                        || KitMateriaisAplicacao.movimentacaoList.size() > 0){
                    showMessage(getString(R.string.alerta), getString(R.string.as_informacoes_serao_descartadas_02), 2, true, "", 0, true, null);
                } else {
                    onBackPressed();
                }

                return true;
            // The save action asks for confirmation first; syncing starts only from its OK button.
            case R.id.action_save:

                enviar();
                return true;

            default:
                return false;

        }

    }

    /**
     * Confirmation dialog using the older two-button AlertDialog API: setButton is the positive
     * action and setButton2 the negative. OK dismisses and starts the background sync; Cancel just
     * cancels.
     */
    public void enviar() {
        final AlertDialog confirma = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
        confirma.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.qustom_dialog_layout, null);

        TextView title = view.findViewById(androidx.transition.R.id.alertTitle);
        TextView txtMensagem = view.findViewById(androidx.transition.R.id.message);
        ImageView icone = view.findViewById(butterknife.R.id.icon);

        title.setText(getString(R.string.atencao));
        txtMensagem.setText(R.string.confirmar_aplicacao_material);
        icone.setImageResource(R.mipmap.alert_yellow);

        confirma.setButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        syncAplicacaoDeMateriaisThread();

                    }
                });
        confirma.setButton2(getString(R.string.cancelar),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        confirma.cancel();
                    }
                });
        confirma.setView(view);
        confirma.show();
    }

    protected void syncAplicacaoDeMateriaisThread() {
        int tentativa = 1;
        // The progress dialog is opened on the UI thread before the worker starts; every path of
        // syncAplicacaoDeMateriais sends a handler code, and each code closes it.
        Util.progressDialog(this, "Atualizando Lista... Tentativa " + tentativa + " de 3");

        // The network call runs off the main thread, where blocking Retrofit execute() calls are
        // not allowed.
        final Thread threadAplicar = new Thread() {
            @Override
            public void run() {
                syncAplicacaoDeMateriais();
            }
        };
        threadAplicar.start();
    }

    /**
     * Runs on the worker thread. It loads every unsynced applied row, across all activities, and
     * sends each in its own single-element list. Success marks the row and its origin stock item
     * as synced. A failed or thrown send sets the row back to unsynced once attempts run out.
     * Results reach the UI only through handler codes.
     */
    public void  syncAplicacaoDeMateriais(){
        try {
            int quantidadeTentativas = 1;
            HttpMaxlineConnection padrao = new HttpMaxlineConnection();
            OkHttpClient httpClient = null;

            // An authorized client is built only when a session user exists, using that user's
            // login and password; otherwise httpClient stays null.
            if ((Usuario) userSession.getAttribute(this) != null)
                httpClient = padrao.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
            new Gson();
            MaterialMovimentacaoRoom dao = dataBaseSync.getMovimentacaoMaterialRoom();
            MaterialRoom daoMaterial = dataBaseSync.getMaterialRoom();

            List<MaterialMovimentacaoDAO> materiais = dao.getMaterialAplicadoNotSync();
            if (materiais.isEmpty()) {
                Message m = new Message();
                m.what = 6;
                handler.sendMessage(m);

                return;
            }

            // Without a client nothing is sent: each row is explicitly stored as unsynced and code
            // 2 is reported.
            if (httpClient == null) {
                synchronized (Util.lock) {
                    for (MaterialMovimentacaoDAO second : materiais) {
                        second.setSync(false);
                        dao.updateMaterialAplicadoSync(second);
                    }
                }
                Message m = new Message();
                m.what = 2;
                handler.sendMessage(m);
                return;
            }

            // Envia um material por vez
            List<MaterialMovimentacaoDAO> novosMateriais = new ArrayList<>();
            for (MaterialMovimentacaoDAO mat: materiais) {

                // The list is reused, so it is cleared to keep each request to exactly the current
                // row.
                novosMateriais.clear();

                // Null text fields become empty strings before serialization, and each attempt
                // gets a fresh random GUID.
                mat.setLoteSerial((mat.getLoteSerial() != null ? mat.getLoteSerial() : ""));
                mat.setGuid(UUID.randomUUID().toString());

                mat.setNumeroBA((mat.getNumeroBA() != null ? mat.getNumeroBA() : ""));
                mat.setDescBA((mat.getDescBA() != null ? mat.getDescBA(): ""));
                mat.setMotivo((mat.getMotivo() != null ? mat.getMotivo() : ""));
                mat.setObs((mat.getObs() != null ? mat.getObs() : ""));

                novosMateriais.add(mat);

                int tentativa = 0;
                boolean sucesso = false;

                // With quantidadeTentativas at 1 each row gets one try. A thrown exception makes
                // tentativa 1, which is not below 1, so the row is set unsynced, code 2 is sent
                // and the loop ends.
                while (tentativa < quantidadeTentativas) {

                    try {

                        // Do the post
                        Response<?> retrofitResponse = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), httpClient)
                                .getMaterial().SyncMovimentacao(novosMateriais).execute();
                        // Elapsed time is the received timestamp minus the sent timestamp; sent at
                        // 1000 and received at 1250 logs 250 ms.
                        long retrofitResponseMillis = retrofitResponse.raw().sentRequestAtMillis();
                        retrofitResponseMillis = retrofitResponse.raw().receivedResponseAtMillis() - retrofitResponseMillis;

                        Timber.d("SyncMovimentacao response time : " + retrofitResponseMillis + " ms");

                        sucesso = retrofitResponse.isSuccessful();
                        if (sucesso) {
                            // Marks the row synced, updates its origin stock item's sync state and
                            // saves the row, all under Util.lock.
                            synchronized (Util.lock) {
                                for (MaterialMovimentacaoDAO userInfoDAO : novosMateriais) {
                                    userInfoDAO.setSync(true);

                                    daoMaterial.updateSync(userInfoDAO.getIdMaterialEstoqueOrigem());

                                    dao.updateMaterialAplicadoSync(userInfoDAO);
                                }
                            }

                        } else {
                            // Once attempts run out after an error response, the row just
                            // sent is set back to unsynced.
                            ++tentativa;
                            if (tentativa >= quantidadeTentativas) {

                                synchronized (Util.lock) {
                                    for (MaterialMovimentacaoDAO second : novosMateriais) {
                                        second.setSync(false);
                                        dao.updateMaterialAplicadoSync(second);
                                    }
                                }

                            }
                        }
                        // Any HTTP response, success or error, ends the attempts for this row;
                        // only an exception can lead to another try.
                        break;
                    } catch (Exception e) {
                        ++tentativa;
                        if (tentativa >= quantidadeTentativas) {

                            synchronized (Util.lock) {
                                for (MaterialMovimentacaoDAO second : novosMateriais) {
                                    second.setSync(false);
                                    dao.updateMaterialAplicadoSync(second);
                                }
                            }

                            Message m = new Message();
                            m.what = 2;
                            handler.sendMessage(m);
                        }
                    }
                }
            }
            // Sent after the loop whatever each row's outcome, so a run in which a send threw
            // posts code 2 and then code 5.
            Message m = new Message();
            m.what = 5;
            handler.sendMessage(m);

        } catch (Exception e) {
            e.printStackTrace();
            // An exception outside the per-row handling, such as a database failure, reports code
            // 4, which only closes the progress dialog.
            Message m = new Message();
            m.what = 4;
            handler.sendMessage(m);
        }
    }

    /**
     * Every tab gets a TabFactory, so the tab host shows an empty view and the fragment content
     * comes from the pager.
     */
    private static void AddTab(Aplicacao activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        // Attach a Tab view factory to the spec
        tabSpec.setContent(activity.new TabFactory(activity));
        tabHost.addTab(tabSpec);
    }

    private void intializeViewPager() {
        List<Fragment> fragments = new Vector<>();

        // adiciona atividade em um bundle para não perder variaveis
        Bundle bundle = new Bundle();
        // All three fragments share this one bundle holding the serialized activity record.
        bundle.putSerializable("atividade", atividade);

        Fragment f1 = Fragment.instantiate(this,MateriaisAplicacao.class.getName());
        f1.setArguments(bundle);
        fragments.add(f1);

        Fragment f2 = Fragment.instantiate(this,KitMateriaisAplicacao.class.getName());
        f2.setArguments(bundle);
        fragments.add(f2);

        Fragment f3 = Fragment.instantiate(this,ServicoAplicacao.class.getName());
        f3.setArguments(bundle);
        fragments.add(f3);

        // Page order is materials, kits, services, matching the order tabs are added, so a tab
        // index equals a page index.
        this.mPagerAdapter  = new ViewPagerAdapter(super.getSupportFragmentManager(), fragments);
        this.mViewPager = super.findViewById(R.id.viewpager);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        this.mViewPager.addOnPageChangeListener(this);
    }

    private void initializeTabHost(Bundle args) {

        mTabHost = findViewById(android.R.id.tabhost);
        mTabHost.setup();

        TabInfo tabInfo;
        // Tags go in as Tab1, Tab3, Tab2, so "Tab3" (Kits) sits at index 1 and "Tab2" (service
        // orders) at index 2; onTabChanged moves the pager by index, not tag.
        AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab1").setIndicator(getString(R.string.materiais)), ( tabInfo = new TabInfo("Tab1", Home.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab3").setIndicator("Kits"), ( tabInfo = new TabInfo("Tab3", Home.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab2").setIndicator(getString(R.string.ordens_de_servico)), ( tabInfo = new TabInfo("Tab2", Home.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        mTabHost.setOnTabChangedListener(this);
        mTabHost.getTabWidget().setBackgroundColor(ContextCompat.getColor(this, R.color.cinzaClaro));

        // Every tab starts with the primary color, and the one selected at setup gets azulforte.
        for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++)
            mTabHost.getTabWidget().getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(ContextCompat.getColor(this, R.color.azulforte));

    }

    /**
     * Per-tab record stored in mapTabInfo by tag; all three tabs use the Home class and the bundle
     * passed to onCreate.
     */
    private class TabInfo {
        private final String tag;
        private final Class<?> clss;
        private final Bundle args;
        private Fragment fragment;
        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clss = clazz;
            this.args = args;

        }

    }

    class TabFactory implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        public View createTabContent(String tag) {
            // A zero-size blank view, since the tab host here serves only as a row of indicators.
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }

    @Override
    public void onTabChanged(String tag) {

        // Each of the three tags runs the same check, so any tab change prompts while this BA has
        // unsynced offline rows.
        if(tag.equals("Tab2")) {
            if(dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicadoNotSyncOFF(atividade.getBa()) > 0){
                showMessageTab(getString(R.string.alerta), getString(R.string.as_informacoes_serao_descartadas_03), 2, true, "", 0, true, null);

            }
        }

        if(tag.equals("Tab3")) {
            if(dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicadoNotSyncOFF(atividade.getBa()) > 0){
                showMessageTab(getString(R.string.alerta), getString(R.string.as_informacoes_serao_descartadas_03), 2, true, "", 0, true, null);

            }
        }

        if(tag.equals("Tab1")) {
            if(dataBaseSync.getMovimentacaoMaterialRoom().existsMaterialAplicadoNotSyncOFF(atividade.getBa()) > 0){
                showMessageTab(getString(R.string.alerta), getString(R.string.as_informacoes_serao_descartadas_03), 2, true, "", 0, true, null);

            }
        }

        // The pager follows the tab by position. The resulting onPageSelected sets the tab that is
        // already current, and TabHost returns early for an unchanged index, so the two listeners
        // do not loop.
        int position = this.mTabHost.getCurrentTab();
        try {
            this.mViewPager.setCurrentItem(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resets all tab backgrounds to the primary color and marks the selected one azulEscuro.
        for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++)
            mTabHost.getTabWidget().getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundColor(ContextCompat.getColor(this, R.color.azulEscuro));


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // A swipe selects the matching tab, which runs onTabChanged with its pending-data check
        // and recoloring.
        this.mTabHost.setCurrentTab(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
