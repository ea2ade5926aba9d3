/*
 * Binds a list of QuestionChildBean entries to three row layouts on a question-answering screen:
 * choice questions (view type 0), free-text answers (view type 1) and a header row that shows the
 * question kind and title (view type 2). Each convert call first picks a text colour from the
 * stored "app_mode" preference. For beans whose fieldType is not 2, it also fills a nested list
 * from item.common. It then branches on the view type and finally toggles that nested list against
 * an empty placeholder. Choice rows get their options from getTi, and clicks write the chosen keys
 * back into item.user_answer; free-text rows copy typed text into user_answer through a
 * TextWatcher. View references live in fields that each bind overwrites, so setVisible and
 * setColor must run inside the same convert call, after those fields are assigned.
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

public class CommonAnswerAdapter3 extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * View references kept as fields. They are reassigned during convert for the row being bound,
     * so after a call they point at that row's views, not at any earlier row.
     */
    RTextView rtv_tj;
    RTextView tv_empty_title;
    int end = 0;
    LinearLayout li_sc_dt, li_stxj, li_spjx, li_kckd, li_jtsl, li_jxxq, li_lstx, li_wydy;
    OnClickChildListener onClickChildListener;
    RTextView rtv_jx, rtv_spjx, rtv_kckd, rtv_jtsl, rtv_lstx, rtv_jx1;
    RelativeLayout rl_mengdui;
    RecyclerView rl_wd;
    RTextView item_rtv_dt;
    WebView web_answer;
    WebView web_result;
    /**
     * Mode-dependent colours. app_mode "1" and "2" select different resources; any other mode
     * leaves whatever an earlier call stored, starting from 0.
     */
    int color = 0, backColor = 0;
    /**
     * Colour name handed to FontUtils for the HTML shown in WebViews: "white" in mode 1 and
     * "black" in mode 2.
     */
    String webColor = "white";
    RTextView tv_answer_title;
    LinearLayout rl_answer;
    TextView answer_title;
    RTextView rtv_commit;
    TextView tv_more;
    RTextView rtv_zw;

    /**
     * Stores the callback in the field; nothing in convert reads it.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Maps the view type each bean reports to a layout: 0 is the choice question, 1 is the
     * free-text answer and 2 is the header row. A bean reporting any other type has no layout
     * registered here.
     */
    public CommonAnswerAdapter3(List<QuestionChildBean> data) {
        super(data);
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
        addItemType(2, R.layout.item_common_answer_child_layout1);
    }

    /**
     * Prepares item.select_list in place for CommonAnswerChildAdapter3 and returns the same list.
     * For question type "4" each option takes item.type_id as its type; otherwise it takes
     * item.type. The option click handler later reads that type. Selection and correctness are
     * found by substring containment of each option key in the answer strings.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            item.select_list.get(i).type = item.type;
            if (item.type.equals("4")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }
            // Review mode. With no grading result, only the correct keys are marked chosen.
            // Otherwise the user's answer and the correct answer are concatenated and searched.
            // For example, user_answer "A,B" and answer "AC" give "A,BAC", so A, B and C are all
            // marked chosen, and A and C are also marked right.
            if (item.isJieXi) {
                if (TextUtils.isEmpty(item.user_answer_right)) {
                    item.select_list.get(i).isChoose = item.answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }
                if (!TextUtils.isEmpty(item.answer)) {
                    item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
                }
            } else {
                // Answering mode: an empty user_answer clears every option; otherwise options
                // whose key occurs in user_answer are marked.
                if (TextUtils.isEmpty(item.user_answer)) {
                    item.select_list.get(i).isChoose = false;
                } else {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isJieXi = item.isJieXi;
        }
        return item.select_list;
    }

    /**
     * Scratch values for the choice row being bound: the correct answer, the user's answer as
     * displayed and the accuracy percentage text.
     */
    String answer;
    String myAnswer;
    String zql;

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);

        // The default "2" applies when no mode has been stored. The colour picked here is used by
        // the fieldType block and the header row.
        String appMode1 = SPUtil.getString(mContext, "app_mode", "2");
        switch (appMode1) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;

            default:
                break;
        }

        // Views shared by the choice and free-text layouts are fetched only when fieldType is not
        // 2. Case 1 and setColor read tv_stxj, tv_wydy, rtv_spjx, rtv_kckd and rtv_jtsl from here,
        // so those paths expect this block to have run for the same item.
        if (item.fieldType != 2) {
            helper.addOnClickListener(R.id.circle_refresh);
            rtv_jx1 = helper.getView(R.id.rtv_4);
            ImageView item_tv_desc = helper.getView(R.id.item_tv_delete);
            item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, item_tv_desc, R.mipmap.img_kaoqianziliao);
            // Text size is converted from the stored sp size and scaled density to pixels, so the
            // option text follows the user's font setting.
            rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
            tv_stxj = helper.getView(R.id.tv_num_one);
            tv_wydy = helper.getView(R.id.tv_rq_name);
            rtv_jx1 = helper.getView(R.id.rtv_4);
            rtv_spjx = helper.getView(R.id.rtv_if_code);
            rtv_kckd = helper.getView(R.id.rtv_assesment_name);
            rtv_jtsl = helper.getView(R.id.rtv_2);
            rtv_lstx = helper.getView(R.id.rtv_dayi);
            rtv_jx1.setTextColorNormal(color);
            rtv_lstx.setTextColorNormal(color);
            rl_mengdui = helper.getView(R.id.recyclerview);
            boolean jieXi = item.isJieXi;
            rl_mengdui.setVisibility(View.GONE);
            rl_wd = helper.getView(R.id.rl_fenshu);
            rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
            // Rows are recycled and addItemDecoration appends, so the divider is added only the
            // first time a RecyclerView is bound. Without the check, each rebind would stack
            // another divider.
            if (rl_wd.getItemDecorationCount() == 0) {
                rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
            }
            // A fresh QuestionAdapter is created on every bind and filled from item.common. The
            // emptiness check at the end of convert decides whether this list or the placeholder
            // is shown.
            QuestionAdapter accountListAdapter = new QuestionAdapter();
            rl_wd.setAdapter(accountListAdapter);
            accountListAdapter.setNewData(item.common);
        }
        switch (helper.getItemViewType()) {
            case 0:
                helper.addOnClickListener(R.id.cl);
                rl_answer = helper.getView(R.id.rc_list);
                li_sc_dt = helper.getView(R.id.li_course);
                li_spjx = helper.getView(R.id.li_four);
                li_kckd = helper.getView(R.id.jx_title);
                li_jtsl = helper.getView(R.id.iv_wydy_img);
                li_lstx = helper.getView(R.id.layout_bottom);
                li_stxj = helper.getView(R.id.li_fx);
                li_wydy = helper.getView(R.id.li_jilu);
                tv_answer_title = helper.getView(R.id.textView3);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rl_shang);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // Shows or hides the explanation sections from the bean's fields. It must follow
                // the getView calls above because it reads those fields.
                setVisible(item);
                MaxRecycleview recyclerView1 = helper.getView(R.id.pe_three);
                recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter3 mAdapter = new CommonAnswerChildAdapter3();
                recyclerView1.setAdapter(mAdapter);
                // getTi mutates item.select_list before it is handed to the child adapter, so the
                // click handler below and the child adapter share the same option objects.
                mAdapter.setNewData(getTi(item));
                recyclerView1.setNestedScrollingEnabled(false);     //使嵌套滑动流畅
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // In review mode selections are frozen, so clicks change nothing.
                        if (item.isJieXi)
                            return;
                        // The per-option type set by getTi decides the behaviour. A type "4"
                        // question therefore acts as single or multiple choice according to its
                        // type_id, and any other type only triggers the redraw.
                        if (item.select_list.get(position).type.equals("1")) {
                            // Single choice: user_answer becomes the clicked key, and every other
                            // option is cleared so that only one stays marked.
                            item.user_answer = item.select_list.get(position).key;
                            for (int i = 0; i < item.select_list.size(); i++) {
                                item.select_list.get(i).isChoose = position == i;
                            }
                        } else if (item.select_list.get(position).type.equals("2")) {
                            // Multiple choice toggles the clicked option, then rebuilds
                            // user_answer from all chosen keys in list order. For example, with
                            // options A, B and C where B and C are chosen, the result is "B,C";
                            // with none chosen it is "".
                            item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                            String str = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(str)) {
                                        str = item.select_list.get(i).key;
                                    } else {
                                        str = str + "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = str;
                        }
                        // The whole list is redrawn because a single-choice click can clear
                        // options other than the clicked one.
                        mAdapter.notifyDataSetChanged();
                    }
                });
                TextView answer_title = helper.getView(R.id.answer_title);
                String type = "";
                if (item.type.equals("1")) {
                    end = 3;
                    type = "单选题";
                } else if (item.type.equals("2")) {
                    end = 3;
                    type = "多选题";
                } else if (item.type.equals("4")) {
                    end = 3;
                    type = "不定项选择";
                }
                tv_answer_title.setText(type);
                // When the title contains an image, the part from the first "<img" to the end is
                // wrapped in a paragraph. For example, "Q1<img src=x>" becomes "Q1<p><img
                // src=x></p>". MyImageGetter supplies the drawables for the img tags.
                if (item.title.contains("<img")) {
                    String img = item.title.substring(0, item.title.indexOf("<img"));
                    String pre = "<p>";
                    String aft = "</p>";
                    answer_title.setText(Html.fromHtml((img + pre + item.title.substring(item.title.indexOf("<img")) + aft), new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((item.title), new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                CustomLinearLayout cl = helper.getView(R.id.cl);
                ImageView item_tv_desc = helper.getView(R.id.item_tv_desc);
                // The material block, its WebView and the expand control are visible only for type
                // "4" questions.
                cl.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, item_tv_desc, R.mipmap.img_kaoqianziliao);
                RecyclerViewFitWebView tv_wydy_wd = helper.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_address = helper.getView(R.id.rl_address);
                CheckBox button_apply = helper.getView(R.id.button_apply);
                tv_wydy_wd.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(item.material)) {
                    tv_wydy_wd.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                }
                // Toggling the check box animates the material WebView's height through
                // ViewWrapper over 300 ms: from 180dp to 300dp when checked, and back from 300dp
                // to 180dp when unchecked.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper wrapper = new ViewWrapper(tv_wydy_wd);
                        ObjectAnimator mAnimator = null;
                        if (button_apply.isChecked()) {
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        }
                        mAnimator.setDuration(300);
                        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        mAnimator.start();

                    }
                });
                answer = item.answer;
                // Commas are removed for display, so "A,C" shows as "AC". An empty answer shows
                // the not-answered text instead.
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // Accuracy is 100 × (total − error) divided by total, with scale 0. For example,
                // total "8" and error "2" pass 600 and 8 to Tools.division. A total of "0"
                // short-circuits to "0%" before any division. total and error must be numeric
                // strings, or parseInt throws.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division(100 * (Integer.parseInt(item.total) - Integer.parseInt(item.error)), Integer.parseInt(item.total), 0) + "%";
                }
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);

                WebView tv_dian = helper.getView(R.id.tv_dian);
                WebView tv_delete = helper.getView(R.id.tv_delete_file);
                WebView tv_ds_zf = helper.getView(R.id.tv_ds_zf);
                // The mode is read again to choose the WebView background and text colour name:
                // mode 1 uses a dark background with "white" text, mode 2 a light one with
                // "black".
                String appMode = SPUtil.getString(mContext, "app_mode", "2");
                switch (appMode) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2C2C2D);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.tab_home_text_select);
                        break;
                    default:
                        break;
                }
                tv_dian.setBackgroundColor(backColor);
                tv_delete.setBackgroundColor(backColor);
                tv_ds_zf.setBackgroundColor(backColor);
                // The explanation HTML for desc, content and testing uses the stored font size,
                // defaulting to 18, and the mode's colour name.
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_delete.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Runs last in case 0 because setColor writes into answer_title and the
                // explanation headers assigned during this bind.
                setColor();
                break;
            case 1:
                // The bean is captured in a local so that the watcher below writes to this row's
                // bean, not to a later one.
                QuestionChildBean mItem = item;
                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                ScrollView rtv_tixian = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                EditText editText = helper.getView(com.common.base.R.id.edit_query);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // A null or "-1" user_answer_right means the answer is not yet graded. Only then
                // can the box be edited. Either way it shows the saved answer.
                if (editText.getTag(com.common.base.R.id.edit_query) instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag(com.common.base.R.id.edit_query));
                }
                editText.setEnabled(item.user_answer_right == null || item.user_answer_right.equals("-1"));
                // The text is set before the new watcher is attached, so loading the saved answer
                // does not feed back into user_answer.
                editText.setText(item.user_answer);

                //主观题
                rtv_tj.setVisibility(View.GONE);
                // The explanation area appears only after the answer has been graded, using the
                // same null or "-1" test as the enabled state above.
                li_jxxq.setVisibility((item.user_answer_right == null || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
                // The reference-answer label and its WebView are hidden when the bean has no
                // answer text.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(View.GONE);
                CheckBox button_apply1 = helper.getView(R.id.button_apply);
                // The mode sets the WebView background, the colour name and the text colour
                // together for this layout.
                String appMode11 = SPUtil.getString(mContext, "app_mode", "2");
                switch (appMode11) {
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

                    default:
                        break;
                }
                rtv_jx.setTextColor(color);
                // tv_wydy and tv_stxj come from the fieldType block earlier in convert.
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                // The question is numbered from its adapter position plus one, so position 2
                // renders as "3." followed by the title HTML.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + mItem.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(mItem.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Animates the ScrollView holding the question between 300dp and 100dp over 300
                // ms; the checked state picks the direction.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewWrapper wrapper = new ViewWrapper(rtv_tixian);
                        ObjectAnimator mAnimator = null;
                        if (button_apply1.isChecked()) {
                            //折叠
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        mAnimator.setDuration(300);
                        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        mAnimator.start();

                    }
                });
                // Each edit stores the trimmed text straight into the bean, so user_answer always
                // holds what the box shows, minus leading and trailing spaces.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mItem.user_answer = editText.getText().toString().trim();
                    }
                };
                editText.addTextChangedListener(watcher);
                // The watcher is kept in the view's tag so the next bind of this recycled view can
                // find and remove it.
                editText.setTag(com.common.base.R.id.edit_query, watcher);
                break;
            // Header row: type "4" is labelled indeterminate choice, "1" single choice, "2"
            // multiple choice, and any other type material analysis.
            case 2:
                tv_empty_title = helper.getView(R.id.tv_banji_money);
                if (item.type.equals("4")) {
                    helper.setText(R.id.tv_banji_money, "不定项选择");
                } else {
                    helper.setText(R.id.tv_banji_money, item.type.equals("1") ? "单选题" : item.type.equals("2") ? "多选题" : "材料分析");
                }
                // The title is set as plain text, not HTML, and coloured with the mode colour
                // picked at the start of convert.
                helper.setText(R.id.tv_balance_2, item.title).setTextColor(R.id.tv_balance_2, color);
                tv_empty_title.setTextColorNormal(color);
                break;
            default:
                break;
        }
        // The nested list is shown together with the "more" label when item.common has entries;
        // otherwise both are hidden and the empty placeholder is shown. item.common must not be
        // null here.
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

    /**
     * Fields fetched in the fieldType block of convert and read by case 1 and setColor.
     */
    TextView tv_stxj, tv_wydy;

    /**
     * Sets section visibility for the choice row from the bean. The first block and the submit
     * button are always hidden, and the answer block appears only in review mode. Each explanation
     * section (urls, desc, content, testing) appears only when its field is non-empty.
     */
    private void setVisible(QuestionChildBean item) {
        li_sc_dt.setVisibility(View.GONE);
        rl_answer.setVisibility(item.isJieXi ? View.VISIBLE : View.GONE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        // The explanation header needs a grading result and at least one non-empty explanation
        // field. For example, graded with only desc set shows it; graded with all four empty hides
        // it.
        if (TextUtils.isEmpty(item.user_answer_right)) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility((TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing)) ? View.GONE : View.VISIBLE);
        }
        // Hidden during an exam and before grading.
        li_wydy.setVisibility((item.isKaoShi || TextUtils.isEmpty(item.user_answer_right)) ? View.GONE : View.VISIBLE);
        rtv_commit.setVisibility(View.GONE);
    }

    /**
     * Callback that takes any number of strings; the adapter stores it but never calls it.
     */
    public interface OnClickChildListener {
        void onListener(String... strings);
    }

    /**
     * Recomputes the mode colour and applies it to the explanation headers, the answer title and
     * the two shared text views. It reads fields from the most recent bind, so it affects only
     * that row and expects both the fieldType block and case 0 to have assigned them.
     */
    public void setColor() {
        String appMode1 = SPUtil.getString(mContext, "app_mode", "2");
        switch (appMode1) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
            default:
                break;
        }
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);
    }
}
