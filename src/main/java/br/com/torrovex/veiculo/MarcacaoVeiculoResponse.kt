package br.com.torrovex.veiculo

/**
 * One vehicle marking of the day, as api/veiculo/mobile/ListaMarcacao returns it. data is
 * dd/MM/yyyy HH:mm:ss text; status "NOK" means the vehicle is still out.
 */
data class MarcacaoVeiculoResponse(
	val id_veiculo: Int,
	val placa: String,
	val marcacaoTipo: String,
	val data: String,
	val status: String,
	val guid: String,
	val id_funcionario: Int
)
