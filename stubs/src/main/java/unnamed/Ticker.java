// Stand-in for a library internal used by DispatchLambda; no job runs through it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Ticker {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
