/*
 * Holds the Portuguese validation messages and the Selecione placeholder that marks a value as
 * unfilled.
 */
package br.com.torrovex.checklist.util.validators

const val CNPJInvalido = "CNPJ inválido"

const val CPFInvalido = "CPF inválido"

const val Selecione = "Selecione"

const val PreenchimentoObrigatorio =  " é de preenchimento obrigatório"
