/*
 * Declares the Retrofit endpoint contract for the app's networking layer. Each abstract method
 * pairs an HTTP verb and a path, resolved against the Retrofit base URL, with the request
 * parameters, and Retrofit generates the implementation at runtime. Every method returns an RxJava
 * Observable of BaseResponse, so nothing is sent until a caller subscribes, and each subscription
 * issues its own request. Most calls are form-encoded POSTs whose @Field keys become the body. A
 * few POSTs send no fields, one uploads a multipart part, and two GETs pass query parameters. The
 * interface holds no state and imposes no call order of its own.
 */
package com.renvenia.shyitiku.network;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.AppColumnBean;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.CollectBean;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.bean.CommentBean;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.DefaultColumnBean;
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.ExamResultBean;
import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.bean.GuFenQuestionBan;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.bean.GuFenResultBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.InviteDetailsBean;
import com.renvenia.shyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.bean.LuckyNumBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.bean.MindMapDetailsBean;
import com.renvenia.shyitiku.bean.MoneyBan;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.bean.PapersDetailsBean;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.PayPriceBean;
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.PointListBean;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.bean.PointsReportBean;
import com.renvenia.shyitiku.bean.PrizeBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.bean.QrCodeBean;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.bean.RandomDetailsBean;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.bean.ShareGuFenBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.bean.SuccessBean;
import com.renvenia.shyitiku.bean.ThousandListBean;
import com.renvenia.shyitiku.bean.ThousandResultBean;
import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.TotalAnswerBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.bean.YearVideoBean;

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
    @POST("applogin")
    Observable<BaseResponse> appLogin(@Field("unionid") String unionid);

    /**
     * Sends mobile, msgcode and userinfo in parameter order. Each value is form-encoded, so a
     * userinfo of {"a":1} goes out as %7B%22a%22%3A1%7D. The caller passes the raw text and must
     * not pre-encode it, or it would be encoded twice.
     */
    @FormUrlEncoded
    @POST("appMobileLogin")
    Observable<BaseResponse> mlogin(@Field("mobile") String mobile, @Field("msgcode") String msgcode,@Field("userinfo") String userinfo);

    @POST("getMobileOptions")
    @FormUrlEncoded
    Observable<BaseResponse>getMobileOptions(@Field("ali_token")String obj);

    @POST("getImageCode")
    Observable<BaseResponse<ImageCodeBean>> getImageCode();

    /**
     * This POST has no fields. Nothing in this declaration identifies the user, so any per-user
     * scoping is not part of this method.
     */
    @POST("getMoney")
    Observable<BaseResponse<MoneyBan>> getMoney();

    /**
     * Parameterless fetch whose payload is a single PrizeBean object rather than a list.
     */
    @POST("getPrize")
    Observable<BaseResponse<PrizeBean>> getPrize();

    /**
     * The payload is declared as List<RecordsBean>; this is the generic type Retrofit hands to its
     * converter for the response body.
     */
    @POST("getMyPrize")
    Observable<BaseResponse<List<RecordsBean>>> getMyPrize();

    /**
     * This POST has no fields and returns a single MyTeacherBean.
     */
    @POST("getMyTeacher")
    Observable<BaseResponse<MyTeacherBean>> getMyTeacher();

    /**
     * Each subscription to the returned Observable repeats this POST. To reuse one result, callers
     * must keep it themselves.
     */
    @POST("getLuckyNum")
    Observable<BaseResponse<LuckyNumBean>> getLuckyNum();

    /**
     * This POST has no fields; its payload is typed as AccountBean, and callers read the result
     * through that bean.
     */
    @POST("getAgreement")
    Observable<BaseResponse<AccountBean>> getAgreement();

    /**
     * Posts id as the sole field. Success or failure can only be judged from the untyped
     * BaseResponse itself.
     */
    @FormUrlEncoded
    @POST("setShare")
    Observable<BaseResponse> setShare(@Field("id") String id);

    /**
     * Sends id and gets back a list of AppColumnBean for that id.
     */
    @FormUrlEncoded
    @POST("getAppColumn")
    Observable<BaseResponse<List<AppColumnBean>>> getAppColumn(@Field("id") String id);

    /**
     * This POST has no fields and returns the full list of ColumnCateBean.
     */
    @POST("getColumnCate")
    Observable<BaseResponse<List<ColumnCateBean>>> getColumnCate();

    /**
     * The parameter named type is posted under the app_type key, so passing "1" sends app_type=1.
     */
    @FormUrlEncoded
    @POST("getVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Field("app_type") String type);

    /**
     * Posts the keys key, mobile and code in that order. The Java parameter named type is what
     * fills the code field.
     */
    @FormUrlEncoded
    @POST("getMobileCode")
    Observable<BaseResponse> getMobileCode(@Field("key") String key, @Field("mobile") String mobile,
                                                    @Field("code") String type);

    /**
     * Uses the same mobile and msgcode pair as mlogin but without userinfo. The reply is untyped.
     */
    @FormUrlEncoded
    @POST("chkUserMobile")
    Observable<BaseResponse> chkUserMobile(@Field("mobile") String mobile,@Field("msgcode") String msgcode);

    /**
     * Index data is scoped by three ids. A null id is dropped from the body, so the server sees
     * the key as absent rather than empty.
     */
    @FormUrlEncoded
    @POST("getIndex")
    Observable<BaseResponse<HomeBean>> getIndex(@Field("column_id") String column_id,
                                                @Field("province_id") String province_id,
                                                @Field("subject_id") String subject_id);

    /***个人中心**/
    @FormUrlEncoded
    @POST("userInfo")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Field("column_id") String column_id);

    /**
     * Takes the same two fields and payload type as getMyError further down, but posts to the path
     * getMyErrors.
     */
    @FormUrlEncoded
    @POST("getMyErrors")
    Observable<BaseResponse<MyErrorBean>> getMyErrors( @Field("column_id") String column_id,
                                                              @Field("subject_id") String subject_id);

    /**
     * Returns the same List<MindMapBean> shape as getMindmap and getOrderDownload, filtered here
     * by course_id and type.
     */
    @FormUrlEncoded
    @POST("getMyDownload")
    Observable<BaseResponse<List<MindMapBean>>> getMyDownload( @Field("course_id") String course_id,
                                                              @Field("type") String type);

    /**
     * Keyed by class_id; it shares the List<ColumnListBean> payload with getAppColumnList.
     */
    @FormUrlEncoded
    @POST("getColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getColumnList(@Field("class_id") String class_id);

    /**
     * The parameter column_id is posted under the key id.
     */
    @FormUrlEncoded
    @POST("getAppColumnList")
    Observable<BaseResponse<List<ColumnListBean>>> getAppColumnList(@Field("id") String column_id);

    /**
     * Collected items are returned as ErrorQuestionBean entries. The type value is passed through
     * unchanged with column_id and subject_id.
     */
    @FormUrlEncoded
    @POST("getUserCollectList")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getUserCollectList(@Field("column_id") String column_id,
                                                                         @Field("subject_id") String subject_id,
                                                                         @Field("type") String type);

    /**
     * Looks up a single GoodsCourseListBean by id.
     */
    @FormUrlEncoded
    @POST("getGoodsCourseList")
    Observable<BaseResponse<GoodsCourseListBean>> getGoodsCourseList(@Field("id") String id);

    /**
     * page is an int and Retrofit sends its decimal text, so page 3 posts page=3. Nothing here
     * sets whether pages start at 0 or 1.
     */
    @FormUrlEncoded
    @POST("getMyCourse")
    Observable<BaseResponse<MyOrderBean>> getMyCourse(@Field("page") int page);

    /**
     * Posts page together with type and returns the same MyOrderBean shape as getMyCourse.
     */
    @FormUrlEncoded
    @POST("getOrders")
    Observable<BaseResponse<MyOrderBean>> getOrders(@Field("page") int page,@Field("type") String type);

    /**
     * Sends column_id and returns a single AdversBean.
     */
    @FormUrlEncoded
    @POST("getAdvers")
    Observable<BaseResponse<AdversBean>> getAdvers(@Field("column_id") String column_id);

    /**
     * Sends column_id and returns a list of PutGoodsBean.
     */
    @FormUrlEncoded
    @POST("getPutGoods")
    Observable<BaseResponse<List<PutGoodsBean>>> getPutGoods(@Field("column_id") String column_id);

    /**
     * Takes the same three scoping fields as getIndex and getChapterList, and returns a list of
     * CourseBean.
     */
    @FormUrlEncoded
    @POST("getCourseList")
    Observable<BaseResponse<List<CourseBean>>> getCourseList(@Field("column_id") String column_id,
                                                             @Field("province_id") String province_id,
                                                             @Field("subject_id") String subject_id);

    /**
     * Looks up a CourseDetailsBean by a single id.
     */
    @FormUrlEncoded
    @POST("getCourseDetails")
    Observable<BaseResponse<CourseDetailsBean>> getCourseDetails(@Field("id") String id);

    /**
     * getPracticeList and getThousandChapter post this same field set and all three return
     * ChapterListBean, so only the path tells them apart.
     */
    @FormUrlEncoded
    @POST("getChapterList")
    Observable<BaseResponse<ChapterListBean>> getChapterList(@Field("column_id") String column_id,
                                                             @Field("province_id") String province_id,
                                                             @Field("subject_id") String subject_id);

    /**
     * Adds type to the three scoping fields and returns a list of PapersListBean.
     */
    @FormUrlEncoded
    @POST("getPapersList")
    Observable<BaseResponse<List<PapersListBean>>> getPapersList(@Field("column_id") String column_id,
                                                                  @Field("province_id") String province_id,
                                                                  @Field("subject_id") String subject_id,
                                                                 @Field("type") String type);

    /**
     * Sends chapter_id; getChapterQuestionLists and getChapterQuestionDetails return this same
     * ChapterQuestionBean type.
     */
    @FormUrlEncoded
    @POST("getChapterQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestion(@Field("chapter_id") String chapter_id);

    /**
     * Paged version keyed by chapter_id, with page sent as decimal text.
     */
    @FormUrlEncoded
    @POST("getChapterQuestionLists")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionLists(@Field("chapter_id") String chapter_id,
                                                                          @Field("page") int page);

    /**
     * Takes the same single chapter_id field as getChapterQuestion but posts to a different path.
     */
    @FormUrlEncoded
    @POST("getChapterQuestionDetails")
    Observable<BaseResponse<ChapterQuestionBean>> getChapterQuestionDetails(@Field("chapter_id") String chapter_id);

    /**
     * Uses the three scoping fields and returns ChapterListBean.
     */
    @FormUrlEncoded
    @POST("getPracticeList")
    Observable<BaseResponse<ChapterListBean>> getPracticeList(@Field("column_id") String column_id,
                                                              @Field("province_id") String province_id,
                                                              @Field("subject_id") String subject_id);

    /**
     * Uses an id, not a chapter_id, and returns ChapterQuestionBean.
     */
    @FormUrlEncoded
    @POST("getPracticeQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPracticeQuestion(@Field("id") String id);

    /**
     * Looks up a PapersDetailsBean by id.
     */
    @FormUrlEncoded
    @POST("getPapersDetails")
    Observable<BaseResponse<PapersDetailsBean>> getPapersDetails(@Field("id") String id);

    /**
     * Sends id, type and pid; a null pid is simply left out of the body.
     */
    @FormUrlEncoded
    @POST("getPapersQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getPapersQuestion(@Field("id") String id,
                                                                    @Field("type") String type,
                                                                    @Field("pid") String pid);

    /**
     * Fields and reply are identical to setErrorsQuestions, so the plural or singular path alone
     * decides which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("setErrorsQuestion")
    Observable<BaseResponse> setErrorsQuestion(@Field("answer") String answer,
                                               @Field("id") String id,
                                               @Field("status") String status);

    /**
     * Same three fields as setErrorsQuestion, but posted to the plural path.
     */
    @FormUrlEncoded
    @POST("setErrorsQuestions")
    Observable<BaseResponse> setErrorsQuestions(@Field("answer") String answer,
                                               @Field("id") String id,
                                               @Field("status") String status);

    /**
     * Sends six string fields. Numbers must be turned into text by the caller first, for example a
     * status of 1 passed as "1".
     */
    @FormUrlEncoded
    @POST("setExerciseRecord")
    Observable<BaseResponse> setExerciseRecord(@Field("answer") String answer,
                                               @Field("examid") String examid,
                                               @Field("id") String id,
                                               @Field("lening") String lening,
                                               @Field("status") String status,
                                               @Field("type") String type);

    /**
     * Posts id and type; the reply carries no declared payload.
     */
    @FormUrlEncoded
    @POST("setCollect")
    Observable<BaseResponse> setCollect(@Field("id") String id,
                                        @Field("type") String type);

    /**
     * time and num are declared as strings, so the caller chooses their textual format before the
     * call.
     */
    @FormUrlEncoded
    @POST("setCourseListen")
    Observable<BaseResponse> setCourseListen(@Field("course_id") String course_id,
                                        @Field("video_id") String video_id,
                                        @Field("time") String time,
                                        @Field("num") String num);

    /**
     * Sends five fields and receives WeiXinBean. If address_id is null it is left out rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("getAppPayGoods")
    Observable<BaseResponse<WeiXinBean>> getAppPayGoods(@Field("app_type") String app_type,
                                                        @Field("id") String id,
                                                        @Field("attrs") String attrs,
                                                        @Field("type") String type,
                                                        @Field("address_id") String address_id);
    /**
     * Paged fetch scoped by column_id and subject_id that returns YaTiBean.
     */
    @FormUrlEncoded
    @POST("getKnowledge")
    Observable<BaseResponse<YaTiBean>> getKnowledge(@Field("column_id") String column_id,
                                                    @Field("subject_id") String subject_id,
                                                    @Field("page") int page);

    /**
     * Sends id and returns a list of KnowBean.
     */
    @FormUrlEncoded
    @POST("getKnowledgeList")
    Observable<BaseResponse<List<KnowBean>>> getKnowledgeList(@Field("id") String id);

    /**
     * getKnowledgeDetails and getKnowDetails also return YaTiDetailsBean for an id; each posts to
     * its own path.
     */
    @FormUrlEncoded
    @POST("getKnowledgeCate")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeCate(@Field("id") String id);

    /**
     * Takes the same single id and payload as getKnowledgeCate, at a different path.
     */
    @FormUrlEncoded
    @POST("getKnowledgeDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowledgeDetails(@Field("id") String id);

    /**
     * Takes the same single id and payload as getKnowledgeCate, at the path getKnowDetails.
     */
    @FormUrlEncoded
    @POST("getKnowDetails")
    Observable<BaseResponse<YaTiDetailsBean>> getKnowDetails(@Field("id") String id);

    /**
     * Two-field overload of getEstimate. Passing a null subject_id yields the same request body as
     * the one-field overload below.
     */
    @FormUrlEncoded
    @POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id,
                                                    @Field("subject_id") String subject_id);

    /**
     * One-field overload of getEstimate that posts to the same path and never sends subject_id.
     */
    @FormUrlEncoded
    @POST("getEstimate")
    Observable<BaseResponse<GuFenBean>> getEstimate(@Field("column_id") String column_id);

    /**
     * Sends column_id and returns a list of GuFenRecordBean.
     */
    @FormUrlEncoded
    @POST("getRecordsList")
    Observable<BaseResponse<List<GuFenRecordBean>>> getRecordsList(@Field("column_id") String column_id);

    /**
     * Sends id and returns GuFenQuestionBan.
     */
    @FormUrlEncoded
    @POST("getEstimateDetails")
    Observable<BaseResponse<GuFenQuestionBan>> getEstimateDetails(@Field("id") String id);

    /**
     * Posts eid, qid, score, status, total_score and type, all as strings.
     */
    @FormUrlEncoded
    @POST("setUsersEstimate")
    Observable<BaseResponse> setUsersEstimate(@Field("eid") String eid,
                                               @Field("qid") String qid,
                                               @Field("score") String score,
                                              @Field("status") String status,
                                               @Field("total_score") String total_score,
                                               @Field("type") String type);

    /**
     * The parameter is named qid, but the value is sent under the key eid.
     */
    @FormUrlEncoded
    @POST("setEstimateResult")
    Observable<BaseResponse> setEstimateResult(@Field("eid") String qid);

    /**
     * Sends eid and returns GuFenResultBean.
     */
    @FormUrlEncoded
    @POST("getUsersResult")
    Observable<BaseResponse<GuFenResultBean>> getUsersResult(@Field("eid") String eid);

    /**
     * Also posts its qid parameter under eid, yet unlike setEstimateResult it returns a typed
     * ClearEsimateBean.
     */
    @FormUrlEncoded
    @POST("setClearEstimate")
    Observable<BaseResponse<ClearEsimateBean>> setClearEstimate(@Field("eid") String qid);

    /**
     * Sends column_id and returns ShareGuFenBean.
     */
    @FormUrlEncoded
    @POST("getEstimateShare")
    Observable<BaseResponse<ShareGuFenBean>> getEstimateShare(@Field("column_id") String column_id);

    /**
     * Paged call returning the same RebateBean type as getWithdrawal.
     */
    @FormUrlEncoded
    @POST("getRebate")
    Observable<BaseResponse<RebateBean>> getRebate(@Field("page") int page);

    /**
     * Paged call that shares RebateBean with getRebate but posts to a separate path.
     */
    @FormUrlEncoded
    @POST("getWithdrawal")
    Observable<BaseResponse<RebateBean>> getWithdrawal(@Field("page") int page);

    /**
     * money is text: "10.50" posts money=10.50, and the dot is left unescaped by form encoding.
     */
    @FormUrlEncoded
    @POST("getApplyMoney")
    Observable<BaseResponse> getApplyMoney(@Field("money") String money);

    /**
     * Paged call returning the same InvitationBean type as getMyInvite.
     */
    @FormUrlEncoded
    @POST("getSalesmanInvite")
    Observable<BaseResponse<InvitationBean>> getSalesmanInvite(@Field("page") int page);

    /**
     * Paged call that shares InvitationBean with getSalesmanInvite.
     */
    @FormUrlEncoded
    @POST("getMyInvite")
    Observable<BaseResponse<InvitationBean>> getMyInvite(@Field("page") int page);

    /**
     * This POST has no fields and returns QrCodeBean.
     */
    @POST("getSalesmanQrcode")
    Observable<BaseResponse<QrCodeBean>> getSalesmanQrcode();

    /**
     * This POST has no fields and returns UserQrCodeBean, which is a different bean from the one
     * getSalesmanQrcode returns.
     */
    @POST("getUserQrcode")
    Observable<BaseResponse<UserQrCodeBean>> getUserQrcode();

    /**
     * Sends date as the caller formats it; this declaration does not check the format.
     */
    @FormUrlEncoded
    @POST("setSign")
    Observable<BaseResponse> setSign(@Field("date") String date);



    /**
     * 获取地址列表
     */
    @POST("address")
    Observable<BaseResponse<List<AddressBean>>> address();

    /**
     * 添加/编辑地址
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
                                     @Field("area") String area);

    /**
     * 设置默认
     */
    @FormUrlEncoded
    @POST("adrdefault")
    Observable<BaseResponse> adrdefault(@Field("id") String id);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("adrdel")
    Observable<BaseResponse> adrdel(@Field("id") String id);

    /***
     * 考场列表
     */

    @FormUrlEncoded
    @POST("getExamList")
    Observable<BaseResponse<List<LookYaTiBean>>> getExamList(@Field("column_id") String column_id,
                                                         @Field("pro_id") String pro_id);
    /***
     * 根据考试ID返回题列表
     */
    @FormUrlEncoded
    @POST("getMyErrorQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyErrorQuestion(@Field("id") String id);

    /***
     * 提交考试
     */
    @FormUrlEncoded
    @POST("setExamLearning")
    Observable<BaseResponse> setExamLearning(@Field("ending") String ending,
                                             @Field("list") String list,
                                             @Field("paper_id") String paper_id,
                                             @Field("times") String times,
                                             @Field("type") String type);

    /**
     * Sends id and returns ErrorQuestionBean elements, the same element type as
     * getMyErrorQuestion.
     */
    @FormUrlEncoded
    @POST("getMyQuestionPageQuestion")
    Observable<BaseResponse<List<ErrorQuestionBean>>> getMyQuestionPageQuestion(@Field("id") String id);

    /***
     * 获取所有错题
     */
    @FormUrlEncoded
    @POST("getMyError")
    Observable<BaseResponse<MyErrorBean>> getMyError(@Field("column_id") String column_id,
                                                     @Field("subject_id") String subject_id);

    /***
     * 考试结果
     */
    @FormUrlEncoded
    @POST("getResultView")
    Observable<BaseResponse<ExamResultBean>> getResultView(@Field("id") String id);

    /***
     * 取消订单
     */
    @FormUrlEncoded
    @POST("getPayCancel")
    Observable<BaseResponse> getPayCancel(@Field("id") String id);

    /***
     * 获取微信支付信息
     */
    @FormUrlEncoded
    @POST("payment/pays")
    Observable<BaseResponse<WeiXinBean>> pays(@Field("app_type") String app_type,
                                              @Field("id") String id,
                                              @Field("address_id") String address_id);


    /***
     * 积分
     */

    @FormUrlEncoded
    @POST("getPoints")
    Observable<BaseResponse<PointsBean>> getPoints(@Field("column_id") String column_id,
                                                    @Field("subject_id") String subject_id,
                                                    @Field("page") int page);

    /***
   * 删除指点
   */

    @FormUrlEncoded
    @POST("delPointsList")
    Observable<BaseResponse> delPointsList(@Field("id") String id);

    /**
     * Sends id and returns PointsReportBean.
     */
    @FormUrlEncoded
    @POST("getPointsReport")
    Observable<BaseResponse<PointsReportBean>> getPointsReport(@Field("id") String id);

    /***
     * 积分详情
     */

    @FormUrlEncoded
    @POST("getPointsDetail")
    Observable<BaseResponse<PointsDetails>> getPointsDetail(@Field("id") String id,
                                                            @Field("points_id") String points_id);

    /***
     * 设置积分
     */

    @FormUrlEncoded
    @POST("setPointStatus")
    Observable<BaseResponse> setPointStatus(@Field("id") String id,
                                                            @Field("status") String status);

    /***
     * 积分列表
     */

    @FormUrlEncoded
    @POST("getPointsList")
    Observable<BaseResponse<List<PointListBean>>> getPointsList(@Field("id") String column_id);

    /***
     * 清专项练习
     */

    @FormUrlEncoded
    @POST("clearDoexam")
    Observable<BaseResponse>  clearDoexam(@Field("chapter_id") String chapter_id,
                                        @Field("type") String type);

    /***
     * 清卷库
     */

    @FormUrlEncoded
    @POST("clearAllPapers")
    Observable<BaseResponse>  clearAllPapers(@Field("subject_id") String subject_id,
                                        @Field("type") String type);

    /***
     * 删除错题集
     */

    @FormUrlEncoded
    @POST("delAllMyErrorQuestion")
    Observable<BaseResponse>  delAllMyErrorQuestion(@Field("subject_id") String subject_id,
                                                    @Field("chapter_id") String chapter_id);

    /***
     * 获取微信 access_token
     */

    @GET("oauth2/access_token")
    Observable<BaseResponse>  getAccessToken(@Query("appid") String appid,
                                            @Query("secret") String secret,
                                            @Query("code") String code,
                                            @Query("grant_type") String grant_type);

    /***
     * 获取微信用户信息
     */
    @GET("userinfo")
      Observable<BaseResponse>  getWxInfo(@Query("access_token") String accessToken,
                                            @Query("openid") String openid);

    /***
     * 积分兑换
     */
    @FormUrlEncoded
    @POST("getPointsGoods")
    Observable<BaseResponse<PointsGoodsBean>> getPointsGoods(@Field("id") String id,
                                                             @Field("column_id") String column_id);

    /***
     * 删除错题
     */
    @FormUrlEncoded
    @POST("delMyErrorQuestion")
    Observable<BaseResponse> delMyErrorQuestion(@Field("id") String id);

    /***
     * 删除积分
     */
    @FormUrlEncoded
    @POST("setIntegral")
    Observable<BaseResponse> setIntegral(@Field("id") String id,
                                         @Field("type") String type);
    /***
     * 积分规则
     */
    @POST("getIntegralTask")
    Observable<BaseResponse<IntegralTaskBean>> getIntegralTask();

    /***
     * 积分记录
     */
    @FormUrlEncoded
    @POST("getIntegralLogs")
    Observable<BaseResponse<IntegralBean>> getIntegralLogs(@Field("type") String type,
                                                       @Field("page") int page);

    /***
     * 邀请好友
     */

    @POST("getInvite")
    Observable<BaseResponse<InviteBean>> getInvite();

    /***
     * 红黑榜
     */

    @FormUrlEncoded
    @POST("getRanking")
    Observable<BaseResponse<RankListBean>> getRanking(@Field("page") int page);

    /***
     * 返佣比例
     */

    @FormUrlEncoded
    @POST("setInvite")
    Observable<BaseResponse<YaoQingBean>> setInvite(@Field("id") String id,
                                                    @Field("type") String type);

    /***
     * 邀请详情
     */
    @FormUrlEncoded
    @POST("getInviteDetails")
    Observable<BaseResponse<InviteDetailsBean>> getInviteDetails(@Field("id") String id);

    /***
     * 业绩排名
     */
    @FormUrlEncoded
    @POST("getSaleRanking")
    Observable<BaseResponse<RankListBean>> getSaleRanking(@Field("page") int page);

    /***
     *修改昵称
     */
    @FormUrlEncoded
    @POST("setNickname")
    Observable<BaseResponse> setNickname(@Field("nickname") String nickname);

    /***
     *修改手机号
     */
    @FormUrlEncoded
    @POST("setUserMobile")
    Observable<BaseResponse> setUserMobile(@Field("mobile") String mobile,
                                           @Field("msgcode") String msgcode);

    /***基础动态/随机练习/千人考试列表
     */
    @FormUrlEncoded
    @POST("getUserCollect")
    Observable<BaseResponse<CollectBean>> getUserCollect(@Field("column_id") String column_id,
                                                         @Field("subject_id") String subject_id,
                                                         @Field("page") int page,
                                                         @Field("type") String type);

    /***基础动态题目
     */
    @FormUrlEncoded
    @POST("getEveryDayList")
    Observable<BaseResponse<EveryDayQuestionBean>> getEveryDayList(@Field("column_id") String column_id,
                                                                   @Field("date") String date,
                                                                   @Field("subject_id") String subject_id);

    /***提交练习
     */
    @FormUrlEncoded
    @POST("setEveryClear")
    Observable<BaseResponse> setEveryClear(@Field("id") String id);

    /***设置练习
     */
    @FormUrlEncoded
    @POST("setEverySubmit")
    Observable<BaseResponse> setEverySubmit(@Field("id") String id);

    /***提交练习
     */
    @FormUrlEncoded
    @POST("setRandomSubmit")
    Observable<BaseResponse> setRandomSubmit(@Field("id") String id);

    /***随机练习
     */
    @FormUrlEncoded
    @POST("getRandomList")
    Observable<BaseResponse<EveryDayQuestionBean>> getRandomList(@Field("column_id") String column_id,
                                                                   @Field("subject_id") String subject_id,
                                                                   @Field("random_id") String random_id);

    /***随机列表
     */
    @FormUrlEncoded
    @POST("getRandom")
    Observable<BaseResponse<List<RandomBean>>> getRandom(@Field("column_id") String column_id);

    /***随机详情
     */
    @FormUrlEncoded
    @POST("getRandomDetail")
    Observable<BaseResponse<RandomDetailsBean>> getRandomDetail(@Field("subject_id") String subject_id);

    /***随机 清空
     */
    @FormUrlEncoded
    @POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("id") String id);

    /***提交随机
     */
    @FormUrlEncoded
    @POST("setRandomClear")
    Observable<BaseResponse> setRandomClear(@Field("type") String type,
                                            @Field("lening") String lening,
                                            @Field("id") String qid);

    /***基础动态判卷
     */
    @FormUrlEncoded
    @POST("getEveryDay")
    Observable<BaseResponse<EveryDayBean>> getEveryDay(@Field("column_id") String column_id,
                                                        @Field("date") String date,
                                                        @Field("subject_id") String subject_id);

    /***千人题库
     */
    @FormUrlEncoded
    @POST("getThousand")
    Observable<BaseResponse<List<WanRenMoKaoBean>>> getThousand(@Field("column_id") String column_id);

    /***千人考试章节&科目
     */
    @FormUrlEncoded
    @POST("getThousandChapter")
    Observable<BaseResponse<ChapterListBean>> getThousandChapter(@Field("column_id") String column_id,
                                                                 @Field("province_id") String province_id,
                                                                 @Field("subject_id") String subject_id);

    /***千人考试详情
     */
    @FormUrlEncoded
    @POST("getThousandDetail")
    Observable<BaseResponse<DaSaiBean>> getThousandDetail(@Field("id") String id);

    /***千人考试题目
     */
    @FormUrlEncoded
    @POST("getThousandQuestion")
    Observable<BaseResponse<ChapterQuestionBean>> getThousandQuestion(@Field("chapter_id") String chapter_id);

    /***千人己过考试列表
     */
    @FormUrlEncoded
    @POST("getThousandList")
    Observable<BaseResponse<ThousandListBean>> getThousandList(@Field("id") String id);

    /***千人考试成绩
     */
    @FormUrlEncoded
    @POST("getThousandResult")
    Observable<BaseResponse<ThousandResultBean>> getThousandResult(@Field("id") String id);

    /***老师讲题问答
     */
    @FormUrlEncoded
    @POST("getQuestionAsk")
    Observable<BaseResponse<QuestionAskBean>> getQuestionAsk(@Field("examid") String examid,
                                                             @Field("type") String type,
                                                             @Field("page") int page);

    /***老师讲题问答
     */
    @FormUrlEncoded
    @POST("getQuestionComm")
    Observable<BaseResponse<TotalAnswerBean>> getQuestionComm(@Field("question_id") String column_id,
                                                             @Field("page") int page);
    /***老师讲题问答
     */
    @FormUrlEncoded
    @POST("saveQuestionAsk")
    Observable<BaseResponse> saveQuestionAsk(@Field("examid") String examid,
                                                             @Field("txt") String txt,
                                                             @Field("type") String type);

    /***顾问寄语
     */
    @FormUrlEncoded
    @POST("getCourseVideo")
    Observable<BaseResponse<List<YearVideoBean>>> getCourseVideo(@Field("id") String column_id);

    /***动态广场数据
     */
    @FormUrlEncoded
    @POST("getSquareData")
    Observable<BaseResponse<SquareDataBean>> getSquareData(@Field("column_id") String column_id,
                                                           @Field("subject_id") String subject_id);
    /***动态广场分类
     */
    @FormUrlEncoded
    @POST("getSquareCate")
    Observable<BaseResponse<List<SubjectBean>>> getSquareCate(@Field("column_id") String column_id);

    /***动态广场
     */
    @FormUrlEncoded
    @POST("getSquare")
    Observable<BaseResponse<DayiBean>> getSquare(@Field("uid") String user_id,
                                                 @Field("cate_id") String cate_id,
                                                 @Field("column_id") String column_id,
                                                 @Field("subject_id") String subject_id,
                                                 @Field("page") int page);
    /***动态广场
     */
    @FormUrlEncoded
    @POST("setSquare")
    Observable<BaseResponse> setSquare(@Field("type") String type,
                                            @Field("column_id") String column_id,
                                            @Field("subject_id") String subject_id,
                                            @Field("question_id") String question_id,
                                            @Field("cate_id") String cate_id,
                                            @Field("pics") String pics,
                                            @Field("content") String content);
    /***动态广场
     */
    @FormUrlEncoded
    @POST("setSquareComm")
    Observable<BaseResponse> setSquareComm(@Field("square_id") String square_id,
                                        @Field("content") String content,
                                        @Field("pics") String pics);

    /***动态广场
     */
    @FormUrlEncoded
    @POST("getSquareDetails")
    Observable<BaseResponse<DayiReplyBean>> getSquareDetails(@Field("id") String id);

    /***千人考试收藏
     */
    @FormUrlEncoded
    @POST("getUserPapersList")
    Observable<BaseResponse<QuestionRecordBean>> getUserPapersList(@Field("column_id") String column_id,
                                                                   @Field("subject_id") String subject_id,
                                                                   @Field("type") String type,
                                                                   @Field("page") int page);

    /***清除提交
     */
    @FormUrlEncoded
    @POST("clearAllCell")
    Observable<BaseResponse> clearAllCell(@Field("subject_id") String subject_id);

    /***保存头像和密码
     */
    @Multipart
    @POST("setOssUpload")
    Observable<BaseResponse> setOssUpload(@Part MultipartBody.Part part);

    /***AI题库生成
     */
    @FormUrlEncoded
    @POST("aipCover")
    Observable<BaseResponse> aipCover(@Field("id")  String id, @Field("par_id") String column_id);

    /***AI试卷生成
     */
    @FormUrlEncoded
    @POST("aipPaperCover")
    Observable<BaseResponse> aipPaperCover(@Field("id")  String id, @Field("par_id") String column_id);

    /***获取用户优惠券
     */
    @FormUrlEncoded
    @POST("getMyTickets")
    Observable<BaseResponse<List<TicketBan>>> getMyTickets(@Field("type")  String id);

    /***领取
     */
    @FormUrlEncoded
    @POST("getVipPrize")
    Observable<BaseResponse> getVipPrize(@Field("column_id")  String column_id,@Field("id")  String id);

    /***激活
     */
    @FormUrlEncoded
    @POST("setActiveVip")
    Observable<BaseResponse> setActiveVip(@Field("column_id")  String column_id,@Field("code")  String code);

    /***会员中心
     */
    @FormUrlEncoded
    @POST("getVip")
    Observable<BaseResponse<VipBean>> getVip(@Field("column_id")  String column_id);

    /**
     * The parameter column_id goes out as one string under the key ids. How several ids are packed
     * into that string is left to the caller.
     */
    @FormUrlEncoded
    @POST("getPayPrice")
    Observable<BaseResponse<PayPriceBean>> getPayPrice(@Field("ids")  String column_id);

    /**
     * payment/wxpays has no leading slash, so Retrofit appends it to the base URL's path, which
     * must end in a slash. The parameters app_type and vid become the form fields.
     */
    @FormUrlEncoded
    @POST("payment/wxpays")
    Observable<BaseResponse<WeiXinBean>> setBuyVip(@Field("app_type")  String app_type,@Field("vid")  String vid);

    /**
     * Part of the news/ paths that sit under the same base URL. Sends column_id and returns
     * NewTitleBean.
     */
    @FormUrlEncoded
    @POST("news/index")
    Observable<BaseResponse<NewTitleBean>> getNewTitle(@Field("column_id")  String column_id);

    /**
     * Sends page and limit as decimal text, so page 1 with limit 20 posts page=1&limit=20
     * alongside column_id and cate_id.
     */
    @FormUrlEncoded
    @POST("news/lists")
    Observable<BaseResponse<NewsListBean>> getNewsList(@Field("column_id")  String column_id, @Field("cate_id")  String cate_id,
                                                       @Field("page")  int page,
                                                       @Field("limit")  int limit);

    /**
     * Sends id and returns NewsDetailsBean.
     */
    @FormUrlEncoded
    @POST("news/details ")
    Observable<BaseResponse<NewsDetailsBean>> getNewsDetails(@Field("id")  String id);

    /**
     * Sends column_id and returns SubscribeListBean.
     */
    @FormUrlEncoded
    @POST("news/getSubscribe ")
    Observable<BaseResponse<SubscribeListBean>> getSubscribe(@Field("column_id")  String column_id);

    /**
     * Posts column_id, id and province_id; any of them that is null is left out.
     */
    @FormUrlEncoded
    @POST("news/setSubscribe ")
    Observable<BaseResponse>  setSubscribe(@Field("column_id")  String column_id,@Field("id")  String id,@Field("province_id")  String province_id);

    /**
     * The parameter id is sent under column_id, along with page.
     */
    @FormUrlEncoded
    @POST("getRandomUsers")
    Observable<BaseResponse<RandomUserBean>>  getRandomUsers(@Field("column_id")  String id,@Field("page")  int page);

    /**
     * The payload is a list of the nested QuestionRecordBean.DataBean, not the outer
     * QuestionRecordBean that getUserPapersList returns.
     */
    @FormUrlEncoded
    @POST("getUsersMorePapers")
    Observable<BaseResponse<List<QuestionRecordBean.DataBean>>>  getUsersMorePapers(@Field("id")  String id);

    /**
     * Posts app_type, type and vid to payment/pay_exam and receives WeiXinBean.
     */
    @FormUrlEncoded
    @POST("payment/pay_exam")
    Observable<BaseResponse<WeiXinBean>> pay_exam(@Field("app_type")  String app_type,@Field("type")  String type,@Field("vid")  String vid);

    /**
     * Sends id and returns PaymentBean, the same type as getBuyGoods.
     */
    @FormUrlEncoded
    @POST("getBuyCourse")
    Observable<BaseResponse<PaymentBean>> getBuyCourse(@Field("id")  String id);

    /**
     * Sends id and returns SuccessBean.
     */
    @FormUrlEncoded
    @POST("getBuySuccess")
    Observable<BaseResponse<SuccessBean>> getBuySuccess(@Field("id")  String id);

    /**
     * Sends only app_type and id to payment/nowpays, without the address_id that pays takes.
     */
    @FormUrlEncoded
    @POST("payment/nowpays")
    Observable<BaseResponse<WeiXinBean>> nowpays(@Field("app_type")  String app_type,@Field("id")  String id);

    /**
     * Takes id and attrs, the same pair getAppPayGoods uses, and returns PaymentBean.
     */
    @FormUrlEncoded
    @POST("getBuyGoods")
    Observable<BaseResponse<PaymentBean>> getBuyGoods(@Field("id")  String id,@Field("attrs")  String attrs);

    /**
     * Sends the same code field as getActivateCourse, but its reply is untyped.
     */
    @FormUrlEncoded
    @POST("setActivateCourse")
    Observable<BaseResponse> setActivateCourse(@Field("code")  String code);

    /**
     * Sends code and returns ActiveBean.
     */
    @FormUrlEncoded
    @POST("getActivateCourse")
    Observable<BaseResponse<ActiveBean>> getActivateCourse(@Field("code")  String code);

    /**
     * Sends id and returns GoodsDetailsBean.
     */
    @FormUrlEncoded
    @POST("getGoodsDetails")
    Observable<BaseResponse<GoodsDetailsBean>> getGoodsDetails(@Field("id")  String id);

    /**
     * Posts status and page and returns ActivityBean.
     */
    @FormUrlEncoded
    @POST("getMyActivity")
    Observable<BaseResponse<ActivityBean>> getMyActivity(@Field("status")  String status, @Field("page")  int page);

    /**
     * This POST has no fields. It returns ColumnListBean1, a different type from the
     * ColumnListBean used by getColumnList.
     */
    @POST("getColumn")
    Observable<BaseResponse<List<ColumnListBean1>>> getColumn();

    /**
     * Paged on page alone, with no other filter field.
     */
    @FormUrlEncoded
    @POST("getGoodsComm")
    Observable<BaseResponse<CommentBean>> getGoodsComm(@Field("page")  int page);

    /**
     * Paged call scoped by column_id and subject_id.
     */
    @FormUrlEncoded
    @POST("getGoodsList")
    Observable<BaseResponse<GoodsListBean>> getGoodsList(@Field("column_id")  String column_id,
                                                         @Field("subject_id")  String subject_id,
                                                         @Field("page")  int page);

    /**
     * Sends page and returns GoodsOrdersBean.
     */
    @FormUrlEncoded
    @POST("getGoodOrders")
    Observable<BaseResponse<GoodsOrdersBean>> getGoodOrders(@Field("page")  int page);

    /**
     * Posts id; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("setGoodsTickets")
    Observable<BaseResponse> setGoodsTickets(@Field("id")  String id);

    /**
     * Sends column_id and subject_id and returns TopCountBean.
     */
    @FormUrlEncoded
    @POST("getSubjectData")
    Observable<BaseResponse<TopCountBean>> getSubjectData(@Field("column_id")  String column_id,
                                                          @Field("subject_id")  String subject_id);

    /**
     * Sends app_type and returns DefaultColumnBean.
     */
    @FormUrlEncoded
    @POST("getDefaultColumn")
    Observable<BaseResponse<DefaultColumnBean>> getDefaultColumn(@Field("app_type")  String app_type);

    /**
     * This POST has no fields and no typed reply. Callers can only inspect BaseResponse to learn
     * the outcome.
     */
    @POST("setUserFrozen")
    Observable<BaseResponse> setUserFrozen();

    /**
     * Posts jcdesc, jcname, jctkid and jstype exactly as the caller supplies them.
     */
    @FormUrlEncoded
    @POST("setMistake")
    Observable<BaseResponse> setMistake(@Field("jcdesc")  String jcdesc,
                                        @Field("jcname")  String jcname,
                                        @Field("jctkid")  String jctkid,
                                        @Field("jstype")  String jstype);

    /**
     * Sends qid and answer; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("setAddErrors")
    Observable<BaseResponse> setAddErrors(@Field("qid")  String qid,@Field("answer")  String answer);

    /**
     * Sends id and returns ViewPaperErrorsBean.
     */
    @FormUrlEncoded
    @POST("viewPaperErrors")
    Observable<BaseResponse<ViewPaperErrorsBean>> viewPaperErrors(@Field("id")  String id);

    /**
     * Posts id, subject_id and type and returns JiFenDuiHuanBean.
     */
    @FormUrlEncoded
    @POST("getActivityDetails")
    Observable<BaseResponse<JiFenDuiHuanBean>> getActivityDetails(@Field("id")  String id,
                                                                  @Field("subject_id")  String subject_id,
                                                                  @Field("type")  String type);

    /**
     * Sends column_id and returns a list of MindMapBean.
     */
    @FormUrlEncoded
    @POST("getMindmap")
    Observable<BaseResponse<List<MindMapBean>>> getMindmap(@Field("column_id")  String column_id);

    /**
     * Sends id and returns MindMapDetailsBean.
     */
    @FormUrlEncoded
    @POST("getMindmapDetails")
    Observable<BaseResponse<MindMapDetailsBean>> getMindmapDetails(@Field("id")  String id);

    /**
     * Sends only column_id, whereas getIndex also posts province_id and subject_id.
     */
    @FormUrlEncoded
    @POST("getNewIndex")
    Observable<BaseResponse<NewHomeBean>> getNewIndex(@Field("column_id")  String column_id);

    /**
     * Sends id and reuses the List<MindMapBean> payload type.
     */
    @FormUrlEncoded
    @POST("getOrderDownload")
    Observable<BaseResponse<List<MindMapBean>>> getOrderDownload(@Field("id")  String id);

    /**
     * Sends column_id and returns SubjectListBean.
     */
    @FormUrlEncoded
    @POST("getSubjectList")
    Observable<BaseResponse<SubjectListBean>> getSubjectList(@Field("column_id")  String column_id);

    /**
     * Posts course_id and id; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("getTickets")
    Observable<BaseResponse> getTickets(@Field("course_id")  String course_id,@Field("id")  String id);

    /**
     * Posts id under the news/ path; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("news/setColler")
    Observable<BaseResponse> setNewsColler(@Field("id")  String id);

    /**
     * Posts id under the news/ path; the reply is untyped, like setNewsColler.
     */
    @FormUrlEncoded
    @POST("news/setClick")
    Observable<BaseResponse> setNewssetClick(@Field("id")  String id);
}
