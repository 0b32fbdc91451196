// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

public final class PropertyKeys {
    public static final Object markerKey = new PropertyRef("marker");
    public static final Object indexKey = new PropertyRef("index");
    public static final Object flagKey = new PropertyRef("flag");
    public static final Object defaultKey = new PropertyRef("default");

    private PropertyKeys() {
    }
}
