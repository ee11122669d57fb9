package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.TecnicoDAO;

import java.util.List;

public interface TecnicoRoom {

    void salvar(TecnicoDAO tecnico);

    void insertAll(List<TecnicoDAO> tecnico);

    /**
     * insertAll and atualiza take the same list type. Which conflict rule each uses is up to the
     * implementing class.
     */
    void atualiza(List<TecnicoDAO> tecnico);

    void remover(TecnicoDAO tecnico);

    void editar(TecnicoDAO tecnico);

    void removeAll();

    TecnicoDAO getTecnicoById(int id);

    List<TecnicoDAO> todos(int id);

    List<TecnicoDAO> todos(int id, String text);

    List<TecnicoDAO> todos();
}
