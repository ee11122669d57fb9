package br.com.torrovex.Activity;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import br.com.torrovex.Activity.Registro.Ponto;
import br.com.torrovex.AppTeste;
import br.com.torrovex.NotificarParalisacao;
import br.com.torrovex.ParalisacaoDetalhe;
import br.com.torrovex.Veiculo;
import br.com.torrovex.VeiculoDetalhe;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.servidor.Estado;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.Util;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.sync.SincTeste;

import com.google.gson.JsonParser;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Veículo (V1-V3) e paralisação (X1-X3): as telas abertas como a home e os botões as abrem, contra o
 * servidor substituto; o que elas enviam aparece no estado dele.
 */
@RunWith(RobolectricTestRunner.class)
public class VeiculoParalisacaoTest {
    private Estado servidor;

    @Before
    public void sessao() {
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        servidor = ServidorTeste.estado();
    }

    @After
    public void fechar() throws Exception {
        Util.setSyncing(false);
        AppTeste.fechar();
    }

    private static String agora() {
        return LocalDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static Intent proxima() {
        return shadowOf((Application) ctx()).getNextStartedActivity();
    }

    /** O diálogo de confirmação aberto (os de progresso também são AlertDialog). */
    public static AlertDialog dialogo() {
        AlertDialog ultimo = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) ultimo = (AlertDialog) d;
        return ultimo;
    }

    /** Confirma ("OK") o diálogo de confirmação aberto. */
    public static void ok() {
        esperar(() -> dialogo() != null);
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // O botão do diálogo chama o seu listener por uma mensagem do looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Espera as cargas da tela acabarem (nenhum diálogo de progresso aberto). */
    public static void quieto() {
        esperar(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        long fim = System.currentTimeMillis() + 500;
        esperar(() -> System.currentTimeMillis() > fim);
    }

    /** V1: as marcações do dia baixadas ao abrir e de novo pelo "atualizar". */
    @Test
    public void veiculoListaAsMarcacoesDoDiaEAtualiza() {
        servidor.lista("marcacoes").add(JsonParser.parseString("{id:1,id_veiculo:2,placa:'XYZ4E56',marcacaoTipo:'SAIDA',guid:'m1',id_funcionario:1001,data:'" + agora() + "'}"));
        Veiculo tela = Robolectric.buildActivity(Veiculo.class, new Intent(ctx(), Veiculo.class)).setup().get();
        ListView lista = tela.findViewById(R.id.lstRegVeiculos);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 1);
        servidor.lista("marcacoes").add(JsonParser.parseString("{id:2,id_veiculo:2,placa:'XYZ4E56',marcacaoTipo:'RETORNO',guid:'m2',id_funcionario:1001,data:'" + agora() + "'}"));
        shadowOf(tela).clickMenuItem(R.id.action_refresh);
        esperar(() -> lista.getAdapter().getCount() == 2);
    }

    /** V2: "Saída" abre o detalhe, a placa vem da lista baixada e a saída chega ao servidor. */
    @Test
    public void saidaEnviaAPlacaEscolhida() {
        Veiculo tela = Robolectric.buildActivity(Veiculo.class, new Intent(ctx(), Veiculo.class)).setup().get();
        tela.findViewById(R.id.btnRegSaidaVeiculo).performClick();
        VeiculoDetalhe detalhe = Robolectric.buildActivity(VeiculoDetalhe.class, proxima()).setup().get();
        Spinner placas = detalhe.findViewById(R.id.spnplaca);
        esperar(() -> placas.getAdapter() != null && placas.getAdapter().getCount() == 4);
        quieto();
        placas.setSelection(2);
        String placa = (String) placas.getSelectedItem();
        detalhe.findViewById(R.id.btnRegSaidaVeiculoD).performClick();
        ok();
        esperar(() -> !servidor.onde("marcacoes", "placa", placa).isEmpty());
        assertEquals("SAIDA", servidor.onde("marcacoes", "placa", placa).get(0).get("marcacaoTipo").getAsString());
        esperar(() -> detalhe.isFinishing());
    }

    /** V2: the progress of a retried send keeps the chosen plate for the next attempt. */
    @Test
    public void progressoDoEnvioMantemAPlacaEscolhida() throws Exception {
        VeiculoDetalhe detalhe = Robolectric.buildActivity(VeiculoDetalhe.class, new Intent(ctx(), VeiculoDetalhe.class)).setup().get();
        Spinner placas = detalhe.findViewById(R.id.spnplaca);
        esperar(() -> placas.getAdapter() != null && placas.getAdapter().getCount() == 4);
        quieto();
        placas.setSelection(2);
        String placa = (String) placas.getSelectedItem();
        ((Handler) AppTeste.campo(VeiculoDetalhe.class, "handler").get(detalhe)).sendEmptyMessage(5); // "Tentativa 2 de 3"
        quieto();
        assertEquals(placa, placas.getSelectedItem());
    }

    /**
     * The vehicle screens' and the clock screen's one-second clock, connection receiver and
     * database subscriptions stop when the screen is destroyed.
     */
    @Test
    public void relogioDasTelasDeVeiculoParaAoFechar() throws Exception {
        for (Class<? extends Activity> classe : List.of(Veiculo.class, VeiculoDetalhe.class, Ponto.class)) {
            ActivityController<? extends Activity> controle = Robolectric.buildActivity(classe, new Intent(ctx(), classe)).setup();
            quieto();
            Handler relogio = (Handler) AppTeste.campo(classe, "timeHandler").get(controle.get());
            Runnable tique = (Runnable) AppTeste.campo(classe, "updateTimerThread").get(controle.get());
            Object conexao = AppTeste.campo(classe, "internetConnection").get(controle.get());
            CompositeDisposable consultas = (CompositeDisposable) AppTeste.campo(classe, "disposables").get(controle.get());
            assertTrue(relogio.hasCallbacks(tique));
            controle.pause().stop().destroy();
            assertFalse(relogio.hasCallbacks(tique));
            assertTrue(shadowOf((Application) ctx()).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == conexao));
            assertTrue(consultas.isDisposed());
        }
    }

    /** V1: a list request the server refuses closes the progress, as one that fails does. */
    @Test
    public void listaRecusadaPeloServidorFechaOProgresso() {
        servidor.usuario("tecnico").addProperty("situacao", "INATIVO");
        Robolectric.buildActivity(Veiculo.class, new Intent(ctx(), Veiculo.class)).setup();
        quieto();
    }

    /** Erro do usuário que a tela confere: enviar sem escolher a placa avisa e não envia nada. */
    @Test
    public void saidaSemPlacaAvisaENaoEnvia() {
        VeiculoDetalhe detalhe = Robolectric.buildActivity(VeiculoDetalhe.class, new Intent(ctx(), VeiculoDetalhe.class)).setup().get();
        Spinner placas = detalhe.findViewById(R.id.spnplaca);
        esperar(() -> placas.getAdapter() != null && placas.getAdapter().getCount() == 4);
        detalhe.findViewById(R.id.btnRegSaidaVeiculoD).performClick();
        assertEquals("Selecione uma placa!", ShadowToast.getTextOfLatestToast());
        assertTrue(servidor.lista("marcacoes").isEmpty());
    }

    /** V3: com o veículo fora, "Retorno" envia o retorno da placa que saiu. */
    @Test
    public void retornoDevolveOVeiculoQueSaiu() {
        servidor.lista("marcacoes").add(JsonParser.parseString("{id:1,id_veiculo:3,placa:'QWE7R89',marcacaoTipo:'SAIDA',guid:'m1',id_funcionario:1001,data:'" + agora() + "'}"));
        Veiculo tela = Robolectric.buildActivity(Veiculo.class, new Intent(ctx(), Veiculo.class)).setup().get();
        esperar(() -> tela.findViewById(R.id.btnRegRetornoVeiculo).isEnabled());
        tela.findViewById(R.id.btnRegRetornoVeiculo).performClick();
        ok();
        esperar(() -> servidor.onde("marcacoes", "placa", "QWE7R89").size() == 2);
        assertEquals("RETORNO", servidor.onde("marcacoes", "placa", "QWE7R89").get(1).get("marcacaoTipo").getAsString());
        esperar(() -> tela.findViewById(R.id.btnRegSaidaVeiculo).isEnabled());
    }

    /** X1: a lista do dia e os motivos baixados; "Fim" encerra a paralisação aberta no servidor. */
    @Test
    public void paralisacaoListaEFimEncerra() {
        servidor.lista("paralisacoes").add(JsonParser.parseString("{idFuncionarioParalisacao:7,idFuncionario:1001,tipo:'INICIO',motivo:'1',nome:'Chuva forte',guid:'p1',data:'" + agora() + "'}"));
        // O motivo que o início (ParalisacaoDetalhe) deixa guardado no aparelho.
        AndroidUtil.savePreference(ctx(), ctx().getString(R.string.paralisacaokey) + 1001, "CHV");
        NotificarParalisacao tela = Robolectric.buildActivity(NotificarParalisacao.class, new Intent(ctx(), NotificarParalisacao.class)).setup().get();
        ListView lista = tela.findViewById(R.id.lstRegParalisacao);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 1
                && MaxlineDatabase.getInstanceSync(ctx()).getMotivoParalisacaoRoom().getAllMotivos().size() == servidor.lista("motivosParalisacao").size());
        esperar(() -> tela.findViewById(R.id.btnRegFimPara).isEnabled());
        tela.findViewById(R.id.btnRegFimPara).performClick();
        esperar(() -> !servidor.onde("paralisacoes", "tipo", "FIM").isEmpty());
        esperar(() -> lista.getAdapter().getCount() == 2);
    }

    /** A lista de paralisações aberta como a home a abre, com os motivos já baixados. */
    private ActivityController<NotificarParalisacao> paralisacoes() {
        ActivityController<NotificarParalisacao> controle = Robolectric.buildActivity(NotificarParalisacao.class, new Intent(ctx(), NotificarParalisacao.class)).setup();
        esperar(() -> MaxlineDatabase.getInstanceSync(ctx()).getMotivoParalisacaoRoom().getAllMotivos().size() == servidor.lista("motivosParalisacao").size());
        return controle;
    }

    private static String mensagemDoDialogo() {
        AlertDialog d = dialogo();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** "Início": o formulário envia o segundo motivo, confirma e fecha; a lista volta à frente. Devolve o motivo. */
    private String iniciar(ActivityController<NotificarParalisacao> controle) {
        esperar(() -> controle.get().findViewById(R.id.btnRegInicioPara).isEnabled());
        controle.get().findViewById(R.id.btnRegInicioPara).performClick();
        ParalisacaoDetalhe detalhe = Robolectric.buildActivity(ParalisacaoDetalhe.class, proxima()).setup().get();
        Spinner motivos = detalhe.findViewById(R.id.spMotivoParalisacao);
        motivos.setSelection(1);
        detalhe.findViewById(R.id.btnIniciarParalisacao).performClick();
        assertFalse(detalhe.findViewById(R.id.btnIniciarParalisacao).isEnabled());
        esperar(() -> ctx().getString(R.string.paralisacao_iniciada).equals(mensagemDoDialogo()));
        ok();
        assertTrue(detalhe.isFinishing());
        controle.pause().stop().restart().resume();
        return (String) motivos.getSelectedItem();
    }

    /** X1-X2: no mesmo dia, "Início" com o motivo escolhido, "Fim" e outro "Início", cada um confirmado e no servidor. */
    @Test
    public void inicioFimENovoInicioNoMesmoDia() {
        ActivityController<NotificarParalisacao> controle = paralisacoes();
        String motivo = iniciar(controle);
        assertEquals(motivo, servidor.onde("paralisacoes", "tipo", "INICIO").get(0).get("nome").getAsString());

        esperar(() -> controle.get().findViewById(R.id.btnRegFimPara).isEnabled());
        controle.get().findViewById(R.id.btnRegFimPara).performClick();
        esperar(() -> ctx().getString(R.string.fim_paralisacao_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, servidor.onde("paralisacoes", "tipo", "FIM").size());
        assertTrue(MaxlineDatabase.getInstanceSync(ctx()).getParalisacaoRoom().getAll().stream().anyMatch(p -> "FIM".equals(p.getTipo())));

        iniciar(controle);
        assertEquals(2, servidor.onde("paralisacoes", "tipo", "INICIO").size());
    }

    /** X3: depois de um início feito no aparelho, o "Fim" sem servidor fica guardado e a sincronização seguinte o envia. */
    @Test
    public void fimSemServidorFicaGuardadoEASincronizacaoEnvia() {
        ActivityController<NotificarParalisacao> controle = paralisacoes();
        iniciar(controle);
        ServidorTeste.parar();
        esperar(() -> controle.get().findViewById(R.id.btnRegFimPara).isEnabled());
        controle.get().findViewById(R.id.btnRegFimPara).performClick();
        esperar(() -> ctx().getString(R.string.paralisacao_registrada).equals(mensagemDoDialogo()));
        assertEquals("FIM", MaxlineDatabase.getInstanceSync(ctx()).getParalisacaoRoom().getParalisacao().get(0).getTipo());

        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        SincTeste.sinc("esporadico");
        esperar(() -> !ServidorTeste.estado().onde("paralisacoes", "tipo", "FIM").isEmpty());
        esperar(() -> MaxlineDatabase.getInstanceSync(ctx()).getParalisacaoRoom().getParalisacao().isEmpty());
        SincTeste.terminado();
    }
}
