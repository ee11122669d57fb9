package br.com.torrovex.roomSqlite.interfaces

import br.com.torrovex.roomSqlite.dao.OSComplementarDAO

/**
 * Data access for the complementary orders (OSComplementarDAO) the server lists for the
 * technician.
 */
interface OSComplementarRoom {
    fun salvar(os: OSComplementarDAO)

    fun insertAll(os: List<OSComplementarDAO>)

    fun atualiza(os: List<OSComplementarDAO>)

    fun remover(os: OSComplementarDAO)

    fun editar(os: OSComplementarDAO)

    fun removeAll()

    fun getAll(): List<OSComplementarDAO>

    suspend fun osComplementarAtividade(numeroBA: String?): List<OSComplementarDAO>
}
