// Names kotlinx.coroutines' Dispatchers.IO for BrickBlastApplication and MainActivity.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatchers {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.IO
}
