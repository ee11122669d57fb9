/*
 * Draws one title and description pair as a bordered card. DetailItem wraps a Card with a thin
 * black border, rounded corners and no elevation, then hands the pair's first value to DetailText
 * as the title and its second value as the description. DetailText stacks the two texts top to
 * bottom and left-aligned. Both texts are black and start from the theme's subtitle styles,
 * changing only weight and alignment.
 */
package br.com.torrovex.supervisor.detalhe.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun DetailItem(
    modifier: Modifier = Modifier,
    key: Pair<String, String>,

    ) {
    // The caller's modifier shapes only the card, while the inner text always gets its own
    // full-width, 10dp-padded modifier.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(0.5.dp, Color.Black),
        elevation = 0.dp
    ) {
        DetailText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            titulo = key.first,
            descricao = key.second
        )
    }
}

@Composable
fun DetailText(
    modifier: Modifier = Modifier,
    titulo: String,
    descricao: String,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // copy keeps the theme's subtitle1 size and other attributes and only sets semibold weight
        // and start alignment.
        Text(
            text = titulo,
            color = Color.Black,
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        )
        // A fixed 5dp gap separates the title from the description.
        Spacer(modifier = Modifier.height(5.dp))

        // The description uses subtitle2 at normal weight, so it differs from the title by style
        // alone, since both are black.
        Text(
            text = descricao,
            color = Color.Black,
            style = MaterialTheme.typography.subtitle2.copy(
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )
    }
}
