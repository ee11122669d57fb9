/*
 * Builds a ParalisacaoDAO from a ParalisacaoResponse, reformatting the date and filling ids and
 * sync fields with fixed values.
 */
package br.com.torrovex.paralisacao

import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

var fromDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")

var toDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

/**
 * Throws ParseException if dataParalisacao does not fit dd/MM/yyyy HH:mm:ss; otherwise the date is
 * rewritten as yyyy-MM-dd HH:mm:ss.
 */
@Throws(ParseException::class)
fun paralisacaoResponseToEntity(paralisacaoResponse: ParalisacaoResponse) = ParalisacaoDAO(
	idFuncionarioParalisacao = paralisacaoResponse.idFuncionarioParalisacao,
	dataParalisacao = toDateFormat.format(fromDateFormat.parse(paralisacaoResponse.dataParalisacao)),
	idParalisacao = "0",
	idAtividadeApontamento = "0",
	funcionario = paralisacaoResponse.nome,
	motivo = paralisacaoResponse.nome,
	tipoParalisacao = paralisacaoResponse.tipo,
	dataSincronizacao = "",
	sync = true,
	jsonData = "")
