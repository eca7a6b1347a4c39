/*
 * Empty view model bound to MainRepository, which MainActivity uses as its view model type.
 */
package com.telravio.privacy.ui.main

import com.cssq.base.base.BaseViewModel
import unnamed.MainRepository

class MainViewModel : BaseViewModel<MainRepository>()
