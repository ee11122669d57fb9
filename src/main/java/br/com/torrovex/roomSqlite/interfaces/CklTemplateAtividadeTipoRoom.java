/*
 * Declares the storage operations for CklTemplateAtividadeTipoDAO rows: single save, edit and
 * removal, two list writes, delete-all, a row count, a full listing and a list of template values
 * as strings.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeTipoDAO;

import java.util.List;

public interface CklTemplateAtividadeTipoRoom {
  void salvar(final CklTemplateAtividadeTipoDAO checklist);

  void atualizar(final List<CklTemplateAtividadeTipoDAO> checklist);

  void insertAll(final List<CklTemplateAtividadeTipoDAO> checklist);

  void remover(final CklTemplateAtividadeTipoDAO check);

  void editar(final CklTemplateAtividadeTipoDAO check);

  void removeAll();

  int count();

  List<CklTemplateAtividadeTipoDAO> todos();

  List<String> getTodosTempaltesAtividadeTipo();
}
