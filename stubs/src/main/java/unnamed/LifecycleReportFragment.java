// Stand-in for a library internal used by ActivityLifecycleTracker; no job runs through it.
package unnamed;

import android.app.Fragment;

public class LifecycleReportFragment extends Fragment {
    public Object listener;
}
