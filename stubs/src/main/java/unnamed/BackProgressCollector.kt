// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (the collector of back gesture progress); no job runs through it.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class BackProgressCollector(
    val entries: State<*>,
    val inProgress: MutableState<Any?>,
    val progress: MutableFloatValue,
    val kind: Int,
)
