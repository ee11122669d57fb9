/*
 * Checks, inside a cold flow, that the checklist templates for an activity's type are complete and
 * that a vehicle is registered today. The activity is loaded by the input's id, and then five
 * template counts for its activity type are compared. A mismatch, a zero count or too few
 * view-pager items ends collection with an exception. A success result carrying the loaded
 * activity is emitted only when today's latest vehicle marking exists and is not of type RETORNO.
 */
package br.com.torrovex.HomeScreen.home.ui.usecases

import br.com.torrovex.HomeScreen.home.ui.util.UiResult
import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChecarCheckListUseCase (private val repository: MaxlineDatabase) {
    suspend operator fun invoke(
        input: AtividadeDAO
    ): Flow<UiResult<AtividadeDAO>> = flow {
        val cal: Calendar = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val atividade = repository.atividadeRoom.getAtividadeByIdAtividade(input.idAtividade.toInt())

        val qtdeTemplateCheckList = repository.cklRoom.getQuantosCheckList(atividade.idAtividadeTipo)
        val quantasDescricoesCheckList = repository.cklTemplateStatusRoom.countItens(atividade.idAtividadeTipo)
        val quantosTiposItem = repository.cklTemplateStatusRoom.countItensPorTipo(atividade.idAtividadeTipo)
        val quantosItemTemplateViewPager = repository.cklTemplateItemVPRoom.respostasTipoAtividade(atividade.idAtividadeTipo)
        val quantasDescricoesViewPager = repository.cklTemplateItemRoom.countItens(atividade.idAtividadeTipo)

        // The query pattern is today's date in dd/MM/yyyy format followed by %. blockingGet waits
        // for the result, and this lookup runs before any count is checked.
        val marcacoes = repository.veiculoMarcacaoRoom.ultimaMarcacao(dateFormat.format(cal.time) + "%").blockingGet()
        if(quantasDescricoesViewPager < quantasDescricoesCheckList || quantosTiposItem != qtdeTemplateCheckList){
            throw Exception("Identificamos que a Check-List está desatualizada")
        } else if (quantasDescricoesViewPager != 0 && quantasDescricoesCheckList != 0 && quantosTiposItem != 0 && qtdeTemplateCheckList != 0){
            // medidor is parsed from text, so a non-numeric value makes toInt throw. With 4
            // required and 3 view-pager items, the checklist is reported as outdated.
            if(quantosItemTemplateViewPager >= atividade.medidor.toInt()){
                if(marcacoes == null || marcacoes.marcacaoTipo.equals("RETORNO")) {
                    throw Exception("É necessário o registro de um veículo!")
                }
                else {
                    emit(UiResult.OnSuccess(atividade))
                }
            }else{
                throw Exception("Identificamos que a Check-List está desatualizada")
            }

        }else{
            throw Exception("Identificamos que a Check-List está desatualizada")
        }

    }
}
