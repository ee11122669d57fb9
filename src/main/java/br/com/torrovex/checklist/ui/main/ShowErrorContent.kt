package br.com.torrovex.checklist.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.torrovex.checklist.ui.main.composables.ShowError

// Animated error panel: the first callback resends the checklist, the second posts a new action.
internal class ShowErrorContent(val showError: MutableState<String>, val fragment: CheckListFragment) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading showError.value here recomposes the panel when the message changes. Dismissing
        // posts an Action with empty text and code 2.
        ShowError(error = showError.value,
            reDo = { fragment.viewModel.enviarChecklist() },
            finish = { fragment.viewModel.mAction.postValue(Action("", Action.FINISH)) })
    }
}
