/*
 * Keeps a SQLite copy of the twister list and answers lookups on it. On first open, onCreate
 * builds the table and loads every well-formed asset line; later opens reuse the file. Each query
 * reads and closes its cursor, then passes the result to the callback before returning.
 */
package com.valtaza.riddle.lib.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.model.bean.Twister;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * SQLite store of twisters, filled at creation from assets/twister.txt (kind TAB question TAB
 * answer per line). Results are delivered synchronously on the calling thread.
 */
public class TwisterDbHelper extends SQLiteOpenHelper {
    private static final String ASSET_FILE = "twister.txt";

    TwisterDbHelper() {
        // Database file name and version 1. Raising the version runs onUpgrade, which rebuilds the
        // table from the asset.
        super(Utils.getApp(), "riddle_twister.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE twister (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " kind TEXT NOT NULL, question TEXT NOT NULL, answer TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(ASSET_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty fields, so a blank line or a line ending in an empty
                // answer has fewer than three parts and is skipped. Fields after the third are
                // ignored.
                String[] parts = line.split("\t");
                if (parts.length < 3) continue;
                // Bound arguments keep quotes in the text from breaking the statement.
                db.execSQL("INSERT INTO twister (kind, question, answer) VALUES (?, ?, ?)",
                        new Object[]{parts[0], parts[1], parts[2]});
            }
        } catch (IOException e) {
            // Thrown out so the transaction rolls back and the next open retries.
            throw new IllegalStateException("Cannot read " + ASSET_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table holds only asset data, so dropping it loses nothing that onCreate cannot
        // rebuild.
        db.execSQL("DROP TABLE IF EXISTS twister");
        onCreate(db);
    }

    /**
     * The index-th twister of the kind, zero-based in data order; null when there is none.
     */
    public void get(String kind, int index, IRetCallback<Twister> cb) {
        Twister twister = null;
        // ORDER BY id keeps file order, so index 0 is the kind's first line. An index at or past
        // the count matches no row and yields null.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT kind, question, answer FROM twister"
                + " WHERE kind = ? ORDER BY id LIMIT 1 OFFSET ?", new String[]{kind, String.valueOf(index)})) {
            if (c.moveToFirst()) twister = new Twister(c.getString(0), c.getString(1), c.getString(2));
        }
        cb.onResult(twister);
    }

    /**
     * Distinct kinds in the order they first appear in the data.
     */
    public void getKinds(IRetCallback<List<String>> cb) {
        List<String> kinds = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT kind FROM twister GROUP BY kind ORDER BY MIN(id)", null)) {
            while (c.moveToNext()) kinds.add(c.getString(0));
        }
        cb.onResult(kinds);
    }

    public void getCount(String kind, IRetCallback<Integer> cb) {
        int count;
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM twister WHERE kind = ?", new String[]{kind})) {
            // COUNT always yields one row, so an unknown kind gives 0.
            count = c.moveToFirst() ? c.getInt(0) : 0;
        }
        cb.onResult(count);
    }
}
