/*
 * Renders the home screen's production summary. ProducaoCardItem picks at most one work order from
 * the AtividadeState list and passes that order's fields, plus a completion fraction, to the
 * private ProducaoCard. ProducaoCard lays out a progress block beside the order details. Taps do
 * not navigate directly: they are sent to the HomeViewModel as HomeEvent.Navigate. BotaoComSeta is
 * a separate full-width row of text and an arrow that triggers its callback.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.HomeViewModel
import br.com.torrovex.HomeScreen.home.ui.composable.theme.AtalhoCorners as atalhoCorners
import br.com.torrovex.HomeScreen.home.ui.composable.theme.cardColor
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppins
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.HomeScreen.home.ui.composable.theme.roxoText
import br.com.torrovex.HomeScreen.home.ui.domain.model.AtividadeState
import br.com.torrovex.HomeScreen.home.ui.util.HomeEvent
import br.com.torrovex.HomeScreen.home.ui.util.HomeScreen
import br.com.torrovex.mobile_copasa.R

@Composable
fun BotaoComSeta(title: String = "Botão", onEvent: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Padding comes before clickable in the chain, so the 16dp gap below the row is not part
        // of the tap target. SpaceBetween pushes the arrow to the right edge.
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .clickable { onEvent() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = roxoText,
                    fontSize = poppinsRegular.subtitle1.fontSize,
                    fontFamily = poppins
                )
            )
            // The arrow has no content description and is tinted the same colour as the title.
            Image(
                painter = painterResource(id = R.drawable.ic_seta_direita),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = roxoText)
            )
        }
    }
}

/**
 * The three blocks are mutually exclusive, so at most one card is shown. A status of 6, 7, 16, 21
 * or 22 wins as "OS Atual". Otherwise a status in 1..5 gives "Próxima OS". Only if neither exists
 * does status 14 give "OS Pendente". For example, statuses [14, 3] show the order with status 3.
 */
@Composable
fun ProducaoCardItem(
    state: AtividadeState,
    viewModel: HomeViewModel,
) {
    val list = listOf(6, 7, 16, 21, 22)
    // take(1) keeps the first match in list order. Null entries never match because their status
    // is null, so dao!! refers to a present item. If total is empty nothing is drawn, so the
    // division by total.size never runs with zero. The progress is a fraction: 3 executed out of
    // 12 gives 0.25, and the * 1f leaves it unchanged. Missing fields show as the text "null"
    // through toString.
    state.total.filter { it?.idStatus in list }.take(1)
        .forEach { dao ->
            ProducaoCard(
                ciclePercentage = (state.executada.size.toFloat() / state.total.size) * 1f,
                cicleMax = 100,
                titleOS = "OS Atual",
                OSNumero = dao?.ba.toString(),
                OSDemanda = dao?.descricao.toString(),
                OSLocal = dao?.endereco.toString(),
                onEventProducao = { viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ProducaoScreen)) },
                onEventOS = { viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ServicoAtualScreen(dao!!)))},
            )
        }

    val listOSPendente = listOf(6, 7, 16, 21, 22)
    // Adds statuses 1 to 5 to the current-order set. This suppresses the pending card whenever
    // either a current order or a next order exists.
    val listPendenteex = listOf(1, 2, 3, 4, 5, 6, 7, 16, 21, 22)
    if (state.total.none { it?.idStatus in listPendenteex }) {
        // Only status 14 counts as pending. The card gets the same progress fraction as the other
        // blocks.
        state.total.filter { it?.idStatus == 14 }.take(1)
           .forEach { dao ->
                ProducaoCard(
                    ciclePercentage = (state.executada.size.toFloat() / state.total.size) * 1f,
                    cicleMax = 100,
                    titleOS = "OS Pendente",
                    OSNumero = dao?.ba.toString(),
                    OSDemanda = dao?.descricao.toString(),
                    OSLocal = dao?.endereco.toString(),
                    onEventProducao = { viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ProducaoScreen)) },
                    onEventOS = { viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ServicoAtualScreen(dao!!)))},
                )
            }
    }



    // This uses the same set as the first block, so it runs exactly when no current-order card was
    // shown.
    if (state.total.none { it?.idStatus in listOSPendente }) {
        // The range is inclusive, so statuses 1 through 5 all count as upcoming.
        state.total.filter { it?.idStatus in 1..5 }.take(1)
            .forEach { dao ->
                ProducaoCard(
                    ciclePercentage = (state.executada.size.toFloat() / state.total.size) * 1f,
                    cicleMax = 100,
                    titleOS = "Próxima OS",
                    OSNumero = dao?.ba.toString(),
                    OSDemanda = dao?.descricao.toString(),
                    OSLocal = dao?.endereco.toString(),
                    onEventProducao = { viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ProducaoScreen)) },
                    onEventOS = { viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ServicoAtualScreen(dao!!))) },
                )
            }
    }
}
/**
 * Has two halves with separate callbacks. Tapping the Produção progress block fires
 * onEventProducao, and tapping the details column fires onEventOS. The caller passes
 * ciclePercentage as a fraction, with cicleMax left at 100.
 */
@Composable
private fun ProducaoCard(
    ciclePercentage: Float = 0.0f,
    cicleMax: Int = 100,
    titleOS: String,
    OSNumero: String,
    OSDemanda: String,
    OSLocal: String,
    onEventProducao: () -> Unit,
    onEventOS: () -> Unit,
) {
    // Zero elevation and cardColor for both the content and the inner Box background make the card
    // a flat coloured panel. The 15dp bottom padding spaces out stacked cards.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 15.dp),
        shape = atalhoCorners.small,
        contentColor = cardColor,
        elevation = 0.dp
    ) {
        Box(Modifier.background(cardColor)) {
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
               // Forwards the fraction and the maximum unchanged; ProgressWithTitle decides how
               // they combine.
               ProgressWithTitle(
                    title = "Produção",
                    percentage = ciclePercentage,
                    ciclerMax = cicleMax,
                    onEvent = { onEventProducao() }
                )
                // A Spacer with only start padding acts as a 20dp horizontal gap, and the same gap
                // follows the divider.
                Spacer(Modifier.padding(start = 20.dp))
                // A thin white vertical rule separates the progress block from the order details.
                Divider(
                    modifier = Modifier
                        .height(105.dp)
                        .width(0.5.dp)
                        .padding(top = 25.dp),
                    color = Color.White
                )
                Spacer(Modifier.padding(start = 20.dp))
                // fillMaxSize lets the column take the rest of the row, so the whole right side is
                // the tap target for onEventOS.
                Column(
                    Modifier
                        .fillMaxSize()
                        .clickable { onEventOS() }, verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = titleOS.toString(),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = poppinsRegular.body2.fontSize,
                            fontFamily = poppins
                        )
                    )
                    Spacer(Modifier.height(15.dp))
                    // No image is passed for the order number, so this row uses OSTools' default.
                    // The description and address rows set their own icons.
                    OSTools(
                        text = OSNumero
                    )
                    Spacer(Modifier.height(8.dp))
                    OSTools(
                        text = OSDemanda.toString(),
                        image = R.drawable.ic_descricao
                    )
                    Spacer(Modifier.height(8.dp))
                    OSTools(
                        text = OSLocal.toString(),
                        image = R.drawable.ic_map
                    )
                }
            }
        }
    }
}
