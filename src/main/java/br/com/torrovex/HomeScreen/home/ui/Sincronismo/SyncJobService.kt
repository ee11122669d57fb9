/*
 * Runs the pending-data sync as queued background work and broadcasts its start and its end with
 * the SyncJobService action.
 */
package br.com.torrovex.HomeScreen.home.ui.Sincronismo

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.UserSession

import timber.log.Timber

class SyncJobService : JobIntentService() {
    private val JOB_ID = 2

    /**
     * This runs on the JobIntentService worker thread, so the sends in SyncPendente run off the
     * main thread.
     */
    override fun onHandleWork(intent: Intent) {
        Timber.d("SyncJobService onHandleWork")
        val database = MaxlineDatabase.getInstance(applicationContext)
        val userSession = UserSession()
        SyncPendente(database, applicationContext).invoke(userSession)
    }

    /**
     * Broadcasts KEY_SYNC before enqueueing. Every enqueue for this class uses JOB_ID 2, since
     * JobIntentService expects one job id per service class.
     */
    fun onEnqueueWork(c: Context, works: Intent) {
        val intent = Intent().putExtra(KEY_SYNC, "")
        intent.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"

        c.sendBroadcast(intent)
        enqueueWork(c, SyncJobService::class.java, JOB_ID, works)
    }

    override fun onCreate() {
        Timber.d("SyncJobService onCreate")
        super.onCreate()
    }

    override fun onStopCurrentWork(): Boolean {
        Timber.d("SyncJobService onStopCurrentWork")
        return super.onStopCurrentWork()
    }

    override fun onDestroy() {
        Timber.d("SyncJobService onDestroy")
        // SYNC_FINISH is sent when the service is destroyed after its queued work ends, so
        // listeners learn the sync is over.
        val intent = Intent().putExtra(SYNC_FINISH, SYNC_FINISH)
        intent.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"
        sendBroadcast(intent)
        super.onDestroy()
    }
}
