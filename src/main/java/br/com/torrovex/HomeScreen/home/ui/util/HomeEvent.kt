/*
 * Closed set of home events: navigation to a HomeScreen target, version check, and sync.
 */
package br.com.torrovex.HomeScreen.home.ui.util

sealed class HomeEvent {
    data class Navigate(val screen: HomeScreen) : HomeEvent()
    object CheckVersionApp : HomeEvent()
    object Sync : HomeEvent()
}
