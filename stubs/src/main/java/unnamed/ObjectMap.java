// Stand-in for a library internal used by MultiActionFunction; no job runs through it.
package unnamed;

import java.util.LinkedHashMap;

public class ObjectMap extends LinkedHashMap<Object, Object> {
}
