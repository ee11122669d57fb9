/*
 * Builds the activity section of the home screen from the activity data that HomeViewModel exposes
 * as LiveData. A header button opens the services screen, and below it comes either a production
 * card or an empty-state message. The column recomposes each time atividadeState emits a new
 * value.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.HomeViewModel
import br.com.torrovex.HomeScreen.home.ui.composable.component.BotaoComSeta
import br.com.torrovex.HomeScreen.home.ui.composable.component.ProducaoCardItem
import br.com.torrovex.HomeScreen.home.ui.composable.theme.cinzaText
import br.com.torrovex.HomeScreen.home.ui.composable.theme.homeColor
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppins
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.HomeScreen.home.ui.util.HomeEvent
import br.com.torrovex.HomeScreen.home.ui.util.HomeScreen

@Composable
fun AtividadeUsuario(viewModel: HomeViewModel) {

    // Called without an initial value, observeAsState yields null until the LiveData has emitted,
    // so early frames can lack activity data.
    val value = viewModel.atividadeState.observeAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(homeColor)
            .padding(start = 15.dp, end = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The header is drawn whatever the state, so the services shortcut stays reachable while
        // data is missing or empty.
        BotaoComSeta("Serviços") {
            viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ServicoScreen))
        }
        // While the value is null, nothing appears under the header: neither the card nor the
        // empty message.
        value?.let { atividade ->
            if (atividade.total.isNotEmpty()) {
                // Only an activity with a non-empty total reaches this branch, and the card
                // receives both that activity and the view model.
                ProducaoCardItem(atividade, viewModel)
            } else {
                // An activity whose total is empty gets this centered gray message instead of a
                // card.
                Text(
                    text = "Você não possuí atividades para realizar.", style = TextStyle(
                        color = cinzaText,
                        fontSize = poppinsRegular.body1.fontSize,
                        fontFamily = poppins,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}
