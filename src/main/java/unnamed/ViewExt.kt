package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

// View, colour and size helpers.

fun View.gone() {
    // Like all the hide helpers here this uses GONE, not INVISIBLE, so the view gives up its
    // space.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * The JVM name avoids a clash with the extension View.hideView(), which compiles to the same
 * static signature.
 */
@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

fun TextView.hideTextView() {
    visibility = View.GONE
}

/** Removes the compound drawables of all four sides. */
fun TextView.clearDrawable() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/** Puts the drawable above the text. */
fun TextView.setDrawable(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, resId), null, null)
}

/** Puts the drawable after the text. */
fun TextView.setIconDrawable(resId: Int) {
    // "Relative" means the drawable goes on the end side, which is the left in right-to-left
    // layouts.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, resId), null)
}

/** "#RRGGBB" or "#AARRGGBB" to a colour int. */
fun String.hexToColor(): Int = Color.parseColor(this)

fun String.toColor(): Int = hexToColor()

/** dp to pixels, with the system display density. */
fun dp(v: Int): Int = (v * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dp: Int
    get() = dp(this)

fun Int.toPx(): Int = dp(this)
