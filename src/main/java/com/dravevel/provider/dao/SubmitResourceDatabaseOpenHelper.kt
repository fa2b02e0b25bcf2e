/*
 * Keeps locally saved resource survey records in one SQLite table through Anko's
 * ManagedSQLiteOpenHelper, with one shared helper reached through getInstance or the top-level
 * submitResourceDatabase property. Every read and write runs inside use, which opens the writable
 * database for the block and serializes access across threads. addData looks up the bean's id
 * first, then either inserts a new row or rewrites every column of the existing one, and reports
 * the outcome only as a status string. getData pages through rows with a partial set of fields for
 * a list, getIdData rebuilds one full record, and getDataCount, deleteData and deleteAllData count
 * and remove rows.
 */
package com.dravevel.provider.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.provider.network.investigation.bean.SumbitResourceBean

import org.jetbrains.anko.db.INTEGER
import org.jetbrains.anko.db.MapRowParser
import org.jetbrains.anko.db.ManagedSQLiteOpenHelper
import org.jetbrains.anko.db.PRIMARY_KEY
import org.jetbrains.anko.db.REAL
import org.jetbrains.anko.db.TEXT
import org.jetbrains.anko.db.createTable
import org.jetbrains.anko.db.delete
import org.jetbrains.anko.db.insert
import org.jetbrains.anko.db.parseList
import org.jetbrains.anko.db.parseOpt
import org.jetbrains.anko.db.parseSingle
import org.jetbrains.anko.db.select

// Database Open Helper
class SubmitResourceDatabaseOpenHelper  //参数1：上下文、参数2：数据库名字，参数3默认null，参数4：版本号
(ctx: Context) : ManagedSQLiteOpenHelper(ctx, "SumbitResource", null, 2) {

    companion object {
        /**
         * Created by the first getInstance call and kept for the life of the process; every later
         * call returns this same object.
         */
        private var instance: SubmitResourceDatabaseOpenHelper? = null

        /**
         * Same text as the database file name passed to the constructor; the schema and all
         * queries reach the table through this constant.
         */
        private val TABLENAME = "SumbitResource"//表名

        /**
         * Synchronized so two threads racing on the first call cannot each build a helper; ctx is
         * used only on that first call and ignored afterwards.
         */
        @Synchronized
        fun getInstance(ctx: Context?): SubmitResourceDatabaseOpenHelper {//获取类的实例
            if (instance == null) {
                // Holding the application context rather than the caller's keeps this long-lived
                // singleton from holding on to an Activity; a null ctx on the first call throws
                // NullPointerException here.
                instance = SubmitResourceDatabaseOpenHelper(ctx!!.applicationContext)
            }
            return instance!!
        }
    }


    // Runs only when the database file does not exist yet. id is INTEGER PRIMARY KEY, which in
    // SQLite makes it the rowid, so each id appears at most once; the false argument omits IF NOT
    // EXISTS. Column names here must match the keys used in addData and in the parsers below.
    override fun onCreate(db: SQLiteDatabase) {
        // 数据库表的创建
        db.createTable(TABLENAME, false,
                "id" to INTEGER + PRIMARY_KEY,
                "name" to TEXT,//资源名称
                "administrativeAddress" to TEXT,//详细地址
                "region" to TEXT,//所属区域
                "longitude" to REAL,//地理坐标经度
                "latitude" to REAL,//地理坐标纬度
                "mainClass" to TEXT,//主类
                "subClass" to TEXT,//亚类
                "className" to TEXT,//类
                "codes" to TEXT,//编码
                "otherCode" to TEXT,//其他编码
                "grade" to TEXT,//建议等级
                "gradeName" to TEXT,//建议等级标签名称
                "complex" to INTEGER,//复合性
                "newDiscovery" to INTEGER,//新发现
                "complexFound" to TEXT,//复合性或新发现其他信息
                "natureAndFeature" to TEXT,//性质与特征
                "regionInOutCondition" to TEXT,//区位条件及区域旅游影响程度
                "managementState" to TEXT,//保护与开发利用现状
                "recreationDegree" to INTEGER,//旅游吸引物吸引等级
                "valueDegree" to INTEGER,//旅游吸引物价值等级
                "rareDegree" to INTEGER,//旅游吸引物珍稀程度
                "abundance" to INTEGER,//丰/富程度等级
                "integrity" to INTEGER,//完整程度
                "combinationDegree" to INTEGER,//组合情况等级
                "popularity" to INTEGER,//知名度等级
                "transportAndFacilities" to INTEGER,//及其通达性等级
                "suitableAndUse" to INTEGER,//使用适宜程度等级
                "environmentalIssues" to INTEGER,//安全解决程度等级
                "hiddenDanger" to INTEGER,//环境安全及灾害隐患等级
                "pictureAnnex" to TEXT,//图片
                "videoAnnex" to TEXT,//视频
                "fillUser" to TEXT,//填报人
                "fillInTime" to TEXT,//提交时间
                "serialNumber" to TEXT,//编号
                "surveyUser" to TEXT,//调查人
                "surveyUserId" to TEXT//调查人id
        )

    }

    // Left empty, so a device holding a version 1 file is marked version 2 with the table
    // unchanged; adding or renaming columns needs statements here as well as in onCreate.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }


    //数据写入
    fun addData(bean: SumbitResourceBean): String {
        // This message is returned when the insert or update throws, or the insert returns -1.
        // Both branches catch every exception and only print it, so callers learn of failure only
        // through this text.
        var msg = "修改数据失败"
        // use opens the writable database, keeps the lookup and the write in one synchronized
        // block, and closes the database when no other use block still holds it.
        this@SubmitResourceDatabaseOpenHelper.use {
            // Chooses between insert and update: parseOpt gives null when no row has this id,
            // otherwise the raw column map; since id is the primary key, at most one row can
            // match.
            val data = select(TABLENAME).whereSimple("id = ?", bean.id.toString()).parseOpt(
                    object : MapRowParser<Map<String, Any?>> {
                        // Returns the map unchanged; only its id entry is read later, as the WHERE
                        // value of the update.
                        override fun parseRow(columns: Map<String, Any?>): Map<String, Any?> = columns
                    })

            if (data == null) {
                try {
                    // Writes the bean's own id into the primary key, so a later addData with the
                    // same id finds this row and takes the update branch.
                    val row = insert(TABLENAME,
                            "id" to bean.id,
                            "name" to bean.name,
                            "administrativeAddress" to bean.administrativeAddress,
                            "region" to bean.region,
                            "longitude" to bean.longitude,
                            "latitude" to bean.latitude,
                            "mainClass" to bean.mainClass,
                            "subClass" to bean.subClass,
                            "className" to bean.className,
                            "codes" to bean.codes,
                            "otherCode" to bean.otherCode,
                            "grade" to bean.grade,
                            "gradeName" to bean.gradeName,
                            "complex" to bean.complex,
                            "newDiscovery" to bean.newDiscovery,
                            "complexFound" to bean.complexFound,
                            "natureAndFeature" to bean.natureAndFeature,
                            "regionInOutCondition" to bean.regionInOutCondition,
                            "managementState" to bean.managementState,
                            "recreationDegree" to bean.recreationDegree,
                            "valueDegree" to bean.valueDegree,
                            "rareDegree" to bean.rareDegree,
                            "abundance" to bean.abundance,
                            "integrity" to bean.integrity,
                            "combinationDegree" to bean.combinationDegree,
                            "popularity" to bean.popularity,
                            "transportAndFacilities" to bean.transportAndFacilities,
                            "suitableAndUse" to bean.suitableAndUse,
                            "environmentalIssues" to bean.environmentalIssues,
                            "hiddenDanger" to bean.hiddenDanger,
                            "pictureAnnex" to bean.pictureAnnex,
                            "videoAnnex" to bean.videoAnnex,
                            "fillUser" to bean.fillUser,
                            "fillInTime" to bean.fillInTime,
                            "serialNumber" to bean.serialNumber,
                            "surveyUser" to bean.surveyUser,
                            "surveyUserId" to bean.surveyUserId
                    )
                    // The insert helper reports a failure through its return value, not by
                    // throwing, so the message stays a failure when it returns -1.
                    if (row != -1L) msg = "暂存数据成功"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    // Placeholders are bound by position from the array below, so the SET list and
                    // the array must name fields in the same sequence; here surveyUser,
                    // surveyUserId and serialNumber come last, unlike the table's declared order,
                    // and the array follows that same order.
                    val sql = "update  ${TABLENAME} set " +
                            "name =  ?, " +
                            "administrativeAddress =  ?, " +
                            "region =  ?, " +
                            "longitude = ?, " +
                            "latitude= ?, " +
                            "mainClass= ?, " +
                            "subClass= ?, " +
                            "className= ?, " +
                            "codes= ?, " +
                            "otherCode= ?, " +
                            "grade= ?, " +
                            "gradeName= ?, " +
                            "complex= ?, " +
                            "newDiscovery= ?, " +
                            "complexFound= ?, " +
                            "natureAndFeature= ?, " +
                            "regionInOutCondition= ?, " +
                            "managementState= ?, " +
                            "recreationDegree= ?, " +
                            "valueDegree= ?, " +
                            "rareDegree= ?, " +
                            "abundance= ?, " +
                            "integrity= ?, " +
                            "combinationDegree= ?, " +
                            "popularity= ?, " +
                            "transportAndFacilities= ?, " +
                            "suitableAndUse= ?, " +
                            "environmentalIssues= ?, " +
                            "hiddenDanger= ?, " +
                            "pictureAnnex= ?, " +
                            "videoAnnex= ?, " +
                            "fillUser= ? ," +
                            "fillInTime= ?," +
                            "surveyUser=?," +
                            "surveyUserId=?," +
                            "serialNumber= ? " +
                            "where id =  ? "
                    // The last argument is the id read back from the matched row, equal to
                    // bean.id. execSQL returns nothing, so an update that changes no row looks the
                    // same as one that changes one.
                    execSQL(sql, arrayOf<Any?>(
                            bean.name,
                            bean.administrativeAddress,
                            bean.region,
                            bean.longitude,
                            bean.latitude,
                            bean.mainClass,
                            bean.subClass,
                            bean.className,
                            bean.codes,
                            bean.otherCode,
                            bean.grade,
                            bean.gradeName,
                            bean.complex,
                            bean.newDiscovery,
                            bean.complexFound,
                            bean.natureAndFeature,
                            bean.regionInOutCondition,
                            bean.managementState,
                            bean.recreationDegree,
                            bean.valueDegree,
                            bean.rareDegree,
                            bean.abundance,
                            bean.integrity,
                            bean.combinationDegree,
                            bean.popularity,
                            bean.transportAndFacilities,
                            bean.suitableAndUse,
                            bean.environmentalIssues,
                            bean.hiddenDanger,
                            bean.pictureAnnex,
                            bean.videoAnnex,
                            bean.fillUser,
                            bean.fillInTime,
                            bean.surveyUser,
                            bean.surveyUserId,
                            bean.serialNumber,
                            data["id"]
                    ))
                    // Reached only when execSQL did not throw.
                    msg = "修改数据成功"
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }
        // Either the success text of the branch taken or the failure text set at the top.
        return msg
    }

    //获取数据
    fun getData(page: Int, size: Int = 10): List<SumbitResourceBean> {

        this@SubmitResourceDatabaseOpenHelper.use {

            // Pages start at 1: the offset is (page - 1) * size, so page 1 with size 10 reads rows
            // 1 to 10 and page 3 reads rows 21 to 30. No ORDER BY is given, so the row order is
            // whatever SQLite returns.
            val data = select(TABLENAME).limit(((page - 1) * size), size).parseList(
                    object : MapRowParser<SumbitResourceBean> {
                        // Fills only the fields a list entry needs; the rest keep whatever values
                        // SumbitResourceBean's constructor gives them.
                        override fun parseRow(columns: Map<String, Any?>): SumbitResourceBean {
                            val bean = SumbitResourceBean()
                            // Anko returns INTEGER columns as Long, so each value goes through its
                            // text form to reach the bean's types; a NULL becomes the text "null",
                            // which toLong and toInt reject with NumberFormatException, and
                            // nothing here catches it.
                            bean.id = columns["id"].toString().toLong()
                            // A NULL text column arrives as the four-letter string null, not a
                            // Kotlin null, because toString on null returns that text.
                            bean.name = columns["name"].toString()
                            bean.administrativeAddress = columns["administrativeAddress"].toString()
                            bean.gradeName = columns["gradeName"].toString()
                            bean.recreationDegree = columns["recreationDegree"].toString().toInt()
                            bean.valueDegree = columns["valueDegree"].toString().toInt()
                            bean.rareDegree = columns["rareDegree"].toString().toInt()
                            bean.abundance = columns["abundance"].toString().toInt()
                            bean.integrity = columns["integrity"].toString().toInt()
                            bean.combinationDegree = columns["combinationDegree"].toString().toInt()
                            bean.popularity = columns["popularity"].toString().toInt()
                            bean.transportAndFacilities = columns["transportAndFacilities"].toString().toInt()
                            bean.suitableAndUse = columns["suitableAndUse"].toString().toInt()
                            return bean
                        }
                    })

            // Returning from inside use still lets use close the database before the list reaches
            // the caller.
            return data
        }
    }

    /*
        * 获取id详情数据
        * */
    fun getIdData(id: Long): SumbitResourceBean? {

        this@SubmitResourceDatabaseOpenHelper.use {

            // parseOpt gives null when no row has this id, so callers must handle a missing
            // record.
            val data = select(TABLENAME)
                    .whereSimple("id = ?", id.toString())
                    .parseOpt(
                    object : MapRowParser<SumbitResourceBean> {
                        override fun parseRow(columns: Map<String, Any?>): SumbitResourceBean {
                            val bean = SumbitResourceBean()
                            // Taken from the argument, not the row; both are equal because the
                            // WHERE clause matched on it.
                            bean.id = id
                            bean.name = columns["name"].toString()
                            bean.administrativeAddress = columns["administrativeAddress"].toString()
                            bean.region = columns["region"].toString()
                            // Unlike the other fields, the coordinates tolerate NULL through the
                            // safe calls and fall back to 0.0; a stored 116.4 comes back as a
                            // Double, turns into text and parses back to 116.4.
                            bean.longitude = columns["longitude"]?.toString()?.toDouble() ?: 0.0
                            bean.latitude = columns["latitude"]?.toString()?.toDouble() ?: 0.0
                            bean.mainClass = columns["mainClass"].toString()
                            bean.subClass = columns["subClass"].toString()
                            bean.className = columns["className"].toString()
                            bean.codes = columns["codes"].toString()
                            bean.otherCode = columns["otherCode"].toString()
                            bean.grade = columns["grade"].toString()
                            bean.gradeName = columns["gradeName"].toString()
                            // complex and newDiscovery, like the degree columns below, throw
                            // NumberFormatException if stored as NULL.
                            bean.complex = columns["complex"].toString().toInt()
                            bean.newDiscovery = columns["newDiscovery"].toString().toInt()
                            bean.complexFound = columns["complexFound"].toString()
                            bean.natureAndFeature = columns["natureAndFeature"].toString()
                            bean.regionInOutCondition = columns["regionInOutCondition"].toString()
                            bean.managementState = columns["managementState"].toString()
                            bean.recreationDegree = columns["recreationDegree"].toString().toInt()
                            bean.valueDegree = columns["valueDegree"].toString().toInt()
                            bean.rareDegree = columns["rareDegree"].toString().toInt()
                            bean.abundance = columns["abundance"].toString().toInt()
                            bean.integrity = columns["integrity"].toString().toInt()
                            bean.combinationDegree = columns["combinationDegree"].toString().toInt()
                            bean.popularity = columns["popularity"].toString().toInt()
                            bean.transportAndFacilities = columns["transportAndFacilities"].toString().toInt()
                            bean.suitableAndUse = columns["suitableAndUse"].toString().toInt()
                            bean.environmentalIssues = columns["environmentalIssues"].toString().toInt()
                            bean.hiddenDanger = columns["hiddenDanger"].toString().toInt()
                            bean.pictureAnnex = columns["pictureAnnex"].toString()
                            bean.videoAnnex = columns["videoAnnex"].toString()
                            bean.fillUser = columns["fillUser"].toString()
                            bean.fillInTime = columns["fillInTime"].toString()
                            bean.serialNumber = columns["serialNumber"].toString()
                            bean.surveyUser = columns["surveyUser"].toString()
                            // Only surveyUserId keeps a real null for a NULL column; every other
                            // text field here gets the string null.
                            bean.surveyUserId = columns["surveyUserId"]?.toString()
                            return bean
                        }
                    })

            return data
        }
    }

    /*
    * 获取条数
    * */
    fun getDataCount(): Int {
        // Runs inside use like the other methods, so the count shares the same open, lock and
        // close handling.
        this@SubmitResourceDatabaseOpenHelper.use {
            // The alias columnCount names the single result column so the parser can read it by
            // key; a count(*) query always yields exactly one row, which parseSingle requires, and
            // an empty table gives 0.
            return (select(TABLENAME).column("count(*) columnCount").parseSingle(
                    object : MapRowParser<Int> {
                        // The count arrives as a Long; toIntOrNull falls back to 0 if its text
                        // does not fit an Int.
                        override fun parseRow(columns: Map<String, Any?>): Int =
                                columns["columnCount"].toString().toIntOrNull() ?: 0
                    }))
        }
    }

    fun deleteData(id: Long) {
        this@SubmitResourceDatabaseOpenHelper.use {
            // The Long id goes into the SQL text as a quoted literal; the INTEGER affinity of the
            // id column turns '5' into 5 for the comparison, so the matching row is removed. An id
            // with no row deletes nothing and raises no error.
            val sql = "delete from  ${TABLENAME} where id = '${id}' "
            execSQL(sql)
        }
    }


    fun deleteAllData() {
        this@SubmitResourceDatabaseOpenHelper.use {
            // Anko's delete without a where clause removes every row but keeps the table and its
            // schema.
            delete(TABLENAME)
        }
    }
}

// The shared helper, on the given context or the application's
fun getSubmitResourceDatabase(ctx: Context = BaseApplication.context) = SubmitResourceDatabaseOpenHelper.getInstance(ctx)

/**
 * Each read calls getInstance with the application context, which after the first call just
 * returns the existing helper.
 */
val submitResourceDatabase get() = getSubmitResourceDatabase()
