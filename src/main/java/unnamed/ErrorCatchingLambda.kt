package unnamed

/**
 * Suspend lambda with two modes: mode 0 runs [ErrorRecovery.recover] on its owner,
 * mode 1 returns the data read from the given [DataReadScope].
 */
class ErrorCatchingLambda private constructor(
    val mode: Int,
    val target: Any?,
) : suspend (Any?, Any?) -> Any? {

    constructor(recovery: ErrorRecovery) : this(0, recovery)

    constructor() : this(1, null)

    /**
     * Mode 0 ignores both arguments. Mode 1 reads only the first, which must be a DataReadScope.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> {
            // Any result of recover is discarded, and Unit is returned.
            ErrorRecovery.recover(target as ErrorRecovery)
            Unit
        }

        else -> DataReadScope.readData(first as DataReadScope)
    }
}
