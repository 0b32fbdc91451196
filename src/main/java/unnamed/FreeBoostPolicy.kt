/*
 * Counts down a per-instance allowance of free boosts from FREE_BOOSTS; consuming at zero leaves
 * the count at zero, never negative.
 */
package unnamed

/** Free speed boosts: a few per app session, used before any boost is paid for with coins. */
class FreeBoostPolicy(private var remaining: Int = FREE_BOOSTS) {
    fun isFreeBoostAvailable(): Boolean = remaining > 0

    fun remainingFreeBoosts(): Int = remaining

    fun consumeFreeBoost() {
        if (remaining > 0) remaining--
    }

    companion object {
        const val FREE_BOOSTS = 3
    }
}
