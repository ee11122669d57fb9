/*
 * Shows one checklist entry as its label stacked above its value in a left-aligned column, turning
 * the raw strings "true" and "false" into "Sim" and "Não" before drawing.
 */
package br.com.torrovex.supervisor.baixa.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.torrovex.roomSqlite.dao.CklDAO

@Composable
fun TextRow(cklDAO: CklDAO,
            modifier: Modifier) {
    // The translation is written back into cklDAO itself, so anything else reading valor
    // afterwards sees "Sim"/"Não". Other values, such as "12", pass through unchanged. On
    // recomposition neither test matches any more, so each object is translated once.
    if (cklDAO.valor == "true") {
        cklDAO.valor = "Sim"
    } else if (cklDAO.valor == "false") {
        cklDAO.valor = "Não"
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The column fills the row's width, so any width limit comes from the caller's modifier.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = cklDAO.label,
                color = Color.Black,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start
                )
            )
            // Adds a fixed 5 dp gap between the label and the value.
            Spacer(modifier= Modifier.height(5.dp))
            Text(
                text = cklDAO.valor,
                color = Color.Black,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
