package com.dravevel.provider.network.investigation.bean

/** How many resources are in one state (type = state code, "" for all). */
class StateCountBean(var type: String = "", var name: String = "", var total: Int = 0)
