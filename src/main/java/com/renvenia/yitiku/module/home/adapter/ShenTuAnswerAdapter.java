/*
 * Binds question items into list rows of two layouts: view type 0 shows a choice question with an
 * option list, and view type 1 shows a question answered by typing into an EditText. Each convert
 * call stores the row's views in shared fields, applies the app_mode colour scheme and the saved
 * font size, loads HTML text into WebViews, sets up a video player, and wires click handlers.
 * Those handlers write the user's answer and its correctness back into the QuestionChildBean and
 * then call the OnClickChildListener. setVisible and setColor read the shared view fields, so they
 * only work after convert has assigned them for the current row.
 */
package com.renvenia.yitiku.module.home.adapter;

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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.home.VipActivity;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * Adapter whose item view type selects the layout. Items answer the question as "-1" until
 * answered and as "1" or "0" once judged right or wrong, and most visibility rules below branch on
 * that string.
 */
public class ShenTuAnswerAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {

    /**
     * The answer text, the answer shown as "my answer" and the correct-rate text built for the row
     * most recently bound in view type 0.
     */
    String answer;
    String myAnswer;
    String zql;
    /**
     * color, backColor and webColor follow app_mode: "1" gives white text on the color_2f333e
     * background, and "2", the default, gives black text on white. Any other mode leaves the
     * values from the previous bind.
     */
    int end = 0, color = 0;
    int backColor = 0;
    String webColor = "white";
    boolean isVip;
    String jType;
    /**
     * The two addItemType calls map view type 0 to the common answer layout and view type 1 to the
     * jiexiti layout. convert switches on the same two numbers.
     */
    public ShenTuAnswerAdapter(List<QuestionChildBean> data, boolean isVip, String jType) {
        super(data);
        this.isVip = isVip;
        this.jType = jType;
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }

    /**
     * Receives user_answer_right after a choice is judged, or no arguments after a typed answer is
     * submitted.
     */
    OnClickChildListener onClickChildListener;

    public interface OnClickChildListener {
        void onListener(String... type);
    }


    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * These view fields are reassigned on every convert call, so they always point at the row
     * bound most recently, not at any fixed row.
     */
    TextView tv_stxj, tv_wydy;
    TextView answer_title;

    TextView tv_more;
    TextView tv_add_desc, tv_add_error;

    RTextView tv_answer_title;

    RTextView item_rtv_dt;
    RTextView rtv_zw;
    RTextView rtv_spjx, rtv_kckd, rtv_jtsl, rtv_lstx, rtv_tj;
    RTextView rtv_jx, rtv_jx1;
    RecyclerView rl_wd;
    RelativeLayout rl_mengdui;
    LinearLayout rl_answer, li_lstx, li_spjx, li_kckd, li_jtsl, li_stxj, li_ai_answer, li_wydy, li_jxxq;

    WebView web_answer;
    WebView web_result;
    RTextView rtv_commit;
    WebView web_lstx_result;

    ImageView iv_bofang;
    ImageView iv_bofang_no;

    @Override
    protected void convert(BaseViewHolder helper, final QuestionChildBean item) {
        helper.setVisible(R.id.li_tiwen, false)
                .setVisible(R.id.cl_dt, false);
        li_ai_answer = helper.getView(R.id.li_ai_answer);
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        helper.addOnClickListener(R.id.tv_add_error)
                .addOnClickListener(R.id.cl_dt)
                .addOnClickListener(R.id.li_tiwen)
                .addOnClickListener(R.id.li_ai_answer);

        rl_wd = helper.getView(R.id.rl_wd);

        tv_more = helper.getView(R.id.tv_more);

        rtv_zw = helper.getView(R.id.rtv_zw);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // Text size in pixels comes from sp2px of the saved CONSTANT_FONT_SIZE and SCALEDDENSITY
        // values, so every text view set this way follows the user's font setting.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        helper.addOnClickListener(R.id.tv_more);

        JCVideoPlayerStandard player_list_video = helper.getView(R.id.player_list_video);
        // The ask-AI entry is hidden during an exam and while the question is unanswered.
        li_ai_answer.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        rl_mengdui = helper.getView(R.id.rl_mengdui);
        tv_add_desc = helper.getView(R.id.tv_add_desc);
        tv_add_error = helper.getView(R.id.tv_add_error);
        // A first pass that sets text colour only. The type 0 branch reads app_mode again to pick
        // WebView colours, and type 1 recomputes color there as well.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);

        rl_mengdui.setVisibility(View.GONE);
        // The prompts depend on whether the answer was right: "1" shows the lucky-guess prompt and
        // offer to add the question to the error book, and anything else shows the improvement
        // prompt.
        tv_add_desc.setText(item.user_answer_right.equals("1") ? "蒙对怎么办？" : "如何快速掌握此类高频必考题？");
        tv_add_error.setText(item.user_answer_right.equals("1") ? "加入错题本？" : "去提升");
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so the divider is added only when none is attached yet. Without the
        // check, every rebind would stack one more divider on the same RecyclerView.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, .5f)));
        }
        // A new QuestionAdapter is created on each bind, filled from item.common.
        QuestionAdapter adapter = new QuestionAdapter();
        rl_wd.setAdapter(adapter);
        adapter.setNewData(item.common);
        final EditText et_content;
        switch (helper.getItemViewType()) {
            case 0:
                RelativeLayout rl_bf_layout = helper.getView(R.id.rl_bf_layout);
                rl_bf_layout.setVisibility(View.GONE);

                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);

                helper.addOnClickListener(R.id.cl_dt_no);

                rl_answer = helper.getView(R.id.rl_answer);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.tv_answer_title);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                // The player is set up only when the item has a video URL. VIP status is read from
                // SPUtil at bind time for both the thumbnail and the start behaviour.
                if (!TextUtils.isEmpty(item.urls)) {
                    player_list_video.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, SPUtil.getBoolean(mContext, "IS_VIP") ? R.mipmap.img_spjx_vip : R.mipmap.img_spjx, player_list_video.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        // For VIP users, a player whose currentState equals 5 is restarted by
                        // clicking its start button programmatically.
                        if (player_list_video.currentState == 5) {
                            player_list_video.startButton.performClick();
                        }
                    } else {
                        // For non-VIP users, the start button's click is replaced, so tapping it
                        // opens VipActivity instead of playing.
                        player_list_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                setVisible(item);

                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                rc_answer_child.setAdapter(mAdapter);
                // getTi rewrites every option's type, isChoose, isRight and status fields before
                // the list is handed to the child adapter.
                mAdapter.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps are ignored once the question has an answer, so a judged choice
                        // can't be changed.
                        if (!item.user_answer_right.equals("-1"))
                            return;

                        // Option type "1" answers at once: the tapped key becomes user_answer and
                        // is judged by exact string equality with item.answer. Type "2" only
                        // toggles the option and redraws, leaving the answer to the commit button.
                        if (item.select_list.get(position).type.equals("1")) {
                            item.user_answer = item.select_list.get(position).key;
                            item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        } else if (item.select_list.get(position).type.equals("2")) {
                            item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The condition is type "2", or type "4" or "5" with type_id "2"; these
                        // are the kinds whose options toggle instead of answering on tap.
                        if (item.type.equals("2") || (item.type.equals("4") || item.type.equals("5")) && item.type_id.equals("2")) {
                            // Joins the keys of the chosen options with commas in list order. For
                            // example, choosing A and C gives "A,C". The commas are dropped before
                            // comparing, so the result is "1" only if item.answer is exactly "AC".
                            // With nothing chosen, the empty string is compared.
                            String type = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(type)) {
                                        type = item.select_list.get(i).key;
                                    } else {
                                        type = type + "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = type;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });
                // Maps item.type to the heading shown above the question: "0" true/false, "1"
                // single choice, "2" multiple choice, "4" indefinite choice. Other types leave the
                // heading empty.
                String type = "";
                if (item.type.equals("0")) {
                    type = "判断题";
                    end = 3;
                } else if (item.type.equals("1")) {
                    type = "单选题";
                    end = 3;
                } else if (item.type.equals("2")) {
                    type = "多选题";
                    end = 3;
                } else if (item.type.equals("4")) {
                    type = "不定项选择";
                    end = 3;
                }
                tv_answer_title.setText(type);
                // With an image in the title, the text before the first "<img" keeps the number
                // prefix and the rest is wrapped in a paragraph. For example, "Foo<img src=x>" in
                // the first row becomes "1.Foo<p><img src=x></p>", so the image goes on its own
                // line.
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));

                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                final RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                final CheckBox c_box = helper.getView(R.id.c_box);
                // The material WebView, its triangle marker and the cl_dt_no block appear only for
                // type "4" questions.
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.material))
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);

                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator anim = null;
                        // Checking the box grows the material WebView from 180dp to 300dp, and
                        // unchecking shrinks it back. The animation runs through ViewWrapper's
                        // "height" property.
                        if (c_box.isChecked()) {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)});
                        } else {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180)});
                        }

                        anim.setDuration(300);//设置动画时间
                        anim.setInterpolator(new AccelerateDecelerateInterpolator());
                        anim.start();
                    }
                });

                CustomLinearLayout cl_dt_no = helper.getView(R.id.cl_dt_no);
                cl_dt_no.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                answer = item.answer;

                // The user's answer is shown without commas, so "A,C" displays as "AC". An empty
                // answer shows the not-yet-answered text.
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // The correct rate is (total - error) * 100 divided by total, with 0 as the last
                // argument to Tools.division. For example, total 20 and error 5 pass 1500 and 20,
                // and "%" is appended. A total of "0" short-circuits to "0%" so the division never
                // sees a zero divisor.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }

                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);

                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);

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

                tv_kckd.setBackgroundColor(backColor);
                tv_jtsl.setBackgroundColor(backColor);
                tv_lstx.setBackgroundColor(backColor);

                // Each WebView gets its HTML wrapped with the saved font size (default 18) and the
                // text colour word chosen above. Its background matches backColor so the page
                // blends with the row.
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                setColor();
                break;
            case 1: {
                final JCVideoPlayerStandard player_jx_video = helper.getView(R.id.player_jx_video);
                final LinearLayout li_jx_spjx = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                final ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);

                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                et_content = helper.getView(R.id.et_content);
                // A recycled EditText still carries the watcher from its previous item in this
                // tag. It must be removed before setText, or the new text would be written into
                // the old item's user_answer.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher)
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                // The answer box is editable only while the item is unanswered. Either way it
                // shows the stored answer.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);

                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // Unanswered items show the submit button as white text on color_5579FD with the
                // done-answering label. Answered items switch to color_5579FD text on f7 with the
                // already-answered label.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");

                // The analysis details stay hidden during an exam and until the question is
                // answered. The answer and testing-point views show only when that content is
                // non-empty.
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);

                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                li_jx_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                final CheckBox c_box1 = helper.getView(R.id.c_box);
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
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                web_lstx_result.setBackgroundColor(backColor);
                // The question title is rendered in a WebView here, prefixed with its 1-based row
                // number, unlike type 0, which uses Html.fromHtml in a TextView.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                if (!TextUtils.isEmpty(item.urls)) {
                    player_jx_video.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, SPUtil.getBoolean(mContext, "IS_VIP") ? R.mipmap.img_spjx_vip : R.mipmap.img_spjx, player_jx_video.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player_jx_video.currentState == 5) {
                            player_jx_video.startButton.performClick();
                        }
                    } else {
                        player_jx_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator anim = null;
                        // This toggle runs the opposite way to type 0: checking shrinks the bottom
                        // ScrollView from 400dp to 200dp, and unchecking grows it back.
                        if (c_box1.isChecked()) {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 400), DensityUtil.dp2px(mContext, 200)});
                        } else {
                            anim = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 400)});
                        }
                        anim.setDuration(300);//设置动画时间
                        anim.setInterpolator(new AccelerateDecelerateInterpolator());
                        anim.start();
                    }
                });
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only input shows the enter-an-answer toast and
                        // records nothing.
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        // Outside an exam, a submitted typed answer is always marked "0", since no
                        // comparison is made. The listener is then called with no arguments. In an
                        // exam, only user_answer is stored.
                        if (!item.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps user_answer in step with every edit, trimmed, so the answer is
                        // kept even if the submit button is never tapped.
                        item.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                // The watcher is stored on the view so the next bind of this recycled row can find
                // it and remove it.
                et_content.setTag(R.id.et_content, watcher);
                break;
            }
        }
        // A non-empty common list shows the nested list and its more link. An empty one shows the
        // rtv_zw placeholder instead.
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
     * Prepares item.select_list in place and returns the same list. Option type becomes "1" for
     * true/false questions, type_id for types "4" and "5", and item.type otherwise, which decides
     * how onItemClick treats a tap.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            } else if (item.type.equals("4") || item.type.equals("5")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            // isChoose is rebuilt from stored answers only after answering, so in-progress toggles
            // on an unanswered item survive rebinds. Matching is by substring: outside an exam,
            // user answer "B" with correct answer "AC" gives "BAC", marking A, B and C.
            if (!item.user_answer_right.equals("-1")) {
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            // isRight marks every option whose key appears in the correct answer. It is left
            // unchanged when the answer is empty.
            if (!TextUtils.isEmpty(item.answer))
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);

            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Reads view fields that convert assigns in its type 0 branch, so it must only be called from
     * there. Answer, summary and questioning blocks stay hidden during an exam or before
     * answering.
     */
    private void setVisible(QuestionChildBean item) {
        rl_answer.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        if (item.user_answer_right.equals("-1") || item.isKaoShi) {
            li_stxj.setVisibility(View.GONE);
        } else {
            // The summary block is shown only if at least one of video, desc, content or testing
            // is present.
            li_stxj.setVisibility(TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility((item.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        // The commit button is for toggle-style questions only. It is hidden for types "0" and
        // "1", for type_id "1" and in exams, and otherwise shown only while unanswered.
        if (item.type.equals("0") || item.type.equals("1") || item.type_id.equals("1") || item.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Re-reads app_mode and recolours the labels of the row bound most recently. It depends on
     * convert having assigned rtv_spjx, rtv_kckd, rtv_jtsl, answer_title and rtv_lstx, and
     * answer_title is only set in the type 0 branch.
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
        answer_title.setTextColor(color);
        rtv_lstx.setTextColorNormal(color);
    }
}
