/*
 * Renders one MensagemDAO record as a full-width Compose block. A top line shows the date on the
 * left and the activity id on the right, the message text follows, the sender sits below it at the
 * right edge, and a divider closes the block. It only reads fields from the record and keeps no
 * state of its own.
 */
package br.com.torrovex.supervisor.mensagem.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import br.com.torrovex.roomSqlite.dao.MensagemDAO

@Composable
fun Message(mensagem: MensagemDAO) {

    // Only the top gets padding (12 dp), so stacked messages are spaced by this gap and the
    // divider stays flush with the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 0.dp, top = 12.dp, bottom = 0.dp)
    ) {

        // SpaceBetween pushes the two texts to opposite edges, and the 32 dp end inset is wider
        // than the 16 dp start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 32.dp, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = mensagem.data,
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Light),
            )
            // The activity id is turned into text with toString because Text takes a String.
            Text(
                text = mensagem.getID_ATIVIDADE().toString(),
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Light),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 32.dp, top = 4.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This is the only SemiBold body1 text, so the message content stands out from the
            // light subtitle2 metadata around it.
            Text(
                text = mensagem.mensagem,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
            )
        }

        // Arrangement.End puts the single sender text at the right edge, 32 dp in from it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 32.dp, top = 8.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = mensagem.remetente,
                style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Light),
            )
        }

        // The divider is drawn after every message, including the last one shown.
        Divider()

    }
}
