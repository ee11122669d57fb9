/*
 * Syncs the checklist template table with the server. It asks getCheckListTemplate once, waits for
 * the reply, and on success empties and refills the local table. Any failure posts the same
 * retry-later text, and Bearer in an exception message also drops the stored token.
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

class AtualizarTemplateCheckListDataSource constructor(
    private val context: Context, private val repository: MaxlineDatabase
) {
    /**
     * Runs synchronously on the calling thread; the result comes back only through _message.
     */
    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {
        try {
            val request =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).getCheck()
                    .getCheckListTemplate()
            val response = request.execute()
            // Times come from the raw OkHttp response behind the Retrofit wrapper.
            val time1 = response.raw().sentRequestAtMillis
            val time2 = response.raw().receivedResponseAtMillis
            Timber.d("getCheckListTemplate response time: " + (time2 - time1) + " ms")
            if (response.isSuccessful) {
                val ckl = response.body()
                // The server list replaces local rows wholesale, so nothing from an earlier sync
                // remains.
                repository.getCklTemplateRoom().removeAll()
                repository.getCklTemplateRoom().insertAll(ckl)
                _message.postValue("Template do CheckList atualizado com sucesso.")
            } else _message.postValue("Não foi possivel atualizar o Template. Tente novamente mais tarde.")
        } catch (e: Exception) {
            // A failure message is posted on error; a Bearer error also clears the saved token.
            if (e.message != null && e.message!!.contains("Bearer"))
                AndroidUtil.savePreference(context, "token", null)
            Timber.e(e)
            _message.postValue("Não foi possivel atualizar o Template. Tente novamente mais tarde.")
        }
    }
}
