// Library name used by RandomBase for kotlin.random's ThreadLocalRandom-backed Random; hands on to java.util.concurrent.ThreadLocalRandom.
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class ModernPlatformRandom extends PlatformRandom {
    @Override
    public java.util.Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
