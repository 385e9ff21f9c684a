/*
 * Immutable pair of a book name and its word count, as built from the grouped query in
 * WordEntityDao and shown by BookAdapter.
 */
package com.ixvibex.language.entitys;

public class BookCount {
    private final String bookName;
    private final int bookCount;

    public BookCount(String bookName, int bookCount) {
        this.bookName = bookName;
        this.bookCount = bookCount;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookCount() {
        return bookCount;
    }
}
