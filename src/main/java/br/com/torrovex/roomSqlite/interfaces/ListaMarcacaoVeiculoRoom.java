/*
 * Declares the Room DAO for MarcacaoVeiculoDao rows: day-filtered and sincronizado-filtered
 * queries, inserts, deletes and a count. Some calls return RxJava Maybe or Completable, and the
 * others run synchronously.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

@Dao
public interface ListaMarcacaoVeiculoRoom {

    /**
     * BETWEEN compares text here. With dataFiltro D the range runs from D||'T00:00:00.000Z' to
     * D||'T23:59:59.999Z', both ends inclusive, so it selects one whole day only when dataHora is
     * stored as text in that same form.
     */
    @Query("select * from MarcacaoVeiculoDao where dataHora between :dataFiltro || 'T00:00:00.000Z' and :dataFiltro || 'T23:59:59.999Z'")
    Maybe<List<MarcacaoVeiculoDao>> findAll(String dataFiltro);

    @Insert
    void salvar(MarcacaoVeiculoDao marcacaoVeiculo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<MarcacaoVeiculoDao> marcacaoVeiculo);

    @Delete
    void remover(MarcacaoVeiculoDao marcacaoVeiculo);

    @Update
    void editar(MarcacaoVeiculoDao marcacaoVeiculo);

    @Query("DELETE FROM MarcacaoVeiculoDao")
    void removeAll();

    @Query("DELETE FROM MarcacaoVeiculoDao where sincronizado = 1")
    Completable removeAllOld();

    @Query("DELETE FROM MarcacaoVeiculoDao where sincronizado = 0")
    Completable removeAllSync();

    /**
     * This is also a text comparison. Descending order with limit 1 gives the latest row at or
     * before data, and the Maybe completes empty when there is none.
     */
    @Query("SELECT * FROM MarcacaoVeiculoDao where dataHora <= :data order by dataHora desc limit 1")
    Maybe<MarcacaoVeiculoDao> ultimaMarcacao(String data);

    @Delete()
    Completable removerTodos(List<MarcacaoVeiculoDao> marcacaoVeiculoDao);

    /**
     * This is an insert with REPLACE, so a row with the same key is deleted and the new one
     * inserted in its place, rather than updated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable updateSync(MarcacaoVeiculoDao marcacaoVeiculoDao);

    @Query("SELECT * FROM MarcacaoVeiculoDao WHERE sincronizado = 0")
    List<MarcacaoVeiculoDao> findAllNotSync();

    @Query("SELECT * FROM MarcacaoVeiculoDao WHERE sincronizado = 0 AND idFuncionarioPontoEletronico = :id")
    List<MarcacaoVeiculoDao> getVeiculoByFuncionario(int id);

    /**
     * Returns at most one row with sincronizado = 0, and with no ORDER BY which row comes back is
     * not fixed.
     */
    @Query("SELECT * FROM MarcacaoVeiculoDao WHERE sincronizado = 0 LIMIT 1")
    Maybe<MarcacaoVeiculoDao> findByStatus(String status);

    @Query("SELECT count(*) FROM MarcacaoVeiculoDao WHERE sincronizado = 0")
    int countAllNotSync();

}
