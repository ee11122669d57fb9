package br.com.torrovex.sync;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import br.com.torrovex.AppTeste;
import br.com.torrovex.roomSqlite.MaxlineDatabase;

import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.time.ZoneOffset;
import java.util.Arrays;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/**
 * Test support of the background jobs: ServicoSinc run as the framework runs an IntentService
 * (onStartCommand hands the intent to its worker thread), the services the app started, and the
 * database singletons dropped after each test (they keep the first test's context).
 */
public final class SincTeste {

    private SincTeste() {
    }

    public static MaxlineDatabase db() {
        return MaxlineDatabase.getInstanceSync(AppTeste.ctx());
    }

    public static <T> T json(String json, Class<T> tipo) {
        return new Gson().fromJson(json, tipo);
    }

    /** ServicoSinc started with that "run" extra. */
    public static void sinc(String run) {
        iniciar(new Intent(AppTeste.ctx(), ServicoSinc.class).putExtra("run", run));
    }

    /** Starts the service the intent names as the framework would: created, then given the intent. */
    public static void iniciar(Intent intent) {
        Robolectric.buildService(ServicoSinc.class, intent).create().startCommand(0, 1);
    }

    /** Waits until every step of the ServicoSinc runs has ended (each goes on in a thread of its own). */
    public static void terminado() {
        terminado(ServicoSinc.class);
    }

    /** Waits until no thread runs code of that class (or of its inner classes). */
    public static void terminado(Class<?> classe) {
        AppTeste.esperar(() -> Thread.getAllStackTraces().values().stream().noneMatch(pilha -> Arrays.stream(pilha)
                .anyMatch(f -> f.getClassName().startsWith(classe.getName()))));
    }

    /** The next service intent the app started (startService), or null. */
    public static Intent iniciado() {
        return shadowOf((Application) AppTeste.ctx()).getNextStartedService();
    }

    /**
     * Makes it midday on the device clock (the default time zone moved), for the jobs that only
     * run in working hours; fechar() puts the zone back. Call before AppTeste.servidor().
     */
    public static void meioDia() {
        if (original == null) original = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
    }

    private static TimeZone original;

    public static void fechar() throws Exception {
        if (original != null) TimeZone.setDefault(original);
        original = null;
        AppTeste.fechar();
    }
}
