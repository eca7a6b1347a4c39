package com.telravio.privacy.ui.history

import androidx.lifecycle.Observer
import com.cssq.base.util.ToastUtil

/**
 * Shows a short success toast on every deleteResult emission, ignoring the value.
 */
internal val DeleteToastObserver = Observer<Boolean> {
    ToastUtil.showShort("删除成功")
}
