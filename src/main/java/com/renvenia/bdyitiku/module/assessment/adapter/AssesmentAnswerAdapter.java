/*
 * Binds one question per row of a review list, choosing views and content from the question's type
 * code: "0", "1" and "2" (judgement, single and multiple choice per the inline comments) and "4"
 * get a numbered title, an analysis and four status buttons, while "3" shows only its title and
 * correct answer in WebViews. Options of any type but "3" go through getTi, which marks each one
 * from the answer string before a child CommonAnswerChildAdapter1 draws it. setStatus highlights
 * and disables the button matching answer_status, and two CheckBoxes animate the height of the
 * answer and option areas.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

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
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageGetterUtils;
import com.renvenia.bdyitiku.util.ViewWrapper;
import com.renvenia.bdyitiku.widget.MaxRecycleview;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class AssesmentAnswerAdapter extends MyQuickAdapter<QuestionChildBean, BaseViewHolder> {

    /**
     * Denominator of the "position/total" counter shown on every row; it is zero until setAllCount
     * is called.
     */
    private int allCount;

    public void setAllCount(int allCount) {
        // Stores one less than the given count, e.g. setAllCount(11) makes the row at adapter
        // position 3 read "3/10"; rows bound before the call show "/0" until they are bound again.
        this.allCount = allCount - 1;
    }

    public AssesmentAnswerAdapter() {
        super(R.layout.header_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        // Every view is looked up on each bind, and the two click listeners below capture these
        // locals, so each listener animates the views of the row it was bound on.
        CheckBox button_apply = helper.getView(R.id.button_apply);
        CheckBox button_back = helper.getView(R.id.button_back);
        WebView tvWydyTime = helper.getView(R.id.tv_wydy_time);
        WebView tvWydyWd = helper.getView(R.id.tv_wydy_wd);
        WebView tvYatiTwo = helper.getView(R.id.tv_yati_two);
        TextView tvXd = helper.getView(R.id.tv_xd);
        TextView tvXiazai = helper.getView(R.id.tv_xiazai);
        WebView tvXiazaiCourse = helper.getView(R.id.tv_xiazai_course);
        WebView tvXieyi = helper.getView(R.id.tv_xieyi);
        RTextView rty = helper.getView(R.id.rtv_lstx);
        RTextView rlt = helper.getView(R.id.rl_top);
        RTextView rrl = helper.getView(R.id.rl_two);
        RTextView rv = helper.getView(R.id.rtv_fs);
        RTextView rda = helper.getView(R.id.rtv_dui);
        TextView rtv = helper.getView(R.id.rtv_dtk);
        RTextView rt = helper.getView(R.id.rtv_kl_reset);
        TextView rtt = helper.getView(R.id.rtv_kl_invite1);
        RTextView rtf = helper.getView(R.id.rtv_jx);
        TextView rdy = helper.getView(R.id.rtv_jtsl);
        RTextView retv = helper.getView(R.id.rl_xia);
        TextView rtvv = helper.getView(R.id.rl_wdtg);
        // This id comes from the common base module's R, not the app's R.
        ScrollView checkbox = helper.getView(com.common.base.R.id.checkbox);
        // For type "-1" each pair of views is shown only when its count is positive, e.g. radio 2
        // and checkbox 0 show rtv_dui and rtv_dtk but hide rtv_kl_reset and rtv_kl_invite1; for
        // other types these eight views are not touched here.
        if (item.type.equals("-1")) {
            rda.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);
            rtv.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);
            rt.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtt.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtf.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);
            rdy.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);
            retv.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
            rtvv.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
        }
        // Any type except "3" with a non-empty option list gets a fresh child adapter on pe_three;
        // getTi marks the options in place before they are handed over.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview recyclerView = helper.getView(R.id.pe_three);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 answerCardChildAdapter = new CommonAnswerChildAdapter1();
            recyclerView.setAdapter(answerCardChildAdapter);
            answerCardChildAdapter.setNewData(getTi(item));
            recyclerView.setNestedScrollingEnabled(false);
        }
        // pe_two gets its own adapter under the same condition, backed by the same list that getTi
        // returns, so both lists show the same marked options; nested scrolling is off so each
        // inner list moves with its parent.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview recyclerView2 = helper.getView(R.id.pe_two);
            recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 answerCardChildAdapter = new CommonAnswerChildAdapter1();
            recyclerView2.setAdapter(answerCardChildAdapter);
            answerCardChildAdapter.setNewData(getTi(item));
            recyclerView2.setNestedScrollingEnabled(false);
        }

        //判断题 单选题 多选题
        helper.setVisible(R.id.iv_switch_to_audio, item.type.equals("0") || item.type.equals("1") || item.type.equals("2"));
        // The research icon also covers type "4", unlike the audio icon above; a type outside an
        // icon's list hides that icon.
        helper.setVisible(R.id.iv_research, item.type.equals("0") || item.type.equals("1") || item.type.equals("2") || item.type.equals("4"));
        //多选题
        rv.setVisibility(item.type.equals("2") ? View.VISIBLE : View.GONE);
        //案例分析
        helper.setVisible(R.id.iv_video_ad_sound, item.type.equals("3"));
        // Each of these three icons tracks one type ("3", "-1" or "4"), so types "0" to "2" hide
        // all three.
        helper.setVisible(R.id.iv_tab_home, item.type.equals("-1"));
        helper.setVisible(R.id.iv_save, item.type.equals("4"));


        // Type "4": counter in cl_course, material and analysis as HTML in WebViews, numbered
        // title in tvXiazai, and the status buttons.
        if (item.type.equals("4")) {

            helper.setText(R.id.cl_course, helper.getAdapterPosition() + "/" + allCount)
                    .setText(R.id.textView2, "【正确答案】：" + item.answer);
            tvWydyWd.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 15), "text/html", "utf-8", null);
            if (!TextUtils.isEmpty(item.title)) {

                // A title with an image is split at the first "<img" and the image part is wrapped
                // in <p> so it renders as its own block after the number, e.g. position 2 and
                // "Pick one<img src='x'>" give "2.Pick one<p><img src='x'></p>"; MyImageGetter
                // supplies the image drawables for this TextView.
                if (item.title.contains("<img")) {

                    tvXiazai.setText(Html.fromHtml(helper.getAdapterPosition() + "." + (item.title.substring(0, item.title.indexOf("<img"))) + "<p>" + (item.title.substring(item.title.indexOf("<img"))) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tvXiazai), null));
                } else {
                    tvXiazai.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, tvXiazai), null));

                }
            }


            // The analysis text gets the "【解析】" (analysis) prefix before it is wrapped as HTML at
            // size 15.
            tvXieyi.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);
            // answer_status must be non-null here, since setStatus calls equals on it.
            setStatus(rv, rty, rlt, rrl, item.answer_status);


        } else if (item.type.equals("3")) {

            // Type "3" gets no status buttons; its title and correct answer both render in
            // WebViews, and it never gets an option list because both list blocks above exclude
            // it.
            helper.setText(R.id.cl_dt, "案例分析")
                    .setText(R.id.cl_change, helper.getAdapterPosition() + "/" + allCount);

            tvWydyTime.loadDataWithBaseURL(null, FontUtils.getHtmlData(helper.getAdapterPosition() + "." + item.title, 15), "text/html", "utf-8", null);
            // The answer goes through getHtmlDataAndColor with "red", below a "【正确答案】" (correct
            // answer) heading; tvYatiTwo is also the view that button_apply resizes.
            tvYatiTwo.loadDataWithBaseURL(null, FontUtils.getHtmlDataAndColor("【正确答案】<br/>" + item.answer, "red"), "text/html", "utf-8", null);


        } else {


            // Same image split as the type "4" branch, but written into tvXd.
            if (!TextUtils.isEmpty(item.title)) {

                if (item.title.contains("<img")) {

                    tvXd.setText(Html.fromHtml(helper.getAdapterPosition() + "." + (item.title.substring(0, item.title.indexOf("<img"))) + "<p>" + (item.title.substring(item.title.indexOf("<img"))) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tvXd), null));
                } else {
                    tvXd.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, tvXd), null));

                }
            }


            tvXiazaiCourse.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);

            // Types "0", "1" and "2" map to judgement, single and multiple choice labels; any
            // other type reaching this branch, such as "-1", gets the case-analysis label, since
            // "3" and "4" never get here.
            helper.setText(R.id.tv_operation, item.type.equals("0") ? "判断题" : item.type.equals("1") ? "单项选择题" : item.type.equals("2") ? "多项选择题" : "案例分析")
                    .setText(R.id.tt_appdownloader_download_text, helper.getAdapterPosition() + "/" + allCount)
                    .setText(R.id.textView14, "【正确答案】：" + item.answer);
            setStatus(rv, rty, rlt, rrl, item.answer_status);
        }


        // These ids are reported to the host's child click listener with this row's position;
        // setStatus decides which of the first four are enabled, and a disabled view delivers no
        // click.
        helper.addOnClickListener(R.id.rtv_lstx);
        helper.addOnClickListener(R.id.rl_top);
        helper.addOnClickListener(R.id.rl_two);
        helper.addOnClickListener(R.id.rtv_fs);
        helper.addOnClickListener(R.id.rl_shijuan_des);


        // Collapses or expands the answer WebView. The CheckBox has already toggled when onClick
        // runs, so a checked box animates from 200dp to 100dp and an unchecked one from 100dp to
        // 200dp.
        helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // ObjectAnimator sets the "height" property by reflection, so the wrapper must
                // expose setHeight(int); the WebView is resized through it rather than animated
                // directly.
                ViewWrapper wrapper = new ViewWrapper(tvYatiTwo);
                ObjectAnimator animator;
                //判断checkBox是否被选中来执行切换动画
                if (button_apply.isChecked()) {
                    //选中CheckBox为收起状态
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 100));
                } else {
                    //未选中CheckBox为展开状态
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 200));
                }
                //设置动画速度
                animator.setDuration(300);
                //设置动画差值器
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Each tap builds a new 300 ms animator that starts from a fixed height rather
                // than from the view's current height.
                animator.start();


            }
        });


        // Same toggle for the options ScrollView, between 100dp and 350dp, e.g. checking the box
        // shrinks it from 350dp to 100dp.
        helper.setOnClickListener(R.id.button_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ViewWrapper wrapper = new ViewWrapper(checkbox);
                ObjectAnimator animator;
                //判断checkBox是否被选中来执行切换动画
                if (button_back.isChecked()) {
                    //选中CheckBox为收起状态
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 350), DensityUtil.dp2px(mContext, 100));
                } else {
                    //未选中CheckBox为展开状态
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 350));
                }
                //设置动画速度
                animator.setDuration(300);
                //设置动画差值器
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();


            }
        });


    }


    // 多选题，单选题，判断题处理方法
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {

        // Rewrites every option of item in place and returns the same list, so the caller and both
        // child adapters share these objects; each option's type tells the child adapter which
        // marker to draw.
        for (int i = 0; i < item.select_list.size(); i++) {

            // Judgement questions ("0") take the single-choice marker code "1", type "4" takes the
            // question's type_id, and every other type copies its own code.
            if (item.type.equals("0")) {

                item.select_list.get(i).type = "1";
            } else if (item.type.equals("4")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            item.select_list.get(i).type_id = item.type_id;
            // Both flags are set by a substring match of the key in answer, e.g. answer "AC" marks
            // keys "A" and "C" and leaves "B" unmarked; answer must be non-null.
            item.select_list.get(i).isChoose = item.answer.contains(item.select_list.get(i).key);
            item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
        }


        return item.select_list;

    }


    /**
     * Marks one of four buttons as current from status: "2" selects btn1, "3" btn2, "1" btn3 and
     * "0" btn4. The selected one gets its highlight text and background colors, plus its selected
     * icon for btn3 and btn4, and is disabled; the others get the default colors and stay enabled,
     * so a status outside "0" to "3" leaves all four enabled.
     */
    private void setStatus(RTextView btn1, RTextView btn2, RTextView btn3, RTextView btn4, String status) {
        btn1.setTextColor(status.equals("2") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        btn1.setBackgroundColor(status.equals("2") ? mContext.getResources().getColor(R.color.color_F9F9F9) : mContext.getResources().getColor(R.color.tab_home_text_select));
        btn2.setTextColor(status.equals("3") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        btn2.setBackgroundColor(status.equals("3") ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.tab_home_text_select));
        btn3.setTextColor(status.equals("1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        btn3.setBackgroundColor(status.equals("1") ? mContext.getResources().getColor(R.color.color_D0D0D01) : mContext.getResources().getColor(R.color.tab_home_text_select));
        btn3.setIconNormal(status.equals("1") ? mContext.getResources().getDrawable(R.mipmap.imageselector_select_album) : mContext.getResources().getDrawable(R.mipmap.img_home_lnzt));
        btn4.setTextColor(status.equals("0") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_2B355A));
        btn4.setBackgroundColor(status.equals("0") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.tab_home_text_select));
        btn4.setIconNormal(status.equals("0") ? mContext.getResources().getDrawable(R.mipmap.imageselector_select_checked) : mContext.getResources().getDrawable(R.mipmap.img_lnzt));
        // Disabling the current button means tapping the status already set sends no click to the
        // host.
        btn2.setEnabled(status.equals("3") ? false : true);
        btn3.setEnabled(status.equals("1") ? false : true);
        btn4.setEnabled(status.equals("0") ? false : true);
        btn1.setEnabled(status.equals("2") ? false : true);
    }

}
