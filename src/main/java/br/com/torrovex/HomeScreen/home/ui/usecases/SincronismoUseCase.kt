/*
 * Refreshes the local checklist templates from the server on an IO coroutine in the given scope
 * and reports the outcome as a user message. The last sticky network event on the default EventBus
 * decides whether any download runs. When it reports a connection, eight data sources each receive
 * the same imei, HTTP client and message LiveData, and they run one after another in a fixed
 * order. A success message is posted after they finish; otherwise only a connectivity message is
 * posted. The returned Job lets the caller wait for or cancel the whole run.
 */
package br.com.torrovex.HomeScreen.home.ui.usecases

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarAtividadeTipoDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarItemVPDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarListaFluxoDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarTemplateAtividadeStatusDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarTemplateCheckListDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarTemplateItemDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarTemplateItemFluxoDataSource
import br.com.torrovex.HomeScreen.home.ui.datasource.AtualizarTemplateStatusDataSource
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.NetworkTestEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

class SincronismoUseCase (
    val context: Context,
    val repository: MaxlineDatabase,
    private val viewModelScope: CoroutineScope
){
    operator fun invoke(
        imei: String, client: OkHttpClient, _message: MutableLiveData<String>
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val netTestEvent = EventBus.getDefault().getStickyEvent(
                    NetworkTestEvent::class.java)
        // Comparing with == true treats a null connection flag the same as no connection.
        if(netTestEvent.connection == true){
            AtualizarTemplateCheckListDataSource(context,repository).invoke(imei,client,_message)
            AtualizarTemplateItemDataSource(context,repository).invoke(imei,client,_message)
            AtualizarTemplateAtividadeStatusDataSource(context,repository).invoke(imei,client,_message)
            AtualizarTemplateStatusDataSource(context, repository).invoke(imei,client,_message)
            AtualizarAtividadeTipoDataSource(context,repository).invoke(imei,client,_message)
            AtualizarTemplateItemFluxoDataSource(context,repository).invoke(imei,client,_message)
            AtualizarListaFluxoDataSource(context,repository).invoke(imei,client,_message)
            AtualizarItemVPDataSource(context,repository).invoke(imei,client,_message)
            // This is reached only after all eight invocations return. postValue is used because
            // the coroutine runs off the main thread.
            _message.postValue("Check-List atualizada com sucesso.")
        }else{
            _message.postValue("Verifique sua conexão com a internet.")
        }

    }
}
