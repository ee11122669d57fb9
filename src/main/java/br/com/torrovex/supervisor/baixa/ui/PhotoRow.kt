/*
 * Shows one checklist entry as its label in bold black text with a photo beneath it. The photo is
 * loaded by Coil from the entry's valor, and a tap hands the same entry back through showImage so
 * the caller decides how to present it. The row keeps no state of its own and redraws from
 * whatever cklDAO it is given.
 */
package br.com.torrovex.supervisor.baixa.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.torrovex.mobile_copasa.R
import br.com.torrovex.roomSqlite.dao.CklDAO
import coil.compose.AsyncImage

@Composable
fun PhotoRow(cklDAO: CklDAO, showImage: ((CklDAO) -> Unit), modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The colour is fixed to black here, so the theme's text colour never applies to the
            // label.
            Text(text = cklDAO.label,
                color = Color.Black,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start
                )
                )

            // Five dp of vertical gap between the label and the photo.
            Spacer(modifier = Modifier.height(5.dp))

            // The 60 dp start padding indents the photo under the label, and 20 dp stays free on
            // the right.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 60.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Without a stored photo a placeholder is shown and clicks are ignored
                AsyncImage(
                    model = if(cklDAO.valor.isNullOrEmpty()) R.drawable.ic_placeholder else cklDAO.valor,
                    contentDescription = stringResource(id = R.string.foto),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (!cklDAO.valor.isNullOrEmpty()) {
                                // The whole entry is passed rather than just valor, so the
                                // callback also has the label and other fields.
                                showImage(cklDAO)
                            }
                        }
                )

            }

        }

    }

}
