/*
 * Navigates to the given route through PopUpToHomeOptions, which clears the stack back to "home"
 * and does not stack a duplicate on top.
 */
package br.com.torrovex.checklist.ui.main

import androidx.navigation.NavHostController

class OpenSheetNavigate(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(it: String) {
        navController.navigate(it, PopUpToHomeOptions)
    }
}
