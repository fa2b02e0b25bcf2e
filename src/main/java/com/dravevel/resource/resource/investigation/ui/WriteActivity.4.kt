package com.dravevel.resource.resource.investigation.ui

import android.view.Gravity
import android.widget.Toast
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import com.dravevel.resource.resource.investigation.utils.ChooseUtil
import me.nereo.multi_image_selector.utils.BitmapUtils

class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {
    var type1 = ""
    var type2 = ""
    var type3 = ""
    var mainType1 = ""
    var mainType2 = ""
    var mainType3 = ""
    var slideLength = 0
    var isSlide = false
    var name = ""

    /**
     * Type options handed to ChooseUtil.
     */
    private var list = ArrayList<TypeBean>()
    /**
     * Chosen region value per slot index 0 to 2, with "" for the "none" choice; it seeds the
     * chooser's preselection.
     */
    val typeList = HashMap<Int, String>()

    /**
     * Opens the type chooser for one of the three type slots (0, 1 or 2).
     * The same main type may not be picked for two slots.
     */
    fun chooseTypeWindow(type: Int) {

        BitmapUtils.hideInputWindow(this)
        // list is never reassigned from its initial empty ArrayList, so this test always passes
        // and the chooser opens even with no types.
        if (list != null) {
            ChooseUtil(this, list, object : ChooseUtil.OnLocationSelectListener {
                override fun onLocationSelect(name: String, code: String, region: TypeBean?) {
                    // A null region is the "none" choice: both fields become "-1" and the map
                    // keeps an empty string, so that slot still counts towards typeList.size.
                    if (region == null) {
                        if (type == 0) {
                            type1 = "-1"
                            mainType1 = "-1"
                            mBinding.layoutDetailsBaseInfo.tvType1.text = name
                        } else if (type == 1) {
                            type2 = "-1"
                            mainType2 = "-1"
                            mBinding.layoutDetailsBaseInfo.tvType2.text = name
                        } else if (type == 2) {
                            type3 = "-1"
                            mainType3 = "-1"
                            mBinding.layoutDetailsBaseInfo.tvType3.text = name
                        }
                        typeList[type] = ""
                    } else {
                        if (type == 0) {
                            // The clash check compares main type codes, not region values; a "-1"
                            // slot can clash only with a code equal to "-1".
                            if (mainType2 == code || mainType3 == code) {
                                // On a clash the slot keeps its previous type, main type and
                                // label, and the map is left unchanged.
                                Toast.makeText(this@WriteActivity, "类型不能相同，请重新选择", Toast.LENGTH_SHORT)
                                    .apply { show();setGravity(Gravity.CENTER, 0, 0) }
                            } else {
                                type1 = region.value
                                mainType1 = code
                                mBinding.layoutDetailsBaseInfo.tvType1.text = name
                                typeList[type] = region.value
                            }
                        } else if (type == 1) {
                            if (mainType1 == code || mainType3 == code) {
                                Toast.makeText(this@WriteActivity, "类型不能相同，请重新选择", Toast.LENGTH_SHORT)
                                    .apply { show();setGravity(Gravity.CENTER, 0, 0) }
                            } else {
                                type2 = region.value
                                mBinding.layoutDetailsBaseInfo.tvType2.text = name
                                mainType2 = code
                                typeList[type] = region.value
                            }
                        } else if (type == 2) {
                            if (mainType1 == code || mainType2 == code) {
                                Toast.makeText(this@WriteActivity, "类型不能相同，请重新选择", Toast.LENGTH_SHORT)
                                    .apply { show();setGravity(Gravity.CENTER, 0, 0) }
                            } else {
                                type3 = region.value
                                mBinding.layoutDetailsBaseInfo.tvType3.text = name
                                mainType3 = code
                                typeList[type] = region.value
                            }
                        }

                    }

                }
            }, mModel.mPresenter, if (type < typeList.size) typeList[type].toString() else "")
        } else {
            Toast.makeText(this, "类型数据异常，请稍后再试", Toast.LENGTH_SHORT)
                .apply { show();setGravity(Gravity.CENTER, 0, 0) }
        }

    }


}
