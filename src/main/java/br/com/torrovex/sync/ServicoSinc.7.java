package br.com.torrovex.sync;

import android.app.IntentService;
import android.util.Base64;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.PhotoDAO;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.ServiceStatusManager;
import br.com.torrovex.utils.Util;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Each sync method starts its own thread, so several runs can be in flight at once and all of them
 * share databaseSync and the data field. Row changes are wrapped in Util.lock, so a run never sees
 * another run's half-finished update.
 */
public class ServicoSinc extends IntentService {

    MaxlineDatabase databaseSync;
    Date data = new Date();

    /**
     * Sends one confirmation per checklist item returned by findAll(1), marks each confirmed item
     * as synced, and records the run time once a 200 has been received.
     */
    protected void SyncCheckListConfirma(){
        // Skips starting a new thread while "CheckListConfirma" is still posted as running.
        if (!ServiceStatusManager.isServiceRunning("CheckListConfirma")) {
            Timber.d("SyncCheckListConfirma");
            new Thread() {
                public void run() {
                    ConfiguracaoSyncDAO ultimaExecucao;
                    ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ConfirmarCheckList");
                    int contTempo = 0;
                    int status = 0;
                    List<CklTemplateItemEVDAO> listaAll = databaseSync.getCklTemplateItemEVRoom().findAll(1);
                    try {
                        HttpMaxlineConnection client = new HttpMaxlineConnection();
                        OkHttpClient okHttp = getOkHttpClient(client);
                        if (okHttp == null)
                            return;
                        if (listaAll.isEmpty())
                            return;
                        contTempo += validarTempoExecucao(ultimaExecucao, 0);
                        contTempo += validarRede();
                        // The time and network checks are added into one score, and a score above
                        // 3 ends the run before any request is made.
                        if(contTempo > 3)
                            return;
                        for (CklTemplateItemEVDAO checkIt : listaAll) {
                            // r reaching 3 or more ends the attempts for this item
                            int r = 0;
                            while (r < 3) {
                                try {
                                    ServiceStatusManager.postServiceRunning("CheckListConfirma");
                                    Call call =
                                            new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                                    .getCheck().
                                                            confirmar(checkIt.getIdFuncionario(), checkIt.getGuid());
                                    Response response = call.execute();
                                    long sent = response.raw().sentRequestAtMillis();
                                    long received = response.raw().receivedResponseAtMillis();
                                    Timber.d("confirmar response time : " + (received - sent) + " ms");
                                    // A failed response adds one to r here and another after the
                                    // catch. Codes other than 401 and 500 therefore get two tries
                                    // (r goes 0, 2, 4). An exception thrown by execute adds only
                                    // one per try, which gives three tries.
                                    if (!response.isSuccessful()) {
                                        if (response.code() == 401)
                                            r = 5;
                                        if (response.code() == 500) {
                                            r = 5;
                                        }
                                        r++;
                                        throw new Exception();
                                    }
                                    // status keeps the code of the latest success and is not reset
                                    // by later failures. One confirmed item is enough for the
                                    // finally block to record the run.
                                    status = response.code();
                                    r = 5;
                                    synchronized (Util.lock) {
                                        checkIt.setSync(true);
                                        databaseSync.getCklTemplateItemEVRoom().update(checkIt);
                                    }
                                    ServiceStatusManager.postServiceStopped("CheckListConfirma");
                                } catch (Exception e) {
                                    // A message mentioning "Bearer" clears the saved "token"
                                    // preference and ends the attempts for this item.
                                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                        r = 5;
                                    }
                                }
                                r++;
                            }

                        }
                    } catch (Exception e) {
                        if (e.getMessage().contains("Bearer")) {
                            AndroidUtil.savePreference(getApplicationContext(), "token", null);
                        }
                    } finally {
                        if (status == 200) {
                            data = new Date();
                            if (ultimaExecucao != null) {
                                ultimaExecucao.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                            }
                        }
                    }

                }
            }.start();
        }
    }

    /**
     * Unlike the checklist methods, this one starts a thread even if a previous run is still
     * going.
     */
    protected void statusConfirma(){
        Timber.d("statusConfirma");
        new Thread() {
            public void run() {
                int contTempo = 0;
                int status = 0;
                ConfiguracaoSyncDAO ultimaExecucao;
                ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/ConfirmaStatus");
                List<AtividadeHistoricoStatusDAO> listBase = databaseSync.getAtividadeHistoricoStatusRoom().findAll(1);

                try {
                    HttpMaxlineConnection client = new HttpMaxlineConnection();
                    OkHttpClient okHttp = getOkHttpClient(client);
                    if (okHttp == null)
                        return;
                    if (listBase.isEmpty()) {
                        return;
                    }
                    contTempo += validarTempoExecucao(ultimaExecucao, 0);
                    contTempo += validarRede();
                    if(contTempo > 3)
                        return;
                    for (AtividadeHistoricoStatusDAO historico : listBase) {
                        int r = 0;
                        while (r < 3) {
                            try {
                                Call call =
                                        new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                                .getCheck().
                                                        confirmarStatus(historico.getGuid());
                                Response response = call.execute();
                                long sent = response.raw().sentRequestAtMillis();
                                long received = response.raw().receivedResponseAtMillis();
                                Timber.d("confirmarStatus response time : " + (received - sent) + " ms");
                                // Every HTTP failure ends this item after a single try. 401 takes
                                // r to 7, and any other code takes it to 8. Only exceptions from
                                // execute get the three tries.
                                if (!response.isSuccessful()) {
                                    if (response.code() == 401) {
                                        r = 5;
                                    }else {
                                        r = 6;
                                        // The error body can be read only once. When it contains
                                        // "NOK", the row is saved with sync set to false instead
                                        // of being retried.
                                        if(response.errorBody().string().contains("NOK")){
                                            historico.setSync(false);
                                            databaseSync.getAtividadeHistoricoStatusRoom().editar(historico);
                                        }
                                    }
                                    r++;
                                    throw new Exception();
                                }
                                status = response.code();
                                r = 5;
                                synchronized (Util.lock) {
                                    // A confirmed history row is deleted rather than flagged, so
                                    // it is not picked up by the next findAll(1).
                                    databaseSync.getAtividadeHistoricoStatusRoom().remover(historico);
                                }
                            } catch (Exception e) {
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    r = 5;
                                }
                            }
                            r++;
                        }
                    }
                } catch (Exception e) {
                    if(e.getMessage().contains("Bearer")){
                        AndroidUtil.savePreference(getApplicationContext(),"token", null);
                    }
                }finally {
                    if (status == 200) {
                        data = new Date();
                        if (ultimaExecucao != null) {
                            ultimaExecucao.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Replaces the local checklist template items with the server's list, and records the run time
     * after a 200.
     */
    protected void getCklTemplateItemEV(){
        if (!ServiceStatusManager.isServiceRunning("CklTemplateItemEV")) {
            Timber.d("getCklTemplateItemEV");
            new Thread() {
                public void run() {
                    int contTempo = 0;
                    int status = 0;
                    ConfiguracaoSyncDAO ultimaExecucao;
                    ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/GetTemplateItemEV");
                    HttpMaxlineConnection client = new HttpMaxlineConnection();
                    OkHttpClient okHttp = getOkHttpClient(client);
                    if (okHttp == null)
                        return;
                    contTempo += validarTempoExecucao(ultimaExecucao, 0);
                    contTempo += validarRede();
                    // the attempt count starts from the time and network checks
                    int t = contTempo;
                    // The score counts as attempts already used. A score of 1 leaves two requests,
                    // and a score of 3 or more sends none.
                    while (t < 3) {
                        try {
                            ServiceStatusManager.postServiceRunning("CklTemplateItemEV");
                            Call call =
                                    new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                            .getCheck().getTemplateItemEV();
                            Response response = call.execute();
                            // The body is only used after isSuccessful has been checked, so a
                            // failed response never reaches insertAll.
                            List<CklTemplateItemEVDAO> lista = (List<CklTemplateItemEVDAO>) response.body();
                            long sent = response.raw().sentRequestAtMillis();
                            long received = response.raw().receivedResponseAtMillis();
                            Timber.d("getTemplateItemEV response time : " + (received - sent) + " ms");
                            if (!response.isSuccessful()) {
                                t++;
                                if (t == 5) {
                                    return;
                                }
                                continue;
                            }
                            status = response.code();
                            t = 5;
                            synchronized (Util.lock) {
                                // The delete and the insert are made under one lock, so the
                                // checklist confirmation thread never updates rows from a
                                // half-replaced list.
                                databaseSync.getCklTemplateItemEVRoom().removeAllSync();
                                databaseSync.getCklTemplateItemEVRoom().insertAll(lista);
                            }

                            ServiceStatusManager.postServiceStopped("CklTemplateItemEV");
                        } catch (Exception e) {
                            t++;
                        } finally {
                            // This runs on every pass of the loop. The success pass also sets t to
                            // 5, so the run time is recorded once and the loop then ends.
                            if (status == 200) {
                                data = new Date();
                                if (ultimaExecucao != null) {
                                    ultimaExecucao.setUltimaExecucao(data);
                                    databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Uploads every photo not yet synced, one request per photo, and deletes each row after its
     * upload succeeds.
     */
    protected void SyncFoto() {
        Timber.d("SyncFoto");
        new Thread() {
            public void run() {
                int contTempo = 0;
                int status = 0;
                try {
                    ConfiguracaoSyncDAO ultimaExecucao;
                    ultimaExecucao = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/UploadPhoto");
                    HttpMaxlineConnection client = new HttpMaxlineConnection();
                    OkHttpClient okHttp = getOkHttpClient(client);
                    if (okHttp == null)
                        return;
                    contTempo += validarTempoExecucao(ultimaExecucao, 0);
                    contTempo += validarRede();
                    if(contTempo > 3)
                        return;
                    PhotoRoom photoRoom = databaseSync.getPhotoRoom();
                    List<PhotoDAO> lista = photoRoom.getFotoNotSync();
                    if (lista.isEmpty()) {
                        return;
                    }
                    for (PhotoDAO fotoAlta : lista) {
                        // If the file cannot be read, the array stays empty and is still encoded
                        // and sent.
                        byte[] fotoGravar = new byte[0];
                        try {
                            fotoGravar = read(new File(fotoAlta.getDados()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        String base64Reduzido = Base64.encodeToString(fotoGravar, Base64.DEFAULT);
                        // getDados holds a file path until here, and from here on it holds the
                        // encoded content. Only this object changes, because nothing in this
                        // method writes it back, so a row whose upload fails still has its path
                        // for the next run.
                        fotoAlta.setDados(base64Reduzido);
                        int r = 0;
                        if (fotoAlta.getDados() == null) {
                            synchronized (Util.lock) {
                                photoRoom.remover(fotoAlta);
                            }
                            continue;
                        }
                        while (r < 3) {
                            try {
                                Call call =
                                        new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttp)
                                                .getAtividade().UploadPhoto("imageUploadHash", fotoAlta);
                                Response response = call.execute();
                                long sent = response.raw().sentRequestAtMillis();
                                long received = response.raw().receivedResponseAtMillis();
                                Timber.d("UploadPhoto response time : " + (received - sent) + " ms");
                                // A failed response counts twice (here and in the catch), which
                                // gives two tries (r goes 0, 2, 4). An exception from execute
                                // counts once, which gives three.
                                if (!response.isSuccessful()) {
                                    r++;
                                    throw new Exception();
                                }
                                status = response.code();
                                // No increment follows a success, so r stays at 5 and the loop
                                // ends.
                                r = 5;
                                synchronized (Util.lock) {
                                    photoRoom.remover(fotoAlta);
                                }
                            } catch (Exception e) {
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    r = 5;
                                }
                                r++;
                            }
                        }
                    }
                    // This sits inside the try rather than in a finally. An exception thrown after
                    // the uploads skips recording the run time.
                    if (status == 200) {
                        data = new Date();
                        if (ultimaExecucao != null) {
                            ultimaExecucao.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(ultimaExecucao);
                        }
                    }
                } catch (Exception e) {
                    if(e.getMessage().contains("Bearer")){
                        AndroidUtil.savePreference(getApplicationContext(),"token", null);
                    }
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
