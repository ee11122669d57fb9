/*
 * Runs as a JUnit test only to drive the app once, the way a person starting it would. The server
 * replacement is started first so that LoginActivity finds a saved "servidor". The listed runtime
 * permissions, exact alarms and location are granted before the activity is built. Native graphics
 * mode lets mostrar draw the window into a bitmap. The optional login reuses the same activity and
 * takes the screen it started from the activity's shadow. It then builds that screen from the same
 * Intent, so the screen receives exactly the extras the login put in.
 */
package br.com.torrovex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.torrovex.mobile_copasa.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The README's start command (not a test of the suite): starts the backend replacement, boots
 * LoginActivity under Robolectric through the launcher's Intent, prints the text the screen shows
 * and saves a screenshot as target/inicio.png. With -Dusuario=... -Dsenha=... it also logs in and
 * shows the screen login opens (target/depois_login.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IniciarApp {

    @Test
    public void iniciar() throws Exception {
        System.out.println("Servidor: " + AppTeste.servidor());
        Application app = (Application) AppTeste.ctx();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        Intent lancador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // visible() attaches the window, so the decor view has a real size to draw into.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, lancador).setup().visible().get();
        mostrar(login, "inicio");

        String usuario = System.getProperty("usuario");
        // Without the property, only the start screen is shown.
        if (usuario != null) {
            ((EditText) login.findViewById(R.id.txtUsuario)).setText(usuario);
            ((EditText) login.findViewById(R.id.txtSenha)).setText(System.getProperty("senha", ""));
            // Pops the starts left over from setup, so the wait below sees only the screen the
            // login opens.
            while (shadowOf(login).getNextStartedActivity() != null) {
                // only the screen this login opens counts
            }
            login.findViewById(R.id.btnLogar).performClick();
            Intent[] aberta = new Intent[1];
            // The one-element array carries the intent out of the lambda. The component check
            // skips starts that have no explicit target screen.
            AppTeste.esperar(() -> (aberta[0] = shadowOf(login).getNextStartedActivity()) != null
                    && aberta[0].getComponent() != null);
            Class<? extends Activity> tela = Class.forName(aberta[0].getComponent().getClassName()).asSubclass(Activity.class);
            mostrar(Robolectric.buildActivity(tela, aberta[0]).setup().visible().get(), "depois_login");
        }
        // Stops the server replacement and closes the database singletons.
        AppTeste.fechar();
    }

    /** Prints the screen's texts and saves its picture under target/. */
    private static void mostrar(Activity tela, String nome) throws Exception {
        // A condition that always holds makes this a single pass over the main looper, so posted
        // work has run before the screen is read.
        AppTeste.esperar(() -> true);
        View raiz = tela.getWindow().getDecorView();
        System.out.println("== " + tela.getClass().getSimpleName());
        textos(raiz);
        // Sized from the laid-out decor view, one ARGB_8888 pixel per view pixel.
        Bitmap imagem = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagem));
        File arquivo = new File("target", nome + ".png");
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Imagem: " + arquivo.getAbsolutePath());
    }

    /**
     * Walks the view tree depth-first. A hidden view stops the walk into its children. An empty
     * TextView prints its hint instead, and one with neither text nor hint prints nothing.
     */
    private static void textos(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence texto = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (texto != null && texto.length() > 0) {
                System.out.println("  " + texto);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                textos(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
