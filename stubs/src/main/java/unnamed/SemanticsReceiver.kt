// Hands on to Compose's semantics receiver for the semantics blocks in DatabaseActionFunction.
package unnamed

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
