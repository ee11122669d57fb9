package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serviço responsavel por fazer toda a sincronização de dados entre o DispositivoMobile e o Servidor.
 */
public class ServicoSinc extends IntentService {
    MaxlineDatabase databaseSync;
    Date data = new Date();
    String imei = "";

    /**
     * Fetches the activity-type checklist templates on a background thread and stores them
     * locally. It retries up to three attempts, and an HTTP 200 records the time of the last
     * execution.
     */
    protected void getCheckListTemplateAtividadeTipo(){
        // The flag keyed by "CheckListTemplateAtividadeTipo" keeps a second call from starting
        // another thread while one is still marked as running.
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateAtividadeTipo")) {

            Timber.d("getCheckListTemplateAtividadeTipo");

            new Thread() {
                public void run() {

                    // Can be null when no sync configuration matches this route. The download
                    // still runs, but the last execution time is then never saved.
                    ConfiguracaoSyncDAO configuracao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/GetCheckListTemplateAtividadeTipo");
                    int tentatiava = 0;
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    // A null client ends the thread here, before the service is marked as running.
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) {
                        return;
                    }
                    // Whatever these checks return counts against the three attempts. A total of 3
                    // or more skips the loop entirely unless the table is empty.
                    tentatiava += validarTempoExecucao(configuracao, 0);
                    tentatiava += validarRede();
                    boolean UpdateTodosClientes = false;
                    int status = 0;

                    // An empty local table always forces a download. The attempt count is reset
                    // and the next success replaces the whole table instead of updating it.
                    if (databaseSync.getCklTemplateAtividadeTipoRoom().count() == 0) {
                        UpdateTodosClientes = true;
                        tentatiava = 0;
                    }

                    // The counter is set to 5 to stop the loop: on success, or when the token has
                    // been rejected.
                    while (tentatiava < 3) {
                        try {
                            // Marked as running on every attempt, not just the first.
                            ServiceStatusManager.postServiceRunning("CheckListTemplateAtividadeTipo");
                            // Built on each attempt, so the sync URL is read again every time.
                            RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                            Response response = retrofit.getCheck().getCheckListTemplateAtividadeTipo().execute();
                            // Both values come from the OkHttp raw response. For example, sent at
                            // 1500 and received at 1720 logs 220 ms.
                            long then = response.raw().sentRequestAtMillis();
                            long now = response.raw().receivedResponseAtMillis();
                            Timber.d("getCheckListTemplateAtividadeTipo response time : " + (now - then) + " ms");

                            // Any 2xx counts as success here. Only a 200 later records the
                            // execution time, so a 204 ends the loop without saving it.
                            if (response.isSuccessful()) {
                                List ValoresAuditoria = (List) response.body();
                                status = response.code();
                                tentatiava = 5;

                                // An empty list leaves the local table unchanged.
                                if (ValoresAuditoria.size() > 0) {
                                    // Database writes are done while holding Util.lock.
                                    synchronized (Util.lock) {
                                        // A full replace deletes everything before inserting.
                                        // Otherwise atualizar merges the received rows into the
                                        // existing ones.
                                        if (UpdateTodosClientes) {
                                            databaseSync.getCklTemplateAtividadeTipoRoom().removeAll();
                                            databaseSync.getCklTemplateAtividadeTipoRoom().insertAll(ValoresAuditoria);
                                        } else {
                                            databaseSync.getCklTemplateAtividadeTipoRoom().atualizar(ValoresAuditoria);
                                        }
                                    }
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateAtividadeTipo");
                                break;
                            }
                            // A non-2xx response uses up one attempt, and the loop sends the
                            // request again.
                            ++tentatiava;
                            if (tentatiava == 5) {
                                return;
                            }

                        } catch (Exception e) {
                            tentatiava++;
                            // A failure whose message mentions "Bearer" clears the saved token and
                            // stops retrying. Other exceptions only use up one attempt.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                        }
                        finally {
                            // Se status for OK Grava a data e hora em que o ultimo serviço foi executado com sucesso.
                            if (status == HttpURLConnection.HTTP_OK) {
                                // The finally block also runs after the break, so a successful
                                // download records the time on the way out.
                                data = new Date();
                                if (configuracao != null) {
                                    configuracao.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configuracao);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Same flow as the activity-type download, but for the activity-status templates, and with a
     * different route in the sync configuration.
     */
    protected void getCheckListTemplateAtividadeStatus()
    {
        // The flag keyed by "CheckListTemplateAtividadeStatus" keeps two threads from running this
        // download at once.
        if (!ServiceStatusManager.isServiceRunning("CheckListTemplateAtividadeStatus")) {

            Timber.d("getCheckListTemplateAtividadeStatus");

            new Thread() {
                public void run() {

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateAtividadeStatus");

                    int tentatiava = 0;
                    HttpMaxlineConnection http = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(http);
                    if (client == null) {
                        return;
                    }
                    tentatiava += validarTempoExecucao(config, 0);
                    tentatiava += validarRede();
                    int status = 0;
                    boolean UpdateTodosClientes = false;

                    // An empty table resets the attempt count, so the download runs whatever the
                    // time and network checks returned.
                    if (databaseSync.getCklTemplateAtividadeStatusRoom().count() == 0) {
                        UpdateTodosClientes = true;
                        tentatiava = 0;
                    }

                    while (tentatiava < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListTemplateAtividadeStatus");
                            RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                            Response response = retrofit.getCheck().getCheckListTemplateAtividadeStatus().execute();
                            long then = response.raw().sentRequestAtMillis();
                            long now = response.raw().receivedResponseAtMillis();
                            Timber.d("getCheckListTemplateAtividadeStatus response time : " + (now - then) + " ms");

                            if (response.isSuccessful()) {
                                List ValoresAuditoria = (List) response.body();
                                status = response.code();
                                tentatiava = 5;

                                // There is no size check here. An empty body with a full replace
                                // deletes everything and inserts nothing, so the table stays empty
                                // and the next run does a full download again.
                                synchronized (Util.lock) {
                                    if (UpdateTodosClientes) {
                                        databaseSync.getCklTemplateAtividadeStatusRoom().removeAll();
                                        databaseSync.getCklTemplateAtividadeStatusRoom().insertAll(ValoresAuditoria);
                                    } else {
                                        databaseSync.getCklTemplateAtividadeStatusRoom().atualizar(ValoresAuditoria);
                                    }
                                }
                                ServiceStatusManager.postServiceStopped("CheckListTemplateAtividadeStatus");
                                break;
                            }
                            ++tentatiava;
                            if (tentatiava == 5) {
                                return;
                            }
                        } catch (Exception e) {
                            tentatiava++;
                            // The token is cleared and the counter is set to 5 after the
                            // increment, which ends the loop.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                        }finally {
                            // Grava o Status do tempo de execuçaõ;
                            // Se status for OK Grava a data e hora em que o ultimo serviço foi executado com sucesso.
                            if (status == HttpURLConnection.HTTP_OK) {
                                // Only an HTTP 200 moves the last execution time forward. Failed
                                // attempts leave the previous value in place.
                                data = new Date();
                                if (config != null) {
                                    config.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(config);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Sends the locally stored ids of six template tables to the server, in batches of 20 per
     * table, each tagged with the table name and imei. Unlike the two downloads, it has no
     * running-service guard, so repeated calls start parallel threads.
     */
    protected void ListaItemChecklistMobile()
    {
        Timber.d("ListaItemChecklistMobile");

        new Thread() {
            public void run() {

                // Can be null when no sync configuration matches this route. The batches are still
                // sent, but no execution time is saved.
                ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/ListaItemChecklistMobile");

                Gson gson = new Gson();
                int tentatiava = 0;
                HttpMaxlineConnection http = new HttpMaxlineConnection();
                OkHttpClient client = getOkHttpClient(http);
                if (client == null) {
                    return;
                }
                tentatiava += validarTempoExecucao(config, 0);
                tentatiava += validarRede();
                int status = 0;
                // One list is reused for every batch of every table. It is cleared before each
                // batch is filled.
                List<String> listaIds = new ArrayList<String>();

                while (tentatiava < 3) {
                    try {
                            try {
                                // Each table has its own try block, so an exception in one table
                                // does not stop the tables after it in the same pass.
                                List<String> listaTodosCklTemplateItemFluxo = databaseSync.getCklTemplateItemFluxoRoom().getTodosTemplateItemFluxo();
                                if (listaTodosCklTemplateItemFluxo.size() > 0) {

                                    listaIds.clear();
                                    int index = 0;
                                    while (listaTodosCklTemplateItemFluxo.size() > 0) {
                                        listaIds.clear();
                                        // Takes at most 20 ids from the head of the list. For
                                        // example, 45 ids go out as batches of 20, 20 and 5.
                                        for (index = 0; index < 20 && index < listaTodosCklTemplateItemFluxo.size(); index++) {
                                            listaIds.add(listaTodosCklTemplateItemFluxo.get(index));
                                        }

                                        // Remove do inicio da lista os ids enviados neste lote
                                        listaTodosCklTemplateItemFluxo.subList(0, listaIds.size()).clear();

                                        RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                        Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateItemFluxo", imei,  listaIds).execute();
                                        long then = response.raw().sentRequestAtMillis();
                                        long now = response.raw().receivedResponseAtMillis();
                                        Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                        // Each successful batch sets the counter to 5. The inner
                                        // loop still runs until every id of the table has been
                                        // sent.
                                        if (response.isSuccessful()) {
                                            status = response.code();
                                            tentatiava = 5;
                                        } else {
                                            // The ids of this batch were already removed from the
                                            // list, so continue goes on to the next batch rather
                                            // than resending this one.
                                            ++tentatiava;
                                            if (tentatiava == 5) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Here the counter is set to 5 first and then incremented to 6.
                                // The outer loop condition ends the pass either way.
                                if (e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    tentatiava = 5;
                                }
                                tentatiava++;
                            }

                            try {
                                // Activity-status ids, sent under the name
                                // "CklTemplateAtividadeStatus".
                                List<String> listaTodosCklTemplateAtividadeStatus = databaseSync.getCklTemplateAtividadeStatusRoom().getTodosTempaltesAtividadeStatus();
                                if (listaTodosCklTemplateAtividadeStatus.size() > 0) {

                                    listaIds.clear();
                                    int index = 0;
                                    while (listaTodosCklTemplateAtividadeStatus.size() > 0) {
                                        listaIds.clear();
                                        for (index = 0; index < 20 && index < listaTodosCklTemplateAtividadeStatus.size(); index++) {
                                            listaIds.add(listaTodosCklTemplateAtividadeStatus.get(index));
                                        }

                                        listaTodosCklTemplateAtividadeStatus.subList(0, listaIds.size()).clear();

                                        RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                        Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateAtividadeStatus", imei, listaIds).execute();
                                        long then = response.raw().sentRequestAtMillis();
                                        long now = response.raw().receivedResponseAtMillis();
                                        Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                        if (response.isSuccessful()) {
                                            status = response.code();
                                            tentatiava = 5;
                                        } else {
                                            ++tentatiava;
                                            if (tentatiava == 5) {
                                                return;
                                            }
                                            continue;
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                if (e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    tentatiava = 5;
                                }
                                tentatiava++;
                            }

                        try {
                            // Activity-type ids, sent under the name "CklTemplateAtividadeTipo".
                            List<String> listaTodosCklTemplateAtividadeTipo = databaseSync.getCklTemplateAtividadeTipoRoom().getTodosTempaltesAtividadeTipo();
                            if (listaTodosCklTemplateAtividadeTipo.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateAtividadeTipo.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateAtividadeTipo.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateAtividadeTipo.get(index));
                                    }

                                    listaTodosCklTemplateAtividadeTipo.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateAtividadeTipo", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }

                        try {
                            // Template item ids, sent under the name "CklTemplateTemplateItem".
                            List<String> listaTodosCklTemplateItem = databaseSync.getCklTemplateItemRoom().getTodosTemplateItem();
                            if (listaTodosCklTemplateItem.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateItem.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateItem.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateItem.get(index));
                                    }

                                    listaTodosCklTemplateItem.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateTemplateItem", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }

                        try {
                            // Ids from the VPNovo item table, sent under the name
                            // "CklTemplateTemplateItemVPNovo".
                            List<String> listaTodosCklTemplateItemVPNovo = databaseSync.getCklTemplateItemVPNovoRoom().getTodosTemplateItemVP();
                            if (listaTodosCklTemplateItemVPNovo.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateItemVPNovo.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateItemVPNovo.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateItemVPNovo.get(index));
                                    }

                                    listaTodosCklTemplateItemVPNovo.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateTemplateItemVPNovo", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }

                        try {
                            // Ids from the VP item table, sent under the name
                            // "CklTemplateTemplateItemVP".
                            List<String> listaTodosCklTemplateItemVP= databaseSync.getCklTemplateItemVPRoom().getTodosTemplateItemVP();
                            if (listaTodosCklTemplateItemVP.size() > 0) {

                                listaIds.clear();
                                int index = 0;
                                while (listaTodosCklTemplateItemVP.size() > 0) {
                                    listaIds.clear();
                                    for (index = 0; index < 20 && index < listaTodosCklTemplateItemVP.size(); index++) {
                                        listaIds.add(listaTodosCklTemplateItemVP.get(index));
                                    }

                                    listaTodosCklTemplateItemVP.subList(0, listaIds.size()).clear();

                                    RetrofitConfig retrofit = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client);
                                    Response response = retrofit.getCheck().ListaItemChecklistMobile("CklTemplateTemplateItemVP", imei, listaIds).execute();
                                    long then = response.raw().sentRequestAtMillis();
                                    long now = response.raw().receivedResponseAtMillis();
                                    Timber.d("ListaItemChecklistMobile response time : " + (now - then) + " ms");

                                    if (response.isSuccessful()) {
                                        status = response.code();
                                        tentatiava = 5;
                                    } else {
                                        ++tentatiava;
                                        if (tentatiava == 5) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                tentatiava = 5;
                            }
                            tentatiava++;
                        }
                    }finally {
                        // Grava o Status do tempo de execuçaõ;
                        // Se status for OK Grava a data e hora em que o ultimo serviço foi executado com sucesso.
                        if (status == HttpURLConnection.HTTP_OK) {
                            // status keeps the code of the last successful batch from any table in
                            // this pass and is never reset. A single 200 batch is therefore enough
                            // to record the execution time, even if other batches failed.
                            data = new Date();
                            if (config != null) {
                                config.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(config);
                            }
                        }
                    }
                }
            }
        }.start();
    }

}
