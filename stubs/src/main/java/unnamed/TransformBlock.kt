// Stand-in for a library internal used by SuspendCallbackRunner.kt; no job runs through it.
package unnamed

fun transformBlock(first: Any, second: Any, third: NoTransform, fourth: StateHolderRef, fifth: Float) {
    fourth.value = fifth
}
