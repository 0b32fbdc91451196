// Hands on to androidx.room.EntityInsertAdapter for DispatchLambda case 1, which binds rows itself.
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public abstract class InsertAdapter<T> extends EntityInsertAdapter<T> {
    @Override
    public abstract void bind(SQLiteStatement statement, T entity);
}
