// Library name used by RandomBase for kotlin.random's thread-local platform Random before API 34; hands on to java.util.Random.
package unnamed;

public final class LegacyPlatformRandom extends PlatformRandom {
    private final ThreadLocal<java.util.Random> implStorage = ThreadLocal.withInitial(java.util.Random::new);

    @Override
    public java.util.Random getImpl() {
        return implStorage.get();
    }
}
