/*
 * Declares Room access to the GpsDAO table, returning reads as RxJava Single or Maybe results.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.GpsDAO;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface GpsRoom {

    @Insert
    void insert(GpsDAO gpsDAO);

    /**
     * Returns how many rows were deleted, 0 when no row has this id.
     */
    @Query("delete from GpsDAO where id = :id")
    int removeById(int id);

    @Update
    void update(GpsDAO gpsDAO);

    @Query("select * from GpsDAO where exportado = 0 order by id")
    Single<List<GpsDAO>> getAllNotSync();

    @Query("select * from GpsDAO order by id")
    Single<List<GpsDAO>> findAll();

    /**
     * The highest-id row with exportado 1; the Maybe completes empty when none exists.
     */
    @Query("select * from GpsDAO where exportado = 1 order by id desc limit 1")
    Maybe<GpsDAO> getLatested();
}
