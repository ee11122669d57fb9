package br.com.torrovex.sync

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker enqueued as the unique work "SyncEsporadico" at login and by ListaAtividades. It runs
 * ServicoSinc.syncEsporadico, ServicoSinc's run "esporadico", on its own thread through
 * ServicoSincNoTrabalho, since the sequence needs the service's context and fields.
 */
class SyncEsporadicoWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        ServicoSincNoTrabalho(applicationContext).executar("esporadico")
        return Result.success()
    }
}
