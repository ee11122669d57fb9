/*
 * Keeps two stores. GPS records go through a Room database from MaxlineDatabase. ACT entries live
 * in a plain SQLite table in this helper's own file, each row holding the entry serialized as JSON
 * beside copies of its employee id, guid and sync flag. One process-wide instance is handed out by
 * getInstanceSync. GPS inserts and updates run on new threads and return before they finish, while
 * GPS reads block the caller; ACT methods are synchronized and open and close the database on
 * every call.
 */
package br.com.torrovex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.torrovex.model.ActEntry;
import br.com.torrovex.roomSqlite.MaxlineDatabase;
import br.com.torrovex.roomSqlite.dao.GpsDAO;

import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseHelper2 extends SQLiteOpenHelper {
    private static final String LOG = DatabaseHelper2.class.getName();

    private final MaxlineDatabase dataBase;
    private SQLiteDatabase mDatabase;
    /**
     * Counts callers currently holding the connection from openDatabase: the first caller opens it
     * and the call that brings the count back to zero closes it, so each openDatabase must be
     * paired with exactly one closeDatabase.
     */
    private final AtomicInteger mOpenCounter = new AtomicInteger();

    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "PDATecnico2.db";

    // Table Names
    private static final String TABLE_ACT = "ACT";

    private static final String TABLE_GPS = "GPS";

    // Common column names
    private static final String KEY_ID = "id";
    private static final String KEY_ID_FUNCIONARIO = "idFuncionario";

    private static final String KEY_JSON = "json";

    private static final String KEY_GUID = "guid";
    private static final String KEY_SYNC = "sync";


    private static DatabaseHelper2 instance;
    // Table Create Statements
    private static final String CREATE_TABLE_ACT = "CREATE TABLE IF NOT EXISTS " + TABLE_ACT
            + "(" +
            KEY_ID + " INTEGER PRIMARY KEY," +
            KEY_ID_FUNCIONARIO + " INTEGER," +
            KEY_JSON + " TEXT," +
            KEY_GUID + " TEXT," +
            KEY_SYNC + " INTEGER" +
            ")";

    private static final String CREATE_TABLE_GPS = "CREATE TABLE IF NOT EXISTS " + TABLE_GPS
            + "(" +
            KEY_ID + " INTEGER PRIMARY KEY," +
            KEY_ID_FUNCIONARIO + " INTEGER," +
            KEY_JSON + " TEXT," +
            KEY_GUID + " TEXT," +
            KEY_SYNC + " INTEGER" +
            ")";

    public DatabaseHelper2(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // The Room database is fetched once here, so every GPS method below shares it.
        dataBase = MaxlineDatabase.getInstanceSync(context);
    }

    public synchronized  SQLiteDatabase openDatabase() {
        if (mOpenCounter.incrementAndGet() == 1) {
            // Opening new database
            mDatabase = this.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        if (mOpenCounter.decrementAndGet() == 0) {
            // Closing database
            mDatabase.close();
        }
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two helpers; the context
     * from the first call is the one kept.
     */
    public static synchronized DatabaseHelper2 getInstanceSync(Context ctx) {
        if(instance == null){
            instance = new DatabaseHelper2(ctx);
        }
        return instance;
    }

    /**
     * Runs only when the database file does not exist yet; onUpgrade creates the same table for
     * older files, and IF NOT EXISTS makes either path harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // creating required tables
        db.execSQL(CREATE_TABLE_ACT);
    }

    public boolean insertGPS(final GpsDAO e){
        // A new thread is started per call, so true is returned before the row is written and any
        // failure inside the insert never reaches the caller.
        new Thread(){
            @Override
            public void run() {
                dataBase.getGpsRoom().insert(e);
            }
        }.start();
        return true;
    }

    public boolean updateGPS(final GpsDAO e){
        new Thread(){
            @Override
            public void run() {
                dataBase.getGpsRoom().update(e);
            }
        }.start();
        return true;
    }

    public synchronized boolean deleteGPS(final GpsDAO e){
        // Unlike insert and update this runs on the caller's thread; it returns true only when at
        // least one row with the record's id was removed.
        return dataBase.getGpsRoom().removeById(e.getId()) > 0;
    }

    public GpsDAO getLastLocation(){
        // subscribeOn moves the query onto an io thread, but blockingGet still makes the caller
        // wait for the result.
        return dataBase.getGpsRoom().getLatested().subscribeOn(Schedulers.io()).blockingGet();
    }


    public List<GpsDAO> getGPSNotSync(){
        return dataBase.getGpsRoom().getAllNotSync().subscribeOn(Schedulers.io()).blockingGet();
    }

///////////////////////////////////////////////////////////////////////////////////////////////
//////LOGIC FOR ACT TABLE//////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////////////////////////
public synchronized boolean insertACT(ActEntry e){
    Gson gson = new Gson();
    boolean rtn;
    SQLiteDatabase db = this.getWritableDatabase();

    ContentValues values = new ContentValues();
    values.put(KEY_ID_FUNCIONARIO, e.getIdFuncionario());
    // The id is not put, so SQLite assigns the primary key; getACTNotSync later copies that key
    // back into the entry.
    values.put(KEY_JSON, gson.toJson(e));
    values.put(KEY_SYNC, e.isSync() ? 1 : 0);
    values.put(KEY_GUID, e.getGuid());

    // insert row

    db.insert(TABLE_ACT, null, values);
    rtn = true;
    closeDB(db);

    return rtn;
}

//return false when no row was deleted
    public synchronized boolean deleteACT(ActEntry e) {
        boolean rtn;
        SQLiteDatabase db = this.getWritableDatabase();

        // The id is compared as a quoted string; SQLite's integer affinity on the key column
        // converts it before matching.
        rtn = db.delete(TABLE_ACT, KEY_ID + "='" + e.getId() + "'", null) > 0 ;
        closeDB(db);

        return rtn;
    }

    public synchronized List<ActEntry> getACTNotSync(){
        List<ActEntry> rtn = new ArrayList<>();

        // insertACT stores sync as 1 or 0, so an entry saved with isSync false is stored as 0 and
        // returned here.
        String query = "select * from " + TABLE_ACT + " tp where tp." + KEY_SYNC + " = '0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        Gson gson = new Gson();

        // looping through all rows and adding to list
        if (c != null) {
            c.moveToFirst();
        }

        if(c != null) {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            while (!c.isAfterLast()) {
                ActEntry e = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), ActEntry.class);
                // Column values overwrite the copies inside the JSON, so the returned entry
                // carries the key SQLite assigned on insert.
                e.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                e.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
                e.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);

                rtn.add(e);

                c.moveToNext();
            }
        }

        if (c != null) {
            c.close();
        }

        closeDB(db);

        return rtn;
    }


///////////////////////////////////////////////////////////////////////////////////////////////
//////FIM LOGIC FOR ACT TABLE//////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A file from version 1 has no ACT table, so it is created here when upgrading to version
        // 2.
        if (oldVersion < 2) {
            // Add the ACT table if the old version is lower than 2
            db.execSQL(CREATE_TABLE_ACT);
        }
    }

    @Override
    public synchronized void close() {

        super.close();

        if (mDatabase != null) {
            if(mDatabase.isOpen()) {
                mDatabase.close();
            }
        }
    }

    /**
     * Closes the connection cached by SQLiteOpenHelper; the next getWritableDatabase or
     * getReadableDatabase call opens a new one.
     */
    private synchronized void closeDB (SQLiteDatabase database) {

        if (database != null) {
            if(database.isOpen()) {
                database.close();
            }
        }
    }

}
