/*
 * Builds a home-screen card of material shortcuts, turning each tap into a navigation event sent
 * to the shared view model. A wide shortcut sits on top, with two vertical shortcuts side by side
 * below it. All three call viewModel.onEvent with HomeEvent.Navigate and differ only in the
 * MaterialScreen argument they pass.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.HomeViewModel
import br.com.torrovex.HomeScreen.home.ui.composable.component.AtalhoExpandedHorizontal
import br.com.torrovex.HomeScreen.home.ui.composable.component.AtalhoVertical
import br.com.torrovex.HomeScreen.home.ui.util.HomeEvent
import br.com.torrovex.HomeScreen.home.ui.util.HomeScreen
import br.com.torrovex.mobile_copasa.R

@ExperimentalMaterialApi
@Composable
fun MateriaisCard(viewModel: HomeViewModel) {
    // The padding comes after fillMaxWidth, so it leaves 15 dp of space around the full-width
    // card, and zero elevation keeps the card flat.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AtalhoExpandedHorizontal(
                text = "Material",
                image = R.drawable.ic_materiais,
            ) {
                // This shortcut uses MaterialScreen's default arguments, while the two row
                // shortcuts pass 1 and 2.
                viewModel.onEvent(HomeEvent.Navigate(HomeScreen.MaterialScreen()))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AtalhoVertical(
                    text = "Aceitar",
                    image = R.drawable.ic_check,
                ) {
                    // Only this argument of 1 sets its destination apart from the "Recusar"
                    // shortcut's.
                    viewModel.onEvent(HomeEvent.Navigate(HomeScreen.MaterialScreen(1)))
                }
                // The Row only wraps its content, so the Column centers the pair and this 50 dp
                // gap.
                Spacer(Modifier.width(50.dp))
                AtalhoVertical(
                    text = "Recusar",
                    image = R.drawable.ic_remove,
                ) {
                    viewModel.onEvent(HomeEvent.Navigate(HomeScreen.MaterialScreen(2)))
                }
            }
        }
    }
}
