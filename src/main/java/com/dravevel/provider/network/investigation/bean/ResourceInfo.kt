package com.dravevel.provider.network.investigation.bean

/** A resource's details: the full record and its operation and audit logs. */
class ResourceInfo(
        var resourceInfo: SumbitResourceBean = SumbitResourceBean(),
        var operationLogList: List<OperationLog>? = null,
        var auditLogList: List<OperationLog>? = null)
