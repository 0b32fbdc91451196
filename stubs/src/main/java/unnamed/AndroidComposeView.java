// Stand-in for a library internal used by LayoutPassAction and SoundEffectHandler (the Compose host view); no job runs through it.
package unnamed;

import android.content.Context;
import android.view.View;

public class AndroidComposeView extends View {
    public final Placer placementScope = new Placer();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public Placer getPlacementScope() {
        return placementScope;
    }
}
