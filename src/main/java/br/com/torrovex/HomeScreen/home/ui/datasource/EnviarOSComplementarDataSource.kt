/*
 * Sends every supplementary service order that Room reports as not synced, one request each,
 * through the plain URL, and deletes each record once the server accepts it. An error inside one
 * record's request is logged and the loop goes on to the next record. Errors whose message
 * contains "Bearer" clear the stored token.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import android.content.Intent
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.Rede
import okhttp3.OkHttpClient
import timber.log.Timber

class EnviarOSComplementarDataSource(
    private val context: Context,
    private val database: MaxlineDatabase
) {
    operator fun invoke(client: OkHttpClient) {
        var atividadeComplementarList: List<AtividadeComplementarDAO> = emptyList()
        // Starts at 1 so that a failure before the query returns still counts as non-empty in the
        // outer catch; after an empty query it becomes 0.
        var size: Int = 1
        try {
            val atividadeComplementarRoom: AtividadeComplementarRoom = database.atividadeComplementarRoom
            atividadeComplementarList = atividadeComplementarRoom.findAllNotSync()
            if (atividadeComplementarList.isNotEmpty())
                context.sendBroadcast(
                    Intent()
                        .putExtra("KEY_SYNC", "Enviando OS Complementar...")
                        .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
                )
            size = atividadeComplementarList.size
            for (i in 0 until size) {
                try {
                    val dao = atividadeComplementarList[i]
                    // The record is sent with isSync set to false.
                    dao.isSync = false
                    // A fresh Retrofit configuration is built for every record from the
                    // application context.
                    val retrofitConfig = RetrofitConfig(Rede.getInstanceSync().getUrl(context.applicationContext), client)
                    val servicoService = retrofitConfig.servico
                    val call =
                        servicoService.salvarOSComplementar(dao)
                    val response = call.execute()
                    val sent = response.raw().sentRequestAtMillis
                    val received = response.raw().receivedResponseAtMillis
                    Timber.d("salvarOSComplementar response time : ${received - sent} ms")

                    // Records the server rejects stay in the table with no change.
                    if (response.isSuccessful) atividadeComplementarRoom.remover(dao)
                } catch (e: Exception) {
                    // An exception thrown while sending one record is handled here, so the next
                    // record is still tried.
                    val mensagemErro = e.message
                    if (mensagemErro != null && mensagemErro.contains("Bearer")) {
                        AndroidUtil.savePreference(context.applicationContext, "token", null)
                    }
                    Timber.e(e, "salvarOSComplementar failed")
                }
            }
        } catch (e: Exception) {
            val mensagemErro = e.message
            // The token is only cleared here when the list was not found to be empty.
            if (mensagemErro != null && mensagemErro.contains("Bearer") && size != 0) {
                AndroidUtil.savePreference(context.applicationContext, "token", null)
            }
            e.printStackTrace()

        }
    }
}
