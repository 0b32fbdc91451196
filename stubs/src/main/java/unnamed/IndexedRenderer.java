// Stand-in for a library internal used by ZeroSpringProvider; no job runs through it.
package unnamed;

public final class IndexedRenderer implements Renderer {
    public final int index;

    public IndexedRenderer(int index) {
        this.index = index;
    }
}
