/*
 * Holds idAtividade, idFuncionario, mensagem and data together, each as a plain String.
 */
package br.com.torrovex.mensagens

data class EnviarMensagem(
    val idAtividade: String,
    val idFuncionario: String,
    val mensagem: String,
    val data: String
)
