/*
 * Calls callSingleTokenCore against the local test server, whose base URL is saved as the
 * "servidor" preference before each test; the server is stopped after each. The accepted login is
 * checked through the stored JSON answer, the "token" preference and the session's Usuario. The
 * refused logins are checked only through the text kept under each login's own key.
 */
package br.com.torrovex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import br.com.torrovex.Usuario;
import br.com.torrovex.model.TokenCoreResponse;
import br.com.torrovex.servidor.ServidorTeste;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The token call that login rests on, against the backend replacement (job L2). */
@RunWith(RobolectricTestRunner.class)
public class HttpMaxlineConnectionTest {

    private final Context ctx = ApplicationProvider.getApplicationContext();

    @Before
    public void servidor() {
        // ServidorTeste.iniciar() starts the server and returns its base URL, which is saved
        // before any call is made.
        AndroidUtil.savePreference(ctx, "servidor", ServidorTeste.iniciar());
    }

    @After
    public void parar() {
        ServidorTeste.parar();
    }

    @Test
    public void loginAceitoGuardaORetornoEOUsuario() {
        new HttpMaxlineConnection().callSingleTokenCore(ctx, "tecnico", "tec123", "", "imei-1");
        // The answer is kept under "tokenCore" followed by the login, here "tokenCoretecnico".
        TokenCoreResponse retorno = new Gson().fromJson(AndroidUtil.getPreference(ctx, "tokenCoretecnico"), TokenCoreResponse.class);
        // The access token is also kept on its own under "token", and both must agree.
        assertEquals(AndroidUtil.getPreference(ctx, "token"), retorno.getAccessToken());
        Usuario usuario = (Usuario) new UserSession().getAttribute(ctx);
        assertEquals("tecnico", usuario.getLogin());
        assertEquals("tec123", usuario.getSenha());
    }

    @Test
    public void loginRecusadoGuardaOTextoQueOLoginTraduz() {
        HttpMaxlineConnection conexao = new HttpMaxlineConnection();
        conexao.callSingleTokenCore(ctx, "tecnico", "errada", "", "imei-1");
        // A wrong password is stored as the answer's text, which holds the 500 status.
        assertTrue(AndroidUtil.getPreference(ctx, "tokenCoretecnico").contains("500"));
        // Each login has its own key, so the three refusals don't overwrite one another.
        conexao.callSingleTokenCore(ctx, "bloqueado", "blq123", "", "imei-1");
        assertTrue(AndroidUtil.getPreference(ctx, "tokenCorebloqueado").contains("BLOQUEADO"));
        conexao.callSingleTokenCore(ctx, "inativo", "ina123", "", "imei-1");
        assertTrue(AndroidUtil.getPreference(ctx, "tokenCoreinativo").contains("INATIVO"));
    }
}
