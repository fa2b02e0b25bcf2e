/*
 * Shows a paged, filterable list of resources. A horizontal type menu and two popups, one for
 * state and one for grade, each set one of the shared filter fields code, state and grade, reset
 * page to 1 and call getResourceManagerList on the view model. Replies arrive through the LiveData
 * observers registered in notifyData. The resource observer hands each reply to pageDeal, which
 * clears the adapter on page 1 and ends or continues load-more from the reply's paging info.
 * Per-state counts come back through mModel.data and rebuild stateList.
 */
package com.dravevel.resource.resource.investigation.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.provider.network.investigation.bean.GradeBean
import com.dravevel.provider.network.investigation.bean.MenuBean
import com.dravevel.provider.network.investigation.bean.ResourceBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.FragmentResourceManagerBinding
import com.dravevel.resource.resource.investigation.databinding.ItemGradeBinding
import com.dravevel.resource.resource.investigation.databinding.ItemManagerListBinding
import com.dravevel.resource.resource.investigation.model.ManagerFragementViewModel
import com.dravevel.resource.resource.investigation.utils.WindowUtils
import timber.log.Timber

/**
 * A null typeCode becomes an empty state filter through orEmpty.
 */
class ResourceManagerFragment(typeCode: String? = "") :
    BaseFragment<FragmentResourceManagerBinding, ManagerFragementViewModel>(), View.OnClickListener {
    var position = 0
    /**
     * An empty grade, state or code means no filter on that field; the grade entry added in
     * initData carries an empty skey.
     */
    var grade = ""
    var state = typeCode.orEmpty()
    var code = ""
    /**
     * Page numbers start at 1. Observers read this field to decide between replacing the list and
     * appending to it.
     */
    var page = 1
    /**
     * stateList is rebuilt from each count reply. gradeList keeps the entry added in initData, and
     * server grades are appended after it.
     */
    var stateList = arrayListOf<GradeBean>()
    var gradeList = arrayListOf<GradeBean>()
    var typeList = arrayListOf<MenuBean>()
    private val typeAdapter by lazy {
        object : RecyclerViewAdapter<ItemGradeBinding, MenuBean>(R.layout.item_grade) {
            /**
             * Holds the label last bound with status true, so a click can return it to normal
             * weight before the rows are rebound.
             */
            var textView: TextView? = null
            override fun setVariable(
                mBinding: ItemGradeBinding,
                position: Int,
                item: MenuBean
            ) {
                mBinding.item = item
                mBinding.tvLabel.isSelected = false
                // Binding a selected item also writes its code into the fragment, so the type
                // filter follows whichever row is bound as selected.
                if (item.status) {
                    mBinding.tvLabel.isSelected = true
                    mBinding.tvLabel.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView = mBinding.tvLabel
                    code = item.code
                }
                mBinding.tvLabel.setOnClickListener {
                    textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // After this loop exactly the clicked item has status true, because every item
                    // is cleared and only the one equal to the clicked item is set.
                    typeList.forEach {
                        it.status = false
                        if (it == item) {
                            it.status = true
                        }
                    }
                    code = item.code
                    // The same list is cleared and re-added so every row is bound again with its
                    // new selection and weight.
                    clear()
                    add(typeList)
                    notifyDataSetChanged()
                    // Page is reset before the request so the resource observer clears the old
                    // rows instead of appending to them.
                    page = 1
                   mModel.getCountByType(code)
                    mModel.getResourceManagerList(
                        code, "",
                        grade, state, "", page, activity!!
                    )
                }
            }
        }
    }

    private val resourceAdapter by lazy {
        object :
            RecyclerViewAdapter<ItemManagerListBinding, ResourceBean>(R.layout.item_manager_list) {
            override fun setVariable(
                mBinding: ItemManagerListBinding,
                position: Int,
                item: ResourceBean
            ) {
                mBinding.item = item
                // Each numeric state maps to a fixed label. States 3 and 5 share the same label,
                // and any other code shows empty text.
                mBinding.state = when (item.state) {
                    -1 -> "已删除"
                    0 -> "未填报"
                    1 -> "已填报"
                    2 -> "待审核"
                    3 -> "审核通过"
                    4 -> "退回重填"
                    5 -> "审核通过"
                    else -> ""
                }
                mBinding.root.setOnClickListener {
                    // Only states 0 and 4 open the write screen; every other state, including -1,
                    // opens the details screen. Both routes receive id and name.
                    if (item.state == 0 || item.state == 4) {
                        ARouter.getInstance().build("/main/ResourceWriteActivity")
                            .withString("id", item.id)
                            .withString("name", item.name)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/main/ResourceDetailsActivity")
                            .withString("id", item.id)
                            .withString("name", item.name)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Both filter popups are anchored on llState. The selected flags on the two text views mark
     * which filter is being chosen.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_resource_state -> {
                mBinding.tvResourceState.isSelected = true
                mBinding.tvResourceLevel.isSelected = false
                WindowUtils.ListChooseWindowEnforce(
                    activity,
                    mBinding.llState, stateList
                ) {
                    // Here it is the index picked in the popup. The forEach below shadows it with
                    // each GradeBean, so after that block stateList[it] again means the picked
                    // entry.
                    Timber.e(stateList[it].name)
                    mBinding.tvResourceState.text = stateList[it].name
                    state = stateList[it].skey
                    stateList.forEach {
                        it.isSelected = false
                    }
                    stateList[it].isSelected = true
                    mBinding.tvResourceState.isSelected = false
                    page = 1
                    mModel.getResourceManagerList(
                        code, "",
                        grade, state, "", page, activity!!
                    )
                }
            }
            R.id.tv_resource_level -> {
                mBinding.tvResourceState.isSelected = false
                mBinding.tvResourceLevel.isSelected = true
                WindowUtils.ListChooseWindowEnforce(
                    activity,
                    mBinding.llState, gradeList
                ) {
                    Timber.e(gradeList[it].name)
                    mBinding.tvResourceLevel.text = gradeList[it].name
                    // The chosen grade's skey becomes the filter; the entry added in initData
                    // gives an empty value.
                    grade = gradeList[it].skey
                    gradeList.forEach {
                        it.isSelected = false
                    }
                    gradeList[it].isSelected = true
                    page = 1
                    mModel.getResourceManagerList(
                        code, "",
                        grade, state, "", page, activity!!
                    )
                }
            }
            R.id.iv_back->{
                activity?.finish()
            }
            R.id.iv_search -> {
                // The search screen receives the current type, state and grade filters as string
                // extras.
                ARouter.getInstance().build("/main/SearchActivity")
                    .withString("type",code)
                    .withString("state",state)
                    .withString("grade",grade)
                    .navigation()
            }
        }
    }

    override fun injectVm(): Class<ManagerFragementViewModel> {
        return ManagerFragementViewModel::class.java
    }

    override fun initView() {
        mBinding.vm = mModel
        mBinding.recyclerType.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerType.adapter = typeAdapter
        mBinding.recyclerManager.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerManager.adapter = resourceAdapter
        // 加载更多
        resourceAdapter.setOnLoadMoreListener {
            // Load-more raises page before requesting, so the reply is appended because pageDeal
            // clears only on page 1.
            page = page + 1
            mModel.getResourceManagerList(
                code, "",
                grade, state, "", page, activity!!
            )
        }
        mBinding.tvResourceState.setOnClickListener(this)
        mBinding.tvResourceLevel.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivSearch.setOnClickListener(this)
        // Pull-to-refresh restarts at page 1 and reloads counts for an empty type. Its list call
        // passes an extra false that the other calls omit.
        mBinding.refreshManager.setOnRefreshListener {
            page=1
           mModel.getCountByType("")
            mModel.getResourceManagerList(
                code, "",
                grade, state, "", page, activity!!, false
            )
        }
    }

    override fun initData() {
        // 获取类型菜单
          mModel.getAppMeunList()
        //  获取资源分级
        mModel.getResourceGradeList()

        // This entry is added right after the two requests are started, while server grades are
        // appended later by the gradeList observer.
        gradeList.add(GradeBean("", "全部", true, "", ""))

    }

    override fun onResume() {
        super.onResume()
          // Counts and the list are fetched again each time the fragment resumes.
          mModel.getCountByType("")
            // Reloads from the first page, so the list is cleared rather than a page appended twice.
            page = 1
            mModel.getResourceManagerList(
                code, "",grade, state, "", page, activity!!
            )
    }

    override fun notifyData() {
        super.notifyData()
        mModel.data.observe(this, {
            // Only a reply that arrives while page is 1 stops the refresh spinner.
            if (page == 1) {
                mBinding.refreshManager.isRefreshing = false
            }
            if (it != null && it.code == 0 && it.data != null) {
                if (it.data?.size!! > 0) {
                    stateList.clear()
                    it.data?.forEach { state ->
                        if (state.type==this.state) {
                            stateList.add(
                                GradeBean(
                                    state.type,
                                    state.name+"("+state.total.toString()+")",
                                    true,
                                    "",
                                    ""
                                )
                            )
                            mBinding.tvResourceState.text =state.name+"("+state.total.toString()+")"
                        } else {
                            stateList.add(
                                GradeBean(
                                    state.type,
                                    state.name+"("+state.total.toString()+")",
                                    false,
                                    "",
                                    ""
                                )
                            )
                        }
                        // The state button and popup anchor are shown only when the reply has at
                        // least one item.
                        mBinding.tvResourceState.visibility = View.VISIBLE
                        mBinding.llState.visibility = View.VISIBLE
                    }
                }
            }
        })
        // 类型菜单
        mModel.typeList.observe(this, {
            if (it != null && it.code == 0 && it.data != null) {
                if (it.data?.size!!>0){
                    mBinding.recyclerType.visibility=View.VISIBLE
                    // An entry with status true is put first, so binding that row sets code to its
                    // empty value.
                    typeList.add(MenuBean("", "全部", "全部", "", true))
                    typeList.addAll(it.data!!)
                    typeAdapter.add(typeList)
                    typeAdapter.notifyDataSetChanged()
                    // Returning skips the line below, so a null reply, a nonzero code or an empty
                    // list hides the type menu.
                    return@observe
                }
            }
            mBinding.recyclerType.visibility=View.GONE
        })
        // 资源列表
        mModel.resource.observe(this, {
            // pageDeal runs before the new rows are added, so a page-1 reply replaces the old rows
            // rather than following them.
            pageDeal(page, it, resourceAdapter)
            if (it.code == 0 && it.data != null) {
                if (it.data?.size!!>0){
                    resourceAdapter.add(it.data!!)
                    resourceAdapter.notifyDataSetChanged()
                }
            }

        })
        mModel.gradeList.observe(this, {
            // 资源分级默认全部参数为空字符串
            if (it != null && it.code == 0 && it.data != null) {
                if (it.data?.size!! > 0) {
                    // Server grades follow the entry added in initData, so it stays first in the
                    // popup.
                    gradeList.addAll(it.data!!)
                    mBinding.tvResourceLevel.visibility = View.VISIBLE
                    mBinding.llState.visibility = View.VISIBLE
                }
            }
        })
    }

    // 第一页时清空列表，并按分页信息结束或继续加载更多
    private fun pageDeal(page: Int?, response: BaseResponse<*>, adapter: RecyclerViewAdapter<*, *>) {
        // A null page returns early and leaves the adapter untouched.
        if (page == null) {
            return
        }
        if (page == 1) {
            adapter.clear()
        }
        // A reply with no paging info is treated as the last page.
        if (response.page == null) {
            adapter.loadEnd()
            return
        }
        // For example, currPage 2 of totalPage 3 keeps load-more active, while 3 of 3 ends it.
        if (response.page!!.currPage < response.page!!.totalPage) {
            adapter.loadComplete()
        } else {
            adapter.loadEnd()
        }
    }
}
