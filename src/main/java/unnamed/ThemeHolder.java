/*
 * Exposes DEFAULT, a ProvidedValue built from the default factory.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final ProvidedValue DEFAULT = new ProvidedValue(Factories.DEFAULT_FACTORY);
}
