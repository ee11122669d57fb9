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
 * Implements AtividadeAuxRoom against the given RoomDatabase. Each call runs its own query and
 * maps every row to a new AtividadeAuxDAO, so the returned list is not tied to the cursor after
 * the method returns.
 */
public final class AtividadeAuxRoom_Impl implements AtividadeAuxRoom {
    private final RoomDatabase __db;

    /**
     * Reads the activities with the given status whose planned conclusion date (or, when that is
     * null, planned execution date) matches the given LIKE pattern, ordered by ordem.
     */
    @Override
    public List<AtividadeAuxDAO> getAtividadesIdStatusTimeline(final int idStatus, final String data) {
        // The date filter uses dtConclusaoPrevista and falls back to dtExecucaoPrevista only when
        // the former is NULL, so a row with both NULL never matches. The pattern is used as given,
        // so the caller supplies any % or _ wildcards; for example "2024-05-10%" matches any text
        // starting with that day. SQLite's LIKE ignores ASCII case. Rows with equal ordem come
        // back in no guaranteed order.
        final String _sql = "SELECT * FROM AtividadeAuxDAO where ifnull(dtConclusaoPrevista,dtExecucaoPrevista) like ? and idStatus = ? order by ordem ";
        // The statement is taken from a shared pool sized for the two placeholders and must be
        // released in the finally block, or the pooled slot is not returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null pattern binds SQL NULL, and LIKE NULL is never true, so a null data yields an
        // empty list rather than all rows.
        if (data == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, data);
        }
        // Bind positions follow the order of the ? marks in the SQL: position 1 is the LIKE
        // pattern and position 2 is idStatus. Reordering the WHERE clause without swapping these
        // binds would compare the status against the date.
        _argIndex = 2;
        _statement.bindLong(_argIndex, idStatus);
        // Fails fast if this blocking query is issued from inside a suspending (coroutine)
        // transaction, where it could run on a different connection than the transaction.
        __db.assertNotSuspendingTransaction();
        // No copy of the cursor is made and no cancellation signal is passed, so the query cannot
        // be cancelled once started and the cursor must be closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent. Because the
            // query selects *, every column read here must exist in the AtividadeAuxDAO table, and
            // renaming one breaks this method at run time, not at build time.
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
            // These column names use underscores and differ from the camel-case index variable
            // names, so any rename must match the table schema, not the Java field.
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
            // The list is presized to the row count, and an empty result gives an empty list,
            // never null.
            final List<AtividadeAuxDAO> _result = new ArrayList<AtividadeAuxDAO>(_cursor.getCount());
            // Rows are appended in cursor order, so the list keeps the ORDER BY ordem sequence.
            while(_cursor.moveToNext()) {
                final AtividadeAuxDAO _item;
                _item = new AtividadeAuxDAO();
                final long _tmpIdAtividade;
                // Primitive columns are read without a NULL check, so a NULL in idAtividade, id,
                // idFuncionario, idStatus, idAtividadeTipo, idAtividadeVinculada, ordem or
                // numeroVisitas arrives as 0 rather than as a missing value.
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
                // Text columns are checked for NULL first so the entity receives null instead of
                // any coercion by the cursor.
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
                // Latitude and longitude are kept as text here, so no numeric parsing or range
                // check happens on this path.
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
                // Booleans are stored as integers. Any nonzero value reads as true, and NULL reads
                // as 0 and therefore false. The same rule applies to concluida and flagRegistro
                // below.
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
                // Date and time columns are returned as raw text. The LIKE filter above depends on
                // that text format, since it is a string match and not a date comparison.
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
                // flagRegistro follows the same integer-to-boolean rule as sync, so a NULL flag is
                // indistinguishable from false.
                final boolean _tmpFlagRegistro;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFlagRegistro);
                _tmpFlagRegistro = _tmp_2 != 0;
                _item.setFlagRegistro(_tmpFlagRegistro);
                final int _tmpNumeroVisitas;
                _tmpNumeroVisitas = _cursor.getInt(_cursorIndexOfNumeroVisitas);
                _item.setNumeroVisitas(_tmpNumeroVisitas);
                // Every field is set before the item is added, so no partially filled entity
                // reaches the list even if a later row throws.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. This runs even when a column
            // lookup or a row read throws, so neither the cursor nor the pooled statement leaks.
            _cursor.close();
            // After release the statement may be reused by another query and must not be touched
            // again in this method.
            _statement.release();
        }
    }
}
