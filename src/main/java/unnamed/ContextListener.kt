/*
 * Runs MainActivity's field injection from the context-available callback. The injected flag
 * limits it to once per activity, and the cast requires the activity's component to be
 * ActivityComponentImpl.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.renvoto.brickblast.MainActivity

/** Injects [activity] from its component once a context is available (before onCreate). */
class ContextListener(private val activity: MainActivity, private val id: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as AppComponentImpl.ActivityComponentImpl).injectMainActivity(activity)
        }
    }
}
