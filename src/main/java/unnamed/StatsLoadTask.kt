/*
 * Each time it is invoked in a coroutine scope, it makes one call: syncAchievements on the view
 * model's playerDataRepository.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The start-up task of [StatsViewModel]: brings the stored achievements up to date with the statistics. */
class StatsLoadTask(private val viewModel: StatsViewModel, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playerDataRepository.syncAchievements()
    }
}
