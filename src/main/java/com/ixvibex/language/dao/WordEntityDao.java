/*
 * Runs the app's three queries against the word table on a database handed in by DatabaseManager,
 * whose package-private constructor call is the only way to get one. Book totals, daily pages of
 * words and the learned flag all go through here, and every read closes its cursor before
 * returning.
 */
package com.ixvibex.language.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixvibex.language.entitys.BookCount;
import com.ixvibex.language.entitys.WordEntity;

import java.util.ArrayList;
import java.util.List;

public class WordEntityDao {
    private final SQLiteDatabase db;

    WordEntityDao(SQLiteDatabase db) {
        this.db = db;
    }

    public List<BookCount> getBookCounts() {
        List<BookCount> books = new ArrayList<>();
        // Grouping by book and ordering by each book's smallest id lists books in the order their
        // first word appears in the CSV.
        try (Cursor c = db.rawQuery("SELECT book_name, COUNT(*) FROM word GROUP BY book_name ORDER BY MIN(id)", null)) {
            while (c.moveToNext()) {
                books.add(new BookCount(c.getString(0), c.getInt(1)));
            }
        }
        return books;
    }

    public List<WordEntity> getWords(String bookName, int offset, int limit) {
        List<WordEntity> words = new ArrayList<>();
        // Returns one page of a book in id order, e.g. offset 5 and limit 5 give the book's 6th to
        // 10th words; an offset past the end gives an empty list. rawQuery binds only strings, so
        // the numbers are passed as text and SQLite converts them back.
        try (Cursor c = db.rawQuery("SELECT id, english, soundmark, audio FROM word WHERE book_name = ? ORDER BY id"
                + " LIMIT ? OFFSET ?", new String[]{bookName, limit + "", offset + ""})) {
            while (c.moveToNext()) {
                words.add(new WordEntity(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return words;
    }

    public void updateLearned(int id, boolean learned) {
        // The flag is stored as 1 or 0; an id with no row updates nothing.
        db.execSQL("UPDATE word SET learned = ? WHERE id = ?", new Object[]{learned ? 1 : 0, id});
    }
}
