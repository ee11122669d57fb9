/*
 * Drives the home screen. It binds the header views and the menu list from a layout, shows the
 * user's greeting and registration number from UserSessionInfo, and wires two buttons: one opens
 * SincronizacaoPendenteActivity and the other starts a full download sync. The sync runs on a new
 * background thread. That thread checks the network, then calls a fixed sequence of Retrofit
 * endpoints one after another, and most of them replace a local Room table with the server's list
 * while holding Util.lock. Progress is reported by writing the public field texto and then posting
 * a message with what 5 to home.handler. A message with what 30 is posted when run() reaches its
 * end.
 */
package br.com.torrovex.HomeScreen.comandos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.HomeScreen.adapter.HomeRecyclerView;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.SincronizacaoPendenteActivity;
import br.com.torrovex.Usuario;
import br.com.torrovex.interfaces.MaxCommands;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.MaxUtils.MaxStringUtils;
import br.com.torrovex.utils.MaxUtils.UserSessionInfo;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the MaxCommands contract of execute, onBinds and onExecuteClickListener. The
 * constructor drives all three immediately, so an instance is ready to use as soon as it is built.
 */
public class HomeComandos implements MaxCommands {
    private final Context context;
    private final Home home;
    /**
     * Both handles come from MaxlineDatabase.getInstanceSync(context). The activity step goes
     * through dataSync, and every other step goes through database.
     */
    private final MaxlineDatabase database, dataSync;
    /**
     * Source of the user's name, registration number and the OkHttpClient used by every sync
     * request.
     */
    private final UserSessionInfo sqlUsers;
    /**
     * Assigned in onBinds; they stay null until execute has run.
     */
    public LinearLayout btnLog, btnSync;
    public TextView tvNomeUsuario, tvUsuarioMatricula;
    HomeRecyclerView homeRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    String[] titleIcons;
    /**
     * Drawable ids passed to the HomeRecyclerView adapter together with titleIcons, which is
     * loaded from R.array.tela_home.
     */
    int[] icons = {R.drawable.ic_user_check, R.drawable.ic_car, R.drawable.ic_servico, R.drawable.ic_mateirais, R.drawable.ic_relogio, R.drawable.ic_mensagem, R.drawable.ic_graph, R.drawable.ic_help, R.drawable.ic_settings};
    /**
     * Read only in the activity step, where getAttribute(context) is cast to Usuario to get
     * idFuncionario.
     */
    UserSession userSession;
    /**
     * Latest sync status text. The background thread overwrites it before each what 5 message, so
     * a reader must pick it up after the message arrives.
     */
    public String texto = "";

    /**
     * The context must be able to load resources and start activities, and the view must contain
     * every id bound in onBinds.
     */
    public HomeComandos(Context context, View view) {
        this.context = context;
        // A fresh Home is created here, and all sync messages go to the handler field of this
        // instance.
        this.home = new Home();
        userSession = new UserSession();
        this.database = MaxlineDatabase.getInstanceSync(context);
        this.dataSync = MaxlineDatabase.getInstanceSync(context);
        // sqlUsers is set before execute is called because onExecuteClickListener reads the name
        // and registration number from it.
        sqlUsers = new UserSessionInfo(context);
        // Called last so that all final fields are assigned before the views are bound and the
        // listeners are attached.
        execute(view);
    }

    /**
     * Binding must come first: onExecuteClickListener dereferences btnLog, btnSync and the two
     * TextViews, which would still be null without onBinds.
     */
    @Override
    public void execute(View view) {
        onBinds(view);
        onExecuteClickListener(view);
    }

    /**
     * Looks up the header views and the two buttons, then fills the RecyclerView with the
     * tela_home string array and the icons array.
     */
    @Override
    public void onBinds(View view) {
        tvNomeUsuario = view.findViewById(R.id.tvNomeUsuario);
        tvUsuarioMatricula = view.findViewById(R.id.tvUsuarioMatricula);
        btnLog = view.findViewById(R.id.btnLog);
        btnSync = view.findViewById(R.id.btnSync);

        recyclerView = view.findViewById(R.id.home_recyclerview);
        // Resources are read through the constructor's context, while the adapter below receives
        // view.getContext().
        titleIcons = context.getResources().getStringArray(R.array.tela_home);
        homeRecyclerView = new HomeRecyclerView(view.getContext(), titleIcons, icons);
        recyclerView.setAdapter(homeRecyclerView);

    }

    /**
     * Runs after onBinds. It attaches the button listeners and writes the header text once; the
     * text is not refreshed later.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onExecuteClickListener(View view) {
        this.btnLog.setOnClickListener(onLog());
        this.btnSync.setOnClickListener(onSync());
        // The greeting and the name are joined with no separator, so any space between them has to
        // come from the getSaudacaoDia() result.
        this.tvNomeUsuario.setText(String.format("%s%s", MaxStringUtils.getSaudacaoDia(), this.sqlUsers.getNome()));
        // The %s format turns a null registration number into the text "null" instead of throwing.
        this.tvUsuarioMatricula.setText(String.format("%s", this.sqlUsers.getMatricula()));
    }

    /**
     * A new lambda is returned each time; every tap starts a separate sync through onPuxarSync.
     */
    View.OnClickListener onSync() {
        return view -> onPuxarSync();
    }

    /**
     * Opens the pending-sync screen from this context.
     */
    View.OnClickListener onLog() {
        return view -> context.startActivity(new Intent(context, SincronizacaoPendenteActivity.class));
    }

    /**
     * Runs on the caller's thread, normally the UI thread from the click. It shows the progress
     * dialog and posts the first status, then does all network and database work on a new Thread
     * so the caller does not block.
     */
    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    public void onPuxarSync() {
        Timber.d("Btn Sync");
        // Set before the first what 5 message so that message carries the "Sincronizando..."
        // status.
        texto = "Sincronizando...";

        Util.progressDialog(context, "Sincronizando...");
        Message msg = new Message();
        msg.what = 5;
        home.handler.sendMessage(msg);
        // An anonymous Thread subclass. Each call to onPuxarSync starts a new one, and nothing
        // here stops two syncs from running at the same time.
        Thread t = new Thread() {
            @SuppressLint("WrongConstant")
            public void run() {
                // If the network test fails, only the unstable-network status is posted and every
                // endpoint is skipped. Execution then falls through to the final what 30 message.
                if (!Rede.getInstanceSync().testeRede(context.getApplicationContext())) {
                    texto = "Sua rede está instável";

                    Message msg = new Message();
                    msg.what = 5;

                    home.handler.sendMessage(msg);

                } else {
                    HttpMaxlineConnection mx = new HttpMaxlineConnection();
                    // A single client is built once and shared by every RetrofitConfig created
                    // below. A new RetrofitConfig is still made per step, each from the URL
                    // returned by Rede at that moment.
                    OkHttpClient okHttpClient = sqlUsers.getOkHttpClient(mx);

                    // Device identifier sent to the material listing. On API 26 (O) and newer it
                    // is read as Settings.Secure.ANDROID_ID; below that it comes from
                    // TelephonyManager.getDeviceId().
                    String imei = "";
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                        } else {

                            imei = telephonyManager.getDeviceId();
                        }
                    } catch (Exception e) {
                        Timber.e(context.getString(R.string.nao_foi_possivel_recuperar_imei));
                    }


                    /**
                     * Funcao para sincronizar informacoes da instalacao do cliente
                     */
                    try {
                        DadosInstalacaoHtmlRoom dadosInstalacaoHtmlRoom = database.getDadosInstalacaoHtmlRoom();

                        // Call.execute() is synchronous, which is acceptable here only because
                        // this code runs on the background thread.
                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        Call callDados = retrofitConfig.getAtividade().atividadeDadosInstalacao();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        // Network time of the round trip. For example, a request sent at 1000 ms
                        // and answered at 1250 ms logs 250 ms.
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("atividadeDadosInstalacao response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            // Holding Util.lock across removeAll and insertAll makes the table
                            // swap one step relative to any other block that synchronizes on the
                            // same lock. On a non-successful response the table keeps its old
                            // rows.
                            synchronized (Util.lock) {
                                listDados = (List) response.body();
                                dadosInstalacaoHtmlRoom.removeAll();
                                dadosInstalacaoHtmlRoom.insertAll(listDados);

                            }

                            texto = context.getString(R.string.dados_instacao_ok);
                        } else {
                            texto = context.getString(R.string.dados_instacao_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        // When an exception message mentions "Bearer", the saved "token"
                        // preference is set to null. Other errors are only logged. The same
                        // handling repeats in each step.
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }


                    /**
                     * Funcao para sincronizar informacoes da tabela debitos das instalacoes do cliente
                     */
                    try {
                        // Same replace-the-table pattern as the previous step, applied to the
                        // debts list.
                        DebitosHtmllRoom debitosHtmllRoom = database.getDebitosHtmllRoom();

                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        Call callDados = retrofitConfig.getAtividade().clientesDebitos();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("clientesDebitos response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            synchronized (Util.lock) {
                                listDados = (List) response.body();
                                debitosHtmllRoom.removeAll();
                                debitosHtmllRoom.insertAll(listDados);
                            }

                            texto = context.getString(R.string.debitos_ok);
                        } else {
                            texto = context.getString(R.string.debitos_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }

                    /**
                     * Funcao para sincronizar informacoes adicinais da instalacao do cliente
                     */
                    try {
                        // The local name is reused from the debts step, but this handle points at
                        // the additional-information table.
                        InformacoesAdicionaisHtmlRoom debitosHtmllRoom = database.getInformacoesAdicionaisHtmlRoom();

                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        Call callDados = retrofitConfig.getAtividade().informacoesAdicionais();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("informacoesAdicionais response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            synchronized (Util.lock) {
                                listDados = (List) response.body();
                                debitosHtmllRoom.removeAll();
                                debitosHtmllRoom.insertAll(listDados);

                            }

                            texto = context.getString(R.string.informacoes_adicionais_ok);
                        } else {
                            texto = context.getString(R.string.informacoes_adicionais_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }

                    /**
                     * Funcao para sincronizar templates dos Check List
                     */
                    try {


                        // Checklist template steps start here. They call getCheck() instead of
                        // getAtividade() and fetch the Room DAO from database inside the lock.
                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        Call callDados = retrofitConfig.getCheck().getCheckListTemplate();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("getCheckListTemplate response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            // The body is read before taking the lock; only the table swap itself
                            // is done while holding it.
                            listDados = (List) response.body();

                            synchronized (Util.lock) {
                                database.getCklTemplateRoom().removeAll();
                                database.getCklTemplateRoom().insertAll(listDados);
                            }

                            texto = context.getString(R.string.template_ckl_ok);
                        } else {
                            // On a non-successful response this step sets texto from
                            // R.string.tempalte_ckl_ok.
                            texto = context.getString(R.string.tempalte_ckl_ok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }

                    /**
                     * Funcao para sincronizar templates de valores permitidos para os CKL
                     */
                    try {


                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // Allowed-value templates for checklist items are replaced wholesale, the
                        // same way as the templates.
                        Call callDados = retrofitConfig.getCheck().getCheckListTemplateItemVP();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("getCheckListTemplateItemVP response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List) response.body();

                            synchronized (Util.lock) {
                                database.getCklTemplateItemVPRoom().removeAll();
                                database.getCklTemplateItemVPRoom().insertAll(listDados);
                            }

                            texto = context.getString(R.string.vp_ok);
                        } else {
                            texto = context.getString(R.string.vp_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }


                    /**
                     * Funcao para sincronizar templates de itens dos CKL
                     */
                    try {


                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        Call callDados = retrofitConfig.getCheck().getCheckListTemplateItem();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("getCheckListTemplateItem response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        // This step does not clear its table first: rows are only added. An empty
                        // list inserts nothing, so existing rows stay as they are.
                        if (response.isSuccessful()) {

                            synchronized (Util.lock) {
                                listDados = (List) response.body();
                                if (listDados.size() > 0) {

                                    database.getCklTemplateItemRoom().insertAll(listDados);
                                }
                            }
                            texto = context.getString(R.string.template_item_ok);
                        } else {
                            texto = context.getString(R.string.template_item_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }

                    /**
                     * Funcao para sincronizar templates de status de cklTemplate por atividade
                     */
                    try {


                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // Replaces the per-activity status templates.
                        Call callDados = retrofitConfig.getCheck().getCheckListTemplateAtividadeStatus();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("getCheckListTemplateAtividadeStatus response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List) response.body();

                            synchronized (Util.lock) {
                                database.getCklTemplateAtividadeStatusRoom().removeAll();
                                database.getCklTemplateAtividadeStatusRoom().insertAll(listDados);
                            }

                            texto = context.getString(R.string.template_atividade_ok);
                        } else {
                            texto = context.getString(R.string.template_atividade_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }


                    /**
                     * Funcao para sincronizar os tipo de atividade de cada CKL
                     */
                    try {
                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // This step has no else branch. On a non-successful response texto keeps
                        // its previous value, and the what 5 message is still posted.
                        Call callDados = retrofitConfig.getCheck().getCheckListTemplateAtividadeTipo();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("getCheckListTemplateAtividadeTipo response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List) response.body();
                            synchronized (Util.lock) {
                                database.getCklTemplateAtividadeTipoRoom().removeAll();
                                database.getCklTemplateAtividadeTipoRoom().insertAll(listDados);
                            }

                            texto = context.getString(R.string.template_atv_tipo_ok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }

                    /**
                     * Funcao para sincronizar fluxo CKL x Atv Status
                     */

                    try {

                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // Replaces the item flow data for checklists and statuses.
                        Call callDados = retrofitConfig.getCheck().getCheckListTemplateItemFluxo();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("getCheckListTemplateItemFluxo response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List) response.body();
                            synchronized (Util.lock) {
                                database.getCklTemplateItemFluxoRoom().removeAll();
                                database.getCklTemplateItemFluxoRoom().insertAll(listDados);
                            }

                            texto = context.getString(R.string.item_fluxo_ok);
                        } else {
                            texto = context.getString(R.string.item_fluxo_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);

                        Timber.e(e.getMessage());
                    }

                    // Activity sync. This is the only step that writes through dataSync and merges
                    // the server list into the local activity table instead of simply replacing
                    // it.
                    try {
                        database.getAtividadeRoom();


                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        Call callDados = retrofitConfig.getAtividade()
                                .listaAtividade();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;

                        Timber.d("listaAtividade response time : " + timeSpantWS + " ms");

                        // Typed as AtividadeAuxDAO because each entry is later converted with new
                        // AtividadeDAO(aux) before being saved to the main table.
                        List<AtividadeAuxDAO> listDados;
                        if (response.isSuccessful()) {
                            synchronized (Util.lock) {
                                listDados = (List<AtividadeAuxDAO>) response.body();

                                // The auxiliary table is refilled with the server's list first, so
                                // the later queries on getAtividadeAuxRoom() see this response.
                                dataSync.getAtividadeAuxRoom().deleteALL();

                                dataSync.getAtividadeAuxRoom().insertALL(listDados);

                                // Invalid local activities are removed before the travel-count
                                // checks and the merge below.
                                dataSync.getAtividadeRoom().deleteAtividadesInvalidas();

                                // When more than one activity is counted, for example two, the
                                // return leaves run() entirely. The later steps and the final what
                                // 30 message are then skipped; a count of 0 or 1 falls through to
                                // the next check.
                                if (dataSync.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidor() > 1) {
                                    return;
                                } else if (dataSync.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidorEMobile() > 1) {
                                    return;
                                } else {
                                    // Captured before any saving below, so this list reflects the
                                    // auxiliary table right after the refill.
                                    List<AtividadeAuxDAO> atividadeAuxDAOList = dataSync.getAtividadeAuxRoom().atividadesNaoConcluidasOuEmExecucao();

                                    // If the signed-in employee has no local activities, every
                                    // server activity is copied in. Otherwise only the selected
                                    // groups below are written.
                                    if (dataSync.getAtividadeRoom().getAtividades(((Usuario) userSession.getAttribute(context)).idFuncionario).isEmpty()) {
                                        for (AtividadeAuxDAO atividadeAuxDAO : listDados) {
                                            dataSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));
                                        }
                                    }


                                    // New activities from the auxiliary table are saved or updated
                                    // in the main table.
                                    for (AtividadeAuxDAO atividadeAuxDAO : dataSync.getAtividadeAuxRoom()
                                            .atividadesNovas()) {
                                        dataSync.getAtividadeRoom()
                                                .salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));
                                    }

                                    // Activities that were not concluded, or are in execution, are
                                    // written from the earlier snapshot and overwrite the local
                                    // copies through salvaaAtualiza.
                                    for (AtividadeAuxDAO atividadeAuxDAO : atividadeAuxDAOList) {
                                        dataSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));
                                    }

                                    // Concluded activities are not rewritten whole. Only their
                                    // order, dates, id and visit count are passed to
                                    // atualizaSincronizado.
                                    for (AtividadeAuxDAO atividadeAuxDAO : dataSync.getAtividadeAuxRoom()
                                            .atividadesConcluidas()) {
                                        dataSync.getAtividadeRoom()
                                                .atualizaSincronizado(atividadeAuxDAO.getOrdem(), atividadeAuxDAO.getDtRegistro(), atividadeAuxDAO.getDtExecucaoPrevista(), atividadeAuxDAO.getDtExecucao(), atividadeAuxDAO.getDtConclusaoPrevista(), atividadeAuxDAO.getDtConclusao(), atividadeAuxDAO.getIdAtividade(), atividadeAuxDAO.getNumeroVisitas());
                                    }


                                }

                            }
                        } else {
                            // On success this step leaves texto unchanged; only failure writes a
                            // status.
                            texto = context.getString(R.string.lista_atv_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        // This is the only catch that calls Util.setSyncing(false).
                        Util.setSyncing(false);

                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);


                        Timber.e(e.getMessage());
                    }


                    /**
                     * Sincroniza Matreriais
                     */
                    try {
                        MaterialListarRoom materialListarRoom = database.getMaterialListarRoom();

                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // The device id read at the start of run() is sent as the only argument of
                        // the material listing.
                        Call callDados = retrofitConfig.getMaterial().listar(imei);
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;
                        Timber.d("listar response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List) response.body();
                            synchronized (Util.lock) {
                                materialListarRoom.removeAll();
                                materialListarRoom.insertAll(listDados);
                            }

                            texto = context.getString(R.string.lista_mat_ok);
                        } else {
                            texto = context.getString(R.string.lista_mat_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);
                        Timber.e(e.getMessage());
                    }


                    /**
                     * Funcao para Sincronizar as OS Complementares
                     */
                    try {
                        OSComplementarRoom osComplementarRoom = database.getOSComplementarRoom();

                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // Replaces the complementary service orders.
                        Call callDados = retrofitConfig.getServico()
                                .getlistaOSComplementar();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;
                        Timber.d("getlistaOSComplementar response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List) response.body();
                            synchronized (Util.lock) {
                                osComplementarRoom.removeAll();
                                osComplementarRoom.insertAll(listDados);
                            }

                            texto = context.getString(R.string.lista_os_ok);
                        } else {
                            texto = context.getString(R.string.lista_os_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);
                        Timber.e(e.getMessage());
                    }


                    /**
                     * Funcao para Sincronizar as fluxo transicao
                     */
                    try {

                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // Flow transitions are stored with setSync(true) on every entry, so the
                        // saved rows are marked as already synchronized. This step sets no texto
                        // and posts no what 5 message.
                        Call callDados = retrofitConfig.getFluxo()
                                .ListaFluxoTransicao();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;
                        Timber.d("ListaFluxoTransicao response time : " + timeSpantWS + " ms");

                        List<AtividadeFluxoTransicaoDAO> listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List<AtividadeFluxoTransicaoDAO>) response.body();
                            // A null body skips the swap, so the old transitions stay.
                            if (null != listDados) {
                                synchronized (Util.lock) {
                                    database.getAtividadeFluxoTransicaoRoom().removeAll();
                                    for (AtividadeFluxoTransicaoDAO afts : listDados) {
                                        afts.setSync(true);
                                    }
                                    database.getAtividadeFluxoTransicaoRoom().insertAll(listDados);
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);
                        // Unlike the other steps, this one prints the stack trace instead of
                        // logging through Timber.
                        e.printStackTrace();
                    }


                    /**
                     * Funcao para Sincronizar os tipos de servicos complementares pela OS
                     */
                    try {
                        TipoServicoComplementarRoom tipoServicoComplementarRoom = database.getTipoServicoComplementarRoom();

                        RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(context.getApplicationContext()), okHttpClient);
                        // Replaces the complementary service types, the last of the endpoints.
                        Call callDados = retrofitConfig.getServico()
                                .getListaTipoServicoComplementar();
                        Response response = callDados.execute();
                        long inicio = response.raw().sentRequestAtMillis();
                        long timeSpantWS = response.raw().receivedResponseAtMillis() - inicio;
                        Timber.d("getListaTipoServicoComplementar response time : " + timeSpantWS + " ms");

                        List listDados = null;
                        if (response.isSuccessful()) {
                            listDados = (List) response.body();
                            synchronized (Util.lock) {
                                tipoServicoComplementarRoom.removeAll();
                                tipoServicoComplementarRoom.insertAll(listDados);
                            }
                            texto = context.getString(R.string.lsita_tipo_servico_ok);
                        } else {
                            texto = context.getString(R.string.lsita_tipo_servico_nok);
                        }

                        Message msg = new Message();
                        msg.what = 5;

                        home.handler.sendMessage(msg);
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer"))
                            AndroidUtil.savePreference(context.getApplicationContext(), "token", null);
                        Timber.e(e.getMessage());
                    }

                }
                // Posted after the offline path and after a full run of the steps. It is not
                // posted when the activity step returns early.
                Message msg = new Message();
                msg.what = 30;

                home.handler.sendMessage(msg);
            }
        };
        // Starts the sync; onPuxarSync returns right away without waiting for it.
        t.start();
    }
}
