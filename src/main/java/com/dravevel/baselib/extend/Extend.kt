package com.dravevel.baselib.extend

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs the request off the main thread and hands the reply to the observer on the main thread. */
fun <T> excute(observable: Observable<BaseResponse<T>>, observer: BaseObserver<T>) {
    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
}

/**
 * The JVM name keeps this apart from the top-level excute, which has the same JVM signature.
 */
@JvmName("excuteOn")
fun <T> Observable<BaseResponse<T>>.excute(observer: BaseObserver<T>) = excute(this, observer)
