/*
 * Wraps the given sector text in a flat card that has a thin black outline and slightly rounded
 * corners, so the caller's modifier controls only the card's size and placement.
 */
package br.com.torrovex.supervisor.detalhe.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DetalheHtmlItem(
    modifier: Modifier = Modifier,
    setor : String
) {
    // With elevation at zero no shadow is drawn, so the half-dp border alone marks the card's
    // edge.
    Card(
        modifier,
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(0.5.dp, Color.Black),
        elevation = 0.dp
    ) {
        SetorItem(setor = setor)
    }
}
