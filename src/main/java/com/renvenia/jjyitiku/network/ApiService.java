/*
 * Declares the server endpoints the app calls, as a Retrofit service interface in which each
 * method maps to one relative path. Nearly every call is a form-encoded POST whose @Field
 * parameters become the request body. getAccessToken and getWxInfo instead use GET with query
 * parameters, and setOssUpload sends a multipart body. Every method returns an RxJava Observable
 * of BaseResponse: either typed with the bean the reply is read into, or raw when no payload type
 * is declared. No state is kept here, and calls may be made in any order the caller chooses.
 */
package com.renvenia.jjyitiku.network;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.AccountBean;
import com.renvenia.jjyitiku.bean.ActiveBean;
import com.renvenia.jjyitiku.bean.ActivityBean;
import com.renvenia.jjyitiku.bean.AddressBean;
import com.renvenia.jjyitiku.bean.AdversBean;
import com.renvenia.jjyitiku.bean.AppColumnBean;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.bean.ChapterQuestionBean;
import com.renvenia.jjyitiku.bean.ClearEsimateBean;
import com.renvenia.jjyitiku.bean.CollectBean;
import com.renvenia.jjyitiku.bean.ColumnCateBean;
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.ColumnListBean1;
import com.renvenia.jjyitiku.bean.CommentBean;
import com.renvenia.jjyitiku.bean.CourseBean;
import com.renvenia.jjyitiku.bean.CourseDetailsBean;
import com.renvenia.jjyitiku.bean.DaSaiBean;
import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.bean.DayiReplyBean;
import com.renvenia.jjyitiku.bean.DefaultColumnBean;
import com.renvenia.jjyitiku.bean.ErrorQuestionBean;
import com.renvenia.jjyitiku.bean.EveryDayBean;
import com.renvenia.jjyitiku.bean.EveryDayQuestionBean;
import com.renvenia.jjyitiku.bean.ExamResultBean;
import com.renvenia.jjyitiku.bean.GoodsCourseListBean;
import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.bean.GoodsListBean;
import com.renvenia.jjyitiku.bean.GoodsOrdersBean;
import com.renvenia.jjyitiku.bean.GuFenBean;
import com.renvenia.jjyitiku.bean.GuFenQuestionBan;
import com.renvenia.jjyitiku.bean.GuFenRecordBean;
import com.renvenia.jjyitiku.bean.GuFenResultBean;
import com.renvenia.jjyitiku.bean.HomeBean;
import com.renvenia.jjyitiku.bean.ImageCodeBean;
import com.renvenia.jjyitiku.bean.IntegralBean;
import com.renvenia.jjyitiku.bean.IntegralTaskBean;
import com.renvenia.jjyitiku.bean.InvitationBean;
import com.renvenia.jjyitiku.bean.InviteBean;
import com.renvenia.jjyitiku.bean.InviteDetailsBean;
import com.renvenia.jjyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.jjyitiku.bean.KnowBean;
import com.renvenia.jjyitiku.bean.LookYaTiBean;
import com.renvenia.jjyitiku.bean.LuckyNumBean;
import com.renvenia.jjyitiku.bean.MindMapBean;
import com.renvenia.jjyitiku.bean.MindMapDetailsBean;
import com.renvenia.jjyitiku.bean.MoneyBan;
import com.renvenia.jjyitiku.bean.MyErrorBean;
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.bean.MyTeacherBean;
import com.renvenia.jjyitiku.bean.NewHomeBean;
import com.renvenia.jjyitiku.bean.NewTitleBean;
import com.renvenia.jjyitiku.bean.NewsDetailsBean;
import com.renvenia.jjyitiku.bean.NewsListBean;
import com.renvenia.jjyitiku.bean.PapersDetailsBean;
import com.renvenia.jjyitiku.bean.PapersListBean;
import com.renvenia.jjyitiku.bean.PayPriceBean;
import com.renvenia.jjyitiku.bean.PaymentBean;
import com.renvenia.jjyitiku.bean.PointListBean;
import com.renvenia.jjyitiku.bean.PointsBean;
import com.renvenia.jjyitiku.bean.PointsDetails;
import com.renvenia.jjyitiku.bean.PointsGoodsBean;
import com.renvenia.jjyitiku.bean.PointsReportBean;
import com.renvenia.jjyitiku.bean.PrizeBean;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.bean.QrCodeBean;
import com.renvenia.jjyitiku.bean.QuestionAskBean;
import com.renvenia.jjyitiku.bean.QuestionRecordBean;
import com.renvenia.jjyitiku.bean.RandomBean;
import com.renvenia.jjyitiku.bean.RandomDetailsBean;
import com.renvenia.jjyitiku.bean.RandomUserBean;
import com.renvenia.jjyitiku.bean.RankListBean;
import com.renvenia.jjyitiku.bean.RebateBean;
import com.renvenia.jjyitiku.bean.RecordsBean;
import com.renvenia.jjyitiku.bean.ShareGuFenBean;
import com.renvenia.jjyitiku.bean.SquareDataBean;
import com.renvenia.jjyitiku.bean.SubjectBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.bean.SubscribeListBean;
import com.renvenia.jjyitiku.bean.SuccessBean;
import com.renvenia.jjyitiku.bean.ThousandListBean;
import com.renvenia.jjyitiku.bean.ThousandResultBean;
import com.renvenia.jjyitiku.bean.TicketBan;
import com.renvenia.jjyitiku.bean.TopCountBean;
import com.renvenia.jjyitiku.bean.TotalAnswerBean;
import com.renvenia.jjyitiku.bean.UserInfoBean;
import com.renvenia.jjyitiku.bean.UserQrCodeBean;
import com.renvenia.jjyitiku.bean.VersionBean;
import com.renvenia.jjyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.jjyitiku.bean.VipBean;
import com.renvenia.jjyitiku.bean.WanRenMoKaoBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.bean.YaTiBean;
import com.renvenia.jjyitiku.bean.YaTiDetailsBean;
import com.renvenia.jjyitiku.bean.YaoQingBean;
import com.renvenia.jjyitiku.bean.YearVideoBean;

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

    //1.获取图片验证码
    @POST("getImageCode")
    Observable<BaseResponse<ImageCodeBean>> getImageCode();


    //2.发送短信
    @FormUrlEncoded@POST("getMobileCode")
    Observable<BaseResponse> getMobileCode(@Field("key") String key, @Field("mobile") String mobile, @Field("code") String code);


    //3.验证验证码
    @FormUrlEncoded@POST("appMobileLogin")
    Observable<BaseResponse> mlogin(@Field("mobile") String mobile, @Field("msgcode") String msgcode, @Field("userinfo") String userinfo);


    //4.判断手机号
    @FormUrlEncoded@POST("getMobileOptions")
    Observable<BaseResponse> getMobileOptions(@Field("ali_token") String ali_token);


    //5.applogin
    @FormUrlEncoded@POST("applogin")
    Observable<BaseResponse> appLogin(@Field("unionid") String unionId);


    //6.获取微信AccessToken
    @GET("oauth2/access_token")
    Observable<BaseResponse> getAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code,
                                                  @Query("grant_type") String grant_type);


    //7.获取微信信息
    @GET("userinfo")
    Observable<BaseResponse> getWxInfo(@Query("access_token") String access_token, @Query("openid") String openId);


    //8.获取用户信息
    @FormUrlEncoded@POST("userInfo")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Field("column_id") String column_id);


    //9.用户协议
    @POST("getAgreement")
    Observable<BaseResponse<AccountBean>> getAgreement();


    //10.首页接口
    @FormUrlEncoded@POST("getIndex")
    Observable<BaseResponse<HomeBean>> getIndex(@Field("column_id") String column_id,@Field("province_id") String province_id,@Field("subject_id") String subject_id);


    //11.获取点赞排行榜
    @FormUrlEncoded@POST("getRanking")
    Observable<BaseResponse<RankListBean>> getRanking(@Field("page") int page);


    //12.获取销售排行榜
    @FormUrlEncoded@POST("getSaleRanking")
    Observable<BaseResponse<RankListBean>> getSaleRanking(@Field("page") int page);


    //13.设置签到
    @FormUrlEncoded@POST("setSign")
    Observable<BaseResponse> setSign(@Field("date") String date);


    //14.设置分享
    @FormUrlEncoded@POST("setShare")
    Observable<BaseResponse> setShare(@Field("id") String id);


    //15.获取邀请奖励
    @POST("getInvite")
    Observable<BaseResponse<InviteBean>> getInvite();


    /**
     * Sends only id and reads the reply as InviteDetailsBean, whereas getInvite above sends no
     * fields and returns InviteBean.
     */
    @FormUrlEncoded@POST("getInviteDetails")
    Observable<BaseResponse<InviteDetailsBean>> getInviteDetails(@Field("id") String id);


    //16.积分营设置激活码
    @FormUrlEncoded@POST("setActiveVip")
    Observable<BaseResponse> setActiveVip(@Field("column_id") String column_id,@Field("code") String code);


    //17.激活码
    @FormUrlEncoded@POST("setActivateCourse")
    Observable<BaseResponse> setActivateCourse(@Field("code") String code);


    //18.获取激活数量
    @FormUrlEncoded@POST("getActivateCourse")
    Observable<BaseResponse<ActiveBean>> getActivateCourse(@Field("code") String code);


    /**
     * Sends four same-typed strings in the order jcdesc, jcname, jctkid, jstype, so swapped
     * arguments still compile. The wire names come from the annotations, not the parameter names.
     */
    @FormUrlEncoded@POST("setMistake")
    Observable<BaseResponse> setMistake(@Field("jcdesc") String jcdesc,@Field("jcname") String jcname,@Field("jctkid") String jctkid,@Field("jstype") String jstype);


    //20.获取我的老师
    @POST("getMyTeacher")
    Observable<BaseResponse<MyTeacherBean>> getMyTeacher();


    //21.获取考试题库
    @FormUrlEncoded@POST("getExamList")
    Observable<BaseResponse<List<LookYaTiBean>>> getExamList(@Field("column_id") String column_id,@Field("pro_id") String pro_id);


    /**
     * Paged by the int page field, which Retrofit writes as its decimal string. column_id and
     * subject_id scope each page, and each page arrives as one YaTiBean.
     */
    @FormUrlEncoded@POST("getKnowledge")
    Observable<BaseResponse<YaTiBean>> getKnowledge(@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("page") int page);


    //22.获取详情
    @FormUrlEncoded@POST("getKnowledgeCate")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeCate(@Field("id") String id);


    //23.获取会员列表
    @FormUrlEncoded@POST("getVip")
    Observable<BaseResponse<VipBean>> getVip(@Field("column_id") String column_id);


    /**
     * Pairs column_id with an id and declares no payload type. getVip takes the same column_id and
     * returns VipBean.
     */
    @FormUrlEncoded@POST("getVipPrize")
    Observable<BaseResponse> getVipPrize(@Field("column_id") String column_id,@Field("id") String id);


   //25.获取考试题库列表
    @FormUrlEncoded@POST("getKnowledgeList")
    Observable<BaseResponse<List<KnowBean>>> getKnowledgeList(@Field("id") String id);


    //26.获取考试题库详情
    @FormUrlEncoded@POST("getKnowledgeDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeDetails(@Field("id") String id);


    //27.题获取题库思维导图
    @FormUrlEncoded@POST("getMindmap")
    Observable<BaseResponse<List<MindMapBean>>> getMindmap(@Field("column_id") String column_id);


    //28.获取题库思维导图下载
    @FormUrlEncoded@POST("getMindmapDetails")
    Observable<BaseResponse<MindMapDetailsBean>> getMindmapDetails(@Field("id") String id);


    /**
     * Unlike getThousandDetail and getThousandList, which each take a single id, this call is
     * scoped by column_id and returns a list of WanRenMoKaoBean.
     */
    @FormUrlEncoded@POST("getThousand")
    Observable<BaseResponse<List<WanRenMoKaoBean>>> getThousand(@Field("column_id") String column_id);


    //30.大赛详情
    @FormUrlEncoded@POST("getThousandDetail")
    Observable<BaseResponse<DaSaiBean>> getThousandDetail(@Field("id") String id);


    //31.获取个人报名情况
    @FormUrlEncoded@POST("getThousandList")
    Observable<BaseResponse<ThousandListBean>> getThousandList(@Field("id") String id);


    //32.获取考试成绩
    @FormUrlEncoded@POST("getResultView")
    Observable<BaseResponse<ExamResultBean>> getResultView(@Field("id") String id);


    /**
     * Uses the same single-id form as getResultView, but the reply is read as ThousandResultBean
     * rather than ExamResultBean, so the two results are not interchangeable.
     */
    @FormUrlEncoded@POST("getThousandResult")
    Observable<BaseResponse<ThousandResultBean>> getThousandResult(@Field("id") String id);


    /**
     * Takes the same three scope fields as getChapterList and getPracticeList and shares their
     * ChapterListBean result. Code that reads that bean therefore applies to all three calls.
     */
    @FormUrlEncoded@POST("getThousandChapter")
    Observable<BaseResponse<ChapterListBean>> getThousandChapter(@Field("column_id") String column_id,@Field("province_id") String province_id,@Field("subject_id") String subject_id);


    //35.获取练习
    @FormUrlEncoded@POST("getChapterQuestionDetails")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionDetails(@Field("chapter_id") String chapter_id);


    /**
     * Keyed by chapter_id like getChapterQuestionDetails, and returns the same ChapterQuestionBean
     * shape from a different path.
     */
    @FormUrlEncoded@POST("getThousandQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getThousandQuestion(@Field("chapter_id") String chapter_id);


    //37.清空做题记录
    @FormUrlEncoded@POST("setClearEstimate")
    Observable<BaseResponse<ClearEsimateBean>> setClearEstimate(@Field("eid") String eid);


    /**
     * Sends column_id, province_id and subject_id. Because Retrofit omits null fields, a caller
     * that passes null for province_id sends only the other two.
     */
    @FormUrlEncoded@POST("getChapterList")
    Observable<BaseResponse<ChapterListBean>> getChapterList(@Field("column_id") String column_id,@Field("province_id") String province_id,@Field("subject_id") String subject_id);


    /**
     * The only call keyed by class_id. Its List<ColumnListBean> result has the same element type
     * as getAppColumnList, while getColumn uses ColumnListBean1 instead.
     */
    @FormUrlEncoded@POST("getColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getColumnList(@Field("class_id") String class_id);


    /**
     * Returns a list of PointListBean for one id. delPointsList and setPointStatus below post the
     * same id field to their own paths.
     */
    @FormUrlEncoded@POST("getPointsList")
    Observable<BaseResponse<List<PointListBean>>> getPointsList(@Field("id") String id);


    /**
     * Declares no payload type, so the caller receives only the BaseResponse wrapper.
     */
    @FormUrlEncoded@POST("delPointsList")
    Observable<BaseResponse> delPointsList(@Field("id") String id);


    /**
     * status is sent as a String, so any numeric code must be turned into text by the caller
     * before the call.
     */
    @FormUrlEncoded@POST("setPointStatus")
    Observable<BaseResponse> setPointStatus(@Field("id") String id,@Field("status") String status);


    /**
     * Single-id lookup whose reply is parsed as PointsReportBean.
     */
    @FormUrlEncoded@POST("getPointsReport")
    Observable<BaseResponse<PointsReportBean>> getPointsReport(@Field("id") String id);


    /**
     * Three-field overload of setRandomClear. The one-field overload further down posts to the
     * same path with only id, and Java picks between them by argument count.
     */
    @FormUrlEncoded@POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("type") String type,@Field("lening")String lening,@Field("id") String id);


    //45.提问收藏错题
    @FormUrlEncoded@POST("setCollect")
    Observable<BaseResponse> setCollect(@Field("id") String id,@Field("type") String type);


    //46.获取随机-题目数据
    @FormUrlEncoded@POST("getRandomList")
    Observable<BaseResponse<EveryDayQuestionBean>> getRandomList(@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("random_id") String random_id);


    //48.获取我的错题本里的问答界面
    @FormUrlEncoded@POST("getMyQuestionPageQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyQuestionPageQuestion(@Field("id") String id);


    /**
     * Six form fields go out in parameter order answer, examid, id, lening, status, type. Swapping
     * two String arguments compiles silently, so call sites must follow this exact order.
     */
    @FormUrlEncoded@POST("setExerciseRecord")
    Observable<BaseResponse> setExerciseRecord(@Field("answer") String answer,@Field("examid") String examid,@Field("id") String id,@Field("lening") String lening,@Field("status") String status,@Field("type") String type);


    /**
     * Posts only id and declares no payload type.
     */
    @FormUrlEncoded@POST("setRandomSubmit")
    Observable<BaseResponse> setRandomSubmit(@Field("id") String id);


   //初始化答题进度
    @FormUrlEncoded@POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("id") String id);


    /**
     * Scoped by column_id and subject_id; the reply fills TopCountBean.
     */
    @FormUrlEncoded@POST("getSubjectData")
    Observable<BaseResponse<TopCountBean>> getSubjectData(@Field("column_id") String column_id,@Field("subject_id") String subject_id);


    //获取直播回放
    @FormUrlEncoded@POST("getCourseVideo")
    Observable<BaseResponse<List<YearVideoBean>>> getCourseVideo(@Field("id") String id);


    //获取提问信息
    @FormUrlEncoded@POST("getQuestionAsk")
    Observable<BaseResponse<QuestionAskBean>> getQuestionAsk(@Field("examid") String examid,@Field("type") String type,@Field("page") int page);


    //保存数据
    @FormUrlEncoded@POST("saveQuestionAsk")
    Observable<BaseResponse> saveQuestionAsk(@Field("examid") String examid,@Field("txt") String txt,@Field("type") String type);


    //获取课程列表
    @FormUrlEncoded@POST("getCourseList")
    Observable<BaseResponse<List<CourseBean>>> getCourseList(@Field("column_id") String column_id,@Field("province_id") String province_id,@Field("subject_id") String subject_id);


    //设置课程听课记录
    @FormUrlEncoded@POST("setCourseListen")
    Observable<BaseResponse> setCourseListen(@Field("course_id") String course_id,@Field("video_id") String video_id,@Field("time") String time,@Field("num") String num);

    //获取视真卷列表
    @FormUrlEncoded@POST("getPapersList")
    Observable<BaseResponse<List<PapersListBean>>> getPapersList(@Field("column_id") String column_id,@Field("province_id") String province_id,@Field("subject_id") String subject_id,@Field("type") String type);


    //设置答题记录
    @FormUrlEncoded@POST("setExamLearning")
    Observable<BaseResponse> setExamLearning(@Field("ending") String ending,@Field("list") String list,@Field("paper_id") String paper_id,@Field("times") String times,@Field("type") String type);


    //获取视真卷列表的课程问题
    @FormUrlEncoded@POST("getPapersQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPapersQuestion(@Field("id") String id,@Field("type") String type,@Field("pid") String pid);


    //获取视真卷详情列表
    @FormUrlEncoded@POST("getPapersDetails")
    Observable<BaseResponse<PapersDetailsBean>> getPapersDetails(@Field("id") String id);


    /**
     * Takes only column_id, unlike getIndex, which also sends province_id and subject_id and
     * returns HomeBean instead of NewHomeBean.
     */
    @FormUrlEncoded@POST("getNewIndex")
    Observable<BaseResponse<NewHomeBean>> getNewIndex(@Field("column_id") String column_id);



    /**
     * All six values, including score and total_score, are sent as strings, so numbers must be
     * formatted before the call. The argument order eid, qid, score, status, total_score, type
     * must be kept exactly, since every parameter is a String.
     */
    @FormUrlEncoded@POST("setUsersEstimate")
    Observable<BaseResponse> setUsersEstimate(@Field("eid") String eid,@Field("qid") String qid,@Field("score") String score,@Field("status") String status,@Field("total_score") String total_score,@Field("type") String type);


    /**
     * Single-id lookup returning ViewPaperErrorsBean.
     */
    @FormUrlEncoded@POST("viewPaperErrors")
    Observable<BaseResponse<ViewPaperErrorsBean>> viewPaperErrors(@Field("id") String id);


    //试卷提交
    @FormUrlEncoded@POST("aipPaperCover")
    Observable<BaseResponse> aipPaperCover(@Field("id") String id,@Field("par_id") String par_id);


    /**
     * Single-id lookup returning CourseDetailsBean.
     */
    @FormUrlEncoded@POST("getCourseDetails")
    Observable<BaseResponse<CourseDetailsBean>> getCourseDetails(@Field("id") String id);


    /**
     * Posts id and type and declares no payload type.
     */
    @FormUrlEncoded@POST("setIntegral")
    Observable<BaseResponse> setIntegral(@Field("id") String id,@Field("type") String type);


    //获取大赛二维码图片
    @FormUrlEncoded@POST("setInvite")
    Observable<BaseResponse<YaoQingBean>> setInvite(@Field("id") String id,@Field("type") String type);


    /**
     * The path has two segments and no leading slash, so it is appended under the base URL's path
     * instead of replacing it.
     */
    @FormUrlEncoded@POST("news/setClick")
    Observable<BaseResponse> setNewssetClick(@Field("id") String id);


    /**
     * Sends only id and declares no payload type.
     */
    @FormUrlEncoded@POST("adrdefault")
    Observable<BaseResponse> adrdefault(@Field("id") String id);


    /**
     * Same single id field as adrdefault, posted to its own path, with no payload type.
     */
    @FormUrlEncoded@POST("adrdel")
    Observable<BaseResponse> adrdel(@Field("id") String id);


    /**
     * Sends eight string fields whose wire names come from the annotations: the parameter
     * isdefault goes out as is_default, and detaileAddress is sent under that exact name. Renaming
     * a Java parameter changes nothing on the wire, but editing an annotation does.
     */
    @FormUrlEncoded@POST("adredit")
    Observable<BaseResponse> adredit(@Field("id") String id, @Field("name") String name, @Field("mobile") String mobile,@Field("is_default") String isdefault, @Field("detaileAddress") String detaileAddress,@Field("province") String province, @Field("city") String city, @Field("area") String area);


    /**
     * Reads the reply as SubscribeListBean for one column_id. setSubscribe below posts to a path
     * in the same news group.
     */
    @FormUrlEncoded@POST("news/getSubscribe ")
    Observable<BaseResponse<SubscribeListBean>> getSubscribe(@Field("column_id") String column_id);


    /**
     * setErrorsQuestion and setErrorsQuestions send the same three fields, answer, id and status,
     * to two distinct paths, so choosing the method chooses the endpoint.
     */
    @FormUrlEncoded@POST("setErrorsQuestion")
    Observable<BaseResponse> setErrorsQuestion(@Field("answer") String answer,@Field("id") String id,@Field("status") String status);


    /**
     * Differs from setErrorsQuestion only in its path.
     */
    @FormUrlEncoded@POST("setErrorsQuestions")
    Observable<BaseResponse> setErrorsQuestions(@Field("answer") String answer,@Field("id") String id,@Field("status") String status);

    /**
     * Sends column_id, id and province_id in that order and declares no payload type.
     */
    @FormUrlEncoded@POST("news/setSubscribe ")
    Observable<BaseResponse> setSubscribe(@Field("column_id") String column_id,@Field("id") String id,@Field("province_id") String province_id);

    /**
     * Keyed by column_id alone; the reply is read as NewTitleBean.
     */
    @FormUrlEncoded@POST("news/index")
    Observable<BaseResponse<NewTitleBean>> getNewTitle(@Field("column_id") String column_id);

    //news/lists 获取资讯列表
    @FormUrlEncoded@POST("news/lists")
    Observable<BaseResponse<NewsListBean>> getNewsList(@Field("column_id") String column_id,@Field("cate_id") String cate_id,@Field("page") int page,@Field("limit") int limit);


    /**
     * Single-id lookup returning NewsDetailsBean.
     */
    @FormUrlEncoded@POST("news/details ")
    Observable<BaseResponse<NewsDetailsBean>> getNewsDetails(@Field("id") String id);

    /**
     * Posts only id and declares no payload type.
     */
    @FormUrlEncoded@POST("news/setColler")
    Observable<BaseResponse> setNewsColler(@Field("id") String id);

    /**
     * Takes no parameters, so the POST carries no form fields; the reply is a list of
     * ColumnListBean1.
     */
    @POST("getColumn")
    Observable<BaseResponse<List<ColumnListBean1>>> getColumn();

    /**
     * nickname is sent as a form field, so Retrofit URL-encodes any non-ASCII characters in it.
     */
    @FormUrlEncoded@POST("setNickname")
    Observable<BaseResponse> setNickname(@Field("nickname") String nickname);

    /**
     * Takes no parameters and returns a list of ColumnCateBean.
     */
    @POST("getColumnCate")
    Observable<BaseResponse<List<ColumnCateBean>>> getColumnCate();


    //判断手机号是否注册过
    @FormUrlEncoded@POST("chkUserMobile")
    Observable<BaseResponse> chkUserMobile(@Field("mobile") String mobile,@Field("msgcode") String msgcode);


    /**
     * Takes no parameters and declares no payload type, so the request is identified by its path
     * alone.
     */
    @POST("setUserFrozen")
    Observable<BaseResponse> setUserFrozen();


    /**
     * column_id alone returns SubjectListBean.
     */
    @FormUrlEncoded@POST("getSubjectList")
    Observable<BaseResponse<SubjectListBean>> getSubjectList(@Field("column_id") String column_id);


    /**
     * column_id alone returns AdversBean.
     */
    @FormUrlEncoded@POST("getAdvers")
    Observable<BaseResponse<AdversBean>> getAdvers(@Field("column_id") String column_id);


    /**
     * Paged by page alongside column_id and subject_id, the same scoping as getKnowledge.
     */
    @FormUrlEncoded@POST("getPoints")
    Observable<BaseResponse<PointsBean>> getPoints(@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("page") int page);


    /**
     * Sends id before column_id. Both are Strings, so swapped arguments would compile and go out
     * under the wrong names.
     */
    @FormUrlEncoded@POST("getPointsGoods")
    Observable<BaseResponse<PointsGoodsBean>> getPointsGoods(@Field("id") String id,@Field("column_id") String column_id);


    //获取我的积分记录
    @FormUrlEncoded@POST("getIntegralLogs")
    Observable<BaseResponse<IntegralBean>> getIntegralLogs(@Field("type") String type,@Field("page") int page);


    //获取话题详情
    @FormUrlEncoded@POST("getSquareDetails")
    Observable<BaseResponse<DayiReplyBean>> getSquareDetails(@Field("id") String id);


    /**
     * Takes two identifiers, id and points_id, and returns PointsDetails.
     */
    @FormUrlEncoded@POST("getPointsDetail")
    Observable<BaseResponse<PointsDetails>> getPointsDetail(@Field("id") String id,@Field("points_id") String points_id);


    /**
     * Returns a list of PutGoodsBean for one column_id.
     */
    @FormUrlEncoded@POST("getPutGoods")
    Observable<BaseResponse<List<PutGoodsBean>>> getPutGoods(@Field("column_id") String column_id);


    //获取广场资料库
    @FormUrlEncoded@POST("getSquareData")
    Observable<BaseResponse<SquareDataBean>> getSquareData(@Field("column_id") String column_id,@Field("subject_id") String subject_id);


    /**
     * A single id returns SuccessBean.
     */
    @FormUrlEncoded@POST("getBuySuccess")
    Observable<BaseResponse<SuccessBean>> getBuySuccess(@Field("id") String id);


    //获取答疑问题广场标签
    @FormUrlEncoded@POST("getSquareCate")
    Observable<BaseResponse<List<SubjectBean>>> getSquareCate(@Field("column_id") String column_id);


    /**
     * Shares the chapter_id key and ChapterQuestionBean result with getChapterQuestionDetails.
     * getChapterQuestionLists further down adds paging to the same key.
     */
    @FormUrlEncoded@POST("getChapterQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestion(@Field("chapter_id") String chapter_id);


    //获取广场-列表
    @FormUrlEncoded@POST("getSquare")
    Observable<BaseResponse<DayiBean>> getSquare(@Field("uid") String uid,@Field("cate_id") String cate_id,@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("page") int page);


    /**
     * Sends three string fields, id, subject_id and type, and reads the reply as JiFenDuiHuanBean.
     */
    @FormUrlEncoded@POST("getActivityDetails")
    Observable<BaseResponse<JiFenDuiHuanBean>> getActivityDetails(@Field("id") String id,@Field("subject_id") String subject_id,@Field("type") String type);


    //解答回复
    @FormUrlEncoded@POST("setSquareComm")
    Observable<BaseResponse> setSquareComm(@Field("square_id") String square_id,@Field("content") String content,@Field("pics") String pics);


    /**
     * app_type is the only field. getDefaultColumn and every payment call send a field under the
     * same name.
     */
    @FormUrlEncoded@POST("getVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Field("app_type") String app_type);


    /**
     * Takes no parameters and returns IntegralTaskBean.
     */
    @POST("getIntegralTask")
    Observable<BaseResponse<IntegralTaskBean>> getIntegralTask();


    //获取地址
    @POST("address")
    Observable<BaseResponse<List<AddressBean>>> address();

    /**
     * Takes no parameters and returns LuckyNumBean.
     */
    @POST("getLuckyNum")
    Observable<BaseResponse<LuckyNumBean>> getLuckyNum();


    /**
     * Paged by page within one column_id.
     */
    @FormUrlEncoded@POST("getRandomUsers")
    Observable<BaseResponse<RandomUserBean>> getRandomUsers(@Field("column_id") String column_id,@Field("page") int page);


    /**
     * Takes no parameters and returns MoneyBan.
     */
    @POST("getMoney")
    Observable<BaseResponse<MoneyBan>> getMoney();


    /**
     * money is passed as a String, so the caller decides its number format before posting.
     */
    @FormUrlEncoded@POST("getApplyMoney")
    Observable<BaseResponse> getApplyMoney(@Field("money") String money);


    /**
     * Shares RebateBean with getRebate, and both take only page.
     */
    @FormUrlEncoded@POST("getWithdrawal")
    Observable<BaseResponse<RebateBean>> getWithdrawal(@Field("page") int page);


    /**
     * Page-only sibling of getWithdrawal with the same RebateBean result.
     */
    @FormUrlEncoded@POST("getRebate")
    Observable<BaseResponse<RebateBean>> getRebate(@Field("page") int page);


    //二维码分享
    @POST("getUserQrcode")
    Observable<BaseResponse<UserQrCodeBean>> getUserQrcode();


    //业务员分享
    @POST("getSalesmanQrcode")
    Observable<BaseResponse<QrCodeBean>> getSalesmanQrcode();


    //获取业务员邀请
    @FormUrlEncoded@POST("getSalesmanInvite")
    Observable<BaseResponse<InvitationBean>> getSalesmanInvite(@Field("page") int page);


    //获取抽奖
    @POST("getPrize")
    Observable<BaseResponse<PrizeBean>> getPrize();


    //获取我的抽奖
    @POST("getMyPrize")
    Observable<BaseResponse<List<RecordsBean>>> getMyPrize();


    /**
     * Shares InvitationBean and page-only paging with getSalesmanInvite.
     */
    @FormUrlEncoded@POST("getMyInvite")
    Observable<BaseResponse<InvitationBean>> getMyInvite(@Field("page") int page);


    /**
     * One-field overload of getEstimate. The two-field version further down adds subject_id on the
     * same path, and both parse GuFenBean.
     */
    @FormUrlEncoded@POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id);


    /**
     * Seven string fields go out in the fixed order type, column_id, subject_id, question_id,
     * cate_id, pics, content. pics is a single string field here, as it is in setSquareComm.
     */
    @FormUrlEncoded@POST("setSquare")
    Observable<BaseResponse> setSquare(@Field("type") String type,@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("question_id") String question_id,@Field("cate_id") String cate_id,@Field("pics") String pics,@Field("content") String content);


    //购买会员测试
    @FormUrlEncoded@POST("payment/wxpays")
    Observable<BaseResponse<WeiXinBean>> setBuyVip(@Field("app_type") String app_type,@Field("vid") String vid);

    /**
     * Returns WeiXinBean like setBuyVip, and adds a type field between app_type and vid.
     */
    @FormUrlEncoded@POST("payment/pay_exam")
    Observable<BaseResponse<WeiXinBean>> pay_exam(@Field("app_type") String app_type,@Field("type") String type,@Field("vid") String vid);


    /**
     * Returns a list of GuFenRecordBean for one column_id.
     */
    @FormUrlEncoded@POST("getRecordsList")
    Observable<BaseResponse<List<GuFenRecordBean>>> getRecordsList(@Field("column_id") String column_id);


    /**
     * Keyed only by subject_id, returning RandomDetailsBean.
     */
    @FormUrlEncoded@POST("getRandomDetail")
    Observable<BaseResponse<RandomDetailsBean>> getRandomDetail(@Field("subject_id") String subject_id);


    /**
     * The third call that returns YaTiDetailsBean from a single id, alongside getKnowledgeCate and
     * getKnowledgeDetails.
     */
    @FormUrlEncoded@POST("getKnowDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowDetails(@Field("id") String id);


    /**
     * Returns the same List<ColumnListBean> as getColumnList, but is keyed by id instead of
     * class_id.
     */
    @FormUrlEncoded@POST("getAppColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getAppColumnList(@Field("id") String id);


    /**
     * column_id alone returns ShareGuFenBean.
     */
    @FormUrlEncoded@POST("getEstimateShare")
    Observable<BaseResponse<ShareGuFenBean>> getEstimateShare(@Field("column_id") String column_id);


    /**
     * A single id returns GuFenQuestionBan.
     */
    @FormUrlEncoded@POST("getEstimateDetails")
    Observable<BaseResponse<GuFenQuestionBan>> getEstimateDetails(@Field("id") String id);


    /**
     * Field order is column_id, subject_id, page, type, while getUserPapersList below puts type
     * before page. Because page is an int, the compiler catches a mix-up between the two
     * signatures.
     */
    @FormUrlEncoded@POST("getUserCollect")
    Observable<BaseResponse<CollectBean>> getUserCollect(@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("page") int page,@Field("type") String type);


    /**
     * Returns a paged result read as QuestionRecordBean. getUsersMorePapers returns that bean's
     * nested DataBean items directly.
     */
    @FormUrlEncoded@POST("getUserPapersList")
    Observable<BaseResponse<QuestionRecordBean>> getUserPapersList(@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("type") String type,@Field("page") int page);


    /**
     * Takes the same string fields as getUserCollect minus page, and returns an unpaged list of
     * ErrorQuestionBean.
     */
    @FormUrlEncoded@POST("getUserCollectList")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getUserCollectList(@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("type") String type);


    /**
     * The element type is the nested QuestionRecordBean.DataBean, so these items have the same
     * shape as the entries inside a getUserPapersList page.
     */
    @FormUrlEncoded@POST("getUsersMorePapers")
    Observable<BaseResponse<List<QuestionRecordBean.DataBean>>> getUsersMorePapers(@Field("id") String id);


    /**
     * Sends qid and answer and declares no payload type.
     */
    @FormUrlEncoded@POST("setAddErrors")
    Observable<BaseResponse> setAddErrors(@Field("qid") String qid,@Field("answer") String answer);


    /**
     * Two-field getEstimate. A caller passing only column_id reaches the earlier overload instead,
     * and no subject_id is sent.
     */
    @FormUrlEncoded@POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id,@Field("subject_id") String subject_id);


    /**
     * Sends only eid and declares no payload type.
     */
    @FormUrlEncoded@POST("setEstimateResult")
    Observable<BaseResponse> setEstimateResult(@Field("eid") String eid);


    /**
     * Uses the same eid key as setEstimateResult; the reply is parsed as GuFenResultBean.
     */
    @FormUrlEncoded@POST("getUsersResult")
    Observable<BaseResponse<GuFenResultBean>> getUsersResult(@Field("eid") String eid);


    /**
     * date is sent as a plain string, so its format is whatever the caller builds. getEveryDayList
     * takes the same three fields.
     */
    @FormUrlEncoded@POST("getEveryDay")
    Observable<BaseResponse<EveryDayBean>> getEveryDay(@Field("column_id") String column_id,@Field("date") String date,@Field("subject_id") String subject_id);


    /**
     * Takes the same fields as getEveryDay but returns EveryDayQuestionBean, the type
     * getRandomList also returns.
     */
    @FormUrlEncoded@POST("getEveryDayList")
    Observable<BaseResponse<EveryDayQuestionBean>> getEveryDayList(@Field("column_id") String column_id,@Field("date") String date,@Field("subject_id") String subject_id);


    /**
     * Sends only id and declares no payload type.
     */
    @FormUrlEncoded@POST("setEverySubmit")
    Observable<BaseResponse> setEverySubmit(@Field("id") String id);


    //每日答题初始化答题列表
    @FormUrlEncoded@POST("setEveryClear")
    Observable<BaseResponse> setEveryClear(@Field("id") String id);


    //清空所有做题记录
    @FormUrlEncoded@POST("clearDoexam")
    Observable<BaseResponse> clearDoexam(@Field("chapter_id") String chapter_id,@Field("type") String type);


    /**
     * Sends only subject_id and declares no payload type.
     */
    @FormUrlEncoded@POST("clearAllCell")
    Observable<BaseResponse> clearAllCell(@Field("subject_id") String subject_id);


    /**
     * Sends subject_id and type and declares no payload type.
     */
    @FormUrlEncoded@POST("clearAllPapers")
    Observable<BaseResponse> clearAllPapers(@Field("subject_id") String subject_id,@Field("type") String type);


    /**
     * The third call sharing the column_id, province_id, subject_id scope and the ChapterListBean
     * result.
     */
    @FormUrlEncoded@POST("getPracticeList")
    Observable<BaseResponse<ChapterListBean>> getPracticeList(@Field("column_id") String column_id,@Field("province_id") String province_id,@Field("subject_id") String subject_id);


    //获取随机答题列表
    @FormUrlEncoded@POST("getRandom")
    Observable<BaseResponse<List<RandomBean>>>  getRandom(@Field("column_id") String column_id);


    /**
     * Keyed by id rather than chapter_id, yet returns the same ChapterQuestionBean as the chapter
     * calls.
     */
    @FormUrlEncoded@POST("getPracticeQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPracticeQuestion(@Field("id") String id);


    /**
     * Paged form of the chapter_id question lookup, adding an int page.
     */
    @FormUrlEncoded@POST("getChapterQuestionLists")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionLists(@Field("chapter_id") String chapter_id,@Field("page") int page);


    @Multipart//@Multipart注解表示请求实体是一个支持文件上传的表单
    @POST("setOssUpload")
    Observable<BaseResponse> setOssUpload(@Part MultipartBody.Part file);


    /**
     * Sends the same mobile and msgcode pair as chkUserMobile, to a different path.
     */
    @FormUrlEncoded@POST("setUserMobile")
    Observable<BaseResponse> setUserMobile(@Field("mobile") String mobile, @Field("msgcode") String msgcode);


    /**
     * Sends only id and declares no payload type.
     */
    @FormUrlEncoded@POST("getPayCancel")
    Observable<BaseResponse> getPayCancel(@Field("id") String id);


    //提问回答详情
    @FormUrlEncoded@POST("getQuestionComm")
    Observable<BaseResponse<TotalAnswerBean>> getQuestionComm(@Field("question_id") String question_id,@Field("page") int page);


    /**
     * Paged within column_id and subject_id; returns GoodsListBean.
     */
    @FormUrlEncoded@POST("getGoodsList")
    Observable<BaseResponse<GoodsListBean>> getGoodsList(@Field("column_id") String column_id,@Field("subject_id") String subject_id,@Field("page") int page);


    /**
     * A single id returns GoodsDetailsBean.
     */
    @FormUrlEncoded@POST("getGoodsDetails")
    Observable<BaseResponse<GoodsDetailsBean>> getGoodsDetails(@Field("id") String id);


    /**
     * attrs is one string, so any set of choices must be encoded into it by the caller. The result
     * type PaymentBean is shared with getBuyCourse.
     */
    @FormUrlEncoded@POST("getBuyGoods")
    Observable<BaseResponse<PaymentBean>> getBuyGoods(@Field("id") String id,@Field("attrs") String attrs);


    /**
     * Only page is sent, with no id or column scoping it.
     */
    @FormUrlEncoded@POST("getGoodsComm")
    Observable<BaseResponse<CommentBean>> getGoodsComm(@Field("page") int page);


    /**
     * A single id returns PaymentBean, the same type as getBuyGoods.
     */
    @FormUrlEncoded@POST("getBuyCourse")
    Observable<BaseResponse<PaymentBean>> getBuyCourse(@Field("id") String id);


    /**
     * Sends app_type only and returns DefaultColumnBean.
     */
    @FormUrlEncoded@POST("getDefaultColumn")
    Observable<BaseResponse<DefaultColumnBean>> getDefaultColumn(@Field("app_type") String app_type);


    /**
     * Returns WeiXinBean like the other payment paths, sending app_type and id.
     */
    @FormUrlEncoded@POST("payment/nowpays")
    Observable<BaseResponse<WeiXinBean>> nowpays(@Field("app_type") String app_type,@Field("id") String id);


    //微信支付
    @FormUrlEncoded@POST("payment/pays")
    Observable<BaseResponse<WeiXinBean>> pays(@Field("app_type") String app_type,@Field("id") String id,@Field("address_id") String address_id);


    //获取支付金额
    @FormUrlEncoded@POST("getPayPrice")
    Observable<BaseResponse<PayPriceBean>> getPayPrice(@Field("ids") String ids);


    //删除用户错题
    @FormUrlEncoded@POST("delMyErrorQuestion")
    Observable<BaseResponse> delMyErrorQuestion(@Field("id") String id);


    /**
     * Sends subject_id and chapter_id and declares no payload type.
     */
    @FormUrlEncoded@POST("delAllMyErrorQuestion")
    Observable<BaseResponse> delAllMyErrorQuestion(@Field("subject_id") String subject_id,@Field("chapter_id") String chapter_id);


    /**
     * Returns a list of ErrorQuestionBean for one id.
     */
    @FormUrlEncoded@POST("getMyErrorQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyErrorQuestion(@Field("id") String id);


    /**
     * Returns a list of AppColumnBean for one id.
     */
    @FormUrlEncoded@POST("getAppColumn")
    Observable<BaseResponse<List<AppColumnBean>>> getAppColumn(@Field("id") String id);


    /**
     * Sends five string fields: app_type, id, attrs, type, address_id. A null address_id is left
     * out of the form by Retrofit.
     */
    @FormUrlEncoded@POST("getAppPayGoods")
    Observable<BaseResponse<WeiXinBean>> getAppPayGoods(@Field("app_type") String app_type,@Field("id") String id,@Field("attrs") String attrs,@Field("type") String type,@Field("address_id") String address_id);


    /**
     * A single id returns GoodsCourseListBean.
     */
    @FormUrlEncoded@POST("getGoodsCourseList")
    Observable<BaseResponse<GoodsCourseListBean>> getGoodsCourseList(@Field("id") String id);


    //获取商品订单
    @FormUrlEncoded@POST("getGoodOrders")
    Observable<BaseResponse<GoodsOrdersBean>> getGoodOrders(@Field("page") int page);


    /**
     * Sends course_id and id and declares no payload type.
     */
    @FormUrlEncoded@POST("getTickets")
    Observable<BaseResponse> getTickets(@Field("course_id") String course_id,@Field("id") String id);


    //我的门票
    @FormUrlEncoded@POST("getMyTickets")
    Observable<BaseResponse<List<TicketBan>>> getMyTickets(@Field("type") String type);


    //获取我的购买课表列表
    @FormUrlEncoded@POST("getMyCourse")
    Observable<BaseResponse<MyOrderBean>> getMyCourse(@Field("page") int page);


    /**
     * Sends only id and declares no payload type.
     */
    @FormUrlEncoded@POST("setGoodsTickets")
    Observable<BaseResponse> setGoodsTickets(@Field("id") String id);


    //获取我的订单
    @FormUrlEncoded@POST("getOrders")
    Observable<BaseResponse<MyOrderBean>> getOrders(@Field("page") int page,@Field("type") String type);



    /**
     * getMyError and getMyErrors take identical fields and both parse MyErrorBean; they differ
     * only in path.
     */
    @FormUrlEncoded@POST("getMyError")
    Observable<BaseResponse<MyErrorBean>> getMyError(@Field("column_id") String column_id,@Field("subject_id") String subject_id);



    /**
     * Plural-path twin of getMyError, with the same column_id and subject_id fields.
     */
    @FormUrlEncoded@POST("getMyErrors")
    Observable<BaseResponse<MyErrorBean>> getMyErrors(@Field("column_id") String column_id,@Field("subject_id") String subject_id);


    /**
     * Sends the same id and par_id fields as aipPaperCover, but to a different path.
     */
    @FormUrlEncoded@POST("aipCover")
    Observable<BaseResponse> aipCover(@Field("id") String id,@Field("par_id") String par_id);


    /**
     * One more endpoint returning List<MindMapBean>, here selected by course_id and type.
     */
    @FormUrlEncoded@POST("getMyDownload")
    Observable<BaseResponse<List<MindMapBean>>> getMyDownload(@Field("course_id") String course_id,@Field("type") String type);


    //我的活动商品
    @FormUrlEncoded@POST("getMyActivity")
    Observable<BaseResponse<ActivityBean>> getMyActivity(@Field("status") String status,@Field("page") int page);


    /**
     * Sends only id and returns a list of MindMapBean, like getMindmap and getMyDownload.
     */
    @FormUrlEncoded@POST("getOrderDownload")
    Observable<BaseResponse<List<MindMapBean>>> getOrderDownload(@Field("id") String id);

}
