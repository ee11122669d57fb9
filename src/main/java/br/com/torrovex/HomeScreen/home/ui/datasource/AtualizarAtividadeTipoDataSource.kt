/*
 * Downloads the activity-type checklist template list from the server in one blocking call and, on
 * success, replaces the whole local Room table with it. The server URL comes from Rede and the
 * HTTP client from the caller. Each outcome (success, error status or exception) is posted as a
 * text to the caller's LiveData. An exception whose message holds Bearer also clears the saved
 * token.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.Rede
import okhttp3.OkHttpClient
import timber.log.Timber

class AtualizarAtividadeTipoDataSource constructor(
    private val context: Context, private val repository: MaxlineDatabase
) {
    /**
     * Blocks until the reply arrives, so it must run off the main thread; called there, Android
     * rejects the network call and the catch reports failure. imei is not read.
     */
    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {
        try {
            val request =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).getCheck()
                    .getCheckListTemplateAtividadeTipo()
            val response = request.execute()
            // Send and receive times of the raw OkHttp response; sent at 1000 and received at 1250
            // logs 250 ms.
            val time1 = response.raw().sentRequestAtMillis
            val time2 = response.raw().receivedResponseAtMillis
            Timber.d("getCheckListTemplateAtividadeTipo response time : " + (time2 - time1) + " ms")
            if (response.isSuccessful) {
                // A null body throws here and ends in the catch, which posts a failure message.
                val ckl = response.body()!!
                repository.getCklTemplateAtividadeTipoRoom().removeAll()
                repository.getCklTemplateAtividadeTipoRoom().insertAll(ckl)
                _message.postValue("Template atividade tipo atualizado com sucesso.")
            } else _message.postValue("Não foi possivel atualizar o Template Atividade Tipo ")
        } catch (e: Exception) {
            // Only a message containing Bearer clears the saved token; every error is logged
            // and reported as a failure message.
            if (e.message != null && e.message!!.contains("Bearer"))
                AndroidUtil.savePreference(context, "token", null)
            Timber.e(e)
            _message.postValue("Não foi possivel atualizar o Template Atividade Tipo ")
        }
    }
}
