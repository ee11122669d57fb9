/*
 * Implements the AtividadeAuxRoom interface over Room for the AtividadeAuxDAO table, converting
 * AtividadeAuxDAO objects to bound SQL parameters and cursor rows back to objects. The constructor
 * builds every adapter once and ties it to the single RoomDatabase held in __db: an
 * abort-on-conflict insert adapter, a replace-on-conflict insert adapter, a delete adapter and an
 * update adapter that both find rows by idAtividade, and six reusable bulk DELETE statements. Each
 * write method runs its statement between beginTransaction and endTransaction, so a thrown error
 * rolls the write back. Each entity reader takes a pooled RoomSQLiteQuery, looks up all 43 column
 * indexes by name, copies each row field by field into a new object, and closes the cursor and
 * releases the query in a finally block. Several readers join against AtividadeDAO,
 * AtividadeStatusDAO and AtividadeHistoricoStatusDAO, so their results also depend on the contents
 * of those tables.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

/**
 * The unchecked warning being suppressed is the (T) cast inside rethrow$ at the end of the class.
 * That cast is erased at run time, so it never throws a ClassCastException of its own.
 */
@SuppressWarnings("unchecked")
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
  /**
   * The one database that every adapter and shared statement below is bound to. Every transaction
   * in this class begins and ends on it. If a caller already holds a transaction on this database,
   * the begin calls here nest inside it rather than opening an independent one.
   */
  private final RoomDatabase __db;

  /**
   * Used only by salvar. Its INSERT OR ABORT makes an insert that hits a uniqueness conflict throw
   * instead of overwriting, and salvar's transaction then ends without being marked successful.
   */
  private final EntityInsertionAdapter<AtividadeAuxDAO> __insertionAdapterOfAtividadeAuxDAO;

  /**
   * The _1 variant uses INSERT OR REPLACE and is shared by atualiza, insertALL and salvaAtualiza.
   * A row that conflicts is deleted and the new one written in its place. The three callers
   * therefore behave the same, except that two take a list and one takes a single object.
   */
  private final EntityInsertionAdapter<AtividadeAuxDAO> __insertionAdapterOfAtividadeAuxDAO_1;

  /**
   * Binds only idAtividade. remover therefore deletes whatever row carries that value, whatever
   * the other fields of the passed object hold.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeAuxDAO> __deletionAdapterOfAtividadeAuxDAO;

  /**
   * Used by editar. It rewrites every column of the row whose idAtividade equals the object's own,
   * so a stale object overwrites newer values field by field.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeAuxDAO> __updateAdapterOfAtividadeAuxDAO;

  /**
   * Compiled once on first use and reused by deleteAtividadesSync. It has no parameters, so
   * acquiring it needs no binding step.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesSync;

  /**
   * Backs deleteAtividadesNP, which removes only rows that match both an idStatus value and the
   * sync flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesNP;

  /**
   * Shared by deleteAtividadesAntigas and deleteAtividadesAntigasExecPrevista, so both methods run
   * the identical planned-date purge. Changing its SQL changes both methods at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigas;

  /**
   * The only shared statement with a bound parameter. deleteAtividadesExcluidas binds the id list
   * into slot 1 on every call before executing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesExcluidas;

  /**
   * Backs deleteAtividadesAntigasExec. Unlike the planned-date purge, it tests the actual
   * conclusion and execution dates.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigasExec;

  /**
   * Backs deleteALL. Reusing a compiled statement makes repeated full wipes cheap.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  /**
   * Builds every adapter and shared statement up front. Nothing is sent to the database here: a
   * SharedSQLiteStatement compiles its SQL the first time it is acquired.
   */
  public AtividadeAuxRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and the per-object binding. The inherited
    // insert() acquires the compiled statement, calls bind, executes it and releases it.
    this.__insertionAdapterOfAtividadeAuxDAO = new EntityInsertionAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders are matched by position: column N receives whatever bind() puts
        // at index N. Adding or moving a field means changing this list, the placeholder count and
        // the bind indexes together, and the same again in the replace and update adapters.
        return "INSERT OR ABORT INTO `AtividadeAuxDAO` (`idAtividade`,`id`,`idFuncionario`,`idStatus`,`idAtividadeTipo`,`idAtividadeVinculada`,`ordem`,`status`,`documento`,`ba`,`terminalFisico`,`terminalPublico`,`promessa`,`latitude`,`longitude`,`endereco`,`descricao`,`resumo`,`cliente`,`guidUnidadeEstoque`,`sync`,`nrDocumento`,`dtRegistro`,`dtExecucaoPrevista`,`dtExecucao`,`dtConclusaoPrevista`,`dtConclusao`,`enderecoComp`,`concluida`,`nic`,`medidor`,`prio`,`matriculaImovel`,`telefone_residencial`,`telefone_comercial`,`nome_solicitante`,`telefone_solicitante`,`referencia_endereco`,`horaRecebida`,`origem`,`setorRota`,`flagRegistro`,`numeroVisitas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
        // The seven integer columns are bound directly with bindLong and have no null branch.
        // Their getters must therefore yield a value, and an int is simply widened to long here.
        // idAtividade comes first because the delete and update adapters locate rows by it.
        stmt.bindLong(1, value.getIdAtividade());
        // id is a column distinct from idAtividade. Both are stored, but only idAtividade is used
        // to find a row for deletion or update.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdFuncionario());
        stmt.bindLong(4, value.getIdStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
        // idAtividadeVinculada is what getAtividadesByIdAtividadeVinculada filters on, so it links
        // one row to another by plain value rather than through any constraint defined in this
        // class.
        stmt.bindLong(6, value.getIdAtividadeVinculada());
        // ordem is the sort key behind the order by ordem clauses of the date-pattern and timeline
        // readers.
        stmt.bindLong(7, value.getOrdem());
        // Every String column follows this null-or-string pattern because Android's bindString
        // rejects a null value with an IllegalArgumentException. A null field is therefore stored
        // as SQL NULL, and the readers turn it back into a Java null.
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getDocumento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocumento());
        }
        if (value.getBa() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBa());
        }
        if (value.getTerminalFisico() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTerminalFisico());
        }
        if (value.getTerminalPublico() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTerminalPublico());
        }
        if (value.getPromessa() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromessa());
        }
        // Latitude and longitude are bound as text, so the stored value is exactly the string the
        // getter returns. No numeric parsing or rounding happens on the way in or out.
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLongitude());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndereco());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescricao());
        }
        if (value.getResumo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResumo());
        }
        if (value.getCliente() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCliente());
        }
        // guidUnidadeEstoque is stored verbatim as text. This class never parses it or compares it
        // in SQL.
        if (value.getGuidUnidadeEstoque() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuidUnidadeEstoque());
        }
        final int _tmp;
        // Booleans become 1 or 0, because SQLite has no boolean type. For example, isSync() true
        // stores 1, which is exactly what the sync = 1 filters in the delete statements match. The
        // readers turn any non-zero value back into true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getNrDocumento() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNrDocumento());
        }
        // The date columns are plain strings. The purge statements pass them through SQLite's
        // date(), which returns NULL for text it cannot parse, so the stored format decides
        // whether a row can ever be purged by date.
        if (value.getDtRegistro() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDtRegistro());
        }
        if (value.getDtExecucaoPrevista() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDtExecucaoPrevista());
        }
        if (value.getDtExecucao() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDtExecucao());
        }
        if (value.getDtConclusaoPrevista() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDtConclusaoPrevista());
        }
        if (value.getDtConclusao() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDtConclusao());
        }
        if (value.getEnderecoComp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEnderecoComp());
        }
        final int _tmp_1;
        // concluida is stored as 1 or 0 like sync. atividadeEmExec's concluida = 0 test, however,
        // reads the column of the same name in AtividadeDAO, not this one.
        _tmp_1 = value.isConcluida() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        if (value.getNic() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNic());
        }
        if (value.getMedidor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMedidor());
        }
        // prio is bound as text, and getAtividadesPrioridadeTimeline compares it with =. The match
        // is therefore exact and case-sensitive, unlike the LIKE filters used on the date columns.
        if (value.getPrio() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPrio());
        }
        if (value.getMatriculaImovel() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMatriculaImovel());
        }
        if (value.getTelefone_residencial() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTelefone_residencial());
        }
        if (value.getTelefone_comercial() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTelefone_comercial());
        }
        if (value.getNome_solicitante() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getNome_solicitante());
        }
        if (value.getTelefone_solicitante() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTelefone_solicitante());
        }
        if (value.getReferencia_endereco() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReferencia_endereco());
        }
        if (value.getHoraRecebida() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getHoraRecebida());
        }
        if (value.getOrigem() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getOrigem());
        }
        if (value.getSetorRota() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSetorRota());
        }
        final int _tmp_2;
        // flagRegistro is the third boolean and the last column converted to 1 or 0. No query in
        // this class filters on it.
        _tmp_2 = value.isFlagRegistro() ? 1 : 0;
        stmt.bindLong(42, _tmp_2);
        // numeroVisitas fills the 43rd and last placeholder. With no null branch, its getter must
        // return a number.
        stmt.bindLong(43, value.getNumeroVisitas());
      }
    };
    // Same SQL shape as the abort adapter, with INSERT OR REPLACE. Its insert(list) reuses one
    // compiled statement for every element, and every element runs inside the caller's single
    // transaction.
    this.__insertionAdapterOfAtividadeAuxDAO_1 = new EntityInsertionAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row whose key or unique value already exists first deletes
        // the old row and then inserts. Columns the new object leaves null therefore end up NULL
        // rather than keeping their previous values.
        return "INSERT OR REPLACE INTO `AtividadeAuxDAO` (`idAtividade`,`id`,`idFuncionario`,`idStatus`,`idAtividadeTipo`,`idAtividadeVinculada`,`ordem`,`status`,`documento`,`ba`,`terminalFisico`,`terminalPublico`,`promessa`,`latitude`,`longitude`,`endereco`,`descricao`,`resumo`,`cliente`,`guidUnidadeEstoque`,`sync`,`nrDocumento`,`dtRegistro`,`dtExecucaoPrevista`,`dtExecucao`,`dtConclusaoPrevista`,`dtConclusao`,`enderecoComp`,`concluida`,`nic`,`medidor`,`prio`,`matriculaImovel`,`telefone_residencial`,`telefone_comercial`,`nome_solicitante`,`telefone_solicitante`,`referencia_endereco`,`horaRecebida`,`origem`,`setorRota`,`flagRegistro`,`numeroVisitas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
        // The binding sequence is a copy of the abort adapter's and must stay index-for-index
        // identical to the column list above. A field added in only one of the two bind methods
        // would silently shift values into the wrong columns.
        stmt.bindLong(1, value.getIdAtividade());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdFuncionario());
        stmt.bindLong(4, value.getIdStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
        stmt.bindLong(6, value.getIdAtividadeVinculada());
        stmt.bindLong(7, value.getOrdem());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getDocumento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocumento());
        }
        if (value.getBa() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBa());
        }
        if (value.getTerminalFisico() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTerminalFisico());
        }
        if (value.getTerminalPublico() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTerminalPublico());
        }
        if (value.getPromessa() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromessa());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLongitude());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndereco());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescricao());
        }
        if (value.getResumo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResumo());
        }
        if (value.getCliente() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCliente());
        }
        if (value.getGuidUnidadeEstoque() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuidUnidadeEstoque());
        }
        // As in the first adapter, sync stays at index 21 and is written as 1 or 0.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getNrDocumento() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNrDocumento());
        }
        if (value.getDtRegistro() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDtRegistro());
        }
        if (value.getDtExecucaoPrevista() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDtExecucaoPrevista());
        }
        if (value.getDtExecucao() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDtExecucao());
        }
        if (value.getDtConclusaoPrevista() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDtConclusaoPrevista());
        }
        if (value.getDtConclusao() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDtConclusao());
        }
        if (value.getEnderecoComp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEnderecoComp());
        }
        final int _tmp_1;
        _tmp_1 = value.isConcluida() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        if (value.getNic() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNic());
        }
        if (value.getMedidor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMedidor());
        }
        if (value.getPrio() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPrio());
        }
        if (value.getMatriculaImovel() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMatriculaImovel());
        }
        if (value.getTelefone_residencial() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTelefone_residencial());
        }
        if (value.getTelefone_comercial() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTelefone_comercial());
        }
        if (value.getNome_solicitante() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getNome_solicitante());
        }
        if (value.getTelefone_solicitante() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTelefone_solicitante());
        }
        if (value.getReferencia_endereco() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReferencia_endereco());
        }
        if (value.getHoraRecebida() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getHoraRecebida());
        }
        if (value.getOrigem() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getOrigem());
        }
        if (value.getSetorRota() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSetorRota());
        }
        final int _tmp_2;
        _tmp_2 = value.isFlagRegistro() ? 1 : 0;
        stmt.bindLong(42, _tmp_2);
        // The 43rd index closes the value list. There is no WHERE clause here, so unlike the
        // update adapter nothing binds idAtividade a second time.
        stmt.bindLong(43, value.getNumeroVisitas());
      }
    };
    // Delete adapter. Its handle() binds the object, runs the statement and returns the number of
    // rows affected, but remover discards that count.
    this.__deletionAdapterOfAtividadeAuxDAO = new EntityDeletionOrUpdateAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // Matching on idAtividade alone means an object whose idAtividade does not exist in the
        // table deletes nothing and raises no error.
        return "DELETE FROM `AtividadeAuxDAO` WHERE `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
        // Only the key is read from the object, so a partially filled object carrying just the
        // right idAtividade is enough to delete a row.
        stmt.bindLong(1, value.getIdAtividade());
      }
    };
    // Update adapter used by editar. It writes all 43 columns of the matching row and leaves the
    // row untouched when no idAtividade matches.
    this.__updateAdapterOfAtividadeAuxDAO = new EntityDeletionOrUpdateAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a uniqueness conflict fail the statement. The 44th placeholder in
        // the WHERE clause is separate from the 43 SET values.
        return "UPDATE OR ABORT `AtividadeAuxDAO` SET `idAtividade` = ?,`id` = ?,`idFuncionario` = ?,`idStatus` = ?,`idAtividadeTipo` = ?,`idAtividadeVinculada` = ?,`ordem` = ?,`status` = ?,`documento` = ?,`ba` = ?,`terminalFisico` = ?,`terminalPublico` = ?,`promessa` = ?,`latitude` = ?,`longitude` = ?,`endereco` = ?,`descricao` = ?,`resumo` = ?,`cliente` = ?,`guidUnidadeEstoque` = ?,`sync` = ?,`nrDocumento` = ?,`dtRegistro` = ?,`dtExecucaoPrevista` = ?,`dtExecucao` = ?,`dtConclusaoPrevista` = ?,`dtConclusao` = ?,`enderecoComp` = ?,`concluida` = ?,`nic` = ?,`medidor` = ?,`prio` = ?,`matriculaImovel` = ?,`telefone_residencial` = ?,`telefone_comercial` = ?,`nome_solicitante` = ?,`telefone_solicitante` = ?,`referencia_endereco` = ?,`horaRecebida` = ?,`origem` = ?,`setorRota` = ?,`flagRegistro` = ?,`numeroVisitas` = ? WHERE `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
        // idAtividade is bound at index 1 as a SET value and again at index 44 for the WHERE
        // clause. Both come from the same getter, so an update can never move a row to a different
        // idAtividade.
        stmt.bindLong(1, value.getIdAtividade());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdFuncionario());
        stmt.bindLong(4, value.getIdStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
        stmt.bindLong(6, value.getIdAtividadeVinculada());
        stmt.bindLong(7, value.getOrdem());
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getDocumento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocumento());
        }
        if (value.getBa() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBa());
        }
        if (value.getTerminalFisico() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTerminalFisico());
        }
        if (value.getTerminalPublico() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTerminalPublico());
        }
        if (value.getPromessa() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromessa());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLongitude());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndereco());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescricao());
        }
        if (value.getResumo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResumo());
        }
        if (value.getCliente() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCliente());
        }
        if (value.getGuidUnidadeEstoque() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGuidUnidadeEstoque());
        }
        // sync is converted to 1 or 0 here exactly as in both insert adapters, so a later
        // deleteAtividadesSync sees the same value whether the row was inserted or edited.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getNrDocumento() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNrDocumento());
        }
        if (value.getDtRegistro() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDtRegistro());
        }
        if (value.getDtExecucaoPrevista() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDtExecucaoPrevista());
        }
        if (value.getDtExecucao() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDtExecucao());
        }
        if (value.getDtConclusaoPrevista() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDtConclusaoPrevista());
        }
        if (value.getDtConclusao() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDtConclusao());
        }
        if (value.getEnderecoComp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEnderecoComp());
        }
        final int _tmp_1;
        _tmp_1 = value.isConcluida() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        if (value.getNic() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNic());
        }
        if (value.getMedidor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMedidor());
        }
        if (value.getPrio() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPrio());
        }
        if (value.getMatriculaImovel() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMatriculaImovel());
        }
        if (value.getTelefone_residencial() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTelefone_residencial());
        }
        if (value.getTelefone_comercial() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTelefone_comercial());
        }
        if (value.getNome_solicitante() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getNome_solicitante());
        }
        if (value.getTelefone_solicitante() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTelefone_solicitante());
        }
        if (value.getReferencia_endereco() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReferencia_endereco());
        }
        if (value.getHoraRecebida() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getHoraRecebida());
        }
        if (value.getOrigem() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getOrigem());
        }
        if (value.getSetorRota() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSetorRota());
        }
        final int _tmp_2;
        _tmp_2 = value.isFlagRegistro() ? 1 : 0;
        stmt.bindLong(42, _tmp_2);
        stmt.bindLong(43, value.getNumeroVisitas());
        // The extra binding that selects the row. If it were dropped, the statement would run with
        // slot 44 unbound, and SQLite treats an unbound parameter as NULL, so no row would match.
        stmt.bindLong(44, value.getIdAtividade());
      }
    };
    // Each shared statement overrides only createQuery. Acquiring it before a call and releasing
    // it afterwards is what allows the compiled statement to be reused.
    this.__preparedStmtOfDeleteAtividadesSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose sync column holds 1. Because the bind methods store the flag
        // only as 1 or 0, this means every row last written with isSync() true.
        final String _query = "DELETE FROM AtividadeAuxDAO where sync = 1  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesNP = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. For example, a row with idStatus 1 and sync 0 survives, as
        // does a row with idStatus 2 and sync 1. The meaning of status 1 is defined outside this
        // class.
        final String _query = "DELETE FROM AtividadeAuxDAO where idStatus = 1 and sync = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesAntigas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ifnull picks dtConclusaoPrevista when it is present and falls back to dtExecucaoPrevista
        // otherwise. date() drops any time part, and 'localtime' makes "now" the device's local
        // calendar day. For example, a planned conclusion of yesterday deletes the row even when
        // the planned execution is tomorrow. If both dates are NULL, the comparison is NULL and
        // the row is kept.
        final String _query = "DELETE FROM AtividadeAuxDAO where date(ifnull(dtConclusaoPrevista,dtExecucaoPrevista))< date('now','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesExcluidas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The list is stripped of spaces and wrapped in commas, then tested for ",<id>,". For
        // example, with "10, 20" the list becomes ",10,20,": a row with id 20 matches "%,20,%" and
        // is kept, while a row with id 30 is deleted. A NULL list makes the whole test NULL, so
        // nothing is deleted.
        final String _query = "DELETE FROM AtividadeAuxDAO where (',' || replace(?, ' ', '') || ',') not like ('%,' || idAtividade || ',%')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesAntigasExec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the actual dates: dtConclusao first, then dtExecucao. A row is deleted only when
        // the chosen date is before today's local date. A row with neither date set stays, because
        // NULL compared with anything is not true.
        final String _query = "DELETE FROM AtividadeAuxDAO where date(ifnull(dtConclusao,dtExecucao))< date('now','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteALL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of this table goes. The other tables that readers
        // join against are not touched.
        final String _query = "DELETE FROM AtividadeAuxDAO ";
        return _query;
      }
    };
  }

  /**
   * Single-object insert through the abort-on-conflict adapter. A duplicate makes the insert
   * throw, and the exception reaches the caller after the rollback.
   */
  @Override
  public void salvar(final AtividadeAuxDAO atividade) {
    // Room's guard that fails fast when this blocking call is made while a suspending Room
    // transaction is active. It runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If the caller already holds a transaction, this
    // nests, and a failure here also marks the caller's transaction as failed.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds all 43 fields of atividade and executes
      // the insert.
      __insertionAdapterOfAtividadeAuxDAO.insert(atividade);
      // Reached only when the insert did not throw. Without this call, endTransaction rolls back
      // even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits when the transaction was marked successful and rolls back
      // otherwise, so an exception never leaves the transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Despite the name, this inserts through the REPLACE adapter. Each element either adds a new row
   * or replaces the row it conflicts with, and the whole list commits or rolls back as one unit.
   */
  @Override
  public void atualiza(final List<AtividadeAuxDAO> atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The elements are written in list order. If the list holds two objects with the same key,
      // the later one wins because its REPLACE runs last. An empty list commits an empty
      // transaction.
      __insertionAdapterOfAtividadeAuxDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The same code path as atualiza: a replace-insert of the whole list inside one transaction.
   */
  @Override
  public void insertALL(final List<AtividadeAuxDAO> atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception thrown by one element aborts the loop, and endTransaction then discards the
      // rows already written in this call.
      __insertionAdapterOfAtividadeAuxDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object counterpart of insertALL. It inserts a new row or replaces the conflicting one,
   * where salvar would throw instead.
   */
  @Override
  public void salvaAtualiza(final AtividadeAuxDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The REPLACE adapter is chosen here, not the abort adapter, which is the only difference
      // from salvar.
      __insertionAdapterOfAtividadeAuxDAO_1.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by idAtividade inside a transaction. When no row matches, the call commits having
   * changed nothing.
   */
  @Override
  public void remover(final AtividadeAuxDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds only the key, runs the DELETE and returns the affected count, which this
      // method discards.
      __deletionAdapterOfAtividadeAuxDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row with the same idAtividade. Unlike the REPLACE inserts, it never creates a row
   * when none exists.
   */
  @Override
  public void editar(final AtividadeAuxDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error: handle() returns 0 and the transaction still commits.
      __updateAdapterOfAtividadeAuxDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Purges the rows with sync = 1 inside a transaction, using the shared statement prepared in the
   * constructor.
   */
  @Override
  public void deleteAtividadesSync() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens. The finally block below returns it even when
    // execution throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesSync.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. This method does not return it, so
      // callers cannot tell how many rows were purged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction. Releasing it in this finally block is what keeps the
      // statement reusable after a failure.
      __preparedStmtOfDeleteAtividadesSync.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction, execute and release shape as deleteAtividadesSync, applied to the
   * idStatus 1 and sync 1 filter.
   */
  @Override
  public void deleteAtividadesNP() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesNP.acquire();
    __db.beginTransaction();
    try {
      // Runs while the transaction is open. A failure skips setTransactionSuccessful, so nothing
      // is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesNP.release(_stmt);
    }
  }

  /**
   * Purges rows whose planned date, with dtConclusaoPrevista taking precedence over
   * dtExecucaoPrevista, falls before today's local date.
   */
  @Override
  public void deleteAtividadesAntigas() {
    __db.assertNotSuspendingTransaction();
    // The same shared statement that deleteAtividadesAntigasExecPrevista acquires. The two methods
    // never hold it at once on one thread, because each releases it in its own finally block.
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

  /**
   * Keeps only the rows whose idAtividade appears in the comma-separated lista and deletes every
   * other row in the table.
   */
  @Override
  public void deleteAtividadesExcluidas(final String lista) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAtividadesExcluidas.acquire();
    // A null lista is bound as SQL NULL, and the concatenation in the DELETE then yields NULL for
    // every row, so the call deletes nothing. It is not treated as an empty list.
    if (lista == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, lista);
    }
    // Binding happens before the transaction opens. This is harmless, because the bound value
    // lives on the acquired statement rather than on the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAtividadesExcluidas.release(_stmt);
    }
  }

  /**
   * Purges rows whose actual conclusion date, or failing that the actual execution date, is before
   * today's local date.
   */
  @Override
  public void deleteAtividadesAntigasExec() {
    __db.assertNotSuspendingTransaction();
    // Uses the statement built from the dtConclusao and dtExecucao columns, not the planned-date
    // one.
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

  /**
   * Acquires the planned-date purge statement, the same one as deleteAtividadesAntigas, so both
   * methods delete exactly the same rows.
   */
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

  /**
   * Empties the whole table in one transaction. Joins in other readers, such as atividadesNovas,
   * see no rows from this table until new ones are inserted.
   */
  @Override
  public void deleteALL() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALL.acquire();
    __db.beginTransaction();
    try {
      // A single statement removes every row. If it throws, the rollback leaves the table exactly
      // as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteALL.release(_stmt);
    }
  }

  /**
   * Reads the entire table without a transaction and returns a list that is never null, and simply
   * empty when the table has no rows.
   */
  @Override
  public List<AtividadeAuxDAO> todos() {
    // SELECT * with no ORDER BY, so the list order is whatever SQLite returns and callers should
    // not rely on it.
    final String _sql = "SELECT * FROM AtividadeAuxDAO";
    // Takes a pooled query object sized for zero arguments. The finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked here rather than first, because acquiring a pooled query does not touch the
    // database.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means no cancellation
    // signal. The cursor must therefore be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A column missing from the result
      // makes getColumnIndexOrThrow throw IllegalArgumentException. The column order of SELECT *
      // does not matter.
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
      // getCount() sizes the list up front, so adding one item per row never has to grow it.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext returns false on an empty result or
      // after the last row, which ends the loop.
      while(_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        final long _tmpIdAtividade;
        // idAtividade is read as a long, while the other integer columns use getInt. A NULL stored
        // in any of these primitive columns comes back as 0, because there is no isNull check for
        // them.
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final int _tmpId;
        // getInt narrows the stored integer to 32 bits, so these fields hold what the table holds
        // only while the values fit in an int.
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
        // String columns check isNull first, so a stored NULL becomes a Java null rather than
        // whatever getString would return for it.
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
        // sync was stored as 1 or 0. Reading it back with != 0 turns any non-zero value into true,
        // so a stored 1 restores a field that was true when written.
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
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
        _tmpFlagRegistro = _tmp_2 != 0;
        _item.setFlagRegistro(_tmpFlagRegistro);
        final int _tmpNumeroVisitas;
        _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
        _item.setNumeroVisitas(_tmpNumeroVisitas);
        // Each row produces a new AtividadeAuxDAO. No object is shared between rows, and none is
        // cached across calls.
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the query after the return value is computed.
      return _result;
    } finally {
      // Closed first, because the cursor belongs to the query that is released next.
      _cursor.close();
      // Returns the query object to Room's shared pool. It must not be used after this point.
      _statement.release();
    }
  }

  /*
   * Lists the activities whose status is neither a concluding nor an executing one (and not 14),
   * leaving out those with a status change still waiting to be synced.
   */
  @Override
  public List<AtividadeAuxDAO> atividadesNaoConcluidasOuEmExecucao() {
    // The outer try only catches and rethrows through rethrow$. A checked or unchecked failure
    // from the query reaches the caller unchanged, after the inner finally blocks have run.
    try {
      // The status tests read AtividadeDAO.idStatus, not this table's own idStatus. In the last
      // subquery, status is a table alias for AtividadeHistoricoStatusDAO. Under SQL NOT IN rules,
      // a single NULL idatividade among that table's sync = 0 rows makes the outer test NULL for
      // every row, and the list comes back empty.
      final String _sql = "SELECT * FROM AtividadeAuxDAO WHERE idAtividade IN (SELECT idAtividade FROM AtividadeDAO where idStatus not IN(SELECT idAtividadeStatus FROM AtividadeStatusDAO WHERE flagEnc = 1 OR flagExec = 1) AND idStatus != 14) and idAtividade not in (SELECT idatividade from AtividadeHistoricoStatusDAO status where status.sync = 0)";
      // Zero bind arguments, because every condition is written into the SQL itself.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      // The read runs inside a transaction, so the joins over four tables see one consistent
      // state. No write happens, so marking it successful commits nothing new.
      __db.beginTransaction();
      try {
        // Opened inside the transaction and closed before endTransaction, so rows are never read
        // after the transaction has ended.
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
          // The capacity comes from getCount(), which for this query counts only the rows that
          // passed the three-table filter.
          final List<AtividadeAuxDAO> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AtividadeAuxDAO _item;
            _item = new AtividadeAuxDAO();
            // Getter results go straight into the setters, with no temporaries. The primitive
            // columns still read NULL as 0.
            _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
            _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
            _item.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
            _item.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
            _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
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
            _tmpFlagRegistro = _tmp_2 != 0;
            _item.setFlagRegistro(_tmpFlagRegistro);
            _item.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
            _result.add(_item);
          }
          // Marked successful only after every row has been mapped. An exception during mapping
          // leaves the transaction unmarked, and endTransaction then rolls it back.
          __db.setTransactionSuccessful();
          // The return value is fixed here, but the nested finally blocks still close the cursor,
          // release the query and end the transaction before control leaves.
          return _result;
        } finally {
          // Runs before the outer finally ends the transaction, so the cursor never outlives the
          // transaction it was read in.
          _cursor.close();
          _statement.release();
        }
      } finally {
        // Ends the read transaction on every path. It runs after the cursor and query cleanup.
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      // rethrow$ throws the original Throwable itself. The throw keyword here exists only so that
      // the compiler sees this branch as ending the method.
      throw rethrow$(thrown);
    }
  }

  @Override
  public List<AtividadeAuxDAO> atividadesNovas() {
    // Wrapped in the same catch-and-rethrow pattern as atividadesNaoConcluidasOuEmExecucao, so
    // exceptions pass through unchanged.
    try {
      // Returns the rows of this table whose idAtividade has no counterpart in AtividadeDAO. If
      // any AtividadeDAO.idAtividade is NULL, NOT IN evaluates to NULL for every row and the
      // result is empty.
      final String _sql = "SELECT * FROM AtividadeAuxDAO WHERE idAtividade NOT IN (select idAtividade from AtividadeDAO)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      // As in the other joined readers, the transaction only keeps the two-table read consistent.
      // Nothing is written.
      __db.beginTransaction();
      try {
        // Queried inside the transaction, so a concurrent insert into AtividadeDAO cannot change
        // which rows count as new partway through the read.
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
          // When AtividadeDAO already holds every id of this table, the count is zero, and the
          // method returns an empty list, not null.
          final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AtividadeAuxDAO _item;
            _item = new AtividadeAuxDAO();
            final long _tmpIdAtividade;
            // The id read back here is what the NOT IN test compared, so every returned
            // idAtividade is absent from AtividadeDAO at the time of the read.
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
            // The sync flag is decoded the same way as in every reader: 0 means false and anything
            // else means true.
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
            _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
            _tmpFlagRegistro = _tmp_2 != 0;
            _item.setFlagRegistro(_tmpFlagRegistro);
            final int _tmpNumeroVisitas;
            _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
            _item.setNumeroVisitas(_tmpNumeroVisitas);
            _result.add(_item);
          }
          // Reached only after a complete mapping. Without this call, endTransaction would treat
          // the read as failed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        // Always ends the transaction, including when mapping threw, and the exception then
        // continues to the catch below.
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      // Propagates any exception unchanged, checked ones included
      throw rethrow$(thrown);
    }
  }

  /**
   * Reads the auxiliary rows of activities that are not concluded and whose
   * status is flagged as forwarded or in execution.
   */
  @Override
  public List<AtividadeAuxDAO> atividadeEmExec() {
    // The filter reads AtividadeDAO's concluida and idStatus columns and this table's idAtividade
    // only. An activity missing from AtividadeDAO is never returned, whatever its own status here.
    final String _sql = "SELECT * FROM AtividadeAuxDAO WHERE idAtividade IN (select idAtividade from AtividadeDAO where (concluida = 0 and idStatus IN (SELECT idAtividadeStatus FROM AtividadeStatusDAO WHERE flagEnc = 1 OR flagExec = 1)))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This reader opens no transaction, so its two-table subquery sees the tables as they stand
    // when the statement starts.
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
      // The list is sized from the joined result count. It comes back empty, never null, when no
      // activity qualifies.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        // As elsewhere, idAtividade is read with getLong to match the long the setter receives.
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
        _item.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
        _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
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
        // Converted inline as != 0 rather than through a temporary int. The stored value is
        // decoded the same way as in the other readers.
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
        _item.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
        _result.add(_item);
      }
      // Returned from inside try, so the finally block closes the cursor and releases the query
      // afterwards.
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the pooled query untouched while rows
      // may still be read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the completed activities inside a transaction, mapping each cursor row to an AtividadeAuxDAO.
   */
  @Override
  public List<AtividadeAuxDAO> atividadesConcluidas() {
    // Exceptions go through rethrow$, so checked ones are not wrapped.
    try {
      // Unlike atividadeEmExec, this filters on this table's own idStatus and tests only flagEnc =
      // 1. No AtividadeDAO row is needed for an activity to appear.
      final String _sql = "SELECT * FROM AtividadeAuxDAO WHERE idStatus IN (SELECT idAtividadeStatus FROM AtividadeStatusDAO WHERE flagEnc = 1)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      // The transaction covers the query and the full mapping loop, so both see the same data.
      __db.beginTransaction();
      try {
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
          // Sized from the filtered count. Rows whose idStatus has no AtividadeStatusDAO entry are
          // excluded by the IN test.
          final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AtividadeAuxDAO _item;
            _item = new AtividadeAuxDAO();
            final long _tmpIdAtividade;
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
            // 0 decodes to false and anything else to true. The result is independent of the
            // status filter above.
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
            final int _tmpNumeroVisitas;
            _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
            _item.setNumeroVisitas(_tmpNumeroVisitas);
            _result.add(_item);
          }
          // Marking success only after the loop means any mapping failure rolls back, and the
          // exception then propagates through the catch below.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        // Runs after the cursor is closed and the query released. This ordering holds across all
        // the transactional readers.
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      // Passes the original exception through unchanged. rethrow$ never actually returns a value.
      throw rethrow$(thrown);
    }
  }

  @Override
  public AtividadeAuxDAO getAtividadeByIdAtividade(final int idAtividade) {
    // Looks up at most one row by idAtividade. Only the first row is mapped if several rows carry
    // the same id.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where idAtividade = ?";
    // One argument slot, filled below with the int parameter widened to long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 receives the int id. idAtividade is read back with getLong, so ids above the int
    // range cannot be requested through this method.
    _statement.bindLong(_argIndex, idAtividade);
    __db.assertNotSuspendingTransaction();
    // A single-row read with no transaction, which is enough for one SELECT statement.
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
      // Declared final and assigned exactly once in either branch below. This is how the method
      // yields a mapped object or null.
      final AtividadeAuxDAO _result;
      // moveToFirst returns false on an empty result. That is the only case in which the method
      // returns null instead of an object.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeAuxDAO();
        // The mapping is written directly onto the single result object, with no list, because at
        // most one row is used.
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
        _result.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
      } else {
        // Null signals that no row has this idAtividade. Callers must check for it before using
        // the result.
        _result = null;
      }
      // Returned inside try, so the cursor is closed and the query released even on this early
      // exit.
      return _result;
    } finally {
      // Any rows after the first were never read. Closing the cursor discards them.
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Reads the activity rows of an employee whose planned conclusion date
   * (or, when missing, planned execution date) matches the given pattern,
   * and maps each row onto an AtividadeAuxDAO object.
   */
  @Override
  public List<AtividadeAuxDAO> getAtividadeByIdAtividade(final int idFuncionario,
                                                              final String dtExecucaoPrevista) {
    // The pattern is tested against dtConclusaoPrevista, falling back to dtExecucaoPrevista, and
    // the rows are sorted by ordem. SQLite's LIKE ignores ASCII case and treats % and _ as
    // wildcards, so a date prefix followed by % selects one day regardless of any time part.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ?"
            + " and idFuncionario = ?"
            + " order by ordem ";
    // Two arguments, bound in the order their placeholders appear in the SQL: the pattern first,
    // then the employee id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern is bound as SQL NULL. LIKE NULL yields NULL, so no row matches and an empty
    // list comes back.
    if (dtExecucaoPrevista == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dtExecucaoPrevista);
    }
    // Slot 2 is the idFuncionario placeholder. Swapping the order of the bind calls would compare
    // the id against the date pattern.
    _argIndex = 2;
    // idFuncionario is widened from int to long for binding and compared exactly with =.
    _statement.bindLong(_argIndex, idFuncionario);
    __db.assertNotSuspendingTransaction();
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
      // Sized from the number of matching rows, which keep the order by ordem in which they
      // arrive.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
        _item.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
        // ordem is read here, and the list already follows its ascending order because the SQL
        // sorts by it. Ties come back in no particular order.
        _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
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
        _item.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
        _result.add(_item);
      }
      // An employee with no matching dates yields an empty list. The method never returns null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

@Override
  public List<AtividadeAuxDAO> getAtividades(final int idFuncionario) {
    // Filters by employee only, with no ORDER BY, so the list order is not defined by the query.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where idFuncionario = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the single employee id as a long. An unknown id simply matches no rows.
    _statement.bindLong(_argIndex, idFuncionario);
    __db.assertNotSuspendingTransaction();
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
      // One slot per row of this employee, reserved before the loop.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        final long _tmpIdAtividade;
        // Every column of the row is copied, including the other foreign keys. The filter only
        // selects rows and does not trim columns.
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
        _tmpFlagRegistro = _tmp_2 != 0;
        _item.setFlagRegistro(_tmpFlagRegistro);
        final int _tmpNumeroVisitas;
        _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
        _item.setNumeroVisitas(_tmpNumeroVisitas);
        _result.add(_item);
      }
      // Each call returns a fresh list that the caller owns. Later changes to the table do not
      // affect it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AtividadeAuxDAO> getAtividades(final int idFuncionario, final String data) {
    // Same filters as the two-argument getAtividadeByIdAtividade overload, but the placeholders
    // come in the opposite order and there is no ORDER BY, so rows arrive unsorted.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where idFuncionario = ? and ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Here the employee id goes into slot 1, matching this SQL's order, which is the reverse of
    // the timeline readers.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFuncionario);
    _argIndex = 2;
    // A null data pattern makes LIKE evaluate to NULL for every row, so the result is empty rather
    // than unfiltered.
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    __db.assertNotSuspendingTransaction();
    // A plain read with no transaction. The two bound values fully determine the rows.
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
      // The capacity equals the number of rows matching both the employee and the date pattern.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        final long _tmpIdAtividade;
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
        _tmpFlagRegistro = _tmp_2 != 0;
        _item.setFlagRegistro(_tmpFlagRegistro);
        final int _tmpNumeroVisitas;
        _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
        _item.setNumeroVisitas(_tmpNumeroVisitas);
        _result.add(_item);
      }
      // Unsorted results are returned as they came from the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AtividadeAuxDAO> getAtividadesTimeline(final int idFuncionario, final String data) {
    // Besides the date pattern and employee filters, idStatus > 1 drops every row whose status is
    // 1 or lower, including status 0 and NULL statuses, since NULL > 1 is not true.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ? and idFuncionario = ? and idStatus > 1 order by ordem ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The pattern is bound first because its placeholder comes first in this SQL.
    int _argIndex = 1;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    // Moves to the second placeholder, the employee id, before binding it.
    _argIndex = 2;
    _statement.bindLong(_argIndex, idFuncionario);
    __db.assertNotSuspendingTransaction();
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
      // Rows arrive sorted by ordem, and the list preserves that order.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        final long _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdStatus;
        // Every row read here has idStatus above 1 because of the WHERE clause. The value is still
        // copied as stored.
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
        _tmpFlagRegistro = _tmp_2 != 0;
        _item.setFlagRegistro(_tmpFlagRegistro);
        final int _tmpNumeroVisitas;
        _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
        _item.setNumeroVisitas(_tmpNumeroVisitas);
        _result.add(_item);
      }
      // Returns the rows in timeline order. An empty list means nothing qualified, not an error.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Reads the activities with the given status whose planned conclusion date (or, when that is
     * null, planned execution date) matches the given LIKE pattern, ordered by ordem.
     */
    @Override
    public List<AtividadeAuxDAO> getAtividadesIdStatusTimeline(final int idStatus, final String data) {
        // The same date-pattern logic as the timeline reader, but filtering on one exact idStatus
        // instead of an employee and a status threshold.
        final String _sql = "SELECT * FROM AtividadeAuxDAO where ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ? and idStatus = ? order by ordem ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Slot 1 holds the LIKE pattern, and a null pattern yields an empty result.
        int _argIndex = 1;
        if (data == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, data);
        }
        _argIndex = 2;
        // idStatus is compared with = after widening to long, so only that exact status value
        // matches.
        _statement.bindLong(_argIndex, idStatus);
        __db.assertNotSuspendingTransaction();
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
            // Sized from the count of rows with the requested status and date.
            final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AtividadeAuxDAO _item;
                _item = new AtividadeAuxDAO();
                final long _tmpIdAtividade;
                _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
                _item.setIdAtividade(_tmpIdAtividade);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpIdFuncionario;
                _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
                _item.setIdFuncionario(_tmpIdFuncionario);
                final int _tmpIdStatus;
                // Every returned row carries the requested idStatus, because the equality filter
                // guarantees it.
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
                _tmpFlagRegistro = _tmp_2 != 0;
                _item.setFlagRegistro(_tmpFlagRegistro);
                final int _tmpNumeroVisitas;
                _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
                _item.setNumeroVisitas(_tmpNumeroVisitas);
                _result.add(_item);
            }
            // The list is ordered by ordem and may be empty.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a query for activities filtered by date and priority, and maps each cursor row
     * onto an AtividadeAuxDAO object.
     */
    @Override
    public List<AtividadeAuxDAO> getAtividadesPrioridadeTimeline(final String prio, final String data) {
        // Both filters are text. prio uses exact equality, unlike the case-insensitive LIKE used
        // on the date expression.
        final String _sql = "SELECT * FROM AtividadeAuxDAO where ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ? and prio = ? order by ordem ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The date pattern goes into slot 1. Binding null here empties the result, because LIKE
        // NULL is never true.
        if (data == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, data);
        }
        _argIndex = 2;
        // A null prio is bound as SQL NULL, and prio = NULL is never true, so rows whose prio is
        // NULL cannot be fetched through this method.
        if (prio == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, prio);
        }
        __db.assertNotSuspendingTransaction();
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
            // Reserved for the rows matching both the priority and the date pattern.
            final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AtividadeAuxDAO _item;
                _item = new AtividadeAuxDAO();
                _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
                _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
                _item.setIdAtividadeTipo(_cursor.getInt(_cursorIndexOfIdAtividadeTipo));
                _item.setIdAtividadeVinculada(_cursor.getInt(_cursorIndexOfIdAtividadeVinculada));
                _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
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
                    // The prio read back here always equals the requested value, because rows with
                    // any other prio never reach the cursor.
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
                _tmpFlagRegistro = _tmp_2 != 0;
                _item.setFlagRegistro(_tmpFlagRegistro);
                _item.setNumeroVisitas(_cursor.getInt(_cursorIndexOfNumeroVisitas));
                _result.add(_item);
            }
            // The list is sorted by ordem by the SQL, and there is no further sorting in Java.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public List<AtividadeAuxDAO> getAtividadesByIdAtividadeVinculada(final int idAtividadeVinculada) {
    // Returns every row whose idAtividadeVinculada equals the argument, with no ordering. The
    // relationship lives only in this column's value.
    final String _sql = "SELECT * FROM AtividadeAuxDAO where idAtividadeVinculada = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long. Rows that stored NULL here never match, because = against NULL is not true.
    _statement.bindLong(_argIndex, idAtividadeVinculada);
    __db.assertNotSuspendingTransaction();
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
      // One entry per linked row. When nothing links to the given id, the list is empty.
      final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeAuxDAO _item;
        _item = new AtividadeAuxDAO();
        final long _tmpIdAtividade;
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
        // The linking column is read back as an int, so every returned object carries the id that
        // was searched for.
        _tmpIdAtividadeVinculada = _cursor.getInt(_cursorIndexOfIdAtividadeVinculada);
        _item.setIdAtividadeVinculada(_tmpIdAtividadeVinculada);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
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
        _tmpFlagRegistro = _tmp_2 != 0;
        _item.setFlagRegistro(_tmpFlagRegistro);
        final int _tmpNumeroVisitas;
        _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
        _item.setNumeroVisitas(_tmpNumeroVisitas);
        _result.add(_item);
      }
      // The caller receives a fresh, mutable list that holds no reference to the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getNumeroBA(final String idAtividade) {
    // Selects a single column, so the mapping below reads column index 0 instead of looking
    // indexes up by name.
    final String _sql = "SELECT ba FROM AtividadeAuxDAO where idAtividade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id arrives as a String and is bound as text. A null id becomes SQL NULL, and = NULL
    // matches nothing, so the result is an empty list.
    if (idAtividade == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idAtividade);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns a list of ba values rather than one value. Several rows with the same idAtividade
      // would each add an entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL ba is kept as a null element, so the list can contain nulls even when the row
        // exists.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // An empty list means no row matched. A list holding null means a row matched but had no ba
      // value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int qtdAtividadesEmDeslocamentoServidor() {
    // Counts rows of this table alone whose idStatus is 6. AtividadeDAO is not consulted.
    final String _sql = "SELECT COUNT(*) FROM AtividadeAuxDAO WHERE idStatus = 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces exactly one row, so the first row holds the count, which is zero
      // when nothing matches.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This fallback is taken only if the cursor has no row at all, which an aggregate over a
        // table does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int qtdAtividadesEmDeslocamentoServidorEMobile() {
    // UNION matches the two SELECT * lists by position and takes column names from the
    // AtividadeAuxDAO side, so both tables need the same column count, and the same positions for
    // idStatus and idAtividade, for the filter to mean the same thing on both sides. UNION already
    // removes identical rows, and DISTINCT then counts an activity present in both tables, even
    // with differing fields, only once.
    final String _sql = "select count(DISTINCT(idAtividade)) from (SELECT * from AtividadeAuxDAO union select * from AtividadeDAO) where idStatus = 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate returns a single row, so the count is read from column 0 of the first row.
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

  /**
   * Reports that no type converters are needed: every field here is bound and read as a long, an
   * int, a String, or a boolean stored as 1 or 0.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Lets any Throwable, including checked exceptions, leave a method that declares none. The
   * thrown type T is inferred as RuntimeException at the call sites, so the compiler requires no
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast is erased at run time, so the original object is thrown as is, with its class and
    // stack trace intact.
    throw (T) thrown;
  }
}
