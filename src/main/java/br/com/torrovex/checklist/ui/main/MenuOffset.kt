/*
 * Gives a fixed negative 40 dp offset, converted to pixels with the density.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class MenuOffset(private val density: Density) : (Int) -> Int {
    override fun invoke(width: Int): Int = with(density) { -40.dp.roundToPx() }
}
