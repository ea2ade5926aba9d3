/*
 * Declares the app's backend calls as one Retrofit interface, each returning an RxJava 2
 * Observable of BaseResponse. A call is typed where the response carries data and raw where only
 * the status is read. Most calls are form-encoded POSTs whose @Field names become the body keys;
 * two are GETs with query parameters and one is a multipart upload. Nothing is stored here: each
 * method only describes a request, and the proxy Retrofit builds from this interface sends it when
 * the returned Observable is subscribed. Several screens share response types, such as the six
 * question-fetching calls that all return ChapterQuestionBean.
 */
package com.renvenia.bdyitiku.network;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.AccountBean;
import com.renvenia.bdyitiku.bean.ActiveBean;
import com.renvenia.bdyitiku.bean.ActivityBean;
import com.renvenia.bdyitiku.bean.AddressBean;
import com.renvenia.bdyitiku.bean.AdversBean;
import com.renvenia.bdyitiku.bean.AppColumnBean;
import com.renvenia.bdyitiku.bean.ChapterListBean;
import com.renvenia.bdyitiku.bean.ChapterQuestionBean;
import com.renvenia.bdyitiku.bean.ClearEsimateBean;
import com.renvenia.bdyitiku.bean.CollectBean;
import com.renvenia.bdyitiku.bean.ColumnCateBean;
import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.ColumnListBean1;
import com.renvenia.bdyitiku.bean.CommentBean;
import com.renvenia.bdyitiku.bean.CourseBean;
import com.renvenia.bdyitiku.bean.CourseDetailsBean;
import com.renvenia.bdyitiku.bean.DaSaiBean;
import com.renvenia.bdyitiku.bean.DayiBean;
import com.renvenia.bdyitiku.bean.DayiReplyBean;
import com.renvenia.bdyitiku.bean.DefaultColumnBean;
import com.renvenia.bdyitiku.bean.ErrorQuestionBean;
import com.renvenia.bdyitiku.bean.EveryDayBean;
import com.renvenia.bdyitiku.bean.EveryDayQuestionBean;
import com.renvenia.bdyitiku.bean.ExamResultBean;
import com.renvenia.bdyitiku.bean.GoodsCourseListBean;
import com.renvenia.bdyitiku.bean.GoodsDetailsBean;
import com.renvenia.bdyitiku.bean.GoodsListBean;
import com.renvenia.bdyitiku.bean.GoodsOrdersBean;
import com.renvenia.bdyitiku.bean.GuFenBean;
import com.renvenia.bdyitiku.bean.GuFenQuestionBan;
import com.renvenia.bdyitiku.bean.GuFenRecordBean;
import com.renvenia.bdyitiku.bean.GuFenResultBean;
import com.renvenia.bdyitiku.bean.HomeBean;
import com.renvenia.bdyitiku.bean.ImageCodeBean;
import com.renvenia.bdyitiku.bean.IntegralBean;
import com.renvenia.bdyitiku.bean.IntegralTaskBean;
import com.renvenia.bdyitiku.bean.InvitationBean;
import com.renvenia.bdyitiku.bean.InviteBean;
import com.renvenia.bdyitiku.bean.InviteDetailsBean;
import com.renvenia.bdyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.bdyitiku.bean.KnowBean;
import com.renvenia.bdyitiku.bean.LookYaTiBean;
import com.renvenia.bdyitiku.bean.LuckyNumBean;
import com.renvenia.bdyitiku.bean.MindMapBean;
import com.renvenia.bdyitiku.bean.MindMapDetailsBean;
import com.renvenia.bdyitiku.bean.MoneyBan;
import com.renvenia.bdyitiku.bean.MyErrorBean;
import com.renvenia.bdyitiku.bean.MyOrderBean;
import com.renvenia.bdyitiku.bean.MyTeacherBean;
import com.renvenia.bdyitiku.bean.NewHomeBean;
import com.renvenia.bdyitiku.bean.NewTitleBean;
import com.renvenia.bdyitiku.bean.NewsDetailsBean;
import com.renvenia.bdyitiku.bean.NewsListBean;
import com.renvenia.bdyitiku.bean.PapersDetailsBean;
import com.renvenia.bdyitiku.bean.PapersListBean;
import com.renvenia.bdyitiku.bean.PayPriceBean;
import com.renvenia.bdyitiku.bean.PaymentBean;
import com.renvenia.bdyitiku.bean.PointListBean;
import com.renvenia.bdyitiku.bean.PointsBean;
import com.renvenia.bdyitiku.bean.PointsDetails;
import com.renvenia.bdyitiku.bean.PointsGoodsBean;
import com.renvenia.bdyitiku.bean.PointsReportBean;
import com.renvenia.bdyitiku.bean.PrizeBean;
import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.bean.QrCodeBean;
import com.renvenia.bdyitiku.bean.QuestionAskBean;
import com.renvenia.bdyitiku.bean.QuestionRecordBean;
import com.renvenia.bdyitiku.bean.RandomBean;
import com.renvenia.bdyitiku.bean.RandomDetailsBean;
import com.renvenia.bdyitiku.bean.RandomUserBean;
import com.renvenia.bdyitiku.bean.RankListBean;
import com.renvenia.bdyitiku.bean.RebateBean;
import com.renvenia.bdyitiku.bean.RecordsBean;
import com.renvenia.bdyitiku.bean.ShareGuFenBean;
import com.renvenia.bdyitiku.bean.SquareDataBean;
import com.renvenia.bdyitiku.bean.SubjectBean;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.bean.SubscribeListBean;
import com.renvenia.bdyitiku.bean.SuccessBean;
import com.renvenia.bdyitiku.bean.ThousandListBean;
import com.renvenia.bdyitiku.bean.ThousandResultBean;
import com.renvenia.bdyitiku.bean.TicketBan;
import com.renvenia.bdyitiku.bean.TopCountBean;
import com.renvenia.bdyitiku.bean.TotalAnswerBean;
import com.renvenia.bdyitiku.bean.UserInfoBean;
import com.renvenia.bdyitiku.bean.UserQrCodeBean;
import com.renvenia.bdyitiku.bean.VersionBean;
import com.renvenia.bdyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.bdyitiku.bean.VipBean;
import com.renvenia.bdyitiku.bean.WanRenMoKaoBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.bean.YaTiBean;
import com.renvenia.bdyitiku.bean.YaTiDetailsBean;
import com.renvenia.bdyitiku.bean.YaoQingBean;
import com.renvenia.bdyitiku.bean.YearVideoBean;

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

/**
 * Retrofit builds the implementation at runtime, so every method must carry exactly one
 * HTTP-method annotation. Paths have no leading slash, so each resolves against the path of the
 * base URL set on the Retrofit instance that creates this proxy.
 */
public interface ApiService {

    /**
     * A GET, so all four values travel in the URL's query string rather than in a body. A null
     * argument drops that parameter instead of sending the text "null". The raw BaseResponse
     * leaves the payload untyped for the caller to read.
     */
    @GET("oauth2/access_token")
    Observable<BaseResponse> getAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);


    /**
     * Like getAccessToken, this sends its two values as query parameters on a GET. Its result is
     * likewise an untyped BaseResponse.
     */
    @GET("userinfo")
    Observable<BaseResponse> getWxInfo(@Query("access_token") String access_token, @Query("openid") String openid);


    @FormUrlEncoded
    @POST("getMobileCode")//验证码获取
    Observable<BaseResponse> getMobileCode(@Field("key") String key, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * The same mobile and msgcode keys are used by chkUserMobile and setUserMobile. userinfo is a
     * single String, so any structured value must be serialized by the caller before the call.
     */
    @FormUrlEncoded
    @POST("appMobileLogin")//验证码授权登录
    Observable<BaseResponse> mlogin(@Field("mobile") String mobile, @Field("msgcode") String msgcode, @Field("userinfo") String userinfo);

    /**
     * Sends only unionid. A null argument would omit the field and post an empty form.
     */
    @FormUrlEncoded
    @POST("applogin")//微信授权登录
    Observable<BaseResponse> appLogin(@Field("unionid") String unionid);

    @POST("getAgreement")//获取注册协议
    Observable<BaseResponse<AccountBean>> getAgreement();

    //==============================首页===============================================
    @POST("getColumnCate")//获取栏目科类信息
    Observable<BaseResponse<List<ColumnCateBean>>> getColumnCate();

    /**
     * column_id is the key most calls here filter by. It is typed String, so numeric ids must be
     * turned into text by the caller, and a null id leaves the key out.
     */
    @FormUrlEncoded
    @POST("getSubjectList")//获取栏目科目信息
    Observable<BaseResponse<SubjectListBean>> getSubjectList(@Field("column_id") String column_id);

    /**
     * getCourseList, getChapterList, getPracticeList, getIndex and getThousandChapter all send the
     * same column_id, province_id, subject_id triple. A caller can build these three values once
     * and reuse them across those calls.
     */
    @FormUrlEncoded
    @POST("getCourseList")//获取M课程
    Observable<BaseResponse<List<CourseBean>>> getCourseList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("getCourseDetails")//获取课程详情
    Observable<BaseResponse<CourseDetailsBean>> getCourseDetails(@Field("id") String id);

    /**
     * Takes the same triple as getCourseList plus a type key. The result is a list placed directly
     * in the response data.
     */
    @FormUrlEncoded
    @POST("getPapersList")//获取模拟试卷
    Observable<BaseResponse<List<PapersListBean>>> getPapersList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("getChapterList")//获取M章节练习
    Observable<BaseResponse<ChapterListBean>> getChapterList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);

    /**
     * Has the same fields and the same ChapterListBean result as getChapterList, so one parsing
     * path serves both. Only the endpoint path differs.
     */
    @FormUrlEncoded
    @POST("getPracticeList")//获取专项练习
    Observable<BaseResponse<ChapterListBean>> getPracticeList(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("getExamList")//获取历年真题分类
    Observable<BaseResponse<List<LookYaTiBean>>> getExamList(@Field("column_id") String column_id, @Field("pro_id") String pro_id);

    //==============================公需课===============================================
    @POST("getColumn")//获取列表
    Observable<BaseResponse<List<ColumnListBean1>>> getColumn();

    //==============================订单===============================================
    @FormUrlEncoded
    @POST("getMyCourse")//获取我加入的课程列表
    Observable<BaseResponse<MyOrderBean>> getMyCourse(@Field("page") int page);

    /**
     * The Java parameter is p, but the body key is page. An int field is sent as its decimal text,
     * so page 3 becomes page=3.
     */
    @FormUrlEncoded
    @POST("getOrders")//获取我的订单列表
    Observable<BaseResponse<MyOrderBean>> getOrders(@Field("page") int p, @Field("type") String type);

    /**
     * Returns GoodsOrdersBean rather than the MyOrderBean of getOrders and getMyCourse. Product
     * orders therefore need their own parsing.
     */
    @FormUrlEncoded
    @POST("getGoodOrders")//获取商品订单列表
    Observable<BaseResponse<GoodsOrdersBean>> getGoodOrders(@Field("page") int page);

    /**
     * The response is raw, so only the status and message of BaseResponse are read. The cancelled
     * order is identified only by id.
     */
    @FormUrlEncoded
    @POST("getPayCancel")//取消订单
    Observable<BaseResponse> getPayCancel(@Field("id") String id);


    @FormUrlEncoded
    @POST("getMyTickets")//优惠券
    Observable<BaseResponse<List<TicketBan>>> getMyTickets(@Field("type") String type);

    /**
     * Yields the same List<MindMapBean> item type as getMindmap and getOrderDownload. This call
     * selects items by course_id and type, while getOrderDownload uses a single id.
     */
    @FormUrlEncoded
    @POST("getMyDownload")
    Observable<BaseResponse<List<MindMapBean>>> getMyDownload(@Field("course_id") String course_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("getOrderDownload")
    Observable<BaseResponse<List<MindMapBean>>> getOrderDownload(@Field("id") String id);
    //====================================支付=================================================

    @FormUrlEncoded
    @POST("payment/pays")//获取订单数据
    Observable<BaseResponse<WeiXinBean>> pays(@Field("app_type") String app_type, @Field("id") String id, @Field("address_id") String address_id);

    /**
     * Takes the same app_type and id as payment/pays but has no address_id. pays, nowpays,
     * pay_exam, setBuyVip and getAppPayGoods all return WeiXinBean and all take app_type.
     */
    @FormUrlEncoded
    @POST("payment/nowpays")//获取订单数据
    Observable<BaseResponse<WeiXinBean>> nowpays(@Field("app_type") String app_type, @Field("id") String id);


    /**
     * Identifies the purchase by type and vid rather than by id. It otherwise shares the
     * WeiXinBean result of the other payment calls.
     */
    @FormUrlEncoded
    @POST("payment/pay_exam")//获取组合预约模拟
    Observable<BaseResponse<WeiXinBean>> pay_exam(@Field("app_type") String app_type, @Field("type") String type, @Field("vid") String vid);

    /**
     * The Java name is setBuyVip, but the request goes to payment/wxpays. Search by the path
     * string, not by the method name, to match server logs.
     */
    @FormUrlEncoded
    @POST("payment/wxpays")//获取订单数据
    Observable<BaseResponse<WeiXinBean>> setBuyVip(@Field("app_type") String app_type,@Field("vid") String vid);

    /**
     * The Java parameter is named id, but the key sent is chapter_id. This is one of the six calls
     * whose result is ChapterQuestionBean.
     */
    @FormUrlEncoded
    @POST("getChapterQuestion")//章节获取题目
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestion(@Field("chapter_id") String id);

    /**
     * Unlike getChapterQuestion, this call keys its single value as id. The response type is still
     * ChapterQuestionBean.
     */
    @FormUrlEncoded
    @POST("getPracticeQuestion")//专项获取题目
    Observable<BaseResponse<ChapterQuestionBean>> getPracticeQuestion(@Field("id") String id);

    @FormUrlEncoded
    @POST("getPapersDetails")//获取试卷详情
    Observable<BaseResponse<PapersDetailsBean>> getPapersDetails(@Field("id") String id);

    /**
     * A paged list, with page sent as decimal text. getUsersMorePapers reuses the nested
     * QuestionRecordBean.DataBean type from this call's result, but as a bare list.
     */
    @FormUrlEncoded
    @POST("getUserPapersList")
    Observable<BaseResponse<QuestionRecordBean>> getUserPapersList(@Field("column_id") String column_id, @Field("subject_id") String subject_id,
                                                                   @Field("type") String type, @Field("page") int page);

    /**
     * Three String keys: id, type and pid. The result is again ChapterQuestionBean.
     */
    @FormUrlEncoded
    @POST("getPapersQuestion")//获取试题
    Observable<BaseResponse<ChapterQuestionBean>> getPapersQuestion(@Field("id") String id, @Field("type") String type, @Field("pid") String pid);

    /**
     * setErrorsQuestion and setErrorsQuestions take identical fields and differ only by the
     * trailing s in the path. Calling the wrong one changes which endpoint records the answer.
     */
    @FormUrlEncoded
    @POST("setErrorsQuestion")//试卷插入错题
    Observable<BaseResponse> setErrorsQuestion(@Field("answer") String answer, @Field("id") String id, @Field("status") String status);

    /**
     * Posts six fields, including a key spelled lening. Retrofit sends the annotation text exactly
     * as written, and the three-argument setRandomClear uses the same key.
     */
    @FormUrlEncoded
    @POST("setExerciseRecord")//一题中的多小题试卷插入错题
    Observable<BaseResponse> setExerciseRecord(@Field("answer") String answer, @Field("examid") String examid, @Field("id") String id, @Field("lening") String lening, @Field("status") String status, @Field("type") String type);

    @FormUrlEncoded
    @POST("setErrorsQuestions")//试卷插入错题
    Observable<BaseResponse> setErrorsQuestions(@Field("answer") String answer, @Field("id") String id, @Field("status") String status);

    /**
     * list and times are single Strings, so a collection or a duration must be serialized by the
     * caller before it is passed in.
     */
    @FormUrlEncoded
    @POST("setExamLearning")
    Observable<BaseResponse> setExamLearning(@Field("ending") String ending, @Field("list") String list, @Field("paper_id") String paper_id, @Field("times") String times, @Field("type") String type);

    @FormUrlEncoded
    @POST("getResultView")//获取成绩界面数据
    Observable<BaseResponse<ExamResultBean>> getResultView(@Field("id") String id);

    /**
     * Returns an unpaged List, while getUserCollect returns a paged CollectBean with a page field
     * and the same column, subject and type keys.
     */
    @FormUrlEncoded
    @POST("getUserCollectList")//获取我的收藏
    Observable<BaseResponse<List<ErrorQuestionBean>>> getUserCollectList(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("getIndex")//获取首页数据
    Observable<BaseResponse<HomeBean>> getIndex(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);

    /**
     * Takes only column_id, while getIndex needs the full column, province and subject triple. The
     * two calls return different beans, NewHomeBean and HomeBean.
     */
    @FormUrlEncoded
    @POST("getNewIndex")//获取首页重构版本
    Observable<BaseResponse<NewHomeBean>> getNewIndex(@Field("column_id") String column_id);

    /**
     * Has no fields, so it carries no form annotation and posts an empty body.
     */
    @POST("getMyTeacher")//获取我的学员
    Observable<BaseResponse<MyTeacherBean>> getMyTeacher();

    @FormUrlEncoded
    @POST("news/getSubscribe ")//获取资讯
    Observable<BaseResponse<SubscribeListBean>> getSubscribe(@Field("column_id") String column_id);

    /**
     * Three keys are posted: column_id, id and province_id. Only the response status comes back.
     */
    @FormUrlEncoded
    @POST("news/setSubscribe ")//设置收藏
    Observable<BaseResponse> setSubscribe(@Field("column_id") String column_id, @Field("id") String id, @Field("province_id") String province_id);

    @FormUrlEncoded
    @POST("news/index")//获取栏目地区的资讯进行数据处理 column_id 备考id(栏目id)
    Observable<BaseResponse<NewTitleBean>> getNewTitle(@Field("column_id") String column_id);

    /**
     * Both page and limit are ints sent as decimal text. For example, page 2 with limit 10 posts
     * page=2&limit=10.
     */
    @FormUrlEncoded
    @POST("news/lists")//资讯列表
    Observable<BaseResponse<NewsListBean>> getNewsList(@Field("column_id") String column_id, @Field("cate_id") String cate_id, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("news/details ")//资讯详情
    Observable<BaseResponse<NewsDetailsBean>> getNewsDetails(@Field("id") String id);

    /**
     * The result is raw, so a caller only learns whether the update succeeded.
     */
    @FormUrlEncoded
    @POST("news/setClick")//资讯点击量加一
    Observable<BaseResponse> setNewssetClick(@Field("id") String id);

    @FormUrlEncoded
    @POST("news/setColler")//资讯收藏
    Observable<BaseResponse> setNewsColler(@Field("id") String id);


    /**
     * The paged counterpart of getUserCollectList. The page number is sent between subject_id and
     * type because fields follow parameter order.
     */
    @FormUrlEncoded
    @POST("getUserCollect")//获取我的收藏
    Observable<BaseResponse<CollectBean>> getUserCollect(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page, @Field("type") String type);

     @FormUrlEncoded
    @POST("setCollect")//设置点击收藏
    Observable<BaseResponse> setCollect(@Field("id") String id, @Field("type") String type);

    /**
     * The question is keyed qid here, not id as in most other calls. The answer is sent as a plain
     * String.
     */
    @FormUrlEncoded
    @POST("setAddErrors")//设置点击题目添加到错题本
    Observable<BaseResponse> setAddErrors(@Field("qid") String qid, @Field("answer") String answer);

    /**
     * getMyErrors and getMyError send the same two keys and both return MyErrorBean. Only the path
     * tells them apart.
     */
    @FormUrlEncoded
    @POST("getMyErrors")//获取我的错题
    Observable<BaseResponse<MyErrorBean>> getMyErrors(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("getIntegralLogs")//积分流水
    Observable<BaseResponse<IntegralBean>> getIntegralLogs(@Field("type") String type, @Field("page") int page);

    @POST("getIntegralTask")//获取积分任务列表
    Observable<BaseResponse<IntegralTaskBean>> getIntegralTask();

    /**
     * date is passed as a String, so its text format is entirely up to the caller.
     */
    @FormUrlEncoded
    @POST("setSign")//签到
    Observable<BaseResponse> setSign(@Field("date") String date);

    /**
     * setActivateCourse and getActivateCourse both send a single code key. Only the get variant
     * returns ActiveBean data.
     */
    @FormUrlEncoded
    @POST("setActivateCourse")//激活码激活课程
    Observable<BaseResponse> setActivateCourse(@Field("code") String code);

    @FormUrlEncoded
    @POST("getActivateCourse")//获取激活码信息
    Observable<BaseResponse<ActiveBean>> getActivateCourse(@Field("code") String code);

    @FormUrlEncoded
    @POST("setShare")//分享调用
    Observable<BaseResponse> setShare(@Field("id") String id);

    @FormUrlEncoded
    @POST("clearAllCell")//答案解析清空数据
    Observable<BaseResponse> clearAllCell(@Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("userInfo")//用户数据
    Observable<BaseResponse<UserInfoBean>> userInfo(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("getMyError")//科目错题数量
    Observable<BaseResponse<MyErrorBean>> getMyError(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("viewPaperErrors")//试卷错题查看
    Observable<BaseResponse<ViewPaperErrorsBean>> viewPaperErrors(@Field("id") String id);

    /**
     * Clears by chapter_id and type. delAllMyErrorQuestion uses chapter_id too, but pairs it with
     * subject_id.
     */
    @FormUrlEncoded
    @POST("clearDoexam")//清空做题记录
    Observable<BaseResponse> clearDoexam(@Field("chapter_id") String chapter_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("delAllMyErrorQuestion")//清空错题
    Observable<BaseResponse> delAllMyErrorQuestion(@Field("subject_id") String subject_id, @Field("chapter_id") String chapter_id);

    /**
     * getMyErrorQuestion and getMyQuestionPageQuestion take one id and both yield
     * List<ErrorQuestionBean>, the same item type as getUserCollectList.
     */
    @FormUrlEncoded
    @POST("getMyErrorQuestion")//获取错题章节
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyErrorQuestion(@Field("id") String id);

    @FormUrlEncoded
    @POST("getMyQuestionPageQuestion")//错题专项
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyQuestionPageQuestion(@Field("id") String id);

    @FormUrlEncoded
    @POST("delMyErrorQuestion")//删除错题
    Observable<BaseResponse> delMyErrorQuestion(@Field("id") String id);

    @FormUrlEncoded
    @POST("clearAllPapers")//清空模拟试卷
    Observable<BaseResponse> clearAllPapers(@Field("subject_id") String subject_id, @Field("type") String type);

    @POST("setOssUpload")//头像修改图片上传OSS
    @Multipart
    Observable<BaseResponse> setOssUpload(@Part MultipartBody.Part body);

    @FormUrlEncoded
    @POST("setNickname")//修改个人信息
    Observable<BaseResponse> setNickname(@Field("nickname") String nickname);

//=================================================我的答疑============================================================
    @FormUrlEncoded
    @POST("getUsersResult")//获取V点通科目成绩
    Observable<BaseResponse<GuFenResultBean>> getUsersResult(@Field("eid") String eid);

    /**
     * Sends examid, type and a page number. The result is QuestionAskBean.
     */
    @FormUrlEncoded
    @POST("getQuestionAsk")//获取问答题
    Observable<BaseResponse<QuestionAskBean>> getQuestionAsk(@Field("examid") String examid, @Field("type") String type, @Field("page") int page);

    /**
     * The question is keyed question_id, and page is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("getQuestionComm")//问答答案
    Observable<BaseResponse<TotalAnswerBean>> getQuestionComm(@Field("question_id") String question_id,@Field("page") int page);


    /**
     * The submitted text goes under the key txt. Only the status comes back.
     */
    @FormUrlEncoded
    @POST("saveQuestionAsk")//提交问答题目
    Observable<BaseResponse> saveQuestionAsk(@Field("examid") String examid, @Field("txt") String txt, @Field("type") String type);

//==================================排行榜==================================
    @FormUrlEncoded
    @POST("getRanking")//获取排行榜排名
    Observable<BaseResponse<RankListBean>> getRanking(@Field("page") int p);
//==================================积分商城==================================
    @FormUrlEncoded
    @POST("getGoodsList")//商品列表
    Observable<BaseResponse<GoodsListBean>> getGoodsList(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page);

    /**
     * Takes a single id and returns GoodsDetailsBean.
     */
    @FormUrlEncoded
    @POST("getGoodsDetails")//商品详情
    Observable<BaseResponse<GoodsDetailsBean>> getGoodsDetails(@Field("id") String id);

    /**
     * Five fields, with attrs as a single String. Any selected attributes must be serialized by
     * the caller, and a null address_id drops that key.
     */
    @FormUrlEncoded
    @POST("getAppPayGoods")//商品数据拿去支付
    Observable<BaseResponse<WeiXinBean>> getAppPayGoods(@Field("app_type") String app_type, @Field("id") String id, @Field("attrs") String attrs, @Field("type") String type,@Field("address_id") String address_id);

    @FormUrlEncoded
    @POST("getPutGoods")//商品列表
    Observable<BaseResponse<List<PutGoodsBean>>> getPutGoods(@Field("column_id") String column_id);

    @POST("getMyPrize")//获取中奖列表
    Observable<BaseResponse<List<RecordsBean>>> getMyPrize();

    @FormUrlEncoded
    @POST("setGoodsTickets")//获取码
    Observable<BaseResponse> setGoodsTickets(@Field("id") String id);

    @POST("address")//地址管理
    Observable<BaseResponse<List<AddressBean>>> address();

    @FormUrlEncoded
    @POST("adrdefault")//默认地址设置
    Observable<BaseResponse> adrdefault(@Field("id") String id);

    /**
     * Eight keys, including detaileAddress exactly as spelled. is_default is a String, not a
     * boolean, so its text value is chosen by the caller.
     */
    @FormUrlEncoded
    @POST("adredit")//新增修改地址
    Observable<BaseResponse> adredit(@Field("id") String id, @Field("name") String name, @Field("mobile") String mobile, @Field("is_default") String is_default
            , @Field("detaileAddress") String detaileAddress, @Field("province") String province, @Field("city") String city, @Field("area") String area);

    @FormUrlEncoded
    @POST("adrdel")//删除地址
    Observable<BaseResponse> adrdel(@Field("id") String id);
    /**
     * time and num are Strings, so the caller formats both values.
     */
    @FormUrlEncoded
    @POST("setCourseListen")//修改数据值
    Observable<BaseResponse> setCourseListen(@Field("course_id") String course_id, @Field("video_id") String video_id, @Field("time") String time, @Field("num") String num);
    //==================================思维导图==================================
    @FormUrlEncoded
    @POST("getMindmap")//获取思维导图列表
    Observable<BaseResponse<List<MindMapBean>>> getMindmap(@Field("column_id") String column_id);

    /**
     * Takes one id and returns MindMapDetailsBean.
     */
    @FormUrlEncoded
    @POST("getMindmapDetails")//获取思维导图详情
    Observable<BaseResponse<MindMapDetailsBean>> getMindmapDetails(@Field("id") String id);

    //==================================章节视频==================================
    @FormUrlEncoded
    @POST("getChapterQuestionLists")//获取视频列表，和视频刷题列表
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionLists(@Field("chapter_id") String chapter_id, @Field("page") int page);

    /**
     * Takes only chapter_id, with no page, unlike getChapterQuestionLists. Both return
     * ChapterQuestionBean.
     */
    @FormUrlEncoded
    @POST("getChapterQuestionDetails")//获取某一个视频刷题的题目
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionDetails(@Field("chapter_id") String chapter_id);
    //==================================我的奖券==================================
    @FormUrlEncoded
    @POST("getTickets")//获取奖券
    Observable<BaseResponse>  getTickets(@Field("course_id") String course_id, @Field("id") String id);
    //==================================万人模考==================================
    @FormUrlEncoded
    @POST("getThousand")//获取万人模考
    Observable<BaseResponse<List<WanRenMoKaoBean>>>  getThousand(@Field("column_id") String column_id);

    /**
     * Uses the same column, province and subject triple and the same ChapterListBean as
     * getChapterList, but posts to a different path.
     */
    @FormUrlEncoded
    @POST("getThousandChapter")//获取考试大纲
    Observable<BaseResponse<ChapterListBean>> getThousandChapter(@Field("column_id") String column_id, @Field("province_id") String province_id, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("getThousandList")//获取网课
    Observable<BaseResponse<ThousandListBean>> getThousandList(@Field("id") String id);

    @FormUrlEncoded
    @POST("getThousandDetail")//获取直播课详情
    Observable<BaseResponse<DaSaiBean>> getThousandDetail(@Field("id") String id);

    /**
     * The key is chapter_id. The result is ChapterQuestionBean, like the other question calls.
     */
    @FormUrlEncoded
    @POST("getThousandQuestion")//获取模拟题目
    Observable<BaseResponse<ChapterQuestionBean>> getThousandQuestion(@Field("chapter_id") String chapter_id);

    @FormUrlEncoded
    @POST("getThousandResult")//获取模拟成绩
    Observable<BaseResponse<ThousandResultBean>> getThousandResult(@Field("id") String id);

    /**
     * Six String fields, including score and total_score as text, so the caller formats the
     * numbers. The response is raw.
     */
    @FormUrlEncoded
    @POST("setUsersEstimate")//提交我的数据
    Observable<BaseResponse>  setUsersEstimate(@Field("eid") String eid, @Field("qid") String qid, @Field("score") String score, @Field("status") String status,@Field("total_score") String total_score,@Field("type") String type);

    //================================PK练习===============================
    @FormUrlEncoded
    @POST("setClearEstimate")//清空
    Observable<BaseResponse<ClearEsimateBean>> setClearEstimate(@Field("eid") String eid);

    @FormUrlEncoded
    @POST("getEveryDay")//获取我的预约
    Observable<BaseResponse<EveryDayBean>>  getEveryDay(@Field("column_id") String column_id, @Field("date") String date, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("setEveryClear")//我的V点通清空
    Observable<BaseResponse> setEveryClear(@Field("id") String id);

    @FormUrlEncoded
    @POST("setEverySubmit")//我的V点通提交
    Observable<BaseResponse> setEverySubmit(@Field("id") String id);

    /**
     * Sends the same three keys as getEveryDay but in a different order, which only changes the
     * order of pairs in the body.
     */
    @FormUrlEncoded
    @POST("getEveryDayList")//获取V点通题目列表
    Observable<BaseResponse<EveryDayQuestionBean>> getEveryDayList(@Field("column_id") String column_id, @Field("date") String date,@Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("getRandom")//查看考试大纲
    Observable<BaseResponse<List<RandomBean>>>  getRandom(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("getRandomDetail")//考试大纲点击详情
    Observable<BaseResponse<RandomDetailsBean>>  getRandomDetail(@Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("setRandomSubmit")
    Observable<BaseResponse> setRandomSubmit(@Field("id") String id);

    /**
     * One of two setRandomClear overloads that post to the same path. Java picks this one when it
     * is called with one String, and it sends only id.
     */
    @FormUrlEncoded
    @POST("setRandomClear")//30天清空
    Observable<BaseResponse> setRandomClear(@Field("id") String id);

    /**
     * Also posts to setRandomClear. It is chosen when called with three Strings and sends type,
     * lening and id in that order.
     */
    @FormUrlEncoded
    @POST("setRandomClear")//提交答案计算
    Observable<BaseResponse> setRandomClear(@Field("type") String type,@Field("lening") String lening,@Field("id") String id);

    /**
     * Filters by column_id and subject_id plus random_id. It returns the same EveryDayQuestionBean
     * as getEveryDayList.
     */
    @FormUrlEncoded
    @POST("getRandomList")//章节列表
    Observable<BaseResponse<EveryDayQuestionBean>> getRandomList(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("random_id") String random_id);
    
    /**
     * getRebate and getWithdrawal both return a paged RebateBean. Only the path differs.
     */
    @FormUrlEncoded
    @POST("getRebate")//查看余额
    Observable<BaseResponse<RebateBean>> getRebate(@Field("page") int page);

    @POST("getUserQrcode")//获取我的邀请二维码
    Observable<BaseResponse<UserQrCodeBean>> getUserQrcode();

    @FormUrlEncoded
    @POST("getVip")//获取VIP
    Observable<BaseResponse<VipBean>> getVip(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("setActiveVip")//激活VIP
    Observable<BaseResponse> setActiveVip(@Field("column_id") String column_id,@Field("code") String code);

    @POST("getSalesmanQrcode")//获取我的推荐码
    Observable<BaseResponse<QrCodeBean>> getSalesmanQrcode();

    /**
     * getSalesmanInvite and getMyInvite both send just page and return InvitationBean. Java
     * distinguishes them only by name and path.
     */
    @FormUrlEncoded
    @POST("getSalesmanInvite")//获取我的推荐列表
    Observable<BaseResponse<InvitationBean>> getSalesmanInvite(@Field("page") int page);

    @FormUrlEncoded
    @POST("getMyInvite")//获取我的邀请列表
    Observable<BaseResponse<InvitationBean>> getMyInvite(@Field("page") int page);

    @POST("getInvite")//获取邀请信息
    Observable<BaseResponse<InviteBean>> getInvite();

    @FormUrlEncoded
    @POST("getInviteDetails")//获取邀请详情
    Observable<BaseResponse<InviteDetailsBean>> getInviteDetails(@Field("id") String id);
    
    /**
     * getEstimate is overloaded. Both overloads post to the same path, and this one omits
     * subject_id, while the two-argument form adds it.
     */
    @FormUrlEncoded
    @POST("getEstimate")//获取估分列表
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("getEstimate")//获取估分列表
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id,@Field("subject_id") String subject_id);
    
    @FormUrlEncoded
    @POST("getKnowledge")//获取V点通
    Observable<BaseResponse<YaTiBean>> getKnowledge(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page);

    /**
     * getKnowledgeDetails and getKnowDetails take one id and both return YaTiDetailsBean, and so
     * does getKnowledgeCate.
     */
    @FormUrlEncoded
    @POST("getKnowledgeDetails")//知识点详情
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeDetails(@Field("id") String id);

    @FormUrlEncoded
    @POST("getKnowDetails")//知识点详情
    Observable<BaseResponse<YaTiDetailsBean>> getKnowDetails(@Field("id") String id);

    @FormUrlEncoded
    @POST("getKnowledgeCate")//V点通获取分类数据
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeCate(@Field("id") String id);

    @FormUrlEncoded
    @POST("getKnowledgeList")//获取V点通
    Observable<BaseResponse<List<KnowBean>>> getKnowledgeList(@Field("id") String id);

    /**
     * Sends column_id and an int page. It returns RandomUserBean.
     */
    @FormUrlEncoded
    @POST("getRandomUsers")//获取大咖答疑
    Observable<BaseResponse<RandomUserBean>> getRandomUsers(@Field("column_id")String column_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("getEstimateShare")//获取估分分享
    Observable<BaseResponse<ShareGuFenBean>> getEstimateShare(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("setEstimateResult")//提交交我的数据
    Observable<BaseResponse>  setEstimateResult(@Field("eid") String eid);

    @FormUrlEncoded
    @POST("getEstimateDetails")//二点通详情
    Observable<BaseResponse<GuFenQuestionBan>> getEstimateDetails(@Field("id") String id);

    @FormUrlEncoded
    @POST("getRecordsList")//查看答题记录
    Observable<BaseResponse<List<GuFenRecordBean>>> getRecordsList(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("getAdvers")//V点通广告
    Observable<BaseResponse<AdversBean>> getAdvers(@Field("column_id") String column_id);

    @FormUrlEncoded
    @POST("getPoints")//获取积分兑换列表
    Observable<BaseResponse<PointsBean>> getPoints(@Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page);

    /**
     * The id key comes before column_id in the body because fields follow parameter order.
     */
    @FormUrlEncoded
    @POST("getPointsGoods")
    Observable<BaseResponse<PointsGoodsBean>> getPointsGoods(@Field("id") String id, @Field("column_id") String column_id);

    @POST("getMoney")//获取余额
    Observable<BaseResponse<MoneyBan>> getMoney();

    /**
     * money is a String, so the amount's text format, such as decimals, is set by the caller.
     */
    @FormUrlEncoded
    @POST("getApplyMoney")//余额提现
    Observable<BaseResponse> getApplyMoney(@Field("money") String money);

    /**
     * getAppColumnList and getColumnList both return List<ColumnListBean>. The first is keyed id,
     * the second class_id.
     */
    @FormUrlEncoded
    @POST("getAppColumnList") // 备考列表
    Observable<BaseResponse<List<ColumnListBean>>> getAppColumnList(@Field("id") String id);

    @FormUrlEncoded
    @POST("getAppColumn") // 备考列表
    Observable<BaseResponse<List<AppColumnBean>>> getAppColumn(@Field("id") String id);

    @FormUrlEncoded
    @POST("getColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getColumnList(@Field("class_id") String class_id);

    @FormUrlEncoded
    @POST("getMyActivity")
    Observable<BaseResponse<ActivityBean>> getMyActivity(@Field("status") String status, @Field("page") int page);

    @FormUrlEncoded
    @POST("getActivityDetails")
    Observable<BaseResponse<JiFenDuiHuanBean>> getActivityDetails(@Field("id") String id,@Field("subject_id") String subject_id,@Field("type") String type);

    @FormUrlEncoded
    @POST("getSquareCate")
    Observable<BaseResponse<List<SubjectBean>>> getSquareCate(@Field("column_id") String column_id);

    /**
     * Five fields: uid, cate_id, column_id, subject_id and page. A null String drops its key
     * rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("getSquare")
    Observable<BaseResponse<DayiBean>> getSquare(@Field("uid") String uid, @Field("cate_id") String cate_id, @Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("page") int page);

    @POST("getPrize")
    Observable<BaseResponse<PrizeBean>> getPrize();
    
    @FormUrlEncoded
    @POST("getGoodsComm")
    Observable<BaseResponse<CommentBean>> getGoodsComm(@Field("page") int page);

    @FormUrlEncoded
    @POST("getSquareDetails")
    Observable<BaseResponse<DayiReplyBean>> getSquareDetails(@Field("id") String id);

    /**
     * pics is one String, so several pictures must be joined into that string by the caller.
     */
    @FormUrlEncoded
    @POST("setSquareComm")
    Observable<BaseResponse> setSquareComm(@Field("square_id") String square_id, @Field("content") String content, @Field("pics") String pics);

    /**
     * Seven String keys spread over two lines. A null value omits its key, so optional fields such
     * as question_id can simply be passed as null.
     */
    @FormUrlEncoded
    @POST("setSquare")
    Observable<BaseResponse> setSquare(@Field("type") String type, @Field("column_id") String column_id, @Field("subject_id") String subject_id, @Field("question_id") String question_id,
                                       @Field("cate_id") String cate_id, @Field("pics") String pics, @Field("content") String content);


    /**
     * Shares RankListBean and its page-only form with getRanking, so one list parser handles both.
     */
    @FormUrlEncoded
    @POST("getSaleRanking")//获取排行榜排名
    Observable<BaseResponse<RankListBean>> getSaleRanking(@Field("page") int p);


    @FormUrlEncoded
    @POST("getSquareData")
    Observable<BaseResponse<SquareDataBean>> getSquareData(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    @FormUrlEncoded
    @POST("setPointStatus")
    Observable<BaseResponse> setPointStatus(@Field("id") String id, @Field("status") String status);

    /**
     * ids is plural but sent as one String. Joining several ids is up to the caller.
     */
    @FormUrlEncoded
    @POST("getPayPrice")
    Observable<BaseResponse<PayPriceBean>> getPayPrice(@Field("ids") String ids);


    @FormUrlEncoded
    @POST("getBuyCourse")
    Observable<BaseResponse<PaymentBean>> getBuyCourse(@Field("id") String id);

    @POST("getImageCode")
    Observable<BaseResponse<ImageCodeBean>> getImageCode();

    @FormUrlEncoded
    @POST("chkUserMobile")
    Observable<BaseResponse> chkUserMobile(@Field("mobile") String mobile, @Field("msgcode") String msgcode);

    @FormUrlEncoded
    @POST("setUserMobile")
    Observable<BaseResponse> setUserMobile(@Field("mobile") String mobile, @Field("msgcode") String msgcode);

    @FormUrlEncoded
    @POST("setMistake")
    Observable<BaseResponse> setMistake(@Field("jcdesc") String jcdesc, @Field("jcname") String jcname, @Field("jctkid") String jctkid, @Field("jstype") String jstype);

    /**
     * Has the same id and attrs keys as getAppPayGoods, but returns PaymentBean rather than
     * WeiXinBean.
     */
    @FormUrlEncoded
    @POST("getBuyGoods")
    Observable<BaseResponse<PaymentBean>> getBuyGoods(@Field("id") String id, @Field("attrs") String attrs);


    /**
     * aipPaperCover and aipCover post identical id and par_id fields. Only the path differs.
     */
    @FormUrlEncoded
    @POST("aipPaperCover")
    Observable<BaseResponse> aipPaperCover(@Field("id") String id, @Field("par_id") String par_id);

    @FormUrlEncoded
    @POST("aipCover")
    Observable<BaseResponse> aipCover(@Field("id") String id, @Field("par_id") String par_id);


    @FormUrlEncoded
    @POST("getBuySuccess")
    Observable<BaseResponse<SuccessBean>> getBuySuccess(@Field("id") String id);

    /**
     * The data is a bare list of the DataBean type nested in QuestionRecordBean.
     */
    @FormUrlEncoded
    @POST("getUsersMorePapers")
    Observable<BaseResponse<List<QuestionRecordBean.DataBean>>> getUsersMorePapers(@Field("id") String id);


    /**
     * Has no fields, so no form annotation. The POST body is empty.
     */
    @POST("setUserFrozen")
    Observable<BaseResponse> setUserFrozen();

    /**
     * Sends app_type, the same key the payment calls use. Returns VersionBean.
     */
    @FormUrlEncoded
    @POST("getVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Field("app_type") String app_type);

    @FormUrlEncoded
    @POST("getVipPrize")
    Observable<BaseResponse> getVipPrize(@Field("column_id") String column_id, @Field("id") String id);

    @FormUrlEncoded
    @POST("getCourseVideo")
    Observable<BaseResponse<List<YearVideoBean>>> getCourseVideo(@Field("id") String id);

    @FormUrlEncoded
    @POST("getGoodsCourseList")
    Observable<BaseResponse<GoodsCourseListBean>> getGoodsCourseList(@Field("id") String id);

    @FormUrlEncoded
    @POST("getPointsList")
    Observable<BaseResponse<List<PointListBean>>> getPointsList(@Field("id") String id);

    @FormUrlEncoded
    @POST("delPointsList")
    Observable<BaseResponse> delPointsList(@Field("id") String id);

    /**
     * Both id and points_id are sent. The result is PointsDetails.
     */
    @FormUrlEncoded
    @POST("getPointsDetail")
    Observable<BaseResponse<PointsDetails>> getPointsDetail(@Field("id") String id, @Field("points_id") String points_id);

    @FormUrlEncoded
    @POST("getPointsReport")
    Observable<BaseResponse<PointsReportBean>> getPointsReport(@Field("id") String id);

    @FormUrlEncoded
    @POST("getWithdrawal")
    Observable<BaseResponse<RebateBean>> getWithdrawal(@Field("page") int page);

    /**
     * Posts one ali_token field and reads only the status.
     */
    @FormUrlEncoded
    @POST("getMobileOptions")
    Observable<BaseResponse> getMobileOptions(@Field("ali_token") String ali_token);


    @FormUrlEncoded
    @POST("getDefaultColumn")
    Observable<BaseResponse<DefaultColumnBean>> getDefaultColumn(@Field("app_type") String app_type);

    @FormUrlEncoded
    @POST("getSubjectData")
    Observable<BaseResponse<TopCountBean>> getSubjectData(@Field("column_id") String column_id, @Field("subject_id") String subject_id);

    @POST("getLuckyNum")
    Observable<BaseResponse<LuckyNumBean>> getLuckyNum();

    /**
     * setIntegral and setInvite take the same id and type keys. Only setInvite returns typed data,
     * as YaoQingBean.
     */
    @FormUrlEncoded
    @POST("setIntegral")
    Observable<BaseResponse> setIntegral(@Field("id") String id,@Field("type") String type);

    @FormUrlEncoded
    @POST("setInvite")
    Observable<BaseResponse<YaoQingBean>> setInvite(@Field("id") String id,@Field("type") String type);

}
