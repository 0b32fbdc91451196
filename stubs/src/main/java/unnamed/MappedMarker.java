// Stand-in for a library internal used by IndexedIterator and ReadOnlyRecordIterator (kotlin's KMappedMarker); no job runs through it.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MappedMarker extends KMappedMarker {
}
