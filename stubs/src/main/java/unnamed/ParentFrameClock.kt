// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a recomposer's parent frame clock); no job runs through it.
package unnamed

interface ParentFrameClock
