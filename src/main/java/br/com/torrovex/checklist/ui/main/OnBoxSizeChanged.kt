/*
 * Converts a layout's measured pixel size into dp through the given Density and stores the height
 * and width in two Compose states.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class OnBoxSizeChanged(
    private val localDensity: Density,
    private val boxHeightDp: MutableState<Dp>,
    private val boxWidthDp: MutableState<Dp>
) {

    operator fun invoke(coordinates: LayoutCoordinates) {
        // At density 2.0, a measured height of 600 px becomes 300.dp.
        boxHeightDp.value = with(localDensity) { coordinates.size.height.toDp() }
        boxWidthDp.value = with(localDensity) { coordinates.size.width.toDp() }
    }
}
