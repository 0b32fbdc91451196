// Stand-in for a library internal used by ThemeHolder; no job runs through it.
package unnamed;

public final class ProvidedValue {
    public final Object value;

    public ProvidedValue(Object value) {
        this.value = value;
    }
}
