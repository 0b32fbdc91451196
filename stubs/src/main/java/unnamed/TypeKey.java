// Stand-in for a library internal used by InitializerRegistry (a class key); no job runs through it.
package unnamed;

public interface TypeKey {
    String getName();
}
