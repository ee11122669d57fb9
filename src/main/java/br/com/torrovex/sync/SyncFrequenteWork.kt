package br.com.torrovex.sync

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker enqueued as the unique work "SyncFrequente" at login and by ListaAtividades. It runs
 * ServicoSinc.syncTempo, ServicoSinc's run "tempo", on its own thread through
 * ServicoSincNoTrabalho, since the sequence needs the service's context and fields.
 */
class SyncFrequenteWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        ServicoSincNoTrabalho(applicationContext).executar("tempo")
        return Result.success()
    }
}
