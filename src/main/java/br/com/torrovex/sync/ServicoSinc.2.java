package br.com.torrovex.sync;
import android.app.IntentService;
import android.os.Bundle;
import android.os.Message;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.ponto.PontoEnviar;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.ListaPontoDAO;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom;
import br.com.torrovex.roomSqlite.interfaces.PontoRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Each sync below runs on a thread of its own, not on the IntentService worker, and takes
 * Util.lock around its database writes so the send and the list refresh never interleave their
 * changes to the ponto table.
 */
public class ServicoSinc extends IntentService {
    MaxlineDatabase databaseSync;
    Date data = new Date();
    String imei = "";
    private final UserSession userSession = new UserSession();

    /**
     * Sends one punch to SalvarPontoOffLine2. The whole attempt, retries included, holds
     * Util.lock. The nested synchronized blocks on the same lock re-enter it and cannot deadlock.
     */
    protected void enviarPonto(final PontoDAO ponto) {
        Timber.d( "enviarPonto" );
        new Thread() {
            @Override
            public void run() {
                ConfiguracaoSyncRoom configuracaoSyncRoom = databaseSync.getConfiguracaoSyncRoom();

                ConfiguracaoSyncDAO configuracaoSyncDAO = configuracaoSyncRoom.findByServico("api/mobile/SalvarPontoOffLine2");

                synchronized (Util.lock) {

                    int codigo = 0;
                    int contador = 0;

                    OkHttpClient okHttpClient = null;
                    try {
                        try {
                            HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                            okHttpClient = getOkHttpClient(httpMaxlineConnection);
                            // Null means no logged-in user or a failed token setup. Returning here
                            // still runs the finally below, but codigo is 0, so the last-run time
                            // is left unchanged.
                            if (okHttpClient == null) {return;}

                            // Anything these two add counts against the three tries. When offline,
                            // validarRede alone adds 5, so the loop never runs.
                            contador += validarTempoExecucao(configuracaoSyncDAO, 0);
                            contador += validarRede();

                            // With contador starting at 0, the request is made at most three
                            // times. Only a non-successful response leads to another try.
                            while (contador < 3) {

                                try {

                                    PontoEnviar pontoEnviar = new PontoEnviar(
                                            ponto.getIdFuncionario()
                                            , ponto.getTipo()
                                            , ponto.getData()
                                            , ponto.getLatitude()
                                            , ponto.getLongitude()
                                            , ponto.getStatus()
                                            , ponto.getMotivo()
                                            , imei //imei
                                            , ponto.getGuid()
                                            , ponto.getDataServidor()
                                            , ponto.getTimeOK()
                                            , true
                                            , ponto.getTimeAndroid() + "|" + ponto.getTimeServ() + "|" + ponto.getTimeRefNuvem() + "|" + ponto.getTimeRefAndroid() + "|" + ponto.getTimeBoot() + "|" + ponto.getTimeChange()
                                            , ponto.isLigacao() + ""
                                    );
                                    Response<?> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getListaPonto().salvarPontoOffLine2(pontoEnviar).execute();
                                    Timber.d("salvarPontoOffLine2 response " + new Gson().toJson(pontoEnviar));

                                    // Round trip measured by OkHttp, e.g. received 1500 minus sent
                                    // 1200 gives 300 ms. It is only logged.
                                    long tempoRespostaSalvarPonto = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                                    Timber.d("salvarPontoOffLine2 response time : " + tempoRespostaSalvarPonto + " ms");
                                    if (response.isSuccessful()) {
                                        codigo = response.code();
                                        ponto.setSync(true);
                                        // A point that is shown stays in the table marked as
                                        // synced. Any other point is deleted once the server has
                                        // it.
                                        if (ponto.isMostrar()) {
                                            synchronized (Util.lock) {
                                                PontoRoom pontoRoom = databaseSync.getPontoRoom();
                                                pontoRoom.updatePonto(ponto);
                                            }
                                        } else {
                                            synchronized (Util.lock) {
                                                databaseSync.getPontoRoom().remover(ponto);
                                            }
                                        }
                                        break;
                                    } else {
                                        // A 401 clears the stored token, so the next client build
                                        // has to authenticate again.
                                        if (response.code() == 401) {
                                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        }
                                        // The point is kept locally as NOK and unsynced, so a
                                        // later send can pick it up again.
                                        ponto.setStatus("NOK");
                                        ponto.setSync(false);

                                        synchronized (Util.lock) {
                                            PontoRoom pontoRoom = databaseSync.getPontoRoom();
                                            pontoRoom.updatePonto(ponto);
                                        }
                                    }

                                } catch (Exception e) {

                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    }
                                    // a failed request is not retried
                                    break;
                                }

                                contador++;
                                if (contador == 3) {
                                    break;
                                }
                            }
                        } catch(Exception e){
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                            }
                            e.printStackTrace();
                        }
                        Bundle bundle = new Bundle();
                        Message message = new Message();
                        message.setData(bundle);
                    } catch (Exception e) {
                        Timber.e(e.getMessage());
                    } finally {
                        // Only a 200 stamps the last execution. Another 2xx sets sync but leaves
                        // the stamp alone.
                        if (codigo == 200) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                configuracaoSyncRoom.update(configuracaoSyncDAO);
                            }
                        }
                    }
                }
            }
        }.start();
    }




    /**
     * Returns null when the session has no user or any step throws. Callers treat null as "do not
     * sync".
     */
    final OkHttpClient getOkHttpClient(HttpMaxlineConnection httpMaxlineConnection) {

        OkHttpClient okHttpClient = null;

        try {
            if (userSession.getAttribute(this) != null) {
                okHttpClient = httpMaxlineConnection.AuthorizationTokenCore(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
            }
        } catch (Exception ignored) {
        }
        return okHttpClient;
    }

    /**
     * Returns a penalty added to the try counter: 5 when the sticky network event reports no
     * connection, else 0.
     */
    final int validarRede() {
        NetworkTestEvent networkTestEvent = EventBus.getDefault().getStickyEvent(NetworkTestEvent.class);
        if (!networkTestEvent.connection) {
            return 5;
        }
        return 0;
    }

    private OkHttpClient getOkHttpClient90(HttpMaxlineConnection httpMaxlineConnection) {
        OkHttpClient okHttpClient = null;

        try {
            if (userSession.getAttribute(this) != null) {
                okHttpClient = httpMaxlineConnection.Authorization90(getApplicationContext(), ((Usuario) userSession.getAttribute(this)).getLogin(), ((Usuario) userSession.getAttribute(this)).getSenha());
            }
        } catch (Exception ignored) {
        }
        return okHttpClient;
    }


    /**
     * Downloads the server's punch list and replaces the local synced rows with it. It is skipped
     * while another ListarPontos run is flagged as running.
     */
    protected void getListaPontos() {

        if (!ServiceStatusManager.isServiceRunning("ListarPontos")) {

            new Thread() {

                @Override
                public void run() {

                    ConfiguracaoSyncRoom configuracaoSyncRoom = databaseSync.getConfiguracaoSyncRoom();
                    ConfiguracaoSyncDAO configuracaoSyncDAO = configuracaoSyncRoom.findByServico("api/mobile/ListarPontos");
                    int codigo = 0;
                    int contador = 0;

                    databaseSync.getListaPontoRoom();
                    PontoRoom pontoRoom = databaseSync.getPontoRoom();

                    OkHttpClient okHttpClient;
                    try {

                        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                        okHttpClient = getOkHttpClient(httpMaxlineConnection);
                        if (okHttpClient == null) {return;}

                        int idFuncionario = getIdFuncionarioUserSession();
                        if (okHttpClient == null) {return;}

                            contador += validarTempoExecucao(configuracaoSyncDAO, 0);
                            contador += validarRede();

                            while (contador < 3) {

                                try {

                                    // Flags the run before each request. Only the success path
                                    // below posts it as stopped.
                                    ServiceStatusManager.postServiceRunning("ListarPontos");
                                    Response<List<ListaPontoDAO>> response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getListaPonto().listarPontos().execute();
                                    long tempoReposta = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                                    Timber.d("listarPontos response time : " + tempoReposta + " ms");

                                    if (response.isSuccessful()) {

                                        codigo = response.code();
                                        // no retry once the list has been received
                                        contador = 5;
                                        List<ListaPontoDAO> listaPontosDAO = response.body();

                                        List<PontoDAO> salvarPontos = new ArrayList<>();

                                        synchronized (Util.lock) {

                                            for (int i = 0; i < listaPontosDAO.size(); i++) {

                                                PontoDAO updatePonto = new PontoDAO();
                                                updatePonto.setIdPonto(listaPontosDAO.get(i).getIdFuncionarioPontoEletronico());
                                                updatePonto.setTipo(listaPontosDAO.get(i).getTipo());
                                                // Rows built from the server list get status "."
                                                // and, further down, sync true, unlike locally
                                                // created points.
                                                updatePonto.setStatus(".");
                                                updatePonto.setMotivo(listaPontosDAO.get(i).getMotivo());
                                                updatePonto.setOrdem(listaPontosDAO.get(i).getOrdem());
                                                updatePonto.setGuid(listaPontosDAO.get(i).getGuid());
                                                // Keeps the text before the first space, e.g. "day
                                                // time" becomes "day". Text with no space is kept
                                                // whole. The full value goes into dataServidor.
                                                updatePonto.setData(listaPontosDAO.get(i).getData().split(" ")[0]);
                                                updatePonto.setIdFuncionario(idFuncionario);
                                                updatePonto.setDataServidor(listaPontosDAO.get(i).getData());
                                                salvarPontos.add(updatePonto);
                                            }

                                            // Runs before the guid lookups, so each lookup only
                                            // finds rows this call left in place. A matching local
                                            // row is then swapped for the server copy, which
                                            // prevents duplicate guids.
                                            pontoRoom.deletePontosSync();
                                            for (PontoDAO p : salvarPontos) {
                                                p.setSync(true);
                                                PontoDAO pontoDAO =  pontoRoom.getPontoFromGuid(p.getGuid());
                                                if (pontoDAO != null) {

                                                    pontoRoom.remover(pontoDAO);
                                                    pontoRoom.salvar(p);

                                                }else {
                                                    pontoRoom.salvar(p);
                                                }
                                            }

                                        }
                                        Util.setSyncing(false);
                                        ServiceStatusManager.postServiceStopped("ListarPontos");
                                        return;
                                    }

                                } catch (Exception e) {
                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        // A token error pushes the counter past the limit, so the
                                        // continue ends the loop instead of retrying. Other
                                        // exceptions use up one of the three tries.
                                        contador = 5;
                                    }
                                    contador++;
                                    Timber.e(e.getMessage());
                                    continue;
                                }

                                // Reached after a non-successful response. Returning at 3 leaves
                                // through the finally with codigo 0.
                                contador++;
                                if (contador == 3) {
                                    return;
                                }
                            }
                        } catch(Exception e){
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                            }
                            Util.setSyncing(false);
                            Timber.e(e.getMessage());
                        }finally {
                        if (codigo == 200) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                configuracaoSyncRoom.update(configuracaoSyncDAO);
                            }
                        }
                    }
                    // Skipped when the method returns early at the null-client check or at the
                    // retry limit, because those returns leave before this line.
                    Util.setSyncing(false);
                }
            }.start();
        }


    }

    final int getIdFuncionarioUserSession() {
        // Gives 0 when the session has no user.
        return userSession.getAttribute(this) != null ? ((Usuario) userSession.getAttribute(this)).idFuncionario : 0;
    }

}
