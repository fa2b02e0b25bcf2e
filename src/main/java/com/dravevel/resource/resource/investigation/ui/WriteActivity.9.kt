package com.dravevel.resource.resource.investigation.ui

import com.amap.api.maps.model.LatLng
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.provider.network.investigation.bean.TypeNewBean
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import me.nereo.multi_image_selector.upload.UploadUtil
import timber.log.Timber

class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {
    @JvmField
    var id = ""
    @JvmField
    var beanID: Long = -1

    var mClassName: StringBuilder = StringBuilder() // 类
    var chooseCharacter: TypeNewBean? = null
    var chooseFuctions: TypeNewBean? = null
    var selectLat: LatLng? = null
    var uploadImage: UploadUtil? = null
    var uploadVideo: UploadUtil? = null

    /**
     *  保存上传信息
     */
    fun saveData() {

        // mMainClass, mSubClass and mClassName are never cleared here, so a second tap appends the
        // same types again after the first tap's values.
        mBinding.tvSave.setOnClickListener {
            // Each selected type adds one entry to all three builders, so their comma-separated
            // lists stay aligned by position, e.g. types 1 and 3 chosen give "a,c" in each.
            if (type1.isNotEmpty()) {
                mMainClass.append(mainType1).append(",")
                mSubClass.append(type1).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType1.text).append(",")
            }
            if (type2.isNotEmpty()) {
                mMainClass.append(mainType2).append(",")
                mSubClass.append(type2).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType2.text).append(",")
            }
            if (type3.isNotEmpty()) {
                mMainClass.append(mainType3).append(",")
                mSubClass.append(type3).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType3.text).append(",")
            }

            // Drops the trailing comma left by the last append; the length check keeps an empty
            // builder from throwing on deleteCharAt(-1).
            if (mSubClass.length > 0){
                mSubClass.deleteCharAt(mSubClass.length - 1)
            }
            if (mClassName.length > 0){
                mClassName.deleteCharAt(mClassName.length - 1)
            }
            if (mMainClass.length > 0){
                mMainClass.deleteCharAt(mMainClass.length - 1)
            }
            var mainClass = ""
            var subClass = ""
            var className = ""
            // With no type chosen in this screen, the loaded resource's existing classes are sent
            // unchanged; those fields must be non-null or the !! throws.
            if (mMainClass.isEmpty()) {
                mainClass = mModel.getResource().get()!!.mainClass!!
                subClass = mModel.getResource().get()!!.subClass!!
                className = mModel.getResource().get()!!.className!!
            } else {
                mainClass = mMainClass.toString()
                subClass = mSubClass.toString()
                className = mClassName.toString()
            }
            mModel.saveData(this@WriteActivity, SumbitResourceBean().apply {
                if (chooseCharacter != null) this.resourceCharacteristics = chooseCharacter?.VALUE
                if (chooseFuctions != null) this.functionalProperty = chooseFuctions?.VALUE
                // beanID of -1 means no record id was set, so the string id is used instead; it
                // must then parse as a Long or toLong throws.
                if (beanID != -1L) {
                    this.id = beanID
                } else {
                    this.id = this@WriteActivity.id.toLong()
                }
                Timber.e("id-" + id)
                this.name = mBinding.layoutDetailsBaseInfo.tvResourceName.text.toString()
                this.administrativeAddress = mBinding.layoutDetailsBaseInfo.etAddress.text.toString()
                this.region = mModel.getResource().get()!!.region
                // Without a picked location, 0.0 is sent for both coordinates rather than leaving
                // them unset.
                this.longitude = selectLat?.longitude ?: 0.0
                this.latitude = selectLat?.latitude ?: 0.0
                this.serialNumber = mBinding.layoutDetailsBaseInfo.etIndex.text.toString()
                this.mainClass = mainClass
                this.subClass = subClass
                this.className = className
                this.otherCode = ""
                //基本信息
                //是否是复合用途
                this.complex = if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked) 1 else 0
                //是否新发现
                this.newDiscovery =
                    if (mBinding.layoutDetailsBaseInfo.rbtnNewDiscoveryYes.isChecked) 1 else 0
                //复合情况说明
                this.complexFound = mBinding.layoutDetailsBaseInfo.etComplexInfo.text.toString()
                //现存旅游功能及特点
                this.natureAndFeature = mBinding.layoutDetailsBaseInfo.etFeatureInfo.text.toString()
                //环境及区域条件
                this.regionInOutCondition =
                    mBinding.layoutDetailsBaseInfo.etAreaInfo.text.toString()
                //管理状况
                this.managementState =
                    mBinding.layoutDetailsBaseInfo.etManagerInfo.text.toString()
                //评分表
                if (!mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().equals("")) {
                    // Blank score fields leave the bean's property untouched; a non-blank value
                    // that is not a whole number makes toInt throw.
                    this.recreationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore1.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().equals("")) {
                    this.valueDegree =
                        mBinding.layoutDetailsScoreInfo.etScore2.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().equals("")) {
                    this.rareDegree =
                        mBinding.layoutDetailsScoreInfo.etScore3.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().equals("")) {
                    this.abundance =
                        mBinding.layoutDetailsScoreInfo.etScore4.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().equals("")) {
                    this.integrity =
                        mBinding.layoutDetailsScoreInfo.etScore5.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().equals("")) {
                    this.combinationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore6.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().equals("")) {
                    this.popularity =
                        mBinding.layoutDetailsScoreInfo.etScore7.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().equals("")) {
                    this.transportAndFacilities =
                        mBinding.layoutDetailsScoreInfo.etScore8.text.toString().trim().toInt()
                }
                if (!mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().equals("")) {
                    this.suitableAndUse =
                        mBinding.layoutDetailsScoreInfo.etScore9.text.toString().trim().toInt()
                }
                // The tenth score is read from a TextView rather than an EditText, but follows the
                // same blank-skip and toInt rule.
                if (!mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().trim().equals("")) {
                    this.environment =
                        mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().trim().toInt()
                }

                // total1, total2 and total are taken as already computed; they are not
                // recalculated from the ten scores read above.
                this.elementsTotalScore = total1
                this.developmentTotalScore = total2
                this.totalScore = total
                //安全性
                //是否存在环境问题
                this.environmentalIssues =
                    if (mBinding.layoutDetailsSafeInfo.rbtnEnvironmentYes.isChecked) 1 else 0
                //是否存在安全隐患
                this.hiddenDanger =
                    if (mBinding.layoutDetailsSafeInfo.rbtnSafeYes.isChecked) 1 else 0
                //附件
                this.pictureAnnex = uploadImage?.getPath("https://files.example/file") ?: ""
                this.videoAnnex = uploadVideo?.getPath("https://files.example/file") ?: ""
                // If uploadImage is null, the ?. yields null and !! throws, although pictureAnnex
                // above falls back to "" in that case.
                this.hasPicture = if (uploadImage?.getPath("https://files.example/file")!!.isNotEmpty()) 1 else 0
                // Same as hasPicture: a null uploadVideo throws here, while videoAnnex falls back
                // to "".
                this.hasVideo = if (uploadVideo?.getPath("https://files.example/file")!!.isNotEmpty()) 1 else 0
                //填写信息
                this.fillUser = mBinding.layouteDetailsFillInfo.etFillUser.text.toString()
                // The fill time is sent as the text shown on screen, with no parsing or format
                // check.
                this.fillInTime = mBinding.layouteDetailsFillInfo.tvFillTime.text.toString()
                this.surveyUser = mBinding.layouteDetailsFillInfo.tvWrite.text.toString()
            })
        }
    }
}
