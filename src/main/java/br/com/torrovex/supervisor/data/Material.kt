/*
 * Material line of an activity; idAtividade alone is var, so it can be reassigned after creation.
 */
package br.com.torrovex.supervisor.data

data class Material(  val idMaterialEstoque:Long,
                      val idMaterial:Long,
                      var idAtividade:Long,
                      val codigoMaterial:String,
                      val descricao:String,
                      val quantidade:Double,
                      val unidade:String,
                      val dataSolicitacao:String,)
