package br.com.torrovex.sync

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker enqueued as the unique work "SyncEsporadico" at login and by ListaAtividades. It runs
 * ServicoSinc.syncEsporadico by starting ServicoSinc with run "esporadico", since the sequence
 * needs the service's context and fields.
 */
class SyncEsporadicoWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        applicationContext.startService(Intent(applicationContext, ServicoSinc::class.java).putExtra("run", "esporadico"))
        return Result.success()
    }
}
