package br.com.torrovex.sync

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker enqueued as the unique work "SyncFrequente" at login and by ListaAtividades. It runs
 * ServicoSinc.syncTempo by starting ServicoSinc with run "tempo", since the sequence needs the
 * service's context and fields.
 */
class SyncFrequenteWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        applicationContext.startService(Intent(applicationContext, ServicoSinc::class.java).putExtra("run", "tempo"))
        return Result.success()
    }
}
