/*
 * Copies the "account" and "type" intent extras into a GestureFirstActivity's fields. A field
 * keeps its current value when its extra is absent. An ARouter service lookup runs first.
 */
package com.dravevel.resource.resource.investigation.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GestureFirstActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as GestureFirstActivity
        // A missing string extra yields null, so the elvis operator keeps the existing account.
        substitute.account =
            substitute.intent.getStringExtra("account") ?: substitute.account

        substitute.type =
            substitute.intent.getIntExtra("type", substitute.type)

    }
}
