/*
 * Builds a ScopeAction from config, kind 2 and the scope, computes a result with amount, and
 * stores it in target as a Float.
 */
package unnamed

class FloatUpdateFunction(val target: FloatHolder, val source: FloatProvider, val config: ActionConfig, val amount: Float) {
    suspend fun invoke(scope: EventScope, event: EventData) {
        val action = ScopeAction(config, 2, scope)
        val result = source.compute(action, amount)
        target.value = (result as Number).toFloat()
    }
}
