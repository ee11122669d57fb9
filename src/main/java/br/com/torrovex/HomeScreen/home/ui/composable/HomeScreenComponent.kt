/*
 * Builds the home screen from HomeViewModel state and the session user. On each recomposition
 * HomeLayout reads the view model's screen state and the pending-activity list. It shows an
 * outdated-version dialog when app_version is false, then lays out one vertically scrolling
 * column: top bar, top button, divider, an optional pending count, and the activity, materials and
 * sync cards. Most sections get the same view model, and events flow back through
 * viewModel.onEvent.
 */
package br.com.torrovex.HomeScreen.home.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import br.com.torrovex.HomeScreen.home.ui.HomeViewModel
import br.com.torrovex.HomeScreen.home.ui.composable.component.HomeTopBar
import br.com.torrovex.HomeScreen.home.ui.composable.component.screen.AtividadeUsuario
import br.com.torrovex.HomeScreen.home.ui.composable.component.screen.HomeTopButton
import br.com.torrovex.HomeScreen.home.ui.composable.component.screen.MateriaisCard
import br.com.torrovex.HomeScreen.home.ui.composable.component.screen.SincronismoCard
import br.com.torrovex.HomeScreen.home.ui.composable.theme.cinzaLinha
import br.com.torrovex.HomeScreen.home.ui.composable.theme.homeColor
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsRegular
import br.com.torrovex.HomeScreen.home.ui.composable.theme.poppinsmedium
import br.com.torrovex.HomeScreen.home.ui.composable.theme.vermelhoText
import br.com.torrovex.HomeScreen.home.ui.util.HomeEvent
import br.com.torrovex.HomeScreen.home.ui.util.HomeScreen
import br.com.torrovex.utils.MaxUtils.UserSessionInfo

@ExperimentalMaterialApi
@Composable
fun HomeLayout(
    viewModel: HomeViewModel,
    user: UserSessionInfo,
    lifecycleOwner: LifecycleOwner
) {
    val state = viewModel.state.value
    // Only the pendente list is kept; its size alone drives the pending-count label further down.
    val atividadeState = viewModel.atividadeState.observeAsState().value!!.pendente

    // The dialog is composed whenever app_version is false, and openDialog tracks its own
    // dismissed flag, so recompositions do not bring it back once closed.
    if (!state.app_version) {
        openDialog(viewModel)
    }
    androidx.compose.material.Scaffold(
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(homeColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            // The message action sends a Navigate event for MensagemScreen to the view model
            // rather than navigating here.
            HomeTopBar(
                userName = user.nome,
                messageEvent = { viewModel.onEvent(HomeEvent.Navigate(HomeScreen.MensagemScreen)) }
            )
            HomeTopButton(viewModel = viewModel)
           Divider(
               modifier = Modifier.padding(horizontal = 40.dp, vertical = 17.dp),
               color = cinzaLinha,
               thickness = 0.9.dp,
           )
            // The label appears only for a non-empty list. With a size of 1 it reads "1 Atividade
            // pendente"; with a size of 3 the plural branch gives "3 Atividades pendentes".
            if(atividadeState.isNotEmpty()){
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally){
                    Text(text = if(atividadeState.size == 1 ) "1 Atividade pendente" else "${atividadeState.size} Atividades pendentes", style = TextStyle(color = vermelhoText, fontSize = poppinsRegular.body2.fontSize, fontFamily = poppinsmedium))
                }
            }
            AtividadeUsuario(viewModel = viewModel)
            MateriaisCard(viewModel = viewModel)
            // Only this card receives lifecycleOwner, passed through unchanged from the caller.
            SincronismoCard(viewModel = viewModel,lifecycleOwner = lifecycleOwner)
        }
    }
}

/**
 * The remembered flag starts true and survives recomposition. After a dismiss sets it false, the
 * dialog stays hidden while this call remains in the composition. Because confirmButton is empty,
 * a dismiss request is the only way to close the dialog.
 */
@Composable
fun openDialog(viewModel: HomeViewModel) {
    val openDialog = remember {
        mutableStateOf(true)
    }
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            confirmButton =  { },
            title = { Text(text = "Versão desatualizada")},
            text = { Text(text = "Atualize seu app para melhor experiencia")}
        )
    }
}
