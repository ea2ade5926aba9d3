/*
 * Binds each question entry of a practice list to one of two row layouts. View type 0 is for
 * choice questions. View type 1 is for the rows the code labels 解析题, which take a free-text
 * answer. On every bind, convert reads the display mode, font size and VIP flag from SPUtil, fills
 * the row's views, and wires click handlers. Those handlers write the learner's answer into the
 * bound InfoBean's user_answer and user_answer_right, then notify OnClickChildListener. The view
 * fields are reassigned on each bind and then read by setVisible and setColor, so those two must
 * run inside the same convert, after the type 0 views are looked up.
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
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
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
 * Each InfoBean must report item type 0 or 1 so the base adapter can pick one of the two layouts
 * registered in the constructor. Other types have no layout registered here.
 */
public class CommonAnswerAdapter1 extends BaseMultiItemQuickAdapter<EveryDayQuestionBean.InfoBean, BaseViewHolder> {
    /**
     * These view fields hold the views of whichever row was bound most recently. They are
     * overwritten on every convert, so they do not refer to any fixed row once another row binds.
     */
    TextView tv_more;
    RTextView rtv_zw;
    ImageView iv_bofang, iv_bofang_no;
    TextView tv_stxj;
    TextView tv_wydy;
    RTextView rtv_jx1, item_rtv_dt;
    RTextView rtv_spjx, rtv_kckd, rtv_jtsl, rtv_lstx;
    LinearLayout li_kckd, li_sc_dt, li_jtsl, li_lstx, li_stxj, li_wydy, li_ai_answer, li_jxxq,li_spjx;
    RelativeLayout rl_mengdui;
    RTextView rtv_tj;
    WebView web_answer, web_result;
    RTextView rtv_jx;
    LinearLayout rl_answer;
    RTextView tv_answer_title, rtv_commit;
    TextView answer_title;

    /**
     * webColor is the text colour name passed into the generated HTML, backColor is the WebView
     * background, and color is the native text colour. All three keep their last value across
     * binds when app_mode matches neither "1" nor "2".
     */
    String webColor = "white";
    int backColor = 0, color = 0;
    /**
     * The texts shown in a type 0 row's result panel: correct answer, learner answer and correct
     * rate. They are recomputed on each bind.
     */
    String answer, myAnswer, zql;
    /**
     * type is a screen mode number fixed for the adapter's life; convert compares it with 5, 7 and
     * 11 when deciding whether to hide rl_mengdui.
     */
    private int type;
    OnClickChildListener onClickChildListener;
    /**
     * isJiexi is fixed at construction; when true, convert hides rl_mengdui the same way as type
     * 5.
     */
    private boolean isJiexi;

    /**
     * Registers view type 0 with the common answer layout and view type 1 with the jiexi layout
     * before storing the mode flags. The data list is handed to the base adapter as its backing
     * list.
     */
    public CommonAnswerAdapter1(List<EveryDayQuestionBean.InfoBean> data, int type, boolean isJiexi) {
        super(data);
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
        this.type = type;
        this.isJiexi = isJiexi;
    }


    /**
     * The listener is called directly from the answer handlers without a null check, so it must be
     * set before the learner can answer.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionBean.InfoBean item) {
        li_ai_answer = helper.getView(R.id.li_ai_answer);
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        helper.addOnClickListener(R.id.li_ai_answer);
        RecyclerView rl_wd = helper.getView(R.id.rl_wd);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        JCVideoPlayerStandard player_list_video = helper.getView(R.id.player_list_video);
        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rl_mengdui = helper.getView(R.id.rl_mengdui);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        // app_mode defaults to "2", the day mode, when nothing is stored; any other value leaves
        // color unchanged from the previous bind.
        String mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (mode) {
            case "1"://夜间模式
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2"://日间模式
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        item_rtv_dt.setTextColorNormal(color);
        // Both outcomes of the conditional below are GONE, so for type 5 or isJiexi, and for types
        // 7 and 11, rl_mengdui is hidden; for other types it keeps whatever visibility the layout
        // or the previous bind left.
        if (type == 5 || isJiexi) {
            rl_mengdui.setVisibility(item.question.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.GONE);
        } else if (type == 7 || type == 11) {
            rl_mengdui.setVisibility(View.GONE);
        }

        li_ai_answer.setVisibility(View.GONE);
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so without this count check every rebind would stack one more 0.5dp
        // divider onto the same RecyclerView.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A fresh QuestionAdapter is built on every bind and fed item.question.common, the list
        // the final visibility check also reads, so that list must not be null.
        QuestionAdapter questionAdapter = new QuestionAdapter();
        rl_wd.setAdapter(questionAdapter);
        questionAdapter.setNewData(item.question.common);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // Pixel size comes from the stored CONSTANT_FONT_SIZE in sp multiplied through the stored
        // SCALEDDENSITY. The same conversion sizes the other text views, so a change to one
        // preference resizes them together.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        switch (helper.getItemViewType()) {
            case 1://解析题
                JCVideoPlayerStandard player_jx_video = helper.getView(R.id.player_jx_video);
                // A video is set up only when urls is non-empty. A recycled player whose new item
                // has no urls keeps whatever setUp and listener its previous item gave it.
                if (!TextUtils.isEmpty(item.question.urls)) {
                    player_jx_video.setUp(item.question.urls, 0,
                            "");
                    ImageLoadUtil.loadthumbImage(mContext, SPUtil.getBoolean(mContext, "IS_VIP") ?
                            R.mipmap.img_spjx_vip : R.mipmap.img_spjx, player_jx_video.thumbImageView);
                    // VIP users whose player currentState is 5 get the start button clicked
                    // programmatically. Non-VIP users instead have the start button's listener
                    // replaced so that a tap opens VipActivity rather than playing.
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

                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                EditText et_content = helper.getView(R.id.et_content);
                // The watcher of the item this EditText last showed is kept in its tag. It is
                // removed before setText below; otherwise loading this item's text would fire the
                // old watcher and overwrite the previous item's user_answer.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                        .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                        .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // A user_answer_right of "-1" marks an unanswered item. In that state the input is
                // editable, shows the answer typed so far and the button reads "作答完毕". Once
                // answered, the saved answer is shown read-only and the button reads "已作答".
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                // The button colours follow the same "-1" test as the text: white on 5579FD while
                // unanswered, 5579FD on f7 once answered.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The detail block appears only after answering and never in exam mode. The
                // reference answer label and its WebView are hidden when the question has no
                // answer text.
                li_jxxq.setVisibility(item.question.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                // In exam mode the submit button is hidden entirely, so the typed text reaches the
                // item only through the watcher.
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
                CheckBox c_box = helper.getView(R.id.c_box);
                // Night mode gives white HTML text on the 2f333e background, and day mode gives
                // black on white. The same values colour the native labels, so the WebViews and
                // the TextViews match.
                String mode1 = SPUtil.getString(mContext, "app_mode", "2");
                switch (mode1) {
                    case "1"://夜间模式
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        color = mContext.getResources().getColor(R.color.white);
                        break;
                    case "2"://日间模式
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
                // The question number is the adapter position plus one. For example, the first row
                // renders "1." followed by the title. Text size falls back to 18 when no font size
                // is stored.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.question.title,
                        SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer,
                        SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Toggling c_box animates sc_bottom's height over 300ms: checked shrinks it from
                // 400dp to 200dp, unchecked grows it back. ObjectAnimator drives the "height"
                // property through the ViewWrapper, so the wrapper must expose setHeight(int).
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(sc_bottom);
                        // 属性动画
                        ObjectAnimator translation1 = null;
                        if (c_box.isChecked()) {
                            translation1 = ObjectAnimator.ofInt(viewWrapper, "height", new int[]{DensityUtil.dp2px(mContext, 400), DensityUtil.dp2px(mContext, 200)});
                        } else {
                            translation1 = ObjectAnimator.ofInt(viewWrapper, "height", new int[]{DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 400)});
                        }
                        translation1.setDuration(300); // 动画执行时长
                        translation1.setInterpolator(new AccelerateDecelerateInterpolator());// 设置动画插补器,这里使用的事先加速后减速
                        translation1.start();// 开启动画
                    }
                });
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A blank or whitespace-only answer only shows a toast and leaves the item
                        // untouched.
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        // In exam mode the trimmed answer is stored but the item stays unanswered
                        // ("-1") and the listener is not told. Outside exam mode the item is
                        // marked "0" and the listener is notified.
                        if (!item.question.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Mirrors every edit, trimmed, into item.user_answer. This watcher belongs to this
                // item and is stored in the tag below, so the next bind can detach it.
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
                // The watcher is attached only after setText above, so loading the saved answer
                // does not echo back into the item.
                et_content.addTextChangedListener(watcher);
                et_content.setTag(R.id.et_content, watcher);
                break;
        }
        switch (helper.getItemViewType()) {
            case 0:
                // Same video setup as the type 1 branch, applied to the list player of a choice
                // row.
                if (!TextUtils.isEmpty(item.question.urls)) {
                    player_list_video.setUp(item.question.urls, 0,
                            "");
                    ImageLoadUtil.loadthumbImage(mContext, SPUtil.getBoolean(mContext, "IS_VIP") ?
                            R.mipmap.img_spjx_vip : R.mipmap.img_spjx, player_list_video.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player_list_video.currentState == 5) {
                            player_list_video.startButton.performClick();
                        }
                    } else {
                        player_list_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                helper.addOnClickListener(R.id.cl_dt_no);
                li_sc_dt = helper.getView(R.id.li_sc_dt);
                rl_answer = helper.getView(R.id.rl_answer);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                tv_answer_title = helper.getView(R.id.tv_answer_title);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                        .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                        .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil
                        .sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // setVisible reads rl_answer, li_spjx and the other fields just assigned above, so
                // it must stay after these lookups.
                setVisible(item);


                // The options are rebuilt on each bind from getTi, which also syncs each option's
                // type, selection and correctness flags with the item. Nested scrolling is turned
                // off so the option list scrolls with the outer list.
                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                rc_answer_child.setAdapter(mAdapter);
                mAdapter.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps are ignored once the item is answered.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // In exam mode, single-choice options are exclusive and multi-choice
                        // options toggle. Either way user_answer is rebuilt but never graded here.
                        // For example, with options A to D where B and D are chosen, user_answer
                        // becomes "B,D" in list order.
                        if (item.question.isKaoShi) {
                            if (item.question.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    item.question.select_list.get(i).isChoose = (i == position);
                                }
                                item.user_answer = item.question.select_list.get(position).key;

                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                String user_answer = "";
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    if (item.question.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(user_answer)) {
                                            user_answer = item.question.select_list.get(i).key;
                                        } else {
                                            user_answer += "," + item.question.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = user_answer;
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Outside exam mode, a single-choice tap grades immediately:
                            // user_answer_right becomes "1" when the key equals question.answer
                            // and "0" otherwise, then the listener runs. A multi-choice tap only
                            // toggles the option, and grading waits for rtv_commit.
                            if (item.question.select_list.get(position).type.equals("1")) {
                                item.user_answer = item.question.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.question.answer) ? "1" : "0";
                                onClickChildListener.onListener();
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only question types "2" and "4" are graded here. Chosen keys are joined
                        // with commas, then the commas are stripped before comparing with the
                        // answer. For example, choosing B and D gives "B,D", which becomes "BD"
                        // and is marked "1" when answer is "BD". Choosing them in a different
                        // order cannot change the result, because keys are collected in list
                        // order.
                        if (item.question.type.equals("2") || item.question.type.equals("4")) {
                            String user_answer = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(user_answer)) {
                                        user_answer = item.question.select_list.get(i).key;
                                    } else {
                                        user_answer += "," + item.question.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = user_answer;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }

                });
                String key1 = "";
                // Maps the question type code to its heading label; any other code leaves the
                // heading empty.
                switch (item.question.type) {
                    case "0":
                        key1 = "判断题";
                        break;
                    case "1":
                        key1 = "单选题";
                        break;
                    case "2":
                        key1 = "多选题";
                        break;
                    case "4":
                        key1 = "不定项选择";
                        break;
                }
                tv_answer_title.setText(key1);
                // The title is split at its first "<img". Everything from the image onward is
                // wrapped in <p> so the image starts its own paragraph. For example, "Which is
                // X<img src=a>" renders as "1.Which is X" followed by the image in a new block.
                // Images load through MyImageGetter into answer_title.
                if (item.question.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title.substring(0, item.question.title.indexOf("<img"))
                                    + "<p>" + item.question.title.substring(item.question.title.indexOf("<img")) + "</p>"
                            , new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title
                            , new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                CustomLinearLayout cl_dt_no = helper.getView(R.id.cl_dt_no);
                // The material panel, its WebView and the triangle indicator are shown only for
                // type "4". The material HTML is loaded only when non-empty, at size 16.
                cl_dt_no.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box1 = helper.getView(R.id.c_box);
                web_answer1.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(item.question.material)) {
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material,
                            16), "text/html", "utf-8", null);
                }
                // This c_box handler replaces any earlier one on the same view. In a type 0 row it
                // animates the material WebView between 180dp and 300dp: checked grows it,
                // unchecked shrinks it.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(web_answer1);
                        // 属性动画
                        ObjectAnimator translation2 = null;
                        if (c_box1.isChecked()) {
                            translation2 = ObjectAnimator.ofInt(viewWrapper, "height", new int[]{DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)});
                        } else {
                            translation2 = ObjectAnimator.ofInt(viewWrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180)});
                        }
                        translation2.setDuration(300); // 动画执行时长
                        translation2.setInterpolator(new AccelerateDecelerateInterpolator());// 设置动画插补器,这里使用的事先加速后减速
                        translation2.start();// 开启动画
                    }
                });
                answer = item.question.answer;
                // An empty user answer shows "暂未作答". Otherwise the commas are dropped, so "B,D"
                // displays as "BD".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // total and error must parse as integers. The rate passes (total − error) × 100
                // and total to Tools.division with 0 as the last argument. For example, total "20"
                // and error "5" pass 1500 and 20. A total of "0" skips the division and shows
                // "0%".
                if (item.question.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100, Integer.parseInt(item.question.total), 0) + "%";
                }
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);


                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);


                // The mode is read again here because the day/night colours must be in webColor
                // and backColor before the three WebViews below load. The field values left by an
                // earlier bind may belong to the other mode.
                String mode2 = SPUtil.getString(mContext, "app_mode", "2");
                switch (mode2) {
                    case "1"://夜间模式
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        break;
                    case "2"://日间模式
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        break;
                }
                tv_kckd.setBackgroundColor(backColor);
                tv_jtsl.setBackgroundColor(backColor);
                tv_lstx.setBackgroundColor(backColor);
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // setColor recolours the labels of this type 0 row, so it must run after
                // answer_title and the other type 0 views were looked up above.
                setColor();
        }
        // Runs for both view types: an empty related-question list hides the list and the more
        // link and shows the rtv_zw placeholder instead.
        if (item.question.common.isEmpty()) {
            rl_wd.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        } else {
            rl_wd.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
            rtv_zw.setVisibility(View.GONE);
        }
    }


    /**
     * 答案列表
     */
    private List<QuestionChildBean.SelectBean> getTi(EveryDayQuestionBean.InfoBean item) {
        for (int i = 0; i < item.question.select_list.size(); i++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(i).type = "1";
            } else {
                if (item.question.type.equals("4") || item.question.type.equals("5")) {
                    item.question.select_list.get(i).type = item.question.type_id;
                } else {
                    item.question.select_list.get(i).type = item.question.type;
                }
            }
            // For an answered item, an option is marked chosen when its key appears in the learner
            // answer or the correct answer. For example, user "A" with answer "C" checks "AC", so
            // both A and C are marked. Unanswered items keep the isChoose values set by taps.
            if (!item.user_answer_right.equals("-1")) {
                item.question.select_list.get(i).isChoose = (item.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }
            // isRight is refreshed only when the question has an answer; otherwise each option
            // keeps its previous flag.
            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = (item.question.answer).contains(item.question.select_list.get(i).key);
            }
            // Every option carries the item's answer state, so the option rows can render the
            // unanswered, right and wrong states from it.
            item.question.select_list.get(i).status = item.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * 显示隐藏
     */
    private void setVisible(EveryDayQuestionBean.InfoBean item) {
        rl_answer.setVisibility(item.question.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        if (item.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            // The related-material header is shown only when the item is answered and at least one
            // of video, desc, content or testing is non-empty.
            li_stxj.setVisibility(TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) &&
                    TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.question.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // Question kinds answered by a single tap, and exam mode, never show the commit button.
        // Multi-choice kinds show it only while the item is still unanswered.
        if (item.question.type.equals("0") || item.question.type.equals("1") || (item.question.type.equals("4") && item.question.type_id.equals("1")) ||
                (item.question.type.equals("5") && item.question.type_id.equals("1")) || item.question.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Depends on the fields assigned by the most recent type 0 bind. answer_title is looked up
     * only in that branch, so calling this before any type 0 row has bound finds it null.
     */
    public void setColor() {
        String mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (mode) {
            case "1"://夜间模式
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2"://日间模式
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
     * Fired after an answer is recorded on an item. Every call in this adapter passes no ids.
     */
    public interface OnClickChildListener {
        void onListener(String... id);
    }
}
