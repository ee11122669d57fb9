/*
 * Pairs a required statusRetorno with a mensagemRetorno that defaults to empty and stays
 * reassignable.
 */
package br.com.torrovex.model

data class ServerResponse(val statusRetorno: String, var mensagemRetorno: String = "")
