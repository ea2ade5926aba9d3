/*
 * Binds each daily-question row, a choice question or a written (subjective) one, and stores the
 * user's answer and grade back into the row's bean. `convert` fetches views into instance fields
 * and applies the theme and font size. It then fills the nested lists and web views and attaches
 * click listeners that capture the current `item`. The `user_answer_right` value of `"-1"` marks a
 * question as not yet answered; grading turns it into `"1"` or `"0"` and calls
 * `OnClickChildListener.onListener()`. The listener must be set through `setOnClickChildListener`
 * before the user can tap an answer. `setVisible` and `setColor` read the view fields, so they
 * only work after `convert` has assigned them for the same row.
 */
package com.renvenia.jjyitiku.module.home.adapter;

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
import com.renvenia.jjyitiku.bean.EveryDayQuestionBean;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageGetterUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.util.ViewWrapper;
import com.renvenia.jjyitiku.widget.CustomLinearLayout;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import java.util.List;

//每日一题公共适配器
public class CommonAnswerAdapter1 extends BaseMultiItemQuickAdapter<EveryDayQuestionBean.InfoBean, BaseViewHolder> {
    /**
     * Mode passed in by the caller; `convert` treats 5 and 7 specially when deciding whether
     * `rl_mengdui` is shown.
     */
    private int type;

    /**
     * These view fields are reassigned on every `convert`, so they always point at the most
     * recently bound row's views, not at any fixed row.
     */
    TextView tv_more,tv_stxj,tv_wydy;
    ImageView iv_bofang,iv_bofang_no;
    LinearLayout li_sc_dt,rl_answer,li_spjx,li_kckd,li_jtsl,li_lstx,
            li_stxj,li_wydy,li_jxxq;
    RelativeLayout rl_mengdui;
    RTextView rtv_zw,rtv_kckd,rtv_spjx,rtv_jx,rtv_lstx,rtv_jtsl,item_rtv_dt,rtv_jx1;
    /**
     * When true, rows are bound as in mode 5, with `rl_mengdui` hidden.
     */
    private boolean isJiexi;
    WebView web_answer,web_result;
    RTextView tv_answer_title,rtv_tj,rtv_commit;
    TextView answer_title;

    /**
     * Colours shared between `convert` and `setColor`; an `app_mode` other than "1" or "2" leaves
     * them at whatever the previous bind set.
     */
    int color = 0,backColor = 0;
    String webColor = "white";
    /**
     * Registers two layouts: item type 0 for choice questions and 1 for written ones;
     * `BaseMultiItemQuickAdapter` picks the layout from the type each bean reports.
     */
    public CommonAnswerAdapter1(List<EveryDayQuestionBean.InfoBean> infoBeans, int type,boolean isJiexi) {
        super(infoBeans);
        addItemType(0, R.layout.item_appraise_layout);// 判断，单选，多选，不定项
        addItemType(1, R.layout.item_device);// 主观题
        this.type = type;
        this.isJiexi = isJiexi;
    }


    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionBean.InfoBean item) {
        // Views bound here exist in both layouts, so they are handled before the switch on view
        // type.
        iv_bofang = helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext,R.mipmap.img_kdzl, iv_bofang,R.mipmap.img_kdzl);
        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);

        RecyclerView rl_fenshu = helper.getView(R.id.rl_fenshu);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        tv_stxj = helper.getView(R.id.tv_num_one);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_spjx = helper.getView(R.id.rtv_if_code);
        rtv_kckd = helper.getView(R.id.rtv_assesment_name);
        rtv_jtsl = helper.getView(R.id.rtv_2);
        rl_mengdui = helper.getView(R.id.recyclerview);
        rtv_lstx = helper.getView(R.id.rtv_dayi);
        // The theme flag defaults to "2" (white) when nothing is stored.
        String app_mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (app_mode) {
            case "1"://黑色
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2"://白色
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        // For mode 5 or analysis mode, and for mode 7, the `rl_mengdui` block ends up hidden;
        // other modes leave its visibility as the layout or an earlier bind left it.
        if(type == 5||isJiexi) {
            rl_mengdui.setVisibility(item.question.isKaoShi||item.user_answer_right.equals("-1")?View.GONE:View.GONE);
        }else if (type ==7){
            rl_mengdui.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are set on each bind because the row view is recycled
        // for different questions.
        rl_fenshu.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is added only once; a recycled `RecyclerView` keeps its decorations, so
        // adding one per bind would stack dividers.
        if (rl_fenshu.getItemDecorationCount() == 0) {
            rl_fenshu.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124),
                    DensityUtil.dp2px(mContext,0.5f)));
        }
        QuestionAdapter adapter = new QuestionAdapter();
        rl_fenshu.setAdapter(adapter);
        adapter.setNewData(item.question.common);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        // The text size comes from the stored font size and scaled density, converted to pixels,
        // so it follows the user's reading-size setting.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

        switch (helper.getItemViewType()) {
            case 0://选择题（判断，单选，多选，不定项）
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang_no,R.mipmap.img_kdzl);
                helper.addOnClickListener(R.id.cl);
                li_sc_dt = helper.getView(R.id.li_course);
                rl_answer = helper.getView(R.id.rc_list);
                li_spjx = helper.getView(R.id.li_four);
                li_kckd = helper.getView(R.id.jx_title);
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                li_lstx = helper.getView(R.id.layout_bottom);
                li_stxj =  helper.getView(R.id.li_fx);
                li_wydy =  helper.getView(R.id.li_jilu);
                tv_answer_title =  helper.getView(R.id.textView3);
                answer_title =  helper.getView(R.id.answer_title);
                rtv_commit =  helper.getView(R.id.rl_shang);

                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));

                // Must run after the field assignments above, since `setVisible` reads
                // `rl_answer`, `li_spjx` and `rtv_commit` directly.
                setVisible(item);

                MaxRecycleview peRecycler = helper.getView(R.id.pe_three);
                peRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                peRecycler.setAdapter(mAdapter);

                // `getTi` mutates the option beans in place, setting type, selection, correctness
                // and status, before they are handed to the child adapter.
                mAdapter.setNewData(getTi(item));
                // Nested scrolling is turned off so the inner option list does not scroll
                // separately from the outer list.
                peRecycler.setNestedScrollingEnabled(false);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Once a question is graded (anything but "-1"), option taps are ignored.
                        if (!item.user_answer_right.equals("-1")) return;
                        // Outside an exam, a single-choice tap grades at once: for example, key
                        // "B" against answer "B" gives "1", then the host is notified. A
                        // multiple-choice tap only toggles that option; grading waits for the
                        // commit button.
                        if (!item.question.isKaoShi) {
                            if (item.question.select_list.get(position).type.equals("1")) {//单选
                                item.user_answer = item.question.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.question.answer) ? "1" : "0";
                                onClickChildListener.onListener();
                            } else if (item.question.select_list.get(position).type.equals("2")) {//多选
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // In exam mode nothing is graded and `user_answer_right` stays "-1". A
                            // single choice clears every other option so only the tapped one stays
                            // chosen.
                            if (item.question.select_list.get(position).type.equals("1")) {//单选
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    item.question.select_list.get(i).isChoose = (i == position ? true : false);
                                }
                                item.user_answer = item.question.select_list.get(position).key;

                            } else if (item.question.select_list.get(position).type.equals("2")) {//多选
                                // For multiple choice, the answer is rebuilt from all chosen
                                // options in list order and joined with commas. For example, with
                                // A and C chosen it becomes "A,C".
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                String user_answer = "";
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    if(item.question.select_list.get(i).isChoose){
                                        if(TextUtils.isEmpty(user_answer)){
                                            user_answer = item.question.select_list.get(i).key;
                                        }else {
                                            user_answer = user_answer+","+item.question.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = user_answer;
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Commit applies only to question types 2 and 4. Chosen keys are joined with
                // commas, then the commas are stripped before comparing. For example, "A,C"
                // becomes "AC", which matches an answer of "AC" and gives "1".
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.question.type.equals("2")||item.question.type.equals("4"))   {
                            String answer = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if(item.question.select_list.get(i).isChoose){
                                    if(TextUtils.isEmpty(answer)){
                                        answer = item.question.select_list.get(i).key;
                                    }else {
                                        answer = answer+","+item.question.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = answer;
                            item.user_answer_right = item.user_answer.replace(",","").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }

                    }
                });
                // The label stays empty for question types other than 0, 1, 2 and 4.
                String questTitle = "";
                if(item.question.type.equals("0"))//判断
                    questTitle = "判断题";
                else if(item.question.type.equals("1")){//单选
                    questTitle = "单选题";
                }else if(item.question.type.equals("2")){//多选
                    questTitle = "多选题";
                }else if(item.question.type.equals("4")){//不定项选择
                    questTitle = "不定项选择";
                }
                tv_answer_title.setText( questTitle);
                // When the title contains an image tag, the text before the first `<img` is kept
                // inline and the rest is wrapped in `<p>`. A title such as "What is shown?<img …>"
                // renders as "3.What is shown?<p><img …></p>", putting the image on its own
                // paragraph.
                if (item.question.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." +
                            item.question.title.substring(0, item.question.title.indexOf("<img")) + "<p>" +
                            item.question.title.substring(item.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    // The question number is the adapter position plus one, so the first row shows
                    // "1.".
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title,
                            new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }

                // The material panel, its web view and its toggle are only shown for type 4
                // questions.
                CustomLinearLayout cl = helper.getView(R.id.cl);
                cl.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                RecyclerViewFitWebView web_material = helper.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_address = helper.getView(R.id.rl_address);
                CheckBox materialCheckbox = helper.getView(R.id.button_apply);
                web_material.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.question.material)) {
                    web_material.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                }

                // `ObjectAnimator` drives the wrapper's "height" property: checking the box grows
                // the material view from 180dp to 300dp, and unchecking shrinks it back, each over
                // 300 ms.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //定义属性动画对象
                        ViewWrapper viewWrapper = new ViewWrapper(web_material);
                        ObjectAnimator animator = null;
                        if (materialCheckbox.isChecked()) {
                            //显示更多
                            animator = ObjectAnimator
                                    .ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            //收起更多
                            animator = ObjectAnimator
                                    .ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300),DensityUtil.dp2px(mContext, 180));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });

                // The user's answer is shown with commas removed, for example "A,C" shown as "AC";
                // an empty answer shows the not-answered placeholder instead.
                answer = item.question.answer;
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",","");
                // A total of "0" short-circuits to "0%" so there is no division by zero.
                if (item.question.total.equals("0")) {
                    zql = "0%";
                } else {
                    // Correct-rate percentage from total and error counts. For total 20 and error
                    // 5 the dividend is (20-5)*100 = 1500 and the divisor is 20. Non-numeric
                    // counts would make `parseInt` throw.
                    zql = Tools.division(
                            (Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100,
                            Integer.parseInt(item.question.total), 0
                    ) + "%";
                }
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);

                WebView web_dian =  helper.getView(R.id.tv_dian);
                WebView web_delete_file =  helper.getView(R.id.tv_delete_file);
                WebView web_ds_zf =  helper.getView(R.id.tv_ds_zf);

                // Dark mode ("1") renders web text white on the dark background colour; white mode
                // ("2") renders it black.
                String app_mode1 = SPUtil.getString(mContext, "app_mode", "2");
                switch (app_mode1) {
                    case "1"://黑色
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);

                        break;
                    case "2"://白色
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        break;
                }
                web_dian.setBackgroundColor(backColor);
                web_delete_file.setBackgroundColor(backColor);
                web_ds_zf.setBackgroundColor(backColor);
                // The three analysis web views show `desc`, `content` and `testing`, sized by the
                // stored font size (default 18) and coloured with `webColor` chosen just above.
                web_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8",  null);
                web_delete_file.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8",  null);
                web_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8",  null);
                // Runs last so the colours apply to the views fetched for this row.
                setColor();
                break;
            case 1://主观题

                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                ScrollView sc_bottom = helper.getView(R.id.rtv_tixian);
                li_jxxq =  helper.getView(R.id.iv_yq_close);
                rtv_jx =  helper.getView(R.id.rtv_3);
                rtv_tj =  helper.getView(R.id.rtv_kl_continue);

                EditText et_content = helper.getView(com.common.base.R.id.edit_query);

                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                // The answer box can be edited only while the question is unanswered.
                et_content.setEnabled(item.user_answer_right.equals("-1"));

                // The previous bind's watcher is stored in the view's tag and removed before
                // `setText`. Otherwise, setting this row's text would fire the old watcher and
                // overwrite the answer of the item that last used this recycled view.
                Object oldWatcher = et_content.getTag(com.common.base.R.id.edit_query);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The new watcher is only attached after this call, so filling the box here does
                // not trigger a write-back.
                et_content.setText(item.user_answer);
                // The submit button's colours and label switch depending on whether the question
                // is still unanswered.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1")? mContext.getResources().getColor(R.color.tab_home_text_select) :
                        mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) :
                        mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1")?"作答完毕":"已作答");
                //考试中或主观题未作答时隐藏解析
                li_jxxq.setVisibility((item.question.isKaoShi||item.user_answer_right.equals("-1"))?View.GONE:View.VISIBLE);
                // The answer label and answer web view are hidden when the question has no
                // reference answer.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer)?View.GONE:View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer)?View.GONE:View.VISIBLE);
                // The submit button is hidden during an exam, where the text watcher alone records
                // the answer.
                rtv_tj.setVisibility(item.question.isKaoShi?View.GONE:View.VISIBLE);

                CheckBox checkbox = helper.getView(R.id.button_apply);
                // Same theme switch as for choice rows, but here it also resets `color` for the
                // written-answer labels.
                String app_mode2 = SPUtil.getString(mContext, "app_mode", "2");
                switch (app_mode2) {
                    case "1"://黑色
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);
                        color = mContext.getResources().getColor(R.color.tab_home_text_select);
                        break;
                    case "2"://白色
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                        break;
                }
                rtv_jx.setTextColor(color);
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                // The title is numbered with the adapter position plus one and rendered as HTML in
                // the web view.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition()+1)+"."+item.question.title,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8",  null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8",  null);

                // This layout reuses the `button_apply` id. Here checking the box collapses the
                // scroll area from 300dp to 100dp, and unchecking expands it back, over 300 ms.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //定义属性动画对象
                        ViewWrapper viewWrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator = null;
                        if (checkbox.isChecked()) {
                            //收起更多
                            animator = ObjectAnimator
                                    .ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            //显示更多
                            animator = ObjectAnimator
                                    .ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 100),DensityUtil.dp2px(mContext, 300));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });

                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A blank or whitespace-only answer is rejected with a toast and nothing
                        // is stored.
                        if (et_content.getText().toString().trim().isEmpty()){
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        // Written answers are not auto-graded: outside an exam they are always
                        // marked "0" (answered) and the host is notified. In an exam only the text
                        // is stored.
                        if (!item.question.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();

                        }

                    }
                });

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Keeps the bean's answer in sync with the trimmed text on every edit, so
                        // exam answers are kept without pressing submit.
                        item.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                // The watcher is saved under the edit box's id as tag key so the next bind of this
                // recycled view can find and remove it.
                et_content.setTag(com.common.base.R.id.edit_query, watcher);
                break;
        }
        // When there are no related `common` entries, the list and the "more" view are hidden and
        // the `rtv_zw` view is shown in their place.
        if(!item.question.common.isEmpty()){
            rtv_zw.setVisibility(View.GONE);
            rl_fenshu.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        }else {
            rl_fenshu.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scratch values for the answer, the shown user answer and the correct-rate text, overwritten
     * on each choice-row bind.
     */
    String answer,myAnswer,zql;
    /**
     * Prepares the options in place and returns the same list. Judgement questions (type "0") are
     * treated as single choice "1", type "4" takes its option type from `type_id`, and other types
     * use the question type itself.
     */
    private List<QuestionChildBean.SelectBean> getTi(EveryDayQuestionBean.InfoBean item) {
        for (int i = 0; i < item.question.select_list.size(); i++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(i).type = "1";
            } else if (item.question.type.equals("4")) {
                item.question.select_list.get(i).type = item.question.type_id;
            } else {
                item.question.select_list.get(i).type = item.question.type;
            }
            // For an answered question, an option is marked chosen if its key appears in the user
            // answer or in the correct answer. For example, user "AB" and answer "AC" give "ABAC",
            // so A, B and C are chosen and D is not, which shows both picks and solutions.
            if (!item.user_answer_right.equals("-1")) {
                item.question.select_list.get(i).isChoose = (item.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }
            // An option is marked right when the answer string contains its key; this is skipped
            // when there is no answer.
            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);
            }
            // Each option carries the question's grade state, letting the child adapter style it
            // as unanswered, right or wrong.
            item.question.select_list.get(i).status = item.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * Uses the choice-row view fields, so it must only be called after `convert` has assigned them
     * for this row.
     */
    private void setVisible(EveryDayQuestionBean.InfoBean item) {

        // The result panel is hidden during an exam and while the question is unanswered.
        rl_answer.setVisibility(item.question.isKaoShi||item.user_answer_right.equals("-1")?View.GONE:View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls)?View.GONE:View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc)?View.GONE:View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content)?View.GONE:View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing)?View.GONE:View.VISIBLE);
        // The analysis header stays hidden until the question is answered. After that it shows if
        // any of `urls`, `desc`, `content` or `testing` has text.
        if (item.user_answer_right.equals("-1")){
            li_stxj.setVisibility(View.GONE);
        }else {
            li_stxj.setVisibility((TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) &&
                    TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing))?View.GONE:View.VISIBLE);
        }
        li_wydy.setVisibility(item.question.isKaoShi||item.user_answer_right.equals("-1")?View.GONE:View.VISIBLE);
        // The commit button is never shown for judgement, single choice, type 4 with `type_id`
        // "1", or during an exam, since those are graded on tap or not graded.
        if(
                (item.question.type.equals("0") ||
                        item.question.type.equals("1") ||
                        (item.question.type.equals("4")&&item.question.type_id.equals("1"))) ||
                        item.question.isKaoShi
        ){
            rtv_commit.setVisibility(View.GONE);
        }else {
            // For the remaining multiple-selection questions, the commit button shows only while
            // the question is unanswered.
            rtv_commit.setVisibility(item.question.isKaoShi||!item.user_answer_right.equals("-1")?View.GONE:View.VISIBLE);
        }

    }
    /**
     * Reapplies the theme text colour to the analysis labels and question title. It reads the view
     * fields set by the latest choice-row bind.
     */
    public void setColor(){
        String app_mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (app_mode) {
            case "1"://黑色
                color = mContext.getResources().getColor(R.color.tab_home_text_select);

                break;
            case "2"://白色
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);
    }
    /**
     * Receives a callback each time a question is graded or a written answer is submitted outside
     * an exam; `convert` calls it without arguments.
     */
    CommonAnswerAdapter1.OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(CommonAnswerAdapter1.OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Host callback for answer events; `convert` calls `onListener()` with an empty argument list.
     */
    public interface OnClickChildListener {
        void onListener(String... args);
    }
}
