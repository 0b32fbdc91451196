// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** Rows of a query result (a Cursor in the library). */
public interface RowCursor extends AutoCloseable {
    boolean moveToNext();

    String getString(int column);

    long getLong(int column);

    boolean isNull(int column);

    int getColumnIndex(String name);

    /** Moves back before the first row. */
    void reset();
}
