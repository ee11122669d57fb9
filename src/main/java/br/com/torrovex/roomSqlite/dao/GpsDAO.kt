/*
 * Serializable GPS record with one Localizacao string, a sync flag, and an id that defaults to 0.
 */
package br.com.torrovex.roomSqlite.dao

import java.io.Serializable

data class GpsDAO(
	var id: Int = 0,
	val Origem: String,
	val Imei: String,
	val IdFuncionario: Int,
	val IdUsuario: Int,
	val Versao: String,
	val VersaoAndroid: String,
	val Bateria: String,
	val Localizacao: String,
	val sync: Boolean
): Serializable
