/*
 * Binds a list of question records into a RecyclerView with two row layouts. View type 0 shows a
 * choice question with a nested option list. View type 1 shows a free-text answer box, with the
 * question and the reference answer rendered in WebViews. For each row, convert looks up views,
 * applies text size and colours from SPUtil preferences ("CONSTANT_FONT_SIZE", "SCALEDDENSITY",
 * "app_mode"), and attaches handlers that write the user's answer and a correctness flag back into
 * the InfoBean. A user_answer_right of "-1" marks an unanswered item; when a practice-mode answer
 * is finalized, the OnClickChildListener set through setOnClickChildListener is invoked.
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
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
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

import java.util.List;

public class CommonAnswerAdapter1 extends BaseMultiItemQuickAdapter<EveryDayQuestionBean.InfoBean, BaseViewHolder> {
    /**
     * Screen mode passed by the caller; within this adapter only the values 5 and 7 change
     * binding, and both only affect rl_mengdui.
     */
    private int type;


    /**
     * When true, rl_mengdui is handled as it is for type 5.
     */
    private boolean isJiexi;

    /**
     * View references held as fields and reassigned on every convert call, so they point at the
     * views of the row bound most recently; setVisible and setColor rely on this.
     */
    LinearLayout li_wydy,li_spjx;
    RelativeLayout rl_mengdui;
    LinearLayout rl_answer;
    LinearLayout li_jxxq;
    RTextView rtv_tj;
    LinearLayout li_jtsl;

    RTextView rtv_jx1;
    LinearLayout li_stxj;
    RTextView rtv_lstx;
    RTextView rtv_jx, item_rtv_dt, rtv_zw, rtv_spjx, rtv_kckd, rtv_jtsl;
    ImageView iv_bofang, iv_bofang_no;
    RTextView tv_answer_title;

    TextView tv_more,tv_wydy,answer_title;
    TextView tv_stxj;
    LinearLayout li_lstx;
    LinearLayout li_kckd;
    WebView web_answer, web_result;
    RTextView rtv_commit;

    LinearLayout li_sc_dt;
    /**
     * Text for a choice row's summary: the reference answer, the user's answer with commas
     * removed, and the percent answered correctly.
     */
    String answer;
    String myAnswer;
    String zql;

    /**
     * Recomputed from the "app_mode" preference; a stored value other than "1" or "2" leaves the
     * value from the previous bind (initially 0 and "white").
     */
    int color = 0;
    int backColor = 0;
    String webColor = "white";



    public CommonAnswerAdapter1(List<EveryDayQuestionBean.InfoBean> data, int type, boolean isJiexi) {
        super(data);
        // Maps item type 0 to item_appraise_layout and type 1 to item_device; convert's switch on
        // getItemViewType handles the same two values.
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
        this.type = type;
        this.isJiexi = isJiexi;

    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionBean.InfoBean item) {
        iv_bofang = helper.getView(R.id.item_tv_delete);
        // The same mipmap is passed both as the image and as the fallback.
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);

        // Registered ids route taps to the host's item-child click listener instead of handling
        // them here.
        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);
        RecyclerView rl_fenshu = helper.getView(R.id.rl_fenshu);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);

        tv_stxj = helper.getView(R.id.tv_num_one);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        item_rtv_dt= helper.getView(R.id.item_my_invitation_count);
        rtv_spjx=helper.getView(R.id.rtv_if_code);
        rtv_kckd=helper.getView(R.id.rtv_assesment_name);
        rtv_jtsl=helper.getView(R.id.rtv_2);
        rl_mengdui = helper.getView(R.id.recyclerview);
        rtv_lstx=helper.getView(R.id.rtv_dayi);
        // "app_mode" defaults to "2" when unset; mode "1" and mode "2" each pick a different text
        // colour resource.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);

        // Only types 5 and 7 or analysis mode touch rl_mengdui; other screen types leave its
        // visibility as the layout or a previous bind set it.
        if (type == 5 || isJiexi) {
            rl_mengdui.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.GONE);
        } else if (type == 7) {
            rl_mengdui.setVisibility(View.GONE);
        }


        // A fresh layout manager and QuestionAdapter are attached on every bind, replacing
        // whatever the recycled row held.
        rl_fenshu.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled rows keep their decorations, so the divider is added only when none exists;
        // otherwise each rebind would stack another line.
        if (rl_fenshu.getItemDecorationCount() == 0) {
            rl_fenshu.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
        }
        QuestionAdapter mAdapter = new QuestionAdapter();
        rl_fenshu.setAdapter(mAdapter);
        mAdapter.setNewData(item.question.common);
        rtv_jx1=helper.getView(R.id.rtv_4);

        // Font size preference in sp is converted to pixels with the stored scaled density, and
        // the result is passed in px units so the system does not scale it again.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));


        switch (helper.getItemViewType()) {
            case 0: {
                //选择题
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);

                helper.addOnClickListener(R.id.cl);
                li_sc_dt = helper.getView(R.id.li_course);
                rl_answer = helper.getView(R.id.rc_list);
                li_spjx = helper.getView(R.id.li_four);
                li_kckd = helper.getView(R.id.jx_title);
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                li_lstx = helper.getView(R.id.layout_bottom);
                li_stxj = helper.getView(R.id.li_fx);
                li_wydy = helper.getView(R.id.li_jilu);
                tv_answer_title = helper.getView(R.id.textView3);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rl_shang);
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // setVisible reads rl_answer, li_spjx, rtv_commit and the other fields assigned
                // just above, so it must run after those getView calls.
                setVisible(item);
                MaxRecycleview pe_twe = helper.getView(R.id.pe_three);
                pe_twe.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter1 = new CommonAnswerChildAdapter();
                pe_twe.setAdapter(mAdapter1);
                // getTi rewrites each option in select_list in place (type, isChoose, isRight,
                // status) before the same list is handed to the child adapter.
                mAdapter1.setNewData(getTi(item));
                pe_twe.setNestedScrollingEnabled(false);
                mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Once an answer has been recorded (flag not "-1"), taps on options are
                        // ignored.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // In exam mode a tap only records the selection; nothing is graded and the
                        // host listener is not called.
                        if (item.question.isKaoShi) {
                            // Option type "1" acts as single choice: the tapped option becomes the
                            // only chosen one, and its key is the answer.
                            if (item.question.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    item.question.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.question.select_list.get(position).key;
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                // Type "2" toggles the tapped option, then rebuilds user_answer as
                                // the chosen keys joined by commas in list order; e.g. A and C
                                // chosen gives "A,C", and none chosen gives "".
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                String da = "";
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    if (item.question.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(da)) {
                                            da = item.question.select_list.get(i).key;
                                        } else {
                                            da = da + "," + item.question.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = da;
                            }
                            mAdapter1.notifyDataSetChanged();

                        } else {
                            // In practice mode a single-choice tap is graded at once by exact
                            // comparison with question.answer, storing "1" or "0", and the host is
                            // asked to refresh; multi-choice taps only toggle until the commit
                            // button is pressed.
                            if (item.question.select_list.get(position).type.equals("1")) {
                                item.user_answer = item.question.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.question.answer) ? "1" : "0";
                                onClickChildListener.onListener();
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                mAdapter1.notifyDataSetChanged();
                            }
                        }
                    }
                });
                // Commit grades only question types "2" and "4". Chosen keys are joined with
                // commas in select_list order and stored; the commas are then removed for
                // comparison, so choosing A and C stores "A,C" and scores "1" against an answer of
                // "AC" but "0" against "CA".
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.question.type.equals("2") || item.question.type.equals("4")) {
                            String da = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(da)) {
                                        da = item.question.select_list.get(i).key;
                                    } else {
                                        da = da + "," + item.question.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = da;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Header label chosen by question type code; an unlisted code leaves the label
                // empty.
                String title = "";
                switch (item.question.type) {
                    case "2":
                        title = "多选题";
                        break;
                    case "4":
                        title = "不定项选择";
                        break;
                    case "1":
                        title = "单选题";
                        break;
                    case "0":
                        title = "判断题";
                        break;

                }
                tv_answer_title.setText(title);
                // With an image tag, the text before the first "<img" stays inline and the rest is
                // wrapped in a paragraph, so Html.fromHtml places the image in its own block; in
                // both branches the title is prefixed with the 1-based row position, e.g. position
                // 2 gives "3.".
                if (item.question.title.contains("<img")){

                    answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." + item.question.title.substring(0,item.question.title.indexOf("<img"))+"<p>"+item.question.title.substring(item.question.title.indexOf("<img"))+"</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }else{
                    answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." + item.question.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }

                CustomLinearLayout cl = helper.getView(R.id.cl);
                // The material container, its WebView and rl are shown only for type "4"
                // questions.
                cl.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.tv_wydy_wd);
                RelativeLayout rl = helper.getView(R.id.rl_address);
                CheckBox c_box = helper.getView(R.id.button_apply);
                web_answer1.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(item.question.material)) {
                    // Material is rendered at a fixed size of 16 rather than the user's font size
                    // preference.
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                }
                // Each tap animates the material WebView height over 300 ms through a ViewWrapper:
                // checked grows it from 180 dp to 300 dp, unchecked shrinks it back.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator obj = c_box.isChecked() ? ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)) : ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        //设置动画时间
                        obj.setDuration(300);
                        //设置插值器
                        obj.setInterpolator(new AccelerateDecelerateInterpolator());
                        //开始运行
                        obj.start();
                    }
                });

                answer = item.question.answer;
                // Shows placeholder text when unanswered; otherwise the keys without commas, e.g.
                // "A,C" is shown as "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // Correct rate is (total - error) * 100 divided by total via Tools.division with 0
                // as its last argument; e.g. total 40 and error 10 give 3000 / 40 = 75, shown as
                // "75%". A total of "0" short-circuits to "0%" and never reaches the division.
                // total and error must be integer strings, or parseInt throws
                // NumberFormatException.
                if (item.question.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division(((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100), Integer.parseInt(item.question.total), 0) + "%";
                }
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);
                WebView web_tuopin = helper.getView(R.id.tv_dian);
                WebView web_fuxi = helper.getView(R.id.tv_delete_file);
                WebView web_lianxi = helper.getView(R.id.tv_ds_zf);
                // Mode "1" renders WebView text in white on color_2C2C2D; mode "2" renders black
                // on tab_home_text_select.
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
                web_tuopin.setBackgroundColor(backColor);
                web_fuxi.setBackgroundColor(backColor);
                web_lianxi.setBackgroundColor(backColor);

                // desc, content and testing are each wrapped by FontUtils with the user font size
                // (default 18) and the text colour chosen above.
                web_tuopin.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                web_fuxi.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                web_lianxi.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                // setColor recolours the views captured during this bind, so it has to follow the
                // getView calls above.
                setColor();


                break;
            }

            case 1: {
                // Free-text question: the user types an answer that is stored as-is.
                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);

                ScrollView sc_bottom = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);

                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                EditText et_content = helper.getView(com.common.base.R.id.edit_query);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The watcher left by the previous bind is removed before setText; otherwise
                // filling in this item's answer would fire the old watcher and write into the item
                // the recycled view last showed.
                if (et_content.getTag(com.common.base.R.id.edit_query) instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag(com.common.base.R.id.edit_query));
                }
                // Input can be edited only while the question is unanswered.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                // Submit button colours and label depend on whether the answer flag is still "-1".
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis block appears only in practice mode and only after an answer has
                // been recorded.
                li_jxxq.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                // The answer heading and the answer WebView are hidden when there is no reference
                // answer.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);

                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);

                CheckBox c_box = helper.getView(R.id.button_apply);
                // Recomputes the text colour, WebView text colour and background for this layout
                // from "app_mode", using the same pairs as the choice layout.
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
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                // Title is prefixed with the 1-based row position before rendering.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(helper.getAdapterPosition() + 1 + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);
                // Checked shrinks the bottom ScrollView from 300 dp to 100 dp over 300 ms;
                // unchecked grows it back.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator obj = c_box.isChecked() ? ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)) : ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        //设置动画时间
                        obj.setDuration(300);
                        //设置插值器
                        obj.setInterpolator(new AccelerateDecelerateInterpolator());
                        //开始运行
                        obj.start();
                    }
                });


                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only input shows a toast and stops without changing
                        // the item.
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        // Free text is not compared with the reference answer: in practice mode
                        // the flag is set to "0" and the host notified; in exam mode the trimmed
                        // text is only stored.
                        item.user_answer = et_content.getText().toString().trim();
                        if (!item.question.isKaoShi){
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Copies the trimmed text into user_answer after every edit, so exam answers are
                // kept even without pressing submit.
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
                // Stored under the edit_query tag key so the next bind of this same EditText can
                // find and detach it.
                et_content.setTag(com.common.base.R.id.edit_query, watcher);
                et_content.addTextChangedListener(watcher);


                break;
            }
        }


        // question.common must be non-null; a non-empty list shows the related-question list and
        // its heading, while an empty one shows the rtv_zw placeholder instead.
        if (!item.question.common.isEmpty()) {
            rtv_zw.setVisibility(View.GONE);
            rl_fenshu.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        } else {
            rl_fenshu.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Prepares options for CommonAnswerChildAdapter. Type "0" questions treat every option as
     * single choice "1", type "4" takes each option type from type_id, and other questions use the
     * question type.
     */
    private List<QuestionChildBean.SelectBean> getTi(EveryDayQuestionBean.InfoBean item) {
//        我的作答答案里面就有答案
        for (int i = 0; i < item.question.select_list.size(); i++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(i).type = "1";
            } else {
                if (item.question.type.equals("4")) {
                    item.question.select_list.get(i).type = item.question.type_id;
                } else {
                    item.question.select_list.get(i).type = item.question.type;
                }

            }
            // For answered items an option counts as chosen when its key occurs in user_answer
            // followed by answer, so both the user's pick and the right option appear chosen; e.g.
            // user "B" with answer "C" marks B and C.
            if (!item.user_answer_right.equals("-1")) {
                item.question.select_list.get(i).isChoose = (item.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }
            // isRight is a substring test against the reference answer; it is left unchanged when
            // the answer is empty.
            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);
            }

            // Every option carries the item's answer flag so the child adapter can tell answered
            // from unanswered.
            item.question.select_list.get(i).status = item.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * Shows each analysis section only when its field is non-empty. rl_answer and li_wydy appear
     * only in practice mode after answering; li_stxj appears after answering when at least one of
     * urls, desc, content or testing has content.
     */
    private void setVisible(EveryDayQuestionBean.InfoBean item) {
        rl_answer.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);

        if (item.user_answer_right.equals("-1")){
            li_stxj.setVisibility(View.GONE);
        }else{
            li_stxj.setVisibility(TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // Types that grade on tap (type "0", type "1", and type "4" with type_id "1") never show
        // the commit button; other types show it only while unanswered in practice mode.
        if (item.question.type.equals("0") || item.question.type.equals("1") || (item.question.type.equals("4") && item.question.type_id.equals("1"))) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.question.isKaoShi  ? View.GONE : item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Host callback invoked after a practice-mode answer is graded or, for free text, submitted.
     */
    OnClickChildListener onClickChildListener;

    /**
     * Recomputes color from "app_mode" and applies it to views captured by the most recent
     * convert, so it needs a row to have been bound first.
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
        rtv_kckd.setTextColorNormal(color); rtv_jtsl.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);

    }

    /**
     * Must be set before users can finalize a practice-mode answer, since the handlers call the
     * listener without a null check.
     */
    public void setOnClickChildListener(OnClickChildListener onClickListener) {
        this.onClickChildListener = onClickListener;
    }

    /**
     * Declares a varargs url parameter; every call in this adapter passes no arguments.
     */
    public interface OnClickChildListener {
        void onListener(String... url);

    }
}
