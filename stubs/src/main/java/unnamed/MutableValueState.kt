// Library name used by MultiCaseSuspendLambda.kt for Compose's MutableState; it is that type.
package unnamed

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
