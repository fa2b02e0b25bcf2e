package com.dravevel.resource.resource.investigation.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WriteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The serialization service is fetched but not used for these plain extras.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a WriteActivity; any other type throws ClassCastException.
        val substitute = target as WriteActivity
        // A missing "id" extra comes back as null; "name" and "beanID" keep the activity's current
        // values when absent.
        substitute.id = substitute.intent.getStringExtra("id")
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
        // getLongExtra returns the current beanID when the extra is absent or not a long.
        substitute.beanID = substitute.intent.getLongExtra("beanID", substitute.beanID)
    }
}
