/*
 * Handles the submit action of SubmitActivity as an extension function and picks one of two paths
 * from the state of the resource held in mModel. In state 1 it only opens a confirmation dialog,
 * and the dialog's callback does the reporting. In any other state it builds the classification
 * strings, checks every required form field, and sends one SumbitResourceBean through
 * mModel.commitSubmit before closing the activity. The activity's StringBuilders mMainClass,
 * mSubClass and mClassName are shared state that this code clears and refills on each call. When
 * input is missing, it shows a short toast and leaves the form open.
 */
package com.dravevel.resource.resource.investigation.ui

import android.widget.Toast
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean
import com.dravevel.resource.resource.investigation.utils.WindowUtils

/**
 * mModel.resource.get() is dereferenced with !!, so calling this before the model holds a resource
 * throws NullPointerException.
 */
fun SubmitActivity.reportOrCommit(){
    // With resource state 1 nothing is validated or built here; the reminder dialog decides, and
    // only its confirm path reports the resource through the model.
    if(mModel.resource.get()!!.state==1){
        // The arguments are the title, the message, a boolean flag and the callback, and the
        // callback gets the activity so it can report through it.
        WindowUtils.kindlyReminderWindow(
            this,
            "提示",
            "是否将资源上报至区县进行审核？",
            true,
            SubmitReportConfirmCallback(this)
        )
    }else{
        // The first code is always included and the others are added only when filled, so "A", ""
        // and "C" become "A,C". If the first code is empty, the result can begin with a comma, as
        // in ",B".
        val typeCodes = "${mBinding.layoutBaseInfo.etTypeCode1.text}" +
                "${if(mBinding.layoutBaseInfo.etTypeCode2.text.isEmpty()){""}else{",${mBinding.layoutBaseInfo.etTypeCode2.text}"}}" +
                "${if(mBinding.layoutBaseInfo.etTypeCode3.text.isEmpty()){""}else{",${mBinding.layoutBaseInfo.etTypeCode3.text}"}}"
        // Each filled type appends one entry to all three builders, so the three lists stay the
        // same length and aligned by position; they start empty on every tap.
        mMainClass.clear(); mSubClass.clear(); mClassName.clear()
        // A slot counts only when its type field is non-empty, and its main class, subclass and
        // label all come from that same slot.
        if(type1.isNotEmpty()&&type1.length>0){
            mMainClass.append(mainType1).append(",")
            mSubClass.append(type1).append(",")
            mClassName.append(mBinding.layoutBaseInfo.tvType1.text).append(",")
        }
        if(type2.isNotEmpty()&&type2.length>0){
            mMainClass.append(mainType2).append(",")
            mSubClass.append(type2).append(",")
            mClassName.append(mBinding.layoutBaseInfo.tvType2.text).append(",")
        }
        if(type3.isNotEmpty()&&type3.length>0){
            mMainClass.append(mainType3).append(",")
            mSubClass.append(type3).append(",")
            mClassName.append(mBinding.layoutBaseInfo.tvType3.text).append(",")
        }
        // Each append leaves a trailing comma, so "x,y," becomes "x,y". The guard stops
        // deleteCharAt(-1) on an empty builder, which would throw.
        if(mSubClass.isNotEmpty()&&mSubClass.isNotEmpty()){
            mSubClass.deleteCharAt(mSubClass.length - 1)
        }
        if(mClassName.isNotEmpty()&&mClassName.isNotEmpty()){
            mClassName.deleteCharAt(mClassName.length - 1)
        }
        if(mMainClass.isNotEmpty()&&mMainClass.isNotEmpty()){
            mMainClass.deleteCharAt(mMainClass.length - 1)
        }
        var mainClasses=""
        var subClasses=""
        var classNames=""
        // When no type slot is filled, the three values stored on the resource are reused. If any
        // of them is null, the !! throws.
        if(mMainClass.isNullOrEmpty()){
            mainClasses=mModel.resource.get()!!.mainClass!!
            subClasses=mModel.resource.get()!!.subClass!!
            classNames=mModel.resource.get()!!.className!!
        }else{
            mainClasses=mMainClass.toString()
            subClasses=mSubClass.toString()
            classNames=mClassName.toString()
        }
        // Every listed field must be filled. The coordinates must be non-null and non-zero on both
        // axes. The three pickers must show something other than 请选择. The image upload must give a
        // non-empty path. Score fields and the video are not checked.
        if(mBinding.layoutBaseInfo.tvResourceName.text.isNotEmpty()&&
            mBinding.layoutBaseInfo.etAddress.text.isNotEmpty()&&
            latlng?.latitude!=null&&latlng?.latitude!=0.0&& latlng != null &&latlng?.longitude!=0.0&&
            mainClasses.isNotEmpty() &&
            subClasses.isNotEmpty() &&
            classNames.isNotEmpty() &&
            mBinding.layoutBaseInfo.etIndex.text.isNotEmpty() &&  mBinding.layoutBaseInfo.tvResourceComplex.text .toString()!="请选择"&&
            mBinding.layoutBaseInfo.tvResourceNew.text.isNotEmpty()&&
            mBinding.layoutBaseInfo.etFeatureInfo.text.isNotEmpty() &&
            mBinding.layoutBaseInfo.etAreaInfo.text.isNotEmpty() &&
            mBinding.layoutBaseInfo.etManagerInfo.text.isNotEmpty() &&
            mBinding.layoutSafeInfo.tvChooseEnvironment.text.toString()!="请选择" &&
            mBinding.layoutSafeInfo.tvChooseSafe.text.toString()!="请选择"&&
            !uploadImage?.getPath("https://resource.example/file").isNullOrEmpty() &&
            mBinding.layoutFillInfo.idfiEtUser.text.isNotEmpty() &&
            mBinding.layoutFillInfo.idfiEtTime.text.isNotEmpty())
        {
            // When the complex picker reads 是, the complex description becomes required. This
            // check runs after the main one, so it shows the same toast separately.
            if((mBinding.layoutBaseInfo.tvResourceComplex.text).toString()=="是" && mBinding.layoutBaseInfo.etComplexInfo.text.isEmpty()){
                Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show()
                return
            }
            mModel.commitSubmit(
                SumbitResourceBean().apply {
                    // A beanID of -1L selects the activity's own id property instead.
                    if(beanID!=-1L){
                        id = beanID
                    }else{
                        id = this@reportOrCommit.id.toLong() }
                    name = mBinding.layoutBaseInfo.tvResourceName.text.toString()
                    administrativeAddress = mBinding.layoutBaseInfo.etAddress.text.toString()
                    region = "" //行政区域
                    // The validation above has already rejected null or zero coordinates, so the
                    // 0.0 fallbacks do not change what is sent here.
                    longitude = latlng?.longitude?:0.0
                    latitude = latlng?.latitude?:0.0
                    codes = typeCodes
                    serialNumber = mBinding.layoutBaseInfo.etIndex.text.toString()
                    mainClass = mainClasses
                    subClass = subClasses
                    className = classNames
                    otherCode = ""
                    // Yes/no pickers map to 1 only for the exact text 是, and any other text gives
                    // 0.
                    complex =
                        if((mBinding.layoutBaseInfo.tvResourceComplex.text).toString()=="是") 1 else 0
                    newDiscovery =
                        if((mBinding.layoutBaseInfo.tvResourceNew.text).toString()=="是") 1 else  0 //是否新发现
                    complexFound =
                        mBinding.layoutBaseInfo.etComplexInfo.text.toString()//复合情况描述 复合文物保护单位或其他资源情况
                    natureAndFeature = mBinding.layoutBaseInfo.etFeatureInfo.text.toString()
                    regionInOutCondition =
                        mBinding.layoutBaseInfo.etAreaInfo.text.toString()
                    managementState =
                        mBinding.layoutBaseInfo.etManagerInfo.text.toString()
                    //资源评价
                    recreationDegree =
                        mBinding.layoutScoreInfo.etScore1.text.toString().toIntOrNull() ?: 0//休闲度
                    // Each score is parsed with toIntOrNull, so blank or non-numeric input such as
                    // "7a" is sent as 0 instead of failing.
                    valueDegree =
                        mBinding.layoutScoreInfo.etScore2.text.toString().toIntOrNull() ?: 0
                    rareDegree =
                        mBinding.layoutScoreInfo.etScore3.text.toString().toIntOrNull() ?: 0
                    abundance =
                        mBinding.layoutScoreInfo.etScore4.text.toString().toIntOrNull() ?: 0
                    integrity =
                        mBinding.layoutScoreInfo.etScore5.text.toString().toIntOrNull() ?: 0
                    combinationDegree = mBinding.layoutScoreInfo.etScore6.text.toString().toIntOrNull() ?: 0
                    popularity =
                        mBinding.layoutScoreInfo.etScore7.text.toString().toIntOrNull() ?: 0
                    transportAndFacilities =
                        mBinding.layoutScoreInfo.etScore8.text.toString().toIntOrNull() ?: 0
                    suitableAndUse =
                        mBinding.layoutScoreInfo.etScore9.text.toString().toIntOrNull() ?: 0
                    // 安全卫生
                    environmentalIssues =
                        if((mBinding.layoutSafeInfo.tvChooseEnvironment.text).toString()=="是") 1 else 0 //周边主要环境问题
                    // Like the environment flag, this becomes 1 only when the safety picker reads
                    // 是.
                    hiddenDanger =
                        if((mBinding.layoutSafeInfo.tvChooseSafe.text).toString()=="是") 1 else 0 //管理隐患

                    //图片附件
                    pictureAnnex = uploadImage?.getPath("https://resource.example/file") ?: ""
                    //视频附件
                    videoAnnex = uploadVideo?.getPath("https://resource.example/file") ?: ""
                    //填报人
                    fillUser = mBinding.layoutFillInfo.idfiEtUser.text.toString()
                    //填报时间
                    fillInTime = mBinding.layoutFillInfo.idfiEtTime.text.toString()
                },this@reportOrCommit

            )
            // finish() runs right after commitSubmit returns, and the activity does not wait for
            // any result of the submission.
            finish()
        }else{
            // Any failed required field leads here, with no hint of which one, and the form keeps
            // its input.
            Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show()
        }
    }
}

