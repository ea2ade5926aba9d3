/*
 * Binds each question row of a practice or exam screen, using one of two layouts picked by the
 * item's view type: a choice question (type 0) whose options sit in a nested list, or a
 * written-answer question (type 1) typed into a text box. Each bind reads the stored display mode
 * and font size from SPUtil, restyles the row, loads HTML fields into WebViews, and fills a second
 * nested list from item.common. Taps on options, the submit buttons and the text box write
 * straight into the bound QuestionChildBean, changing user_answer and user_answer_right. Graded
 * results are passed to the registered OnClickChildListener. The view fields are shared by the
 * whole adapter and reassigned on every bind, so setColor and setVisible act on the row bound most
 * recently.
 */
package com.renvenia.shyitiku.module.home.adapter;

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
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.CustomLinearLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * Within this adapter, user_answer_right "-1" means the question is not yet answered, and grading
 * sets it to "1" or "0". When isKaoShi is true the row behaves as an exam question: answers are
 * recorded but not graded, and the explanation areas stay hidden.
 */
public class CommonAnswerListAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * These view references are overwritten on every convert call, so they point only at the row
     * currently being bound and at nothing else afterwards.
     */
    RecyclerView rl_wd;
    LinearLayout rl_answer, li_sc_dt, li_stxj, li_lstx, li_spjx, li_kckd, li_jtsl, li_wydy;
    ImageView iv_bofang, iv_bofang_no;
    TextView answer_title, tv_more, tv_stxj, tv_wydy;// 答案标题
    RTextView rtv_zw, rtv_spjx, rtv_jx, rtv_kckd, rtv_jtsl, rtv_lstx, rtv_tj, rtv_commit, tv_answer_title, item_rtv_dt, rtv_jx1;
    WebView web_answer, web_result, web_lstx_result;
    LinearLayout li_jxxq;
    int end = 0;
    RelativeLayout rl_mengdui;
    /**
     * color, backColor and webColor are recomputed from app_mode during each bind; an app_mode
     * other than "1" or "2" leaves the values from the previous bind in place.
     */
    int color = 0;
    int backColor = 0;
    String webColor = "white";

    /**
     * Register this before any row can be answered, because every grading path below calls
     * onClickChildListener directly.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    OnClickChildListener onClickChildListener;

    /**
     * Each handler in this adapter passes one argument: the item's new user_answer_right value.
     */
    public interface OnClickChildListener {
        void onListener(String... s);
    }

    /**
     * The item type reported for each row selects one of these two layouts, and the same value is
     * switched on in convert.
     */
    public CommonAnswerListAdapter(List<QuestionChildBean> data) {
        super(data);
        addItemType(0, R.layout.item_appraise_layout);//答案解析
        addItemType(1, R.layout.item_device);//默写录入
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        // These views are looked up before the switch, so both layouts must contain these ids.
        rl_wd = helper.getView(R.id.rl_fenshu);
        iv_bofang = helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        // The stored font size in sp is converted to pixels with the stored scaled density and
        // applied in px, so text follows the app's own size setting.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        tv_stxj = helper.getView(R.id.tv_num_one);
        rtv_lstx = helper.getView(R.id.rtv_dayi);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rl_mengdui = helper.getView(R.id.recyclerview);
        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);

        // When nothing is stored, mode "2" is used; any other stored value skips both cases and
        // keeps the colour from the previous bind.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        // This block stays hidden in exam mode and while the question is unanswered, and appears
        // only after grading.
        rl_mengdui.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        rtv_jx1.setTextColorNormal(color);
        helper.addOnClickListener(R.id.tv_exam_count);
        JCVideoPlayerStandard order_desc = helper.getView(R.id.order_desc);
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled row keeps its RecyclerView, so the divider is added only on the first bind;
        // without the count check every rebind would stack another divider.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A new QuestionAdapter is created on each bind for item.common; whether that list is
        // empty also decides the visibility block at the end of convert.
        QuestionAdapter questionAdapter = new QuestionAdapter();
        rl_wd.setAdapter(questionAdapter);
        questionAdapter.setNewData(item.common);
        switch (helper.getItemViewType()) {
            case 0://答案解析
                helper.addOnClickListener(R.id.cl);
                li_sc_dt = helper.getView(R.id.li_course);
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
                rl_answer = helper.getView(R.id.rc_list);
                li_spjx = helper.getView(R.id.li_four);//视频解析
                li_kckd = helper.getView(R.id.jx_title);
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                li_lstx = helper.getView(R.id.layout_bottom);
                li_stxj = helper.getView(R.id.li_fx);
                li_wydy = helper.getView(R.id.li_jilu);
                rtv_spjx = helper.getView(R.id.rtv_if_code);//视频解析
                rtv_kckd = helper.getView(R.id.rtv_assesment_name);
                rtv_jtsl = helper.getView(R.id.rtv_2);
                rtv_commit = helper.getView(R.id.rl_shang);//提交
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.textView3);
                v_line = helper.getView(R.id.tv_two_name);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The player is set up only when urls is non-empty. If its currentState is 5 right
                // after setUp, the start button is clicked in code.
                if (!TextUtils.isEmpty(item.urls)) {
                    order_desc.setUp(item.urls
                            , 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shezhi, order_desc.thumbImageView);
                    if (order_desc.currentState == 5) {
                        order_desc.startButton.performClick();
                    }
                }
                // setColor and setVisible read the fields assigned just above, so they must run
                // after those lookups and before any other row is bound.
                setColor();
                setVisible(item);
                MaxRecycleview pe_three = helper.getView(R.id.pe_three);
                pe_three.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter adapter = new CommonAnswerChildAdapter();
                pe_three.setAdapter(adapter);
                // getTi rewrites each option's type, selection and grading flags before the
                // options are handed to the child adapter.
                adapter.setNewData(getTi(item));
                pe_three.setNestedScrollingEnabled(false);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                        // Once user_answer_right has left "-1", option taps are ignored, which
                        // freezes a graded answer.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // In exam mode choices are recorded but not graded. A single-choice option
                        // (type "1") marks only the tapped option. A multiple-choice option (type
                        // "2") is toggled, and user_answer is rebuilt from every chosen key in
                        // list order; for example, A and C chosen gives "A,C".
                        if (item.isKaoShi) {
                            if (item.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    item.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.select_list.get(position).key;
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                String userAnswer = "";
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(userAnswer)) {
                                            userAnswer = item.select_list.get(i).key;
                                        } else {
                                            userAnswer += "," + item.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = userAnswer;
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Outside exam mode a single-choice tap grades at once by comparing
                            // its key with item.answer, so key "B" against answer "B" gives "1". A
                            // multiple-choice tap only toggles the option, and grading is left to
                            // the submit button.
                            if (item.select_list.get(position).type.equals("1")) {
                                item.user_answer = item.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                // For question types "2" and "4", the chosen keys are joined with commas in
                // select_list order, then the commas are stripped for the comparison. Choosing A
                // and C stores "A,C" and is right only if item.answer is exactly "AC". An empty
                // selection compares "" with the answer.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.type.equals("2") || item.type.equals("4")) {
                            String userAnswer = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(userAnswer)) {
                                        userAnswer = item.select_list.get(i).key;
                                    } else {
                                        userAnswer += "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = userAnswer;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });
                // Maps item.type to the label shown in tv_answer_title; any type other than 0, 1,
                // 2 or 4 leaves the label empty.
                String tixing = "";
                if (item.type.equals("0")) {
                    end = 3;
                    tixing = "判断题";
                } else if (item.type.equals("1")) {
                    end = 3;
                    tixing = "单选题";
                } else if (item.type.equals("2")) {
                    end = 3;
                    tixing = "多选题";
                } else if (item.type.equals("4")) {
                    end = 3;
                    tixing = "不定项选择";
                }
                tv_answer_title.setText(tixing);
                // When the title holds an image tag, the text before the first "<img" is kept
                // inline and the rest is wrapped in a paragraph. For example, number 3 with title
                // "Q? <img ...>" becomes "3.Q? <p><img ...></p>", which puts the image on its own
                // block.
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title),
                            null));
                } else {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title),
                            null));
                }
                RecyclerViewFitWebView tv_wydy_wd = helper.getView(R.id.tv_wydy_wd);
                CustomLinearLayout cl = helper.getView(R.id.cl);
                // The material panel, its toggle row and its wrapper are shown only for type "4"
                // questions.
                cl.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                RelativeLayout rl_address = helper.getView(R.id.rl_address);
                CheckBox button_apply = helper.getView(R.id.button_apply);
                tv_wydy_wd.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // Material is loaded only when non-empty, so a recycled row with empty material
                // keeps whatever its WebView last showed.
                if (!TextUtils.isEmpty(item.material)) {
                    tv_wydy_wd.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                }
                // Tapping the checkbox animates the material WebView's height through ViewWrapper:
                // it grows from 180dp to 300dp when checked and shrinks back when unchecked. The
                // 300 ms animation uses accelerate-decelerate easing.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(tv_wydy_wd);
                        ObjectAnimator anim;
                        if (button_apply.isChecked()) {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)});
                        } else {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180)});
                        }
                        anim.setDuration(300);
                        anim.setInterpolator(new AccelerateDecelerateInterpolator());
                        anim.start();
                    }
                });
                // myAnswer shows a placeholder when the user has not answered; otherwise commas
                // are removed, so "A,C" is shown as "AC", matching the form of item.answer.
                answer = item.answer;
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // The accuracy rate is (total − error) × 100 divided by total with scale 0, then
                // suffixed with "%". For example, total 20 and error 5 give 1500 / 20, shown as
                // "75%". A total of "0" short-circuits to "0%" to avoid dividing by zero. Both
                // fields must parse as integers.
                if (item.total.equals("0")) {
                    zql = "0" + "%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);

                WebView tv_dian = helper.getView(R.id.tv_dian);
                WebView tv_question_content = helper.getView(R.id.tv_delete_file);
                WebView tv_ds_zf = helper.getView(R.id.tv_ds_zf);
                // Mode "1" pairs a dark WebView background with white HTML text, and mode "2"
                // pairs a light background with black text. The colour name is passed into the
                // generated HTML.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);
                        break;
                    case "2":
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        webColor = "black";
                        break;
                }

                tv_dian.setBackgroundColor(backColor);
                tv_question_content.setBackgroundColor(backColor);
                tv_ds_zf.setBackgroundColor(backColor);
                // All three explanation WebViews use the stored font size, falling back to 18 when
                // it is unset.
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor)
                        , "text/html", "utf-8", null);
                tv_question_content.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor)
                        , "text/html", "utf-8", null);
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor)
                        , "text/html", "utf-8", null);
                break;
            case 1://默写录入
                JCVideoPlayerStandard optionspicker = helper.getView(R.id.optionspicker);
                LinearLayout iv_ygq = helper.getView(R.id.iv_ygq);
                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                web_lstx_result = helper.getView(R.id.tv_yati_desc);
                ScrollView rtv_tixian = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                // The EditText is recycled between rows. Its previous watcher, kept as a view tag,
                // is removed before setText; otherwise setText would fire that watcher and write
                // this row's text into the previously bound item.
                EditText et_content = helper.getView(com.common.base.R.id.edit_query);
                Object oldWatcher = et_content.getTag(com.common.base.R.id.edit_query);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The text box is editable only while the row is at "-1". Either way it shows the
                // stored user_answer.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The submit button is styled as active while the question is unanswered and as
                // done once it has been answered, with the label switching to match.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The explanation block is hidden in exam mode and until the question is answered.
                // The answer and testing sections also collapse when their text is empty.
                li_jxxq.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);

                // Exam rows have no submit button; their answer is saved only by the text watcher.
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);
                        color = mContext.getResources().getColor(R.color.tab_home_text_select);
                        break;
                    case "2":
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                        webColor = "black";
                        break;
                }
                rtv_jx.setTextColor(color);
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                web_lstx_result.setBackgroundColor(backColor);

                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor)
                        , "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor)
                        , "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor)
                        , "text/html", "utf-8", null);
                iv_ygq.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                // This layout reuses the button_apply id, and here it toggles the scroll area
                // instead of a material panel.
                CheckBox cb_apply = helper.getView(R.id.button_apply);

                if (!TextUtils.isEmpty(item.urls)) {
                    optionspicker.setUp(item.urls
                            , 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shezhi, optionspicker.thumbImageView);
                    if (optionspicker.currentState == 5) {
                        optionspicker.startButton.performClick();
                    }
                }
                // In this layout the direction is reversed: checking the box collapses the
                // ScrollView from 300dp to 100dp, and unchecking expands it again.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(rtv_tixian);
                        ObjectAnimator anim;
                        if (cb_apply.isChecked()) {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)});
                        } else {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300)});
                        }
                        anim.setDuration(300);
                        anim.setInterpolator(new AccelerateDecelerateInterpolator());
                        anim.start();
                    }
                });
                // Submission rejects blank or whitespace-only input with a toast. Otherwise it
                // stores the trimmed text. Outside exam mode the answer is marked "0" because free
                // text is not compared with item.answer, and the listener is notified.
                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                        } else {
                            item.user_answer = et_content.getText().toString().trim();
                            if (!item.isKaoShi) {
                                item.user_answer_right = "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            }
                        }
                    }
                });
                // The watcher keeps item.user_answer in step with the trimmed text after every
                // edit, so an exam answer survives without pressing submit.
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
                // The watcher is saved under the view's own id as a tag so the next bind of this
                // recycled EditText can find and remove it.
                et_content.setTag(com.common.base.R.id.edit_query, watcher);
                break;
        }
        // With an empty common list, the nested list and the "more" link are hidden and rtv_zw is
        // shown in their place; otherwise the reverse applies.
        if (item.common.isEmpty()) {
            rl_wd.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        } else {
            rtv_zw.setVisibility(View.GONE);
            rl_wd.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These hold values of the row most recently bound; convert sets them just before writing them
     * into the row's text views.
     */
    String answer, myAnswer, zql;
    View v_line;

    /**
     * Option type becomes "1" for true/false questions, type_id for type "4", and item.type
     * otherwise, so true/false options behave as single choice. After answering, an exam option is
     * chosen if user_answer contains its key. In practice mode it is chosen if user_answer
     * followed by answer contains it, so user "B" with answer "A" marks both A and B. isRight is
     * set from item.answer only when the answer is non-empty.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            item.select_list.get(i).type = item.type.equals("0") ? "1" : item.type.equals("4") ? item.type_id : item.type;
            if (!item.user_answer_right.equals("-1")) {
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            if (!TextUtils.isEmpty(item.answer)) {
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            }
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Each explanation section is shown only when its field is non-empty. The summary row li_stxj
     * is hidden while the question is unanswered, and otherwise appears if at least one of urls,
     * desc, content or testing is present.
     */
    private void setVisible(QuestionChildBean item) {
        li_sc_dt.setVisibility(TextUtils.isEmpty(item.reads) ? View.GONE : View.VISIBLE);
        rl_answer.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        v_line.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        if (item.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else li_stxj.setVisibility((TextUtils.isEmpty(item.urls)) && (TextUtils.isEmpty(item.desc)) && (TextUtils.isEmpty(item.content)) && (TextUtils.isEmpty(item.testing)) ? View.GONE : View.VISIBLE);
        li_wydy.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        // The submit button is never shown for true/false, single choice, type "4" with type_id
        // "1", or exam rows. For the remaining types it shows only while the question is
        // unanswered, because single-choice taps grade themselves and need no submit step.
        if (item.type.equals("0") || item.type.equals("1") || (item.type.equals("4") && item.type_id.equals("1")) || item.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility((item.isKaoShi || !item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Applies the mode text colour to the labels of the type 0 layout; it relies on convert having
     * just fetched those views for the current row.
     */
    public void setColor() {
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);

                break;
        }
        tv_answer_title.setTextColorNormal(color);
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);
    }
}
