// Hands on to Compose's semantics property keys for the semantics blocks in DatabaseActionFunction.
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

object Keys {
    val stateDescription = SemanticsProperties.StateDescription
    val traversalIndex = SemanticsProperties.TraversalIndex
}
