/*
 * Names of the checklist item types, matched against an item's tipo, as ValidarChecklistUseCase
 * does for CPF and CNPJ.
 */
package br.com.torrovex.checklist.util

const val FOTO = "Foto"

const val BOOLEAN = "Booleano"

const val DROPDOWN = "DropDown"

const val CPF = "CPF"

const val CNPJ = "CNPJ"

const val TELEFONE = "Telefone"

const val TEXTO = "Texto"

const val TextoMultiline = "Texto Multiline"

const val DATA = "Data"

const val NUMERICO = "Numérico"

const val INTEIRO = "Inteiro"
