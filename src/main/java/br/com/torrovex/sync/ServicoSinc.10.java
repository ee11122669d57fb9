package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoConsumoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeServicosExistentesDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom;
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
 * Downloads lists from the server and replaces the matching local tables. Each download runs on
 * its own thread, and its name in ServiceStatusManager keeps a second call from starting while
 * that name is flagged as running.
 */
public class ServicoSinc extends IntentService {
    /**
     * Shared by every download thread. Each successful download overwrites it with the time of its
     * own last execution.
     */
    Date data = new Date();
    MaxlineDatabase databaseSync;

    /**
     * Sent as is to the activity endpoints. It stays the empty string unless it is assigned
     * somewhere.
     */
    String imei = "";

    /**
     * GET - Kit_Listar
     *
     */
    protected void Kit_listar() {
        // Only the thread itself posts the running flag. Kit_Listar posts it before each attempt
        // and clears it only after a successful store.
        if (!ServiceStatusManager.isServiceRunning("KitListar")) {
            Timber.d("Kit_listar");

            new Thread() {
                @Override
                public void run() {

                    // If no configuration row exists for this path, the download still runs, but
                    // no last execution is saved.
                    ConfiguracaoSyncDAO configuracaoSyncDAO =
                            databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/Kit_Listar");

                    MaterialKitRoom room = databaseSync.getMaterialKitRoom();

                    // The attempt counter starts at whatever these checks add. A total of 3 or
                    // more skips every attempt, because the loop never runs.
                    int counter = 0 + validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
                    int max_attempts = 3;

                    int httpCode = 0;

                    try {
                        OkHttpClient httpClient;
                        try {
                            HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                            httpClient = getOkHttpClient(maxHttpConnection);

                            // Without a client there is nothing to call. The finally block still
                            // runs, but httpCode is still 0, so nothing is recorded.
                            if (httpClient == null) {
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }

                        while (counter < max_attempts) {

                            try {
                                ServiceStatusManager.postServiceRunning("KitListar");
                                Response response = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(getApplicationContext()),
                                        httpClient).getMaterial().getMaterialKit().execute();

                                long sentAt = response.raw().sentRequestAtMillis();
                                long receivedAt = response.raw().receivedResponseAtMillis();
                                // Round trip taken from the raw OkHttp timestamps. For example,
                                // sent at 1000 and received at 1250 gives 250 ms.
                                long time = receivedAt - sentAt;
                                Timber.d("grupo response time : " + time + " ms");

                                // Any 2xx counts as success here. Only an exact 200 is recorded as
                                // the last execution in the finally block.
                                if (response.isSuccessful()) {
                                    httpCode = response.code();
                                    // no further attempts once the server has answered
                                    counter = 5;
                                    List list = (List) response.body();

                                    // Clearing and refilling happen under Util.lock, so other code
                                    // that also synchronizes on it cannot run between the two
                                    // steps.
                                    synchronized (Util.lock) {
                                        room.removeAll();
                                        room.insertAll(list);
                                    }

                                    ServiceStatusManager.postServiceStopped("KitListar");
                                    break;
                                } else {
                                    // This exception has no message, so getMessage() below returns
                                    // null. The inner catch then breaks, which means a non-2xx
                                    // answer ends the attempts at once.
                                    throw new Exception();
                                }
                            } catch (Exception e) {
                                try {
                                    // An error whose message mentions "Bearer" clears the saved
                                    // "token" preference and stops retrying.
                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        break;
                                    }
                                } catch (Exception e1) {
                                    // an exception without a message also ends the attempts
                                    break;
                                }
                            }
                            counter++;
                        }
                    } finally {
                        // records the last execution whenever the download succeeded
                        if (httpCode == 200) {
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
     * GET - Kit_Item_Listar
     *
     */
    protected void Kit_Item_Listar() {
        if (!ServiceStatusManager.isServiceRunning("KitItemListar")) {
            Timber.d("Kit_Item_Listar");

            new Thread() {
                @Override
                public void run() {

                    ConfiguracaoSyncDAO configuracaoSyncDAO =
                            databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/Kit_Item_Listar");

                    MaterialKitItemRoom room = databaseSync.getMaterialKitItemRoom();

                    // Same rule as in Kit_listar: a starting total of 3 or more means no request
                    // is made.
                    int counter = 0 + validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();
                    int max_attempts = 3;

                    int httpCode = 0;

                    try {
                        OkHttpClient httpClient;
                        try {
                            HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                            httpClient = getOkHttpClient(maxHttpConnection);

                            if (httpClient == null) {
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }

                        while (counter < max_attempts) {
                            try {
                                ServiceStatusManager.postServiceRunning("KitItemListar");
                                Response response = new RetrofitConfig(
                                        Rede.getInstanceSync().getUrl(getApplicationContext()),
                                        httpClient).getMaterial().getMaterialKitItem().execute();

                                long sentAt = response.raw().sentRequestAtMillis();
                                long receivedAt = response.raw().receivedResponseAtMillis();
                                long time = receivedAt - sentAt;
                                Timber.d("grupo response time : " + time + " ms");

                                if (response.isSuccessful()) {
                                    httpCode = response.code();
                                    // no further attempts once the server has answered
                                    counter = 5;
                                    List list = (List) response.body();

                                    // Unlike the other downloads, this clear and refill is not
                                    // done under Util.lock.
                                    room.removeAll();
                                    room.insertAll(list);
                                    ServiceStatusManager.postServiceStopped("KitItemListar");
                                    break;
                                } else {
                                    // A message-less exception, so a non-2xx answer also ends the
                                    // attempts through the inner catch.
                                    throw new Exception();
                                }
                            } catch (Exception e) {
                                try {
                                    // An error whose message mentions "Bearer" clears the saved
                                    // "token" preference and stops retrying.
                                    if (e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        break;
                                    }
                                } catch (Exception e1) {
                                    // an exception without a message also ends the attempts
                                    break;
                                }
                            }
                            counter++;
                        }
                    } finally {
                        // records the last execution whenever the download succeeded
                        if (httpCode == 200) {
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
     * GET - AtividadeServicosExistentes
     *
     */
    protected void getAtividadeServicosExistentes() {
        if (!ServiceStatusManager.isServiceRunning("AtividadeServicosExistentes")) {

            Timber.d("getAtividadeServicosExistentes");

            new Thread() {

                @Override
                public void run() {

                    HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                    // Looked up before the client is built. If the client is null, this lookup is
                    // wasted and the thread ends.
                    ConfiguracaoSyncDAO configSync = databaseSync.getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/AtividadeServicosExistentes");

                    AtividadeServicosExistentesRoom room = databaseSync.getAtividadeServicosExistentesRoom();

                    // Same rule as in Kit_listar: a starting total of 3 or more means no request
                    // is made.
                    int counter = 0 + validarTempoExecucao(configSync, 0) + validarRede();
                    int max_attempts = 3;

                    OkHttpClient httpClient = getOkHttpClient(maxHttpConnection);

                    if (httpClient == null) {
                        return;
                    }

                    int httpCode = 0;

                    // The finally block inside this loop runs after every attempt, including the
                    // one that breaks. This lets it record the last execution as soon as httpCode
                    // is 200.
                    while (counter < max_attempts) {

                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeServicosExistentes");
                            Response<List<AtividadeServicosExistentesDAO>> response = new RetrofitConfig(
                                    Rede.getInstanceSync().getUrl(getApplicationContext()),
                                    httpClient).getAtividade().atividadeServicosExistentes(imei).execute();

                            long sentAt = response.raw().sentRequestAtMillis();
                            long receivedAt = response.raw().receivedResponseAtMillis();
                            long time = receivedAt - sentAt;
                            Timber.d("atividadeServicosExistentes response time : " + time + " ms");

                            if (response.isSuccessful()) {
                                httpCode = response.code();
                                // no further attempts once the server has answered
                                counter = 5;
                                List<AtividadeServicosExistentesDAO> finalList = response.body();

                                // A null body still counts as success. The table is left as it
                                // was, and the flag is cleared.
                                if (finalList != null) {
                                    synchronized (Util.lock) {
                                        for (AtividadeServicosExistentesDAO item : finalList) {
                                            // Rows from the server are marked as synced before
                                            // they replace the local table.
                                            item.setSync(1);
                                        }

                                        room.removeAll();
                                        room.insertAll(finalList);
                                    }
                                }

                                ServiceStatusManager.postServiceStopped("AtividadeServicosExistentes");
                                break;
                            } else {
                                // A failed answer only moves the counter. Reaching exactly 3
                                // returns without clearing the running flag. For example, starting
                                // at 0, the third failed answer returns.
                                counter++;
                                if (counter == 3) {
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // An error whose message mentions "Bearer" clears the saved "token"
                            // preference and stops retrying. Any other error counts as one
                            // attempt.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                break;
                            }
                            counter++;
                        } finally {
                            // records the last execution whenever the download succeeded
                            if (httpCode == 200) {
                                data = new Date();
                                if (configSync != null) {
                                    configSync.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configSync);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }


    /**
     * GET - AtividadeHistoricoConsumo
     *
     */
    protected void getAtividadeHistoricoConsumo() {
        if (!ServiceStatusManager.isServiceRunning("AtividadeHistoricoConsumo")) {

            Timber.d("getAtividadeHistoricoConsumo");

            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection maxHttpConnection = new HttpMaxlineConnection();

                    // Here the client is built before the configuration lookup, so a null client
                    // ends the thread without touching the database.
                    OkHttpClient httpClient = getOkHttpClient(maxHttpConnection);

                    if (httpClient == null) {
                        return;
                    }

                    ConfiguracaoSyncDAO configSync = databaseSync.getConfiguracaoSyncRoom()
                            .findByServico("api/mobile/AtividadeHistoricoConsumo");

                    AtividadeHistoricoConsumoRoom room = databaseSync.getAtividadeHistoricoConsumoRoom();

                    // Same rule as in Kit_listar: a starting total of 3 or more means no request
                    // is made.
                    int counter = 0 + validarTempoExecucao(configSync, 0) + validarRede();
                    int max_attempts = 3;

                    int httpCode = 0;

                    while (counter < max_attempts) {
                        try {
                            ServiceStatusManager.postServiceRunning("AtividadeHistoricoConsumo");
                            Response<List<AtividadeHistoricoConsumoDAO>> response = new RetrofitConfig(
                                    Rede.getInstanceSync().getUrl(getApplicationContext()),
                                    httpClient).getAtividade().atividadeHistoricoConsumo(imei).execute();

                            long sentAt = response.raw().sentRequestAtMillis();
                            long receivedAt = response.raw().receivedResponseAtMillis();
                            long time = receivedAt - sentAt;
                            Timber.d("atividadeHistoricoConsumo response time : " + time + " ms");

                            if (response.isSuccessful()) {
                                httpCode = response.code();
                                // no further attempts once the server has answered
                                counter = 5;
                                List<AtividadeHistoricoConsumoDAO> finalList = response.body();

                                if (finalList != null) {
                                    synchronized (Util.lock) {
                                        for (AtividadeHistoricoConsumoDAO item : finalList) {
                                            // Rows from the server are marked as synced before
                                            // they replace the local table.
                                            item.setSync(true);
                                        }

                                        room.removeAll();
                                        room.insertAll(finalList);
                                    }
                                }

                                ServiceStatusManager.postServiceStopped("AtividadeHistoricoConsumo");
                                break;
                            } else {
                                // A failed answer only moves the counter. Reaching exactly 3
                                // returns without clearing the running flag.
                                counter++;
                                if (counter == 3) {
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // An error whose message mentions "Bearer" clears the saved "token"
                            // preference and stops retrying. Any other error counts as one
                            // attempt.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                break;
                            }
                            counter++;
                        } finally {
                            // records the last execution whenever the download succeeded
                            if (httpCode == 200) {
                                data = new Date();
                                if (configSync != null) {
                                    configSync.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(configSync);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

}
