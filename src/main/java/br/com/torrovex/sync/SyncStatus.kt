package br.com.torrovex.sync

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import br.com.torrovex.MensagemActivity
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.Usuario
import br.com.torrovex.model.SalvarTransicaoRequest
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO
import br.com.torrovex.roomSqlite.dao.MensagemDAO
import br.com.torrovex.utils.AndroidUtil
import br.com.torrovex.utils.HttpMaxlineConnection
import br.com.torrovex.utils.NetworkTestEvent
import br.com.torrovex.utils.Rede
import br.com.torrovex.utils.ServiceStatusManager
import br.com.torrovex.utils.UserSession
import br.com.torrovex.utils.Util

import com.google.gson.Gson

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import timber.log.Timber

/**
 * Classe de context realizada pelo workManager para realizar atividade em segundo plano.
 * Ele e usado para realizar a sincronização de status com o CORE Maxline.
 *
 */
class SyncStatus(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Atributo necessario para realizar sincronização com o CORE Maxline
     */
    private var imei = ""

    /**
     * Codigo HTTP de sucesso devolvido pelo CORE
     */
    val HTTP_SUCESS = 200

    /**
     * Sessão do usuario logado, usada para recuperar login e senha.
     */
    private val userSession =  UserSession()


    /**
     * Método padrão e principal da classe chamado como Worker. Portanto este e o ponto central da
     * sincronização realizada por esta etapa da aplicação.
     * Deve-se ter o cuidado som o que passa por este método pois qualquer anomalia, exceção, pode
     * suspender este Worker.
     *
     *
     * 0 sincronização e iniciada com uma validação de Rede através desta variavel
     * EventBus.getDefault().getStickyEvent(NetworkTestEvent.class).connection
     *
     *
     *
     * A sincronização segue para etapa de validação de horario de trabalho de 5 ás 20 horas.
     * caso não corresponda o SyncStatus não tenha mais chamadas para o CORE Maxline.
     *
     *
     *
     * Por fim, o processo de  sincronização e reiniciando através do WorkManager, após ter 5 minutos
     * de intervalo.
     */
    override fun doWork(): Result {
        Timber.d("Iniciando Sync status")
        try {
            Timber.d("Pegar IMEI sync status")
            // From Android 10 apps without privileged access can't read deviceId, so ANDROID_ID is
            // used there instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imei = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                val tm = applicationContext.
                        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // On older versions deviceId can be null, for example with no telephony hardware,
                // so ANDROID_ID is the fallback.
                if (tm.deviceId != null) {
                    imei = tm.deviceId
                } else {
                    imei = Settings.Secure.getString(applicationContext.
                            contentResolver,
                            Settings.Secure.ANDROID_ID)
                }
            }
        } catch (imedNull: Exception) {
            // Any failure, including a missing phone-state permission, leaves a fixed placeholder
            // so the sync requests still carry an identifier.
            Timber.e("Não foi possivel recuperar o imei%s ", imedNull)
            imei = "000000000"
        }
        val result: Result
        val networkTestEvent = EventBus.getDefault().getStickyEvent(NetworkTestEvent::class.java)
        // With no connection the run ends with retry, so WorkManager reruns it under its backoff,
        // and the five-minute chain below is not enqueued.
        if (networkTestEvent == null || !networkTestEvent.connection) {
            result = Result.retry()
            return result
        }
        var horarioSyncroniza = false
        Timber.d("verificar horario Sync status")
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Hours 5 to 19 cover 05:00 to 19:59 local time; 19:59 syncs, 20:00 does not.
        if (hour in 5..19) {
            horarioSyncroniza = true
        }
        if (horarioSyncroniza) {
            // Messages are fetched only after status transitions; an exception in transitions
            // skips messages for this run.
            try {
                SyncTransicaoAtividade()
                GetListaMensagem()
            } catch (e: Exception) {
                Timber.e(e)
                e.printStackTrace()
            } finally {
                // The next run is enqueued in finally so the cycle continues every five minutes
                // even when a sync step throws.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val newWork = OneTimeWorkRequest.Builder(SyncStatus::class.java)
                        .setInitialDelay(5, TimeUnit.MINUTES)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints).build()
                // REPLACE keeps at most one pending run under this unique name. Linear backoff
                // gives retry delays of 10 s, 20 s, 30 s and so on.
                WorkManager.getInstance(applicationContext).enqueueUniqueWork("SyncStatus", ExistingWorkPolicy.REPLACE, newWork)
            }
        } else {
            // Outside the window no new run is enqueued, so the self-rescheduling cycle ends until
            // something enqueues it again.
            WorkManager.getInstance(applicationContext).cancelAllWorkByTag("SyncStatus")
        }
        result = Result.success()
        return result
    }

    /**
     * Metodo responsável pela sincronização de status e de checklist. Recupera dados do banco em SQLITE
     * e monta a estrutura JSON de acordo com requisição do CORE.
     *
     *
     * Antes de enviar os Status a lista de carga de trabalho que deveria evoluir com check já respondido
     * listas vindas de Core. Então este objeto deve ser enviados em conjunta com a transição de atividade.
     * Desta forma pode-se realizar update do checklist no CORE com sucesso.
     *
     *
     * Uma mesma transição de status pode ter um ou mais checklist relacionados.
     *
     *
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun SyncTransicaoAtividade() {
        val room = MaxlineDatabase.getInstanceSync(applicationContext)
        val atividadeHistoricoStatusRoom = room.atividadeHistoricoStatusRoom
        val usuario = userSession.getAttribute(applicationContext) as Usuario
        val roomMaxConnection = HttpMaxlineConnection()
        val gson = Gson()
        val atividadehistoricostatusSqliteList = atividadeHistoricoStatusRoom.statusNotSync
        // One authorized client is built and reused for every pending status in this run.
        val client = roomMaxConnection.AuthorizationTokenCore(applicationContext, usuario.login, (userSession.getAttribute(applicationContext) as Usuario).senha)
        for (atividadehistoricostatusSqlite in atividadehistoricostatusSqliteList) {
            val idAtividadeTexto = atividadehistoricostatusSqlite.idAtividade.toString() + ""
            Timber.d(idAtividadeTexto)
        }
        for (atividadehistoricostatusSqlite in atividadehistoricostatusSqliteList) {

            // Stays null when the status has no checklist guid, which later skips the checklist
            // update.
            var checklist: List<CklTemplateItemEVDAO>? = null
            var salvarTransicaoRequest : SalvarTransicaoRequest =
            if (atividadehistoricostatusSqlite.guidAtividadeCheckList != null &&
                    !atividadehistoricostatusSqlite.guidAtividadeCheckList.isBlank()){
                        checklist =
                                MaxlineDatabase.getInstanceSync(applicationContext).cklTemplateItemEVRoom.findGuidAtividade(
                                        atividadehistoricostatusSqlite.guidAtividadeCheckList)
                        SalvarTransicaoRequest(gson.toJson(atividadehistoricostatusSqlite),
                                atividadehistoricostatusSqlite.idFuncionario,
                                      imei,
                                true,
                                gson.toJson(checklist))
                    }
                    else {
                        SalvarTransicaoRequest(gson.toJson(atividadehistoricostatusSqlite),
                                       atividadehistoricostatusSqlite.idFuncionario,
                                     imei,
                                    true  ,
                                             gson.toJson(""))
                    }
            val retrofitConfig = RetrofitConfig(Rede.getInstanceSync().getUrlCore(applicationContext), client)
            val callback = retrofitConfig!!.check.salvarTransicaoV2(salvarTransicaoRequest).execute()
            // Only a successful response marks the record as synced; on failure its flag is left
            // unchanged for a later run.
            if (callback.isSuccessful) {
                Timber.d("Sync sucesso " + atividadehistoricostatusSqlite.idAtividade)
                try {
                    atividadehistoricostatusSqlite.isSync = true
                    atividadeHistoricoStatusRoom.editar(atividadehistoricostatusSqlite)
                    if (!checklist.isNullOrEmpty()) {
                        val aCklTemplateItemEVRoom = room.cklTemplateItemEVRoom
                        // Local checklist items are updated by guid only when checklist items were
                        // actually sent with the transition.
                        aCklTemplateItemEVRoom.updateGuid(atividadehistoricostatusSqlite.guidAtividadeCheckList)
                    }
                    val atividade = room.atividadeRoom.getAtividadeByIdAtividade(atividadehistoricostatusSqlite.idAtividade.toInt())
                    val statusParaAtualizar = room.atividadeRoom.statusParaAtualizar(atividade.idAtividade)
                    // The activity itself is flagged synced only when no status of it remains to
                    // update.
                    if (statusParaAtualizar == 0) {
                        atividade.isSync = true
                        room.atividadeRoom.editar(atividade)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else {
                val errorBody = callback.errorBody()
                Timber.e(errorBody!!.string())
            }
        }
    }

    /**
     * Metodo responsável pela criação de Room de mensagem. Estas mensagens são recuperadas do servidor
     * com Retrofit2, e uma notificação e criada quando chegam mensagens novas.
     */
    protected fun GetListaMensagem() {
        // Skips the fetch while another message fetch is flagged as running.
        if (ServiceStatusManager.isServiceRunning("ListaMensagem")) {
            return
        }
        val room = MaxlineDatabase.getInstanceSync(applicationContext)
        val roomMensagem = room.mensagemRoom
        var postado = false
        try {
            val roomMaxConnection = HttpMaxlineConnection()
            val usuario = userSession.getAttribute(applicationContext) as Usuario
            // Without an authorized client nothing is fetched.
            val client = roomMaxConnection.AuthorizationTokenCore(applicationContext, usuario.login, usuario.senha)
                    ?: return
            // The running flag is posted once, before the attempts; it is cleared when the
            // method ends.
            ServiceStatusManager.postServiceRunning("ListaMensagem")
            postado = true
            var i = 0
            // Up to three attempts. Setting i to 5 ends the loop on success; adding 5 ends it
            // after a token error.
            while (i < 3) {
                var connOK = false
                var callback: Response<List<MensagemDAO>>? = null
                // A rede so e testada na primeira tentativa
                connOK = if (i == 0) Rede.getInstanceSync().testeRede(applicationContext) else true
                if (i == 0 && !connOK) {
                    i = i + 3
                }
                try {
                    var diaTransacao: String
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    diaTransacao = sdf.format(Date())
                    val retrofitConfig = RetrofitConfig(Rede.getInstanceSync().getUrl(applicationContext), client)
                    callback = retrofitConfig.mensagem.ListaMensagem(diaTransacao).execute()
                    val sentRequestAtMillis = callback.raw().sentRequestAtMillis
                    val receivedResponseAtMillis = callback.raw().receivedResponseAtMillis
                    if (callback.isSuccessful) {
                        val lista = callback.body()!!
                        i = 5
                        // Util.lock serializes the count and insert with other code holding the
                        // same lock.
                        synchronized(Util.lock, {
                            try {
                                val countMensagem = roomMensagem.countMensagem()
                                roomMensagem.insertAll(lista)
                                // Notifies only when the insert increased the number of stored
                                // messages, for example 4 stored before and 6 after.
                                if (countMensagem < roomMensagem.countMensagem()) {
                                    Util.criarNotificacaoSimples(applicationContext, MensagemActivity::class.java, "Nova mensagem recebida!", "Servicos Campo")
                                }
                            } catch (e: Exception) {
                                i++
                            }
                        })
                    } else {
                        i = i + 1
                        // After the third unsuccessful response the method returns without further
                        // attempts.
                        if (i == 3) return
                    }
                } catch (e: Exception) {
                    var diaTransacao = e.message!!
                    // A message mentioning Bearer is treated as a token failure. Clearing the
                    // stored token forces a new one to be obtained on a later connection.
                    if (diaTransacao.contains("Bearer")) {
                        AndroidUtil.savePreference(applicationContext, "token", null)
                        i = i + 5
                    } else i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (postado) ServiceStatusManager.postServiceStopped("ListaMensagem")
        }
    }
}
