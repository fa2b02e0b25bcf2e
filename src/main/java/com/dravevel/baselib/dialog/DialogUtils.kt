package com.dravevel.baselib.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper

class DialogUtils {
    fun showProgress(activity: Activity): CustomProgressDialog? {
        // Returns null for a finishing activity; dismissProgress accepts that null.
        if (activity.isFinishing) return null
        return CustomProgressDialog(activity).apply { show() }
    }

    /** May be called from any thread: the dialog is closed on the main thread. */
    fun dismissProgress(dialog: CustomProgressDialog?) {
        if (dialog == null) return
        Handler(Looper.getMainLooper()).post {
            // Checked on the main thread, since it may have closed meanwhile.
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}
