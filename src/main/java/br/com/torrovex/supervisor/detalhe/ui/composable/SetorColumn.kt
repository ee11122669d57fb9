/*
 * Shows a hyphen-separated sector code as a horizontal row of labeled fields. SetorItem breaks the
 * code into four named values, kept in insertion order, and hands each label/value pair to
 * SetorCompose, which stacks the label in semi-bold above its value.
 */
package br.com.torrovex.supervisor.detalhe.ui.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Parts after the fourth are dropped. For example, "12-3" gives Setor 12 and Rota 3, with Face and
 * Seq. left empty.
 */
@SuppressLint("CheckResult")
@Composable
fun SetorItem(setor: String) {
    // Splits "setor-rota-face-seq"; missing parts become empty
    val collums = setor.split(Regex("-")).toTypedArray()
    // mutableMapOf keeps insertion order, so the columns always appear as Setor, Rota, Face, Seq.
    val lCollums: MutableMap<String, String> = mutableMapOf()
    // split always returns at least one element, so index 0 exists even for an empty input, which
    // yields an empty Setor.
    lCollums["Setor"] = collums[0]
    // Each lastIndex check guards the index against codes with fewer parts.
    lCollums["Rota"] = if (1 <= collums.lastIndex) collums[1] else ""
    lCollums["Face"] = if (2 <= collums.lastIndex) collums[2] else ""
    lCollums["Seq."] = if (3 <= collums.lastIndex) collums[3] else ""

    val listCollums = lCollums.toList()

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // The index is unused; each pair's key becomes the title and its value the description.
        itemsIndexed(listCollums) { _, collum ->
            SetorCompose(
                titulo = collum.first,
                description = collum.second
            )
        }
    }
}

@Composable
private fun SetorCompose(
    modifier: Modifier = Modifier,
    titulo: String,
    description: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxHeight()
        ) {
            Text(
                text = titulo,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(3.dp))
            // Only the value is centered in the column; the label sits at the column's start.
            Text(
                text = description,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
