/*
 * Uploads every locally stored applied service not yet synced, one blocking Retrofit call per
 * record, and marks each as synced in Room once the server accepts it. Progress text is broadcast
 * before each upload and after each success, so a listener can show it. Because Call.execute()
 * blocks, invoke must run off the main thread.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import android.content.Intent
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.Rede
import okhttp3.OkHttpClient
import timber.log.Timber

class EnviarServicoAplicadoDataSource(
    private val context: Context,
    private val database: MaxlineDatabase
) {

    operator fun invoke(client: OkHttpClient) {
        try {
            val repository = database.servicoAplicadoRoom
            val servicosNaoSincronizados = repository.servicolAplicadoNotSync
            if (servicosNaoSincronizados.isNotEmpty()) {
                for (servicoNaoSincronizado in servicosNaoSincronizados) {
                    // Each record has its own try, so a failing upload skips only that record and
                    // the loop moves on to the next.
                    try {
                        var intent = Intent().putExtra("KEY_SYNC", "Enviando serviços...")
                        intent.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"
                        context.sendBroadcast(intent)

                        val retrofitAplica = RetrofitConfig(
                            Rede.getInstanceSync().getUrl(context.applicationContext),
                            client
                        ).servico
                        val callAplica = retrofitAplica.aplicaServico(servicoNaoSincronizado)

                        val response = callAplica.execute()

                        val sentTime = response.raw().sentRequestAtMillis
                        val receivedTime = response.raw().receivedResponseAtMillis
                        // Round-trip time comes from the raw OkHttp response; for example, sent at
                        // 1000 and received at 1250 gives 250 ms, which is only logged.
                        val responseTime = receivedTime - sentTime

                        Timber.d("ListaMensagem response time : $responseTime ms")

                        if (response.isSuccessful) {
                            // Only a 2xx response sets the sync flag to 1 and saves it, and any
                            // other status leaves the record as it was.
                            servicoNaoSincronizado.setSync(1)
                            repository.updateServicoAplicado(servicoNaoSincronizado)

                            intent = Intent().putExtra("KEY_SYNC", "Serviço enviado com sucesso...")
                            intent.action = "br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService"
                            context.sendBroadcast(intent)
                        }

                    } catch (e: Exception) {
                        // An error message that mentions Bearer clears the stored token preference
                        // by writing null.
                        if (e.message != null && e.message?.contains("Bearer") == true) {
                            AndroidUtil.savePreference(context.applicationContext, "token", null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures outside the loop, such as reading the unsynced list, applies the
            // same token reset and prints the stack trace.
            if (e.message != null && e.message?.contains("Bearer") == true) {
                AndroidUtil.savePreference(context.applicationContext, "token", null)
            }
            e.printStackTrace()
        }

    }


}
