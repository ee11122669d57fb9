/*
 * Serializable GPS payload like GpsDAO, but without an id and with Localizacao as a list of
 * Localizacao2 entries.
 */
package br.com.torrovex.roomSqlite.dao

import br.com.torrovex.gps.Localizacao2

import java.io.Serializable

data class GpsRequest(
	val Origem: String,
	val Imei: String,
	val IdFuncionario: Int,
	val IdUsuario: Int,
	val Versao: String,
	val VersaoAndroid: String,
	val Bateria: String,
	val Localizacao: List<Localizacao2>,
	val sync: Boolean
): Serializable
