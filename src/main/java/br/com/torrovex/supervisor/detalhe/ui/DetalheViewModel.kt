/*
 * Exposes a string-to-string detail map to the UI as LiveData, filled by the Flow that
 * GetListDetalheUseCase returns for a given AtividadeDAO. The first load starts during
 * construction, and buscarDetalhes can be called again to restart loading. Each restart cancels
 * the previous collection, so only one flow feeds the state at a time. The nested factory builds
 * the view model from the application, the use case and the nullable DAO.
 */
package br.com.torrovex.supervisor.detalhe.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.supervisor.detalhe.domain.use_cases.GetListDetalheUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DetalheViewModel(
    app: Application,
    private val getListDetail: GetListDetalheUseCase,
    private val atividade: AtividadeDAO?,
) : AndroidViewModel(app) {

    /**
     * Holds the running collection so that the next buscarDetalhes call can cancel it.
     */
    private var job: Job? = null

    private val _state: MutableLiveData<Map<String, String>> = MutableLiveData()
    val state: LiveData<Map<String, String>> = _state

    init {
        buscarDetalhes(atividade)
    }

    fun buscarDetalhes(atividade: AtividadeDAO?) {
        // Cancelling first stops an older flow from posting stale maps after a newer one has
        // started.
        job?.cancel()
        // postValue lets emissions reach observers whatever dispatcher the flow emits on, and
        // collection stops when viewModelScope is cleared.
        job = getListDetail(atividade)
            .onEach { _state.postValue(it) }
            .launchIn(viewModelScope)
    }

    class DetalheFactory(
        private val app: Application,
        private val getListDetail: GetListDetalheUseCase,
        private val atividadeDAO: AtividadeDAO?,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a new instance only when the requested class can hold a DetalheViewModel; any
            // other class falls through to the exception.
            if (modelClass.isAssignableFrom(DetalheViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DetalheViewModel(
                    app, getListDetail, atividadeDAO
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
