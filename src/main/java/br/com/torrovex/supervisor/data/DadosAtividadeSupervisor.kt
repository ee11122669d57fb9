/*
 * Response body of that GET, grouping five lists that Mappings turns into local entities.
 */
package br.com.torrovex.supervisor.data

data class DadosAtividadeSupervisor(
    val mensagems:List<Mensagem>,
    val osComplementar:List<OSComplementar>,
    val baixa:List<Baixa>,
    val material:List<Material>,
    val servico:List<Servico>,
)
