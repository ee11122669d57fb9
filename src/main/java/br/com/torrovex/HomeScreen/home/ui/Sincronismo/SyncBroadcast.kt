package br.com.torrovex.HomeScreen.home.ui.Sincronismo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

/**
 * The broadcasts of SyncJobService (and of the senders it runs) as a LiveData: the receiver is
 * registered only while the LiveData has an active observer, and each Intent becomes its value.
 */
class SyncBroadcast(
    private val context: Context,
    private val filter: IntentFilter
) : LiveData<Intent>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            value = intent
        }
    }

    override fun onActive() {
        // The sync broadcasts come from this app only.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }
}
