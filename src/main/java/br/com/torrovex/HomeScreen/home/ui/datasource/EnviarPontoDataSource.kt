/*
 * Sends each ponto record that Room reports as not synced to the core URL, one request per record,
 * and updates or removes it depending on the reply. Each record is copied into a PontoEnviar
 * together with the device imei and a pipe-joined string of its timing fields. Success and failure
 * are both broadcast under KEY_SYNC. A 401 response, or an exception whose message contains
 * "Bearer", clears the stored token.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import android.content.Intent
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.ponto.PontoEnviar
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.Rede
import com.google.gson.Gson
import okhttp3.OkHttpClient
import timber.log.Timber

class EnviarPontoDataSource(
    private val database: MaxlineDatabase,
    private val context: Context
) {
    operator fun invoke(
        imei: String,
        client: OkHttpClient
    ) {
        try {
            val list = database.pontoRoom.pontosNotSync
            // This broadcast is sent even when the list is empty.
            context.sendBroadcast(
                Intent()
                    .putExtra("KEY_SYNC", "Enviando ponto...")
                    .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
            )
            for (pontoDAO in list) {
                // The timing fields are joined in a fixed order with "|", so values 1 to 6 give
                // "1|2|3|4|5|6"; isLigacao is sent as its string form and the twelfth argument is
                // always true.
                val pontoEnviar = PontoEnviar(
                    pontoDAO.idFuncionario,
                    pontoDAO.tipo,
                    pontoDAO.data,
                    pontoDAO.latitude,
                    pontoDAO.longitude,
                    pontoDAO.status,
                    pontoDAO.motivo,
                    imei,
                    pontoDAO.guid,
                    pontoDAO.dataServidor,
                    pontoDAO.timeOK,
                    true,
                    pontoDAO.timeAndroid.toString() + "|" +
                            pontoDAO.timeServ + "|" +
                            pontoDAO.timeRefNuvem + "|" +
                            pontoDAO.timeRefAndroid + "|" +
                            pontoDAO.timeBoot + "|" +
                            pontoDAO.timeChange,
                    pontoDAO.isLigacao.toString() + ""
                )

                val urlCore = Rede.getInstanceSync().getUrlCore(context.applicationContext)
                // A new Retrofit configuration is built on every pass and used for just one call.
                val pontoServiceNovo = RetrofitConfig(urlCore, client).listaPonto
                val call = pontoServiceNovo.salvarPonto(pontoEnviar)
                val response = call.execute()
                // The payload is logged after the call has already run.
                Timber.d("salvarPontoOffLine2 response ${Gson().toJson(pontoEnviar)}")
                val sent = response.raw().sentRequestAtMillis
                val received = response.raw().receivedResponseAtMillis
                Timber.d("salvarPontoOffLine2 response time : ${received - sent} ms")
                // After a successful response, records with isMostrar false are deleted, and the
                // rest are kept and saved with isSync true.
                if (response.isSuccessful) {
                    pontoDAO.isSync = true
                    if (!pontoDAO.isMostrar) {
                        database.pontoRoom.remover(pontoDAO)
                    } else {
                        database.pontoRoom.updatePonto(pontoDAO)
                    }
                    context.sendBroadcast(
                        Intent()
                            .putExtra("KEY_SYNC", "Ponto enviado com sucesso.")
                            .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
                    )
                } else {
                    // A 401 clears the token, and any failed response saves the record with status
                    // "NOK" and isSync false.
                    if (response.code() == 401) {
                        AndroidUtil.savePreference(context.applicationContext, "token", null)
                    }
                    pontoDAO.status = "NOK"
                    pontoDAO.isSync = false
                    database.pontoRoom.updatePonto(pontoDAO)
                    context.sendBroadcast(
                        Intent()
                            .putExtra("KEY_SYNC", "Erro ao enviar o ponto")
                            .setAction("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
                    )
                }
            }
        } catch (e: Exception) {
            // An exception stops the remaining records for this run; only a message containing
            // "Bearer" clears the token, and nothing is logged.
            val mensagemErro = e.message
            if (mensagemErro != null)
                if (mensagemErro.contains("Bearer")) {
                    AndroidUtil.savePreference(context.applicationContext, "token", null)
                }
        }
    }
}
