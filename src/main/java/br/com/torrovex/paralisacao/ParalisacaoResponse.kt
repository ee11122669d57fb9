/*
 * Holds one paralisacao record, with its date kept as text.
 */
package br.com.torrovex.paralisacao

data class ParalisacaoResponse(
	val idFuncionarioParalisacao: Int,
	val idFuncionario : Int,
	val tipo : String,
	val dataParalisacao : String,
	val nome: String
)
