package br.com.torrovex.sync;

import android.app.IntentService;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom;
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
 * Each sync method below checks a name in ServiceStatusManager, then starts its own thread and
 * returns at once. The request, the save and the retries all run on that thread.
 */
public class ServicoSinc extends IntentService {

    MaxlineDatabase databaseSync;

    /**
     * Holds the time of the most recent sync that got HTTP 200. Whichever worker thread finishes
     * last writes it, and it is set even when no ConfiguracaoSyncDAO row exists to store it.
     */
    Date data = new Date();

    /**
     * Downloads the trecho list and replaces the local table with it. This one uses getUrlCore,
     * while the other three services use getUrl.
     */
    protected void getServicoTrecho() {

        if (!ServiceStatusManager.isServiceRunning("ServicoTrecho")) {
            Timber.d("getServicoTrecho" );
            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                    // Without a client nothing is attempted: the service is not marked running and
                    // ultimaExecucao is left untouched.
                    if (okHttpClient == null)
                        return;

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ServicoTrecho");

                    long tempo_execucao = 0;
                    int tentativas = 0;

                    // Whatever the two checks return counts as attempts already used. If they add
                    // 1 in total, the loop below makes at most two requests; a total of 3 or more
                    // skips the request entirely.
                    tentativas+=validarTempoExecucao(config,tempo_execucao);
                    tentativas+=validarRede();

                    int codeServiceTrecho = 0;

                    // Every way out of the loop either returns or pushes tentativas to 3 or above.
                    // A non-successful response costs one attempt and is retried without any
                    // exception being thrown.
                    while(tentativas<3){
                        try {
                            // This is posted on every attempt, but postServiceStopped is reached
                            // only after a successful save; no other path in this method calls it.
                            ServiceStatusManager.postServiceRunning("ServicoTrecho");

                            ServicoTrechoRoom servicoTrechoRoom = databaseSync.getServicoTrechoRoom();
                            Response responseTrecho = new RetrofitConfig(Rede.getInstanceSync().getUrlCore(getApplicationContext()),okHttpClient).getServico().trecho().execute();

                            long requestStarted = responseTrecho.raw().sentRequestAtMillis();
                            Timber.d(  "trecho response time : " + (responseTrecho.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                            if(responseTrecho.isSuccessful()){
                                // Stored before saving so the finally block sees it even when the
                                // save throws.
                                codeServiceTrecho = responseTrecho.code();
                                try {
                                    // removeAll and insertAll run under the same lock, so code
                                    // synchronizing on Util.lock never runs between the delete and
                                    // the insert.
                                    synchronized (Util.lock){
                                        List listaServicoTrecho = (List) responseTrecho.body();
                                        servicoTrechoRoom.removeAll();
                                        servicoTrechoRoom.insertAll(listaServicoTrecho);
                                    }
                                    ServiceStatusManager.postServiceStopped("ServicoTrecho");
                                } catch (Exception e) {
                                    // a failure while saving ends the retries
                                    tentativas=5;
                                    // This goes to the outer catch, which adds one more, so
                                    // tentativas ends at 6 and the loop stops.
                                    throw e;
                                }

                                // The finally block still runs before the thread ends, so
                                // ultimaExecucao is saved on this path.
                                return;

                            }else{
                                tentativas++;
                            }

                        }catch (Exception e){
                            // an invalid token is dropped and the retries end
                            if(e.getMessage().contains("Bearer")){
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                tentativas=5;
                            }
                            // This adds to the 5 set above, so a Bearer message also leaves the
                            // loop.
                            tentativas++;

                        } finally {
                            // Only an exact 200 stamps the time; any other 2xx is saved to the
                            // table but leaves ultimaExecucao as it was. Because the code is kept
                            // from before the save, a 200 whose save failed is still stamped.
                            if (codeServiceTrecho==200){
                                data = new Date();
                                if(config!=null) {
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
     * Same flow as getServicoTrecho, for the local list and against getUrl.
     */
    protected void getServicoLocal() {

        if (!ServiceStatusManager.isServiceRunning("ServicoLocal")) {
            Timber.d("getServicoLocal" );
            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                    if (okHttpClient == null)
                        return;

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ServicoLocal");

                    long tempo_execucao = 0;
                    int tentativas = 0;

                    tentativas+=validarTempoExecucao(config,tempo_execucao);
                    tentativas+=validarRede();

                    int codeServiceLocal = 0;

                    while(tentativas<3){
                        try {

                            ServiceStatusManager.postServiceRunning("ServicoLocal");

                            ServicoLocalRoom servicoLocalRoom = databaseSync.getServicoLocalRoom();
                            Response responseLocal = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient).getServico().local().execute();

                            long requestStarted = responseLocal.raw().sentRequestAtMillis();
                            Timber.d(  "local response time : " + (responseLocal.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                            if(responseLocal.isSuccessful()){
                                codeServiceLocal = responseLocal.code();
                                try {
                                    synchronized (Util.lock){
                                        List listaServicoLocal = (List) responseLocal.body();
                                        servicoLocalRoom.removeAll();
                                        servicoLocalRoom.insertAll(listaServicoLocal);
                                    }
                                    ServiceStatusManager.postServiceStopped("ServicoLocal");
                                } catch (Exception e) {
                                    // a failure while saving ends the retries
                                    tentativas=5;
                                    throw e;
                                }

                                return;

                            }else{
                                tentativas++;
                            }

                        }catch (Exception e){
                            // an invalid token is dropped and the retries end
                            if(e.getMessage().contains("Bearer")){
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                tentativas=5;
                            }
                            tentativas++;

                        } finally {
                            if (codeServiceLocal==200){
                                data = new Date();
                                if(config!=null) {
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
     * Same flow as getServicoTrecho, for the pavimentacao list and against getUrl.
     */
    protected void getServicoPavimentacao() {

        if (!ServiceStatusManager.isServiceRunning("ServicoPavimentacao")) {
            Timber.d("GetServicoPavimentacao" );
            new Thread() {
                @Override
                public void run() {

                    HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                    OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                    if (okHttpClient == null)
                        return;

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/ServicoPavimentacao");

                    long tempo_execucao = 0;
                    int tentativas = 0;

                    tentativas+=validarTempoExecucao(config,tempo_execucao);
                    tentativas+=validarRede();

                    int codeServicoPavimentacao = 0;

                    while(tentativas<3){
                        try {

                            ServiceStatusManager.postServiceRunning("ServicoPavimentacao");

                            ServicoPavimentacaoRoom servicoPavimentacaoRoom = databaseSync.getServicoPavimentacaoRoom();
                            Response responsePav = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()),okHttpClient).getServico().pavimentacao().execute();

                            long requestStarted = responsePav.raw().sentRequestAtMillis();
                            Timber.d(  "pavimentacao response time : " + (responsePav.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                            if(responsePav.isSuccessful()){
                                codeServicoPavimentacao = responsePav.code();
                                try {
                                    synchronized (Util.lock){
                                        List listaServicoPav = (List) responsePav.body();
                                        servicoPavimentacaoRoom.removeAll();
                                        servicoPavimentacaoRoom.insertAll(listaServicoPav);
                                    }
                                    ServiceStatusManager.postServiceStopped("ServicoPavimentacao");
                                } catch (Exception e) {
                                    // a failure while saving ends the retries
                                    tentativas=5;
                                    throw e;
                                }

                                return;

                            }else{
                                tentativas++;
                            }

                        }catch (Exception e){
                            // an invalid token is dropped and the retries end
                            if(e.getMessage().contains("Bearer")){
                                AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                tentativas=5;
                            }
                            tentativas++;

                        } finally {
                            if (codeServicoPavimentacao==200){
                                data = new Date();
                                if(config!=null) {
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
     * This method never calls postServiceRunning or postServiceStopped, so the isServiceRunning
     * check here only sees what other code posts. It merges rows through atualiza instead of
     * deleting and reinserting them.
     */
    protected void GetMaterialGrupo() {

        if (!ServiceStatusManager.isServiceRunning("MaterialGrupo")) {
            Timber.d("getMaterialGrupo" );
            new Thread() {
                @Override
                public void run() {

                    ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/MaterialGrupo");
                    MaterialGrupoRoom grupoRoom = databaseSync.getMaterialGrupoRoom();
                    int codeRequestGrupo = 0;
                    int tentativas = 0;

                    // Same attempt accounting as in getServicoTrecho, with the execution time
                    // fixed at 0.
                    tentativas+=validarTempoExecucao(config,0);
                    tentativas+=validarRede();
                    try {
                        HttpMaxlineConnection httpMaxlineConnection = new HttpMaxlineConnection();
                        OkHttpClient okHttpClient = getOkHttpClient(httpMaxlineConnection);

                        // This return still passes through the outer finally, where
                        // codeRequestGrupo is 0, so nothing is stamped.
                        if (okHttpClient == null)
                            return;

                        while(tentativas<3){
                            try {

                                Response responseRequestGrupo = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), okHttpClient).getMaterial().grupo().execute();

                                long requestStarted = responseRequestGrupo.raw().sentRequestAtMillis();
                                Timber.d("grupo response time : " + (responseRequestGrupo.raw().receivedResponseAtMillis() - requestStarted) + " ms");

                                if(responseRequestGrupo.isSuccessful()){
                                    codeRequestGrupo = responseRequestGrupo.code();
                                    // once the response arrived, a failure while saving is not retried
                                    tentativas=5;
                                    List<MatMaterialGrupoDAO> data = (List<MatMaterialGrupoDAO>) responseRequestGrupo.body();
                                    synchronized (Util.lock) {
                                        for (MatMaterialGrupoDAO dao : data) {
                                            // Every received group is flagged with sync 1 before
                                            // atualiza writes it.
                                            dao.setSync(1);
                                        }

                                        grupoRoom.atualiza(data);
                                    }

                                    // Leaves the loop; the outer finally then stamps
                                    // ultimaExecucao when the code was exactly 200.
                                    break;
                                }else{
                                    // A bare Exception has a null message, which the null check
                                    // below handles; it costs one attempt like any other failure.
                                    throw new Exception();
                                }

                            } catch (Exception ex) {

                                // an invalid token is dropped and the retries end
                                String mensagem = ex.getMessage();
                                if(mensagem != null && mensagem.contains("Bearer")){
                                    AndroidUtil.savePreference(getApplicationContext(),"token",null);
                                    tentativas=5;
                                }
                                tentativas++;

                            }
                        }

                    }catch (Exception ex){
                        // Reached only by exceptions thrown outside the per-attempt catch, such as
                        // while building the client; the thread then ends without a retry.
                        ex.printStackTrace();
                    } finally {
                        if (codeRequestGrupo==200){
                            // This assigns the field, because the list named data is scoped to the
                            // loop body.
                            data = new Date();
                            if(config!=null) {
                                config.setUltimaExecucao(data);
                                databaseSync.getConfiguracaoSyncRoom().update(config);
                            }
                        }
                    }

                }
            }.start();
        }

    }

}
