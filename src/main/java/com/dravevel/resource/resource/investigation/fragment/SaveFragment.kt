/*
 * Shows a paged, refreshable list of saved resource records and lets the user open, search, or
 * delete them. The view model's resource LiveData feeds an observer that either replaces or
 * extends the adapter's rows, depending on the shared page counter. Refresh, resume, delete
 * confirmation and load-more all change that counter before asking the view model for data. Each
 * row's bean gets its total score and grade filled in when it is bound.
 */
package com.dravevel.resource.resource.investigation.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.FragmentSaveListBinding
import com.dravevel.resource.resource.investigation.databinding.ItemSaveListBinding
import com.dravevel.resource.resource.investigation.model.SaveFragmentViewModel
import com.dravevel.resource.resource.investigation.utils.WindowUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

class SaveFragment : BaseFragment<FragmentSaveListBinding, SaveFragmentViewModel>() {
    /**
     * One-based page number read by the observer to choose between clearing and appending;
     * refresh, resume and delete reset it to 1, load-more increments it.
     */
    var page = 1

    val apt by lazy {
        object : RecyclerViewAdapter<ItemSaveListBinding, SumbitResourceBean>(R.layout.item_save_list) {
            override fun setVariable(mBinding: ItemSaveListBinding, position: Int, item: SumbitResourceBean) {
                item.apply {
                    val totalValue = totalValue(item)
                    mBinding.item = totalValue
                    mBinding.islIvDelete.onClick {
                        WindowUtils.kindlyReminderWindow(activity, "提示信息", "是否删除此条资源记录信息？", true, object : WindowUtils.WindowBack {
                            override fun windowBack(windowtag: Int) {
                                // A windowtag of 0 counts as confirmation; page is reset first so
                                // any list delivered afterward is handled as a first page and
                                // clears the old rows.
                                if (windowtag == 0) {
                                    page = 1
                                    mModel.deleteResource(this@apply)
                                }
                            }
                        })
                    }
                    //把资源名称和id传递到录入界面
                    mBinding.root.onClick {
                        ARouter.getInstance().build("/main/ResourceWriteActivity")
                                .withString("name", item.name)
                                .withSerializable("beanID", item.id)
                                .navigation()
                    }
                }
            }
        }
    }

    /**
     * 计算总评分，并且给评级
     */
    fun totalValue(bean: SumbitResourceBean): SumbitResourceBean {
        // Adds the nine sub-scores; totalValue writes the result and grade into the same bean and
        // returns it.
        val score = bean.recreationDegree + bean.valueDegree + bean.rareDegree +
                bean.abundance + bean.integrity + bean.combinationDegree + bean.popularity +
                bean.transportAndFacilities + bean.suitableAndUse
        bean.totalScore = score
        // Example: a sum of 80 falls in 75..89 and gets "四级"; any sum below 30, including
        // negatives, gets "未分级".
        bean.gradeName = when (score) {
            in 90..Int.MAX_VALUE -> "五级"
            in 75..89 -> "四级"
            in 60..74 -> "三级"
            in 45..59 -> "二级"
            in 30..44 -> "一级"
            else -> "未分级"
        }
        return bean
    }

    override fun injectVm() = SaveFragmentViewModel::class.java

    override fun getLayout() = R.layout.fragment_save_list

    override fun initData() {
    }

    override fun initView() {
        mBinding.vm = mModel
        mBinding.ivBack.setOnClickListener { activity?.finish() }
        mBinding.ivSearch.setOnClickListener {
            ARouter.getInstance().build("/main/SearchActivity").navigation()
        }
        // The force-unwrap requires initView to run after the fragment's view exists.
        view!!.findViewById<RecyclerView>(R.id.fsl_rv)
                .apply {
                    layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    adapter = apt
                    apt.setOnLoadMoreListener {
                        // The counter advances before the request, so the emitted list is treated
                        // as that new page.
                        page++
                        mModel.getResourceList(page)
                    }
                }
        //下拉刷新
        mBinding.refreshSave.setOnRefreshListener {
            page = 1
            mModel.getResourceList(page)
        }
    }

    override fun notifyData() {
        super.notifyData()
        mModel.resource.observe(this, Observer<List<SumbitResourceBean>> {
            // Only a first-page result ends the pull-to-refresh spinner.
            if (page == 1) {
                mBinding.refreshSave.isRefreshing = false
            }
            it?.let {
                // pageDeal must run before add so that a first page clears the previous rows
                // instead of being appended to them.
                pageDeal(page, it, apt)
                apt.add(it)
                apt.notifyDataSetChanged()
            }
        })

    }

    /**
     * @param page 页面
     * @param response 响应的数据
     * @param adapter 适配的adapter
     */
    private fun pageDeal(page: Int?, response: List<SumbitResourceBean>?, adapter: RecyclerViewAdapter<*, *>) {
        if (page == null) return
        if (page == 1) {
            adapter.clear()
        }
        if (response == null) {
            adapter.loadEnd()
            return
        }
        // Assumes 10 rows per earlier page; e.g. page 3 with 4 rows gives 24, so with a
        // getDataSize of 30 more loading stays enabled, otherwise loading ends.
        if ((page - 1) * 10 + response.size < mModel.getDataSize()) {
            adapter.loadComplete()
        } else {
            adapter.loadEnd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page every time the fragment becomes visible again, such as after
        // returning from the write screen.
        page = 1
        mModel.getResourceList(page)
    }
}
