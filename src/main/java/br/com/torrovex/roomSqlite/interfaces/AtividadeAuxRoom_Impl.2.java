package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of AtividadeAuxRoom. Writes go through the insertion, deletion and
 * update adapters or the shared delete statements, each inside a transaction; todos() reads
 * every AtividadeAuxDAO row from the database into a list.
 */
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
  private final RoomDatabase __db;

  /**
   * This adapter is used only by salvar. The list inserts and salvaAtualiza use the _1 adapter
   * below.
   */
  private final EntityInsertionAdapter<AtividadeAuxDAO> __insertionAdapterOfAtividadeAuxDAO;

  /**
   * This adapter is shared by atualiza, insertALL and salvaAtualiza.
   */
  private final EntityInsertionAdapter<AtividadeAuxDAO> __insertionAdapterOfAtividadeAuxDAO_1;

  private final EntityDeletionOrUpdateAdapter<AtividadeAuxDAO> __deletionAdapterOfAtividadeAuxDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeAuxDAO> __updateAdapterOfAtividadeAuxDAO;

  /**
   * Each shared statement is compiled once and reused across calls. Every use must be an acquire
   * followed by a release in a finally block, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesNP;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesExcluidas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigasExec;

  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  @Override
  public void salvar(final AtividadeAuxDAO atividade) {
    // This is a blocking call. Room fails fast if it runs inside a suspending (coroutine)
    // transaction. Every method of this class checks this before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally rolls the row back.
      __insertionAdapterOfAtividadeAuxDAO.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final List<AtividadeAuxDAO> atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the second insertion adapter, not the one salvar uses. The whole list goes
      // through one transaction, so a failure on any row rolls back every row of the call. An
      // empty list commits nothing and does not fail here.
      __insertionAdapterOfAtividadeAuxDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertALL(final List<AtividadeAuxDAO> atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the same adapter and transaction as atualiza, with the same all-or-nothing
      // effect on the list.
      __insertionAdapterOfAtividadeAuxDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void salvaAtualiza(final AtividadeAuxDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This inserts a single row with the list methods' adapter rather than with salvar's.
      __insertionAdapterOfAtividadeAuxDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeAuxDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched through the adapter's statement. A row that matches nothing deletes
      // nothing and raises no error.
      __deletionAdapterOfAtividadeAuxDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeAuxDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no matching row updates nothing and raises no error.
      __updateAdapterOfAtividadeAuxDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAtividadesSync() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try so that a failure here leaves nothing to release.
    // From here on, the finally block must return it to the shared pool whether the delete
    // succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesSync.acquire();
    __db.beginTransaction();
    try {
      // The count of affected rows that executeUpdateDelete returns is dropped, so callers cannot
      // tell a delete of zero rows from one of many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing the statement keeps the shared statement out of
      // reuse until its transaction is closed. If an exception skips setTransactionSuccessful,
      // endTransaction rolls the delete back.
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesSync.release(_stmt);
    }
  }

  @Override
  public void deleteAtividadesNP() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesNP.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesNP.release(_stmt);
    }
  }

  @Override
  public void deleteAtividadesAntigas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesAntigas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesAntigas.release(_stmt);
    }
  }

  @Override
  public void deleteAtividadesExcluidas(final String lista) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesExcluidas.acquire();
    // A null lista binds SQL NULL instead of text. Either way lista is one parameter at index 1,
    // so a value such as "1,2,3" reaches the query as a single string, not as three separate
    // values.
    if (lista == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, lista);
    }
    // The bind happens before the transaction opens. The statement is shared, so each call binds
    // its own value over whatever an earlier call left there.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesExcluidas.release(_stmt);
    }
  }

  @Override
  public void deleteAtividadesAntigasExec() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesAntigasExec.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesAntigasExec.release(_stmt);
    }
  }

  @Override
  public void deleteAtividadesAntigasExecPrevista() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesAntigas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesAntigas.release(_stmt);
    }
  }

  @Override
  public void deleteALL() {
    // This deletes through the DeleteALL statement in one transaction. A failure rolls the whole
    // delete back.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALL.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteALL.release(_stmt);
    }
  }

  @Override
  public List<AtividadeAuxDAO> todos() {
    final String _sql = "SELECT * FROM AtividadeAuxDAO";
    // This query takes zero bind arguments. The pooled RoomSQLiteQuery must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null means no cancellation signal. The cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is sized to the row count, so no regrowth happens while filling it. An empty
      // table returns an empty list, never null.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        final long _tmpIdAtividade;
        // idAtividade is the only column read as a long. The other numeric ids are read as int, so
        // no isNull check guards them as it guards the text columns.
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
        // Text columns are checked for NULL first, so a NULL in the database reaches the entity as
        // null rather than as a string.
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
        // sync is stored as an integer, and any nonzero value reads as true. For example, 1 or 2
        // gives true and 0 gives false. The same rule applies to concluida and flagRegistro below.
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
        final boolean _tmpConcluida;
        final int _tmp_1;
        // Like sync, any nonzero integer becomes true.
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
        final boolean _tmpFlagRegistro;
        final int _tmp_2;
        // Like sync, any nonzero integer becomes true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
        _tmpFlagRegistro = _tmp_2 != 0;
        _item.setFlagRegistro(_tmpFlagRegistro);
        final int _tmpNumeroVisitas;
        _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
        _item.setNumeroVisitas(_tmpNumeroVisitas);
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so that
        // order is whatever SQLite yields.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or a setter throws.
      // Without this, both would stay held after an error.
      _cursor.close();
      _statement.release();
    }
  }
}
