package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;

@SuppressWarnings("unchecked")
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
  private final RoomDatabase __db;

  /**
   * This adapter's insert fails on a key conflict, while the "_1" adapter below overwrites the
   * conflicting row. Callers choose the behaviour by choosing the adapter, so the two must stay
   * distinct.
   */
  private final EntityInsertionAdapter<AtividadeAuxDAO> __insertionAdapterOfAtividadeAuxDAO;

  private final EntityInsertionAdapter<AtividadeAuxDAO> __insertionAdapterOfAtividadeAuxDAO_1;

  /**
   * Both this adapter and the update adapter identify a row only by idAtividade. Every other field
   * of the passed object is ignored when matching.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeAuxDAO> __deletionAdapterOfAtividadeAuxDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeAuxDAO> __updateAdapterOfAtividadeAuxDAO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesNP;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesExcluidas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAtividadesAntigasExec;

  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  public AtividadeAuxRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeAuxDAO = new EntityInsertionAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder count must stay in step with the bind indexes below:
        // 43 columns, 43 placeholders, positions 1 to 43. Adding a column means adding a "?" and
        // shifting nothing else, as long as it goes at the end. With OR ABORT, inserting an
        // idAtividade that already exists raises a constraint error, and this statement's changes
        // are undone.
        return "INSERT OR ABORT INTO `AtividadeAuxDAO` (`idAtividade`,`id`,`idFuncionario`,`idStatus`,`idAtividadeTipo`,`idAtividadeVinculada`,`ordem`,`status`,`documento`,`ba`,`terminalFisico`,`terminalPublico`,`promessa`,`latitude`,`longitude`,`endereco`,`descricao`,`resumo`,`cliente`,`guidUnidadeEstoque`,`sync`,`nrDocumento`,`dtRegistro`,`dtExecucaoPrevista`,`dtExecucao`,`dtConclusaoPrevista`,`dtConclusao`,`enderecoComp`,`concluida`,`nic`,`medidor`,`prio`,`matriculaImovel`,`telefone_residencial`,`telefone_comercial`,`nome_solicitante`,`telefone_solicitante`,`referencia_endereco`,`horaRecebida`,`origem`,`setorRota`,`flagRegistro`,`numeroVisitas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
        // Positions 1 to 7 and 43 are bound with bindLong and no null check, so these columns
        // always receive a number from the object.
        stmt.bindLong(1, value.getIdAtividade());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdFuncionario());
        stmt.bindLong(4, value.getIdStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
        stmt.bindLong(6, value.getIdAtividadeVinculada());
        stmt.bindLong(7, value.getOrdem());
        // Each text field gets the same treatment: a null getter result is written as SQL NULL,
        // and bindString is only ever given a non-null value.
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
        // Booleans are stored as 1 for true and 0 for false. The "sync = 1" deletes further down
        // depend on this encoding, so changing it would make those deletes match nothing.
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
      }
    };
    this.__insertionAdapterOfAtividadeAuxDAO_1 = new EntityInsertionAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // Same column order and bindings as the OR ABORT insert. With OR REPLACE, an existing row
        // with the same key is deleted and the new row is inserted in its place, so every column
        // takes the new object's values, including nulls.
        return "INSERT OR REPLACE INTO `AtividadeAuxDAO` (`idAtividade`,`id`,`idFuncionario`,`idStatus`,`idAtividadeTipo`,`idAtividadeVinculada`,`ordem`,`status`,`documento`,`ba`,`terminalFisico`,`terminalPublico`,`promessa`,`latitude`,`longitude`,`endereco`,`descricao`,`resumo`,`cliente`,`guidUnidadeEstoque`,`sync`,`nrDocumento`,`dtRegistro`,`dtExecucaoPrevista`,`dtExecucao`,`dtConclusaoPrevista`,`dtConclusao`,`enderecoComp`,`concluida`,`nic`,`medidor`,`prio`,`matriculaImovel`,`telefone_residencial`,`telefone_comercial`,`nome_solicitante`,`telefone_solicitante`,`referencia_endereco`,`horaRecebida`,`origem`,`setorRota`,`flagRegistro`,`numeroVisitas`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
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
      }
    };
    this.__deletionAdapterOfAtividadeAuxDAO = new EntityDeletionOrUpdateAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the row whose idAtividade equals the object's. An object with no
        // matching row deletes nothing and raises no error.
        return "DELETE FROM `AtividadeAuxDAO` WHERE `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
        stmt.bindLong(1, value.getIdAtividade());
      }
    };
    this.__updateAdapterOfAtividadeAuxDAO = new EntityDeletionOrUpdateAdapter<AtividadeAuxDAO>(__db) {
      @Override
      public String createQuery() {
        // 44 placeholders: 43 SET values in the insert order, plus the WHERE key at position 44.
        // The key is written back to itself, so changing idAtividade on the object does not move a
        // row. It updates the row that already has the new value, if there is one. OR ABORT makes
        // a constraint violation fail the statement instead of replacing rows.
        return "UPDATE OR ABORT `AtividadeAuxDAO` SET `idAtividade` = ?,`id` = ?,`idFuncionario` = ?,`idStatus` = ?,`idAtividadeTipo` = ?,`idAtividadeVinculada` = ?,`ordem` = ?,`status` = ?,`documento` = ?,`ba` = ?,`terminalFisico` = ?,`terminalPublico` = ?,`promessa` = ?,`latitude` = ?,`longitude` = ?,`endereco` = ?,`descricao` = ?,`resumo` = ?,`cliente` = ?,`guidUnidadeEstoque` = ?,`sync` = ?,`nrDocumento` = ?,`dtRegistro` = ?,`dtExecucaoPrevista` = ?,`dtExecucao` = ?,`dtConclusaoPrevista` = ?,`dtConclusao` = ?,`enderecoComp` = ?,`concluida` = ?,`nic` = ?,`medidor` = ?,`prio` = ?,`matriculaImovel` = ?,`telefone_residencial` = ?,`telefone_comercial` = ?,`nome_solicitante` = ?,`telefone_solicitante` = ?,`referencia_endereco` = ?,`horaRecebida` = ?,`origem` = ?,`setorRota` = ?,`flagRegistro` = ?,`numeroVisitas` = ? WHERE `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeAuxDAO value) {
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
        // The WHERE key is bound from the same getter as position 1. If the key were bound from
        // anything else, the SET and WHERE values could disagree.
        stmt.bindLong(44, value.getIdAtividade());
      }
    };
    this.__preparedStmtOfDeleteAtividadesSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row flagged as synchronized (sync stored as 1), whatever its status. Rows
        // with sync 0 are kept.
        final String _query = "DELETE FROM AtividadeAuxDAO where sync = 1  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesNP = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A narrower form of the sync delete: only rows that are synchronized and also have
        // idStatus 1. It removes a subset of what the sync-only delete removes.
        final String _query = "DELETE FROM AtividadeAuxDAO where idStatus = 1 and sync = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesAntigas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are compared by day in device local time. dtConclusaoPrevista is used when present;
        // otherwise dtExecucaoPrevista is used. The comparison is strict, so a row whose chosen
        // date is today is kept and one from any earlier day is removed. date() returns NULL for
        // text it cannot parse and when both columns are NULL. A NULL comparison is never true, so
        // such rows are never removed by this statement. The stored text therefore needs to start
        // with a form SQLite reads, such as YYYY-MM-DD.
        final String _query = "DELETE FROM AtividadeAuxDAO where date(ifnull(dtConclusaoPrevista,dtExecucaoPrevista))< date('now','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesExcluidas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeAuxDAO where idAtividade not like ('%'+?+'%')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAtividadesAntigasExec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule as the planned-date delete, but applied to the actual dates: dtConclusao
        // first, falling back to dtExecucao. Rows with neither date set, or with text date()
        // cannot read, are kept.
        final String _query = "DELETE FROM AtividadeAuxDAO where date(ifnull(dtConclusao,dtExecucao))< date('now','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteALL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed, whatever its sync or status.
        final String _query = "DELETE FROM AtividadeAuxDAO ";
        return _query;
      }
    };
  }

}
