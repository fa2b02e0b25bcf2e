package com.dravevel.resource.resource.investigation.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `ResourceDetailsActivity$$ARouter$$Autowired` : ISyringe {
    /** Copies the route's "id" and "name" extras; a missing extra keeps the field's "". */
    override fun inject(target: Any) {
        // The target must be a ResourceDetailsActivity; any other type throws ClassCastException.
        val substitute = target as ResourceDetailsActivity
        substitute.id = substitute.intent.getStringExtra("id") ?: substitute.id
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
    }
}
