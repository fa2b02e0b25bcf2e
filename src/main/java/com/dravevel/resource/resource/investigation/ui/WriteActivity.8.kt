package com.dravevel.resource.resource.investigation.ui

import android.view.Gravity
import android.widget.Toast
import com.amap.api.maps.model.LatLng
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.provider.network.investigation.bean.TypeBean
import com.dravevel.provider.network.investigation.bean.TypeNewBean
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityWriteBinding
import com.dravevel.resource.resource.investigation.model.WriteViewModel
import com.dravevel.resource.resource.investigation.utils.ResourceUtils
import me.nereo.multi_image_selector.bean.Image
import me.nereo.multi_image_selector.bean.ImgBean
import me.nereo.multi_image_selector.upload.UploadUtil
import timber.log.Timber

/**
 * Form for filling in one resource survey record. submit() only installs the commit button's click
 * handler; the record is validated and sent when the button is tapped.
 */
class WriteActivity : BaseActivity<ActivityWriteBinding, WriteViewModel>() {
    @JvmField
    var id: String = ""
    @JvmField
    var beanID: Long = -1

    var uploadImage: UploadUtil? = null
    var uploadVideo: UploadUtil? = null

    private var list: java.util.ArrayList<TypeBean> = arrayListOf()

    //功能属性
    var chooseFuctions: TypeNewBean? = null

    //特色资源类型
    var chooseCharacter: TypeNewBean? = null

    var selectLat: LatLng? = null

    var mMainClass: StringBuilder = StringBuilder()
    var mSubClass: StringBuilder = StringBuilder()
    var mClassName: StringBuilder = StringBuilder()

    override fun bindLayout(): Int {
        return R.layout.activity_write
    }

    override fun initParam() {
        super.initParam()
        // Clears the three sub-type codes so a reopened form starts with no sub-type picked. The
        // submit checks treat "" and "-1" alike as no choice.
        type1 = ""
        type2 = ""
        type3 = ""

    }

    fun submit() {
        mBinding.tvCommit.setOnClickListener {
            // The builders are fields that live across taps, so they are cleared first. Without
            // this, a second tap after a failed check would append the codes again and send them
            // twice.
            mMainClass.clear()
            mSubClass.clear()
            mClassName.clear()

            // With no new first type picked, the stored subClass is split on commas and each
            // non-empty code must be six characters long. For example "110101,1102" is rejected,
            // "110101,120203" passes.
            if (type1.isEmpty() && mModel.resource.get()!!.subClass!!.isNotEmpty()) {
                var cc = mModel.resource.get()!!.subClass!!.split(",")
                for (c in cc) {
                    Timber.e("类型--" + c.toString())
                    if (c.isNotEmpty() && c.length != 6) {
                        Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).apply {
                            show()
                            setGravity(Gravity.CENTER, 0, 0)
                        }
                        return@setOnClickListener
                    }

                }

            }

            if (chooseFuctions == null) {
                Toast.makeText(this, "功能属性类型", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }
            if (chooseCharacter == null) {
                Toast.makeText(this, "特色资源类型", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }
            // Each picked type adds its main code, sub-code and shown label, each followed by a
            // comma. The last comma is cut off below, so types 1 and 2 give "110101,120203".
            if (type1.isNotEmpty() && type1 != "-1") {
                Timber.e("leixing---" + type1.toString())
                if (type1 == "-1") {
                    Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
                if (type1.length != 6) {
                    Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }

                    return@setOnClickListener
                }

                mMainClass.append(mainType1).append(",")
                mSubClass.append(type1).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType1.text).append(",")

            }
            if (type2.isNotEmpty() && type2 != "-1") {
                if (type2.length != 6) {
                    Toast.makeText(this, "请选择类型II", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
                mMainClass.append(mainType2).append(",")
                mSubClass.append(type2).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType2.text).append(",")

            }
            if (type3.isNotEmpty() && type3 != "-1") {
                if (type3.length != 6) {
                    Toast.makeText(this, "请选择类型III", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
                mMainClass.append(mainType3).append(",")
                mSubClass.append(type3).append(",")
                mClassName.append(mBinding.layoutDetailsBaseInfo.tvType3.text).append(",")

            }
            // Cuts the trailing comma left by the last append. The check keeps deleteCharAt from
            // running on an empty builder.
            if (mSubClass.isNotEmpty()) {
                mSubClass.deleteCharAt(mSubClass.length - 1)
            }
            if (mClassName.isNotEmpty()) {
                mClassName.deleteCharAt(mClassName.length - 1)
            }
            if (mMainClass.isNotEmpty()) {
                mMainClass.deleteCharAt(mMainClass.length - 1)
            }
            var mainClass = ""
            var subClass = ""
            var className = ""
            // If no type was picked in this session, the codes and label already on the loaded
            // resource are sent unchanged. Otherwise the new picks replace all three of them.
            if (mMainClass.isEmpty()) {
                mainClass = mModel.resource.get()!!.mainClass!!
                subClass = mModel.resource.get()!!.subClass!!
                className = mModel.resource.get()!!.className!!
            } else {
                mainClass = mMainClass.toString()
                subClass = mSubClass.toString()
                className = mClassName.toString()
            }

            val uploadUtils = ResourceUtils()
            // The image list is copied into a fresh ArrayList before the check. The cast is on a
            // nullable value, so it throws when uploadImage or its adapter is null instead of
            // skipping the check.
            if (!uploadUtils.isUploading(
                            ArrayList<Image>().apply {
                                addAll(uploadImage?.imageAdapter?.mImages as ArrayList<Image>)
                            },
                            uploadImage?.imageAdapter?.uploadBackList as ArrayList<ImgBean>)) {
                Toast.makeText(this, "图片正在上传中，请稍后提交~", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }
            // Same check for videos. Submission stops while either list is still uploading.
            if (!ResourceUtils().isUploading(
                            ArrayList<Image>().apply {
                                addAll(uploadVideo?.imageAdapter?.mImages as ArrayList<Image>)
                            },
                            uploadVideo?.imageAdapter?.uploadBackList as ArrayList<ImgBean>)) {
                Toast.makeText(this, "视频正在上传中，请稍后提交~", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }


            // A location counts as missing when latitude or longitude is exactly 0.0, not only
            // when selectLat is null. The score fields are trimmed, so blank input also fails; the
            // other text fields are not trimmed.
            if ((mBinding.layoutDetailsBaseInfo.etAddress.text?.toString()?.isEmpty()
                            ?: true)
                    || selectLat == null
                    || selectLat!!.latitude == 0.0
                    || selectLat!!.longitude == 0.0
                    || mainClass.isEmpty()
                    || subClass.isEmpty()
                    || className.isEmpty()
                    || (mBinding.layoutDetailsBaseInfo.etFeatureInfo.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsBaseInfo.etAreaInfo.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsBaseInfo.etManagerInfo.text?.toString()?.isEmpty()
                            ?: true)
                    || (uploadImage?.getPath("https://files.example/file")?.isEmpty()
                            ?: true)
                    || (mBinding.layouteDetailsFillInfo.etFillUser.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layouteDetailsFillInfo.tvFillTime.text?.toString()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore1.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore2.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore3.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore4.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore5.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore6.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore7.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore8.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.etScore9.text?.toString()?.trim()?.isEmpty()
                            ?: true)
                    || (mBinding.layoutDetailsScoreInfo.tvScore10.text?.toString()?.trim()?.isEmpty()
                            ?: true)
            ) {
                Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }

                return@setOnClickListener
            }
            // A total score above 74 requires a video
            if (total > 74) {
                // The video is tested with the same getPath call and prefix used to build
                // videoAnnex below.
                if ((uploadVideo?.getPath("https://files.example/file")?.isEmpty() ?: true)) {
                    Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).apply {
                        show()
                        setGravity(Gravity.CENTER, 0, 0)
                    }
                    return@setOnClickListener
                }
            }

            // These two count warnings show a toast but do not return, so the record is still
            // submitted with more than one video or two images. Both !! throw if the uploader or
            // its list is null.
            if (uploadVideo?.imageAdapter?.uploadBackList?.size!! > 1) {
                Toast.makeText(this, "视频数量超过1个，请删除", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
            }
            if (uploadImage?.imageAdapter?.uploadBackList?.size!! > 2) {
                Toast.makeText(this, "图片数量超过2个，请删除", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
            }
            // A complex answer of yes needs its description text; no leaves the field optional.
            if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked && mBinding.layoutDetailsBaseInfo.etComplexInfo.text?.toString()?.isEmpty()!!) {
                Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).apply {
                    show()
                    setGravity(Gravity.CENTER, 0, 0)
                }
                return@setOnClickListener
            }

            mModel.commitData(this, SumbitResourceBean().apply {
                // A beanID other than -1 wins over the string id. When beanID is -1, id is parsed
                // with toLong(), which throws NumberFormatException if id is "" or not a number.
                if (beanID != -1L) {
                    this.id = beanID!!
                } else {
                    this.id = this@WriteActivity.id.toLong()
                }
                if (chooseCharacter != null) {
                    this.resourceCharacteristics = chooseCharacter!!.VALUE
                }
                if (chooseFuctions != null) {
                    this.functionalProperty = chooseFuctions!!.VALUE
                }
                this.name = mBinding.layoutDetailsBaseInfo.tvResourceName.text.toString()
                this.administrativeAddress = mBinding.layoutDetailsBaseInfo.etAddress.text.toString()
                this.region = ""
                // selectLat is known to be non-null and non-zero here because the check above
                // returned otherwise. The map coordinates are converted by ResourceUtils.GaoToTian
                // before being stored, and the converted values are sent, not the raw pick.
                var latL = ResourceUtils().GaoToTian(selectLat?.latitude ?: 0.0, selectLat?.longitude
                        ?: 0.0)
                Timber.e("高德转天地---》" + latL!!.latitude + "," + latL!!.longitude)
                this.longitude = latL!!.longitude //经度
                this.latitude = latL!!.latitude
                this.serialNumber =
                        mBinding.layoutDetailsBaseInfo.etIndex.text.toString()
                this.mainClass = mainClass
                this.subClass = subClass
                this.className = className
                this.otherCode = ""
                this.complex =
                        if (mBinding.layoutDetailsBaseInfo.rbtnComplexYes.isChecked) 1 else 0
                this.newDiscovery = if (mBinding.layoutDetailsBaseInfo.rbtnNewDiscoveryYes.isChecked) 1 else 0
                this.complexFound = mBinding.layoutDetailsBaseInfo.etComplexInfo.text.toString()
                this.natureAndFeature =
                        mBinding.layoutDetailsBaseInfo.etFeatureInfo.text.toString()
                this.regionInOutCondition = mBinding.layoutDetailsBaseInfo.etAreaInfo.text.toString()
                this.managementState =
                        mBinding.layoutDetailsBaseInfo.etManagerInfo.text.toString()
                // toInt() throws on anything that is not a whole number. The check above only
                // proves the field is not blank, so input like "8.5" would crash here.
                this.recreationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore1.text.toString().toInt()
                this.valueDegree = mBinding.layoutDetailsScoreInfo.etScore2.text.toString().toInt()
                this.rareDegree = mBinding.layoutDetailsScoreInfo.etScore3.text.toString().toInt()
                this.abundance = mBinding.layoutDetailsScoreInfo.etScore4.text.toString().toInt()
                this.integrity = mBinding.layoutDetailsScoreInfo.etScore5.text.toString().toInt()
                this.combinationDegree =
                        mBinding.layoutDetailsScoreInfo.etScore6.text.toString().toInt()
                this.popularity = mBinding.layoutDetailsScoreInfo.etScore7.text.toString().toInt()
                this.transportAndFacilities =
                        mBinding.layoutDetailsScoreInfo.etScore8.text.toString().toInt()
                this.suitableAndUse = mBinding.layoutDetailsScoreInfo.etScore9.text.toString().toInt()
                this.environment = mBinding.layoutDetailsScoreInfo.tvScore10.text.toString().toInt()
                // total1, total2 and total are read as they are at tap time; this handler does not
                // recompute them from the score fields.
                this.elementsTotalScore = total1
                this.developmentTotalScore = total2
                this.totalScore = total
                this.environmentalIssues =
                        if (mBinding.layoutDetailsSafeInfo.rbtnEnvironmentYes.isChecked) 1 else 0
                this.hiddenDanger = if (mBinding.layoutDetailsSafeInfo.rbtnSafeYes.isChecked) 1 else 0
                this.pictureAnnex = uploadImage?.getPath("https://files.example/file") ?: ""
                this.videoAnnex = uploadVideo?.getPath("https://files.example/file") ?: ""
                // 1/0 flags follow whether getPath gives a non-empty string. The !! throws if the
                // uploader is null, but the earlier checks already require both uploaders to
                // exist.
                this.hasPicture = if (uploadImage?.getPath(
                                "https://files.example/file")!!.isNotEmpty()) 1 else 0
                this.hasVideo = if (uploadVideo?.getPath(
                                "https://files.example/file")!!.isNotEmpty()) 1 else 0
                this.fillUser = mBinding.layouteDetailsFillInfo.etFillUser.text.toString()
                this.fillInTime =
                        mBinding.layouteDetailsFillInfo.tvFillTime.text.toString()

                // State is copied from the loaded resource, so submitting does not change it here.
                this.state = mModel.resource.get()!!.state
            })
        }

    }

}
