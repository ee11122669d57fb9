/*
 * Ignores its input and always returns -40 dp, rounded to whole pixels at the supplied density.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class NegativeDpOffsetExit(private val density: Density) : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return with(density) { -40.dp.roundToPx() }
    }
}
