/*
 * Binds a list of question beans into three row layouts: choice questions with an option list,
 * free-text questions with an input box, and section headers showing the question type and title.
 * convert runs once per row. It first fills the rows that are not fieldType 2, then branches on
 * the view type. Many views are kept in instance fields that each bind overwrites, and the private
 * helpers and setColor read those fields, so they are only valid inside the convert call that just
 * assigned them. Option taps and text edits write straight back into the bean's user_answer. getTi
 * rebuilds the option state from the bean on every bind. Text and background colours follow the
 * "app_mode" preference ("1" or "2", default "2").
 */
package com.renvenia.yitiku.module.home.adapter;

import android.animation.ObjectAnimator;
import android.text.Editable;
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
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageGetterUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.util.ViewWrapper;
import com.renvenia.yitiku.widget.CustomLinearLayout;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import java.util.List;

/**
 * Multi-type adapter whose view fields describe only the row most recently bound, not any
 * particular item; holders are recycled, so every value set here must be reset on each bind.
 */
public class CommonAnswerAdapter3 extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    String answer;
    TextView answer_title, tv_more;
    RTextView tv_answer_title, rtv_jtsl, rtv_commit;
    int end = 0;
    int color = 0;
    int backColor = 0;
    WebView web_answer, web_result;
    //web 颜色
    String webColor = "white";
    //序号
    RTextView item_rtv_dt;
    RTextView rtv_jx, rtv_tj;
    RTextView tv_empty_title;
    TextView tv_stxj;
    TextView tv_wydy;
    //知识点
    RTextView rtv_spjx, rtv_kckd, rtv_jx1, rtv_zw, rtv_lstx;
    String myAnswer;
    String zql;
    OnClickChildListener onClickChildListener;
    LinearLayout li_sc_dt, li_spjx, li_kckd, li_jtsl, li_lstx, li_stxj, li_wydy, li_jxxq, rl_answer;
    RelativeLayout rl_mengdui;
    RecyclerView rl_wd;

    /**
     * The list passed in is the adapter's data, and binding mutates these beans in place (option
     * flags, user_answer).
     */
    public CommonAnswerAdapter3(List<QuestionChildBean> data) {
        super(data);

        // View type 0 is the choice-question row with options and analysis sections, 1 is the
        // free-text row with an input box, and 2 is the section header; convert switches on the
        // same numbers.
        this.addItemType(0, R.layout.item_common_answer_line_layout);
        this.addItemType(1, R.layout.item_jiexiti_layout);
        this.addItemType(2, R.layout.item_common_answer_part_layout);
    }

    /**
     * Stores the callback in onClickChildListener; the code here does not invoke it.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionChildBean item) {
        tv_more = holder.getView(R.id.tv_more);
        rtv_zw = holder.getView(R.id.rtv_zw);
        // Mode "1" gives white text and "2" gives black; any other stored value leaves color as
        // the previous bind set it.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        // All rows except fieldType 2 share this block: a speaker icon, the comment list rl_wd,
        // and the knowledge-point labels that setColor and case 1 later read from the fields.
        if (item.fieldType != 2) {
            holder.addOnClickListener(R.id.cl_dt);
            rtv_jx1 = holder.getView(R.id.rtv_jx1);
            ImageView item_tv_delete = holder.getView(R.id.iv_bofang);
            item_rtv_dt = holder.getView(R.id.item_rtv_dt);
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, item_tv_delete, R.mipmap.img_laba);
            // Converts the stored font size from sp to pixels with the stored scaled density, so
            // every text view follows the user's size setting rather than the layout default.
            rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
            tv_stxj = holder.getView(R.id.tv_stxj);
            tv_wydy = holder.getView(R.id.tv_wydy);
            rtv_jx1 = holder.getView(R.id.rtv_jx1);
            rtv_spjx = holder.getView(R.id.rtv_spjx);
            rtv_kckd = holder.getView(R.id.rtv_kckd);
            rtv_jtsl = holder.getView(R.id.rtv_jtsl);
            rtv_lstx = holder.getView(R.id.rtv_lstx);

            rtv_jx1.setTextColorNormal(color);
            rtv_lstx.setTextColorNormal(color);
            rl_mengdui = holder.getView(R.id.rl_mengdui);
            rl_mengdui.setVisibility(View.GONE);
            rl_wd = holder.getView(R.id.rl_wd);
            rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
            // Recycled holders keep their decorations, so the divider is added only when none
            // exists; without the check each rebind would stack another 0.5dp line.
            if (rl_wd.getItemDecorationCount() == 0) {
                rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
            }
            // A fresh adapter per bind, fed item.common; later code calls isEmpty on that list, so
            // it must not be null.
            QuestionAdapter adapter = new QuestionAdapter();
            rl_wd.setAdapter(adapter);
            adapter.setNewData(item.common);
        }

        switch (holder.getItemViewType()) {
            case 0:
                holder.addOnClickListener(R.id.cl_dt_no);
                rl_answer = holder.getView(R.id.rl_answer);
                li_sc_dt = holder.getView(R.id.li_sc_dt);
                li_spjx = holder.getView(R.id.li_spjx);
                li_kckd = holder.getView(R.id.li_kckd);
                li_jtsl = holder.getView(R.id.li_jtsl);
                li_lstx = holder.getView(R.id.li_lstx);
                li_stxj = holder.getView(R.id.li_stxj);
                li_wydy = holder.getView(R.id.li_wydy);
                tv_answer_title = holder.getView(R.id.tv_answer_title);
                answer_title = holder.getView(R.id.answer_title);
                rtv_commit = holder.getView(R.id.rtv_commit);

                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                // Must run after the fields above are assigned, because setVisible reads
                // rl_answer, the li_* rows and rtv_commit from the fields.
                setVisible(item);

                MaxRecycleview recyclerView3 = holder.getView(R.id.rc_answer_child);
                recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter3 item3Adapter = new CommonAnswerChildAdapter3();
                recyclerView3.setAdapter(item3Adapter);
                // getTi rewrites each option's type, chosen and right flags from the bean before
                // the child adapter shows them; the list handed over is item.select_list itself.
                item3Adapter.setNewData(getTi(item));
                recyclerView3.setNestedScrollingEnabled(false);


                item3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        //未解析状态下
                        if (item.isJieXi) {
                            return;
                        }
                        // The option type comes from getTi: the item type, or type_id for type "4"
                        // items, so an indefinite question behaves as single or multiple choice
                        // according to type_id.
                        if (item.select_list.get(position).type.equals("1")) {
                            item.user_answer = item.select_list.get(position).key;
                            for (int j = 0; j < item.select_list.size(); j++) {
                                // Single choice: exactly the tapped index becomes chosen and every
                                // other option is cleared.
                                item.select_list.get(j).isChoose = position == j;
                            }
                        } else if (item.select_list.get(position).type.equals("2")) {
                            // Multiple choice toggles the tapped option, then rebuilds the answer
                            // from all chosen keys in list order, e.g. tapping C then A over
                            // options A, B, C gives "A,C".
                            item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                            String str = "";
                            for (int j = 0; j < item.select_list.size(); j++) {
                                if (item.select_list.get(j).isChoose) {
                                    if (TextUtils.isEmpty(str))
                                        str = item.select_list.get(j).key;
                                    else
                                        str += "," + item.select_list.get(j).key;
                                }
                            }
                            item.user_answer = str;
                        }
                        // Other option types leave the answer untouched, but the list is still
                        // redrawn.
                        item3Adapter.notifyDataSetChanged();

                    }
                });
                // A local that shadows the answer_title field; it fetches the same view, so both
                // name one TextView.
                TextView answer_title = holder.getView(R.id.answer_title);
                if (item.type.equals("1")) {
                    end = 3;
                    tv_answer_title.setText("单选题");
                } else if (item.type.equals("2")) {
                    end = 3;
                    tv_answer_title.setText("多选题");
                } else if (item.type.equals("4")) {
                    end = 3;
                    tv_answer_title.setText("不定项选择");
                } else {
                    tv_answer_title.setText("");
                }
                // Splits the title at the first "<img" and wraps the image and the rest in a
                // paragraph, so Html.fromHtml puts the image on its own block: "Q1<img src=x>"
                // becomes "Q1<p><img src=x></p>".
                if (item.title.contains("<img")) {
                    answer_title.setText(android.text.Html.fromHtml(item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(android.text.Html.fromHtml(item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));

                }
                CustomLinearLayout cl = holder.getView(R.id.cl_dt_no);
                // The material panel, its web view and its arrow show only for type "4" questions.
                cl.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);


                ImageView item_tv_desc = holder.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, item_tv_desc, R.mipmap.img_laba);
                RecyclerViewFitWebView web_answer = holder.getView(R.id.web_answer1);
                RelativeLayout rl_address = holder.getView(R.id.rl_sanjiao);
                CheckBox cBox = holder.getView(R.id.c_box);
                web_answer.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.material)) {
                    // Material is loaded only when present; otherwise a recycled web view keeps
                    // whatever it last displayed.
                    web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                }

                holder.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer);
                        ObjectAnimator oa;
                        // Checked expands the material view from 180dp to 300dp and unchecked
                        // collapses it back; ViewWrapper is the target that receives the animated
                        // "height" property.
                        if (cBox.isChecked())
                            oa = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        else
                            oa = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));

                        oa.setDuration(300);
                        oa.setInterpolator(new AccelerateDecelerateInterpolator());
                        oa.start();


                    }
                });

                answer = item.answer;
                // Commas are removed for display, so "A,C" shows as "AC"; an empty answer shows
                // the not-answered text.
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" is handled first so the division never sees a zero divisor;
                // otherwise the rate is (total - error) * 100 / total, e.g. total 8 and error 2
                // gives 600 / 8 = "75%". Both strings must parse as integers.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                holder.setText(R.id.tv_answer, answer);
                holder.setText(R.id.tv_my_answer, myAnswer);
                holder.setText(R.id.tv_zql, zql);
                WebView tv_dian = holder.getView(R.id.tv_kckd);
                WebView tv_delete_file = holder.getView(R.id.tv_jtsl);
                WebView tv_ds_zf = holder.getView(R.id.tv_lstx);
                // Mode "1" pairs white web text with the color_2f333e background, mode "2" pairs
                // black text with a white background; the web views get an explicit background
                // because their HTML sets only the text colour.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        break;
                }
                tv_dian.setBackgroundColor(backColor);
                tv_delete_file.setBackgroundColor(backColor);
                tv_ds_zf.setBackgroundColor(backColor);
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_delete_file.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);

                // setColor reads rtv_spjx, rtv_kckd, rtv_jtsl, tv_wydy and tv_stxj from the
                // fieldType block and answer_title from this case, so it must come after both.
                setColor();


                break;
            case 1:
                // The "this." prefix is required: the local web_answer declared in case 0 stays in
                // scope across the whole switch and would otherwise shadow the field.
                this.web_answer = holder.getView(R.id.web_answer);
                web_result = holder.getView(R.id.web_result);
                ScrollView sc_bottom = holder.getView(R.id.sc_bottom);
                li_jxxq = holder.getView(R.id.li_jxxq);
                rtv_jx = holder.getView(R.id.rtv_jx);
                rtv_tj = holder.getView(R.id.rtv_tj);
                //输入框
                EditText et_content = holder.getView(R.id.et_content);
                // Each input box carries its current watcher in a tag keyed by its own id.
                // Removing it before setText stops a recycled box from writing the new item's text
                // into the previous item's user_answer.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // editable only while the question has not been answered yet
                et_content.setEnabled(item.user_answer_right == null || item.user_answer_right.equals("-1"));
                // The saved input is shown whether the question has been graded or not.
                et_content.setText(item.user_answer);
                rtv_tj.setVisibility(View.GONE);
                // The analysis details open only after grading, meaning user_answer_right is
                // present and not "-1".
                li_jxxq.setVisibility(item.user_answer_right != null && !item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(View.GONE);
                CheckBox c_box = holder.getView(R.id.c_box);
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        color = mContext.getResources().getColor(R.color.white);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        color = mContext.getResources().getColor(R.color.black);
                        break;
                }
                rtv_jx.setTextColor(color);
                // tv_wydy and tv_stxj are the views fetched in the fieldType block at the top of
                // convert, not views from this case.
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                this.web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                // The title is numbered from the adapter position, e.g. position 2 renders as "3."
                // followed by the title.
                this.web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(holder.getAdapterPosition() + 1 + "." + item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);

                holder.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator oa;
                        // The direction is reversed from case 0: checked shrinks the bottom scroll
                        // area from 300dp to 100dp, and unchecked restores it.
                        if (c_box.isChecked())
                            oa = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        else
                            oa = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));

                        oa.setDuration(300);
                        oa.setInterpolator(new AccelerateDecelerateInterpolator());
                        oa.start();
                    }
                });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed text on every change, so "  abc " is saved as "abc";
                        // the bean always holds the latest input without a submit step.
                        item.user_answer = et_content.getText().toString().trim();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                };
                // The watcher is attached only after setText above, so filling the box from the
                // bean does not trigger a write-back.
                et_content.addTextChangedListener(watcher);
                et_content.setTag(R.id.et_content, watcher);
                break;
            case 2:
                tv_empty_title = holder.getView(R.id.tv_part_type);
                // Header label: "4" is indefinite choice, "1" single, "2" multiple, and any other
                // type shows the material-analysis label.
                if (item.type.equals("4")) {
                    holder.setText(R.id.tv_part_type, "不定项选择");
                } else {
                    holder.setText(R.id.tv_part_type, item.type.equals("1") ? "单选题" : item.type.equals("2") ? "多选题" : "材料分析");
                }
                // color here is the value chosen by the app_mode switch at the top of this bind.
                holder.setText(R.id.tv_part_title, item.title).setTextColor(R.id.tv_part_title, color);


                tv_empty_title.setTextColorNormal(color);


                break;
        }


        // rl_wd, tv_more and rtv_zw were set earlier in this bind (the fieldType block and the top
        // of convert). An empty comment list swaps the list for the rtv_zw placeholder.
        if (item.fieldType != 2) {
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

    }

    //对选项进行二次处理
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {

        // Mutates each option in place and returns the same list. In analysis mode, an ungraded
        // item marks the correct options as chosen, and a graded one marks any key found in
        // user_answer + answer, so both picks and correct options light up, with isRight flagging
        // the correct ones. Outside analysis mode, chosen follows user_answer alone. Matching is
        // by String.contains, e.g. user "B" and answer "AC" give "BAC", so A, B and C are all
        // chosen and only A and C are right.
        for (int j = 0; j < item.select_list.size(); j++) {
            // Type "4" items take their option type from type_id, which decides single or multiple
            // tap behaviour in the click listener.
            item.select_list.get(j).type = item.type;
            if (item.type.equals("4")) {
                item.select_list.get(j).type = item.type_id;
            } else {
                item.select_list.get(j).type = item.type;
            }
            if (item.isJieXi) {
                if (TextUtils.isEmpty(item.user_answer_right))
                    item.select_list.get(j).isChoose = item.answer.contains(item.select_list.get(j).key);
                else
                    item.select_list.get(j).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(j).key);
                if (!TextUtils.isEmpty(item.answer))
                    item.select_list.get(j).isRight = item.answer.contains(item.select_list.get(j).key);

            } else {
                if (TextUtils.isEmpty(item.user_answer))
                    item.select_list.get(j).isChoose = false;
                else
                    item.select_list.get(j).isChoose = item.user_answer.contains(item.select_list.get(j).key);
            }


            // Copies the item's analysis flag onto each option so the child adapter can render it
            // without the parent bean.
            item.select_list.get(j).isJieXi = item.isJieXi;

        }
        return item.select_list;

    }

    /**
     * Reads the row fields assigned in case 0. The share row and commit button are always hidden,
     * and the answer area shows only in analysis mode. Each knowledge section shows only when its
     * text is non-empty. The summary row needs a graded item and at least one non-empty section.
     * The row controlled by li_wydy is hidden during exams (isKaoShi) or before grading.
     */
    private void setVisible(QuestionChildBean item) {
        li_sc_dt.setVisibility(View.GONE);
        rl_answer.setVisibility(item.isJieXi ? View.VISIBLE : View.GONE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(item.user_answer_right)) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        }

        li_wydy.setVisibility(item.isKaoShi || TextUtils.isEmpty(item.user_answer_right) ? View.GONE : View.VISIBLE);
        rtv_commit.setVisibility(View.GONE);
    }

    /**
     * Public, but it dereferences six view fields and re-reads app_mode itself, so calling it
     * before a choice row has been bound throws on null views.
     */
    public void setColor() {
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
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
     * Callback taking any number of string arguments; the shown code only stores it.
     */
    public interface OnClickChildListener {
        void onListener(String... args);
    }
}
