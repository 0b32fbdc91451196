// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class Observer {
    public final Mapper mapper;
    public final Map map;
    public final Keyed keyed;
    public final Collection<Object> store = new ArrayList<>();

    public Observer(Mapper mapper, Map map, Keyed keyed) {
        this.mapper = mapper;
        this.map = map;
        this.keyed = keyed;
    }
}
