package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.renvoto.brickblast.navigation.NavGraphKt;

/**
 * Mode 0 expects an Integer argument. Any other mode casts the argument to NavGraphBuilder, and a
 * wrong type throws ClassCastException.
 */
public final class NavGraphAction implements kd0 {
    public final int mode;
    public final NavHostController controller;

    public NavGraphAction(NavHostController navHostController, int i) {
        this.mode = i;
        this.controller = navHostController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        NavHostController navHostController = this.controller;
        switch (i) {
            case 0:
                return NavGraphKt.handleSelection(navHostController, (Integer) obj);
            default:
                return NavGraphKt.buildGraph(navHostController, (NavGraphBuilder) obj);
        }
    }
}
