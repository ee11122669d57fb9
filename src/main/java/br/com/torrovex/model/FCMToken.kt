/*
 * Pairs an integer IdFuncionario with a Token string in one immutable value.
 */
package br.com.torrovex.model

data class FCMToken(val IdFuncionario: Int, val Token: String)
