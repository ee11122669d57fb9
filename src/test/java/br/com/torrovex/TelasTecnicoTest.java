package br.com.torrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.configuracao.SettingsActivity;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.roomSqlite.dao.MotivoParalisacaoDAO;
import br.com.torrovex.roomSqlite.dao.PontoDAO;
import br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO;
import br.com.torrovex.servidor.ServidorTeste;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Cada tela escrita para o técnico abre pelo Intent que o chamador monta, com a sessão gravada como
 * o login grava ("usuario" com o Usuario em JSON), e liga as suas views.
 */
@RunWith(RobolectricTestRunner.class)
public class TelasTecnicoTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private MaxlineDatabase db;

    /** O servidor substituto e a sessão do técnico como o login a deixa. */
    @Before
    public void sessao() {
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        db = MaxlineDatabase.getInstanceSync(ctx);
    }

    /** Os dois singletons do banco guardam o primeiro contexto; cada teste abre os seus. */
    @After
    public void fechar() throws Exception {
        ServidorTeste.parar();
        for (String nome : new String[]{"instance", "instanceSync"}) {
            java.lang.reflect.Field campo = MaxlineDatabase.class.getDeclaredField(nome);
            campo.setAccessible(true);
            MaxlineDatabase aberto = (MaxlineDatabase) campo.get(null);
            if (aberto != null) aberto.close();
            campo.set(null, null);
        }
    }

    @Test
    public void homeMostraOTecnicoEOMenu() {
        Home home = Robolectric.buildActivity(Home.class, new Intent(ctx, Home.class)).setup().get();
        assertTrue(((TextView) home.findViewById(R.id.tvNomeUsuario)).getText().toString().contains("Pereira"));
        assertEquals("T1001", ((TextView) home.findViewById(R.id.tvUsuarioMatricula)).getText().toString());
        RecyclerView menu = home.findViewById(R.id.home_recyclerview);
        assertEquals(9, menu.getAdapter().getItemCount());
        assertTrue(home.findViewById(R.id.btnLog).hasOnClickListeners());
    }

    @Test
    public void pendenciasContamOsRegistrosNaoEnviados() {
        PontoDAO ponto = new PontoDAO();
        ponto.setIdFuncionario(1001);
        ponto.setTipo("E");
        ponto.setGuid("g1");
        db.getPontoRoom().salvar(ponto);
        SincronizacaoPendenteActivity tela = Robolectric.buildActivity(SincronizacaoPendenteActivity.class,
                new Intent(ctx, SincronizacaoPendenteActivity.class)).setup().get();
        assertEquals(8, ((LinearLayout) tela.findViewById(R.id.llPendencias)).getChildCount());
        assertEquals(ctx.getString(R.string.pendencia_total, 1), ((TextView) tela.findViewById(R.id.tvTotalPendente)).getText().toString());
    }

    @Test
    public void ajudaBaixaEMostraAsPaginas() {
        AjudaWebViewActivity tela = Robolectric.buildActivity(AjudaWebViewActivity.class,
                new Intent(ctx, AjudaWebViewActivity.class)).setup().get();
        WebView web = tela.findViewById(R.id.webView1);
        AppTeste.esperar(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Registro de ponto"));
        assertEquals(3, db.getAjudaRomm().findAll().size());
    }

    @Test
    public void producaoBaixaEMostraORelatorio() {
        ProducaoWebViewActivity tela = Robolectric.buildActivity(ProducaoWebViewActivity.class,
                new Intent(ctx, ProducaoWebViewActivity.class)).setup().get();
        WebView web = tela.findViewById(R.id.webView1);
        AppTeste.esperar(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Produção de João Pereira"));
    }

    @Test
    public void configuracoesTemACameraDoChecklist() {
        SettingsActivity tela = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(ctx, SettingsActivity.class)).setup().get();
        PreferenceFragmentCompat fragmento = (PreferenceFragmentCompat) tela.getSupportFragmentManager().findFragmentById(R.id.configuracoes);
        ListPreference camera = fragmento.findPreference("camera");
        assertEquals("onboard", camera.getValue());
    }

    @Test
    public void paralisacaoOfereceOsMotivosBaixados() {
        MotivoParalisacaoDAO motivo = new MotivoParalisacaoDAO();
        motivo.setId_motivo_paralisacao(1);
        motivo.setNome("Aguardando materiais");
        motivo.setSigla("AGD_MAT");
        db.getMotivoParalisacaoRoom().salvar(motivo);
        ParalisacaoDetalhe tela = Robolectric.buildActivity(ParalisacaoDetalhe.class,
                new Intent(ctx, ParalisacaoDetalhe.class)).setup().get();
        assertEquals("Aguardando materiais", ((Spinner) tela.findViewById(R.id.spMotivoParalisacao)).getSelectedItem());
        assertTrue(tela.findViewById(R.id.btnIniciarParalisacao).isEnabled());
    }

    @Test
    public void atividadeMostraODetalheEANovaOS() {
        TipoServicoComplementarDAO tipo = new TipoServicoComplementarDAO();
        tipo.setId(1);
        tipo.sigla = "RPV";
        tipo.descricao = "Recomposição de pavimento";
        db.getTipoServicoComplementarRoom().insertAll(Collections.singletonList(tipo));
        AtividadeDAO atividade = new AtividadeDAO();
        atividade.setIdAtividade(5001);
        atividade.setBa("OS45001");
        atividade.setCliente("José Pereira");

        // Como ListaAtividades abre a ordem.
        Intent intent = new Intent(ctx, Atividade.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("atividade", atividade);
        bundle.putBoolean("readOnly", false);
        intent.putExtras(bundle);
        Atividade tela = Robolectric.buildActivity(Atividade.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout detalhe = tela.findViewById(R.id.llDetalhe);
        assertNotNull(detalhe);
        assertTrue(detalhe.getChildCount() >= 2);

        ((ViewPager2) tela.findViewById(R.id.view_pager)).setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner tipos = tela.findViewById(R.id.spTipoServicoComplementar);
        assertEquals("Recomposição de pavimento", tipos.getSelectedItem());
        assertEquals("OS45001", ((TextView) tela.findViewById(R.id.tvBaOrigem)).getText().toString());
    }
}
