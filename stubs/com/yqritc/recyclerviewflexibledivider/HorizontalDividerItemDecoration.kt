// Stand-in for a divider library that is not served: a horizontal divider between list rows.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [size] pixels below each row and draws [drawable] (when set) in that gap, across the
 * row's width.
 */
class HorizontalDividerItemDecoration private constructor(
    private val size: Int,
    private val drawable: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable this stub draws nothing; the library falls back to the theme's list
        // divider.
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(child.left, top, child.right, top + size)
            divider.draw(c)
        }
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var size = 0
        private var drawable: Drawable? = null

        /** The height of the gap, in pixels. */
        fun size(px: Int) = apply { size = px }

        /** What is drawn in the gap. */
        fun drawable(d: Drawable) = apply { drawable = d }

        fun build() = HorizontalDividerItemDecoration(size, drawable)
    }
}
