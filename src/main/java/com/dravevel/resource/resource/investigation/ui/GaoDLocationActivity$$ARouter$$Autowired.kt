/*
 * Injector that ARouter calls with a GaoDLocationActivity. It casts the target and copies the
 * Parcelable "selectLat" extra into the activity's selectLat field. The serialization service it
 * fetches is stored but not read here.
 */
package com.dravevel.resource.resource.investigation.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GaoDLocationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GaoDLocationActivity
        substitute.selectLat = substitute.intent.getParcelableExtra("selectLat")
    }
}
