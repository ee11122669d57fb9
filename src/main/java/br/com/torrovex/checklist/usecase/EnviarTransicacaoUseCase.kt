/*
 * Sends one unsynced checklist status transition of an activity to the server and reports progress
 * through a LiveData of Action values. When the sticky NetworkTestEvent reports no connection, it
 * posts FINISH and stops. Otherwise it posts SENDING and builds a SalvarTransicaoRequest holding
 * the status record and its linked checklist entries as JSON. It sends that request through
 * Retrofit over an OkHttp client built from the session credentials. On success it marks the local
 * records as synced and posts SENDING_COMPLETE; on an HTTP error or an exception it posts
 * SENDING_ERROR with a message naming the employee, the activity and the time.
 */
package br.com.torrovex.checklist.usecase

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import br.com.torrovex.RetrofitConfig
import br.com.torrovex.Usuario
import br.com.torrovex.checklist.ui.main.Action
import br.com.torrovex.interfaces.CheckListService
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.model.SalvarTransicaoRequest
import br.com.torrovex.model.ServerResponse
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.utils.HttpMaxlineConnection
import br.com.torrovex.utils.NetworkTestEvent
import br.com.torrovex.utils.Rede
import br.com.torrovex.utils.UserSession
import com.google.gson.Gson
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class EnviarTransicacaoUseCase(
    private val repository: MaxlineDatabase,
    private val context: Context
) {

    /**
     * Must be called from a coroutine because the service call suspends; postValue lets observers
     * get updates posted from a background thread.
     */
    suspend operator fun invoke(
        idAtividade: Long,
        id: Long,
        mAction: MutableLiveData<Action<String>>
    ) {
        var message: String
        val session = UserSession()
        // This read happens before the try blocks, so a session attribute that is not a Usuario
        // throws without posting any Action.
        val idFuncionario = (session.getAttribute(context) as Usuario).idFuncionario
        // With no connection, nothing is sent and FINISH is posted with an empty message.
        if (!EventBus.getDefault().getStickyEvent(NetworkTestEvent::class.java).connection) {
            message = ""
            mAction.postValue(Action(message, Action.FINISH))
        } else {
            mAction.postValue(Action("", Action.SENDING))
            try {
                // Stays empty if the identifier lookup throws, and the request is still sent with
                // it.
                var imei = ""
                try {
                    // Identificador do aparelho: ANDROID_ID a partir do Android 8, IMEI nas versões anteriores
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imei =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Settings.Secure.getString(
                            context.contentResolver,
                            "android_id"
                        ) else tm.deviceId
                } catch (e: Exception) {
                    Timber.e(context.getString(R.string.nao_foi_possivel_recuperar_imei))
                }
                val httpMaxlineConnection = HttpMaxlineConnection()
                val gson = Gson()
                // Fetches the status record for id and idAtividade; its guidAtividadeCheckList
                // links the checklist entries read below.
                var atividadeCheckListDAO = repository.atividadeHistoricoStatusRoom.getAtividadeHistoricoStatusNotSync(id, idAtividade)
                val client: OkHttpClient = httpMaxlineConnection.AuthorizationTokenCore(
                    context,
                    (session.getAttribute(context) as Usuario).login,
                    (session.getAttribute(context) as Usuario).senha
                )

                // The !! throws on a null GUID, and the generic catch below turns that into
                // SENDING_ERROR.
                var sEV =
                    repository.cklTemplateItemEVRoom.findGuidAtividade(atividadeCheckListDAO.guidAtividadeCheckList!!)
                var checklist = gson.toJson(atividadeCheckListDAO)
                val ckl = gson.toJson(sEV)
                // The status record and the entries travel as JSON strings, along with the
                // employee id and the device identifier.
                val request = SalvarTransicaoRequest(checklist, idFuncionario, imei, true,ckl)

                // The base URL is resolved on every call from Rede, using the application context.
                val urlCore = Rede.getInstanceSync().getUrlCore(context.applicationContext)
                val api: CheckListService = RetrofitConfig(urlCore, client).check
                val response = api.salvarTransicaoCoroutine(request)
                // When an error body contains mensagemRetorno, it is parsed as ServerResponse and
                // extended with ids, status and time. Any other body, or no body, maps 401 and 500
                // to fixed texts and every other code to an empty text.
                if (!response.isSuccessful) {
                    val r = response.errorBody()?.charStream()
                    var messageTimeOut = if (r != null) {
                        val errorText = r.readText()
                        val result: Boolean =
                            errorText.contains("mensagemRetorno", false)
                        // This is a case-sensitive substring check on the raw text, not a parse; a
                        // body that has the key but fails to parse throws and is reported by the
                        // generic catch.
                        if (result) {
                            val serverResponse = Gson().fromJson(
                                errorText,
                                ServerResponse::class.java
                            )
                            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                            val currentDateandTime = sdf.format(Date())
                            // Example: mensagemRetorno "Falha", employee 12, activity 34 and
                            // status 5 become Falha followed by lines for IdFuncionario: 12,
                            // idAtividade: 34, idStatus: 5 and data.
                            serverResponse.mensagemRetorno =
                                serverResponse.mensagemRetorno + " \n IdFuncionario: " + idFuncionario + " \n idAtividade: " +
                                        idAtividade + " \n idStatus: " + atividadeCheckListDAO.idStatus + "\n data: " + currentDateandTime
                            serverResponse.mensagemRetorno
                        } else {
                            // Example: a 403 whose body lacks mensagemRetorno gives an empty text,
                            // so the message starts directly with the id lines.
                            val message = when (response.code()) {
                                401 -> "Erro de login. Tente logar novamente, se persistir comunique o suporte"
                                500 -> "Lentidão no processo de envio de dados resultando em timeout"
                                else -> ""
                            }
                            val time =
                                SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date())
                            message + " \n IdFuncionario: " + idFuncionario + " \n idAtividade: " +
                                    idAtividade + " \n data: " + time
                        }
                    } else {
                        val message = when (response.code()) {
                            401 -> "Erro de login. Tente logar novamente, se persistir comunique o suporte"
                            500 -> "Lentidão no processo de envio de dados resultando em timeout"
                            else -> ""
                        }
                        val time = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date())
                        message + " \n IdFuncionario: " + idFuncionario + " \n idAtividade: " +
                                idAtividade + " \n data: " + time
                    }
                    mAction.postValue(Action(messageTimeOut, Action.SENDING_ERROR))
                } else {
                    try {
                        // Local records are marked synced only after the server has accepted the
                        // transition.
                        atividadeCheckListDAO.isSync = true
                        repository.atividadeHistoricoStatusRoom.editar(atividadeCheckListDAO)
                        // Linked checklist entries are updated by GUID only when at least one was
                        // sent.
                        if(sEV.isNotEmpty()){
                            repository.cklTemplateItemEVRoom.updateGuid(atividadeCheckListDAO.guidAtividadeCheckList)
                        }
                        val atvHist = repository.atividadeRoom.getAtividadeByIdAtividade(
                            atividadeCheckListDAO.idAtividade.toInt()
                        )
                        // The activity itself is flagged synced only when statusParaAtualizar
                        // returns 0 for it.
                        if (repository.atividadeRoom.statusParaAtualizar(
                                atvHist.idAtividade
                            ) == 0
                        ) {
                            atvHist.isSync = true
                            repository.atividadeRoom.editar(atvHist)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mAction.postValue(Action("", Action.SENDING_COMPLETE))
                }
            } catch (e: UnknownHostException) {
                val currentDateandTime = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date())
                message =
                    "Sem conexão \n IdFuncionario: $idFuncionario \n idAtividade: $idAtividade \n data: $currentDateandTime"
                mAction.postValue(Action(message, Action.SENDING_ERROR))
            } catch (ex: Exception) {
                val currentDateandTime = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date())
                message =
                    ex.message + "\n IdFuncionario: " + idFuncionario + " \n idAtividade: " +
                            idAtividade + " \n data: " + currentDateandTime
                mAction.postValue(Action(message, Action.SENDING_ERROR))
            }
        }

    }

}
