package br.com.torrovex;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.torrovex.Activity.VeiculoParalisacaoTest;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.utils.AndroidUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Diagnósticos (D1), o modo off-line de Configuracao (D2) e o receptor do tipo de conexão (O3), contra
 * o servidor substituto, que o "servidor" aponta.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticoTest {

    @Before
    public void sessao() {
        AppTeste.servidor();
        Settings.Secure.putString(ctx().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps,network");
    }

    @After
    public void fechar() throws Exception {
        AppTeste.fechar();
    }

    /** D1: como o login abre a tela: a página de teste do servidor, o GPS e a bateria. */
    @Test
    public void diagnosticoTestaOServidorOGpsEABateria() {
        ctx().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100));
        Diagnostico tela = Robolectric.buildActivity(Diagnostico.class, new Intent(ctx(), Diagnostico.class)).setup().get();
        esperar(() -> "OK".equals(((TextView) tela.findViewById(R.id.txtRedeExterna)).getText().toString()));
        assertEquals("OK", ((TextView) tela.findViewById(R.id.txtAPN)).getText().toString());
        assertEquals("Ativo", ((TextView) tela.findViewById(R.id.txtGPS)).getText().toString());
        assertEquals("45%", ((TextView) tela.findViewById(R.id.txtCargaBateria)).getText().toString());
    }

    /** D2: "Sim" salvo (confirmado no diálogo) liga o modo off-line que Rede lê. */
    @Test
    public void configuracaoSalvaOModoOffLine() {
        Configuracao tela = Robolectric.buildActivity(Configuracao.class, new Intent(ctx(), Configuracao.class)).setup().get();
        esperar(() -> "OK".equals(((TextView) tela.findViewById(R.id.txtRedeExterna)).getText().toString()));
        Spinner modo = tela.findViewById(R.id.spOffLine);
        assertEquals("Não", modo.getSelectedItem());
        modo.setSelection(0);
        tela.findViewById(R.id.btnSalvar).performClick();
        VeiculoParalisacaoTest.ok();
        assertEquals("true", AndroidUtil.getPreference(ctx(), "ConfigOffLine"));
        assertEquals(true, tela.isFinishing());
    }

    /** O3: no veículo do supervisor, o botão de log segue o tipo de conexão que o receptor informa. */
    @Test
    public void receptorDeConexaoAvisaATela() {
        AppTeste.sessao("supervisor", "sup123");
        Veiculo tela = Robolectric.buildActivity(Veiculo.class, new Intent(ctx(), Veiculo.class)).setup().get();
        ctx().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // O fundo é um StateListDrawable: o filtro fica no estado corrente.
        esperar(() -> !new PorterDuffColorFilter(Color.parseColor("#EF5E13"), PorterDuff.Mode.SRC_ATOP)
                .equals(tela.findViewById(R.id.btnLog).getBackground().getCurrent().getColorFilter())
                && tela.findViewById(R.id.btnLog).getBackground().getCurrent().getColorFilter() != null);
        shadowOf((ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ctx().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        esperar(() -> new PorterDuffColorFilter(Color.parseColor("#EF5E13"), PorterDuff.Mode.SRC_ATOP)
                .equals(tela.findViewById(R.id.btnLog).getBackground().getCurrent().getColorFilter()));
    }
}
