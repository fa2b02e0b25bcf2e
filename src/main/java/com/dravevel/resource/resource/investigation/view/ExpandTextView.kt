package com.dravevel.resource.resource.investigation.view

import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A read-only text that, when longer than maxLines at the given width, shows only those lines
 * ending in "...展开"; a tap shows the whole text with "收起", another tap collapses it again.
 */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var widthPx = 0
    /**
     * With no setMaxLines call the limit stays unlimited, and the text never collapses.
     */
    private var lines = Int.MAX_VALUE
    private var fullText: CharSequence = ""
    private var closedText: CharSequence = ""
    private var expanded = false

    /** The width the text is laid out against (paddings are taken off). */
    fun initWidth(width: Int) {
        widthPx = width
    }

    /**
     * The limit is recorded here. The click handler calls super directly, so expanding does not
     * overwrite it.
     */
    override fun setMaxLines(maxLines: Int) {
        lines = maxLines
        super.setMaxLines(maxLines)
    }

    fun setCloseText(text: CharSequence) {
        fullText = text
        expanded = false
        val width = widthPx - paddingLeft - paddingRight
        // With no width set (0) or text that fits, the plain text is shown and clicks are removed.
        if (width <= 0 || layoutOf(text, width).lineCount <= lines) {
            setOnClickListener(null)
            isClickable = false
            setText(text)
            return
        }
        // Starts from the end of the last allowed line. One character is dropped per step until
        // the text plus "...展开" fits; at the limit only "...展开" is left.
        var end = layoutOf(text, width).getLineEnd(lines - 1)
        // A new layout is built on every step, so the cost grows with each character removed.
        while (end > 0 && layoutOf(text.subSequence(0, end).trimEnd().toString() + ELLIPSIS + EXPAND, width).lineCount > lines) end--
        closedText = text.subSequence(0, end).trimEnd().toString() + ELLIPSIS + EXPAND
        setText(closedText)
        setOnClickListener {
            expanded = !expanded
            super.setMaxLines(if (expanded) Int.MAX_VALUE else lines)
            // The expanded form is fullText with two spaces and "收起" appended.
            setText(if (expanded) fullText.toString() + "  " + COLLAPSE else closedText)
        }
    }

    private fun layoutOf(text: CharSequence, width: Int) =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()

    companion object {
        const val ELLIPSIS = "..."
        const val EXPAND = "展开"
        const val COLLAPSE = "收起"
    }
}
