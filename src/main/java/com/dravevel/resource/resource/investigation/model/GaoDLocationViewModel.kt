package com.dravevel.resource.resource.investigation.model

import com.dravevel.baselib.base.BaseViewModel

/** The map picker's view model: the screen keeps its state itself. */
class GaoDLocationViewModel : BaseViewModel()
