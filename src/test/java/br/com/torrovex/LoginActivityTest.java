/*
 * Each test starts the server replacement and grants the permissions, exact alarms and location
 * that LoginActivity checks. The screen is built from the launcher Intent, and credentials are
 * typed through logar. logar returns once the login either starts a screen or shows a message
 * dialog; a null result means a dialog holds the outcome, read through mensagemDoDialogo. Outcomes
 * are then checked in Robolectric's shadows (started activities and services, scheduled alarms),
 * in WorkManager's unique work, in the EventBus sticky event, or in the server replacement's
 * state.
 */
package br.com.torrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import br.com.torrovex.Activity.homeSupervisor.HomeSupervisor;
import br.com.torrovex.HomeScreen.Home;
import br.com.torrovex.mobile_copasa.R;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.NetworkTestEvent;
import br.com.torrovex.utils.NetworkTestWork;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** The launcher screen: permissions and GPS, login online and offline, what login starts (jobs L1-L6). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Granted before every test. The first test denies the two location permissions and then
     * grants all of them again.
     */
    private static final String[] PERMISSOES = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS};

    @Before
    public void aparelho() {
        AppTeste.servidor();
        Application app = (Application) AppTeste.ctx();
        shadowOf(app).grantPermissions(PERMISSOES);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLocationEnabled(true);
    }

    @After
    public void fechar() throws Exception {
        AppTeste.fechar();
    }

    /** LoginActivity as the launcher starts it. */
    private static LoginActivity abrir() {
        Intent lancador = AppTeste.ctx().getPackageManager().getLaunchIntentForPackage(AppTeste.ctx().getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, lancador).setup().get();
    }

    /** Types the user and password and taps "Logar"; returns the screen login opened. */
    private static Intent logar(LoginActivity login, String usuario, String senha) {
        // Pops earlier starts, so the screen returned belongs to this tap alone.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // only what this login opens counts
        }
        ((EditText) login.findViewById(R.id.txtUsuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.txtSenha)).setText(senha);
        login.findViewById(R.id.btnLogar).performClick();
        Intent[] aberta = new Intent[1];
        // Waits for whichever comes first: a started screen or a message dialog. The array carries
        // the intent out of the lambda.
        AppTeste.esperar(() -> (aberta[0] = shadowOf(login).getNextStartedActivity()) != null || dialogo() != null);
        return aberta[0];
    }

    /** The message dialog on screen (not the progress dialog), or null. */
    private static AlertDialog dialogo() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is a subclass of AlertDialog, so it is ruled out to skip the login's
        // progress. A closed dialog counts as none.
        return d != null && d.isShowing() && !(d instanceof ProgressDialog) ? d : null;
    }

    private static String mensagemDoDialogo() {
        // Reads the text of the latest visible message dialog. It must only be called while
        // dialogo() is not null.
        return ((TextView) dialogo().findViewById(androidx.transition.R.id.message)).getText().toString();
    }

    @Test
    public void semPermissaoPedeLocalizacaoESemGpsAvisa() {
        Application app = (Application) AppTeste.ctx();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = abrir();
        // The location notice is a DialogFragment tagged "dialog". Dismissing it leads on to the
        // permission request.
        DialogFragment alerta = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(alerta instanceof AlertaLocalizacao);
        alerta.dismiss();
        AppTeste.esperar(() -> shadowOf(login).getLastRequestedPermission() != null);
        // The first permission the screen asks for is the coarse one.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(PERMISSOES);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        gps.setLocationEnabled(false);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With the permissions back but GPS off, login stops at a dialog asking to turn GPS on.
        assertNull(logar(login, "tecnico", "tec123"));
        assertEquals(login.getString(R.string.ative_gps), mensagemDoDialogo());
    }

    @Test
    public void tecnicoVaiParaHomeESupervisorParaHomeSupervisor() {
        // Each role gets a fresh screen from the launcher, so the second login does not see the
        // first one's state.
        Intent home = logar(abrir(), "tecnico", "tec123");
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        Intent sup = logar(abrir(), "supervisor", "sup123");
        assertEquals(HomeSupervisor.class.getName(), sup.getComponent().getClassName());
    }

    @Test
    public void recusasDoServidorDaoAsMensagensDoLogin() {
        LoginActivity login = abrir();
        assertNull(logar(login, "tecnico", "errada"));
        assertEquals(login.getString(R.string.usuario_ou_senha_invalido), mensagemDoDialogo());
        // Dismissing before the next attempt matters: dialogo reads the latest alert, and a
        // leftover one would satisfy logar's wait at once.
        dialogo().dismiss();
        assertNull(logar(login, "bloqueado", "blq123"));
        assertEquals("Login bloqueado", mensagemDoDialogo());
        dialogo().dismiss();
        assertNull(logar(login, "inativo", "ina123"));
        assertEquals("Perfil inativo", mensagemDoDialogo());
    }

    /** Offline: the saved password enters, three wrong ones block; the server's acceptance of the right one clears the block. */
    @Test
    public void offlineEntraComASenhaSalvaEBloqueiaNaTerceiraFalha() {
        // A first online login stores the credentials that the offline checks below compare
        // against.
        logar(abrir(), "tecnico", "tec123");
        ServidorTeste.parar();
        // With the server stopped, the right saved password still enters offline.
        assertEquals(Home.class.getName(), logar(abrir(), "tecnico", "tec123").getComponent().getClassName());
        LoginActivity login = abrir();
        // Three wrong tries. After them even the right password is refused with the offline-block
        // message.
        for (int i = 0; i < 3; i++) {
            assertNull(logar(login, "tecnico", "errada"));
            assertEquals(login.getString(R.string.usuario_ou_senha_invalido), mensagemDoDialogo());
            dialogo().dismiss();
        }
        assertNull(logar(login, "tecnico", "tec123"));
        assertEquals(login.getString(R.string.usuario_bloqueado_excedeu_offline), mensagemDoDialogo());
        // Starts a fresh server replacement and saves its URL. The online acceptance then lets the
        // same user in again.
        AppTeste.servidor();
        assertEquals(Home.class.getName(), logar(abrir(), "tecnico", "tec123").getComponent().getClassName());
    }

    /** Offline, another login (with or without an earlier reply kept) does not enter as the saved user. */
    @Test
    public void offlineOutroUsuarioNaoEntraComoOSalvo() {
        // Two users log in online, tecnico last. tecnico2 thus has an earlier reply kept, while
        // novato has none.
        logar(abrir(), "tecnico2", "tec456");
        logar(abrir(), "tecnico", "tec123");
        ServidorTeste.parar();
        LoginActivity login = abrir();
        assertNull(logar(login, "tecnico2", "tec123x"));
        assertEquals(login.getString(R.string.usuario_ou_senha_invalido), mensagemDoDialogo());
        dialogo().dismiss();
        assertNull(logar(login, "novato", "tec123x"));
        // A login that never entered online gets the offline-unavailable message rather than the
        // invalid-password one.
        assertEquals(login.getString(R.string.usuario_off), mensagemDoDialogo());
    }

    @Test
    public void loginEnfileiraAsSincronizacoesEArmaOsAlarmes() throws Exception {
        logar(abrir(), "tecnico", "tec123");
        WorkManager wm = WorkManager.getInstance(AppTeste.ctx());
        for (String nome : new String[]{"SyncEsporadico", "SyncFrequente", "SyncStatus"}) {
            // The unique work name serves as the assertion message. Each of the three periodic
            // syncs must be enqueued exactly once.
            assertEquals(nome, 1, wm.getWorkInfosForUniqueWork(nome).get().size());
        }
        Application app = (Application) AppTeste.ctx();
        java.util.Set<String> runs = new java.util.HashSet<>();
        // Pops every started service and collects the "run" extra of each ServicoSinc start.
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            if (ServicoSinc.class.getName().equals(s.getComponent().getClassName())) runs.add(s.getStringExtra("run"));
        }
        assertTrue(runs.containsAll(java.util.Arrays.asList("mat", "time")));
        java.util.Set<String> alarmes = new java.util.HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Each alarm is identified by the action of the Intent held in its PendingIntent.
            alarmes.add(shadowOf(a.operation).getSavedIntent().getAction());
        }
        // Two alarms are expected: one to save positions and one to send them.
        assertTrue(alarmes.containsAll(java.util.Arrays.asList("br.com.torrovex.SAVE_GPS", "br.com.torrovex.SEND_GPS")));
    }

    @Test
    public void tokenDoFirebaseVaiParaOServidor() throws Exception {
        // A token FCM already holds on the device (Google's servers can't be reached here), with
        // the marker file FCM keeps beside it.
        new File(ContextCompat.getNoBackupFilesDir(AppTeste.ctx()), "com.google.android.gms.appid-no-backup").createNewFile();
        AppTeste.ctx().getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|104729461207|*", "{\"token\":\"fcm-token-1\",\"appVersion\":\"2778\",\"timestamp\":" + System.currentTimeMillis() + "}")
                .commit();
        logar(abrir(), "tecnico", "tec123");
        // The token is sent in the background after login, so the test waits for exactly one entry
        // on the server.
        AppTeste.esperar(() -> ServidorTeste.estado().lista("tokensPda").size() == 1);
        assertEquals("fcm-token-1", ServidorTeste.estado().lista("tokensPda").get(0).getAsJsonObject().get("Token").getAsString());
    }

    @Test
    public void versaoAntigaPedeAtualizacaoNaLoja() {
        // The test expects 9.0.0 to be above the installed version, so the server's minimum makes
        // the login ask for an update.
        ServidorTeste.estado().dados.getAsJsonObject("config").addProperty("versaoMinima", "9.0.0");
        LoginActivity login = abrir();
        assertNull(logar(login, "tecnico", "tec123"));
        assertEquals(login.getString(R.string.versao_desatualizada), mensagemDoDialogo());
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] loja = new Intent[1];
        AppTeste.esperar(() -> (loja[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, loja[0].getAction());
        // The dialog's positive button opens the store page for this app's package.
        assertEquals("market://details?id=br.com.torrovex.mobile_copasa", loja[0].getDataString());
    }

    @Test
    public void botoesSairAjudaEDiagnostico() {
        LoginActivity login = abrir();
        login.findViewById(R.id.btnEVRegistros).performClick();
        assertEquals(AjudaWebViewActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.btnDiagnosticos).performClick();
        assertEquals(Diagnostico.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Sair closes the login screen itself rather than starting another.
        login.findViewById(R.id.btnSair).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void sondaDeConexaoPublicaOResultado() throws Exception {
        WorkManager wm = WorkManager.getInstance(AppTeste.ctx());
        // The probe runs while the server is up. The sticky NetworkTestEvent it posts then reports
        // a connection.
        wm.enqueue(OneTimeWorkRequest.from(NetworkTestWork.class)).getResult().get();
        assertTrue(EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection);
        ServidorTeste.parar();
        // A second run after the server stops replaces the sticky event with one reporting no
        // connection.
        wm.enqueue(OneTimeWorkRequest.from(NetworkTestWork.class)).getResult().get();
        assertFalse(EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection);
    }
}
