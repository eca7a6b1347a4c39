package unnamed

import com.cssq.base.base.BaseRepository

/**
 * Repository of the main screen; it has no data of its own.
 */
class MainRepository : BaseRepository()
