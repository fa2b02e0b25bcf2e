/*
 * Hint dialog with a title, an optional message and two buttons, set up through chained setters
 * that each return the dialog. The layout is inflated in init, so setters can find views right
 * after construction. Each button setter replaces that button's click handler, and the handler
 * calls the listener and then dismisses the dialog. A null text keeps the layout's label.
 */
package com.dravevel.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import dravevel.com.widget.R

class HintDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Uses the MyDialog style when no theme is given.
     */
    constructor(context: Context) : this(context, R.style.MyDialog)
    init {
        setContentView(R.layout.dialog_hint)
    }

    fun setTitle(title: String?): HintDialog {
        // A null title leaves the layout's text unchanged.
        title?.let { findViewById<TextView>(R.id.mTitleTv).text = it }
        return this
    }

    /**
     * The message view is made visible only for a non-null msg. With null, both its text and its
     * visibility stay unchanged.
     */
    fun setMessage(msg: String?): HintDialog {
        msg?.let {
            findViewById<TextView>(R.id.mMessageTv).text = it
            findViewById<TextView>(R.id.mMessageTv).visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Same as setMessage(msg), but it also applies a Gravity value to the text. The gravity is
     * ignored when msg is null.
     */
    fun setMessage(msg: String?, gravity: Int): HintDialog {
        msg?.let {
            findViewById<TextView>(R.id.mMessageTv).text = it
            findViewById<TextView>(R.id.mMessageTv).gravity = gravity
            findViewById<TextView>(R.id.mMessageTv).visibility = View.VISIBLE
        }
        return this
    }

    /**
     * The handler runs the listener before dismiss(). With a null listener, the button still
     * dismisses the dialog.
     */
    fun setPositiveButton(text: String?, listener: OnMyDialogButtonClickListener?): HintDialog {
        text?.let { findViewById<TextView>(R.id.mPositiveTv).text = it }
        findViewById<TextView>(R.id.mPositiveTv).setOnClickListener {
            listener?.onClick()
            dismiss()
        }
        return this
    }

    fun setPositiveButton(text: String?, listener: (() -> Unit)?): HintDialog {
        text?.let { findViewById<TextView>(R.id.mPositiveTv).text = it }
        findViewById<TextView>(R.id.mPositiveTv).setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        return this
    }

    /**
     * Keeps the layout's label and only sets the action.
     */
    fun setPositiveButton(listener: OnMyDialogButtonClickListener): HintDialog = setPositiveButton(null, listener)

    fun setPositiveButton(listener: (() -> Unit)?): HintDialog = setPositiveButton(null, listener)

    /**
     * Mirrors setPositiveButton on the negative view: the listener runs first, then the dialog
     * dismisses.
     */
    fun setNegativeButton(text: String?, listener: OnMyDialogButtonClickListener?): HintDialog {
        text?.let { findViewById<TextView>(R.id.mNegativeTv).text = it }
        findViewById<TextView>(R.id.mNegativeTv).setOnClickListener {
            listener?.onClick()
            dismiss()
        }
        return this
    }

    fun setNegativeButton(text: String?, listener: (() -> Unit)?): HintDialog {
        text?.let { findViewById<TextView>(R.id.mNegativeTv).text = it }
        findViewById<TextView>(R.id.mNegativeTv).setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        return this
    }

    fun setNegativeButton(listener: OnMyDialogButtonClickListener): HintDialog = setNegativeButton(null, listener)

    fun setNegativeButton(listener: (() -> Unit)?): HintDialog = setNegativeButton(null, listener)

    /**
     * Wraps setCancelable so that it can be chained with the other setters.
     */
    fun setDialogCancelable(flag: Boolean): HintDialog {
        setCancelable(flag)
        return this
    }

    interface OnMyDialogButtonClickListener {
        fun onClick()
    }
}
