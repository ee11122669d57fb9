package br.com.torrovex.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import br.com.torrovex.gps.GPSTracker

/**
 * Receiver of the SAVE_GPS alarm that LoginActivity arms after login and GPSTracker re-arms. It
 * starts GPSTracker as a foreground service; each start takes a fix and arms this alarm again two
 * minutes later.
 */
class TimerService : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, Intent(context, GPSTracker::class.java))
    }
}
