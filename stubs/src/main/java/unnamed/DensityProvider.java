// Stand-in for a library internal used by PolicyAndToneGenerator; no job runs through it.
package unnamed;

import android.content.Context;

public interface DensityProvider {
    float densityOf(Context context);
}
