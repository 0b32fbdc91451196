// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
