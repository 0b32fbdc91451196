// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

import java.util.ArrayList;

/** A growable list of objects. */
public final class ObjectList extends ArrayList<Object> {
}
