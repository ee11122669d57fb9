/*
 * Fetches the default-values template in one blocking request. On a success status it deletes
 * every local row before inserting the server's list. The message LiveData gets a success text, or
 * the same failure text for both an error status and an exception. An exception mentioning Bearer
 * also wipes the stored token.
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

class AtualizarItemVPDataSource constructor(
    private val context: Context, private val repository: MaxlineDatabase
) {
    /**
     * postValue lets this run on a worker thread and still deliver to observers; imei is unused.
     */
    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {

        //Buscando valores padrões
        try {
            val request =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).getCheck()
                    .getCheckListTemplateItemVP()
            val response = request.execute()
            val time1 = response.raw().sentRequestAtMillis
            val time2 = response.raw().receivedResponseAtMillis
            Timber.d("getCheckListTemplateItemVP response time: " + (time2 - time1) + "ms")
            if (response.isSuccessful) {
                val ckl = response.body()
                // Deletion comes first, so rows absent from the response do not survive the
                // refresh.
                repository.getCklTemplateItemVPRoom().removeAll()
                repository.getCklTemplateItemVPRoom().insertAll(ckl)
                _message.postValue("Valores padrões atualizados...")
            } else _message.postValue("Não foi possivel atualizar valores padrões")
        } catch (e: Exception) {
            // Errors post a failure message; one mentioning Bearer also clears the saved token.
            if (e.message != null && e.message!!.contains("Bearer"))
                AndroidUtil.savePreference(context, "token", null)
            Timber.e(e)
            _message.postValue("Não foi possivel atualizar valores padrões")
        }
    }
}
