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
 * Implements AtividadeAuxRoom by reading AtividadeAuxDAO rows straight from the RoomDatabase held
 * in __db, mapping each column by name onto a new AtividadeAuxDAO.
 */
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
  private final RoomDatabase __db;

  @Override
  public List<AtividadeAuxDAO> atividadesNovas() {
    try {
      // Under SQL NOT IN rules, if any AtividadeDAO row has a NULL idAtividade, the test is never
      // true and no rows come back. A NULL idAtividade on the AtividadeAuxDAO side is also never
      // selected.
      final String _sql = "SELECT * FROM AtividadeAuxDAO WHERE idAtividade NOT IN (select idAtividade from AtividadeDAO)";
      // The query has no placeholders, so the bind count is 0. The statement comes from a shared
      // pool and must be released once the cursor is done.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Fails fast if this blocking call is made while a suspending transaction holds the
      // database.
      __db.assertNotSuspendingTransaction();
      // The whole read and mapping run in one transaction. It is marked successful only after
      // every row has been mapped, so an exception partway through ends it without that mark.
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once, before the loop. A renamed or dropped column
          // throws here, before any row is read, instead of mapping the wrong data. The
          // underscored names such as telefone_residencial are the stored column names, not the
          // Java field names.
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
          // Pre-sized from the row count so adding every row never grows the list.
          final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AtividadeAuxDAO _item;
            _item = new AtividadeAuxDAO();
            // The numeric columns are read with no null check. They are expected to always hold a
            // value, so a NULL here does not become a distinct Java value.
            final long _tmpIdAtividade;
            // idAtividade is the only column read as a long. It is the key compared against
            // AtividadeDAO, so it must not be cut down to int.
            _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
            _item.setIdAtividade(_tmpIdAtividade);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIdFuncionario;
            _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
            _item.setIdFuncionario(_tmpIdFuncionario);
            final int _tmpIdStatus;
            _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
            _item.setIdStatus(_tmpIdStatus);
            final int _tmpIdAtividadeTipo;
            _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
            _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
            final int _tmpIdAtividadeVinculada;
            _tmpIdAtividadeVinculada = _cursor.getInt(_cursorIndexOfIdAtividadeVinculada);
            _item.setIdAtividadeVinculada(_tmpIdAtividadeVinculada);
            final int _tmpOrdem;
            _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
            _item.setOrdem(_tmpOrdem);
            final String _tmpStatus;
            // Text columns keep SQL NULL as Java null. A maintainer must not assume any of these
            // String fields is non-null, or empty when unset.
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
            // sync is stored as an integer flag. Any non-zero value reads as true (1, -1 and 2 all
            // give true), and only 0 gives false.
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
            // Same integer-to-boolean rule as sync: only 0 means not concluded.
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
            // Same integer-to-boolean rule as sync and concluida.
            final boolean _tmpFlagRegistro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
            _tmpFlagRegistro = _tmp_2 != 0;
            _item.setFlagRegistro(_tmpFlagRegistro);
            final int _tmpNumeroVisitas;
            _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
            _item.setNumeroVisitas(_tmpNumeroVisitas);
            _result.add(_item);
          }
          // Reached only when the loop finished without throwing, so a partly mapped list is never
          // paired with a successful transaction.
          __db.setTransactionSuccessful();
          // The inner finally runs before the caller gets the list, so the cursor is closed and
          // the statement released before the transaction ends.
          return _result;
        } finally {
          // Closing the cursor before endTransaction below keeps it from being read after the
          // transaction is finished. Releasing the statement hands it back to the pool even when
          // mapping threw.
          _cursor.close();
          _statement.release();
        }
      } finally {
        // Always runs, on success and on failure alike. If setTransactionSuccessful was not
        // reached, the transaction ends without being marked successful.
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      // Propagates any exception unchanged, checked ones included
      throw rethrow$(thrown);
    }
  }
}
