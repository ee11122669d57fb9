package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;
import br.com.torrovex.roomSqlite.dao.TurnoDAO;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom;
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
 * Each sync method runs its network call on its own new Thread. Retrofit calls use execute(),
 * which blocks that thread, not the caller.
 */
public class ServicoSinc extends IntentService {
    /**
     * Shared by every worker thread and overwritten by each one. Each thread assigns it right
     * before reading it.
     */
    Date data = new Date();
    /**
     * Every worker thread dereferences this, so it must be assigned before any of these methods is
     * called.
     */
    MaxlineDatabase databaseSync;

    protected void getConfiguracao() {
        // The name passed here must match the one passed to postServiceStopped, or the task will
        // be reported as running after it finishes.
        if (!ServiceStatusManager.isServiceRunning("Configuracao")) {
            Timber.d("getConfiguracao");
            Thread getConfiguracao = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }

                    int tentativasMax = 3;
                    // The value from validarRede counts as attempts already used. If it is 3 or
                    // more, no request is sent.
                    int tentativas = validarRede();
                    int tentativa = tentativas;

                    data = new Date();
                    ConfiguracaoSyncRoom configuracaoSyncRoom = databaseSync.getConfiguracaoSyncRoom();

                    while (tentativa < tentativasMax) {
                        Response<List<ConfiguracaoSyncDAO>> execute ;
                        try {
                            ServiceStatusManager.isServiceRunning("Configuracao");
                            execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getTecnico().Configuracao().execute();
                            // Sent and received times come from the OkHttp response, so the logged
                            // time covers only the network exchange.
                            long sendAt = execute.raw().sentRequestAtMillis();
                            long receivedAt = execute.raw().receivedResponseAtMillis();
                            Timber.d("Configuracao response time : " + (receivedAt - sendAt) + " ms");
                            if (!execute.isSuccessful()) {
                                tentativa++;
                                continue;
                            }
                            tentativa = 5;
                            // Database writes from all worker threads share Util.lock, so this
                            // batch cannot interleave with the other sync tasks.
                            synchronized (Util.lock) {
                                for (int i = 0; i < execute.body().size(); i++) {
                                    // Upsert keyed by service name. A new service is inserted. An
                                    // existing one is written only when its tempo differs, so
                                    // unchanged entries cause no database write.
                                    ConfiguracaoSyncDAO configuracaoSyncDAO = configuracaoSyncRoom.findByServico(execute.body().get(i).getNomeServico());
                                    if (configuracaoSyncDAO == null) {
                                        configuracaoSyncRoom.salvar(execute.body().get(i));
                                    } else if (execute.body().get(i).getTempo() != configuracaoSyncDAO.getTempo()) {
                                        configuracaoSyncRoom.updateTempo(execute.body().get(i).getNomeServico(),
                                                execute.body().get(i).getTempo());
                                    }
                                }
                            }
                            // Only reached after a successful response. Failed attempts end the
                            // thread without this call.
                            ServiceStatusManager.postServiceStopped("Configuracao");
                            return;
                        } catch (Exception e) {
                            Timber.d(e.getMessage());
                            // An error mentioning Bearer clears the stored token and stops
                            // retrying, because repeating the call with the same token would fail
                            // the same way.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentativa = 5;
                            }
                        }
                        // Reached after a thrown exception and after a Bearer error. After a
                        // Bearer error, tentativa becomes 6, which ends the loop. A response that
                        // is not successful skips this line through continue, so it uses only one
                        // attempt.
                        tentativa++;
                    }//while
                }
            };

            // start the thread
            getConfiguracao.start();
        }
    }

    protected void getTurno() {
        if (!ServiceStatusManager.isServiceRunning("Turno")) {
            Timber.d("GetTurno");
            Thread getTurno = new Thread() {

                @Override
                public void run() {
                    int respostaHttp = 0;
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }
                    ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetTurnoDia");

                    // Both results count as attempts already used. For example, 0 from
                    // validarTempoExecucao and 1 from validarRede leaves two attempts before the
                    // limit of 3.
                    int tentativas = validarTempoExecucao(configuracaoSyncDAO, 0);
                    tentativas += validarRede();


                    // The value 5 is used as a sentinel that ends the loop on success or on a
                    // Bearer error. Because the finally block runs after each pass, the last-run
                    // time is saved only once a 200 response has been seen.
                    while (tentativas < 3) {
                        Response<TurnoDAO> execute ;
                        try {
                            ServiceStatusManager.postServiceRunning("Turno");
                            TurnoRoom turnoRoom = databaseSync.getTurnoRoom();
                            execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getTecnico().TurnoDia().execute();
                            long sendAt = execute.raw().sentRequestAtMillis();
                            long receivedAt = execute.raw().receivedResponseAtMillis();
                            Timber.d("TurnoDia response time : " + (receivedAt - sendAt) + " ms");
                            if (!execute.isSuccessful()) {
                                tentativas++;
                            } else {
                                respostaHttp = execute.code();
                                tentativas = 5;
                                synchronized (Util.lock) {
                                    // Remove and save happen under the same lock, so no other
                                    // holder of Util.lock sees the turno table empty between the
                                    // two steps.
                                    turnoRoom.removeAll();
                                    turnoRoom.salvar(execute.body());

                                }
                                ServiceStatusManager.postServiceStopped("Turno");
                            }
                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                tentativas = 5;
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                            }
                            tentativas++;
                        } finally {
                            // Only a code of exactly 200 records ultimaExecucao. Other 2xx codes
                            // still save the data but leave the last-run time unchanged.
                            if (respostaHttp == 200) {
                                data = new Date();
                                if (configuracaoSyncDAO != null) {
                                    configuracaoSyncDAO.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                                }
                            }
                        }
                    }//while
                }
            };

            // start the thread
            getTurno.start();
        }
    }

    protected void GetListaMensagem() {
        if (!ServiceStatusManager.isServiceRunning("ListaMensagem")) {
            Timber.d("GetListaMensagem");
            Thread getlista = new Thread("ListaMensagem") {
                @Override
                public void run() {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }

                }
            };

            // start the thread
            getlista.start();
        }
    }

    protected void GetListaMensagemPOPUP() {
        if (!ServiceStatusManager.isServiceRunning("ListaMensagemPOPUP")) {
            Timber.d("GetListaMensagemPOPUP");
            Thread getlista = new Thread("ListaMensagemPOPUP") {

                @Override
                public void run() {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }
                }
            };

            // start the thread
            getlista.start();
        }
    }

    /**
     * This task has no ServiceStatusManager guard, so every call starts a new thread even if an
     * earlier one is still sending.
     */
    protected void enviarParalisacao() {
        Timber.d("enviarParalisacao");
        Thread enviar = new Thread() {

            public void run() {
                int respostaHttp = 0;
                // A null configuration is allowed. It is handed to validarTempoExecucao, and the
                // last-run update below is skipped.
                ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/SalvarParalisacao");
                ParalisacaoRoom paralisacaoRoom = databaseSync.getParalisacaoRoom();

                try {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }

                    int tentativas = validarRede();

                    long tempo = validarTempoExecucao(configuracaoSyncDAO, 0);

                    // Unlike the other tasks, this one still runs when the sum is exactly 3; it
                    // returns only when the sum is above 3.
                    if ((tentativas + tempo) > 3) {
                        return;
                    }


                    List<ParalisacaoDAO> paralisacaoDAOS = paralisacaoRoom.getParalisacao();

                    for (ParalisacaoDAO paralisacao : paralisacaoDAOS) {
                        for (int i = 0; i < 3; i++) {
                            // without network only one attempt is made
                            if (i == 0)
                                if (!Rede.getInstanceSync().testeRede(getApplicationContext()))
                                    i = 3;
                            try {
                                Response<Boolean> execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getNotificacao().SalvarParalisacao(paralisacao).execute();
                                long sendAt = execute.raw().sentRequestAtMillis();
                                long receivedAt = execute.raw().receivedResponseAtMillis();
                                Timber.d("SalvarParalisacao response time : " + (receivedAt - sendAt) + " ms");
                                if (execute.isSuccessful()) {
                                    respostaHttp = execute.code();
                                    // Redundant with the break below. Either one ends this item's
                                    // attempts.
                                    i = 5;
                                    synchronized (Util.lock) {
                                        paralisacao.setSync(true);
                                        paralisacaoRoom.updateParalisacao(paralisacao);
                                    }
                                    break;
                                }
                            } catch (Exception ea) {

                                if (ea.getMessage().contains("Bearer")) {
                                    // Ends the attempts for this paralisação only. The outer loop
                                    // moves on to the next one with the token already cleared.
                                    i = 5;
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                }
                            }
                        }
                    }
                    // Runs once, after every paralisação has been tried. It clears the rows marked
                    // as synced above, and unsent rows stay for the next run.
                    synchronized (Util.lock) {
                        paralisacaoRoom.deleteParalisacaoSync();
                    }
                } catch (Exception el) {
                    if (el.getMessage().contains("Bearer"))
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);

                    el.printStackTrace();
                } finally {
                    // respostaHttp keeps the code of the last successful send, so one success is
                    // enough to record the run time even if later items fail.
                    if (respostaHttp == 200) {
                        data = new Date();
                        if (configuracaoSyncDAO != null) {
                            configuracaoSyncDAO.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                        }
                    }
                }
            }
        };
        enviar.start();
    }

    protected void enviarAplicacaoServico() {
        Timber.d("enviarAplicacaoServico");
        Thread enviarservico = new Thread() {
            @Override
            public void run() {

                int respostaHttp = 0;
                ConfiguracaoSyncDAO configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/AtividadeServico");
                ServicoAplicadoRoom servicoAplicadoRoom = databaseSync.getServicoAplicadoRoom();

                try {
                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);
                    if (okHttpClient == null) {
                        return;
                    }


                    int tentativas = validarRede();

                     tentativas += validarTempoExecucao(configuracaoSyncDAO, 0);

                    List<ServicoAplicadoDAO> lstaplicacaoservico = servicoAplicadoRoom.getServicolAplicadoNotSync();
                    // An empty queue returns before the finally block can see a 200, so
                    // ultimaExecucao stays as it was.
                    if (lstaplicacaoservico.size() == 0) {
                        return;
                    }


                    // Each pass resends the whole list, not just the items that failed. Any
                    // success sets tentativas to 5, so the loop ends after that pass. Each failure
                    // uses one attempt, so with three items that all fail, tentativas goes from 0
                    // to 3 in one pass and the loop stops.
                    while (tentativas < 3) {
                        for (int i = 0; i < lstaplicacaoservico.size(); i++) {
                            try {
                                Response<Boolean> execute = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext().getApplicationContext()), okHttpClient).getServico().aplicaServico(lstaplicacaoservico.get(i)).execute();
                                long sendAt = execute.raw().sentRequestAtMillis();
                                long receivedAt = execute.raw().receivedResponseAtMillis();
                                Timber.d("aplicaServico response time : " + (receivedAt - sendAt) + " ms");
                                if (execute.isSuccessful()) {
                                    respostaHttp = execute.code();
                                    tentativas = 5;
                                    synchronized (Util.lock) {
                                        lstaplicacaoservico.get(i).setSync(1);
                                        servicoAplicadoRoom.updateServicoAplicado(lstaplicacaoservico.get(i));
                                    }
                                } else {
                                    tentativas++;
                                }
                            } catch (Exception e) {
                                if (e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    tentativas = 5;
                                } else {
                                    tentativas++;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    if (e.getMessage().contains("Bearer"))
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    e.printStackTrace();
                } finally {
                    if (respostaHttp == 200) {
                        data = new Date();
                        if (configuracaoSyncDAO != null) {
                            configuracaoSyncDAO.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(configuracaoSyncDAO);
                        }
                    }
                }

            }
        };
        enviarservico.start();
    }

}
