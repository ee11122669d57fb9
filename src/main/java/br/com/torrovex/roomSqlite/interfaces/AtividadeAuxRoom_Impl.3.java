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
 * Room DAO for AtividadeAuxDAO rows, read through the shared __db connection. Each call opens and
 * closes its own transaction.
 */
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
  /**
   * Every query acquires its statement from this database and begins and ends its transaction on
   * it.
   */
  private final RoomDatabase __db;

  /*
   * Lists the activities whose status is neither a concluding nor an executing one (and not 14),
   * leaving out those with a status change still waiting to be synced.
   */
  @Override
  public List<AtividadeAuxDAO> atividadesNaoConcluidasOuEmExecucao() {
    try {
      // Three filters apply together. The activity's idStatus must not belong to any
      // AtividadeStatusDAO row with flagEnc = 1 or flagExec = 1. It must also not be 14. Finally,
      // the activity must have no AtividadeHistoricoStatusDAO row with sync = 0. Under SQL rules,
      // an activity whose idStatus is NULL fails both status tests and is left out. If any
      // unsynced history row has a NULL idatividade, the last NOT IN matches nothing and the list
      // comes back empty.
      final String _sql = "SELECT * FROM AtividadeAuxDAO WHERE idAtividade IN (SELECT idAtividade FROM AtividadeDAO where idStatus not IN(SELECT idAtividadeStatus FROM AtividadeStatusDAO WHERE flagEnc = 1 OR flagExec = 1) AND idStatus != 14) and idAtividade not in (SELECT idatividade from AtividadeHistoricoStatusDAO status where status.sync = 0)";
      // The query has no placeholders, so the argument count is 0. The pooled statement must be
      // released once it is no longer needed.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Throws if the caller is inside a suspending transaction, where a blocking begin on this
      // thread could deadlock.
      __db.assertNotSuspendingTransaction();
      // The query and the whole cursor walk happen inside one transaction, so rows read later come
      // from the same database state as the first ones.
      __db.beginTransaction();
      try {
        // false asks for the cursor as returned, without copying it first. null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query uses SELECT *, the table must still have every column looked up
          // below. A missing one throws here before any row is read.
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
          // Underscored column names such as telefone_residencial map to the underscored setters
          // further down.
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
          // Sized to the row count so the list never has to grow. With no matching rows the result
          // is an empty list, never null.
          final List<AtividadeAuxDAO> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AtividadeAuxDAO _item;
            _item = new AtividadeAuxDAO();
            // Numeric columns are read with no null check, unlike the text columns below.
            // idAtividade is the only one read as a long.
            _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
            _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
            _item.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
            _item.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
            _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
            final String _tmpStatus;
            // Text columns are checked for NULL first, so a NULL stays null in the entity instead
            // of being read through getString.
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
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            // Booleans are stored as integers and any non-zero value counts as true. For example,
            // 1 and 2 both give true and only 0 gives false.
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
            final boolean _tmpConcluida;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConcluida);
            // The same integer-to-boolean rule as sync applies here.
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
            final boolean _tmpFlagRegistro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
            // The same integer-to-boolean rule as sync applies here.
            _tmpFlagRegistro = _tmp_2 != 0;
            _item.setFlagRegistro(_tmpFlagRegistro);
            // numeroVisitas is read with no null check, like the other numeric columns.
            _item.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
            _result.add(_item);
          }
          // This runs only after every row has been mapped. An exception while mapping skips it,
          // so the transaction ends without being marked successful.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike. The statement is released after the cursor is
          // closed and must not be used after that.
          _cursor.close();
          _statement.release();
        }
      } finally {
        // The inner finally runs first, so the cursor is already closed when the transaction ends.
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      // Whatever is thrown above, including checked exceptions, leaves the method through
      // rethrow$.
      throw rethrow$(thrown);
    }
  }
}
