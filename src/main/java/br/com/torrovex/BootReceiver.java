/*
 * After boot, starts ServicoSinc in "timeOnly" mode on a worker thread and waits until the Util
 * syncing flag clears. It then updates the estimated server time, timeNuvem, from the
 * android|server time pairs kept in preferences. A main-looper handler asks for one GPS fix and
 * resets those pairs from the fix time plus the user's hour offset. startAlarm and cancelAlarm
 * schedule and clear a repeating notification broadcast.
 */
package br.com.torrovex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import br.com.torrovex.sync.ServicoSinc;
import br.com.torrovex.utils.AndroidUtil;
import br.com.torrovex.utils.UserSession;
import br.com.torrovex.utils.Util;

import java.util.Calendar;

public class BootReceiver extends BroadcastReceiver {

	private Context ct;
	private PendingIntent pendingIntent;
	/**
	 * 1000 × 60 × 10 = 600000 ms, which is ten minutes.
	 */
	int interval_notificacao = 1000 * 60 * 10 * 1;

	private LocationManager locationManager = null;
	/**
	 * Static, so every receiver instance shares it; GPS updates are requested only while it is
	 * false.
	 */
	private static Boolean rodando = false;

	LocationListener locationListener = null;
	
	@Override
	public void onReceive(Context context, final Intent intent) {
		ct = context;

		String act = intent.getAction();

		if (act.equals(Intent.ACTION_BOOT_COMPLETED)) {


			// Runs on its own thread because waitSync sleeps in a loop, and onReceive runs on the
			// main thread.
			new Thread(){
				public void run(){
					try{

						// The flag is set before the service starts so waitSync does not see it
						// clear too early. If startService throws, the flag is cleared so the wait
						// ends after one second.
						Util.setSyncing(true);
						Intent localIntent2 = new Intent(ct,ServicoSinc.class);
						localIntent2.putExtra("run", "timeOnly");
						ct.startService(localIntent2);

					}catch(Exception e){
						Util.setSyncing(false);
						e.printStackTrace();
					}

					waitSync();

					long timeAndroid = System.currentTimeMillis();
					long timeBoot = SystemClock.elapsedRealtime();


					//Atualizar TimeNuvem
					String dePara1 = AndroidUtil.getPreference(ct, "dePara1"); //Base inicial de onde iniciará
					// dePara1 holds "androidMillis|serverMillis". If its reference is less than 30
					// s in the past and timeOk is "true", nothing is rewritten. For example, a
					// reference of 1000 with a current time of 20000 gives 19000 and returns.
					if(dePara1 != null && dePara1.contains("|")){
						long refAndroid1 = 0, refNuvem1 = 0;
						try{
							// A parse failure leaves the reference at 0, so the difference is the
							// full clock value and the early return is skipped.
							refAndroid1 = Long.parseLong(dePara1.split("\\|")[0]);
							refNuvem1 = Long.parseLong(dePara1.split("\\|")[1]);
						}catch(Exception e){
							e.printStackTrace();
						}
						String timeOk = AndroidUtil.getPreference(ct, "timeOk");
						long diferenca = (timeAndroid - refAndroid1);
						if(diferenca < 30000 && diferenca >0 && timeOk != null && timeOk.equals("true")){
							return;
						}
					}

					String dePara2 = AndroidUtil.getPreference(ct, "dePara2"); //Base loop multiples syncs


					timeAndroid = System.currentTimeMillis();
					timeBoot = SystemClock.elapsedRealtime();

					if(dePara2 != null && dePara2.contains("|")){
						long refAndroid = 0,refNuvem = 0;
						try{
							refAndroid = Long.parseLong(dePara2.split("\\|")[0]);
							refNuvem = Long.parseLong(dePara2.split("\\|")[1]);
						}catch(Exception e){
							e.printStackTrace();
						}

						// The server time moves forward by the elapsed local time. For example,
						// "1000|5000" with a current time of 61000 gives a difference of 60000 and
						// saves "61000|65000".
						long diferenca = (timeAndroid - refAndroid);
						long timeNuvem = refNuvem + diferenca;

						AndroidUtil.savePreference(ct, "dePara2", timeAndroid +"|"+timeNuvem);
						AndroidUtil.savePreference(ct, "timeBoot", "" + timeBoot);
						AndroidUtil.savePreference(ct, "timeAndroid", "" + timeAndroid);
						AndroidUtil.savePreference(ct, "timeNuvem", "" + timeNuvem);
						AndroidUtil.savePreference(ct, "origem", "boot");
						// More than 21 minutes (1260000 ms) since the last reference marks the
						// time as not trusted, with the reason ">21".
						if(diferenca > 1000*60*21){
							AndroidUtil.savePreference(ct,"timeOk","false");
							AndroidUtil.savePreference(ct,"motivoTimeOk",">21");
						}
						// A clock that is now behind the reference gives a negative difference, so
						// the time is marked not trusted with the reason "<Ref".
						if(timeAndroid < refAndroid){
							AndroidUtil.savePreference(ct, "timeOk", "false");
							AndroidUtil.savePreference(ct,"motivoTimeOk","<Ref");

						}

					}
				}
			}.start();



		}
	}
	
	/**
	 * Handles any message the same way. It gets the LocationManager, creates the listener once,
	 * and requests GPS updates with no minimum time or distance unless rodando is set.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			
			
			locationManager = (LocationManager) ct.getSystemService(Context.LOCATION_SERVICE);
			if(locationListener == null)
			locationListener = new LocationListener(){

				@Override
				public void onLocationChanged(Location location) {

					// Only the first fix is used: updates are removed and the manager reference is
					// cleared.
					if(locationManager != null)
						locationManager.removeUpdates(this);
					locationManager = null;
					rodando = false;

					Usuario u = (Usuario) new UserSession().getAttribute(ct);
					long timeAndroid = System.currentTimeMillis();
					long timeBoot = SystemClock.elapsedRealtime();
					long timeLoc = location.getTime();

					try {
						// The user's time value is treated as an hour offset, so -3 shifts the fix
						// by -10800000 ms. Values of 100 or more stop without saving. If the user
						// is missing, the exception is caught and the unshifted fix time is saved.
						if(u.getTime() >= 100)
							return;
						timeLoc += (u.getTime() * (60 * 60 * 1000));
					}catch (Exception e){
						e.printStackTrace();
					}
					
					AndroidUtil.savePreference(ct, "timeNuvem", timeLoc + "");
					AndroidUtil.savePreference(ct, "timeAndroid", timeAndroid + "");
					// Both pairs and timeOk "true" are saved, so the next boot computes from this
					// GPS reference.
					AndroidUtil.savePreference(ct, "dePara2", timeAndroid +"|"+timeLoc);
					AndroidUtil.savePreference(ct, "dePara3", timeAndroid +"|"+timeLoc);
					AndroidUtil.savePreference(ct, "timeBoot", timeBoot + "");
					AndroidUtil.savePreference(ct, "timeOk", "true");
					AndroidUtil.savePreference(ct, "timeChange", "1");
					AndroidUtil.savePreference(ct, "origem", "GPS");
					
				}

				@Override
				public void onProviderDisabled(String provider) {
					
				}

				@Override
				public void onProviderEnabled(String provider) {
					
				}

				@Override
				public void onStatusChanged(String provider, int status, Bundle extras) {
					
				}
			};

			if (locationManager != null && !rodando) {
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
			}

		};

	};


	/**
	 * Cancels any matching alarm, then sets a repeating wake-up alarm on elapsed time. The first
	 * one fires after 600000/100 = 6000 ms, and later ones every ten minutes. The wall-clock start
	 * is saved as "boot".
	 */
	public void startAlarm(Context ct) {
		AlarmManager am = (AlarmManager) ct
				.getSystemService(Context.ALARM_SERVICE);

		pendingIntent = notificacao(ct);
		am.cancel(pendingIntent);
		Calendar calendar = Calendar.getInstance();

		am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime()
				+ (interval_notificacao / 100), interval_notificacao,
				pendingIntent);

		AndroidUtil.savePreference(ct, "boot", System.currentTimeMillis() + "");
	}
	
	/**
	 * The broadcast of the notification alarm, equal to the one HomeScreenFragment schedules (same
	 * component, action and request code), so either one replaces or cancels the other.
	 */
	private PendingIntent notificacao(Context ct) {
		return PendingIntent.getBroadcast(ct, 0, new Intent(ct, Notificacao.class).setAction("br.com.torrovex.CUSTOM_INTENT"), PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Cancels by building an equal PendingIntent, which the alarm manager matches against the
	 * scheduled one.
	 */
	public void cancelAlarm(Context ct) {
		AlarmManager am = (AlarmManager) ct
				.getSystemService(Context.ALARM_SERVICE);

		pendingIntent = notificacao(ct);
		am.cancel(pendingIntent);
	}

	/**
	 * Sleeps at least once because it is a do-while, then polls once a second until
	 * Util.isSyncing() is false; an interruption is printed and polling continues.
	 */
	private void waitSync(){
		do{
			try{
				Thread.sleep(1000);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
		}while(Util.isSyncing());
	}
}
