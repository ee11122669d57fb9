/*
 * Groups login, password, versao, novaSenha and imei as five required strings in one value.
 */
package br.com.torrovex.model

data class TokenAuthCore(val login: String, val password: String,val versao: String, val novaSenha: String, val imei: String)
