// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value, policy). */
class MutableStateBox(value: Any?, policy: PolicyAndToneGenerator) : MutableValue {
    @Suppress("UNCHECKED_CAST")
    private val state = mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)

    override var value: Any?
        get() = state.value
        set(value) { state.value = value }

    override fun component1(): Any? = state.component1()

    override fun component2(): (Any?) -> Unit = state.component2()
}
