/*
 * Lets a ToiFragment supply its Compose content by delegating to ToiView.
 */
package br.com.torrovex.toi.ui.main

import androidx.compose.runtime.Composable

@Composable
internal fun ToiFragment.ToiContent() {
    ToiView()
}
