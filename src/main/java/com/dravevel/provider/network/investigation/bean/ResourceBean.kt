package com.dravevel.provider.network.investigation.bean

/** A row of the server's resource list; grade is the grade's display name. */
class ResourceBean(
        var id: String = "",
        var name: String? = null,
        var state: Int = 0,
        var totalScore: Int = 0,
        var administrativeAddress: String? = null,
        var grade: String? = null)
