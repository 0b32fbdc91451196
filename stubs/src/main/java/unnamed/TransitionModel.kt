// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a transition); no job runs through it.
package unnamed

open class TransitionModel {
    var target: Any? = null
    var playTimeNanos = 0L
    var ended = false

    fun updateTarget(target: Any?) {
        this.target = target
    }

    fun setPlayTime(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }

    fun onTransitionEnd() {
        ended = true
    }
}
