/*
 * Draws a column of buttons for an activity's data screens, and each press sends an
 * InfoEvent.Navigate to the ViewModel. The navigation target is built from the ViewModel state
 * read when the column is composed. The click lambdas therefore use the values captured at that
 * moment. A checklist-template button appears only when the template list is non-empty, and it
 * takes its label from the first template.
 */
package br.com.torrovex.supervisor.dados.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.torrovex.supervisor.dados.ui.components.ButtonItem
import br.com.torrovex.supervisor.dados.utils.InfoEvent
import br.com.torrovex.supervisor.dados.utils.InfoNavigate
import br.com.torrovex.supervisor.dados.utils.blueLight
import br.com.torrovex.supervisor.dados.utils.green
import br.com.torrovex.supervisor.dados.utils.orange

@Composable
fun DadosUI(
    viewModel: DadosViewModel,
) {

    val state = viewModel.state.value
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonItem("Dados da instalação", green) {
            viewModel.onEvent(InfoEvent.Navigate(InfoNavigate.DadosInstalacaoWebView(state.atividade)))
        }
        ButtonItem("Informações Adicionais", green) {
            // The !! is checked when the button is pressed, not while drawing, so a null atividade
            // at click time throws NullPointerException.
            viewModel.onEvent(InfoEvent.Navigate(InfoNavigate.DadosAdicionaisWebView(state.atividade!!)))
        }
        ButtonItem("Débitos", green) {
            viewModel.onEvent(InfoEvent.Navigate(InfoNavigate.DebitoWebView(state.atividade!!)))
        }
        ButtonItem("Mapa Copagis", orange) {
            viewModel.onEvent(InfoEvent.Navigate(InfoNavigate.CopagisWebView(state.atividade!!)))
        }
        ButtonItem("OS de Origem", blueLight) {
            viewModel.onEvent(InfoEvent.Navigate(InfoNavigate.AtividadeOrigemWebView(state.atividade!!)))
        }

        // When templates exist, the extra button's press needs both atividade and ckl to be set,
        // or the !! throws.
        if (state.cklTemplateDAO.isNotEmpty()) {
            // Index 0 is read only inside the non-empty check, so an empty list never reaches it.
            ButtonItem(state.cklTemplateDAO[0].nome, green) {
                viewModel.onEvent(
                    InfoEvent.Navigate(
                        InfoNavigate.ToiCustom(
                            state.atividade!!,
                            state.ckl!!
                        )
                    )
                )
            }
        } else if (state.cklTemplateDAO.size > 2) {
            ButtonItem("TOI", blueLight) {
                viewModel.onEvent(
                    InfoEvent.Navigate(
                        InfoNavigate.Toi(
                            state.atividade!!,
                            state.ckl!!
                        )
                    )
                )
            }
        }
    }
}
