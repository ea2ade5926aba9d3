/*
 * Binds ErrorQuestionBean rows into two layouts: type 0 shows a choice question with a nested
 * option list, an optional video and material panel, and explanation sections, while type 1 shows
 * a free-text answer box with the title and reference answer in web views. Every bind reads the
 * display mode ("app_mode") and font size from SPUtil, so a change takes effect on the next
 * rebind. User answers are written back into item.question (user_answer, user_answer_right), and
 * the host is then told through OnClickChildListener.onListener(). The view fields are reassigned
 * on each convert call, so they always point at the row bound most recently; setVisible and
 * setColor depend on that.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.animation.ObjectAnimator;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ErrorQuestionBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageGetterUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.util.ViewWrapper;
import com.renvenia.yitiku.widget.CustomLinearLayout;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * BaseMultiItemQuickAdapter picks the layout from each bean's item type: 0 or 1, as registered in
 * the constructor.
 */
public class CommonAnswerAdapter2 extends BaseMultiItemQuickAdapter<ErrorQuestionBean, BaseViewHolder> {

    /**
     * Shared view and colour fields are overwritten on every bind; they are only meaningful during
     * the convert call that set them and in helpers it calls.
     */
    ImageView iv_bofang, iv_bofang_no;

    LinearLayout li_spjx;
    LinearLayout li_sc_dt;
    LinearLayout li_kckd;
    LinearLayout li_jtsl;
    LinearLayout li_lstx;
    LinearLayout li_stxj;
    LinearLayout li_wydy;
    LinearLayout li_jxxq;
    LinearLayout rl_answer;

    String answer;
    String myAnswer;

    TextView answer_title;
    TextView tv_more;
    TextView tv_stxj;
    TextView tv_wydy;

    RTextView rtv_jtsl;
    /**
     * Accuracy text built in the type 0 branch, e.g. "75%".
     */
    String zql;
    RTextView rtv_lstx;

    RTextView item_rtv_dt;
    RTextView rtv_spjx;
    RTextView rtv_kckd;
    RelativeLayout rl_mengdui;
    RecyclerView rl_wd;
    RTextView rtv_zw;
    RTextView rtv_jx;
    RTextView rtv_jx1;
    RTextView rtv_commit;
    RTextView rtv_tj;
    /**
     * Text colour chosen from app_mode; when the mode is neither "1" nor "2", the switches leave
     * the value from the previous bind.
     */
    int color = 0;
    int backColor = 0;
    /**
     * Colour name handed to FontUtils for web view text, kept in step with backColor.
     */
    String webColor = "white";
    WebView web_result, web_answer;
    OnClickChildListener onClickChildListener;
    View v_bottom;

    /**
     * Must be set before the user can answer, because the option, commit and submit handlers call
     * onListener() directly.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Type 0 uses the choice-question layout and type 1 the free-text layout; both must contain
     * every view id fetched before the switch in convert.
     */
    public CommonAnswerAdapter2(List<ErrorQuestionBean> data) {
        super(data);
        addItemType(0, R.layout.item_common_answer_line_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }

    /**
     * Binds the views common to both layouts first, then the branch for the item type, and finally
     * toggles the discussion list or its empty placeholder.
     */
    @Override
    protected void convert(BaseViewHolder helper, ErrorQuestionBean item) {
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);

        // Clicks on these ids reach the adapter's child-click listener, where the host handles
        // them.
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);

        rl_wd = helper.getView(R.id.rl_wd);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        JCVideoPlayerStandard videoView = helper.getView(R.id.player_list_video);
        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        rl_mengdui = helper.getView(R.id.rl_mengdui);

        // Mode "1" gives white text and mode "2", the default when nothing is stored, gives black.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
            default:

        }
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);

        rl_mengdui.setVisibility(item.question.user_answer_right.equals("-1") ? View.GONE : View.GONE);
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so the divider is added only on the first bind; without the check
        // each rebind would stack one more decoration.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A fresh QuestionAdapter is built for each bind and fed the question's common list;
        // item.question.common must not be null, since its isEmpty() is also called at the end of
        // convert.
        QuestionAdapter questionAdapter = new QuestionAdapter();
        rl_wd.setAdapter(questionAdapter);
        questionAdapter.setNewData(item.question.common);

        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // Font size is stored in sp and converted to pixels with the stored scaled density, then
        // applied in px units so the system does not scale it a second time.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        switch (helper.getItemViewType()) {
            case 0:
                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                // The material header in this layout is clickable and reported through the
                // child-click listener too.
                helper.addOnClickListener(R.id.cl_dt_no);

                helper.setVisible(R.id.tv_answer_title, false);
                li_sc_dt = helper.getView(R.id.li_sc_dt);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                v_bottom = helper.getView(R.id.view_line);
                rl_answer = helper.getView(R.id.rl_answer);
                li_sc_dt.setVisibility(View.GONE);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The player is prepared only when a video URL exists; when it already reports
                // state 5 on rebind, its start button is clicked programmatically.
                if (!TextUtils.isEmpty(item.question.urls)) {
                    videoView.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, videoView.thumbImageView);
                    if (videoView.currentState == 5) {
                        videoView.startButton.performClick();
                    }
                }
                // setVisible reads li_*, rl_answer and rtv_commit, so it must run after they are
                // fetched for this row just above.
                setVisible(item);
                RecyclerView mRecyclerView = helper.getView(R.id.rc_answer_child);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                mRecyclerView.setAdapter(mAdapter);
                // getTi rewrites each option's type, isChoose, isRight and status before the child
                // adapter draws them.
                mAdapter.setNewData(getTi(item));
                mRecyclerView.setNestedScrollingEnabled(false);

                // Taps are ignored once user_answer_right is no longer "-1". A single-choice
                // option (type "1") answers at once: tapping "B" when answer is "B" sets
                // user_answer "B" and user_answer_right "1". A type "2" option only toggles its
                // selection and waits for the commit button; other option types do nothing.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //已做过
                        if (!item.question.user_answer_right.equals("-1"))
                            return;
                        if (item.question.select_list.get(position).type.equals("1")) {
                            //先填写答案再显示答案解析
                            item.question.user_answer = item.question.select_list.get(position).key;
                            item.question.user_answer_right = item.question.user_answer.equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        } else {
                            //多选，等待点击提交
                            if (item.question.select_list.get(position).type.equals("2")) {
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

                // Only question types "2" and "4" are graded here. Chosen keys are joined in list
                // order, e.g. A and C give "A,C", then compared without commas, so "AC" against
                // answer "AC" yields "1" and an answer stored as "CA" yields "0". With nothing
                // chosen, user_answer becomes "" and is graded against the answer as well.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.question.type.equals("2") || item.question.type.equals("4")) {
                            String type = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(type)) {
                                        type = item.question.select_list.get(i).key;
                                    } else {
                                        type += "," + item.question.select_list.get(i).key;
                                    }
                                }
                            }
                            item.question.user_answer = type;
                            item.question.user_answer_right = item.question.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Titles are numbered from adapter position, so position 0 shows "1.".
                TextView textView = helper.getView(R.id.answer_title);
                //图片解析
                if (item.question.title.contains("<img")) {//查看是否是含有图片资源，有图片资源说明是图文解析
                    // Text before the first <img is kept inline after the number, and the rest is
                    // wrapped in <p> so the images start a new paragraph; MyImageGetter supplies
                    // the image drawables for fromHtml.
                    textView.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title.substring(0, item.question.title.indexOf("<img")) + "<p>" + item.question.title.substring(item.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, textView), null));
                } else {
                    textView.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title, new ImageGetterUtils.MyImageGetter(mContext, textView), null));
                }

                CustomLinearLayout cl = helper.getView(R.id.cl_dt_no);
                // The material header, its web view and the expand triangle appear only for type
                // "4" questions.
                cl.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);

                RecyclerViewFitWebView webView = helper.getView(R.id.web_answer1);

                RelativeLayout rtv_tixian = helper.getView(R.id.rl_sanjiao);
                CheckBox box = helper.getView(R.id.c_box);

                webView.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rtv_tixian.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.question.material)) {
                    // Material is rendered at a fixed size 16, not the user's font size.
                    webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                }
                // A CheckBox toggles itself before its click listener runs, so isChecked() already
                // holds the new state: checked grows the material view from 180dp to 300dp, and
                // unchecked shrinks it back, over 300ms.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(webView);
                        ObjectAnimator animator;
                        if (box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });

                answer = item.question.answer;
                // Commas are stripped for display, so "A,C" shows as "AC"; an empty answer shows
                // the not-yet-answered placeholder.
                myAnswer = TextUtils.isEmpty(item.question.user_answer) ? "暂未作答" : item.question.user_answer.replace(",", "");
                // A total of "0" short-circuits to "0%" so no division by zero occurs. Otherwise
                // the value is (total - error) * 100 / total with scale 0 via Tools.division, e.g.
                // total 4 and error 1 give 300 / 4 = "75%"; total and error must parse as
                // integers.
                if (item.question.total.equals("0"))
                    zql = "0%";
                else
                    zql = (Tools.division(((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100), Integer.parseInt(item.question.total), 0)) + "%";
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);

                // The three explanation web views take background and text colour from the mode
                // and the stored font size, defaulting to 18 when none is stored.
                WebView ws_desc = helper.getView(R.id.tv_kckd);
                WebView ws_content = helper.getView(R.id.tv_jtsl);
                WebView ws_testing = helper.getView(R.id.tv_lstx);
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        break;
                    default:

                }
                ws_desc.setBackgroundColor(backColor);
                ws_content.setBackgroundColor(backColor);
                ws_testing.setBackgroundColor(backColor);

                ws_desc.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                ws_content.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                ws_testing.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);

                // setColor uses v_bottom, answer_title and the rtv_* fields assigned earlier in
                // this bind, so it belongs after them; the type 1 branch sets its own colours
                // instead.
                setColor();

                break;
            case 1:
                // Free-text layout: the title and reference answer are web views, and the answer
                // is typed into et_content.
                JCVideoPlayerStandard wydy = helper.getView(R.id.player_jx_video);
                LinearLayout ll_video = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);

                EditText et_content = helper.getView(R.id.et_content);
                // A recycled EditText still carries the watcher of the row it showed before.
                // Removing it here stops setText below from writing this row's text into the
                // previous item's user_answer.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // A free-text answer can be edited only while unanswered. The stored answer is
                // shown either way, read-only once answered.
                et_content.setEnabled(item.question.user_answer_right.equals("-1") ? true : false);
                // The text is set before the new watcher is attached, so binding itself never
                // triggers a write-back.
                et_content.setText(item.question.user_answer);
                // Unanswered shows white text on color_5579FD labelled "作答完毕"; after answering,
                // the colours switch to color_5579FD on f7 and the label to "已作答".
                rtv_tj.setTextColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.question.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                //如果是考试的+再次作答不显示“完整解析”
                li_jxxq.setVisibility(item.question.isKaoShi ? View.GONE : item.question.user_answer_right.equals("-1")?View.GONE:View.VISIBLE);
                // The reference answer label and its web view are hidden whenever
                // item.question.answer is empty.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                //如果是考试的不显示提交按钮
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
                CheckBox cb = helper.getView(R.id.c_box);

                // This branch sets color as well as the web colours, because it never calls
                // setColor.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        color = mContext.getResources().getColor(R.color.white);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        color = mContext.getResources().getColor(R.color.black);
                        break;
                    default:
                        break;
                }
                rtv_jx.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);

                // The title is numbered the same way as in the choice layout, then rendered as
                // HTML at the user's font size.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                //参考详情视频
                ll_video.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(item.question.urls)) {
                    wydy.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, wydy.thumbImageView);
                    if (wydy.currentState == 5) {
                        wydy.startButton.performClick();
                    }
                }
                // Here the same checkbox id resizes the scrollable lower area instead: checked
                // collapses it from 300dp to 100dp, and unchecked expands it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (cb.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                // A blank or whitespace-only entry only shows a toast. Otherwise the trimmed text
                // is stored; outside exam mode the answer is marked "0", since free text is never
                // graded correct here, and the host is notified. In exam mode it is only stored.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                        } else {
                            item.question.user_answer = et_content.getText().toString().trim();
                            if (!item.question.isKaoShi) {
                                item.question.user_answer_right = "0";
                                onClickChildListener.onListener();
                            }
                        }
                    }
                });
                // Every edit copies the trimmed text into user_answer, so the typed answer
                // survives scrolling and is already on the item in exam mode, where there is no
                // submit button.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.question.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                // Keeping the watcher in a tag lets the next bind of this EditText find and remove
                // it.
                et_content.setTag(R.id.et_content, watcher);
                break;
        }

        // A non-empty discussion list shows the list and the "more" link; an empty one shows only
        // the rtv_zw placeholder.
        if (!item.question.common.isEmpty()) {
            rtv_zw.setVisibility(View.GONE);
            rl_wd.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        } else {
            rl_wd.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mutates the options in place and returns the same list. Type "0" questions mark every option
     * "1" so taps answer at once; type "4" uses type_id; others copy the question type. Once
     * answered, isChoose marks any key found in user_answer + answer, e.g. user "A" and answer "C"
     * give "AC", highlighting both A and C. isRight is set only when an answer exists, and status
     * copies user_answer_right.
     */
    private List<QuestionChildBean.SelectBean> getTi(ErrorQuestionBean item) {
        for (int i = 0; i < item.question.select_list.size(); i++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(i).type = "1";
            } else {
                if (item.question.type.equals("4")) {
                    item.question.select_list.get(i).type = item.question.type_id;
                } else {
                    item.question.select_list.get(i).type = item.question.type;
                }
            }
            //如果有答案就选择答案
            if (!item.question.user_answer_right.equals("-1")) {
                //选项是否选中过
                item.question.select_list.get(i).isChoose = (item.question.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }
            //存在答案再显示答案（针对考试）
            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);
            }
            item.question.select_list.get(i).status = item.question.user_answer_right;
        }

        return item.question.select_list;
    }

    /**
     * Callback raised after an answer is recorded on the item; the calls in this adapter pass no
     * arguments.
     */
    public interface OnClickChildListener {
        void onListener(String... more);
    }

    /**
     * Explanation sections are shown only when their field is non-empty. rl_answer and li_stxj
     * wait until the question is answered, and li_stxj also needs at least one of urls, desc,
     * content or testing to be non-empty.
     */
    private void setVisible(ErrorQuestionBean item) {
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        rl_answer.setVisibility(item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        //未作答时隐藏
        if (item.question.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing))
                li_stxj.setVisibility(View.GONE);
            else
                li_stxj.setVisibility(View.VISIBLE);
        }
        //考试情况下不显示相关解析说明
        if (item.question.isKaoShi || item.question.user_answer_right.equals("-1")) {
            // li_wydy stays hidden in exam mode and until the question is answered.
            li_wydy.setVisibility(View.GONE);
        } else {
            li_wydy.setVisibility(View.VISIBLE);
        }
        //针对填空点选不显示提交答案
        if (item.question.type.equals("0") || item.question.type.equals("1") || item.question.type_id.equals("1") || item.question.isKaoShi) {
            // The commit button is hidden for types "0" and "1", for type_id "1" (read only when
            // type is neither), and in exam mode; otherwise it shows only while unanswered.
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.question.isKaoShi || !item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 颜色设置
     */
    public void setColor() {
        // Expects v_bottom, rtv_spjx, rtv_kckd, rtv_jtsl and answer_title to be assigned by a type
        // 0 bind; it styles whichever row was bound last. An unknown mode leaves color and the
        // line background unchanged.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f333e));
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.f7));
                break;
        }

        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        answer_title.setTextColor(color);
    }
}
