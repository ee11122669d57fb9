/*
 * Downloads the checklist template status list from the server and replaces the local Room table
 * with it, reporting the outcome through a LiveData message. invoke makes a blocking Retrofit
 * call, so it must run on a worker thread, and it uses postValue so the message can be sent from
 * that thread. A failed response leaves the table untouched.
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

class AtualizarTemplateStatusDataSource(
    private val context: Context,
    private val repository: MaxlineDatabase
) {

    operator fun invoke(
        imei: String,
        client: OkHttpClient,
        _message: MutableLiveData<String>
    ) {

        try {
            val call =
                RetrofitConfig(Rede.getInstanceSync().getUrl(context), client).check.TemplateStatus()
            // execute() blocks until the response arrives; a network or parsing failure throws and
            // lands in the catch below.
            val response = call.execute()

            // The logged time is the received timestamp minus the sent timestamp of the raw OkHttp
            // response, e.g. 1250 - 1000 gives 250 ms.
            val t1 = response.raw().sentRequestAtMillis
            Timber.d("TemplateStatus response time : " + (response.raw().receivedResponseAtMillis - t1) + " ms")

            if (response.isSuccessful) {
                val cklTemplateStatusAtualizacao = response.body()
                // Removing before inserting makes the table hold only the server's latest list
                // instead of piling rows on top of earlier downloads.
                repository.cklTemplateStatusRoom.removeAll()
                repository.cklTemplateStatusRoom.insertAll(cklTemplateStatusAtualizacao)
                _message.postValue("TemplateStatus atualizado com sucesso.")
            } else {
                _message.postValue("Não foi possível atualizar o TemplateStatus")
            }
        } catch (exception: Exception) {

            // Only a failure whose message mentions Bearer clears the stored token. Every failure
            // is logged and posts a failure message.
            if (exception.message != null) {
                if (exception.message?.contains("Bearer") == true) {
                    AndroidUtil.savePreference(context, "token", null)
                }
            }

            Timber.e(exception)
            _message.postValue("Não foi possível atualizar o TemplateStatus")
        }
    }

}
