package com.dravevel.resource.resource.investigation.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.coordinate.vo.Coordinate
import com.dravevel.provider.dao.getSubmitResourceDatabase
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.provider.network.investigation.bean.TypeNewBean
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import com.dravevel.resource.resource.investigation.utils.ResourceUtils
import com.dravevel.resource.resource.investigation.utils.TimePickerUtils
import com.dravevel.resource.resource.investigation.utils.WindowUtils
import me.nereo.multi_image_selector.bean.Image
import me.nereo.multi_image_selector.bean.ImgBean
import me.nereo.multi_image_selector.upload.UploadUtil
import timber.log.Timber

class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {

    // 当前选中的经纬度位置
    var selectLat: LatLng? = null

    var uploadImage: UploadUtil? = null

    var uploadVideo: UploadUtil? = null

    @JvmField
    var id: String? = ""

    @JvmField
    var beanID: Long = -1L

    var typeList: HashMap<Int, String> = HashMap()

    var list: ArrayList<TypeBean> = ArrayList()

    override fun initData() {
        // A non-blank id loads the server record. Without one, a beanID other than -1 loads a
        // local draft, which has no log or audit history, so both toggles are hidden. The type
        // list is requested either way.
        if (!id.isNullOrBlank()) {
            mModel.getResourceDetails(this, id!!)
        } else if (beanID != -1L) {
            mModel.getIdData(beanID)
            mBinding.tvLogInfo.visibility = View.GONE
            mBinding.tvVerifyInfo.visibility = View.GONE
        }
        mModel.getTypeByCode(-1)
    }

    override fun notifyData() {
        super.notifyData()

        mModel.data.observe(this, Observer {
            it.let { sumbitBean ->
                if (sumbitBean.subClass != null && sumbitBean.subClass!!.isNotEmpty()) {
                    // Each comma-separated subclass part is stored in typeList under its position
                    // and shown in the matching type slot; only positions 0 to 2 reach a view, so
                    // a fourth part is kept in typeList but never shown.
                    for (index in sumbitBean.subClass!!.split(",").indices) {
                        typeList[index] = sumbitBean.subClass!!.split(",")[index]
                        if (index == 0) {
                            setType1(sumbitBean.subClass!!.split(",")[index])
                        }
                        if (index == 1) {
                            setType2(sumbitBean.subClass!!.split(",")[index])
                        }
                        if (index == 2) {
                            setType3(sumbitBean.subClass!!.split(",")[index])
                        }
                    }
                }
                if (sumbitBean.mainClass != null && sumbitBean.mainClass!!.isNotEmpty()) {
                    // Main class parts fill the three main type slots by position; unlike the
                    // subclass parts they are not recorded in typeList, and parts beyond the third
                    // are ignored.
                    for (index in sumbitBean.mainClass!!.split(",").indices) {
                        if (index == 0) {
                            setMainType1(sumbitBean.mainClass!!.split(",")[index])
                        }
                        if (index == 1) {
                            setMainType2(sumbitBean.mainClass!!.split(",")[index])
                        }
                        if (index == 2) {
                            setMainType3(sumbitBean.mainClass!!.split(",")[index])
                        }
                    }
                }
                if (sumbitBean.latitude == 0.0 || sumbitBean.longitude == 0.0) {

                } else {
                    // A coordinate with either component exactly 0.0 is treated as unset, so the
                    // map, marker and position text keep their defaults; a real point on the
                    // equator or prime meridian is skipped the same way.
                    val c: Coordinate? = ResourceUtils().TianToGao(sumbitBean.latitude, sumbitBean.longitude)
                    Timber.e("t天地转高德---》" + c!!.latitude + "," + c.longitude)
                    // The stored coordinate is converted before use, and the converted value is
                    // what the text, camera, marker and selectLat all share. Any later submit that
                    // reads selectLat gets the converted value, not the stored one.
                    selectLat = LatLng(c!!.latitude, c!!.longitude)
                    // Longitude is printed before latitude, each with six decimals, for example
                    // 104.065735 and 30.659462 become "东经E104.065735" and "北纬N30.659462" on two
                    // lines.
                    mBinding.layoutDetailsBaseInfo.tvLatLng.text = "东经E" + String.format(
                        "%.6f",
                        selectLat!!.longitude
                    ) + "\n北纬N" + String.format(
                        "%.6f",
                        selectLat!!.latitude
                    )
                    mBinding.layoutDetailsBaseInfo.mapView.map.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            selectLat
                        )
                    )
                    setMark(selectLat!!)
                    Timber.e("跳转到当前位置")
                    mBinding.layoutDetailsBaseInfo.mapView.invalidate()
                }

                // state为1时填写全部分值，否则只填写非零分值
                if (sumbitBean.state == 1) {
                    Timber.e("--@@@@@@@@@@@---" + sumbitBean.environment)
                    mBinding.layoutDetailsScoreInfo.tvScore10.text = sumbitBean.environment.toString()
                    Timber.e("--@@@@@@@@@@@---" + mBinding.layoutDetailsScoreInfo.tvScore10.text.toString())

                    mBinding.layoutDetailsScoreInfo.etScore1.setText(sumbitBean.recreationDegree.toString())//旅游观赏价值
                    mBinding.layoutDetailsScoreInfo.etScore2.setText(sumbitBean.valueDegree.toString())//历史文化科学价值
                    mBinding.layoutDetailsScoreInfo.etScore3.setText(sumbitBean.rareDegree.toString())//珍稀奇特度
                    mBinding.layoutDetailsScoreInfo.etScore4.setText(sumbitBean.abundance.toString())//规模和丰度
                    mBinding.layoutDetailsScoreInfo.etScore5.setText(sumbitBean.integrity.toString())//完整性
                    mBinding.layoutDetailsScoreInfo.etScore6.setText(sumbitBean.combinationDegree.toString())//组合度
                    mBinding.layoutDetailsScoreInfo.etScore7.setText(sumbitBean.popularity.toString())//知名度
                    mBinding.layoutDetailsScoreInfo.etScore8.setText(sumbitBean.transportAndFacilities.toString())//区位交通条件
                    mBinding.layoutDetailsScoreInfo.etScore9.setText(sumbitBean.suitableAndUse.toString())
                } else {
                    // Here zero is read as "not yet scored", so a zero score leaves the field
                    // untouched rather than writing "0" into it.
                    if (sumbitBean.environment != 0) {
                        mBinding.layoutDetailsScoreInfo.tvScore10.text = sumbitBean.environment.toString()
                    }
                    if (sumbitBean.recreationDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore1.setText(sumbitBean.recreationDegree.toString())//旅游观赏价值
                    }
                    if (sumbitBean.valueDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore2.setText(sumbitBean.valueDegree.toString())//历史文化科学价值
                    }
                    if (sumbitBean.rareDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore3.setText(sumbitBean.rareDegree.toString())//珍稀奇特度
                    }
                    if (sumbitBean.abundance != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore4.setText(sumbitBean.abundance.toString())//规模和丰度
                    }
                    if (sumbitBean.integrity != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore5.setText(sumbitBean.integrity.toString())//完整性
                    }
                    if (sumbitBean.combinationDegree != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore6.setText(sumbitBean.combinationDegree.toString())//组合度
                    }
                    if (sumbitBean.popularity != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore7.setText(sumbitBean.popularity.toString())//知名度
                    }
                    if (sumbitBean.transportAndFacilities != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore8.setText(sumbitBean.transportAndFacilities.toString())//区位交通条件
                    }
                    if (sumbitBean.suitableAndUse != 0) {
                        mBinding.layoutDetailsScoreInfo.etScore9.setText(sumbitBean.suitableAndUse.toString())
                    }
                }

                sumbitBean.serialNumber?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        mBinding.layoutDetailsBaseInfo.etIndex.setText(sumbitBean.serialNumber)
                    }
                }

                if (!sumbitBean.resourceCharacteristics.isNullOrEmpty()) {
                    mBinding.layoutDetailsBaseInfo.tvCharacter.text = sumbitBean.resourceCharacteristicsName
                    chooseCharacter = TypeNewBean(id = sumbitBean.resourceCharacteristics)
                }

                if (!sumbitBean.functionalProperty.isNullOrEmpty()) {
                    mBinding.layoutDetailsBaseInfo.tvFuction.text = sumbitBean.functionalPropertyName
                    chooseFuctions = TypeNewBean(id = sumbitBean.functionalProperty)
                }

                // A relative path is prefixed with the file host, while anything starting with
                // "http" is used as is. The same URL goes into both url and oldUrl, so an image
                // loaded here starts out matching its previous value.
                if (sumbitBean.pictureAnnex != null && sumbitBean.pictureAnnex!!.isNotEmpty()) {
                    val imgList = arrayListOf<Image>()
                    val uploadList = arrayListOf<ImgBean>()
                    sumbitBean.pictureAnnex?.split(",")?.let {
                        if (it.isNotEmpty()) {
                            for (index in it.indices) {
                                if (!it[index].startsWith("http")) {
                                    imgList.add(
                                        Image(
                                            "https://resource-files.example/file${it[index]}",
                                            "",
                                            0
                                        )
                                    )
                                } else {
                                    imgList.add(Image(it[index], "", 0))
                                }

                                if (!it[index].startsWith("http")) {
                                    uploadList.add(ImgBean().apply {
                                        url = "https://resource-files.example/file${it[index]}"
                                        oldUrl = "https://resource-files.example/file${it[index]}"
                                    })
                                } else {
                                    uploadList.add(ImgBean().apply {
                                        url = it[index]
                                        oldUrl = it[index]
                                    })
                                }
                            }
                        }
                    }
                    // The images go into mImages before initGridView runs, and the upload records
                    // are appended afterwards; uploadImage must already be set, or the non-null
                    // assertion throws.
                    uploadImage!!.imageAdapter.mImages.addAll(imgList)
                    uploadImage!!.initGridView(imgList, true)
                    uploadImage!!.imageAdapter.uploadBackList.addAll(uploadList)
                } else {
                    // With no stored pictures the grid only gets delete enabled, with no items
                    // added.
                    uploadImage!!.setShowDelete(true)
                }
                if (sumbitBean.videoAnnex != null && sumbitBean.videoAnnex!!.isNotEmpty()) {
                    val videoList = arrayListOf<Image>()
                    val videoUploadList = arrayListOf<ImgBean>()

                    sumbitBean.videoAnnex?.split(",")?.let {
                        if (it.isNotEmpty()) {
                            for (index in it.indices) {
                                if (!it[index].startsWith("http")) {
                                    // Only relative video paths pass the full URL as a fourth
                                    // Image argument; absolute ones use the three-argument form
                                    // and get no fourth value.
                                    videoList.add(
                                        Image(
                                            "https://resource-files.example/file${it[index]}",
                                            "",
                                            0,
                                            "https://resource-files.example/file${it[index]}"
                                        )
                                    )
                                } else {
                                    videoList.add(Image(it[index], "", 0))
                                }

                                if (!it[index].startsWith("http")) {
                                    videoUploadList.add(ImgBean().apply {
                                        url = "https://resource-files.example/file${it[index]}"
                                        oldUrl = "https://resource-files.example/file${it[index]}"
                                    })
                                } else {
                                    videoUploadList.add(ImgBean().apply {
                                        url = it[index]
                                        oldUrl = it[index]
                                    })
                                }
                            }
                        }
                    }

                    uploadVideo!!.imageAdapter.mImages.addAll(videoList)
                    uploadVideo!!.initGridView(videoList, true)
                    uploadVideo!!.imageAdapter.uploadBackList.addAll(videoUploadList)

                    // The save bar is shown on both branches, so it appears only after the
                    // record's videos have been handled.
                    mBinding.llSave.visibility = View.VISIBLE
                } else {
                    uploadVideo!!.setShowDelete(true)
                    mBinding.llSave.visibility = View.VISIBLE
                }
            }
        })


        mModel.codeList.observe(this, Observer {
            it?.let { response ->
                if (response.code != null && response.code?.toInt() == 0) {
                    if (response.data == null) {
                        throw NullPointerException()
                    }
                    if (response.data!!.isNotEmpty()) {
                        // Each successful response is appended to list, not replacing it, so a
                        // repeated delivery adds the same types again.
                        list.addAll(response.data!!)
                    }
                }

            }
        })

        // 提交结果
        mModel.result.observe(this, Observer { it ->
            Timber.e("提交结果=" + it.toString())
            if (it != null && it.code != null && it.code?.toInt() == 0) {
                Toast.makeText(this@WriteActivity, "提交成功", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                // After a successful submit the matching local record is removed. A draft is
                // removed by beanID, and an edited record by id read as a Long, so an id that is
                // not numeric throws NumberFormatException here.
                if (beanID != -1L) {
                    getSubmitResourceDatabase(this).deleteData(beanID)
                }
                if (!id.isNullOrEmpty()) {
                    getSubmitResourceDatabase(this).deleteData(id!!.toLong())
                }
                finish()
            } else {
                // 错误提示
                Toast.makeText(this@WriteActivity, it.message.toString(), Toast.LENGTH_SHORT).show()

            }
        })
        mModel.saveResult.observe(this, Observer {
            // A save counts as done only when the returned text contains "成功"; any other text
            // shows nothing.
            if (it.contains("成功")) {
                WindowUtils.kindlyReminderWindow(
                    this,
                    "溫馨提示",
                    "您填写的资料已成功保存至草稿箱。",
                    false,
                    object : WindowUtils.WindowBack {
                        override fun onClick() {
                        }

                    })
            }
        })
        mModel.details.observe(this, Observer {
            // Log and audit entries are appended to the adapters, so a repeated details delivery
            // shows each entry twice. When a list is empty its section and toggle are both hidden.
            if (it?.operationLogList != null && !it?.operationLogList.isNullOrEmpty()) {
                logAdapter.add(it?.operationLogList!!)
                logAdapter.notifyDataSetChanged()
                mBinding.tvLogInfo.visibility = View.VISIBLE
                mBinding.tvLogInfo?.isSelected = false
            } else {
                mBinding.layoutDetailsLogInfo.llLog.visibility = View.GONE
                mBinding.tvLogInfo.visibility = View.GONE
            }

            if (it?.auditLogList != null && !it?.auditLogList.isNullOrEmpty()) {
                verifyAdapter.add(it?.auditLogList!!)
                verifyAdapter.notifyDataSetChanged()
                mBinding.tvVerifyInfo.visibility = View.VISIBLE
                mBinding.tvVerifyInfo.isSelected = false
            } else {
                mBinding.layoutDetailsVerifyInfo.llVerify.visibility = View.GONE
                mBinding.tvVerifyInfo.visibility = View.GONE
            }
        })

        mModel.fuctionDatas.observe(this, Observer {
            // Each picker is built once, from the first non-empty delivery, and reads the current
            // choice at that moment. The detail data should set chooseFuctions and chooseCharacter
            // before the option lists arrive if the picker is to start on the stored choice.
            if (functionPicker == null) {
                //条件选择器，可单层、二级、三级联动
                if (it != null && it.isNotEmpty()) {
                    functionPicker = TimePickerUtils.getOptionsPickerView(this, it, chooseFuctions)
                }
            }
        })

        mModel.characterDatas.observe(this, Observer {
            if (characterPicker == null) {
                //条件选择器，可单层、二级、三级联动
                if (it != null && it.isNotEmpty()) {
                    characterPicker = TimePickerUtils.getCharacterPickerView(this, it, chooseCharacter)
                }
            }
        })
    }
}
