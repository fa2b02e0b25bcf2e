package com.dravevel.baselib.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A small dialog with a spinning progress bar, shown while a request runs. */
class CustomProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        // The back key cannot close it; only dismiss does.
        setCancelable(false)
    }
}
