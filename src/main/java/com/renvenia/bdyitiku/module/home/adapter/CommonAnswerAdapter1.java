/*
 * Binds each question record into one of two row layouts: view type 0 shows a choice question with
 * a nested option list, and view type 1 shows a free-text question answered in an EditText.
 * convert first looks up the views both layouts share and stores them in adapter fields. It then
 * applies font size and day/night colours read from SPUtil preferences, fills the nested lists and
 * WebViews, and wires click handlers. Those handlers write the user's answer back into the item
 * and, outside exam mode, call onClickChildListener. A user_answer_right of "-1" marks an
 * unanswered item throughout: input stays enabled and result sections stay hidden. The view fields
 * are overwritten on every bind, so setVisible and setColor act on the row bound last and must run
 * after convert assigns those fields.
 */
package com.renvenia.bdyitiku.module.home.adapter;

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
import com.renvenia.bdyitiku.bean.EveryDayQuestionBean;
import com.renvenia.bdyitiku.bean.QuestionChildBean;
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

import java.util.List;

public class CommonAnswerAdapter1 extends BaseMultiItemQuickAdapter<EveryDayQuestionBean.InfoBean, BaseViewHolder> {

    /**
     * These view references are reassigned in each convert call, so they point at the most
     * recently bound row and hold no per-row state.
     */
    WebView web_answer;
    WebView web_result;
    RTextView tv_answer_title;
    RTextView item_rtv_dt;
    RTextView rtv_zw;
    RTextView rtv_jx;
    RTextView rtv_jx1;
    RTextView rtv_lstx;
    RTextView rtv_jtsl;
    RTextView rtv_kckd;
    RTextView rtv_spjx;
    /**
     * Fixed at construction; when set, analysis mode hides the rl_mengdui block just as type 5
     * does.
     */
    private boolean isJiexi;
    /**
     * Screen mode supplied by the caller; only the values 5 and 7 change behaviour here, and both
     * hide rl_mengdui.
     */
    private int type;
    LinearLayout li_sc_dt;
    LinearLayout rl_answer;
    LinearLayout li_spjx;
    LinearLayout li_kckd;
    LinearLayout li_jtsl;
    LinearLayout li_wydy;
    LinearLayout li_stxj;
    LinearLayout li_lstx;
    RTextView rtv_commit;
    TextView answer_title;
    TextView tv_wydy;
    TextView tv_stxj;
    LinearLayout li_jxxq;
    /**
     * Scratch strings filled in the type 0 branch and pushed into text views during the same bind.
     */
    String answer;
    String myAnswer;
    String zql;
    RelativeLayout rl_mengdui;
    RTextView rtv_tj;
    /**
     * Text colour, chosen from app_mode on each bind and also used by setColor; it starts at 0 and
     * keeps its previous value if app_mode is neither "1" nor "2".
     */
    int color = 0;
    TextView tv_more;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * Background colour and CSS colour name for the WebViews, recomputed from app_mode in both
     * view-type branches.
     */
    int backColor = 0;
    String webColor = "white";

    /**
     * Registers layout item_appraise_layout for view type 0 and item_device for view type 1; each
     * item's view type picks one of them.
     */
    public CommonAnswerAdapter1(List<EveryDayQuestionBean.InfoBean> data, int type, boolean isJiexi) {
        super(data);
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
        this.type = type;
        this.isJiexi = isJiexi;
    }


    /**
     * Called with no arguments after an answer has been recorded in non-exam mode, so the host can
     * refresh or move on.
     */
    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Declared with a String varargs parameter, but every call in this adapter passes nothing.
     */
    public interface OnClickChildListener {
        public void onListener(String... str);
    }

    /**
     * Runs for every bind, including rebinds of recycled rows, so each listener and adapter set
     * here replaces what the row held for a previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionBean.InfoBean item) {
        // Views looked up from here to the switch exist in both layouts.
        iv_bofang = (ImageView) helper.getView(R.id.item_tv_delete);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang, R.mipmap.img_kdzl);
        helper.addOnClickListener(R.id.teacher_tv_bz);
        helper.addOnClickListener(R.id.circle_refresh);
        final RecyclerView rl_fenshu = helper.getView(R.id.rl_fenshu);
        tv_more = (TextView) helper.getView(R.id.tv_exam_count);
        rtv_zw = helper.getView(R.id.rtv_sjzy);
        tv_stxj = helper.getView(R.id.tv_num_one);
        tv_wydy = helper.getView(R.id.tv_rq_name);
        rtv_jx1 = helper.getView(R.id.rtv_4);
        item_rtv_dt = helper.getView(R.id.item_my_invitation_count);
        rtv_spjx = helper.getView(R.id.rtv_if_code);
        rtv_kckd = helper.getView(R.id.rtv_assesment_name);
        rtv_jtsl = helper.getView(R.id.rtv_2);
        rl_mengdui = helper.getView(R.id.recyclerview);
        rtv_lstx = helper.getView(R.id.rtv_dayi);

        // When app_mode has never been stored it defaults to "2"; mode "1" and mode "2" each
        // choose a different text colour.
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

        // For type 5 or analysis mode, rl_mengdui is hidden; type 7 hides it too; for other types
        // its visibility is left as the layout or an earlier bind set it.
        if (type == 5 || isJiexi) {
            rl_mengdui.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.GONE);
        } else if (type == 7) {
            rl_mengdui.setVisibility(View.GONE);
        }
        rl_fenshu.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled rows keep their decorations, so the divider is added only when none exists;
        // without this check every rebind would stack another divider.
        if (rl_fenshu.getItemDecorationCount() == 0) {
            rl_fenshu.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A new QuestionAdapter is created for each bind and fed item.question.common; the block
        // at the end of convert hides this list when that data is empty.
        QuestionAdapter mQuestionAdapter = new QuestionAdapter();
        rl_fenshu.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setNewData(item.question.common);

        // The size stored under CONSTANT_FONT_SIZE is converted to pixels with the stored scaled
        // density and applied in PX units, so TextView does no further scaling; the same
        // conversion repeats for the other text views below.
        rtv_jx1 = helper.getView(R.id.rtv_4);
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        // The item's view type picks the branch: 0 for choice questions, 1 for free-text answers.
        switch (helper.getItemViewType()) {
            case 0: {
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
                iv_bofang_no = (ImageView) helper.getView(R.id.item_tv_desc);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, iv_bofang_no, R.mipmap.img_kdzl);
                helper.addOnClickListener(R.id.cl);

                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // setVisible reads the fields assigned just above, so it must stay after them.
                setVisible(item);

                MaxRecycleview pe_three = helper.getView(R.id.pe_three);
                pe_three.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                pe_three.setAdapter(mAdapter);
                // getTi prepares select_list in place (option type, chosen, right and status
                // flags) before it is shown.
                mAdapter.setNewData(getTi(item));
                pe_three.setNestedScrollingEnabled(false);

                // Taps are ignored once the item is answered, i.e. when user_answer_right is no
                // longer "-1". In exam mode, type "1" options behave as radio buttons and type "2"
                // options toggle. The chosen keys are rejoined in list order: choosing A then C
                // gives "A,C". Nothing is graded in exam mode. Outside exam mode, a single-choice
                // tap grades at once by comparing the key with question.answer, giving "1" or "0".
                // A multi-choice tap only toggles the option and leaves grading to rtv_commit.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        if (item.question.isKaoShi) {
                            if (item.question.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    item.question.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.question.select_list.get(position).key;
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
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
                                item.user_answer = answer;
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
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
                // Grades only question types "2" and "4". The chosen keys are joined in list order
                // with commas, and the commas are stripped before comparing. For example, choosing
                // A and C yields "A,C", then "AC", which is right only if question.answer is
                // exactly "AC". With nothing chosen, user_answer becomes empty and is graded "1"
                // only if question.answer is also empty.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                            item.user_answer = answer;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Question types "0", "1", "2" and "4" each get their own label; any other type
                // leaves the title label empty.
                String answerTitle = "";
                if (item.question.type.equals("0")) {
                    answerTitle = "判断题";
                } else if (item.question.type.equals("1")) {
                    answerTitle = "单选题";
                } else if (item.question.type.equals("2")) {
                    answerTitle = "多选题";
                } else if (item.question.type.equals("4")) {
                    answerTitle = "不定项选择";
                }
                tv_answer_title.setText(answerTitle);
                // When the title holds an image tag, the text before the first "<img" keeps the
                // number prefix, and everything from the tag onward is wrapped in a paragraph so
                // the image begins a new block. The row at adapter position 0 is numbered "1.".
                // MyImageGetter resolves the images for answer_title.
                if (item.question.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title.substring(0, item.question.title.indexOf("<img")) + "<p>" + item.question.title.substring(item.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                // The cl block, the material WebView and rl_address are visible only for question
                // type "4".
                CustomLinearLayout cl = helper.getView(R.id.cl);
                cl.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);

                // Material is loaded into the WebView only when it is non-empty, using a font size
                // of 16.
                if (!TextUtils.isEmpty(item.question.material)) {
                    ((RecyclerViewFitWebView) helper.getView(R.id.tv_wydy_wd)).loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                }

                // This local shares the id of the material WebView above and shadows the
                // web_answer field within this branch.
                RecyclerViewFitWebView web_answer = helper.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_address = helper.getView(R.id.rl_address);
                CheckBox c_box = helper.getView(R.id.button_apply);
                web_answer.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_address.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);

                // Animates the material WebView's height through the ViewWrapper "height" property
                // over 300 ms: checking the box grows it from 180 dp to 300 dp, and unchecking
                // shrinks it back.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final ViewWrapper wrapper = new ViewWrapper(web_answer);
                        ObjectAnimator oa;
                        if (c_box.isChecked()) {
                            oa = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)});
                        } else {
                            oa = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180)});
                        }
                        oa.setDuration(300);
                        oa.setInterpolator(new AccelerateDecelerateInterpolator());
                        oa.start();
                    }
                });

                answer = item.question.answer;
                // An empty answer shows the placeholder text; otherwise commas are removed so
                // "A,C" displays as "AC", the same form as question.answer.
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" is handled here to avoid dividing by zero. Otherwise the rate is
                // (total − error) × 100 / total: total "20" and error "5" give
                // Tools.division(1500, 20, 0). Integer.parseInt throws NumberFormatException on
                // non-numeric counts.
                if (item.question.total.equals("0")) {
                    zql = "0%";
                } else
                    zql = Tools.division(((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100), Integer.parseInt(item.question.total), 0) + "%";
                helper.setText(R.id.textView14, answer);
                helper.setText(R.id.tv_exam_details_count, myAnswer);
                helper.setText(R.id.tv_third_ping_bokecc, zql);
//                判断解析白天1 夜间2
                WebView web_dian = helper.getView(R.id.tv_dian);
                WebView web_jtsl = helper.getView(R.id.tv_delete_file);
                WebView web_ds_zf = helper.getView(R.id.tv_ds_zf);

                // Mode "1" pairs white page text with the color_2C2C2D background, and mode "2"
                // pairs black text with tab_home_text_select. The HTML font size falls back to 18
                // when none is stored.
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

                web_dian.setBackgroundColor(backColor);
                web_jtsl.setBackgroundColor(backColor);
                web_ds_zf.setBackgroundColor(backColor);
                web_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // setColor recolours the views assigned earlier in this branch, so it has to run
                // after them.
                setColor();
                break;
            }
            // Free-text branch: the EditText holds the user's answer, and the two WebViews show
            // the numbered title and the reference answer.
            case 1: {
                web_answer = helper.getView(R.id.tv_wydy_time);
                ScrollView sc_bottom = helper.getView(R.id.rtv_tixian);
                web_result = helper.getView(R.id.tv_yati_two);
                EditText et_content = helper.getView(com.common.base.R.id.edit_query);
                li_jxxq = helper.getView(R.id.iv_yq_close);
                rtv_jx = helper.getView(R.id.rtv_3);
                rtv_tj = helper.getView(R.id.rtv_kl_continue);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The previous item's watcher is kept as a tag on the EditText. It is removed
                // before setText; otherwise filling this recycled field would fire the old watcher
                // and overwrite the other item's user_answer.
                Object oldWatcher = et_content.getTag(com.common.base.R.id.edit_query);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Editing is allowed only while the item is unanswered; the submit button's
                // colours and label also switch on that state.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_554C3F));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_554C3F) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");

                // The analysis area stays hidden in exam mode and while unanswered; the reference
                // answer views hide when question.answer is empty.
                li_jxxq.setVisibility(item.question.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
                CheckBox c_box = helper.getView(R.id.button_apply);

//                判断解析白天1 夜间2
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
                // The title is numbered from adapter position + 1 and rendered as HTML with the
                // stored font size and colour.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(helper.getAdapterPosition() + 1 + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);

                // Toggles the bottom ScrollView's height over 300 ms, the opposite way from type
                // 0: checking the box shrinks it from 300 dp to 100 dp, and unchecking restores
                // 300 dp.
                helper.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator oa;
                        if (c_box.isChecked()) {
                            oa = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)});
                        } else {
                            oa = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300)});
                        }
                        oa.setDuration(300);
                        oa.setInterpolator(new AccelerateDecelerateInterpolator());
                        oa.start();
                    }
                });
                /*提交答案*/
                helper.setOnClickListener(R.id.rtv_kl_continue, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        if (!item.question.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Copies the trimmed text into item.user_answer on every edit, so an exam answer
                // is kept even without pressing submit.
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
                // The watcher is also stored as a tag so the next bind of this view can detach it
                // before reusing the field.
                et_content.addTextChangedListener(watcher);
                et_content.setTag(com.common.base.R.id.edit_query, watcher);
                break;
            }
        }
        // With no common entries, the nested list and tv_more are hidden and the rtv_zw
        // placeholder is shown; otherwise the reverse.
        if (item.question.common.isEmpty()) {
            rl_fenshu.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        } else {
            rl_fenshu.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
            rtv_zw.setVisibility(View.GONE);
        }
    }

    /**
     * Rewrites each option of select_list in place and returns the same list. Option type becomes
     * "1" for judgment questions (type "0"), type_id for type "4", and the question type
     * otherwise. For answered items, an option is chosen when its key occurs in user_answer +
     * answer, so both the user's pick and the right answer are marked: user "A" with answer "C"
     * checks "AC" and marks A and C. isRight uses the same substring test against answer alone,
     * and status copies user_answer_right.
     */
    private List<QuestionChildBean.SelectBean> getTi(EveryDayQuestionBean.InfoBean item) {
        for (int i = 0; i < item.question.select_list.size(); i++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(i).type = "1";
            } else if (item.question.type.equals("4")) {
                item.question.select_list.get(i).type = item.question.type_id;
            } else {
                item.question.select_list.get(i).type = item.question.type;
            }
            if (!item.user_answer_right.equals("-1")) {
                item.question.select_list.get(i).isChoose = (item.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }
            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);
            }
            item.question.select_list.get(i).status = item.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * Reads the row views assigned in convert. The answer row and li_wydy show only for answered,
     * non-exam items, and each explanation section shows only when its own field is non-empty.
     */
    private void setVisible(EveryDayQuestionBean.InfoBean item) {
        rl_answer.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        // The summary block stays hidden while unanswered; once answered it shows if any of urls,
        // desc, content or testing has text.
        if (item.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // Because && binds tighter than ||, this reads: type "0", or type "1", or (type "4" with
        // type_id "1"), or exam mode. Those cases grade on tap or in exam flow, so the commit
        // button is hidden. Other cases show it only while unanswered; for example, type "4" with
        // type_id "2", not an exam and unanswered, shows it.
        if (item.question.type.equals("0") || item.question.type.equals("1") || item.question.type.equals("4") && item.question.type_id.equals("1") || item.question.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Recolours the type 0 labels held in the fields, so it affects only the row whose views
     * convert assigned last. It must not run before a type 0 bind has set answer_title and the
     * other fields.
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
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);
    }
}
