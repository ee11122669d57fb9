/*
 * Checks whether the session's employee has an entry-type ("E") time record for the server's
 * current date, stores the answer in a per-employee preference and returns it. An exception during
 * the lookup counts as no record and leaves the preference untouched. Every negative result also
 * posts a prompt to the message LiveData.
 */
package br.com.torrovex.HomeScreen.home.ui.usecases

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.MaxUtils.UserSessionInfo

class VerificarPontoUseCase(private val user: UserSessionInfo, private val context: Context, private val database: MaxlineDatabase) {
    operator fun invoke(_message: MutableLiveData<String>): Boolean {
        var isPonto: Boolean = false
        try{
            val ponto = database.pontoRoom.getPontoFromType("E", "%${AndroidUtil.getDataServidor(context)}%", user.idFuncionario)
            if (ponto != null) {
                // The key is the ponto string resource followed by the employee id, so each
                // employee's flag is stored separately.
                AndroidUtil.savePreference(context, context.getString(R.string.ponto) + user.idFuncionario, "OK")
                isPonto = true
            } else {
                AndroidUtil.savePreference(context, context.getString(R.string.ponto) + user.idFuncionario, "")
                isPonto = false
            }
        }catch (e: Exception){
            isPonto = false
        }
        if(isPonto == false){
            _message.postValue("Você precisa registrar a sua presença.")
        }
        return isPonto
    }
}
