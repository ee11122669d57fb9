/*
 * Turns a checklist answer into a template-item record carrying the transition's statuses, the
 * employee id and a local timestamp. It then updates the stored record if its guid already exists,
 * or inserts it otherwise. An answer without a guid gets a fresh UUID that no stored record uses,
 * written back onto the caller's answer, so a later call with the same answer updates instead of
 * inserting. Boolean answers given as "Sim" or "Não" are also rewritten in place to "true" or
 * "false".
 */
package br.com.torrovex.checklist.usecase

import android.content.Context
import br.com.torrovex.Usuario
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO
import br.com.torrovex.utils.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.runBlocking

class SalvarRespostaChecklistUseCase(private val repository: MaxlineDatabase) {
    operator fun invoke(
        ckl: CklDAO,
        transicao: AtividadeFluxoTransicaoDAO,
        guidAtividadeCheckList: String,
        context: Context
    ){
        val session = UserSession()
        val cKLditemEVDAO = CklTemplateItemEVDAO()
        var idFuncionario = 0
        val currentDateTime = Calendar.getInstance().time
        val dateLocal = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(currentDateTime)

        try {
            // Falls back to 0 when the session holds no Usuario.
            idFuncionario = (session.getAttribute(context) as Usuario).idFuncionario
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Generate a GUID that is not yet used by any saved answer
        if (ckl.guid.isNullOrEmpty()) {
            var GUID = UUID.randomUUID().toString()
            var verifyGuid: Int = repository.cklTemplateItemEVRoom.existsByGUID(GUID)
            while (verifyGuid > 0) {
                GUID = UUID.randomUUID().toString()
                verifyGuid = repository.cklTemplateItemEVRoom.existsByGUID(GUID)
            }
            ckl.guid = GUID
            // The checklist guid is set only for answers that arrive without a guid, so an answer
            // that already has one leaves this field unset on the record.
            cKLditemEVDAO.guidAtividadeCheckList = guidAtividadeCheckList
        }

        // Any tipo not listed leaves idTemplateItemEV as the new record was constructed.
        when (ckl.tipo) {
            "Booleano" -> {
                cKLditemEVDAO.idTemplateItemEV = 1
            }
            "Data" -> cKLditemEVDAO.idTemplateItemEV = 2
            "Foto" -> cKLditemEVDAO.idTemplateItemEV = 3
            "Hora" -> cKLditemEVDAO.idTemplateItemEV = 4
            "DropDown" -> cKLditemEVDAO.idTemplateItemEV = 5
            "Numérico" -> cKLditemEVDAO.idTemplateItemEV = 6
            "Texto" -> cKLditemEVDAO.idTemplateItemEV = 7
            "Texto Multiline" -> cKLditemEVDAO.idTemplateItemEV = 8
            "Inteiro" -> cKLditemEVDAO.idTemplateItemEV = 9
        }
        // Any other boolean value passes through unchanged.
        if (ckl.tipo == "Booleano") {
            if (ckl.valor == "Sim") {
                ckl.valor = "true"
            } else if (ckl.valor == "Não") {
                ckl.valor = "false"
            }
        }

        cKLditemEVDAO.guid = ckl.guid

        cKLditemEVDAO.idEntidade = ckl.idEntidade
        cKLditemEVDAO.idTemplateItem = ckl.idTemplateItem
        cKLditemEVDAO.idStatus = transicao.idStatusProx

        cKLditemEVDAO.idStatusAnterior = transicao.idStatusAtual
        cKLditemEVDAO.isSync = false
        cKLditemEVDAO.valor = ckl.valor
        cKLditemEVDAO.data = dateLocal
        cKLditemEVDAO.idFuncionario = idFuncionario

        // Update an existing answer, otherwise insert it (retrying once on failure)
        runBlocking {
            if (repository.cklTemplateItemEVRoom.existsByGUID(cKLditemEVDAO.guid)  != 0) {
                repository.cklTemplateItemEVRoom.update(cKLditemEVDAO)
            } else  {
                try {
                    repository.cklTemplateItemEVRoom.salvarSuspend(cKLditemEVDAO)
                } catch (e: Exception) {
                    repository.cklTemplateItemEVRoom.salvarSuspend(cKLditemEVDAO)
                }
            }
        }
    }

}
