/*
 * Maps rows of the `CklDAO` table, and rows shaped like it from the checklist template tables, to
 * and from `CklDAO` objects through Room on a single shared `RoomDatabase`. The constructor builds
 * four statement adapters once: two inserts that differ only in conflict handling, a delete and an
 * update. The write methods run one adapter call inside an explicit transaction. Each read method
 * takes a pooled `RoomSQLiteQuery`, binds its arguments, runs it with `DBUtil.query`, copies
 * cursor columns into new objects or plain values, and in a `finally` closes the cursor and
 * releases the statement. `getBaixaAtividade` is the only one that runs as a coroutine through
 * `CoroutinesRoom`; every other method blocks the calling thread.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.CklDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements `CklDAORoom` over one database handle. The adapters and all queries share that
 * handle. No field changes after construction, so one instance can serve every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CklDAORoom_Impl implements CklDAORoom {
  // Database used by all adapters and queries. Every blocking method first calls
  // `assertNotSuspendingTransaction` on it so that a blocking call made inside a coroutine
  // transaction is rejected instead of running on the wrong connection.
  private final RoomDatabase __db;

  // Insert adapter with OR ABORT, used only by `salvar`. If a row with the same key already
  // exists, the statement fails with a constraint error and nothing is written.
  private final EntityInsertionAdapter<CklDAO> __insertionAdapterOfCklDAO;

  // Insert adapter with OR REPLACE, used only by `insertAll`. A row whose key conflicts with an
  // existing one replaces it instead of failing. Its binding is the same as the OR ABORT adapter,
  // so the two must be kept in step when columns change.
  private final EntityInsertionAdapter<CklDAO> __insertionAdapterOfCklDAO_1;

  // Delete adapter used by `remover`. It matches a row on `id` and `idTemplateItem` together, so
  // both fields of the passed object must hold the stored values.
  private final EntityDeletionOrUpdateAdapter<CklDAO> __deletionAdapterOfCklDAO;

  // Update adapter used by `editar`. It rewrites all sixteen columns of the row found by `id` and
  // `idTemplateItem`.
  private final EntityDeletionOrUpdateAdapter<CklDAO> __updateAdapterOfCklDAO;

  // Builds each adapter once, giving it its SQL through `createQuery` and its parameter binding
  // through `bind`. The write methods then reuse these objects on every call instead of rebuilding
  // statements.
  public CklDAORoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCklDAO = new EntityInsertionAdapter<CklDAO>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow the column list in order, so `bind` must fill positions
        // 1 to 16 in exactly this sequence. Adding a column means changing the list, the
        // placeholder count and `bind` together.
        return "INSERT OR ABORT INTO `CklDAO` (`id`,`idTemplateItem`,`idTemplate`,`ordem`,`obrigatorio`,`tipo`,`label`,`valor`,`idDependencia`,`valorDependencia`,`limiteCaracteres`,`valorMinimo`,`valorMaximo`,`flagSicom`,`flagOcorrencia`,`prioridade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getOrdem());
        final int _tmp;
        // Booleans become 1 for true and 0 for false. The read methods turn any non-zero value
        // back into true, so a stored 1 reads back as true.
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Checks for null before `bindString` because Android's `bindString` throws
        // `IllegalArgumentException` on a null value. The same pattern is used for label, valor,
        // valorDependencia and prioridade.
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        if (value.getValor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValor());
        }
        // `idDependencia` is a primitive int, so it is never NULL in the table. The queries treat
        // 0 as having no dependency.
        stmt.bindLong(9, value.getIdDependencia());
        if (value.getValorDependencia() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValorDependencia());
        }
        stmt.bindLong(11, value.getLimiteCaracteres());
        stmt.bindLong(12, value.getValorMinimo());
        stmt.bindLong(13, value.getValorMaximo());
        final int _tmp_1;
        _tmp_1 = value.isFlagSicom() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFlagOcorrencia() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getPrioridade() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrioridade());
        }
      }
    };
    // Same binding as the first insert adapter, position for position. Only the conflict clause in
    // its SQL differs.
    this.__insertionAdapterOfCklDAO_1 = new EntityInsertionAdapter<CklDAO>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes an existing row that conflicts on a unique or primary
        // key and then inserts the new one. Any column the new object leaves null or zero
        // overwrites the old value.
        return "INSERT OR REPLACE INTO `CklDAO` (`id`,`idTemplateItem`,`idTemplate`,`ordem`,`obrigatorio`,`tipo`,`label`,`valor`,`idDependencia`,`valorDependencia`,`limiteCaracteres`,`valorMinimo`,`valorMaximo`,`flagSicom`,`flagOcorrencia`,`prioridade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getOrdem());
        final int _tmp;
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        if (value.getValor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValor());
        }
        stmt.bindLong(9, value.getIdDependencia());
        if (value.getValorDependencia() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValorDependencia());
        }
        stmt.bindLong(11, value.getLimiteCaracteres());
        stmt.bindLong(12, value.getValorMinimo());
        stmt.bindLong(13, value.getValorMaximo());
        final int _tmp_1;
        _tmp_1 = value.isFlagSicom() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFlagOcorrencia() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getPrioridade() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrioridade());
        }
      }
    };
    // Builds the delete. Only the two key fields of the object are read, and every other field is
    // ignored.
    this.__deletionAdapterOfCklDAO = new EntityDeletionOrUpdateAdapter<CklDAO>(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. For example, an object with id 5 and idTemplateItem 2 removes
        // only the row (5, 2) and leaves (5, 3) untouched. If no row matches, nothing is deleted
        // and no error is raised.
        return "DELETE FROM `CklDAO` WHERE `id` = ? AND `idTemplateItem` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
      }
    };
    // Builds the update. The same object supplies both the new values and the key that locates the
    // row.
    this.__updateAdapterOfCklDAO = new EntityDeletionOrUpdateAdapter<CklDAO>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: sixteen for SET in column order, then two for the WHERE clause.
        // OR ABORT makes a constraint violation fail the statement instead of replacing the
        // conflicting row.
        return "UPDATE OR ABORT `CklDAO` SET `id` = ?,`idTemplateItem` = ?,`idTemplate` = ?,`ordem` = ?,`obrigatorio` = ?,`tipo` = ?,`label` = ?,`valor` = ?,`idDependencia` = ?,`valorDependencia` = ?,`limiteCaracteres` = ?,`valorMinimo` = ?,`valorMaximo` = ?,`flagSicom` = ?,`flagOcorrencia` = ?,`prioridade` = ? WHERE `id` = ? AND `idTemplateItem` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklDAO value) {
        // Positions 1 to 16 mirror the insert binding exactly. Positions 17 and 18 are filled at
        // the end.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getOrdem());
        final int _tmp;
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        if (value.getValor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValor());
        }
        stmt.bindLong(9, value.getIdDependencia());
        if (value.getValorDependencia() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValorDependencia());
        }
        stmt.bindLong(11, value.getLimiteCaracteres());
        stmt.bindLong(12, value.getValorMinimo());
        stmt.bindLong(13, value.getValorMaximo());
        final int _tmp_1;
        _tmp_1 = value.isFlagSicom() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFlagOcorrencia() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getPrioridade() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrioridade());
        }
        // The WHERE values come from the same `getId` and `getIdTemplateItem` as positions 1 and
        // 2. `editar` therefore cannot move a row to a new key: it only rewrites the row whose key
        // already equals the object's key.
        stmt.bindLong(17, value.getId());
        stmt.bindLong(18, value.getIdTemplateItem());
      }
    };
  }

  // Inserts one row inside its own transaction. If `insert` throws, for example on an OR ABORT key
  // conflict, `setTransactionSuccessful` is skipped and `endTransaction` in the `finally` rolls
  // the transaction back before the exception reaches the caller.
  @Override
  public void salvar(final CklDAO ckl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCklDAO.insert(ckl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction through the OR REPLACE adapter. Either every row is
  // written or, if one statement throws, none is. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<? extends CklDAO> listCklDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCklDAO_1.insert(listCklDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by the object's `id` and `idTemplateItem` inside a transaction. The
  // affected-row count from `handle` is discarded, so callers cannot tell whether a row existed.
  @Override
  public void remover(final CklDAO ckl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCklDAO.handle(ckl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row keyed by the object's `id` and `idTemplateItem` inside a transaction. When no
  // row has that key, nothing changes and no error is raised.
  @Override
  public void editar(final CklDAO ckl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCklDAO.handle(ckl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of `CklDAO`. The SQL has no ORDER BY, so callers must not rely on row order.
  // On an empty table it returns an empty list, never null.
  @Override
  public List<CklDAO> todos() {
    final String _sql = "SELECT * FROM CklDAO";
    // Acquires a statement from Room's pool sized for zero arguments. It must be released after
    // use, which the `finally` below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal, so
    // the cursor stays tied to the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. `getColumnIndexOrThrow`
      // throws if a name is missing from the result, so a renamed column fails fast here instead
      // of misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
      final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
      final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
      final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
      final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      // Sizes the list to the row count up front so it does not grow while rows are added.
      final List<CklDAO> _result = new ArrayList<CklDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklDAO _item;
        _item = new CklDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        // Any non-zero stored value reads as true, so 1 and 2 both become true and only 0 becomes
        // false.
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final String _tmpTipo;
        // Tests for NULL first so that a NULL column yields a Java null explicitly instead of
        // depending on what `getString` returns for NULL.
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final int _tmpIdDependencia;
        _tmpIdDependencia = _cursor.getInt(_cursorIndexOfIdDependencia);
        _item.setIdDependencia(_tmpIdDependencia);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        final int _tmpLimiteCaracteres;
        _tmpLimiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
        _item.setLimiteCaracteres(_tmpLimiteCaracteres);
        final int _tmpValorMinimo;
        _tmpValorMinimo = _cursor.getInt(_cursorIndexOfValorMinimo);
        _item.setValorMinimo(_tmpValorMinimo);
        final int _tmpValorMaximo;
        _tmpValorMaximo = _cursor.getInt(_cursorIndexOfValorMaximo);
        _item.setValorMaximo(_tmpValorMaximo);
        final boolean _tmpFlagSicom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
        _tmpFlagSicom = _tmp_1 != 0;
        _item.setFlagSicom(_tmpFlagSicom);
        final boolean _tmpFlagOcorrencia;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
        _tmpFlagOcorrencia = _tmp_2 != 0;
        _item.setFlagOcorrencia(_tmpFlagOcorrencia);
        final String _tmpPrioridade;
        if (_cursor.isNull(_cursorIndexOfPrioridade)) {
          _tmpPrioridade = null;
        } else {
          _tmpPrioridade = _cursor.getString(_cursorIndexOfPrioridade);
        }
        _item.setPrioridade(_tmpPrioridade);
        _result.add(_item);
      }
      // Returns the filled list. The `finally` still runs after this, so the cursor is closed and
      // the statement released on both success and failure.
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool. It must not be touched after this call, and it is
      // released only after the cursor that used it is closed.
      _statement.release();
    }
  }

  // Suspending version of a read for one template. The `Continuation` parameter and the `Object`
  // return value are how a Kotlin suspend function looks from Java: the call either returns the
  // list or suspends until `CoroutinesRoom` completes it.
  @Override
  public Object getBaixaAtividade(final int idAtividade,
      final Continuation<? super List<? extends CklDAO>> continuation) {
    // Selects the rows whose `idTemplate` equals the argument, ordered by id. SQLite table names
    // are case-insensitive, so `CKLDAO` names the same table as `CklDAO`.
    final String _sql = "select * from CKLDAO where idTemplate = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The method's `idAtividade` argument is compared against the `idTemplate` column. It is bound
    // here on the caller's thread, before the query is handed off.
    _statement.bindLong(_argIndex, idAtividade);
    // Gives the query a cancellation signal, so that cancelling the calling coroutine can stop the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the callable runs without an enclosing transaction. `CoroutinesRoom.execute`
    // runs the callable off the caller and resumes the continuation with its result or exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends CklDAO>>() {
      @Override
      public List<? extends CklDAO> call() throws Exception {
        // Unlike the blocking methods, this path has no `assertNotSuspendingTransaction`, because
        // the work already runs inside Room's coroutine handling.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
          final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
          final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
          final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
          final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
          final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
          final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
          final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
          final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
          final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
          final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
          final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
          final List<CklDAO> _result = new ArrayList<CklDAO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CklDAO _item;
            _item = new CklDAO();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIdTemplateItem;
            _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
            _item.setIdTemplateItem(_tmpIdTemplateItem);
            final int _tmpIdTemplate;
            _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
            _item.setIdTemplate(_tmpIdTemplate);
            final int _tmpOrdem;
            _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
            _item.setOrdem(_tmpOrdem);
            final boolean _tmpObrigatorio;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
            _tmpObrigatorio = _tmp != 0;
            _item.setObrigatorio(_tmpObrigatorio);
            final String _tmpTipo;
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _tmpTipo = null;
            } else {
              _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            }
            _item.setTipo(_tmpTipo);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpValor;
            if (_cursor.isNull(_cursorIndexOfValor)) {
              _tmpValor = null;
            } else {
              _tmpValor = _cursor.getString(_cursorIndexOfValor);
            }
            _item.setValor(_tmpValor);
            final int _tmpIdDependencia;
            _tmpIdDependencia = _cursor.getInt(_cursorIndexOfIdDependencia);
            _item.setIdDependencia(_tmpIdDependencia);
            final String _tmpValorDependencia;
            if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
              _tmpValorDependencia = null;
            } else {
              _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
            }
            _item.setValorDependencia(_tmpValorDependencia);
            final int _tmpLimiteCaracteres;
            _tmpLimiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
            _item.setLimiteCaracteres(_tmpLimiteCaracteres);
            final int _tmpValorMinimo;
            _tmpValorMinimo = _cursor.getInt(_cursorIndexOfValorMinimo);
            _item.setValorMinimo(_tmpValorMinimo);
            final int _tmpValorMaximo;
            _tmpValorMaximo = _cursor.getInt(_cursorIndexOfValorMaximo);
            _item.setValorMaximo(_tmpValorMaximo);
            final boolean _tmpFlagSicom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
            _tmpFlagSicom = _tmp_1 != 0;
            _item.setFlagSicom(_tmpFlagSicom);
            final boolean _tmpFlagOcorrencia;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
            _tmpFlagOcorrencia = _tmp_2 != 0;
            _item.setFlagOcorrencia(_tmpFlagOcorrencia);
            final String _tmpPrioridade;
            if (_cursor.isNull(_cursorIndexOfPrioridade)) {
              _tmpPrioridade = null;
            } else {
              _tmpPrioridade = _cursor.getString(_cursorIndexOfPrioridade);
            }
            _item.setPrioridade(_tmpPrioridade);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable, after its only use. Releasing it
          // outside would return it to the pool while the query might still need it.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read of the checklist items linked to one activity type and one activity status.
  @Override
  public List<CklDAO> getCheckList(final int idAtividadeTipo, final int idAtividadeStatus) {
    // Joins each template item with the status table and the template table. DISTINCT drops
    // duplicate rows when the same item matches several status rows. Results are ordered by
    // priority, then template, then item order. The result holds `idTemplate` twice, from IT.* and
    // from T, and the join makes both equal, so it does not matter which one the column lookup
    // picks.
    final String _sql = "select distinct IT.* , T.prioridade , T.idTemplate  from CklTemplateItemDAO IT   join CklTemplateAtividadeStatusDAO S on S.idTemplate = IT.idTemplate  join CklTemplateDAO T on T.idTemplate = IT.idTemplate and IT.idTemplate = S.idTemplate    where S.idAtividadeStatus= ?    and  S.idAtividadeTipo= ?  order by T.prioridade , T.idTemplate , IT.ordem asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL tests `idAtividadeStatus` first, so the second method argument goes to position 1
    // and the first argument goes to position 2. Reordering the WHERE clause would require
    // swapping these binds.
    _statement.bindLong(_argIndex, idAtividadeStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idAtividadeTipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This result has no `valor` column, and the lookups below skip it. Items from this query
      // therefore keep whatever `valor` a fresh `CklDAO` has.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
      final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
      final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
      final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
      final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      final List<CklDAO> _result = new ArrayList<CklDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklDAO _item;
        _item = new CklDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final int _tmpIdDependencia;
        _tmpIdDependencia = _cursor.getInt(_cursorIndexOfIdDependencia);
        _item.setIdDependencia(_tmpIdDependencia);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        final int _tmpLimiteCaracteres;
        _tmpLimiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
        _item.setLimiteCaracteres(_tmpLimiteCaracteres);
        final int _tmpValorMinimo;
        _tmpValorMinimo = _cursor.getInt(_cursorIndexOfValorMinimo);
        _item.setValorMinimo(_tmpValorMinimo);
        final int _tmpValorMaximo;
        _tmpValorMaximo = _cursor.getInt(_cursorIndexOfValorMaximo);
        _item.setValorMaximo(_tmpValorMaximo);
        final boolean _tmpFlagSicom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
        _tmpFlagSicom = _tmp_1 != 0;
        _item.setFlagSicom(_tmpFlagSicom);
        final boolean _tmpFlagOcorrencia;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
        _tmpFlagOcorrencia = _tmp_2 != 0;
        _item.setFlagOcorrencia(_tmpFlagOcorrencia);
        final String _tmpPrioridade;
        if (_cursor.isNull(_cursorIndexOfPrioridade)) {
          _tmpPrioridade = null;
        } else {
          _tmpPrioridade = _cursor.getString(_cursorIndexOfPrioridade);
        }
        _item.setPrioridade(_tmpPrioridade);
        _result.add(_item);
      }
      // Returns the ordered list, which is empty when nothing matches. The `finally` below closes
      // the cursor and releases the statement on both paths.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the template items whose `id` is in the given list. There is no status or type filter,
  // but the same joins and ordering as `getCheckList` apply.
  @Override
  public List<CklDAO> getChecklistDependentes(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT is still needed because the join with the status table can repeat an item once per
    // status row linked to its template.
    _stringBuilder.append("select distinct IT.* , T.prioridade , T.idTemplate from CklTemplateItemDAO IT join CklTemplateAtividadeStatusDAO S on S.idTemplate = IT.idTemplate join CklTemplateDAO T on T.idTemplate = IT.idTemplate and IT.idTemplate = S.idTemplate   where IT.id in (");
    final int _inputSize = ids.size();
    // Appends one placeholder per list element. For ids [4, 9] the clause becomes `in (?,?)`. With
    // an empty list it becomes `in ()`, which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by T.prioridade , T.idTemplate , IT.ordem asc");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the fixed parts of the SQL have no
    // placeholders of their own.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the list elements to positions 1 to n in list order. A null element is bound as NULL,
    // and since `id IN (NULL)` is never true that element matches nothing.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
      final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
      final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
      final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
      final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      final List<CklDAO> _result = new ArrayList<CklDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The loop variable is named `_item_1` because `_item` is already taken by the binding
        // loop above. Apart from the name, the mapping matches `getCheckList`, without `valor`.
        final CklDAO _item_1;
        _item_1 = new CklDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item_1.setIdTemplateItem(_tmpIdTemplateItem);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item_1.setIdTemplate(_tmpIdTemplate);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item_1.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        _tmpObrigatorio = _tmp != 0;
        _item_1.setObrigatorio(_tmpObrigatorio);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item_1.setTipo(_tmpTipo);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item_1.setLabel(_tmpLabel);
        final int _tmpIdDependencia;
        _tmpIdDependencia = _cursor.getInt(_cursorIndexOfIdDependencia);
        _item_1.setIdDependencia(_tmpIdDependencia);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item_1.setValorDependencia(_tmpValorDependencia);
        final int _tmpLimiteCaracteres;
        _tmpLimiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
        _item_1.setLimiteCaracteres(_tmpLimiteCaracteres);
        final int _tmpValorMinimo;
        _tmpValorMinimo = _cursor.getInt(_cursorIndexOfValorMinimo);
        _item_1.setValorMinimo(_tmpValorMinimo);
        final int _tmpValorMaximo;
        _tmpValorMaximo = _cursor.getInt(_cursorIndexOfValorMaximo);
        _item_1.setValorMaximo(_tmpValorMaximo);
        final boolean _tmpFlagSicom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
        _tmpFlagSicom = _tmp_1 != 0;
        _item_1.setFlagSicom(_tmpFlagSicom);
        final boolean _tmpFlagOcorrencia;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
        _tmpFlagOcorrencia = _tmp_2 != 0;
        _item_1.setFlagOcorrencia(_tmpFlagOcorrencia);
        final String _tmpPrioridade;
        if (_cursor.isNull(_cursorIndexOfPrioridade)) {
          _tmpPrioridade = null;
        } else {
          _tmpPrioridade = _cursor.getString(_cursorIndexOfPrioridade);
        }
        _item_1.setPrioridade(_tmpPrioridade);
        _result.add(_item_1);
      }
      // Items come back in SQL order (priority, template, item order), not in the order of the ids
      // list, and an id with no matching item is simply absent.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the `idTemplateItemProximo` values of the flow rows that start at item `id` and carry
  // the given `valorDependencia`.
  @Override
  public List<Integer> getdependentes(final int id, final String valor) {
    final String _sql = "select idTemplateItemProximo from CklTemplateItemFluxoDAO where idTemplateItemAtual = ? and valorDependencia = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null `valor` is bound as NULL, and `valorDependencia = NULL` is never true in SQL, so a
    // null argument always yields an empty list.
    if (valor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, valor);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Only one column is selected, so it is read at index 0. A NULL value becomes a null
        // element, which means the list can hold nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      // The SQL has no ORDER BY or DISTINCT, so the list can contain the same next-item id more
      // than once and in any order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every `idTemplateItemProximo` of the flow rows starting at item `id`, whatever their
  // `valorDependencia`. It is therefore a superset of what `getdependentes` returns for the same
  // id.
  @Override
  public List<Integer> getDependentesARemover(final int id) {
    // No DISTINCT here either: if several flow rows point to the same next item, that id appears
    // once per row.
    final String _sql = "select idTemplateItemProximo from CklTemplateItemFluxoDAO where idTemplateItemAtual = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the `valorDependencia` of every flow row whose `idTemplateItemAtual` equals `id`. It
  // filters the same rows as `getDependentesARemover`, but with no ORDER BY in either query,
  // matching their results by position is not guaranteed.
  @Override
  public List<String> getValorIdTemplate(final int id) {
    final String _sql = "select valorDependencia from CklTemplateItemFluxoDAO where idTemplateItemAtual = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL `valorDependencia` is kept as a null element rather than skipped, so the list
        // length equals the number of matching flow rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like `getCheckList`, but filtered only by activity type and without DISTINCT. An item whose
  // template is linked to that type under several statuses appears once per status row.
  @Override
  public List<CklDAO> getCheckList2(final int idAtividadeTipo) {
    // The ordering matches `getCheckList`, so duplicates of one item come out next to each other.
    final String _sql = "select IT.* , T.prioridade , T.idTemplate  from CklTemplateItemDAO IT   join CklTemplateAtividadeStatusDAO S on S.idTemplate = IT.idTemplate  join CklTemplateDAO T on T.idTemplate = IT.idTemplate and IT.idTemplate = S.idTemplate    where  S.idAtividadeTipo= ?  order by T.prioridade , T.idTemplate , IT.ordem asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is `S.idAtividadeTipo`.
    _statement.bindLong(_argIndex, idAtividadeTipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
      final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
      final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
      final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
      final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      // Same per-row mapping as `getCheckList`: no `valor` column, so that field is left unset.
      final List<CklDAO> _result = new ArrayList<CklDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklDAO _item;
        _item = new CklDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final int _tmpIdDependencia;
        _tmpIdDependencia = _cursor.getInt(_cursorIndexOfIdDependencia);
        _item.setIdDependencia(_tmpIdDependencia);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        final int _tmpLimiteCaracteres;
        _tmpLimiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
        _item.setLimiteCaracteres(_tmpLimiteCaracteres);
        final int _tmpValorMinimo;
        _tmpValorMinimo = _cursor.getInt(_cursorIndexOfValorMinimo);
        _item.setValorMinimo(_tmpValorMinimo);
        final int _tmpValorMaximo;
        _tmpValorMaximo = _cursor.getInt(_cursorIndexOfValorMaximo);
        _item.setValorMaximo(_tmpValorMaximo);
        final boolean _tmpFlagSicom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
        _tmpFlagSicom = _tmp_1 != 0;
        _item.setFlagSicom(_tmpFlagSicom);
        final boolean _tmpFlagOcorrencia;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
        _tmpFlagOcorrencia = _tmp_2 != 0;
        _item.setFlagOcorrencia(_tmpFlagOcorrencia);
        final String _tmpPrioridade;
        if (_cursor.isNull(_cursorIndexOfPrioridade)) {
          _tmpPrioridade = null;
        } else {
          _tmpPrioridade = _cursor.getString(_cursorIndexOfPrioridade);
        }
        _item.setPrioridade(_tmpPrioridade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the items of one template linked to one activity type that have no dependency, which
  // the query marks as `idDependencia = 0`.
  @Override
  public List<CklDAO> getCheckListTipo(final int idAtividadeTipo, final int idTemplate) {
    // Uses the activity-type link table instead of the status table, and selects the literal 0 as
    // `prioridade`. Rows come back by `ordem` descending, so orders 1, 2, 3 arrive as 3, 2, 1.
    final String _sql = "select IT.*, 0 as prioridade, S.idTemplate from CklTemplateItemDAO IT   join ckltemplateatividadetipodao S on S.idTemplate = IT.idTemplate   where  S.idAtividadeTipo= ? and IT.idTemplate = ?    and idDependencia = 0 order by IT.ordem desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Positions follow the WHERE clause: 1 is the activity type and 2 is the template.
    _statement.bindLong(_argIndex, idAtividadeTipo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idTemplate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
      final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
      final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
      final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
      final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      final List<CklDAO> _result = new ArrayList<CklDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklDAO _item;
        _item = new CklDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final int _tmpIdDependencia;
        _tmpIdDependencia = _cursor.getInt(_cursorIndexOfIdDependencia);
        _item.setIdDependencia(_tmpIdDependencia);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        final int _tmpLimiteCaracteres;
        _tmpLimiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
        _item.setLimiteCaracteres(_tmpLimiteCaracteres);
        final int _tmpValorMinimo;
        _tmpValorMinimo = _cursor.getInt(_cursorIndexOfValorMinimo);
        _item.setValorMinimo(_tmpValorMinimo);
        final int _tmpValorMaximo;
        _tmpValorMaximo = _cursor.getInt(_cursorIndexOfValorMaximo);
        _item.setValorMaximo(_tmpValorMaximo);
        final boolean _tmpFlagSicom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
        _tmpFlagSicom = _tmp_1 != 0;
        _item.setFlagSicom(_tmpFlagSicom);
        final boolean _tmpFlagOcorrencia;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
        _tmpFlagOcorrencia = _tmp_2 != 0;
        _item.setFlagOcorrencia(_tmpFlagOcorrencia);
        final String _tmpPrioridade;
        if (_cursor.isNull(_cursorIndexOfPrioridade)) {
          _tmpPrioridade = null;
        } else {
          // `prioridade` is the integer literal 0 here, and SQLite returns it as text through
          // `getString`, so every item from this query gets the prioridade string "0".
          _tmpPrioridade = _cursor.getString(_cursorIndexOfPrioridade);
        }
        _item.setPrioridade(_tmpPrioridade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the `valorPadrao` values stored for one item, template and activity. The activity id
  // is a long, unlike the other int arguments in this class.
  @Override
  public List<String> getVPNovo(final int idTemplateItem, final int id_template,
      final long id_atividade) {
    final String _sql = "select valorPadrao from ckltemplateitemvpnovodao tp where tp.idTemplateItem = ?  and tp.idTemplate = ?  and tp.idAtividade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTemplateItem);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_template);
    _argIndex = 3;
    // `bindLong` takes the full long, so activity ids beyond the int range are bound without
    // truncation.
    _statement.bindLong(_argIndex, id_atividade);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // Usually one value or none, but the query has no LIMIT, so every matching row contributes
      // an element, including null ones.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the join rows between template items, the status table and the template table for one
  // activity type. There is no DISTINCT, so an item linked under two statuses counts twice, which
  // matches the list size that `getCheckList2` returns for the same type.
  @Override
  public int getQuantosCheckList(final int idAtividadeTipo) {
    final String _sql = "select count(*)  from CklTemplateItemDAO IT   join CklTemplateAtividadeStatusDAO S on S.idTemplate = IT.idTemplate  join CklTemplateDAO T on T.idTemplate = IT.idTemplate and IT.idTemplate = S.idTemplate    where S.idAtividadeTipo= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAtividadeTipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // `count(*)` always yields one row. The 0 fallback covers only a cursor that unexpectedly
      // has no first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required, because every mapped field is a primitive, a boolean stored
  // as an int, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
