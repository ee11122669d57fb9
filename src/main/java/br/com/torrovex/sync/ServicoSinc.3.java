package br.com.torrovex.sync;
import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoAtvTipoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ServicoSinc extends IntentService {
    Date data = new Date();
    MaxlineDatabase databaseSync;
    private final UserSession userSession = new UserSession();

    protected void getListaAtividades() {
        if(!ServiceStatusManager.isServiceRunning("ListarAtividades")) { /////////COM LOCK
            Timber.d("getListarTecnico");

            new Thread() {

                public void run() {
                    HttpMaxlineConnection httpMaxlines = new HttpMaxlineConnection();
                    final ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync
                            .getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/ListaAtividade");

                    databaseSync.getAtividadeRoom();
                    databaseSync.getAtividadeHistoricoStatusRoom();
                    Response<List<AtividadeAuxDAO>> response = null;
                    int statusCode = 0;
                    try {
                        OkHttpClient okHttpClient = getOkHttpClient(httpMaxlines);
                        // A null client ends the thread before any request; the finally block sees
                        // statusCode 0 and records nothing.
                        if(okHttpClient==null)return;

                        // The retry loop runs only while the sum is below 3, so either part
                        // reaching 3 or more skips the request entirely.
                        int tempo = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();


                        while (tempo < 3) {
                            try {

                                // This flag is set on every attempt and cleared only after a
                                // successful response. While it stays set, later calls to this
                                // method start no thread.
                                ServiceStatusManager.postServiceRunning("ListarAtividades");

                                RetrofitConfig retrofitMonitoramento = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()),
                                        okHttpClient);

                                response = retrofitMonitoramento.getAtividade().listaAtividade().execute();
                                long start = response.raw().sentRequestAtMillis();

                                Timber.d("[api/mobile/v3.0/ListaAtividade] listaAtividade  response time : "
                                        + (response.raw().receivedResponseAtMillis() - start)
                                        + " ms  [0 tempo_executado]");

                                if (response.isSuccessful()) {

                                    tempo = 5;
                                    statusCode = response.code();
                                    synchronized (Util.lock) {
                                        List<AtividadeAuxDAO> atividadeAuxDAOList = response.body();


                                        // The aux table is emptied and refilled first, so the
                                        // queries below see only this response. Invalid activities
                                        // are deleted before new ones are copied in.
                                        databaseSync.getAtividadeAuxRoom().deleteALL();
                                        databaseSync.getAtividadeAuxRoom().insertALL(atividadeAuxDAOList);
                                        databaseSync.getAtividadeRoom().deleteAtividadesInvalidas();

                                        for (AtividadeAuxDAO atividadeAuxDAO : databaseSync.getAtividadeAuxRoom().atividadesNovas())
                                            databaseSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));
                                        // These returns leave run while still inside the
                                        // synchronized block; the lock is released.
                                        // postServiceStopped is not reached, but the finally below
                                        // still stamps the last execution because statusCode is
                                        // already 200.
                                        if (databaseSync.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidor() > 1)
                                            return;
                                        if (databaseSync.getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidorEMobile() > 1)
                                            return;
                                        // ATUALIZA AS ATIVIDADES QUE AINDA NÃO FORAM CONCLUIDAS OU ESTÃO EM EXECUÇÃO
                                        List<AtividadeAuxDAO> listAtividadeAtualizadas = databaseSync.getAtividadeAuxRoom().atividadesNaoConcluidasOuEmExecucao();
                                        List<AtividadeDAO> listAtividadeDAO = databaseSync.getAtividadeRoom().getAtividades(((Usuario) userSession.getAttribute(getApplicationContext())).idFuncionario);
                                        // With no local activities for the logged-in user, every
                                        // row from the response is saved, not just the new or open
                                        // ones.
                                        if (listAtividadeDAO.isEmpty())
                                            for (AtividadeAuxDAO atividadeAuxDAO : atividadeAuxDAOList)
                                                databaseSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));

                                        for (AtividadeAuxDAO atividadeAuxDAO : listAtividadeAtualizadas)
                                            databaseSync.getAtividadeRoom().salvaAtualiza(new AtividadeDAO(atividadeAuxDAO));
                                        // ATUALIZA AS ATIVIDADES QUE ESTÃO SINCRONIZADAS
                                        for (AtividadeAuxDAO atividadeAuxDAO : databaseSync.getAtividadeAuxRoom().atividadesConcluidas()) {
                                            databaseSync.getAtividadeRoom().atualizaSincronizado(atividadeAuxDAO.getOrdem(), atividadeAuxDAO.getDtRegistro(), atividadeAuxDAO.getDtExecucaoPrevista(), atividadeAuxDAO.getDtExecucao(), atividadeAuxDAO.getDtConclusaoPrevista(), atividadeAuxDAO.getDtConclusao(), atividadeAuxDAO.getIdAtividade(), atividadeAuxDAO.getNumeroVisitas());
                                        }

                                    }
                                    ServiceStatusManager.postServiceStopped("ListarAtividades");
                                } else {
                                    tempo++;
                                    // Returning here skips the setSyncing(false) after the loop;
                                    // the outer finally still runs with statusCode 0.
                                    if (tempo == 3) return;
                                }

                            } catch (Exception e) {
                                Util.setSyncing(false);
                                // Any exception clears the syncing flag, even when the loop goes
                                // on to retry.
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    // descarta o token e encerra as tentativas
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    // Setting 5, and then incrementing to 6, stops further
                                    // attempts once the token is cleared.
                                    tempo = 5;
                                }
                                tempo++;
                            }

                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                        Util.setSyncing(false);
                    } finally {
                        // Only code 200 records the run. Another 2xx still counts as success and
                        // ends the loop, but leaves ultimaExecucao unchanged, so the next call is
                        // not delayed.
                        if (statusCode == 200) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                            }
                        }
                    }
                    Util.setSyncing(false);

                }

            }.start();
        }
    }

    protected void getListaFluxoTransicao() {
        if(!ServiceStatusManager.isServiceRunning("ListaFluxoTransicao")) { /////////COM LOCK
            Timber.d("getListaFluxoTransicao");

            new Thread() {

                public void run() {
                    final ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync
                            .getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/ListaFluxoTransicao");
                    final AtividadeFluxoTransicaoRoom atividadeFluxoTransicaoRoom = databaseSync.getAtividadeFluxoTransicaoRoom();

                    Response<List<AtividadeFluxoTransicaoDAO>> response = null;
                    int statusCode = 0;
                    try {
                        HttpMaxlineConnection httpMonitoramento = new HttpMaxlineConnection();
                        // Both results are discarded here; only validarRede at the loop start
                        // counts, so the time window does not gate this sync.
                        validarTempoExecucao(configuracaoSyncDAO, 0);
                        validarRede();

                        OkHttpClient okHttpClient = getOkHttpClient(httpMonitoramento);
                        if(okHttpClient==null)return;

                        int tempo = validarRede();
                        // The counter comes from validarRede alone, with no time-window term.
                        while (tempo < 3) {
                            try {

                                ServiceStatusManager.postServiceRunning("ListaFluxoTransicao");

                                RetrofitConfig retrofitMonitoramento = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()),
                                        okHttpClient);

                                response = retrofitMonitoramento.getFluxo().ListaFluxoTransicao().execute();
                                long start = response.raw().sentRequestAtMillis();

                                Timber.d("ListaFluxoTransicao response time : "
                                        + (response.raw().receivedResponseAtMillis() - start) + " ms");

                                if (response.isSuccessful()) {
                                    tempo = 5;
                                    statusCode = response.code();
                                    List<AtividadeFluxoTransicaoDAO> atividadesFluxo = response.body();

                                    // A null body leaves the previous rows in place; the table is
                                    // cleared only when there is a list to replace it.
                                    if(atividadesFluxo!=null) {
                                        synchronized (Util.lock) {
                                              // Clearing and inserting under Util.lock keeps other
                                              // holders of the lock from seeing the table empty
                                              // between the two steps.
                                              atividadeFluxoTransicaoRoom.removeAll();
                                              for(AtividadeFluxoTransicaoDAO atividade : atividadesFluxo)
                                                  atividade.setSync(true);
                                              atividadeFluxoTransicaoRoom.insertAll(atividadesFluxo);
                                        }
                                    }

                                    ServiceStatusManager.postServiceStopped("ListaFluxoTransicao");
                                }

                            } catch (Exception e) {

                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    // descarta o token e encerra as tentativas
                                    AndroidUtil.savePreference(
                                            getApplicationContext(),
                                            "token", null);
                                    tempo = 5;
                                }
                                e.printStackTrace();
                            }
                            // This also runs after success (5 becomes 6) and after a Bearer
                            // failure. Without a Bearer failure, there are at most three attempts.
                            tempo++;
                        }
                    } catch (Exception e) {
                        if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(
                                    getApplicationContext(),
                                    "token", null);
                        }
                        Timber.e(e.getMessage());
                    } finally {
                        if (statusCode == 200) {
                            data = new Date();
                            if (configuracaoSyncDAO != null) {
                                configuracaoSyncDAO.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                            }
                        }
                    }

                }

            }.start();
        }
    }

    /**
     * Returns 5 when the last run is still inside the configured window, else 0. Callers add this
     * to their counter, and 5 already ends the retry loop, so a recent run skips the request. For
     * example, tempo 30 and a last run 12 minutes ago gives 12 < 30, so 5 is returned. A null
     * config or a null last run returns 0.
     */
    final int validarTempoExecucao( ConfiguracaoSyncDAO configuracaoSyncDAO, long tempo_executado){
        data = new Date();
        if(configuracaoSyncDAO != null) {
            int tempo = configuracaoSyncDAO.getTempo();
            if(configuracaoSyncDAO.getUltimaExecucao() != null) {
                try {
                    // If getDateDiff throws, tempo_executado keeps the passed value (0 from every
                    // caller), so any positive tempo still returns 5.
                    tempo_executado = Util.getDateDiff(configuracaoSyncDAO.getUltimaExecucao(), data, TimeUnit.MINUTES);
                } catch (Exception e) {} //TODO Tratar Exceção
                if (tempo_executado < tempo) return 5;
            }
        }
        return 0;
    }

    protected void getListaFluxoTransicaoAtvTipo() {
        if(!ServiceStatusManager.isServiceRunning("ListaFluxoTransicaoAtvTipo")) { /////////COM LOCK
            Timber.d("getListaFluxoTransicaoAtvTipo");

            new Thread() {

                public void run() {
                    final ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync
                            .getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/ListaFluxoTransicaoAtvTipo");
                    final AtividadeFluxoTransicaoAtvTipoRoom
                            atividadeFluxoTransicaoAtvTipoRoom = databaseSync.getAtividadeFluxoTransicaoAtvTipoRoom();

                    HttpMaxlineConnection httpMonitoramento = new HttpMaxlineConnection();
                    Response<List<AtividadeFluxoTransicaoAtvTipoDAO>> response = null;
                    int statusCode = 0;

                    // Unlike the other two methods, there is no outer try here, so an exception
                    // from these calls ends run.
                    OkHttpClient okHttpClient = getOkHttpClient(httpMonitoramento);
                    if (okHttpClient == null) return;

                    int tempo = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (tempo < 3) {
                        ServiceStatusManager.postServiceRunning("ListaFluxoTransicaoAtvTipo");

                        RetrofitConfig retrofitMonitoramento = new RetrofitConfig(
                                Rede.getInstanceSync().getUrl(ServicoSinc.this.getApplicationContext()),
                                okHttpClient);
                        Call< List<AtividadeFluxoTransicaoAtvTipoDAO> > call
                                = retrofitMonitoramento.getFluxo().ListaFluxoTransicaoAtvTipo();
                        try {
                            response = call.execute();
                            long start = response.raw().sentRequestAtMillis();

                            Timber.d("ListaFluxoTransicaoAtvTipo response time : "
                                    + (response.raw().receivedResponseAtMillis() - start) + " ms");

                            if (response.isSuccessful()) {
                                tempo = 5;
                                statusCode = response.code();
                                List<AtividadeFluxoTransicaoAtvTipoDAO> atividadesFluxo = response.body();

                                if (atividadesFluxo != null) {
                                    synchronized (Util.lock) {
                                          atividadeFluxoTransicaoAtvTipoRoom.removeAll();

                                          for (AtividadeFluxoTransicaoAtvTipoDAO atividade : atividadesFluxo)
                                              atividade.setSync(1);
                                          atividadeFluxoTransicaoAtvTipoRoom.insertAll(atividadesFluxo);
                                    }
                                }
                                ServiceStatusManager.postServiceStopped("ListaFluxoTransicaoAtvTipo");
                            } else {
                                // Each failed response uses one of the three attempts; after the
                                // last one the loop ends without recording a run.
                                tempo++;
                            }

                        } catch (Exception e) {
                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                // descarta o token e encerra as tentativas
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                // The value 5, then 6 after the increment below, stops further
                                // attempts after the token is cleared.
                                tempo = 5;
                            }
                            tempo++;
                            e.printStackTrace();
                        } finally {
                            // This finally runs after every attempt, but statusCode reaches 200
                            // only on the successful attempt that also ends the loop.
                            if (statusCode == 200) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }

                }

            }.start();
        }
    }
}
