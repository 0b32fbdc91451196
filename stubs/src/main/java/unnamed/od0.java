// Library name used by SoundEffectHandler for kotlin's Function2; it is that interface.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface od0 extends Function2<Object, Object, Object> {
}
