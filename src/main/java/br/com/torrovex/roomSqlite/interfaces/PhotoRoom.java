package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.PhotoDAO;

import java.util.List;

/**
 * Data access for the photo queue: photos and signatures wait here until they are sent.
 */
public interface PhotoRoom {

    void salvar(PhotoDAO foto);

    void remover(PhotoDAO foto);

    List<PhotoDAO> getFotoNotSync();

    void delete(String nome);
}
