/*
 * Wraps the app's remote calls as static methods, each returning an RxJava Observable for one
 * request. A method takes the caller's values and passes them in order to a method of the object
 * returned by an Api factory, sometimes with a fixed literal added. It appends the shared platform
 * tag and composes the result with an RxSchedulers transformer. Composing with handleResult yields
 * the declared bean or list, while io_main keeps the element type as BaseResponse for the caller
 * to inspect. Most requests go through getRxApi2; getAccessToken and getWxInfo use getRxApi,
 * aipCover and aipPaperCover use getRxApi3, and aiDoubaoText uses getRxApi4. No state is shared
 * between calls apart from the platform field, and setOssUpload is the one method that builds a
 * multipart part instead of sending the platform tag.
 */
package com.renvenia.yitiku.network;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxSchedulers;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * All members are static and no constructor is declared, so the compiler supplies a public one,
 * but no method here needs an instance. Each method asks the Api factory for its service object at
 * call time rather than keeping it in a field.
 */
public class NetBiz {
    /**
     * Passed as the last argument of every request built here except the multipart upload in
     * setOssUpload. It is not final, so an assignment in this class would change the tag on all
     * later requests; no method here assigns it.
     */
    private static String platform = "android";

    /**
     * 获取图形验证码
     *
     * @return
     */

    public static Observable<ImageCodeBean> getImageCode() {
        // Sends only the platform tag. handleResult is what turns the response into an
        // ImageCodeBean, while getMobileCode below uses io_main and hands back the BaseResponse
        // instead.
        return Api.getRxApi2()
                .getImageCode(platform)
                .compose(RxSchedulers.<ImageCodeBean>handleResult());
    }

    /**
     * 获取手机验证码
     *
     * @return
     */

    public static Observable<BaseResponse> getMobileCode(String key, String mobile,String code) {
        // code is forwarded unchanged. The result is the BaseResponse itself, so the caller
        // reads success from it.
        return Api.getRxApi2()
                .getMobileCode(key, mobile, code, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 手机号登录
     *
     * @return
     */

    public static Observable<BaseResponse> mlogin(String mobile,String msgcode, String userinfo) {
        // The login result arrives as a BaseResponse, so the caller extracts any returned data.
        // userinfo is forwarded as given.
        return Api.getRxApi2()
                .mlogin(mobile, msgcode, userinfo, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取栏目列表
     *
     * @return
     */

    public static Observable<List<ColumnListBean>> getColumnList(String id) {
        // Emits a List<ColumnListBean>, the same element type as getAppColumnList and getMyColumn,
        // so one piece of code can handle the result of any of the three. id is forwarded as
        // given.
        return Api.getRxApi2().getColumnList(id, platform)
                .compose(RxSchedulers.<List<ColumnListBean>>handleResult());
    }

    /**
     * 获取侧边栏列表
     *
     * @return
     */

    public static Observable<List<ColumnListBean1>> getColumn() {
        // The element type is ColumnListBean1, not ColumnListBean, so this result and that of
        // getColumnList cannot be used in place of each other even though both are lists of
        // columns.
        return Api.getRxApi2().getColumn(platform)
                .compose(RxSchedulers.<List<ColumnListBean1>>handleResult());
    }

    /**
     * 首页
     *
     * @return
     */
    public static Observable<HomeBean> getIndex(String column_id, String province_id, String subject_id) {
        // The ids go as column_id, province_id, subject_id. getNewIndex sends only column_id and
        // province_id and yields NewHomeBean0, and getIndexData yields NewHomeBean, so each home
        // request has its own result type.
        return Api.getRxApi2().getIndex(column_id, province_id, subject_id, platform)
                .compose(RxSchedulers.<HomeBean>handleResult());
    }

    /**
     * 根据章节获取题目
     *
     * @return
     */

    public static Observable<ChapterQuestionBean> getChapterQuestion(String chapter_id) {
        // Sends one chapter_id. ChapterQuestionBean is also the result type of getPapersQuestion,
        // getPracticeQuestion, getThousandQuestion, getSpecialQuestion, getPaperMeco,
        // getPaperResult and getTreeQuestion, so code written for one of these results can read
        // the others.
        return Api.getRxApi2().getChapterQuestion(chapter_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 设置错题表
     *
     * @return
     */

    public static Observable<BaseResponse> setMistake(String column_id, String subject_id, String jcdesc, String jcname, String jctkid, String jstype) {
        // Six Strings go in this order: column_id, subject_id, jcdesc, jcname, jctkid, jstype.
        // Swapping any two still compiles.
        return Api.getRxApi2().setMistake(column_id, subject_id, jcdesc, jcname, jctkid, jstype, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 用户添加问点评
     *
     * @return
     */

    public static Observable<BaseResponse> saveQuestionAsk(String examid, String txt, String type) {
        // examid, txt and type are sent in that order, and the outcome stays a BaseResponse.
        // Entries are read back through getQuestionAsk, which takes the same examid and type plus
        // an int page.
        return Api.getRxApi2().saveQuestionAsk(examid, txt, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 设置收藏题目
     *
     * @return
     */

    public static Observable<BaseResponse> setCollect(String id, String type) {
        // io_main keeps the BaseResponse, so the caller learns from it whether the request
        // succeeded. Collected items are read back through getUserCollect, which is paged, or
        // getUserCollectList, which is not.
        return Api.getRxApi2().setCollect(id, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 记录答题记录
     *
     * @return
     */

    public static Observable<BaseResponse> setExerciseRecord(String answer, String examid, String id, String lening, String status, String type) {
        // answer, examid, id, lening, status and type are all Strings. The caller formats the
        // answer before calling.
        return Api.getRxApi2().setExerciseRecord(answer, examid, id, lening, status, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 清除整章
     *
     * @return
     */

    public static Observable<BaseResponse> clearDoexam(String chapter_id, String type) {
        // chapter_id is one String; clearing several chapters means joining them before calling.
        return Api.getRxApi2().clearDoexam(chapter_id, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取试卷
     *
     * @return
     */

    public static Observable<PapersDetailsBean> getPapersDetails(String id) {
        // Fetches a paper by id alone. The questions of a paper come from getPapersQuestion, which
        // takes the id together with type and pid.
        return Api.getRxApi2().getPapersDetails(id, platform)
                .compose(RxSchedulers.<PapersDetailsBean>handleResult());
    }

    /**
     * 根据试卷id获取题目
     *
     * @return
     */

    public static Observable<ChapterQuestionBean> getPapersQuestion(String id, String type, String pid) {
        // Arguments go as id, type, pid. All three are Strings, so swapping type and pid still
        // compiles and only changes what the server receives.
        return Api.getRxApi2().getPapersQuestion(id, type, pid, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * type is one String, so the caller serializes all answers before sending.
     */
    public static Observable<BaseResponse> setExamLearning(String ending, String list, String paper_id, String times, String type) {
        // ending, list, paper_id and times are single Strings as well, so a duration in times and
        // the answer list must already be text when this is called.
        return Api.getRxApi2().setExamLearning(ending, list, paper_id, times, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取试卷结果
     *
     * @return
     */

    public static Observable<ExamResultBean> getResultView(String id) {
        // id is forwarded alone, and handleResult yields an ExamResultBean.
        return Api.getRxApi2().getResultView(id, platform)
                .compose(RxSchedulers.<ExamResultBean>handleResult());
    }

    /**
     * 获取科目
     *
     * @return
     */

    public static Observable<SubjectListBean> getSubjectList(String column_id) {
        // The one-argument overload. The two-argument form below adds province_id and maps to a
        // separate Api overload, so the number of arguments alone decides which request is built.
        return Api.getRxApi2().getSubjectList(column_id, platform)
                .compose(RxSchedulers.<SubjectListBean>handleResult());
    }

    /**
     * 获取科目
     *
     * @return
     */

    public static Observable<SubjectListBean> getSubjectList(String column_id, String province_id) {
        // Two-argument overload of getSubjectList. Dropping province_id silently switches to the other
        // request rather than failing.
        return Api.getRxApi2().getSubjectList(column_id, province_id, platform)
                .compose(RxSchedulers.<SubjectListBean>handleResult());
    }

    /**
     * 获取试卷列表
     *
     * @return
     */

    public static Observable<List<PapersListBean>> getPapersList(String column_id, String province_id, String subject_id, String type) {
        // Four Strings go in the order column_id, province_id, subject_id, type. province_id sits
        // before subject_id here, while getIntensive puts it after, so the two calls cannot share
        // an argument list as written.
        return Api.getRxApi2().getPapersList(column_id, province_id, subject_id, type, platform)
                .compose(RxSchedulers.<List<PapersListBean>>handleResult());
    }

    /**
     * 获取每日一练
     *
     * @return
     */

    public static Observable<EveryDayBean> getEveryDay(String column_id, String date, String subject_id) {
        // Takes column_id, date, subject_id with date in the middle. getEveryDayList takes the
        // same three in the same order but yields EveryDayQuestionBean instead of EveryDayBean.
        return Api.getRxApi2().getEveryDay(column_id, date, subject_id, platform)
                .compose(RxSchedulers.<EveryDayBean>handleResult());
    }

    /**
     * 获取每日一练试题
     *
     * @return
     */

    public static Observable<EveryDayQuestionBean> getEveryDayList(String column_id, String date, String subject_id) {
        // Same inputs as getEveryDay. EveryDayQuestionBean is also produced by getRandomList,
        // getIntensiveQuestion, getUsersErrors and autoDetail.
        return Api.getRxApi2().getEveryDayList(column_id, date, subject_id, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    /**
     * 提交每日一练
     *
     * @return
     */

    public static Observable<BaseResponse> setEverySubmit(String id) {
        // The whole submission travels as a single id String built by the caller.
        return Api.getRxApi2().setEverySubmit(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 清除每日一练
     *
     * @return
     */

    public static Observable<BaseResponse> setEveryClear(String test_id) {
        // test_id is one String, so several ids are joined by the caller.
        return Api.getRxApi2().setEveryClear(test_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取真题攻略
     *
     * @return
     */

    public static Observable<ChapterListBean> getChapterList(String column_id, String province_id, String subject_id) {
        // getPracticeList and getThousandChapter take the same column_id, province_id, subject_id
        // order and also yield ChapterListBean; only the Api method reached differs.
        return Api.getRxApi2().getChapterList(column_id, province_id, subject_id, platform)
                .compose(RxSchedulers.<ChapterListBean>handleResult());
    }

    /**
     * 获取用户试卷
     *
     * @return
     */

    public static Observable<QuestionRecordBean> getUserPapersList(String column_id, String subject_id, String type, int page) {
        // page is an int in fourth place, ahead of the platform tag. For example
        // getUserPapersList("c", "s", "t", 2) forwards "c", "s", "t", 2 and then the platform tag.
        return Api.getRxApi2().getUserPapersList(column_id, subject_id, type, page, platform)
                .compose(RxSchedulers.<QuestionRecordBean>handleResult());
    }

    /**
     * 我的错题
     *
     * @return
     */

    public static Observable<MyErrorBean> getMyError(String column_id, String subject_id) {
        // getMyErrors takes a third String, type, and reaches a different Api method while
        // yielding the same MyErrorBean. Picking one or the other changes the request, not the
        // result type.
        return Api.getRxApi2().getMyError(column_id, subject_id, platform)
                .compose(RxSchedulers.<MyErrorBean>handleResult());
    }

    /**
     * 我的错题列表
     *
     * @return
     */

    public static Observable<List<ErrorQuestionBean>> getMyErrorQuestion(String id) {
        // Yields a List<ErrorQuestionBean>, the same type as getUserCollectList and
        // getMyQuestionPageQuestion. The only input is id.
        return Api.getRxApi2().getMyErrorQuestion(id, platform)
                .compose(RxSchedulers.<List<ErrorQuestionBean>>handleResult());
    }

    /**
     * Takes the same three Strings in the same order as setErrorsQuestions further down, but
     * reaches setErrorsQuestion on the Api object. A call to the wrong one of the two still
     * compiles.
     */
    public static Observable<BaseResponse> setErrorsQuestion(String answer, String id, String status) {
        return Api.getRxApi2().setErrorsQuestion(answer, id, status, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取章节练习
     *
     * @return
     */

    public static Observable<ChapterListBean> getPracticeList(String column_id, String province_id, String subject_id) {
        // Same signature and result type as getChapterList and getThousandChapter, so the argument
        // order column_id, province_id, subject_id carries over unchanged.
        return Api.getRxApi2().getPracticeList(column_id, province_id, subject_id, platform)
                .compose(RxSchedulers.<ChapterListBean>handleResult());
    }

    /**
     * 获取章节练习题库
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getPracticeQuestion(String id) {
        // One id in, and handleResult yields a ChapterQuestionBean like the other question
        // loaders.
        return Api.getRxApi2().getPracticeQuestion(id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 获取冲刺押题
     *
     * @return
     */
    public static Observable<YaTiBean> getKnowledge(String column_id, String subject_id, int page) {
        // page is an int in third place after column_id and subject_id. Details of one entry are
        // fetched through getKnowledgeCate, which yields YaTiDetailsBean.
        return Api.getRxApi2().getKnowledge(column_id, subject_id, page, platform)
                .compose(RxSchedulers.<YaTiBean>handleResult());
    }

    /**
     * 获取所有栏目
     *
     * @return
     */
    public static Observable<DefaultColumnBean> getDefaultColumn() {
        // Takes nothing from the caller. An empty string literal is sent as the first argument and
        // the platform tag second.
        return Api.getRxApi2().getDefaultColumn("", platform)
                .compose(RxSchedulers.<DefaultColumnBean>handleResult());
    }

    /**
     * 获取冲刺押题
     *
     * @return
     */
    public static Observable<YaTiDetailsBean> getKnowledgeCate(String id) {
        // YaTiDetailsBean is also the result of getKnowledgeDetails and getKnowDetails. Each of
        // the three sends one id to its own Api method.
        return Api.getRxApi2().getKnowledgeCate(id, platform)
                .compose(RxSchedulers.<YaTiDetailsBean>handleResult());
    }

    /**
     * 获取评估信息
     *
     * @return
     */
    public static Observable<GuFenBean> getEstimate(String column, String subject) {
        // Overloaded by getEstimate(String column) further down. Both emit GuFenBean but reach
        // different Api overloads, and only the number of Strings passed decides which one.
        return Api.getRxApi2().getEstimate(column, subject, platform)
                .compose(RxSchedulers.<GuFenBean>handleResult());
    }

    /**
     * 获取评估记录
     *
     * @return
     */
    public static Observable<List<GuFenRecordBean>> getRecordsList(String column_id) {
        // Yields a list of GuFenRecordBean keyed by column_id alone. A single record is opened
        // with getEstimateDetails.
        return Api.getRxApi2().getRecordsList(column_id, platform)
                .compose(RxSchedulers.<List<GuFenRecordBean>>handleResult());
    }

    /**
     * 查看评估详情
     *
     * @return
     */
    public static Observable<GuFenQuestionBan> getEstimateDetails(String id) {
        // The result type is spelled GuFenQuestionBan, a different class from the GuFenBean
        // returned by getEstimate.
        return Api.getRxApi2().getEstimateDetails(id, platform)
                .compose(RxSchedulers.<GuFenQuestionBan>handleResult());
    }

    /**
     * 结果
     *
     * @return
     */
    public static Observable<BaseResponse> setUsersEstimate(String eid, String qid, String score, String status, String total_score, String type) {
        // Six Strings go as eid, qid, score, status, total_score, type. score and total_score are
        // text, so the caller converts numbers before the call.
        return Api.getRxApi2().setUsersEstimate(eid, qid, score, status, total_score, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 清除评估
     *
     * @return
     */
    public static Observable<ClearEsimateBean> setClearEstimate(String eid) {
        // Unlike the other clearing calls here, which keep a BaseResponse through io_main, this
        // one composes with handleResult and yields a ClearEsimateBean.
        return Api.getRxApi2().setClearEstimate(eid, platform)
                .compose(RxSchedulers.<ClearEsimateBean>handleResult());
    }

    /**
     * 获取评估信息
     *
     * @return
     */
    public static Observable<GuFenBean> getEstimate(String column) {
        // Single-argument counterpart of getEstimate(column, subject), sending column alone.
        return Api.getRxApi2().getEstimate(column, platform)
                .compose(RxSchedulers.<GuFenBean>handleResult());
    }

    /**
     * 获取万人摸考
     *
     * @return
     */
    public static Observable<List<WanRenMoKaoBean>> getThousand(String column_id, String subject_id) {
        // column_id then subject_id, and the result is a List<WanRenMoKaoBean>.
        return Api.getRxApi2().getThousand(column_id, subject_id, platform)
                .compose(RxSchedulers.<List<WanRenMoKaoBean>>handleResult());
    }

    /**
     * 获取收藏题
     *
     * @return
     */
    public static Observable<CollectBean> getUserCollect(String column_id, String subject_id, int page, String type) {
        // page sits between subject_id and type, not at the end.
        return Api.getRxApi2().getUserCollect(column_id, subject_id, page, type, platform)
                .compose(RxSchedulers.<CollectBean>handleResult());
    }

    /**
     * 获取收藏题
     *
     * @return
     */
    public static Observable<List<ErrorQuestionBean>> getUserCollectList(String column_id, String subject_id, String type) {
        return Api.getRxApi2().getUserCollectList(column_id, subject_id, type, platform)
                .compose(RxSchedulers.<List<ErrorQuestionBean>>handleResult());
    }


    /**
     * 获取万人摸考排行榜
     *
     * @return
     */
    public static Observable<DaSaiBean> getThousandDetail(String id) {
        // One id in, DaSaiBean out. getThousandList and getThousandResult take the same single id
        // but yield ThousandListBean and ThousandResultBean.
        return Api.getRxApi2().getThousandDetail(id, platform)
                .compose(RxSchedulers.<DaSaiBean>handleResult());
    }

    /**
     * 概览
     *
     * @return
     */
    public static Observable<ThousandListBean> getThousandList(String id) {
        // Same single id as getThousandDetail, but a different Api method and result type.
        return Api.getRxApi2().getThousandList(id, platform)
                .compose(RxSchedulers.<ThousandListBean>handleResult());
    }

    /**
     * 排行分析
     *
     * @return
     */
    public static Observable<ThousandResultBean> getThousandResult(String id) {
        // Third of the id-only calls that follow getThousand; handleResult yields
        // ThousandResultBean.
        return Api.getRxApi2().getThousandResult(id, platform)
                .compose(RxSchedulers.<ThousandResultBean>handleResult());
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public static Observable<UserInfoBean> userInfo(String column_id) {
        // The only input is column_id. Despite the name carrying no get or set prefix, it composes
        // with handleResult and yields a UserInfoBean.
        return Api.getRxApi2().userInfo(column_id, platform)
                .compose(RxSchedulers.<UserInfoBean>handleResult());
    }

    /**
     * 获取代理协议
     *
     * @return
     */
    public static Observable<AccountBean> getAgreement() {
        // Sends only the platform tag. AccountBean is also the result of getHelpsDetails,
        // getHelpsDetails1, getStatus and getConfig.
        return Api.getRxApi2().getAgreement(platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    /**
     * isPlus is a String, not a boolean, and goes after column_id. handleResult yields a VipBean.
     */
    public static Observable<VipBean> getVip(String column_id, String isPlus) {
        return Api.getRxApi2().getVip(column_id, isPlus, platform)
                .compose(RxSchedulers.<VipBean>handleResult());
    }

    /**
     * 激活VIP
     *
     * @return
     */
    public static Observable<BaseResponse> setActiveVip(String column_id, String code) {
        // column_id comes before code, and the outcome stays a BaseResponse for the caller to
        // check.
        return Api.getRxApi2().setActiveVip(column_id, code, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 题目点评
     *
     * @return
     */
    public static Observable<QuestionAskBean> getQuestionAsk(String examid, String type, int page) {
        // examid, type, then page as an int, the reverse of saveQuestionAsk's type-after-txt
        // layout.
        return Api.getRxApi2().getQuestionAsk(examid, type, page, platform)
                .compose(RxSchedulers.<QuestionAskBean>handleResult());
    }

    /**
     * 获取支付信息
     *
     * @return
     */
    public static Observable<WeiXinBean> setBuyVip(String id) {
        // A fixed empty string goes first and id second. setBuyVip, pays, nowpays, getAppPayGoods,
        // pay_exam, getUpgrade and getAppTenAndOne all yield WeiXinBean through handleResult.
        return Api.getRxApi2().setBuyVip("", id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    public static Observable<VersionBean> getVersion() {
        // No caller input; an empty string literal precedes the platform tag.
        return Api.getRxApi2().getVersion("", platform)
                .compose(RxSchedulers.<VersionBean>handleResult());
    }

    /**
     * 获取多科用户列表
     *
     * @return
     */
    public static Observable<List<QuestionRecordBean.DataBean>> getUsersMorePapers(String id) {
        // The element type is the nested DataBean class of QuestionRecordBean, the bean that
        // getUserPapersList yields whole.
        return Api.getRxApi2().getUsersMorePapers(id, platform)
                .compose(RxSchedulers.<List<QuestionRecordBean.DataBean>>handleResult());
    }

    /**
     * 获取购买密卷结果
     *
     * @return
     */
    public static Observable<SuccessBean> getBuySuccess(String id) {
        // One id in, SuccessBean out through handleResult.
        return Api.getRxApi2().getBuySuccess(id, platform)
                .compose(RxSchedulers.<SuccessBean>handleResult());
    }

    /**
     * 微信
     *
     * @return
     */
    public static Observable<BaseResponse> getAccessToken(String appid, String secret, String code, String grant_type) {
        // Goes through getRxApi rather than getRxApi2, as does getWxInfo. appid, secret, code and
        // grant_type are forwarded unchanged in that order, and platform is added after them.
        return Api.getRxApi()
                .getAccessToken(appid, secret, code, grant_type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * APP登录
     *
     * @return
     */
    public static Observable<BaseResponse> appLogin(String unionid) {
        // Takes only unionid. Like mlogin, it emits the BaseResponse.
        return Api.getRxApi2()
                .appLogin(unionid, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 微信
     *
     * @return
     */
    public static Observable<BaseResponse> getWxInfo(String access_token, String openid) {
        // Goes through getRxApi, as getAccessToken does, and keeps the BaseResponse, so the caller
        // extracts the fields it needs itself. access_token comes before openid.
        return Api.getRxApi()
                .getWxInfo(access_token, openid, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取广告位
     *
     * @return
     */
    public static Observable<AdversBean> getAdvers(String column_id) {
        // The second argument is the fixed string "12". getAdvers11 below is identical except that
        // it sends "11". Both yield a single AdversBean.
        return Api.getRxApi2()
                .getAdvers(column_id, "12", platform)
                .compose(RxSchedulers.<AdversBean>handleResult());
    }

    /**
     * 获取广告位
     *
     * @return
     */
    public static Observable<AdversBean> getAdvers11(String column_id) {
        // Mirrors getAdvers with "11" in place of "12". For example getAdvers11("c") forwards "c",
        // "11" and the platform tag.
        return Api.getRxApi2()
                .getAdvers(column_id, "11", platform)
                .compose(RxSchedulers.<AdversBean>handleResult());
    }

    /**
     * 根据章节获取题目
     *
     * @return
     */
    public static Observable<ChapterListBean> getThousandChapter(String column_id, String province_id, String subject_id) {
        // Same column_id, province_id, subject_id order and ChapterListBean result as
        // getChapterList, reaching a separate Api method.
        return Api.getRxApi2().getThousandChapter(column_id, province_id, subject_id, platform)
                .compose(RxSchedulers.<ChapterListBean>handleResult());
    }

    /**
     * 根据章节获取题目
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getThousandQuestion(String chapter_id) {
        // Mirrors getChapterQuestion: one chapter_id in, ChapterQuestionBean out, through its own
        // Api method.
        return Api.getRxApi2().getThousandQuestion(chapter_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 获取邀请数据
     *
     * @return
     */
    public static Observable<InvitationBean> getMyInvite(int page) {
        // Takes only an int page. getSalesmanInvite has the same shape and also yields
        // InvitationBean.
        return Api.getRxApi2().getMyInvite(page, platform)
                .compose(RxSchedulers.<InvitationBean>handleResult());
    }

    /**
     * 获取卡券数据
     *
     * @return
     */
    public static Observable<List<TicketBan>> getMyTickets(String type) {
        // One type String in, a List<TicketBan> out.
        return Api.getRxApi2().getMyTickets(type, platform)
                .compose(RxSchedulers.<List<TicketBan>>handleResult());
    }

    /**
     * type first, then page as an int; handleResult yields an IntegralBean.
     */
    public static Observable<IntegralBean> getIntegralLogs(String type, int page) {
        return Api.getRxApi2().getIntegralLogs(type, page, platform)
                .compose(RxSchedulers.<IntegralBean>handleResult());
    }

    /**
     * 获取可提现金额
     *
     * @return
     */
    public static Observable<MoneyBan> getMoney() {
        // Sends only the platform tag and yields a MoneyBan.
        return Api.getRxApi2().getMoney(platform)
                .compose(RxSchedulers.<MoneyBan>handleResult());
    }

    /**
     * 获取佣金记录
     *
     * @return
     */
    public static Observable<RebateBean> getRebate(int page) {
        // Takes only an int page. getWithdrawal has the same shape and also yields RebateBean.
        return Api.getRxApi2().getRebate(page, platform)
                .compose(RxSchedulers.<RebateBean>handleResult());
    }

    /**
     * Same page-only shape and RebateBean result as getRebate, but it reaches a different Api
     * method.
     */
    public static Observable<RebateBean> getWithdrawal(int page) {
        return Api.getRxApi2().getWithdrawal(page, platform)
                .compose(RxSchedulers.<RebateBean>handleResult());
    }

    /**
     * 申请提现
     *
     * @return
     */
    public static Observable<BaseResponse> getApplyMoney(String money) {
        // money is a String, so the amount is formatted as text by the caller, and the outcome
        // stays a BaseResponse.
        return Api.getRxApi2().getApplyMoney(money, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * column_id, province_id, subject_id order again; the result is a List<CourseBean>. A single
     * course is then opened with getCourseDetails by id.
     */
    public static Observable<List<CourseBean>> getCourseList(String column_id, String province_id, String subject_id) {
        return Api.getRxApi2().getCourseList(column_id, province_id, subject_id, platform)
                .compose(RxSchedulers.<List<CourseBean>>handleResult());
    }

    /**
     * One id in, CourseDetailsBean out.
     */
    public static Observable<CourseDetailsBean> getCourseDetails(String id) {
        return Api.getRxApi2().getCourseDetails(id, platform)
                .compose(RxSchedulers.<CourseDetailsBean>handleResult());
    }

    /**
     * 获取购买课程数据
     *
     * @return
     */
    public static Observable<PaymentBean> getBuyCourse(String id) {
        // PaymentBean is shared with getBuyGoods and getTenAndOne, while the calls that send an
        // empty first argument, such as pays, yield WeiXinBean instead.
        return Api.getRxApi2().getBuyCourse(id, platform)
                .compose(RxSchedulers.<PaymentBean>handleResult());
    }

    /**
     * Only the platform tag is sent. Addresses are changed through adredit, adrdel and adrdefault,
     * each of which keeps the BaseResponse.
     */
    public static Observable<List<AddressBean>> address() {
        return Api.getRxApi2().address(platform)
                .compose(RxSchedulers.<List<AddressBean>>handleResult());
    }

    /**
     * 新增或编辑地址
     *
     * @return
     */
    public static Observable<BaseResponse> adredit(String id, String name, String mobile, String is_default, String detaileAddress, String province, String city, String area) {
        // The location goes in as province, city, area, the same order as setGoodsAddress.
        return Api.getRxApi2().adredit(id, name, mobile, is_default, detaileAddress, province, city, area, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 删除地址
     *
     * @return
     */
    public static Observable<BaseResponse> adrdel(String id) {
        // id only, and the outcome stays a BaseResponse.
        return Api.getRxApi2().adrdel(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 修改默认地址
     *
     * @return
     */
    public static Observable<BaseResponse> adrdefault(String id) {
        // id only; the caller refreshes the list through address() if it needs the new state.
        return Api.getRxApi2().adrdefault(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }


    /**
     * 获取年度课程
     *
     * @return
     */
    public static Observable<List<YearVideoBean>> getCourseVideo(String course_id) {
        // course_id in, a List<YearVideoBean> out.
        return Api.getRxApi2().getCourseVideo(course_id, platform)
                .compose(RxSchedulers.<List<YearVideoBean>>handleResult());
    }

    /**
     * 获取订单列表
     *
     * @return
     */
    public static Observable<MyOrderBean> getOrders(int page, String type) {
        // page comes before type here, while most paged calls put page last.
        return Api.getRxApi2().getOrders(page, type, platform)
                .compose(RxSchedulers.<MyOrderBean>handleResult());
    }

    /**
     * 取消订单
     *
     * @return
     */
    public static Observable<BaseResponse> getPayCancel(String id) {
        // Named with get, yet it composes with io_main, so the caller reads the outcome of the
        // cancellation from the BaseResponse.
        return Api.getRxApi2().getPayCancel(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 激活课程
     *
     * @return
     */
    public static Observable<ActiveBean> getActivateCourse(String code) {
        // Takes the same code as setActivateCourse but yields an ActiveBean through handleResult,
        // whereas setActivateCourse leaves a BaseResponse.
        return Api.getRxApi2().getActivateCourse(code, platform)
                .compose(RxSchedulers.<ActiveBean>handleResult());
    }

    /**
     * 获取是否有可用优惠券
     *
     * @return
     */
    public static Observable<BaseResponse> getTickets(String course_id, String id) {
        // get-prefixed but composed with io_main, so the answer has to be read from the
        // BaseResponse. course_id comes before id.
        return Api.getRxApi2().getTickets(course_id, id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 购买课程
     *
     * @return
     */
    public static Observable<WeiXinBean> pays(String id, String address_id) {
        // Passes a fixed empty string first, then id and address_id. Keep that order if the Api
        // method changes.
        return Api.getRxApi2().pays("", id, address_id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * 购买课程
     *
     * @return
     */
    public static Observable<WeiXinBean> nowpays(String id) {
        // Same fixed empty first argument as pays, but without address_id.
        return Api.getRxApi2().nowpays("", id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * course_id, video_id, time, num, all Strings. time and num are text, so numeric values are
     * formatted before the call.
     */
    public static Observable<BaseResponse> setCourseListen(String course_id, String video_id, String time, String num) {
        return Api.getRxApi2().setCourseListen(course_id, video_id, time, num, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * See getActivateCourse: same input, but the result here stays a BaseResponse.
     */
    public static Observable<BaseResponse> setActivateCourse(String code) {
        return Api.getRxApi2().setActivateCourse(code, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取兑换商品详情
     *
     * @return
     */
    public static Observable<GoodsDetailsBean> getGoodsDetails(String id) {
        // One id in, GoodsDetailsBean out.
        return Api.getRxApi2().getGoodsDetails(id, platform)
                .compose(RxSchedulers.<GoodsDetailsBean>handleResult());
    }

    /**
     * 积分兑换列表
     *
     * @return
     */
    public static Observable<GoodsListBean> getGoodsList(String column_id, String subject_id, int page) {
        // subject_id comes before page, and both follow column_id.
        return Api.getRxApi2().getGoodsList(column_id, subject_id, page, platform)
                .compose(RxSchedulers.<GoodsListBean>handleResult());
    }

    /**
     * 兑换商品获取支付详情
     *
     * @return
     */
    public static Observable<PayPriceBean> getPayPrice(String id) {
        // One id in, PayPriceBean out through handleResult.
        return Api.getRxApi2().getPayPrice(id, platform)
                .compose(RxSchedulers.<PayPriceBean>handleResult());
    }

    /**
     * 兑换商品获取支付详情
     *
     * @return
     */
    public static Observable<PaymentBean> getBuyGoods(String id, String attrs, String pack) {
        // Arguments go as id, attrs, pack. getAppPayGoods takes the same three but adds type and
        // address_id between attrs and pack.
        return Api.getRxApi2().getBuyGoods(id, attrs, pack, platform)
                .compose(RxSchedulers.<PaymentBean>handleResult());
    }

    /**
     * id only; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> setGoodsTickets(String id) {
        return Api.getRxApi2().setGoodsTickets(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 兑换商品获取支付详情
     *
     * @return
     */
    public static Observable<WeiXinBean> getAppPayGoods(String id, String attrs, String type, String address_id, String pack) {
        // After the fixed empty first argument come id, attrs, type, address_id and pack. attrs is
        // a String, so the caller formats it.
        return Api.getRxApi2().getAppPayGoods("", id, attrs, type, address_id, pack, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * 获取积分任务列表
     *
     * @return
     */
    public static Observable<IntegralTaskBean> getIntegralTask() {
        // Sends only the platform tag and yields an IntegralTaskBean.
        return Api.getRxApi2().getIntegralTask(platform)
                .compose(RxSchedulers.<IntegralTaskBean>handleResult());
    }

    /**
     * 签到
     *
     * @return
     */
    public static Observable<BaseResponse> setSign(String date) {
        // date is a String, so the caller chooses its format before the call.
        return Api.getRxApi2().setSign(date, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 分享
     *
     * @return
     */
    public static Observable<BaseResponse> setShare(String id) {
        // id only; the outcome stays a BaseResponse.
        return Api.getRxApi2().setShare(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 用户二维码
     *
     * @return
     */
    public static Observable<UserQrCodeBean> getUserQrcode() {
        // No caller input; handleResult yields UserQrCodeBean.
        return Api.getRxApi2().getUserQrcode(platform)
                .compose(RxSchedulers.<UserQrCodeBean>handleResult());
    }

    /**
     * 邀请
     *
     * @return
     */
    public static Observable<InviteBean> getInvite() {
        // No caller input; handleResult yields InviteBean.
        return Api.getRxApi2().getInvite(platform)
                .compose(RxSchedulers.<InviteBean>handleResult());
    }

    /**
     * 排行榜
     *
     * @return
     */
    public static Observable<RankListBean> getRanking(int page) {
        // RankListBean is also the result of getSaleRanking, which takes a page too, and of
        // getEveryRang, which takes none.
        return Api.getRxApi2().getRanking(page, platform)
                .compose(RxSchedulers.<RankListBean>handleResult());
    }

    /**
     * 获取兑换课程列表
     *
     * @return
     */
    public static Observable<GoodsCourseListBean> getGoodsCourseList(String id) {
        // One id in, GoodsCourseListBean out.
        return Api.getRxApi2().getGoodsCourseList(id, platform)
                .compose(RxSchedulers.<GoodsCourseListBean>handleResult());
    }


    /**
     * 获取评论
     *
     * @return
     */
    public static Observable<CommentBean> getGoodsComm(int page) {
        // Only a page is sent; no goods id goes with it.
        return Api.getRxApi2().getGoodsComm(page, platform)
                .compose(RxSchedulers.<CommentBean>handleResult());
    }

    /**
     * page comes first and type is an int. Both are forwarded unchanged.
     */
    public static Observable<MyOrderBean> getMyCourse(int page, String column_id, int type) {
        // The result is a MyOrderBean, the same type that getOrders yields.
        return Api.getRxApi2().getMyCourse(page, column_id, type, platform)
                .compose(RxSchedulers.<MyOrderBean>handleResult());
    }

    /**
     * column_id in, a list of the nested MyOrderBean.DataBean out, without any page argument.
     */
    public static Observable<List<MyOrderBean.DataBean>> getFreeCourse(String column_id) {
        return Api.getRxApi2().getFreeCourse(column_id, platform)
                .compose(RxSchedulers.<List<MyOrderBean.DataBean>>handleResult());
    }

    /**
     * 获取新闻头部
     *
     * @return
     */
    public static Observable<NewTitleBean> getNewTitle(String column_id) {
        // column_id in, NewTitleBean out.
        return Api.getRxApi2().getNewTitle(column_id, platform)
                .compose(RxSchedulers.<NewTitleBean>handleResult());
    }


    /**
     * 新闻列表
     *
     * @return
     */
    public static Observable<NewsListBean> getNewsList(
            String column_id,
            String cate_id,
            int
                    page) {
        // The page size is the literal 10, not a parameter. For example getNewsList("c", "k", 2)
        // forwards "c", "k", 2, 10 and then the platform tag.
        return Api.getRxApi2().getNewsList(column_id, cate_id, page, 10, platform)
                .compose(RxSchedulers.<NewsListBean>handleResult());
    }

    /**
     * province_id comes first, before column_id, unlike most calls here where column_id leads.
     */
    public static Observable<NewsListBean> getNewsListAndProvinceId(
            String province_id,
            String column_id,
            String cate_id,
            int
                    page) {
        // Uses the same fixed page size of 10 as getNewsList, with province_id added in front.
        // Keep the two sizes in step if one changes.
        return Api.getRxApi2().getNewsListAndProvinceId(province_id, column_id, cate_id, page, 10, platform)
                .compose(RxSchedulers.<NewsListBean>handleResult());
    }

    /**
     * 收藏
     *
     * @return
     */
    public static Observable<BaseResponse> setNewsColler(String id) {
        // id only; whether the collect request took effect is read from the BaseResponse.
        return Api.getRxApi2()
                .setNewsColler(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 点击文章
     *
     * @return
     */
    public static Observable<BaseResponse> setNewssetClick(String id) {
        // id only, kept as a BaseResponse; nothing is returned to the caller about the article.
        return Api.getRxApi2()
                .setNewssetClick(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取文章详情
     *
     * @return
     */
    public static Observable<NewsDetailsBean> getNewsDetails(String id) {
        // One id in, NewsDetailsBean out.
        return Api.getRxApi2().getNewsDetails(id, platform)
                .compose(RxSchedulers.<NewsDetailsBean>handleResult());
    }


    /**
     * 申请密卷
     *
     * @return
     */
    public static Observable<SubscribeListBean> getSubscribe(String column_id) {
        // column_id in, SubscribeListBean out.
        return Api.getRxApi2().getSubscribe(column_id, platform)
                .compose(RxSchedulers.<SubscribeListBean>handleResult());
    }

    /**
     * 领取密卷
     *
     * @return
     */
    public static Observable<BaseResponse> setSubscribe(String column_id, String id, String province_id) {
        // Arguments go as column_id, id, province_id, with province_id last instead of second as
        // in getIndex.
        return Api.getRxApi2()
                .setSubscribe(column_id, id, province_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取我的老师
     *
     * @return
     */
    public static Observable<MyTeacherBean> getMyTeacher(String order_id) {
        // order_id in, MyTeacherBean out.
        return Api.getRxApi2().getMyTeacher(order_id, platform)
                .compose(RxSchedulers.<MyTeacherBean>handleResult());
    }

    /**
     * 业务员注册
     *
     * @return
     */
    public static Observable<QrCodeBean> getSalesmanQrcode() {
        // No caller input; handleResult yields QrCodeBean.
        return Api.getRxApi2().getSalesmanQrcode(platform)
                .compose(RxSchedulers.<QrCodeBean>handleResult());
    }

    /**
     * 业务员邀请记录
     *
     * @return
     */
    public static Observable<InvitationBean> getSalesmanInvite(int page) {
        // Same page-only shape and InvitationBean result as getMyInvite.
        return Api.getRxApi2().getSalesmanInvite(page, platform)
                .compose(RxSchedulers.<InvitationBean>handleResult());
    }

    /**
     * 销售排行榜
     *
     * @return
     */
    public static Observable<RankListBean> getSaleRanking(int page) {
        // Same page-only shape and RankListBean result as getRanking, through a different Api
        // method.
        return Api.getRxApi2().getSaleRanking(page, platform)
                .compose(RxSchedulers.<RankListBean>handleResult());
    }

    /**
     * 已邀请的用户或者无效用户
     *
     * @return
     */
    public static Observable<ActivityBean> getMyActivity(String status, int page) {
        // status comes before page.
        return Api.getRxApi2().getMyActivity(status, page, platform)
                .compose(RxSchedulers.<ActivityBean>handleResult());
    }

    /**
     * 邀新详情
     *
     * @return
     */
    public static Observable<InviteDetailsBean> getInviteDetails(String id) {
        // One id in, InviteDetailsBean out.
        return Api.getRxApi2().getInviteDetails(id, platform)
                .compose(RxSchedulers.<InviteDetailsBean>handleResult());
    }

    /**
     * No caller input; yields a PrizeBean.
     */
    public static Observable<PrizeBean> getPrize() {
        return Api.getRxApi2().getPrize(platform)
                .compose(RxSchedulers.<PrizeBean>handleResult());
    }

    /**
     * No caller input; yields a LuckyNumBean.
     */
    public static Observable<LuckyNumBean> getLuckyNum() {
        return Api.getRxApi2().getLuckyNum(platform)
                .compose(RxSchedulers.<LuckyNumBean>handleResult());
    }

    /**
     * No caller input; yields a List<RecordsBean>.
     */
    public static Observable<List<RecordsBean>> getMyPrize() {
        return Api.getRxApi2().getMyPrize(platform)
                .compose(RxSchedulers.<List<RecordsBean>>handleResult());
    }

    public static Observable<BaseResponse> getVipPrize(String column_id, String id) {
        // Emits the BaseResponse; column_id and id are forwarded as given.
        return Api.getRxApi2().getVipPrize(column_id, id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 积分兑换
     *
     * @return
     */
    public static Observable<JiFenDuiHuanBean> getActivityDetails(String id, String subject_id, String type) {
        // Arguments go as id, subject_id, type; handleResult yields a JiFenDuiHuanBean.
        return Api.getRxApi2().getActivityDetails(id, subject_id, type, platform)
                .compose(RxSchedulers.<JiFenDuiHuanBean>handleResult());
    }

    /**
     * 积分兑换
     *
     * @return
     */
    public static Observable<BaseResponse> setIntegral(String id, String type) {
        // id then type, the same order as setCollect, with the outcome left as a BaseResponse.
        return Api.getRxApi2().setIntegral(id, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * Emits the YaoQingBean payload through handleResult, not a BaseResponse like most set
     * methods. type is a String.
     */
    public static Observable<YaoQingBean> setInvite(String id, String type) {
        // id then type, as in setIntegral and setCollect.
        return Api.getRxApi2().setInvite(id, type, platform)
                .compose(RxSchedulers.<YaoQingBean>handleResult());
    }

    /**
     * 获取思维导图信息
     *
     * @return
     */
    public static Observable<List<MindMapBean>> getMindmap(String column_id, String subject_id) {
        // column_id then subject_id; the result is a List<MindMapBean>, the same type as
        // getMyDownload and getOrderDownload.
        return Api.getRxApi2().getMindmap(column_id, subject_id, platform)
                .compose(RxSchedulers.<List<MindMapBean>>handleResult());
    }

    /**
     * 获取思维导图详情
     *
     * @return
     */
    public static Observable<MindMapDetailsBean> getMindmapDetails(String id) {
        // One id in, MindMapDetailsBean out.
        return Api.getRxApi2().getMindmapDetails(id, platform)
                .compose(RxSchedulers.<MindMapDetailsBean>handleResult());
    }

    /**
     * 获购买信息
     *
     * @return
     */
    public static Observable<WeiXinBean> pay_exam(String type, String vid) {
        // The first argument is a fixed empty string, followed by type and vid.
        return Api.getRxApi2().pay_exam("", type, vid, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * nickname is forwarded as given and the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> setNickname(String nickname) {
        return Api.getRxApi2().setNickname(nickname, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * mobile comes before msgcode. setUserMobile uses the same order.
     */
    public static Observable<BaseResponse> chkUserMobile(String mobile, String msgcode) {
        // Outcome stays a BaseResponse, so the caller reads from it whether the check passed
        // before moving on to setUserMobile.
        return Api.getRxApi2().chkUserMobile(mobile, msgcode,platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * mobile comes first here too, and msgcode second.
     */
    public static Observable<BaseResponse> setUserMobile(String mobile, String msgcode) {
        // Outcome stays a BaseResponse for the caller to check.
        return Api.getRxApi2().setUserMobile(mobile, msgcode, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * Takes no caller input; only the platform tag is sent, and the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> setUserFrozen() {
        return Api.getRxApi2().setUserFrozen(platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * One id in, ViewPaperErrorsBean out.
     */
    public static Observable<ViewPaperErrorsBean> viewPaperErrors(String id) {
        return Api.getRxApi2().viewPaperErrors(id, platform)
                .compose(RxSchedulers.<ViewPaperErrorsBean>handleResult());
    }


    /**
     * 获取栏目目录
     *
     * @return
     */
    public static Observable<List<KnowBean>> getKnowledgeList(String id) {
        // One id in, a List<KnowBean> out.
        return Api.getRxApi2().getKnowledgeList(id, platform)
                .compose(RxSchedulers.<List<KnowBean>>handleResult());
    }

    /**
     * 获取文章详情
     *
     * @return
     */
    public static Observable<YaTiDetailsBean> getKnowledgeDetails(String id) {
        // Shares YaTiDetailsBean with getKnowledgeCate and getKnowDetails, each reaching its own
        // Api method.
        return Api.getRxApi2().getKnowledgeDetails(id, platform)
                .compose(RxSchedulers.<YaTiDetailsBean>handleResult());
    }

    /**
     * 获取考场列表
     *
     * @return
     */
    public static Observable<List<LookYaTiBean>> getExamList(String column_id, String pro_id, String subject_id) {
        // subject_id is a String, not an int.
        return Api.getRxApi2().getExamList(column_id, pro_id, subject_id, platform)
                .compose(RxSchedulers.<List<LookYaTiBean>>handleResult());
    }

    /**
     * 获取兑换商品订单列表
     *
     * @return
     */
    public static Observable<GoodsOrdersBean> getGoodOrders(int page) {
        // Only a page is sent; handleResult yields GoodsOrdersBean.
        return Api.getRxApi2().getGoodOrders(page, platform)
                .compose(RxSchedulers.<GoodsOrdersBean>handleResult());
    }

    /**
     * Third id-only call yielding YaTiDetailsBean; only the Api method differs from
     * getKnowledgeDetails.
     */
    public static Observable<YaTiDetailsBean> getKnowDetails(String id) {
        return Api.getRxApi2().getKnowDetails(id, platform)
                .compose(RxSchedulers.<YaTiDetailsBean>handleResult());
    }

    /**
     * 获取211数据
     *
     * @param class_id
     * @param course_id
     * @param type
     * @return
     */
    public static Observable<List<MindMapBean>> getMyDownload(String class_id, String course_id, String type) {
        // Arguments go as class_id, course_id, type; the result type matches getMindmap and
        // getOrderDownload.
        return Api.getRxApi2().getMyDownload(class_id, course_id, type, platform)
                .compose(RxSchedulers.<List<MindMapBean>>handleResult());
    }

    /**
     * 获取整卷列表
     *
     * @param chapter_id
     * @param page
     * @return
     */
    public static Observable<ChapterQuestionBean> getChapterQuestionLists(String chapter_id, int page) {
        // page is an int here, while chapter_id is a String, as in getChapterQuestionDetails.
        return Api.getRxApi2().getChapterQuestionLists(chapter_id, page, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * Unpaged counterpart of getChapterQuestionLists: the same chapter_id but no page argument,
     * through its own Api method.
     */
    public static Observable<ChapterQuestionBean> getChapterQuestionDetails(String chapter_id) {
        return Api.getRxApi2().getChapterQuestionDetails(chapter_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * One id in; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> delMyErrorQuestion(String id) {
        return Api.getRxApi2().delMyErrorQuestion(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * subject_id comes before chapter_id here, so both Strings must be passed in that order.
     */
    public static Observable<BaseResponse> delAllMyErrorQuestion(String subject_id, String chapter_id) {
        return Api.getRxApi2().delAllMyErrorQuestion(subject_id, chapter_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取试卷
     *
     * @param column_id
     * @return
     */
    public static Observable<List<RandomBean>> getRandom(String column_id) {
        // column_id in, a List<RandomBean> out.
        return Api.getRxApi2().getRandom(column_id, platform)
                .compose(RxSchedulers.<List<RandomBean>>handleResult());
    }

    /**
     * Arguments go as column_id, subject_id, random_id, and the result is an EveryDayQuestionBean.
     */
    public static Observable<EveryDayQuestionBean> getRandomList(String column_id, String subject_id, String random_id) {
        return Api.getRxApi2().getRandomList(column_id, subject_id, random_id, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    /**
     * The whole submission travels as the single id String; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> setRandomSubmit(String id) {
        return Api.getRxApi2().setRandomSubmit(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> setRandomClear(String id) {
        // Overloaded by setRandomClear(type, lening, id) further down. A call with one
        // String always lands here.
        return Api.getRxApi2().setRandomClear(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * subject_id then type; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> clearAllPapers(String subject_id, String type) {
        return Api.getRxApi2().clearAllPapers(subject_id, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * subject_id alone; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> clearAllCell(String subject_id) {
        return Api.getRxApi2().clearAllCell(subject_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> getMobileOptions(String ali_token) {
        // Emits the BaseResponse; ali_token is forwarded as given.
        return Api.getRxApi2().getMobileOptions(ali_token, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * column_id then province_id; the result type NewHomeBean0 differs from getIndexData's
     * NewHomeBean.
     */
    public static Observable<NewHomeBean0> getNewIndex(String column_id, String province_id) {
        return Api.getRxApi2().getNewIndex(column_id, province_id, platform)
                .compose(RxSchedulers.<NewHomeBean0>handleResult());
    }

    /**
     * Shares List<PutGoodsBean> with getPutPackage, which takes the same column_id.
     */
    public static Observable<List<PutGoodsBean>> getPutGoods(String column_id) {
        return Api.getRxApi2().getPutGoods(column_id, platform)
                .compose(RxSchedulers.<List<PutGoodsBean>>handleResult());
    }

    /**
     * 获取省份科目数据
     *
     * @param column_id
     * @param subject_id
     * @param subjects
     * @return
     */
    public static Observable<TopCountBean> getSubjectData(String column_id, String subject_id, String subjects) {
        // Arguments go as column_id, subject_id, subjects; getIndexData takes the same three in
        // the same order but yields NewHomeBean.
        return Api.getRxApi2().getSubjectData(column_id, subject_id, subjects, platform)
                .compose(RxSchedulers.<TopCountBean>handleResult());
    }

    /**
     * uid leads, then cate_id, column_id, subject_id, with page as an int last.
     */
    public static Observable<DayiBean> getSquare(String uid, String cate_id, String column_id, String subject_id, int page) {
        return Api.getRxApi2().getSquare(uid, cate_id, column_id, subject_id, page, platform)
                .compose(RxSchedulers.<DayiBean>handleResult());
    }

    /**
     * 发布动态
     *
     * @return
     */
    public static Observable<BaseResponse> setSquare(
            String type,
            String column_id,
            String subject_id,
            String question_id,
            String cate_id,
            String pics,
            String content
    ) {
        // pics is one String, so several images are combined by the caller. The ids come in the
        // order column_id, subject_id, question_id, cate_id.
        return Api.getRxApi2().setSquare(type, column_id, subject_id, question_id, cate_id, pics, content, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取动态
     *
     * @param column_id
     * @return
     */
    public static Observable<List<SubjectBean>> getSquareCate(String column_id) {
        // column_id in, a List<SubjectBean> out.
        return Api.getRxApi2().getSquareCate(column_id, platform)
                .compose(RxSchedulers.<List<SubjectBean>>handleResult());
    }

    /**
     * 上传头像
     *
     * @param file
     * @return
     */
    public static Observable<BaseResponse> setOssUpload(File file) {
        // Wraps the file so its contents become the body of the part. OkHttp reads the file only
        // when the body is written, so this line does not touch the disk; a null file throws here.
        RequestBody build = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name is the literal "image" and the uploaded file name is taken from
        // file.getName().
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), build);
        // The one request here without the platform tag; the Api method receives only the part.
        return Api.getRxApi2().setOssUpload(image)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 动态详情
     *
     * @param id
     * @return
     */
    public static Observable<DayiReplyBean> getSquareDetails(String id) {
        // One id in, DayiReplyBean out.
        return Api.getRxApi2().getSquareDetails(id, platform)
                .compose(RxSchedulers.<DayiReplyBean>handleResult());
    }

    /**
     * 文章评论
     *
     * @param id
     * @param content
     * @param pics
     * @return
     */
    public static Observable<BaseResponse> setSquareComm(String id, String content, String pics) {
        // Arguments go as id, content, pics; pics is a single String, so several pictures are
        // combined by the caller.
        return Api.getRxApi2().setSquareComm(id, content, pics, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取今日的练习题 已测题 真题 最新上传的 总题量
     *
     * @param column_id
     * @param subject_id
     * @return
     */
    public static Observable<SquareDataBean> getSquareData(String column_id, String subject_id) {
        // column_id then subject_id; handleResult yields SquareDataBean.
        return Api.getRxApi2().getSquareData(column_id, subject_id, platform)
                .compose(RxSchedulers.<SquareDataBean>handleResult());
    }

    /**
     * 题目加入错题
     *
     * @param qid
     * @param answer
     * @return
     */
    public static Observable<BaseResponse> setAddErrors(String qid, String answer) {
        // qid then answer; the outcome stays a BaseResponse.
        return Api.getRxApi2().setAddErrors(qid, answer, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 我的错题 做题页面
     *
     * @param id
     * @param typeId
     * @return
     */
    public static Observable<List<ErrorQuestionBean>> getMyQuestionPageQuestion(String id, String typeId) {
        // id then typeId; the result type matches getMyErrorQuestion.
        return Api.getRxApi2().getMyQuestionPageQuestion(id, typeId, platform)
                .compose(RxSchedulers.<List<ErrorQuestionBean>>handleResult());
    }

    /**
     * 作为删除
     *
     * @param answer
     * @param id
     * @param status
     * @return
     */
    public static Observable<BaseResponse> setErrorsQuestions(String answer, String id, String status) {
        // See setErrorsQuestion above: identical arguments, different Api method.
        return Api.getRxApi2().setErrorsQuestions(answer, id, status, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 我的错题
     *
     * @param column_id
     * @param subject_id
     * @return
     */
    public static Observable<MyErrorBean> getMyErrors(String column_id, String subject_id, String type) {
        // Takes type rather than a page number; it is forwarded unchanged.
        return Api.getRxApi2().getMyErrors(column_id, subject_id, type, platform)
                .compose(RxSchedulers.<MyErrorBean>handleResult());
    }

    /**
     * 获取试卷
     *
     * @param subject_id
     * @return
     */
    public static Observable<RandomDetailsBean> getRandomDetail(String subject_id) {
        // subject_id in, RandomDetailsBean out.
        return Api.getRxApi2().getRandomDetail(subject_id, platform)
                .compose(RxSchedulers.<RandomDetailsBean>handleResult());
    }

    /**
     * Paged by an int page, unlike getMyErrors, which takes type.
     */
    public static Observable<RandomUserBean> getRandomUsers(String column_id, int page) {
        // column_id first, then page as an int.
        return Api.getRxApi2().getRandomUsers(column_id, page, platform)
                .compose(RxSchedulers.<RandomUserBean>handleResult());
    }

    /**
     * 获取课程包积分列表
     *
     * @param column_id
     * @param subject_id
     * @return
     */
    public static Observable<PointsBean> getPoints(String column_id, String subject_id, int page, String keyword) {
        // Arguments go as column_id, subject_id, page, keyword, so keyword comes after the int
        // page.
        return Api.getRxApi2().getPoints(column_id, subject_id, page, keyword, platform)
                .compose(RxSchedulers.<PointsBean>handleResult());
    }

    /**
     * 获取课程包积分详情
     *
     * @param id
     * @param points_id
     * @return
     */
    public static Observable<PointsDetails> getPointsDetail(String id, String points_id) {
        // id then points_id; handleResult yields PointsDetails.
        return Api.getRxApi2().getPointsDetail(id, points_id, platform)
                .compose(RxSchedulers.<PointsDetails>handleResult());
    }

    /**
     * id then status, both Strings; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> setPointStatus(String id, String status) {
        return Api.getRxApi2().setPointStatus(id, status, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取课程包积分列表
     *
     * @param id
     * @return
     */
    public static Observable<List<PointListBean>> getPointsList(String id) {
        // One id in, a List<PointListBean> out.
        return Api.getRxApi2().getPointsList(id, platform)
                .compose(RxSchedulers.<List<PointListBean>>handleResult());
    }

    /**
     * One id in; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> delPointsList(String id) {
        return Api.getRxApi2().delPointsList(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }


    /**
     * 积分数据分析
     *
     * @param id
     * @return
     */
    public static Observable<PointsReportBean> getPointsReport(String id) {
        // One id in, PointsReportBean out.
        return Api.getRxApi2().getPointsReport(id, platform)
                .compose(RxSchedulers.<PointsReportBean>handleResult());
    }


    /**
     * 积分商品列表
     *
     * @param id
     * @param column_id
     * @return
     */
    public static Observable<PointsGoodsBean> getPointsGoods(String id, String column_id) {
        // id comes before column_id here, the reverse of most calls in this class.
        return Api.getRxApi2().getPointsGoods(id, column_id, platform)
                .compose(RxSchedulers.<PointsGoodsBean>handleResult());
    }

    /**
     * 获取订单详情的资料
     *
     * @param course_id
     * @return
     */
    public static Observable<List<MindMapBean>> getOrderDownload(String course_id) {
        // course_id in; shares List<MindMapBean> with getMindmap and getMyDownload.
        return Api.getRxApi2().getOrderDownload(course_id, platform)
                .compose(RxSchedulers.<List<MindMapBean>>handleResult());
    }

    /**
     * 点击生成评估结果
     *
     * @param eid
     * @return
     */
    public static Observable<BaseResponse> setEstimateResult(String eid) {
        // eid in; the outcome stays a BaseResponse. The result itself is read with getUsersResult
        // for the same eid.
        return Api.getRxApi2().setEstimateResult(eid, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * eid in, GuFenResultBean out.
     */
    public static Observable<GuFenResultBean> getUsersResult(String eid) {
        return Api.getRxApi2().getUsersResult(eid, platform)
                .compose(RxSchedulers.<GuFenResultBean>handleResult());
    }

    /**
     * 获取评估分享数据
     *
     * @param column
     * @return
     */
    public static Observable<ShareGuFenBean> getEstimateShare(String column) {
        return Api.getRxApi2().getEstimateShare(column, platform)
                .compose(RxSchedulers.<ShareGuFenBean>handleResult());
    }

    /**
     * Three-String overload of setRandomClear: type, lening, id. A call with three Strings lands
     * here; one String selects the other overload.
     */
    public static Observable<BaseResponse> setRandomClear(String type, String lening, String id) {
        return Api.getRxApi2().setRandomClear(type, lening, id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 图片识别
     *
     * @param id
     * @param par_id
     * @return
     */
    public static Observable<BaseResponse> aipCover(String id, String par_id) {
        // Uses getRxApi3, which only aipPaperCover shares. par_id is a String, not a File, so the
        // caller converts the picture to text before calling.
        return Api.getRxApi3().aipCover(id, par_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 图片识别
     *
     * @param id
     * @param par_id
     * @return
     */
    public static Observable<BaseResponse> aipPaperCover(String id, String par_id) {
        // Goes through getRxApi3 like aipCover, with the same id then par_id order, and keeps the
        // BaseResponse.
        return Api.getRxApi3().aipPaperCover(id, par_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取栏目大类数据
     *
     * @return
     */
    public static Observable<List<ColumnCateBean>> getColumnCate() {
        // No caller input; yields a List<ColumnCateBean>.
        return Api.getRxApi2().getColumnCate(platform)
                .compose(RxSchedulers.<List<ColumnCateBean>>handleResult());
    }

    /**
     * 获取问大家集合
     *
     * @return
     */
    public static Observable<TotalAnswerBean> getQuestionComm(String question_id, int page) {
        // question_id then page as an int; handleResult yields TotalAnswerBean.
        return Api.getRxApi2().getQuestionComm(question_id, page, platform)
                .compose(RxSchedulers.<TotalAnswerBean>handleResult());
    }

    /**
     * 获取APP关注的栏目
     *
     * @return
     */
    public static Observable<List<AppColumnBean>> getAppColumn() {
        // An empty string literal precedes the platform tag; the result is a List<AppColumnBean>.
        return Api.getRxApi2().getAppColumn("", platform)
                .compose(RxSchedulers.<List<AppColumnBean>>handleResult());
    }


    /**
     * 获取APP关注的栏目
     *
     * @return
     */
    public static Observable<List<ColumnListBean>> getAppColumnList() {
        // Also sends an empty string literal first, but yields a List<ColumnListBean> like
        // getColumnList.
        return Api.getRxApi2().getAppColumnList("", platform)
                .compose(RxSchedulers.<List<ColumnListBean>>handleResult());
    }

    /**
     * 获取APP我关注的栏目
     *
     * @return
     */
    public static Observable<List<ColumnListBean>> getMyColumn() {
        // No caller input; shares List<ColumnListBean> with getColumnList and getAppColumnList.
        return Api.getRxApi2().getMyColumn(platform)
                .compose(RxSchedulers.<List<ColumnListBean>>handleResult());
    }

    /**
     * 获取小鹅通用户信息
     *
     * @return
     */
    public static Observable<XiaoeTongBean> getAccountLogin(String id) {
        // One id in, XiaoeTongBean out.
        return Api.getRxApi2().getAccountLogin(id, platform)
                .compose(RxSchedulers.<XiaoeTongBean>handleResult());
    }

    /**
     * 获取课程包里面的进度列表
     *
     * @return
     */
    public static Observable<CourseProgressBean> getPackageDetail(String id, String pack_id) {
        // id then pack_id; getPackageDetail1 adds years and subject_id and yields the same
        // CourseProgressBean.
        return Api.getRxApi2().getPackageDetail(id, pack_id, platform)
                .compose(RxSchedulers.<CourseProgressBean>handleResult());
    }

    /**
     * 获取课程包里面的进度列表
     *
     * @return
     */
    public static Observable<CourseProgressBean> getPackageDetail1(String id, String pack_id, String years, String subject_id) {
        // Arguments go as id, pack_id, years, subject_id, all Strings.
        return Api.getRxApi2().getPackageDetail1(id, pack_id, years, subject_id, platform)
                .compose(RxSchedulers.<CourseProgressBean>handleResult());
    }

    /**
     * 获取课程包里面的专项列表
     *
     * @return
     */
    public static Observable<SpecialBean> getSpecialList(String column_id, String subject_id, String type) {
        // column_id, subject_id, type in that order; handleResult yields SpecialBean.
        return Api.getRxApi2().getSpecialList(column_id, subject_id, type, platform)
                .compose(RxSchedulers.<SpecialBean>handleResult());
    }

    /**
     * 获取课程包里面的专项列表
     *
     * @return
     */
    public static Observable<List<ZhuanXiangBean>> getSpecialData(String par_id, String pattern) {
        // par_id then pattern; the result is a List<ZhuanXiangBean>.
        return Api.getRxApi2().getSpecialData(par_id, pattern, platform)
                .compose(RxSchedulers.<List<ZhuanXiangBean>>handleResult());
    }

    /**
     * 获取课程包里专项的题目
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getSpecialQuestion(String chapter_id, int page) {
        // Paged by an int page over the questions of one chapter_id.
        return Api.getRxApi2().getSpecialQuestion(chapter_id, page, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 获取课程包里专项的题目
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getSpecialDetail(String chapter_id) {
        // Unpaged counterpart of getSpecialQuestion with the same chapter_id.
        return Api.getRxApi2().getSpecialDetail(chapter_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * column_id, subject_id, subjects, the same order as getSubjectData.
     */
    public static Observable<NewHomeBean> getIndexData(String column_id, String subject_id, String subjects) {
        return Api.getRxApi2().getIndexData(column_id, subject_id, subjects, platform)
                .compose(RxSchedulers.<NewHomeBean>handleResult());
    }

    /**
     * 升级VIP
     *
     * @return
     */
    public static Observable<WeiXinBean> getUpgrade(String column_id) {
        // column_id in, WeiXinBean out, but unlike the other WeiXinBean calls it sends no empty
        // first argument.
        return Api.getRxApi2().getUpgrade(column_id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * column_id in, FuLiBean out.
     */
    public static Observable<FuLiBean> getUsersVipStatus(String column_id) {
        return Api.getRxApi2().getUsersVipStatus(column_id, platform)
                .compose(RxSchedulers.<FuLiBean>handleResult());
    }

    /**
     * 获取商品详情
     *
     * @param column_id
     * @return
     */
    public static Observable<List<PutGoodsBean>> getPutPackage(String column_id) {
        // Same input and result type as getPutGoods, through a different Api method.
        return Api.getRxApi2().getPutPackage(column_id, platform)
                .compose(RxSchedulers.<List<PutGoodsBean>>handleResult());
    }

    /**
     * address and fileList are single Strings prepared by the caller.
     */
    public static Observable<BaseResponse> setAgain(String pack_id, String mobile, String truename, String address, String fileList) {
        // Arguments go as pack_id, mobile, truename, address, fileList; the outcome stays a
        // BaseResponse.
        return Api.getRxApi2().setAgain(pack_id, mobile, truename, address, fileList, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取帮助中心列表
     *
     * @return
     */
    public static Observable<AccountBean> getHelpsDetails() {
        // Sends the fixed string "16" with no caller input; getHelpsDetails1 adds a pack_id after
        // it.
        return Api.getRxApi2().getHelpsDetails("16", platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    public static Observable<AccountBean> getHelpsDetails1(String pack_id) {
        // Sends the same fixed "16" as getHelpsDetails, followed by the caller's pack_id.
        return Api.getRxApi2().getHelpsDetails1("16",pack_id, platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    /**
     * 获取小程序积分兑换状态
     *
     * @param pack_id
     * @return
     */
    public static Observable<AccountBean> getStatus(String pack_id) {
        // pack_id in, AccountBean out.
        return Api.getRxApi2().getStatus(pack_id, platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    /**
     * No caller input; yields an AccountBean like getAgreement.
     */
    public static Observable<AccountBean> getConfig() {
        return Api.getRxApi2().getConfig(platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }


    /**
     * list, id, lening and type are each single Strings. How the lists are
     * joined is the caller's choice.
     */
    public static Observable<BaseResponse> saveExerciseRecord(String list, String id, String lening, String type) {
        // Arguments go as list, id, lening, type; the outcome stays a BaseResponse.
        return Api.getRxApi2().saveExerciseRecord(list, id, lening, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * The order is column_id, subject_id, province_id, with province_id last, unlike
     * getChapterList where it comes second.
     */
    public static Observable<List<IntensiveBean>> getIntensive(String column_id, String subject_id, String province_id) {
        return Api.getRxApi2().getIntensive(column_id, subject_id, province_id, platform)
                .compose(RxSchedulers.<List<IntensiveBean>>handleResult());
    }

    /**
     * One id in; shares List<IntensiveBean> with getIntensive and getIntensiveErrors.
     */
    public static Observable<List<IntensiveBean>> getIntensiveList(String id) {
        return Api.getRxApi2().getIntensiveList(id, platform)
                .compose(RxSchedulers.<List<IntensiveBean>>handleResult());
    }

    /**
     * column_id, subject_id, id in that order, yielding a single IntensiveBean instead of a list.
     */
    public static Observable<IntensiveBean> getIntensiveDetail(String column_id, String subject_id, String id) {
        return Api.getRxApi2().getIntensiveDetail(column_id, subject_id, id, platform)
                .compose(RxSchedulers.<IntensiveBean>handleResult());
    }

    /**
     * 获取专项强化演练的题目
     *
     * @param column_id
     * @param subject_id
     * @param id
     * @return
     */
    public static Observable<EveryDayQuestionBean> getIntensiveQuestion(String column_id, String subject_id, String id) {
        // Same three arguments as getIntensiveDetail, but yields EveryDayQuestionBean.
        return Api.getRxApi2().getIntensiveQuestion(column_id, subject_id, id, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    /**
     * 删除专项强化演练的题目
     *
     * @param id
     * @return
     */
    public static Observable<BaseResponse> getIntensiveDestroy(String id) {
        // Named with get but composed with io_main, so the caller reads the outcome of the delete
        // from the BaseResponse.
        return Api.getRxApi2().getIntensiveDestroy(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> getIntensiveSubmit(String list, String id) {
        // Also a get-named call that emits the BaseResponse. id is a single String that
        // the caller has already serialized.
        return Api.getRxApi2().getIntensiveSubmit(list, id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * One id in; the third call yielding List<IntensiveBean>.
     */
    public static Observable<List<IntensiveBean>> getIntensiveErrors(String id) {
        return Api.getRxApi2().getIntensiveErrors(id, platform)
                .compose(RxSchedulers.<List<IntensiveBean>>handleResult());
    }

    /**
     * Same column_id, subject_id, id order as getIntensiveQuestion and the same
     * EveryDayQuestionBean result.
     */
    public static Observable<EveryDayQuestionBean> getUsersErrors(String column_id, String subject_id, String id) {
        return Api.getRxApi2().getUsersErrors(column_id, subject_id, id, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    /**
     * pid in; getProvinces below takes no argument and yields the same List<ProvinceBean>.
     */
    public static Observable<List<ProvinceBean>> getProvince(String pid) {
        return Api.getRxApi2().getProvince(pid, platform)
                .compose(RxSchedulers.<List<ProvinceBean>>handleResult());
    }

    /**
     * No caller input; the unfiltered sibling of getProvince.
     */
    public static Observable<List<ProvinceBean>> getProvinces() {
        return Api.getRxApi2().getProvinces(platform)
                .compose(RxSchedulers.<List<ProvinceBean>>handleResult());
    }

    /**
     * 获取纲要 课程示例列表
     *
     * @return
     */
    public static Observable<GoodsListBean> getOutline(String column_id, int page) {
        // page is an int, unlike the String ids used almost everywhere else.
        return Api.getRxApi2().getOutline(column_id, page, platform)
                .compose(RxSchedulers.<GoodsListBean>handleResult());
    }

    /**
     * 获取每日任务排行
     * @return
     */
    public static Observable<RankListBean> getEveryRang() {
        // Sends only the platform tag, so unlike getRanking there is no page.
        return Api.getRxApi2().getEveryRang( platform)
                .compose(RxSchedulers.<RankListBean>handleResult());
    }

    /**
     * column_id in; the element type is the nested ChooseTestTypeBean.TypeBean.
     */
    public static Observable<List<ChooseTestTypeBean.TypeBean>> getAllSubject(String column_id) {
        return Api.getRxApi2().getAllSubject(column_id,platform)
                .compose(RxSchedulers.<List<ChooseTestTypeBean.TypeBean>>handleResult());
    }
    /**
     * 获取纠错
     * @return
     */
    public static Observable<ReportBean> reportQuestion(String str_time, String end_time, String type, String column_id) {
        // str_time, end_time and type come before column_id, which goes last here.
        return Api.getRxApi2().reportQuestion(str_time, end_time, type,column_id, platform)
                .compose(RxSchedulers.<ReportBean>handleResult());
    }
    /**
     * type comes before column_id, as in reportQuestion; handleResult yields ReportChatBean.
     */
    public static Observable<ReportChatBean> getLine(String type, String column_id) {
        return Api.getRxApi2().getLine(type, column_id, platform)
                .compose(RxSchedulers.<ReportChatBean>handleResult());
    }
    /**
     * 题帕集合
     * @return
     */
    public static Observable<List<CommonTypeBean>> getExamPapers(String column_id, String subject_id) {
        // column_id then subject_id; shares List<CommonTypeBean> with getHistory.
        return Api.getRxApi2().getExamPapers(column_id, subject_id, platform)
                .compose(RxSchedulers.<List<CommonTypeBean>>handleResult());
    }
    /**
     * 获取pc数据
     * @return
     */
    public static Observable<ChapterQuestionBean> getPaperMeco(String paper_id, String subject_id) {
        // paper_id then subject_id; yields ChapterQuestionBean.
        return Api.getRxApi2().getPaperMeco(paper_id, subject_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }
    /**
     * paper_id in; the outcome stays a BaseResponse.
     */
    public static Observable<BaseResponse> setPcPaper(String paper_id) {
        return Api.getRxApi2().setPcPaper(paper_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * user_answer and user_answer_right are Strings, not a boolean and a number.
     */
    public static Observable<BaseResponse> setPcQuestion(String paper_id, String pc_id, String question_id, String user_answer, String user_answer_right) {
        // Five Strings go as paper_id, pc_id, question_id, user_answer, user_answer_right; the
        // outcome stays a BaseResponse.
        return Api.getRxApi2().setPcQuestion(paper_id, pc_id, question_id, user_answer, user_answer_right, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * pc_id comes before times here, followed by the serialized question.
     */
    public static Observable<BaseResponse> setSubmitPaper(String pc_id, String times, String question) {
        // The outcome stays a BaseResponse for the caller to check.
        return Api.getRxApi2().setSubmitPaper(pc_id, times, question, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * 获取pc数据
     * @return
     */
    public static Observable<ChapterQuestionBean> getPaperResult(String pc_id) {
        // pc_id in, ChapterQuestionBean out; getPaperList takes the same pc_id but yields
        // HuLiResultBean.
        return Api.getRxApi2().getPaperResult(pc_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }
    /**
     * 获取历史记录
     * @return
     */
    public static Observable<List<CommonTypeBean>> getHistory(String column_id) {
        // column_id in; shares List<CommonTypeBean> with getExamPapers.
        return Api.getRxApi2().getHistory(column_id,platform)
                .compose(RxSchedulers.<List<CommonTypeBean>>handleResult());
    }
    /**
     * column_id in, a List<BudengleBean> out.
     */
    public static Observable<List<BudengleBean>> getYtkGoods(String column_id) {
        return Api.getRxApi2().getYtkGoods(column_id,platform)
                .compose(RxSchedulers.<List<BudengleBean>>handleResult());
    }
    /**
     * goods_id then rid; handleResult yields BudengleDetailsBean.
     */
    public static Observable<BudengleDetailsBean> getYtkGoodsDetails(String goods_id,String rid) {
        return Api.getRxApi2().getYtkGoodsDetails(goods_id,rid,platform)
                .compose(RxSchedulers.<BudengleDetailsBean>handleResult());
    }
    public static Observable<BaseResponse> setGoodsAddress(String id, String rid, String attr_id, String name, String mobile, String detaileAddress, String province, String city, String area, String address_id) {
        // Takes province before city and area, as adredit does. address_id is a String forwarded
        // as given.
        return Api.getRxApi2().setGoodsAddress(id, rid, attr_id, name, mobile, detaileAddress, province, city, area, address_id,platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取公益
     * @return
     */
    public static Observable<WelfareBean> getWelfare(String province_id, String column_id, String subject_id) {
        // province_id, column_id and subject_id are all Strings.
        return Api.getRxApi2().getWelfare(province_id, column_id, subject_id,platform)
                .compose(RxSchedulers.<WelfareBean>handleResult());
    }

    /**
     * Page only; shares WelfareBean with getWelfare and getYtkGoodsRecord.
     */
    public static Observable<WelfareBean> getYtkGoodsLogs(int page) {
        return Api.getRxApi2().getYtkGoodsLogs(page,platform)
                .compose(RxSchedulers.<WelfareBean>handleResult());
    }
    /**
     * Same page-only shape and WelfareBean result as getYtkGoodsLogs, through another Api method.
     */
    public static Observable<WelfareBean> getYtkGoodsRecord(int page) {
        return Api.getRxApi2().getYtkGoodsRecord(page,platform)
                .compose(RxSchedulers.<WelfareBean>handleResult());
    }
    /**
     * idNo in, OrderDetailsBean out.
     */
    public static Observable<OrderDetailsBean> getOrderDetail(String idNo) {
        return Api.getRxApi2().getOrderDetail(idNo, platform)
                .compose(RxSchedulers.<OrderDetailsBean>handleResult());
    }
    /**
     * express_id and express_no are forwarded as given; the result is a list of OrderAddressBean.
     */
    public static Observable<List<OrderAddressBean>> getExpress(String express_id, String express_no) {
        // Same two-String pattern as most lookups; the outcome is decoded by handleResult.
        return Api.getRxApi2().getExpress(express_id,express_no, platform)
                .compose(RxSchedulers.<List<OrderAddressBean>>handleResult());
    }
    /**
     * Yields a List<AdversBean>, unlike getAdvers which yields one AdversBean and adds a fixed
     * second argument.
     */
    public static Observable<List<AdversBean>> getTreeAdvers(String column) {
        return Api.getRxApi2().getTreeAdvers(column, platform)
                .compose(RxSchedulers.<List<AdversBean>>handleResult());
    }
    /**
     * subject_id is a String and is forwarded unchanged.
     */
    public static Observable<AutoIndexBean> getAutoIndex(String column_id, String subject_id) {
        // column_id first; the result is an AutoIndexBean.
        return Api.getRxApi2().getAutoIndex(column_id,subject_id, platform)
                .compose(RxSchedulers.<AutoIndexBean>handleResult());
    }
    /**
     * Emits the AutoPaperBean payload. All nine settings go as Strings in this order: column_id,
     * subject_id, judge, radio, checkbox, textarea, indefinite, compatibility, title.
     * Counts are formatted as text by the caller.
     */
    public static Observable<AutoPaperBean> setPaper(String column_id,String 	subject_id,String 	judge,String 	radio,String 	checkbox, String textarea,String 	indefinite,String 	compatibility, String 	title) {
        // handleResult yields an AutoPaperBean. autoDetail, autoDestroy and beforeSave each take
        // an autoId String.
        return Api.getRxApi2().setPaper(column_id,subject_id,judge,radio,checkbox,textarea,indefinite,compatibility,title, platform)
                .compose(RxSchedulers.<AutoPaperBean>handleResult());
    }
    /**
     * 获取假自动
     * @return
     */
    public static Observable<EveryDayQuestionBean> autoDetail(String autoId) {
        // autoId in, EveryDayQuestionBean out.
        return Api.getRxApi2().autoDetail(autoId, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }
    /**
     * 假自动销毁
     * @return
     */
    public static Observable<BaseResponse> autoDestroy(String autoId) {
        // autoId in; the outcome stays a BaseResponse.
        return Api.getRxApi2().autoDestroy(autoId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * 假自动保存
     * @return
     */
    public static Observable<BaseResponse> beforeSave(String ending, String list, String autoId) {
        // list is a single String joined by the caller.
        return Api.getRxApi2().beforeSave(ending,list,autoId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * 公益详情
     * @return
     */
    public static Observable<CommonTypeBean> getColumnInfo(String column_id) {
        // column_id in, a single CommonTypeBean out.
        return Api.getRxApi2().getColumnInfo(column_id, platform)
                .compose(RxSchedulers.<CommonTypeBean>handleResult());
    }
    /**
     * 获取商品购买信息
     * @return
     */
    public static Observable<PaymentBean> getTenAndOne(String column_id, String subject_ids, String isPaper) {
        // The second argument is named subject_ids here but subject_id in getAppTenAndOne; both
        // are single Strings. The result is a PaymentBean.
        return Api.getRxApi2().getTenAndOne(column_id,subject_ids,isPaper, platform)
                .compose(RxSchedulers.<PaymentBean>handleResult());
    }

    /**
     * 获取商品购买信息
     * @return
     */
    public static Observable<WeiXinBean> getAppTenAndOne(String column_id, String subject_id, String isPaper, String address_id) {
        // The first argument is fixed to an empty string, and the four caller values follow in the
        // order column_id, subject_id, isPaper, address_id.
        return Api.getRxApi2().getAppTenAndOne("",column_id,subject_id,isPaper,address_id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }


    /**
     * 获取忽略轮次
     * @return
     */
    public static Observable<HuLiResultBean> getPaperList(String pc_id) {
        // pc_id in, HuLiResultBean out.
        return Api.getRxApi2().getPaperList(pc_id, platform)
                .compose(RxSchedulers.<HuLiResultBean>handleResult());
    }
    public static Observable<CommonTypeBean> ocrQuestion(String urls) {
        // urls is one String, so several addresses are combined by the caller; handleResult yields
        // CommonTypeBean.
        return Api.getRxApi2().ocrQuestion(urls, platform)
                .compose(RxSchedulers.<CommonTypeBean>handleResult());
    }
    /**
     * 获取记录
     * @return
     */
    public static Observable<List<AiHistoryBean>> getAiHistory(String type, String ids) {
        // type then ids; the result is a List<AiHistoryBean>, while aiDoubaoText yields one
        // AiHistoryBean.
        return Api.getRxApi2().getAiHistory(type,ids, platform)
                .compose(RxSchedulers.<List<AiHistoryBean>>handleResult());
    }

    public static Observable<AiHistoryBean> aiDoubaoText(String type, String ids, String txt, String thumb, String token_id) {
        // The only call routed through getRxApi4. ids, txt, thumb and token_id are plain Strings,
        // so anything structured has to be serialized by the caller first.
        return Api.getRxApi4().aiDoubaoText(type, ids,txt,thumb,token_id, platform)
                .compose(RxSchedulers.<AiHistoryBean>handleResult());
    }
    /**
     * column_id then subject_id, a List<TreeBean> out.
     */
    public static Observable<List<TreeBean>> getTreeList(String column_id, String subject_id) {
        return Api.getRxApi2().getTreeList(column_id,subject_id, platform)
                .compose(RxSchedulers.<List<TreeBean>>handleResult());
    }
    /**
     * One id in; TreeDetailsBean is shared with getTreeContentDetail.
     */
    public static Observable<TreeDetailsBean> getTreeDetail(String id) {
        return Api.getRxApi2().getTreeDetail(id, platform)
                .compose(RxSchedulers.<TreeDetailsBean>handleResult());
    }
    public static Observable<ChapterQuestionBean> getTreeQuestion(String id, String rang,String type, String nums) {
        // Arguments go as id, rang, type, nums, all Strings, so a count in nums is text.
        return Api.getRxApi2().getTreeQuestion(id,rang,type,nums, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }
    /**
     * type and status are both Strings and are easy to swap.
     */
    public static Observable<BaseResponse> setTreeCollect(String id, String type, String status) {
        return Api.getRxApi2().setTreeCollect(id,type,status, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    public static Observable<TreeContentBean> getTreeContent(String id) {
        // One id in, TreeContentBean out.
        return Api.getRxApi2().getTreeContent(id, platform)
                .compose(RxSchedulers.<TreeContentBean>handleResult());
    }
    public static Observable<TreeDetailsBean> getTreeContentDetail(String id) {
        // Same id and TreeDetailsBean result as getTreeDetail, through a different Api method.
        return Api.getRxApi2().getTreeContentDetail(id, platform)
                .compose(RxSchedulers.<TreeDetailsBean>handleResult());
    }
    public static Observable<BaseResponse> setTreeDone(String id) {
        // One id in; the outcome stays a BaseResponse.
        return Api.getRxApi2().setTreeDone(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    public static Observable<DocumentsBean> getDocuments(String id) {
        // One id in, DocumentsBean out.
        return Api.getRxApi2().getDocuments(id, platform)
                .compose(RxSchedulers.<DocumentsBean>handleResult());
    }
    public static Observable<BaseResponse> getVideoPlayToken(String bjy_vid) {
        // get-prefixed but composed with io_main, so the token has to be read from the
        // BaseResponse by the caller.
        return Api.getRxApi2().getVideoPlayToken(bjy_vid, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
}
