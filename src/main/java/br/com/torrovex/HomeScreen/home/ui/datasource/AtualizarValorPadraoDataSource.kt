/*
 * Fetches default answer values for checklist template items and replaces the local table with
 * them, posting a status message for observers. The Retrofit call is blocking, so callers must be
 * off the main thread. A success clears and refills the table, and any failure only posts a
 * message and is logged.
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

class AtualizarValorPadraoDataSource(
    private val context: Context,
    private val repository: MaxlineDatabase
) {

    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String?>
    ) {
        try {
            val call =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).check.getCheckListTemplateItemValorPadrao()
            val response = call.execute()

            val t1 = response.raw().sentRequestAtMillis
            Timber.d("getCheckListTemplateItemValorPadrao response time : " + (response.raw()
                .receivedResponseAtMillis - t1) + " ms"
            )

            if (response.isSuccessful) {
                // The !! turns a null success body into a NullPointerException, which the catch
                // handles like any other failure.
                val vpBody = response.body()!!
                // Clearing first means the table holds exactly the rows of this download.
                repository.cklTemplateItemVPNovoRoom.removeAll()
                repository.cklTemplateItemVPNovoRoom.insertAll(vpBody)
                _message.postValue("Resposta padrões atualizadas...")
            } else {
                _message.postValue("Não foi possivel atualizar as respostas padrões")
            }
        } catch (e: Exception) {
            // Only an exception whose message contains Bearer clears the saved token; every other
            // exception is only logged before the failure message is posted.
            if (e.message != null) {
                if (e.message?.contains("Bearer") == true) {
                    AndroidUtil.savePreference(context, "token", null)
                }
            }

            Timber.e(e)
            _message.postValue("Não foi possivel atualizar as respostas padrões")
        }
    }

}
