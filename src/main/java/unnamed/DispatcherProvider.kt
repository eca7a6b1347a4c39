package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers of the app's data work.
 */
object DispatcherProvider {
    /** A background dispatcher for database work; callbacks run from it are off the main thread. */
    fun dataDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
