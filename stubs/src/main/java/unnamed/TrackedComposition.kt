// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a composition a recomposer knows); no job runs through it.
package unnamed

open class TrackedComposition(val slotTable: SlotTableView = SlotTableView())
