// Library name used by the first commit for kotlin's List.plus(element) and Collection.random(); hands on to kotlin.collections.CollectionsKt.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> plus(Collection<? extends T> list, T element) {
        return CollectionsKt.plus(list, element);
    }

    public static <T> T randomElement(Collection<? extends T> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }
}
