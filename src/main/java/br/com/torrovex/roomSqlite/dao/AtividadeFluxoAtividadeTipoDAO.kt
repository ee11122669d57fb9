/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package br.com.torrovex.roomSqlite.dao

class AtividadeFluxoAtividadeTipoDAO
