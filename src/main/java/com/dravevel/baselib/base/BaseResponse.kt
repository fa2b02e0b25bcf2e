package com.dravevel.baselib.base

/**
 * The survey server's reply: code 0 is success, message explains a failure, page comes with lists.
 */
class BaseResponse<T>(var code: Int? = null, var message: String? = null, var data: T? = null, var page: Page? = null) {
    /**
     * Both stay 0 when the reply carries no page.
     */
    class Page(var currPage: Int = 0, var totalPage: Int = 0)
}
