package com.dravevel.baselib.net

/** Whether a request is running. */
class NetStatus {
    /**
     * Starts false, so a new status means no request running.
     */
    var isLoading = false
}
