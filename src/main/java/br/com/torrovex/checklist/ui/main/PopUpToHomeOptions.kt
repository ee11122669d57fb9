/*
 * Navigation options that pop the back stack down to "home" while keeping home itself, and do not
 * push a copy of a destination already on top.
 */
package br.com.torrovex.checklist.ui.main

import androidx.navigation.NavOptionsBuilder

object PopUpToHomeOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.apply {
            popUpTo("home")
            launchSingleTop = true
        }
    }
}
