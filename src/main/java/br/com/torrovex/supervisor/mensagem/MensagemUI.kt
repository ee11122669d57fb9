/*
 * Draws the messages held by MensagemViewModel as a vertically scrolling column and, when there
 * are none, a centered empty-state image and text instead.
 */
package br.com.torrovex.supervisor.mensagem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.supervisor.base.emptyData
import br.com.torrovex.supervisor.mensagem.ui.Message

@Composable
fun MensagemUI(
    viewModel: MensagemViewModel
) {

    // Recomposes on each LiveData change; the value is null until buscarMensagem first posts a
    // list, so the empty state shows until loading finishes.
    val mensagens = viewModel.listaMensagem.observeAsState()

    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        if (mensagens.value != null) {
            mensagens.value!!.forEach { mensagem ->
                Message(mensagem)
            }
        }
    }

    // Both Columns are emitted into the caller's layout; for a null or empty list the first draws
    // nothing, so only this centered block is visible.
    if (mensagens.value.isNullOrEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            emptyData(
                text = "Você não possuí mensagens!",
                image = R.drawable.il_empty_message,
                modifier = Modifier.fillMaxWidth()
            )
        }

    }
}
