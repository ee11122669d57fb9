/*
 * Carries a single app_version flag for the home screen, which is true unless set otherwise.
 */
package br.com.torrovex.HomeScreen.home.ui.domain.model

data class HomeState(
    val app_version: Boolean = true,
)
