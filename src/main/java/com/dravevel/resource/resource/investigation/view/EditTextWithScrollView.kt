package com.dravevel.resource.resource.investigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * A multi-line EditText inside a ScrollView: while the finger is on it and its text can scroll,
 * the parent is asked not to take the drag, so the text scrolls instead of the page.
 */
class EditTextWithScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the text fits, nothing is requested and the parent scrolls as usual.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Up and cancel release the parent again, so the next gesture can scroll the page.
            parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL)
        }
        return super.onTouchEvent(event)
    }
}
