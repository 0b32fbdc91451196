/*
 * Each call to get() builds a new AppComponentImpl over the given application, with its own
 * database and repositories.
 */
package unnamed

import android.app.Application
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Builds the application component for [application] when Hilt's application manager first asks for it. */
class AppComponentSupplier(private val id: Int, private val application: Application) : ComponentSupplier {
    override fun get(): Any = AppComponentImpl(application)
}
