// Stand-in for a library internal used by DefaultCache (a numbered default-value factory); no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0<Object> {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
