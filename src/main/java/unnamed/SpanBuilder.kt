package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Builds styled text piece by piece. The same class holds the style of one piece: a style block
 * runs on a fresh SpanBuilder, and what it set (colour, size in px, style, click) is applied to
 * that piece.
 */
class SpanBuilder {
    private val text = SpannableStringBuilder()

    private var color: Int? = null
    private var sizePx: Int? = null
    private var style: Int? = null
    private var onClick: (() -> Unit)? = null

    fun setColor(color: Int) {
        this.color = color
    }

    fun setTextColor(color: Int) = setColor(color)

    fun setSize(px: Int) {
        sizePx = px
    }

    /** "bold", "italic" or "bold_italic"; anything else is normal. */
    fun setStyle(style: String) {
        this.style = when (style) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
    }

    fun setOnClick(action: () -> Unit) {
        onClick = action
    }

    fun appendText(text: CharSequence) {
        this.text.append(text)
    }

    fun appendHighlight(text: CharSequence, style: SpanBuilder.() -> Unit) {
        // Only the style fields of this builder are read. Any text it appends is dropped.
        val piece = SpanBuilder().apply(style)
        val start = this.text.length
        this.text.append(text)
        val end = this.text.length
        // EXCLUSIVE_EXCLUSIVE stops text appended after this piece from taking on its spans.
        val span = { what: Any -> this.text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        piece.color?.let { span(ForegroundColorSpan(it)) }
        piece.sizePx?.let { span(AbsoluteSizeSpan(it)) }
        piece.style?.let { span(StyleSpan(it)) }
        piece.onClick?.let { action ->
            val linkColor = piece.color
            span(object : ClickableSpan() {
                override fun onClick(widget: View) = action()

                // No underline; the link keeps its own colour, or the text colour when none is set.
                override fun updateDrawState(ds: TextPaint) {
                    if (linkColor != null) ds.color = linkColor
                    ds.isUnderlineText = false
                }
            })
        }
    }

    fun appendLink(text: CharSequence, style: SpanBuilder.() -> Unit) = appendHighlight(text, style)

    fun build(): SpannableStringBuilder = text
}

fun buildSpanned(block: SpanBuilder.() -> Unit): SpannableStringBuilder = SpanBuilder().apply(block).build()

fun spanned(block: SpanBuilder.() -> Unit): SpannableStringBuilder = buildSpanned(block)

fun SpanBuilder.append(text: CharSequence) = appendText(text)

fun SpanBuilder.appendPlain(text: CharSequence) = appendText(text)

fun SpanBuilder.appendStyled(text: CharSequence, style: SpanBuilder.() -> Unit) = appendHighlight(text, style)
