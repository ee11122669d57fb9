/*
 * Fetches the activity flow transition list through the getFluxo service and replaces the local
 * transition table with it. Unlike its sibling updaters, it reports only success. An error status
 * or an exception posts nothing. Only the exception path logs, and it may also clear the saved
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

class AtualizarListaFluxoDataSource constructor(
    private val context: Context, private val repository: MaxlineDatabase
) {
    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {
        try {
            val request =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).getFluxo()
                    .ListaFluxoTransicao()
            val response = request.execute()
            val time1 = response.raw().sentRequestAtMillis
            val time2 = response.raw().receivedResponseAtMillis
            Timber.d("ListaFluxoTransicao response time : " + (time2 - time1) + " ms")

            //update local database
            if (response.isSuccessful) {
                val dao = response.body()
                // A null body leaves the table untouched, yet the success message below is still
                // posted.
                if (dao != null) {
                    repository.getAtividadeFluxoTransicaoRoom().removeAll()
                    // Each row is marked synced before insertion, so every stored copy carries
                    // that flag.
                    dao.forEach {
                        it.setSync(true)
                    }
                    repository.getAtividadeFluxoTransicaoRoom().insertAll(dao)
                }
                _message.postValue("CheckList atualizada com sucesso!")
            }
        } catch (e: Exception) {
            if (e.message != null && e.message!!.contains("Bearer"))
                AndroidUtil.savePreference(context, "token", null)
            Timber.e(e)
        }
    }
}
