/*
 * Declares the storage operations for CklTemplateAtividadeStatusDAO rows: single save, edit and
 * removal, list writes, delete-all, full listing, a distinct list of idTemplateAtividadeStatus
 * values as text, and a row count.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeStatusDAO;

import java.util.List;

public interface CklTemplateAtividadeStatusRoom {
  void salvar(final CklTemplateAtividadeStatusDAO checklist);

  void atualizar(final List<CklTemplateAtividadeStatusDAO> checklist);

  void insertAll(final List<CklTemplateAtividadeStatusDAO> checklist);

  void remover(final CklTemplateAtividadeStatusDAO check);

  void editar(final CklTemplateAtividadeStatusDAO check);

  void removeAll();

  List<CklTemplateAtividadeStatusDAO> todos();

  List<String> getTodosTempaltesAtividadeStatus();

  int count();
}
