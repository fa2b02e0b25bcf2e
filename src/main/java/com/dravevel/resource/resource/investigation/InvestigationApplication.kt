package com.dravevel.resource.resource.investigation

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.dravevel.baselib.base.BaseApplication
import timber.log.Timber

/**
 * The app: starts Timber and ARouter. ARouter finds route classes by scanning the APK's dex files,
 * which a JVM host does not have, so the route groups are registered here.
 */
class InvestigationApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // getInstance below needs init to have run first.
        ARouter.init(this)
        // Both groups must be added before the afterInit call below, or its lookup again finds no
        // interceptor service.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$main`())
        // init looked up the interceptor service (which every navigation() uses) before its group was
        // registered: look it up again now.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
                .apply { isAccessible = true }.invoke(null)
    }
}
