package br.com.torrovex.sync;
import android.app.IntentService;
import android.os.SystemClock;
import br.com.torrovex.RetrofitConfig;
import br.com.torrovex.Usuario;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.ServerResponse;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.Rede;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Pushes locally stored records to the server and reads the server clock. The two sync methods
 * each start their own thread and return at once, while TimeSync runs on the caller's thread.
 */
public class ServicoSinc extends IntentService {

    MaxlineDatabase databaseSync;
    Date data = new Date();

    protected void enviarAplicacaoMaterial() {
        Timber.d("enviarAplicacaoMaterial");
        new Thread() {

            @Override
            public void run() {


                ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/SyncMaterialAplicado");

                MaterialMovimentacaoRoom mdao = databaseSync.getMovimentacaoMaterialRoom();
                MaterialRoom mirdao = databaseSync.getMaterialRoom();


                Response response;
                OkHttpClient client = null;
                HttpMaxlineConnection chat = new HttpMaxlineConnection();
                int rede_ok = 0;
                int code = 0;
                int validarTempo;
                try {

                    client = getOkHttpClient(chat);
                    if (client == null)
                        return;

                    List<MaterialMovimentacaoDAO> materiais = mdao.getMaterialAplicadoNotSync();

                    if (materiais.size() == 0)
                        return;

                    validarTempo = validarTempoExecucao(config, 0);

                    rede_ok = validarRede();

                    // The send runs only when the two checks add up to zero or less.
                    if (validarTempo + rede_ok > 0)
                        return;

                    List<MaterialMovimentacaoDAO> dao_envio = new ArrayList<MaterialMovimentacaoDAO>();


                    // Materials are sent one per request. The one-element list is cleared and
                    // refilled each pass, so a failure affects only that material.
                    for (MaterialMovimentacaoDAO material : materiais) {
                        dao_envio.clear();
                        dao_envio.add(material);


                        // Up to three attempts per material. Setting i to 5 ends the attempts
                        // early after a success or a Bearer error.
                        for (int i = 0; i < 3; i++) {

                            try {

                                response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                                        .getMaterial()
                                        .SyncMovimentacao(dao_envio).execute();

                                // Round trip in ms from OkHttp's send and receive timestamps, e.g.
                                // 1500 - 1200 = 300 ms.
                                long tempo_execucao = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                                Timber.d( "SyncMovimentacao response time : " + (tempo_execucao) + " ms");
                                if (response.isSuccessful()) {
                                    code = response.code();
                                    // enviado: não tenta novamente, mesmo se a gravação local falhar
                                    i = 5;

                                    // Local writes share Util.lock with other code that takes it,
                                    // so the sync flags are not updated while that code holds the
                                    // lock.
                                    synchronized (Util.lock) {

                                        for (MaterialMovimentacaoDAO dao : dao_envio) {
                                            dao.setSync(true);
                                            mirdao.updateSync(dao.getIdMaterialEstoqueOrigem());
                                            mdao.updateMaterialAplicadoSync(dao);
                                        }
                                        // This break leaves the retry loop, not only the
                                        // synchronized block.
                                        break;
                                    }

                                }

                            } catch (Exception e) {
                                // An error mentioning Bearer clears the saved token and stops
                                // retrying this material. Other errors fall through to the next
                                // attempt.
                                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                                    i = 5;
                                }
                            }
                        }

                    }


                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                        AndroidUtil.savePreference(getApplicationContext(), "token", null);
                    }
                    e.printStackTrace();
                } finally {
                    // Runs even after the early returns. There code is still 0, so the last-run
                    // time stays unchanged. It is stamped only if some request got exactly 200,
                    // even if later items failed.
                    if (code == 200) {
                        data = new Date();
                        if (config != null) {
                            config.setUltimaExecucao(data);
                            databaseSync.getConfiguracaoSyncRoom().update(config);
                        }
                    }
                }
            }
        }.start();
    }
    protected void SyncOSComplementar() {
        Timber.d("SyncOSComplementar");
        new Thread() {

            @Override
            public void run() {




            ConfiguracaoSyncDAO config = databaseSync.getConfiguracaoSyncRoom().findByServico("api/mobile/v1.0/salvarOSComplementar");
            OkHttpClient client;
            int code = 0;
            Response response;
            try {

                AtividadeComplementarRoom atividadeComplementarRoom = databaseSync.getAtividadeComplementarRoom();
                List<AtividadeComplementarDAO> atividades = atividadeComplementarRoom.findAllNotSync();
                // Both checks run before the client and empty-list returns, with config possibly
                // null.
                int validarTempo = validarTempoExecucao(config, 0);
                int rede_ok = validarRede();
                HttpMaxlineConnection chat = new HttpMaxlineConnection();
                client = getOkHttpClient(chat);
                if (client == null)
                    return;

                if (atividades.isEmpty())
                    return;

                // Unlike the material sync, this allows a combined check value of up to 3.
                if (validarTempo + rede_ok > 3)
                    return;

                for (int i = 0; i < atividades.size(); i++) {
                    AtividadeComplementarDAO dao = atividades.get(i);
                    // Marked unsynced before sending. On success the record is deleted locally
                    // instead of flagged.
                    dao.setSync(false);
                    for (int j = 0; j < 3; j++) {

                        try {


                            response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext().getApplicationContext()), client)
                                    .getServico()
                                    .salvarOSComplementar(dao).execute();

                            long tempo_execucao = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                            Timber.d( "salvarOSComplementar response time : " + (tempo_execucao) + " ms");
                            if (response.isSuccessful()) {
                                code = response.code();
                                j = 5;

                                synchronized (Util.lock) {
                                    atividadeComplementarRoom.remover(dao);
                                }


                            } else if (response.code() == 401) {
                                // A 401 or 500 stops retrying this activity and moves on to the
                                // next one.
                                break;
                            } else if (response.code() == 500) {
                                break;
                            } else {
                                // Any other non-success status is thrown so the catch below makes
                                // it count as a failed attempt and retries.
                                throw new Exception();
                            }

                        } catch (Exception e) {
                            // nova tentativa
                        }
                    }


                }

            } catch (Exception e) {
                if (e.getMessage() != null && e.getMessage().contains("Bearer")) {
                    AndroidUtil.savePreference(getApplicationContext(), "token", null);
                }
                e.printStackTrace();
            } finally {
                if (code == 200) {
                    data = new Date();
                    if (config != null) {
                        config.setUltimaExecucao(data);
                        databaseSync.getConfiguracaoSyncRoom().update(config);
                    }
                }
            }
        }
        }.start();
    }

    protected void TimeSync() {

        Response response;
        HttpMaxlineConnection chat = new HttpMaxlineConnection();
        OkHttpClient client = null;
        if (new UserSession().getAttribute(ServicoSinc.this) != null) {
            client = chat.ClientNoExpirationVerification(getApplicationContext(), ((Usuario) new UserSession().getAttribute(ServicoSinc.this)).getLogin(), ((Usuario) new UserSession().getAttribute(ServicoSinc.this)).getSenha());
        }
        long timeServer = 0;
        long timeSys = 0;


        // apenas uma tentativa
        for (int j = 0; j < 3; j = 5) {
            Rede.getInstanceSync().testeRede(getApplicationContext());
            try {

                response = new RetrofitConfig(Rede.getInstanceSync().getUrl(getApplicationContext()), client)
                        .getServidor()
                        .horaServidor().execute();


                long tempo_execucao = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                Timber.d( "horaServidor response time : " + (tempo_execucao) + " ms");
                if (response.isSuccessful()) {
                    ServerResponse responseGET = (ServerResponse) response.body();
                    try {
                        // A parse failure leaves timeServer at 0, which the check below rejects.
                        timeServer = Long.parseLong(responseGET.getMensagemRetorno().trim());
                        timeSys = System.currentTimeMillis();
                    } catch (Exception ignored) {

                    }
                    if (timeServer <= 0)
                        continue;
                    // If the session has no user by now, the preferences are already saved when
                    // setSysTime throws. The exception is swallowed.
                    Usuario usuario = (Usuario) new UserSession().getAttribute(ServicoSinc.this);
                    // elapsedRealtime counts from boot and is not moved by changes to the device
                    // clock. It is saved with the server and device times as a third reference
                    // point.
                    long timeElapsed = SystemClock.elapsedRealtime();//hora  do boot
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timenuvem), timeServer + "");
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timeandroid), timeSys + "");
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timeboot), timeElapsed + "");
                    AndroidUtil.savePreference(ServicoSinc.this, getString(R.string.timeok), "true");
                    usuario.setSysTime(timeSys);
                    usuario.setTime(timeServer);

                }
            } catch (Exception e) {
            }
        }

    }
}
