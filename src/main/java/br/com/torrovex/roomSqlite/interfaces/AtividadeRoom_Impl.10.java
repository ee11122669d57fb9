package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.torrovex.roomSqlite.dao.AtividadeDAO;

/**
 * Reads single AtividadeDAO rows for one employee through Room. Each method builds its statement,
 * runs it on the calling thread and maps the first row by column name, so the entity's columns
 * must match the names used below.
 */
public final class AtividadeRoom_Impl implements AtividadeRoom {
  /**
   * Database every statement in this class runs against. The lookups below use it for the
   * transaction check and to open the cursor.
   */
  private final RoomDatabase __db;

  /**
   * Returns one AtividadeDAO for the employee whose idStatus is in the first list and whose
   * effective date matches the pattern in data. Returns null when nothing matches, and also when
   * data is null.
   */
  @Override
  public AtividadeDAO getAtividadeExecucao(final int idFuncionario, final String data) {
    // The effective date is dtConclusaoPrevista, or dtExecucaoPrevista when that is NULL. For
    // example, conclusion NULL and execution "X" compares "X". Because data goes through LIKE, a
    // trailing % matches any value with that prefix. Without wildcards only equal text matches,
    // ignoring ASCII case. LIMIT 1 stops after one row, and the query sets no order, so callers
    // must not rely on which of several matches comes back.
    final String _sql = "SELECT * FROM AtividadeDAO where idFuncionario = ? and idStatus in(5,6,7,16,21,22) and ifnull(dtConclusaoPrevista, dtExecucaoPrevista) like ? LIMIT 1";
    // The count of 2 must equal the number of ? placeholders in _sql. The statement comes from a
    // shared pool and has to be released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order of the ? marks: the employee id first, then
    // the date pattern.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFuncionario);
    _argIndex = 2;
    // A null pattern is bound as SQL NULL. Any LIKE against NULL is NULL rather than true, so no
    // row qualifies and the method returns null instead of throwing.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    // Throws IllegalStateException if this thread is inside a Room suspending transaction, where a
    // blocking read like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor backed by the database window instead of copying it first. null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column of SELECT * is resolved before any row is read. If one of these names is
      // missing from the table, getColumnIndexOrThrow throws IllegalArgumentException even when no
      // row matches.
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfIdAtividadeVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeVinculada");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfBa = CursorUtil.getColumnIndexOrThrow(_cursor, "ba");
      final int _cursorIndexOfTerminalFisico = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalFisico");
      final int _cursorIndexOfTerminalPublico = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalPublico");
      final int _cursorIndexOfPromessa = CursorUtil.getColumnIndexOrThrow(_cursor, "promessa");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfResumo = CursorUtil.getColumnIndexOrThrow(_cursor, "resumo");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfNrDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDocumento");
      final int _cursorIndexOfDtRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "dtRegistro");
      final int _cursorIndexOfDtExecucaoPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dtExecucaoPrevista");
      final int _cursorIndexOfDtExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtExecucao");
      final int _cursorIndexOfDtConclusaoPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConclusaoPrevista");
      final int _cursorIndexOfDtConclusao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConclusao");
      final int _cursorIndexOfEnderecoComp = CursorUtil.getColumnIndexOrThrow(_cursor, "enderecoComp");
      final int _cursorIndexOfConcluida = CursorUtil.getColumnIndexOrThrow(_cursor, "concluida");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "medidor");
      final int _cursorIndexOfPrio = CursorUtil.getColumnIndexOrThrow(_cursor, "prio");
      final int _cursorIndexOfMatriculaImovel = CursorUtil.getColumnIndexOrThrow(_cursor, "matriculaImovel");
      final int _cursorIndexOfTelefoneResidencial = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone_residencial");
      final int _cursorIndexOfTelefoneComercial = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone_comercial");
      final int _cursorIndexOfNomeSolicitante = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_solicitante");
      final int _cursorIndexOfTelefoneSolicitante = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone_solicitante");
      final int _cursorIndexOfReferenciaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia_endereco");
      final int _cursorIndexOfHoraRecebida = CursorUtil.getColumnIndexOrThrow(_cursor, "horaRecebida");
      final int _cursorIndexOfOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "origem");
      final int _cursorIndexOfSetorRota = CursorUtil.getColumnIndexOrThrow(_cursor, "setorRota");
      final int _cursorIndexOfFlagRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "flagRegistro");
      final int _cursorIndexOfNumeroVisitas = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroVisitas");
      // Stays null unless the cursor has at least one row. LIMIT 1 means only the first row is
      // ever mapped.
      final AtividadeDAO _result;
      if (_cursor.moveToFirst()) {
        _result = new AtividadeDAO();
        // idAtividade is read as a long. The other numeric ids use getInt, which keeps only the
        // low 32 bits and turns a NULL column into 0 because they have no null check.
        _result.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _result.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _result.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
        _result.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
        _result.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        // Text columns are tested with isNull first, so SQL NULL reaches the entity as Java null
        // rather than depending on what getString returns for NULL. The same pattern repeats for
        // every String field below.
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        _result.setDocumento(_tmpDocumento);
        final String _tmpBa;
        if (_cursor.isNull(_cursorIndexOfBa)) {
          _tmpBa = null;
        } else {
          _tmpBa = _cursor.getString(_cursorIndexOfBa);
        }
        _result.setBa(_tmpBa);
        final String _tmpTerminalFisico;
        if (_cursor.isNull(_cursorIndexOfTerminalFisico)) {
          _tmpTerminalFisico = null;
        } else {
          _tmpTerminalFisico = _cursor.getString(_cursorIndexOfTerminalFisico);
        }
        _result.setTerminalFisico(_tmpTerminalFisico);
        final String _tmpTerminalPublico;
        if (_cursor.isNull(_cursorIndexOfTerminalPublico)) {
          _tmpTerminalPublico = null;
        } else {
          _tmpTerminalPublico = _cursor.getString(_cursorIndexOfTerminalPublico);
        }
        _result.setTerminalPublico(_tmpTerminalPublico);
        final String _tmpPromessa;
        if (_cursor.isNull(_cursorIndexOfPromessa)) {
          _tmpPromessa = null;
        } else {
          _tmpPromessa = _cursor.getString(_cursorIndexOfPromessa);
        }
        _result.setPromessa(_tmpPromessa);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpEndereco;
        if (_cursor.isNull(_cursorIndexOfEndereco)) {
          _tmpEndereco = null;
        } else {
          _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        }
        _result.setEndereco(_tmpEndereco);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpResumo;
        if (_cursor.isNull(_cursorIndexOfResumo)) {
          _tmpResumo = null;
        } else {
          _tmpResumo = _cursor.getString(_cursorIndexOfResumo);
        }
        _result.setResumo(_tmpResumo);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _result.setCliente(_tmpCliente);
        final String _tmpGuidUnidadeEstoque;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
          _tmpGuidUnidadeEstoque = null;
        } else {
          _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
        }
        _result.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
        // sync is stored as an integer. Any non-zero value maps to true, so 1 or 2 give true,
        // while 0 or NULL (read as 0) give false.
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final String _tmpNrDocumento;
        if (_cursor.isNull(_cursorIndexOfNrDocumento)) {
          _tmpNrDocumento = null;
        } else {
          _tmpNrDocumento = _cursor.getString(_cursorIndexOfNrDocumento);
        }
        _result.setNrDocumento(_tmpNrDocumento);
        final String _tmpDtRegistro;
        if (_cursor.isNull(_cursorIndexOfDtRegistro)) {
          _tmpDtRegistro = null;
        } else {
          _tmpDtRegistro = _cursor.getString(_cursorIndexOfDtRegistro);
        }
        _result.setDtRegistro(_tmpDtRegistro);
        final String _tmpDtExecucaoPrevista;
        if (_cursor.isNull(_cursorIndexOfDtExecucaoPrevista)) {
          _tmpDtExecucaoPrevista = null;
        } else {
          _tmpDtExecucaoPrevista = _cursor.getString(_cursorIndexOfDtExecucaoPrevista);
        }
        _result.setDtExecucaoPrevista(_tmpDtExecucaoPrevista);
        final String _tmpDtExecucao;
        if (_cursor.isNull(_cursorIndexOfDtExecucao)) {
          _tmpDtExecucao = null;
        } else {
          _tmpDtExecucao = _cursor.getString(_cursorIndexOfDtExecucao);
        }
        _result.setDtExecucao(_tmpDtExecucao);
        final String _tmpDtConclusaoPrevista;
        if (_cursor.isNull(_cursorIndexOfDtConclusaoPrevista)) {
          _tmpDtConclusaoPrevista = null;
        } else {
          _tmpDtConclusaoPrevista = _cursor.getString(_cursorIndexOfDtConclusaoPrevista);
        }
        _result.setDtConclusaoPrevista(_tmpDtConclusaoPrevista);
        final String _tmpDtConclusao;
        if (_cursor.isNull(_cursorIndexOfDtConclusao)) {
          _tmpDtConclusao = null;
        } else {
          _tmpDtConclusao = _cursor.getString(_cursorIndexOfDtConclusao);
        }
        _result.setDtConclusao(_tmpDtConclusao);
        final String _tmpEnderecoComp;
        if (_cursor.isNull(_cursorIndexOfEnderecoComp)) {
          _tmpEnderecoComp = null;
        } else {
          _tmpEnderecoComp = _cursor.getString(_cursorIndexOfEnderecoComp);
        }
        _result.setEnderecoComp(_tmpEnderecoComp);
        // Same integer-to-boolean rule as sync: only a stored 0 or NULL yields false.
        final boolean _tmpConcluida;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConcluida);
        _tmpConcluida = _tmp_1 != 0;
        _result.setConcluida(_tmpConcluida);
        final String _tmpNic;
        if (_cursor.isNull(_cursorIndexOfNic)) {
          _tmpNic = null;
        } else {
          _tmpNic = _cursor.getString(_cursorIndexOfNic);
        }
        _result.setNic(_tmpNic);
        final String _tmpMedidor;
        if (_cursor.isNull(_cursorIndexOfMedidor)) {
          _tmpMedidor = null;
        } else {
          _tmpMedidor = _cursor.getString(_cursorIndexOfMedidor);
        }
        _result.setMedidor(_tmpMedidor);
        final String _tmpPrio;
        if (_cursor.isNull(_cursorIndexOfPrio)) {
          _tmpPrio = null;
        } else {
          _tmpPrio = _cursor.getString(_cursorIndexOfPrio);
        }
        _result.setPrio(_tmpPrio);
        final String _tmpMatriculaImovel;
        if (_cursor.isNull(_cursorIndexOfMatriculaImovel)) {
          _tmpMatriculaImovel = null;
        } else {
          _tmpMatriculaImovel = _cursor.getString(_cursorIndexOfMatriculaImovel);
        }
        _result.setMatriculaImovel(_tmpMatriculaImovel);
        final String _tmpTelefone_residencial;
        if (_cursor.isNull(_cursorIndexOfTelefoneResidencial)) {
          _tmpTelefone_residencial = null;
        } else {
          _tmpTelefone_residencial = _cursor.getString(_cursorIndexOfTelefoneResidencial);
        }
        _result.setTelefone_residencial(_tmpTelefone_residencial);
        final String _tmpTelefone_comercial;
        if (_cursor.isNull(_cursorIndexOfTelefoneComercial)) {
          _tmpTelefone_comercial = null;
        } else {
          _tmpTelefone_comercial = _cursor.getString(_cursorIndexOfTelefoneComercial);
        }
        _result.setTelefone_comercial(_tmpTelefone_comercial);
        final String _tmpNome_solicitante;
        if (_cursor.isNull(_cursorIndexOfNomeSolicitante)) {
          _tmpNome_solicitante = null;
        } else {
          _tmpNome_solicitante = _cursor.getString(_cursorIndexOfNomeSolicitante);
        }
        _result.setNome_solicitante(_tmpNome_solicitante);
        final String _tmpTelefone_solicitante;
        if (_cursor.isNull(_cursorIndexOfTelefoneSolicitante)) {
          _tmpTelefone_solicitante = null;
        } else {
          _tmpTelefone_solicitante = _cursor.getString(_cursorIndexOfTelefoneSolicitante);
        }
        _result.setTelefone_solicitante(_tmpTelefone_solicitante);
        final String _tmpReferencia_endereco;
        if (_cursor.isNull(_cursorIndexOfReferenciaEndereco)) {
          _tmpReferencia_endereco = null;
        } else {
          _tmpReferencia_endereco = _cursor.getString(_cursorIndexOfReferenciaEndereco);
        }
        _result.setReferencia_endereco(_tmpReferencia_endereco);
        final String _tmpHoraRecebida;
        if (_cursor.isNull(_cursorIndexOfHoraRecebida)) {
          _tmpHoraRecebida = null;
        } else {
          _tmpHoraRecebida = _cursor.getString(_cursorIndexOfHoraRecebida);
        }
        _result.setHoraRecebida(_tmpHoraRecebida);
        final String _tmpOrigem;
        if (_cursor.isNull(_cursorIndexOfOrigem)) {
          _tmpOrigem = null;
        } else {
          _tmpOrigem = _cursor.getString(_cursorIndexOfOrigem);
        }
        _result.setOrigem(_tmpOrigem);
        final String _tmpSetorRota;
        if (_cursor.isNull(_cursorIndexOfSetorRota)) {
          _tmpSetorRota = null;
        } else {
          _tmpSetorRota = _cursor.getString(_cursorIndexOfSetorRota);
        }
        _result.setSetorRota(_tmpSetorRota);
        // Same integer-to-boolean rule as sync and concluida.
        final boolean _tmpFlagRegistro;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
        _tmpFlagRegistro = _tmp_2 != 0;
        _result.setFlagRegistro(_tmpFlagRegistro);
        // numeroVisitas has no null check, so a NULL count arrives as 0 visits.
        _result.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
      } else {
        // No matching row: callers get null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws. The cursor is closed before the
      // statement goes back to the pool, and neither may be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup and mapping as getAtividadeExecucao, but only rows with idStatus 14 qualify.
   * Returns at most one AtividadeDAO, or null when nothing matches or data is null.
   */
  @Override
  public AtividadeDAO getAtividadesPendentes(final int idFuncionario, final String data) {
    // Same effective-date rule and LIKE behaviour as the first query. A single matching status
    // replaces the list, and LIMIT 1 with no ordering again leaves the choice among several
    // matches open.
    final String _sql = "SELECT * FROM AtividadeDAO where idFuncionario = ? and idStatus in(14) and ifnull(dtConclusaoPrevista, dtExecucaoPrevista) like ? LIMIT 1";
    // Two placeholders, so the count is 2. The pooled statement is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFuncionario);
    _argIndex = 2;
    // A null pattern makes LIKE evaluate to NULL, so the result is null.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    // Throws IllegalStateException when called from inside a Room suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before reading. A column missing from the table fails
      // here even for an empty result.
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfIdAtividadeVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeVinculada");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfBa = CursorUtil.getColumnIndexOrThrow(_cursor, "ba");
      final int _cursorIndexOfTerminalFisico = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalFisico");
      final int _cursorIndexOfTerminalPublico = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalPublico");
      final int _cursorIndexOfPromessa = CursorUtil.getColumnIndexOrThrow(_cursor, "promessa");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "endereco");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfResumo = CursorUtil.getColumnIndexOrThrow(_cursor, "resumo");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfNrDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDocumento");
      final int _cursorIndexOfDtRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "dtRegistro");
      final int _cursorIndexOfDtExecucaoPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dtExecucaoPrevista");
      final int _cursorIndexOfDtExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtExecucao");
      final int _cursorIndexOfDtConclusaoPrevista = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConclusaoPrevista");
      final int _cursorIndexOfDtConclusao = CursorUtil.getColumnIndexOrThrow(_cursor, "dtConclusao");
      final int _cursorIndexOfEnderecoComp = CursorUtil.getColumnIndexOrThrow(_cursor, "enderecoComp");
      final int _cursorIndexOfConcluida = CursorUtil.getColumnIndexOrThrow(_cursor, "concluida");
      final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(_cursor, "nic");
      final int _cursorIndexOfMedidor = CursorUtil.getColumnIndexOrThrow(_cursor, "medidor");
      final int _cursorIndexOfPrio = CursorUtil.getColumnIndexOrThrow(_cursor, "prio");
      final int _cursorIndexOfMatriculaImovel = CursorUtil.getColumnIndexOrThrow(_cursor, "matriculaImovel");
      final int _cursorIndexOfTelefoneResidencial = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone_residencial");
      final int _cursorIndexOfTelefoneComercial = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone_comercial");
      final int _cursorIndexOfNomeSolicitante = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_solicitante");
      final int _cursorIndexOfTelefoneSolicitante = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone_solicitante");
      final int _cursorIndexOfReferenciaEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia_endereco");
      final int _cursorIndexOfHoraRecebida = CursorUtil.getColumnIndexOrThrow(_cursor, "horaRecebida");
      final int _cursorIndexOfOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "origem");
      final int _cursorIndexOfSetorRota = CursorUtil.getColumnIndexOrThrow(_cursor, "setorRota");
      final int _cursorIndexOfFlagRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "flagRegistro");
      final int _cursorIndexOfNumeroVisitas = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroVisitas");
      final AtividadeDAO _result;
      // Only the first row is mapped. Field handling matches getAtividadeExecucao: NULL text stays
      // null, NULL integers become 0 and non-zero flags become true.
      if (_cursor.moveToFirst()) {
        _result = new AtividadeDAO();
        _result.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _result.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _result.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
        _result.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
        _result.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        _result.setDocumento(_tmpDocumento);
        final String _tmpBa;
        if (_cursor.isNull(_cursorIndexOfBa)) {
          _tmpBa = null;
        } else {
          _tmpBa = _cursor.getString(_cursorIndexOfBa);
        }
        _result.setBa(_tmpBa);
        final String _tmpTerminalFisico;
        if (_cursor.isNull(_cursorIndexOfTerminalFisico)) {
          _tmpTerminalFisico = null;
        } else {
          _tmpTerminalFisico = _cursor.getString(_cursorIndexOfTerminalFisico);
        }
        _result.setTerminalFisico(_tmpTerminalFisico);
        final String _tmpTerminalPublico;
        if (_cursor.isNull(_cursorIndexOfTerminalPublico)) {
          _tmpTerminalPublico = null;
        } else {
          _tmpTerminalPublico = _cursor.getString(_cursorIndexOfTerminalPublico);
        }
        _result.setTerminalPublico(_tmpTerminalPublico);
        final String _tmpPromessa;
        if (_cursor.isNull(_cursorIndexOfPromessa)) {
          _tmpPromessa = null;
        } else {
          _tmpPromessa = _cursor.getString(_cursorIndexOfPromessa);
        }
        _result.setPromessa(_tmpPromessa);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpEndereco;
        if (_cursor.isNull(_cursorIndexOfEndereco)) {
          _tmpEndereco = null;
        } else {
          _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        }
        _result.setEndereco(_tmpEndereco);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpResumo;
        if (_cursor.isNull(_cursorIndexOfResumo)) {
          _tmpResumo = null;
        } else {
          _tmpResumo = _cursor.getString(_cursorIndexOfResumo);
        }
        _result.setResumo(_tmpResumo);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _result.setCliente(_tmpCliente);
        final String _tmpGuidUnidadeEstoque;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
          _tmpGuidUnidadeEstoque = null;
        } else {
          _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
        }
        _result.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final String _tmpNrDocumento;
        if (_cursor.isNull(_cursorIndexOfNrDocumento)) {
          _tmpNrDocumento = null;
        } else {
          _tmpNrDocumento = _cursor.getString(_cursorIndexOfNrDocumento);
        }
        _result.setNrDocumento(_tmpNrDocumento);
        final String _tmpDtRegistro;
        if (_cursor.isNull(_cursorIndexOfDtRegistro)) {
          _tmpDtRegistro = null;
        } else {
          _tmpDtRegistro = _cursor.getString(_cursorIndexOfDtRegistro);
        }
        _result.setDtRegistro(_tmpDtRegistro);
        final String _tmpDtExecucaoPrevista;
        if (_cursor.isNull(_cursorIndexOfDtExecucaoPrevista)) {
          _tmpDtExecucaoPrevista = null;
        } else {
          _tmpDtExecucaoPrevista = _cursor.getString(_cursorIndexOfDtExecucaoPrevista);
        }
        _result.setDtExecucaoPrevista(_tmpDtExecucaoPrevista);
        final String _tmpDtExecucao;
        if (_cursor.isNull(_cursorIndexOfDtExecucao)) {
          _tmpDtExecucao = null;
        } else {
          _tmpDtExecucao = _cursor.getString(_cursorIndexOfDtExecucao);
        }
        _result.setDtExecucao(_tmpDtExecucao);
        final String _tmpDtConclusaoPrevista;
        if (_cursor.isNull(_cursorIndexOfDtConclusaoPrevista)) {
          _tmpDtConclusaoPrevista = null;
        } else {
          _tmpDtConclusaoPrevista = _cursor.getString(_cursorIndexOfDtConclusaoPrevista);
        }
        _result.setDtConclusaoPrevista(_tmpDtConclusaoPrevista);
        final String _tmpDtConclusao;
        if (_cursor.isNull(_cursorIndexOfDtConclusao)) {
          _tmpDtConclusao = null;
        } else {
          _tmpDtConclusao = _cursor.getString(_cursorIndexOfDtConclusao);
        }
        _result.setDtConclusao(_tmpDtConclusao);
        final String _tmpEnderecoComp;
        if (_cursor.isNull(_cursorIndexOfEnderecoComp)) {
          _tmpEnderecoComp = null;
        } else {
          _tmpEnderecoComp = _cursor.getString(_cursorIndexOfEnderecoComp);
        }
        _result.setEnderecoComp(_tmpEnderecoComp);
        final boolean _tmpConcluida;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConcluida);
        _tmpConcluida = _tmp_1 != 0;
        _result.setConcluida(_tmpConcluida);
        final String _tmpNic;
        if (_cursor.isNull(_cursorIndexOfNic)) {
          _tmpNic = null;
        } else {
          _tmpNic = _cursor.getString(_cursorIndexOfNic);
        }
        _result.setNic(_tmpNic);
        final String _tmpMedidor;
        if (_cursor.isNull(_cursorIndexOfMedidor)) {
          _tmpMedidor = null;
        } else {
          _tmpMedidor = _cursor.getString(_cursorIndexOfMedidor);
        }
        _result.setMedidor(_tmpMedidor);
        final String _tmpPrio;
        if (_cursor.isNull(_cursorIndexOfPrio)) {
          _tmpPrio = null;
        } else {
          _tmpPrio = _cursor.getString(_cursorIndexOfPrio);
        }
        _result.setPrio(_tmpPrio);
        final String _tmpMatriculaImovel;
        if (_cursor.isNull(_cursorIndexOfMatriculaImovel)) {
          _tmpMatriculaImovel = null;
        } else {
          _tmpMatriculaImovel = _cursor.getString(_cursorIndexOfMatriculaImovel);
        }
        _result.setMatriculaImovel(_tmpMatriculaImovel);
        final String _tmpTelefone_residencial;
        if (_cursor.isNull(_cursorIndexOfTelefoneResidencial)) {
          _tmpTelefone_residencial = null;
        } else {
          _tmpTelefone_residencial = _cursor.getString(_cursorIndexOfTelefoneResidencial);
        }
        _result.setTelefone_residencial(_tmpTelefone_residencial);
        final String _tmpTelefone_comercial;
        if (_cursor.isNull(_cursorIndexOfTelefoneComercial)) {
          _tmpTelefone_comercial = null;
        } else {
          _tmpTelefone_comercial = _cursor.getString(_cursorIndexOfTelefoneComercial);
        }
        _result.setTelefone_comercial(_tmpTelefone_comercial);
        final String _tmpNome_solicitante;
        if (_cursor.isNull(_cursorIndexOfNomeSolicitante)) {
          _tmpNome_solicitante = null;
        } else {
          _tmpNome_solicitante = _cursor.getString(_cursorIndexOfNomeSolicitante);
        }
        _result.setNome_solicitante(_tmpNome_solicitante);
        final String _tmpTelefone_solicitante;
        if (_cursor.isNull(_cursorIndexOfTelefoneSolicitante)) {
          _tmpTelefone_solicitante = null;
        } else {
          _tmpTelefone_solicitante = _cursor.getString(_cursorIndexOfTelefoneSolicitante);
        }
        _result.setTelefone_solicitante(_tmpTelefone_solicitante);
        final String _tmpReferencia_endereco;
        if (_cursor.isNull(_cursorIndexOfReferenciaEndereco)) {
          _tmpReferencia_endereco = null;
        } else {
          _tmpReferencia_endereco = _cursor.getString(_cursorIndexOfReferenciaEndereco);
        }
        _result.setReferencia_endereco(_tmpReferencia_endereco);
        final String _tmpHoraRecebida;
        if (_cursor.isNull(_cursorIndexOfHoraRecebida)) {
          _tmpHoraRecebida = null;
        } else {
          _tmpHoraRecebida = _cursor.getString(_cursorIndexOfHoraRecebida);
        }
        _result.setHoraRecebida(_tmpHoraRecebida);
        final String _tmpOrigem;
        if (_cursor.isNull(_cursorIndexOfOrigem)) {
          _tmpOrigem = null;
        } else {
          _tmpOrigem = _cursor.getString(_cursorIndexOfOrigem);
        }
        _result.setOrigem(_tmpOrigem);
        final String _tmpSetorRota;
        if (_cursor.isNull(_cursorIndexOfSetorRota)) {
          _tmpSetorRota = null;
        } else {
          _tmpSetorRota = _cursor.getString(_cursorIndexOfSetorRota);
        }
        _result.setSetorRota(_tmpSetorRota);
        final boolean _tmpFlagRegistro;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
        _tmpFlagRegistro = _tmp_2 != 0;
        _result.setFlagRegistro(_tmpFlagRegistro);
        _result.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
      } else {
        // No row matched the employee, status and date pattern.
        _result = null;
      }
      return _result;
    } finally {
      // Always closes the cursor and then returns the statement to the pool, whether mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
