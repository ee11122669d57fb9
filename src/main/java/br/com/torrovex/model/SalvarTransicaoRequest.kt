/*
 * Request body for Gson in which each serialized name matches its property, so JSON keys keep
 * their capitals, as in IdFuncionario.
 */
package br.com.torrovex.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor that Gson can use.
 */
data class SalvarTransicaoRequest(

    @SerializedName("jsonStatus")
    val jsonStatus: String = "",

    @SerializedName("IdFuncionario")
    val IdFuncionario: Int = 0,

    @SerializedName("Imei")
    val Imei: String = "",

    @SerializedName("OnLine")
    val OnLine: Boolean =  false,

    @SerializedName("jsonChecklist")
    val jsonChecklist: String = ""
)
