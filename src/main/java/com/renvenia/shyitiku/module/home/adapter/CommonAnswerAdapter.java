/*
 * Binds exam-question rows of two view types. Type 0 shows a choice question with an option list,
 * an optional video, a collapsible material view and analysis sections. Type 1 shows a free-text
 * question with an input box and a rendered reference answer. convert writes the user's picks into
 * the row's QuestionChildBean, treating user_answer_right "-1" as unanswered, and reports grading
 * through OnClickChildListener. Many views sit in adapter fields that each bind overwrites, so
 * setVisible and setColor act on the row just bound and must run after convert assigns those
 * fields. Colors follow the stored "app_mode" preference and text sizes follow the stored font
 * size.
 */
package com.renvenia.shyitiku.module.home.adapter;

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
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class CommonAnswerAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {


    /**
     * These view fields are not per row: each convert call reassigns them from the holder being
     * bound, so they point at the most recent row and are valid only during that bind and the
     * helpers it calls.
     */
    TextView answer_title;
    ImageView iv_bofang, iv_bofang_no;
    RTextView rtv_tj, item_rtv_dt, rtv_zw, tv_answer_title, rtv_jx, rtv_jx1, rtv_commit, rtv_lstx, rtv_spjx, rtv_kckd, rtv_jtsl;
    LinearLayout rl_answer,li_spjx, li_kckd, li_jtsl, li_lstx, li_stxj, li_wydy, li_jxxq;
    TextView tv_stxj, tv_wydy, tv_more;
    RecyclerView rl_wd;
    RelativeLayout rl_mengdui;
    WebView web_answer, web_result, web_lstx_result;
    OnClickChildListener onClickChildListener;
    /**
     * Recomputed for each type 0 row: the correct answer, the user's answer with commas removed,
     * and the percentage text of correct attempts.
     */
    String answer, myAnswer, zql;
    int end = 0;
    /**
     * Fixed at construction; decides whether a row's video start button plays or opens VipActivity
     * instead.
     */
    boolean isVip = false;
    /**
     * Filled from the "app_mode" preference; a mode other than "1" or "2" leaves the value from
     * the previous bind, or 0 before any.
     */
    int color = 0, backColor = 0;
    /**
     * webColor is passed to FontUtils as the HTML text color for WebView content.
     */
    String webColor = "white", jType = "";

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Registers item_appraise_layout for view type 0 (choice questions) and item_device for view
     * type 1 (written-answer questions).
     */
    public CommonAnswerAdapter(List<QuestionChildBean> data, boolean isVip, String jType) {
        super(data);
        this.isVip = isVip;
        this.jType = jType;
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
    }


    /**
     * Runs for every row bind, including recycled holders, so every listener and visibility is set
     * again for the current item. The parts common to both types run first, then the type switch,
     * then the related-questions block.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final QuestionChildBean item) {

        //材料题滚轮
        iv_bofang = helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
        //备注
        helper.addOnClickListener(R.id.teacher_tv_bz);
        //刷新
        helper.addOnClickListener(R.id.circle_refresh);
        //关联试题
        rl_wd = helper.getView(R.id.rl_fenshu);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        // Text size in pixels: sp2px converts the stored "CONSTANT_FONT_SIZE" with the stored
        // "SCALEDDENSITY", so the text follows the user's font setting.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        helper.addOnClickListener(R.id.tv_exam_count);
        final JCVideoPlayerStandard video = helper.getView(R.id.order_desc);
        tv_stxj = helper.getView(R.id.tv_num_one);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rtv_spjx = helper.getView(R.id.rtv_if_code);
        rtv_kckd = helper.getView(R.id.rtv_assesment_name);
        rtv_jtsl = helper.getView(R.id.rtv_2);
        rtv_lstx = helper.getView(R.id.rtv_dayi);
        rl_mengdui = helper.getView(R.id.recyclerview);
        // "2" is the default when the preference is missing; only "1" and "2" change color, so any
        // other value keeps whatever the field last held.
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

        rl_mengdui.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.GONE);

        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Holder views are recycled, so the divider is added only when none is present; otherwise
        // each rebind would stack another decoration.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A fresh QuestionAdapter per bind lists the related questions from item.common; whether
        // this list is shown is decided at the end of convert.
        QuestionAdapter mapdapter = new QuestionAdapter();
        rl_wd.setAdapter(mapdapter);
        mapdapter.setNewData(item.common);

        switch (helper.getItemViewType()) {
            case 0: {
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
                //滚轮点击
                helper.addOnClickListener(R.id.cl);
                rl_answer = helper.getView(R.id.rc_list);

                //视频解析
                li_spjx = helper.getView(R.id.li_four);
                //知识点
                li_kckd = helper.getView(R.id.jx_title);
                //拓展思路
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                //类似提醒
                li_lstx = helper.getView(R.id.layout_bottom);

                li_stxj = helper.getView(R.id.li_fx);

                //我要答疑
                li_wydy = helper.getView(R.id.li_jilu);
                //提交按钮
                rtv_commit = helper.getView(R.id.rl_shang);
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.textView3);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                if (!TextUtils.isEmpty(item.urls)) {
                    video.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shezhi, video.thumbImageView);
                    // With VIP, a player whose currentState is 5 has its start button clicked
                    // programmatically. Without VIP, the start button's listener is replaced so
                    // that tapping opens VipActivity instead of playing.
                    if (isVip) {
                        if (video.currentState == 5) {
                            video.startButton.performClick();
                        }

                    } else {
                        video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);

                            }
                        });
                    }
                }
                // setVisible reads the fields assigned just above (rl_answer, the li_ sections and
                // rtv_commit), so it must stay after them.
                setVisible(item);
                MaxRecycleview pe_three = helper.getView(R.id.pe_three);
                pe_three.setLayoutManager(new LinearLayoutManager(mContext));
                final CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                pe_three.setAdapter(mAdapter);
                // getTi rewrites the option beans in place (type, isChoose, isRight, status)
                // before they reach the child adapter.
                mAdapter.setNewData(getTi(item));
                pe_three.setNestedScrollingEnabled(false);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //做完后禁止点击
                        if (!item.user_answer_right.equals("-1")) return;
                        if (item.isKaoShi) {//考试时候做的题目
                            // In exam mode a type "1" option acts as a radio button: the tapped
                            // one becomes the only chosen option and its key becomes the answer. A
                            // type "2" option toggles and user_answer is rebuilt from all chosen
                            // keys in list order, e.g. A and C chosen give "A,C". Nothing is
                            // graded here; only the list is redrawn.
                            if (item.select_list.get(position).type.equals("1")) {

                                for (int i = 0; i < item.select_list.size(); i++) {
                                    item.select_list.get(i).isChoose = i == position ? true : false;
                                }
                                item.user_answer = item.select_list.get(position).key;
                            } else if (item.select_list.get(position).type.equals("2")) {

                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;

                                String user_answer = "";

                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(user_answer)) {
                                            user_answer = item.select_list.get(i).key;
                                        } else {
                                            user_answer = user_answer + "," + item.select_list.get(i).key;
                                        }
                                    }
                                }

                                item.user_answer = user_answer;

                            }

                            mAdapter.notifyDataSetChanged();
                        } else {//非考试（直接做题）

                            // Outside exams a type "1" tap grades at once. user_answer becomes the
                            // key, and user_answer_right becomes "1" if it equals item.answer and
                            // "0" otherwise. The result then goes to the listener. A type "2" tap
                            // only toggles the option, and grading waits for the submit button.
                            if (item.select_list.get(position).type.equals("1")) {

                                item.user_answer = item.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                // The listener is called without a null check, so
                                // setOnClickChildListener must be called before rows can be
                                // tapped, or this throws NullPointerException.
                                onClickChildListener.onListener(item.user_answer_right);
                            } else if (item.select_list.get(position).type.equals("2")) {

                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;

                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

                //多项提交按钮
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //多选提交
                        if (item.type.equals("2") || (item.type.equals("4") && item.type_id.equals("2"))) {
                            String user_answer = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(user_answer)) {
                                        user_answer = item.select_list.get(i).key;
                                    } else {
                                        user_answer = user_answer + "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = user_answer;

                            // Commas are stripped before comparing, so item.answer must list keys
                            // without separators, in select_list order. For example, chosen B and
                            // D build "B,D", which is compared as "BD".
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";

                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });

                // Types "0", "1", "2" and "4" each pick a heading; any other type clears it.
                if (item.type.equals("0")) {
                    tv_answer_title.setText("判断题");
                    end = 3;
                } else if (item.type.equals("1")) {
                    tv_answer_title.setText("单选题");
                    end = 3;
                } else if (item.type.equals("2")) {
                    tv_answer_title.setText("多选题");
                    end = 3;
                } else if (item.type.equals("4")) {
                    tv_answer_title.setText("不定项选择");
                    end = 3;
                } else {
                    tv_answer_title.setText("");
                }

                //题干
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>"
                            , new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title
                            , new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }

                // This local shadows the web_answer field; the material view and its toggle row
                // are shown only for type "4" rows.
                final RecyclerViewFitWebView web_answer = helper.getView(R.id.tv_wydy_wd);

                final RelativeLayout rl_address = helper.getView(R.id.rl_address);

                CheckBox c_box = helper.getView(R.id.button_apply);


                web_answer.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);

                rl_address.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(item.material)) {
                    web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material,16), "text/html", "utf-8", null);
                }

                // ObjectAnimator drives the "height" property by calling setHeight on the
                // ViewWrapper target. Checked grows the material view from 180dp to 300dp and
                // unchecked shrinks it back, over 300 ms.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer);

                        ObjectAnimator animator;

                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper,
                                    "height", new int[]{
                                            DensityUtil.dp2px(mContext, 180),
                                            DensityUtil.dp2px(mContext, 300)

                                    });
                        } else {//下移
                            animator = ObjectAnimator.ofInt(wrapper,
                                    "height", new int[]{

                                            DensityUtil.dp2px(mContext, 300),
                                            DensityUtil.dp2px(mContext, 180)
                                    });
                        }

                        //设置动画时长
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }

                });


                helper.getView(R.id.cl).setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);

                //正确答案
                answer = item.answer;
                //用户答案
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                //正确率
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }

                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);

                WebView kckd = helper.getView(R.id.tv_dian);
                WebView jtsl = helper.getView(R.id.tv_delete_file);
                WebView stxj = helper.getView(R.id.tv_ds_zf);

                // Web content colors: mode "1" uses white text on color_2C2C2D, and mode "2" uses
                // black text on tab_home_text_select.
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

                kckd.setBackgroundColor(backColor);
                jtsl.setBackgroundColor(backColor);
                stxj.setBackgroundColor(backColor);

                // The font size falls back to 18 here when none is stored; desc, content and
                // testing each render into their own WebView.
                kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);

                stxj.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);

                // setColor uses answer_title and the rtv_ fields set earlier in this bind, so it
                // must come last in this branch.
                setColor();
                break;
            }
            // Type 1 rows take a typed answer. The title, reference answer and testing text render
            // as HTML, and the EditText writes into item.user_answer.
            case 1: {

                JCVideoPlayerStandard videoGy = helper.getView(R.id.optionspicker);

                LinearLayout iv_ygq = helper.getView(R.id.iv_ygq);

                // Unlike the local in the type 0 branch, this assigns the web_answer field.
                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                web_lstx_result = helper.getView(R.id.tv_yati_desc);
                final ScrollView sc_bottom = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                final EditText et_content = helper.getView(com.common.base.R.id.edit_query);
                // The watcher stored in the tag belongs to the item this recycled holder showed
                // before. Removing it before setText keeps that earlier item's user_answer from
                // being overwritten with this row's text.
                if (et_content.getTag(com.common.base.R.id.edit_query) instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag(com.common.base.R.id.edit_query));
                }
                // The input is editable only while unanswered. Either way the row shows the saved
                // answer.
                et_content.setEnabled(item.user_answer_right.equals("-1") ? true : false);
                et_content.setText(item.user_answer);

                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The submit button's colors and label depend on user_answer_right: "-1" gets the
                // unanswered style, and anything else the answered style.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");

                // The analysis block appears only after answering and outside exams; the answer
                // and testing sections each hide when their text is empty.
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                iv_ygq.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);

                final CheckBox c_box = helper.getView(R.id.button_apply);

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

                // The title is numbered by adapter position plus one, e.g. position 2 puts "3."
                // before the HTML title.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(helper.getAdapterPosition()+1+"."+item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);

                // Same VIP rule as the type 0 video: VIP users may get a programmatic start,
                // others are sent to VipActivity.
                if (!TextUtils.isEmpty(item.urls)) {

                    videoGy.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shezhi, videoGy.thumbImageView);
                    if (isVip) {
                        if (videoGy.currentState == 5) {
                            videoGy.startButton.performClick();
                        }

                    } else {
                        videoGy.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);

                            }
                        });
                    }
                }

                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);

                        ObjectAnimator animator;

                        // Checked shrinks the bottom scroll area from 300dp to 100dp and unchecked
                        // grows it back, the reverse of the type 0 toggle.
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper,
                                    "height", new int[]{
                                            DensityUtil.dp2px(mContext, 300),
                                            DensityUtil.dp2px(mContext, 100)

                                    });
                        } else {//下移
                            animator = ObjectAnimator.ofInt(wrapper,
                                    "height", new int[]{

                                            DensityUtil.dp2px(mContext, 100),
                                            DensityUtil.dp2px(mContext, 300)
                                    });
                        }

                        //设置动画时长
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }

                });

                //考试
                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An answer that is empty after trimming is refused with a toast.
                        // Otherwise the trimmed text is stored. Outside exams, user_answer_right
                        // is set to "0" and the listener gets no arguments, unlike the choice
                        // path, which passes "1" or "0".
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


                // Keeps item.user_answer equal to the trimmed input on every edit, so exam answers
                // are recorded without pressing submit. It is attached after setText so that
                // filling the field does not fire it. It is stored under the edit_query tag so the
                // next bind of this holder can remove it.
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
                et_content.setTag(com.common.base.R.id.edit_query, watcher);


                break;
            }
        }

        // With related questions the list and the more link show; with none, rtv_zw shows instead.
        // item.common must not be null, as isEmpty is called on it.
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
     * Prepares each option bean of item.select_list in place and returns that same list. Judgement
     * rows ("0") get option type "1", type "4" rows take type_id, and others keep item.type. Once
     * answered, exam rows mark options whose key appears in user_answer. Other rows search
     * user_answer plus answer, so both picks and correct options are marked; for example, user "B"
     * and answer "C" mark B and C. isRight is set only when answer is non-empty, and status copies
     * user_answer_right.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {

        for (int i = 0; i < item.select_list.size(); i++) {
            //类型
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";//判断题按单选处理
            } else if (item.type.equals("4")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            if (!item.user_answer_right.equals("-1")) {
                //用户答案
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }


            }
            //是否考试
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            //正确答案
            if (!TextUtils.isEmpty(item.answer))
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            //对错
            item.select_list.get(i).status = item.user_answer_right;
        }


        return item.select_list;
    }

    /**
     * Relies on the fields assigned in the current type 0 bind. Analysis and help sections show
     * only after answering outside exams. The explanation header also needs at least one of urls,
     * desc, content or testing. The submit button shows only for unanswered, non-exam rows whose
     * type is not "0" or "1" and whose type_id is not "1".
     */
    private void setVisible(QuestionChildBean item) {
        //作答
        rl_answer.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        //视频
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        //知识点
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        //拓展

        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        //练习题
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);

        //试题讲解
        li_stxj.setVisibility(item.user_answer_right.equals("-1") || item.isKaoShi ? View.GONE : TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        //我要答疑
        li_wydy.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);

        //提交按钮
        rtv_commit.setVisibility(item.type.equals("0") || item.type.equals("1")||item.type_id.equals("1") || item.isKaoShi ? View.GONE : item.isKaoShi || !item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);

    }

    /**
     * Recolors the section labels and title with the app_mode color. answer_title is assigned only
     * in type 0 binds, so calling this before one throws NullPointerException.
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

    /**
     * Receives grading results: choice grading passes "1" or "0", and the text submit passes no
     * arguments, so implementations must accept an empty array.
     */
    public interface OnClickChildListener {

        void onListener(String... user_answer_right);
    }
}
