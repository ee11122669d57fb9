/*
 * Drives the technician's service-order screens under Robolectric, from Home through
 * ListaAtividades, Atividade and the page screens. The server state comes from
 * ServidorTeste.estado(): tests edit its atividade and lista entries to set up a case, then query
 * it with primeiro to check what was uploaded. Every test starts from sessao's logged-in
 * technician (employee 1001) with today's entry punch already stored. The helpers at the bottom
 * reproduce user steps, such as opening the list from Home's grid, tapping rows with real touch
 * events and answering alert dialogs by their message text. AppTeste.esperar is used wherever a
 * background download or upload must land before checking.
 */
package br.com.torrovex.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.torrovex.AcompanharOSComplementarActivity;
import br.com.torrovex.AppTeste;
import br.com.torrovex.Atividade;
import br.com.torrovex.AtividadeDadosInstalacaoWebViewActivity;
import br.com.torrovex.AtividadeOrigemWebViewActivity;
import br.com.torrovex.AtividadeServicosExistentes;
import br.com.torrovex.CopagisWebViewActivity;
import br.com.torrovex.DadosAdicionaisWebViewActivity;
import br.com.torrovex.DebitosWebViewActivity;
import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.ListaAtividades;
import br.com.torrovex.LocationUpdatesService;
import br.com.torrovex.MaterialAplicar;
import br.com.torrovex.Veiculo;
import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.fragment.atividade.AtividadeAcoes;
import br.com.torrovex.fragment.atividade.AtividadeInformacoesCopasa;
import br.com.torrovex.fragment.atividade.AtividadeMateriais;
import br.com.torrovex.fragment.atividade.AtividadeOSComplementar;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.AtividadeServicoExistenteEntry;
import br.com.torrovex.model.ParametroEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.servidor.Estado;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.sync.SincTeste;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;

/**
 * As ordens de serviço do técnico, da tela inicial (Serviços) em diante, contra o servidor
 * substituto: a lista do dia, a abertura com as suas verificações, as abas da ordem, a mudança de
 * status, as páginas de dados, o GIS, a OS complementar e as telas antigas de aplicação.
 */
@RunWith(RobolectricTestRunner.class)
public class AtividadesTest {
    /**
     * Application context shared with AppTeste; proximaTela casts it to Application to read the
     * activities started from any screen.
     */
    private final Context ctx = AppTeste.ctx();
    /**
     * Opened in sessao, after the session exists; the tests read back through it what the screens
     * stored.
     */
    private MaxlineDatabase db;
    /**
     * Server-side state that tests mutate before a refresh and search afterwards to confirm
     * uploads.
     */
    private Estado servidor;
    /**
     * Set by each lista() call; novaOSComplementarGravaEEnvia later presses its sync button.
     */
    private Home home;

    /** Servidor, sessão do técnico e o ponto de entrada do dia, que a tela inicial pede antes de Serviços. */
    @Before
    public void sessao() {
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        servidor = ServidorTeste.estado();
        db = MaxlineDatabase.getInstanceSync(ctx);
        // An entry punch (tipo "E") for employee 1001, stamped now in yyyy-MM-dd'T'HH:mm:ss, so
        // its date is today's.
        PontoDAO entrada = new PontoDAO();
        entrada.setIdFuncionario(1001);
        entrada.setTipo("E");
        entrada.setGuid("entrada-hoje");
        entrada.setData(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        db.getPontoRoom().salvar(entrada);
    }

    @After
    public void fechar() throws Exception {
        // lastLocation is static and would outlive the test. acaoMudaOStatusEEnviaATransicao sets
        // it, and clearing it keeps that fix out of later tests.
        LocationUpdatesService.lastLocation = null;
        AppTeste.fechar();
    }

    // ------------------------------------------------------------------ A1-A4: a lista e a abertura

    @Test
    public void listaDoDiaBaixaAsOrdensEAvancaODia() {
        ListaAtividades lista = lista();
        RecyclerView rv = lista.findViewById(R.id.recyclerView);
        // Screen order is not id order: 5004 is row 0's neighbour above 5001, and the other tests
        // tap position 1 to reach order 5001.
        assertEquals(5004, rv.getAdapter().getItemId(0));
        assertEquals(5001, rv.getAdapter().getItemId(1));
        // Four orders for employee 1001 were stored locally by the list's download.
        assertEquals(4, db.getAtividadeRoom().getAtividades(1001).size());

        // The arrow moves the shown day forward by one. The label is compared with now plus
        // 86,400,000 ms, formatted yyyy-MM-dd.
        lista.findViewById(R.id.btnAvancarEscala).performClick();
        String amanha = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals(amanha, ((TextView) lista.findViewById(R.id.txtDataAtualEscala)).getText().toString());

        // Uma ordem nova no servidor chega com o atualizar do menu.
        JsonObject nova = servidor.atividade(5003).deepCopy();
        // The copy of 5003 gets its own idAtividade, id and ba, so it counts as a distinct order
        // rather than an update of 5003.
        nova.addProperty("idAtividade", 5005);
        nova.addProperty("id", 5005);
        nova.addProperty("ba", "OS45005");
        nova.addProperty("ordem", 4);
        servidor.lista("atividades").add(nova);
        // The refresh menu item must download again; the test passes once 5005 appears in the
        // local table.
        shadowOf(lista).clickMenuItem(R.id.action_refresh);
        AppTeste.esperar(() -> db.getAtividadeRoom().getAtividadeByIdAtividade(5005) != null);
    }

    @Test
    public void atualizarChecklistsBaixaOsModelosDoServidor() {
        ListaAtividades lista = lista();
        // The first tap on order 5001 finds the checklist models missing. Confirming
        // check_faltando starts their download.
        tocar(lista, 1);
        responder(ctx.getString(R.string.check_faltando), AlertDialog.BUTTON_POSITIVE);
        // Eight flow transitions signal that the download finished; the remaining counts check
        // that each template table was filled as well.
        AppTeste.esperar(() -> db.getAtividadeFluxoTransicaoRoom().getAll().size() == 8);
        assertEquals(2, db.getCklTemplateRoom().count());
        assertEquals(10, db.getAtividadeStatusRoom().todos().size());
        assertEquals(8, db.getCklTemplateItemVPRoom().count());
        assertEquals(4, db.getCklTemplateStatusRoom().count());
    }

    /** As verificações da abertura, na ordem do código: modelos, posição na linha do tempo, veículo, dia. */
    @Test
    public void aberturaPassaPelasVerificacoesNaOrdem() {
        ListaAtividades lista = lista();
        tocar(lista, 1);
        responder(ctx.getString(R.string.check_faltando), AlertDialog.BUTTON_POSITIVE);
        AppTeste.esperar(() -> db.getAtividadeFluxoTransicaoRoom().getAll().size() == 8);
        // Row 2 stops at the second check, with the servico_ja_aberto warning.
        tocar(lista, 2);
        responder(ctx.getString(R.string.servico_ja_aberto), AlertDialog.BUTTON_POSITIVE);
        // Row 1 passes the first two checks, but today has no vehicle exit, so confirming the
        // warning starts the Veiculo screen.
        tocar(lista, 1);
        responder(ctx.getString(R.string.necessario_reg_saida_veiculo), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Veiculo.class.getName(), proximaTela().getComponent().getClassName());
        // With today's exit stored, the same tap now starts Atividade with order 5001 in the
        // "atividade" extra.
        marcarSaidaDoVeiculo();
        tocar(lista, 1);
        Intent intent = proximaTela();
        assertEquals(Atividade.class.getName(), intent.getComponent().getClassName());
        assertEquals(5001, ((AtividadeDAO) intent.getSerializableExtra("atividade")).getIdAtividade());
        // Com outro dia escolhido nas setas, a ordem de hoje só abre depois de confirmada.
        lista.findViewById(R.id.btnAvancarEscala).performClick();
        // Once tomorrow is shown, the row for today asks for confirmation first, and confirming
        // still opens Atividade.
        tocar(lista, 1);
        responder("possui data referência", AlertDialog.BUTTON_POSITIVE);
        assertEquals(Atividade.class.getName(), proximaTela().getComponent().getClassName());
    }

    @Test
    public void ordemRecemRecebidaBaixaAsPaginasAoAbrir() {
        abrirOrdem(1);
        // Opening a freshly received order fetches four page kinds. The origin page is then looked
        // up under the id string "50010".
        AppTeste.esperar(() -> db.getAtividadeOrigemHtmlRoom().getAll().size() == 4 && db.getDebitosHtmllRoom().getAll().size() == 4
                && db.getDadosInstalacaoHtmlRoom().findByID("5001") != null && db.getInformacoesAdicionaisHtmlRoom().getAll().size() == 4);
        assertTrue(db.getAtividadeOrigemHtmlRoom().findByID("50010").getHtml().contains("Central de atendimento"));
        // O diálogo de progresso do download fecha quando as páginas chegam, e a lista volta a responder.
        AppTeste.esperar(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** O engano que o código barra: abrir outra ordem com uma já em execução. */
    @Test
    public void outraOrdemNaoAbreComUmaEmExecucao() {
        // The server marks 5001 as in execution (idStatus 7), so after the list downloads, row 1
        // holds a running order.
        servidor.atividade(5001).addProperty("idStatus", 7);
        servidor.atividade(5001).addProperty("status", "EM EXECUÇÃO");
        ListaAtividades lista = lista();
        marcarSaidaDoVeiculo();
        tocar(lista, 2);
        responder(ctx.getString(R.string.check_faltando), AlertDialog.BUTTON_POSITIVE);
        AppTeste.esperar(() -> db.getAtividadeFluxoTransicaoRoom().getAll().size() == 8);
        // With the models present, row 2 is refused because 5001 is running.
        tocar(lista, 2);
        responder(ctx.getString(R.string.existe_servico_em_execucao), AlertDialog.BUTTON_POSITIVE);
        // The refusal dialog is the only outcome; no screen is started.
        assertEquals(null, shadowOf(lista).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ A5-A6: abas e status

    @Test
    public void ordemAbreComCincoAbas() {
        // abrirOrdem(1) supplies the intent, so this is order 5001 opened as the list opens it.
        Atividade tela = Robolectric.buildActivity(Atividade.class, abrirOrdem(1)).setup().get();
        AppTeste.esperar(() -> true);
        com.google.android.material.tabs.TabLayout abas = tela.findViewById(R.id.tab_layout);
        assertEquals(5, abas.getTabCount());
        // Index 2 is Ações and index 4 is Nova OS; the aba() calls below rely on these indexes.
        assertEquals("Ações", abas.getTabAt(2).getText().toString());
        assertEquals("Nova OS", abas.getTabAt(4).getText().toString());
    }

    @Test
    public void acaoMudaOStatusEEnviaATransicao() {
        // A fixed ANDROID_ID is placed in the Robolectric resolver before the screen starts, so
        // any read of the device id gets a value.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        Location local = new Location("gps");
        local.setLatitude(-19.9215);
        local.setLongitude(-43.942);
        // The status change takes its coordinates from this static fix, and the history row's
        // latitude is checked against it.
        LocationUpdatesService.lastLocation = local;
        Atividade tela = Robolectric.buildActivity(Atividade.class, abrirOrdem(1)).setup().get();
        // The first action on Ações moves 5001 to status 6, whose server-side text is
        // em_deslocamento.
        aba(tela, 2, AtividadeAcoes.class).findViewById(R.id.btnAcao1).performClick();
        // The wait needs exactly one history row and needs it marked synced, meaning the upload
        // went through. The server copy is then found by that row's guid.
        AppTeste.esperar(() -> db.getAtividadeHistoricoStatusRoom().getAll().size() == 1 && db.getAtividadeHistoricoStatusRoom().getAll().get(0).isSync());
        AtividadeHistoricoStatusDAO historico = db.getAtividadeHistoricoStatusRoom().getAll().get(0);
        assertEquals("-19.9215", historico.getLatitude());
        assertEquals(6, db.getAtividadeRoom().getAtividadeByIdAtividade(5001).getIdStatus());
        assertEquals(6, servidor.primeiro("historicoStatus", "guid", historico.getGuid()).get("idStatus").getAsInt());
        assertEquals(ctx.getString(R.string.em_deslocamento), servidor.atividade(5001).get("status").getAsString());
    }

    // ------------------------------------------------------------------ A7-A12: dados da ordem

    @Test
    public void abaDadosAbreAsPaginasDaOrdem() {
        Atividade tela = Robolectric.buildActivity(Atividade.class, abrirOrdem(1)).setup().get();
        View dados = aba(tela, 1, AtividadeInformacoesCopasa.class);
        // Buttons and target screens are paired by index; the origin page is btnAcao7, not
        // btnAcao5.
        int[] botoes = {R.id.btnAcao1, R.id.btnAcao2, R.id.btnAcao3, R.id.btnAcao4, R.id.btnAcao7};
        Class<?>[] telas = {AtividadeDadosInstalacaoWebViewActivity.class, DadosAdicionaisWebViewActivity.class,
                DebitosWebViewActivity.class, CopagisWebViewActivity.class, AtividadeOrigemWebViewActivity.class};
        for (int i = 0; i < botoes.length; i++) {
            dados.findViewById(botoes[i]).performClick();
            Intent intent = shadowOf(tela).getNextStartedActivity();
            assertEquals(telas[i].getName(), intent.getComponent().getClassName());
            // Each page screen gets the order under the capitalised "Atividade" key, unlike the
            // "atividade" key the list uses.
            assertEquals(5001, ((AtividadeDAO) intent.getSerializableExtra("Atividade")).getIdAtividade());
        }
    }

    @Test
    public void dadosDaInstalacaoMostraEAtualizaAPagina() {
        // The installation page first shows "Setor/rota"; after setorRota changes on the server,
        // the refresh must show the new value.
        pagina(R.id.btnAcao1, "Setor/rota", () -> servidor.atividade(5001).addProperty("setorRota", "S09-R99"), "S09-R99");
    }

    @Test
    public void dadosAdicionaisMostraEAtualizaAPagina() {
        // The additional-data page must pick up a new referencia_endereco after refresh.
        pagina(R.id.btnAcao2, "Ana Costa", () -> servidor.atividade(5001).addProperty("referencia_endereco", "Em frente à escola"), "Em frente à escola");
    }

    /** A page whose download ends after its screen is destroyed leaves that screen alone. */
    @Test
    public void paginaQueChegaDepoisDeFechadaNaoMexeNaTela() {
        Atividade ordem = Robolectric.buildActivity(Atividade.class, abrirOrdem(1)).setup().get();
        View dados = aba(ordem, 1, AtividadeInformacoesCopasa.class);
        // The pages the opening downloaded are dropped, so each screen fetches its own.
        BooleanSupplier paginasGuardadas = () -> db.getDadosInstalacaoHtmlRoom().findByID("5001") != null
                && db.getInformacoesAdicionaisHtmlRoom().getAll().size() == 4 && !db.getDebitosHtmllRoom().getAll().isEmpty();
        // The wait for the downloads made on opening comes first, so a late insert cannot refill
        // the tables after they are emptied.
        AppTeste.esperar(paginasGuardadas);
        db.getDadosInstalacaoHtmlRoom().removeAll();
        db.getInformacoesAdicionaisHtmlRoom().removeAll();
        db.getDebitosHtmllRoom().removeAll();
        // Kept so each WebView's shadow can still be read after its screen is destroyed.
        WebView[] paginas = new WebView[3];
        // The server answers only once the screens are destroyed.
        synchronized (servidor) {
            int[] botoes = {R.id.btnAcao1, R.id.btnAcao2, R.id.btnAcao3};
            for (int i = 0; i < botoes.length; i++) {
                dados.findViewById(botoes[i]).performClick();
                Intent intent = shadowOf(ordem).getNextStartedActivity();
                // classe() resolves the started screen's class. Each screen is built, set up and
                // destroyed while the server is held, so its request is still pending when it is
                // torn down.
                ActivityController<? extends android.app.Activity> tela = Robolectric.buildActivity(classe(intent), intent).setup();
                paginas[i] = tela.get().findViewById(R.id.webView1);
                tela.pause().stop().destroy();
            }
        }
        // After the lock is released, the pages are stored again, which shows the requests did
        // complete.
        AppTeste.esperar(paginasGuardadas);
        // One more second of wall time gives any late callback the chance to reach a WebView
        // before the checks.
        long fim = System.currentTimeMillis() + 1000;
        AppTeste.esperar(() -> System.currentTimeMillis() > fim);
        for (WebView pagina : paginas) {
            ShadowWebView.LoadDataWithBaseURL carregada = shadowOf(pagina).getLastLoadDataWithBaseURL();
            // None of the three destroyed screens may have loaded its page text: the installation,
            // additional-data or debit marker.
            assertFalse(carregada != null && (carregada.data.contains("Setor/rota") || carregada.data.contains("Ana Costa")
                    || carregada.data.contains("R$ 65.40")));
        }
    }

    @Test
    public void debitosMostraEAtualizaAPagina() {
        pagina(R.id.btnAcao3, "R$ 65.40", () -> {
            // A second debit row for client 1234567 with value 31.17; after refresh the page must
            // contain "R$ 31.17".
            JsonObject debito = new JsonObject();
            debito.addProperty("id_cliente", "1234567");
            debito.addProperty("referencia", "01/2020");
            debito.addProperty("vencimento", "10/01/2020");
            debito.addProperty("valor", "31.17");
            servidor.lista("debitos").add(debito);
        }, "R$ 31.17");
    }

    @Test
    public void origemDaOSMostraEAtualizaAPagina() {
        pagina(R.id.btnAcao7, "Central de atendimento", () -> servidor.atividade(5001).addProperty("origem", "Agência virtual"), "Agência virtual");
    }

    @Test
    public void gisMostraOMapaERegistraOElementoDeRede() {
        // paginaDaAba(R.id.btnAcao4) yields the intent that the Dados tab builds for the GIS
        // screen.
        Intent intent = paginaDaAba(R.id.btnAcao4);
        CopagisWebViewActivity tela = Robolectric.buildActivity(CopagisWebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) tela.findViewById(R.id.webView1)).getLastLoadedUrl();
        // The map URL carries the order's coordinates with longitude padded to four decimals, as
        // "-43.9420".
        assertTrue(url, url.contains("LAT=-19.9215&LONG=-43.9420"));
        ((EditText) tela.findViewById(R.id.edtElemento)).setText("REG-778");
        tela.findViewById(R.id.btnRegistarElemento).performClick();
        responderOk("Elemento de rede REG-778 registrado");
        // The server records the element against idAtividade given as the string "5001".
        assertEquals("REG-778", servidor.primeiro("elementosRede", "idAtividade", "5001").get("elementoRede").getAsString());
    }

    // ------------------------------------------------------------------ A18-A21

    @Test
    public void novaOSComplementarGravaEEnvia() {
        Intent intent = abrirOrdem(1);
        // Home's sync must bring the three complementary service types before Atividade is built,
        // so the tab's spinner has them.
        home.findViewById(R.id.btnSync).performClick();
        AppTeste.esperar(() -> db.getTipoServicoComplementarRoom().getAll().size() == 3);
        Atividade tela = Robolectric.buildActivity(Atividade.class, intent).setup().get();
        View nova = aba(tela, 4, AtividadeOSComplementar.class);
        ((Spinner) nova.findViewById(R.id.spTipoServicoComplementar)).setSelection(2);
        ((EditText) nova.findViewById(R.id.txtObservacaoOS)).setText("Hidrômetro parado");
        nova.findViewById(R.id.btnSalvarOSComplementar).performClick();
        // Saving stores one unsynced record locally and starts sync services.
        assertEquals(1, db.getAtividadeComplementarRoom().findAllNotSync().size());
        Intent servico;
        // Started service intents are drained until the one whose "run" extra is "LogOS". That one
        // is handed to SincTeste.iniciar to run.
        do {
            servico = SincTeste.iniciado();
        } while (!"LogOS".equals(servico.getStringExtra("run")));
        SincTeste.iniciar(servico);
        AppTeste.esperar(() -> db.getAtividadeComplementarRoom().findAllNotSync().isEmpty());
        // Selection index 2 is shown to be service code TRH by finding the uploaded observation
        // under that code.
        assertEquals("Hidrômetro parado", servidor.primeiro("osComplementar", "siglaServico", "TRH").get("observacao").getAsString());
    }

    @Test
    public void acompanharOSComplementarMostraEAtualizaALinhaDoTempo() {
        // An "ofps" parameter for guid tecnico with the same password sessao logs in with, stored
        // through DatabaseHelper before the list opens.
        ParametroEntry senha = new ParametroEntry();
        senha.setChave("ofps");
        senha.setGuid("tecnico");
        senha.setValor("tec123");
        DatabaseHelper.getInstanceSync(ctx).insertParametros(Collections.singletonList(senha));
        ListaAtividades lista = lista();
        lista.findViewById(R.id.btnOsComplementar).performClick();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        AcompanharOSComplementarActivity tela = Robolectric.buildActivity(AcompanharOSComplementarActivity.class, intent).setup().get();
        RecyclerView rv = tela.findViewById(R.id.recyclerView);
        AppTeste.esperar(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);

        // A copy of the first entry with the new id 6002 becomes a second item for the refresh to
        // bring in.
        JsonObject outra = servidor.lista("osComplementar").get(0).getAsJsonObject().deepCopy();
        outra.addProperty("id_Atividade_Complementar", 6002);
        servidor.lista("osComplementar").add(outra);
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
        AppTeste.esperar(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void ordemEncerradaAbreSoParaVer() {
        ListaAtividades lista = lista();
        marcarSaidaDoVeiculo();
        tocar(lista, 1);
        responder(ctx.getString(R.string.check_faltando), AlertDialog.BUTTON_POSITIVE);
        AppTeste.esperar(() -> db.getAtividadeFluxoTransicaoRoom().getAll().size() == 8);
        // Row 0 is the finished order. The negative button of atividade_ja_encerrada opens it
        // anyway, with the readOnly extra set.
        tocar(lista, 0);
        responder(ctx.getString(R.string.atividade_ja_encerrada), AlertDialog.BUTTON_NEGATIVE);
        Intent intent = proximaTela();
        assertTrue(intent.getBooleanExtra("readOnly", false));
        Atividade tela = Robolectric.buildActivity(Atividade.class, intent).setup().get();
        com.google.android.material.tabs.TabLayout abas = tela.findViewById(R.id.tab_layout);
        // Read-only shows three tabs instead of five, with Aplicações at index 2.
        assertEquals(3, abas.getTabCount());
        assertEquals("Aplicações", abas.getTabAt(2).getText().toString());
    }

    /**
     * A21: com a ordem em execução, o "+" das Aplicações abre o MaterialAplicar; o material escolhido
     * entre as sugestões mostra o seu grupo, a aplicação de 1 baixa o estoque local e o "LogMat" a envia.
     */
    @Test
    public void aplicacoesEmExecucaoAbremOMaterialAplicar() {
        // Material sync runs first, so material 7004 and three groups exist locally before the
        // order opens.
        SincTeste.sinc("mat");
        AppTeste.esperar(() -> db.getMaterialRoom().getMaterial(7004) != null && db.getMaterialGrupoRoom().getAllMaterialGrupo().size() == 3);
        Atividade tela = Robolectric.buildActivity(Atividade.class, abrirOrdem(1)).setup().get();
        // Two taps of the first action take 5001 to status 6 and then 7. Each tap is awaited
        // before the next one.
        aba(tela, 2, AtividadeAcoes.class).findViewById(R.id.btnAcao1).performClick();
        AppTeste.esperar(() -> db.getAtividadeRoom().getAtividadeByIdAtividade(5001).getIdStatus() == 6);
        aba(tela, 2, AtividadeAcoes.class).findViewById(R.id.btnAcao1).performClick();
        AppTeste.esperar(() -> db.getAtividadeRoom().getAtividadeByIdAtividade(5001).getIdStatus() == 7);

        // Here Aplicações is tab 3, while the read-only order shows it at index 2.
        aba(tela, 3, AtividadeMateriais.class).findViewById(R.id.btnAdd).performClick();
        Intent intent = shadowOf(tela).getNextStartedActivity();
        assertEquals(MaterialAplicar.class.getName(), intent.getComponent().getClassName());
        MaterialAplicar aplicar = Robolectric.buildActivity(MaterialAplicar.class, intent).setup().get();
        AutoCompleteTextView material = aplicar.findViewById(R.id.acMaterial);
        assertEquals(View.VISIBLE, material.getVisibility());
        // Digitado, filtrado e escolhido como o AutoCompleteTextView escolhe: o texto trocado sem novo filtro, depois o clique.
        material.setText("Registro");
        AppTeste.esperar(() -> material.getAdapter().getCount() == 1);
        material.setText((String) material.getAdapter().getItem(0), false);
        material.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Registros", ((EditText) aplicar.findViewById(R.id.txtGrupo)).getText().toString());

        // Both stocks are read before applying, so the checks compare a change of 1 rather than
        // absolute quantities.
        double local = db.getMaterialRoom().getMaterial(7004).getQuantidade();
        double remoto = servidor.primeiro("estoque", "idMaterialEstoque", 7004).get("quantidade").getAsDouble();
        ((EditText) aplicar.findViewById(R.id.txtValor)).setText("1");
        shadowOf(aplicar).clickMenuItem(R.id.action_ok);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the confirmation, so the local decrement is visible
        // at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(local - 1, db.getMaterialRoom().getMaterial(7004).getQuantidade(), 1e-6);
        // LogMat uploads the application. The server stock then drops by the same 1 and the server
        // records an APLICACAO movement.
        SincTeste.sinc("LogMat");
        AppTeste.esperar(() -> db.getMovimentacaoMaterialRoom().getMaterialAplicadoNotSync().isEmpty());
        assertEquals(remoto - 1, servidor.primeiro("estoque", "idMaterialEstoque", 7004).get("quantidade").getAsDouble(), 1e-6);
        assertEquals("APLICACAO", servidor.primeiro("movimentacoes", "idMaterialEstoqueOrigem", 7004).get("movimentacaoTipo").getAsString());
    }

    @Test
    public void servicosExistentesListaOsDaInstalacao() {
        Gson gson = new Gson();
        // The row goes in through Gson and DatabaseHelper, keyed to order 5001.
        AtividadeServicoExistenteEntry item = gson.fromJson("{\"idAtividade\":5001,\"numeroOS\":\"OS35001\",\"codServico\":\"LIG-AGUA\",\"ST\":\"EX\",\"data\":\"01/01/2024\"}",
                AtividadeServicoExistenteEntry.class);
        DatabaseHelper.getInstanceSync(ctx).insertAtividadeServicosExistentes(Collections.singletonList(item));
        // The extra is put as a long (5001L).
        Intent intent = new Intent(ctx, AtividadeServicosExistentes.class).putExtra("idAtividade", 5001L);
        AtividadeServicosExistentes tela = Robolectric.buildActivity(AtividadeServicosExistentes.class, intent).setup().get();
        assertEquals(1, ((ListView) tela.findViewById(R.id.lst)).getAdapter().getCount());
    }

    // ------------------------------------------------------------------ apoio

    /** Login feito: a tela inicial e o botão Serviços (posição 2 da grade). */
    private ListaAtividades lista() {
        // Builds a new Home on every call and keeps it in the field.
        home = Robolectric.buildActivity(Home.class, new Intent(ctx, Home.class)).setup().get();
        // Discards whatever Home started on creation, so the next read is the screen that Serviços
        // starts.
        shadowOf(home).getNextStartedActivity();
        RecyclerView menu = home.findViewById(R.id.home_recyclerview);
        dispor(menu);
        menu.getChildAt(2).findViewById(R.id.home_button_icon).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ListaAtividades.class.getName(), intent.getComponent().getClassName());
        ListaAtividades lista = Robolectric.buildActivity(ListaAtividades.class, intent).setup().get();
        RecyclerView rv = lista.findViewById(R.id.recyclerView);
        // Waits first for the four stored rows, then for the adapter to show them, before laying
        // the list out.
        AppTeste.esperar(() -> db.getAtividadeRoom().getAtividades(1001).size() == 4);
        AppTeste.esperar(() -> rv.getAdapter().getItemCount() == 4);
        // Lays the list out again so that rows exist as views for findViewByPosition in tocar.
        dispor(rv);
        return lista;
    }

    /** Mede e dispõe a lista numa tela de 480x800, para as linhas existirem como vistas. */
    private static void dispor(RecyclerView rv) {
        // EXACTLY specs make the list take 480x800 whatever size it asks for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
    }

    /** A ordem da posição aberta como a lista a abre: modelos atualizados, veículo na rua. */
    private Intent abrirOrdem(int posicao) {
        ListaAtividades lista = lista();
        marcarSaidaDoVeiculo();
        // The first tap meets the missing-models dialog. After the eight transitions arrive, a
        // second tap on the same row opens the order.
        tocar(lista, posicao);
        responder(ctx.getString(R.string.check_faltando), AlertDialog.BUTTON_POSITIVE);
        AppTeste.esperar(() -> db.getAtividadeFluxoTransicaoRoom().getAll().size() == 8);
        tocar(lista, posicao);
        return proximaTela();
    }

    /**
     * Um toque na linha da lista (o RecyclerItemClickListener lê o gesto). O relógio anda um segundo
     * antes: com o relógio parado do Robolectric, dois toques seguidos seriam um toque duplo, que o
     * GestureDetector não entrega como toque.
     */
    private void tocar(ListaAtividades lista, int posicao) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rv = lista.findViewById(R.id.recyclerView);
        dispor(rv);
        View linha = rv.getLayoutManager().findViewByPosition(posicao);
        // The touch point is the row's centre, in RecyclerView coordinates.
        float x = linha.getX() + linha.getWidth() / 2f, y = linha.getY() + linha.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the up comes 20 ms later, short enough to count as a
        // tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Intent proximaTela() {
        // A one-element array is used because the lambda cannot assign a local variable.
        Intent[] proxima = new Intent[1];
        // Reads from the application rather than one activity, so screens started from any context
        // are caught.
        AppTeste.esperar(() -> (proxima[0] = shadowOf((Application) ctx).getNextStartedActivity()) != null);
        return proxima[0];
    }

    /** Espera o diálogo com a mensagem e toca o botão. */
    private void responder(String mensagem, int botao) {
        AlertDialog[] achado = new AlertDialog[1];
        // The dialog found by the lambda is kept in the array for the click below.
        AppTeste.esperar(() -> (achado[0] = dialogo(mensagem)) != null);
        achado[0].getButton(botao).performClick();
        // The always-true condition gives the click's effects a pass through esperar before the
        // caller continues.
        AppTeste.esperar(() -> true);
    }

    private void responderOk(String mensagem) {
        responder(mensagem, AlertDialog.BUTTON_POSITIVE);
    }

    private static AlertDialog dialogo(String mensagem) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so it is excluded explicitly. Only dialogs still
            // showing count, because getShownDialogs can hold closed ones.
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) {
                TextView texto = d.findViewById(R.id.message);
                // The match is on a substring of the message view, so callers can pass part of a
                // longer message.
                if (texto != null && texto.getText().toString().contains(mensagem)) return (AlertDialog) d;
            }
        }
        return null;
    }

    /** A saída do veículo do dia, como a tela Veículo a grava. */
    private void marcarSaidaDoVeiculo() {
        MarcacaoVeiculoDao saida = new MarcacaoVeiculoDao();
        saida.id_funcionario = 1001;
        saida.id_veiculo = 1;
        saida.placa = "ABC1D23";
        saida.marcacaoTipo = "SAIDA";
        // A SAIDA with status NOK counts as a vehicle still out.
        saida.status = "NOK";
        saida.guid = "saida-hoje";
        // Uses the day-first dd/MM/yyyy format, unlike the punch's ISO date in sessao; this is the
        // text the local day-prefix queries match.
        saida.data = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        db.getVeiculoMarcacaoRoom().salvar(saida);
    }

    /** A aba da posição, e a vista do seu fragmento. */
    private View aba(Atividade tela, int posicao, Class<? extends Fragment> tipo) {
        ((ViewPager2) tela.findViewById(R.id.view_pager)).setCurrentItem(posicao, false);
        // The page's fragment may attach after setCurrentItem, so the fragments are scanned until
        // one of the type has a view.
        Fragment[] achado = new Fragment[1];
        AppTeste.esperar(() -> {
            for (Fragment f : tela.getSupportFragmentManager().getFragments()) {
                // If several fragments match, the last one scanned wins.
                if (tipo.isInstance(f) && f.getView() != null) achado[0] = f;
            }
            return achado[0] != null;
        });
        return achado[0].getView();
    }

    /** O Intent que o botão da aba Dados monta para a ordem 5001. */
    private Intent paginaDaAba(int botao) {
        // Each call opens order 5001 afresh through abrirOrdem(1).
        Atividade tela = Robolectric.buildActivity(Atividade.class, abrirOrdem(1)).setup().get();
        aba(tela, 1, AtividadeInformacoesCopasa.class).findViewById(botao).performClick();
        return shadowOf(tela).getNextStartedActivity();
    }

    /** A página do botão mostra o texto; depois da mudança no servidor, o atualizar traz o novo. */
    private void pagina(int botao, String texto, Runnable mudanca, String novo) {
        Intent intent = paginaDaAba(botao);
        android.app.Activity tela = Robolectric.buildActivity(classe(intent), intent).setup().get();
        WebView web = tela.findViewById(R.id.webView1);
        // The page arrives through loadDataWithBaseURL, so the check reads the HTML data of the
        // last such load rather than a URL.
        AppTeste.esperar(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(texto));
        mudanca.run();
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
        // After the server change and refresh, the newest load must contain the new text.
        AppTeste.esperar(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains(novo));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> classe(Intent intent) {
        try {
            // Turns the started intent's component name into a class Robolectric can build. An
            // unknown name fails the test with an AssertionError.
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
