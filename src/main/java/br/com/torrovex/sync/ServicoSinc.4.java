package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.Util;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Background sync for status and checklist tables. Each fetch runs on its own thread and reads
 * databaseSync there, so that field has to be set before any fetch is started.
 */
public class ServicoSinc extends IntentService {

    Date data = new Date();
    MaxlineDatabase databaseSync;

    protected void getListaAtividadeStatus() {
        // Skips the whole fetch while ServiceStatusManager reports this key as running.
        if(!ServiceStatusManager.isServiceRunning("ListaAtividadeStatus")) {

            Timber.d("getListaAtividadeStatus");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/AtividadeStatus");
                    AtividadeStatusRoom atividadeStatusRoom = databaseSync.getAtividadeStatusRoom();

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    // Without a client the thread ends before the service is marked running.
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int response_code = 0;

                    // The loop starts at the sum from validarTempoExecucao and validarRede, so
                    // each point it adds costs one attempt. A sum of 0 allows 3 tries, a sum of 2
                    // allows 1, and 3 or more skips the request entirely. A non-2xx reply that
                    // throws nothing just falls through to the next try.
                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("ListaAtividadeStatus");

                            // Rebuilt on every attempt, so the URL is read from Rede again on each
                            // try.
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getAtividade().atividadeStatus().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();
                            // Round trip taken from OkHttp's send and receive stamps. A request
                            // sent at 1000 and received at 1250 logs 250 ms.
                            Timber.d("atividadeStatus response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                // Pushes the index past the bound. The break below already leaves
                                // the loop.
                                i = 5;

                                List atividadeStatusModelList = (List) resp.body();

                                //Acesso ao banco de dados e salvo os status localmente...
                                synchronized (br.com.torrovex.utils.Util.lock){
                                    atividadeStatusRoom.atualiza(atividadeStatusModelList);
                                }
                                // Only this success path posts the stopped status.
                                ServiceStatusManager.postServiceStopped("ListaAtividadeStatus");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                // Clears the stored token before giving up.
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                // Pushing the index past the bound ends the retries once the error
                                // message mentions Bearer. Any other exception, or one with a null
                                // message, is swallowed and the next attempt runs.
                                i = 5;
                            }
                        } finally {
                            // Only a success stores resp.code(), and isSuccessful accepts any 2xx.
                            // So a 204 saves the data yet leaves the last execution time
                            // unchanged. This block runs after every attempt, failed ones
                            // included.
                            if (response_code == 200) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    protected void SyncAtividadeHistoricoStatus() {
        Timber.d("SyncAtividadeHistoricoStatus");
        new Thread() {
            public void run() {
            }
        }.start();
    }

    protected void getCheck() {
        // Each fetch below starts its own thread and returns at once, so they run concurrently and
        // finish in no fixed order. None of them start unless validarRede returns less than 1.
        if (validarRede() < 1) {
            getCheckList();
            getCheckListItem();
            getCheckListTemplateAtividadeStatus();
            getCheckListTemplateAtividadeTipo();
            getCheckListTemplateItemFluxo();
            getCheckListTemplateItemVP();
            getCheckListTemplateItemValorPadrao();
            getListaFluxoTransicao();
            getListaFluxoTransicaoAtvTipo();
        }
    }


    protected void getCheckListTemplateItemValorPadrao() {
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateItemValorPadrao")) {

            Timber.d("getCheckListTemplateItemValorPadrao");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ListaAtividade");

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int response_code = 0;

                    // Same retry and timestamp rules as getListaAtividadeStatus.
                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateItemValorPadrao");
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getCheck().getCheckListTemplateItemValorPadrao().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();

                            Timber.d("getCheckListTemplateItemValorPadrao response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                i = 5;

                                List lstSync = (List) resp.body();

                                //Salva a lista no banco de dados local...
                                synchronized (br.com.torrovex.utils.Util.lock){
                                    // Merges into the existing rows rather than replacing them.
                                    databaseSync.getCklTemplateItemVPNovoRoom().atualiza(lstSync);
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateItemValorPadrao");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                i = 5;
                            }
                        } finally {
                            if (response_code == 200) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    protected void getCheckListTemplateItemVP() {
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateItemVP")) {
            Timber.d("getCheckListTemplateItemVP");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateItemVP");

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int response_code = 0;

                    //Força a sincronização se não há registro local
                    if (databaseSync.getCklTemplateItemVPRoom().count() == 0)
                        soma = 0;

                    // Same retry and timestamp rules as getListaAtividadeStatus, but the full
                    // table is replaced on success.
                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateItemVP");
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getCheck().getCheckListTemplateItemVP().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();

                            Timber.d("getCheckListTemplateItemVP response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                i = 5;

                                List lstSync = (List) resp.body();

                                //Substitui a lista no banco de dados local...
                                synchronized (br.com.torrovex.utils.Util.lock){
                                    // Removal and insertion sit under one lock, so code
                                    // synchronizing on Util.lock never sees the table empty
                                    // between the two calls.
                                    databaseSync.getCklTemplateItemVPRoom().removeAll();
                                    databaseSync.getCklTemplateItemVPRoom().insertAll(lstSync);
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateItemVP");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                i = 5;
                            }
                        } finally {
                            if (response_code == 200) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    protected void getCheckListTemplateItemFluxo() {
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateItemFluxo")) {
            Timber.d("getCheckListTemplateItemFluxo");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateItemFluxo");

                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(http);
                    if (okHttpClient == null) {
                        return;
                    }

                    int soma = validarTempoExecucao(result, 0) +
                            validarRede();
                    int flag_primeira_execucao = 0;
                    int response_code = 0;

                    //Se não achou registro no fluxo, força a sincronização e recarrega tudo
                    if (databaseSync.getCklTemplateItemFluxoRoom().count() == 0) {
                        flag_primeira_execucao = 1;
                        soma = 0;
                    }

                    // Same retry and timestamp rules as getListaAtividadeStatus.
                    for (int i = soma; i < 3; i++) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateItemFluxo");
                            RetrofitConfig retrofitConfig = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient);
                            // Criamos o serviço
                            Response resp = retrofitConfig.getCheck().getCheckListTemplateItemFluxo().execute();
                            long timeDiference = resp.raw().sentRequestAtMillis();

                            Timber.d("getCheckListTemplateItemFluxo response time : " + (resp.raw().receivedResponseAtMillis() - timeDiference) + " ms");

                            if (resp.isSuccessful()) {
                                response_code = resp.code();
                                i = 5;

                                List lstSync = (List) resp.body();

                                synchronized (Util.lock){
                                    if (flag_primeira_execucao != 0){
                                        databaseSync.getCklTemplateItemFluxoRoom().removeAll();
                                        databaseSync.getCklTemplateItemFluxoRoom().insertAll(lstSync);
                                    } else{
                                        databaseSync.getCklTemplateItemFluxoRoom().atualiza(lstSync);
                                    }
                                }

                                ServiceStatusManager.postServiceStopped("CheckListTemplateItemFluxo");
                                break;
                            }
                        } catch (Exception ex) {
                            // Token inválido: limpa o token e encerra as tentativas
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                i = 5;
                            }
                        } finally {
                            if (response_code == 200) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }
}
