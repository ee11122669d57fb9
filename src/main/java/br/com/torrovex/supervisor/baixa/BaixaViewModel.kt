/*
 * Loads an activity's checklist items into LiveData and opens an item's value in an outside
 * viewer. buscarChecklist runs LoadChecklistUseCase in viewModelScope and posts the returned list
 * to cklList. The nested factory builds that use case from a ChecklistRepository, so
 * ViewModelProvider must create the ViewModel with it.
 */
package br.com.torrovex.supervisor.baixa

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.supervisor.baixa.domain.LoadChecklistUseCase
import br.com.torrovex.supervisor.baixa.repository.ChecklistRepository
import kotlinx.coroutines.launch

class BaixaViewModel(
    private val loadChecklistUseCase: LoadChecklistUseCase,
    application: Application
) : AndroidViewModel(application) {

    val _cklList = MutableLiveData<List<CklDAO>>()
    val cklList: LiveData<List<CklDAO>>
        get() = _cklList

    fun buscarChecklist(atividadeDAO: AtividadeDAO) {
        viewModelScope.launch {
            // postValue can be called from any thread. If buscarChecklist is called again before a
            // load ends, the load that finishes last sets the list.
            _cklList.postValue(loadChecklistUseCase(atividadeDAO))
        }
    }

    fun showImage(ckl: CklDAO) {
        val context = this.getApplication<Application>().applicationContext
        val myIntent = Intent(Intent.ACTION_VIEW)
        // This flag is required because the activity is started from the application context, not
        // from an Activity.
        myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The URI opens in whichever app handles it; if no app does, startActivity throws.
        myIntent.data = Uri.parse(ckl.valor)
        context.startActivity(myIntent)
    }

    class BaixaViewModelFactory(
        private val repository: ChecklistRepository,
        private val application: Application
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class falls through to the exception below.
            if (modelClass.isAssignableFrom(BaixaViewModel::class.java)) {
                return BaixaViewModel(
                    loadChecklistUseCase = LoadChecklistUseCase(repository),
                    application = application
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
