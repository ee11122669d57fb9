/*
 * Runs GPS tracking under Robolectric with a logged-in technician, a granted fine-location
 * permission, a fixed device id and a sticky battery broadcast, and feeds fixes through the shadow
 * LocationManager. The tests check three paths. The SAVE_GPS alarm path stores one row and rearms
 * its alarm. GPSTracker's fixes reach LocationUpdatesService.lastLocation and its
 * activity-recognition PendingIntent reaches ActivityRecognizedService. A status change copies the
 * last location. Each test polls with esperar for asynchronous work, and SincTeste.fechar tears
 * state down after each one.
 */
package br.com.torrovex.gps;

import static br.com.torrovex.AppTeste.ctx;
import static br.com.torrovex.AppTeste.esperar;
import static br.com.torrovex.sync.SincTeste.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.provider.Settings;

import br.com.torrovex.ActivityRecognizedService;
import br.com.torrovex.AppTeste;
import br.com.torrovex.LocationUpdatesService;
import br.com.torrovex.checklist.usecase.SalvarHistoricoAtividadeUseCase;
import br.com.torrovex.jobs.TimerService;
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;
import br.com.torrovex.roomSqlite.dao.GpsDAO;
import br.com.torrovex.sync.SincTeste;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * GPS capture (GP2), the location and activity-recognition components GPSTracker runs (GP4) and
 * the last-location holder they feed (GP5). Play services is not here: the fixes come from the
 * LocationManager (Robolectric's shadow).
 */
@RunWith(RobolectricTestRunner.class)
public class GPSTrackerTest {

    /**
     * posicao drives the shadow of this system service, so the tracker has to take its updates
     * from the same LocationManager.
     */
    private final LocationManager lm = (LocationManager) ctx().getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void sessao() {
        AppTeste.servidor();
        AppTeste.sessao("tecnico", "tec123");
        // Android needs fine-location permission before location updates can be requested, so it
        // is granted before each test.
        shadowOf((Application) ctx()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(ctx().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        // The sticky broadcast reports level 80 on scale 100, which the first test expects to read
        // back as the battery string "80.0" in the stored row.
        ctx().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @After
    public void fechar() throws Exception {
        SincTeste.fechar();
    }

    private void posicao(double lat, double lng) {
        // The fix comes from the GPS provider with 5 m accuracy and is stamped with the current
        // time on both the wall clock and the elapsed-realtime clock.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }

    @Test
    public void oAlarmeSaveGpsCapturaUmaPosicaoERearmaOAlarme() {
        new TimerService().onReceive(ctx(), new Intent(ctx(), TimerService.class).setAction("br.com.torrovex.SAVE_GPS"));
        // The service is created and started before any fix exists, so the stored row can only
        // come from the fix that posicao supplies next.
        Robolectric.buildService(GPSTracker.class, SincTeste.iniciado()).create().startCommand(0, 1);
        posicao(-19.9215, -43.942);
        // Polls until exactly one GPS row exists. A second capture would make this wait time out.
        esperar(() -> db().getGpsRoom().findAll().blockingGet().size() == 1);
        GpsDAO gps = db().getGpsRoom().findAll().blockingGet().get(0);
        assertEquals(1001, gps.getIdFuncionario());
        assertEquals("80.0", gps.getBateria());
        // The location column holds JSON, so it is parsed into Localizacao2 to compare the
        // latitude within 1e-6.
        assertEquals(-19.9215, new Gson().fromJson(gps.getLocalizacao(), Localizacao2.class).getLatitude(), 1e-6);
        // The next scheduled alarm must carry SAVE_GPS again, which shows the capture rescheduled
        // itself.
        PendingIntent alarme = shadowOf((AlarmManager) ctx().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation;
        assertEquals("br.com.torrovex.SAVE_GPS", shadowOf(alarme).getSavedIntent().getAction());
    }

    @Test
    public void osComponentesLevamAsPosicoesAoUltimoLocalEAAtividadeAoGpsTracker() {
        // The service is only created, never started, so creation alone must register the location
        // and activity components.
        Robolectric.buildService(GPSTracker.class).create();
        posicao(-19.93, -43.95);
        esperar(() -> LocationUpdatesService.lastLocation != null && LocationUpdatesService.lastLocation.getLatitude() == -19.93);
        // The fix updates lastLocation but stores no GPS row; rows are written only on the alarm
        // path shown above.
        assertTrue(db().getGpsRoom().findAll().blockingGet().isEmpty());
        Intent deteccao = new Intent(ctx(), ActivityRecognizedService.class);
        // With FLAG_NO_CREATE, getService returns null unless a matching PendingIntent already
        // exists, so a non-null result proves the tracker registered one for
        // ActivityRecognizedService.
        assertNotNull(PendingIntent.getService(ctx(), 0, deteccao, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        // The result goes under the extra key that ActivityRecognitionResult reads: STILL at
        // confidence 90, with both clock stamps.
        deteccao.putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                new ActivityRecognitionResult(new DetectedActivity(DetectedActivity.STILL, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        Robolectric.buildService(ActivityRecognizedService.class, deteccao).create().startCommand(0, 1);
        // Expects the detected activity to be written to flutter.activity in
        // maxservices_preferences. The empty default keeps contains from running on null before
        // the write.
        esperar(() -> ctx().getSharedPreferences("maxservices_preferences", Context.MODE_PRIVATE).getString("flutter.activity", "").contains("STILL"));
    }

    @Test
    public void aMudancaDeStatusLevaOUltimoLocal() {
        Robolectric.buildService(GPSTracker.class).create();
        posicao(-19.94, -43.96);
        esperar(() -> LocationUpdatesService.lastLocation != null && LocationUpdatesService.lastLocation.getLatitude() == -19.94);
        // Gson's lenient parsing accepts the unquoted keys and builds a transition from status 2
        // to status 6.
        AtividadeFluxoTransicaoDAO transicao = new Gson().fromJson("{idStatusAtual:2,idStatusProx:6}", AtividadeFluxoTransicaoDAO.class);
        // The use case is expected to copy lastLocation's latitude and longitude, as strings, into
        // the unsynced status row read next.
        new SalvarHistoricoAtividadeUseCase(db()).invoke(5001, transicao, "g-1", ctx());
        AtividadeHistoricoStatusDAO status = db().getAtividadeHistoricoStatusRoom().getStatusNotSync().get(0);
        assertEquals("-19.94", status.getLatitude());
        assertEquals("-43.96", status.getLongitude());
    }
}
