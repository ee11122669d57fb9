package br.com.torrovex.veiculo

import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao

/**
 * A marking the server already holds: stored as synced, with its day-first date as sent, the text
 * the local day-prefix queries match.
 */
fun marcacaoVeiculoResponseToEntity(marcacaoVeiculoResponse: MarcacaoVeiculoResponse) = MarcacaoVeiculoDao().apply {
	id_veiculo = marcacaoVeiculoResponse.id_veiculo
	placa = marcacaoVeiculoResponse.placa
	marcacaoTipo = marcacaoVeiculoResponse.marcacaoTipo
	data = marcacaoVeiculoResponse.data
	status = marcacaoVeiculoResponse.status
	guid = marcacaoVeiculoResponse.guid
	id_funcionario = marcacaoVeiculoResponse.id_funcionario
	setSync(true)
}
