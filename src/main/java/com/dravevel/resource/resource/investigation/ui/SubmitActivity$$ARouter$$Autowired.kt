/*
 * Copies the id, beanID and name extras from the activity's launching intent into the matching
 * SubmitActivity fields each time inject runs.
 */
package com.dravevel.resource.resource.investigation.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // SubmitActivity.
        val substitute = target as SubmitActivity
        // Missing extras fall back to the field's current value, so the defaults the activity
        // declares survive.
        substitute.id = substitute.intent.getStringExtra("id") ?: substitute.id
        // beanID has to be put as a long extra; a value stored under another type gives back the
        // current beanID instead.
        substitute.beanID = substitute.intent.getLongExtra("beanID", substitute.beanID)
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
    }
}
