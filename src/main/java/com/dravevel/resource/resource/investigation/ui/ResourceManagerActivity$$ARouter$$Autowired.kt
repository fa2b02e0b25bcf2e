/*
 * Fills the target ResourceManagerActivity's code and type fields from its launching Intent extras
 * named "code" and "type".
 */
package com.dravevel.resource.resource.investigation.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResourceManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ResourceManagerActivity
        substitute.code = substitute.intent.getStringExtra("code")
        // If the "type" extra is absent, the field keeps its current value as the default.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
