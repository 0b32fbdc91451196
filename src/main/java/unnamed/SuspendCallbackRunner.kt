/*
 * When invoked, runs transformBlock with the five stored values inside MathUtils.runScoped.
 */
package unnamed

class SuspendCallbackRunner(
    val first: Any,
    val second: Any,
    val third: NoTransform,
    val fourth: StateHolderRef,
    val fifth: Float
) {
    suspend operator fun invoke() {
        MathUtils.runScoped { transformBlock(first, second, third, fourth, fifth) }
    }
}
