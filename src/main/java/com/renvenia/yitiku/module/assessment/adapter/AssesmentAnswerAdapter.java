/*
 * Binds one assessment question per row and picks which layout sections appear from the string
 * item.type. Type "-1" shows a description block with counts per question kind. Type "3" shows a
 * title and correct answer in WebViews with an expand toggle, type "4" fills its own section, and
 * every other type fills the standard title, analysis and answer fields. Options go through getTi,
 * which marks each correct option as chosen and right, before a nested CommonAnswerChildAdapter1
 * shows them. Four status buttons are recolored by setStatus, and counters read allCount, which
 * stays 0 until setAllCount runs.
 */
package com.renvenia.yitiku.module.assessment.adapter;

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
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageGetterUtils;
import com.renvenia.yitiku.util.ViewWrapper;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class AssesmentAnswerAdapter extends MyQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * Denominator of every "position/total" counter; it holds one less than the value given to
     * setAllCount.
     */
    private int allCount;

    /**
     * Stores the count minus one, so setAllCount(11) makes the row at adapter position 2 show
     * "2/10". Counters use the raw adapter position, not position plus one.
     */
    public void setAllCount(int allCount) {
        this.allCount = allCount - 1;
    }

    public AssesmentAnswerAdapter() {
        super(R.layout.item_assessment_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionChildBean item) {
        CheckBox cBox = holder.getView(R.id.c_box);
        CheckBox cBox1 = holder.getView(R.id.c_box1);
        WebView web_answer = holder.getView(R.id.web_answer);
        WebView web_answer1 = holder.getView(R.id.web_answer1);
        WebView web_result = holder.getView(R.id.web_result);
        TextView web_answer_title = holder.getView(R.id.web_answer_title);
        TextView web_answer_title1 = holder.getView(R.id.web_answer_title1);
        WebView web_content = holder.getView(R.id.web_content);
        WebView web_content1 = holder.getView(R.id.web_content1);
        RTextView rtvWzd = holder.getView(R.id.rtv_wzd);
        RTextView rtvDc = holder.getView(R.id.rtv_dc);
        RTextView rtvDui = holder.getView(R.id.rtv_dui);
        RTextView rtvSd = holder.getView(R.id.rtv_sd);


        RTextView rtvOneName = holder.getView(R.id.rtv_one_name);
        TextView rtvOneDesc = holder.getView(R.id.rtv_one_desc);
        RTextView rtvTwoName = holder.getView(R.id.rtv_two_name);
        TextView rtvTwoDesc = holder.getView(R.id.rtv_two_desc);
        RTextView rtvThreeName = holder.getView(R.id.rtv_three_name);
        TextView rtvThreeDesc = holder.getView(R.id.rtv_three_desc);
        RTextView rtvFourName = holder.getView(R.id.rtv_four_name);
        TextView rtvFourDesc = holder.getView(R.id.rtv_four_desc);

        ScrollView cl = holder.getView(R.id.cl);


        // For the description row, each kind's name and description appear only when its count is
        // above zero, so radio 5 with textarea 0 shows the first pair and hides the third.
        if (item.type.equals("-1")) {
            rtvOneName.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);
            rtvOneDesc.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);

            rtvTwoName.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtvTwoDesc.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);

            rtvThreeName.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);
            rtvThreeDesc.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);

            rtvFourName.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
            rtvFourDesc.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
        }

        // Options are bound only when the list is non-empty and the type is not "3". getTi
        // rewrites the option objects in place before the child adapter gets them.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview rcAnswerChild = holder.getView(R.id.rc_answer_child);
            // Each time this block runs it creates a new layout manager and child adapter, so the
            // recycled row keeps no option state from its earlier question.
            rcAnswerChild.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 commonAnswerChildAdapter1 = new CommonAnswerChildAdapter1();
            rcAnswerChild.setAdapter(commonAnswerChildAdapter1);
            commonAnswerChildAdapter1.setNewData(getTi(item));
            // With nested scrolling off, the outer page scrolls past the inner list instead of the
            // inner list taking the gesture.
            rcAnswerChild.setNestedScrollingEnabled(false);
        }

        // The same options fill a second list that sits in the type "4" section. A second getTi
        // call sets the same values, so it changes nothing.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview rcAnswerChild1 = holder.getView(R.id.rc_answer_child1);
            rcAnswerChild1.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 commonAnswerChildAdapter1 = new CommonAnswerChildAdapter1();
            rcAnswerChild1.setAdapter(commonAnswerChildAdapter1);
            commonAnswerChildAdapter1.setNewData(getTi(item));
            rcAnswerChild1.setNestedScrollingEnabled(false);
        }


        // Visibility by type: the answer block for "0", "1" and "2", the bottom bar for those and
        // "4", rtvSd only for "2", the analysis block for "3", the description for "-1", and
        // li_budingxiang for "4".
        holder.setVisible(R.id.li_dati, item.type.equals("0") ? true : item.type.equals("1") ? true : item.type.equals("2") ? true : false);
        holder.setVisible(R.id.li_bottom, item.type.equals("0") ? true : item.type.equals("1") ? true : item.type.equals("2") ? true : item.type.equals("4") ? true : false);
        rtvSd.setVisibility(item.type.equals("2") ? View.VISIBLE : View.GONE);
        holder.setVisible(R.id.li_jiexi, item.type.equals("3") ? true : false);
        holder.setVisible(R.id.li_desc, item.type.equals("-1") ? true : false);


        holder.setVisible(R.id.li_budingxiang, item.type.equals("4") ? true : false);

        // Type "4" fills the views ending in 1: counter, correct answer, material HTML, title and
        // analysis, all at font size argument 15.
        if (item.type.equals("4")) {
            holder.setText(R.id.cl_tv_count1, holder.getAdapterPosition() + "/" + allCount)
                    .setText(R.id.tv_answer1, "【正确答案】：" + item.answer);

            web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 15), "text/html", "utf-8", null);

            if (!TextUtils.isEmpty(item.title)) {
                // A title with an image is split at its first "<img", and the image part is
                // wrapped in a paragraph so it renders below the text. At position 3, "Q?<img
                // src='a'>" becomes "3.Q?<p><img src='a'></p>". MyImageGetter gets the target
                // TextView so fetched images can be drawn into it.
                if (item.title.contains("<img")) {
                    web_answer_title1.setText(Html.fromHtml(holder.getAdapterPosition() + "." + item.title.substring(0, item.title.indexOf("<img")) +
                                    "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>",
                            new ImageGetterUtils.MyImageGetter(mContext, web_answer_title1), null));
                } else {
                    web_answer_title1.setText(Html.fromHtml(holder.getAdapterPosition() + "." + item.title,
                            new ImageGetterUtils.MyImageGetter(mContext, web_answer_title1), null));
                }
            }

            web_content1.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);
            setStatus(rtvSd, rtvWzd, rtvDc, rtvDui, item.answer_status);
        } else if (item.type.equals("3")) {
            holder.setText(R.id.cl_tv_status, "案例分析");
            holder.setText(R.id.cl_tv_count, holder.getAdapterPosition() + "/" + allCount);
            web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(holder.getAdapterPosition() + "." + item.title, 15), "text/html", "utf-8", null);
            web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataAndColor("【正确答案】<br/>" + item.answer, "red"), "text/html", "utf-8", null);
        } else {
            // This branch covers every other type, including "-1". Any type other than "0", "1" or
            // "2" gets the case-analysis label in tv_title.
            if (!TextUtils.isEmpty(item.title)) {
                if (item.title.contains("<img")) {
                    web_answer_title.setText(Html.fromHtml(holder.getAdapterPosition() + "." + item.title.substring(0, item.title.indexOf("<img")) +
                                    "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>",
                            new ImageGetterUtils.MyImageGetter(mContext, web_answer_title), null));
                } else {
                    web_answer_title.setText(Html.fromHtml(holder.getAdapterPosition() + "." + item.title,
                            new ImageGetterUtils.MyImageGetter(mContext, web_answer_title), null));
                }
            }

            web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);
            holder.setText(R.id.tv_title,
                            item.type.equals("0") ? "判断题" :
                                    item.type.equals("1") ? "单项选择题" :
                                            item.type.equals("2") ? "多项选择题" : "案例分析")
                    .setText(R.id.tv_current, holder.getAdapterPosition() + "/" + allCount)
                    .setText(R.id.tv_answer, "【正确答案】：" + item.answer);
            setStatus(rtvSd, rtvWzd, rtvDc, rtvDui, item.answer_status);
        }
        // These taps, rtv_confirm among them, reach the adapter's item-child-click listener
        // instead of being handled here.
        holder.addOnClickListener(R.id.rtv_wzd);
        holder.addOnClickListener(R.id.rtv_dc);
        holder.addOnClickListener(R.id.rtv_dui);
        holder.addOnClickListener(R.id.rtv_sd);
        holder.addOnClickListener(R.id.rtv_confirm);

        // Animates the result WebView's height over 300 ms through ViewWrapper, which gives
        // ObjectAnimator a "height" property. The CheckBox has already toggled when onClick runs,
        // so checking shrinks the view from 200dp to 100dp and unchecking grows it back.
        holder.setOnClickListener(R.id.c_box, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewWrapper wrapper = new ViewWrapper(web_result);
                ObjectAnimator animator;
                if (cBox.isChecked())
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 100));
                else
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 200));
                //设置动画时间
                animator.setDuration(300);
                //设置插入器  先加速后减速
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
        holder.setOnClickListener(R.id.c_box1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the ScrollView cl, between 350dp and 100dp.
                ViewWrapper wrapper = new ViewWrapper(cl);
                ObjectAnimator animator;
                if (cBox1.isChecked())
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 350), DensityUtil.dp2px(mContext, 100));
                else
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 350));
                //设置动画时间
                animator.setDuration(300);
                //设置插入器  先加速后减速
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
    }


    /**
     * Rewrites each option of item.select_list in place and returns that same list. Question type
     * "0" makes options type "1", so they render like single choice, type "4" copies type_id, and
     * any other type copies item.type. isChoose and isRight both test whether answer contains the
     * key as a substring, so answer "AC" marks A and C but not B.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            } else if (item.type.equals("4")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            item.select_list.get(i).type_id = item.type_id;
            //判断正确答案是什么
            item.select_list.get(i).isChoose = item.answer.contains(item.select_list.get(i).key);
            item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
        }
        return item.select_list;
    }

    /**
     * Highlights the button whose code matches answerStatus: "0" is rtvDui, "1" is rtvDc, "2" is
     * rtvSd and "3" is rtvWzd. The matching button gets its own fill color and window_default_bg
     * text and is disabled, while the others return to default colors and stay enabled. rtvDc and
     * rtvDui also swap icons, and answerStatus must be non-null because equals is called on it.
     */
    private void setStatus(RTextView rtvSd, RTextView rtvWzd, RTextView rtvDc, RTextView rtvDui, String answerStatus) {
        rtvSd.setTextColor(answerStatus.equals("2") ? mContext.getResources().getColor(R.color.window_default_bg) : mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvSd.setBackgroundColor(answerStatus.equals("2") ? mContext.getResources().getColor(R.color.color_FC8740) : mContext.getResources().getColor(R.color.window_default_bg));
        rtvWzd.setTextColor(answerStatus.equals("3") ? mContext.getResources().getColor(R.color.window_default_bg) : mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvWzd.setBackgroundColor(answerStatus.equals("3") ? mContext.getResources().getColor(R.color.color_384161) : mContext.getResources().getColor(R.color.window_default_bg));
        rtvDc.setTextColor(answerStatus.equals("1") ? mContext.getResources().getColor(R.color.window_default_bg) : mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvDc.setBackgroundColor(answerStatus.equals("1") ? mContext.getResources().getColor(R.color.color_D72D2E) : mContext.getResources().getColor(R.color.window_default_bg));
        rtvDc.setIconNormal(answerStatus.equals("1") ? mContext.getResources().getDrawable(R.mipmap.img_baigou) : mContext.getResources().getDrawable(R.mipmap.img_hongcha2));
        rtvDui.setTextColor(answerStatus.equals("0") ? mContext.getResources().getColor(R.color.window_default_bg) : mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvDui.setBackgroundColor(answerStatus.equals("0") ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.window_default_bg));
        rtvDui.setIconNormal(answerStatus.equals("0") ? mContext.getResources().getDrawable(R.mipmap.img_baohong) : mContext.getResources().getDrawable(R.mipmap.img_lxkc));
        rtvWzd.setEnabled(!answerStatus.equals("3"));
        rtvDc.setEnabled(!answerStatus.equals("1"));
        rtvDui.setEnabled(!answerStatus.equals("0"));
        rtvSd.setEnabled(!answerStatus.equals("2"));


    }
}
