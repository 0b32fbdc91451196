// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a float state); no job runs through it.
package unnamed

open class MutableFloatValue(private var value: Float = 0f) {
    fun getFloat(): Float = value

    fun setFloat(value: Float) {
        this.value = value
    }
}
