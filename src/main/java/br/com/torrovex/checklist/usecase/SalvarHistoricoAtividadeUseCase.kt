/*
 * Builds a status-history record for an activity transition and saves it through the history
 * store, returning the value that store's save gives back. The record takes its previous and next
 * status ids from the transition. It also gets a local timestamp, the last known coordinates, a
 * device identifier, the logged-in employee id and the activity id. It is marked unsynced, and its
 * guid is the checklist guid passed in.
 */
package br.com.torrovex.checklist.usecase

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import br.com.torrovex.LocationUpdatesService
import br.com.torrovex.Usuario
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO
import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO
import br.com.torrovex.utils.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar

class SalvarHistoricoAtividadeUseCase(private val repository: MaxlineDatabase) {
    operator fun invoke(
        idAtividade: Long,
        transicao: AtividadeFluxoTransicaoDAO,
        guidAtividadeCheckList: String,
        context: Context
    ): Long {
        val session = UserSession()
        // Stays 0 when the session attribute is missing or is not a Usuario, because the failed
        // cast is caught and only logged.
        var idFuncionario = 0
        val currentDateTime = Calendar.getInstance().time
        // The text is day/month/year with 24-hour time, formatted in the device's default time
        // zone.
        val dateLocal = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(currentDateTime)

        try {
            idFuncionario = (session.getAttribute(context) as Usuario).idFuncionario
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val atividadeHistoricoStatus = AtividadeHistoricoStatusDAO()

        atividadeHistoricoStatus.guidAtividadeCheckList = guidAtividadeCheckList
        atividadeHistoricoStatus.idStatusAnterior = transicao.idStatusAtual
        atividadeHistoricoStatus.idStatus = transicao.idStatusProx
        atividadeHistoricoStatus.data = dateLocal

        // A failure while reading the location is logged and the coordinates stay unset, so the
        // record is still saved.
        try {
            atividadeHistoricoStatus.latitude =
                LocationUpdatesService.lastLocation?.latitude.toString() + ""
            atividadeHistoricoStatus.longitude =
                LocationUpdatesService.lastLocation?.longitude.toString() + ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // From Android 10 on the device id is no longer available, so the ANDROID_ID is used instead
        val androidId = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Falls back to ANDROID_ID when the telephony service returns no device id.
            tm.deviceId ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        atividadeHistoricoStatus.imei = androidId
        atividadeHistoricoStatus.idFuncionario = idFuncionario
        atividadeHistoricoStatus.idAtividade = idAtividade
        atividadeHistoricoStatus.isSync = false
        atividadeHistoricoStatus.guid  = guidAtividadeCheckList

        // The record goes to the history store in one call, with no check for an existing guid.
        return repository.atividadeHistoricoStatusRoom.salvar(atividadeHistoricoStatus)
    }
}
