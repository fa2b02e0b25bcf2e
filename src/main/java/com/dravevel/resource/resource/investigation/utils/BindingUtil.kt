/*
 * Data-binding adapter for the textDET attribute: it writes the bound value's toString() into the
 * EditText, and null becomes empty text.
 */
package com.dravevel.resource.resource.investigation.utils

import android.widget.EditText
import androidx.databinding.BindingAdapter

object BindingUtil {
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textDET"])
    fun formatIntPrice(view: EditText, textDET: Any?) {
        val string = textDET?.toString() ?: ""
        view.setText(string)
    }
}
