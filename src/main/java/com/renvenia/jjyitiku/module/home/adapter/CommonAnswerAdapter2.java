/*
 * Binds a list of practice questions, with two row layouts: type 0 for option-based questions with
 * explanation web views and a video, and type 1 for questions answered by typing text. convert
 * looks up each row's views into instance fields, colours them from the "app_mode" preference ("1"
 * or "2"), sizes text from the stored font preferences, and fills the nested option and comment
 * lists. Answer actions change item.question in place: user_answer_right is "-1" while unanswered
 * and "1" or "0" once answered. They then call OnClickChildListener with no arguments, leaving the
 * refresh to the host. setVisible and setColor read fields that convert's type-0 branch assigns,
 * so they only work after that branch has run.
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
import com.renvenia.jjyitiku.bean.ErrorQuestionBean;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageGetterUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.util.ViewWrapper;
import com.renvenia.jjyitiku.widget.CustomLinearLayout;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * The row layout is chosen per item by its item type, which BaseMultiItemQuickAdapter matches
 * against the layouts registered in the constructor.
 */
public class CommonAnswerAdapter2 extends BaseMultiItemQuickAdapter<ErrorQuestionBean, BaseViewHolder> {

    /**
     * These view fields are shared by every row and are reassigned on each convert call, so
     * between binds they refer to the views of the row bound last.
     */
    RecyclerView rl_wd;
    ImageView iv_bofang_no;
    TextView answer_title;
    ImageView iv_bofang;
    WebView web_answer, web_result;
    LinearLayout li_jxxq;
    RTextView rtv_commit, item_rtv_dt, rtv_tj;
    LinearLayout rl_answer, li_spjx, li_stxj, li_jtsl;
    TextView tv_more;
    /**
     * Texts shown in a type-0 row's answer area: the correct answer, the user's answer and the
     * correct rate, all recomputed on every bind.
     */
    String answer, myAnswer, zql;
    RTextView rtv_spjx, rtv_jx1, rtv_jx, rtv_lstx, rtv_jtsl, rtv_kckd;
    LinearLayout li_lstx, li_sc_dt, li_kckd, li_wydy;
    TextView tv_wydy, tv_stxj;
    RelativeLayout rl_mengdui;
    RTextView rtv_zw;
    View v_bottom;
    /**
     * Theme values written by the app_mode switches. When app_mode is neither "1" nor "2", the
     * switches leave the previous values in place, which start as 0 and "white".
     */
    int color = 0, backColor = 0;
    String webColor = "white";
    /**
     * Must be set before any question can be answered, because the answer handlers call onListener
     * without a null check.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    OnClickChildListener onClickChildListener;

    /**
     * Callback that the adapter fires after it has updated a question's answer state; every call
     * in this adapter passes no arguments.
     */
    public interface OnClickChildListener {
        /**
         * 点击事件
         */
        void onListener(String... param);
    }

    /**
     * Registers the two row layouts: item type 0 uses item_appraise_layout and item type 1 uses
     * item_device.
     */
    public CommonAnswerAdapter2(List<ErrorQuestionBean> data) {
        super(data);
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorQuestionBean item) {
        // The views read before the type switch are looked up for both item types, so both layouts
        // must contain these ids.
        iv_bofang = helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);
        rl_wd = helper.getView(R.id.rl_fenshu);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        JCVideoPlayerStandard videoPlayer = helper.getView(R.id.order_desc);
        tv_stxj = helper.getView(R.id.tv_num_one);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_spjx = helper.getView(R.id.rtv_if_code);
        rtv_kckd = helper.getView(R.id.rtv_assesment_name);
        rtv_jtsl = helper.getView(R.id.rtv_2);
        rtv_lstx = helper.getView(R.id.rtv_dayi);
        rl_mengdui = helper.getView(R.id.recyclerview);
        // An unset app_mode counts as "2". Mode "1" gives tab_home_text_select text and mode "2"
        // gives background_material_light.
        String string = SPUtil.getString(mContext, "app_mode", "2");
        switch (string) {
            case "1":
                color = this.mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = this.mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        rl_mengdui.setVisibility(item.question.user_answer_right.equals("-1") ? View.GONE : View.GONE);
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled holder keeps its item decorations, so the divider is added only the first
        // time; adding it on each bind would stack the dividers.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(
                    new DividerDecoration(this.mContext.getResources().getColor(R.color.color_EC4124),
                            DensityUtil.dp2px(mContext, 0.5f)));
        }
        //设置Adapter
        QuestionAdapter mAdapter = new QuestionAdapter();
        // A fresh adapter is built on each bind and filled with item.question.common; whether the
        // list is shown is decided after the type switch.
        rl_wd.setAdapter(mAdapter);
        mAdapter.setNewData(item.question.common);
        // rtv_sjzy and rtv_jx1 are the same R.id.rtv_4 view, so this size applies to the view
        // recoloured above.
        RTextView rtv_sjzy = helper.getView(R.id.rtv_4);
        rtv_sjzy.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,
                "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));//将sp + 配置的放大倍数  转为 px
        // From here the steps depend on the row layout: case 0 covers option questions and case 1
        // covers typed answers.
        switch (helper.getItemViewType()) {
            case 0:
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                helper.addOnClickListener(R.id.cl);
                helper.setVisible(R.id.textView3, false);
                li_sc_dt = helper.getView(R.id.li_course);
                li_spjx = helper.getView(R.id.li_four);
                li_kckd = helper.getView(R.id.jx_title);
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                li_lstx = helper.getView(R.id.layout_bottom);
                li_stxj = helper.getView(R.id.li_fx);
                li_wydy = helper.getView(R.id.li_jilu);
                v_bottom = helper.getView(R.id.tv_two);
                rl_answer = helper.getView(R.id.rc_list);
                li_sc_dt.setVisibility(View.GONE);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rl_shang);
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,
                        "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));//将sp + 配置的放大倍数  转为 px
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,
                        "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));//将sp + 配置的放大倍数  转为 px
                // The player is only set up when the question has a video URL.
                if (!TextUtils.isEmpty(item.question.urls)) {
                    videoPlayer.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin, videoPlayer.thumbImageView);
                    if (videoPlayer.currentState == 5) {
                        videoPlayer.startButton.performClick();
                    }
                }
                // setVisible reads li_spjx, li_kckd, li_jtsl, li_lstx, li_stxj, li_wydy, rl_answer
                // and rtv_commit, which are all assigned just above.
                setVisible(item);
                // getTi rewrites select_list in place before it is handed to the option adapter.
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer one.
                RecyclerView pe_three = helper.getView(R.id.pe_three);
                pe_three.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter1 = new CommonAnswerChildAdapter();
                pe_three.setAdapter(mAdapter1);
                mAdapter1.setNewData(getTi(item));
                pe_three.setNestedScrollingEnabled(false);
                mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps are ignored once the question is answered, so an answered question
                        // cannot be changed.
                        if (!item.question.user_answer_right.equals("-1")) {
                            return;
                        }
                        // Options of type "1" answer on a single tap. For example, tapping key "B"
                        // when answer is "B" stores "B" and marks the question "1". Options of
                        // type "2" only toggle their selection and wait for the submit button.
                        if (item.question.select_list.get(position).type.equals("1")) {
                            item.question.user_answer = item.question.select_list.get(position).key;
                            item.question.user_answer_right = item.question.user_answer.equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        } else if (item.question.select_list.get(position).type.equals("2")) {
                            item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                            mAdapter1.notifyDataSetChanged();
                        }
                    }
                });
                // Submits multi-select answers for question types "2" and "4"; the button does
                // nothing for other types.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提交答案
                        if (item.question.type.equals("2") || item.question.type.equals("4")) {
                            String ids = "";
                            // Chosen keys are joined in list order with commas, so choosing A and
                            // C stores "A,C". The check then compares "AC" with answer, so answer
                            // must list its keys in the same order with no separators. With
                            // nothing chosen, an empty answer is still submitted.
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(ids)) {
                                        ids = item.question.select_list.get(i).key;
                                    } else {
                                        ids = ids + "," + item.question.select_list.get(i).key;
                                    }
                                }
                            }
                            item.question.user_answer = ids;
                            item.question.user_answer_right = item.question.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // title is the same answer_title view. The text is numbered from the adapter
                // position, so the third row starts with "3.". When it contains "<img", everything
                // from the first image on is wrapped in a paragraph so the image starts on a new
                // line. MyImageGetter loads the images into this view.
                TextView title = helper.getView(R.id.answer_title);
                if (item.question.title.contains("<img")) {
                    title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title.substring(0, item.question.title.indexOf("<img")) + "<p>" + item.question.title.substring(item.question.title.indexOf("<img")) + "</p>",
                            new ImageGetterUtils.MyImageGetter(mContext, title), null));
                } else {
                    title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title,
                            new ImageGetterUtils.MyImageGetter(mContext, title), null));
                }
                // The material panel and its expand control are shown only for type "4" questions,
                // and the material HTML is loaded only when it is non-empty.
                CustomLinearLayout cl = helper.getView(R.id.cl);
                cl.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                RecyclerViewFitWebView tv_wydy_wd = helper.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_address = helper.getView(R.id.rl_address);
                CheckBox button_apply = helper.getView(R.id.button_apply);
                tv_wydy_wd.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.question.material)) {
                    tv_wydy_wd.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                }
                // A CheckBox toggles its checked state before the click listener runs, so checking
                // it grows the material view from 180dp to 300dp and unchecking it shrinks it
                // back. ViewWrapper exposes the height as an animatable "height" property.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(tv_wydy_wd);
                        ObjectAnimator anim;
                        if (button_apply.isChecked()) {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]
                                    {
                                            DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)
                                    });
                        } else {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]
                                    {
                                            DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180)
                                    });
                        }
                        anim.setDuration(300L);
                        anim.setInterpolator(new AccelerateDecelerateInterpolator());
                        anim.start();
                    }
                });
                answer = item.question.answer;
                // An empty answer shows "暂未作答". Otherwise the commas are removed, so "A,C" shows
                // as "AC".
                myAnswer = TextUtils.isEmpty(item.question.user_answer) ? "暂未作答" : item.question.user_answer.replace(",", "");
                // The correct rate is (total - error) * 100 / total, passed to Tools.division with
                // 0 as its last argument. For example, total 8 and error 2 give 600 / 8 = 75,
                // shown as "75%". A total of "0" shows "0%" and skips the division. Both counts
                // must parse as integers.
                zql = item.question.total.equals("0") ? "0%" : Tools.division((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100, Integer.parseInt(item.question.total), 0) + "%";
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);
                WebView tv_dian = helper.getView(R.id.tv_dian);
                WebView tv_delete_file = helper.getView(R.id.tv_delete_file);
                WebView tv_ds_zf = helper.getView(R.id.tv_ds_zf);
                // The mode is read again for the web views. Mode "1" draws white text on
                // color_2C2C2D and mode "2" draws black text on tab_home_text_select.
                string = SPUtil.getString(mContext, "app_mode", "2");
                switch (string) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        break;
                }
                tv_dian.setBackgroundColor(backColor);
                tv_delete_file.setBackgroundColor(backColor);
                tv_ds_zf.setBackgroundColor(backColor);
                // The font size defaults to 18 when CONSTANT_FONT_SIZE is unset. FontUtils wraps
                // each HTML fragment with that size and the colour name.
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext,
                        "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);   //知识点内容
                tv_delete_file.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext,
                        "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);   //解题思路
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext,
                        "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);   //例题思路
                // Must run after answer_title, v_bottom and the rtv_* labels have been assigned,
                // all of which happens above.
                setColor();
                break;
            // Typed-answer questions, where the answer is entered in an EditText.
            case 1:
                JCVideoPlayerStandard wd_video_top = helper.getView(R.id.optionspicker);
                LinearLayout iv_cha = helper.getView(R.id.iv_ygq);
                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                ScrollView rtv_tixian = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                EditText et_content = helper.getView(com.common.base.R.id.edit_query);
                // The watcher from the previous bind is kept as a tag on the EditText. Removing it
                // before setText stops a recycled field from writing this row's text into the item
                // it showed before.
                Object oldWatcher = et_content.getTag(com.common.base.R.id.edit_query);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,
                        "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));//将sp + 配置的放大倍数  转为 px
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,
                        "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));//将sp + 配置的放大倍数  转为 px
                // The text answer can be edited only while the question is unanswered. The stored
                // answer is shown either way, read-only once answered.
                et_content.setEnabled(item.question.user_answer_right.equals("-1") ? true : false);
                // The new watcher is attached only after this setText, so filling the field does
                // not trigger it.
                et_content.setText(item.question.user_answer);
                // While unanswered the button reads "作答完毕" in active colours; once answered it
                // reads "已作答" in the other pair.
                rtv_tj.setTextColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.question.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The explanation block is hidden in exam mode (isKaoShi) and while unanswered.
                // The answer label and answer web view appear only when answer is non-empty, and
                // the submit button is hidden in exam mode.
                li_jxxq.setVisibility(item.question.isKaoShi || item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
                // This is the expand toggle of the item_device layout, with the same id as the
                // material toggle in case 0.
                CheckBox button_d = helper.getView(R.id.button_apply);
                string = SPUtil.getString(mContext, "app_mode", "2");
                switch (string) {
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
                // The title is numbered from the adapter position in the same way as in case 0,
                // but here it is rendered in a web view.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                iv_cha.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(item.question.urls)) {
                    wd_video_top.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin, wd_video_top.thumbImageView);
                    if (wd_video_top.currentState == 5) {
                        wd_video_top.startButton.performClick();
                    }
                }
                // The direction is the reverse of case 0: checking shrinks the scroll area from
                // 300dp to 100dp and unchecking grows it back to 300dp.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(rtv_tixian);
                        ObjectAnimator anim;
                        if (button_d.isChecked()) {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]
                                    {
                                            DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)
                                    });
                        } else {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]
                                    {
                                            DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300)
                                    });
                        }
                        anim.setDuration(300L);
                        anim.setInterpolator(new AccelerateDecelerateInterpolator());
                        anim.start();
                    }
                });
                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only input shows a toast and leaves the question
                        // unchanged.
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.question.user_answer = et_content.getText().toString().trim();
                        // In exam mode the text is only stored, with no state change or callback.
                        // Outside exam mode a typed answer is always recorded as "0"; it is never
                        // compared with answer.
                        if (!item.question.isKaoShi) {
                            item.question.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }

                    }
                });
                // Keeps user_answer in step with the trimmed text on every edit, so a typed answer
                // is kept in exam mode even without submitting. Edits can only happen while the
                // field is enabled, which is while the question is unanswered.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int befo, int c) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.question.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(textWatcher);
                // Stored so the next bind of this holder can detach the watcher.
                et_content.setTag(com.common.base.R.id.edit_query, textWatcher);
                break;
        }
        // The comment list is shown when item.question.common has entries; otherwise the empty
        // placeholder rtv_zw replaces it. common must not be null.
        if (!item.question.common.isEmpty()) {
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
     * Prepares the options in place and returns the same list. A question of type "0" gives each
     * option type "1" (answer on tap). Type "4" copies type_id and any other type copies the
     * question type, so type "2" gives toggle-and-submit options.
     */
    private List<QuestionChildBean.SelectBean> getTi(ErrorQuestionBean item) {
        for (int i = 0; i < item.question.select_list.size(); i++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(i).type = "1";
            } else if (item.question.type.equals("4")) {
                item.question.select_list.get(i).type = item.question.type_id;
            } else {
                item.question.select_list.get(i).type = item.question.type;
            }
            // For answered questions, an option is marked chosen when its key appears in
            // user_answer followed by answer. For example, user "A" and answer "C" give "AC", so
            // both the user's pick and the correct option are marked. Unanswered questions keep
            // their toggles across rebinds.
            if (!item.question.user_answer_right.equals("-1")) {
                item.question.select_list.get(i).isChoose = (item.question.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }
            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);
            }
            // Each option gets a copy of the question state ("-1", "0" or "1") for the option
            // adapter to draw.
            item.question.select_list.get(i).status = item.question.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * 设置视图的显示隐藏
     */
    private void setVisible(ErrorQuestionBean item) {
        // Each explanation block is shown only when its content is non-empty.
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE); // 视频讲解
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE); // 课程考点内容
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE); // 解题思路内容
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE); // 例题思路内容
        rl_answer.setVisibility(item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);  //正确答案
        // The summary row appears only once the question is answered and at least one of the four
        // explanation parts has content.
        if (item.question.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        }// 视频讲解| 课程考点 | 解题思路 | 例题思路
        li_wydy.setVisibility(item.question.isKaoShi || item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);  //我的作答
        //单击即作答的题型及考试模式下不显示提交按钮，其余题型未作答时显示
        rtv_commit.setVisibility(item.question.type.equals("0") || item.question.type.equals("1") || item.question.type_id.equals("1") || item.question.isKaoShi ? View.GONE : item.question.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads app_mode again. Mode "1" sets a color_2C2C2D bottom bar and mode "2" sets a
     * color_F5F5F5 one. It writes to v_bottom, answer_title and three labels, which are only
     * assigned when a type-0 row is bound. Any other mode keeps the last colour and leaves the bar
     * unchanged.
     */
    public void setColor() {
        String string = SPUtil.getString(mContext, "app_mode", "2");
        switch (string) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.color_2C2C2D));
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
                break;
        }
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        answer_title.setTextColor(color);
    }
}
