/*
 * Holds the checklist screen's state: a LiveData list of checklist items loaded at creation from
 * the saved activity, transition, template and status, which the screen edits through onChanged,
 * the photo methods and deleteImage. Answer changes rebuild the list by dropping dependent items
 * and, when the chosen value names a dependency, adding a new item. Photo capture is split into
 * two calls that share the "checklist" SharedPreferences: openCamera stores the pending photo's
 * keys and onPhotoTaken reads them back, so openCamera must run first. salvar validates, writes
 * every answer and a history entry under one generated code, records the transition and then sends
 * it, reporting to the screen through mAction.
 */
package br.com.torrovex.checklist.ui.main

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.torrovex.Camera
import br.com.torrovex.checklist.usecase.AdicionaNovoItemChecklistUseCase
import br.com.torrovex.checklist.usecase.CarregaChecklistUseCase
import br.com.torrovex.checklist.usecase.CarregaDropdownUseCase
import br.com.torrovex.checklist.usecase.EnviarTransicacaoUseCase
import br.com.torrovex.checklist.usecase.RemoveDependentesUseCase
import br.com.torrovex.checklist.usecase.SalvarHistoricoAtividadeUseCase
import br.com.torrovex.checklist.usecase.SalvarRespostaChecklistUseCase
import br.com.torrovex.checklist.usecase.SalvarTransicaoUseCase
import br.com.torrovex.checklist.usecase.ValidarChecklistUseCase
import br.com.torrovex.checklist.usecase.VerificaDependenciaUseCase
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.utils.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(
    private val carregaChecklistUseCase: CarregaChecklistUseCase,
    private val carregaDropdownUseCase: CarregaDropdownUseCase,
    private val validarChecklistUseCase: ValidarChecklistUseCase,
    private val salvarRespostaChecklistUseCase: SalvarRespostaChecklistUseCase,
    private val salvarHistoricoAtividadeUseCase: SalvarHistoricoAtividadeUseCase,
    private val salvarTransicaoUseCase: SalvarTransicaoUseCase,
    private val verificaDependenciaUseCase: VerificaDependenciaUseCase,
    private val adicionaNovoItemChecklistUseCase: AdicionaNovoItemChecklistUseCase,
    private val removeDependentesUseCase: RemoveDependentesUseCase,
    private val enviarTransicaoUseCase: EnviarTransicacaoUseCase,
    private val state: SavedStateHandle,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Every update in this class replaces the whole list value, and several first set an empty
     * list, so observers get an empty emission just before the new list.
     */
    val _cklList = MutableLiveData<List<CklDAO>>()
    val cklList: LiveData<List<CklDAO>> get() = _cklList

    /**
     * Holds the latest list rebuild started by onChanged; each call cancels it before launching
     * its own, so a rebuild for an earlier change that is still pending does not post over the
     * newer one.
     */
    var delayJob: Job? = null

    fun onChanged(cklDAO: CklDAO) {

        // The changed item replaces the element with the same id in a copy of the list, and that
        // copy becomes the new value.
        val updatedList = cklList.value?.toMutableList()
        val index = _cklList.value?.indexOfFirst { item: CklDAO ->
            item.id == cklDAO.id
        }
        _cklList.value = listOf()
        updatedList?.set(index!!, cklDAO)
        _cklList.value = updatedList

        // Picks the first dependency name equal to the new answer, ignoring case. For example, if
        // the use case returns Sim and Não and the answer is sim, newItemName is Sim, so the first
        // branch removes dependents and adds a new item; a null result or no match only removes
        // dependents.
        val newItemName = verificaDependenciaUseCase(cklDAO)
            ?.firstOrNull {
                it.equals(cklDAO.valor, ignoreCase = true)
            }


        if (!newItemName.isNullOrEmpty()) {
            //Cancela eventuais jobs em andamento
            delayJob?.cancel()
            //Atualiza a lista
            delayJob = viewModelScope.launch {
                // Reads the list as it stands when the coroutine runs, which is the updated list
                // set above, and posts the rebuilt one.
                _cklList.value?.let {
                    _cklList.postValue(
                        adicionaNovoItemChecklistUseCase(
                            removeDependentesUseCase(
                                it,
                                cklDAO
                            ), cklDAO, newItemName
                        )
                    )
                }
            }
        } else {
            //Cancela eventuais jobs em andamento
            delayJob?.cancel()
            //Atualiza a lista
            delayJob = viewModelScope.launch {
                _cklList.value?.let {
                    _cklList.postValue(removeDependentesUseCase(it, cklDAO))
                }
            }
        }
    }

    fun onPhotoTaken() {
        val camera = Camera()
        val context = getApplication<Application>().applicationContext
        val sharedPref = context.getSharedPreferences("checklist", Context.MODE_PRIVATE)
        viewModelScope.launch {
            // Uses the guid, activity id and file path stored by openCamera; without a prior
            // openCamera the defaults of empty string and 0 are passed.
            camera.processPhoto(
                sharedPref.getString("guid", ""),
                sharedPref.getLong("idEntidade", 0), sharedPref.getString("filename", ""), context
            )
            val updatedList = cklList.value?.toMutableList()
            _cklList.value = listOf()
            val ckl =
                updatedList?.firstOrNull { it.id == sharedPref.getString("id", "")?.toInt() }
            ckl?.valor = sharedPref.getString("guid", "") + ".jpg";
            _cklList.postValue(updatedList)
            // The camera is closed only after the updated list has been posted.
            mAction.postValue(Action("", Action.CLOSE_CAMERA))
        }
    }

    /**
     * Template and next status come from the saved state, default to 0, and select which checklist
     * init loads.
     */
    var template = 0

    var statusProx = 0

    fun loadSpinner(cklDAO: CklDAO): List<String> {
        // Runs synchronously on the caller's thread and returns the dropdown options for the given
        // item.
        return carregaDropdownUseCase.invoke(cklDAO)
    }

    /**
     * Single channel for screen commands: open camera with a file path, close camera, sending, and
     * alerts carrying the validation message.
     */
    val mAction = MutableLiveData<Action<String>>()

    fun openCamera(idTemplateItem: String) {
        // The guid is an eight-digit year-month-day stamp followed directly by a random UUID, so
        // each photo gets a distinct name.
        val guid = SimpleDateFormat("yyyyMMdd").format(
            Date()
        ) + UUID.randomUUID()
        val photoFile = FileUtils.createFile(
            FileUtils.getOutputDirectory(getApplication<Application>()), guid,
            ".jpg"
        )
        val sharedPref = getApplication<Application>().getSharedPreferences(
            "checklist", Context.MODE_PRIVATE
        )
        // These keys carry the pending photo over to onPhotoTaken; apply writes them to disk
        // asynchronously, but later reads of the same preferences see them at once.
        var editor = sharedPref.edit()
        editor.putString("guid", guid)
        editor.putString("id", idTemplateItem)
        editor.putLong("idEntidade", atividade.idAtividade)
        editor.putString("filename", photoFile.absolutePath)
        editor.apply()
        mAction.postValue(Action(photoFile.absolutePath, Action.OPEN_CAMERA))
    }

    /**
     * History id produced by salvar and read by enviarChecklist; it stays 0 until a save reaches
     * that step.
     */
    private var id: Long = 0

    /**
     * Runs on the IO dispatcher. Action 3 (the loading screen) is posted once the validation
     * passes; any result not containing "OK" is posted with code 1 and the checklist stays shown.
     */
    fun salvar() {
        viewModelScope.launch(Dispatchers.IO) {
            // One code per save, shared by every answer and by the history entry written below.
            val codigo = UUID.randomUUID().toString()
            val validacao = validarChecklistUseCase.invoke(cklList.value)
            if (validacao.contains("OK")) {
                mAction.postValue(Action("", Action.SENDING))
                // Blank answers and placeholder answers containing Selecione are stored as null;
                // for example, the empty string left by deleteImage is saved as null.
                for (ckl in cklList.value!!) {
                    if (ckl.valor != null) {
                        if (ckl.valor == "") {
                            ckl.valor = null
                        }
                        if (ckl.valor?.contains("Selecione") == true) {
                            ckl.valor = null
                        }
                    }
                    ckl.idEntidade = atividade.idAtividade
                    salvarRespostaChecklistUseCase.invoke(
                        ckl,
                        transicao,
                        codigo,
                        getApplication()
                    )

                }
                // The history must be written before enviarChecklist runs, because the send uses
                // this id.
                id = salvarHistoricoAtividadeUseCase.invoke(
                    atividade.idAtividade,
                    transicao,
                    codigo,
                    getApplication()
                )
                salvarTransicaoUseCase.invoke(atividade, transicao, getApplication())
                enviarChecklist()
            } else {
                mAction.postValue(Action(validacao, Action.ALERT))
            }
        }
    }

    fun enviarChecklist() {
        // Runs on viewModelScope's default dispatcher rather than IO, and passes mAction so the
        // use case can post its own outcome to the screen.
        viewModelScope.launch {
            enviarTransicaoUseCase.invoke(atividade.idAtividade, id, mAction)
        }
    }

    /**
     * Set only from the saved state in init; it must be present there, because the initial load,
     * salvar and openCamera all read it.
     */
    lateinit var atividade: AtividadeDAO

    lateinit var transicao: AtividadeFluxoTransicaoDAO

    var title: String = ""

    var _dropDown = MutableLiveData<Map<String, List<String>>>()

    init {
        // Title, template and status default to empty or 0 when absent; the activity and
        // transition stay unset if missing.
        val atividadeSalva = state.get<AtividadeDAO?>("atividade")
        val transicaoSalva = state.get<AtividadeFluxoTransicaoDAO?>("transicao")
        title = state.get<String?>("titulo") ?: ""
        template = state.get<Int?>("template") ?: 0
        statusProx = state.get<Int?>("status") ?: 0
        transicaoSalva?.let { transicao = it }
        atividadeSalva?.let { atividade = it }

        viewModelScope.launch {
            _cklList.postValue(carregaChecklistUseCase.invoke(statusProx, atividade, template))
        }
    }

    /**
     * If the photo file exists, it opens in an external viewer through FileProvider. Otherwise an
     * empty ImageView dialog is shown on activity, whose window holds it.
     */
    fun showImage(ckl: CklDAO, activity: Context) {
        val context = getApplication<Application>().applicationContext
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setOnDismissListener {

        }
        val image = ImageView(context)


        val outputDir = FileUtils.getOutputDirectory(context)
        val outputFile = File(outputDir, ckl.valor)

        if (outputFile.exists()) {

            val intent = Intent(Intent.ACTION_VIEW)
            // The read grant lets the external viewer open the content URI; NEW_TASK is needed
            // because the activity is started from the application context, not from an activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


            // The authority must match a FileProvider declared for the app, and the file must lie
            // under a path that provider exposes.
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    context, "br.com.torrovex.mobile_copasa.provider", outputFile
                ),
                "image/"
            )

            context.startActivity(intent)
        } else {
            dialog.addContentView(
                image, RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            dialog.show()
        }
    }

    fun deleteImage(cklDAO: CklDAO) {
        val context = getApplication<Application>().applicationContext
        val outputDir = FileUtils.getOutputDirectory(context)
        // valor holds the file name set by onPhotoTaken, resolved against the same output
        // directory.
        val outputFile = File(outputDir, cklDAO.valor)

        if (outputFile.exists()) {
            outputFile.delete()
        }

        val updatedList = cklList.value?.toMutableList()

        _cklList.value = listOf()
        val ckl = updatedList?.firstOrNull { ckld: CklDAO -> ckld.id == cklDAO.id }
        // The item is cleared to an empty string, which salvar later saves as null.
        ckl?.valor = ""

        _cklList.value = updatedList
    }


    // ViewModel Factory
    class MainViewModelFactory(
        private val repository: MaxlineDatabase,
        private val application: Application,
    ) : AbstractSavedStateViewModelFactory() {


        /**
         * The handle passed in carries the screen's arguments, which init reads; all the use cases
         * share the one database, and only the send use case also gets the application context.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The unchecked cast to T holds because of this check; any other class reaches the
            // exception below.
            if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                return MainViewModel(
                    CarregaChecklistUseCase(repository),
                    CarregaDropdownUseCase(repository),
                    ValidarChecklistUseCase(),
                    SalvarRespostaChecklistUseCase(repository),
                    SalvarHistoricoAtividadeUseCase(repository),
                    SalvarTransicaoUseCase(repository),
                    VerificaDependenciaUseCase(repository),
                    AdicionaNovoItemChecklistUseCase(repository),
                    RemoveDependentesUseCase(repository),
                    EnviarTransicacaoUseCase(repository, application.applicationContext),
                    handle,
                    application
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
