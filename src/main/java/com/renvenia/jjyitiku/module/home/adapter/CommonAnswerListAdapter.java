/*
 * Binds question rows for a RecyclerView: view type 0 renders a choice question (true/false,
 * single, multiple or indefinite choice) with an option list, and view type 1 renders an open
 * question with a text box and a submit button. Each convert call looks up the row's views into
 * shared fields, reads display mode and font size from SPUtil, then fills the row and shows or
 * hides its sections by whether the item is an exam item and whether user_answer_right is still
 * "-1" (unanswered). Answers are written back into the QuestionChildBean and, outside exam mode,
 * the result code is reported through OnClickChildListener.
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class CommonAnswerListAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {


    /**
     * View fields hold the views of the row bound most recently; convert reassigns them on every
     * call, and setColor and setVisible read them during that same call, so those helpers must run
     * only after the matching getView assignments.
     */
    RTextView tv_answer_title;
    TextView answer_title;
    TextView tv_stxj;
    TextView tv_wydy;
    RecyclerView rl_wd;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    RTextView rtv_kckd;
    RTextView rtv_commit;
    RTextView rtv_jtsl;
    RTextView rtv_lstx;
    int end = 0;
    /**
     * Text color picked from the "app_mode" preference; app_mode values other than "1" and "2"
     * leave whatever value the previous bind set.
     */
    int color = 0;
    /**
     * Background color for the WebViews, chosen by the same app_mode switch as webColor.
     */
    int backColor = 0;
    /**
     * Color name handed to FontUtils for the HTML text inside the WebViews: "white" for mode "1",
     * "black" for mode "2".
     */
    String webColor = "white";
    RTextView rtv_zw;
    TextView tv_more;
    /**
     * Correct rate shown for a choice question, built from item.total and item.error as a
     * percentage string.
     */
    String zql;
    String answer;
    /**
     * The user's answer as displayed, with the commas between selected keys removed.
     */
    String myAnswer;
    RTextView rtv_spjx;
    RTextView rtv_jx;
    RelativeLayout rl_mengdui;
    LinearLayout rl_answer;
    LinearLayout li_spjx;
    WebView web_answer;
    WebView web_lstx_result;
    WebView web_result;
    LinearLayout li_kckd;
    LinearLayout li_jtsl;
    LinearLayout li_lstx;
    LinearLayout li_jxxq;
    LinearLayout li_stxj;
    LinearLayout li_wydy;
    LinearLayout li_sc_dt;
    RTextView item_rtv_dt;
    RTextView rtv_tj;
    RTextView rtv_jx1;
    View v_line;

    /**
     * View type 0 inflates item_appraise_layout and view type 1 inflates item_device; the type
     * each item gets is whatever the bean reports to BaseMultiItemQuickAdapter.
     */
    public CommonAnswerListAdapter(List<QuestionChildBean> data) {
        super(data);
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
    }

    /**
     * Callback for answer results; this adapter always passes exactly one value, the item's
     * user_answer_right ("1" right, "0" wrong).
     */
    public interface OnClickChildListener{
        void onListener(String... share_name);
    }

    OnClickChildListener onClickChildListener;

    /**
     * A listener must be set before a non-exam question is answered, because the answer handlers
     * call it directly.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        // Views and child click ids shared by both layouts are set up first, before the
        // type-specific branch.
        rl_wd = helper.getView(R.id.rl_fenshu);
        iv_bofang = helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang,R.mipmap.img_kdzl);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        // The font size is stored as sp in CONSTANT_FONT_SIZE and converted to px with the stored
        // SCALEDDENSITY, so every text view set this way follows the user's font setting.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        tv_stxj = helper.getView(R.id.tv_num_one);
        rtv_lstx = helper.getView(R.id.rtv_dayi);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rl_mengdui = helper.getView(R.id.recyclerview);
        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);
        String app_mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (app_mode) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;

            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        // The block behind rl_mengdui stays hidden during an exam and until the question has an
        // answer.
        rl_mengdui.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        rtv_jx1.setTextColorNormal(color);
        helper.addOnClickListener(R.id.tv_exam_count);
        JCVideoPlayerStandard mp4_bottom = helper.getView(R.id.order_desc);
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled rows keep their decorations, so the divider is added only when none exists yet;
        // without the check each rebind would stack another divider.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, (float) 0.5)));
        }
        // A fresh QuestionAdapter is built per bind and filled from item.common, which must be
        // non-null because it is also checked with isEmpty at the end of convert.
        QuestionAdapter adapter = new QuestionAdapter();
        rl_wd.setAdapter(adapter);
        adapter.setNewData(item.common);

        switch (helper.getItemViewType()) {
            //选择题
            case 0:
                // Choice question: options go into a nested list, and the analysis sections show
                // only after the question is answered.
                helper.addOnClickListener(R.id.cl);
                li_sc_dt = helper.getView(R.id.li_course);
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang_no,R.mipmap.img_kdzl);
                rl_answer = helper.getView(R.id.rc_list);
                li_spjx = helper.getView(R.id.li_four);
                li_kckd = helper.getView(R.id.jx_title);
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                li_lstx = helper.getView(R.id.layout_bottom);
                li_stxj = helper.getView(R.id.li_fx);
                li_wydy = helper.getView(R.id.li_jilu);
                rtv_spjx = helper.getView(R.id.rtv_if_code);
                rtv_kckd = helper.getView(R.id.rtv_assesment_name);
                rtv_jtsl = helper.getView(R.id.rtv_2);
                rtv_commit = helper.getView(R.id.rl_shang);
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.textView3);
                v_line = helper.getView(R.id.tv_two_name);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The video player is set up only when the item has a URL; when the player's state
                // equals 5 the start button is clicked programmatically.
                if(!TextUtils.isEmpty(item.urls)){
                    mp4_bottom.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin, mp4_bottom.thumbImageView);
                    if(mp4_bottom.currentState == 5){
                        mp4_bottom.startButton.performClick();
                    }
                }
                // setColor and setVisible read the fields assigned just above, so they must stay
                // after those getView calls.
                setColor();
                setVisible(item);
                MaxRecycleview recycleView = (MaxRecycleview) helper.getView(R.id.pe_three);
                recycleView.setLayoutManager(new LinearLayoutManager(this.mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                recycleView.setAdapter(mAdapter);
                // getTi stamps each option with its selection type, chosen state, correctness and
                // answer status before the child adapter draws it.
                mAdapter.setNewData(getTi(item));
                recycleView.setNestedScrollingEnabled(false);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //如果已作答，不能选中
                        if(!item.user_answer_right.equals("-1")){
                            return;
                        }
                        // Exam mode only records the selection; nothing is judged or reported to
                        // the listener.
                        if(item.isKaoShi){
                            //单选
                            if(item.select_list.get(position).type.equals("1")){
                                //重置
                                for(int i = 0; i < item.select_list.size(); i++){
                                    // Single choice in an exam: exactly one option stays chosen,
                                    // the tapped one, and its key becomes the answer.
                                    item.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.select_list.get(position).key;
                            }else if(item.select_list.get(position).type.equals("2")){
                                //选中
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                // Multiple choice in an exam: after toggling, the answer is
                                // rebuilt from all chosen keys in list order, joined by commas,
                                // e.g. A and C chosen gives "A,C"; with none chosen it is the
                                // empty string.
                                String last = "";
                                for(int ii = 0; ii < item.select_list.size(); ii++){
                                    if(item.select_list.get(ii).isChoose){
                                        if(TextUtils.isEmpty(last)){
                                            last = item.select_list.get(ii).key;
                                        }else{
                                            last = last + "," + item.select_list.get(ii).key;
                                        }

                                    }
                                }
                                item.user_answer = last;
                            }
                            mAdapter.notifyDataSetChanged();
                        }else{
                            //单选
                            if(item.select_list.get(position).type.equals("1")){
                                item.user_answer = item.select_list.get(position).key;
                                //判断是否做对
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            }else if(item.select_list.get(position).type.equals("2")){
                                //选中
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
                //多选、不定项选择题，提交
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Submit acts only for multiple choice ("2") and indefinite choice ("4");
                        // for the other types the button is hidden by setVisible.
                        if(item.type.equals("2") || item.type.equals("4")){
                            String last = "";
                            for(int ii = 0; ii < item.select_list.size(); ii++){
                                if(item.select_list.get(ii).isChoose){
                                    if(TextUtils.isEmpty(last)){
                                        last = item.select_list.get(ii).key;
                                    }else{
                                        last = last + "," + item.select_list.get(ii).key;
                                    }
                                }
                            }
                            item.user_answer = last;
                            //判断是否做对
                            item.user_answer_right = item.user_answer.replace(",","").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });
                // Maps the question type code to the label shown in tv_answer_title; an unknown
                // type leaves the label empty.
                String leixing = "";
                if (item.type.equals("0")) {
                    end = 3;
                    leixing = "判断题";
                } else if (item.type.equals("1")) {
                    end = 3;
                    leixing = "单选题";
                } else if (item.type.equals("2")) {
                    end = 3;
                    leixing = "多选题";
                } else if (item.type.equals("4")) {
                    end = 3;
                    leixing = "不定项选择";
                }

                tv_answer_title.setText(leixing);
                // The question number is prefixed and, when the title contains an image,
                // everything from the first "<img" on is wrapped in a paragraph so the picture
                // sits below the text: "3." + "Pick one<img ...>" becomes "3.Pick one<p><img
                // ...></p>".
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                RecyclerViewFitWebView wd_title = helper.getView(R.id.tv_wydy_wd);
                CustomLinearLayout cl = helper.getView(R.id.cl);
                // The material WebView, its expand toggle and the cl container are shown only for
                // indefinite-choice questions (type "4").
                cl.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                RelativeLayout rl_address = helper.getView(R.id.rl_address);
                CheckBox button_apply = helper.getView(R.id.button_apply);
                wd_title.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // Material HTML is loaded at a fixed size of 16 instead of the user's font size.
                if(!TextUtils.isEmpty(item.material)){
                    wd_title.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material,16), "text/html", "utf-8", null);
                }

                // Checking the toggle animates the material view's height from 180dp up to 300dp;
                // unchecking animates it back down, both over 300 ms through the wrapper's height
                // property.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(wd_title);
                        ObjectAnimator animator;
                        if(button_apply.isChecked()){
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180.0f),DensityUtil.dp2px(mContext, 300.0f));
                        }else{
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300.0f),DensityUtil.dp2px(mContext, 180.0f));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });

                answer = item.answer;
                // With no answer the placeholder text is shown; otherwise commas are dropped, so
                // "A,C" is displayed as "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" is handled apart to avoid dividing by zero; otherwise, e.g. total
                // 20 and error 5, Tools.division receives 1500 and 20 with 0 as its third
                // argument, and "%" is appended.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);
                WebView tv_dian = helper.getView(R.id.tv_dian);
                WebView tv_delete_file = helper.getView(R.id.tv_delete_file);
                WebView tv_ds_zf = helper.getView(R.id.tv_ds_zf);

                // Mode "1" uses white HTML text on a dark background, mode "2" black text on a
                // light one.
                String app_mode_1 = SPUtil.getString(mContext, "app_mode", "2");
                switch (app_mode_1) {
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
                // Explanation, content and testing HTML are rendered with the user's font size,
                // defaulting to 18 when none is stored.
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_delete_file.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                break;
                //答题区
            case 1:
                // Open question: the answer is typed into an EditText, and the title, reference
                // answer and testing text are shown in WebViews.
                JCVideoPlayerStandard mp4_answer = helper.getView(R.id.optionspicker);
                LinearLayout iv_gif = helper.getView(R.id.iv_ygq);
                web_answer  = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                web_lstx_result  = helper.getView(R.id.tv_yati_desc);
                ScrollView rtv_tixian = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                EditText et_content = helper.getView(com.common.base.R.id.edit_query);
                // The answer box is editable only while unanswered. Either way it shows the stored
                // answer.
                Object oldWatcher = et_content.getTag(com.common.base.R.id.edit_query);
                // A recycled row still carries the watcher of the item it showed before; removing
                // it first keeps setText below and later typing from writing into that earlier
                // item.
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The box stays editable only while user_answer_right is "-1".
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // Submit button colors and label switch between the unanswered and answered
                // states.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis block is hidden during an exam and until an answer exists; each
                // result section is hidden when its text is empty.
                li_jxxq.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                // Exam items have no submit button; their text is saved only through the watcher
                // below.
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                String app_mode_11 = SPUtil.getString(mContext, "app_mode", "2");
                switch (app_mode_11) {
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
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                web_lstx_result.setBackgroundColor(backColor);

                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // The video area is shown only when the item has a URL, and the player is set up
                // in the same way as for choice questions.
                iv_gif.setVisibility(TextUtils.isEmpty(item.urls)?View.GONE:View.VISIBLE);
                CheckBox button_apply1 = helper.getView(R.id.button_apply);
                if(!TextUtils.isEmpty(item.urls)){
                    mp4_answer.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin, mp4_answer.thumbImageView);
                    if(mp4_answer.currentState == 5){
                        mp4_answer.startButton.performClick();
                    }
                }
                // Here the toggle works the other way round from the choice layout: checked
                // shrinks the scroll area from 300dp to 100dp, unchecked grows it back to 300dp.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(rtv_tixian);
                        ObjectAnimator animator;
                        if(button_apply1.isChecked()){
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300.0f),DensityUtil.dp2px(mContext, 100.0f));
                        }else{
                            animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100.0f),DensityUtil.dp2px(mContext, 300.0f));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                //作答完毕，提交答案
                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only input is rejected with a toast and leaves the
                        // item unchanged.
                        if(et_content.getText().toString().trim().isEmpty()){
                            ToastUtil.showShort(mContext, "请输入答案");
                        }else{
                            item.user_answer = et_content.getText().toString().trim();
                            // Outside an exam an open answer is always marked "0" and reported,
                            // since there is no automatic judging; in an exam only the text is
                            // stored.
                            if(!item.isKaoShi){
                                item.user_answer_right = "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            }
                        }
                    }
                });

                // Copies the trimmed text into the item on every edit, so an exam answer is kept
                // without pressing submit.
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
                // The watcher is stored under the EditText's own id so the next bind of this view
                // can find and remove it.
                et_content.setTag(com.common.base.R.id.edit_query, watcher);

                break;

        }
        // Runs for both view types: when item.common is empty a placeholder replaces the list and
        // its "more" link.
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
     * getTi fills each option's display state from the question and returns the same list, so
     * changes made here persist in the bean.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean bean) {
        for(int i = 0; i < bean.select_list.size(); i++){
            //赋予默认type
            bean.select_list.get(i).type = bean.type.equals("0") ? "1" : (bean.type.equals("4") ? bean.type_id : bean.type);
            // Chosen state is restored only for answered questions; unanswered ones keep whatever
            // the user has toggled.
            if(!bean.user_answer_right.equals("-1")){
                //如果是考试 用户选取的答案
                if(bean.isKaoShi){
                    // Matching uses String.contains on the key: in an exam only the user's keys
                    // are marked, e.g. user_answer "A,C" marks A and C.
                    bean.select_list.get(i).isChoose = bean.user_answer.contains(bean.select_list.get(i).key);
                }else{//如果不是考试 则用户答案OR正确答案
                    // In practice both the user's and the correct keys are marked, e.g.
                    // user_answer "B" and answer "C" give "BC", so options B and C are both shown
                    // chosen.
                    bean.select_list.get(i).isChoose = (bean.user_answer + bean.answer).contains(bean.select_list.get(i).key);
                }
            }
            //是否为考试练习
            bean.select_list.get(i).isKaoShi = bean.isKaoShi;
            if(!TextUtils.isEmpty(bean.answer)){
                //判断是否为正确答案
                bean.select_list.get(i).isRight = bean.answer.contains(bean.select_list.get(i).key);
            }
            // Each option gets the question's status so the child adapter can tell unanswered
            // ("-1") from right or wrong.
            bean.select_list.get(i).status = bean.user_answer_right;
        }
        return bean.select_list;
    }

    //判断是否显示或者隐藏
    private void setVisible(QuestionChildBean bean) {
        // Each analysis section shows only when its source text is non-empty; answer and divider
        // sections also stay hidden during an exam or before answering.
        li_sc_dt.setVisibility(TextUtils.isEmpty(bean.reads) ? View.GONE : View.VISIBLE);
        rl_answer.setVisibility((bean.isKaoShi || bean.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        v_line.setVisibility((bean.isKaoShi || bean.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(bean.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(bean.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(bean.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(bean.testing) ? View.GONE : View.VISIBLE);

        if(bean.user_answer_right.equals("-1")){
            //未作答不显示思维辖解
            li_stxj.setVisibility(View.GONE);
        }else{
            // The summary header appears once the question is answered and at least one of video,
            // explanation, content or testing text exists.
            li_stxj.setVisibility((TextUtils.isEmpty(bean.urls)
                    && TextUtils.isEmpty(bean.desc)
                    && TextUtils.isEmpty(bean.content)
                    && TextUtils.isEmpty(bean.testing))
                    ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility((bean.isKaoShi || bean.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        //判断、单选（含不定项中的单选）及考试不显示提交按钮
        if(bean.type.equals("0") || bean.type.equals("1") || (bean.type.equals("4") && bean.type_id.equals("1")) || bean.isKaoShi){
            rtv_commit.setVisibility(View.GONE);
        }else{
            //未作答显示，已作答不显示
            rtv_commit.setVisibility(bean.isKaoShi ? View.GONE : (bean.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE));
        }
    }

    /**
     * Recomputes the mode text color and applies it to the choice layout's labels; it reads fields
     * set in convert, so it depends on a prior bind of a type 0 row.
     */
    public void setColor() {
        String app_mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (app_mode) {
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
