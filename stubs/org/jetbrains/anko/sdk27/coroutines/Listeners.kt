// Stand-in for Anko's sdk27 coroutines onClick, written for this app: sets the view's click
// listener; the handler runs directly on the main thread (no coroutine).
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/**
 * Anko's onClick takes a coroutine context and a suspending handler. This handler is a plain
 * function and cannot call suspending functions.
 */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
