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
 * Static entry points for the server calls. Each method passes its arguments, in the order given,
 * to the method of the same name on one of the Api instances, then composes the result with an
 * RxSchedulers transformer. Methods composed with handleResult emit the payload bean named in
 * their return type. Methods composed with io_main emit the BaseResponse itself, so their callers
 * take any result data out of that envelope. Almost every parameter is a String, so two swapped
 * arguments of the same type still compile and reach the server in the wrong fields.
 */
public class NetBiz {
    /**
     * Added as the last argument of every Api call in this class except setOssUpload. The field is
     * static and not final, so assigning it anywhere changes the value sent by every later request
     * from every caller.
     */
    private static String platform = "android";

    /**
     * 获取图形验证码
     *
     * @return
     */

    public static Observable<ImageCodeBean> getImageCode() {
        // Emits the ImageCodeBean payload, while the neighbouring login calls emit the
        // BaseResponse.
        return Api.getRxApi2()
                .getImageCode(platform)
                .compose(RxSchedulers.<ImageCodeBean>handleResult());
    }

    /**
     * 获取手机验证码
     *
     * @return
     */

    public static Observable<BaseResponse> getMobileCode(String phone, String type,String notCaptcha) {
        // notCaptcha is forwarded unchanged. The result is the BaseResponse itself, so the caller
        // reads success from it.
        return Api.getRxApi2()
                .getMobileCode(phone, type, notCaptcha, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 手机号登录
     *
     * @return
     */

    public static Observable<BaseResponse> mlogin(String user,String code, String openId) {
        // The login result arrives as a BaseResponse, so the caller extracts any returned data.
        // openId is forwarded as given.
        return Api.getRxApi2()
                .mlogin(user, code, openId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取栏目列表
     *
     * @return
     */

    public static Observable<List<ColumnListBean>> getColumnList(String id) {
        return Api.getRxApi2().getColumnList(id, platform)
                .compose(RxSchedulers.<List<ColumnListBean>>handleResult());
    }

    /**
     * 获取侧边栏列表
     *
     * @return
     */

    public static Observable<List<ColumnListBean1>> getColumn() {
        return Api.getRxApi2().getColumn(platform)
                .compose(RxSchedulers.<List<ColumnListBean1>>handleResult());
    }

    /**
     * 首页
     *
     * @return
     */
    public static Observable<HomeBean> getIndex(String userId, String type, String provinceId) {
        return Api.getRxApi2().getIndex(userId, type, provinceId, platform)
                .compose(RxSchedulers.<HomeBean>handleResult());
    }

    /**
     * 根据章节获取题目
     *
     * @return
     */

    public static Observable<ChapterQuestionBean> getChapterQuestion(String id) {
        return Api.getRxApi2().getChapterQuestion(id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 设置错题表
     *
     * @return
     */

    public static Observable<BaseResponse> setMistake(String userId, String questionId, String url, String type, String source, String study_plan_id) {
        // Six Strings go in this order: userId, questionId, url, type, source, study_plan_id.
        // Swapping any two still compiles.
        return Api.getRxApi2().setMistake(userId, questionId, url, type, source, study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 用户添加问点评
     *
     * @return
     */

    public static Observable<BaseResponse> saveQuestionAsk(String userId, String questionId, String text) {
        return Api.getRxApi2().saveQuestionAsk(userId, questionId, text, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 设置收藏题目
     *
     * @return
     */

    public static Observable<BaseResponse> setCollect(String userId, String questionId) {
        return Api.getRxApi2().setCollect(userId, questionId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 记录答题记录
     *
     * @return
     */

    public static Observable<BaseResponse> setExerciseRecord(String userId, String answer, String answer_time, String id, String url, String study_plan_id) {
        // answer, answer_time and the ids are all Strings. The caller formats the time and the
        // answer before calling.
        return Api.getRxApi2().setExerciseRecord(userId, answer, answer_time, id, url, study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 清除整章
     *
     * @return
     */

    public static Observable<BaseResponse> clearDoexam(String userId, String ids) {
        // ids is one String; clearing several chapters means joining them before calling.
        return Api.getRxApi2().clearDoexam(userId, ids, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取试卷
     *
     * @return
     */

    public static Observable<PapersDetailsBean> getPapersDetails(String id) {
        return Api.getRxApi2().getPapersDetails(id, platform)
                .compose(RxSchedulers.<PapersDetailsBean>handleResult());
    }

    /**
     * 根据试卷id获取题目
     *
     * @return
     */

    public static Observable<ChapterQuestionBean> getPapersQuestion(String paper_id, String study_plan_id, String study_plan_name) {
        return Api.getRxApi2().getPapersQuestion(paper_id, study_plan_id, study_plan_name, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * answerList is one String, so the caller serializes all answers before sending.
     */
    public static Observable<BaseResponse> setExamLearning(String user_id, String custom_paper_id, String study_plan_id, String study_plan_name, String answerList) {
        return Api.getRxApi2().setExamLearning(user_id, custom_paper_id, study_plan_id, study_plan_name, answerList, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取试卷结果
     *
     * @return
     */

    public static Observable<ExamResultBean> getResultView(String id) {
        return Api.getRxApi2().getResultView(id, platform)
                .compose(RxSchedulers.<ExamResultBean>handleResult());
    }

    /**
     * 获取科目
     *
     * @return
     */

    public static Observable<SubjectListBean> getSubjectList(String id) {
        // The one-argument overload. The two-argument form below adds pageId and maps to a
        // separate Api overload, so the number of arguments alone decides which request is built.
        return Api.getRxApi2().getSubjectList(id, platform)
                .compose(RxSchedulers.<SubjectListBean>handleResult());
    }

    /**
     * 获取科目
     *
     * @return
     */

    public static Observable<SubjectListBean> getSubjectList(String id, String pageId) {
        // Two-argument overload of getSubjectList. Dropping pageId silently switches to the other
        // request rather than failing.
        return Api.getRxApi2().getSubjectList(id, pageId, platform)
                .compose(RxSchedulers.<SubjectListBean>handleResult());
    }

    /**
     * 获取试卷列表
     *
     * @return
     */

    public static Observable<List<PapersListBean>> getPapersList(String subject_id, String paper_mode, String year, String user_id) {
        return Api.getRxApi2().getPapersList(subject_id, paper_mode, year, user_id, platform)
                .compose(RxSchedulers.<List<PapersListBean>>handleResult());
    }

    /**
     * 获取每日一练
     *
     * @return
     */

    public static Observable<EveryDayBean> getEveryDay(String id, String subject_id, String time) {
        return Api.getRxApi2().getEveryDay(id, subject_id, time, platform)
                .compose(RxSchedulers.<EveryDayBean>handleResult());
    }

    /**
     * 获取每日一练试题
     *
     * @return
     */

    public static Observable<EveryDayQuestionBean> getEveryDayList(String user_id, String subject_id, String date) {
        return Api.getRxApi2().getEveryDayList(user_id, subject_id, date, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    /**
     * 提交每日一练
     *
     * @return
     */

    public static Observable<BaseResponse> setEverySubmit(String data_list) {
        // The whole submission travels as a single data_list String built by the caller.
        return Api.getRxApi2().setEverySubmit(data_list, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 清除每日一练
     *
     * @return
     */

    public static Observable<BaseResponse> setEveryClear(String question_ids) {
        // question_ids is one String, so several ids are joined by the caller.
        return Api.getRxApi2().setEveryClear(question_ids, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取真题攻略
     *
     * @return
     */

    public static Observable<ChapterListBean> getChapterList(String province_id, String major_id, String user_id) {
        return Api.getRxApi2().getChapterList(province_id, major_id, user_id, platform)
                .compose(RxSchedulers.<ChapterListBean>handleResult());
    }

    /**
     * 获取用户试卷
     *
     * @return
     */

    public static Observable<QuestionRecordBean> getUserPapersList(String user_id, String paper_mode, String subject_id, int page) {
        // page is an int placed after the String filters.
        return Api.getRxApi2().getUserPapersList(user_id, paper_mode, subject_id, page, platform)
                .compose(RxSchedulers.<QuestionRecordBean>handleResult());
    }

    /**
     * 我的错题
     *
     * @return
     */

    public static Observable<MyErrorBean> getMyError(String userId, String paper_id) {
        return Api.getRxApi2().getMyError(userId, paper_id, platform)
                .compose(RxSchedulers.<MyErrorBean>handleResult());
    }

    /**
     * 我的错题列表
     *
     * @return
     */

    public static Observable<List<ErrorQuestionBean>> getMyErrorQuestion(String id) {
        return Api.getRxApi2().getMyErrorQuestion(id, platform)
                .compose(RxSchedulers.<List<ErrorQuestionBean>>handleResult());
    }

    /**
     * setErrorsQuestions below has the same signature and differs only by its trailing s, yet
     * calls a different Api method. A mistyped name compiles cleanly and sends the other request.
     */
    public static Observable<BaseResponse> setErrorsQuestion(String userId, String question_id, String study_plan_id) {
        return Api.getRxApi2().setErrorsQuestion(userId, question_id, study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取章节练习
     *
     * @return
     */

    public static Observable<ChapterListBean> getPracticeList(String paper_id, String major_id, String userId) {
        return Api.getRxApi2().getPracticeList(paper_id, major_id, userId, platform)
                .compose(RxSchedulers.<ChapterListBean>handleResult());
    }

    /**
     * 获取章节练习题库
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getPracticeQuestion(String id) {
        return Api.getRxApi2().getPracticeQuestion(id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 获取冲刺押题
     *
     * @return
     */
    public static Observable<YaTiBean> getKnowledge(String subject_id, String user_id, int page) {
        return Api.getRxApi2().getKnowledge(subject_id, user_id, page, platform)
                .compose(RxSchedulers.<YaTiBean>handleResult());
    }

    /**
     * 获取所有栏目
     *
     * @return
     */
    public static Observable<DefaultColumnBean> getDefaultColumn() {
        // The first Api argument is always an empty string here, and callers have no way to set
        // it.
        return Api.getRxApi2().getDefaultColumn("", platform)
                .compose(RxSchedulers.<DefaultColumnBean>handleResult());
    }

    /**
     * 获取冲刺押题
     *
     * @return
     */
    public static Observable<YaTiDetailsBean> getKnowledgeCate(String id) {
        // Carries the same doc text as getKnowledge but emits YaTiDetailsBean for a single id.
        // getKnowledgeDetails and getKnowDetails emit the same bean from different Api methods.
        return Api.getRxApi2().getKnowledgeCate(id, platform)
                .compose(RxSchedulers.<YaTiDetailsBean>handleResult());
    }

    /**
     * 获取评估信息
     *
     * @return
     */
    public static Observable<GuFenBean> getEstimate(String user_id, String version) {
        // Overloaded by getEstimate(String id) further down. Both emit GuFenBean but reach
        // different Api overloads, and only the number of Strings passed decides which one.
        return Api.getRxApi2().getEstimate(user_id, version, platform)
                .compose(RxSchedulers.<GuFenBean>handleResult());
    }

    /**
     * 获取评估记录
     *
     * @return
     */
    public static Observable<List<GuFenRecordBean>> getRecordsList(String id) {
        return Api.getRxApi2().getRecordsList(id, platform)
                .compose(RxSchedulers.<List<GuFenRecordBean>>handleResult());
    }

    /**
     * 查看评估详情
     *
     * @return
     */
    public static Observable<GuFenQuestionBan> getEstimateDetails(String id) {
        return Api.getRxApi2().getEstimateDetails(id, platform)
                .compose(RxSchedulers.<GuFenQuestionBan>handleResult());
    }

    /**
     * 结果
     *
     * @return
     */
    public static Observable<BaseResponse> setUsersEstimate(String user_id, String answer, String wtime, String estimate_id, String status, String study_plan_id) {
        return Api.getRxApi2().setUsersEstimate(user_id, answer, wtime, estimate_id, status, study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 清除评估
     *
     * @return
     */
    public static Observable<ClearEsimateBean> setClearEstimate(String id) {
        // Unlike the other set methods, this one is composed with handleResult, so it emits the
        // ClearEsimateBean payload rather than a BaseResponse.
        return Api.getRxApi2().setClearEstimate(id, platform)
                .compose(RxSchedulers.<ClearEsimateBean>handleResult());
    }

    /**
     * 获取评估信息
     *
     * @return
     */
    public static Observable<GuFenBean> getEstimate(String id) {
        // Single-argument counterpart of getEstimate(user_id, version). Passing a user id here
        // still compiles even though the two-argument form is the one taking user_id.
        return Api.getRxApi2().getEstimate(id, platform)
                .compose(RxSchedulers.<GuFenBean>handleResult());
    }

    /**
     * 获取万人摸考
     *
     * @return
     */
    public static Observable<List<WanRenMoKaoBean>> getThousand(String paperId, String provinceId) {
        return Api.getRxApi2().getThousand(paperId, provinceId, platform)
                .compose(RxSchedulers.<List<WanRenMoKaoBean>>handleResult());
    }

    /**
     * 获取收藏题
     *
     * @return
     */
    public static Observable<CollectBean> getUserCollect(String id, String userId, int page, String majorId) {
        // page sits between userId and majorId, not at the end.
        return Api.getRxApi2().getUserCollect(id, userId, page, majorId, platform)
                .compose(RxSchedulers.<CollectBean>handleResult());
    }

    /**
     * 获取收藏题
     *
     * @return
     */
    public static Observable<List<ErrorQuestionBean>> getUserCollectList(String userId, String question_id, String study_plan_id) {
        // Despite the collect name, this emits ErrorQuestionBean items, the same type as
        // getMyErrorQuestion and getMyQuestionPageQuestion.
        return Api.getRxApi2().getUserCollectList(userId, question_id, study_plan_id, platform)
                .compose(RxSchedulers.<List<ErrorQuestionBean>>handleResult());
    }


    /**
     * 获取万人摸考排行榜
     *
     * @return
     */
    public static Observable<DaSaiBean> getThousandDetail(String id) {
        return Api.getRxApi2().getThousandDetail(id, platform)
                .compose(RxSchedulers.<DaSaiBean>handleResult());
    }

    /**
     * 概览
     *
     * @return
     */
    public static Observable<ThousandListBean> getThousandList(String id) {
        return Api.getRxApi2().getThousandList(id, platform)
                .compose(RxSchedulers.<ThousandListBean>handleResult());
    }

    /**
     * 排行分析
     *
     * @return
     */
    public static Observable<ThousandResultBean> getThousandResult(String id) {
        return Api.getRxApi2().getThousandResult(id, platform)
                .compose(RxSchedulers.<ThousandResultBean>handleResult());
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public static Observable<UserInfoBean> userInfo(String user_id) {
        return Api.getRxApi2().userInfo(user_id, platform)
                .compose(RxSchedulers.<UserInfoBean>handleResult());
    }

    /**
     * 获取代理协议
     *
     * @return
     */
    public static Observable<AccountBean> getAgreement() {
        return Api.getRxApi2().getAgreement(platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    public static Observable<VipBean> getVip(String userId, String major_id) {
        return Api.getRxApi2().getVip(userId, major_id, platform)
                .compose(RxSchedulers.<VipBean>handleResult());
    }

    /**
     * 激活VIP
     *
     * @return
     */
    public static Observable<BaseResponse> setActiveVip(String id, String type) {
        return Api.getRxApi2().setActiveVip(id, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 题目点评
     *
     * @return
     */
    public static Observable<QuestionAskBean> getQuestionAsk(String id, String question_id, int page) {
        // page is the last caller argument; the result emits QuestionAskBean.
        return Api.getRxApi2().getQuestionAsk(id, question_id, page, platform)
                .compose(RxSchedulers.<QuestionAskBean>handleResult());
    }

    /**
     * 获取支付信息
     *
     * @return
     */
    public static Observable<WeiXinBean> setBuyVip(String id) {
        // The first Api argument is fixed to an empty string; only the id comes from the caller.
        return Api.getRxApi2().setBuyVip("", id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    public static Observable<VersionBean> getVersion() {
        // No caller input: the first argument is a fixed empty string, followed by platform.
        return Api.getRxApi2().getVersion("", platform)
                .compose(RxSchedulers.<VersionBean>handleResult());
    }

    /**
     * 获取多科用户列表
     *
     * @return
     */
    public static Observable<List<QuestionRecordBean.DataBean>> getUsersMorePapers(String majorId) {
        // Emits a bare list of QuestionRecordBean.DataBean, the nested type of the bean
        // getUserPapersList returns.
        return Api.getRxApi2().getUsersMorePapers(majorId, platform)
                .compose(RxSchedulers.<List<QuestionRecordBean.DataBean>>handleResult());
    }

    /**
     * 获取购买密卷结果
     *
     * @return
     */
    public static Observable<SuccessBean> getBuySuccess(String id) {
        return Api.getRxApi2().getBuySuccess(id, platform)
                .compose(RxSchedulers.<SuccessBean>handleResult());
    }

    /**
     * 微信
     *
     * @return
     */
    public static Observable<BaseResponse> getAccessToken(String appId, String secret, String code, String grant_type) {
        // Goes through getRxApi rather than getRxApi2, as does getWxInfo. appId, secret, code and
        // grant_type are forwarded unchanged in that order, and platform is added after them.
        return Api.getRxApi()
                .getAccessToken(appId, secret, code, grant_type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * APP登录
     *
     * @return
     */
    public static Observable<BaseResponse> appLogin(String unionId) {
        // Takes only unionId. Like mlogin, it emits the BaseResponse.
        return Api.getRxApi2()
                .appLogin(unionId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 微信
     *
     * @return
     */
    public static Observable<BaseResponse> getWxInfo(String accessToken, String openId) {
        // Also uses getRxApi, not getRxApi2. The result arrives as a BaseResponse, so the caller
        // extracts the user data itself.
        return Api.getRxApi()
                .getWxInfo(accessToken, openId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取广告位
     *
     * @return
     */
    public static Observable<AdversBean> getAdvers(String subjectId) {
        // The second argument is fixed at "12". getAdvers11 sends "11" instead and is otherwise
        // identical, so callers pick between the two only by choosing the method.
        return Api.getRxApi2()
                .getAdvers(subjectId, "12", platform)
                .compose(RxSchedulers.<AdversBean>handleResult());
    }

    /**
     * 获取广告位
     *
     * @return
     */
    public static Observable<AdversBean> getAdvers11(String subjectId) {
        // Identical to getAdvers except for the fixed second argument, "11" here against "12"
        // there.
        return Api.getRxApi2()
                .getAdvers(subjectId, "11", platform)
                .compose(RxSchedulers.<AdversBean>handleResult());
    }

    /**
     * 根据章节获取题目
     *
     * @return
     */
    public static Observable<ChapterListBean> getThousandChapter(String id, String userId, String paperId) {
        return Api.getRxApi2().getThousandChapter(id, userId, paperId, platform)
                .compose(RxSchedulers.<ChapterListBean>handleResult());
    }

    /**
     * 根据章节获取题目
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getThousandQuestion(String id) {
        return Api.getRxApi2().getThousandQuestion(id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 获取邀请数据
     *
     * @return
     */
    public static Observable<InvitationBean> getMyInvite(int page) {
        return Api.getRxApi2().getMyInvite(page, platform)
                .compose(RxSchedulers.<InvitationBean>handleResult());
    }

    /**
     * 获取卡券数据
     *
     * @return
     */
    public static Observable<List<TicketBan>> getMyTickets(String userId) {
        return Api.getRxApi2().getMyTickets(userId, platform)
                .compose(RxSchedulers.<List<TicketBan>>handleResult());
    }

    public static Observable<IntegralBean> getIntegralLogs(String userId, int page) {
        return Api.getRxApi2().getIntegralLogs(userId, page, platform)
                .compose(RxSchedulers.<IntegralBean>handleResult());
    }

    /**
     * 获取可提现金额
     *
     * @return
     */
    public static Observable<MoneyBan> getMoney() {
        return Api.getRxApi2().getMoney(platform)
                .compose(RxSchedulers.<MoneyBan>handleResult());
    }

    /**
     * 获取佣金记录
     *
     * @return
     */
    public static Observable<RebateBean> getRebate(int page) {
        return Api.getRxApi2().getRebate(page, platform)
                .compose(RxSchedulers.<RebateBean>handleResult());
    }

    public static Observable<RebateBean> getWithdrawal(int page) {
        return Api.getRxApi2().getWithdrawal(page, platform)
                .compose(RxSchedulers.<RebateBean>handleResult());
    }

    /**
     * 申请提现
     *
     * @return
     */
    public static Observable<BaseResponse> getApplyMoney(String id) {
        // Named like a query but composed with io_main, so the caller receives the BaseResponse
        // and reads the outcome from it.
        return Api.getRxApi2().getApplyMoney(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<List<CourseBean>> getCourseList(String id, String type, String content) {
        return Api.getRxApi2().getCourseList(id, type, content, platform)
                .compose(RxSchedulers.<List<CourseBean>>handleResult());
    }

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
        return Api.getRxApi2().getBuyCourse(id, platform)
                .compose(RxSchedulers.<PaymentBean>handleResult());
    }

    public static Observable<List<AddressBean>> address() {
        return Api.getRxApi2().address(platform)
                .compose(RxSchedulers.<List<AddressBean>>handleResult());
    }

    /**
     * 新增或编辑地址
     *
     * @return
     */
    public static Observable<BaseResponse> adredit(String data_id, String trueName, String mobile, String city_id, String area_id, String province_id, String zip_code, String detailed) {
        // The location ids go in as city_id, area_id, province_id. setGoodsAddress takes
        // province_id, city_id, area_id, so code that fills both from one address must reorder its
        // arguments.
        return Api.getRxApi2().adredit(data_id, trueName, mobile, city_id, area_id, province_id, zip_code, detailed, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 删除地址
     *
     * @return
     */
    public static Observable<BaseResponse> adrdel(String data_id) {
        return Api.getRxApi2().adrdel(data_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 修改默认地址
     *
     * @return
     */
    public static Observable<BaseResponse> adrdefault(String id) {
        return Api.getRxApi2().adrdefault(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }


    /**
     * 获取年度课程
     *
     * @return
     */
    public static Observable<List<YearVideoBean>> getCourseVideo(String id) {
        return Api.getRxApi2().getCourseVideo(id, platform)
                .compose(RxSchedulers.<List<YearVideoBean>>handleResult());
    }

    /**
     * 获取订单列表
     *
     * @return
     */
    public static Observable<MyOrderBean> getOrders(int page, String user_id) {
        // page comes before user_id here, while most paged calls put page last.
        return Api.getRxApi2().getOrders(page, user_id, platform)
                .compose(RxSchedulers.<MyOrderBean>handleResult());
    }

    /**
     * 取消订单
     *
     * @return
     */
    public static Observable<BaseResponse> getPayCancel(String orderId) {
        // Returns the BaseResponse rather than an unwrapped bean, despite the get prefix.
        return Api.getRxApi2().getPayCancel(orderId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 激活课程
     *
     * @return
     */
    public static Observable<ActiveBean> getActivateCourse(String data_id) {
        return Api.getRxApi2().getActivateCourse(data_id, platform)
                .compose(RxSchedulers.<ActiveBean>handleResult());
    }

    /**
     * 获取是否有可用优惠券
     *
     * @return
     */
    public static Observable<BaseResponse> getTickets(String type, String course_id) {
        // No payload bean is unwrapped here. Whether a ticket is available is read by the caller
        // from the BaseResponse.
        return Api.getRxApi2().getTickets(type, course_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 购买课程
     *
     * @return
     */
    public static Observable<WeiXinBean> pays(String payType, String order_id) {
        // Passes a fixed empty string first, then payType and order_id. Keep that order if the Api
        // method changes.
        return Api.getRxApi2().pays("", payType, order_id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * 购买课程
     *
     * @return
     */
    public static Observable<WeiXinBean> nowpays(String payType) {
        // Same fixed empty first argument as pays, but without an order id.
        return Api.getRxApi2().nowpays("", payType, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    public static Observable<BaseResponse> setCourseListen(String userId, String subjectId, String courseId, String video_id) {
        return Api.getRxApi2().setCourseListen(userId, subjectId, courseId, video_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> setActivateCourse(String data_id) {
        return Api.getRxApi2().setActivateCourse(data_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取兑换商品详情
     *
     * @return
     */
    public static Observable<GoodsDetailsBean> getGoodsDetails(String id) {
        return Api.getRxApi2().getGoodsDetails(id, platform)
                .compose(RxSchedulers.<GoodsDetailsBean>handleResult());
    }

    /**
     * 积分兑换列表
     *
     * @return
     */
    public static Observable<GoodsListBean> getGoodsList(String userId, String type, int page) {
        // type comes before page, and both follow userId.
        return Api.getRxApi2().getGoodsList(userId, type, page, platform)
                .compose(RxSchedulers.<GoodsListBean>handleResult());
    }

    /**
     * 兑换商品获取支付详情
     *
     * @return
     */
    public static Observable<PayPriceBean> getPayPrice(String id) {
        return Api.getRxApi2().getPayPrice(id, platform)
                .compose(RxSchedulers.<PayPriceBean>handleResult());
    }

    /**
     * 兑换商品获取支付详情
     *
     * @return
     */
    public static Observable<PaymentBean> getBuyGoods(String userId, String type, String id) {
        return Api.getRxApi2().getBuyGoods(userId, type, id, platform)
                .compose(RxSchedulers.<PaymentBean>handleResult());
    }

    public static Observable<BaseResponse> setGoodsTickets(String id) {
        return Api.getRxApi2().setGoodsTickets(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 兑换商品获取支付详情
     *
     * @return
     */
    public static Observable<WeiXinBean> getAppPayGoods(String ticketId, String money, String order_id, String address_id, String payType) {
        // After the fixed empty first argument come ticketId, money, order_id, address_id and
        // payType. money is a String, so the caller formats the amount.
        return Api.getRxApi2().getAppPayGoods("", ticketId, money, order_id, address_id, payType, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    /**
     * 获取积分任务列表
     *
     * @return
     */
    public static Observable<IntegralTaskBean> getIntegralTask() {
        return Api.getRxApi2().getIntegralTask(platform)
                .compose(RxSchedulers.<IntegralTaskBean>handleResult());
    }

    /**
     * 签到
     *
     * @return
     */
    public static Observable<BaseResponse> setSign(String data_id) {
        return Api.getRxApi2().setSign(data_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 分享
     *
     * @return
     */
    public static Observable<BaseResponse> setShare(String data_id) {
        return Api.getRxApi2().setShare(data_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 用户二维码
     *
     * @return
     */
    public static Observable<UserQrCodeBean> getUserQrcode() {
        return Api.getRxApi2().getUserQrcode(platform)
                .compose(RxSchedulers.<UserQrCodeBean>handleResult());
    }

    /**
     * 邀请
     *
     * @return
     */
    public static Observable<InviteBean> getInvite() {
        return Api.getRxApi2().getInvite(platform)
                .compose(RxSchedulers.<InviteBean>handleResult());
    }

    /**
     * 排行榜
     *
     * @return
     */
    public static Observable<RankListBean> getRanking(int page) {
        return Api.getRxApi2().getRanking(page, platform)
                .compose(RxSchedulers.<RankListBean>handleResult());
    }

    /**
     * 获取兑换课程列表
     *
     * @return
     */
    public static Observable<GoodsCourseListBean> getGoodsCourseList(String courseId) {
        return Api.getRxApi2().getGoodsCourseList(courseId, platform)
                .compose(RxSchedulers.<GoodsCourseListBean>handleResult());
    }


    /**
     * 获取评论
     *
     * @return
     */
    public static Observable<CommentBean> getGoodsComm(int page) {
        return Api.getRxApi2().getGoodsComm(page, platform)
                .compose(RxSchedulers.<CommentBean>handleResult());
    }

    /**
     * page comes first and classify is an int. Both are forwarded unchanged.
     */
    public static Observable<MyOrderBean> getMyCourse(int page, String userId, int classify) {
        return Api.getRxApi2().getMyCourse(page, userId, classify, platform)
                .compose(RxSchedulers.<MyOrderBean>handleResult());
    }

    /**
     * Emits a bare list of MyOrderBean.DataBean, the nested type of the bean getOrders and
     * getMyCourse return.
     */
    public static Observable<List<MyOrderBean.DataBean>> getFreeCourse(String userId) {
        return Api.getRxApi2().getFreeCourse(userId, platform)
                .compose(RxSchedulers.<List<MyOrderBean.DataBean>>handleResult());
    }

    /**
     * 获取新闻头部
     *
     * @return
     */
    public static Observable<NewTitleBean> getNewTitle(String id) {
        return Api.getRxApi2().getNewTitle(id, platform)
                .compose(RxSchedulers.<NewTitleBean>handleResult());
    }


    /**
     * 新闻列表
     *
     * @return
     */
    public static Observable<NewsListBean> getNewsList(
            String userId,
            String majorId,
            int
                    page) {
        // The page size is fixed at 10, so callers choose only the page number. A different size
        // would have to change here, and it would apply to every caller of this list.
        return Api.getRxApi2().getNewsList(userId, majorId, page, 10, platform)
                .compose(RxSchedulers.<NewsListBean>handleResult());
    }

    public static Observable<NewsListBean> getNewsListAndProvinceId(
            String userId,
            String majorId,
            String province_id,
            int
                    page) {
        // Uses the same fixed page size of 10 as getNewsList, with province_id inserted before the
        // page. Keep the two sizes in step if one changes.
        return Api.getRxApi2().getNewsListAndProvinceId(userId, majorId, province_id, page, 10, platform)
                .compose(RxSchedulers.<NewsListBean>handleResult());
    }

    /**
     * 收藏
     *
     * @return
     */
    public static Observable<BaseResponse> setNewsColler(String newsId) {
        return Api.getRxApi2()
                .setNewsColler(newsId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 点击文章
     *
     * @return
     */
    public static Observable<BaseResponse> setNewssetClick(String newsId) {
        return Api.getRxApi2()
                .setNewssetClick(newsId, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取文章详情
     *
     * @return
     */
    public static Observable<NewsDetailsBean> getNewsDetails(String id) {
        return Api.getRxApi2().getNewsDetails(id, platform)
                .compose(RxSchedulers.<NewsDetailsBean>handleResult());
    }


    /**
     * 申请密卷
     *
     * @return
     */
    public static Observable<SubscribeListBean> getSubscribe(String userId) {
        return Api.getRxApi2().getSubscribe(userId, platform)
                .compose(RxSchedulers.<SubscribeListBean>handleResult());
    }

    /**
     * 领取密卷
     *
     * @return
     */
    public static Observable<BaseResponse> setSubscribe(String id, String exam_id, String class_id) {
        return Api.getRxApi2()
                .setSubscribe(id, exam_id, class_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取我的老师
     *
     * @return
     */
    public static Observable<MyTeacherBean> getMyTeacher(String user_id) {
        return Api.getRxApi2().getMyTeacher(user_id, platform)
                .compose(RxSchedulers.<MyTeacherBean>handleResult());
    }

    /**
     * 业务员注册
     *
     * @return
     */
    public static Observable<QrCodeBean> getSalesmanQrcode() {
        return Api.getRxApi2().getSalesmanQrcode(platform)
                .compose(RxSchedulers.<QrCodeBean>handleResult());
    }

    /**
     * 业务员邀请记录
     *
     * @return
     */
    public static Observable<InvitationBean> getSalesmanInvite(int page) {
        return Api.getRxApi2().getSalesmanInvite(page, platform)
                .compose(RxSchedulers.<InvitationBean>handleResult());
    }

    /**
     * 销售排行榜
     *
     * @return
     */
    public static Observable<RankListBean> getSaleRanking(int page) {
        return Api.getRxApi2().getSaleRanking(page, platform)
                .compose(RxSchedulers.<RankListBean>handleResult());
    }

    /**
     * 已邀请的用户或者无效用户
     *
     * @return
     */
    public static Observable<ActivityBean> getMyActivity(String type, int page) {
        // type comes before page.
        return Api.getRxApi2().getMyActivity(type, page, platform)
                .compose(RxSchedulers.<ActivityBean>handleResult());
    }

    /**
     * 邀新详情
     *
     * @return
     */
    public static Observable<InviteDetailsBean> getInviteDetails(String data_id) {
        return Api.getRxApi2().getInviteDetails(data_id, platform)
                .compose(RxSchedulers.<InviteDetailsBean>handleResult());
    }

    public static Observable<PrizeBean> getPrize() {
        return Api.getRxApi2().getPrize(platform)
                .compose(RxSchedulers.<PrizeBean>handleResult());
    }

    public static Observable<LuckyNumBean> getLuckyNum() {
        return Api.getRxApi2().getLuckyNum(platform)
                .compose(RxSchedulers.<LuckyNumBean>handleResult());
    }

    public static Observable<List<RecordsBean>> getMyPrize() {
        return Api.getRxApi2().getMyPrize(platform)
                .compose(RxSchedulers.<List<RecordsBean>>handleResult());
    }

    public static Observable<BaseResponse> getVipPrize(String phone, String type) {
        // Emits the BaseResponse; phone and type are forwarded as given.
        return Api.getRxApi2().getVipPrize(phone, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 积分兑换
     *
     * @return
     */
    public static Observable<JiFenDuiHuanBean> getActivityDetails(String userId, String goods_id, String type) {
        return Api.getRxApi2().getActivityDetails(userId, goods_id, type, platform)
                .compose(RxSchedulers.<JiFenDuiHuanBean>handleResult());
    }

    /**
     * 积分兑换
     *
     * @return
     */
    public static Observable<BaseResponse> setIntegral(String userId, String goods_id) {
        return Api.getRxApi2().setIntegral(userId, goods_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * Emits the YaoQingBean payload through handleResult, not a BaseResponse like most set
     * methods. inviteNum is a String.
     */
    public static Observable<YaoQingBean> setInvite(String userId, String inviteNum) {
        return Api.getRxApi2().setInvite(userId, inviteNum, platform)
                .compose(RxSchedulers.<YaoQingBean>handleResult());
    }

    /**
     * 获取思维导图信息
     *
     * @return
     */
    public static Observable<List<MindMapBean>> getMindmap(String id, String major_id) {
        return Api.getRxApi2().getMindmap(id, major_id, platform)
                .compose(RxSchedulers.<List<MindMapBean>>handleResult());
    }

    /**
     * 获取思维导图详情
     *
     * @return
     */
    public static Observable<MindMapDetailsBean> getMindmapDetails(String id) {
        return Api.getRxApi2().getMindmapDetails(id, platform)
                .compose(RxSchedulers.<MindMapDetailsBean>handleResult());
    }

    /**
     * 获购买信息
     *
     * @return
     */
    public static Observable<WeiXinBean> pay_exam(String id, String exam_id) {
        // The first argument is a fixed empty string, followed by id and exam_id.
        return Api.getRxApi2().pay_exam("", id, exam_id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    public static Observable<BaseResponse> setNickname(String name) {
        return Api.getRxApi2().setNickname(name, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * code comes before phone. setUserMobile uses the same order with name second.
     */
    public static Observable<BaseResponse> chkUserMobile(String code, String phone) {
        return Api.getRxApi2().chkUserMobile(code, phone,platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * code comes first here too, and the second String goes out as the name argument.
     */
    public static Observable<BaseResponse> setUserMobile(String code, String name) {
        return Api.getRxApi2().setUserMobile(code, name, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * Sends nothing but platform, and the caller reads the outcome from the BaseResponse.
     */
    public static Observable<BaseResponse> setUserFrozen() {
        return Api.getRxApi2().setUserFrozen(platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<ViewPaperErrorsBean> viewPaperErrors(String paperId) {
        return Api.getRxApi2().viewPaperErrors(paperId, platform)
                .compose(RxSchedulers.<ViewPaperErrorsBean>handleResult());
    }


    /**
     * 获取栏目目录
     *
     * @return
     */
    public static Observable<List<KnowBean>> getKnowledgeList(String majorId) {
        return Api.getRxApi2().getKnowledgeList(majorId, platform)
                .compose(RxSchedulers.<List<KnowBean>>handleResult());
    }

    /**
     * 获取文章详情
     *
     * @return
     */
    public static Observable<YaTiDetailsBean> getKnowledgeDetails(String id) {
        return Api.getRxApi2().getKnowledgeDetails(id, platform)
                .compose(RxSchedulers.<YaTiDetailsBean>handleResult());
    }

    /**
     * 获取考场列表
     *
     * @return
     */
    public static Observable<List<LookYaTiBean>> getExamList(String userId, String category_id, String student_count) {
        // student_count is a String, not an int.
        return Api.getRxApi2().getExamList(userId, category_id, student_count, platform)
                .compose(RxSchedulers.<List<LookYaTiBean>>handleResult());
    }

    /**
     * 获取兑换商品订单列表
     *
     * @return
     */
    public static Observable<GoodsOrdersBean> getGoodOrders(int page) {
        return Api.getRxApi2().getGoodOrders(page, platform)
                .compose(RxSchedulers.<GoodsOrdersBean>handleResult());
    }

    /**
     * Emits YaTiDetailsBean like getKnowledgeCate and getKnowledgeDetails, but calls its own Api
     * method.
     */
    public static Observable<YaTiDetailsBean> getKnowDetails(String id) {
        return Api.getRxApi2().getKnowDetails(id, platform)
                .compose(RxSchedulers.<YaTiDetailsBean>handleResult());
    }

    /**
     * 获取211数据
     *
     * @param userId
     * @param major_id
     * @param category_id
     * @return
     */
    public static Observable<List<MindMapBean>> getMyDownload(String userId, String major_id, String category_id) {
        // Emits MindMapBean items, the same type as getMindmap and getOrderDownload. Changes to
        // that bean affect all three.
        return Api.getRxApi2().getMyDownload(userId, major_id, category_id, platform)
                .compose(RxSchedulers.<List<MindMapBean>>handleResult());
    }

    /**
     * 获取整卷列表
     *
     * @param userId
     * @param paper_id
     * @return
     */
    public static Observable<ChapterQuestionBean> getChapterQuestionLists(String userId, int paper_id) {
        // paper_id is an int here, while getChapterQuestionDetails and the other paper calls take
        // it as a String.
        return Api.getRxApi2().getChapterQuestionLists(userId, paper_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    public static Observable<ChapterQuestionBean> getChapterQuestionDetails(String paper_id) {
        return Api.getRxApi2().getChapterQuestionDetails(paper_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    public static Observable<BaseResponse> delMyErrorQuestion(String data_id) {
        return Api.getRxApi2().delMyErrorQuestion(data_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> delAllMyErrorQuestion(String user_id, String study_plan_id) {
        return Api.getRxApi2().delAllMyErrorQuestion(user_id, study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取试卷
     *
     * @param subjectId
     * @return
     */
    public static Observable<List<RandomBean>> getRandom(String subjectId) {
        return Api.getRxApi2().getRandom(subjectId, platform)
                .compose(RxSchedulers.<List<RandomBean>>handleResult());
    }

    public static Observable<EveryDayQuestionBean> getRandomList(String subjectId, String id, String pid) {
        return Api.getRxApi2().getRandomList(subjectId, id, pid, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    public static Observable<BaseResponse> setRandomSubmit(String data_list) {
        return Api.getRxApi2().setRandomSubmit(data_list, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> setRandomClear(String question_ids) {
        // Overloaded by setRandomClear(user_id, random_id, type) further down. A call with one
        // String always lands here.
        return Api.getRxApi2().setRandomClear(question_ids, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> clearAllPapers(String user_id, String id) {
        return Api.getRxApi2().clearAllPapers(user_id, id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    public static Observable<BaseResponse> clearAllCell(String id) {
        return Api.getRxApi2().clearAllCell(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> getMobileOptions(String mobile) {
        // Emits the BaseResponse; mobile is forwarded as given.
        return Api.getRxApi2().getMobileOptions(mobile, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * Emits NewHomeBean0, not the NewHomeBean of getIndexData.
     */
    public static Observable<NewHomeBean0> getNewIndex(String userId, String province_id) {
        return Api.getRxApi2().getNewIndex(userId, province_id, platform)
                .compose(RxSchedulers.<NewHomeBean0>handleResult());
    }

    public static Observable<List<PutGoodsBean>> getPutGoods(String userId) {
        return Api.getRxApi2().getPutGoods(userId, platform)
                .compose(RxSchedulers.<List<PutGoodsBean>>handleResult());
    }

    /**
     * 获取省份科目数据
     *
     * @param userId
     * @param province_id
     * @param subject_id
     * @return
     */
    public static Observable<TopCountBean> getSubjectData(String userId, String province_id, String subject_id) {
        return Api.getRxApi2().getSubjectData(userId, province_id, subject_id, platform)
                .compose(RxSchedulers.<TopCountBean>handleResult());
    }

    public static Observable<DayiBean> getSquare(String type, String province_id, String subject_id, String userId, int page) {
        return Api.getRxApi2().getSquare(type, province_id, subject_id, userId, page, platform)
                .compose(RxSchedulers.<DayiBean>handleResult());
    }

    /**
     * 发布动态
     *
     * @return
     */
    public static Observable<BaseResponse> setSquare(
            String userId,
            String thematic_id,
            String province_id,
            String first_id,
            String second_id,
            String content,
            String images
    ) {
        // images is one String, so several images are combined by the caller. The ids come in the
        // order thematic_id, province_id, first_id, second_id.
        return Api.getRxApi2().setSquare(userId, thematic_id, province_id, first_id, second_id, content, images, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取动态
     *
     * @param majorId
     * @return
     */
    public static Observable<List<SubjectBean>> getSquareCate(String majorId) {
        return Api.getRxApi2().getSquareCate(majorId, platform)
                .compose(RxSchedulers.<List<SubjectBean>>handleResult());
    }

    /**
     * 上传头像
     *
     * @param file
     * @return
     */
    public static Observable<BaseResponse> setOssUpload(File file) {
        // The body is built from the File itself, not from bytes read now. OkHttp reads the file
        // when the request body is written, so the file has to stay in place and unchanged until
        // the upload is sent. A null file fails right here on the calling thread, before any
        // Observable exists.
        RequestBody build = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the file under the form field name "image", with the local file name
        // as the part's filename. Changing either value changes what the server sees.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), build);
        // This is the only call in the class that does not pass platform; the multipart part is
        // its sole argument.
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
        return Api.getRxApi2().getSquareDetails(id, platform)
                .compose(RxSchedulers.<DayiReplyBean>handleResult());
    }

    /**
     * 文章评论
     *
     * @param userId
     * @param article_id
     * @param text
     * @return
     */
    public static Observable<BaseResponse> setSquareComm(String userId, String article_id, String text) {
        return Api.getRxApi2().setSquareComm(userId, article_id, text, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取今日的练习题 已测题 真题 最新上传的 总题量
     *
     * @param userId
     * @param subject_id
     * @return
     */
    public static Observable<SquareDataBean> getSquareData(String userId, String subject_id) {
        return Api.getRxApi2().getSquareData(userId, subject_id, platform)
                .compose(RxSchedulers.<SquareDataBean>handleResult());
    }

    /**
     * 题目加入错题
     *
     * @param userId
     * @param question_id
     * @return
     */
    public static Observable<BaseResponse> setAddErrors(String userId, String question_id) {
        return Api.getRxApi2().setAddErrors(userId, question_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 我的错题 做题页面
     *
     * @param userId
     * @param study_plan_id
     * @return
     */
    public static Observable<List<ErrorQuestionBean>> getMyQuestionPageQuestion(String userId, String study_plan_id) {
        return Api.getRxApi2().getMyQuestionPageQuestion(userId, study_plan_id, platform)
                .compose(RxSchedulers.<List<ErrorQuestionBean>>handleResult());
    }

    /**
     * 作为删除
     *
     * @param userId
     * @param question_id
     * @param study_plan_id
     * @return
     */
    public static Observable<BaseResponse> setErrorsQuestions(String userId, String question_id, String study_plan_id) {
        // Same parameters as setErrorsQuestion above but a different Api method. Check the
        // trailing s when calling.
        return Api.getRxApi2().setErrorsQuestions(userId, question_id, study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 我的错题
     *
     * @param userId
     * @param subject_id
     * @return
     */
    public static Observable<MyErrorBean> getMyErrors(String userId, String subject_id, String last_id) {
        // Takes last_id rather than a page number; it is forwarded unchanged.
        return Api.getRxApi2().getMyErrors(userId, subject_id, last_id, platform)
                .compose(RxSchedulers.<MyErrorBean>handleResult());
    }

    /**
     * 获取试卷
     *
     * @param paper_id
     * @return
     */
    public static Observable<RandomDetailsBean> getRandomDetail(String paper_id) {
        return Api.getRxApi2().getRandomDetail(paper_id, platform)
                .compose(RxSchedulers.<RandomDetailsBean>handleResult());
    }

    /**
     * Paged by an int page, unlike getMyErrors, which takes last_id.
     */
    public static Observable<RandomUserBean> getRandomUsers(String paper_id, int page) {
        return Api.getRxApi2().getRandomUsers(paper_id, page, platform)
                .compose(RxSchedulers.<RandomUserBean>handleResult());
    }

    /**
     * 获取课程包积分列表
     *
     * @param userId
     * @param majorId
     * @return
     */
    public static Observable<PointsBean> getPoints(String userId, String majorId, int page, String package_id) {
        return Api.getRxApi2().getPoints(userId, majorId, page, package_id, platform)
                .compose(RxSchedulers.<PointsBean>handleResult());
    }

    /**
     * 获取课程包积分详情
     *
     * @param userId
     * @param data_id
     * @return
     */
    public static Observable<PointsDetails> getPointsDetail(String userId, String data_id) {
        return Api.getRxApi2().getPointsDetail(userId, data_id, platform)
                .compose(RxSchedulers.<PointsDetails>handleResult());
    }

    public static Observable<BaseResponse> setPointStatus(String userId, String data_id) {
        return Api.getRxApi2().setPointStatus(userId, data_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取课程包积分列表
     *
     * @param userId
     * @return
     */
    public static Observable<List<PointListBean>> getPointsList(String userId) {
        return Api.getRxApi2().getPointsList(userId, platform)
                .compose(RxSchedulers.<List<PointListBean>>handleResult());
    }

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
        return Api.getRxApi2().getPointsReport(id, platform)
                .compose(RxSchedulers.<PointsReportBean>handleResult());
    }


    /**
     * 积分商品列表
     *
     * @param id
     * @param major_id
     * @return
     */
    public static Observable<PointsGoodsBean> getPointsGoods(String id, String major_id) {
        return Api.getRxApi2().getPointsGoods(id, major_id, platform)
                .compose(RxSchedulers.<PointsGoodsBean>handleResult());
    }

    /**
     * 获取订单详情的资料
     *
     * @param id
     * @return
     */
    public static Observable<List<MindMapBean>> getOrderDownload(String id) {
        return Api.getRxApi2().getOrderDownload(id, platform)
                .compose(RxSchedulers.<List<MindMapBean>>handleResult());
    }

    /**
     * 点击生成评估结果
     *
     * @param study_plan_id
     * @return
     */
    public static Observable<BaseResponse> setEstimateResult(String study_plan_id) {
        return Api.getRxApi2().setEstimateResult(study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<GuFenResultBean> getUsersResult(String user_id) {
        return Api.getRxApi2().getUsersResult(user_id, platform)
                .compose(RxSchedulers.<GuFenResultBean>handleResult());
    }

    /**
     * 获取评估分享数据
     *
     * @param id
     * @return
     */
    public static Observable<ShareGuFenBean> getEstimateShare(String id) {
        return Api.getRxApi2().getEstimateShare(id, platform)
                .compose(RxSchedulers.<ShareGuFenBean>handleResult());
    }

    /**
     * Three-argument overload of setRandomClear. A missing or extra argument silently switches to
     * the other request.
     */
    public static Observable<BaseResponse> setRandomClear(String user_id, String random_id, String type) {
        return Api.getRxApi2().setRandomClear(user_id, random_id, type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 图片识别
     *
     * @param user_id
     * @param image
     * @return
     */
    public static Observable<BaseResponse> aipCover(String user_id, String image) {
        // Uses getRxApi3, which only aipPaperCover shares. image is a String, not a File, so the
        // caller converts the picture to text before calling.
        return Api.getRxApi3().aipCover(user_id, image, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 图片识别
     *
     * @param user_id
     * @param image
     * @return
     */
    public static Observable<BaseResponse> aipPaperCover(String user_id, String image) {
        // Same Api instance and argument shape as aipCover; only the Api method differs.
        return Api.getRxApi3().aipPaperCover(user_id, image, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取栏目大类数据
     *
     * @return
     */
    public static Observable<List<ColumnCateBean>> getColumnCate() {
        return Api.getRxApi2().getColumnCate(platform)
                .compose(RxSchedulers.<List<ColumnCateBean>>handleResult());
    }

    /**
     * 获取问大家集合
     *
     * @return
     */
    public static Observable<TotalAnswerBean> getQuestionComm(String question_id, int page) {
        // page is an int after question_id, and the result emits TotalAnswerBean.
        return Api.getRxApi2().getQuestionComm(question_id, page, platform)
                .compose(RxSchedulers.<TotalAnswerBean>handleResult());
    }

    /**
     * 获取APP关注的栏目
     *
     * @return
     */
    public static Observable<List<AppColumnBean>> getAppColumn() {
        // The fixed empty first argument is shared with getAppColumnList. The two carry the same
        // doc text but call different Api methods and emit different bean types.
        return Api.getRxApi2().getAppColumn("", platform)
                .compose(RxSchedulers.<List<AppColumnBean>>handleResult());
    }


    /**
     * 获取APP关注的栏目
     *
     * @return
     */
    public static Observable<List<ColumnListBean>> getAppColumnList() {
        // Emits ColumnListBean items, the same type as getColumnList and getMyColumn, while
        // getAppColumn above emits AppColumnBean.
        return Api.getRxApi2().getAppColumnList("", platform)
                .compose(RxSchedulers.<List<ColumnListBean>>handleResult());
    }

    /**
     * 获取APP我关注的栏目
     *
     * @return
     */
    public static Observable<List<ColumnListBean>> getMyColumn() {
        return Api.getRxApi2().getMyColumn(platform)
                .compose(RxSchedulers.<List<ColumnListBean>>handleResult());
    }

    /**
     * 获取小鹅通用户信息
     *
     * @return
     */
    public static Observable<XiaoeTongBean> getAccountLogin(String column_id) {
        return Api.getRxApi2().getAccountLogin(column_id, platform)
                .compose(RxSchedulers.<XiaoeTongBean>handleResult());
    }

    /**
     * 获取课程包里面的进度列表
     *
     * @return
     */
    public static Observable<CourseProgressBean> getPackageDetail(String user_id, String package_id) {
        return Api.getRxApi2().getPackageDetail(user_id, package_id, platform)
                .compose(RxSchedulers.<CourseProgressBean>handleResult());
    }

    /**
     * 获取课程包里面的进度列表
     *
     * @return
     */
    public static Observable<CourseProgressBean> getPackageDetail1(String user_id, String package_id, String study_plan_id, String is_reverse) {
        return Api.getRxApi2().getPackageDetail1(user_id, package_id, study_plan_id, is_reverse, platform)
                .compose(RxSchedulers.<CourseProgressBean>handleResult());
    }

    /**
     * 获取课程包里面的专项列表
     *
     * @return
     */
    public static Observable<SpecialBean> getSpecialList(String user_id, String course_id, String study_plan_id) {
        return Api.getRxApi2().getSpecialList(user_id, course_id, study_plan_id, platform)
                .compose(RxSchedulers.<SpecialBean>handleResult());
    }

    /**
     * 获取课程包里面的专项列表
     *
     * @return
     */
    public static Observable<List<ZhuanXiangBean>> getSpecialData(String user_id, String course_id) {
        return Api.getRxApi2().getSpecialData(user_id, course_id, platform)
                .compose(RxSchedulers.<List<ZhuanXiangBean>>handleResult());
    }

    /**
     * 获取课程包里专项的题目
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getSpecialQuestion(String course_id, int page) {
        // Paged by an int page over the questions of one course_id.
        return Api.getRxApi2().getSpecialQuestion(course_id, page, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * 获取课程包里专项的题目
     *
     * @return
     */
    public static Observable<ChapterQuestionBean> getSpecialDetail(String questionId) {
        return Api.getRxApi2().getSpecialDetail(questionId, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }

    /**
     * Emits NewHomeBean, while getNewIndex emits NewHomeBean0. Keep the two bean types apart.
     */
    public static Observable<NewHomeBean> getIndexData(String user_id, String major_id, String package_id) {
        return Api.getRxApi2().getIndexData(user_id, major_id, package_id, platform)
                .compose(RxSchedulers.<NewHomeBean>handleResult());
    }

    /**
     * 升级VIP
     *
     * @return
     */
    public static Observable<WeiXinBean> getUpgrade(String user_vip_package_id) {
        return Api.getRxApi2().getUpgrade(user_vip_package_id, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }

    public static Observable<FuLiBean> getUsersVipStatus(String user_id) {
        return Api.getRxApi2().getUsersVipStatus(user_id, platform)
                .compose(RxSchedulers.<FuLiBean>handleResult());
    }

    /**
     * 获取商品详情
     *
     * @param product_id
     * @return
     */
    public static Observable<List<PutGoodsBean>> getPutPackage(String product_id) {
        return Api.getRxApi2().getPutPackage(product_id, platform)
                .compose(RxSchedulers.<List<PutGoodsBean>>handleResult());
    }

    /**
     * question_ids and answerList are single Strings prepared by the caller.
     */
    public static Observable<BaseResponse> setAgain(String user_id, String course_id, String study_plan_id, String question_ids, String answerList) {
        return Api.getRxApi2().setAgain(user_id, course_id, study_plan_id, question_ids, answerList, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取帮助中心列表
     *
     * @return
     */
    public static Observable<AccountBean> getHelpsDetails() {
        // The fixed "16" is also sent by getHelpsDetails1. If it changes, change both.
        return Api.getRxApi2().getHelpsDetails("16", platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    public static Observable<AccountBean> getHelpsDetails1(String id) {
        // Sends the same fixed "16" as getHelpsDetails, followed by the caller's id.
        return Api.getRxApi2().getHelpsDetails1("16",id, platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    /**
     * 获取小程序积分兑换状态
     *
     * @param type
     * @return
     */
    public static Observable<AccountBean> getStatus(String type) {
        return Api.getRxApi2().getStatus(type, platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }

    public static Observable<AccountBean> getConfig() {
        return Api.getRxApi2().getConfig(platform)
                .compose(RxSchedulers.<AccountBean>handleResult());
    }


    /**
     * id_list, question_ids and right_question_ids are each single Strings. How the lists are
     * joined is the caller's choice.
     */
    public static Observable<BaseResponse> saveExerciseRecord(String user_id, String id_list, String question_ids, String right_question_ids) {
        return Api.getRxApi2().saveExerciseRecord(user_id, id_list, question_ids, right_question_ids, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<List<IntensiveBean>> getIntensive(String user_id, String paper_id, String course_id) {
        return Api.getRxApi2().getIntensive(user_id, paper_id, course_id, platform)
                .compose(RxSchedulers.<List<IntensiveBean>>handleResult());
    }

    public static Observable<List<IntensiveBean>> getIntensiveList(String user_id) {
        return Api.getRxApi2().getIntensiveList(user_id, platform)
                .compose(RxSchedulers.<List<IntensiveBean>>handleResult());
    }

    public static Observable<IntensiveBean> getIntensiveDetail(String user_id, String id, String majorId) {
        return Api.getRxApi2().getIntensiveDetail(user_id, id, majorId, platform)
                .compose(RxSchedulers.<IntensiveBean>handleResult());
    }

    /**
     * 获取专项强化演练的题目
     *
     * @param user_id
     * @param course_id
     * @param study_plan_id
     * @return
     */
    public static Observable<EveryDayQuestionBean> getIntensiveQuestion(String user_id, String course_id, String study_plan_id) {
        return Api.getRxApi2().getIntensiveQuestion(user_id, course_id, study_plan_id, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    /**
     * 删除专项强化演练的题目
     *
     * @param study_plan_id
     * @return
     */
    public static Observable<BaseResponse> getIntensiveDestroy(String study_plan_id) {
        // Despite the get prefix, this is composed with io_main and emits the BaseResponse.
        return Api.getRxApi2().getIntensiveDestroy(study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<BaseResponse> getIntensiveSubmit(String data_id, String answerList) {
        // Also a get-named call that emits the BaseResponse. answerList is a single String that
        // the caller has already serialized.
        return Api.getRxApi2().getIntensiveSubmit(data_id, answerList, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    public static Observable<List<IntensiveBean>> getIntensiveErrors(String user_id) {
        return Api.getRxApi2().getIntensiveErrors(user_id, platform)
                .compose(RxSchedulers.<List<IntensiveBean>>handleResult());
    }

    public static Observable<EveryDayQuestionBean> getUsersErrors(String user_id, String course_id, String study_plan_id) {
        return Api.getRxApi2().getUsersErrors(user_id, course_id, study_plan_id, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }

    public static Observable<List<ProvinceBean>> getProvince(String id) {
        return Api.getRxApi2().getProvince(id, platform)
                .compose(RxSchedulers.<List<ProvinceBean>>handleResult());
    }

    public static Observable<List<ProvinceBean>> getProvinces() {
        return Api.getRxApi2().getProvinces(platform)
                .compose(RxSchedulers.<List<ProvinceBean>>handleResult());
    }

    /**
     * 获取纲要 课程示例列表
     *
     * @return
     */
    public static Observable<GoodsListBean> getOutline(String type, int theme_id) {
        // theme_id is an int, unlike the String ids used almost everywhere else.
        return Api.getRxApi2().getOutline(type, theme_id, platform)
                .compose(RxSchedulers.<GoodsListBean>handleResult());
    }

    /**
     * 获取每日任务排行
     * @return
     */
    public static Observable<RankListBean> getEveryRang() {
        // Sends no filter at all; platform is the only argument.
        return Api.getRxApi2().getEveryRang( platform)
                .compose(RxSchedulers.<RankListBean>handleResult());
    }

    public static Observable<List<ChooseTestTypeBean.TypeBean>> getAllSubject(String id) {
        return Api.getRxApi2().getAllSubject(id,platform)
                .compose(RxSchedulers.<List<ChooseTestTypeBean.TypeBean>>handleResult());
    }
    /**
     * 获取纠错
     * @return
     */
    public static Observable<ReportBean> reportQuestion(String type, String user_id, String question_id, String text) {
        // Emits the ReportBean payload through handleResult, unlike the BaseResponse calls that
        // send user input.
        return Api.getRxApi2().reportQuestion(type, user_id, question_id,text, platform)
                .compose(RxSchedulers.<ReportBean>handleResult());
    }
    public static Observable<ReportChatBean> getLine(String subjectId, String userId) {
        return Api.getRxApi2().getLine(subjectId, userId, platform)
                .compose(RxSchedulers.<ReportChatBean>handleResult());
    }
    /**
     * 题帕集合
     * @return
     */
    public static Observable<List<CommonTypeBean>> getExamPapers(String subjectId, String type) {
        return Api.getRxApi2().getExamPapers(subjectId, type, platform)
                .compose(RxSchedulers.<List<CommonTypeBean>>handleResult());
    }
    /**
     * 获取pc数据
     * @return
     */
    public static Observable<ChapterQuestionBean> getPaperMeco(String paperId, String userId) {
        return Api.getRxApi2().getPaperMeco(paperId, userId, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }
    public static Observable<BaseResponse> setPcPaper(String id) {
        return Api.getRxApi2().setPcPaper(id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * isRight and answerTime are Strings, not a boolean and a number.
     */
    public static Observable<BaseResponse> setPcQuestion(String id, String questionId, String answer, String isRight, String answerTime) {
        return Api.getRxApi2().setPcQuestion(id, questionId, answer, isRight, answerTime, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * paperId comes before userId here, followed by the serialized answerList.
     */
    public static Observable<BaseResponse> setSubmitPaper(String paperId, String userId, String answerList) {
        return Api.getRxApi2().setSubmitPaper(paperId, userId, answerList, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * 获取pc数据
     * @return
     */
    public static Observable<ChapterQuestionBean> getPaperResult(String id) {
        return Api.getRxApi2().getPaperResult(id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }
    /**
     * 获取历史记录
     * @return
     */
    public static Observable<List<CommonTypeBean>> getHistory(String userId) {
        return Api.getRxApi2().getHistory(userId,platform)
                .compose(RxSchedulers.<List<CommonTypeBean>>handleResult());
    }
    public static Observable<List<BudengleBean>> getYtkGoods(String file) {
        return Api.getRxApi2().getYtkGoods(file,platform)
                .compose(RxSchedulers.<List<BudengleBean>>handleResult());
    }
    public static Observable<BudengleDetailsBean> getYtkGoodsDetails(String goods_id,String file) {
        return Api.getRxApi2().getYtkGoodsDetails(goods_id,file,platform)
                .compose(RxSchedulers.<BudengleDetailsBean>handleResult());
    }
    public static Observable<BaseResponse> setGoodsAddress(String data_id, String goods_id, String trueName, String mobile, String province_id, String city_id, String area_id, String zip_code, String detailed, String file) {
        // Takes province_id before city_id and area_id, unlike adredit. file is a String forwarded
        // as given, the same way getYtkGoods and getYtkGoodsDetails take it.
        return Api.getRxApi2().setGoodsAddress(data_id, goods_id, trueName, mobile, province_id, city_id, area_id, zip_code, detailed, file,platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * 获取公益
     * @return
     */
    public static Observable<WelfareBean> getWelfare(String userId, String type, String page) {
        // page is a String here, while the other paged calls take an int, so callers convert it
        // first.
        return Api.getRxApi2().getWelfare(userId, type, page,platform)
                .compose(RxSchedulers.<WelfareBean>handleResult());
    }

    public static Observable<WelfareBean> getYtkGoodsLogs(int page) {
        return Api.getRxApi2().getYtkGoodsLogs(page,platform)
                .compose(RxSchedulers.<WelfareBean>handleResult());
    }
    public static Observable<WelfareBean> getYtkGoodsRecord(int page) {
        return Api.getRxApi2().getYtkGoodsRecord(page,platform)
                .compose(RxSchedulers.<WelfareBean>handleResult());
    }
    public static Observable<OrderDetailsBean> getOrderDetail(String data_id) {
        return Api.getRxApi2().getOrderDetail(data_id, platform)
                .compose(RxSchedulers.<OrderDetailsBean>handleResult());
    }
    /**
     * address and type are forwarded as given; the result is a list of OrderAddressBean.
     */
    public static Observable<List<OrderAddressBean>> getExpress(String address, String type) {
        return Api.getRxApi2().getExpress(address,type, platform)
                .compose(RxSchedulers.<List<OrderAddressBean>>handleResult());
    }
    public static Observable<List<AdversBean>> getTreeAdvers(String subjectId) {
        // Emits a list of AdversBean, while getAdvers and getAdvers11 emit a single AdversBean.
        return Api.getRxApi2().getTreeAdvers(subjectId, platform)
                .compose(RxSchedulers.<List<AdversBean>>handleResult());
    }
    /**
     * min is a String and is forwarded unchanged.
     */
    public static Observable<AutoIndexBean> getAutoIndex(String subjectId, String min) {
        return Api.getRxApi2().getAutoIndex(subjectId,min, platform)
                .compose(RxSchedulers.<AutoIndexBean>handleResult());
    }
    /**
     * Emits the AutoPaperBean payload. All nine settings go as Strings in this order: subjectId,
     * userId, majorId, paperName, questionTypes, questionCounts, difficulty, duration, score.
     * Counts, duration and score are formatted as text by the caller.
     */
    public static Observable<AutoPaperBean> setPaper(String subjectId,String 	userId,String 	majorId,String 	paperName,String 	questionTypes, String questionCounts,String 	difficulty,String 	duration, String 	score) {
        return Api.getRxApi2().setPaper(subjectId,userId,majorId,paperName,questionTypes,questionCounts,difficulty,duration,score, platform)
                .compose(RxSchedulers.<AutoPaperBean>handleResult());
    }
    /**
     * 获取假自动
     * @return
     */
    public static Observable<EveryDayQuestionBean> autoDetail(String study_plan_id) {
        return Api.getRxApi2().autoDetail(study_plan_id, platform)
                .compose(RxSchedulers.<EveryDayQuestionBean>handleResult());
    }
    /**
     * 假自动销毁
     * @return
     */
    public static Observable<BaseResponse> autoDestroy(String study_plan_id) {
        return Api.getRxApi2().autoDestroy(study_plan_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * 假自动保存
     * @return
     */
    public static Observable<BaseResponse> beforeSave(String user_id, String question_ids, String type) {
        // question_ids is a single String joined by the caller.
        return Api.getRxApi2().beforeSave(user_id,question_ids,type, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    /**
     * 公益详情
     * @return
     */
    public static Observable<CommonTypeBean> getColumnInfo(String data_id) {
        return Api.getRxApi2().getColumnInfo(data_id, platform)
                .compose(RxSchedulers.<CommonTypeBean>handleResult());
    }
    /**
     * 获取商品购买信息
     * @return
     */
    public static Observable<PaymentBean> getTenAndOne(String subjectid, String type, String user_id) {
        return Api.getRxApi2().getTenAndOne(subjectid,type,user_id, platform)
                .compose(RxSchedulers.<PaymentBean>handleResult());
    }

    /**
     * 获取商品购买信息
     * @return
     */
    public static Observable<WeiXinBean> getAppTenAndOne(String user_id, String majorId, String order_mode, String pay_type) {
        // The first argument is fixed to an empty string, and the four caller values follow in the
        // order user_id, majorId, order_mode, pay_type.
        return Api.getRxApi2().getAppTenAndOne("",user_id,majorId,order_mode,pay_type, platform)
                .compose(RxSchedulers.<WeiXinBean>handleResult());
    }


    /**
     * 获取忽略轮次
     * @return
     */
    public static Observable<HuLiResultBean> getPaperList(String houseId) {
        return Api.getRxApi2().getPaperList(houseId, platform)
                .compose(RxSchedulers.<HuLiResultBean>handleResult());
    }
    public static Observable<CommonTypeBean> ocrQuestion(String subject) {
        return Api.getRxApi2().ocrQuestion(subject, platform)
                .compose(RxSchedulers.<CommonTypeBean>handleResult());
    }
    /**
     * 获取记录
     * @return
     */
    public static Observable<List<AiHistoryBean>> getAiHistory(String appId, String types) {
        return Api.getRxApi2().getAiHistory(appId,types, platform)
                .compose(RxSchedulers.<List<AiHistoryBean>>handleResult());
    }

    public static Observable<AiHistoryBean> aiDoubaoText(String appid, String content, String types, String message, String history) {
        // The only call routed through getRxApi4. content, message and history are plain Strings,
        // so any earlier conversation has to be serialized by the caller first.
        return Api.getRxApi4().aiDoubaoText(appid, content,types,message,history, platform)
                .compose(RxSchedulers.<AiHistoryBean>handleResult());
    }
    public static Observable<List<TreeBean>> getTreeList(String majorId, String courseId) {
        return Api.getRxApi2().getTreeList(majorId,courseId, platform)
                .compose(RxSchedulers.<List<TreeBean>>handleResult());
    }
    public static Observable<TreeDetailsBean> getTreeDetail(String study_plan_id) {
        return Api.getRxApi2().getTreeDetail(study_plan_id, platform)
                .compose(RxSchedulers.<TreeDetailsBean>handleResult());
    }
    public static Observable<ChapterQuestionBean> getTreeQuestion(String id, String type,String userId, String study_plan_id) {
        return Api.getRxApi2().getTreeQuestion(id,type,userId,study_plan_id, platform)
                .compose(RxSchedulers.<ChapterQuestionBean>handleResult());
    }
    /**
     * collect_id and collect_parent_id are both Strings and are easy to swap.
     */
    public static Observable<BaseResponse> setTreeCollect(String userId, String collect_id, String collect_parent_id) {
        return Api.getRxApi2().setTreeCollect(userId,collect_id,collect_parent_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    public static Observable<TreeContentBean> getTreeContent(String study_content_id) {
        return Api.getRxApi2().getTreeContent(study_content_id, platform)
                .compose(RxSchedulers.<TreeContentBean>handleResult());
    }
    public static Observable<TreeDetailsBean> getTreeContentDetail(String study_content_id) {
        return Api.getRxApi2().getTreeContentDetail(study_content_id, platform)
                .compose(RxSchedulers.<TreeDetailsBean>handleResult());
    }
    public static Observable<BaseResponse> setTreeDone(String study_content_id) {
        return Api.getRxApi2().setTreeDone(study_content_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
    public static Observable<DocumentsBean> getDocuments(String major_id) {
        return Api.getRxApi2().getDocuments(major_id, platform)
                .compose(RxSchedulers.<DocumentsBean>handleResult());
    }
    public static Observable<BaseResponse> getVideoPlayToken(String video_id) {
        // The token is not unwrapped here; callers take it from the BaseResponse.
        return Api.getRxApi2().getVideoPlayToken(video_id, platform)
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
}
