package com.dravevel.provider.network.investigation.bean

/** One entry of a resource's operation or audit log. */
class OperationLog(
        var operationUser: String? = null,
        var operationTime: String? = null,
        var remake: String? = null,
        var status: String? = null)
