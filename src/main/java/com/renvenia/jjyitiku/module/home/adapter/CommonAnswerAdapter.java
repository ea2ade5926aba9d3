/*
 * Binds exam-question rows for a RecyclerView in two layouts: view type 0 shows a choice question
 * with an option list, and view type 1 shows a free-text answer box. Each convert call records
 * what the user picked or typed into the bound QuestionChildBean. Choice answers are judged
 * against item.answer, and the result reaches the host through OnClickChildListener. The host
 * reacts by rebinding, and the string user_answer_right ("-1" unanswered, otherwise "1" or "0")
 * then decides which panels show and whether input is still accepted. View references live in
 * fields that each bind overwrites, so setVisible and setColor must run after convert has filled
 * them for the same row.
 */
package com.renvenia.jjyitiku.module.home.adapter;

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
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.module.home.VipActivity;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * 题目的type
 * 0 = 判断题
 * 1 = 单选
 * 2 = 多选
 * 4 = 不定项选择，选项类型取 type_id（1.单选 2.多选）
 */
public class CommonAnswerAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * These view fields hold references from whichever row convert bound most recently; a later
     * bind of another row replaces them.
     */
    TextView tv_stxj, tv_wydy, tv_more;//试题详解 或者我也答一答
    RTextView rtv_jx1, rtv_zw, rtv_tj, rtv_commit, rtv_jx, rtv_spjx, rtv_kckd, rtv_jtsl, rtv_lstx, item_rtv_dt;
    LinearLayout li_spjx, li_kckd, li_jtsl, li_lstx, li_stxj, li_wydy, li_jxxq;
    RecyclerView rl_wd;
    RelativeLayout rl_mengdui;
    /**
     * Loaded with the title, the answer and the testing HTML of view type 1 rows.
     */
    WebView web_answer, web_result, web_lstx_result;
    int end = 0;
    /**
     * Called with the new user_answer_right after a choice question is judged, and with no
     * arguments when a text answer is submitted; convert does not check it for null before calling
     * it.
     */
    OnClickChildListener onClickChildListener;
    String answer;
    LinearLayout rl_answer;
    RTextView tv_answer_title;
    TextView answer_title;
    String myAnswer;
    String zql;// 正确率

    ImageView iv_bofang,iv_bofang_no;

    //vip是否开通
    boolean isVip = false;

    String jType = "";
    /**
     * color, backColor and webColor are recomputed from the "app_mode" preference on each bind; an
     * app_mode other than "1" or "2" leaves the value from the previous bind.
     */
    int color = 0;// 不同模式下的颜色
    int backColor = 0;// 不同模式下的背景颜色
    String webColor = "white";

    /**
     * Varargs, so a listener receives either one judged-state string or an empty array.
     */
    public interface OnClickChildListener {
        void onListener(String... str);
    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Maps the item view types 0 and 1 to their layouts; a bean reporting any other type has no
     * layout registered here.
     */
    public CommonAnswerAdapter(List<QuestionChildBean> data, boolean isVip, String jType) {
        super(data);
        this.isVip = isVip;
        this.jType = jType;
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);

    }


    /**
     * Runs for every row bind, recycled rows included. The shared part (video icon, text sizes,
     * comment list, colors) comes first. The per-type part follows, then the empty-state toggle
     * for item.common.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final QuestionChildBean item) {
        iv_bofang=helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);

        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);
        rl_wd = helper.getView(R.id.rl_fenshu);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        // Text size in pixels comes from the stored "CONSTANT_FONT_SIZE" sp value and the stored
        // "SCALEDDENSITY", so it follows the user's font setting rather than the layout.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

        helper.addOnClickListener(R.id.tv_exam_count);
        JCVideoPlayerStandard order_desc = helper.getView(R.id.order_desc);
        tv_stxj = helper.getView(R.id.tv_num_one);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rtv_spjx = helper.getView(R.id.rtv_if_code);
        rtv_kckd = helper.getView(R.id.rtv_assesment_name);
        rtv_jtsl = helper.getView(R.id.rtv_2);
        rtv_lstx = helper.getView(R.id.rtv_dayi);

        rl_mengdui = helper.getView(R.id.recyclerview);
        // Mode "1" and mode "2" pick different text colors; the default "2" applies when the
        // preference is missing.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":

                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);

        rl_mengdui.setVisibility(View.GONE);

        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // The RecyclerView is reused across binds, so the divider is added only once; without the
        // check every rebind would stack another divider.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A fresh QuestionAdapter is attached on each bind and filled with item.common; visibility
        // of this list is settled at the end of convert.
        QuestionAdapter questionAdapter = new QuestionAdapter();
        rl_wd.setAdapter(questionAdapter);
        questionAdapter.setNewData(item.common);


        // Type 0 handles judged options, type 1 handles typed answers; both wire listeners that
        // capture this row's item, so a click always acts on the bean the row was bound to.
        switch (helper.getItemViewType()) {
            case 0: {
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                helper.addOnClickListener(R.id.cl);
                rl_answer = helper.getView(R.id.rc_list);
                li_spjx = helper.getView(R.id.li_four);
                li_kckd = helper.getView(R.id.jx_title);
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                li_lstx = helper.getView(R.id.layout_bottom);
                li_stxj = helper.getView(R.id.li_fx);
                li_wydy = helper.getView(R.id.li_jilu);
                rtv_commit = helper.getView(R.id.rl_shang);
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.textView3);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                // Without a URL the player is left unset.
                if (!TextUtils.isEmpty(item.urls)) {
                    order_desc.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin, order_desc.thumbImageView);
                    // A VIP user whose player reports state 5 gets the start button clicked for
                    // them; a non-VIP user's start button is replaced so a tap opens VipActivity
                    // instead of playing.
                    if (isVip) {
                        if (order_desc.currentState == 5) {
                            order_desc.startButton.performClick();
                        }
                    } else {
                        order_desc.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                // Must follow the getView calls above, because setVisible reads rl_answer, the
                // li_* layouts and rtv_commit from the fields just assigned.
                setVisible(item);

                MaxRecycleview rv_options = helper.getView(R.id.pe_three);
                rv_options.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter childAdapter = new CommonAnswerChildAdapter();
                rv_options.setAdapter(childAdapter);
                // getTi tags each option in place with its type, chosen, right and status flags
                // before the child adapter draws them.
                childAdapter.setNewData(getTi(item));
                rv_options.setNestedScrollingEnabled(false);
                childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only unanswered ("-1") questions accept taps, so a judged question
                        // cannot be changed by tapping.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // When isKaoShi is set, taps only record the choice and nothing is judged
                        // or reported.
                        if (item.isKaoShi) {
                            // Single choice: exactly the tapped option becomes chosen, e.g.
                            // tapping index 2 clears 0, 1 and 3, and user_answer becomes that
                            // option's key.
                            if (item.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    item.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.select_list.get(position).key;
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                String answers = "";
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(answers)) {
                                            answers = item.select_list.get(i).key;
                                        } else {
                                            answers = answers + "," + item.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = answers;
                            }
                            childAdapter.notifyDataSetChanged();
                        } else if (item.select_list.get(position).type.equals("1")) {
                            item.user_answer = item.select_list.get(position).key;
                            item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        } else if (item.select_list.get(position).type.equals("2")) {
                            item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                            childAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Joins the chosen keys with commas in list order, then compares them with commas
                // removed against item.answer. Selecting A and C gives user_answer "A,C", and "AC"
                // equal to answer "AC" yields "1". Since the order follows select_list, a
                // reordered answer such as "CA" is judged "0". Only type "2", or type "4" with
                // type_id "2", does anything here.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 多选题提交：拼接选中的选项再判断对错
                        if (item.type.equals("2") || item.type.equals("4") && item.type_id.equals("2")) {
                            String answers = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(answers)) {
                                        answers = item.select_list.get(i).key;
                                    } else {
                                        answers = answers + "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = answers;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });

                // end becomes 3 for the four known types and keeps its previous value otherwise;
                // typeName is empty for an unknown type.
                String typeName;
                if (item.type.equals("0")) {
                    end = 3;
                    typeName = "判断题";
                } else if (item.type.equals("1")) {
                    end = 3;
                    typeName = "单选题";
                } else if (item.type.equals("2")) {
                    end = 3;
                    typeName = "多选题";
                } else if (item.type.equals("4")) {
                    end = 3;
                    typeName = "不定项选择";
                } else {
                    typeName = "";
                }
                tv_answer_title.setText(typeName);
                // The number prefix is adapter position plus one (position 0 shows "1."). When the
                // title contains an image, the text before the first "<img" stays inline and the
                // rest is wrapped in a paragraph, so the picture starts on its own block;
                // MyImageGetter loads the images into answer_title.
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "."
                            + item.title.substring(0, item.title.indexOf("<img")) + "<p>"
                            + item.title.substring(item.title.indexOf("<img")) + "</p>",
                            new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." + item.title,
                            new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }

                RecyclerViewFitWebView web_material = helper.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_material = helper.getView(R.id.rl_address);
                CheckBox c_box = helper.getView(R.id.button_apply);
                // The material panel, its expand toggle and the "cl" layout are shown only for
                // type "4"; material is loaded only when non-empty.
                web_material.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_material.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.material)) {
                    web_material.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                }
                // The CheckBox has already toggled when onClick runs, so checked grows the
                // material view from 180dp to 300dp and unchecked shrinks it back. ObjectAnimator
                // finds the "height" property on ViewWrapper by name.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper viewWrapper = new ViewWrapper(web_material);
                        ObjectAnimator animator;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                ((CustomLinearLayout) helper.getView(R.id.cl)).setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);

                // The answer row shows the correct answer, the user's answer with commas stripped
                // ("A,C" becomes "AC"), or "暂未作答" when empty.
                answer = item.answer;
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" short-circuits to "0%" and so avoids dividing by zero.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    // Percentage of non-error attempts: total "20" and error "5" pass 1500 and 20
                    // to Tools.division with 0 as its last argument. Non-numeric counts make
                    // Integer.parseInt throw NumberFormatException.
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100,
                            Integer.parseInt(item.total), 0) + "%";
                }
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);

                WebView web_desc = helper.getView(R.id.tv_dian);
                WebView web_content = helper.getView(R.id.tv_delete_file);
                WebView web_testing = helper.getView(R.id.tv_ds_zf);
                // The WebViews get their own background and an HTML text color name ("white" in
                // mode "1", "black" in mode "2"); the font size falls back to 18 when no
                // preference is stored.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        break;
                }
                web_desc.setBackgroundColor(backColor);
                web_content.setBackgroundColor(backColor);
                web_testing.setBackgroundColor(backColor);
                web_desc.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc,
                        SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),
                        webColor), "text/html", "utf-8", null);
                web_content.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content,
                        SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),
                        webColor), "text/html", "utf-8", null);
                web_testing.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing,
                        SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),
                        webColor), "text/html", "utf-8", null);
                // Recolors headings through fields set earlier in this case, including
                // answer_title, so it has to stay after those assignments.
                setColor();
                break;
            }
            case 1: {
                JCVideoPlayerStandard optionspicker = helper.getView(R.id.optionspicker);
                LinearLayout iv_ygq = helper.getView(R.id.iv_ygq);
                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                web_lstx_result = helper.getView(R.id.tv_yati_desc);
                ScrollView sc_bottom = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                EditText editText = helper.getView(com.common.base.R.id.edit_query);
                // The EditText is recycled between rows. The watcher from its previous binding,
                // kept in the view tag, is removed first, or setText below would fire it and write
                // this item's text into the earlier row's bean, and watchers would pile up.
                Object oldWatcher = editText.getTag(com.common.base.R.id.edit_query);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                //内容
                editText.setEnabled(item.user_answer_right.equals("-1"));
                // The box shows user_answer, also while unanswered, when it holds text from the
                // watcher.
                editText.setText(item.user_answer);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The submit button's colors and label switch between the unanswered look ("作答完毕")
                // and the answered look ("已作答").
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");

                // The analysis block stays hidden while isKaoShi is set or the question is
                // unanswered; the answer and testing sections hide when their text is empty.
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);

                // The video container shows only when the item has a URL.
                iv_ygq.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);

                CheckBox c_box = helper.getView(R.id.button_apply);


                // Same mode switch as in view type 0, but it also sets color for rtv_jx.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);
                        color = mContext.getResources().getColor(R.color.tab_home_text_select);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                        break;
                }
                rtv_jx.setTextColor(color);

                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                web_lstx_result.setBackgroundColor(backColor);
                // The title is prefixed with position plus one, as in view type 0, but it is
                // rendered in a WebView rather than through Html.fromHtml.
                web_answer.loadDataWithBaseURL(null,
                        FontUtils.getHtmlDataSizeAndColor(helper.getAdapterPosition() + 1 + "." + item.title,
                                SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),
                                webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null,
                        FontUtils.getHtmlDataSizeAndColor(item.answer,
                                SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),
                                webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing,
                        SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),
                        webColor), "text/html", "utf-8", null);

                if (!TextUtils.isEmpty(item.urls)) {
                    optionspicker.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin, optionspicker.thumbImageView);
                    if (isVip) {
                        if (optionspicker.currentState == 5) {
                            optionspicker.startButton.performClick();
                        }
                    } else {
                        optionspicker.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }

                // In this layout the toggle works the other way from view type 0: checked shrinks
                // the bottom ScrollView from 300dp to 100dp and unchecked grows it back.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper viewWrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            animator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                // Blank or whitespace-only input shows a "请输入答案" toast and changes nothing.
                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editText.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        // Stores the trimmed text. Outside isKaoShi the question is then marked
                        // "0" and the listener is called with no arguments, so a typed answer
                        // never reaches "1" here.
                        item.user_answer = editText.getText().toString().trim();
                        if (!item.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Keeps user_answer equal to the trimmed text after every edit, so under isKaoShi,
                // where the submit button is hidden, the typed answer is still recorded.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.user_answer = editText.getText().toString().trim();
                    }
                };
                // Saving the watcher in the tag, under the same id as the EditText, lets the next
                // bind of this view remove it (see above).
                editText.addTextChangedListener(textWatcher);
                editText.setTag(com.common.base.R.id.edit_query, textWatcher);
                break;
            }
        }

        // A non-empty comment list shows the list and the "more" link and hides the rtv_zw
        // placeholder; an empty list does the reverse.
        if (!item.common.isEmpty()) {
            rtv_zw.setVisibility(View.GONE);
            rl_wd.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        } else {
            rl_wd.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads view fields that convert has just assigned for a type 0 row, so it must be called only
     * from that branch after those getView calls.
     */
    private void setVisible(QuestionChildBean item) {
        rl_answer.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        // The explanation header shows only for an answered question outside isKaoShi that has at
        // least one of urls, desc, content or testing.
        li_stxj.setVisibility(item.user_answer_right.equals("-1") || item.isKaoShi ?
                View.GONE : TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ?
                View.GONE : View.VISIBLE);
        li_wydy.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);

        // The commit button shows only for multi-select questions (type not "0" or "1", type_id
        // not "1") that are unanswered and not under isKaoShi.
        rtv_commit.setVisibility(item.type.equals("0") || item.type.equals("1") || item.type_id.equals("1") || item.isKaoShi ?
                View.GONE : item.isKaoShi || !item.user_answer_right.equals("-1") ?
                View.GONE : View.VISIBLE);

    }

    // 给选项标记题型、选中状态与对错
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {

        // Sets each option's type: a true/false question ("0") behaves as single choice "1", an
        // indefinite question ("4") uses type_id, and the rest keep item.type. The list is
        // modified in place and the same list is returned.
        for (int i = 0; i < item.select_list.size(); i++) {
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            }else if (item.type.equals("4")){
                item.select_list.get(i).type = item.type_id;
            }else {
                item.select_list.get(i).type = item.type;
            }
            // While unanswered the chosen flags stay as taps left them. Once answered, isKaoShi
            // marks only the user's keys. Otherwise both the user's keys and the right keys are
            // marked: user "A,C" and answer "AB" give "A,CAB", so A, B and C are marked.
            if (!item.user_answer_right.equals("-1")) {
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            // Right flags are a substring test on answer, so answer "AC" marks options A and C; an
            // empty answer leaves the flags as they were.
            if (!TextUtils.isEmpty(item.answer)) {
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            }
            // Each option gets the question's judged state, so the child adapter can draw right
            // and wrong marks.
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Recolors heading views held in fields, so the fields must have been set by a type 0 bind
     * first, as convert does before calling it; answer_title is assigned only in that branch.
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
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        answer_title.setTextColor(color);
        rtv_lstx.setTextColorNormal(color);
    }
}
