// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A database that runs a query and returns its rows (SupportSQLiteDatabase.query in the library). */
public interface ValueSource {
    RowCursor query(String sql);
}
