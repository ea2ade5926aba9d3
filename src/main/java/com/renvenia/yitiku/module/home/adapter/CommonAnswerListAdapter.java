/*
 * Binds each question row of a practice or exam list and turns taps and typed text into answer
 * state on the QuestionChildBean the row shows. convert runs once per row bind, and both kinds of
 * row also get a nested answer list from item.common. Choice rows (view type 0) map the bean's
 * options through getTi into a child adapter, grade a pick or a multi-choice submit against
 * item.answer, and render explanation HTML into WebViews. Text rows (view type 1) keep
 * item.user_answer synced with an EditText. Results leave the adapter through
 * OnClickChildListener. The view fields are shared, reassigned on each bind and read by setColor
 * and setVisible.
 */
package com.renvenia.yitiku.module.home.adapter;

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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * The item's own item type picks the layout registered in the constructor, and convert branches on
 * the same 0 and 1.
 */
public class CommonAnswerListAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * type is the list screen's source (chapter, special, ...); every source shows its rows the
     * same way here, so it only comes along with the list.
     */
    public CommonAnswerListAdapter(List<QuestionChildBean> data, int type) {
        super(data);
        // These keys must match the cases of the switch in convert; a row whose item type has no
        // layout here cannot be inflated by the base adapter.
        addItemType(0, R.layout.item_common_answer_line_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }
    /**
     * Each of these fields points at a view of the row bound most recently, not of any fixed row,
     * because convert overwrites them on every bind; click listeners therefore capture final
     * locals and the item instead of reading these fields later.
     */
    RecyclerView rl_wd;
    RTextView rtv_zw;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    TextView tv_more;
    RelativeLayout rl_mengdui;
    TextView tv_wydy;
    TextView tv_stxj;
    RTextView rtv_lstx;
    RTextView rtv_jx1;
    RTextView rtv_jx;
    RTextView rtv_tj;
    RTextView item_rtv_dt;
    LinearLayout li_jxxq;
    RTextView rtv_spjx;
    RTextView rtv_kckd;
    RTextView rtv_jtsl;

    /**
     * convert always passes exactly one argument, the new user_answer_right value, "1" for correct
     * or "0" otherwise.
     */
    public interface OnClickChildListener{
        void onListener(String... agrs);
    }
    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionChildBean item) {
        // The views fetched before the switch exist in both row layouts, so they are looked up for
        // every item type.
        rl_wd = helper.getView(R.id.rl_wd);
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba,iv_bofang,R.mipmap.img_laba);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // The stored CONSTANT_FONT_SIZE is converted with the stored SCALEDDENSITY and applied as
        // raw pixels, so the system font scale is not applied a second time; this read has no
        // default, unlike the WebView reads that fall back to 18.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));

        tv_stxj = helper.getView(R.id.tv_stxj);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rl_mengdui = helper.getView(R.id.rl_mengdui);
        // These ids are reported through the base adapter's item-child click listener set by the
        // owner of this adapter, not handled here.
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        helper.addOnClickListener(R.id.li_ai_answer);

        // With no stored app_mode the default "2" is used; any value other than "1" or "2" leaves
        // color at whatever the previous bind set.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }

        // rl_mengdui stays hidden in exam mode and while the question is still unanswered ("-1"),
        // and only shows after a practice answer is graded.
        rl_mengdui.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);

        rtv_jx1.setTextColorNormal(color);
        helper.addOnClickListener(R.id.tv_more);
        JCVideoPlayerStandard jcVideoPlayerStandard = helper.getView(R.id.player_list_video);
        // A new layout manager and QuestionAdapter are made on every bind, so the nested list
        // always shows this item's common entries rather than a recycled row's.
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled rows keep their decorations, so the divider is added only on the first bind;
        // without the check each rebind would stack another divider.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, .5f)));
        }
        QuestionAdapter mAdapter = new QuestionAdapter();
        rl_wd.setAdapter(mAdapter);
        mAdapter.setNewData(item.common);
        switch (helper.getItemViewType()) {
            case 0:
                helper.addOnClickListener(R.id.cl_dt_no);
                li_sc_dt = helper.getView(R.id.li_sc_dt);
                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba,iv_bofang_no,R.mipmap.img_laba);
                rl_answer = helper.getView(R.id.rl_answer);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                rtv_spjx = helper.getView(R.id.rtv_spjx);
                rtv_kckd = helper.getView(R.id.rtv_kckd);
                rtv_jtsl = helper.getView(R.id.rtv_jtsl);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.tv_answer_title);
                v_line=helper.getView(R.id.view_line);
                // Title, type label and submit button follow the same stored font size rule as
                // rtv_jx1.
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));
                // The player is only set up when the question has a video URL; otherwise it keeps
                // whatever a recycled row gave it.
                if (!TextUtils.isEmpty(item.urls)) {
                    jcVideoPlayerStandard.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, jcVideoPlayerStandard.thumbImageView);
                    //设置封面
                    if (jcVideoPlayerStandard.currentState == 5)
                        jcVideoPlayerStandard.startButton.performClick();
                }

                // setColor and setVisible read the fields assigned just above, so they must run
                // after those getView calls and not before.
                setColor();
                setVisible(item);
                MaxRecycleview maxRecycleview = helper.getView(R.id.rc_answer_child);
                maxRecycleview.setLayoutManager(new LinearLayoutManager(mContext));

                CommonAnswerChildAdapter mAdapter2 = new CommonAnswerChildAdapter();
                maxRecycleview.setAdapter(mAdapter2);
                // getTi rewrites each option's type, choice, correctness and status flags from the
                // bean before the child adapter draws them.
                mAdapter2.setNewData(getTi(item));
                maxRecycleview.setNestedScrollingEnabled(false);

                mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps do nothing once the question is graded, because user_answer_right
                        // leaves "-1" as soon as a practice answer is checked.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // In exam mode nothing is graded here: a single-choice tap makes that
                        // option the only chosen one, and a multi-choice tap toggles it and
                        // rebuilds user_answer.
                        if (item.isKaoShi) {
                            if (item.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    item.select_list.get(i).isChoose = (i == position);
                                }
                                item.user_answer = item.select_list.get(position).key;
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                // Chosen keys are joined in option order with commas; choosing A
                                // then C, or C then A, both give "A,C".
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(stringBuffer)) {
                                            stringBuffer.append(item.select_list.get(i).key);
                                        } else
                                            stringBuffer.append("," + item.select_list.get(i).key);
                                    }
                                }
                                item.user_answer = stringBuffer.toString();
                            }
                            // Exam-mode taps only change option flags, so the child list is
                            // redrawn here to show them.
                            mAdapter2.notifyDataSetChanged();
                        } else {
                            // In practice mode a single-choice tap grades at once: picking key "B"
                            // with item.answer "B" sets "1", any other key sets "0", and the
                            // result goes to the listener.
                            if (item.select_list.get(position).type.equals("1")) {
                                item.user_answer = item.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            } else if (item.select_list.get(position).type.equals("2")) {
                                // A practice multi-choice tap only toggles the option; grading
                                // waits for rtv_commit.
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                mAdapter2.notifyDataSetChanged();
                            }
                        }
                    }
                });
                // Submit builds the comma list from the chosen options and grades it, but only for
                // question types "2" and "4"; other types return without change.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!(item.type.equals("2") || item.type.equals("4"))) {
                            return;
                        }
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < item.select_list.size(); i++) {
                            if (item.select_list.get(i).isChoose) {
                                if (TextUtils.isEmpty(stringBuffer)) {
                                    stringBuffer.append(item.select_list.get(i).key);
                                } else
                                    stringBuffer.append("," + item.select_list.get(i).key);
                            }
                        }
                        item.user_answer = stringBuffer.toString();
                        // Commas are removed before comparing, so choosing A and C gives "A,C",
                        // then "AC", which is correct only if item.answer is exactly "AC" in
                        // option order.
                        item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                        onClickChildListener.onListener(item.user_answer_right);
                    }
                });

                // Question types "0", "1", "2" and "4" each get their own label; any other type
                // leaves the label empty.
                String ti = "";
                if (item.type.equals("0")) {
                    ti = "判断题";
                    end = 3;
                } else if (item.type.equals("1")) {
                    ti = "单选题";
                    end = 3;
                } else if (item.type.equals("2")) {
                    ti = "多选题";
                    end = 3;
                } else if (item.type.equals("4")) {
                    ti = "不定项选择";
                    end = 3;
                }
                tv_answer_title.setText(ti);

                // When the title holds an image, the text before the first "<img" stays inline and
                // the rest is wrapped in a paragraph; title "Pick<img src=x>" with number 3
                // becomes "3.Pick<p><img src=x></p>".
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }


                final RecyclerViewFitWebView tv_wydy_wd = helper.getView(R.id.web_answer1);
                CustomLinearLayout cl = helper.getView(R.id.cl_dt_no);
                // The material block, its WebView and its toggle are shown only for type "4"
                // questions.
                cl.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);

                final RelativeLayout rl_address = helper.getView(R.id.rl_sanjiao);
                final CheckBox c_box = helper.getView(R.id.c_box);
                tv_wydy_wd.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // Material is only loaded when present, so an empty material leaves the WebView
                // with whatever it held before.
                if (!TextUtils.isEmpty(item.material)) {
                    tv_wydy_wd.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                }
                // The toggle animates the material WebView's height from 180dp to 300dp when
                // checked and back to 180dp when unchecked, over 300 ms.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(tv_wydy_wd);
                        ObjectAnimator animator;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 180),
                                    DensityUtil.dp2px(mContext, 300));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 300),
                                    DensityUtil.dp2px(mContext, 180));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });

                answer = item.answer;
                // With no answer yet the placeholder text is shown; otherwise commas are stripped,
                // so "A,C" shows as "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" is caught first to avoid dividing by zero; with total 20 and
                // error 5 the code passes 1500 and 20 to Tools.division before "%" is added.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);
                WebView web_dian = helper.getView(R.id.tv_kckd);
                WebView web_shi = helper.getView(R.id.tv_jtsl);
                WebView web_bottom = helper.getView(R.id.tv_lstx);
                // Mode "1" pairs white HTML text with the color_2f333e background, and mode "2"
                // pairs black text with a white background; the values feed the WebViews below.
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

                web_dian.setBackgroundColor(backColor);
                web_shi.setBackgroundColor(backColor);
                web_bottom.setBackgroundColor(backColor);
                // WebView text uses the stored font size, falling back to 18 when none is saved.
                web_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_shi.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_bottom.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                break;
            // View type 1 rows take typed answers instead of option taps.
            case 1:
                JCVideoPlayerStandard jcVideoPlayerStandard1 = helper.getView(R.id.player_jx_video);
                LinearLayout iv_ygq = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                final ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                final EditText et_content = helper.getView(R.id.et_content);
                // The previous bind's watcher is kept as a tag and removed before setText; without
                // this, filling a recycled row would fire the old watcher and overwrite the
                // user_answer of the item that row showed before.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }

                // The text box can be edited only while the question is unanswered ("-1").
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext,"SCALEDDENSITY")));
                // Before submitting, the button is white text on color_5579FD; afterwards the
                // colors swap to color_5579FD text on f7 and its label changes.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));

                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");

                // The explanation block stays hidden in exam mode and until the answer is
                // submitted, like rl_mengdui.
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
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
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);


                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                web_lstx_result.setBackgroundColor(backColor);
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // The video explanation area shows only when item.urls is set, and the player
                // below is set up under the same condition.
                iv_ygq.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);

                final CheckBox c_box1 = helper.getView(R.id.c_box);

                if (!TextUtils.isEmpty(item.urls)) {
                    jcVideoPlayerStandard1.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, jcVideoPlayerStandard1.thumbImageView);
                    //设置封面
                    if (jcVideoPlayerStandard1.currentState == 5)
                        jcVideoPlayerStandard1.startButton.performClick();
                }
                // This row's toggle works the other way round from view type 0: checking it
                // shrinks sc_bottom from 300dp to 100dp, and unchecking grows it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (c_box1.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 300),
                                    DensityUtil.dp2px(mContext, 100));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 100),
                                    DensityUtil.dp2px(mContext, 300));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });

                // An empty or blank answer only shows a toast; otherwise the trimmed text is
                // stored.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        // Practice text answers are always marked "0", since no comparison with
                        // item.answer is made; in exam mode the text is only stored and nothing is
                        // reported.
                        if (!item.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });
                // Only afterTextChanged does work, copying the trimmed text into the item on every
                // edit so the answer survives without pressing submit.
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
                // The watcher is stored under the EditText's own id so the next bind of this view
                // can find and remove it.
                et_content.setTag(R.id.et_content, watcher);
                break;
        }
        // An empty common list hides the nested list and its more link and shows rtv_zw instead.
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
     * getTi prepares the option beans in place and returns the same list, so the flags it writes
     * stay on the item across rebinds.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean bean) {
        for (int i = 0; i < bean.select_list.size(); i++) {
            // Judgement questions ("0") act as single choice "1", type "4" takes its sub-type from
            // type_id, and every other type keeps its own code.
            bean.select_list.get(i).type = bean.type.equals("0") ?
                    "1" :
                    (bean.type.equals("4") ? bean.type_id : bean.type);
            // Once answered, exam options are chosen if their key is in user_answer; practice
            // options are chosen if their key is in user_answer plus answer, so user_answer "A"
            // with answer "BC" marks A, B and C as chosen.
            if (!bean.user_answer_right.equals("-1")) {
                if (bean.isKaoShi)
                    bean.select_list.get(i).isChoose = bean.user_answer.contains(bean.select_list.get(i).key);
                else
                    bean.select_list.get(i).isChoose = (bean.user_answer + bean.answer).contains(bean.select_list.get(i).key);
            }
            bean.select_list.get(i).isKaoShi = bean.isKaoShi;
            // isRight is a substring test on the answer key, so answer "AC" marks A and C right;
            // with an empty answer the flag keeps its previous value.
            if (!TextUtils.isEmpty(bean.answer))
                bean.select_list.get(i).isRight = bean.answer.contains(bean.select_list.get(i).key);
            // Each option carries the grading state ("-1", "0" or "1") so the child adapter can
            // style it without the parent bean.
            bean.select_list.get(i).status = bean.user_answer_right;
        }
        return bean.select_list;
    }

    /**
     * zql, answer and myAnswer are rewritten on each view type 0 bind and only serve that bind's
     * setText calls.
     */
    String zql;
    LinearLayout rl_answer;
    LinearLayout li_sc_dt;
    LinearLayout li_spjx;
    LinearLayout li_kckd;
    LinearLayout li_jtsl;
    LinearLayout li_lstx;
    LinearLayout li_stxj;
    LinearLayout li_wydy;
    RTextView rtv_commit;
    TextView answer_title;
    String answer;
    String myAnswer;
    WebView web_lstx_result, web_result, web_answer;
    RTextView tv_answer_title;
    View v_line;
    int end = 0;
    /**
     * color, backColor and webColor carry the app_mode colors from a mode switch to the views
     * styled after it; webColor starts as "white" until a switch assigns it.
     */
    int color = 0;
    int backColor = 0;
    String webColor = "white";
    /**
     * setVisible shows or hides the view type 0 sections for the bound item, so it must follow the
     * field assignments in convert.
     */
    private void setVisible(QuestionChildBean item) {
        li_sc_dt.setVisibility(TextUtils.isEmpty(item.reads) ? View.GONE : View.VISIBLE);
        rl_answer.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        v_line.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        // The explanation header stays hidden until the question is graded, and after that it
        // appears only if at least one of video, desc, content or testing is present.
        if (item.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // Submit is shown only for multi-choice questions (type "2", or type "4" with a type_id
        // other than "1"), outside exam mode, and only while the question is unanswered.
        if (item.type.equals("0") || item.type.equals("1") || (item.type.equals("4") && item.type_id.equals("1")) || item.isKaoShi)
            rtv_commit.setVisibility(View.GONE);
        else
            rtv_commit.setVisibility(item.isKaoShi || !item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
    }

    /**
     * setColor colors the view type 0 text views for the current app_mode and must run after
     * convert has assigned them; an app_mode other than "1" or "2" keeps the earlier color.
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
