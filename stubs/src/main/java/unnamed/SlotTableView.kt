// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (through TrackedComposition); no job runs through it.
package unnamed

class SlotTableView(val slots: Array<Any?> = emptyArray())
