/*
 * Shows a set of questions one per page in a horizontal snapping list, where the user can answer
 * them, play their audio and open explanations, and submits the answers on leaving. initPresenter
 * reads the set id, type and flags from the intent extras. initData asks the presenter for
 * intensive questions (type 0) or the error list (other types), and the answer comes back in
 * getIntensiveQuestion or getUsersErrors. Progress is kept as JSON in SPUtil under the set id. It
 * is restored in those callbacks, written on pause and by the crash handler, and cleared after a
 * redo or a successful submit. Back and the close button submit the answered questions, and the
 * screen closes when getIntensiveSubmit arrives.
 */
package com.renvenia.yitiku.module.home;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.JiaoJuanBean1;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.AiAnswerResolutionActivity;
import com.renvenia.yitiku.module.home.adapter.CommonAnswerAdapter4;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract4;
import com.renvenia.yitiku.module.home.presenter.CommonAnswerPresenter4;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.SpeechUtils;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class CommonAnswerActivity4 extends BaseActivity<CommonAnswerPresenter4> implements CommonAnswerContract4.View {


    private String id;
    private int type;
    private String title;
    private String column_id;
    private String subject_id;
    private CommonAnswerAdapter4 adapter;
    /**
     * Makes the horizontal list stop on whole pages, and is used by the scroll listener to find
     * the page that is showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

    /**
     * Questions on screen. The presenter callbacks replace it with the list from the loaded or
     * restored bean and hand it to the adapter with setNewData; this list is also what gets stored
     * and submitted.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();

    /**
     * Stores progress when any thread dies with an uncaught exception. It is installed as the
     * process-wide default in initView, and the previous default is restored in onDestroy. The
     * exception is then passed on to the previous default handler.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                putValueQuestions();
            } finally {
                // With no earlier default handler, the exception goes no further once progress is
                // saved.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        }
    }

    /**
     * Default handler found in initView. It is put back in onDestroy and is called after progress
     * is saved on a crash.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout4;
    }

    /**
     * True when the screen is opened to review. It hides the progress bar, is passed to the
     * adapter, and sets each question's user_answer_right to "0" when data arrives.
     */
    private boolean isJiexi = false;

    @Override
    public void initPresenter() {
        // Reads from the extras Bundle, so the launching intent must carry extras; missing keys
        // give null, 0 or false.
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getInt("type");
        title = getIntent().getExtras().getString("title");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.tv_lk_title)
    TextView tv_lk_title;

    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;

    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;

    /**
     * Text and background colours chosen by setColor for the current mode and applied to the
     * header, buttons and list.
     */
    private int color = 0;
    private int backColor = 0;


    /**
     * Answer sheet dialog, kept so its selection callback can dismiss it.
     */
    private Dialog dialog;
    /**
     * Play icons of the page whose question audio or material audio was tapped last; each audio
     * method resets the other icon.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;

    @Override
    protected void initData() {
        // type 0 loads the intensive questions and any other type loads the user's error list;
        // each reply arrives in the matching callback below.
        if (type == 0) {
            mPresenter.getIntensiveQuestion(column_id, subject_id, id);
        } else {
            mPresenter.getUsersErrors(column_id, subject_id, id);
        }
        // setColor also redraws the pages and shows the guide overlays not yet dismissed.
        setColor();
    }

    @Override
    public void initView() {
        Log.e("宁静致远", "initView: ================="+SPUtil.getString(this, "知行合一",""));
        // Set before the views are built, so a later crash saves progress once questions have
        // loaded.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        }
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);

        rtv_title.setText("冲关集训");
        tv_lk_title.setText(title);
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);

        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // The adapter starts on the empty field list and shows the empty view until setNewData
        // supplies questions.
        adapter = new CommonAnswerAdapter4(lists, 5,isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setOnClickChildListener(new CommonAnswerAdapter4.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {
                // Called by the adapter after an answer is given: the current page is redrawn with
                // payload 0, and the answered count and progress bar go up by one.
                adapter.notifyItemChanged(currentPageIndex, 0);
                adapter.notifyItemChanged(currentPageIndex, 0);
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText(doCount + "");
            }
        });

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            Bundle bundle = new Bundle();
            switch (view1.getId()) {
                case R.id.cl_dt:
                    // Only questions with an audio URL react; the tapped page's icon is fetched so
                    // duMaterial can swap its image.
                    if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                        iv_bofang = (ImageView) adapter1.getViewByPosition(position, R.id.iv_bofang);
                        duMaterial(lists.get(position).question.audio);
                    }
                    break;
                case R.id.cl_dt_no:
                    if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                        iv_bofang_no = (ImageView) adapter1.getViewByPosition(position, R.id.iv_bofang_no);
                        duMaterialAudio(lists.get(position).question.material_audio);
                    }
                    break;
                case R.id.li_ai_answer:
                    // Builds HTML-style text for the AI explanation screen: the title, one line
                    // per option as key.value, then the answer and the explanation, each replaced
                    // by fixed text when empty. For options A and B this gives title<br>A.x<br>B.y
                    // followed by the answer and explanation lines.
                    StringBuilder str_desc = new StringBuilder(lists.get(position).question.title);
                    if (!lists.get(position).question.select_list.isEmpty()) {
                        for (int i = 0; i < lists.get(position).question.select_list.size(); i++) {
                            str_desc.append("<br>").append(lists.get(position).question.select_list.get(i).key).append(".").
                                    append(lists.get(position).question.select_list.get(i).value);
                        }
                    }
                    str_desc.append("<br>正确答案:").append(TextUtils.isEmpty(lists.get(position).question.answer) ? "暂未作答" : lists.get(position).question.answer);
                    str_desc.append("<br>解析：").append(TextUtils.isEmpty(lists.get(position).question.content) ? "暂无解析" : lists.get(position).question.content);
                    bundle.putString("ids", lists.get(position).question.id);
                    bundle.putString("type", "1");
                    bundle.putString("desc", str_desc.toString());
                    startAct(this, AiAnswerResolutionActivity.class, bundle);
                    break;
                case R.id.tv_more:
                    // Uses the list item's id, not question.id, as question_id.
                    bundle.putString("question_id", lists.get(position).id);
                    startAct(this, TotalAnswerActivity.class, bundle);
                    break;
                default:
                    break;
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int old_current = 0;
            private int currentPage = -1;
            private boolean moving = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) return;
                // Remembers the page being left, as the scroll starts, so it can be refreshed and
                // its video released after currentPageIndex moves to the snapped page.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && !moving) {
                    moving = true;
                    View start = pagerSnapHelper.findSnapView(linearLayoutManager);
                    old_current = start == null ? currentPageIndex : linearLayoutManager.getPosition(start);
                }
                // When scrolling stops, the snapped page becomes currentPageIndex; the work below
                // runs only when it differs from the last page handled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    moving = false;
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) return;
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        if (questionBean != null){
                            setLeftTitle();
                        }
                        // Pages with video also have the player released; the old page is redrawn
                        // in both cases so its controls reset.
                        if(!TextUtils.isEmpty(lists.get(old_current).question.urls)){
                            adapter.notifyItemChanged(old_current);
                            JCVideoPlayer.releaseAllVideos();
                        }
                        adapter.notifyItemChanged(old_current);
                        // Audio is stopped and both flags reset, so the next tap on either audio
                        // button starts playback from the beginning instead of resuming.
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                    }
                }
            }
        });
    }

    /**
     * True means the next tap on the question audio (isPlayURL1: material audio) starts the URL;
     * false means it pauses or resumes the running player.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;

    /*
     * 播放音频题目
     * */
    private void duMaterial(String playUrl) {
        // If the material audio icon was ever set, its player is paused and its icon reset, so the
        // two audios don't play at once.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            // The completion callback puts the idle icon back when playback ends.
            SpeechUtils.getInstance().startMedia(playUrl, mediaPlayer -> {
                ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            // The icon follows the player state after the toggle: playing shows img_laba1, paused
            // shows img_laba.
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        // Later taps toggle until a page change sets the flag back to true.
        isPlayURL = false;
    }

    /**
     * Same steps as duMaterial for the material audio, using the second SpeechUtils player and the
     * other icon and flag.
     */
    private void duMaterialAudio(String playUrl) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(playUrl, mediaPlayer -> {
                ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }

    /**
     * Binds all the listed ids to the base class doubleClickFilter.
     */
    @Override
    @OnClick({R.id.img_change, R.id.rl_tuceng, R.id.rl_tuceng2, R.id.li_tuceng1, R.id.li_tuceng2, R.id.rl_close, R.id.rl_font, R.id.rl_shang, R.id.rtv_jiucuo, R.id.rtv_dtk, R.id.rl_xia})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View v) {
        // With no questions loaded, any button closes the screen at once.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.rl_tuceng:
                // Marks the first guide overlay as seen; setColor then hides it and restores the
                // status bar once both guides are seen.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            // The second overlay has two steps: the first tap swaps to the second panel, the
            // second tap hides it and records it as seen.
            case R.id.li_tuceng1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.img_change:
                // Toggles between mode 1 (dark colours in setColor) and mode 2 (light); the
                // default is 2, so the first tap gives 1.
                String mode = SPUtil.getString(this, "app_mode", "2");
                SPUtil.putString(this, "app_mode", mode.equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_close:
                setBack();
                break;
            case R.id.rl_font:
                // Stores the chosen size as an int and redraws all pages.
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", chooseDataListener -> {
                    SPUtil.putInt(this, "CONSTANT_FONT_SIZE", Integer.parseInt(chooseDataListener[0]));
                    adapter.notifyDataSetChanged();
                });
                break;
            case R.id.rl_shang:
                // currentPageIndex moves before the scroll, so each tap steps back one page; at
                // index 0 only a toast shows.
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(--currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rtv_dtk:
                // The sheet shows the current number (index + 1) out of lists.size(). The first
                // callback gets a 1-based number as text, so "3" scrolls to position 2 and makes
                // it current. The second asks to clear and redo, and the third does nothing.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, "清除重做", "继续做题",
                        currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao1(lists), chooseTitleListener -> {
                            rc_answer.scrollToPosition(Integer.parseInt(chooseTitleListener[0]) - 1);
                            currentPageIndex = Integer.parseInt(chooseTitleListener[0]) - 1;
                            setLeftTitle();
                            dialog.dismiss();
                        }, chooseTitleListener -> {
                            setClear();
                        },chooseTitleListener -> {

                        });
                break;
            case R.id.rtv_jiucuo:
                // The correction button opens the same redo dialog.
                setClear();
                break;

        }
    }

    private void setClear() {
        // Only the second button acts. For type 0 the record is cleared on the server, and
        // getIntensiveDestroy then clears the stored copy and reloads. Other types clear the
        // stored copy and fetch the error list again.
        DialogUtil.create2BtnInfoDialog1(this, true, "温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做", () -> {
        }, () -> {
            if (type == 0) {
                mPresenter.getIntensiveDestroy(id);
            } else {
                SPUtil.putString(this, this.id, "");
                mPresenter.getUsersErrors(column_id, subject_id, id);
            }
        });
    }

    private void nextZuoTi() {

        // With 10 questions, index 8 moves to 9, while index 9 shows a toast and stays.
        if (currentPageIndex < lists.size() - 1) {
            rc_answer.smoothScrollToPosition(++currentPageIndex);
        } else {
            ToastUtil.showShort(this, "已经是最后一道题");
        }

    }

    /**
     * Last loaded or restored bean; it stays null until the first non-empty load, and
     * putValueQuestions does nothing while it is null.
     */
    private EveryDayQuestionBean questionBean;

    public void putValueQuestions() {
        // nothing loaded yet, nothing to store
        if (questionBean == null) {
            return;
        }
        questionBean.info = lists;
        // last_id becomes the first unanswered index, or the last index when all are answered;
        // answers on 0 and 1 only give 2.
        questionBean.last_id = lists.size() - 1;
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                questionBean.last_id = i;
                break;
            }
        }
        // Saved under the set id, the same key the load callbacks read to restore progress.
        SPUtil.putString(this, this.id, new Gson().toJson(questionBean));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skipped after a successful submit, so the cleared record is not written again when the
        // screen closes.
        if(!isSave){
            putValueQuestions();
        }
    }

    /**
     * Rebuilt on each submit from the answered questions only.
     */
    private List<JiaoJuanBean1> juanBeans = new ArrayList<>();
    private boolean isSave = false;

    private void saveValueQuestions() {
        juanBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                // Each entry holds the correctness flag, the item id for type 0 or qid otherwise,
                // and the answer with commas removed, so "A,C" becomes "AC".
                juanBeans.add(new JiaoJuanBean1(lists.get(i).user_answer_right, type == 0 ? lists.get(i).id : lists.get(i).qid, lists.get(i).user_answer.replace(",", "")));
            }
        }
        // The reply arrives in getIntensiveSubmit, which closes the screen.
        mPresenter.getIntensiveSubmit(new Gson().toJson(juanBeans), id);
        Log.e("知行合一", "confirm: ==========" + new Gson().toJson(juanBeans));
    }

    @Override
    public void getIntensiveDestroy(BaseResponse baseResponse) {
        // Runs after the server clears the record for type 0; the stored copy is emptied so
        // initData loads fresh data.
        SPUtil.putString(this, this.id, "");
        initData();
    }

    private int doCount = 0;

    @Override
    public void getIntensiveQuestion(EveryDayQuestionBean data) {
        // The count is reset first; an empty reply returns before lists, progress or title change.
        doCount = 0;
        if (data.info.isEmpty()) return;
        // A stored copy under the set id wins over the server data, so answers and position from
        // an earlier visit come back.
        if (TextUtils.isEmpty(SPUtil.getString(this, this.id))) {
            questionBean = data;
        } else {
            questionBean = new Gson().fromJson(SPUtil.getString(this, this.id), EveryDayQuestionBean.class);
        }
        if(isJiexi){
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                doCount++;
            }
        }

        // Resumes at task.last_id from the bean; setLeftTitle reads lists at this index, so it
        // must lie within the list.
        currentPageIndex = questionBean.task.last_id;
        adapter.setNewData(lists);
        if (!lists.isEmpty()) {
            setLeftTitle();
        }
        rc_answer.scrollToPosition(questionBean.task.last_id);

        // Progress is answered count over total: 3 answered of 20 shows 3 and /20.
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void getUsersErrors(EveryDayQuestionBean data) {
        // Same steps as getIntensiveQuestion, applied to the error list.
        doCount = 0;
        if (data.info.isEmpty()) return;
        if (TextUtils.isEmpty(SPUtil.getString(this, this.id))) {
            questionBean = data;
        } else {
            questionBean = new Gson().fromJson(SPUtil.getString(this, this.id), EveryDayQuestionBean.class);
        }
        if(isJiexi){
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;

        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                doCount++;
            }
        }

        currentPageIndex = questionBean.task.last_id;
        adapter.setNewData(lists);
        if (!lists.isEmpty()) {
            setLeftTitle();
        }
        rc_answer.scrollToPosition(questionBean.task.last_id);

        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());

    }

    @Override
    public void getIntensiveSubmit(BaseResponse baseResponse) {
        // isSave stops onPause from writing progress back after the stored copy is cleared.
        isSave = true;
        SPUtil.putString(this, this.id, "");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
        // Puts back the default handler taken in initView, so crashes no longer save this screen's
        // progress.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close the screen directly; it submits through setBack, and the screen
        // closes when the submit reply arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void setBack() {
        // Videos are released before the answers are sent.
        JCVideoPlayer.releaseAllVideos();
        saveValueQuestions();

    }

    public void setColor() {

        // Mode 1 uses white text on dark backgrounds and mode 2 black text on white; any other
        // value keeps the previous colours.
        String mode = SPUtil.getString(this, "app_mode", "2");
        switch (mode) {
            case "1":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                iv_close.setImageResource(R.mipmap.iv_back_white);
                backColor = getResources().getColor(R.color.color_2f333e);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.img_dengguang);
                color = getResources().getColor(R.color.black);
                setStatusBarColor(R.color.white, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }

        rtv_title.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);

        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();

        // The status bar is dimmed while either guide overlay is still showing, overriding the
        // colour set above.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Index of the page shown; set by the load callbacks, the scroll listener, the previous and
     * next buttons and the answer sheet.
     */
    private int currentPageIndex;

    private void setLeftTitle() {
        // Maps the question type codes "0" to "5" to their labels; any other code leaves the
        // previous label.
        switch (lists.get(currentPageIndex).question.type) {
            case "0":
                tv_left.setText("判断题");
                break;
            case "1":
                tv_left.setText("单选题");
                break;
            case "2":
                tv_left.setText("多选题");
                break;
            case "3":
                tv_left.setText("材料分析题");
                break;
            case "4":
                tv_left.setText("不定项选择");
                break;
            case "5":
                tv_left.setText("配伍题");
                break;
        }
    }


}
