/*
 * Binds each question of an answer review list into one shared layout, showing a different set of
 * views for each type code in item.type. convert fills the title, explanation and correct answer.
 * It builds the option lists through getTi and CommonAnswerChildAdapter1, and styles four status
 * buttons from answer_status through setStatus. The position counter reads allCount, so
 * setAllCount has to be called before items are bound. Taps on the status buttons and
 * rl_shijuan_des go to the adapter's child-click listener, while two check boxes animate view
 * heights locally.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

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
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class AssesmentAnswerAdapter extends MyQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * Denominator of the "position/total" counter; holds one less than the value passed to
     * setAllCount and stays 0 until that call.
     */
    private int allCount;

    public void setAllCount(int allCount) {
        // Stores the given total minus one, so setAllCount(11) makes every counter read "n/10".
        this.allCount = allCount - 1;
    }

    /**
     * Every item inflates the same layout; convert decides which of its views are shown.
     */
    public AssesmentAnswerAdapter() {
        super(R.layout.header_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        CheckBox buttonApply = helper.getView(R.id.button_apply);
        CheckBox buttonBack = helper.getView(R.id.button_back);
        WebView tvWydyTime = helper.getView(R.id.tv_wydy_time);
        WebView tvWydyWd = helper.getView(R.id.tv_wydy_wd);
        WebView tvYatiTwo = helper.getView(R.id.tv_yati_two);
        TextView tvXd = helper.getView(R.id.tv_xd);
        TextView tvXiazai = helper.getView(R.id.tv_xiazai);
        WebView tvXiazaiCourse = helper.getView(R.id.tv_xiazai_course);
        WebView tvXieyi = helper.getView(R.id.tv_xieyi);
        RTextView rtvLstx = helper.getView(R.id.rtv_lstx);
        RTextView rlTop = helper.getView(R.id.rl_top);
        RTextView rlTwo = helper.getView(R.id.rl_two);
        RTextView rtvFs = helper.getView(R.id.rtv_fs);
        RTextView rtvDui = helper.getView(R.id.rtv_dui);
        TextView rtvDtk = helper.getView(R.id.rtv_dtk);
        RTextView rtvKlReset = helper.getView(R.id.rtv_kl_reset);
        TextView rtvKlInvite1 = helper.getView(R.id.rtv_kl_invite1);
        RTextView rtvJx = helper.getView(R.id.rtv_jx);
        TextView rtvJtsl = helper.getView(R.id.rtv_jtsl);
        RTextView rlXia = helper.getView(R.id.rl_xia);
        TextView rlWdtg = helper.getView(R.id.rl_wdtg);
        ScrollView checkbox = helper.getView(com.common.base.R.id.checkbox);
        // For type "-1", each label pair appears only when its count field is above zero. For
        // example, radio 5 with checkbox 0 shows rtv_dui and rtv_dtk but hides rtv_kl_reset and
        // rtv_kl_invite1.
        if (item.type.equals("-1")) {
            rtvDui.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);
            rtvDtk.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);
            rtvKlReset.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtvKlInvite1.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtvJx.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);
            rtvJtsl.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);
            rlXia.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
            rlWdtg.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
        }
        // Options are shown only when select_list is non-empty and the type is not "3". Otherwise
        // the adapter is set to null so a recycled row does not keep another question's options.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview peThree = (MaxRecycleview) helper.getView(R.id.pe_three);//为RecyclerView设置适配器之前要确定加载的模式
            peThree.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 commonAnswerChildAdapter1 = new CommonAnswerChildAdapter1();
            peThree.setAdapter(commonAnswerChildAdapter1);
            // getTi rewrites the option beans in place, so each bind re-derives their type and
            // marks from the current question.
            commonAnswerChildAdapter1.setNewData(getTi(item));
            peThree.setNestedScrollingEnabled(false);
        } else {
            ((MaxRecycleview) helper.getView(R.id.pe_three)).setAdapter(null);
        }

        // pe_two gets its own adapter over the same option list as pe_three, so both lists show
        // identical options and marks.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview peTwo = (MaxRecycleview) helper.getView(R.id.pe_two);
            peTwo.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 commonAnswerChildAdapter1 = new CommonAnswerChildAdapter1();
            peTwo.setAdapter(commonAnswerChildAdapter1);
            commonAnswerChildAdapter1.setNewData(getTi(item));
            peTwo.setNestedScrollingEnabled(false);
        } else {
            ((MaxRecycleview) helper.getView(R.id.pe_two)).setAdapter(null);
        }

        // Types 0, 1 and 2 show the audio and research icons, type 4 shows research and save, type
        // 3 shows only iv_video_ad_sound, and type -1 shows only iv_tab_home. rtv_fs is shown only
        // for type "2".
        helper.setVisible(R.id.iv_switch_to_audio, item.type.equals("0") || item.type.equals("1") || item.type.equals("2"));
        helper.setVisible(R.id.iv_research, item.type.equals("0") || item.type.equals("1") || item.type.equals("2") || item.type.equals("4"));
        rtvFs.setVisibility(item.type.equals("2") ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.iv_video_ad_sound, item.type.equals("3"));
        helper.setVisible(R.id.iv_tab_home, item.type.equals("-1"));
        helper.setVisible(R.id.iv_save, item.type.equals("4"));
        // Type "4" fills the material view from item.material, then the numbered title, the
        // explanation and the correct answer, and finally applies setStatus.
        if (item.type.equals("4")) {
            helper.setText(R.id.cl_course, helper.getAdapterPosition() + "/" + allCount).setText(R.id.textView2, "【正确答案】：" + item.answer);
            // A null base URL makes the WebView render the HTML string that FontUtils builds, with
            // 15 passed as the size.
            tvWydyWd.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 15), "text/html", "utf-8", null);
            if (!TextUtils.isEmpty(item.title)) {
                // The text before the first "<img" stays inline after the number, and the rest is
                // wrapped in <p>. So position 3 with title "Pick<img src=a>" becomes
                // "3.Pick<p><img src=a></p>", and the image starts a new paragraph. MyImageGetter
                // resolves the img sources for this TextView.
                if (item.title.contains("<img")) {
                    tvXiazai.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tvXiazai), null));
                } else {
                    tvXiazai.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, tvXiazai), null));
                }
            }
            tvXieyi.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);
            setStatus(rtvFs, rtvLstx, rlTop, rlTwo, item.answer_status);
        } else if (item.type.equals("3")) {
            helper.setText(R.id.cl_dt, "案例分析");
            helper.setText(R.id.cl_change, helper.getAdapterPosition() + "/" + allCount);
            tvWydyTime.loadDataWithBaseURL(null, FontUtils.getHtmlData(helper.getAdapterPosition() + "." + item.title, 15), "text/html", "utf-8", null);
            tvYatiTwo.loadDataWithBaseURL(null, FontUtils.getHtmlDataAndColor("【正确答案】<br/>" + item.answer, "red"), "text/html", "utf-8", null);
        } else {
            // Every type other than "4" and "3", including "-1", uses the tv_xd title and the
            // tv_xiazai_course explanation.
            if (!TextUtils.isEmpty(item.title)) {
                if (item.title.contains("<img")) {
                    tvXd.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tvXd), null));
                } else {
                    tvXd.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, tvXd), null));
                }
            }
            tvXiazaiCourse.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);
            // Type 0 is labelled true/false, 1 single choice and 2 multiple choice. Any other type
            // reaching this branch, such as "-1", gets the case analysis label.
            helper.setText(R.id.tv_operation, item.type.equals("0") ? "判断题" : item.type.equals("1") ? "单项选择题" : item.type.equals("2") ? "多项选择题" : "案例分析").setText(R.id.tt_appdownloader_download_text, helper.getAdapterPosition() + "/" + allCount).setText(R.id.textView14, "【正确答案】：" + item.answer);
            // setStatus calls equals on answer_status, so that field must be non-null for every
            // type that reaches this line.
            setStatus(rtvFs, rtvLstx, rlTop, rlTwo, item.answer_status);
        }
        // These five taps are handed to the child-click listener the host registers on the
        // adapter, together with the view and the row position.
        helper.addOnClickListener(R.id.rtv_lstx);
        helper.addOnClickListener(R.id.rl_top);
        helper.addOnClickListener(R.id.rl_two);
        helper.addOnClickListener(R.id.rtv_fs);
        helper.addOnClickListener(R.id.rl_shijuan_des);
        // A CheckBox toggles before its click listener runs, so isChecked is already the new
        // state. Checking shrinks tv_yati_two from 200dp to 100dp and unchecking grows it back,
        // over 300ms with ease-in-out.
        helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator animator;
                ViewWrapper wrapper = new ViewWrapper(tvYatiTwo);
                if (buttonApply.isChecked()) {
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 200),
                            DensityUtil.dp2px(mContext, 100));
                } else {
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100),
                            DensityUtil.dp2px(mContext, 200));
                }

                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
        // Same pattern for the checkbox ScrollView, moving between 350dp when unchecked and 100dp
        // when checked.
        helper.setOnClickListener(R.id.button_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator animator;
                ViewWrapper wrapper = new ViewWrapper(checkbox);
                if (buttonBack.isChecked()) {
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 350),
                            DensityUtil.dp2px(mContext, 100));
                } else {
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100),
                            DensityUtil.dp2px(mContext, 350));
                }

                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
    }

    /**
     * Prepares the options for CommonAnswerChildAdapter1 by writing into the question's own beans
     * and returning the same list. Each option's type becomes "1" for a true/false question,
     * type_id for type "4", and the question's type otherwise, so true/false is drawn like single
     * choice. isChoose and isRight both become whether answer contains the key as a substring, so
     * answer "AC" marks A and C and every marked option counts as right.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean questionChildBean) {
        for (int i = 0; i < questionChildBean.select_list.size(); i++) {
            if (questionChildBean.type.equals("0")) {
                questionChildBean.select_list.get(i).type = "1";
            } else if (questionChildBean.type.equals("4")) {
                questionChildBean.select_list.get(i).type = questionChildBean.type_id;
            } else {
                questionChildBean.select_list.get(i).type = questionChildBean.type;
            }
            questionChildBean.select_list.get(i).type_id = questionChildBean.type_id;
            questionChildBean.select_list.get(i).isChoose = questionChildBean.answer.contains(questionChildBean.select_list.get(i).key);
            questionChildBean.select_list.get(i).isRight = questionChildBean.answer.contains(questionChildBean.select_list.get(i).key);
        }
        return questionChildBean.select_list;
    }

    /**
     * Maps answer_status "0" to rl_two, "1" to rl_top, "2" to rtv_fs and "3" to rtv_lstx. The
     * matched button gets its highlight colours (plus an icon for rl_top and rl_two) and is
     * disabled. The others get default colours and are enabled, which also clears state left by a
     * recycled row. Any other value leaves all four in their default, enabled state.
     */
    private void setStatus(RTextView rtvFs, RTextView rtvLstx, RTextView rlTop, RTextView rlTwo, String answer_status) {

        rtvFs.setTextColor(answer_status.equals("2") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        rtvFs.setBackgroundColor(answer_status.equals("2") ? mContext.getResources().getColor(R.color.color_F9F9F9) : mContext.getResources().getColor(R.color.tab_home_text_select));
        rtvLstx.setTextColor(answer_status.equals("3") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        rtvLstx.setBackgroundColor(answer_status.equals("3") ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.tab_home_text_select));

        rlTop.setTextColor(answer_status.equals("1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        rlTop.setBackgroundColor(answer_status.equals("1") ? mContext.getResources().getColor(R.color.color_D0D0D01) : mContext.getResources().getColor(R.color.tab_home_text_select));
        rlTop.setIconNormal(answer_status.equals("1") ? mContext.getResources().getDrawable(R.mipmap.imageselector_error) : mContext.getResources().getDrawable(R.mipmap.img_home_jjmj));
        rlTwo.setTextColor(answer_status.equals("0") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        rlTwo.setBackgroundColor(answer_status.equals("0") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.tab_home_text_select));
        rlTwo.setIconNormal(answer_status.equals("0") ? mContext.getResources().getDrawable(R.mipmap.imageselector_photo) : mContext.getResources().getDrawable(R.mipmap.img_line));
        rtvLstx.setEnabled(!answer_status.equals("3"));
        rlTop.setEnabled(!answer_status.equals("1"));
        rlTwo.setEnabled(!answer_status.equals("0"));
        rtvFs.setEnabled(!answer_status.equals("2"));
    }
}
