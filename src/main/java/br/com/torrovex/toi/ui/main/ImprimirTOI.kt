/*
 * Fills the whole available area with a column on the branco color, padded 16 dp on the sides and
 * top and 48 dp at the bottom.
 */
package br.com.torrovex.toi.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.torrovex.mobile_copasa.R

@Composable
internal fun ImprimirTOI(estabelecimentoViewModel: MainViewModel) {
    // Background comes before padding, so the color also covers the padded margins; reversing them
    // would leave the margins uncolored.
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.branco))
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 48.dp)
    ) {
    }
}
