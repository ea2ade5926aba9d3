/*
 * Binds exam question rows in two layouts: item type 0 shows a numbered HTML title and a nested
 * option list from ExamChildAdapter, and item type 1 shows the title, answer and testing text in
 * WebViews next to an editable answer box. The rows write straight into their QuestionChildBean:
 * getTi rewrites the option flags, and the type-1 box and submit button update user_answer and
 * user_answer_right. A submit in a non-exam row then calls the listener with no arguments. That
 * listener must be set through setOnClickChildListenedr before any such submit.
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

public class ExamAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {


    /**
     * Called with no arguments after a free-text answer is submitted in a row whose isKaoShi is
     * false.
     */
    OnClickChildListener onClickChildListener;
    /**
     * Set on each type-0 bind: "暂未作答" when user_answer is empty, otherwise user_answer with its
     * commas removed, so "A,C" becomes "AC".
     */
    String myAnswer;
    String answer;
    TextView tv_peiwu_title;
    /**
     * Percentage string for the last bound type-0 row: (total − error) × 100 / total at zero
     * decimals, or "0%" when total is "0".
     */
    String zql;
    LinearLayout li_jxxq;
    RTextView rtv_jx;
    RTextView rtv_tj;
    WebView web_answer, web_result, web_lstx_result;
    TextView tv_zu;
    TextView answer_title;
    int end = 0;

    String jType;
    View view_line;

    public void setOnClickChildListenedr(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public interface OnClickChildListener {
        void onListener(String... strings);
    }


    /**
     * Registers item type 0 to item_exam_layout and type 1 to item_jiexiti_layout.
     * BaseMultiItemQuickAdapter picks the layout from each bean's item type.
     */
    public ExamAdapter(List<QuestionChildBean> data, boolean isShowAnswer, String jType) {
        super(data);
        this.jType = jType;
        addItemType(0, R.layout.item_exam_layout);
        addItemType(1, R.layout.item_jiexiti_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        QuestionAdapter questionAdapter = new QuestionAdapter();
        questionAdapter.setNewData(item.common);
        switch (helper.getItemViewType()) {
            case 0:
                answer_title = helper.getView(R.id.answer_title);
                tv_peiwu_title = helper.getView(R.id.tv_peiwu_title);
                view_line = helper.getView(R.id.view_line);
                tv_zu = helper.getView(R.id.tv_zu);
                // A new ExamChildAdapter is built on every bind, fed the option list that getTi
                // has prepared. Nested scrolling is turned off so the outer list handles the
                // scroll.
                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                ExamChildAdapter examChildAdapter = new ExamChildAdapter();
                rc_answer_child.setAdapter(examChildAdapter);
                examChildAdapter.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);
                // Type "5" rows show tv_peiwu_title and the group label and hide answer_title.
                // Every other type does the reverse.
                tv_peiwu_title.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                tv_zu.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
                answer_title.setVisibility(item.type.equals("5") ? View.GONE : View.VISIBLE);

                // Text before the first "<img" stays inline, and the rest is wrapped in <p> so the
                // image gets its own block. The prefix is the adapter position plus one. For
                // example, title "Q<img src='a'>" at position 2 becomes "3.Q<p><img src='a'></p>".
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    if (item.type.equals("5"))
                        tv_peiwu_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tv_peiwu_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                    if (item.type.equals("5"))
                        tv_peiwu_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, tv_peiwu_title), null));
                }
                // Group label built from currentGroup, for example currentGroup 2 gives "第2组".
                tv_zu.setText("第" + item.currentGroup + "组");

                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box = helper.getView(R.id.c_box);
                // The material WebView and the rl_sanjiao layout are shown only for type "4".
                // Material is loaded only when non-empty, wrapped by FontUtils.getHtmlData at size
                // 12.
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.material))
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 12), "text/html", "utf-8", null);

                // Toggles the material WebView height over 300 ms. A checked box grows it from
                // 60dp to 90dp, and an unchecked box shrinks it back. ViewWrapper is what gives
                // ObjectAnimator a "height" property to drive.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator animator = ObjectAnimator.ofInt(viewWrapper, "height", c_box.isChecked() ? new int[]{DensityUtil.dp2px(mContext, 60), DensityUtil.dp2px(mContext, 90)} :
                                new int[]{DensityUtil.dp2px(mContext, 90), DensityUtil.dp2px(mContext, 60)}).setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();

                    }
                });


                answer = item.answer;
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // The "0" check prevents a division by zero. Example: total "8" and error "2" give
                // 600 / 8 = "75%". A non-numeric total or error makes Integer.parseInt throw
                // NumberFormatException.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }

                break;
            case 1:
                final JCVideoPlayerStandard player_spjx = helper.getView(R.id.player_jx_video);
                final LinearLayout li_jx_spjx = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                EditText et_content = helper.getView(R.id.et_content);
                // user_answer_right "-1" means unanswered: the box is editable, and the button
                // reads "作答完毕" in the highlighted colours. Any other value locks the box. The box
                // shows the saved answer either way.
                et_content.setEnabled(item.user_answer_right.equals("-1"));

                // The watcher left on a recycled EditText by an earlier bind must be removed
                // before setText. If it stayed, the new text would be written into the previous
                // row's bean.
                if (et_content.getTag(R.id.et_content) instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag(R.id.et_content));
                }
                et_content.setText(item.user_answer);
                // Font size comes from the stored CONSTANT_FONT_SIZE in sp, converted with the
                // stored SCALEDDENSITY. The submit button uses the same size.
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");


                // The analysis panel is hidden in exam mode and while the question is still
                // unanswered ("-1").
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                // The analysis tag and the answer WebView are hidden when there is no answer text.
                // The testing WebView follows the same rule on testing.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData((helper.getAdapterPosition() + 1) + "." + item.title, 12), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.answer, 12), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.testing, 12), "text/html", "utf-8", null);
                // The submit button is hidden in exam mode, where answers are only kept through
                // the text watcher.
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                li_jx_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);

                final CheckBox c_box1 = helper.getView(R.id.c_box);
                // The video section is set up only when urls is non-empty. With the IS_VIP
                // preference true, a player whose currentState is 5 is started by clicking its
                // start button. Otherwise the start button is rerouted to open VipActivity.
                if (!TextUtils.isEmpty(item.urls)) {
                    player_spjx.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_spjx.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player_spjx.currentState == 5) {
                            player_spjx.startButton.performClick();
                        }
                    } else {
                        player_spjx.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }

                // This layout's c_box animates the bottom ScrollView instead. Checked shrinks it
                // from 300dp to 100dp, and unchecked grows it from 100dp back to 300dp.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper1 = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator = ObjectAnimator.ofInt(viewWrapper1, "height", c_box1.isChecked() ? new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)} :
                                new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300)});
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });


                // Whitespace-only input shows a toast and changes nothing. Otherwise the trimmed
                // text is saved. Outside exam mode, user_answer_right becomes "0", which the next
                // bind reads as answered: the box locks and the button turns to "已作答".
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
                            onClickChildListener.onListener();
                        }
                    }
                });


                // Keeps item.user_answer equal to the trimmed box text after each edit. It is
                // stored under the et_content tag so the next bind of this view can find it and
                // remove it.
                TextWatcher textWatcher = new TextWatcher() {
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
                et_content.setTag(R.id.et_content, textWatcher);
                et_content.addTextChangedListener(textWatcher);


                break;
        }
    }


    /**
     * Prepares each option in place and returns the same list. The option type becomes "1" for
     * item type "0", type_id for "4" or "5", and the item type otherwise. isChoose and isRight are
     * substring tests on the option key: user_answer "A,C" marks keys A and C as chosen. isRight
     * is left untouched when answer is empty. status copies user_answer_right, and user_answer
     * must be non-null here.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            } else if (item.type.equals("4") || item.type.equals("5")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
            if (!TextUtils.isEmpty(item.answer))
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }
}
