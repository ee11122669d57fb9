/*
 * Declares the Room queries on the MaterialDAO table: REPLACE inserts, entity deletes and updates,
 * bulk deletes driven by status, id sign and the sync flag, stock quantity changes, counts and
 * filtered searches. The filtered lists return an RxJava Maybe and the guid delete returns a
 * Completable, so those queries run only when a caller subscribes. The other methods block the
 * calling thread.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.MaterialDAO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

@Dao
public interface MaterialRoom {
    /**
     * REPLACE means saving a material whose primary key already exists overwrites that row instead
     * of failing. insertAll behaves the same way for each element of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void salvar(MaterialDAO material);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MaterialDAO> materiais);

    @Delete
    void remover(MaterialDAO material);

    @Update
    void editar(MaterialDAO material);

    @Update
    void atualiza(List<MaterialDAO> materiais);

    /**
     * AND binds tighter than OR, so two kinds of row are deleted. The first is a row with a
     * negative id whose status is neither 'Pendente Aceite' nor 'Recusado'. The second is every
     * row with sync 0, whatever its id or status.
     */
    @Query("DELETE from MaterialDAO where id < 0 and status != 'Pendente Aceite' and status != 'Recusado' or sync= 0")
    void removeAllSync();

    @Query("UPDATE MaterialDAO SET sync = 1 where id = :id")
    void updateSync(int id);

    @Query("DELETE FROM MaterialDAO where status = 'Pendente Aceite'")
    void removeAllPendenteAceite();

    @Query("DELETE FROM MaterialDAO where status = 'Pendente Devolução'")
    void removeAllPendenteDevolucao();

    @Query("DELETE FROM MaterialDAO where id = :id ")
    void removePendenteDevolucao(int id);

    /**
     * Nothing is deleted here: the row's status is set back to 'Recebido' and the row is marked as
     * synced.
     */
    @Query("update MaterialDAO SET status = 'Recebido' , sync = 1 where id= :id")
    void removerRecusa(int id);

    @Query("SELECT * FROM MaterialDAO")
    List<MaterialDAO> getAllMaterial();

    @Query("SELECT * FROM MaterialDAO where id = :id")
    MaterialDAO getMaterial(int id);

    @Query("SELECT * FROM MaterialDAO where idEstoque = :id")
    MaterialDAO getMaterialByIdEstoque(int id);

    @Query("SELECT * FROM MaterialDAO where quantidade > 3")
    List<MaterialDAO> getPesquisa(String lancamento);


    /**
     * Adds the signed amount to the stored quantity, so 5 plus -2 gives 3. Only a row with a
     * negative id that matches both ids changes, so a positive idMaterial updates nothing.
     */
    @Query("update MaterialDAO SET quantidade = quantidade + :quantidade where id= :idMaterial   and idEstoque =:idEstoque and id < 0")
    void atualizaEstoque(double quantidade, int idMaterial, int idEstoque);

    @Query("SELECT count(1) FROM MaterialDAO where quantidade < quantidadeMin ")
    int countMin();

    @Query("SELECT count(1) FROM MaterialDAO where status = 'Pendente Devolução' or status = 'Pendente Aceite' ")
    int countPendenteDevolucao();

    /**
     * The query adds no wildcards, so callers must put their own in texto, such as '%abc%'. Only
     * rows in status 'Estoque' for the given guidUnidadeEstoque are returned, sorted by name.
     */
    @Transaction
    @Query("select *  from MaterialDAO tp  where tp.guidUnidadeEstoque= :guid  and (nome like :texto or  codigoInterno like :texto)  and status = 'Estoque'   order by nome")
    Maybe<List<MaterialDAO>> getMaterialByGuid(String guid, String texto);

    /**
     * Matches rows linked through idVinculado whose status equals either of the two given values.
     * Results are ordered by status, then by resumo.
     */
    @Transaction
    @Query("SELECT * FROM MaterialDAO where idVinculado  = :guid AND (status =:status or status = :tipo) order by status , resumo ")
    Maybe<List<MaterialDAO>> getMaterialByGuidStatus(String guid, String status, String tipo);

    @Transaction
    @Query("SELECT * FROM MaterialDAO where idVinculado  = :guid and (status = :status) order by status , resumo")
    Maybe<List<MaterialDAO>> getMaterialDevolucao(String guid, String status);

    /**
     * Every row whose id is 0 gets the given id and is marked as synced. If several rows hold id
     * 0, they all receive the same id.
     */
    @Query("UPDATE MaterialDAO  SET sync = 1 , id = :id where id = 0 ")
    void updateID(int id);

    @Query("DELETE from MaterialDAO where guid= :guid ")
    Completable deletarMaterialByGuid(String guid);


    @Transaction
    @Query("SELECT * FROM MaterialDAO where id = :id")
    MaterialDAO getMaterialById(int id);

}
