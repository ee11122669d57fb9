/*
 * Fills the screen with an error state after a checklist could not be sent. A centered column
 * shows an info icon, an explanation, the raw error text and two buttons. The explanation depends
 * only on whether error contains "conexão". The buttons just call reDo or finish, leaving retry
 * and exit handling to the caller.
 */
package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.torrovex.mobile_copasa.R

/**
 * Label content typed as a RowScope lambda, so it fits a button's content slot directly.
 */
val rotuloTentarNovamente: @Composable RowScope.() -> Unit = { Text("Tentar Novamente") }

val rotuloFechar: @Composable RowScope.() -> Unit = { Text("Fechar") }

@Composable
fun ShowError(
    error: String,
    reDo: () -> Unit,
    finish: () -> Unit
) {
    // The substring check is case-sensitive. "Falha de conexão" gets the short text, while any
    // other error also asks the user to pass the details shown below to support.
    val errorMessage =
        if (error.contains("conexão"))
            "O Checklist foi registrado no seu PDA mas houve um erro ao enviar os dados" +
                    " de forma imediata."
        else
            "O Checklist foi registrado no seu PDA mas houve um erro ao enviar os dados" +
                    " de forma imediata." +
                    " Por favor informe os dados abaixo para o suporte do Sigos"
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) on the column overrides the Box's TopStart, so the content sits in the
        // middle of the screen.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "Info",
                modifier = Modifier.size(40.dp),
                tint = Color.Red
            )
            Spacer(modifier = Modifier.size(32.dp))
            Text(
                text = errorMessage,
                modifier = Modifier.padding(12.dp),
                textAlign = TextAlign.Center
            )
            // The raw error string is shown with a fixed prefix so the user can report the exact
            // text.
            Text(
                text = "Erro : $error",
                modifier = Modifier.padding(8.dp),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(16.dp))

            // Retry button, which only invokes reDo.
            OutlinedButton(
                onClick = reDo,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.5.dp,
                    pressedElevation = 0.dp
                ),
                border = BorderStroke(1.dp, Color.LightGray),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = Color.Black
                )
            ) {
                Text(text = "Reenviar dados")
            }
            Spacer(modifier = Modifier.size(16.dp))

            // Exit button, styled like the retry one except that its text uses colorPrimaryDark.
            OutlinedButton(
                onClick = finish,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.5.dp,
                    pressedElevation = 0.dp
                ),
                border = BorderStroke(1.dp, Color.LightGray),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = colorResource(id = R.color.colorPrimaryDark)
                )
            ) {
                Text(text = "Voltar/Sair")
            }
        }
    }
}
