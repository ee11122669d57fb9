/*
 * Declares the storage contract for MaterialListarDAO rows: single and batch writes, edits,
 * removal and two reads. MaterialListarRoom_Impl fulfils it, and its atualiza replaces rows on
 * conflict.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.MaterialListarDAO;

import java.util.List;

public interface MaterialListarRoom {

    public void salvar(MaterialListarDAO material);

    public void insertAll(List<MaterialListarDAO> material);

    public void atualiza(List<MaterialListarDAO> materiais);

    public void remover(MaterialListarDAO material);

    public void editar(MaterialListarDAO material);

    public void removeAll();

    List<MaterialListarDAO> getAll();

    List<MaterialListarDAO> getPesquisa(String texto);

}
