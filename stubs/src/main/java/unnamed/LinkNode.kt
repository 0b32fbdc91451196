// Stand-in for a library internal used by MultiCaseSuspendLambda.kt (a node of a linked set); no job runs through it.
package unnamed

class LinkNode(val previous: Any?, val next: Any?)
