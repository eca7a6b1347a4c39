// Stand-in for the maker's base library (not available): the common parent of the repositories.
package com.cssq.base.base

/**
 * Parent of every repository a [BaseViewModel] holds. It carries no state of its own.
 */
open class BaseRepository
