/*
 * Gson fills this data class from JSON keys that match its property names.
 */
package br.com.torrovex.supervisor.data

import com.google.gson.annotations.SerializedName

/**
 * Only medProfundidadePV is renamed, because its JSON key ends in lowercase Pv.
 */
data class Servico(
    val idAtividadeServico: Long,
    val local: String,
    val tipoPavimento: String,
    val medComprimento: Double,
    val medLargura: Double,
    val medProfundidade: Double,
    val medProfundidadePl: Double,
    val medProfundidadeRede: Double,
    @SerializedName("medProfundidadePv")
    val medProfundidadePV: Double,
    val reaterro: String,
    val observacao: String
)
