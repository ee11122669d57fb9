/*
 * Uploads GPS records not yet synced from the local database to the core server, driven by a
 * repeating alarm. scheduleJob cancels any earlier alarm with the same PendingIntent, stores the
 * context and a new UserSession in companion fields, and starts a wakeup alarm that repeats every
 * 270000 ms. Each onReceive between hours 5 and 23 calls transmitir, which reads the unsynced
 * records on a new thread and hands them to notificarLocalizacoes. Outside those hours the alarm
 * is cancelled. notificarLocalizacoes checks the stored token's expiry, sends the records in
 * groups by employee and marks each group synced after a successful response.
 */
package br.com.torrovex.jobs

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock

import br.com.torrovex.RetrofitConfig
import br.com.torrovex.Usuario
import br.com.torrovex.database.DatabaseHelper2
import br.com.torrovex.gps.Localizacao2
import br.com.torrovex.gps.groupConsecutiveBy
import br.com.torrovex.model.TokenCoreResponse
import br.com.torrovex.roomSqlite.dao.GpsDAO
import br.com.torrovex.roomSqlite.dao.GpsRequest
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.HttpMaxlineConnection
import br.com.torrovex.utils.Rede
import br.com.torrovex.utils.UserSession

import com.google.gson.Gson

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import timber.log.Timber

class SendGPSA : BroadcastReceiver() {

    companion object {
        private const val jobId = 0
        const val TAG = "jobs.SendGPSA"
        private const val locZero = 0
        private const val gpsTempoEntreEnvio = 270 // 4min. e 30seg
        private var jobTime = 0
        /**
         * This companion field is shared by the static scheduling code and the instance methods,
         * and it stays null until scheduleJob or onReceive sets it.
         */
        private var context: Context? = null
        var userSession: UserSession? = null

        @JvmStatic
        fun scheduleJob(ct: Context) {
            Timber.d("GPS scheduleJob ")


            jobTime = 270000 // 4min e 30seg

            val in2 = Intent(
                ct,
                SendGPSA::class.java
            ).setAction("br.com.torrovex.SEND_GPS")

            // onReceive and notificarLocalizacoes rebuild this same component, action and request
            // code 32, so their cancel calls match this alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                ct, 32, in2, PendingIntent.FLAG_IMMUTABLE
            )
            val manager = ct.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            manager.cancel(pendingIntent)

            // transmitir and notificarLocalizacoes read this stored context and userSession;
            // onReceive also sets them when the alarm starts a new process.
            context = ct
            userSession = UserSession()

            val calendar = Calendar.getInstance()

            // The first trigger is the current elapsed time, so the alarm fires almost at once and
            // then repeats every jobTime ms, even with the device asleep.
            manager.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime(),
                jobTime.toLong(),
                pendingIntent
            )

        }

    }
    private fun transmitir() {
        // Database reads and the blocking network calls run on this new thread; any exception is
        // printed and the thread ends.
        val thread = Thread {
            try {
                val listaGPS = DatabaseHelper2.getInstanceSync(context).gpsNotSync

                if (listaGPS.isNotEmpty()) {
                    Timber.d("GPS$listaGPS ")
                    val listaNaoSicronizados = DatabaseHelper2.getInstanceSync(context).gpsNotSync
                    notificarLocalizacoes(listaNaoSicronizados, context)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * Requires userSession to be set, to return a Usuario, and to have a token stored under
     * "tokenCore" plus that login. Any failure in these steps lands in the outer catch, so nothing
     * is sent.
     */
    fun notificarLocalizacoes(lista: List<GpsDAO?>, context: Context?) {

        try {
            val connection = HttpMaxlineConnection()
            val retorno: String? = AndroidUtil.getPreference(context, "tokenCore" + (userSession!!.getAttribute(context) as Usuario).login)
            val gson = Gson()
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSSSS'Z'")
            // The expiry string is parsed with the GMT-03:00 zone, and a null date or a time
            // earlier than now counts as expired.
            df.timeZone = TimeZone.getTimeZone("GMT-03:00")
            val corereponse = gson.fromJson(retorno, TokenCoreResponse::class.java)
            val date = df.parse(corereponse.dataExpiracao)
            if (date == null || date.time < Date().time) {
                // With an expired token the repeating alarm is cancelled, so no uploads happen
                // again until scheduleJob runs.
                val in2 = Intent(
                    context,
                    SendGPSA::class.java
                ).setAction("br.com.torrovex.SEND_GPS")
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    32,
                    in2,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val manager = (context?.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
                manager.cancel(pendingIntent)
                return
            }
            val client =
                connection.AuthorizationTokenCore(
                    context,
                    (userSession!!.getAttribute(context) as Usuario).login,
                    (userSession!!.getAttribute(context) as Usuario).senha
                )
            // A failure here stops the loop. Groups already marked synced stay marked and the
            // remaining groups are left for later.
            try {
                // Groups consecutive records of the same employee so each group is sent in one request
                val newLocationList: List<List<GpsDAO?>> =
                    lista.groupConsecutiveBy { prev: GpsDAO?, next: GpsDAO? -> prev?.IdFuncionario == next?.IdFuncionario }
                for (item in newLocationList) {
                    // Device, employee and battery fields come from the first record of the group,
                    // and a null first record skips the whole group.
                    val first = item[0]
                    if (first != null) {

                        var locations = GpsRequest(
                            Origem = first.Origem,
                            Imei = first.Imei,
                            IdFuncionario = first.IdFuncionario,
                            IdUsuario = first.IdUsuario,
                            Versao = first.Versao,
                            VersaoAndroid = first.VersaoAndroid,
                            Bateria = first.Bateria,
                            Localizacao = item.map { Gson().fromJson(it?.Localizacao, Localizacao2::class.java) },
                            sync = first.sync
                        )

                        val retrofitCore = RetrofitConfig(Rede.getInstanceSync().getUrlCore(context), client)
                        val request = retrofitCore.getPositions().positionsSaveCore(locations)
                        val json = Gson().toJson(first, GpsDAO::class.java)
                        Timber.d(json)
                        // A synchronous execute is possible here because this runs on the worker
                        // thread started by transmitir.
                        val response = request.execute()
                        // On an unsuccessful response the records are not updated, so they keep
                        // their unsynced state.
                        if (response.isSuccessful) {
                            for (i in 0 until item.size) {
                                // Each record is saved as a copy with sync set to true, and a null
                                // record passes null to updateGPS.
                                DatabaseHelper2.getInstanceSync(context).updateGPS(item[i]?.copy(sync = true))
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                Timber.e(e)
                e.printStackTrace()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @Synchronized
    fun getVersao(context: Context): String? {
        // Returns the installed versionName, or null when the package lookup fails.
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun getJobId(): Int {
        return jobId
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            // The range 5..23 covers 05:00 to 23:59. For example, a trigger at hour 4 cancels the
            // alarm, and sending stays off until scheduleJob is called again.
            if (hour in 5..23) {
              // These fields are filled when the alarm starts a process in which scheduleJob has
              // not run. The application context is stored rather than the receiver's.
              if (SendGPSA.context == null) SendGPSA.context = context.applicationContext
              if (userSession == null) userSession = UserSession()
              transmitir()
            } else {
                val in2 = Intent(
                    context,
                    SendGPSA::class.java
                ).setAction("br.com.torrovex.SEND_GPS")
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    32,
                    in2,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val manager = (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
                manager.cancel(pendingIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
