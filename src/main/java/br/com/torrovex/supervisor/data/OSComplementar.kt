/*
 * Gson maps one JSON record onto this data class; most keys come from SerializedName annotations,
 * while execucao and dataEnvioSicom match their own property names.
 */
package br.com.torrovex.supervisor.data

import com.google.gson.annotations.SerializedName

/**
 * Date fields stay plain strings, so any parsing happens outside this class.
 */
data class OSComplementar(
    @SerializedName("id_Atividade_Complementar")
    val idAtividadeComplementar: Long,
    @SerializedName("numero_Ba_Origem")
    val numeroBaOrigem: String,
    val execucao: String,
    @SerializedName("servico_Adicional")
    val servicoAdicional: String,
    @SerializedName("data_Solicitacao")
    val dataSolicitacao: String,
    @SerializedName("data_Aprovacao")
    val dataAprovacao: String,
    @SerializedName("observacao_Aprovacao")
    val observacaoAprovacao: String,
    val dataEnvioSicom: String
)
