/*
 * Lists the states a sync can be in, from loading to success.
 */
package br.com.torrovex.HomeScreen.home.ui

enum class SyncStatus {
    SUCESS,
    PENDENTE,
    ATUALIZANDO,
    SEM_CONEXAO,
    CARREGANDO
}
