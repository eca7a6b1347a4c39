// Stand-in for a check-box library that is not served: a plain CheckBox layouts can name.
package com.cssq.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

/**
 * A CheckBox that also takes the animated form of setChecked; the state changes without animation.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CheckBox(context, attrs) {

    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
    }
}
