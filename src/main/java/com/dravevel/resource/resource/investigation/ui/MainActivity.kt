/*
 * Hosts two tab fragments in one container and switches between them from a bottom tab bar.
 * onCreate loads the tab titles, then initFragment either creates both fragments and adds them
 * under the tags "main" and "mine", or on recreation finds them again by those tags and restores
 * the saved position. initBottomBar then shows that position and builds the tabs. A tab selection
 * goes through switchTo into switchFragment, which shows one fragment and hides the rest in one
 * transaction. The back key must be pressed twice within two seconds to exit.
 */
package com.dravevel.resource.resource.investigation.ui

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.version.VersionCheck
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.bean.BottomBarBean
import com.dravevel.resource.resource.investigation.databinding.ActivityMainBinding
import com.dravevel.resource.resource.investigation.fragment.MainFragment
import com.dravevel.resource.resource.investigation.fragment.MineFragment
import com.dravevel.resource.resource.investigation.model.MainViewModel
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    lateinit var indexFragment: Fragment//首页
    lateinit var mineFragment: Fragment//我的
    lateinit var manager: FragmentManager//管理者
    lateinit var transaction: FragmentTransaction//事物
    /**
     * Index of the visible tab, which is 0 on a fresh start; it indexes fragments, bottomTitles
     * and both icon lists together.
     */
    var currPosition: Int = 0
    /**
     * Time of the last back press that showed the exit toast; 0 means the first press always shows
     * the toast.
     */
    var exitTime: Long = 0
    /**
     * Indexed by tab position in parallel with bottomTitles, so each list needs an entry for every
     * title.
     */
    val ICON_BOTTOM_SELECTED = listOf(
        R.mipmap.home_caiji_hover,
        R.mipmap.home_wodi_hover
    )
    val ICON_BOTTOM_UNSELECTED = listOf(
        R.mipmap.home_caiji,
        R.mipmap.home_wodi
    )
    /**
     * NewInstanceFactory instantiates the view model directly, so a new instance is made each time
     * the activity is created.
     */
    override fun injectVm(): MainViewModel = ViewModelProvider.NewInstanceFactory().create(MainViewModel::class.java)
    override fun getLayout(): Int = R.layout.activity_main
    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = supportFragmentManager
        // Must be set before initBottomBar, because switchFragment loops over these indices to
        // show or hide fragments.
        bottomTitles = resources.getStringArray(R.array.main_bottom_titles).toMutableList()
        initFragment(savedInstanceState)
        initBottomBar()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // currPosition is written under the key "main"; initFragment reads it back on recreation.
        outState.putInt("main", currPosition)
        super.onSaveInstanceState(outState)
    }

    override fun initView() {
        getPermissions()
        VersionCheck.checkNotify(this)

    }

    private fun getPermissions() {
        val rxPermission = RxPermissions(this)
        // The result stream is subscribed with no handlers, so grants and denials are ignored
        // here.
        rxPermission.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }



    override fun initData() {
        VersionCheck.checkUpdate(this, "https://app.vendor.example/appserives/Services.aspx", "YOUR_APP_ID")
    }

    var bottomTagDatas = ArrayList<CustomTabEntity>()

    var bottomTitles: MutableList<String> = ArrayList()

    var fragments: MutableList<Fragment> = ArrayList()

    /**
     * 初始化Fragment
     */
    fun initFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager has already re-added both fragments, so adding them
        // again would duplicate them; they are looked up by tag instead and a missing one throws.
        if (savedInstanceState != null) {
            indexFragment = manager.findFragmentByTag("main")
                ?: throw NullPointerException()
            mineFragment = manager.findFragmentByTag("mine")
                ?: throw NullPointerException()
            // Falls back to 0 if the key is absent.
            currPosition = savedInstanceState.getInt("main")

            // Order matters: list position 0 is the home tab and 1 is the mine tab, matching the
            // title and icon order.
            fragments.add(indexFragment)
            fragments.add(mineFragment)
        } else {
            transaction = manager.beginTransaction()
            indexFragment = MainFragment()
            mineFragment = MineFragment()

            fragments.add(indexFragment)
            fragments.add(mineFragment)

            // Both fragments start visible in the same container until switchTo hides all but the
            // current one.
            transaction.add(R.id.flContainer, indexFragment, "main")
            transaction.add(R.id.flContainer, mineFragment, "mine")
            transaction.commitAllowingStateLoss()
        }

    }


    /**
     * 初始化底部导航栏
     */

    fun initBottomBar() {
        // Applies the show/hide state before the tabs exist, so a restored position is visible at
        // once.
        switchTo(currPosition)
        for (i in bottomTitles.indices) {
            bottomTagDatas.add(
                BottomBarBean(
                    bottomTitles[i],
                    ICON_BOTTOM_UNSELECTED[i],
                    ICON_BOTTOM_SELECTED[i]
                )
            )
        }
        val tabLayoutBottom = mBinding.tabLayoutBottom
        tabLayoutBottom.setTabData(bottomTagDatas)
        // The listener is attached only after this, so selecting the restored tab here does not
        // call switchTo again.
        tabLayoutBottom.currentTab = currPosition
        tabLayoutBottom.setIconGravity(Gravity.LEFT)
        tabLayoutBottom.textsize = 15F
        tabLayoutBottom.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTo(position)
            }

            // Re-tapping the current tab does nothing.
            override fun onTabReselect(position: Int) {}
        })
    }

    fun switchTo(index: Int) {
        currPosition = index
        switchFragment(currPosition)

    }

    fun switchFragment(index: Int) {

        transaction = manager.beginTransaction()
        // Every fragment except the index one is hidden. For example, index 1 hides "main" and
        // shows "mine". bottomTitles must not have more entries than fragments, or fragments[i]
        // fails.
        for (i in bottomTitles.indices) {
            val fragment = fragments[i]
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }

        transaction.commit()
    }

    /**
     *
     *再按一次退出程序
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the first down event of a back press counts, so held keys and key-up events go to
        // the default handling.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            // Example: a press at t=10000 ms with exitTime 0 shows the toast and sets exitTime to
            // 10000. Another press at 11500 ms exits, but one at 12500 ms only shows the toast
            // again.
            if (System.currentTimeMillis() - exitTime > 2000) {//退出不能连续点击，间隔时间超过2秒
                val toast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
                exitTime = System.currentTimeMillis()

            } else {
                finish()
                AppManager.getInstance().exitApp(this)
            }

            // Consumes the back key so the default back action never runs for these presses.
            return true
        }
        return super.dispatchKeyEvent(event)
    }

}
