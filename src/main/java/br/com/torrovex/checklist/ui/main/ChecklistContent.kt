/*
 * Draws a vertically scrolling column with one row per item of the observed checklist, choosing
 * the row composable by each item's tipo string. Every row's callbacks lead back to the fragment's
 * viewModel, either directly or through small wrapper objects.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.torrovex.checklist.ui.main.composables.DateRow
import br.com.torrovex.checklist.ui.main.composables.DropdownRow
import br.com.torrovex.checklist.ui.main.composables.EditTextRow
import br.com.torrovex.checklist.ui.main.composables.PhotoPickerRow
import br.com.torrovex.checklist.ui.main.composables.TextRow
import br.com.torrovex.roomSqlite.dao.CklDAO

// Animated content listing one row per checklist item, chosen by the item's type.
internal class ChecklistContent(val cklList: State<List<CklDAO>?>, val fragment: CheckListFragment) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.End) {
            // Reading the State value during composition makes the column recompose when the list
            // changes; a null list draws an empty column.
            cklList.value?.forEach {
                // Matching is exact and case-sensitive, so any other tipo string falls through to
                // the editable row at the end.
                when (it.tipo) {
                    "Data" -> {
                        DateRow(ckl = it, onChanged = fragment.viewModel::onChanged)
                    }
                    "Foto" -> {
                        PhotoPickerRow(cklDAO = it,
                            openCamera = OpenCameraRef(fragment.viewModel),
                            showImage = ShowImageRef(fragment.viewModel, fragment.requireActivity()),
                            deleteImage = fragment.viewModel::deleteImage)
                    }
                    "Texto" -> {
                        // A limit of 0 shows a read-only text row; any other limit, negative
                        // included, gives an editable row.
                        if (it.limiteCaracteres == 0)
                            TextRow(cklDAO = it)
                        else {
                            EditTextRow(cklDAO = it,
                                tipo = it.tipo,
                                onChange = OnChecklistChanged(fragment))
                        }
                    }
                    "DropDown" -> {
                        // DropDown and Booleano items share DropdownRow and their options from
                        // loadSpinner, differing only in the change wrapper passed.
                        DropdownRow(cklDAO = it,
                            checklist = fragment.viewModel.loadSpinner(it),
                            onChange = OnChangedRef(fragment.viewModel))
                    }
                    "Booleano" -> {
                        DropdownRow(cklDAO = it,
                            checklist = fragment.viewModel.loadSpinner(it),
                            onChange = OnChangedRefAlt(fragment.viewModel))
                    }
                    else -> {
                        // Inside the onChange lambda, it is the lambda's own argument, which
                        // shadows the checklist item.
                        EditTextRow(cklDAO = it,
                            tipo = it.tipo,
                            onChange = { fragment.viewModel.onChanged(it) })
                    }
                }
            }
        }
        // The spacer is emitted after the Column, so it does not scroll with the rows.
        Spacer(modifier = Modifier.size(32.dp))
    }
}
