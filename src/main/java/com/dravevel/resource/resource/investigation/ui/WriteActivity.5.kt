package com.dravevel.resource.resource.investigation.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import timber.log.Timber

/**
 * Screen for entering a scoring record. Score inputs are capped per field: the first two at 15 and
 * the next seven at 10. A veto zeroes every score and locks the inputs until it is revoked.
 */
class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {
    //职能选择器
    var functionPicker: OptionsPickerView<*>? = null
        get() {
            // When this is null, initFuctionPicker is expected to assign the backing field. If it
            // does not, the getter returns null and the caller's safe call does nothing.
            if (field == null) {
                initFuctionPicker()
            } else {
                if (field!!.isShowing) {
                    field!!.dismiss()
                }
            }
            return field
        }
    //职业特征选择器
    var characterPicker: OptionsPickerView<*>? = null
        get() {
            if (field == null) {
                initCharacter()
            } else {
                if (field!!.isShowing) {
                    field!!.dismiss()
                }
            }
            return field
        }


    /***********************评分增加间听器*************************/
    /**
     * 增加输入状态监听
     */
    private fun initInputLintener() {
        //评分项――服务项目合理范围扣分
      mBinding.layoutDetailsScoreInfo.etScore1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only text skips both the check and the total, so clearing a
                // field does not lower the total until another field changes. toInt() throws on
                // any non-integer text, for example "1.5", or a value beyond Int range.
                if (mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().length > 0) {
                    // Anything above 15 is wiped. The setText("") below re-enters this watcher
                    // with empty text, which exits at the length check. The totalVaule call that
                    // follows then runs on the cleared field. Example: typing "16" clears the
                    // field and shows the 0-15 toast.
                    if (mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().toInt() > 15) {
                        mBinding.layoutDetailsScoreInfo.etScore1.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-15分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        // The gravity is set after show(). The toast is displayed asynchronously,
                        // so the centering applies to this same toast.
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项――从业人员合理范围扣分
       mBinding.layoutDetailsScoreInfo.etScore2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().length > 0) {
                    // Same rule as etScore1, with a 15-point ceiling.
                    if (mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().toInt() > 15) {
                        mBinding.layoutDetailsScoreInfo.etScore2.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-15分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项――设施设备扣分
      mBinding.layoutDetailsScoreInfo.etScore3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().length > 0) {
                    // From this field on, the ceiling is 10. For example, "11" is cleared, while
                    // "10" is kept and totalled.
                    if (mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore3.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项――环境卫生扣分
      mBinding.layoutDetailsScoreInfo.etScore4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore4.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——毒卫生扣分
      mBinding.layoutDetailsScoreInfo.etScore5.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore5.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——食品安全情况扣分
      mBinding.layoutDetailsScoreInfo.etScore6.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore6.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——职业道德扣分
       mBinding.layoutDetailsScoreInfo.etScore7.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the other score fields, this check runs in onTextChanged, during the edit
                // itself. Calling setText here re-enters the watcher from inside the change. The
                // empty-text guard stops the recursion.
                if (mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore7.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }


            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //评分项——卫生许可证扣分
      mBinding.layoutDetailsScoreInfo.etScore8.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore8.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——人员健康证扣分
       mBinding.layoutDetailsScoreInfo.etScore9.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().length > 0) {
                    if (mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().toInt() > 10) {
                        mBinding.layoutDetailsScoreInfo.etScore9.setText("")
                        val toast = Toast.makeText(this@WriteActivity,
                                "请输入0-10分的分值数", Toast.LENGTH_SHORT)
                        toast.show()
                        toast.setGravity(Gravity.CENTER, 0, 0)
                    }
                    totalVaule()
                }
            }
        })
        //评分项——是否一票否决
     mBinding.layoutDetailsScoreInfo.tvScore10.setOnClickListener{
         //一票否决为否
         if (!veto) {
             chooseEnvironmentWindow()
         }
     }

        //一票否决按钮
       mBinding.layoutDetailsScoreInfo.btnVeto.setOnClickListener{
            // The veto state is switched by comparing the button's visible label, so the label
            // strings here and below must match exactly. Changing one of them breaks the toggle.
            if (mBinding.layoutDetailsScoreInfo.btnVeto.text == "一票否决") {
                //一票否决后,各项评分置为0并禁止输入
                veto=true
                mBinding.layoutDetailsScoreInfo.btnVeto.text="撤销否决"
                // Each setText fires that field's watcher. Since "0" is not above any ceiling,
                // each call just recomputes the total. The explicit totalVaule afterwards also
                // covers tvScore10, which has no watcher here.
                mBinding.layoutDetailsScoreInfo.etScore1.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore2.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore3.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore4.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore5.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore6.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore7.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore8.setText("0")
                mBinding.layoutDetailsScoreInfo.etScore9.setText("0")
                mBinding.layoutDetailsScoreInfo.tvScore10.setText("0")
                totalVaule()

                // The fields are disabled only after they are zeroed. Disabling blocks only user
                // input, so the programmatic zeros above are still applied.
                mBinding.layoutDetailsScoreInfo.etScore1.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore2.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore3.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore4.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore5.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore6.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore7.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore8.isEnabled = false
                mBinding.layoutDetailsScoreInfo.etScore9.isEnabled = false
            } else {
                //撤销否决后,将赋值恢复为撤销前的评分情况
                mBinding.layoutDetailsScoreInfo.btnVeto.text="一票否决"
                // Restores from score11..score20 rather than from the fields. Those values must
                // have been saved before the zeros were written, or the restore brings back zeros.
                // Each setText runs the field's ceiling check again.
                mBinding.layoutDetailsScoreInfo.etScore1.setText(score11.toString())
                Timber.e(score11.toString())
                mBinding.layoutDetailsScoreInfo.etScore2.setText(score12.toString())
                mBinding.layoutDetailsScoreInfo.etScore3.setText(score13.toString())
                mBinding.layoutDetailsScoreInfo.etScore4.setText(score14.toString())
                mBinding.layoutDetailsScoreInfo.etScore5.setText(score15.toString())
                mBinding.layoutDetailsScoreInfo.etScore6.setText(score16.toString())
                mBinding.layoutDetailsScoreInfo.etScore7.setText(score17.toString())
                mBinding.layoutDetailsScoreInfo.etScore8.setText(score18.toString())
                mBinding.layoutDetailsScoreInfo.etScore9.setText(score19.toString())
                // tvScore10 has no text watcher, so its restored value reaches the total only
                // through the totalVaule call below.
                mBinding.layoutDetailsScoreInfo.tvScore10.text=score20.toString()
                totalVaule()
                // veto is cleared only after the values are restored and totalled. Any logic that
                // reads veto during those setText callbacks still sees the vetoed state.
                veto=false
                mBinding.layoutDetailsScoreInfo.etScore1.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore2.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore3.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore4.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore5.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore6.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore7.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore8.isEnabled = true
                mBinding.layoutDetailsScoreInfo.etScore9.isEnabled = true
            }
        }

        //复杂业态选择
       mBinding.layoutDetailsBaseInfo.rbtnComplexYes.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked1: Boolean ->
            if (isChecked1) {
                // The two radio listeners act only on the button becoming checked. The unchecked
                // callback of the other button changes nothing, so each selection sets visibility
                // exactly once.
                mBinding.layoutDetailsBaseInfo.tvComplex.visibility = View.GONE
                mBinding.layoutDetailsBaseInfo.tvNoComplex.visibility = View.VISIBLE
            }
        }
       mBinding.layoutDetailsBaseInfo.rbtnComplexNo.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked2: Boolean ->
            if (isChecked2) {
                mBinding.layoutDetailsBaseInfo.tvComplex.visibility = View.VISIBLE
                mBinding.layoutDetailsBaseInfo.tvNoComplex.visibility = View.GONE
            }
        }
        //职能选择
         mBinding.layoutDetailsBaseInfo.tvFuction.setOnClickListener{
            // Without option data the picker is never opened. The early return also skips the
            // getter, so the picker is not built from an empty list.
            if (mModel.fuctionDatas.value.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Reading functionPicker here builds it on first use or dismisses a showing one, then
            // show() displays it.
            functionPicker?.show()
        }
        //职业特征选择
         mBinding.layoutDetailsBaseInfo.tvCharacter.setOnClickListener{
             // Same guard as the function picker. An empty or null characterDatas list leaves
             // characterPicker unbuilt.
             if (mModel.characterDatas.value.isNullOrEmpty()) {
                 return@setOnClickListener
             }
             characterPicker?.show()
        }

    }

}
