/*
 * Shows a searchable, paged list of resources and opens each one in a write or details screen
 * depending on its state. Typing a non-empty keyword or tapping the clear button requests page 1,
 * and the adapter's load-more callback requests the next page. Replies arrive through the view
 * model's resource LiveData, which is observed in notifyData. pageDeal then uses the shared page
 * field to decide whether to clear the list, so page must already hold the requested page number
 * before each request is made.
 */
package com.dravevel.resource.resource.investigation.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.provider.network.investigation.bean.ResourceBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivitySearchBinding
import com.dravevel.resource.resource.investigation.databinding.ItemManagerListBinding
import com.dravevel.resource.resource.investigation.model.SearchViewModel

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {
    /**
     * These five filters are passed, in the same order, to every getResourceManagerList call;
     * nothing in this class assigns state, grade or type, so they stay empty.
     */
    var keyWord: String = ""
    var page: Int = 1
    var state: String = ""
    var grade: String = ""
    var type: String = ""
    private val resourceAdapter by lazy {
        object : RecyclerViewAdapter<ItemManagerListBinding, ResourceBean>(R.layout.item_manager_list) {

            override fun setVariable(mBinding: ItemManagerListBinding, position: Int, item: ResourceBean) {
                mBinding.item = item
                // Maps the numeric state to its label; any state outside -1..5 shows no text.
                mBinding.state = when (item.state) {
                    -1 -> "已删除"
                    0 -> "未填报"
                    1 -> "已填报"
                    2 -> "审核中"
                    3 -> "审核通过"
                    4 -> "退回重填"
                    5 -> "审核通过"
                    else -> ""
                }
                mBinding.tvState.visibility = View.VISIBLE
                mBinding.root.setOnClickListener {
                    // Only states 0 and 4 open the editable write screen; every other state,
                    // including -1, opens the read-only details screen.
                    if (item.state == 0 || item.state == 4) {
                        ARouter.getInstance().build("/main/ResourceWriteActivity").withString("id", item.id).withString("name", item.name).navigation()


                    } else {
                        ARouter.getInstance().build("/main/ResourceDetailsActivity")
                                .withString("id", item.id).withString("name", item.name).navigation()
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_search
    }

    override fun injectVm(): SearchViewModel {
        return ViewModelProvider.NewInstanceFactory().create(SearchViewModel::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Because of trim, whitespace-only input counts as empty, so it hides the clear
                // button and sends no request.
                keyWord = mBinding.etSearch.text.toString().trim()
                if (keyWord.isNotEmpty()) {
                    mBinding.ivClose.visibility = View.VISIBLE
                    // Resetting to page 1 makes pageDeal clear the previous results when this
                    // reply arrives.
                    page = 1
                    mModel.getResourceManagerList(type, keyWord, grade, state, "", page)
                } else {
                    mBinding.ivClose.visibility = View.GONE
                }
            }
        })

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivClose.setOnClickListener {
            // Clearing the text also fires onTextChanged, which only hides the button, so the
            // request below is the one that reloads the unfiltered list.
            mBinding.etSearch.setText("")
            keyWord = ""
            page = 1
            mModel.getResourceManagerList(type, keyWord, grade, state, "", page)
        }

        val recyclerManager = findViewById<RecyclerView>(R.id.recycler_manager)
        recyclerManager.layoutManager = LinearLayoutManager(recyclerManager.context, LinearLayoutManager.VERTICAL, false)
        recyclerManager.adapter = resourceAdapter
        resourceAdapter.setOnLoadMoreListener {
            // The page is incremented before the request, so the observer sees the new page number
            // and appends instead of clearing.
            page++
            mModel.getResourceManagerList(type, keyWord, grade, state, "", page)
        }

    }

    override fun initData() {

    }

    override fun notifyData() {
        super.notifyData()
        // pageDeal must run before the add so that page 1 is cleared first; for example, page 1
        // with currPage 1 of totalPage 3 clears, calls loadComplete and then adds the items.
        mModel.resource.observe(this, Observer { res: BaseResponse<List<ResourceBean>> ->
            pageDeal(page, res, resourceAdapter)
            if (res.code == 0 && res.data != null) {
                // An empty page-1 reply still leaves the list cleared by pageDeal, so a search
                // with no matches shows nothing.
                if (res.data!!.isNotEmpty()) {
                    resourceAdapter.add(res.data!!)
                    resourceAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun pageDeal(current: Int?, res: BaseResponse<*>, adapter: RecyclerViewAdapter<*, *>) {
        if (null == current) {
            return
        }
        if (current == 1) {
            //第一页
            adapter.clear()
        }

        // A reply without paging info is treated as the last page.
        if (res.page == null) {
            adapter.loadEnd()
            return
        }
        // For example, currPage 2 of 3 keeps load-more enabled, while 3 of 3 ends it.
        if (res.page!!.currPage < res.page!!.totalPage) {
            adapter.loadComplete()
        } else {
            adapter.loadEnd()
        }
    }
}
