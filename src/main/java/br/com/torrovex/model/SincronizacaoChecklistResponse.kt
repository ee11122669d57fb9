/*
 * Gson fills status and mensagem from the upper-case keys STATUS_RETORNO and MENSAGEM_RETORNO.
 */
package br.com.torrovex.model

import com.google.gson.annotations.SerializedName

data class SincronizacaoChecklistResponse(
    @SerializedName("STATUS_RETORNO")
    val status: String,
    @SerializedName("MENSAGEM_RETORNO")
    val mensagem: String
)
