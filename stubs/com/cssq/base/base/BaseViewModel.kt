// Stand-in for the maker's base library (not available): the view model that owns a repository.
package com.cssq.base.base

import androidx.lifecycle.ViewModel

/**
 * View model whose [repository] is built from the type argument of the concrete subclass, through
 * its no-argument constructor. Used directly (as `BaseViewModel<*>`) it holds a plain [BaseRepository].
 */
open class BaseViewModel<R : BaseRepository> : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy {
        val type = firstTypeArgument(javaClass, BaseViewModel::class.java)
        (type?.getDeclaredConstructor()?.newInstance() ?: BaseRepository()) as R
    }
}
