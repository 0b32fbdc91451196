// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a back-stack navigator); no job runs through it.
package unnamed

import androidx.navigation.NavBackStackEntry

open class StackNavigator {
    val prepared = mutableListOf<NavBackStackEntry>()
    val popped = mutableListOf<NavBackStackEntry>()

    fun prepareEntry(entry: NavBackStackEntry) {
        prepared.add(entry)
    }

    fun popEntry(entry: NavBackStackEntry, saveState: Boolean) {
        popped.add(entry)
    }
}
