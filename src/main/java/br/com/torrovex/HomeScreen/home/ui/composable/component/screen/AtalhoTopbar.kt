/*
 * Draws a centered, full-width row of three shortcut buttons for Registro, Veículos and
 * Paralisação. Each click is passed to HomeViewModel as a navigation event, and whatever handles
 * onEvent makes the actual screen change.
 */
package br.com.torrovex.HomeScreen.home.ui.composable.component.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.torrovex.HomeScreen.home.ui.HomeViewModel
import br.com.torrovex.HomeScreen.home.ui.composable.component.AtalhoBotao
import br.com.torrovex.HomeScreen.home.ui.util.HomeEvent
import br.com.torrovex.HomeScreen.home.ui.util.HomeScreen
import br.com.torrovex.mobile_copasa.R

@ExperimentalMaterialApi
@Composable
fun HomeTopButton(viewModel: HomeViewModel){
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each AtalhoBotao takes a label and a drawable resource, and its trailing lambda is the
        // click handler.
        AtalhoBotao(
            text = "Registro",
            image = R.drawable.user_check
        ) {
            // Navigation goes only through onEvent, so each target must be a HomeScreen entry that
            // the view model's event handling covers.
            viewModel.onEvent(HomeEvent.Navigate(HomeScreen.RegistroScreen))
        }
        // An empty Spacer with 15.dp padding on every side measures 30.dp by 30.dp, so
        // neighbouring buttons sit 30.dp apart and the row is at least 30.dp tall.
        Spacer(modifier = Modifier.padding(15.dp))
        AtalhoBotao(
            text = "Veículos",
            image = R.drawable.ic_car_compose
        ) {
            viewModel.onEvent(HomeEvent.Navigate(HomeScreen.VeiculoScreen))
        }
        Spacer(modifier = Modifier.padding(15.dp))
        AtalhoBotao(
            text = "Paralisação",
            image = R.drawable.ic_tempo
        ){
            viewModel.onEvent(HomeEvent.Navigate(HomeScreen.ParalisacaoScreen))
        }
    }
}
