// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a one-dimensional animation vector); no job runs through it.
package unnamed

class FloatVector1(var value: Float = 0f) {
    operator fun set(index: Int, value: Float) {
        this.value = value
    }
}
