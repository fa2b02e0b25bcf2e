/*
 * Holds one resource survey record as a mutable, Serializable set of properties: identity,
 * location, classification codes, descriptive text, integer scores, attachments, and audit and
 * report state. Every property has a default, so the no-argument constructor yields a usable
 * object that callers then fill field by field. Four obtain methods turn the tri-state yes/no
 * flags into display labels. toString renders the record as a one-line text dump. No method here
 * computes or checks the scores, so the totals are stored exactly as set.
 */
package com.dravevel.provider.network.investigation.bean

import java.io.Serializable

/**
 * 设计思路：
 *   提交资源信息
 */
class SumbitResourceBean : Serializable {

    var id: Long = 0//资源ID
    var name: String? = null//资源名称
    var environment: Int = 0//环境容量
    var administrativeAddress: String? = null//所在行政区
    var region: String? = null//所在区域
    var longitude: Double = 0.toDouble()//经度
    var latitude: Double = 0.toDouble()//纬度
    var mainClass: String? = null//主类代码
    var subClass: String? = null//  亚类代码
    var className: String? = null//基本类型代码
    var codes: String? = null//国标代码
    var otherCode: String? = null//其它代码
    var grade: String? = null//资源等级
    var gradeName: String? = null//资源等级名称
    var hasPicture: Int?=null//图片
    var hasVideo: Int?=null//视频
    var surveyUser: String? = null//调查人姓名
    var surveyUserId: String? = null//调查人id
    /**
     * The default 2 is neither 1 nor 0, so obtainComplex returns 请选择 (please choose) until a real
     * answer is stored.
     */
    var complex: Int = 2//是否复合---1 是   0 否  ---默认2
    /**
     * Null here, like any value other than 1 or 0, makes obtainNewDiscovery fall through to the
     * 请选择 prompt.
     */
    var newDiscovery: Int? = null//是否新发现
    var complexFound: String? = null//复合/发现原因
    var natureAndFeature: String? = null// 性质与特征
    var resourceCharacteristicsName:String? = null//资源特色名称
    var functionalPropertyName:String? = null//功能属性
    var functionalProperty: String? = null//功能属性
    var resourceCharacteristics: String? = null//资源特色
    var regionInOutCondition: String? = null//区域外部条件
    var managementState: String? = null//经营管理现状及评述
    var recreationDegree: Int = 0//游憩使用价值
    var valueDegree: Int = 0//历史文化科研教育欣赏价值
    var rareDegree: Int = 0//珍稀奇特度
    var abundance: Int = 0//丰度
    var integrity: Int = 0//完整性
    var combinationDegree: Int = 0//组合度
    var popularity: Int = 0//知名度
    var transportAndFacilities: Int = 0//交通与设施状况
    var suitableAndUse: Int = 0//适宜与利用
    /**
     * Stored as assigned: nothing in this class adds the scores above into this value, and nothing
     * fills developmentTotalScore or totalScore either.
     */
    var elementsTotalScore: Int = 0//要素总得分
    /**
     * A default of 2 here and in hiddenDanger means unanswered, because the matching obtain
     * methods send 2 to their else branch. For example, hiddenDanger = 2 yields 请选择.
     */
    var environmentalIssues: Int = 2//环境问题----------
    var hiddenDanger: Int = 2//安全隐患----------
    var developmentTotalScore: Int = 0//开发条件总得分
    var totalScore: Int = 0//总得分
    var resourceOrigin: String? = null
    //很多图片拼起来的
    var pictureAnnex: String? = null
    /**
     * Unlike pictureAnnex, this property is non-null. toString prints it inside single quotes, and
     * it is the only field quoted that way.
     */
    var videoAnnex: String = ""

    var serialNumber:String? = ""

    /**
     * The three audit levels are nullable, so null can be told apart from 0.
     */
    var countyAudit: Int? = null
    var cityAudit: Int? = null
    var provinceAudit: Int? = null

    var state: Int = 0
    var createdUser: String? = null
    var reportState: Int? = null

    var fillUser: String? = null//填报人
    var fillInTime: String? = null

    /**
     * Maps 1 to 是 (yes), 0 to 否 (no), and anything else, including the default 2, to 请选择. The
     * other three obtain methods use the same mapping on their own field.
     */
    fun obtainComplex():String {
        return when (complex) {
            1 -> "是"
            0 -> "否"
            else -> "请选择"
        }
    }

    fun obtainNewDiscovery():String {
        return when (newDiscovery) {
            1 -> "是"
            0 -> "否"
            else -> "请选择"
        }
    }

    fun obtainEnvironmentalIssues():String {
        return when (environmentalIssues) {
            1 -> "是"
            0 -> "否"
            else -> "请选择"
        }
    }


    fun obtainHiddenDanger():String {
        return when (hiddenDanger) {
            1 -> "是"
            0 -> "否"
            else -> "请选择"
        }
    }

    /**
     * Concatenates most properties into one line. surveyUser, surveyUserId, serialNumber, the
     * three totals and several characteristic and property fields are not included.
     */
    override fun toString(): String {
        return "SumbitResourceBean(id=$id, name=$name," +
                "environment=$environment, " +
                "administrativeAddress=$administrativeAddress," +
                " region=$region, longitude=$longitude," +
                " " +
                "latitude=$latitude, mainClass=$mainClass," +
                " subClass=$subClass, className=$className," +
                " codes=$codes, otherCode=$otherCode," +
                " grade=$grade," +
                " gradeName=$gradeName, complex=$complex," +
                " newDiscovery=$newDiscovery, complexFound=$complexFound," +
                " natureAndFeature=$natureAndFeature," +
                " regionInOutCondition=$regionInOutCondition, " +
                "managementState=$managementState, " +
                "recreationDegree=$recreationDegree, " +
                "valueDegree=$valueDegree, " +
                "rareDegree=$rareDegree, " +
                "abundance=$abundance, " +
                "integrity=$integrity, " +
                "combinationDegree=$combinationDegree, " +
                "popularity=$popularity, " +
                "transportAndFacilities=$transportAndFacilities, " +
                "suitableAndUse=$suitableAndUse, " +
                "environmentalIssues=$environmentalIssues, " +
                "hiddenDanger=$hiddenDanger, " +
                "videoAnnex='$videoAnnex', " +
                "countyAudit=$countyAudit, " +
                "cityAudit=$cityAudit, " +
                "provinceAudit=$provinceAudit, " +
                "state=$state, " +
                "createdUser=$createdUser, " +
                "resourceOrigin=$resourceOrigin, " +
                "hasPicture=$hasPicture, " +
                "hasVideo=$hasVideo, " +
                "reportState=$reportState, " +
                "pictureAnnex=$pictureAnnex, " +
                "fillUser=$fillUser, " +
                "fillInTime=$fillInTime" +
                ")"
    }
}
