/*
 * Holds the message list for the screen: buscarMensagem runs LoadMessageUseCase in viewModelScope
 * and posts the result to LiveData that MensagemUI observes. The nested factory builds the view
 * model with a use case wrapped around a MessageRepository, because the constructor takes an
 * argument the default provider cannot supply.
 */
package br.com.torrovex.supervisor.mensagem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.MensagemDAO
import br.com.torrovex.supervisor.mensagem.domain.LoadMessageUseCase
import br.com.torrovex.supervisor.mensagem.repository.MessageRepository

import kotlinx.coroutines.launch

class MensagemViewModel(private val loadMessageUseCase: LoadMessageUseCase): ViewModel() {
    private val _listaMensagem: MutableLiveData<List<MensagemDAO>> = MutableLiveData()
    val listaMensagem: LiveData<List<MensagemDAO>>
        get() = _listaMensagem

    fun buscarMensagem(atividadeDAO: AtividadeDAO) {
        viewModelScope.launch {
            // postValue hands the list to the main thread; calling buscarMensagem again launches
            // another load, and the list posted last stays.
            _listaMensagem.postValue(loadMessageUseCase.invoke(atividadeDAO))
        }
    }

    @Suppress("UNCHECKED_CAST")
    class MensagemViewModelFactory(
        private val repository: MessageRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MensagemViewModel::class.java)) {
                return MensagemViewModel(LoadMessageUseCase(repository)) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
