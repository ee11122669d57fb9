/*
 * Robolectric tests that drive the material screens (the Material hub, MateriaisTransferir,
 * FerramentasLista, the Atividade materials tab and Aplicacao) against the test server and check
 * both the local Room database and the server's lists. Each test starts from the session built in
 * sessao, opens an activity, waits with esperar for background downloads to fill the list
 * adapters, then clicks rows, menu items and dialog buttons. Shared helpers find pages, rows and
 * alert buttons. The servidor field and estoque read the server's records. Several tests change a
 * server stock record before sending so that the server refuses the request.
 */
package br.com.torrovex.Activity;

import static br.com.torrovex.AppTeste.esperar;
import static br.com.torrovex.sync.SincTeste.db;
import static br.com.torrovex.sync.SincTeste.sinc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import br.com.torrovex.AppTeste;
import br.com.torrovex.Aplicacao;
import br.com.torrovex.Atividade;
import br.com.torrovex.FerramentasLista;
import br.com.torrovex.MateriaisTransferir;
import br.com.torrovex.Material;
import br.com.torrovex.fragment.atividade.AtividadeMateriais;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.model.MaterialEntry;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.MaterialDAO;
import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;
import br.com.torrovex.servidor.Estado;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.sync.SincTeste;
import br.com.torrovex.utils.Util;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Material jobs: the Materiais hub and its tabs (stock, accept, return), transfer and tools, and the
 * order's Aplicações (stock material, kits, services, sending, discard warning), against the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MaterialTest.TabHostReal.class, MaterialTest.TabSpecReal.class})
public class MaterialTest {

    /**
     * TabHost as the framework runs it: Robolectric's own shadow keeps the tabs off the TabWidget
     * that Material and Aplicacao paint.
     */
    @Implements(TabHost.class)
    public static class TabHostReal extends ShadowViewGroup {
    }

    // Paired with TabHostReal: an empty shadow lets TabSpec run its framework code instead of
    // Robolectric's shadow behaviour.
    @Implements(TabHost.TabSpec.class)
    public static class TabSpecReal {
    }

    // The test server's state, taken once the session is open; assertions read its lists, and
    // estoque reads and changes its stock records.
    private Estado servidor;

    @Before
    public void sessao() {
        // The server is started before the login so the session has something to log in against;
        // the state handle is read only afterwards.
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        servidor = ServidorTeste.estado();
    }

    @After
    public void fechar() throws Exception {
        // Clears the global syncing flag before closing SincTeste, so a test that leaves a sync
        // marked as running does not carry it into the next test.
        Util.setSyncing(false);
        SincTeste.fechar();
    }

    // ------------------------------------------------------------------ Materiais hub (M1-M6)

    @Test
    public void materiaisMostraAsTresAbasEOEstoqueBaixadoComPesquisa() {
        // Opened with no "home" extra, so the screen shows its default tab while the test checks
        // that all three tabs exist.
        Material tela = Robolectric.buildActivity(Material.class, new Intent(AppTeste.ctx(), Material.class)).setup().get();
        assertEquals(3, ((TabHost) tela.findViewById(android.R.id.tabhost)).getTabWidget().getTabCount());
        ListView lista = pagina(tela, 0).getView().findViewById(R.id.lstMateriais);
        // The stock tab fills asynchronously; four rows is the full downloaded stock before any
        // search.
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 4);
        // Gets the page view again so the search field and button come from the same view that
        // owns the list.
        View pagina = pagina(tela, 0).getView();
        ((EditText) pagina.findViewById(R.id.txt_input_layout_material)).setText("tubo");
        // Searching "tubo" narrows the four rows to the single matching material.
        pagina.findViewById(R.id.imgBtnPesquisar).performClick();
        esperar(() -> lista.getAdapter().getCount() == 1);
        assertEquals("Tubo PEAD 20 mm", ((MaterialDAO) lista.getItemAtPosition(0)).getNome());
    }

    @Test
    public void aceitarMaterialEnviaAMovimentacaoEAtualizaALista() {
        // Tab 1 is the accept tab; its list stays empty until the refresh below downloads the
        // pending material.
        Material tela = abrirMaterial(1);
        ListView lista = pagina(tela, 1).getView().findViewById(R.id.lstMateriais);
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 1);
        lista.performItemClick(null, 0, 0);
        // Confirms the accept question. The wait then checks that the server moved stock 7005 to
        // "Estoque" and that the accepted row left the list.
        botao(DialogInterface.BUTTON_POSITIVE);
        esperar(() -> "Estoque".equals(estoque(7005).get("status").getAsString()) && lista.getAdapter().getCount() == 0);
        // The accept is recorded on the server as a movement of type CONFIRMACAO.
        assertEquals("CONFIRMACAO", servidor.lista("movimentacoes").get(0).getAsJsonObject().get("movimentacaoTipo").getAsString());
    }

    @Test
    public void devolverMaterialEnviaATransferenciaERemoveOPendente() {
        // After devolucaoEscolhida, the pick of 5 units of 7002 is held locally as one pending
        // return until it is sent.
        Material tela = devolucaoEscolhida();
        assertEquals(1, db().getMaterialRoom().countPendenteDevolucao());

        pagina(tela, 2).getView().findViewById(R.id.btnSalvar).performClick();
        botao(DialogInterface.BUTTON_POSITIVE);
        // The pending count drops to 0 only after the server has accepted the transfer.
        esperar(() -> db().getMaterialRoom().countPendenteDevolucao() == 0);
        // 7002 starts at 50 (compare the 50 − 3 = 47 apply case), so returning 5 leaves 45, and
        // stock 7901 ends at 505, five more than before.
        assertEquals(45, estoque(7002).get("quantidade").getAsInt());
        assertEquals(505, estoque(7901).get("quantidade").getAsInt());
    }

    @Test
    public void transferirEnviaAQuantidadeDoMaterial() {
        // The "mat" sync downloads the material groups; the screen needs them to turn group id 2
        // into its name.
        sinc("mat");
        esperar(() -> db().getMaterialGrupoRoom().getAllMaterialGrupo().size() == 3);
        MaterialEntry material = new MaterialEntry();
        // The entry describes stock 7003 holding 10 units; its empty lot serial avoids any
        // serial-specific path.
        material.setIdMaterialEstoque(7003);
        material.setIdMaterial(303);
        material.setIdMaterialGrupo(2);
        material.setNome("Colar de tomada 60x20");
        material.setQuantidade(10);
        material.setLoteSerial("");
        Intent intent = new Intent(AppTeste.ctx(), MateriaisTransferir.class).putExtra("material", material);
        MateriaisTransferir tela = Robolectric.buildActivity(MateriaisTransferir.class, intent).setup().get();
        // Group id 2 is shown by name, which proves the downloaded groups were used.
        assertEquals("Tubos e conexões", ((EditText) tela.findViewById(R.id.txtGrupo)).getText().toString());
        ((EditText) tela.findViewById(R.id.txtValor)).setText("4");
        // Sends 4 units and confirms. The screen finishes once the server answers, and 10 − 4
        // leaves 6 on the server.
        shadowOf(tela).clickMenuItem(R.id.action_ok);
        botao(DialogInterface.BUTTON_POSITIVE);
        esperar(tela::isFinishing);
        assertEquals(6, estoque(7003).get("quantidade").getAsInt());
    }

    @Test
    public void ferramentasBaixaEListaAsFerramentas() {
        // A bare FragmentActivity hosts the tools fragment; the "type" argument tells it to list
        // tools.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FerramentasLista ferramentas = new FerramentasLista();
        Bundle args = new Bundle();
        args.putString("type", "ferramenta");
        ferramentas.setArguments(args);
        // commitNow attaches the fragment at once, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ferramentas).commitNow();
        ListView lista = ferramentas.getView().findViewById(R.id.lstFerramentas);
        // Three tools appear in the list and the same three are stored in Room, so the download is
        // both shown and saved.
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 3);
        assertEquals(3, db().getFerramentaRoom().findAll().size());
    }

    // ------------------------------------------------------------------ Aplicações of an order (A13-A17)

    @Test
    public void abaAplicacoesListaOsAplicadosEAbreAAplicacao() {
        // Seeds one applied-material movement for order OS45001 and one applied service for
        // activity 5001, both matching atividade().
        MaterialMovimentacaoDAO mov = new MaterialMovimentacaoDAO();
        mov.setNumeroBA("OS45001");
        mov.setMaterialNome("TUB-20 - Tubo PEAD 20 mm");
        mov.setQuantidade(2);
        mov.setMovimentacaoTipo("APLICACAO");
        db().getMovimentacaoMaterialRoom().salvar(mov);
        ServicoAplicadoDAO servico = new ServicoAplicadoDAO();
        servico.setIdAtividade(5001);
        servico.setTrecho("TRECHO 1");
        servico.setGuid("s-1");
        db().getServicoAplicadoRoom().salvar(servico);

        Intent intent = new Intent(AppTeste.ctx(), Atividade.class);
        intent.putExtra("atividade", atividade());
        intent.putExtra("readOnly", false);
        // readOnly false is what the tab's apply button is checked under.
        Atividade tela = Robolectric.buildActivity(Atividade.class, intent).setup().get();
        ((ViewPager2) tela.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // Idling the main looper lets ViewPager2 create page 3 before the fragment search.
        shadowOf(Looper.getMainLooper()).idle();
        View aba = null;
        // The materials tab is found by type among the attached fragments, not by position.
        for (Fragment f : tela.getSupportFragmentManager().getFragments())
            if (f instanceof AtividadeMateriais) aba = f.getView();
        // Two rows come from the one movement and the one service seeded above.
        assertEquals(2, ((ListView) aba.findViewById(R.id.lstMateriais)).getAdapter().getCount());
        aba.findViewById(R.id.btnAplicar).performClick();
        // The apply button starts Aplicacao carrying the same activity, identified here by its BA.
        Intent aberta = shadowOf(tela).getNextStartedActivity();
        assertEquals(Aplicacao.class.getName(), aberta.getComponent().getClassName());
        assertEquals("OS45001", ((AtividadeDAO) aberta.getSerializableExtra("atividade")).getBa());
    }

    @Test
    public void aplicarMaterialBaixaOEstoqueEEnviaAsAplicacoes() {
        Aplicacao tela = abrirAplicacao();
        ListView lista = pagina(tela, 0).getView().findViewById(R.id.lstMateriais);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 4);
        // Rows are found by stock id, because the test does not rely on the adapter's order.
        lista.performItemClick(null, posicao(lista, 7002), 0);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.edtQuantidade)).setText("3");
        dialogo.findViewById(R.id.button_save_user_data).performClick();
        // The local stock drops at once, from 50 to 47 for 3 units, before anything is sent.
        assertEquals(47, (int) db().getMaterialRoom().getMaterial(7002).getQuantidade());

        // The save menu sends the applications. The wait ends when none remain unsent, and the
        // server's stock then matches the local 47.
        assertTrue(shadowOf(tela).clickMenuItem(R.id.action_save));
        botao(DialogInterface.BUTTON_POSITIVE);
        esperar(() -> db().getMovimentacaoMaterialRoom().getMaterialAplicadoNotSync().isEmpty());
        assertEquals(47, estoque(7002).get("quantidade").getAsInt());
        assertEquals(5001, servidor.lista("materiaisAplicados").get(0).getAsJsonObject().get("idAtividade").getAsInt());
        // With nothing left unsent, leaving finishes straight away with no discard warning, unlike
        // sairComAplicacaoNaoEnviadaAvisaEDescarta.
        tela.onBackPressed();
        assertTrue(tela.isFinishing());
    }

    @Test
    public void aplicarKitGravaUmaMovimentacaoPorItem() {
        Aplicacao tela = abrirAplicacao();
        ((TabHost) tela.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView kits = pagina(tela, 1).getView().findViewById(R.id.lstMateriais);
        // Two kits are listed; the first one is applied.
        esperar(() -> kits.getAdapter() != null && kits.getAdapter().getCount() == 2);
        kits.performItemClick(null, 0, 0);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ListView itens = dialogo.findViewById(R.id.lstMateriais);
        // Builds every row view of the kit's item list, as the list would on screen, before the
        // kit is applied.
        for (int i = 0; i < itens.getAdapter().getCount(); i++) itens.getAdapter().getView(i, null, itens);
        dialogo.findViewById(R.id.btnAplicar).performClick();
        // The first confirmation applies the kit in the dialog. The save menu and the second
        // confirmation then record it.
        botao(DialogInterface.BUTTON_POSITIVE);
        assertTrue(shadowOf(tela).clickMenuItem(R.id.save_kit_material_menu_id));
        botao(DialogInterface.BUTTON_POSITIVE);
        // One movement is written for each of the kit's three items. Stock 7002 falls from 50 to
        // 44, so the kit takes 6 of it.
        assertEquals(3, db().getMovimentacaoMaterialRoom().getMovimentacaoAplicados("OS45001").size());
        assertEquals(44, (int) db().getMaterialRoom().getMaterial(7002).getQuantidade());
    }

    @Test
    public void servicoAplicadoEnviaOTrechoComAsMedidas() {
        Aplicacao tela = abrirAplicacao();
        ((TabHost) tela.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Spinner positions pick the location, paving and backfill; the comprimento text uses a
        // decimal comma.
        View pagina = pagina(tela, 2).getView();
        ((Spinner) pagina.findViewById(R.id.spLocal)).setSelection(2);
        ((Spinner) pagina.findViewById(R.id.spPavimentacao)).setSelection(1);
        ((Spinner) pagina.findViewById(R.id.spReaterro)).setSelection(1);
        ((TextView) pagina.findViewById(R.id.txtComprimento)).setText("2,5");
        ((TextView) pagina.findViewById(R.id.mtvObservacao)).setText("Recomposição do passeio");
        // Saving sends the service. The wait needs a row stored locally and none left unsent, so
        // it cannot pass on an empty table.
        assertTrue(shadowOf(tela).clickMenuItem(R.id.action_save02));
        botao(DialogInterface.BUTTON_POSITIVE);
        esperar(() -> !db().getServicoAplicadoRoom().getAll().isEmpty() && db().getServicoAplicadoRoom().getServicolAplicadoNotSync().isEmpty());
        JsonObject enviado = servidor.lista("servicosAplicados").get(0).getAsJsonObject();
        // "2,5" reaches the server as 2.5, and spinner position 2 is sent as "2 - Pista".
        assertEquals(2.5, enviado.get("comprimento").getAsDouble(), 0.001);
        assertEquals("2 - Pista", enviado.get("local").getAsString());
    }

    @Test
    public void sairComAplicacaoNaoEnviadaAvisaEDescarta() {
        Aplicacao tela = abrirAplicacao();
        ListView lista = pagina(tela, 0).getView().findViewById(R.id.lstMateriais);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 4);
        // Applies 1 of 7001 without saving, so the movement exists only locally and is unsent.
        lista.performItemClick(null, posicao(lista, 7001), 0);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.edtQuantidade)).setText("1");
        dialogo.findViewById(R.id.button_save_user_data).performClick();

        // Back with an unsent application shows a warning instead of finishing.
        tela.onBackPressed();
        assertFalse(tela.isFinishing());
        // Confirming the warning discards the movement and finishes the screen. 7001 ends at 5, as
        // it was before the apply.
        botao(DialogInterface.BUTTON_POSITIVE);
        assertTrue(tela.isFinishing());
        assertTrue(db().getMovimentacaoMaterialRoom().getMovimentacaoAplicados("OS45001").isEmpty());
        assertEquals(5, (int) db().getMaterialRoom().getMaterial(7001).getQuantidade());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void quantidadeAcimaDoEstoqueNaoEAplicada() {
        Aplicacao tela = abrirAplicacao();
        ListView lista = pagina(tela, 0).getView().findViewById(R.id.lstMateriais);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 4);
        // Stock 7004 holds 4, so asking for 9 must be refused.
        lista.performItemClick(null, posicao(lista, 7004), 0);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.edtQuantidade)).setText("9");
        dialogo.findViewById(R.id.button_save_user_data).performClick();
        // The refusal is a toast. No movement is recorded and the stock stays at 4.
        assertEquals(tela.getString(R.string.quantidade_nao_disponivel), ShadowToast.getTextOfLatestToast());
        assertTrue(db().getMovimentacaoMaterialRoom().getMovimentacaoAplicados("OS45001").isEmpty());
        assertEquals(4, (int) db().getMaterialRoom().getMaterial(7004).getQuantidade());
    }

    /** The server refusing an accept: its error is shown, not a success. */
    @Test
    public void aceiteRecusadoPeloServidorMostraOErro() {
        Material tela = abrirMaterial(1);
        ListView lista = pagina(tela, 1).getView().findViewById(R.id.lstMateriais);
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 1);
        // Setting 7005 to "Estoque" on the server before the accept makes the server refuse it.
        estoque(7005).addProperty("status", "Estoque");
        lista.performItemClick(null, 0, 0);
        // Keeps the question dialog so the wait below can tell the later error alert apart from
        // it.
        AlertDialog pergunta = ShadowAlertDialog.getLatestAlertDialog();
        botao(DialogInterface.BUTTON_POSITIVE);
        esperarOutroDialogo(pergunta);
        // The message shown is the app's data error text, not a success.
        assertEquals(tela.getString(R.string.erro_obter_dados), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The server refusing a return: after its error the pick stays pending, to be sent again. */
    @Test
    public void devolucaoRecusadaMantemOPendente() {
        Material tela = devolucaoEscolhida();
        // The server now holds only 1 unit of 7002, fewer than the 5 being returned, so the
        // transfer is refused.
        estoque(7002).addProperty("quantidade", 1);

        pagina(tela, 2).getView().findViewById(R.id.btnSalvar).performClick();
        AlertDialog pergunta = ShadowAlertDialog.getLatestAlertDialog();
        botao(DialogInterface.BUTTON_POSITIVE);
        esperarOutroDialogo(pergunta);
        // Closes the error alert. The pick must still be counted as pending so it can be sent
        // again.
        botao(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, db().getMaterialRoom().countPendenteDevolucao());
    }

    /** A send the server refuses after one it accepted: only the refused application stays unsent. */
    @Test
    public void aplicacaoRecusadaNaoReenviaAsJaAceitas() {
        Aplicacao tela = abrirAplicacao();
        ListView lista = pagina(tela, 0).getView().findViewById(R.id.lstMateriais);
        // Applies 1 of 7002, then 1 of 7001. The list is awaited again before each pick, in case
        // applying reloads it.
        for (int id : new int[]{7002, 7001}) {
            esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 4);
            lista.performItemClick(null, posicao(lista, id), 0);
            Dialog dialogo = ShadowDialog.getLatestDialog();
            ((EditText) dialogo.findViewById(R.id.edtQuantidade)).setText("1");
            dialogo.findViewById(R.id.button_save_user_data).performClick();
        }
        // With 7001 at 0 on the server, the second application is refused while the first one goes
        // through.
        estoque(7001).addProperty("quantidade", 0);

        assertTrue(shadowOf(tela).clickMenuItem(R.id.action_save));
        botao(DialogInterface.BUTTON_POSITIVE);
        // The offline-application toast marks the end of the send.
        esperar(() -> tela.getString(R.string.material_aplicado_off).equals(ShadowToast.getTextOfLatestToast()));
        List<MaterialMovimentacaoDAO> naoEnviadas = db().getMovimentacaoMaterialRoom().getMaterialAplicadoNotSync();
        // Only 7001 stays unsent, and the server holds the single 7002 application, so the
        // accepted one is not sent twice.
        assertEquals(1, naoEnviadas.size());
        assertEquals(7001, naoEnviadas.get(0).getIdMaterialEstoqueOrigem());
        assertEquals(1, servidor.lista("materiaisAplicados").size());
    }

    /** Aplicações recreated (a rotation) on its Kits tab comes back on that tab. */
    @Test
    public void aplicacaoRecriadaNaAbaDeKitsVoltaNela() {
        // abrirAplicacao is used only for its intent and its sync; a second activity built from
        // that intent is the one recreated.
        Intent intent = abrirAplicacao().getIntent();
        ActivityController<Aplicacao> controle = Robolectric.buildActivity(Aplicacao.class, intent).setup();
        ((TabHost) controle.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // recreate destroys and rebuilds the activity through saved state; idling lets the new
        // tabs finish setting up before the check.
        controle.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((TabHost) controle.get().findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    // ------------------------------------------------------------------ support

    /** Leaving the material screen while its tabs still wait and download leaves the tabs that are gone alone. */
    @Test
    public void materialFechadoDuranteAsBuscasNaoMexeNasAbas() {
        // The server answers only once the screens are destroyed.
        synchronized (ServidorTeste.estado()) {
            // While this lock is held the server does not answer, so both screens are destroyed
            // with their downloads still waiting.
            for (int aba : new int[]{0, 2}) {
                Intent intent = new Intent(AppTeste.ctx(), Material.class).putExtra("home", aba);
                Robolectric.buildActivity(Material.class, intent).setup().pause().stop().destroy();
            }
        }
        // The three-second wait lets the held-back answers arrive after the screens are gone. No
        // assertion follows.
        long fim = System.currentTimeMillis() + 3000;
        esperar(() -> System.currentTimeMillis() > fim);
    }

    private Material abrirMaterial(int aba) {
        // The "home" extra chooses the tab the Material screen opens on.
        Intent intent = new Intent(AppTeste.ctx(), Material.class).putExtra("home", aba);
        return Robolectric.buildActivity(Material.class, intent).setup().get();
    }

    /** The stock downloaded as login's "mat" run leaves it, then Aplicacao as the Aplicações tab opens it. */
    private Aplicacao abrirAplicacao() {
        // The wait covers every tab: stock 7002, all five kit items, and the service locations and
        // pavings for the spinners.
        sinc("mat");
        esperar(() -> db().getMaterialRoom().getMaterial(7002) != null && db().getMaterialKitItemRoom().findAll().size() == 5
                && !db().getServicoLocalRoom().getAll().isEmpty() && !db().getServicoPavimentacaoRoom().getAll().isEmpty());
        Bundle bundle = new Bundle();
        // The "aplicar" type and the activity are passed as the Aplicações tab passes them.
        bundle.putString("type", "aplicar");
        bundle.putSerializable("atividade", atividade());
        Intent intent = new Intent(AppTeste.ctx(), Aplicacao.class).putExtras(bundle);
        Aplicacao tela = Robolectric.buildActivity(Aplicacao.class, intent).setup().get();
        // Idling lets the first page attach its view before tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return tela;
    }

    // Activity 5001 with BA OS45001 matches the seeded rows, the lookups by OS45001 and the
    // idAtividade the server receives.
    private static AtividadeDAO atividade() {
        AtividadeDAO atividade = new AtividadeDAO();
        atividade.setIdAtividade(5001);
        atividade.setBa("OS45001");
        atividade.setCliente("José Pereira");
        return atividade;
    }

    // getView() is called directly on the result, so the adapter's getItem must return the
    // fragment already attached, not a new one.
    private static Fragment pagina(FragmentActivity tela, int i) {
        ViewPager pager = tela.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    // A linear search by stock id. A missing id fails the test with that id in the message instead
    // of clicking the wrong row.
    private static int posicao(ListView lista, int idMaterialEstoque) {
        for (int i = 0; i < lista.getAdapter().getCount(); i++)
            if (((MaterialDAO) lista.getAdapter().getItem(i)).getIdMaterialEstoque() == idMaterialEstoque) return i;
        throw new AssertionError("material " + idMaterialEstoque + " fora da lista");
    }

    /** The Devolver tab with 5 of material 7002 picked to return. */
    private Material devolucaoEscolhida() {
        // Tab 2 is the return tab.
        Material tela = abrirMaterial(2);
        // The tab's three downloads (created, started, resumed) are done before the pick.
        esperar(() -> ShadowToast.shownToastCount() >= 3);
        // The add menu opens a picker listing the four stock materials. Picking 7002 then asks for
        // a quantity, set to 5 and confirmed.
        shadowOf(tela).clickMenuItem(R.id.action_add);
        ListView escolha = ShadowDialog.getLatestDialog().findViewById(R.id.lstMateriais);
        esperar(() -> escolha.getAdapter() != null && escolha.getAdapter().getCount() == 4);
        escolha.performItemClick(null, posicao(escolha, 7002), 0);
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edtinput)).setText("5");
        botao(DialogInterface.BUTTON_POSITIVE);
        return tela;
    }

    /** Waits for an alert other than that one and other than a progress dialog. */
    private static void esperarOutroDialogo(AlertDialog anterior) {
        // A progress dialog also counts as the latest alert while a send runs, so it is skipped to
        // reach the real answer.
        esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != anterior && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
    }

    private static void botao(int qual) {
        // Always acts on the newest alert, so callers must click in the order the dialogs appear.
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        dialogo.getButton(qual).performClick();
        // Idling runs the work the click posts, so the next line sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Returns the first record in the server's "estoque" list with that idMaterialEstoque. Tests
    // call addProperty on it to change what the server answers next.
    private JsonObject estoque(int id) {
        return servidor.primeiro("estoque", "idMaterialEstoque", id);
    }
}
