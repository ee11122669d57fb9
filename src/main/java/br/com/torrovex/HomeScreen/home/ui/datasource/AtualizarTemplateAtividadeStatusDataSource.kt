/*
 * Refreshes the activity-status checklist template with one synchronous Retrofit call, then, on a
 * 2xx status, wipes and reloads the matching Room table. Both status branches and the exception
 * path post a result message to the given LiveData, and the two failure texts are identical. A
 * Bearer error clears the saved token before logging.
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

class AtualizarTemplateAtividadeStatusDataSource constructor(
    private val context: Context, private val repository: MaxlineDatabase
) {
    /**
     * The LiveData is only written with postValue, so the caller keeps ownership and reads it;
     * imei plays no part.
     */
    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {
        try {
            val request =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).getCheck()
                    .getCheckListTemplateAtividadeStatus()
            val response = request.execute()
            val time1 = response.raw().sentRequestAtMillis
            val time2 = response.raw().receivedResponseAtMillis
            // Logged latency is received minus sent time; 480 minus 300 gives 180 ms.
            Timber.d("getCheckListTemplateAtividadeStatus response time : " + (time2 - time1) + " ms")
            if (response.isSuccessful) {
                val ckl = response.body()
                repository.getCklTemplateAtividadeStatusRoom().removeAll()
                repository.getCklTemplateAtividadeStatusRoom().insertAll(ckl)
                _message.postValue("Template atividade status atualizado com sucesso.")
            } else _message.postValue("Não foi posssivel atualizar o template atividade status. Tente novamente")
        } catch (e: Exception) {
            // Failures post an error message; one whose text holds Bearer clears the saved token.
            if (e.message != null && e.message!!.contains("Bearer"))
                AndroidUtil.savePreference(context, "token", null)
            Timber.e(e)
            _message.postValue("Não foi posssivel atualizar o template atividade status. Tente novamente")
        }
    }
}
