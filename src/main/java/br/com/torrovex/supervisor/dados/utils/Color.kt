/*
 * Shared Compose colors, each an opaque ARGB value with full alpha.
 */
package br.com.torrovex.supervisor.dados.utils

import androidx.compose.ui.graphics.Color

val green = Color(0xFF219781)
val orange = Color(0xFFFF8C00)
val blueLight = Color(0xFF1069AF)
