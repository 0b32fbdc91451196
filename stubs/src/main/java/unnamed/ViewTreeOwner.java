// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

/** An owner stored as a view tag (ViewModelStoreOwner in the library). */
public interface ViewTreeOwner {
}
