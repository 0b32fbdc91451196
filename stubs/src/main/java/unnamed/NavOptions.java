// Stand-in for a library internal used by DispatchLambda (animation settings of a navigation); no job runs through it.
package unnamed;

import androidx.navigation.NavOptionsBuilder;

public class NavOptions {
    public final NavOptionsBuilder builder;
    public int enterAnim = -1;
    public int exitAnim = -1;

    public NavOptions(NavOptionsBuilder builder) {
        this.builder = builder;
    }
}
