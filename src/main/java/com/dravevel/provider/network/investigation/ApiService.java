package com.dravevel.provider.network.investigation;

import com.dravevel.baselib.base.BaseResponse;
import com.dravevel.provider.network.investigation.bean.CaptchaBean;
import com.dravevel.provider.network.investigation.bean.GradeBean;
import com.dravevel.provider.network.investigation.bean.MenuBean;
import com.dravevel.provider.network.investigation.bean.ResourceBean;
import com.dravevel.provider.network.investigation.bean.ResourceInfo;
import com.dravevel.provider.network.investigation.bean.StateCountBean;
import com.dravevel.provider.network.investigation.bean.TypeBean;
import com.dravevel.provider.network.investigation.bean.UserRoleBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The survey server's calls (login itself is the raw POST rest/authenticate). */
public interface ApiService {
    /**
     * The key must travel with the login that answers this captcha's image.
     */
    @GET("rest/captcha")
    Observable<BaseResponse<CaptchaBean>> getCaptcha();

    /** data.account and data.hasGesturePwd; code 500 with a message for an unknown account. */
    @GET("rest/user/hasGesturePwd")
    Observable<BaseResponse<UserRoleBean.User>> hasGesturePwd(@Query("account") String account);

    /**
     * Answers for the token's user; with no token saved the request goes without the header.
     */
    @GET("rest/user/info")
    Observable<BaseResponse<UserRoleBean>> getUserInfo();

    /**
     * Form-encoded, so password goes as a field in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("rest/user/gesturePwd")
    Observable<BaseResponse<Object>> saveGesturePwd(@Field("password") String password);

    /**
     * Both passwords go as form fields in the request body.
     */
    @FormUrlEncoded
    @POST("rest/user/changePwd")
    Observable<BaseResponse<Object>> updatePwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    @GET("rest/menu/list")
    Observable<BaseResponse<List<MenuBean>>> getAppMenuList();

    /** Counts per state of the resources of a type ("" = all types); the first entry (type "") is all states. */
    @GET("rest/generalSurveyManagement/countByType")
    Observable<BaseResponse<List<StateCountBean>>> getCountByType(@Query("type") String type);

    /** Pages of 10; "" leaves a filter out. */
    @GET("rest/generalSurveyManagement/list")
    Observable<BaseResponse<List<ResourceBean>>> getResourceManagerList(@Query("type") String type, @Query("keyword") String keyword,
            @Query("grade") String grade, @Query("state") String state, @Query("report") String report, @Query("page") int page);

    @GET("rest/generalSurveyManagement/details")
    Observable<BaseResponse<ResourceInfo>> getResourceDetails(@Query("id") String id);

    @GET("rest/dict/resourceCode")
    Observable<BaseResponse<List<TypeBean>>> getResourceCodeList();

    /** A list of TypeNewBean fields (ID, NAME, VALUE, TYPE, LEVEL, SORT). */
    @GET("rest/dict/function")
    Observable<BaseResponse<Object>> getFunctionDataList();

    /** A list of TypeNewBean fields (ID, NAME, VALUE, TYPE, LEVEL, SORT). */
    @GET("rest/dict/touris")
    Observable<BaseResponse<Object>> getTourisDataList();

    /** body: the SumbitResourceBean as JSON; data is the record's id. */
    @POST("rest/generalSurveyManagement/save")
    Observable<BaseResponse<Object>> commitData(@Body RequestBody body);

    /**
     * Grade choices; GradeBean.skey is the value the list call takes as grade.
     */
    @GET("rest/dict/grade")
    Observable<BaseResponse<List<GradeBean>>> getResourceGradeList();

    /**
     * A POST whose id rides in the query string; the request has no body.
     */
    @POST("rest/generalSurveyManagement/report")
    Observable<BaseResponse<Object>> report(@Query("id") String id);
}
