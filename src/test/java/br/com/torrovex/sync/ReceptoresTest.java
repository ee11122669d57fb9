/*
 * Drives the boot and clock-change receivers under Robolectric against the backend replacement,
 * with a technician session opened before each test and the shared test state closed after it.
 * Each receiver test calls onReceive directly, waits for the service intent the receiver started,
 * checks that it asks for the "timeOnly" run, and runs it through SincTeste. It then polls the
 * preferences that run writes. The alarm test reads the shadow AlarmManager instead, to see the
 * repeating notification alarm scheduled and then removed.
 */
package br.com.torrovex.sync;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static br.com.torrovex.sync.SincTeste.db;
import static br.com.torrovex.sync.SincTeste.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import br.com.torrovex.AppTeste;
import br.com.torrovex.BootReceiver;
import br.com.torrovex.Notificacao;
import br.com.torrovex.adapter.TimeChangeReceiver;
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Date;

/** Boot (S9) and clock change (S10): the time-only sync, then the time reference they keep. */
@RunWith(RobolectricTestRunner.class)
public class ReceptoresTest {

    @Before
    public void sessao() {
        // The backend replacement is started before the session is opened, the same order every
        // test class here uses.
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
    }

    @After
    public void fechar() throws Exception {
        // Restores any time zone moved by SincTeste.meioDia and closes AppTeste state, so database
        // singletons tied to this test's context do not reach the next test.
        SincTeste.fechar();
    }

    private static String pref(String chave) {
        return AndroidUtil.getPreference(ctx(), chave);
    }

    /** Runs the ServicoSinc the receiver started, once its thread has started it. */
    private static void servicoIniciado() {
        // A one-element array lets the lambda keep the intent it finds, and esperar repeats the
        // check because the receiver starts the service from a thread of its own.
        Intent[] iniciado = {null};
        esperar(() -> (iniciado[0] = SincTeste.iniciado()) != null);
        assertEquals("timeOnly", iniciado[0].getStringExtra("run"));
        // Robolectric does not run the started service by itself, so it is created here and handed
        // the intent the receiver built.
        SincTeste.iniciar(iniciado[0]);
    }

    @Test
    public void oBootAcertaAReferenciaDeHoraPeloServidor() {
        new BootReceiver().onReceive(ctx(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        servicoIniciado();
        esperar(() -> "Nuvem".equals(pref("origem")) && !Util.isSyncing());
        // dePara1 holds two values split by "|"; the second is the server time in milliseconds,
        // and it must lie within 60000 ms of the local clock.
        long nuvem = Long.parseLong(pref("dePara1").split("\\|")[1]);
        assertTrue(Math.abs(System.currentTimeMillis() - nuvem) < 60000);
        assertEquals("true", pref("timeOk"));
    }

    /** The receiver's repeating alarm brings the notifications every ten minutes, and is cancelled again. */
    @Test
    public void alarmeDoReceptorTrazAsNotificacoesECancela() {
        AlarmManager alarmes = (AlarmManager) ctx().getSystemService(Context.ALARM_SERVICE);
        new BootReceiver().startAlarm(ctx());
        ShadowAlarmManager.ScheduledAlarm alarme = shadowOf(alarmes).getNextScheduledAlarm();
        assertEquals(Notificacao.class.getName(), shadowOf(alarme.operation).getSavedIntent().getComponent().getClassName());
        // 600000 ms is the ten-minute repeat interval.
        assertEquals(600000, alarme.interval);
        new BootReceiver().cancelAlarm(ctx());
        assertNull(shadowOf(alarmes).getNextScheduledAlarm());
    }

    @Test
    public void aMudancaDoRelogioAvancaAReferenciaPeloTempoDesdeOBoot() {
        // Advancing uptime by five minutes keeps the boot reference saved below, 60000 ms earlier,
        // from going negative.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        // Saves a device time taken 120000 ms ago on the wall clock, paired with a server
        // reference of 1000000.
        AndroidUtil.savePreference(ctx(), "dePara1", (System.currentTimeMillis() - 120000) + "|1000000");
        // The reference was taken 60000 ms of uptime before now.
        AndroidUtil.savePreference(ctx(), "timeBoot", String.valueOf(SystemClock.elapsedRealtime() - 60000));
        AndroidUtil.savePreference(ctx(), "origem", "Nuvem");
        // The ParametrosPonto query is marked as just run, and the assertion below expects a value
        // derived from the saved reference rather than a fresh server time.
        ConfiguracaoSyncDAO consultaRecente = json("{nomeServico:'api/mobile/ParametrosPonto',tempo:60}", ConfiguracaoSyncDAO.class);
        consultaRecente.setUltimaExecucao(new Date());
        db().getConfiguracaoSyncRoom().salvar(consultaRecente);
        // Read before the receiver runs, so the upper bound below covers the uptime that passes
        // during the run.
        long antes = SystemClock.elapsedRealtime();
        new TimeChangeReceiver().onReceive(ctx(), new Intent(Intent.ACTION_TIME_CHANGED));
        servicoIniciado();
        esperar(() -> "1".equals(pref("timeChange")));
        long nuvem = Long.parseLong(pref("timeNuvem"));
        // Worked example: 1000000 plus the 60000 ms of uptime since timeBoot gives 1060000, plus
        // at most the uptime spent in the run. A wall-clock difference would have given 1120000,
        // so only uptime is used.
        assertTrue(nuvem >= 1060000 && nuvem <= 1060000 + SystemClock.elapsedRealtime() - antes);
    }
}
