/*
 * Multi-type adapter for question pages. View type 0 shows a choice question: HTML title, optional
 * material panel and an option list built by getTi. View type 1 shows a written-answer question,
 * with WebViews for stem, answer and testing text, an answer box, a submit button and an optional
 * video. Option taps are forwarded to OnClickChildListener by position. Typed answers are written
 * back into the bean, so they survive recycling. Most view references and the answer, myAnswer and
 * zql strings are fields shared by all rows and overwritten on each bind, so they reflect only the
 * last item bound.
 */
package com.renvenia.yitiku.module.jikao.adapter;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.adapter.QuestionAdapter;
import com.renvenia.yitiku.module.zhiyao.adapter.TreasurerExamChildAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageGetterUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.util.ViewWrapper;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.RecyclerViewFitWebView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class ShuiLiExamAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    public ShuiLiExamAdapter(List<QuestionChildBean> data, boolean isKaoShi, String jType) {
        // BaseMultiItemQuickAdapter picks the layout from each bean's item type, so every
        // QuestionChildBean must report 0 or 1.
        super(data);
        this.jType = jType;
        // Type 0 is the choice-question layout and type 1 the written-answer layout.
        addItemType(0, R.layout.item_exam_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }

    OnClickChildListener onClickChildListener;
    int end = 0;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    TextView answer_title, tv_peiwu_title;
    TextView tv_zu;
    WebView web_answer, web_result, web_lstx_result;
    View view_line;

    /**
     * answer, myAnswer and zql are recomputed only when a type 0 row binds; jType is fixed at
     * construction.
     */
    String answer, myAnswer, jType, zql;
    LinearLayout li_jxxq;
    RTextView rtv_jx, rtv_tj;

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        final QuestionAdapter questionAdapter = new QuestionAdapter();
        questionAdapter.setNewData(item.common);
        /**
         * 水利(多种题型)
         */
        switch (helper.getItemViewType()) {
            // Choice question: builds the option list, title views, material panel and accuracy
            // text.
            case 0: {
                answer_title = helper.getView(R.id.answer_title);
                tv_peiwu_title = helper.getView(R.id.tv_peiwu_title);
                view_line = helper.getView(R.id.view_line);
                tv_zu = helper.getView(R.id.tv_zu);
                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                TreasurerExamChildAdapter treasurerExamChildAdapter = new TreasurerExamChildAdapter();
                rc_answer_child.setAdapter(treasurerExamChildAdapter);
                // getTi mutates the bean's options in place before they are shown.
                treasurerExamChildAdapter.setNewData(getTi(item));
                // Nested scrolling is turned off so the option list does not scroll on its own
                // inside the page.
                rc_answer_child.setNestedScrollingEnabled(false);
                treasurerExamChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //刷新UI
                        onClickChildListener.onListener(position);
                    }
                });

                /**
                 * 是否是配伍和含有配伍
                 */
                tv_peiwu_title.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                tv_zu.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                // The later call wins: answer_title is hidden for type "5", where tv_peiwu_title
                // shows the title, and visible for every other type.
                answer_title.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                answer_title.setVisibility(item.type.equals("5") ? View.GONE : View.VISIBLE);
                // Splits the title at its first "<img" and wraps the rest in a paragraph so the
                // image starts on its own line. For example "Q1<img src='x'>" becomes "Q1<p><img
                // src='x'></p>". MyImageGetter supplies the images for the given TextView.
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml(item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    if (item.type.equals("5")) {
                        tv_peiwu_title.setText(Html.fromHtml(item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tv_peiwu_title), null));
                    }
                } else {
                    answer_title.setText(Html.fromHtml(item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    if (item.type.equals("5")) {
                        tv_peiwu_title.setText(Html.fromHtml(item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    }
                }
                // Group label built from currentGroup, e.g. 3 gives "第3组".
                tv_zu.setText("第" + item.currentGroup + "组");
                final RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                final RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                final CheckBox c_box = helper.getView(R.id.c_box);
                // Only type "4" shows the material WebView and its expand toggle.
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // Material is loaded only when non-empty, wrapped by FontUtils.getHtmlData at size
                // 12.
                if (!TextUtils.isEmpty(item.material)) {
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 12), "text/html", "utf-8", null);
                }
                // Animates the material view's height through ViewWrapper's "height" property over
                // 300 ms. Checked grows it from 60dp to 90dp; unchecked shrinks it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper viewWrapper = new ViewWrapper(web_answer1);
                        final ObjectAnimator translation;
                        if (c_box.isChecked()) {
                            translation = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 60), DensityUtil.dp2px(mContext, 90));
                        } else {
                            translation = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 90), DensityUtil.dp2px(mContext, 60));
                        }
                        translation.setDuration(300);
                        translation.setInterpolator(new AccelerateDecelerateInterpolator());
                        translation.start();
                    }
                });

                answer = item.answer;
                // Unanswered shows "暂未作答"; otherwise commas are stripped, so "A,C" becomes "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" skips the division and reports 0%. Otherwise right is total minus
                // error: total 10 and error 3 give right 7, and Tools.division receives 700 and
                // 10. Integer.parseInt throws if either string is not a number.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    int right = Integer.parseInt(item.total) - Integer.parseInt(item.error);
                    int total = Integer.parseInt(item.total);
                    zql = Tools.division(right * 100, total, 0) + "%";
                }
                break;
            }
            // Written-answer question: shows stem, reference answer, testing text, answer box,
            // submit button and optional video.
            case 1: {
                JCVideoPlayerStandard jcvideoplayer = helper.getView(R.id.player_jx_video);
                LinearLayout li_jx_spjx = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                final ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                final EditText et_content = helper.getView(R.id.et_content);
                // Removes the watcher left by this EditText's previous bind before setText runs;
                // otherwise the old watcher would copy the new text into the previously bound
                // bean, and watchers would pile up.
                if (et_content.getTag(R.id.et_content) instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag(R.id.et_content));
                }
                //没有做的话让他可以编辑,其他的地方都是不能编辑的
                et_content.setEnabled(item.user_answer_right.equals("-1") ? true : false);
                et_content.setText(item.user_answer);
                // The saved font size in sp is turned into pixels with the stored scaled density
                // and applied in PX units, so it is not scaled a second time.
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // "-1" gives the submit button a filled color_5579FD background with white text
                // and "作答完毕"; any other value gives an f7 background with color_5579FD text and
                // "已作答".
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                //如果是考试或者还未作答,则这些东西不能显示
                li_jxxq.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
                // The analysis button and result view appear only when an answer exists; the
                // testing view only when testing text exists.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.title, 12), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.answer, 12), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.testing, 12), "text/html", "utf-8", null);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                // The video block is shown and set up only when urls is non-empty.
                li_jx_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                final CheckBox c_box = helper.getView(R.id.c_box);
                if (!TextUtils.isEmpty(item.urls)) {
                    jcvideoplayer.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, jcvideoplayer.thumbImageView);
                    // VIP users get a programmatic start-button click when currentState equals 5.
                    // Otherwise the start button opens VipActivity instead of playing.
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (jcvideoplayer.currentState == 5) {
                            jcvideoplayer.startButton.performClick();
                        }
                    } else {
                        jcvideoplayer.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                // Animates the bottom scroll area over 300 ms. Checked shrinks it from 300dp to
                // 100dp; unchecked grows it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper viewWrapper = new ViewWrapper(sc_bottom);
                        final ObjectAnimator translation;
                        if (c_box.isChecked()) {
                            translation = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            translation = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        translation.setDuration(300);
                        translation.setInterpolator(new AccelerateDecelerateInterpolator());
                        translation.start();
                    }
                });
                // Submit rejects blank input with a toast. Otherwise it stores the trimmed text,
                // and outside an exam it sets user_answer_right to "0". Only the bean changes; the
                // views reflect it on the next bind.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        //假算做完这道题目
                        if (!item.isKaoShi) {
                            item.user_answer_right = "0";
                        }
                    }
                });
                // Copies every edit, trimmed, into item.user_answer, so typed text is kept even if
                // submit is never tapped.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        item.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                // Keeps the watcher under the EditText's id so the next bind of this view can find
                // and remove it.
                et_content.setTag(R.id.et_content, watcher);
                break;
            }
        }
    }

    /**
     * 添加选项
     *
     * @param item
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        // Prepares each option of the question in place and returns the same list. Question type
        // "0" maps to option type "1"; types "4" and "5" take type_id; other types pass through.
        // isChoose is a substring test: user_answer "AC" marks key "C" chosen. isRight is updated
        // only when an answer exists, otherwise it keeps its earlier value. status copies
        // user_answer_right.
        for (int i = 0; i < item.select_list.size(); i++) {
            //单选和多选区分
            item.select_list.get(i).type = item.type.equals("0") ? "1" : (item.type.equals("4") || item.type.equals("5")) ? item.type_id : item.type;
            item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key) ? true : false;
            if (!TextUtils.isEmpty(item.answer)) {
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            }
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Receives the index of the tapped option within the list getTi returned.
     */
    public interface OnClickChildListener {
        void onListener(int position);
    }
}
