package br.com.torrovex.roomSqlite.dao

import java.io.Serializable

/**
 * A work stoppage of a technician: tipo "INICIO" or "FIM", its reason and note, where and when
 * (data "yyyy-MM-dd HH:mm"). Kept until the server has taken it (sync).
 */
class ParalisacaoDAO() : Serializable {
    var id: Int = 0
    var idFuncionario: Int = 0
    var data: String? = null
    var guid: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var motivo: String? = null
    var obs: String? = null
    var tipo: String? = null
    var isSync: Boolean = false

    /**
     * A stoppage from the server's list (ParalisacaoMapping.kt): its id, date, reason and type
     * fill the same fields that a stoppage reported here uses; the remaining values have no column.
     */
    constructor(
        idFuncionarioParalisacao: Int,
        dataParalisacao: String?,
        idParalisacao: String?,
        idAtividadeApontamento: String?,
        funcionario: String?,
        motivo: String?,
        tipoParalisacao: String?,
        dataSincronizacao: String?,
        sync: Boolean,
        jsonData: String?
    ) : this() {
        this.id = idFuncionarioParalisacao
        this.data = dataParalisacao
        this.motivo = motivo
        this.tipo = tipoParalisacao
        this.isSync = sync
    }
}
