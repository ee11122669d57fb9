package br.com.torrovex.sync

import android.content.Context
import android.content.Intent

/**
 * ServicoSinc on the app's context, for the sync workers. Android 8 and later refuse to start a
 * service while the app is in the background, where a worker may run, so a worker runs the
 * service's onHandleIntent on its own thread instead of starting the service.
 */
internal class ServicoSincNoTrabalho(context: Context) : ServicoSinc() {
    init {
        attachBaseContext(context)
    }

    /** Runs what ServicoSinc runs for an intent with that "run" extra. */
    fun executar(run: String) = onHandleIntent(Intent().putExtra("run", run))
}
