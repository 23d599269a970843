package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.MeditationClassCertificateEntity;
import com.lanbetra.now.bean.MeditationClassCreateEntity;
import com.lanbetra.now.bean.MeditationClassDetailEntity;
import com.lanbetra.now.bean.MeditationClassJoinEntity;
import com.lanbetra.now.bean.MeditationClassListEntity;
import com.lanbetra.now.bean.MeditationClassShareEntity;
import com.lanbetra.now.bean.MeditationClassShareParamsEntity;
import com.lanbetra.now.bean.MeditationTeamRulesEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * description：Retrofit网络请求的接口
 */
public interface ApiService {

    /**
     * Form POST, so team_id and page travel in the body; the GET team lookups below send team_id
     * in the query string instead.
     */
    @FormUrlEncoded
    @POST("h2/team/detail")
    Observable<BaseResult<MeditationClassDetailEntity>> getTeamDetail(@Field("team_id") int team_id, @Field("page") int page);

    /**
     * 获取我的冥想团队
     *
     */
    @GET("h2/team/myList")
    Observable<BaseResult<List<MeditationClassJoinEntity>>> getMyTeams(@Query("page") int page);

    /**
     * Returns one MeditationClassListEntity per page, while getMyTeams returns a list.
     */
    @GET("h2/team/listAll")
    Observable<BaseResult<MeditationClassListEntity>> listAllTeams(@Query("page") int page);

    /**
     * 开创冥想团队
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("h2/team/makeTeam")
    Observable<BaseResult<MeditationClassCreateEntity>> createTeam(@FieldMap Map<String, String> params);

    /**
     * 加入冥想团队
     *
     */
    @FormUrlEncoded
    @POST("h2/team/join")
    Observable<BaseResult<MeditationClassCreateEntity>> joinTeam(@Field("team_id") int team_id);

    /**
     * The parameter is named id but is sent as team_id.
     */
    @GET("h2/team/shareTeam")
    Observable<BaseResult<MeditationClassShareEntity>> getShareTeam(@Query("team_id") int id);

    @GET("h2/team/certificate")
    Observable<BaseResult<MeditationClassCertificateEntity>> getCertificate(@Query("team_id") int team_id);

    @GET("h2/team/rule")
    Observable<BaseResult<MeditationTeamRulesEntity>> getRule();

    @GET("h2/team/shareInfo")
    Observable<BaseResult<MeditationClassShareParamsEntity>> getShareInfo(@Query("team_id") int team_id);

    @GET("h2/team/graduate")
    Observable<BaseResult<Boolean>> checkGraduate();
}
