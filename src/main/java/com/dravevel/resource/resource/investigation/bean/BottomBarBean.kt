package com.dravevel.resource.resource.investigation.bean

import com.flyco.tablayout.listener.CustomTabEntity

/** A bottom tab: its title and its icons when not selected and when selected. */
class BottomBarBean(val title: String, val unselectedIcon: Int, val selectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title
    /**
     * The constructor takes the unselected icon first, the reverse of these getters.
     */
    override fun getTabSelectedIcon() = selectedIcon
    override fun getTabUnselectedIcon() = unselectedIcon
}
