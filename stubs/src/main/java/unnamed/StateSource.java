// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** A source of values a composition follows (kotlinx Flow in the library); a Flow that is one is collected. */
public interface StateSource {
}
