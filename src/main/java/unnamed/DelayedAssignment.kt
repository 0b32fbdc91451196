/*
 * Waits a fixed delay, then saves the payload through the saver holder and assigns it to the
 * store's primary value when variant is 0, or to its secondary value otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAssignment(
    private val source: SaverHolder,
    private val value: PayloadHolder,
    private val target: StoreHolder,
    private val variant: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(DelayConstants.DELAY_MILLIS)
        if (variant == 0) {
            source.save(value)
            target.primaryValue = value
        } else {
            source.save(value)
            target.secondaryValue = value
        }
    }
}
