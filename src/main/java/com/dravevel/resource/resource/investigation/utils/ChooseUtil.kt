/*
 * Builds a three-level option picker from a TypeBean tree and reports the chosen path to a
 * listener. The constructor builds the picker, registers an observer on locations, and then calls
 * getLocation. That call fills province, mCity and mDirect and posts the data. The observer then
 * loads those lists into the picker, preselects the entries whose values match prefixes of
 * isSelect, and shows it. Position 0 at every level is the shared placeholder, so real children
 * sit one index higher.
 */
package com.dravevel.resource.resource.investigation.utils

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dravevel.baselib.net.NetStatus
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * 产品类型的选择
 */
class ChooseUtil(
    context: RxAppCompatActivity,
    list: List<TypeBean>,
    onLocationSelectListener: OnLocationSelectListener,
    presenter: MutableLiveData<NetStatus>,
    isSelect: String
) {
    private var locationPv: OptionsPickerView<TypeBean>? = null
    val locations: MutableLiveData<List<TypeBean>> = MutableLiveData()
    val province: MutableList<TypeBean> = ArrayList()
    val mCity: MutableList<List<TypeBean>> = ArrayList()
    val mDirect: MutableList<List<List<TypeBean>>> = ArrayList()
    var mPresenter: MutableLiveData<NetStatus> = MutableLiveData(NetStatus())
    /**
     * Placeholder inserted at index 0 of every level. The same instance is reused in every list,
     * and its empty child list gives a one-entry next level.
     */
    var typeBean = TypeBean("请选择", "", ArrayList())

    fun showPic() {
        locationPv!!.show()
    }

    init {
        mPresenter = presenter

        locationPv = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) { // 返回的分别是三个级别的选中位置
                var value = province[options1].title
                var code = ""
                var location: TypeBean? = null
                // Choosing the placeholder at the first level leaves code empty and location null.
                // Code is only ever taken from the first level.
                if (options1 != 0) {
                    code = province[options1].value
                    location = province[options1]
                }
                if (options2 != 0) {
                    // The "- 1" undoes the placeholder offset. For example, options1 = 3 and
                    // options2 = 2 select province[3].list[1] and append its title after a dash.
                    value =
                        value + "-" + province[options1].list[options2 - 1].title
                    location = province[options1].list[options2 - 1]

                }

                if (options3 != 0) {
                    value =
                        value + "-" + province[options1].list[options2 - 1].list[options3 - 1].title
                    location = province[options1].list[options2 - 1].list[options3 - 1]

                }
                onLocationSelectListener.onLocationSelect(value, code, location)
            }
        }).build()
        locations.observe(context, Observer {
            locationPv?.setPicker(province, mCity, mDirect)
            var p1 = 0
            var p2 = 0
            var p3 = 0

            // The elvis binds tighter than "<". The first level is matched only when isSelect has
            // at least 2 characters, and the last province whose value equals the 2-character
            // prefix wins; with no match p1 stays 0.
            if (isSelect?.length ?: 0 < 2) {

            } else {
                for (i in province.indices) {
                    if (province[i].value == isSelect?.substring(0, 2)) {
                        p1 = i
                    }
                }

            }


            if (isSelect?.length ?: 0 < 4) {

            } else {

                // mCity[p1] includes the placeholder, so i is already a picker position. Here the
                // value is compared with the 4-character prefix.
                for (i in mCity[p1].indices) {
                    if (mCity[p1][i].value == isSelect?.substring(0, 4)) {
                        p2 = i
                    }
                }
            }
            if (isSelect?.length ?: 0 < 6) {

            } else {

                // mDirect[p1][p2] is indexed the same way and is matched against the 6-character
                // prefix. For "123456", the lookups compare "12", "1234" and "123456".
                for (i in mDirect[p1][p2].indices) {
                    if (mDirect[p1][p2][i].value == isSelect?.substring(0, 6)) {
                        p3 = i
                    }
                }
            }
            locationPv?.setSelectOptions(p1, p2, p3)
            // The check avoids calling show() again if the observer fires while the picker is
            // already open.
            if (!locationPv!!.isShowing) {
                showPic()
            }
        })
        getLocation(list)
    }

    /**
     * Builds the lists so that mCity[j] and mDirect[j] line up with province[j]. Each level starts
     * with the placeholder, followed by the children of the parent at the same position, which
     * gives the nesting that setPicker expects.
     */
    private fun getLocation(data: List<TypeBean>) {

        mPresenter.value?.isLoading = true
        province.add(typeBean)
        province.addAll(data)
        for (j in province.indices) {
            var CityList = ArrayList<List<TypeBean>>()
            var mDirectlist = ArrayList<TypeBean>()//所有市
            mDirectlist.add(typeBean)
            mDirectlist.addAll(province[j].list)
            mCity.add(mDirectlist)
            if (mDirectlist.size > 0) {
                for (i in mDirectlist.indices) {//遍历所有市
                    var listP = ArrayList<TypeBean>()//某一个市的所有直辖地区
                    listP.add(typeBean)
                    listP.addAll(mDirectlist.get(i).list)
                    CityList.add(listP)

                }

            }
            mDirect.add(CityList)


        }
        // postValue delivers to the observer on the main thread, and only once the activity's
        // lifecycle is active.
        locations.postValue(data)

    }


    interface OnLocationSelectListener {
        fun onLocationSelect(name: String, code: String, location: TypeBean?)
    }

}
