/*
 * Declares storage operations for TurnoDAO records; getTurnoDia returns an RxJava Maybe, which
 * yields at most one record.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.TurnoDAO;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public interface TurnoRoom {

    void salvar(TurnoDAO turno);

    void insertAll(List<TurnoDAO> turno);

    void remover(TurnoDAO turno);

    void editar(TurnoDAO turno);

    void removeAll();

    Maybe<TurnoDAO> getTurnoDia();

    List<TurnoDAO> getAll();
}
