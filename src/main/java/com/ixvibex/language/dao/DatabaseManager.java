/*
 * Keeps one process-wide SQLite helper for words.db. On first open it creates the word table and
 * fills it line by line from the bundled CSV, before any query runs. Callers get the shared
 * instance through getInstance and then a WordEntityDao bound to its writable database; that first
 * open is where the table creation and import actually happen.
 */
package com.ixvibex.language.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/** Filled from assets/words.csv: book_name,english,soundmark,audio. */
public class DatabaseManager extends SQLiteOpenHelper {
    /**
     * Created lazily inside the synchronized getInstance, so callers that arrive at the same time
     * on first use still share one helper and one database connection.
     */
    private static DatabaseManager instance;
    private final Context context;

    private DatabaseManager(Context context) {
        // SQLiteOpenHelper calls onCreate only when words.db has no version yet, so the CSV import
        // runs once per install.
        super(context, "words.db", null, 1);
        this.context = context;
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton does not hold on to whichever
            // Activity asked first; contexts passed on later calls are ignored.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public WordEntityDao getWordEntityDao() {
        // Each call makes a new DAO, but SQLiteOpenHelper caches the open database, so all DAOs
        // share it; the very first call here triggers onCreate.
        return new WordEntityDao(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE word (id INTEGER PRIMARY KEY, book_name TEXT, english TEXT, soundmark TEXT,"
                + " audio TEXT, learned INTEGER DEFAULT 0)");
        // Each line is split on commas and the pieces are bound in order to book_name, english,
        // soundmark and audio, so a line must hold exactly those four values with no comma inside
        // any of them. id is left to SQLite, which numbers rows in file order, and the queries
        // order by it.
        try (Scanner lines = new Scanner(context.getAssets().open("words.csv"), "UTF-8")) {
            while (lines.hasNextLine()) {
                db.execSQL("INSERT INTO word (book_name, english, soundmark, audio) VALUES (?, ?, ?, ?)",
                        lines.nextLine().split(","));
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so an unreadable asset becomes unchecked;
            // SQLiteOpenHelper runs onCreate in a transaction, so the half-built table rolls back
            // and creation is tried again on the next open.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
