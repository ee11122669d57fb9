package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.Util;

import com.google.gson.Gson;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;

import timber.log.Timber;

public class ServicoSinc extends IntentService {

    Date data = new Date();
    MaxlineDatabase databaseSync;
    String imei = "";

    protected void getCheckListItem() {
        if(!ServiceStatusManager.isServiceRunning("CheckListItem")) {
            Timber.d("getCheckListItem");
            Thread thread = new Thread() {
                @Override
                public void run() {
                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplateItem");
                    HttpMaxlineConnection HTTP = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(HTTP);
                    if (client == null)
                        return;

                    //verifica a última atualização
                    long tempo_executado = 0L;
                    // The starting value is the sum of the two checks, and the loop below runs
                    // while it stays under 3. A sum of 0 allows three attempts, a sum of 1 allows
                    // two, and a sum of 3 or more allows none.
                    int t = validarTempoExecucao(result, tempo_executado) + validarRede();
                    int status = 0;
                    boolean isPrecarga = false;
                    // With an empty local table the timing and network checks are ignored, so the
                    // first load always gets three attempts and uses insertAll instead of
                    // atualizar.
                    if (databaseSync.getCklTemplateItemRoom().count() == 0) {
                        t = 0;
                        isPrecarga = true;
                    }
                    // Setting t to 5 ends the loop after a success or a Bearer error. Any other
                    // outcome costs one attempt.
                    while (t < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckListItem");
                            List listCheckListTemplateItem;
                            Response response;
                            response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getCheck().getCheckListTemplateItem().execute();
                            long startTime = response.raw().sentRequestAtMillis();
                            Timber.d("getCheckListTemplateItem response time : "
                                    + (response.raw().receivedResponseAtMillis() - startTime) + " ms");
                            if (response.isSuccessful()) {
                                status = response.code();
                                t = 5;
                                // Writes are made under Util.lock so other threads that hold the
                                // same lock see the table either before or after the whole batch.
                                synchronized (Util.lock) {
                                    listCheckListTemplateItem = (List) response.body();
                                    // An empty response leaves the local table unchanged.
                                    if (listCheckListTemplateItem.size() > 0) {
                                        if (isPrecarga)
                                            databaseSync.getCklTemplateItemRoom().insertAll(listCheckListTemplateItem);
                                        else
                                            databaseSync.getCklTemplateItemRoom().atualizar(listCheckListTemplateItem);
                                    }
                                }
                                // The stopped flag is posted only on this success path. Other
                                // exits leave the running flag set by postServiceRunning.
                                ServiceStatusManager.postServiceStopped("CheckListItem");
                            } else {
                                if (++t == 5)
                                    return;
                            }
                        } catch (Exception e) {
                            // An error message that mentions Bearer clears the stored token and
                            // stops retrying, because t becomes 6 after the increment below.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                t = 5;
                            }
                            t++;
                        } finally {
                            // This runs after every attempt, but status is set only by a
                            // successful response. Only a success stamps the last execution time
                            // on the sync configuration.
                            if (status == 200) {
                                // The shared data field is overwritten by whichever sync thread
                                // succeeds last.
                                data = new Date();
                                if (result != null) {
                                    result.setUltimaExecucao(data);
                                    Timber.d("getCheckListTemplateItem data" + data.toString());
                                    databaseSync.getConfiguracaoSyncRoom().update(result);
                                }
                            }
                        }
                    }
                }

            };
            thread.start();
        }
    }

    protected void getCheckList() {
        if(!ServiceStatusManager.isServiceRunning("CheckList")) {
            Timber.d("getCheckList");
            Thread thread = new Thread() {
                @Override
                public void run() {

                    ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v2.0/GetCheckListTemplate");
                    HttpMaxlineConnection HTTP = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(HTTP);
                    if (client == null)
                        return;
                    long tempo_executado = 0L;
                    int t = validarTempoExecucao(result, tempo_executado) + validarRede();
                    int status = 0;
                    boolean isPrecarga = false;
                    if (databaseSync.getCklTemplateRoom().count() == 0) {
                        t = 0;
                        isPrecarga = true;
                    }
                    while (t < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CheckList");
                            List listCheckListTemplate;
                            Response response;
                            response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client).getCheck().getCheckListTemplate().execute();
                            long startTime = response.raw().sentRequestAtMillis();
                            Timber.d("getCheckListTemplate response time : "
                                    + (response.raw().receivedResponseAtMillis() - startTime) + " ms");
                            if (response.isSuccessful()) {
                                status = response.code();
                                t = 5;
                                listCheckListTemplate = (List) response.body();
                                synchronized (Util.lock) {
                                    // On the first load the table is cleared before the insert,
                                    // even if the response list is empty. Later loads go through
                                    // atualizar.
                                    if (isPrecarga) {
                                        databaseSync.getCklTemplateRoom().removeAll();
                                        databaseSync.getCklTemplateRoom().insertAll(listCheckListTemplate);
                                    } else
                                        databaseSync.getCklTemplateRoom().atualizar(listCheckListTemplate);
                                }
                                ServiceStatusManager.postServiceStopped("CheckList");
                            } else {
                                if (++t == 5){
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // Same rule as for template items: a Bearer message clears the token
                            // and ends the attempts.
                            if (e.getMessage().contains("Bearer")) {
                                AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                t = 5;
                            }
                            t++;
                        } finally {
                            if (status == 200) {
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
            thread.start();
        }
    }

    protected void SyncCheckList(){
        Timber.d("SyncCheckList");
        Thread thread = new Thread() {
            @Override
            public void run() {
                ConfiguracaoSyncDAO result = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/SalvarCheckList");
                int status = 0;
                Gson gson = new Gson();
                MaxlineDatabase database = MaxlineDatabase.getInstanceSync(getApplicationContext());
                // Only the rows returned by findAll(0) are sent. With none, the thread ends before
                // any network setup.
                List<CklTemplateItemEVDAO> listCklTemplateItemEV = database.getCklTemplateItemEVRoom().findAll(0);
                if (listCklTemplateItemEV.isEmpty())
                    return;
                try {
                    HttpMaxlineConnection HTTP = new HttpMaxlineConnection();
                    OkHttpClient client = getOkHttpClient(HTTP);
                    if (client == null)
                        return;
                    //verifica a última atualização
                    long tempo_executado = 0L;
                    int t = validarTempoExecucao(result, tempo_executado) + validarRede();
                    // Unlike the template downloads, this upload only checks the combined value
                    // and has no first-load override.
                    if(t > 3)
                        return;

                    // The operator id is read once and sent with every item.
                    int idOperador = getIdFuncionarioUserSession();

                    for(int i = 0; i<listCklTemplateItemEV.size();i++){
                        // Each item gets up to three attempts. Setting n to 5 ends them early.
                        for(int n = 0;n<3;n++){
                            // without network only one attempt is made for this item
                            if(n==0 && !Rede.getInstanceSync().testeRede(getApplicationContext()))
                                n = 3;
                            try {
                                // Each item is sent as a fresh copy with sync set to false. Only
                                // after the server accepts it is the copy marked true and written
                                // back.
                                CklTemplateItemEVDAO ckl = new CklTemplateItemEVDAO();
                                ckl.setGuid(listCklTemplateItemEV.get(i).getGuid());
                                ckl.setIdEntidade(listCklTemplateItemEV.get(i).getIdEntidade());
                                ckl.setIdTemplateItem(listCklTemplateItemEV.get(i).getIdTemplateItem());
                                ckl.setIdTemplateItemEV(listCklTemplateItemEV.get(i).getIdTemplateItemEV());

                                if(listCklTemplateItemEV.get(i).getValor() != null){
                                    if(listCklTemplateItemEV.get(i).getIdTemplateItemEV() == 3){
                                        listCklTemplateItemEV.get(i).getValor().contains(".jpg");
                                    }
                                    if(listCklTemplateItemEV.get(i).getIdTemplateItemEV() != 3){
                                        listCklTemplateItemEV.get(i).getValor().contains(".jpg");
                                    }
                                }
                                ckl.setSync(false);
                                ckl.setValor(listCklTemplateItemEV.get(i).getValor());

                                ckl.setData(listCklTemplateItemEV.get(i).getData());
                                ckl.setId(listCklTemplateItemEV.get(i).getId());
                                ckl.setIdFuncionario(listCklTemplateItemEV.get(i).getIdFuncionario());

                                String url = Rede.getInstanceSync().getUrl(getApplicationContext());

                                Response response = new RetrofitConfig(url, client).getCheck().salvar(gson.toJson(ckl), idOperador, imei,true).execute();

                                long startTime = response.raw().sentRequestAtMillis();
                                Timber.d("salvar response time : "
                                        + (response.raw().receivedResponseAtMillis() - startTime) + " ms");
                                if (response.isSuccessful()) {
                                    status = response.code();
                                    n = 5;
                                    synchronized (Util.lock) {
                                        ckl.setSync(true);
                                        databaseSync.getCklTemplateItemEVRoom().update(ckl);
                                    }
                                } else {
                                    // 401 and 500 end the attempts for this item without marking
                                    // it synced. Other failure codes throw so that the item is
                                    // retried.
                                    if (!(response.code() == 401 || response.code() == 500))
                                        throw new Exception();
                                    else
                                        n = 5;
                                }
                            } catch (Exception e) {
                                // The null check is needed here because the Exception thrown above
                                // carries no message.
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    n = 5;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    if(e.getMessage().contains("Bearer"))
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    e.printStackTrace();
                } finally {
                    // One accepted item anywhere in the run is enough to stamp the last execution
                    // time, even if other items failed.
                    if (status == 200) {
                        data = new Date();
                        if(result!=null) {
                            result.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(result);
                        }
                    }
                }
            }

        };
        thread.start();

    }



}
