package com.dravevel.resource.resource.investigation.model

import com.dravevel.baselib.base.BaseViewModel

/** The main screen's model: the screen binds it but reads nothing from it. */
class MainViewModel : BaseViewModel()
