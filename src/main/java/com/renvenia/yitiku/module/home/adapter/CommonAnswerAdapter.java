/*
 * Binds quiz questions into a RecyclerView using two row layouts: view type 0 for choice questions
 * and view type 1 for written-answer questions with an analysis section. For each row, convert
 * looks up the views, keeps many of them in adapter fields, and fills in the title, options,
 * answers, explanation WebViews, an optional video player and a nested list of common questions.
 * Option clicks and submit buttons write back into the bound QuestionChildBean (select_list,
 * user_answer, user_answer_right) and then report through OnClickChildListener. A
 * user_answer_right of "-1" means the question is unanswered, and once it changes, further option
 * clicks are ignored. setVisible and setColor read the view fields assigned earlier in the same
 * convert call, so they only work after those assignments.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageGetterUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.util.ViewWrapper;
import com.renvenia.yitiku.widget.CustomLinearLayout;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.RecyclerViewFitWebView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * BaseMultiItemQuickAdapter requires each QuestionChildBean to be a MultiItemEntity, and the item
 * type it returns picks the layout registered in the constructor: 0 for choice questions and 1 for
 * written-answer questions.
 */
public class CommonAnswerAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {

    int end = 0;
    /**
     * Both values are recomputed from the "app_mode" preference just before use: "1" gives white
     * text on color_2f333e, and "2" gives black text on white. Any other mode leaves whatever
     * value was set by the previous bind.
     */
    int color = 0, backColor = 0;
    /**
     * myAnswer, zql and answer are rebuilt for each type-0 bind. webColor is a color name that
     * FontUtils places into the generated HTML for the WebViews.
     */
    String myAnswer, zql, webColor = "white", answer;
    boolean isVip;
    String jType;

    //ai答疑按钮
    LinearLayout li_ai_answer;
    /**
     * These view fields are overwritten on every convert call, so they always point at the most
     * recently bound row. Code that reads them outside convert sees that row's views, not the
     * views of any particular question.
     */
    RTextView item_rtv_dt;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    LinearLayout rl_answer, li_spjx, li_kckd, li_jtsl, li_lstx, li_stxj, li_wydy;
    RelativeLayout rl_mengdui;
    TextView answer_title, tv_stxj, tv_wydy, tv_more, tv_add_error, tv_add_desc;
    RTextView rtv_spjx, rtv_kckd, rtv_jtsl, rtv_lstx, rtv_jx, rtv_commit, tv_answer_title, rtv_zw, rtv_tj, rtv_jx1;
    RecyclerView rl_wd;
    /**
     * Registers the two layouts by item type. Any other item type has no registered layout.
     */
    public CommonAnswerAdapter(List<QuestionChildBean> data, boolean isVip, String jType) {
        super(data);
        this.isVip = isVip;
        this.jType = jType;
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }

    /**
     * Receives answer events. It gets no arguments for exam-mode single choices and written
     * submissions, and one argument ("1" correct, "0" wrong) for graded practice answers. It is
     * called without a null check, so the host must set it before any answer can be made.
     */
    OnClickChildListener onClickChildListener;

    public interface OnClickChildListener {
        void onListener(String... str);
    }

    /**
     * Must be called before the user can answer, because the click handlers call the listener
     * directly.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Runs for every row the RecyclerView shows or recycles. Shared setup such as the speaker
     * icon, font size, theme color and common-question list runs first, then the branch for the
     * view type, and finally the common-question list is shown or swapped for the empty
     * placeholder.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        //ai答疑按钮
        li_ai_answer = helper.getView(R.id.li_ai_answer);
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        // addOnClickListener sends clicks on these ids to the adapter's item-child click listener
        // set by the host, not to handlers in this class.
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        helper.addOnClickListener(R.id.li_ai_answer);
        rl_wd = helper.getView(R.id.rl_wd);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // The font size is stored in sp along with a stored scaled density. The converted result
        // is applied as COMPLEX_UNIT_PX, so the system does not scale it a second time.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"),
                SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        helper.addOnClickListener(R.id.tv_more);
        JCVideoPlayerStandard player = helper.getView(R.id.player_list_video);

        // The AI answer entry is hidden on every bind, whatever the question state.
        li_ai_answer.setVisibility(View.GONE);

        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        rl_mengdui = helper.getView(R.id.rl_mengdui);
        tv_add_desc = helper.getView(R.id.tv_add_desc);
        tv_add_error = helper.getView(R.id.tv_add_error);
        // With no saved mode the default is "2", which gives black text.
        String mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (mode) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        // The mengdui block appears only in practice mode after the question has been answered.
        rl_mengdui.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        tv_add_desc.setText("如何快速掌握此类高频必考题？");
        tv_add_error.setText("去提升");
        // Decorations build up on a recycled RecyclerView, so the divider is added only when none
        // exists yet. Otherwise every rebind would add another divider.
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A fresh QuestionAdapter is created per bind and fed the item's common list. No adapter
        // state is carried from one question to the next.
        QuestionAdapter mAdapter = new QuestionAdapter();
        rl_wd.setAdapter(mAdapter);
        mAdapter.setNewData(item.common);
        switch (helper.getItemViewType()) {
            case 0:
                // From here on the views exist only in item_common_answer_layout, the
                // choice-question layout.
                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                helper.addOnClickListener(R.id.cl_dt_no);
                rl_answer = helper.getView(R.id.rl_answer);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.tv_answer_title);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The player is set up only when a video URL exists. For non-VIP users the start
                // button is replaced with a handler that opens VipActivity instead of playing.
                if (!TextUtils.isEmpty(item.urls)) {
                    player.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, SPUtil.getBoolean(mContext, "IS_VIP") ? R.mipmap.img_spjx_vip : R.mipmap.img_spjx, player.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player.currentState == 5) {
                            player.startButton.performClick();
                        }
                    } else {
                        player.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }

                }
                // Must run after the field lookups above, because setVisible reads rl_answer,
                // li_spjx, rtv_commit and the others from the adapter fields.
                setVisible(item);
                MaxRecycleview rc_answer = helper.getView(R.id.rc_answer_child);
                rc_answer.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mCommonAnswerChildAdapter = new CommonAnswerChildAdapter();
                rc_answer.setAdapter(mCommonAnswerChildAdapter);
                // getTi rewrites each option's type, selection and correctness flags in place
                // before the child adapter sees the list.
                mCommonAnswerChildAdapter.setNewData(getTi(item));
                rc_answer.setNestedScrollingEnabled(false);
                mCommonAnswerChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only unanswered questions ("-1") accept option clicks. After grading,
                        // the options stay fixed.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // Exam mode records the choice but never grades it, so user_answer_right
                        // stays "-1".
                        if (item.isKaoShi) {
                            // Single choice makes the selection exclusive by clearing every other
                            // option, then notifies without arguments.
                            if (item.select_list.get(position).type.equals("1")) {//单选题
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    item.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.select_list.get(position).key;
                                onClickChildListener.onListener();
                            } else if (item.select_list.get(position).type.equals("2")) {//多选题
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                String answer = "";
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(answer)) {
                                            answer = item.select_list.get(i).key;
                                        } else {
                                            answer = answer + "," + item.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = answer;
                            }
                            mCommonAnswerChildAdapter.notifyDataSetChanged();
                        } else {
                            // Practice single choice is graded at once by an exact match with
                            // item.answer. For example, with answer "B", tapping B sets "1" and
                            // tapping C sets "0". The result is passed to the listener.
                            if (item.select_list.get(position).type.equals("1")) {//单选题
                                item.user_answer = item.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            } else if (item.select_list.get(position).type.equals("2")) {//多选题
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                mCommonAnswerChildAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // && binds tighter than ||, so this means type "2", or type "4" or "5"
                        // with type_id "2".
                        if (item.type.equals("2") || (item.type.equals("4") || item.type.equals("5")) && item.type_id.equals("2")) {//多选题
                            String answer = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(answer)) {
                                        answer = item.select_list.get(i).key;
                                    } else {
                                        answer = answer + "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = answer;
                            // Commas are removed before comparing, so item.answer must hold the
                            // keys without separators and in list order. For example, A and C
                            // chosen gives "A,C", then "AC", which matches an answer of "AC" but
                            // not "CA".
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });
                // Type 5 and any unknown type get an empty label.
                String tag;
                if (item.type.equals("0")) {
                    end = 3;
                    tag = "判断题";
                } else if (item.type.equals("1")) {
                    end = 3;
                    tag = "单选题";
                } else if (item.type.equals("2")) {
                    end = 3;
                    tag = "多选题";
                } else if (item.type.equals("4")) {//不定项
                    end = 3;
                    tag = "不定项选择";
                } else {
                    tag = "";
                }
                tv_answer_title.setText(tag);
                // When the title has an image, the text before the first "<img" stays inline and
                // the rest is wrapped in a paragraph so the image starts on its own line. The
                // number prefix is the adapter position plus one, so row 0 shows "1.".
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box = helper.getView(R.id.c_box);
                // The material WebView, its triangle marker and cl_dt_no are shown only for type
                // "4".
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // Material is loaded only when present. For other types the WebView is hidden
                // anyway.
                if (!TextUtils.isEmpty(item.material)) {
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                }
                // Expands or collapses the material WebView between 180dp and 300dp over 300 ms.
                // ViewWrapper exposes the "height" property that ObjectAnimator drives.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator animator;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                CustomLinearLayout cl_dt = helper.getView(R.id.cl_dt_no);
                cl_dt.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                answer = item.answer;
                // Commas are removed for display, so "A,C" shows as "AC". An empty answer shows
                // the placeholder text.
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" is handled separately so there is no division by zero. Otherwise
                // the rate is (total − error) × 100 over total. For example, total 8 and error 2
                // give 600 over 8, shown as "75%". Integer.parseInt throws if either field is not
                // a number.
                if (item.total.equals("0")) {
                    zql = "0" + "%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total)
                            - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);
                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);
                String mode1 = SPUtil.getString(mContext, "app_mode", "2");
                switch (mode1) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        break;
                }
                tv_kckd.setBackgroundColor(backColor);
                tv_jtsl.setBackgroundColor(backColor);
                tv_lstx.setBackgroundColor(backColor);
                // The font size defaults to 18 when none is saved. Text color and background both
                // follow app_mode, so the HTML stays readable in either mode.
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Runs after the type-0 views are stored in the fields, because setColor writes to
                // answer_title and the rtv_* labels.
                setColor();
                break;
            // The written-answer layout: the question and the analysis are rendered in WebViews,
            // and the user types a free-text answer.
            case 1:
                JCVideoPlayerStandard player_video = helper.getView(R.id.player_jx_video);
                LinearLayout li_spjx = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                EditText et_content = helper.getView(R.id.et_content);
                // The watcher from an earlier bind is stored as a tag on the EditText. Removing it
                // first stops a recycled EditText from writing text into a different question's
                // user_answer.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                // setText runs after the old watcher is removed and before the new one is added,
                // so loading the saved answer does not fire any watcher.
                et_content.setText(item.user_answer);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The submit button looks active (white on color_5579FD) only while the question
                // is unanswered, and it reads "已作答" afterwards.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis area stays hidden in exam mode and until the question has been
                // answered.
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                // The same c_box id exists in both layouts. Here it resolves to the checkbox in
                // item_jiexiti_layout.
                CheckBox c_box_jx = helper.getView(R.id.c_box);
                String mode2 = SPUtil.getString(mContext, "app_mode", "2");
                switch (mode2) {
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
                }
                rtv_jx.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                web_lstx_result.setBackgroundColor(backColor);
                // The title is numbered from the adapter position, so row 0 renders as "1."
                // followed by the title HTML.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                if (!TextUtils.isEmpty(item.urls)) {
                    player_video.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, SPUtil.getBoolean(mContext, "IS_VIP") ? R.mipmap.img_spjx_vip : R.mipmap.img_spjx, player_video.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player_video.currentState == 5) {
                            player_video.startButton.performClick();
                        }
                    } else {
                        player_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }

                }
                // When checked, this shrinks the bottom scroll area from 400dp to 200dp, and when
                // unchecked it grows it back, over 300 ms.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (c_box_jx.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 400), DensityUtil.dp2px(mContext, 200));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 400));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                // Empty or whitespace-only input shows a toast and changes nothing. Otherwise the
                // trimmed text is saved. In practice mode the question is also marked "0" and the
                // host is notified, while in exam mode the answer is only stored.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                        } else {
                            item.user_answer = et_content.getText().toString().trim();
                            if (!item.isKaoShi) {
                                item.user_answer_right = "0";
                                onClickChildListener.onListener();
                            }
                        }
                    }
                });
                // Keeps item.user_answer equal to the trimmed text after every edit, so the answer
                // is saved even without pressing submit.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                // The tag keyed by R.id.et_content lets the next bind of this EditText find and
                // remove this watcher.
                et_content.setTag(R.id.et_content, watcher);
                break;
        }
        // If the item has common questions, the list and the "more" link are shown. Otherwise the
        // empty placeholder rtv_zw is shown instead.
        if (!item.common.isEmpty()) {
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
     * Prepares the options for display and returns the item's own select_list after changing it in
     * place. Each option gets an effective type, a restored selection, the exam flag, a
     * correctness mark and the answer status.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            // A judgement question (type "0") behaves as single choice "1". Types "4" and "5" take
            // their real kind from type_id, and every other type keeps its own.
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            } else {
                if (item.type.equals("4") || item.type.equals("5")) {
                    item.select_list.get(i).type = item.type_id;
                } else {
                    item.select_list.get(i).type = item.type;
                }
            }
            // Selections are restored only for answered questions. In exam mode only the user's
            // keys are marked. In practice mode the user's and the correct keys are both marked,
            // using substring matching. For example, user "A" and answer "B" mark both A and B.
            if (!item.user_answer_right.equals("-1")) {
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            // Without a correct answer, isRight is left as it was.
            if (!TextUtils.isEmpty(item.answer)) {
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            }
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    //是否显示解析
    private void setVisible(QuestionChildBean item) {
        // Shows the analysis blocks only in practice mode after answering, and shows each content
        // block only when its text is non-empty. It also decides whether the multiple-choice
        // submit button appears.
        rl_answer.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        // The summary row is shown when at least one of video, desc, content or testing is
        // present, and only for answered practice questions.
        if (item.user_answer_right.equals("-1") || item.isKaoShi) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc)
                    && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // Judgement, single choice, type_id "1" and exam mode never show the commit button,
        // because they need no separate submit. Other types show it only while unanswered.
        if (item.type.equals("0") || item.type.equals("1") || item.type_id.equals("1") || item.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Recomputes the text color from app_mode and applies it to the type-0 labels held in the
     * fields. It must not be called before a type-0 row has been bound, because those fields are
     * only assigned in that branch.
     */
    public void setColor() {
        String mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (mode) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        answer_title.setTextColor(color);
        rtv_lstx.setTextColorNormal(color);
    }

    /**
     * These fields are assigned only in the type-1 branch of convert and point at the most
     * recently bound written-answer row.
     */
    WebView web_answer, web_result, web_lstx_result;
    LinearLayout li_jxxq;
}
