package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;

/**
 * Reads AtividadeAuxDAO rows from __db for AtividadeAuxRoom. Each call opens its own cursor and
 * closes it before returning, so no cursor outlives a call.
 */
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
  private final RoomDatabase __db;

  @Override
  public AtividadeAuxDAO getAtividadeByIdAtividade(final int idAtividade) {
    // The id is bound to the placeholder instead of being joined into the text, so the SQL string
    // stays the same for every id.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where idAtividade = ?";
    // The statement holds one bind slot, matching the single placeholder in the SQL. It must be
    // released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // The int is widened to long here, because SQLite binds integers as 64-bit values.
    _statement.bindLong(_argIndex, idAtividade);
    // Fails fast when called inside a suspending transaction, where a blocking query on this
    // thread could deadlock or read outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false), and no cancellation signal is given (null), so the query
    // runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before any row is read. getColumnIndexOrThrow throws
      // if the column is absent, so renaming a column in the table breaks this method on every
      // call, even when no row matches.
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
      // These column names use underscores, unlike the camelCase field names, so the strings here
      // must match the table rather than the setters.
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
      final AtividadeAuxDAO _result;
      // Only the first row is mapped; any further rows with the same idAtividade are ignored. No
      // matching row yields null, not an empty object.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeAuxDAO();
        // idAtividade is read back as a long although the parameter is an int. Values above the
        // int range can be stored but cannot be asked for by this method.
        _result.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        // Integer columns are read with no NULL check, so a NULL stored here reaches the object as
        // 0. Only the text columns below keep NULL as null.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _result.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _result.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
        _result.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
        _result.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final String _tmpStatus;
        // The NULL check keeps a missing value as null instead of passing it on from getString, so
        // the setter sees exactly what is stored.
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
        // Booleans are stored as integers and any non-zero value reads as true. A NULL reads as 0
        // and so becomes false.
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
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
        _tmpConcluida = _cursor.getInt(_cursorIndexOfConcluida) != 0;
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
        _tmpFlagRegistro = _cursor.getInt(_cursorIndexOfFlagRegistro) != 0;
        _result.setFlagRegistro(_tmpFlagRegistro);
        // numeroVisitas is a plain int like the other counters, so NULL arrives as 0 and a missing
        // count cannot be told apart from zero visits.
        _result.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
      } else {
        // Callers must handle a null result when no row matches idAtividade.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement handed back in the finally block, so both are freed
      // even when a column lookup or a read throws. The statement came from a shared pool by
      // acquire(), and release() returns it; it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
