/*
 * Declares the app's HTTP contract with its backend as Retrofit annotations. A proxy built from
 * this interface turns each method call into one request, with its path resolved against the base
 * URL of whichever Retrofit instance creates it. Every method except the two GET calls and the one
 * multipart upload posts an application/x-www-form-urlencoded body whose keys come from the @Field
 * names rather than the Java parameter names. Each method returns an RxJava 2 Observable, so a
 * request only goes out when it is subscribed. The result is parsed into BaseResponse, typed by
 * the bean given as its argument, and the interface itself holds no state and enforces no call
 * order.
 */
package com.renvenia.yitiku.network;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.ActiveBean;
import com.renvenia.yitiku.bean.ActivityBean;
import com.renvenia.yitiku.bean.AddressBean;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.bean.AppColumnBean;
import com.renvenia.yitiku.bean.AutoIndexBean;
import com.renvenia.yitiku.bean.AutoPaperBean;
import com.renvenia.yitiku.bean.BudengleBean;
import com.renvenia.yitiku.bean.BudengleDetailsBean;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ClearEsimateBean;
import com.renvenia.yitiku.bean.CollectBean;
import com.renvenia.yitiku.bean.ColumnCateBean;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.ColumnListBean1;
import com.renvenia.yitiku.bean.CommentBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.bean.DaSaiBean;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.bean.DayiReplyBean;
import com.renvenia.yitiku.bean.DefaultColumnBean;
import com.renvenia.yitiku.bean.DocumentsBean;
import com.renvenia.yitiku.bean.ErrorQuestionBean;
import com.renvenia.yitiku.bean.EveryDayBean;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.ExamResultBean;
import com.renvenia.yitiku.bean.FuLiBean;
import com.renvenia.yitiku.bean.GoodsCourseListBean;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.bean.GoodsOrdersBean;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.bean.GuFenQuestionBan;
import com.renvenia.yitiku.bean.GuFenRecordBean;
import com.renvenia.yitiku.bean.GuFenResultBean;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.bean.HuLiResultBean;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.renvenia.yitiku.bean.IntegralBean;
import com.renvenia.yitiku.bean.IntegralTaskBean;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.InviteDetailsBean;
import com.renvenia.yitiku.bean.JiFenDuiHuanBean;
import com.renvenia.yitiku.bean.KnowBean;
import com.renvenia.yitiku.bean.LookYaTiBean;
import com.renvenia.yitiku.bean.LuckyNumBean;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.bean.MindMapDetailsBean;
import com.renvenia.yitiku.bean.MoneyBan;
import com.renvenia.yitiku.bean.MyErrorBean;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.bean.NewHomeBean;
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.bean.NewTitleBean;
import com.renvenia.yitiku.bean.NewsDetailsBean;
import com.renvenia.yitiku.bean.NewsListBean;
import com.renvenia.yitiku.bean.OrderAddressBean;
import com.renvenia.yitiku.bean.OrderDetailsBean;
import com.renvenia.yitiku.bean.PapersDetailsBean;
import com.renvenia.yitiku.bean.PapersListBean;
import com.renvenia.yitiku.bean.PayPriceBean;
import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.PointListBean;
import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.bean.PointsDetails;
import com.renvenia.yitiku.bean.PointsGoodsBean;
import com.renvenia.yitiku.bean.PointsReportBean;
import com.renvenia.yitiku.bean.PrizeBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.bean.QrCodeBean;
import com.renvenia.yitiku.bean.QuestionAskBean;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.bean.RandomBean;
import com.renvenia.yitiku.bean.RandomDetailsBean;
import com.renvenia.yitiku.bean.RandomUserBean;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.bean.RebateBean;
import com.renvenia.yitiku.bean.RecordsBean;
import com.renvenia.yitiku.bean.ReportBean;
import com.renvenia.yitiku.bean.ReportChatBean;
import com.renvenia.yitiku.bean.ShareGuFenBean;
import com.renvenia.yitiku.bean.SpecialBean;
import com.renvenia.yitiku.bean.SquareDataBean;
import com.renvenia.yitiku.bean.SubjectBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.SubscribeListBean;
import com.renvenia.yitiku.bean.SuccessBean;
import com.renvenia.yitiku.bean.ThousandListBean;
import com.renvenia.yitiku.bean.ThousandResultBean;
import com.renvenia.yitiku.bean.TicketBan;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.bean.TotalAnswerBean;
import com.renvenia.yitiku.bean.TreeBean;
import com.renvenia.yitiku.bean.TreeContentBean;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.bean.UserQrCodeBean;
import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.bean.ViewPaperErrorsBean;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.bean.XiaoeTongBean;
import com.renvenia.yitiku.bean.YaTiBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.bean.ZhuanXiangBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    @FormUrlEncoded
    @POST("appMobileLogin")
    Observable<BaseResponse> mlogin(@Field("mobile") String mobile, @Field("msgcode") String msgcode, @Field("userinfo") String userinfo, @Field("vs") String vs);
    /**
     * Posts the same mobile and msgcode pair as the login call, but to a different path. The
     * Observable emits the parsed envelope once and then completes. A non-2xx HTTP status arrives
     * as an onError carrying an HttpException instead of an emitted value, so subscribers must
     * handle both paths.
     */
    @FormUrlEncoded
    @POST("chkUserMobile")
    Observable<BaseResponse> chkUserMobile(@Field("mobile") String mobile, @Field("msgcode") String msgcode, @Field("vs") String vs);

    /**
     * The Observable is cold, so each subscription sends its own request. A retry operator or a
     * second subscriber therefore asks the server for the code again rather than sharing one
     * response. The key and code fields are sent alongside the mobile number exactly as passed.
     */
    @FormUrlEncoded
    @POST("getMobileCode")
    Observable<BaseResponse> getMobileCode(@Field("key") String key, @Field("mobile") String mobile, @Field("code") String code, @Field("vs") String vs);

    @FormUrlEncoded
    @POST("getImageCode")
    Observable<BaseResponse<ImageCodeBean>> getImageCode(@Field("vs") String vs);

    /*
     微信第三方一键登录接口
     */
    @GET("oauth2/access_token")
    Observable<BaseResponse> getAccessToken(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type,
            @Query("vs") String vs);

    @GET("userinfo")
    Observable<BaseResponse> getWxInfo(
            @Query("access_token") String access_token,
            @Query("openid") String openid,
            @Query("vs") String vs);

    /**
     * Sends a single identity value under the key unionid, plus vs. As with the other login calls,
     * the response type argument is omitted, so no payload class is bound and callers only see the
     * envelope.
     */
    @FormUrlEncoded
    @POST("applogin")
    Observable<BaseResponse> appLogin(@Field("unionid") String unionid, @Field("vs") String vs);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("userInfo")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Field("column_id") String column_id, @Field("vs") String vs);

    /**
     * Uses the same mobile and msgcode keys as chkUserMobile and mlogin. Only the path differs, so
     * the server decides from the path whether the pair is being checked, used to log in, or
     * stored against the account.
     */
    @FormUrlEncoded
    @POST("setUserMobile")
    Observable<BaseResponse> setUserMobile(@Field("mobile") String mobile, @Field("msgcode") String msgcode, @Field("vs") String vs);

    /**
     * A single id plus vs. The response has no bound payload, so callers can only tell success
     * from failure through the envelope or an error signal.
     */
    @FormUrlEncoded
    @POST("setShare")
    Observable<BaseResponse> setShare(@Field("id") String id, @Field("vs") String vs);

    /**
     * Sends three identifiers as strings and parses the reply into HomeBean. A null province or
     * subject is omitted from the body rather than sent empty, so the server sees the key as
     * missing.
     */
    @FormUrlEncoded
    @POST("getIndex")
    Observable<BaseResponse<HomeBean>> getIndex(
            @Field("column_id") String column_id,
            @Field("province_id") String province_id,
            @Field("subject_id") String subject_id,
            @Field("vs") String vs);

    /**
     * Drops subject_id compared with getIndex and binds a different bean, NewHomeBean0. The two
     * home endpoints are therefore not interchangeable at the call site, even though they share
     * column_id and province_id.
     */
    @FormUrlEncoded
    @POST("getNewIndex")
    Observable<BaseResponse<NewHomeBean0>> getNewIndex(
            @Field("column_id") String column_id,
            @Field("province_id") String province_id,
            @Field("vs") String vs);

    /**
     * 选择区域
     */
    @FormUrlEncoded
    @POST("getProvince")
    Observable<BaseResponse<List<ProvinceBean>>> getProvince(@Field("pid") String pid, @Field("vs") String vs);

    /**
     * Sends one token under ali_token. That key is spelled exactly as the server expects, so
     * renaming the Java parameter is harmless but editing the annotation string changes the
     * request.
     */
    @FormUrlEncoded
    @POST("getMobileOptions")
    Observable<BaseResponse> getMobileOptions(@Field("ali_token") String ali_token, @Field("vs") String vs);

    //================== 课程相关 ===============================
    /**
     * 获取默认专业
     */
    @FormUrlEncoded
    @POST("getDefaultColumn")
    Observable<BaseResponse<DefaultColumnBean>> getDefaultColumn(@Field("app_type") String app_type, @Field("vs") String vs);
    /**
     * 获取教材列表
     */
    @FormUrlEncoded
    @POST("getCourseList")
    Observable<BaseResponse<List<CourseBean>>> getCourseList(
            @Field("column_id") String column_id,
            @Field("province_id") String province_id,
            @Field("subject_id") String subject_id,
            @Field("vs") String vs);

    /**
     * 获取免费试听列表
     */
    @FormUrlEncoded
    @POST("getFreeCourse")
    Observable<BaseResponse<List<MyOrderBean.DataBean>>> getFreeCourse(
            @Field("column_id") String column_id,
            @Field("vs") String vs);


    /**
     * 获取教材详情
     */
    @FormUrlEncoded
    @POST("getCourseDetails")
    Observable<BaseResponse<CourseDetailsBean>> getCourseDetails(@Field("id") String id, @Field("vs") String vs);

    /**
     * Takes the same id-plus-vs shape as getCourseDetails but binds DocumentsBean. Mixing up which
     * id is passed is not caught at compile time, because both ids are plain Strings.
     */
    @FormUrlEncoded
    @POST("getDocuments")
    Observable<BaseResponse<DocumentsBean>> getDocuments(@Field("id") String id, @Field("vs") String vs);

    //================== 练习题库 ===============================
    /**
     * 获取练习题列表
     */
    @FormUrlEncoded
    @POST("getPracticeList")
    Observable<BaseResponse<ChapterListBean>> getPracticeList(
            @Field("column_id") String column_id,
            @Field("province_id") String province_id,
            @Field("subject_id") String subject_id,
            @Field("vs") String vs);

    /**
     * 获取练习题目
     */
    @FormUrlEncoded
    @POST("getPracticeQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPracticeQuestion(@Field("id") String id, @Field("vs") String vs);

    /**
     * 保存练习答案
     */
    @FormUrlEncoded
    @POST("setExerciseRecord")
    Observable<BaseResponse> setExerciseRecord(
            @Field("answer") String answer,
            @Field("examid") String examid,
            @Field("id") String id,
            @Field("lening") String lening,
            @Field("status") String status,
            @Field("type") String type,
            @Field("vs") String vs);

    /**
     * 提交练习答案
     */
    @FormUrlEncoded
    @POST("saveExerciseRecord")
    Observable<BaseResponse> saveExerciseRecord(
            @Field("list") String list,
            @Field("id") String id,
            @Field("lening") String lening,
            @Field("type") String type,
            @Field("vs") String vs);

    /**
     * 清除答题记录
     */
    @FormUrlEncoded
    @POST("clearAllPapers")
    Observable<BaseResponse> clearAllPapers(@Field("subject_id") String subject_id, @Field("type") String type, @Field("vs") String vs);

    /**
     * Unlike clearAllPapers, no type field is sent, so the request clears by subject alone as far
     * as the client can express it.
     */
    @FormUrlEncoded
    @POST("clearAllCell")
    Observable<BaseResponse> clearAllCell(@Field("subject_id") String subject_id, @Field("vs") String vs);

    /**
     * 清除大题记录
     */
    @FormUrlEncoded
    @POST("clearDoexam")
    Observable<BaseResponse> clearDoexam(@Field("chapter_id") String chapter_id, @Field("type") String type, @Field("vs") String vs);

    //================== 真题题库 ===============================

    @FormUrlEncoded
    @POST("getEveryRang")
    Observable<BaseResponse<RankListBean>> getEveryRang(
            @Field("vs") String vs);
    /**
     * 获取历年真题列表
     */
    @FormUrlEncoded
    @POST("getPapersList")
    Observable<BaseResponse<List<PapersListBean>>> getPapersList(
            @Field("column_id") String column_id,
            @Field("province_id") String province_id,
            @Field("subject_id") String subject_id,
            @Field("type") String type,
            @Field("vs") String vs);


    /**
     * 知识点详情
     */
    @FormUrlEncoded
    @POST("getKnowledgeDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeDetails(@Field("id") String id, @Field("vs") String vs);

    /**
     * Binds the same YaTiDetailsBean as getKnowledgeDetails and getKnowDetails. One bean class
     * must therefore deserialize three different endpoints, and changing its fields affects all
     * three calls.
     */
    @FormUrlEncoded
    @POST("getKnowledgeCate")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeCate(@Field("id") String id, @Field("vs") String vs);

    /**
     * Third endpoint parsed into YaTiDetailsBean; it is distinguished from the other two only by
     * its path string.
     */
    @FormUrlEncoded
    @POST("getKnowDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowDetails(@Field("id") String id, @Field("vs") String vs);


    /**
     * 获取大纲列表
     */
    @FormUrlEncoded
    @POST("getOutline")
    Observable<BaseResponse<GoodsListBean>> getOutline(
            @Field("column_id") String column_id,
            @Field("page") int page,
            @Field("vs") String vs);
    /**
     * 历年真题试卷详情
     */
    @FormUrlEncoded
    @POST("getPapersDetails")
    Observable<BaseResponse<PapersDetailsBean>> getPapersDetails(@Field("id") String id, @Field("vs") String vs);

    /**
     * Sends id, type, pid and vs, and binds ChapterQuestionBean. That is the same payload class
     * used by getPracticeQuestion, getPaperResult, getSpecialDetail, getChapterQuestion,
     * getThousandQuestion and others, so question-display code can consume any of these responses
     * with one model.
     */
    @FormUrlEncoded
    @POST("getPapersQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPapersQuestion(@Field("id") String id,
                                                                    @Field("type") String type,
                                                                    @Field("pid") String pid,
                                                                    @Field("vs") String vs);

    /**
     * 获取离线课件
     */
    @FormUrlEncoded
    @POST("getOrderDownload")
    Observable<BaseResponse<List<MindMapBean>>> getOrderDownload(
            @Field("id") String course_id,
            @Field("vs") String vs);

    @FormUrlEncoded
    @POST("getCourseVideo")
    Observable<BaseResponse<List<YearVideoBean>>> getCourseVideo(
            @Field("id") String course_id,
            @Field("vs") String vs);



    //==========================================

    /**
     * 获取科目地区数据
     */
    @FormUrlEncoded
    @POST("getSubjectList")
    Observable<BaseResponse<SubjectListBean>> getSubjectList(@Field("column_id") String column_id,
                                                             @Field("vs") String vs);

    /**
     * A same-path overload of the two-argument getSubjectList that also sends province_id. Java
     * picks the overload by argument count. Passing null as province_id here produces the same
     * body as the two-argument form, since null fields are dropped.
     */
    @FormUrlEncoded
    @POST("getSubjectList")
    Observable<BaseResponse<SubjectListBean>> getSubjectList(@Field("column_id") String column_id,
                                                              @Field("province_id") String province_id,
                                                              @Field("vs") String vs);



    /**
     * 获取科目地区数据
     */
    @FormUrlEncoded
    @POST("getSubjectData")
    Observable<BaseResponse<TopCountBean>> getSubjectData(@Field("column_id") String column_id,
                                                          @Field("subject_id") String subject_id,
                                                          @Field("subjects") String subjects,
                                                          @Field("vs") String vs);
    /**
     * 首页新增数据
     */
    @FormUrlEncoded
    @POST("getIndexData")
    Observable<BaseResponse<NewHomeBean>> getIndexData(@Field("column_id") String column_id,
                                                          @Field("subject_id") String subject_id,
                                                          @Field("subjects") String subjects,
                                                          @Field("vs") String vs);




    /**
     * 获取智能出题节点
     */
    @FormUrlEncoded
    @POST("auto/getIndex")
    Observable<BaseResponse<AutoIndexBean>> getAutoIndex(@Field("column_id") String column_id,
                                                          @Field("subject_id") String subject_id,
                                                          @Field("vs") String vs);

    /**
     * The key autoId is camel-cased, unlike the snake_case keys elsewhere. Form keys are
     * case-sensitive strings, so it must stay exactly as written to match the server.
     */
    @FormUrlEncoded
    @POST("auto/detail")
    Observable<BaseResponse<EveryDayQuestionBean>> autoDetail(@Field("autoId") String autoId,
                                                              @Field("vs") String vs);

    /**
     * The list argument travels as one string, URL-encoded by Retrofit. Whatever serialization the
     * caller builds is sent verbatim as a single form value, not as repeated keys.
     */
    @FormUrlEncoded
    @POST("auto/beforeSave")
    Observable<BaseResponse> beforeSave(@Field("ending") String ending,
                                        @Field("list") String list,
                                        @Field("autoId") String autoId,
                                        @Field("vs") String vs);

    /**
     * Sends only autoId and vs under the same camel-cased key used by autoDetail and beforeSave,
     * so one identifier value ties these calls together.
     */
    @FormUrlEncoded
    @POST("auto/destroy")
    Observable<BaseResponse> autoDestroy(@Field("autoId") String autoId,
                                         @Field("vs") String vs);

    //==========================================

    /**
     * 轮播广告
     */
    @FormUrlEncoded
    @POST("getAdvers")
    Observable<BaseResponse<AdversBean>> getAdvers(@Field("column_id") String column_id, @Field("cat_id") String cat_id, @Field("vs") String vs);

    /**
     * 轮播广告树
     */
    @FormUrlEncoded
    @POST("getTreeAdvers")
    Observable<BaseResponse<List<AdversBean>>> getTreeAdvers(@Field("column_id") String column, @Field("vs") String vs);


    /**
     * 今日签到
     */
    @FormUrlEncoded
    @POST("setSign")
    Observable<BaseResponse> setSign(@Field("date") String date, @Field("vs") String vs);
    /**
     * 限时抽奖
     */
    @FormUrlEncoded
    @POST("getPrize")
    Observable<BaseResponse<PrizeBean>> getPrize(@Field("vs") String vs);

    /**
     * 我的奖品
     */
    @FormUrlEncoded
    @POST("getMyPrize")
    Observable<BaseResponse<List<RecordsBean>>> getMyPrize(@Field("vs") String vs);

    /**
     * 兑换礼品详情
     */
    @FormUrlEncoded
    @POST("getActivityDetails")
    Observable<BaseResponse<JiFenDuiHuanBean>> getActivityDetails(@Field("id") String id, @Field("subject_id") String subject_id, @Field("type") String type,@Field("vs") String vs);


    /**
     * Returns AccountBean, the same class bound by getAgreement, getHelpsDetails, getHelpsDetails1
     * and getStatus. That bean has to tolerate the differing shapes of all five responses.
     */
    @FormUrlEncoded
    @POST("getConfig")
    Observable<BaseResponse<AccountBean>> getConfig(@Field("vs") String vs);

    /**
     * 服务协议  关于我们
     */
    @FormUrlEncoded
    @POST("getAgreement")
    Observable<BaseResponse<AccountBean>> getAgreement(@Field("vs") String vs);

    /**
     *  对应页面信息（系统消息详情等）
     */
    @FormUrlEncoded
    @POST("getHelpsDetails")
    Observable<BaseResponse<AccountBean>> getHelpsDetails(@Field("id") String id, @Field("vs") String vs);

    /**
     *  对应页面信息（系统消息详情等）
     */
    @FormUrlEncoded
    @POST("getHelpsDetails")
    Observable<BaseResponse<AccountBean>> getHelpsDetails1(@Field("id") String id,  @Field("pack_id") String pack_id,@Field("vs") String vs);

    /**
     * 获取历史信息
     */
    @FormUrlEncoded
    @POST("getHistory")
    Observable<BaseResponse<List<CommonTypeBean>>> getHistory(@Field("column_id") String column_id, @Field("vs") String vs);

    /**
     * 获取试卷详情
     */
    @FormUrlEncoded
    @POST("getPaperResult")
    Observable<BaseResponse<ChapterQuestionBean>> getPaperResult(@Field("pc_id") String pc_id, @Field("vs") String vs);

    /**
     * Sends the same pc_id key as getPaperResult but binds HuLiResultBean. The same paper-record
     * id can therefore yield two differently shaped responses depending on the path.
     */
    @FormUrlEncoded
    @POST("getPaperList")
    Observable<BaseResponse<HuLiResultBean>> getPaperList(@Field("pc_id") String pc_id, @Field("vs") String vs);

    /**
     * 进度详情
     */
    @FormUrlEncoded
    @POST("getPackageDetail")
    Observable<BaseResponse<CourseProgressBean>> getPackageDetail(@Field("id") String id,  @Field("pack_id") String pack_id,@Field("vs") String vs);

    /**
     * 进度详情
     */
    @FormUrlEncoded
    @POST("getPackageDetail")
    Observable<BaseResponse<CourseProgressBean>> getPackageDetail1(@Field("id") String id,
                                                                   @Field("pack_id") String pack_id,
                                                                   @Field("years") String years,
                                                                   @Field("subject_id") String subject_id,
                                                                   @Field("vs") String vs);

    /**
     * 邮寄面授
     */
    @FormUrlEncoded
    @POST("setAgain")
    Observable<BaseResponse> setAgain(@Field("pack_id") String pack_id,
                                      @Field("mobile") String mobile,
                                      @Field("truename") String truename,
                                      @Field("address") String address,
                                      @Field("fileList") String fileList,
                                      @Field("vs") String vs);

    /**
     * 读取状态
     */
    @FormUrlEncoded
    @POST("getStatus")
    Observable<BaseResponse<AccountBean>> getStatus(@Field("pack_id") String pack_id, @Field("vs") String vs);
    //============================== 题目练习时-纠错/反馈 ================================

    /**
     * 题目练习时-纠错/反馈
     */
    @FormUrlEncoded
    @POST("setMistake")
    Observable<BaseResponse> setMistake(@Field("column_id") String column_id,
                                        @Field("subject_id") String subject_id,
                                        @Field("jcdesc") String jcdesc,
                                        @Field("jcname") String jcname,
                                        @Field("jctkid") String jctkid,
                                        @Field("jstype") String jstype,
                                        @Field("vs") String vs);

    //============================== 我的积分 ================================

    /**
     * 我的积分
     */
    @FormUrlEncoded
    @POST("getIntegralLogs")
    Observable<BaseResponse<IntegralBean>> getIntegralLogs(@Field("type") String type, @Field("page") int page, @Field("vs") String vs);

    /**
     * 获取积分任务
     */
    @FormUrlEncoded
    @POST("getIntegralTask")
    Observable<BaseResponse<IntegralTaskBean>> getIntegralTask(
            @Field("vs") String vs);


    //============================== 点击广告量 ================================

    /**
     * 点击广告量
     */
    @FormUrlEncoded
    @POST("aipCover")
    Observable<BaseResponse> aipCover(@Field("id") String id, @Field("par_id") String par_id, @Field("vs") String vs);
    /**
     * aip点击线下面授广告
     */
    @FormUrlEncoded
    @POST("aipPaperCover")
    Observable<BaseResponse> aipPaperCover(@Field("id") String id, @Field("par_id") String par_id, @Field("vs") String vs);


    /**
     * 获取用户激活课程
     */
    @FormUrlEncoded
    @POST("getActivateCourse")
    Observable<BaseResponse<ActiveBean>> getActivateCourse(@Field("code") String code,
                                                           @Field("vs") String vs);
    /**
     * 激活课程接口
     */
    @FormUrlEncoded
    @POST("setActivateCourse")
    Observable<BaseResponse> setActivateCourse(@Field("code") String code,
                                               @Field("vs") String vs);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("setUserFrozen")
    Observable<BaseResponse> setUserFrozen(@Field("vs") String vs);

    //============================== 兑换礼品 ================================
    /**
     * 兑换礼品
     */
    @FormUrlEncoded
    @POST("getGoodsList")
    Observable<BaseResponse<GoodsListBean>> getGoodsList(@Field("column_id") String column_id,
                                                         @Field("subject_id") String subject_id,
                                                         @Field("page") int page,
                                                         @Field("vs") String vs);


    /**
     * 详细礼品
     */
    @FormUrlEncoded
    @POST("getGoodsDetails")
    Observable<BaseResponse<GoodsDetailsBean>> getGoodsDetails(@Field("id") String id, @Field("vs") String vs);


    /**
     * 关联课程列表
     */
    @FormUrlEncoded
    @POST("getGoodsCourseList")
    Observable<BaseResponse<GoodsCourseListBean>> getGoodsCourseList(@Field("id") String id, @Field("vs") String vs);

    /**
     * 兑换礼品
     */
    @FormUrlEncoded
    @POST("setIntegral")
    Observable<BaseResponse> setIntegral(@Field("id") String id,
                                               @Field("type") String type,
                                               @Field("vs") String vs);

    /**
     * Identical signature and payload type to getPutPackage; only the path string differs. A
     * copy-paste edit that changes one path but not the other silently switches which list is
     * fetched.
     */
    @FormUrlEncoded
    @POST("getPutGoods")
    Observable<BaseResponse<List<PutGoodsBean>>> getPutGoods(@Field("column_id") String column_id,
                                                             @Field("vs") String vs);

    /**
     * Mirrors getPutGoods field for field. Both parse a List of PutGoodsBean, so callers can share
     * adapters between the two.
     */
    @FormUrlEncoded
    @POST("getPutPackage")
    Observable<BaseResponse<List<PutGoodsBean>>> getPutPackage(@Field("column_id") String column_id,
                                                               @Field("vs") String vs);

    //============================== 邀请好友 ================================
    /**
     * 邀请好友
     */
    @FormUrlEncoded
    @POST("getInvite")
    Observable<BaseResponse<InviteBean>> getInvite(@Field("vs") String vs);

    /**
     * 邀请好友
     */
    @FormUrlEncoded
    @POST("getInviteDetails")
    Observable<BaseResponse<InviteDetailsBean>> getInviteDetails(@Field("id") String id, @Field("vs") String vs);

    /**
     * 邀请有礼
     */
    @FormUrlEncoded
    @POST("setInvite")
    Observable<BaseResponse<YaoQingBean>> setInvite(@Field("id") String id,
                                                       @Field("type") String type,
                                                       @Field("vs") String vs);

    //============================== 收藏 ================================
    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("getUserCollect")
    Observable<BaseResponse<CollectBean>> getUserCollect(@Field("column_id") String column_id,
                                                         @Field("subject_id") String subject_id,
                                                         @Field("page") int page,
                                                   @Field("type") String type,
                                                   @Field("vs") String vs);
    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("setCollect")
    Observable<BaseResponse> setCollect(@Field("id") String id,
                                                   @Field("type") String type,
                                                   @Field("vs") String vs);

    @FormUrlEncoded
    @POST("setCourseListen")
    Observable<BaseResponse> setCourseListen(@Field("course_id") String course_id,
                                        @Field("video_id") String video_id,
                                             @Field("time") String time,
                                             @Field("num") String num,
                                        @Field("vs") String vs);
    //============================== 获取我的信息 ================================
    /**
     * 我的错题
     */
    @FormUrlEncoded
    @POST("getMyError")
    Observable<BaseResponse<MyErrorBean>> getMyError(@Field("column_id") String column_id,
                                                     @Field("subject_id") String subject_id,
                                                     @Field("vs") String vs);

    /**
     * 考试成绩
     */
    @FormUrlEncoded
    @POST("getExamList")
    Observable<BaseResponse<List<LookYaTiBean>>> getExamList(@Field("column_id") String column_id,
                                                             @Field("pro_id") String pro_id,
                                                             @Field("subject_id") String subject_id,
                                                             @Field("vs") String vs);

    //============================== 高分指导师 ================================
    /**
     * 高分指导师
     */
    @FormUrlEncoded
    @POST("getMyTeacher")
    Observable<BaseResponse<MyTeacherBean>> getMyTeacher(@Field("order_id") String order_id,
                                                         @Field("vs") String vs);

    /**
     * 编辑信息
     */
    @FormUrlEncoded
    @POST("setNickname")
    Observable<BaseResponse> setNickname(@Field("nickname") String nickname,
                                         @Field("vs") String vs);

    //============================== 添加地址 ================================

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("adredit")
    Observable<BaseResponse> adredit(@Field("id") String id,
                                           @Field("name") String name,
                                           @Field("mobile") String mobile,
                                           @Field("is_default") String is_default,
                                           @Field("detaileAddress") String detaileAddress,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("area") String area,
                                           @Field("vs") String vs);

    //============================== 删除地址 ================================

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("adrdel")
    Observable<BaseResponse> adrdel(@Field("id") String id,
                                    @Field("vs") String vs);


    //============================== 设置默认地址 ================================

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("adrdefault")
    Observable<BaseResponse> adrdefault(@Field("id") String id,
                                        @Field("vs") String vs);


    /**
     * 礼品兑换
     */
    @FormUrlEncoded
    @POST("getGoodOrders")
    Observable<BaseResponse<GoodsOrdersBean>> getGoodOrders(@Field("page") int page, @Field("vs") String vs);
    //============================== 用户地址 ================================

    /**
     * 用户地址列表
     */
    @FormUrlEncoded
    @POST("address")
    Observable<BaseResponse<List<AddressBean>>> address(@Field("vs") String vs);

    /**
     * 礼品订单 - 確認地址页面 （获取地址）
     */
    @FormUrlEncoded
    @POST("setGoodsAddress")
    Observable<BaseResponse> setGoodsAddress(@Field("id") String id,
                                             @Field("rid") String rid,
                                             @Field("attr_id") String attr_id,
                                             @Field("name") String name,
                                             @Field("mobile") String mobile,
                                             @Field("detaileAddress") String detaileAddress,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("area") String area,
                                             @Field("address_id") String address_id,
                                             @Field("vs") String vs);

    /**
     * A single id plus vs with no bound payload. The outcome is read from the envelope or an error
     * signal only.
     */
    @FormUrlEncoded
    @POST("setGoodsTickets")
    Observable<BaseResponse> setGoodsTickets(@Field("id") String id,
                                                @Field("vs") String vs);

    //============================== 地址相关 ==============================================

    /**
     * 获取省市区
     */
    @FormUrlEncoded
    @POST("getProvince")
    Observable<BaseResponse<List<ProvinceBean>>> getProvinces(@Field("vs") String vs);


    /**
     * 获取收藏或者错题的题库
     */
    @FormUrlEncoded
    @POST("getUserCollectList")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getUserCollectList(@Field("column_id") String column_id,
                                                                         @Field("subject_id") String subject_id,
                                                                         @Field("type") String type,
                                                                         @Field("vs") String vs);

    /**
     * 真题收藏或题库详情
     */
    @FormUrlEncoded
    @POST("getChapterQuestionDetails")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionDetails(@Field("chapter_id") String chapter_id,
                                                                            @Field("vs") String vs);

    /**
     * page is a primitive int, so it can never be null and is always present in the body as its
     * decimal text; for example, page 3 is sent as page=3. type is a String and is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("getOrders")
    Observable<BaseResponse<MyOrderBean>> getOrders(
            @Field("page") int page,
               @Field("type") String type,
            @Field("vs") String vs);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("getOrderDetail")
    Observable<BaseResponse<OrderDetailsBean>> getOrderDetail(@Field("idNo") String idNo,
                                                              @Field("vs") String vs);

    /**
     * 物流详情
     */
    @FormUrlEncoded
    @POST("getExpress")
    Observable<BaseResponse<List<OrderAddressBean>>> getExpress(@Field("express_id") String express_id,
                                                                 @Field("express_no") String express_no,
                                                                 @Field("vs") String vs);

    /**
     * 删除收藏或者错题的题目
     */
    @FormUrlEncoded
    @POST("delMyErrorQuestion")
    Observable<BaseResponse> delMyErrorQuestion(@Field("id") String id,
                                                @Field("vs") String vs);

    /**
     * 删除收藏或者错题的题目
     */
    @FormUrlEncoded
    @POST("delAllMyErrorQuestion")
    Observable<BaseResponse> delAllMyErrorQuestion(@Field("subject_id") String subject_id,
                                                   @Field("chapter_id") String chapter_id,
                                                   @Field("vs") String vs);

    /**
     *  获取错题或收藏列表
     */
    @FormUrlEncoded
    @POST("getMyErrors")
    Observable<BaseResponse<MyErrorBean>> getMyErrors(@Field("column_id") String column_id,
                                                      @Field("subject_id") String subject_id,
                                                      @Field("type") String type,
                                                      @Field("vs") String vs);

    /**
     * Three identifiers plus vs, parsed into EveryDayQuestionBean. That is the same question-list
     * shape returned by autoDetail, getRandomList, getEveryDayList and getIntensiveQuestion.
     */
    @FormUrlEncoded
    @POST("getUsersErrors")
    Observable<BaseResponse<EveryDayQuestionBean>> getUsersErrors(@Field("column_id") String column_id,
                                                                  @Field("subject_id") String subject_id,
                                                                  @Field("id") String id,
                                                                  @Field("vs") String vs);

    /**
     *  错题筛选
     */
    @FormUrlEncoded
    @POST("getUsersMorePapers")
    Observable<BaseResponse<List<QuestionRecordBean.DataBean>>> getUsersMorePapers(@Field("id") String id,
                                                                                   @Field("vs") String vs);
    /**
     *  错题筛选
     */
    @FormUrlEncoded
    @POST("getMyQuestionPageQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyQuestionPageQuestion(@Field("id") String id,
                                                                                @Field("typeId") String typeId,
                                                                                @Field("vs") String vs);

    /**
     * 获取错题本详情题目
     */
    @FormUrlEncoded
    @POST("getMyErrorQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyErrorQuestion(@Field("id") String id,
                                                                         @Field("vs") String vs);


    /**
     * 通告列表
     */
    @FormUrlEncoded
    @POST("getWelfare")
    Observable<BaseResponse<WelfareBean>> getWelfare(@Field("province_id") String province_id,
                                                     @Field("column_id") String column_id,
                                                     @Field("subject_id") String subject_id,
                                                     @Field("vs") String vs);

    /**
     * Sends only column_id and vs and binds FuLiBean.
     */
    @FormUrlEncoded
    @POST("getUsersVipStatus")
    Observable<BaseResponse<FuLiBean>> getUsersVipStatus(@Field("column_id") String column_id,
                                                         @Field("vs") String vs);

    /**
     * The Java parameter id is sent under the key vid. The reply is parsed into WeiXinBean, the
     * same class used by pays, getUpgrade, getAppTenAndOne, getAppPayGoods, pay_exam and nowpays.
     */
    @FormUrlEncoded
    @POST("payment/wxpays")
    Observable<BaseResponse<WeiXinBean>> setBuyVip(@Field("app_type") String app_type,
                                                   @Field("vid") String id, @Field("vs") String vs);

    /**
     * Posts app_type, id and address_id to payment/pays. A null address_id is left out of the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("payment/pays")
    Observable<BaseResponse<WeiXinBean>> pays(@Field("app_type") String app_type,
                                              @Field("id") String id,
                                              @Field("address_id") String address_id,
                                              @Field("vs") String vs);
    //============================== 提分策略 ==============================================

    /**
     * 获取专项种类
     */
    @FormUrlEncoded
    @POST("getSpecialList")
    Observable<BaseResponse<SpecialBean>> getSpecialList(@Field("column_id") String column_id,
                                                         @Field("subject_id") String subject_id,
                                                         @Field("type") String type,
                                                         @Field("vs") String vs);


    /**
     * 获取专项里面的内容
     */
    @FormUrlEncoded
    @POST("getSpecialDetail")
    Observable<BaseResponse<ChapterQuestionBean>> getSpecialDetail(@Field("chapter_id") String chapter_id,
                                                                   @Field("vs") String vs);

    /**
     * The paged counterpart of getSpecialDetail, using the same chapter_id key and
     * ChapterQuestionBean payload. The int page is always sent, for example page=1.
     */
    @FormUrlEncoded
    @POST("getSpecialQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getSpecialQuestion(@Field("chapter_id") String chapter_id,
                                                                     @Field("page") int page,
                                                                     @Field("vs") String vs);

    /**
     * 获取专项 action提交答案
     */
    @FormUrlEncoded
    @POST("saveQuestionAsk")
    Observable<BaseResponse> saveQuestionAsk(
            @Field("examid") String examid,
            @Field("txt") String txt,
            @Field("type") String type,
            @Field("vs") String vs);

    /**
     * 获取专项 action修改答案
     */
    @FormUrlEncoded
    @POST("setErrorsQuestion")
    Observable<BaseResponse> setErrorsQuestion(
            @Field("answer") String answer,
            @Field("id") String id,
            @Field("status") String status,
            @Field("vs") String vs);

    /**
     * 获取单选 取消操作
     */
    @FormUrlEncoded
    @POST("setErrorsQuestions")
    Observable<BaseResponse> setErrorsQuestions(
            @Field("answer") String answer,
            @Field("id") String id,
            @Field("status") String status,
            @Field("vs") String vs);



    /**
     * 考场记录
     */
    @FormUrlEncoded
    @POST("getResultView")
    Observable<BaseResponse<ExamResultBean>> getResultView(@Field("id") String id,
                                                           @Field("vs") String vs);

    //============================== 强化练习 ==============================================

    @FormUrlEncoded
    @POST("getIntensive")
    Observable<BaseResponse<List<IntensiveBean>>> getIntensive(@Field("column_id") String column_id,
                                                               @Field("subject_id") String subject_id,
                                                               @Field("province_id") String province_id,
                                                               @Field("vs") String vs);

    /**
     * Binds IntensiveBean. getIntensiveQuestion posts identical fields to this same path but binds
     * EveryDayQuestionBean, so the choice of method decides how one response body is read.
     */
    @FormUrlEncoded
    @POST("getIntensiveDetail")
    Observable<BaseResponse<IntensiveBean>> getIntensiveDetail(@Field("column_id") String column_id,
                                                               @Field("subject_id") String subject_id,
                                                               @Field("id") String id,
                                                               @Field("vs") String vs);

    /**
     * 同一接口，按题目结构解析
     */
    @FormUrlEncoded
    @POST("getIntensiveDetail")
    Observable<BaseResponse<EveryDayQuestionBean>> getIntensiveQuestion(@Field("column_id") String column_id,
                                                                        @Field("subject_id") String subject_id,
                                                                        @Field("id") String id,
                                                                        @Field("vs") String vs);

    /**
     * Same id-plus-vs shape and List of IntensiveBean payload as getIntensiveErrors; only the path
     * distinguishes them.
     */
    @FormUrlEncoded
    @POST("getIntensiveList")
    Observable<BaseResponse<List<IntensiveBean>>> getIntensiveList(@Field("id") String id,
                                                                   @Field("vs") String vs);

    /**
     * Parallel to getIntensiveList, returning a list of IntensiveBean for the given id.
     */
    @FormUrlEncoded
    @POST("getIntensiveErrors")
    Observable<BaseResponse<List<IntensiveBean>>> getIntensiveErrors(@Field("id") String id,
                                                                     @Field("vs") String vs);

    /**
     * Despite the get prefix this is a POST that submits data. The list argument is one
     * pre-serialized string and is sent URL-encoded as a single form value.
     */
    @FormUrlEncoded
    @POST("getIntensiveSubmit")
    Observable<BaseResponse> getIntensiveSubmit(@Field("list") String list,
                                                @Field("id") String id,
                                                @Field("vs") String vs);

    /**
     * Sends only id and vs with no bound payload, so callers learn the outcome only from the
     * envelope or an error.
     */
    @FormUrlEncoded
    @POST("getIntensiveDestroy")
    Observable<BaseResponse> getIntensiveDestroy(@Field("id") String id,
                                                 @Field("vs") String vs);



    //============================== 万人模考 更多试卷 ==============================================

    /**
     * 获取万人模考
     */
    @FormUrlEncoded
    @POST("getThousand")
    Observable<BaseResponse<List<WanRenMoKaoBean>>> getThousand(@Field("column_id") String column_id,
                                                                @Field("subject_id") String subject_id,
                                                         @Field("vs") String vs);


    /**
     * 获取更多试卷
     */
    @FormUrlEncoded
    @POST("getThousandList")
    Observable<BaseResponse<ThousandListBean>> getThousandList(@Field("id") String id, @Field("vs") String vs);

    /**
     * 获取更多试卷记录详情
     */
    @FormUrlEncoded
    @POST("getThousandResult")
    Observable<BaseResponse<ThousandResultBean>> getThousandResult(@Field("id") String id, @Field("vs") String vs);


    /**
     * 获取随机刷题列表
     */
    @FormUrlEncoded
    @POST("getRandomList")
    Observable<BaseResponse<EveryDayQuestionBean>> getRandomList(@Field("column_id") String column_id,
                                                                 @Field("subject_id") String subject_id,
                                                                 @Field("random_id") String random_id,
                                                              @Field("vs") String vs);
    /**
     * 随机刷题
     */
    @FormUrlEncoded
    @POST("getRandom")
    Observable<BaseResponse<List<RandomBean>>> getRandom(@Field("column_id") String column_id,
                                                    @Field("vs") String vs);

    /**
     * A paged list call. The int page is always present, and the reply binds RandomUserBean.
     */
    @FormUrlEncoded
    @POST("getRandomUsers")
    Observable<BaseResponse<RandomUserBean>> getRandomUsers(@Field("column_id") String column_id,
                                                            @Field("page") int page,
                                                            @Field("vs") String vs);

    /**
     * The Java parameter test_id is sent under the key id. A caller reading only the parameter
     * name would otherwise expect a test_id key on the wire.
     */
    @FormUrlEncoded
    @POST("setEveryClear")
    Observable<BaseResponse> setEveryClear(@Field("id") String test_id, @Field("vs") String vs);


    /**
     * Combines three String filters with an int page. The Strings are dropped when null, but page
     * is always sent.
     */
    @FormUrlEncoded
    @POST("getUserPapersList")
    Observable<BaseResponse<QuestionRecordBean>> getUserPapersList(@Field("column_id") String column_id,
                                                                   @Field("subject_id") String subject_id,
                                                                   @Field("type") String type,
                                                                   @Field("page") int page,
                                                                   @Field("vs") String vs);

    /**
     * 记录条数
     */
    @FormUrlEncoded
    @POST("getRecordsList")
    Observable<BaseResponse<List<GuFenRecordBean>>> getRecordsList(@Field("column_id") String column_id,
                                                                   @Field("vs") String vs);

    /**
     * 获取模考大赛
     */
    @FormUrlEncoded
    @POST("getRanking")
    Observable<BaseResponse<RankListBean>> getRanking(@Field("page") int page,
                                                           @Field("vs") String vs);
    /**
     * 领取奖品
     */
    @FormUrlEncoded
    @POST("getVipPrize")
    Observable<BaseResponse> getVipPrize(@Field("column_id") String column_id,
                                                      @Field("id") String id,
                                                      @Field("vs") String vs);
    //免费激活
    @FormUrlEncoded
    @POST("setActiveVip")
    Observable<BaseResponse> setActiveVip(@Field("column_id") String column_id,
                                                      @Field("code") String code,
                                                      @Field("vs") String vs);

    /**
     * 获取所有的科目
     */
    @FormUrlEncoded
    @POST("getAllSubject")
    Observable<BaseResponse<List<ChooseTestTypeBean.TypeBean>>> getAllSubject(@Field("column_id") String column_id,
                                                                              @Field("vs") String vs);

    /**
     * Only the id and vs fields are sent, and no payload type is bound.
     */
    @FormUrlEncoded
    @POST("setRandomSubmit")
    Observable<BaseResponse> setRandomSubmit(@Field("id") String id,
                                                         @Field("vs") String vs);

    /**
     * 获取随机刷题结果
     */
    @FormUrlEncoded
    @POST("getRandomDetail")
    Observable<BaseResponse<RandomDetailsBean>> getRandomDetail(@Field("subject_id") String subject_id,
                                                                @Field("vs") String vs);

    /**
     * 重置刷题结果
     */
    @FormUrlEncoded
    @POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("id") String id,
                                             @Field("vs") String vs);

    /**
     * 重置刷题结果
     */
    @FormUrlEncoded
    @POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("type") String type,
                                             @Field("lening") String lening,
                                             @Field("id") String id,
                                             @Field("vs") String vs);

    /**
     * 查看别人的随机刷题结果
     */
    @FormUrlEncoded
    @POST("getUsersResult")
    Observable<BaseResponse<GuFenResultBean>> getUsersResult(@Field("eid") String eid,
                                                              @Field("vs") String vs);

    /**
     * 获取幸运试卷
     */
    @FormUrlEncoded
    @POST("getLuckyNum")
    Observable<BaseResponse<LuckyNumBean>> getLuckyNum(@Field("vs") String vs);

    /**
     * 获取样题下载数量
     */
    @FormUrlEncoded
    @POST("getMyDownload")
    Observable<BaseResponse<List<MindMapBean>>> getMyDownload(@Field("class_id") String class_id,
                                                              @Field("course_id") String course_id,
                                                              @Field("type") String type,
                                                              @Field("vs") String vs);

    /**
     * 添加错题
     */
    @FormUrlEncoded
    @POST("setAddErrors")
    Observable<BaseResponse> setAddErrors(@Field("qid") String qid,
                                                @Field("answer") String answer,
                                                @Field("vs") String vs);


    //问答
    @FormUrlEncoded
    @POST("getQuestionAsk")
    Observable<BaseResponse<QuestionAskBean>> getQuestionAsk(@Field("examid") String examid,
                                                             @Field("type") String type,
                                                             @Field("page") int page,
                                                             @Field("vs") String vs);

    /**
     * A paged call keyed by question_id that binds TotalAnswerBean.
     */
    @FormUrlEncoded
    @POST("getQuestionComm")
    Observable<BaseResponse<TotalAnswerBean>> getQuestionComm(@Field("question_id") String question_id,
                                                              @Field("page") int page,
                                                              @Field("vs") String vs);

    /**
     * Sends seven form fields. score and total_score are Strings, so the caller converts numeric
     * scores to text before calling, and Retrofit does no numeric formatting itself.
     */
    @FormUrlEncoded
    @POST("setUsersEstimate")
    Observable<BaseResponse> setUsersEstimate(@Field("eid") String eid,
                                                          @Field("qid") String qid,
                                                          @Field("score") String score,
                                                          @Field("status") String status,
                                                          @Field("total_score") String total_score,
                                                          @Field("type") String type,
                                                          @Field("vs") String vs);


    /**
     * 解析
     *  @param id        试卷ID
     */
    @FormUrlEncoded
    @POST("viewPaperErrors")
    Observable<BaseResponse<ViewPaperErrorsBean>> viewPaperErrors(@Field("id") String id,
                                                                  @Field("vs") String vs);

    //获取个人已购课程
    @FormUrlEncoded
    @POST("getMyCourse")
    Observable<BaseResponse<MyOrderBean>> getMyCourse(@Field("page") int page,
                                                      @Field("column_id") String column_id,
                                                      @Field("type") int type,
                                                      @Field("vs") String vs);

    /**
     * 提交试卷
     */
    @FormUrlEncoded
    @POST("setSubmitPaper")
    Observable<BaseResponse> setSubmitPaper(
            @Field("pc_id") String pc_id,
            @Field("times") String times,
            @Field("question") String question,
            @Field("vs") String vs);

    /**
     * 保存答案
     */
    @FormUrlEncoded
    @POST("setPcQuestion")
    Observable<BaseResponse> setPcQuestion(
            @Field("paper_id") String paper_id,
            @Field("pc_id") String pc_id,
            @Field("question_id") String question_id,
            @Field("user_answer") String user_answer,
            @Field("user_answer_right") String user_answer_right,
            @Field("vs") String vs);

    /**
     * 提交试卷
     */
    @FormUrlEncoded
    @POST("setPcPaper")
    Observable<BaseResponse> setPcPaper(@Field("paper_id") String paper_id,
                                        @Field("vs") String vs);

    /**
     * Lives under the payment/ prefix like the other order calls and returns WeiXinBean. The
     * caller can therefore handle its reply the same way as the other payment responses.
     */
    @FormUrlEncoded
    @POST("payment/getUpgrade")
    Observable<BaseResponse<WeiXinBean>> getUpgrade(@Field("column_id") String column_id, @Field("vs") String vs);
    /**
     * 获取智能出卷
     */
    @FormUrlEncoded
    @POST("auto/setPaper")
    Observable<BaseResponse<AutoPaperBean>> setPaper(@Field("column_id") String column_id,
                                                 @Field("subject_id") String subject_id,
                                                 @Field("judge") String judge,
                                                 @Field("radio") String radio,
                                                 @Field("checkbox") String checkbox,
                                                 @Field("textarea") String textarea,
                                                 @Field("indefinite") String indefinite,
                                                 @Field("compatibility") String compatibility,
                                                 @Field("title") String title,
                                                 @Field("vs") String vs);

    /**
     * 获取真实题库
     */
    @FormUrlEncoded
    @POST("getChapterQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestion(@Field("chapter_id") String chapter_id,
                                                                     @Field("vs") String vs);

    /**
     * 获取试卷清单
     */
    @FormUrlEncoded
    @POST("getExamPapers")
    Observable<BaseResponse<List<CommonTypeBean>>> getExamPapers(@Field("column_id") String column_id,
                                                                      @Field("subject_id") String subject_id,
                                                                      @Field("vs") String vs);


    /**
     * 真题库详情
     */
    @FormUrlEncoded
    @POST("getChapterQuestionLists")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionLists(@Field("chapter_id") String chapter_id,
                                                                         @Field("page") int page,
                                                                         @Field("vs") String vs);

    /**
     * 获取真实题库种类
     */
    @FormUrlEncoded
    @POST("getTestChapterList")
    Observable<BaseResponse<ChapterListBean>> getChapterList(@Field("column_id") String column_id,
                                                             @Field("province_id") String province_id,
                                                             @Field("subject_id") String subject_id,
                                                             @Field("vs") String vs);
    /**
     * 获取我的邀请
     */
    @FormUrlEncoded
    @POST("getMyInvite")
    Observable<BaseResponse<InvitationBean>> getMyInvite(@Field("page") int page,
                                                         @Field("vs") String vs);

    /**
     * 获取评论
     */
    @FormUrlEncoded
    @POST("getGoodsComm")
    Observable<BaseResponse<CommentBean>> getGoodsComm(@Field("page") int page,
                                                         @Field("vs") String vs);

    /**
     * The Java parameter is named subject_id but is sent under the plural key subject_ids. The
     * caller must pass the combined string in whatever form the server expects, because Retrofit
     * sends it as one value.
     */
    @FormUrlEncoded
    @POST("getAppTenAndOne")
    Observable<BaseResponse<WeiXinBean>> getAppTenAndOne(@Field("app_type") String app_type,@Field("column_id") String column_id,@Field("subject_ids") String subject_id,
                                                         @Field("isPaper") String isPaper,@Field("address_id") String address_id,@Field("vs") String vs);


    /**
     * Sends app_type, id, attrs, type, address_id, pack and vs and binds WeiXinBean. attrs and
     * pack are the same keys getBuyGoods sends.
     */
    @FormUrlEncoded
    @POST("getAppPayGoods")
    Observable<BaseResponse<WeiXinBean>> getAppPayGoods(@Field("app_type") String app_type,@Field("id") String id,@Field("attrs") String attrs,
                                                             @Field("type") String type,@Field("address_id") String address_id,@Field("pack") String pack,@Field("vs") String vs);



    /**
     * Under the payment/ prefix. The Java parameter vid is sent under the same key, vid, that
     * setBuyVip uses for its id.
     */
    @FormUrlEncoded
    @POST("payment/pay_exam")
    Observable<BaseResponse<WeiXinBean>> pay_exam(@Field("app_type") String app_type,@Field("type") String type, @Field("vid") String vid,
                                                        @Field("vs") String vs);

    /**
     * 小鹅通
     */
    @FormUrlEncoded
    @POST("xet/getAccountLogin")
    Observable<BaseResponse<XiaoeTongBean>> getAccountLogin(@Field("id") String id,
                                                                    @Field("vs") String vs);

    /**
     * Sends type and ids and returns a List of AiHistoryBean. aiDoubaoText returns a single
     * AiHistoryBean for the same type and ids keys.
     */
    @FormUrlEncoded
    @POST("getAiHistory")
    Observable<BaseResponse<List<AiHistoryBean>>> getAiHistory(@Field("type") String type, @Field("ids") String ids,
                                                                     @Field("vs") String vs);

    /**
     * Sends six form fields, including txt, thumb and token_id. Null values such as an absent
     * thumb are omitted from the body instead of being sent as empty strings.
     */
    @FormUrlEncoded
    @POST("aiDoubaoText")
    Observable<BaseResponse<AiHistoryBean>> aiDoubaoText(@Field("type") String type, @Field("ids") String ids,
                                                         @Field("txt") String txt, @Field("thumb") String thumb,
                                                         @Field("token_id") String token_id, @Field("vs") String vs);

    @Multipart
    @POST("setOssUpload")
    Observable<BaseResponse> setOssUpload(
            @Part MultipartBody.Part file);

    /**
     * Sends one urls string, so multiple values must already be combined by the caller, and binds
     * CommonTypeBean.
     */
    @FormUrlEncoded
    @POST("ocrQuestion")
    Observable<BaseResponse<CommonTypeBean>> ocrQuestion(
            @Field("urls") String urls,
            @Field("vs") String vs);

    /**
     * A payment/ path taking app_type and id, parsed into WeiXinBean like the other payment calls.
     */
    @FormUrlEncoded
    @POST("payment/nowpays")
    Observable<BaseResponse<WeiXinBean>> nowpays(@Field("app_type") String app_type,@Field("id") String id,
                                                       @Field("vs") String vs);
    //已读状态
    @FormUrlEncoded
    @POST("setPointStatus")
    Observable<BaseResponse> setPointStatus(@Field("id") String id,@Field("status") String status, @Field("vs") String vs);

    /**
     * Uses the same subject_ids and isPaper keys as getAppTenAndOne but without app_type or
     * address_id. It binds PaymentBean instead of WeiXinBean, so it returns a different shape for
     * related input.
     */
    @FormUrlEncoded
    @POST("getTenAndOne")
    Observable<BaseResponse<PaymentBean>> getTenAndOne(@Field("column_id") String column_id,@Field("subject_ids") String subject_ids,
                                                       @Field("isPaper") String isPaper,@Field("vs") String vs);

    /**
     * 获取更多试卷模考记录详情
     */
    @FormUrlEncoded
    @POST("getPaperMeco")
    Observable<BaseResponse<ChapterQuestionBean>> getPaperMeco(@Field("paper_id") String paper_id, @Field("subject_id") String subject_id, @Field("vs") String vs);
    /**
     * 个性化下载
     */
    @FormUrlEncoded
    @POST("getMindmap")
    Observable<BaseResponse<List<MindMapBean>>> getMindmap(
            @Field("column_id") String column_id,
            @Field("subject_id") String subject_id,
           @Field("vs") String vs);

    /**
     * 思维导图详情
     */
    @FormUrlEncoded
    @POST("getMindmapDetails")
    Observable<BaseResponse<MindMapDetailsBean>> getMindmapDetails(@Field("id") String id, @Field("vs") String vs);

    /**
     * 个性化优惠券
     */
    @FormUrlEncoded
    @POST("getTickets")
    Observable<BaseResponse> getTickets(@Field("course_id") String course_id,
                                        @Field("id") String id,
                                        @Field("vs") String vs);
    /**
     * 获取我的优惠券
     */
    @FormUrlEncoded
    @POST("getMyTickets")
    Observable<BaseResponse<List<TicketBan>>> getMyTickets(@Field("type") String type,
                                                           @Field("vs") String vs);

    /**
     * 积分商城
     */
    @FormUrlEncoded
    @POST("getPointsGoods")
    Observable<BaseResponse<PointsGoodsBean>> getPointsGoods(@Field("id") String id,
                                                             @Field("column_id") String column_id,
                                                             @Field("vs") String vs);


    /**
     * Together with delPointsList and getPointsReport, this sends only an id under the same key,
     * so one id value can drive all three calls.
     */
    @FormUrlEncoded
    @POST("getPointsList")
    Observable<BaseResponse<List<PointListBean>>> getPointsList(@Field("id") String id,@Field("vs") String vs);
    /**
     * Sends id and vs with no bound payload.
     */
    @FormUrlEncoded
    @POST("delPointsList")
    Observable<BaseResponse> delPointsList(@Field("id") String id,@Field("vs") String vs);

    /**
     * Parses the reply into PointsReportBean for the given id.
     */
    @FormUrlEncoded
    @POST("getPointsReport")
    Observable<BaseResponse<PointsReportBean>> getPointsReport(@Field("id") String id,@Field("vs") String vs);

    /**
     * 根据列表获取积分的商品
     */
    @FormUrlEncoded
    @POST("getPoints")
    Observable<BaseResponse<PointsBean>> getPoints(@Field("column_id") String column_id,@Field("subject_id") String subject_id,
                                                   @Field("page") int page,@Field("keyword") String keyword,@Field("vs") String vs);

    /**
     * Two ids go under separate keys, id and points_id. Swapping the arguments compiles fine but
     * sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("getPointsDetail")
    Observable<BaseResponse<PointsDetails>> getPointsDetail(@Field("id") String id,@Field("points_id") String points_id,
                                                            @Field("vs") String vs);


    /**
     * 专项练习题
     */
    @FormUrlEncoded
    @POST("getSpecialData")
    Observable<BaseResponse<List<ZhuanXiangBean>>> getSpecialData(
            @Field("par_id") String par_id,@Field("pattern") String pattern,@Field("vs") String vs);

    /**
     * 估分
     */
    @FormUrlEncoded
    @POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column,
                                                    @Field("vs") String vs);

    /**
     * 估分
     */
    @FormUrlEncoded
    @POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column,@Field("subject_id") String subject,
                                                    @Field("vs") String vs);

    //============================== 估分刷题 ================================

    /**
     * 估分试卷分享
     */
    @FormUrlEncoded
    @POST("getEstimateShare")
    Observable<BaseResponse<ShareGuFenBean>> getEstimateShare(@Field("column_id") String column,
                                                              @Field("vs") String vs);

    /**
     * Sends only id and vs and binds GuFenQuestionBan, spelled as declared.
     */
    @FormUrlEncoded
    @POST("getEstimateDetails")
    Observable<BaseResponse<GuFenQuestionBan>> getEstimateDetails(
            @Field("id") String id,@Field("vs") String vs);

    /**
     * 开始答题
     */
    @FormUrlEncoded
    @POST("setEstimateResult")
    Observable<BaseResponse> setEstimateResult(@Field("eid") String eid,@Field("vs") String vs);

    /**
     * Unlike most set-prefixed calls, this one binds a typed payload, ClearEsimateBean. Callers
     * therefore receive data back rather than only the envelope.
     */
    @FormUrlEncoded
    @POST("setClearEstimate")
    Observable<BaseResponse<ClearEsimateBean>> setClearEstimate(@Field("eid") String eid,@Field("vs") String vs);

    /**
     * 保存考试记录
     */
    @FormUrlEncoded
    @POST("setExamLearning")
    Observable<BaseResponse> setExamLearning(@Field("ending") String ending,
                                             @Field("list") String list,@Field("paper_id") String paper_id,
                                             @Field("times") String times,
                                             @Field("type") String type,
                                             @Field("vs") String vs);

    /**
     * isPlus is a String, so the caller decides its textual form; a null value is omitted from the
     * body.
     */
    @FormUrlEncoded
    @POST("getVip")
    Observable<BaseResponse<VipBean>> getVip(@Field("column_id") String column_id,
                                             @Field("isPlus") String isPlus,@Field("vs") String vs);


    //============================== 答题卡 ================================

    //【必填】读取答题卡内容
    @FormUrlEncoded
    @POST("getTreeContent")
    Observable<BaseResponse<TreeContentBean>> getTreeContent(
            @Field("id") String id,@Field("vs") String vs);

    /**
     * Sends column_id and returns a List of SubjectBean for the question square.
     */
    @FormUrlEncoded
    @POST("getSquareCate")
    Observable<BaseResponse<List<SubjectBean>>> getSquareCate(
            @Field("column_id") String column_id,@Field("vs") String vs);

    /**
     * 问答广场
     */
    @FormUrlEncoded
    @POST("getSquare")
    Observable<BaseResponse<DayiBean>> getSquare(
            @Field("uid") String uid,@Field("cate_id") String cate_id, @Field("column_id") String column_id,
            @Field("subject_id") String subject_id, @Field("page") int page,@Field("vs") String vs);

    /**
     * 获取问答广场评论
     */
    @FormUrlEncoded
    @POST("getSquareDetails")
    Observable<BaseResponse<DayiReplyBean>> getSquareDetails(
            @Field("id") String id,@Field("vs") String vs);

    //【必填】答题卡详情，跳转
    @FormUrlEncoded
    @POST("getTreeContentDetail")
    Observable<BaseResponse<TreeDetailsBean>> getTreeContentDetail(
            @Field("id") String id,@Field("vs") String vs);

    //【必填】答题卡详情，科目
    @FormUrlEncoded
    @POST("getTreeList")
    Observable<BaseResponse<List<TreeBean>>> getTreeList(
            @Field("column_id") String column_id,
            @Field("subject_id") String subject_id, @Field("vs") String vs);



    //【必填】疑难卡提交
    @FormUrlEncoded
    @POST("setTreeDone")
    Observable<BaseResponse> setTreeDone(
            @Field("id") String id,
            @Field("vs") String vs);


    /**
     * 收藏答题卡
     */
    @FormUrlEncoded
    @POST("setTreeCollect")
    Observable<BaseResponse> setTreeCollect(
            @Field("id") String id,
            @Field("type") String type,
            @Field("status") String status,
            @Field("vs") String vs);


    //============================== 疑难卡 ================================

    /**
     * 获取疑难卡节点
     */
    @FormUrlEncoded
    @POST("getTreeDetail")
    Observable<BaseResponse<TreeDetailsBean>> getTreeDetail(
            @Field("id") String id, @Field("vs") String vs);

    /**
     * 获取疑难卡视频
     */
    @FormUrlEncoded
    @POST("getVideoPlayToken")
    Observable<BaseResponse> getVideoPlayToken(@Field("bjy_vid") String bjy_vid,@Field("vs") String vs);

    /**
     * rang, type and nums are all Strings, so counts are formatted by the caller before sending.
     * The reply binds ChapterQuestionBean, like the other question endpoints.
     */
    @FormUrlEncoded
    @POST("getTreeQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getTreeQuestion(
            @Field("id") String id,@Field("rang") String rang,@Field("type") String type,@Field("nums") String nums,@Field("vs") String vs);

    //============================== 营销 ================================

    /**
     * 用户二维码
     */
    @FormUrlEncoded
    @POST("getSalesmanQrcode")
    Observable<BaseResponse<QrCodeBean>> getSalesmanQrcode(
            @Field("vs") String vs);
    /**
     * 获取老师二维码
     */
    @FormUrlEncoded
    @POST("getUserQrcode")
    Observable<BaseResponse<UserQrCodeBean>> getUserQrcode(
            @Field("vs") String vs);

    //师生邀请自己的列表
    @FormUrlEncoded
    @POST("getSalesmanInvite")
    Observable<BaseResponse<InvitationBean>> getSalesmanInvite(@Field("page") int page, @Field("vs") String vs);
    //排行
    @FormUrlEncoded
    @POST("getSaleRanking")
    Observable<BaseResponse<RankListBean>> getSaleRanking(@Field("page") int page, @Field("vs") String vs);

    /**
     * 获取账户余额
     */
    @FormUrlEncoded
    @POST("getMoney")
    Observable<BaseResponse<MoneyBan>> getMoney(
            @Field("vs") String vs
    );
    /**
     * 获取积分提现记录
     */
    @FormUrlEncoded
    @POST("getWithdrawal")
    Observable<BaseResponse<RebateBean>> getWithdrawal(
            @Field("page") int page, @Field("vs") String vs
    );

    /**
     * 获取返利记录
     */
    @FormUrlEncoded
    @POST("getRebate")
    Observable<BaseResponse<RebateBean>> getRebate(
            @Field("page") int page, @Field("vs") String vs
    );

    /**
     * 获取申请提现
     * @param money  金额
     */
    @FormUrlEncoded
    @POST("getApplyMoney")
    Observable<BaseResponse> getApplyMoney(
            @Field("money") String money, @Field("vs") String vs
    );
    //============================== 知识点 ================================
    @FormUrlEncoded
    @POST("getKnowledge")
    Observable<BaseResponse<YaTiBean>> getKnowledge(
            @Field("column_id") String column_id,@Field("subject_id") String subject_id,
            @Field("page") int page,@Field("vs") String vs);
    /**
     * Sends only id and vs and returns a List of KnowBean.
     */
    @FormUrlEncoded
    @POST("getKnowledgeList")
    Observable<BaseResponse<List<KnowBean>>> getKnowledgeList(
            @Field("id") String id,@Field("vs") String vs);

    /**
     * 每日一练
     */
    @FormUrlEncoded
    @POST("getEveryDay")
    Observable<BaseResponse<EveryDayBean>> getEveryDay(
            @Field("column_id") String column_id,@Field("date") String date,
            @Field("subject_id") String subject_id,@Field("vs") String vs);
    /**
     * Sends the same four fields as getEveryDay but binds EveryDayQuestionBean instead of
     * EveryDayBean. Each of the two calls reads a differently shaped response for identical input.
     */
    @FormUrlEncoded
    @POST("getEveryDayList")
    Observable<BaseResponse<EveryDayQuestionBean>> getEveryDayList(
            @Field("column_id") String column_id,@Field("date") String date,
            @Field("subject_id") String subject_id,@Field("vs") String vs);
    /**
     * Combines a String status with an int page that is always sent.
     */
    @FormUrlEncoded
    @POST("getMyActivity")
    Observable<BaseResponse<ActivityBean>> getMyActivity(
            @Field("status") String status,@Field("page") int page,@Field("vs") String vs);

/**
 * Binds ColumnListBean1, a different class from the ColumnListBean used by the neighbouring column
 * calls, so the two lists are not interchangeable.
 */
@FormUrlEncoded
    @POST("getColumn")
    Observable<BaseResponse<List<ColumnListBean1>>> getColumn(
            @Field("vs") String vs);
    /**
     * Sends only vs and returns a List of ColumnListBean.
     */
    @FormUrlEncoded
    @POST("getMyColumn")
    Observable<BaseResponse<List<ColumnListBean>>> getMyColumn(
            @Field("vs") String vs);
    /**
     * Sends id and returns a List of ColumnListBean, the same element type as getMyColumn and
     * getColumnList.
     */
    @FormUrlEncoded
    @POST("getAppColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getAppColumnList(
            @Field("id") String id,
            @Field("vs") String vs);
    /**
     * The Java parameter id is sent under the key class_id, not id.
     */
    @FormUrlEncoded
    @POST("getColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getColumnList(
            @Field("class_id") String id,
            @Field("vs") String vs);
    /**
     * Sends id and returns a List of AppColumnBean.
     */
    @FormUrlEncoded
    @POST("getAppColumn")
    Observable<BaseResponse<List<AppColumnBean>>> getAppColumn(
            @Field("id") String id,
            @Field("vs") String vs);
    //底部读取科目
    @FormUrlEncoded
    @POST("getColumnInfo")
    Observable<BaseResponse<CommonTypeBean>> getColumnInfo(
            @Field("column_id") String column_id,
            @Field("vs") String vs);
    /**
     * Sends only vs and returns a List of ColumnCateBean.
     */
    @FormUrlEncoded
    @POST("getColumnCate")
    Observable<BaseResponse<List<ColumnCateBean>>> getColumnCate(
            @Field("vs") String vs);

    /**
     * The Java parameter id is sent under the plural key ids, so a multi-item request must arrive
     * pre-joined in one string.
     */
    @FormUrlEncoded
    @POST("getPayPrice")
    Observable<BaseResponse<PayPriceBean>> getPayPrice(@Field("ids") String id, @Field("vs") String vs);
    /**
     * Sends one id and vs with no bound payload.
     */
    @FormUrlEncoded
    @POST("getPayCancel")
    Observable<BaseResponse> getPayCancel(@Field("id") String id, @Field("vs") String vs);

    /**
     * Sends id and binds PaymentBean, the same class returned by getTenAndOne and getBuyGoods.
     */
    @FormUrlEncoded
    @POST("getBuyCourse")
    Observable<BaseResponse<PaymentBean>> getBuyCourse(@Field("id") String id, @Field("vs") String vs);
    /**
     * Sends the same id key as getBuyCourse but binds SuccessBean.
     */
    @FormUrlEncoded
    @POST("getBuySuccess")
    Observable<BaseResponse<SuccessBean>> getBuySuccess(@Field("id") String id, @Field("vs") String vs);


    /**
     * Sends the same attrs and pack keys as getAppPayGoods but binds PaymentBean instead of
     * WeiXinBean.
     */
    @FormUrlEncoded
    @POST("getBuyGoods")
    Observable<BaseResponse<PaymentBean>> getBuyGoods(@Field("id") String id,
                                                      @Field("attrs") String attrs,
                                                      @Field("pack") String pack,
                                                      @Field("vs") String vs);
    //评论
    @FormUrlEncoded
    @POST("setSquareComm")
    Observable<BaseResponse> setSquareComm(@Field("square_id") String id,@Field("content") String content,
                                           @Field("pics") String pics,
                                           @Field("vs") String vs);
    //发布问答
    @FormUrlEncoded
    @POST("setSquare")
    Observable<BaseResponse> setSquare(@Field("type") String type,@Field("column_id") String column_id,
                                       @Field("subject_id") String subject_id,@Field("question_id") String question_id,
                                       @Field("cate_id") String cate_id,
                                       @Field("pics") String pics,
                                       @Field("content") String content,
                                       @Field("vs") String vs);

    //每日一练体验提交
    @FormUrlEncoded
    @POST("setEverySubmit")
    Observable<BaseResponse> setEverySubmit(@Field("id") String id,@Field("vs") String vs);


    /**
     * Sends column_id and subject_id and binds SquareDataBean.
     */
    @FormUrlEncoded
    @POST("getSquareData")
    Observable<BaseResponse<SquareDataBean>> getSquareData(@Field("column_id") String column_id,
                                                           @Field("subject_id") String subject_id,
                                                           @Field("vs") String vs);

    //大赛列表
    @FormUrlEncoded
    @POST("getThousandDetail")
    Observable<BaseResponse<DaSaiBean>> getThousandDetail(@Field("id") String id,@Field("vs") String vs);
    //大赛列表
    @FormUrlEncoded
    @POST("getThousandChapter")
    Observable<BaseResponse<ChapterListBean>> getThousandChapter(@Field("column_id") String column_id,
                                                                 @Field("province_id") String province_id,
                                                                 @Field("subject_id") String subject_id,
                                                                 @Field("vs") String vs);

    //大赛题目
    @FormUrlEncoded
    @POST("getThousandQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getThousandQuestion(@Field("chapter_id") String chapter_id,@Field("vs") String vs);

    //提分禮包
    @FormUrlEncoded
    @POST("getYtkGoods")
    Observable<BaseResponse<List<BudengleBean>>> getYtkGoods(@Field("column_id") String column_id,@Field("vs") String vs);
    //提分禮包
    @FormUrlEncoded
    @POST("getYtkGoodsDetails")
    Observable<BaseResponse<BudengleDetailsBean>> getYtkGoodsDetails(@Field("goods_id") String goods_id,@Field("rid") String rid,@Field("vs") String vs);
    //提分禮包
    @FormUrlEncoded
    @POST("getYtkGoodsRecord")
    Observable<BaseResponse<WelfareBean>> getYtkGoodsRecord(@Field("page") int page, @Field("vs") String vs);
    //提分禮包
    @FormUrlEncoded
    @POST("getYtkGoodsLogs")
    Observable<BaseResponse<WelfareBean>> getYtkGoodsLogs(@Field("page") int page, @Field("vs") String vs);


    /**
     * 获取报告折线图
     */
    @FormUrlEncoded
    @POST("report/getLine")
    Observable<BaseResponse<ReportChatBean>> getLine(@Field("type") String type,@Field("column_id") String column_id, @Field("vs") String vs);

    /**
     * 获取答题报告
     */
    @FormUrlEncoded
    @POST("report/question")
    Observable<BaseResponse<ReportBean>> reportQuestion(@Field("str_time") String str_time,@Field("end_time") String end_time
            ,@Field("type") String type,@Field("column_id") String column_id, @Field("vs") String vs);


    /**
     * 检查最新版本
     */
    @FormUrlEncoded
    @POST("getVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Field("app_type") String app_type,@Field("vs") String vs);



    /**
     * 获取主题
     */
    @FormUrlEncoded
    @POST("news/index")
    Observable<BaseResponse<NewTitleBean>> getNewTitle(@Field("column_id") String column_id,@Field("vs") String vs);
    /**
     * 分类获取新闻
     */
    @FormUrlEncoded
    @POST("news/lists")
    Observable<BaseResponse<NewsListBean>> getNewsList(@Field("column_id")String column_id,
                                                   @Field("cate_id") String cate_id,
                                                   @Field("page") int page,
                                                       @Field("limit") int limit,
                                                       @Field("vs") String vs);

    /**
     * 分类获取新闻
     */
    @FormUrlEncoded
    @POST("news/lists")
    Observable<BaseResponse<NewsListBean>> getNewsListAndProvinceId(@Field("province_id")String province_id,
                                                       @Field("column_id")String column_id,
                                                       @Field("cate_id") String cate_id,
                                                       @Field("page") int page,
                                                       @Field("limit") int limit,
                                                       @Field("vs") String vs);

    /**
     * 新闻详情
     */
    @FormUrlEncoded
    @POST("news/details ")
    Observable<BaseResponse<NewsDetailsBean>> getNewsDetails(@Field("id") String id,@Field("vs") String vs);

    /**
     * 新闻收藏和取消
     */
    @FormUrlEncoded
    @POST("news/setColler")
    Observable<BaseResponse> setNewsColler(@Field("id") String id,@Field("vs") String vs);

    /**
     * Sends only id and vs under the news/ prefix, with no bound payload.
     */
    @FormUrlEncoded
    @POST("news/setClick")
    Observable<BaseResponse> setNewssetClick(@Field("id") String id,@Field("vs") String vs);

    /**
     * 获取订阅新闻
     */
    @FormUrlEncoded
    @POST("news/getSubscribe ")
    Observable<BaseResponse<SubscribeListBean>> getSubscribe(
            @Field("column_id") String column_id,
            @Field("vs") String vs
    );

    /**
     * Sends column_id, id and province_id; any null among them is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("news/setSubscribe ")
    Observable<BaseResponse> setSubscribe(
            @Field("column_id") String column_id,
            @Field("id") String id,
            @Field("province_id") String province_id,
            @Field("vs") String vs
    );

}
