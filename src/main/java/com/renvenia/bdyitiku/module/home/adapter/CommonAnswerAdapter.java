/*
 * Binds each question bean into one of two row layouts in a multi-type list: type 0 for choice
 * questions and type 1 for free-text answers. convert first wires the shared views (video
 * thumbnail, the comment list and its empty state), then branches on the view type to render the
 * stem, options, answers and analysis from HTML, and writes the user's choices back into the bean.
 * Views are cached in instance fields during each bind, so setVisible and setColor read whatever
 * row convert bound last and must run after those fields are assigned. Results go out through
 * OnClickChildListener, which the host must set before any answer is given.
 */
package com.renvenia.bdyitiku.module.home.adapter;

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
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.module.home.VipActivity;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageGetterUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.util.ViewWrapper;
import com.renvenia.bdyitiku.widget.CustomLinearLayout;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.MaxRecycleview;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * Two item types are registered: 0 uses item_appraise_layout and 1 uses item_device. The view type
 * comes from the bean, as BaseMultiItemQuickAdapter requires its items to supply an item type.
 */
public class CommonAnswerAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * The view fields below are reassigned on every convert call, so between binds they point at
     * the most recently bound row's views, not at any fixed row.
     */
    RTextView rtv_zw;
    RTextView item_rtv_dt;
    TextView tv_more;
    RelativeLayout rl_mengdui;
    RecyclerView rl_wd;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    RTextView rtv_jx1;
    RTextView rtv_jx;
    RTextView rtv_tj;
    LinearLayout li_jxxq;
    TextView tv_stxj;
    TextView tv_wydy;
    RTextView rtv_spjx;
    RTextView rtv_kckd;
    RTextView rtv_jtsl;
    RTextView rtv_lstx;
    LinearLayout rl_answer;
    LinearLayout li_spjx;
    LinearLayout li_kckd;
    LinearLayout li_jtsl;
    LinearLayout li_lstx;
    LinearLayout li_stxj;
    LinearLayout li_wydy;
    RTextView rtv_commit;
    TextView answer_title;
    RTextView tv_answer_title;
    /**
     * Set to 3 for the recognised choice types in the type-0 branch.
     */
    int end = 0;
    String answer;
    String myAnswer;
    String zql;
    WebView web_answer;
    WebView web_result;
    WebView web_lstx_result;
    /**
     * Fixed at construction. It decides whether tapping the video start button plays the video or
     * opens VipActivity.
     */
    boolean isVip = false;
    /**
     * Receives answer results: a "1" or "0" string after a single choice or a multi-choice commit,
     * and no arguments after a text answer is submitted. It has no null check, so it must be set
     * before the user answers.
     */
    OnClickChildListener onClickChildListener;
    /**
     * color, backColor and webColor are set from the saved "app_mode" preference on each bind. For
     * any value other than "1" or "2" they keep what the previous bind left in them.
     */
    int color = 0;
    int backColor = 0;
    String webColor = "white";
    /**
     * Passed in as the constructor's ref argument and only stored here.
     */
    String jType = "";

    public void setOnClickChildListener(OnClickChildListener onClickChildListener){
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * isVip and ref are copied into fields. Each of the two view types is mapped to its own layout
     * resource.
     */
    public CommonAnswerAdapter(List<QuestionChildBean> data, boolean isVip,String ref) {
        super(data);
        this.isVip = isVip;
        this.jType = ref;
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
    }


    /**
     * Two things must already hold on the item: user_answer_right is non-null, and common is
     * non-null, because it is handed to the inner adapter and checked with isEmpty at the end. The
     * code treats user_answer_right "-1" as not yet answered, since answering replaces it with "1"
     * or "0".
     */
    @Override
    protected void convert(BaseViewHolder holder, QuestionChildBean item) {
        iv_bofang = holder.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang,R.mipmap.img_kdzl);
        // addOnClickListener routes taps on these child views to the adapter's item-child click
        // listener rather than handling them here.
        holder.addOnClickListener(R.id.teacher_tv_bz);
        holder.addOnClickListener(R.id.circle_refresh);
        rl_wd = holder.getView(R.id.rl_fenshu);
        tv_more = holder.getView(R.id.tv_exam_count);
        rtv_zw = holder.getView(R.id.rtv_sjzy);
        item_rtv_dt = holder.getView(R.id.item_my_invitation_count);
        rtv_jx1 = holder.getView(R.id.rtv_4);
        // The saved font size is converted from sp to pixels with the saved scaled density. The
        // result is applied with COMPLEX_UNIT_PX, so the TextView does not scale it a second time.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        holder.addOnClickListener(R.id.tv_exam_count);
        JCVideoPlayerStandard order_desc = holder.getView(R.id.order_desc);
        tv_stxj = holder.getView(R.id.tv_num_one);
        tv_wydy = holder.getView(R.id.tv_rq_name);
        rtv_spjx = holder.getView(R.id.rtv_if_code);
        rtv_kckd = holder.getView(R.id.rtv_assesment_name);
        rtv_jtsl = holder.getView(R.id.rtv_2);
        rtv_lstx = holder.getView(R.id.rtv_dayi);
        rl_mengdui = holder.getView(R.id.recyclerview);
        // The default mode "2" applies when the preference is missing.
        switch (SPUtil.getString(mContext, "app_mode","2")){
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
        rl_mengdui.setVisibility((item.isKaoShi||item.user_answer_right.equals("-1"))?View.GONE:View.GONE);

        // A fresh LinearLayoutManager and QuestionAdapter are created on every bind for the item's
        // common list.
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // The RecyclerView is recycled together with its row, and decorations persist across
        // binds, so the divider is added only the first time. Otherwise each rebind would stack
        // another divider.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext,0.5f)));
        }
        QuestionAdapter mAdapter=new QuestionAdapter();
        rl_wd.setAdapter(mAdapter);
        mAdapter.setNewData(item.common);
        // Views looked up inside a case exist only in that type's layout. Touching them under the
        // other type would fail to find them.
        switch (holder.getItemViewType()) {
            case 0: {
                iv_bofang_no = holder.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl,  iv_bofang_no, R.mipmap.img_kdzl);
                holder.addOnClickListener(R.id.cl);
                rl_answer = holder.getView(R.id.rc_list);
                li_spjx = holder.getView(R.id.li_four);
                li_kckd = holder.getView(R.id.jx_title);
                li_jtsl = holder.getView(R.id.iv_wydy_img);
                li_lstx = holder.getView(R.id.layout_bottom);
                li_stxj = holder.getView(R.id.li_fx);
                li_wydy = holder.getView(R.id.li_jilu);
                rtv_commit = holder.getView(R.id.rl_shang);
                answer_title = holder.getView(R.id.answer_title);
                tv_answer_title = holder.getView(R.id.textView3);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                // The video player is set up only when urls is non-empty. Otherwise the player
                // keeps its state from whatever it showed before.
                if (!TextUtils.isEmpty(item.urls)) {
                    order_desc.setUp(item.urls, 0
                            , "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin,
                            order_desc.thumbImageView);

                    // For VIP users, a player whose currentState equals 5 gets a simulated tap on
                    // its start button. Non-VIP users have the start button's listener replaced so
                    // that a tap opens VipActivity instead of playing.
                    if (isVip) {
                        if (order_desc.currentState == 5) {
                            order_desc.startButton.performClick();
                        }
                    } else {
                        order_desc.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent1 = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent1);

                            }
                        });

                    }
                }


                // This must run after rl_answer, li_spjx and the other section fields above are
                // assigned for this row, because setVisible reads those fields.
                setVisible(item);


                // getTi rewrites each option's type, selection, correctness and status from the
                // question before the list is handed to the child adapter. Nested scrolling is
                // turned off so the outer list handles scrolling.
                MaxRecycleview rl_recycler = holder.getView(R.id.pe_three);
                rl_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mCommonAnswerChildAdapter=new CommonAnswerChildAdapter();
                rl_recycler.setAdapter(mCommonAnswerChildAdapter);
                mCommonAnswerChildAdapter.setNewData(getTi(item));
                rl_recycler.setNestedScrollingEnabled(false);

                mCommonAnswerChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Once user_answer_right is anything other than "-1", the question is
                        // locked and taps on options are ignored.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // For an item with isKaoShi set, nothing is graded here. Single choice
                        // keeps only the tapped option chosen, and multi choice toggles the
                        // option, then rebuilds user_answer from all chosen keys. For example,
                        // chosen keys A and C give "A,C".
                        if (item.isKaoShi) {
                            if (item.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (i == position) {
                                        item.select_list.get(i).isChoose = true;
                                    } else {
                                        item.select_list.get(i).isChoose = false;
                                    }
                                }
                                item.user_answer = item.select_list.get(position).key;
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                String answerList = "";
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(answerList)) {
                                            answerList = item.select_list.get(i).key;
                                        } else {
                                            answerList += "," + item.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = answerList;
                            }


                            // The child adapter is redrawn so the new isChoose flags show up.
                            mCommonAnswerChildAdapter.notifyDataSetChanged();
                        } else {
                            // Outside isKaoShi, a single-choice tap is graded at once. The key is
                            // compared with item.answer to set user_answer_right to "1" or "0",
                            // and the result goes to the listener. Multi-choice only toggles the
                            // option and waits for the commit button.
                            if (item.select_list.get(position).type.equals("1")) {
                                item.user_answer = item.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                mCommonAnswerChildAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                });

                // The commit button grades multi-choice questions: type "2", or type "4" with
                // type_id "2". It joins the chosen keys, strips the commas and compares the result
                // with item.answer. For example, chosen A and C give "AC", which matches only if
                // answer is "AC" in option order. setVisible hides this button for single-choice
                // types and for isKaoShi items.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.type.equals("2") || (item.type.equals("4") && item.type_id.equals("2"))) {
                            String answerList = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(answerList)) {
                                        answerList = item.select_list.get(i).key;
                                    } else {
                                        answerList += "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = answerList;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });
                // Sets the type label shown above the stem. An unrecognised type clears the label.
                if (item.type.equals("0")) {
                    end = 3;
                    tv_answer_title.setText("判断题");
                } else if (item.type.equals("1")) {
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

                // When the stem contains an image, the text before the first "<img" stays inline
                // and the rest is wrapped in a paragraph. Both forms are prefixed with the 1-based
                // row position. For example, title "Pick one<img src=x>" at position 0 becomes
                // "1.Pick one<p><img src=x></p>".
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((holder.getAdapterPosition() + 1) + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));

                } else {
                    answer_title.setText(Html.fromHtml((holder.getAdapterPosition() + 1) + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                // These local views shadow the fields of the same names. The material web view and
                // its container are shown only for type "4".
                RecyclerViewFitWebView web_answer = holder.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_answer = holder.getView(R.id.rl_address);
                CheckBox c_box = holder.getView(R.id.button_apply);
                if (item.type.equals("4")) {
                    web_answer.setVisibility(View.VISIBLE);
                    rl_answer.setVisibility(View.VISIBLE);
                } else {
                    web_answer.setVisibility(View.GONE);
                    rl_answer.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.material)) {
                    web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material,16), "text/html", "utf-8", null);
                }
                // The toggle animates the material view's height through ViewWrapper's "height"
                // property over 300 ms: from 180dp to 300dp when checked and back to 180dp when
                // unchecked. ObjectAnimator drives the value through the wrapper's setHeight
                // setter.
                holder.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer);
                        if (c_box.isChecked()) {
                            ObjectAnimator animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                            animator.setDuration(300);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();
                        } else {
                            ObjectAnimator animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                            animator.setDuration(300);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();
                        }
                    }
                });


                CustomLinearLayout cl = holder.getView(R.id.cl);
                cl.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);

                // These fields feed the three answer summary texts below: the correct answer, the
                // user's answer and the rate string.
                answer = item.answer;
                // An empty user_answer shows a placeholder string. Otherwise the commas are
                // removed, so "A,C" is displayed as "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" gives "0%" and avoids dividing by zero. Otherwise (total - error)
                // * 100 and total are passed to Tools.division with 0 as its last argument. For
                // example, total "20" and error "5" pass 1500 and 20. Both fields must be numeric
                // strings, because parseInt throws on anything else.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) +
                            "%";

                }
                holder.setText(R.id.textView14, answer);
                holder.setText(R.id.tv_exam_details_count, myAnswer);
                holder.setText(R.id.tv_third_ping_bokecc, zql);
                WebView tv_dian = holder.getView(R.id.tv_dian);
                WebView tv_delete_file = holder.getView(R.id.tv_delete_file);
                WebView tv_ds_zf = holder.getView(R.id.tv_ds_zf);
                // Mode "1" gives the web views white text on color_2C2C2D, and mode "2" gives
                // black text on tab_home_text_select. The colours chosen here are applied to the
                // desc, content and testing web views below.
                switch (SPUtil.getString(mContext, "app_mode","2")){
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
                // The HTML is wrapped with the saved font size, defaulting to 18, and the chosen
                // text colour. It is loaded with a null base URL.
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                tv_delete_file.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                // setColor works on the field views assigned earlier in this bind, so it must stay
                // after those assignments.
                setColor();


                break;
            }
            // Free-text question: the title, reference answer and testing text are rendered in web
            // views, and the user types into the EditText. A submit button, a collapsible panel
            // and an optional video make up the rest of the row.
            case 1: {
                JCVideoPlayerStandard jc_video = holder.getView(R.id.optionspicker);
                LinearLayout iv_ygq = holder.getView(R.id.iv_ygq);
                web_answer = holder.getView(R.id.tv_wydy_time);
                web_result = holder.getView(R.id.tv_yati_two);
                web_lstx_result = holder.getView(R.id.tv_yati_desc);

                ScrollView rtv_tixian = holder.getView(R.id.rtv_tixian);
                li_jxxq = holder.getView(R.id.iv_yq_close);
                rtv_jx = holder.getView(R.id.rtv_3);
                rtv_tj = holder.getView(R.id.rtv_kl_continue);
                EditText et_content = holder.getView(com.common.base.R.id.edit_query);
                // The previous bind's TextWatcher is kept in the EditText's tag. It is removed
                // before setText so that loading this item's text does not write into the
                // previously bound bean through the old watcher.
                Object oldWatcher = et_content.getTag(com.common.base.R.id.edit_query);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Editing is allowed only while user_answer_right is "-1". The submit button's
                // colours and label also switch on that same check.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis block stays hidden for isKaoShi items and for unanswered items. The
                // answer, testing and video sections are each hidden when their source string is
                // empty.
                li_jxxq.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                iv_ygq.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                CheckBox c_box = holder.getView(R.id.button_apply);

                // In addition to the web colours, this switch sets the text colour used for
                // rtv_jx, with the same mode rule as the type-0 branch.
                switch (SPUtil.getString(mContext, "app_mode","2")){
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
                // The title is prefixed with the 1-based row position, for example "3." for
                // position 2.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((holder.getAdapterPosition() + 1)+"."+item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);

                if (!TextUtils.isEmpty(item.urls)) {
                    jc_video.setUp(item.urls, 0
                            , "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shipin,
                            jc_video.thumbImageView);

                    if (isVip) {
                        if (jc_video.currentState == 5) {
                            jc_video.startButton.performClick();
                        }
                    } else {
                        jc_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);

                            }
                        });

                    }
                }
                // This panel's animation runs the other way from the type-0 one: checking shrinks
                // the scroll view from 300dp to 100dp, and unchecking grows it back.
                holder.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(rtv_tixian);
                        if (c_box.isChecked()) {
                            ObjectAnimator animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                            animator.setDuration(300);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();
                        } else {
                            ObjectAnimator animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                            animator.setDuration(300);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();
                        }
                    }
                });

                // Blank input, including whitespace only, shows a toast and changes nothing.
                // Otherwise the trimmed text is stored. Only outside isKaoShi is the item marked
                // "0" and the listener called with no arguments, which locks the input on the next
                // bind.
                holder.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                        } else {
                            item.user_answer = et_content.getText().toString().trim();
                            if (!item.isKaoShi){
                                item.user_answer_right = "0";
                                onClickChildListener.onListener();
                            }
                        }
                    }
                });
                // Each edit copies the trimmed text into item.user_answer, so a typed answer
                // survives scrolling even if it is never submitted.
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
                // The watcher is stored in the tag under the edit_query id so the next bind of
                // this recycled view can find it and remove it.
                et_content.setTag(com.common.base.R.id.edit_query, watcher);
                break;
            }
            default:
                break;
        }
        // Runs for both view types. An empty common list hides the inner list and the more link
        // and shows rtv_zw in their place.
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
     * Prepares the options in place on the bean and returns the same list. Its changes to
     * isChoose, type and status persist across binds.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            // Type "0" options behave as single choice, type "4" options take type_id, and every
            // other type passes its own value through. This option type is what the click handler
            // branches on.
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            } else if (item.type.equals("4")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            // Selection is restored only for answered questions. With isKaoShi it marks keys found
            // in user_answer. Otherwise it marks keys found in user_answer or answer, so both the
            // user's picks and the correct keys show. For example, user "B" and answer "AC" mark
            // A, B and C.
            if (!item.user_answer_right.equals("-1")) {
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer+item.answer).contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            // isRight is updated only when answer is non-empty. Otherwise each option keeps its
            // previous isRight value.
            if (!TextUtils.isEmpty(item.answer)) {
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            }
            // Each option carries the question's result string so the child adapter can style it.
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Uses the type-0 section fields assigned in convert for the current row. The analysis header
     * is hidden when the question is unanswered or isKaoShi, or when all four sections (video,
     * desc, content, testing) are empty.
     */
    private void setVisible(QuestionChildBean item) {
        rl_answer.setVisibility(item.isKaoShi||item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        li_stxj.setVisibility((item.user_answer_right.equals("-1")|| item.isKaoShi) ? View.GONE : (TextUtils.isEmpty(item.urls)&&TextUtils.isEmpty(item.desc)&&TextUtils.isEmpty(item.content)&&TextUtils.isEmpty(item.testing))?View.GONE:View.VISIBLE);
        li_wydy.setVisibility(item.isKaoShi||item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // The commit button is hidden for the types graded on tap (type "0", type "1", or type_id
        // "1") and for isKaoShi items. It is shown for the rest only while the question is still
        // unanswered.
        if (item.type.equals("0")||item.type.equals("1")||item.type_id.equals("1")||item.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.isKaoShi||!item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * Recomputes the label colour from "app_mode" and applies it to the section labels and the
     * stem. It touches fields bound in the type-0 branch, so it is only valid after such a bind.
     */
    public void setColor() {
        switch (SPUtil.getString(mContext, "app_mode","2")){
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
     * Varargs so that the same callback serves graded choices, which pass "1" or "0", and text
     * submission, which passes nothing.
     */
    public interface OnClickChildListener {
        void onListener(String... right);
    }
}
