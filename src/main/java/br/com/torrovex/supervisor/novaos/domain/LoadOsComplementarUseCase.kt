/*
 * Wraps an OSComplementarRepository so callers can invoke the use case like a function; it adds no
 * logic of its own.
 */
package br.com.torrovex.supervisor.novaos.domain

import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO
import br.com.torrovex.supervisor.novaos.repository.OSComplementarRepository

class LoadOsComplementarUseCase(private val repository: OSComplementarRepository) {

    suspend operator fun invoke(atividade: AtividadeDAO): List<OSComplementarDAO> = repository.getOSComplementar(atividade)
}
