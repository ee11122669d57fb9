package br.com.torrovex.supervisor.data

import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.roomSqlite.dao.MatMaterialAplicadoDAO
import br.com.torrovex.roomSqlite.dao.MensagemDAO
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO
import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO

//BAIXA
fun Baixa.toEntity(): CklDAO {
    // Long.toInt keeps only the low 32 bits, so 2147483648L becomes -2147483648: ids beyond Int
    // range wrap instead of failing.
    return CklDAO(
        id = this.id.toInt(),
        idTemplateItem = this.idTemplateItem.toInt(),
        ordem = this.ordem.toInt(),
        tipo = this.tipo,
        label = this.label,
        valor = this.valor,
    )
}

//MATERIAL
fun Material.toEntity(): MatMaterialAplicadoDAO {
    // Only these five fields are copied; idMaterialEstoque, codigoMaterial and unidade are left
    // behind.
    return MatMaterialAplicadoDAO(
        idMaterial = this.idMaterial.toInt(),
        idAtividade = this.idAtividade.toInt(),
        descricao = this.descricao,
        quantidade = this.quantidade,
        dataSolicitacao = this.dataSolicitacao,
    )
}

//MENSAGEM
fun Mensagem.toEntity(): MensagemDAO {
    // Both ids are narrowed with the same 32-bit wrap; text fields pass through.
    return MensagemDAO(
        idMensagem = this.idMensagem.toInt(),
        idAtividade = this.idAtividade.toInt(),
        assunto = this.assunto,
        mensagem = this.mensagem,
        data = this.data,
        remetente = this.remetente,
        servico = this.servico,
    )
}

//OSCOMPLEMENTAR
fun OSComplementar.toEntity(): OSComplementarDAO {
    // Only idAtividadeComplementar is narrowed; every other field is copied as is.
    return OSComplementarDAO(
        idAtividadeComplementar = this.idAtividadeComplementar.toInt(),
        numeroBaOrigem = this.numeroBaOrigem,
        execucao = this.execucao,
        servicoAdicional = this.servicoAdicional,
        dataSolicitacao = this.dataSolicitacao,
        dataAprovacao = this.dataAprovacao,
        observacaoAprovacao = this.observacaoAprovacao,
        dataEnvioSicom = this.dataEnvioSicom,
    )
}

//SERVICO
fun Servico.toEntity(): ServicoAplicadoDAO {
    // Only idAtividadeServico is narrowed; the measurements and text fields are copied unchanged.
    return ServicoAplicadoDAO(
        idAtividadeServico = this.idAtividadeServico.toInt(),
        local = this.local,
        tipoPavimento = this.tipoPavimento,
        medComprimento = this.medComprimento,
        medLargura = this.medLargura,
        medProfundidade = this.medProfundidade,
        medProfundidadePl = this.medProfundidadePl,
        medProfundidadePV = this.medProfundidadePV,
        medProfundidadeRede = this.medProfundidadeRede,
        reaterro = this.reaterro,
        observacao = this.observacao,
    )
}
