/*
 * Supplies the file behind a named preference store: datastore/<name>.preferences_pb under the
 * application's files directory. Each invoke builds a new File object and creates nothing on disk.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesFileProvider extends Lambda implements Function0 {

    public final Context context;
    public final PreferenceStoreSpec store;

    public PreferencesFileProvider(Context context, PreferenceStoreSpec store) {
        super(0);
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        return new File(context.getApplicationContext().getFilesDir(),
                "datastore/".concat(store.name.concat(".preferences_pb")));
    }
}
