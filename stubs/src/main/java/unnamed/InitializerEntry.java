// Stand-in for a library internal used by InitializerRegistry; no job runs through it.
package unnamed;

public final class InitializerEntry {
    public final TypeKey clazz;
    public final Function1Callback initializer;

    public InitializerEntry(TypeKey clazz, Function1Callback initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
