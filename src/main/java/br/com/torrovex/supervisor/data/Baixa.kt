/*
 * Immutable baixa entry with ids, order, type, label and value, converted to CklDAO in Mappings.
 */
package br.com.torrovex.supervisor.data

data class Baixa(  val id:Long,
                   val idTemplateItem:Long,
                   val ordem:Long,
                   val tipo:String,
                   val label:String,
                   val valor:String,
                   )
