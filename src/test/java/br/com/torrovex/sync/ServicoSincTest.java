/*
 * Runs ServicoSinc once per test with a given "run" extra against the backend replacement, after
 * seeding local Room rows marked as not synced. Each test then polls with esperar until the local
 * tables show the uploads cleared and the downloads stored. It then checks the server's Estado,
 * kept in a field from setup, for what was received. Two tests check the opposite case: a repeat
 * run inside the configured interval, and a run with no network, must both leave the data as it
 * was.
 */
package br.com.torrovex.sync;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static br.com.torrovex.sync.SincTeste.db;
import static br.com.torrovex.sync.SincTeste.json;
import static br.com.torrovex.sync.SincTeste.sinc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.torrovex.AppTeste;
import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.model.LogEntry;
import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;
import br.com.torrovex.roomSqlite.dao.PhotoDAO;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;
import br.com.torrovex.servidor.Estado;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.ServiceStatusManager;

import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** ServicoSinc's runs (job S1), each started with its "run" extra against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ServicoSincTest {

    /**
     * Server-side state of the backend replacement, read after each run to see what was uploaded.
     */
    private Estado servidor;

    @Before
    public void sessao() {
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        servidor = ServidorTeste.estado();
    }

    @After
    public void fechar() throws Exception {
        SincTeste.fechar();
    }

    @Test
    public void timePontoEnviaOPontoEAHoraEPontoBaixaOQueOServidorGuardou() {
        db().getPontoRoom().salvar(json("{guid:'p-1',idFuncionario:1001,tipo:'E',data:'2024-01-01',sync:false}", PontoDAO.class));
        // The "timePonto" run uploads the unsynced point and fetches the shifts and the server
        // time.
        sinc("timePonto");
        // The conditions are polled together because the steps of a run end at different times,
        // each on its own thread.
        esperar(() -> db().getPontoRoom().countAllNotSync() == 0 && !db().getTurnoRoom().getAll().isEmpty()
                && AndroidUtil.getPreference(ctx(), "timeNuvem") != null);
        // The server keeps the local guid as guidRequisicao, read from the first of employee
        // 1001's points for today.
        assertEquals("p-1", servidor.pontosHoje(1001).get(0).get("guidRequisicao").getAsString());
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(AndroidUtil.getPreference(ctx(), "timeNuvem"))) < 60000);
        // A separate "ponto" run downloads the points back, and p-1 must return marked as synced.
        sinc("ponto");
        esperar(() -> db().getPontoRoom().getPontoFromGuid("p-1") != null);
        assertTrue(db().getPontoRoom().getPontoFromGuid("p-1").isSync());
    }

    @Test
    public void loginGuardaOsParametrosDoFuncionario() {
        sinc("login");
        // getParametro stays null until the login run stores the parameter, which is what esperar
        // polls for.
        esperar(() -> DatabaseHelper.getInstanceSync(ctx()).getParametro("raioPonto", 1001) != null);
        assertEquals("500", DatabaseHelper.getInstanceSync(ctx()).getParametro("raioPonto", 1001).getValor());
    }

    @Test
    public void atvBaixaAsAtividadesEEnviaAsFotos() throws Exception {
        File arquivo = new File(ctx().getFilesDir(), "f-1.jpg");
        // Three bytes are written so the size of the uploaded photo can be checked on the server.
        Files.write(arquivo.toPath(), new byte[]{1, 2, 3});
        // dados carries the file path that the photo upload reads from.
        db().getPhotoRoom().salvar(json("{nome:'f-1.jpg',idAtividade:5001,sync:false,dados:'" + arquivo.getPath() + "'}", PhotoDAO.class));
        sinc("atv");
        // The counts must match the backend fixtures: 4 activities for employee 1001, 5 materials,
        // 4 HTML origins and 10 statuses. An empty getFotoNotSync means the photo was sent.
        esperar(() -> db().getAtividadeRoom().getAtividades(1001).size() == 4 && db().getMaterialListarRoom().getAll().size() == 5
                && db().getAtividadeOrigemHtmlRoom().getAll().size() == 4 && db().getAtividadeStatusRoom().todos().size() == 10
                && db().getPhotoRoom().getFotoNotSync().isEmpty());
        // The server received exactly the 3 bytes written above.
        assertEquals(3, servidor.fotos.get("f-1.jpg").length);
    }

    /** Two orders in transit on the server: the activity download still ends, so a later one can run. */
    @Test
    public void atvComDuasOrdensEmDeslocamentoLiberaOProximoDownload() {
        // Both server activities get idStatus 6, which qtdAtividadesEmDeslocamentoServidor then
        // counts as 2.
        for (int id : new int[]{5001, 5002}) servidor.atividade(id).addProperty("idStatus", 6);
        sinc("atv");
        esperar(() -> db().getAtividadeAuxRoom().qtdAtividadesEmDeslocamentoServidor() == 2);
        // The ListarAtividades running flag must clear even with two orders in transit.
        esperar(() -> !ServiceStatusManager.isServiceRunning("ListarAtividades"));
    }

    @Test
    public void matEnviaAMovimentacaoEBaixaOsCatalogos() {
        // An application of 2 units drawn from stock 7002.
        db().getMovimentacaoMaterialRoom().salvar(json("{guid:'m-1',idMaterialEstoqueOrigem:7002,movimentacaoTipo:'APLICACAO',quantidade:2,numeroBA:'OS45001',sync:false}", MaterialMovimentacaoDAO.class));
        sinc("mat");
        esperar(() -> db().getMovimentacaoMaterialRoom().getMaterialAplicadoNotSync().isEmpty() && db().getFerramentaRoom().findAll().size() == 3
                && db().getMaterialKitRoom().findAll().size() == 2 && db().getMaterialGrupoRoom().getAllMaterialGrupo().size() == 3);
        // 48 is the server stock once the 2 applied units are taken off.
        assertEquals(48, servidor.primeiro("estoque", "idMaterialEstoque", 7002).get("quantidade").getAsInt());
    }

    @Test
    public void logSerEnviaOServicoAplicado() {
        // sync is numeric 0 on this row, where other rows use false.
        db().getServicoAplicadoRoom().salvar(json("{guid:'s-1',idAtividade:5001,local:'Passeio',comprimento:1.5,sync:0}", ServicoAplicadoDAO.class));
        sinc("LogSer");
        esperar(() -> db().getServicoAplicadoRoom().getServicolAplicadoNotSync().isEmpty());
        // primeiro returns the first server row in that list whose guid matches.
        assertEquals("Passeio", servidor.primeiro("servicosAplicados", "guid", "s-1").get("local").getAsString());
    }

    @Test
    public void atvStatusEnviaAMudancaDeStatusEBaixaOsDadosDosClientes() {
        // A status change from 2 to 6 for activity 5001.
        db().getAtividadeHistoricoStatusRoom().salvar(json("{guid:'h-1',idAtividade:5001,idFuncionario:1001,idStatus:6,idStatusAnterior:2,data:'01/01/2024 08:00:00',sync:false}", AtividadeHistoricoStatusDAO.class));
        sinc("atvStatus");
        // One upload and three downloads: 4 debit rows, the existing services, and installation
        // data for 5001.
        esperar(() -> db().getAtividadeHistoricoStatusRoom().getStatusNotSync().isEmpty() && db().getDebitosHtmllRoom().getAll().size() == 4
                && !db().getAtividadeServicosExistentesRoom().getAll().isEmpty() && db().getDadosInstalacaoHtmlRoom().findByID("5001") != null);
        // The server activity now carries the status that was sent.
        assertEquals(6, servidor.atividade(5001).get("idStatus").getAsInt());
    }

    @Test
    public void logChecklistEnviaAsRespostasEBaixaOsModelos() {
        db().getCklTemplateItemEVRoom().salvar(json("{guid:'r-1',idEntidade:5001,idTemplateItem:101,valor:'01/01/2024',idFuncionario:1001,sync:false}", CklTemplateItemEVDAO.class));
        sinc("LogChecklist");
        // Besides clearing the answer, the run must store the 2 checklist templates.
        esperar(() -> db().getCklTemplateItemEVRoom().countAllNotSync() == 0 && db().getCklTemplateRoom().count() == 2);
        assertEquals("01/01/2024", servidor.primeiro("respostasChecklist", "guid", "r-1").get("valor").getAsString());
    }

    @Test
    public void logOSEnviaAOSComplementar() {
        db().getAtividadeComplementarRoom().salvar(json("{idAtividade:5001,numeroBa:'OS45001',siglaServico:'REP',tipoAtendimento:'Normal',data:'01/01/2024 09:00',sync:false}", AtividadeComplementarDAO.class));
        sinc("LogOS");
        esperar(() -> db().getAtividadeComplementarRoom().findAllNotSync().isEmpty());
        // The server stores numeroBa as numero_Ba_Origem, found here by siglaServico REP.
        assertEquals("OS45001", servidor.primeiro("osComplementar", "siglaServico", "REP").get("numero_Ba_Origem").getAsString());
    }

    @Test
    public void logVeiculoBaixaOsVeiculos() {
        sinc("LogVeiculo");
        // The 3 vehicles come from the backend fixtures.
        esperar(() -> db().getVeiculoRoom().findAll().size() == 3);
    }

    @Test
    public void popupBaixaAsMensagensEOsAvisosEmVigor() {
        sinc("popup");
        esperar(() -> db().getMensagemRoom().getMensagemID_MENSAGEM(8001) != null && db().getMensagemPOPUPRoom().getAll().size() == 1);
        // Exactly one message row is stored.
        assertEquals(1, db().getMensagemRoom().getAll().size());
    }

    @Test
    public void ajudaRespeitaOIntervaloDaConfiguracao() throws Exception {
        // A ListarAjudaHTML configuration with an interval of 60 and no last run, so the first run
        // downloads.
        db().getConfiguracaoSyncRoom().salvar(json("{nomeServico:'api/mobile/ListarAjudaHTML',tempo:60}", ConfiguracaoSyncDAO.class));
        sinc("ajuda");
        // A set ultimaExecucao shows the first run has finished.
        esperar(() -> db().getConfiguracaoSyncRoom().findByServico("api/mobile/ListarAjudaHTML").getUltimaExecucao() != null);
        assertEquals(3, db().getAjudaRomm().findAll().size());
        // Adds a fourth help entry on the server.
        servidor.lista("ajuda").add(JsonParser.parseString("{id:9,html:'<p>nova</p>'}"));
        sinc("ajuda");
        // A fixed wait replaces esperar because nothing should change; the count staying at 3
        // shows the second run skipped the download within the interval.
        Thread.sleep(1000);
        assertEquals(3, db().getAjudaRomm().findAll().size());
    }

    /** Also job S11: the log upload, which only the full run makes. */
    @Test
    public void allEnviaOLogEAParalisacaoEBaixaAConfiguracao() {
        // The log is inserted through DatabaseHelper rather than a Room DAO.
        DatabaseHelper.getInstanceSync(ctx()).insertLog(Collections.singletonList(json("{idFuncionario:1001,tipo:'erro',data:'01/01/2024',guid:'l-1'}", LogEntry.class)));
        db().getParalisacaoRoom().salvar(json("{idFuncionario:1001,tipo:'INICIO',motivo:'1',data:'2024-01-01 10:00',guid:'pa-1'}", ParalisacaoDAO.class));
        sinc("all");
        // The full run must also store 40 configuration rows and one consolidated production
        // report.
        esperar(() -> DatabaseHelper.getInstanceSync(ctx()).getLogNotSync().isEmpty() && db().getParalisacaoRoom().getParalisacao().isEmpty()
                && db().getConfiguracaoSyncRoom().getAll().size() == 40 && db().getRelatorioProducaoConsolidadoRoom().findAll().size() == 1);
        assertEquals("erro", servidor.primeiro("logs", "guid", "l-1").get("tipo").getAsString());
        assertEquals("Chuva forte", servidor.primeiro("paralisacoes", "guid", "pa-1").get("nome").getAsString());
    }

    @Test
    public void semRedeNadaSeEnviaNemSePerde() throws Exception {
        // Posted sticky, so the service still sees the no-network state when it checks after
        // starting.
        EventBus.getDefault().postSticky(new NetworkTestEvent(false));
        db().getServicoAplicadoRoom().salvar(json("{guid:'s-1',idAtividade:5001,sync:0}", ServicoAplicadoDAO.class));
        sinc("LogSer");
        // A fixed wait is used because nothing is expected to change.
        Thread.sleep(1000);
        // The row stays unsynced locally and absent on the server, so nothing is lost.
        assertEquals(1, db().getServicoAplicadoRoom().getServicolAplicadoNotSync().size());
        assertTrue(servidor.onde("servicosAplicados", "guid", "s-1").isEmpty());
    }
}
