/*
 * Keeps download records in one SQLite table, with each record keyed by its vid and quality. The
 * singleton's helper exists only after createDataBase, and every other method uses it. save
 * updates the row that matches the key and inserts a row only when none matches, so a pair
 * normally has one row. Every method is synchronized on the singleton, so calls from the main
 * thread and from worker threads are serialized.
 */
package com.torritix.upgraded.ui.aliyun.utils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torritix.upgraded.ui.aliyun.utils.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the download records (one row per vid and quality) in an SQLite database. createDataBase
 * must run once before the other calls.
 */
public class DatabaseManager {

    private static final String DB_NAME = "player_download.db";
    /**
     * onCreate runs only when no database file exists yet; onUpgrade does nothing, so a raised
     * version alters no table.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download_media";

    private static DatabaseManager instance;
    /**
     * This stays null until createDataBase runs; save, delete and selectAll dereference it.
     */
    private SQLiteOpenHelper helper;

    private DatabaseManager() {
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    /**
     * Opens (and on first use creates) the database.
     */
    public synchronized void createDataBase(Context context) {
        // Repeated calls keep the first helper, so a later context is ignored.
        if (helper != null) {
            return;
        }
        // The helper opens the file lazily, on the first getWritableDatabase or
        // getReadableDatabase call.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "vid TEXT, quality TEXT, size INTEGER, save_path TEXT, status INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Adds the record, or updates it when a row for its vid and quality exists.
     */
    public synchronized void save(AliyunDownloadMediaInfo info) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // A null vid or quality is stored as "", the same value keyOf binds, so a later update or
        // delete finds the row.
        values.put("vid", nonNull(info.getVid()));
        values.put("quality", nonNull(info.getQuality()));
        values.put("size", info.getSize());
        values.put("save_path", info.getSavePath());
        values.put("status", info.getStatus());
        // The table has no unique constraint, so this update-first order is what keeps one row per
        // pair. For example, a second save of vid "a" with quality "" changes the existing row,
        // and insert is skipped.
        int updated = db.update(TABLE, values, "vid = ? AND quality = ?", keyOf(info));
        if (updated == 0) {
            db.insert(TABLE, null, values);
        }
    }

    public synchronized void delete(AliyunDownloadMediaInfo info) {
        helper.getWritableDatabase().delete(TABLE, "vid = ? AND quality = ?", keyOf(info));
    }

    /**
     * All records, oldest first.
     */
    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        // The column order here fixes the indexes 0 to 4 read below.
        Cursor cursor = helper.getReadableDatabase().query(TABLE,
                new String[]{"vid", "quality", "size", "save_path", "status"},
                null, null, null, null, "id ASC");
        try {
            while (cursor.moveToNext()) {
                // vidAuth is not a column, so entries read back carry no play auth.
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(cursor.getString(0));
                info.setQuality(cursor.getString(1));
                info.setSize(cursor.getLong(2));
                info.setSavePath(cursor.getString(3));
                info.setStatus(cursor.getInt(4));
                list.add(info);
            }
        } finally {
            // The cursor is closed even if a getter throws.
            cursor.close();
        }
        return list;
    }

    /**
     * This builds the same key that save writes, with null mapped to "".
     */
    private static String[] keyOf(AliyunDownloadMediaInfo info) {
        return new String[]{nonNull(info.getVid()), nonNull(info.getQuality())};
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
