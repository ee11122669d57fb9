/*
 * Activity message whose date, sender and service stay plain strings.
 */
package br.com.torrovex.supervisor.data

data class Mensagem(

    val idMensagem:Long,
    val idAtividade:Long,
    val assunto:String,
    val mensagem:String,
    val data:String,
    val remetente:String,
    val servico:String,
    )
