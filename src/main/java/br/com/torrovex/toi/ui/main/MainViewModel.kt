/*
 * Holds the TOI screen's state: it loads an order's checklist answers and passes them, with the
 * order, to gerarPdfUseCase, posting the result as a Uri action. atividade must be set before
 * carregar or gerarPDF runs, because both read it. carregar fills respostas asynchronously, while
 * gerarPDF reads respostas.value when it is called, so calling it before loading finishes uses the
 * empty list. The nested factory builds both use cases from the same database.
 */
package br.com.torrovex.toi.ui.main

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import br.com.torrovex.checklist.ui.main.Action
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.toi.usecase.CarregaDadosUseCase
import br.com.torrovex.toi.usecase.GerarPdfUseCase
import kotlinx.coroutines.launch

class MainViewModel(private val carregaDadosUseCase: CarregaDadosUseCase,
                    private val gerarPdfUseCase: GerarPdfUseCase, application: Application)
    : AndroidViewModel(application) {




    /**
     * Receives gerarPdfUseCase's result, parsed as a Uri and tagged Action.ALERT.
     */
    val mAction :MutableLiveData<Action<Uri>> = MutableLiveData()
    lateinit var atividade : AtividadeDAO

    /** The order's checklist answers, which fill the TOI's answer fields; empty until loaded. */
    val respostas: MutableLiveData<List<CklDAO>> = MutableLiveData(emptyList())

    /** Loads the answers of the order set in atividade. */
    fun carregar() {
        viewModelScope.launch {
            respostas.postValue(carregaDadosUseCase(atividade))
        }
    }

    fun gerarPDF() {
        viewModelScope.launch {
            // Uses an empty list if respostas has no value, so the use case never receives null.
            val result = gerarPdfUseCase(getApplication<Application>().applicationContext, atividade, respostas.value ?: emptyList())
            mAction.postValue(Action(Uri.parse(result),Action.ALERT))

        }

    }


    class MainViewModelFactory(
            private val repository: MaxlineDatabase,
            private val application: Application
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts only MainViewModel or one of its supertypes; any other class reaches the
            // exception below.
            if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MainViewModel(CarregaDadosUseCase(repository),GerarPdfUseCase(repository),application) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
