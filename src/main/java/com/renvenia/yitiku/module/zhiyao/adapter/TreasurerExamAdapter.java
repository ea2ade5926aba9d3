/*
 * Binds each exam question as one of two row kinds: choice questions (view type 0) get a nested
 * option list built by getTi, and written-answer questions (view type 1) get web-rendered stem,
 * answer and analysis plus an editable answer box. For choice rows, an option tap is forwarded to
 * the registered OnClickChildListener with the option's position. For written rows, the typed text
 * is copied into the bound QuestionChildBean on every edit and again on submit. The view and
 * String fields are overwritten on every bind, so they hold whatever the most recently bound row
 * set.
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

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

public class TreasurerExamAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    TextView answer_title;
    TextView tv_peiwu_title;
    WebView web_answer, web_result, web_lstx_result;
    RTextView rtv_tj, rtv_jx;
    LinearLayout li_jxxq;
    View view_line;
    String jType;
    String myAnswer;
    String answer;
    TextView tv_zu;
    String zql;

    /**
     * View type 0 uses the choice layout and type 1 uses the written-answer layout; the multi-item
     * base adapter reads the type from each QuestionChildBean. jType is kept as given.
     */
    public TreasurerExamAdapter(List<QuestionChildBean> data, boolean isExam, String jType) {
        super(data);
        this.jType = jType;
        addItemType(0, R.layout.item_exam_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }

    int end=0;

    /**
     * The listener must be set before any option is tapped, because the option click handler calls
     * it without a null check.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    //子条目点击事件
    OnClickChildListener onClickChildListener;

    /**
     * Runs once per row bind; anything attached here (listeners, adapters, animations) is rebuilt
     * for recycled views.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        QuestionAdapter questionAdapter = new QuestionAdapter();
        questionAdapter.setNewData(item.common);
        switch (helper.getItemViewType()) {
            case 0: {
                answer_title = helper.getView(R.id.answer_title);
                tv_peiwu_title = helper.getView(R.id.tv_peiwu_title);
                view_line = helper.getView(R.id.view_line);
                tv_zu = helper.getView(R.id.tv_zu);

                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                // A fresh child adapter is created per bind, so a recycled row never shows the
                // previous question's options.
                TreasurerExamChildAdapter answerAdapter = new TreasurerExamChildAdapter();
                rc_answer_child.setAdapter(answerAdapter);
                // getTi rewrites the option beans in place before they are shown.
                answerAdapter.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);
                answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onClickChildListener.onListener(position);
                    }
                });
                // Net effect for type "5": the grouped title and the group label are shown and
                // answer_title is hidden. Every other type shows answer_title and hides the
                // grouped title and label.
                tv_peiwu_title.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                tv_zu.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                answer_title.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                answer_title.setVisibility(item.type.equals("5") ? View.GONE : View.VISIBLE);


                // The number prefix is the adapter position plus one. Text before the first image
                // stays inline, and everything from the image on is wrapped in a paragraph. For
                // example, position 0 with title "Foo<img src=x>" becomes "1.Foo<p><img
                // src=x></p>".
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." +
                            item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    if (item.type.equals("5")) {
                        tv_peiwu_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." +
                                item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tv_peiwu_title), null));
                    }
                } else {
                    answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    if (item.type.equals("5")) {
                        tv_peiwu_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    }
                }
                tv_zu.setText("第" + item.currentGroup + "组");

                RecyclerViewFitWebView web_answer = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box = helper.getView(R.id.c_box);
                // Only type "4" questions show the material web view and its expand toggle.
                web_answer.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.material)) {
                    web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 12), "text/html", "utf-8", null);
                }
                // The checkbox has already toggled when onClick runs. Checked grows the material
                // view from 60dp to 90dp, and unchecked shrinks it back, over 300ms.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(web_answer);
                        ObjectAnimator animator;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 60), DensityUtil.dp2px(mContext, 90));
                        } else {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 90), DensityUtil.dp2px(mContext, 60));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                answer = item.answer;
                // An empty answer shows "暂未作答". Otherwise the commas are removed, so "A,C" becomes
                // "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // This guards the division below: with total "0" the rate is "0%" and no division
                // happens.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    // Correct count times 100 over total. For example, total "10" and error "3"
                    // pass 700 and 10 to Tools.division with 0 as its last argument, followed by
                    // "%". Both fields must parse as integers.
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                break;
            }
            case 1: {
                JCVideoPlayerStandard player_jx_video = helper.getView(R.id.player_jx_video);
                LinearLayout li_jx_spjx = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                EditText et_content = helper.getView(R.id.et_content);
                // A recycled EditText still carries the watcher from its previous bind. Removing
                // it stops edits here from being written into the earlier question's bean.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // user_answer_right "-1" is the only state that allows editing: blue submit
                // button, "作答完毕". Any other value locks the box. The box shows the stored answer
                // either way. The field must be non-null.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                // The answer text and submit button both use the font size saved in preferences,
                // converted with the saved scaled density.
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis block is hidden in exam mode and while the question is still
                // unanswered ("-1").
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                // The analysis label and answer view appear only when an answer exists, and the
                // knowledge-point view only when testing text exists.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(helper.getAdapterPosition() + 1 + "." + item.title, 12), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.answer, 12), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.testing, 12), "text/html", "utf-8", null);
                // The submit button is hidden in exam mode.
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                li_jx_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                CheckBox c_box = helper.getView(R.id.c_box);
                // The video section is set up only when a video URL exists.
                if (!TextUtils.isEmpty(item.urls)) {
                    player_jx_video.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_jx_video.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        // For VIP users, the start button is clicked in code when the player's
                        // currentState equals 5.
                        if (player_jx_video.currentState == 5) {
                            player_jx_video.startButton.performClick();
                        }
                    } else {
                        // For non-VIP users, the start button opens VipActivity instead of
                        // playing.
                        player_jx_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked collapses the bottom scroll area from 300dp to 100dp, and
                        // unchecked expands it back.
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator objectAnimator = null;
                        if (c_box.isChecked()) {
                            objectAnimator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)});
                        } else {
                            objectAnimator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300)});
                        }
                        objectAnimator.setDuration(300);
                        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());//在动画开始与结束的地方速率改变比较慢，在中间的时候加速
                        objectAnimator.start();
                    }
                });
                // Empty or whitespace-only input shows a toast and leaves the bean unchanged.
                // Otherwise the trimmed text is stored. Outside exam mode, user_answer_right
                // becomes "0", so the next bind of this row locks the box and shows "已作答". The row
                // is not rebound here.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        if (!item.isKaoShi) {
                            item.user_answer_right = "0";
                        }
                    }
                });
                // Every edit is mirrored into the bean, so the text survives scrolling and
                // rebinding even without pressing submit.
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
                // The watcher is stored under the view's own id so the next bind of this view can
                // find and remove it.
                et_content.setTag(R.id.et_content, watcher);
                break;
            }
        }
    }


    /**
     * 获取选项
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        // Mutates each option bean in place and returns the same list. Question type "0" marks
        // options as type "1", types "4" and "5" use type_id, and other types copy the question
        // type.
        for (int j = 0; j < item.select_list.size(); j++) {
            if (item.type.equals("0")) {
                item.select_list.get(j).type = "1";
            } else if (item.type.equals("4") || item.type.equals("5")) {
                item.select_list.get(j).type = item.type_id;
            } else {
                item.select_list.get(j).type = item.type;
            }
            // The check is a substring match on the option key, so user_answer "AC" marks both A
            // and C. user_answer must be non-null.
            item.select_list.get(j).isChoose = item.user_answer.contains(item.select_list.get(j).key);
            // isRight is left untouched when there is no answer, so it keeps any earlier value.
            if (!TextUtils.isEmpty(item.answer)) {
                item.select_list.get(j).isRight = item.answer.contains(item.select_list.get(j).key);
            }
            item.select_list.get(j).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Receives the tapped option's position within its question.
     */
    public interface OnClickChildListener {
        void onListener(int index);
    }
}
