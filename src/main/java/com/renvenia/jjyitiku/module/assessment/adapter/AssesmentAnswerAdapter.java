/*
 * Binds one question per row of a reviewed paper. The question's type string decides which views
 * show, how the title, material, correct answer and explanation are rendered, and which option
 * lists are filled. Option lists go through getTi, which marks each option from the bean's answer
 * before a CommonAnswerChildAdapter1 draws them. setStatus colours and enables four status buttons
 * from answer_status, and taps on them go to the adapter's child-click listener. Two CheckBoxes
 * animate the height of an answer WebView and a ScrollView. setAllCount must be called before
 * binding so the position counters read right.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import android.animation.ObjectAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageGetterUtils;
import com.renvenia.jjyitiku.util.ViewWrapper;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class AssesmentAnswerAdapter extends MyQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * Denominator of every "position/total" counter; it holds the count passed to setAllCount
     * minus one.
     */
    private int allCount;

    public void setAllCount(int count) {
        // Stores one less than the given count, so setAllCount(11) makes a row at adapter position
        // 3 read "3/10".
        allCount = count - 1;
    }

    public AssesmentAnswerAdapter() {
        // Every row inflates this same layout; convert shows or hides its parts by question type.
        super(R.layout.header_shuati1_layout);
    }

    /**
     * All views are looked up first because the click listeners at the end capture them; the
     * branches then fill only the views that belong to the bean's type.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean bean) {
        CheckBox button_apply = helper.getView(R.id.button_apply);
        CheckBox button_back = helper.getView(R.id.button_back);
        WebView tv_wydy_time = helper.getView(R.id.tv_wydy_time);
        WebView tv_wydy_wd = helper.getView(R.id.tv_wydy_wd);
        WebView tv_yati_two = helper.getView(R.id.tv_yati_two);
        TextView tv_xd = helper.getView(R.id.tv_xd);
        TextView tv_xiazai = helper.getView(R.id.tv_xiazai);
        WebView tv_xiazai_course = helper.getView(R.id.tv_xiazai_course);
        WebView tv_xieyi = helper.getView(R.id.tv_xieyi);
        RTextView rtv_lstx = helper.getView(R.id.rtv_lstx);
        RTextView rl_top = helper.getView(R.id.rl_top);
        RTextView rl_two = helper.getView(R.id.rl_two);
        RTextView rtv_fs = helper.getView(R.id.rtv_fs);
        RTextView rtv_dui = helper.getView(R.id.rtv_dui);
        TextView rtv_dtk = helper.getView(R.id.rtv_dtk);
        RTextView rtv_kl_reset = helper.getView(R.id.rtv_kl_reset);
        TextView rtv_kl_invite1 = helper.getView(R.id.rtv_kl_invite1);
        RTextView rtv_jx = helper.getView(R.id.rtv_jx);
        TextView rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        RTextView rl_xia = helper.getView(R.id.rl_xia);
        TextView rl_wdtg = helper.getView(R.id.rl_wdtg);
        // This ScrollView is resolved with the id from the common module's R class, not this app's
        // R.
        ScrollView checkbox = helper.getView(com.common.base.R.id.checkbox);
        // For type "-1", each pair of views shows only when the bean's matching count is positive:
        // radio 5 and checkbox 0 shows rtv_dui and rtv_dtk and hides rtv_kl_reset and
        // rtv_kl_invite1.
        if (bean.type.equals("-1")) {
            rtv_dui.setVisibility(bean.radio > 0 ? View.VISIBLE : View.GONE);
            rtv_dtk.setVisibility(bean.radio > 0 ? View.VISIBLE : View.GONE);

            rtv_kl_reset.setVisibility(bean.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtv_kl_invite1.setVisibility(bean.checkbox > 0 ? View.VISIBLE : View.GONE);

            rtv_jx.setVisibility(bean.textarea > 0 ? View.VISIBLE : View.GONE);
            rtv_jtsl.setVisibility(bean.textarea > 0 ? View.VISIBLE : View.GONE);

            rl_xia.setVisibility(bean.indefinite > 0 ? View.VISIBLE : View.GONE);
            rl_wdtg.setVisibility(bean.indefinite > 0 ? View.VISIBLE : View.GONE);
        }
        // Type "3" rows get no option list. Other rows with options fill pe_three here and pe_two
        // below, each with a new child adapter built from getTi's result.
        if (bean != null && bean.select_list != null && !bean.select_list.isEmpty() && !bean.type.equals("3")) {
            MaxRecycleview rv_Bj_maxRecycleView = helper.getView(R.id.pe_three);
            rv_Bj_maxRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 commonAnswerChildAdapter = new CommonAnswerChildAdapter1();
            rv_Bj_maxRecycleView.setAdapter(commonAnswerChildAdapter);
            commonAnswerChildAdapter.setNewData(getTi(bean));
            // Turning off nested scrolling leaves scroll gestures to the outer container instead
            // of this inner list.
            rv_Bj_maxRecycleView.setNestedScrollingEnabled(false);

        }
        // getTi runs again on the same options and sets the same values, so this second call only
        // repeats the first one's marking.
        if (bean != null && bean.select_list != null && !bean.select_list.isEmpty() && !bean.type.equals("3")) {
            MaxRecycleview rv_Bj_maxRecycleView = helper.getView(R.id.pe_two);
            rv_Bj_maxRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 commonAnswerChildAdapter = new CommonAnswerChildAdapter1();
            rv_Bj_maxRecycleView.setAdapter(commonAnswerChildAdapter);
            commonAnswerChildAdapter.setNewData(getTi(bean));
            rv_Bj_maxRecycleView.setNestedScrollingEnabled(false);
        }

        // Header icons depend only on type. "0", "1" and "2" show iv_switch_to_audio and
        // iv_research. "4" shows iv_research and iv_save. "3" shows iv_video_ad_sound, and "-1"
        // shows iv_tab_home.
        helper.setVisible(R.id.iv_switch_to_audio, bean.type.equals("0") || bean.type.equals("1") || bean.type.equals("2"));
        helper.setVisible(R.id.iv_research, bean.type.equals("0") || bean.type.equals("1") || bean.type.equals("2") || bean.type.equals("4"));
        rtv_fs.setVisibility(bean.type.equals("2") ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.iv_video_ad_sound, bean.type.equals("3"));
        helper.setVisible(R.id.iv_tab_home, bean.type.equals("-1"));
        helper.setVisible(R.id.iv_save, bean.type.equals("4"));

        // Type "4" fills the material WebView, the title TextView and the explanation WebView, and
        // writes its counter into cl_course.
        if (bean.type.equals("4")) {
            helper.setText(R.id.cl_course, helper.getAdapterPosition() + "/" + allCount).setText(R.id.textView2, "【正确答案】：" + bean.answer);
            // The material goes into a WebView, not a TextView, so any HTML in bean.material is
            // laid out by the web engine.
            tv_wydy_wd.loadDataWithBaseURL(null, FontUtils.getHtmlData(bean.material, 15), "text/html", "utf-8", null);
            // With an empty or null title, tv_xiazai is not set at all.
            if (!TextUtils.isEmpty(bean.title))
                if (bean.title.contains("<img")) {
                    // The text before the first "<img" gets the position prefix, and the rest is
                    // wrapped in <p> so the image starts a new block. Position 2 with title
                    // "Which?<img src='U'>" gives "2.Which?<p><img src='U'></p>". Html.fromHtml
                    // hands each img source to MyImageGetter.
                    tv_xiazai.setText(Html.fromHtml(helper.getAdapterPosition() + "." + bean.title.substring(0, bean.title.indexOf("<img")) + "<p>" + bean.title.substring(bean.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tv_xiazai), null));
                } else {
                    tv_xiazai.setText(Html.fromHtml(helper.getAdapterPosition() + "." + bean.title, new ImageGetterUtils.MyImageGetter(mContext, tv_xiazai), null));
                }
            tv_xieyi.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + bean.content, 15), "text/html", "utf-8", null);
            // Highlights the status button that matches answer_status; see setStatus for which
            // value each button stands for.
            setStatus(rtv_fs, rtv_lstx, rl_top, rl_two, bean.answer_status);

        } else if (bean.type.equals("3")) {
            // Type "3" rows are labelled 案例分析 (case analysis) and show only the numbered title and
            // the correct answer, with no explanation.
            helper.setText(R.id.cl_dt, "案例分析");
            helper.setText(R.id.cl_change, helper.getAdapterPosition() + "/" + allCount);
            tv_wydy_time.loadDataWithBaseURL(null, FontUtils.getHtmlData(helper.getAdapterPosition() + "." + bean.title, 15), "text/html", "utf-8", null);
            // The <br/> puts the answer on the line below the 【正确答案】 (correct answer) heading.
            tv_yati_two.loadDataWithBaseURL(null, FontUtils.getHtmlDataAndColor("【正确答案】<br/>" + bean.answer, "red"), "text/html", "utf-8", null);
        } else {
            // All remaining types put the title in tv_xd, using the same "<img" split as the type
            // "4" branch.
            if (!TextUtils.isEmpty(bean.title))
                if (bean.title.contains("<img")) {
                    tv_xd.setText(Html.fromHtml(helper.getAdapterPosition() + "." + bean.title.substring(0, bean.title.indexOf("<img")) + "<p>" + bean.title.substring(bean.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tv_xd), null));
                } else {
                    tv_xd.setText(Html.fromHtml(helper.getAdapterPosition() + "." + bean.title, new ImageGetterUtils.MyImageGetter(mContext, tv_xd), null));
                }
            tv_xiazai_course.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + bean.content, 15), "text/html", "utf-8", null);
            // Maps "0" to 判断题 (true/false), "1" to 单项选择题 (single choice) and "2" to 多项选择题
            // (multiple choice). Any other type that reaches here, such as "-1", falls through to
            // 案例分析.
            helper.setText(R.id.tv_operation, bean.type.equals("0") ? "判断题" : bean.type.equals("1") ? "单项选择题" : bean.type.equals("2") ? "多项选择题" : "案例分析")
                    .setText(R.id.tt_appdownloader_download_text, helper.getAdapterPosition() + "/" + allCount).setText(R.id.textView14, "【正确答案】：" + bean.answer);
            setStatus(rtv_fs, rtv_lstx, rl_top, rl_two, bean.answer_status);
        }
        // These ids are reported to the adapter's item-child click listener, so the hosting
        // screen, not this adapter, handles taps on the status buttons and on rl_shijuan_des.
        helper.addOnClickListener(R.id.rtv_lstx);
        helper.addOnClickListener(R.id.rl_top);
        helper.addOnClickListener(R.id.rl_two);
        helper.addOnClickListener(R.id.rtv_fs);
        helper.addOnClickListener(R.id.rl_shijuan_des);
        // A CheckBox toggles before its click listener runs. So checked means collapse tv_yati_two
        // from 200dp to 100dp, and unchecked means expand it back. The listener is replaced on
        // every bind and captures this row's views.
        helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the "height" property, ObjectAnimator calls the wrapper's setHeight(int) by
                // reflection, so the WebView's height changes through ViewWrapper.
                ViewWrapper wrapper = new ViewWrapper(tv_yati_two);
                ObjectAnimator animator = null;
                if (button_apply.isChecked()) {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 100)});
                } else {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 200)});
                }
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
        // Same toggle for the checkbox ScrollView, moving between 350dp and 100dp.
        helper.setOnClickListener(R.id.button_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewWrapper wrapper = new ViewWrapper(checkbox);
                ObjectAnimator animator = null;
                if (button_back.isChecked()) {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 350), DensityUtil.dp2px(mContext, 100)});
                } else {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 350)});
                }
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
    }

    /**
     * @return 选项
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean bean) {
        // Changes the bean's own options in place and returns that same list. Type "0" options
        // become type "1" so they draw with single-choice marks, type "4" options take the bean's
        // type_id, and all others copy the bean's type.
        for (int i = 0; i < bean.select_list.size(); i++) {
            if (bean.type.equals("0")) {
                bean.select_list.get(i).type = "1";
            } else if (bean.type.equals("4")) {
                bean.select_list.get(i).type = bean.type_id;
            } else {
                bean.select_list.get(i).type = bean.type;
            }
            bean.select_list.get(i).type_id = bean.type_id;
            // Both flags come from a substring test on the answer. Answer "AC" marks keys "A" and
            // "C" as chosen and right and leaves "B" unmarked, so the correct options show as
            // correct picks.
            bean.select_list.get(i).isChoose = bean.answer.contains(bean.select_list.get(i).key);
            bean.select_list.get(i).isRight = bean.answer.contains(bean.select_list.get(i).key);
        }
        return bean.select_list;
    }

    /**
     * Each button stands for one answer_status value: textView for "2", textView1 for "3",
     * textView2 for "1" and textView3 for "0". The matching button gets highlight colours (and a
     * different icon for the last two) and is disabled; the others get default colours and stay
     * enabled. With convert's arguments, status "0" highlights rl_two.
     */
    private void setStatus(RTextView textView, RTextView textView1, RTextView textView2, RTextView textView3, String type) {

        textView.setTextColor(type.equals("2") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        textView.setBackgroundColor(type.equals("2") ? mContext.getResources().getColor(R.color.color_F9F9F9) : mContext.getResources().getColor(R.color.tab_home_text_select));
        textView1.setTextColor(type.equals("3") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        textView1.setBackgroundColor(type.equals("3") ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.tab_home_text_select));
        textView2.setTextColor(type.equals("1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        textView2.setBackgroundColor(type.equals("1") ? mContext.getResources().getColor(R.color.color_D0D0D01) : mContext.getResources().getColor(R.color.tab_home_text_select));
        textView2.setIconNormal(type.equals("1") ? mContext.getResources().getDrawable(R.mipmap.imageselector_select_album) : mContext.getResources().getDrawable(R.mipmap.img_home_lnzt));
        textView3.setTextColor(type.equals("0") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        textView3.setBackgroundColor(type.equals("0") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.tab_home_text_select));
        textView3.setIconNormal(type.equals("0") ? mContext.getResources().getDrawable(R.mipmap.imageselector_select_checked) : mContext.getResources().getDrawable(R.mipmap.img_lnzt));
        // Enabled state is set again on every call, so a recycled row keeps no disabled button
        // from an earlier bean.
        textView.setEnabled(!type.equals("2"));
        textView1.setEnabled(!type.equals("3"));
        textView2.setEnabled(!type.equals("1"));
        textView3.setEnabled(!type.equals("0"));
    }
}
