// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** The producer of collectAsState: every value of the source (when it is a Flow) becomes the state's value, in [context]. */
class StateScopeBlock(
    private val context: CoroutineContext,
    private val source: StateSource,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val flow = source as? Flow<*> ?: return
        if (context == EmptyCoroutineContext) flow.collect { scope.value = it }
        else withContext(context) { flow.collect { scope.value = it } }
    }
}
