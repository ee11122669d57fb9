package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import java.util.List;

/**
 * Each write runs in its own transaction, so a failure leaves the table as it was before that
 * call. The prepared statements are shared and must be released after every use.
 */
public final class AtividadeRoom_Impl implements AtividadeRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AtividadeDAO> __insertionAdapterOfAtividadeDAO;

  private final EntityInsertionAdapter<AtividadeDAO> __insertionAdapterOfAtividadeDAO_1;

  private final EntityDeletionOrUpdateAdapter<AtividadeDAO> __deletionAdapterOfAtividadeDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeDAO> __updateAdapterOfAtividadeDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeDAO> __updateAdapterOfAtividadeDAO_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesInvalidas;

  private final SharedSQLiteStatement __preparedStmtOfAtualizaSincronizado;

  private final SharedSQLiteStatement __preparedStmtOfAtualizaExec;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesNP;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesExcluidas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigasExec;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigasExecPrevista;

  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  @Override
  public void salvar(final AtividadeDAO atividade) {
    // This is a blocking call, so it must not run inside a suspending transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeDAO.insert(atividade);
      // Without this mark, endTransaction rolls the insert back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertALL(final List<AtividadeDAO> atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void salvaAtualiza(final AtividadeDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the same insertion adapter as insertALL, not the one salvar uses.
      __insertionAdapterOfAtividadeDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAtividadeDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final AtividadeDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAtividadeDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAtividadeDAO_1.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAtividadesSync() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // That way the shared statement goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction so the statement is never handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteAtividadesSync.release(_stmt);
    }
  }

  @Override
  public void deleteAtividadesInvalidas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesInvalidas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesInvalidas.release(_stmt);
    }
  }

  @Override
  public void atualizaSincronizado(final int ordem, final String dataRegistro,
      final String dataExecucaoPrevista, final String dataExecucao,
      final String dataConclusaoPrevista, final String dataConclusao, final long idAtividade,
      final int nVisitas) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAtualizaSincronizado.acquire();
    // Index numbers follow the placeholder order in the SQL, not the parameter order. Here
    // nVisitas goes to 7 and idAtividade to 8, even though idAtividade comes first in the
    // signature. Swapping them would update the wrong row or write the wrong count.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ordem);
    _argIndex = 2;
    // bindString does not accept null, so a null date is bound as SQL NULL instead.
    if (dataRegistro == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataRegistro);
    }
    _argIndex = 3;
    if (dataExecucaoPrevista == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataExecucaoPrevista);
    }
    _argIndex = 4;
    if (dataExecucao == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataExecucao);
    }
    _argIndex = 5;
    if (dataConclusaoPrevista == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataConclusaoPrevista);
    }
    _argIndex = 6;
    if (dataConclusao == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataConclusao);
    }
    _argIndex = 7;
    // The int widens to long for binding, so any int value is kept exactly.
    _stmt.bindLong(_argIndex, nVisitas);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, idAtividade);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAtualizaSincronizado.release(_stmt);
    }
  }

  @Override
  public void atualizaExec(final int nVisitas, final String documento, final String medidor,
      final String descricao, final String resumo, final String dtRegistro,
      final int idAtividade) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAtualizaExec.acquire();
    // nVisitas is the first parameter but binds at index 5, after the four text fields. Keep this
    // mapping in step with the SQL placeholders.
    int _argIndex = 1;
    if (documento == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documento);
    }
    _argIndex = 2;
    if (medidor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, medidor);
    }
    _argIndex = 3;
    if (descricao == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, descricao);
    }
    _argIndex = 4;
    if (resumo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resumo);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, nVisitas);
    _argIndex = 6;
    // A null dtRegistro is stored as SQL NULL rather than left unchanged.
    if (dtRegistro == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dtRegistro);
    }
    _argIndex = 7;
    // idAtividade is an int here, so any id above the int range cannot be passed to this update.
    _stmt.bindLong(_argIndex, idAtividade);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAtualizaExec.release(_stmt);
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
    int _argIndex = 1;
    // The whole lista is bound as one text value, not expanded into separate values. A null lista
    // binds SQL NULL.
    if (lista == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lista);
    }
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesAntigasExecPrevista.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesAntigasExecPrevista.release(_stmt);
    }
  }

  @Override
  public void deleteALL() {
    // This uses the same acquire, transaction and release pattern as the other bulk statements.
    // The delete commits only if executeUpdateDelete returns without throwing.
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
}
