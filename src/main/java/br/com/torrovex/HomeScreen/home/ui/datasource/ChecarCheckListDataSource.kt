/*
 * Decides whether an activity may open the current-service screen. It checks checklist counts
 * stored for the activity's type and today's latest vehicle marking. A failed check posts a
 * message. When every check passes, it publishes the activity and switches the screen through
 * setValue, which LiveData allows only on the main thread.
 */
package br.com.torrovex.HomeScreen.home.ui.datasource

import androidx.lifecycle.MutableLiveData

import br.com.torrovex.HomeScreen.home.ui.TelaEnum
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class ChecarCheckListDataSource(
    private val database: MaxlineDatabase
) {

    operator fun invoke(
        idAtividade: Long,
        atividade: MutableLiveData<AtividadeDAO>,
        _idAtividadeTela: MutableLiveData<TelaEnum>,
        _message: MutableLiveData<String?>
    ) {
        val calendar = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")

        val _atividade = database.atividadeRoom.getAtividadeByIdAtividade(idAtividade.toInt())

        val idAtividadeTipo = _atividade.getIdAtividadeTipo()

        val qtdCKL = database.cklRoom.getQuantosCheckList(idAtividadeTipo)

        val qtdCKL_Template_Status = database.cklTemplateStatusRoom.countItens(idAtividadeTipo)

        val qtdCKL_Template_Status_Atualizado =
            database.cklTemplateStatusRoom.countItensPorTipo(idAtividadeTipo)

        val qtdAtualizacaoAtividade =
            database.cklTemplateItemVPRoom.respostasTipoAtividade(idAtividadeTipo)

        val countCklItem = database.cklTemplateItemRoom.countItens(idAtividadeTipo)

        // The pattern is today's date as dd/MM/yyyy followed by %, so the query matches markings
        // whose stored text starts with today's date.
        val veiculoMarcacao =
            database.veiculoMarcacaoRoom.ultimaMarcacao(dateFormat.format(calendar.time) + "%")
                .blockingGet()

        // Stale if any of the four counts is zero, there are more template statuses than items, or
        // the updated-status count differs from the checklist count; e.g. 10 items and 12 statuses
        // flags it.
        if (countCklItem < qtdCKL_Template_Status ||
            qtdCKL_Template_Status_Atualizado != qtdCKL || countCklItem == 0 ||
            qtdCKL_Template_Status == 0 || qtdCKL_Template_Status_Atualizado == 0 ||
            qtdCKL == 0
        ) {
            _message.postValue("Identificamos que a Check-List está desatualizada")
        } else if (qtdAtualizacaoAtividade < _atividade.getMedidor().toInt()) {
            _message.postValue("Identificamos que a Check-List está desatualizada")
        } else if (veiculoMarcacao == null || veiculoMarcacao.marcacaoTipo == "RETORNO") {
            _message.postValue("É necessário o registro de um veículo!")
        } else {
            // Reached only when every check above passed.
            atividade.value = _atividade
            _idAtividadeTela.value = TelaEnum.SERVICO_ATUAL
        }
    }

}
