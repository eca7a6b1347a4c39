/*
 * Gives the about screen a ViewModel backed by AppRepository, with no state of its own.
 */
package com.telravio.privacy.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.AppRepository

class ABoutViewModel : BaseViewModel<AppRepository>()
