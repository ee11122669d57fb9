/*
 * Applies a flow transition to an activity and saves it as unsynced through the activity store.
 * Along the way it stores the action name and user name in shared preferences, decides whether the
 * activity counts as finished, and sets its registration flag and status. The status is set in
 * several steps, and each later step can overwrite an earlier one.
 */
package br.com.torrovex.checklist.usecase

import android.content.Context
import android.util.Log
import br.com.torrovex.fragment.atividade.AtividadeAcoes
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO

class SalvarTransicaoUseCase(private val repository: MaxlineDatabase) {

    operator fun invoke(atividade: AtividadeDAO, transicao: AtividadeFluxoTransicaoDAO, context: Context) {

        val sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Transitions whose name contains "Fotografar Durante" leave both the shared
        // AtividadeAcoes.acao and the stored preferences untouched.
        if (!transicao.nome.contains("Fotografar Durante")) {
            AtividadeAcoes.acao = transicao.nome
            Log.i("AtividadeAcao", "Nome Acao: ${AtividadeAcoes.acao}")
            editor.putString("ACAO_KEY", AtividadeAcoes.acao)
            editor.putString("USER_NAME", AtividadeAcoes.getNome(context))
            editor.apply()
        }

        // Statuses that mean the activity is finished
        when {
            // Matching uses the uppercased next-status name. Every branch sets the same flag, and
            // none ever clears it, so a previously finished activity stays finished.
            transicao.nomeStatusProx.uppercase().contains(context.getString(R.string.encerr)) -> atividade.isConcluida = true
            transicao.nomeStatusProx.uppercase().contains("EXEC.") -> atividade.isConcluida = true
            transicao.nomeStatusProx.uppercase().contains(context.getString(R.string.concluido)) -> atividade.isConcluida = true
            transicao.nomeStatusProx.uppercase().contains(context.getString(R.string.executada)) -> atividade.isConcluida = true
        }

        // This check uses the current status name exactly as given, without uppercasing it.
        if (transicao.nomeStatusAtual.contains("NÃO EXEC.")) atividade.isConcluida = true

        atividade.idStatus = transicao.idStatusProx
        atividade.status = transicao.nomeStatusProx
        atividade.idStatus = transicao.idStatusProx
        atividade.status = transicao.nomeStatusProx

        // Any other next status keeps the flag the activity already had.
        when (transicao.idStatusProx) {
            22 -> atividade.isFlagRegistro = true
            21 -> atividade.isFlagRegistro = false
        }

        // Map the next status to the "in execution" status, keeping the registration flag
        when {
            // For example, with the flag set, a next status of 7 or 16 becomes 22; with the flag
            // clear, 16 becomes 7; any other case copies the transition's id and name.
            atividade.isFlagRegistro && (transicao.idStatusProx == 7 || transicao.idStatusProx == 16) -> {
                atividade.idStatus = 22
                atividade.status = context.getString(R.string.em_exec)
            }
            transicao.idStatusProx == 16 -> {
                atividade.idStatus = 7
                atividade.status = context.getString(R.string.em_exec)
            }
            else -> {
                atividade.idStatus = transicao.idStatusProx
                atividade.status = transicao.nomeStatusProx
            }
        }

        // The activity is marked unsynced before editar writes the changed object.
        atividade.isSync = false
        repository.atividadeRoom.editar(atividade)
    }
}
