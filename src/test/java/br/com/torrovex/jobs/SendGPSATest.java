/*
 * Drives the SendGPSA upload alarm against the test server. Three unsynced GPS rows for two
 * employees are stored, the alarm is fired, and the server's posicoes list must be grouped per
 * employee while the local rows are marked synced. Next, a stored token with a past expiry is set,
 * and the next firing must leave the new row unsynced and schedule no further alarm.
 */
package br.com.torrovex.jobs;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static br.com.torrovex.sync.SincTeste.db;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import br.com.torrovex.AppTeste;
import br.com.torrovex.roomSqlite.dao.GpsDAO;
import br.com.torrovex.servidor.ServidorTeste;
import br.com.torrovex.sync.SincTeste;
import br.com.torrovex.utils.AndroidUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The GPS upload (GP3): the SEND_GPS alarm that login schedules, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SendGPSATest {

    /**
     * This shadow lets the test read the pending alarm and fire it by hand instead of waiting on
     * real time.
     */
    private final ShadowAlarmManager alarmes = shadowOf((AlarmManager) ctx().getSystemService(Context.ALARM_SERVICE));

    @Before
    public void sessao() {
        SincTeste.meioDia();
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
    }

    @After
    public void fechar() throws Exception {
        SincTeste.fechar();
    }

    /**
     * Inserts one unsynced row (final argument false) for the given employee, with the latitude
     * spliced into the location JSON.
     */
    private void posicao(int idFuncionario, double lat) {
        db().getGpsRoom().insert(new GpsDAO(0, "PDA_TEC", "imei-teste", idFuncionario, 101, "1.7.3 - PRD", "15", "80.0",
                "{\"Data\":\"2024-01-01 10:00:00\",\"UserMoment\":\"2024-01-01 10:00:00\",\"flagGpsAtivo\":true,\"latitude\":" + lat + ",\"longitude\":-43.9}", false));
    }

    @Test
    public void oAlarmeEnviaAsPosicoesPorFuncionarioEParaQuandoOTokenVence() {
        posicao(1001, -19.91);
        posicao(1001, -19.92);
        posicao(1002, -19.93);
        SendGPSA.scheduleJob(ctx());
        alarmes.fireAlarm(alarmes.peekNextScheduledAlarm());
        // Waits until no unsynced row is left, then expects two server positions for employee 1001
        // and one for 1002, matching the three inserts.
        esperar(() -> db().getGpsRoom().getAllNotSync().blockingGet().isEmpty());
        assertEquals(2, ServidorTeste.estado().onde("posicoes", "idFuncionario", 1001).size());
        assertEquals(1, ServidorTeste.estado().onde("posicoes", "idFuncionario", 1002).size());

        posicao(1001, -19.94);
        // The expiry date lies in the past, so the next firing must stop the cycle. No alarm is
        // left scheduled, and the one row added after the first upload stays unsynced.
        AndroidUtil.savePreference(ctx(), "tokenCoretecnico", "{\"dataExpiracao\":\"2020-01-01T10:00:00.000000Z\"}");
        alarmes.fireAlarm(alarmes.peekNextScheduledAlarm());
        esperar(() -> alarmes.peekNextScheduledAlarm() == null);
        assertEquals(1, db().getGpsRoom().getAllNotSync().blockingGet().size());
    }
}
