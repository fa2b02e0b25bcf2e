/*
 * Hosts two fragments in one container and switches between them from a bottom tab bar. onCreate
 * takes the fragment manager and loads the tab titles, then initFragment builds the fragment list,
 * then initBottomBar builds the tabs and shows the current page. A tab selection goes through
 * switchTo, which records currPosition and shows one fragment while hiding the rest. The fragments
 * list, the titles and both icon lists are matched by index: 0 is the resource page and 1 is the
 * save page. currPosition is kept across recreation through the saved state.
 */
package com.dravevel.resource.resource.investigation.ui

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.BottomBarBean
import com.dravevel.resource.resource.investigation.databinding.ActivityResourceManagerBinding
import com.dravevel.resource.resource.investigation.fragment.ResourceManagerFragment
import com.dravevel.resource.resource.investigation.fragment.SaveFragment
import com.dravevel.resource.resource.investigation.model.ResourceManagerViewModel
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 资源管理
 */
class ResourceManagerActivity : BaseActivity<ActivityResourceManagerBinding, ResourceManagerViewModel>() {
    @JvmField
    var code: String? = ""

    @JvmField
    var type: Int = 0

    lateinit var manager: FragmentManager
    lateinit var transaction: FragmentTransaction
    lateinit var resourceFragment: Fragment
    lateinit var saveFragment: Fragment

    var currPosition = 0


    /**
     * Holds two entries, so bottomTitles must not have more than two titles or initBottomBar
     * indexes past the end.
     */
    val ICON_BOTTOM_SELECTED = listOf(R.mipmap.list_cgx_hover,
            R.mipmap.list_zylb_hover)
    val ICON_BOTTOM_UNSELECTED = listOf(R.mipmap.list_cgx,
            R.mipmap.list_zylb)

    var bottomTitles = mutableListOf<String>() //底部标签
    var bottomTagDatas = ArrayList<CustomTabEntity>()

    var fragments = mutableListOf<Fragment>()

    override fun initData() {
    }

    override fun initView() {
    }

    override fun injectVm(): ResourceManagerViewModel =
            ViewModelProvider.NewInstanceFactory().create(ResourceManagerViewModel::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun getLayout(): Int = R.layout.activity_resource_manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = supportFragmentManager
        // Must run before initBottomBar and switchFragment, because both loop over these indices.
        bottomTitles = resources.getStringArray(R.array.index_bottom_titles).toMutableList()
        initFragment(savedInstanceState)
        initBottomBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under "resource"; initFragment reads it back on recreation.
        outState.putInt("resource", currPosition)
        super.onSaveInstanceState(outState)
    }

    fun initFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // After recreation, the FragmentManager has already restored both fragments, so they
            // are looked up by the tags given when they were added. `!!` throws if either tag is
            // missing.
            resourceFragment = manager.findFragmentByTag("resource")!!
            saveFragment = manager.findFragmentByTag("save")!!
            currPosition = savedInstanceState.getInt("resource")
            // The add order must match the tab order, since switchFragment picks fragments by tab
            // position.
            fragments.run {
                add(resourceFragment)
                add(saveFragment)
            }
        } else {
            transaction = manager.beginTransaction()
            // Only the resource page receives the injected code.
            resourceFragment = ResourceManagerFragment(code)
            saveFragment = SaveFragment()
            fragments.run {
                add(resourceFragment)
                add(saveFragment)
            }
            transaction.run {
                add(R.id.flContainer, resourceFragment, "resource")
                add(R.id.flContainer, saveFragment, "save")
                // Allows the commit even if state was already saved, so the add is not rejected at
                // that point.
                commitAllowingStateLoss()
            }
        }
    }

    fun initBottomBar() {
        switchTo(currPosition)
        for (i in bottomTitles.indices) {
            bottomTagDatas.add(BottomBarBean(bottomTitles[i], ICON_BOTTOM_UNSELECTED[i], ICON_BOTTOM_SELECTED[i]))
        }
        val tabLayoutBottom = findViewById<CommonTabLayout>(R.id.tabLayoutBottom)
        tabLayoutBottom.setTabData(bottomTagDatas)
        // Set before the listener is attached, so this does not trigger onTabSelect.
        tabLayoutBottom.currentTab = currPosition
        tabLayoutBottom.setIconGravity(Gravity.LEFT)
        tabLayoutBottom.setTextsize(15F)

        tabLayoutBottom.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTo(position)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {
            }
        })

    }

    fun switchTo(index: Int) {
        currPosition = index
        switchFragment(currPosition)
    }

    /**
     * Shows the fragment at index and hides every other one in one transaction. For example, index
     * 1 hides the resource fragment and shows the save fragment. The loop runs over bottomTitles,
     * so fragments needs at least as many entries as there are titles.
     */
    fun switchFragment(index: Int) {
        transaction = manager.beginTransaction()
        for (pos in bottomTitles.indices) {
            val fragment = fragments[pos]
            if (pos == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }
}
