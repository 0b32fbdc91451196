// Library name used by PreferencesFileProvider for kotlin's Function0; it is that interface.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
}
