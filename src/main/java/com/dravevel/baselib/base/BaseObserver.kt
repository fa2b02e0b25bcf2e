package com.dravevel.baselib.base

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Receives a survey server reply; a failed request is logged and ends like a completed one, so
 * that progress dialogs close.
 */
abstract class BaseObserver<T> : Observer<BaseResponse<T>> {
    abstract fun onSuccess(response: BaseResponse<T>)

    /**
     * The disposable is dropped, so the request cannot be cancelled from here.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: BaseResponse<T>) {
        // Every reply reaches onSuccess whatever its code; subclasses check code themselves.
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
        onComplete()
    }

    override fun onComplete() {}
}
