/*
 * Keeps a reference time, called cloud time here, that survives manual clock changes by pairing
 * clock readings with stored values in shared preferences. onReceive accepts at most one
 * time-changed broadcast per second and starts ServicoSinc in "timeOnly" mode. A background thread
 * then waits for the sync flag to clear and advances the stored reference. Within a minute of boot
 * it uses the wall-clock delta; later it uses the monotonic time since the saved boot mark.
 * mHandler takes one GPS fix and stores its time, shifted by the user's hour offset, as a new
 * reference. All paths share the same preference keys.
 */
package br.com.torrovex.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import br.com.torrovex.Usuario;
import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

public class TimeChangeReceiver extends BroadcastReceiver {

    /**
     * Context from the latest onReceive call; mHandler and its listener read it, so a message must
     * not be handled before onReceive has run on this instance.
     */
    private Context ct;

    /**
     * Static, so shared by every receiver instance; a GPS request is made only while it is false,
     * and the listener sets it back to false on a fix.
     */
    private static Boolean rodando = false;

    LocationListener locationListener = null;

    private LocationManager locationManager = null;

    private UserSession userSession;

    /**
     * Static elapsed-realtime mark of the last accepted broadcast, so the one-second throttle
     * holds even when different receiver instances get the broadcasts.
     */
    private static long lastRun = 0;

    @Override
    public void onReceive(final Context context, Intent intent) {

        //Rodar apenas uma vez por segundo
        if (SystemClock.elapsedRealtime() - lastRun < 1000) return;
        // Uses elapsedRealtime, not wall-clock time, so the throttle is unaffected by the very
        // clock change being reported; a second broadcast 400 ms later is dropped.
        lastRun = SystemClock.elapsedRealtime();

        ct = context;

        String action = intent.getAction();

        lastRun = SystemClock.elapsedRealtime();

        // Only ACTION_TIME_CHANGED does any work; other actions just update the throttle mark.
        if (action.equals(Intent.ACTION_TIME_CHANGED)) {
            try {
                // The syncing flag is raised before the service starts so waitSync in the thread
                // below blocks until Util.isSyncing() turns false; if starting fails the flag is
                // lowered here so the thread does not wait on it.
                Util.setSyncing(true);
                Intent i = new Intent(ct, ServicoSinc.class);
                i.putExtra("run", "timeOnly");
                ct.startService(i);
            } catch (Exception e) {
                Util.setSyncing(false);
                e.printStackTrace();
            }

            // Runs off the main thread because waitSync sleeps in a loop and the rest does
            // preference reads and writes.
            Thread thread = new Thread() {
                @Override
                public void run() {

                    waitSync();

                    long currentTime = System.currentTimeMillis();
                    long bootTime = SystemClock.elapsedRealtime();

                    //Se a requisicao foi feita menos de meio minuto atras nao recalcula
                    String savedPreference = AndroidUtil.getPreference(ct, "dePara1");

                    // dePara1 holds "androidMillis|cloudMillis" from the last server request; a
                    // parse failure leaves both at 0.
                    if (savedPreference != null && savedPreference.contains("|")) {
                        String[] depara = savedPreference.split("\\|");
                        long reqAndroidTime = 0;
                        long reqCloudTime = 0;
                        try {
                            reqAndroidTime = Long.parseLong(depara[0]);
                            reqCloudTime = Long.parseLong(depara[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String timeOk = AndroidUtil.getPreference(ct, "timeOk");

                        long delaySinc = currentTime - reqAndroidTime;


                        // Stops when the server pair is under 30 s old and timeOk is "true": saved
                        // at 10,000 and now 25,000 gives 15,000 ms, so nothing is recomputed. A
                        // zero or negative delay, meaning the clock was moved back past the
                        // request, does not qualify.
                        if (delaySinc < (30 * 1000) && delaySinc > 0 && timeOk != null && timeOk.equals("true")){
                            //Estamos ja com a sincronização da última ida ao servidor
                            return;
                        }
                    }

                    // Reads whether automatic network time is on, from Settings.Global on API 17
                    // and later and from Settings.System before that.
                    Boolean oldSetting = false;
                    if (Build.VERSION.SDK_INT >= 17)
                    {
                        oldSetting = Settings.Global.getInt(ct.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
                    }
                    else
                    {
                        oldSetting = Settings.System.getInt(ct.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
                    }

                    // elapsedRealtime restarts at boot, so during the first minute the saved
                    // timeBoot belongs to the previous boot and the reference is advanced by
                    // wall-clock delta instead.
                    if (bootTime < (60L * 1000L)) {

                        Log.i("TimeChange", "< 60000");

                        String aux = AndroidUtil.getPreference(ct, "dePara2");
                        long curTimeAndroid = System.currentTimeMillis();
                        long curTimeBoot = SystemClock.elapsedRealtime();
                        if (aux != null && aux.contains("|")) {
                            //Calcula a diferenteça do tempo em milisegundos desde a ultima marcação
                            String[] depara = aux.split("\\|");
                            long timeAndroid = 0;
                            long timeCloud = 0;
                            try {
                                timeAndroid = Long.parseLong(depara[0]);
                                timeCloud = Long.parseLong(depara[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Advances the saved cloud time by the wall-clock time elapsed since
                            // it was recorded: with dePara2 "1000|5000" and now 4000 the result is
                            // 4000 - 1000 + 5000 = 8000.
                            long tempoDecorrido = curTimeAndroid - timeAndroid + timeCloud;


                            // Stores the new pair and the current boot mark, so later broadcasts
                            // measure from this point; origem "boot" makes the elapsed-time branch
                            // read dePara2.
                            AndroidUtil.savePreference(ct, "dePara2", curTimeAndroid + "|" + tempoDecorrido);
                            AndroidUtil.savePreference(ct, "timeBoot", ("" + curTimeBoot));
                            AndroidUtil.savePreference(ct, "timeAndroid", ("" + curTimeAndroid));
                            AndroidUtil.savePreference(ct, "timeNuvem", ("" + tempoDecorrido));
                            AndroidUtil.savePreference(ct, "origem", "boot");

                            // 21000 * 60 ms is 21 minutes; a larger wall-clock jump, or a clock
                            // earlier than the saved mark (checked below), sets timeOk to "false"
                            // with a short reason code.
                            if ((curTimeAndroid - timeAndroid) > (21000 * 60)) {
                                AndroidUtil.savePreference(ct, "timeOk", "false");
                                AndroidUtil.savePreference(ct, "motivoTimeOk", ">21");
                            }

                            if (curTimeAndroid < timeAndroid) {
                                AndroidUtil.savePreference(ct, "timeOk", "false");
                                AndroidUtil.savePreference(ct, "motivoTimeOk", "<Ref");
                            }
                        }



                    } else {

                        // timeBoot is the elapsedRealtime saved with the last reference; a missing
                        // or unparsable value leaves 0.
                        String bootTm = AndroidUtil.getPreference(ct, "timeBoot");
                        long savedTimeBoot = 0;

                        if (bootTm != null && !bootTm.isEmpty()) {
                            try {
                                savedTimeBoot = Long.parseLong(bootTm);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        //Se o tempo decorrido desde o boot é maior que o salvo, atualiza a referência de tempo
                        if (bootTime > savedTimeBoot) {
                            // bootTime above the saved mark means no reboot since it was saved, so
                            // the monotonic delta is valid; otherwise nothing is recomputed and
                            // only timeChange is set.
                            try {

                                //verifica a origem do valor de referência
                                String origem = AndroidUtil.getPreference(ct, "origem");

                                // Without an origin there is no pair to extend; this return also
                                // ends the thread before timeChange is saved.
                                if (origem == null) {
                                    return;
                                }

                                //Delta de tempo
                                long rebTimeAndroid = 0;
                                String aux = "";

                                // GPS reads dePara3, Nuvem reads dePara1, and any other origin,
                                // such as boot, reads dePara2.
                                if (origem.equals("GPS")) {
                                    aux = AndroidUtil.getPreference(ct, "dePara3");
                                } else if (origem.equals("Nuvem")) {
                                    aux = AndroidUtil.getPreference(ct, "dePara1");
                                } else {
                                    aux = AndroidUtil.getPreference(ct, "dePara2");
                                }

                                if (aux != null && aux.contains("|")) {
                                    //Lê o tempo de referência da última marcação
                                    String[] depara = aux.split("\\|");
                                    long timeAndroid = 0;
                                    long timeCloud = 0;
                                    try {
                                        timeAndroid = Long.parseLong(depara[0]);
                                        timeCloud = Long.parseLong(depara[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Only the cloud half of the pair is used; the elapsed part
                                    // comes from the boot clock, not from the Android half.
                                    rebTimeAndroid = timeCloud;
                                }

                                //Guarda o tempo atual
                                long curTimeAndroid = System.currentTimeMillis();
                                long curTimeBoot = SystemClock.elapsedRealtime();

                                //Calcula a diferenteça do tempo em milisegundos desde a ultima marcação
                                long tempoDecorrido = (curTimeBoot - savedTimeBoot);

                                //Soma o tempo de referencia com o tempo que passou desde a ultima vez
                                long timeNuvem = tempoDecorrido + rebTimeAndroid;

                                // timeNuvem is boot delta plus reference: savedTimeBoot 100,000,
                                // curTimeBoot 160,000 and reference 5,000,000 give 5,060,000,
                                // regardless of any manual wall-clock change.
                                AndroidUtil.savePreference(ct, "dePara2", curTimeAndroid + "|" + timeNuvem);
                                AndroidUtil.savePreference(ct, "timeBoot", ("" + curTimeBoot));
                                AndroidUtil.savePreference(ct, "timeAndroid", ("" + curTimeAndroid));
                                AndroidUtil.savePreference(ct, "timeNuvem", ("" + timeNuvem));
                                AndroidUtil.savePreference(ct, "origem", "boot");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Set after this branch whether or not a recalculation happened, but never
                        // in the first-minute branch.
                        AndroidUtil.savePreference(ct, "timeChange", "1");
                    }
                }
            };
            thread.start();
        }
    }

    /**
     * Bound to the main looper so requestLocationUpdates, called here without a looper argument,
     * delivers fixes on a thread that has one.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message inputMessage) {

            locationManager = (LocationManager)   ct.getSystemService(Context.LOCATION_SERVICE);

            // The listener is created once per receiver instance and reused on later messages.
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    // On the first fix it unregisters itself and clears rodando, so each request
                    // yields one reading.
                    public void onLocationChanged(Location location) {
                        if (locationManager != null)
                            locationManager.removeUpdates(this);

                        locationManager = null;

                        rodando = false;

                        Usuario usu = (Usuario) userSession.getAttribute(ct);

                        long tempoAndroid = System.currentTimeMillis();
                        long tempoBoot = SystemClock.elapsedRealtime();

                        long tempoGPS = location.getTime();

                        try {
                            // Offsets below 100 are taken as hours and added to the GPS time, so
                            // -3 shifts it by -10,800,000 ms; 100 or more returns without saving
                            // anything. If reading the user throws, the unshifted GPS time is
                            // saved.
                            if (usu.getTime() < (100)) {
                                tempoGPS = tempoGPS + (usu.getTime() * (1000 * 60 * 60));
                            } else {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The fix becomes the pair for both dePara2 and dePara3, with origem GPS
                        // and a fresh boot mark, so the elapsed-time branch of onReceive extends
                        // it from here.
                        AndroidUtil.savePreference(ct, "timeNuvem", ("" + tempoGPS));
                        AndroidUtil.savePreference(ct, "timeAndroid", ("" + tempoAndroid));
                        AndroidUtil.savePreference(ct, "dePara2", tempoAndroid + "|" + tempoGPS);
                        AndroidUtil.savePreference(ct, "dePara3", tempoAndroid + "|" + tempoGPS);
                        AndroidUtil.savePreference(ct, "timeBoot", ("" + tempoBoot));
                        AndroidUtil.savePreference(ct, "timeOk", "true");
                        AndroidUtil.savePreference(ct, "origem", "GPS");
                        AndroidUtil.savePreference(ct, "timeChange", "1");
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    public void onProviderEnabled(String provider) {
                    }

                    public void onProviderDisabled(String provider) {
                    }
                };
            }

            // Asks for every update with no minimum time or distance; the listener removes itself
            // after the first.
            if (locationManager != null && !rodando) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListener);
            }
        }
    };

    /**
     * Sleeps at least once for 100 ms, then keeps polling every 100 ms while Util.isSyncing() is
     * true; an interrupt is logged and the loop goes on.
     */
    private void waitSync(){
        do {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        while(Util.isSyncing());
    }
}
