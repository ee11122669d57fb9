package br.com.torrovex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.test.core.app.ApplicationProvider;

import br.com.torrovex.database.DatabaseHelper;
import br.com.torrovex.database.DatabaseHelper2;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.HttpMaxlineConnection;
import br.com.torrovex.utils.UserSession;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Test support: the backend replacement started and set as the app's "servidor", a session as the
 * login leaves it, and a wait that lets the app's background threads and main looper run.
 */
public final class AppTeste {

    private AppTeste() {
    }

    public static Context ctx() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Starts a fresh backend replacement and points the app at it; returns its base URL. Called at
     * each test's start, it first clears what an earlier test left on Compose's main dispatcher.
     */
    public static String servidor() {
        despachoCompose();
        String url = ServidorTeste.iniciar();
        AndroidUtil.savePreference(ctx(), "servidor", url);
        return url;
    }

    /**
     * Runs what an earlier test left on Compose's main dispatcher. That dispatcher is static and
     * posts itself once to the main looper; a test that ends before the post runs leaves it waiting
     * for a message Robolectric has cleared with the looper, so Compose's global snapshot changes
     * are never applied and the next Compose screen never idles.
     */
    private static void despachoCompose() {
        try {
            Field main = campo(AndroidUiDispatcher.class, "Main$delegate");
            if (((Lazy<?>) main.get(null)).isInitialized()) {
                Object despachante = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
                ((Runnable) campo(AndroidUiDispatcher.class, "dispatchCallback").get(despachante)).run();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session of login as LoginActivity leaves it after the token call. */
    public static Usuario sessao(String login, String senha) {
        new HttpMaxlineConnection().callSingleTokenCore(ctx(), login, senha, "", "imei-teste");
        AndroidUtil.savePreference(ctx(), "username", login);
        return (Usuario) new UserSession().getAttribute(ctx());
    }

    /**
     * Stops the backend replacement and closes the app's database singletons, which outlive the
     * test's application and its database file otherwise.
     */
    public static void fechar() throws Exception {
        ServidorTeste.parar();
        for (String nome : new String[]{"instance", "instanceSync"}) {
            MaxlineDatabase aberto = (MaxlineDatabase) campo(MaxlineDatabase.class, nome).get(null);
            if (aberto != null) {
                aberto.close();
            }
            campo(MaxlineDatabase.class, nome).set(null, null);
        }
        campo(DatabaseHelper.class, "instance").set(null, null);
        campo(DatabaseHelper2.class, "instance").set(null, null);
    }

    /** The declared field of the class, made accessible. */
    public static Field campo(Class<?> classe, String nome) throws Exception {
        Field campo = classe.getDeclaredField(nome);
        campo.setAccessible(true);
        return campo;
    }

    /**
     * Runs the main looper, its clock then moving on with real time (so delayed messages run too), until
     * the condition holds; fails after 60 s (the background threads run slowly on a busy machine).
     */
    public static void esperar(BooleanSupplier condicao) {
        long fim = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError("condição não atingida em 60 s");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
