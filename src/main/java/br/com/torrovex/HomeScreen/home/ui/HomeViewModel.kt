/*
 * Home screen view model that exposes Compose state and LiveData to the UI. Construction starts
 * three collections in viewModelScope: the app version check, the employee's activity list split
 * into executed and pending groups, and the pending-sync count turned into a sync status. UI
 * events come in through onEvent, which either posts a navigation target to screenChange (some
 * screens must first pass a check) or enqueues SyncJobService and marks the status ATUALIZANDO.
 * stopJob settles that status once an intent with a "Finished" extra arrives. HomeScreenFactory
 * builds the view model from its five dependencies.
 */
package br.com.torrovex.HomeScreen.home.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import br.com.torrovex.HomeScreen.home.domain.use_cases.HomeAtividadeUseCases
import br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncBroadcast
import br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService
import br.com.torrovex.HomeScreen.home.ui.domain.model.AtividadeState
import br.com.torrovex.HomeScreen.home.ui.domain.model.HomeState
import br.com.torrovex.HomeScreen.home.ui.domain.model.SyncState
import br.com.torrovex.HomeScreen.home.ui.usecases.HomeUseCases
import br.com.torrovex.HomeScreen.home.ui.usecases.SincronismoUseCase
import br.com.torrovex.HomeScreen.home.ui.usecases.VerificarPontoUseCase
import br.com.torrovex.HomeScreen.home.ui.util.HomeEvent
import br.com.torrovex.HomeScreen.home.ui.util.HomeScreen
import br.com.torrovex.HomeScreen.home.ui.util.UiResult
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.utils.HttpMaxlineConnection
import br.com.torrovex.utils.MaxUtils.UserSessionInfo
import br.com.torrovex.utils.NetworkTestEvent
import br.com.torrovex.utils.NetworkTestWork

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus

class HomeViewModel(
    private val app: Application,
    private val database: MaxlineDatabase,
    private val user: UserSessionInfo,
    private val homeUseCase: HomeUseCases,
    private val atividadeUseCase: HomeAtividadeUseCases,
    ) : AndroidViewModel(app) {

    /**
     * Holds the running activity-list collection; without it, repeated getAtividades calls would
     * leave several collectors writing to _atividadeState at once.
     */
    private var homeScreenJob: Job? = null
    @SuppressLint("SimpleDateFormat")
    private val date: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val calendar: Calendar = Calendar.getInstance()

    private val _atividadeTela = MutableLiveData<TelaEnum>()
    val atividadeTela: LiveData<TelaEnum> get() = _atividadeTela

    private val _idAtividade = MutableLiveData<AtividadeDAO>()
    val idAtividade: LiveData<AtividadeDAO> get() = _idAtividade

    private val _versionAPP = MutableLiveData<Boolean>(true)
    val versionAPP: LiveData<Boolean> get() = _versionAPP


    // Broadcast receiver for sync events
    var syncService: IntentFilter = IntentFilter("br.com.torrovex.HomeScreen.home.ui.Sincronismo.SyncJobService")
    /**
     * The filter is copied when the view model is built, so reassigning syncService afterwards
     * does not change what syncJob listens for.
     */
    val syncJob: LiveData<Intent> = SyncBroadcast(app.applicationContext, IntentFilter(syncService))

    /**
     * Null means no message is pending; removeMessage puts it back to null after the UI has
     * consumed one.
     */
    private val _message = MutableLiveData<String>(null)
    val message: LiveData<String> get() = _message

    fun removeMessage() {
        _message.value = null
    }

    /**
     * Has no initial value, so observers get nothing until the first navigation is posted.
     */
    private val _screenChange = MutableLiveData<HomeEvent.Navigate>()
    val screenChange: LiveData<HomeEvent.Navigate> get() = _screenChange

    private val _atividadeState = MutableLiveData<AtividadeState>(AtividadeState())
    val atividadeState: LiveData<AtividadeState> get() = _atividadeState

    // We check if must show the sync icon or the reload icon
    private val _syncState = mutableStateOf(SyncState())
    val syncState: State<SyncState> get() = _syncState

    private val _state = mutableStateOf<HomeState>(HomeState())
    val state: State<HomeState> get() = _state

    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()


    /**
     * Each call launches its own collection in viewModelScope, so the three run side by side and
     * the order only sets which starts first.
     */
    init {

        checkVersion()

        getAtividades()
        checarSincronizacao()

    }

    /**
     * Navigate events run in a coroutine. RegistroScreen is forwarded as is, ServicoAtualScreen is
     * resolved through checkListUseCase first, and any other screen must pass
     * VerificarPontoUseCase. Sync events are routed on the current sync status.
     */
    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.Navigate -> viewModelScope.launch {
                when (event.screen) {
                    is HomeScreen.RegistroScreen -> {
                        _screenChange.postValue(event)
                        return@launch
                    }

                    is HomeScreen.ServicoAtualScreen -> {
                        // An exception in the flow is posted as the message text, and nothing is
                        // navigated to.
                        homeUseCase.checkListUseCase(event.screen.id).catch { e ->
                            _message.postValue(e.message)
                        }.collect { result ->
                            when (result) {
                                is UiResult.OnSuccess -> {
                                    // The response is cast to AtividadeDAO and wrapped in a new
                                    // ServicoAtualScreen, so the target carries the loaded record.
                                    // Results other than OnSuccess are dropped without a message.
                                    val atv: AtividadeDAO = result.response as AtividadeDAO
                                    _screenChange.postValue(
                                        HomeEvent.Navigate(
                                            screen = HomeScreen.ServicoAtualScreen(
                                                atv
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    return@collect
                                }
                            }
                        }
                    }

                    else -> {
                        // The check gets _message as well as the session and database; when it
                        // returns false the navigation is not posted.
                        val liberado: Boolean =
                            VerificarPontoUseCase(user, app.applicationContext, database).invoke(_message)
                        if (liberado) {
                            _screenChange.postValue(event)
                        } else {
                            return@launch
                        }
                    }
                }
            }

            is HomeEvent.CheckVersionApp -> checkVersion()

            is HomeEvent.Sync -> {
                // SUCESS only reports that nothing is left to send. ATUALIZANDO does nothing, so a
                // second job is not enqueued while one runs. Every other status, SEM_CONEXAO
                // included, starts a sync.
                when (syncState.value.status) {
                    SyncStatus.SUCESS -> {
                        _message.postValue("Todos os dados já foram enviados!")
                    }

                    SyncStatus.ATUALIZANDO -> {
                        // Sync already running
                    }

                    else -> {
                        val logonJob = SyncJobService()
                        logonJob.onEnqueueWork(
                            app.applicationContext,
                            Intent(app.applicationContext, SyncJobService::class.java)
                        )
                        // Count is zeroed while syncing. The status stays ATUALIZANDO until
                        // stopJob runs or the syncPendentes flow in checarSincronizacao emits
                        // again and overwrites it.
                        _syncState.value = syncState.value.copy(status = SyncStatus.ATUALIZANDO, count = 0)
                    }
                }

            }

        }
    }

    /**
     * Statuses 8 to 10 inclusive count as executed and 14 as pending. For statuses [8, 10, 14, 3],
     * executada holds 2 items, pendente 1 and total 4. A null entry matches neither filter but is
     * still in total.
     */
    fun getAtividades() {
        // Cancels the collection held in homeScreenJob before storing the new one.
        homeScreenJob?.cancel()
        homeScreenJob =
            atividadeUseCase.getListAtividades.invoke(user.idFuncionario).onEach { atividades ->
                _atividadeState.value = atividadeState.value?.copy(
                    executada = atividades.filter { it?.idStatus in 8..10 },
                    total = atividades,
                    pendente = atividades.filter { it?.idStatus == 14 }
                )
            }.launchIn(viewModelScope)
    }

    /**
     * Writes each emitted version result into HomeState.app_version. Every call starts another
     * collection in viewModelScope.
     */
    private fun checkVersion() {
        homeUseCase.checkVersionUseCase.invoke(user).onEach { versionOK ->
            _state.value = state.value.copy(
                app_version = versionOK
            )
        }.launchIn(viewModelScope)
    }


    /**
     * Any string under "Finished" is enough, since its value is never read, but only an
     * ATUALIZANDO status is changed. first() takes one count: 2 pending gives PENDENTE, 2, and 0
     * gives SUCESS with the count left at the 0 set when the sync started. Unlike
     * checarSincronizacao, the connection is not checked here.
     */
    fun stopJob(finish: Intent) {
        val jobKilled: String? = finish.getStringExtra("Finished")
        jobKilled?.let {
            if (syncState.value.status == SyncStatus.ATUALIZANDO) {
                // The job ended: the count is read again, as checarSincronizacao reads it, so the
                // card leaves ATUALIZANDO even when nothing the flow watches changed.
                viewModelScope.launch {
                    val pendentes = database.atividadeRoom.syncPendentes().first()
                    _syncState.value = if (pendentes > 0) {
                        syncState.value.copy(status = SyncStatus.PENDENTE, count = pendentes)
                    } else {
                        syncState.value.copy(status = SyncStatus.SUCESS)
                    }
                }
            }
        }
    }


    /**
     * Reacts to every change in the pending count and reads the sticky NetworkTestEvent each time,
     * so one must have been posted beforehand. With no connection, the status becomes SEM_CONEXAO
     * with the old count kept, and NetworkTestWork is enqueued as unique work with REPLACE, so
     * repeated emissions restart a single test instead of queuing several.
     */
    private fun checarSincronizacao() {
        database.atividadeRoom.syncPendentes().onEach { atvPendentes ->
            val networkTestEvent: NetworkTestEvent =
                EventBus.getDefault().getStickyEvent(NetworkTestEvent::class.java)
            if (!networkTestEvent.connection) {
                _syncState.value = syncState.value.copy(status = SyncStatus.SEM_CONEXAO)
                val workRequestBuilder =
                    OneTimeWorkRequest.Builder(NetworkTestWork::class.java)
                        .addTag("uniqueWorkerName")
                WorkManager.getInstance(app.applicationContext).enqueueUniqueWork(
                    "uniqueWorkerName",
                    ExistingWorkPolicy.REPLACE,
                    workRequestBuilder.build()
                )

            } else {
                // Any pending record is shown as PENDENTE with the count (3 pending gives
                // PENDENTE, 3); zero is shown as SUCESS.
                if (atvPendentes > 0) {
                    _syncState.value =
                        syncState.value.copy(status = SyncStatus.PENDENTE, count = atvPendentes)
                } else {
                    _syncState.value =
                        syncState.value.copy(status = SyncStatus.SUCESS)
                }
            }

        }.launchIn(viewModelScope)
    }


    /**
     * Runs on the IO dispatcher. It gets a device id, builds an OkHttpClient authorized with the
     * session's login and password, and hands both to SincronismoUseCase together with _message.
     */
    fun AtualizarCheckList() = viewModelScope.launch(Dispatchers.IO) {

        // On API 29 and above ANDROID_ID is used. Below that, the telephony device id is tried
        // first (it needs the READ_PHONE_STATE permission), with ANDROID_ID as the fallback when
        // it is null.
        val deviceId = if (Build.VERSION.SDK_INT >= 29) {
            Settings.Secure.getString(app.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            val tm: TelephonyManager =
                app.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm.deviceId !== null) {
                tm.deviceId
            } else {
                Settings.Secure.getString(app.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }


        val connector = HttpMaxlineConnection()
        val client: OkHttpClient =
            connector.AuthorizationTokenCore(app.applicationContext, user.login, user.senha)
        val suc = SincronismoUseCase(app.applicationContext, database, viewModelScope)
        suc(deviceId, client, _message)

    }

    /**
     * Has one variant, a snackbar carrying a message string.
     */
    sealed class UiEvent {
        data class ShowSnackbar(val message: String) : UiEvent()
    }


    /**
     * Passes the same five dependencies the view model's constructor takes.
     */
    class HomeScreenFactory(
        private val app: Application,
        private val database: MaxlineDatabase,
        private val user: UserSessionInfo,
        private val homeUseCase: HomeUseCases,
        private val atividadeUseCase: HomeAtividadeUseCases
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check passes for HomeViewModel and for any of its supertypes, such as ViewModel,
            // and always returns a new HomeViewModel. Any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                return HomeViewModel(app, database, user, homeUseCase, atividadeUseCase) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
