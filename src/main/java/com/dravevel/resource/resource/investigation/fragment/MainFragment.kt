package com.dravevel.resource.resource.investigation.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.resource.resource.investigation.databinding.FragmentMainBinding
import com.dravevel.resource.resource.investigation.model.MainFragmentViewModel

/**
 * 首页: the user's resources counted by state; a tile opens the resource manager filtered by its state.
 */
class MainFragment : BaseFragment<FragmentMainBinding, MainFragmentViewModel>() {

    /** Tile and count of each state, in state order 0..5. */
    private fun tiles() = with(mBinding) {
        // A tile's list position is its state number, which is used for both the route and the
        // counts. Reordering the list changes which state each tile opens and which count it
        // shows.
        listOf(clNoWrite to tvNoWrite, clNoReport to tvNoReport, clVerify to tvVerify,
                clVerifyPass to tvVerifyPass, clBack to tvBack, clPass to tvPass)
    }

    override fun injectVm() = MainFragmentViewModel::class.java

    override fun initView() {
        mBinding.vm = mModel
        tiles().forEachIndexed { state, (tile, _) ->
            tile.setOnClickListener {
                // The state is sent twice: as text in code and as an int in type. For example,
                // clVerifyPass, the fourth tile, sends code "3" and type 3.
                ARouter.getInstance().build("/main/ResourceManagerActivity")
                        .withString("code", state.toString()).withInt("type", state).navigation()
            }
        }
    }

    override fun initData() {}

    override fun notifyData() {
        mModel.counts.observe(viewLifecycleOwner) { response ->
            response.data?.forEach {
                // An entry with an empty type is the overall total. A type that is not a number,
                // or that is outside 0 to 5, is skipped.
                if (it.type.isEmpty()) mBinding.tvCount.text = it.total.toString()
                else it.type.toIntOrNull()?.let { state -> tiles().getOrNull(state)?.second?.text = it.total.toString() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts change while the user writes and reports, so they are asked again on each return.
        mModel.getCountByType()
    }
}
