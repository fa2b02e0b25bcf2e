package com.dravevel.resource.resource.investigation.ui

import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import me.nereo.multi_image_selector.utils.BitmapUtils
import timber.log.Timber

class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {

    /**
     * When true, totalVaule stops copying parsed scores into the score11..score20 strings.
     */
    var veto = false

    var total = 0
    var total1 =  0
    var total2 = 0

    /**
     * The score11..score20 strings mirror the text of score fields 1..10 as last parsed while veto
     * was false.
     */
    var score11 = ""
    var score12 = ""
    var score13 = ""
    var score14 = ""
    var score15 = ""
    var score16 = ""
    var score17 = ""
    var score18 = ""
    var score19 = ""
    var score20 = ""
    var level = ""

    /**
     * 选择环保评分
     */
    fun chooseEnvironmentWindow() {
        BitmapUtils.hideInputWindow(this@WriteActivity)
        // Only the two values 3 and -3 are offered, and the first one starts out selected.
        val option1Items: MutableList<String> = ArrayList<String>()
        option1Items.add("3")
        option1Items.add("-3")
        // options1 indexes option1Items, and the list is set on the picker before it is shown.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            val tx = option1Items.get(options1).toString()
            mBinding.layoutDetailsScoreInfo.tvScore10?.text = tx
            // The total is worked out again right after the picker fills tvScore10, so the level
            // shown follows the new choice.
            totalVaule()
        }).setSelectOptions(0)
            .setOutSideCancelable(false)
            .build<String>()
        pvOptions.setPicker(option1Items)
        pvOptions.show()
    }


    /**
     * 分数统计
     */
    fun totalVaule() {
        // The running sums are zeroed on every call because this runs again after each edit or
        // picker choice.
        total = 0
        total1 = 0
        total2 = 0
        var score1: Int? = null
        var score2: Int? = null
        var score3: Int? = null
        var score4: Int? = null
        var score5: Int? = null
        var score6: Int? = null
        var score7: Int? = null
        var score8: Int? = null
        var score9: Int? = null
        var score10: Int? = null

        // Blank fields count as unset and are skipped, so a partly filled form still totals; a
        // non-numeric or out-of-range entry makes toInt throw.
        if (mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim() != "") {
            score1 = mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().toInt()
            // While veto is set, the score1x strings keep their earlier values even though the
            // totals still use the fresh input.
            if (!veto){
                score11 = score1.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim() != "") {
            score2 = mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().toInt()
            if (!veto){
                score12 = score2.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim() != "") {
            score3 = mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().toInt()
            if (!veto){
                score13 = score3.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim() != "") {
            score4 = mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().toInt()
            if (!veto){
                score14 = score4.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim() != "") {
            score5 = mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().toInt()
            if (!veto){
                score15 = score5.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim() != "") {
            score6 = mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().toInt()
            if (!veto){
                score16 = score6.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim() != "") {
            score7 = mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().toInt()
            if (!veto){
                score17 = score7.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim() != "") {
            score8 = mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().toInt()
            if (!veto){
                score18 = score8.toString()
            }
        }
        if (mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim() != "") {
            score9 = mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().toInt()
            if (!veto){
                score19 = score9.toString()
            }
        }


        // tvScore10 is only filled by the environment picker with "3" or "-3", so this field can
        // lower the total by three.
        if (mBinding.layoutDetailsScoreInfo.tvScore10?.text.toString().trim() != "") {
            score10  = mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().trim().toInt()
            Timber.e("-----------------------${score10}")
            if (!veto){
                score20 = score10.toString()
            }
        }

        if (score1 != null) {
            total += score1
            total1 += score1
        }
        if (score2 != null) {
            total += score2
            total1 += score2
        }
        if (score3 != null) {
            total += score3
            total1 += score3
        }
        if (score4 != null) {
            total += score4
            total1 += score4
        }
        if (score5 != null) {
            total += score5
            total1 += score5
        }
        if (score6 != null) {
            total += score6
            total1 += score6
        }
        if (score7 != null) {
            total += score7
            total1 += score7
        }
        // Scores 8, 9 and 10 go to total2 while scores 1 to 7 go to total1, so total always equals
        // total1 plus total2.
        if (score8 != null) {
            total += score8
            total2 += score8
        }
        if (score9 != null) {
            total += score9
            total2 += score9
        }
        if (score10 != null) {
            total += score10
            total2 += score10
        }
        mBinding.layoutDetailsScoreInfo.tvValueTotal.text = "${total}分"


        // Levels four and five show the no-video hint instead of the video entry
        mBinding.layoutDetailsFileInfo.tvNoVideo.visibility = View.GONE
        mBinding.layoutDetailsFileInfo.tvVideo.visibility = View.VISIBLE
        // Bands run 90+, 75-89, 60-74, 45-59 and 30-44; for example, a total of 76 gives 四级 and
        // hides tvVideo, and anything below 30, including a negative total, gives 未分级.
        val level = if (total >= 90) {
            mBinding.layoutDetailsFileInfo.tvNoVideo.visibility = View.VISIBLE
            mBinding.layoutDetailsFileInfo.tvVideo.visibility = View.GONE
            "五级"
        } else if (75 <= total && 89 >= total) {
            mBinding.layoutDetailsFileInfo.tvNoVideo.visibility = View.VISIBLE
            mBinding.layoutDetailsFileInfo.tvVideo.visibility = View.GONE
            "四级"
        } else if (60 <= total && 74 >= total) {
            "三级"
        } else if (45 <= total && 59 >= total) {
            "二级"
        } else if (30 <= total && 44 >= total) {
            "一级"
        } else {
            "未分级"
        }
        mBinding.layoutDetailsScoreInfo.tvResourceLevel.text = level
    }

}
