/*
 * Loads checklist template items from the server and adds them to the local table without clearing
 * it first. Storage happens under Util.lock, so it never overlaps other code holding that lock. A
 * success status posts a success text even for an empty list. An error status or exception posts a
 * failure text, and a Bearer exception also resets the saved token.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.Rede
import br.com.torrovex.utils.Util
import okhttp3.OkHttpClient
import timber.log.Timber

class AtualizarTemplateItemDataSource constructor(
    private val context: Context, private val repository: MaxlineDatabase
) {
    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {
        try {
            val request =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).getCheck()
                    .getCheckListTemplateItem()
            val response = request.execute()
            val time1 = response.raw().sentRequestAtMillis
            val time2 = response.raw().receivedResponseAtMillis
            Timber.d("getCheckListTemplateItem response time : " + (time2 - time1) + " ms")
            if (response.isSuccessful) {
                synchronized(Util.lock) {
                    // A null body throws here; the lock is released and the catch reports failure.
                    val ckl = response.body()!!
                    // An empty list skips the insert, leaving existing rows as they are.
                    if (ckl.size > 0) {
                        repository.getCklTemplateItemRoom().insertAll(ckl)
                    }
                }
                _message.postValue("Template item atualizado com sucesso")
            } else _message.postValue("Não foi possivel atualizar o template item.")
        } catch (e: Exception) {
            // Errors post a failure message; a Bearer one clears the saved token.
            if (e.message != null && e.message!!.contains("Bearer"))
                AndroidUtil.savePreference(context, "token", null)
            Timber.e(e)
            _message.postValue("Não foi possivel atualizar o template item.")
        }
    }
}
