package com.dravevel.resource.resource.investigation.model

import com.dravevel.baselib.base.BaseViewModel

/** The resource manager screen's model; its two tabs hold their own. */
class ResourceManagerViewModel : BaseViewModel()
