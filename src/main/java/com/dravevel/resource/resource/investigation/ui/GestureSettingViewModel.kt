/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.dravevel.resource.resource.investigation.ui

import com.dravevel.baselib.base.BaseViewModel

class GestureSettingViewModel : BaseViewModel() {
}
