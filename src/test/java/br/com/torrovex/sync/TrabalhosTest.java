/*
 * Runs the sync workers under WorkManager's test setup with a synchronous executor, at a device
 * time of midday, against the backend replacement. Unsynced rows are seeded and the worker is
 * enqueued as unique work. esperar then polls until the uploads clear and the downloads arrive,
 * after which the server state is checked. The SyncStatus test builds its request with a network
 * constraint and a backoff, marks the constraints met through the test driver, and checks that a
 * next run is left enqueued.
 */
package br.com.torrovex.sync;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static br.com.torrovex.sync.SincTeste.db;
import static br.com.torrovex.sync.SincTeste.json;
import static org.junit.Assert.assertEquals;

import androidx.work.BackoffPolicy;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import br.com.torrovex.AppTeste;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.servidor.ServidorTeste;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The sync workers enqueued as login enqueues them, at midday (they keep working hours): SyncStatus
 * (S2), and SyncEsporadico (S3) and SyncFrequente (S4), which run ServicoSinc's sequences
 * without starting the service (refused while the app is in the background).
 */
@RunWith(RobolectricTestRunner.class)
public class TrabalhosTest {

    @Before
    public void sessao() {
        // Must come before servidor, as SincTeste requires. It sets the default zone offset to 12
        // minus the UTC hour, so at 15 UTC the offset is -3 and local time reads 12.
        SincTeste.meioDia();
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        // Initialised after the session; SynchronousExecutor runs the work synchronously instead
        // of on a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx(), new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void fechar() throws Exception {
        SincTeste.fechar();
    }

    private void enfileirar(Class<? extends ListenableWorker> trabalho, String nome) {
        // REPLACE cancels any pending work under the same name, and the tag repeats that name.
        WorkManager.getInstance(ctx()).enqueueUniqueWork(nome, ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(trabalho).addTag(nome).build());
    }

    @Test
    public void syncStatusEnviaATransicaoComAsRespostasBaixaAsMensagensEVoltaEmCincoMinutos() throws Exception {
        // Answer r-3 is linked to the status change h-3 through guidAtividadeCheckList, so the
        // transition sends them together.
        db().getCklTemplateItemEVRoom().salvar(json("{guid:'r-3',guidAtividadeCheckList:'h-3',idEntidade:5003,idTemplateItem:101,valor:'02/01/2024',idFuncionario:1001,sync:false}", CklTemplateItemEVDAO.class));
        db().getAtividadeHistoricoStatusRoom().salvar(json("{guid:'h-3',guidAtividadeCheckList:'h-3',idAtividade:5003,idFuncionario:1001,idStatus:6,idStatusAnterior:3,data:'01/01/2024 08:00:00',sync:false}", AtividadeHistoricoStatusDAO.class));
        // The request waits for a connected network and retries with a linear 10-second backoff.
        OneTimeWorkRequest pedido = new OneTimeWorkRequest.Builder(SyncStatus.class).setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();
        WorkManager.getInstance(ctx()).enqueueUniqueWork("SyncStatus", ExistingWorkPolicy.REPLACE, pedido);
        // The test driver marks the constraints as met, which lets the request run.
        WorkManagerTestInitHelper.getTestDriver(ctx()).setAllConstraintsMet(pedido.getId());
        esperar(() -> db().getAtividadeHistoricoStatusRoom().getStatusNotSync().isEmpty() && db().getMensagemRoom().getMensagemID_MENSAGEM(8001) != null);
        assertEquals(6, ServidorTeste.estado().atividade(5003).get("idStatus").getAsInt());
        assertEquals("02/01/2024", ServidorTeste.estado().primeiro("respostasChecklist", "guid", "r-3").get("valor").getAsString());
        // After the run, a new request under the same unique name is waiting in ENQUEUED state.
        WorkInfo proxima = WorkManager.getInstance(ctx()).getWorkInfosForUniqueWork("SyncStatus").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, proxima.getState());
    }

    @Test
    public void syncEsporadicoEnviaOsPontosEBaixaConfiguracaoTurnoMotivosProducaoEModelos() {
        db().getPontoRoom().salvar(json("{guid:'p-2',idFuncionario:1001,tipo:'E',data:'2024-01-01',sync:false}", PontoDAO.class));
        enfileirar(SyncEsporadicoWork.class, "SyncEsporadico");
        // The sporadic sequence must upload point p-2 and store 40 configurations, the shifts, 4
        // stoppage reasons, one production report and 2 templates.
        esperar(() -> db().getConfiguracaoSyncRoom().getAll().size() == 40 && !db().getTurnoRoom().getAll().isEmpty()
                && db().getMotivoParalisacaoRoom().getAll().size() == 4 && db().getRelatorioProducaoConsolidadoRoom().findAll().size() == 1
                && db().getCklTemplateRoom().count() == 2 && db().getPontoRoom().countAllNotSync() == 0);
        assertEquals("p-2", ServidorTeste.estado().pontosHoje(1001).get(0).get("guidRequisicao").getAsString());
    }

    @Test
    public void syncFrequenteBaixaAsAtividadesEEnviaOStatus() {
        // A status change from 2 to 6 for activity 5002.
        db().getAtividadeHistoricoStatusRoom().salvar(json("{guid:'h-2',idAtividade:5002,idFuncionario:1001,idStatus:6,idStatusAnterior:2,data:'01/01/2024 08:00:00',sync:false}", AtividadeHistoricoStatusDAO.class));
        enfileirar(SyncFrequenteWork.class, "SyncFrequente");
        // The frequent sequence must store the 4 activities, clear the status upload and store one
        // popup.
        esperar(() -> db().getAtividadeRoom().getAtividades(1001).size() == 4 && db().getAtividadeHistoricoStatusRoom().getStatusNotSync().isEmpty()
                && db().getMensagemPOPUPRoom().getAll().size() == 1);
        assertEquals(6, ServidorTeste.estado().atividade(5002).get("idStatus").getAsInt());
    }
}
