// Stand-in for a library internal used by ThemeHolder; no job runs through it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Factories {
    public static final Function0<Object> DEFAULT_FACTORY = () -> null;

    private Factories() {
    }
}
