/*
 * Converts each API record into its local entity class through one toEntity extension per type.
 * Long ids are narrowed with toInt, which keeps only the low 32 bits, so 2147483648L becomes
 * -2147483648 without any error. The first four mappings call entity constructors positionally, so
 * argument order must match those constructors.
 */
package br.com.torrovex.supervisor.data

import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.roomSqlite.dao.MatMaterialAplicadoDAO
import br.com.torrovex.roomSqlite.dao.MensagemDAO
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO

//BAIXA
fun Baixa.toEntity(): CklDAO {
    return CklDAO(
        this.id.toInt(),
        this.idTemplateItem.toInt(),
        this.ordem.toInt(),
        this.tipo,
        this.label,
        this.valor,
    )
}

//MATERIAL
fun Material.toEntity(): MatMaterialAplicadoDAO {
    // Only five of the eight Material fields are passed: idMaterialEstoque, codigoMaterial and
    // unidade are dropped.
    return MatMaterialAplicadoDAO(
        this.idMaterial.toInt(),
        this.idAtividade.toInt(),
        this.descricao,
        this.quantidade,
        this.dataSolicitacao,
    )
}

//MENSAGEM
fun Mensagem.toEntity(): MensagemDAO {
    return MensagemDAO(
        this.idMensagem.toInt(),
        this.idAtividade.toInt(),
        this.assunto,
        this.mensagem,
        this.data,
        this.remetente,
        this.servico,
    )
}

//OSCOMPLEMENTAR
fun OSComplementar.toEntity(): OSComplementarDAO {
    return OSComplementarDAO(
        this.idAtividadeComplementar.toInt(),
        this.numeroBaOrigem,
        this.execucao,
        this.servicoAdicional,
        this.dataSolicitacao,
        this.dataAprovacao,
        this.observacaoAprovacao,
        this.dataEnvioSicom,
    )
}

//SERVICO
fun Servico.toEntity(): ServicoAplicadoDAO {
    // Here apply returns the entity after its properties are set. this@toEntity is required
    // because inside apply an unqualified local would read the entity's own property.
    return ServicoAplicadoDAO().apply {
        id = this@toEntity.idAtividadeServico.toInt()
        local = this@toEntity.local
        // Source and target names differ here and in the med* fields below.
        pavimentacao = this@toEntity.tipoPavimento
        comprimento = this@toEntity.medComprimento
        largura = this@toEntity.medLargura
        profundidade = this@toEntity.medProfundidade
        profundidadePL = this@toEntity.medProfundidadePl
        profundidadePV = this@toEntity.medProfundidadePV
        profundidadeREDE = this@toEntity.medProfundidadeRede
        reaterro = this@toEntity.reaterro
        observacao = this@toEntity.observacao
    }
}
