/*
 * Draws a single table cell: the string at index flex of texts, centered, in the cinzaForte color.
 */
package br.com.torrovex.toi.ui.main

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import br.com.torrovex.mobile_copasa.R

@Composable
internal fun TableRow(texts: List<String>, flex: Int) {
    // flex must be a valid index into texts, or the lookup throws.
    Text(
        text = texts[flex],
        color = colorResource(R.color.cinzaForte),
        textAlign = TextAlign.Center
    )
}
