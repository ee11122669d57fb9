package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver lets this fill a Button's content slot.
 */
val showErrorLambda1: @Composable RowScope.() -> Unit = { Text("Tentar Novamente") }

val showErrorLambda2: @Composable RowScope.() -> Unit = { Text("Fechar") }
