/*
 * Predicate that is true for every bottom sheet value except Expanded, so both Hidden and
 * HalfExpanded return true.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.ModalBottomSheetValue

object SheetNotExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.Expanded
    }
}
