/*
 * Adapts navigation work to a one-argument function. Mode 0 treats the argument as an Integer
 * selection and passes it to handleSelection with the controller. Any other mode treats it as a
 * NavGraphBuilder and builds the graph. Both return Unit.
 */
package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.renvoto.brickblast.navigation.NavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavGraphAction implements Function1<Object, Object> {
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
        // An argument of the wrong type for the mode throws ClassCastException at the cast.
        switch (i) {
            case 0:
                NavGraphKt.handleSelection(navHostController, (Integer) obj);
                return Unit.INSTANCE;
            default:
                NavGraphKt.buildGraph(navHostController, (NavGraphBuilder) obj);
                return Unit.INSTANCE;
        }
    }
}
