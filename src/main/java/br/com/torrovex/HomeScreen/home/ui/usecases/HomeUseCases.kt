/*
 * Groups the version and checklist use cases into one value for passing around.
 */
package br.com.torrovex.HomeScreen.home.ui.usecases

data class HomeUseCases(
    val checkVersionUseCase: ChecarVersaoUseCase,
    val checkListUseCase: ChecarCheckListUseCase
)
