// Library name used by the first commit for kotlin collection functions (removeAll { }, last(), plus); hands on to kotlin.collections.CollectionsKt.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // The first commit passes its one-argument lambdas as Function1<Object, Object>, so the types are raw.
    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    // The first commit passes its one-argument lambdas as Function1<Object, Object>, so the types are raw.
    public static boolean removeMatching(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static <T> T lastOf(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> plusElement(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
