/*
 * Lists twelve entries naming home UI areas, such as messages, vehicles, sync and app update.
 */
package br.com.torrovex.HomeScreen.home.ui

enum class TelaEnum {
    MENSAGENS,
    REGISTRO,
    VEICULOS,
    PARALISACAO,
    SERVICOS,
    PRODUCAO,
    SERVICO_ATUAL,
    MATERIAIS_OWNER,
    MATERIAIS_ACEITAR,
    MATERIAIS_RECUSAR,
    SYNC,
    UPDATE_VERSION_APP
}
