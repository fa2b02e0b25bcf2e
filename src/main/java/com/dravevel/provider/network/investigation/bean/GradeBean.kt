package com.dravevel.provider.network.investigation.bean

/** A choice in a list popup (grade or state): skey is the value sent to the server, name (or title) is shown. */
class GradeBean(
        var skey: String = "",
        var name: String? = null,
        @get:JvmName("getSelected") var isSelected: Boolean = false,
        var title: String? = null,
        var remark: String? = null)
