/*
 * Returns a new IndexedRenderer(28) for any context. Every instance equals every other and hashes
 * to 0, so instances are interchangeable as map keys.
 */
package unnamed;

public final class ZeroSpringProvider implements ItemFactory {
    @Override
    public final Renderer create(RenderContext context) {
        return new IndexedRenderer(28);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ZeroSpringProvider;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
