package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the AtividadeAuxDAO table onto AtividadeAuxDAO objects through the RoomDatabase it
 * holds. Each call reads on the calling thread.
 */
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
  private final RoomDatabase __db;

  /*
   * Reads the activity rows of an employee whose planned conclusion date
   * (or, when missing, planned execution date) matches the given pattern,
   * and maps each row onto an AtividadeAuxDAO object.
   */
  @Override
  public List<AtividadeAuxDAO> getAtividadeByIdAtividade(final int idFuncionario,
                                                              final String dtExecucaoPrevista) {
    // The first argument is a LIKE pattern matched against dtConclusaoPrevista, or against
    // dtExecucaoPrevista when that column is NULL. Without wildcards it matches only whole values,
    // so a prefix such as "2024-05-10%" matches a whole day. A row where both dates are NULL never
    // matches. Results come back ordered by ordem.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ?"
            + " and idFuncionario = ?"
            + " order by ordem ";
    // The statement comes from a shared pool and holds two arguments. It must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern is bound as SQL NULL. LIKE NULL is never true, so the call then returns an
    // empty list rather than failing.
    if (dtExecucaoPrevista == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dtExecucaoPrevista);
    }
    // Bind positions follow the order of the placeholders: the date pattern is 1 and idFuncionario
    // is 2. Reordering the WHERE clause means swapping these indices.
    _argIndex = 2;
    _statement.bindLong(_argIndex, idFuncionario);
    // This is a blocking read. Room rejects it while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place (no copy) and cannot be cancelled, since no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. The query uses SELECT *, so renaming
      // or dropping any of these columns makes the lookup throw IllegalArgumentException on every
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
      // These lookups use the snake_case column names, while the setters below keep the
      // underscores (setTelefone_residencial).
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
      // The list is sized from the row count up front, so no rows gives an empty list and never
      // null.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        // idAtividade is read as a long, but the other numeric ids are read as int. A value above
        // the int range in those columns would not survive the read.
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        // The int columns have no null check, so a NULL in id, idFuncionario, idStatus,
        // idAtividadeTipo, idAtividadeVinculada or ordem reaches the object as 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
        _item.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
        _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final String _tmpStatus;
        // Each text column is checked for NULL first, so a missing value stays null instead of
        // becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        _item.setDocumento(_tmpDocumento);
        final String _tmpBa;
        if (_cursor.isNull(_cursorIndexOfBa)) {
          _tmpBa = null;
        } else {
          _tmpBa = _cursor.getString(_cursorIndexOfBa);
        }
        _item.setBa(_tmpBa);
        final String _tmpTerminalFisico;
        if (_cursor.isNull(_cursorIndexOfTerminalFisico)) {
          _tmpTerminalFisico = null;
        } else {
          _tmpTerminalFisico = _cursor.getString(_cursorIndexOfTerminalFisico);
        }
        _item.setTerminalFisico(_tmpTerminalFisico);
        final String _tmpTerminalPublico;
        if (_cursor.isNull(_cursorIndexOfTerminalPublico)) {
          _tmpTerminalPublico = null;
        } else {
          _tmpTerminalPublico = _cursor.getString(_cursorIndexOfTerminalPublico);
        }
        _item.setTerminalPublico(_tmpTerminalPublico);
        final String _tmpPromessa;
        if (_cursor.isNull(_cursorIndexOfPromessa)) {
          _tmpPromessa = null;
        } else {
          _tmpPromessa = _cursor.getString(_cursorIndexOfPromessa);
        }
        _item.setPromessa(_tmpPromessa);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          // Coordinates are stored and passed on as text. No numeric parsing or range check
          // happens here.
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpEndereco;
        if (_cursor.isNull(_cursorIndexOfEndereco)) {
          _tmpEndereco = null;
        } else {
          _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        }
        _item.setEndereco(_tmpEndereco);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpResumo;
        if (_cursor.isNull(_cursorIndexOfResumo)) {
          _tmpResumo = null;
        } else {
          _tmpResumo = _cursor.getString(_cursorIndexOfResumo);
        }
        _item.setResumo(_tmpResumo);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _item.setCliente(_tmpCliente);
        final String _tmpGuidUnidadeEstoque;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
          _tmpGuidUnidadeEstoque = null;
        } else {
          _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
        }
        _item.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
        final boolean _tmpSync;
        // Booleans are stored as integers, and any non-zero value counts as true. A NULL reads as
        // 0 and so becomes false, the same rule used for concluida and flagRegistro.
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
        _item.setSync(_tmpSync);
        final String _tmpNrDocumento;
        if (_cursor.isNull(_cursorIndexOfNrDocumento)) {
          _tmpNrDocumento = null;
        } else {
          _tmpNrDocumento = _cursor.getString(_cursorIndexOfNrDocumento);
        }
        _item.setNrDocumento(_tmpNrDocumento);
        final String _tmpDtRegistro;
        if (_cursor.isNull(_cursorIndexOfDtRegistro)) {
          _tmpDtRegistro = null;
        } else {
          _tmpDtRegistro = _cursor.getString(_cursorIndexOfDtRegistro);
        }
        _item.setDtRegistro(_tmpDtRegistro);
        final String _tmpDtExecucaoPrevista;
        if (_cursor.isNull(_cursorIndexOfDtExecucaoPrevista)) {
          _tmpDtExecucaoPrevista = null;
        } else {
          _tmpDtExecucaoPrevista = _cursor.getString(_cursorIndexOfDtExecucaoPrevista);
        }
        _item.setDtExecucaoPrevista(_tmpDtExecucaoPrevista);
        final String _tmpDtExecucao;
        if (_cursor.isNull(_cursorIndexOfDtExecucao)) {
          _tmpDtExecucao = null;
        } else {
          _tmpDtExecucao = _cursor.getString(_cursorIndexOfDtExecucao);
        }
        _item.setDtExecucao(_tmpDtExecucao);
        final String _tmpDtConclusaoPrevista;
        if (_cursor.isNull(_cursorIndexOfDtConclusaoPrevista)) {
          _tmpDtConclusaoPrevista = null;
        } else {
          _tmpDtConclusaoPrevista = _cursor.getString(_cursorIndexOfDtConclusaoPrevista);
        }
        _item.setDtConclusaoPrevista(_tmpDtConclusaoPrevista);
        final String _tmpDtConclusao;
        if (_cursor.isNull(_cursorIndexOfDtConclusao)) {
          _tmpDtConclusao = null;
        } else {
          _tmpDtConclusao = _cursor.getString(_cursorIndexOfDtConclusao);
        }
        _item.setDtConclusao(_tmpDtConclusao);
        final String _tmpEnderecoComp;
        if (_cursor.isNull(_cursorIndexOfEnderecoComp)) {
          _tmpEnderecoComp = null;
        } else {
          _tmpEnderecoComp = _cursor.getString(_cursorIndexOfEnderecoComp);
        }
        _item.setEnderecoComp(_tmpEnderecoComp);
        final boolean _tmpConcluida;
        _tmpConcluida = _cursor.getInt(_cursorIndexOfConcluida) != 0;
        _item.setConcluida(_tmpConcluida);
        final String _tmpNic;
        if (_cursor.isNull(_cursorIndexOfNic)) {
          _tmpNic = null;
        } else {
          _tmpNic = _cursor.getString(_cursorIndexOfNic);
        }
        _item.setNic(_tmpNic);
        final String _tmpMedidor;
        if (_cursor.isNull(_cursorIndexOfMedidor)) {
          _tmpMedidor = null;
        } else {
          _tmpMedidor = _cursor.getString(_cursorIndexOfMedidor);
        }
        _item.setMedidor(_tmpMedidor);
        final String _tmpPrio;
        if (_cursor.isNull(_cursorIndexOfPrio)) {
          _tmpPrio = null;
        } else {
          _tmpPrio = _cursor.getString(_cursorIndexOfPrio);
        }
        _item.setPrio(_tmpPrio);
        final String _tmpMatriculaImovel;
        if (_cursor.isNull(_cursorIndexOfMatriculaImovel)) {
          _tmpMatriculaImovel = null;
        } else {
          _tmpMatriculaImovel = _cursor.getString(_cursorIndexOfMatriculaImovel);
        }
        _item.setMatriculaImovel(_tmpMatriculaImovel);
        final String _tmpTelefone_residencial;
        if (_cursor.isNull(_cursorIndexOfTelefoneResidencial)) {
          _tmpTelefone_residencial = null;
        } else {
          _tmpTelefone_residencial = _cursor.getString(_cursorIndexOfTelefoneResidencial);
        }
        _item.setTelefone_residencial(_tmpTelefone_residencial);
        final String _tmpTelefone_comercial;
        if (_cursor.isNull(_cursorIndexOfTelefoneComercial)) {
          _tmpTelefone_comercial = null;
        } else {
          _tmpTelefone_comercial = _cursor.getString(_cursorIndexOfTelefoneComercial);
        }
        _item.setTelefone_comercial(_tmpTelefone_comercial);
        final String _tmpNome_solicitante;
        if (_cursor.isNull(_cursorIndexOfNomeSolicitante)) {
          _tmpNome_solicitante = null;
        } else {
          _tmpNome_solicitante = _cursor.getString(_cursorIndexOfNomeSolicitante);
        }
        _item.setNome_solicitante(_tmpNome_solicitante);
        final String _tmpTelefone_solicitante;
        if (_cursor.isNull(_cursorIndexOfTelefoneSolicitante)) {
          _tmpTelefone_solicitante = null;
        } else {
          _tmpTelefone_solicitante = _cursor.getString(_cursorIndexOfTelefoneSolicitante);
        }
        _item.setTelefone_solicitante(_tmpTelefone_solicitante);
        final String _tmpReferencia_endereco;
        if (_cursor.isNull(_cursorIndexOfReferenciaEndereco)) {
          _tmpReferencia_endereco = null;
        } else {
          _tmpReferencia_endereco = _cursor.getString(_cursorIndexOfReferenciaEndereco);
        }
        _item.setReferencia_endereco(_tmpReferencia_endereco);
        final String _tmpHoraRecebida;
        if (_cursor.isNull(_cursorIndexOfHoraRecebida)) {
          _tmpHoraRecebida = null;
        } else {
          _tmpHoraRecebida = _cursor.getString(_cursorIndexOfHoraRecebida);
        }
        _item.setHoraRecebida(_tmpHoraRecebida);
        final String _tmpOrigem;
        if (_cursor.isNull(_cursorIndexOfOrigem)) {
          _tmpOrigem = null;
        } else {
          _tmpOrigem = _cursor.getString(_cursorIndexOfOrigem);
        }
        _item.setOrigem(_tmpOrigem);
        final String _tmpSetorRota;
        if (_cursor.isNull(_cursorIndexOfSetorRota)) {
          _tmpSetorRota = null;
        } else {
          _tmpSetorRota = _cursor.getString(_cursorIndexOfSetorRota);
        }
        _item.setSetorRota(_tmpSetorRota);
        final boolean _tmpFlagRegistro;
        _tmpFlagRegistro = _cursor.getInt(_cursorIndexOfFlagRegistro) != 0;
        _item.setFlagRegistro(_tmpFlagRegistro);
        // numeroVisitas has no null check either, so a NULL count arrives as 0 visits.
        _item.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
        _result.add(_item);
      }
      // Rows are fully copied into objects before returning, so the result stays usable after the
      // cursor is closed.
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to the pool even when a column lookup
      // or a row read throws. Releasing the statement before closing the cursor would hand it back
      // while still in use.
      _cursor.close();
      _statement.release();
    }
  }
}
