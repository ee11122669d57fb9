package br.com.torrovex.supervisor.dados.ui

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.supervisor.dados.data.model.DadosState
import br.com.torrovex.supervisor.dados.domain.use_cases.pegarListaUseCase
import br.com.torrovex.supervisor.dados.utils.InfoEvent
import br.com.torrovex.supervisor.dados.utils.InfoNavigate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DadosViewModel(
    private val app: Application,
    private val atividade: AtividadeDAO?,
    private val pegarListaUseCase: pegarListaUseCase
) : AndroidViewModel(app) {

    var infoJob : Job? = null

    private val _state = mutableStateOf<DadosState>(DadosState())
    val state: State<DadosState> = _state

    private val _screenChange = MutableLiveData<InfoNavigate>()
    val screenChange : LiveData<InfoNavigate> = _screenChange


    init {
        if(atividade != null){
            _state.value = state.value.copy(atividade = atividade)
            // The list is loaded only for a non-null atividade whose idAtividadeTipo is not -1;
            // otherwise state keeps the DadosState() defaults apart from atividade.
            if(atividade.idAtividadeTipo != -1){
                viewModelScope.launch {
                    // Set id before getListButton runs, because the use case is called with
                    // state.value.id.
                    _state.value = state.value.copy(
                        id = atividade.idAtividadeTipo,
                        atividade = atividade
                    )
                    getListButton()
                }
            }
        }
    }

    fun onEvent(event: InfoEvent){
        when(event){
            is InfoEvent.Navigate -> {
                viewModelScope.launch {
                    // postValue delivers on the main thread, and if several values are posted
                    // before delivery, observers see only the last.
                    _screenChange.postValue(event.navigate)
                }
            }
        }

    }

    class DadosFactory(
        private val app: Application,
        private val atividade: AtividadeDAO?,
        private val pegarListaUseCase: pegarListaUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only DadosViewModel, or a supertype of it, can be created here; any other class
            // throws.
            if (modelClass.isAssignableFrom(DadosViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DadosViewModel(app, atividade, pegarListaUseCase) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private suspend fun getListButton(){
        // Stop collecting the previous list before subscribing again
        infoJob?.cancel()
        // Each emission replaces the templates and ckl, the first one (the one the button opens),
        // and keeps id and atividade; collection runs in viewModelScope, so it stops when the
        // ViewModel is cleared.
        infoJob = pegarListaUseCase(state.value.id).onEach {
            _state.value = state.value.copy(
                cklTemplateDAO = it,
                ckl = it.firstOrNull()
            )
        }.launchIn(viewModelScope)
    }
}
