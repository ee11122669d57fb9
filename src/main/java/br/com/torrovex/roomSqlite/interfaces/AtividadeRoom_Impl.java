package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.AtividadeDAO;

/**
 * Room implementation of AtividadeRoom over the AtividadeDAO table. Each write strategy has its
 * own adapter or shared statement, and the constructor builds them all once against the same
 * database.
 */
public final class AtividadeRoom_Impl implements AtividadeRoom {
  private final RoomDatabase __db;

  /**
   * Insert that fails on a conflict and keeps the existing row.
   */
  private final EntityInsertionAdapter<AtividadeDAO> __insertionAdapterOfAtividadeDAO;

  /**
   * Insert that replaces a conflicting row.
   */
  private final EntityInsertionAdapter<AtividadeDAO> __insertionAdapterOfAtividadeDAO_1;

  /**
   * Delete matched only by idAtividade.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeDAO> __deletionAdapterOfAtividadeDAO;

  /**
   * Full-row update that deletes other rows it conflicts with.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeDAO> __updateAdapterOfAtividadeDAO;

  /**
   * Full-row update that aborts on a conflict.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeDAO> __updateAdapterOfAtividadeDAO_1;

  /**
   * Each shared statement is compiled from its query and reused across calls once the previous
   * user has released it.
   */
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

  /**
   * Every adapter and statement is bound to __db. Their SQL is compiled when first acquired, not
   * in this constructor.
   */
  public AtividadeRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeDAO = new EntityInsertionAdapter<AtividadeDAO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting insert fail with a constraint error. The existing row is
        // kept and this statement's changes are rolled back.
        return "INSERT OR ABORT INTO `AtividadeDAO` (`idAtividade`,`id`,`idFuncionario`,`idStatus`,`idAtividadeTipo`,`idAtividadeVinculada`,`ordem`,`status`,`documento`,`ba`,`terminalFisico`,`terminalPublico`,`promessa`,`latitude`,`longitude`,`endereco`,`descricao`,`resumo`,`cliente`,`guidUnidadeEstoque`,`sync`,`nrDocumento`,`dtRegistro`,`dtExecucaoPrevista`,`dtExecucao`,`dtConclusaoPrevista`,`dtConclusao`,`enderecoComp`,`concluida`,`nic`,`medidor`,`prio`,`matriculaImovel`,`telefone_residencial`,`telefone_comercial`,`nome_solicitante`,`telefone_solicitante`,`referencia_endereco`,`horaRecebida`,`origem`,`setorRota`,`flagRegistro`,`numeroVisitas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDAO value) {
        // Parameter indexes follow the column list in createQuery one to one, 1 through 43.
        // Adding, removing or reordering a column means changing the query and every bind
        // together. Numeric fields come from primitive getters and are bound with no null check.
        stmt.bindLong(1, value.getIdAtividade());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdFuncionario());
        stmt.bindLong(4, value.getIdStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
        stmt.bindLong(6, value.getIdAtividadeVinculada());
        stmt.bindLong(7, value.getOrdem());
        // Absent text is stored as SQL NULL rather than a string. The ifnull() fallbacks in the
        // date deletes depend on this: only a NULL conclusion date falls back to the execution
        // date.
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
        // Booleans are stored as 1 or 0. The sync deletes match sync = 1, so they only remove rows
        // written with isSync() true.
        stmt.bindLong(21, value.isSync() ? 1L : 0L);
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
        stmt.bindLong(29, value.isConcluida() ? 1L : 0L);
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
        // flagRegistro is stored as 1 or 0, the same way as sync and concluida.
        stmt.bindLong(42, value.isFlagRegistro() ? 1L : 0L);
        stmt.bindLong(43, value.getNumeroVisitas());
      }
    };
    this.__insertionAdapterOfAtividadeDAO_1 = new EntityInsertionAdapter<AtividadeDAO>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that conflicts with the new one, for example one with the
        // same idAtividade, and then inserts. Every column is overwritten, including sync and
        // numeroVisitas; nothing from the old row is merged in.
        return "INSERT OR REPLACE INTO `AtividadeDAO` (`idAtividade`,`id`,`idFuncionario`,`idStatus`,`idAtividadeTipo`,`idAtividadeVinculada`,`ordem`,`status`,`documento`,`ba`,`terminalFisico`,`terminalPublico`,`promessa`,`latitude`,`longitude`,`endereco`,`descricao`,`resumo`,`cliente`,`guidUnidadeEstoque`,`sync`,`nrDocumento`,`dtRegistro`,`dtExecucaoPrevista`,`dtExecucao`,`dtConclusaoPrevista`,`dtConclusao`,`enderecoComp`,`concluida`,`nic`,`medidor`,`prio`,`matriculaImovel`,`telefone_residencial`,`telefone_comercial`,`nome_solicitante`,`telefone_solicitante`,`referencia_endereco`,`horaRecebida`,`origem`,`setorRota`,`flagRegistro`,`numeroVisitas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDAO value) {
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
        stmt.bindLong(21, value.isSync() ? 1L : 0L);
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
        stmt.bindLong(29, value.isConcluida() ? 1L : 0L);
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
        stmt.bindLong(42, value.isFlagRegistro() ? 1L : 0L);
        stmt.bindLong(43, value.getNumeroVisitas());
      }
    };
    this.__deletionAdapterOfAtividadeDAO = new EntityDeletionOrUpdateAdapter<AtividadeDAO>(__db) {
      @Override
      public String createQuery() {
        // Only idAtividade is bound, so every other field of the passed object is ignored. An id
        // with no matching row deletes nothing.
        return "DELETE FROM `AtividadeDAO` WHERE `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDAO value) {
        stmt.bindLong(1, value.getIdAtividade());
      }
    };
    this.__updateAdapterOfAtividadeDAO = new EntityDeletionOrUpdateAdapter<AtividadeDAO>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values break a uniqueness constraint against another row,
        // SQLite deletes that other row instead of failing the update. If no row has this
        // idAtividade, nothing changes.
        return "UPDATE OR REPLACE `AtividadeDAO` SET `idAtividade` = ?,`id` = ?,`idFuncionario` = ?,`idStatus` = ?,`idAtividadeTipo` = ?,`idAtividadeVinculada` = ?,`ordem` = ?,`status` = ?,`documento` = ?,`ba` = ?,`terminalFisico` = ?,`terminalPublico` = ?,`promessa` = ?,`latitude` = ?,`longitude` = ?,`endereco` = ?,`descricao` = ?,`resumo` = ?,`cliente` = ?,`guidUnidadeEstoque` = ?,`sync` = ?,`nrDocumento` = ?,`dtRegistro` = ?,`dtExecucaoPrevista` = ?,`dtExecucao` = ?,`dtConclusaoPrevista` = ?,`dtConclusao` = ?,`enderecoComp` = ?,`concluida` = ?,`nic` = ?,`medidor` = ?,`prio` = ?,`matriculaImovel` = ?,`telefone_residencial` = ?,`telefone_comercial` = ?,`nome_solicitante` = ?,`telefone_solicitante` = ?,`referencia_endereco` = ?,`horaRecebida` = ?,`origem` = ?,`setorRota` = ?,`flagRegistro` = ?,`numeroVisitas` = ? WHERE `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDAO value) {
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
        stmt.bindLong(21, value.isSync() ? 1L : 0L);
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
        stmt.bindLong(29, value.isConcluida() ? 1L : 0L);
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
        stmt.bindLong(42, value.isFlagRegistro() ? 1L : 0L);
        stmt.bindLong(43, value.getNumeroVisitas());
        // The 44th parameter is the WHERE key. The SET clause writes the same idAtividade back, so
        // this update never changes a row's key.
        stmt.bindLong(44, value.getIdAtividade());
      }
    };
    this.__updateAdapterOfAtividadeDAO_1 = new EntityDeletionOrUpdateAdapter<AtividadeDAO>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replacing update, but a constraint conflict aborts the
        // statement. The conflicting row survives and this row keeps its old values.
        return "UPDATE OR ABORT `AtividadeDAO` SET `idAtividade` = ?,`id` = ?,`idFuncionario` = ?,`idStatus` = ?,`idAtividadeTipo` = ?,`idAtividadeVinculada` = ?,`ordem` = ?,`status` = ?,`documento` = ?,`ba` = ?,`terminalFisico` = ?,`terminalPublico` = ?,`promessa` = ?,`latitude` = ?,`longitude` = ?,`endereco` = ?,`descricao` = ?,`resumo` = ?,`cliente` = ?,`guidUnidadeEstoque` = ?,`sync` = ?,`nrDocumento` = ?,`dtRegistro` = ?,`dtExecucaoPrevista` = ?,`dtExecucao` = ?,`dtConclusaoPrevista` = ?,`dtConclusao` = ?,`enderecoComp` = ?,`concluida` = ?,`nic` = ?,`medidor` = ?,`prio` = ?,`matriculaImovel` = ?,`telefone_residencial` = ?,`telefone_comercial` = ?,`nome_solicitante` = ?,`telefone_solicitante` = ?,`referencia_endereco` = ?,`horaRecebida` = ?,`origem` = ?,`setorRota` = ?,`flagRegistro` = ?,`numeroVisitas` = ? WHERE `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDAO value) {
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
        stmt.bindLong(21, value.isSync() ? 1L : 0L);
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
        stmt.bindLong(29, value.isConcluida() ? 1L : 0L);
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
        stmt.bindLong(42, value.isFlagRegistro() ? 1L : 0L);
        stmt.bindLong(43, value.getNumeroVisitas());
        stmt.bindLong(44, value.getIdAtividade());
      }
    };
    this.__preparedStmtOfDeleteAtividadesSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row written with isSync() true, whatever its idStatus.
        final String _query = "DELETE FROM AtividadeDAO where sync = 1  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesInvalidas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose idAtividade is absent from atividadeauxdao, so an empty
        // atividadeauxdao empties this table. Under SQL NOT IN rules, a single NULL idAtividade in
        // atividadeauxdao makes the condition never true, and then nothing is deleted.
        final String _query = "DELETE FROM AtividadeDAO WHERE idAtividade NOT IN(SELECT idAtividade FROM atividadeauxdao)";
        return _query;
      }
    };
    this.__preparedStmtOfAtualizaSincronizado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind in this order: 1 ordem, 2 dtRegistro, 3 dtExecucaoPrevista, 4
        // dtExecucao, 5 dtConclusaoPrevista, 6 dtConclusao, 7 numeroVisitas, 8 idAtividade. The
        // sync column is not touched, so a row keeps its sync state through this update.
        final String _query = "UPDATE AtividadeDAO SET  ordem = ?,dtRegistro = ?, dtExecucaoPrevista = ?,  dtExecucao = ?,  dtConclusaoPrevista = ?,  dtConclusao = ?, numeroVisitas =? where idAtividade = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAtualizaExec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind as 1 documento, 2 medidor, 3 descricao, 4 resumo, 5 numeroVisitas, 6
        // dtRegistro, 7 idAtividade. Like the update above, it leaves sync unchanged. It affects
        // no row if idAtividade is not found.
        final String _query = "UPDATE AtividadeDAO SET documento = ?, medidor = ?,descricao = ?,resumo = ?,numeroVisitas =?, dtRegistro =? where idAtividade = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesNP = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower than the sync delete: it removes only synced rows whose idStatus is also 1.
        final String _query = "DELETE FROM AtividadeDAO where idStatus = 1 and sync = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesAntigas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The date is rebuilt from characters 1-4, 6-7 and 9-10 of horaRecebida, so the text must
        // start as YYYY?MM?DD with any single separator at positions 5 and 8. A NULL or too-short
        // horaRecebida makes datetime() return NULL; the comparison is then not true and the row
        // is kept. 'now' here is UTC, while the two date deletes below compare against local time.
        final String _query = "DELETE FROM AtividadeDAO where datetime(substr(horaRecebida, 1, 4) || '-' || substr(horaRecebida, 6, 2) || '-' || substr(horaRecebida, 9, 2)) < date('now')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesExcluidas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeDAO where idAtividade not like ('%'+?+'%')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesAntigasExec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The conclusion date is used when present, otherwise the execution date. If both are
        // NULL, or the text is not a format date() understands, the comparison yields NULL and the
        // row stays. Only the date part is compared, so a row dated today by local time survives
        // until the next local day.
        final String _query = "DELETE FROM AtividadeDAO where date(ifnull(dtConclusao,dtExecucao))< date('now','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesAntigasExecPrevista = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule as the executed-dates delete, applied to the planned dates:
        // dtConclusaoPrevista wins over dtExecucaoPrevista. Rows with neither, or with text date()
        // cannot parse, are kept.
        final String _query = "DELETE FROM AtividadeDAO where date(ifnull(dtConclusaoPrevista,dtExecucaoPrevista))< date('now','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteALL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table; there is no condition.
        final String _query = "DELETE FROM AtividadeDAO ";
        return _query;
      }
    };
  }

}
