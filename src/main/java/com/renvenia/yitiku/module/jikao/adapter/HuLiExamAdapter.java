/*
 * Binds a list of question rows of two kinds. Item type 0 shows a choice question with its options
 * in a nested list and optional material. Item type 1 shows a written answer question with an
 * editable answer box, its analysis, test point and an optional video. Option clicks are forwarded
 * to a listener set from outside, while answers that are typed or submitted are written straight
 * back into each QuestionChildBean. The string user_answer_right and the per-item isKaoShi flag
 * decide which parts are shown and whether the answer can still be edited.
 */
package com.renvenia.yitiku.module.jikao.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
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

public class HuLiExamAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {

    /**
     * These fields are overwritten on every bind, so each holds the view from whichever row was
     * bound last, not one per row.
     */
    TextView tv_peiwu_title, tv_zu;
    View view_line;
    OnClickChildListener onClickChildListener;
    WebView web_answer,web_result,web_lstx_result;
    RTextView rtv_jx;
    RTextView rtv_tj;
    LinearLayout li_jxxq;
    int end = 0;
    /**
     * Filled in for type 0 rows: the correct answer, the user's answer and a percentage.
     */
    String zql,answer,myAnswer;
    String jType;

    /**
     * Item type 0 uses the choice question layout and item type 1 the answer question layout;
     * BaseMultiItemQuickAdapter picks between them from each item's type.
     */
    public HuLiExamAdapter(List<QuestionChildBean> data, boolean isKaoshi, String type) {
        super(data);
        this.jType = type;
        addItemType(0, R.layout.item_huli_exam_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }


    /**
     * Must be set before any option in a type 0 row is clicked; the option handler calls it
     * directly.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        QuestionAdapter questionAdapter = new QuestionAdapter();
        questionAdapter.setNewData(item.common);

        switch (helper.getItemViewType()) {
            case 0:
                //处理顶部材料题
                TextView tv_request = helper.getView(R.id.tv_request);
                TextView answer_title = helper.getView(R.id.answer_title);
                tv_peiwu_title = helper.getView(R.id.tv_peiwu_title);
                view_line = helper.getView(R.id.view_line);
                tv_zu = helper.getView(R.id.tv_zu);
                MaxRecycleview rc_answer = helper.getView(R.id.rc_answer_child);
                // A fresh child adapter is created on each bind and fed by getTi, which first
                // updates the options in place.
                rc_answer.setLayoutManager(new LinearLayoutManager(mContext));
                HuLiExamChildAdapter answerAdapter = new HuLiExamChildAdapter();
                rc_answer.setAdapter(answerAdapter);
                answerAdapter.setNewData(getTi(item));
                rc_answer.setNestedScrollingEnabled(false);
                answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position is the option's index within this row's child list, not the
                        // row's own position.
                        onClickChildListener.onListener(position);
                    }
                });
                tv_peiwu_title.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                tv_zu.setVisibility(View.GONE);
                answer_title.setVisibility(View.GONE);
                answer_title.setVisibility(View.VISIBLE);
                // Text before the first img tag stays inline after the number, and everything from
                // that tag on is wrapped in a paragraph so the image begins a new block; e.g. row
                // 3 with title Pick one<img..> becomes 3.Pick one<p><img..></p>.
                if (item.title.contains("<img")){
                    int imgStart = item.title.indexOf("<img");
                    String beforeImage = item.title.substring(0, imgStart);
                    String fromImage = item.title.substring(imgStart);
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + beforeImage  +"<p>"+fromImage+"</p>" , new ImageGetterUtils.MyImageGetter(
                            mContext, answer_title), null));
                            }else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title, new ImageGetterUtils.MyImageGetter(
                            mContext, answer_title), null));
                            }
                tv_zu.setText("第" + item.currentGroup + "组");

                tv_request.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The expanded flag lives on the item; expanding lifts the line limit and
                        // enables scrolling, and collapsing returns to one line cut off with an
                        // ellipsis.
                        item.isZhanKai = !item.isZhanKai;
                        if (item.isZhanKai) {
                            answer_title.setMaxLines(Integer.MAX_VALUE);
                            answer_title.setMovementMethod(new ScrollingMovementMethod());
                            answer_title.setEllipsize(null);
                        } else {
                            answer_title.setMaxLines(1);
                            answer_title.setMovementMethod(null);
                            answer_title.setEllipsize(TextUtils.TruncateAt.END);
                        }
                        answer_title.requestLayout();
                        tv_request.setText(item.isZhanKai ? "收起" : "展开");
                    }
                });

                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                final RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                final CheckBox c_box = helper.getView(R.id.c_box);
                // Material and its toggle arrow appear only for question type 4; the material is
                // loaded only when present.
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.material)) {
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 12), "text/html", "utf-8", null);
                }
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator animator;
                        // A CheckBox changes its checked state before the click listener runs, so
                        // checked grows the material from 60dp to 90dp and unchecked shrinks it
                        // back, over 300 ms.
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height",
                                    DensityUtil.dp2px(mContext, 60), DensityUtil.dp2px(mContext, 90));
                        } else {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height",
                                    DensityUtil.dp2px(mContext, 90), DensityUtil.dp2px(mContext, 60));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });

                answer = item.answer;

                // Commas are removed from a stored answer, e.g. A,C becomes AC; an empty or null
                // answer gets placeholder text instead.
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of 0 is handled apart to avoid dividing by zero; otherwise the correct
                // count times 100 goes to Tools.division, e.g. total 20 and error 5 give 1500
                // divided by 20. Both fields must parse as integers.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                break;
            case 1:
                //处理底部解析题

                JCVideoPlayerStandard player = helper.getView(R.id.player_jx_video);
                LinearLayout li_spjx = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                final ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                final EditText et_content = helper.getView(R.id.et_content);
                // Rows are recycled, so the box may still carry the previous item's watcher in its
                // tag; it must be removed before setText, or setting this row's text would write
                // it into the other item.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // "-1" is the only value that keeps the answer editable. Any other value shows the
                // stored answer read-only; an editable box shows it too.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                // Font size comes from the stored size setting in sp, converted to pixels with the
                // stored scaled density and applied in pixel units; the submit button uses the
                // same size.
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                        .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.
                                getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                        .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.
                                getFloat(mContext, "SCALEDDENSITY")));
                // With -1 the submit button shows white text on the accent background and the
                // finish label; any other value shows accent text on a light background and the
                // answered label.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis details are hidden in exam mode and while user_answer_right is -1,
                // and shown in every other case.
                li_jxxq.setVisibility(item.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                // The answer view and its label depend only on whether item.answer is empty, and
                // the test point view only on item.testing.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData((helper.getAdapterPosition() + 1) + "." + item.title, 12), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.answer, 12), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.testing, 12), "text/html", "utf-8", null);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                final CheckBox c_box1 = helper.getView(R.id.c_box);
                // The video is set up only when urls is present. VIP users get the start button
                // pressed when the player is in the state checked below, while others have the
                // start button replaced by a handler that opens the VIP screen.
                if (!TextUtils.isEmpty(item.urls)) {
                    player.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        // 5: paused state of the player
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
                // The same c_box id in this layout drives the lower scroll area: checked shrinks
                // it from 300dp to 100dp and unchecked grows it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (c_box1.isChecked()) {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height",
                                    DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height",
                                    DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only input only shows a toast. Otherwise the trimmed
                        // text is saved, and outside exam mode user_answer_right becomes 0, so the
                        // next bind of this item disables the box, shows the answered label and
                        // reveals the analysis details.
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                        } else {
                            item.user_answer = et_content.getText().toString().trim();
                            if (!item.isKaoShi) {
                                item.user_answer_right = "0";
                            }
                        }
                    }
                });
                // Every edit is copied into the bound item as trimmed text, so the answer is kept
                // in the item even without pressing submit.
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
                // Added after setText so loading the stored answer does not fire it; the tag lets
                // the next bind of this view find and remove it.
                et_content.addTextChangedListener(watcher);
                et_content.setTag(R.id.et_content, watcher);
                break;

        }
    }

    /**
     * Prepares each option of the item in place and returns the same list. The option type is 1
     * for question type 0, type_id for types 4 and 5, and the question type otherwise. Selection
     * and correctness are substring tests of the option key, e.g. key B against user answer AB
     * sets isChoose true. Each option's status copies user_answer_right.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item){
        for (int i = 0; i < item.select_list.size(); i++) {
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            } else if (item.type.equals("4") || item.type.equals("5")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            // A null user answer becomes empty so contains below never runs on null; the item
            // itself is changed.
            item.user_answer = TextUtils.isEmpty(item.user_answer) ? "" : item.user_answer;
            item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
            // With no answer the isRight flag is left as it was.
            if (!TextUtils.isEmpty(item.answer)) {
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            }
            item.select_list.get(i).status = item.user_answer_right;
        }
       return item.select_list;
    }

    /**
     * Receives the index of the clicked option inside a type 0 row.
     */
    public interface OnClickChildListener {
        void onListener(int position);
    }
}
