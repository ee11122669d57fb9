/*
 * Bundles Localizacao2 readings with Origem, Imei, UserId, Versao and Bateria strings.
 */
package br.com.torrovex.gps

data class PositionSave(
    val Origem : String,
    val Imei : String,
    val UserId : String,
    val Versao : String,
    val Bateria : String,
    val Localizacao: List<Localizacao2>
)
