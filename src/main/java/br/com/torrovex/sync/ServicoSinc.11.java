package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDadosInstalacaoTipoDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.Util;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;

import timber.log.Timber;

// Runs the synchronisation requests for several endpoints of the mobile API and
// stores the returned lists in the local database on background threads.
public class ServicoSinc extends IntentService {
    MaxlineDatabase databaseSync;
    /**
     * Time of the most recent 200 response, written by whichever sync thread finished last.
     */
    Date data = new Date();
    String imei = "";

    /**
     * Starts a background download of the AtividadeDadosInstalacaoTipo list unless one is already
     * marked running, and replaces the local table with the result. The request carries the imei
     * field, unlike the other three endpoints.
     */
    protected void getAtividadeDadosInstalacaoTipo() {
        if (!ServiceStatusManager.isServiceRunning("AtividadeDadosInstalacaoTipo")) {
            Timber.d("getAtividadeDadosInstalacaoTipo");
            Thread th = new Thread() {

                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    // Without a client the thread ends before the service is marked running, so a
                    // later call can try again.
                    if (client == null) return;
                    String servico = "api/mobile/AtividadeDadosInstalacaoTipo";
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    AtividadeDadosInstalacaoTipoRoom daoSync = databaseSync.getAtividadeDadosInstalacaoTipoRoom();
                    // The attempt counter starts at the result of the time and network checks;
                    // a value of 3 or more skips the request.
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    int OK_SUCCESS = 0;
                    // Counter values 0, 1 and 2 allow a request, so a start of 0 gives up to three
                    // attempts and a start of 2 gives one. Success jumps the counter to 5 so the
                    // loop ends at once.
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeDadosInstalacaoTipo");
                            Response<List<AtividadeDadosInstalacaoTipoDAO>> obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().atividadeDadosInstalacaoTipo(imei).execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("atividadeDadosInstalacaoTipo response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                // isSuccessful accepts any 2xx code, but only 200 is stored here.
                                // The finally block tests for exactly 200, so a 204 still replaces
                                // the rows without recording the run time.
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                List<AtividadeDadosInstalacaoTipoDAO> listDao = obj.body();
                                // A null body leaves the existing rows untouched, while the
                                // service is still posted as stopped.
                                if (listDao != null)
                                    synchronized (Util.lock) {
                                        // Rows are flagged as synchronised before insertion, since
                                        // they come straight from the server.
                                        for (AtividadeDadosInstalacaoTipoDAO item : listDao)
                                            item.setSync(true);
                                        daoSync.removeAll();
                                        daoSync.insertAll(listDao);
                                    }
                                ServiceStatusManager.postServiceStopped("AtividadeDadosInstalacaoTipo");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            // An error mentioning "Bearer" clears the stored token and stops
                            // retrying, because further attempts would fail the same way. Any
                            // other exception costs one attempt.
                            if (ex.getMessage() != null && ex.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                counter = 5;
                                break;
                            }
                            counter++;
                        } finally {
                            // This runs after every attempt, including the one left by break. The
                            // last execution time is saved only after a 200 response, and only
                            // when a ConfiguracaoSyncDAO row exists for the service.
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }

    /**
     * Downloads the installation data list and replaces the DadosInstalacaoHtmlRoom rows. It uses
     * the same attempt counting and run-time bookkeeping as getAtividadeDadosInstalacaoTipo.
     */
    protected void getAtividadeDadosInstalacao() {
        if (!ServiceStatusManager.isServiceRunning("AtividadeDadosInstalacao")) {
            Timber.d("getAtividadeDadosInstalacao");
            Thread th = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) return;
                    String servico = "api/mobile/AtividadeDadosInstalacao";
                    final ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    int OK_SUCCESS = 0;
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeDadosInstalacao");
                            final DadosInstalacaoHtmlRoom daoSync = databaseSync.getDadosInstalacaoHtmlRoom();
                            // The raw Response makes the body an untyped List, which is handed to
                            // insertAll unchanged.
                            Response obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().atividadeDadosInstalacao().execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("atividadeDadosInstalacao response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                // Removing and inserting under Util.lock keeps readers that share
                                // the lock from seeing a half-replaced table.
                                synchronized (Util.lock) {
                                    List listDao = (List) obj.body();
                                    daoSync.removeAll();
                                    daoSync.insertAll(listDao);
                                }
                                ServiceStatusManager.postServiceStopped("AtividadeDadosInstalacao");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            // The token check is wrapped separately, so an exception thrown while
                            // inspecting the message ends the loop instead of counting another
                            // attempt.
                            try {
                                if (ex.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    counter = 5;
                                    break;
                                }
                            } catch (Exception exe) {
                                Timber.e(exe.getMessage());
                                break;
                            }
                            counter++;
                        } finally {
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }

    /**
     * Downloads the activity origin list into AtividadeOrigemHtmlRoom. Attempt counting and
     * last-run tracking follow the same rules as the other sync methods.
     */
    protected void getAtividadeOrigem() {
        if (!ServiceStatusManager.isServiceRunning("AtividadeOrigem")) {
            Timber.d("getAtividadeOrigem");
            Thread th = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) return;
                    String servico = "api/mobile/AtividadeDadosInstalacao";
                    final ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    int OK_SUCCESS = 0;
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeOrigem");
                            final AtividadeOrigemHtmlRoom daoSync = databaseSync.getAtividadeOrigemHtmlRoom();
                            Response obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().atividadeOrigem().execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("AtividadeOrigem response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                // The table is cleared and refilled as one step under Util.lock.
                                synchronized (Util.lock) {
                                    List listDao = (List) obj.body();
                                    daoSync.removeAll();
                                    daoSync.insertAll(listDao);
                                }
                                ServiceStatusManager.postServiceStopped("AtividadeOrigem");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            try {
                                if (ex.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    counter = 5;
                                    break;
                                }
                            } catch (Exception exe) {
                                Timber.e(exe.getMessage());
                                break;
                            }
                            counter++;
                        } finally {
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }

    /**
     * Downloads client debits into DebitosHtmllRoom, following the same counter rules: a start of
     * 3 or more skips the request, and success sets 5.
     */
    protected void getClientesDebitos() {
        if (!ServiceStatusManager.isServiceRunning("ClientesDebitos")) {
            Timber.d("getClientesDebitos");
            Thread th = new Thread() {
                @Override
                public void run() {
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) return;
                    String servico = "api/mobile/ClientesDebitos";
                    final ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico(servico);
                    int counter = validarTempoExecucao(result, 0) + validarRede();
                    int OK_SUCCESS = 0;
                    while (counter < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("ClientesDebitos");
                            final DebitosHtmllRoom daoSync = databaseSync.getDebitosHtmllRoom();
                            Response obj = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getAtividade().clientesDebitos().execute();
                            long sentRequestMillis = obj.raw().sentRequestAtMillis();
                            long receivedResponseMillis = obj.raw().receivedResponseAtMillis();
                            Timber.d("clientesDebitos response time : " + (receivedResponseMillis - sentRequestMillis) + " ms");
                            if (obj.isSuccessful()) {
                                OK_SUCCESS = obj.code();
                                counter = 5;
                                // Holding Util.lock across removeAll and insertAll keeps the debit
                                // table from being observed empty mid-refresh.
                                synchronized (Util.lock) {
                                    List listDao = (List) obj.body();
                                    daoSync.removeAll();
                                    daoSync.insertAll(listDao);
                                }
                                ServiceStatusManager.postServiceStopped("ClientesDebitos");
                            } else
                                counter++;
                        } catch (Exception ex) {
                            try {
                                if (ex.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    counter = 5;
                                    break;
                                }
                            } catch (Exception exe) {
                                if (exe.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                }
                                Timber.e(exe.getMessage());
                                break;
                            }
                            counter++;
                        } finally {
                            // A 200 stamps the shared data field and persists it as the service's
                            // last execution.
                            if (OK_SUCCESS == HttpURLConnection.HTTP_OK) {
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }
            };
            th.start();
        }
    }
}
