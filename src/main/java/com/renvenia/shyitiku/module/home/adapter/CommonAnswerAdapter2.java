/*
 * Binds a list of ErrorQuestionBean questions into two row layouts. Type 0 rows show an option
 * list that records a tapped or submitted choice, and type 1 rows take a typed answer in an
 * EditText. convert fetches the row's views into adapter fields, applies the font size and the
 * colours picked by the stored app_mode preference, and then fills the branch for the row's view
 * type. setVisible and setColor read those same fields, so they only work after convert has
 * assigned them for the row being bound. Answer actions write user_answer and user_answer_right
 * back into the bean and then call OnClickChildListener; a user_answer_right of "-1" marks a
 * question as not yet answered.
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
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.CustomLinearLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class CommonAnswerAdapter2 extends BaseMultiItemQuickAdapter<ErrorQuestionBean, BaseViewHolder> {
    /**
     * Receives a call after every answer the user records. The handlers call it without a null
     * check, so it must be set before users can answer.
     */
    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * View fields below are overwritten on every convert call and so point at the most recently
     * bound row; listeners capture locals or the bound item instead, which keeps each row's clicks
     * tied to its own question.
     */
    RelativeLayout rl_mengdui;
    LinearLayout li_sc_dt;
    LinearLayout li_spjx;
    LinearLayout li_kckd;
    RTextView rtv_zw;

    LinearLayout li_jtsl;
    LinearLayout li_lstx;
    LinearLayout li_jxxq;
    RecyclerView rl_wd;
    RTextView item_rtv_dt;

    RTextView rtv_spjx;
    RTextView rtv_kckd;
    RTextView rtv_jtsl;
    RTextView rtv_lstx;
    RTextView rtv_jx;
    RTextView rtv_jx1;
    RTextView rtv_commit;

    LinearLayout li_stxj;
    LinearLayout li_wydy;
    LinearLayout rl_answer;
    View v_bottom;

    TextView tv_stxj;
    TextView tv_wydy;
    TextView tv_more;
    WebView web_answer;
    WebView web_result;
    TextView answer_title;

    RTextView rtv_tj;
    /**
     * Scratch values for the row being bound: answer and myAnswer are written to text views, and
     * zql holds the percentage string built in convert.
     */
    String myAnswer;
    String answer;
    String zql;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * Start at 0 and "white"; an app_mode other than "1" or "2" leaves whatever the previous bind
     * stored.
     */
    int color = 0, backColor = 0;
    String webColor = "white";

    /**
     * Row view types come from each bean's item type: 0 uses item_appraise_layout and 1 uses
     * item_device, and convert branches on the same two numbers.
     */
    public CommonAnswerAdapter2(List<ErrorQuestionBean> datas) {
        super(datas);

        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorQuestionBean item) {
        iv_bofang = helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang, R.mipmap.img_kaoqianziliao);
        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);
        rl_wd = helper.getView(R.id.rl_fenshu);
        tv_more = helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        JCVideoPlayerStandard player = helper.getView(R.id.order_desc);
        tv_stxj = helper.getView(R.id.tv_num_one);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rtv_jx1 = helper.getView(R.id.rtv_4);


        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_spjx = helper.getView(R.id.rtv_if_code);
        rtv_kckd = helper.getView(R.id.rtv_assesment_name);
        rtv_jtsl = helper.getView(R.id.rtv_2);
        rtv_lstx = helper.getView(R.id.rtv_dayi);
        rl_mengdui = helper.getView(R.id.recyclerview);


        // Text colour depends on the stored app_mode, defaulting to "2" when nothing is saved.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
            default:
                break;
        }
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);

        rl_mengdui.setVisibility(item.question.user_answer_right.equals("-1") ? View.GONE : View.GONE);

        // A fresh LinearLayoutManager and QuestionAdapter are attached on every bind, so the
        // nested list always shows this item's common entries.
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled rows keep their decorations, so the divider is added only the first time to
        // avoid stacking lines.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
        }
        QuestionAdapter mAdapter = new QuestionAdapter();
        rl_wd.setAdapter(mAdapter);
        mAdapter.setNewData(item.question.common);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        // Font size is the stored sp value converted to pixels with the stored scaled density and
        // set in px units so the system does not scale it a second time.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        switch (helper.getItemViewType()) {
            case 0:
                iv_bofang_no = helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kaoqianziliao, iv_bofang_no, R.mipmap.img_kaoqianziliao);
                helper.addOnClickListener(R.id.cl);
                helper.setVisible(R.id.textView3, false);
                // These fields must be assigned before setVisible and setColor run further down,
                // since both read them.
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

                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The video player is set up only when the question has a URL; otherwise it keeps
                // whatever the recycled row last held.
                if (!TextUtils.isEmpty(item.question.urls)) {
                    player.setUp(item.question.urls
                            , 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shezhi, player.thumbImageView);
                    if (player.currentState == 5) {
                        player.startButton.performClick();
                    }
                }
                // Runs after rtv_commit and the layout fields above are assigned, because it sets
                // their visibility.
                setVisible(item);

                RecyclerView child_recyclerView = helper.getView(R.id.pe_three);
                child_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter childAdapter = new CommonAnswerChildAdapter();
                child_recyclerView.setAdapter(childAdapter);
                // getTi rewrites each option's type, isChoose, isRight and status in place before
                // the list is shown.
                childAdapter.setNewData(getTi(item));
                child_recyclerView.setNestedScrollingEnabled(false);
                // Taps are ignored once user_answer_right is no longer "-1". Options of type "1"
                // record the answer at once: tapping key "B" when answer is "B" stores "B" and
                // "1", otherwise "0". Options of type "2" only toggle isChoose and wait for the
                // commit button.
                childAdapter.setOnItemClickListener((adapter, view, childPosition) -> {
                    if (!item.question.user_answer_right.equals("-1")) {
                        return;
                    }


                    if (item.question.select_list.get(childPosition).type.equals("1")) {
                        item.question.user_answer = item.question.select_list.get(childPosition).key;
                        item.question.user_answer_right = item.question.user_answer.equals(item.question.answer) ? "1" : "0";
                        onClickChildListener.onListener();
                    } else if (item.question.select_list.get(childPosition).type.equals("2")) {

                        item.question.select_list.get(childPosition).isChoose = !item.question.select_list.get(childPosition).isChoose;
                        childAdapter.notifyDataSetChanged();

                    }
                });
                // Only question types "2" and "4" are graded here. Chosen keys are joined with
                // commas in list order, so picking A then C gives "A,C", and the comparison strips
                // commas, so "AC" must equal answer exactly, including order.
                rtv_commit.setOnClickListener(view -> {
                    if (item.question.type.equals("2") || item.question.type.equals("4")) {
                        String answer = "";
                        for (int i = 0; i < item.question.select_list.size(); i++) {
                            if (item.question.select_list.get(i).isChoose) {
                                if (TextUtils.isEmpty(answer)) {
                                    answer = item.question.select_list.get(i).key;
                                } else {
                                    answer = answer + "," + item.question.select_list.get(i).key;
                                }
                            }

                        }
                        item.question.user_answer = answer;
                        item.question.user_answer_right = item.question.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                        onClickChildListener.onListener();
                    }
                });

                answer_title = helper.getView(R.id.answer_title);
                // Text before the first "<img" stays on the number line and the image part is
                // wrapped in a paragraph. Position 0 with title "Pick<img src=x>" becomes
                // "1.Pick<p><img src=x></p>".
                if (item.question.title.contains("<img")) {
                    String e = item.question.title.substring(0, item.question.title.indexOf("<img"));
                    String img = item.question.title.substring(item.question.title.indexOf("<img"));
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + e + "<p>" + img + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                CustomLinearLayout cl = helper.getView(R.id.cl);
                // The container, the material web view and its toggle row are shown only for
                // question type "4".
                cl.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                RecyclerViewFitWebView code_gone = helper.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_address = helper.getView(R.id.rl_address);
                CheckBox c_box = helper.getView(R.id.button_apply);
                code_gone.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                // Material is loaded at a fixed size of 16; when it is empty the web view keeps
                // its previous content.
                if (!TextUtils.isEmpty(item.question.material)) {
                    code_gone.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                }
                // The CheckBox has already toggled when this runs: checked grows the material view
                // from 180dp to 300dp, unchecked shrinks it back, over 300 ms.
                helper.setOnClickListener(R.id.button_apply, v -> {
                    ViewWrapper wrapper = new ViewWrapper(code_gone);
                    ObjectAnimator animator = c_box.isChecked() ? ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)) :
                            ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                    animator.setDuration(300);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                });


                answer = item.question.answer;
                // Empty answers show a placeholder; otherwise commas are removed, so "A,C"
                // displays as "AC".
                myAnswer = TextUtils.isEmpty(item.question.user_answer) ? "暂未作答" : item.question.user_answer.replace(",", "");

                // A total of "0" short-cuts to "0%" to avoid dividing by zero. Otherwise, with
                // total 8 and error 2, the call is Tools.division(600, 8, 0) and "%" is appended.
                // Non-numeric total or error makes Integer.parseInt throw.
                if (item.question.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100, Integer.parseInt(item.question.total), 0) + "%";
                }

                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);
                WebView tv_dian = helper.getView(R.id.tv_dian);
                WebView item_tv_delete = helper.getView(R.id.tv_delete_file);
                WebView tv_ds_zf = helper.getView(R.id.tv_ds_zf);
                // Web view text and background colours follow app_mode, matching the text colours
                // chosen earlier.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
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
                item_tv_delete.setBackgroundColor(backColor);
                tv_ds_zf.setBackgroundColor(backColor);
                // Each web view renders its HTML with the stored font size, defaulting to 18, and
                // the mode's text colour.
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);

                item_tv_delete.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Must run after v_bottom, the rtv_* labels and answer_title are assigned in this
                // branch.
                setColor();
                break;
            case 1:


                JCVideoPlayerStandard player1 = helper.getView(R.id.optionspicker);
                LinearLayout iv_ygq = helper.getView(R.id.iv_ygq);
                web_answer = helper.getView(R.id.tv_wydy_time);
                web_result = helper.getView(R.id.tv_yati_two);
                ScrollView rtv_tixian = helper.getView(R.id.rtv_tixian);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                EditText et_content = helper.getView(com.common.base.R.id.edit_query);

                // Same px conversion as the title so the input and button follow the user's font
                // setting.
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                // Text can be edited only while unanswered; the box shows the saved text either
                // way.
                Object oldWatcher = et_content.getTag(com.common.base.R.id.edit_query);
                // A recycled EditText still carries the previous item's watcher, which would copy
                // this text into the old question. It is removed before setText so the old watcher
                // never fires, and the new one is added only after setText.
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Input is locked once the question has any result other than "-1".
                et_content.setEnabled(item.question.user_answer_right.equals("-1"));
                et_content.setText(item.question.user_answer);
                // The button's colours and label switch between the unanswered and answered
                // states.
                rtv_tj.setTextColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.question.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The explanation block stays hidden in exam mode and while the question is
                // unanswered.
                li_jxxq.setVisibility((item.question.isKaoShi || item.question.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
                // The reference answer label and its web view appear only when the bean has an
                // answer.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
                CheckBox c_box_bottom = helper.getView(R.id.button_apply);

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
                    default:
                        break;
                }

                rtv_jx.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                // The title is prefixed with the 1-based row number, so position 2 renders as "3."
                // plus the title.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(helper.getAdapterPosition() + 1 + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);

                // The video container is shown only when there is a URL, and the player is set up
                // only then.
                iv_ygq.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(item.question.urls)) {
                    player1.setUp(item.question.urls
                            , 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_shezhi, player1.thumbImageView);
                    if (player1.currentState == 5) {
                        player1.startButton.performClick();
                    }
                }
                // This toggle runs the opposite way to type 0: checked shrinks the scroll area
                // from 300dp to 100dp, unchecked grows it back.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(rtv_tixian);
                        ObjectAnimator animator = c_box_bottom.isChecked() ? ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)) :
                                ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only input shows a toast and records nothing.
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.question.user_answer = et_content.getText().toString().trim();


                        // Outside exam mode a submitted text answer is always marked "0" and the
                        // listener is told; in exam mode the text is only stored on the bean.
                        if (!item.question.isKaoShi) {
                            item.question.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }

                    }
                });
                // Copies the trimmed text into user_answer after every edit, so the bean holds the
                // typed answer even if the button is never pressed.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.question.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                // Stored under the EditText's id so the next bind of this view can find and remove
                // it.
                et_content.setTag(com.common.base.R.id.edit_query, watcher);
                break;
        }
        // Applies to both row types: a non-empty common list shows the nested list and tv_more and
        // hides rtv_zw, and an empty one does the reverse. The common field must not be null.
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
     * Mutates the question's select_list in place and returns that same list. Type "0" questions
     * give every option type "1", type "4" copies type_id, and any other type is copied as is;
     * status mirrors user_answer_right.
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
            // Once answered, an option is checked if its key appears in user_answer followed by
            // answer. User "B" with answer "AC" gives "BAC", so A, B and C are all checked while
            // isRight below marks only A and C.
            if (!item.question.user_answer_right.equals("-1")) {
                item.question.select_list.get(i).isChoose = (item.question.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }


            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);
            }
            item.question.select_list.get(i).status = item.question.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * Chooses what a type 0 row shows from the bean's content fields and answer state; it needs
     * the view fields assigned earlier in convert.
     */
    private void setVisible(ErrorQuestionBean item) {

        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);//视频解析
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);

        // The answer block and the explanation header are hidden while unanswered; the header also
        // hides when urls, desc, content and testing are all empty.
        rl_answer.setVisibility(item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        if (item.question.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility((item.question.isKaoShi || item.question.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        // The commit button never appears for types "0" and "1", type_id "1" or exam mode, since
        // those options are graded on tap; otherwise it shows only while the question is
        // unanswered.
        if (item.question.type.equals("0") || item.question.type.equals("1") || item.question.type_id.equals("1") || item.question.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);//提交按钮
        } else {
            rtv_commit.setVisibility((item.question.isKaoShi || !item.question.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);//提交按钮
        }
    }

    /**
     * Re-reads app_mode and recolours the divider, the three section labels and the title; it
     * expects the fields assigned by a type 0 bind and keeps the previous colour for other modes.
     */
    public void setColor() {
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.color_2C2C2D));
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
                break;
            default:
                break;
        }

        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        answer_title.setTextColor(color);
    }

    /**
     * Signals that the user recorded an answer; the calls in this adapter pass no arguments.
     */
    public interface OnClickChildListener {
        void onListener(String... exit);
    }
}
