/*
 * Closed set of home navigation targets: ServicoAtualScreen carries an AtividadeDAO and
 * MaterialScreen an Int id defaulting to 0, while the other six are argument-free singletons.
 */
package br.com.torrovex.HomeScreen.home.ui.util

import br.com.torrovex.roomSqlite.dao.AtividadeDAO

sealed class HomeScreen {
    data class ServicoAtualScreen(
        val id: AtividadeDAO,
    ) : HomeScreen()

    data class MaterialScreen(
        val id: Int = 0,
    ) : HomeScreen()

    object MensagemScreen : HomeScreen()
    object RegistroScreen : HomeScreen()
    object ServicoScreen : HomeScreen()
    object ProducaoScreen : HomeScreen()
    object ParalisacaoScreen : HomeScreen()
    object VeiculoScreen : HomeScreen()
}
