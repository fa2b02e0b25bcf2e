package com.dravevel.provider.network.investigation.bean

/** An entry of the resource-type menu; status marks the chosen one. */
class MenuBean(
        var code: String = "",
        var name: String? = null,
        var title: String? = null,
        var url: String? = null,
        var status: Boolean = false)
