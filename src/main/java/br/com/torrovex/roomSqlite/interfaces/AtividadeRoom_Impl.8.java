package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.torrovex.roomSqlite.dao.AtividadeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link AtividadeRoom} that runs the activity queries against the database
 * and maps each row to an AtividadeDAO.
 */
public final class AtividadeRoom_Impl implements AtividadeRoom {
  /**
   * The database these queries run against. It is also the source of the table change notices that
   * make the flow emit again.
   */
  private final RoomDatabase __db;

  /**
   * Emits every activity for the employee whose forecast date matches the data pattern, then emits
   * again after each change to the AtividadeDAO table. The list is empty when nothing matches.
   */
  @Override
  public Flow<List<AtividadeDAO>> getAtividadesTotal(final int idFuncionario, final String data) {
    // The date filter prefers dtConclusaoPrevista and falls back to dtExecucaoPrevista only when
    // that column is NULL. A row with both columns NULL never matches. The match uses LIKE, so
    // data acts as a pattern. A trailing % matches every value with that prefix. Without % or _,
    // LIKE acts as an equality test that ignores ASCII case.
    final String _sql = "SELECT * FROM AtividadeDAO where idFuncionario = ? and ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ?";
    // The query has two placeholders and binding indexes start at 1: the employee id goes in 1 and
    // the date pattern in 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFuncionario);
    _argIndex = 2;
    // A null data binds SQL NULL. "x LIKE NULL" is never true, so the flow then emits only empty
    // lists. It does not mean "no date filter".
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    // The flow watches only the AtividadeDAO table. It re-queries and emits a new list after each
    // change Room reports for that table. Changes made only to other tables do not trigger a new
    // emission. Passing false runs each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AtividadeDAO"}, new Callable<List<AtividadeDAO>>() {
      @Override
      public List<AtividadeDAO> call() throws Exception {
        // The query runs directly on the database cursor without copying it and with no
        // cancellation signal. A query that has started runs until it finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, so the mapping does not depend on
          // the column order of SELECT *. A missing column makes the lookup throw, and the query
          // fails instead of filling fields from the wrong column.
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
          // These lookups use the database column names, which contain underscores. Renaming the
          // entity field without keeping the column name makes the lookup throw.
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
          // The capacity comes from the cursor's row count, so the list never grows while rows are
          // added.
          final List<AtividadeDAO> _result = new ArrayList<AtividadeDAO>(_cursor.getCount());
          // Rows are added in the order the cursor returns them. The SQL has no ORDER BY, so
          // callers must not rely on any order, including the ordem column.
          while(_cursor.moveToNext()) {
            final AtividadeDAO _item;
            _item = new AtividadeDAO();
            // The numeric columns are read without a NULL check. A NULL in any of them becomes 0
            // on the entity. Reading a larger value into an int field keeps only its low 32 bits.
            _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
            _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
            _item.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
            _item.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
            _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
            // Each text column is checked for NULL first, so the setter receives a Java null
            // rather than whatever getString returns for a NULL cell.
            final String _tmpStatus;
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
            // latitude and longitude are stored and read as text, not numbers. A value that fails
            // to parse reaches the entity unchanged.
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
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
            // sync is stored as an integer. Any non-zero value maps to true, and 0 or NULL maps to
            // false. For example, 2 reads as true.
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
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
            // Same integer-to-boolean rule as sync: non-zero is true, 0 or NULL is false.
            final boolean _tmpConcluida;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConcluida);
            _tmpConcluida = _tmp_1 != 0;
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
            // Same rule again: flagRegistro is true only for a non-zero stored value.
            final boolean _tmpFlagRegistro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
            _tmpFlagRegistro = _tmp_2 != 0;
            _item.setFlagRegistro(_tmpFlagRegistro);
            _item.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a setter throws, so a failed run
          // does not leave it open. The statement itself stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here rather than after the query because the flow runs call()
        // again on every change to the table and reuses the same bound statement each time.
        // Releasing it earlier would return it to Room's shared pool while later runs still need
        // it.
        _statement.release();
      }
    });
  }
}
