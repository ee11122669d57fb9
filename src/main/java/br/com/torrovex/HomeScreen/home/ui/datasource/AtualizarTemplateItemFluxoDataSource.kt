/*
 * Refreshes the item-flow checklist template with a blocking getCheckListTemplateItemFluxo call.
 * On a successful status, the returned list replaces every row of the local item-flow table.
 * Outcomes reach the caller as LiveData text, with one shared failure text for error status and
 * exception. An exception mentioning Bearer also clears the saved token.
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

class AtualizarTemplateItemFluxoDataSource constructor(
    private val context: Context, private val repository: MaxlineDatabase
) {
    /**
     * Needs a worker thread because execute() waits for the reply; imei is accepted but not used.
     */
    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {
        try {
            val request =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).getCheck()
                    .getCheckListTemplateItemFluxo()
            // Returns once the full response arrives, or throws on a network error, which lands in
            // the catch.
            val response = request.execute()
            val time1 = response.raw().sentRequestAtMillis
            val time2 = response.raw().receivedResponseAtMillis
            Timber.d("getCheckListTemplateItemFluxo response time : " + (time2 - time1) + " ms")
            if (response.isSuccessful) {
                val ckl = response.body()
                // Removal before insertion leaves only the rows from this response.
                repository.getCklTemplateItemFluxoRoom().removeAll()
                repository.getCklTemplateItemFluxoRoom().insertAll(ckl)
                _message.postValue("Template item fluxo atualizado com sucesso.")
            } else _message.postValue("Não foi posssivel atualizar o template item fluxo. Tente novamente")
        } catch (e: Exception) {
            // Errors post the failure message; Bearer in the text clears the saved token.
            if (e.message != null && e.message!!.contains("Bearer"))
                AndroidUtil.savePreference(context, "token", null)
            Timber.e(e)
            _message.postValue("Não foi posssivel atualizar o template item fluxo. Tente novamente")
        }
    }
}
