/*
 * Creates and opens the app's SQLite file with two tables sharing the same ad columns, zfy_config
 * also carrying a status; insert and update are thin wrappers that fetch the writable database on
 * every call.
 */
package com.example.a13001.jiujiucomment.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local config database: zfy_config keeps the app's start-up config row with the start-up ad,
 * ad_config the ad state.
 */
public class MyDateBaseHelpr extends SQLiteOpenHelper {
    private static final String DB_NAME = "jiujiucomment.db";
    private static final int DB_VERSION = 1;

    public MyDateBaseHelpr(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE zfy_config (id INTEGER PRIMARY KEY AUTOINCREMENT, status INTEGER,"
                + " adSatus INTEGER, adid INTEGER, adTitle TEXT, adImages TEXT, adLink TEXT)");
        db.execSQL("CREATE TABLE ad_config (id INTEGER PRIMARY KEY AUTOINCREMENT, adSatus INTEGER,"
                + " adid INTEGER, adTitle TEXT, adImages TEXT, adLink TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables and recreates them, so stored rows do not survive
        // an upgrade.
        db.execSQL("DROP TABLE IF EXISTS zfy_config");
        db.execSQL("DROP TABLE IF EXISTS ad_config");
        onCreate(db);
    }

    public long insert(String table, ContentValues values) {
        // Returns the new row id, or -1 if the insert failed, as SQLiteDatabase.insert does.
        return getWritableDatabase().insert(table, null, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // Returns how many rows matched the where clause; a null clause updates every row.
        return getWritableDatabase().update(table, values, whereClause, whereArgs);
    }
}
