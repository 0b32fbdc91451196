// Stand-in for a library internal used by InitializerRegistry; no job runs through it.
package unnamed;

public final class InitializerFactory {
    public final InitializerEntry[] initializers;

    public InitializerFactory(InitializerEntry... initializers) {
        this.initializers = initializers;
    }
}
