package br.com.torrovex.sync;
import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom;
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
 * IntentService whose get methods each start their own Thread, fetch one list from the API and
 * replace the matching Room table. Work is not done on the IntentService worker thread.
 */
public class ServicoSinc extends IntentService {

    /**
     * Written by every worker thread after a 200, so it holds the time of whichever sync finished
     * last.
     */
    Date data = new Date();
    /**
     * Sent as the only argument of the listar request in getMaterialListar.
     */
    String imei = "";
     /**
      * Must be assigned before any get method runs, because every worker thread reads it without a
      * null check.
      */
     MaxlineDatabase databaseSync;

    /**
     * Replaces the MaterialListar table with the server list, retrying until count_rede reaches 3.
     */
    protected void getMaterialListar() {
        // Skips starting a thread while this name is flagged as running. The flag is set inside
        // the loop and cleared only after a stored result.
        if(!ServiceStatusManager.isServiceRunning("MaterialListar")) {
            Timber.d("getMaterialListar");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());


                    // Without a client the thread ends before any request, and the running flag is
                    // never posted.
                    if (mHttpClient == null )return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialLista");

                    MaterialListarRoom materialListarRoom = databaseSync.getMaterialListarRoom();

                    // The attempt budget starts from these two results. A start of 0 allows three
                    // requests (0, 1, 2), a start of 1 allows two, and 3 or more allows none.
                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("MaterialListar");

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getMaterial().listar(imei).execute();

                            // Round trip taken from OkHttp's timestamps, e.g. sent at 1200 and
                            // received at 1500 gives 300 ms.
                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("listar response time : " + timeTook + " ms");

                            // A non-2xx reply uses up one attempt. The continue still runs the
                            // finally block.
                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            // Any 2xx passes isSuccessful, but only 200 below records the last run
                            // time. A 204 ends the loop without saving it.
                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List materialListars = (List) response.body();

                            // Holding Util.lock across delete and insert keeps other code that
                            // locks on it from running between the two calls.
                            synchronized (Util.lock) {
                                materialListarRoom.removeAll();
                                materialListarRoom.insertAll(materialListars);
                            }

                            ServiceStatusManager.postServiceStopped("MaterialListar");

                            // Leaves the loop after storing. The finally block then saves the last
                            // run time.
                            break;

                        } catch (final Exception e) {

                            // An error whose message mentions "Bearer" clears the saved token.
                            // Setting 5 plus the increment below gives 6, so no retry follows.
                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            // Counts the failed attempt. This also applies after count_rede was
                            // set to 5, so an exception while storing ends the loop.
                            count_rede++;

                        } finally {

                            // Runs after every pass. Once a 200 was seen, the time is saved even
                            // if storing the list then threw.
                            if (sucessoApi == 200) {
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

    /**
     * Same retry scheme as getMaterialListar, but it clears only the pending-acceptance rows
     * before inserting.
     */
    protected void getMaterial() {
        if(!ServiceStatusManager.isServiceRunning("Material")) {
            Timber.d("getMaterial");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());

                    if (mHttpClient == null)return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialLista");

                    MaterialRoom materialRoom = databaseSync.getMaterialRoom();

                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("Material");

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getMaterial().getMaterial().execute();

                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("getMaterial response time : " + timeTook + " ms");

                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List materialListar = (List) response.body();

                            // The delete and insert share Util.lock with the other sync methods,
                            // so these tables are never rewritten at the same time.
                            synchronized (Util.lock) {
                                materialRoom.removeAllPendenteAceite();
                                materialRoom.insertAll(materialListar);
                            }

                            ServiceStatusManager.postServiceStopped("Material");

                            break;

                        } catch (final Exception e) {

                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            count_rede++;

                        } finally {

                            if (sucessoApi == 200) {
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

    protected void getFerramentas() {
        Timber.d("getFerramentas");
        new Thread() {
            @Override
            public void run() {
                OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());


                if (mHttpClient == null)return;

                databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/Ferramentas");

                databaseSync.getFerramentaRoom();

            }
        }.start();
    }

    /**
     * Same retry scheme, keyed by "OSComplementarListar", replacing the OSComplementar table.
     */
    protected void getOSComplementarListar() {
        if(!ServiceStatusManager.isServiceRunning("OSComplementarListar")) {
            Timber.d("getOSComplementarListar");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());

                    if (mHttpClient == null)return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetlistaOSComplementar");

                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("OSComplementarListar");

                            // The DAO is fetched inside the try, so a failure here uses up an
                            // attempt like a network error.
                            OSComplementarRoom osComplementarRoom = databaseSync.getOSComplementarRoom();

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getServico().getlistaOSComplementar().execute();

                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("getlistaOSComplementar response time : " + timeTook + " ms");

                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List osComplementarList = (List) response.body();

                            synchronized (Util.lock) {
                                osComplementarRoom.removeAll();
                                osComplementarRoom.insertAll(osComplementarList);
                            }

                            ServiceStatusManager.postServiceStopped("OSComplementarListar");

                            break;

                        } catch (final Exception e) {

                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            count_rede++;

                        } finally {

                            if (sucessoApi == 200) {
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

    /**
     * Same retry scheme, keyed by "TipoServicoComplementarListar", replacing the
     * TipoServicoComplementar table.
     */
    protected void getTipoServicoComplementarListar() {
        if(!ServiceStatusManager.isServiceRunning("TipoServicoComplementarListar")) {
            Timber.d("getTipoServicoComplementarListar");
            new Thread() {
                @Override
                public void run() {
                    int count_rede = 0;
                    int sucessoApi = 0;
                    ConfiguracaoSyncDAO configuracaoSyncDAO = null;

                    OkHttpClient mHttpClient = getOkHttpClient(new HttpMaxlineConnection());


                    if (mHttpClient == null)return;

                    configuracaoSyncDAO = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/GetListaTipoServicoComplementar");

                    count_rede = validarTempoExecucao(configuracaoSyncDAO, 0) + validarRede();

                    while (count_rede < 3) {

                        try {
                            ServiceStatusManager.postServiceRunning("TipoServicoComplementarListar");

                            // Fetched inside the try, so an exception here counts as an attempt.
                            TipoServicoComplementarRoom tipoServicoComplementarRoom = databaseSync.getTipoServicoComplementarRoom();

                            RetrofitConfig apiService = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), mHttpClient);

                            Response response = apiService.getServico().getListaTipoServicoComplementar().execute();

                            long timeTook = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

                            Timber.d("getListaTipoServicoComplementar response time : " + timeTook + " ms");

                            if (!response.isSuccessful()) {
                                count_rede++;
                                continue;
                            }

                            sucessoApi = response.code();

                            // a failure from here on ends the retries
                            count_rede = 5;

                            List tipoServicoComplementarList = (List) response.body();

                            synchronized (Util.lock) {
                                tipoServicoComplementarRoom.removeAll();
                                tipoServicoComplementarRoom.insertAll(tipoServicoComplementarList);
                            }

                            ServiceStatusManager.postServiceStopped("TipoServicoComplementarListar");

                            break;

                        } catch (final Exception e) {

                            if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                count_rede = 5;
                            }

                            count_rede++;

                        } finally {

                            if (sucessoApi == 200) {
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
