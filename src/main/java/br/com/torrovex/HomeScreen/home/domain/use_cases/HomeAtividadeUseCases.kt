/*
 * Bundles the activity-list use case into one data class for callers.
 */
package br.com.torrovex.HomeScreen.home.domain.use_cases

import br.com.torrovex.HomeScreen.home.domain.use_cases.atividade_usecases.GetListaAtividadeUseCase

data class HomeAtividadeUseCases(
    val getListAtividades: GetListaAtividadeUseCase
)
