package br.com.torrovex.veiculo

import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

var fromDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

var toDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")

/**
 * The stored marking takes the day-first text that the local day-prefix queries match, and counts
 * as synced. Throws ParseException when data does not match yyyy-MM-dd HH:mm:ss.
 */
@Throws(ParseException::class)
fun marcacaoVeiculoResponseToEntity(marcacaoVeiculoResponse: MarcacaoVeiculoResponse) = MarcacaoVeiculoDao().apply {
	id_veiculo = marcacaoVeiculoResponse.id_veiculo
	placa = marcacaoVeiculoResponse.placa
	marcacaoTipo = marcacaoVeiculoResponse.marcacaoTipo
	data = toDateFormat.format(fromDateFormat.parse(marcacaoVeiculoResponse.data))
	status = marcacaoVeiculoResponse.status
	guid = marcacaoVeiculoResponse.guid
	id_funcionario = marcacaoVeiculoResponse.id_funcionario
	setSync(true)
}
