/*
 * Binds exam questions into a list with three row layouts. Type 0 is a choice question whose
 * options sit in a nested list, with a fold-out material panel and an analysis section. Type 1 is
 * a typed-answer question with an edit box and the reference answer shown in WebViews. Type 2 is a
 * heading row. Rows whose fieldType is not 2 also fill a nested list from item.common. Before the
 * type switch they fetch its views, and after it they toggle that list against an empty label. The
 * "app_mode", "CONSTANT_FONT_SIZE" and "SCALEDDENSITY" preferences in SPUtil pick colours and text
 * size. Selections and typed text are written back into the bound QuestionChildBean.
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

import java.util.List;

/**
 * The view fields below are overwritten on every convert call with the views of the holder being
 * bound, and setVisible and setColor read them, so both helpers only work right after convert has
 * assigned them for the current row.
 */
public class CommonAnswerAdapter3 extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * Correct rate as a percent string, rebuilt for each type 0 row from item.total and
     * item.error.
     */
    String zql;// 正确率
    String answer; // 答案
    OnClickChildListener onClickChildListener;
    RecyclerView rl_wd;
    TextView tv_more,tv_stxj,tv_wydy,answer_title;
    RTextView rtv_tj,rtv_zw,rtv_jx1,item_rtv_dt,rtv_spjx,rtv_kckd,rtv_jtsl,rtv_jx,rtv_lstx;
    RTextView tv_empty_title,rtv_commit,tv_answer_title;
    LinearLayout li_stxj,li_wydy,li_jxxq,li_spjx,li_lstx,li_kckd,rl_answer,li_jtsl,li_sc_dt;
    RelativeLayout rl_mengdui;
    String myAnswer;
    /**
     * color keeps its last value when "app_mode" is neither "1" nor "2", because the switches
     * below have no default branch.
     */
    int end = 0, color= 0,backColor = 0;
    WebView web_answer,web_result;
    /**
     * Colour name handed to FontUtils for text inside the WebViews, switched with "app_mode".
     */
    String webColor = "white";

    /**
     * Maps item types 0, 1 and 2 to their layouts, so each QuestionChildBean must report one of
     * these three types.
     */
    public CommonAnswerAdapter3(List<QuestionChildBean> data) {
        super(data);
        addItemType(0, R.layout.item_appraise_layout);
        addItemType(1, R.layout.item_device);
        addItemType(2, R.layout.item_common_answer_child_layout1);

    }
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Binds one row. The shared fieldType block runs first, then the per-type branch, then the
     * common-list visibility toggle, which reuses the rl_wd, tv_more and rtv_zw fields set in the
     * first block.
     */
    @Override
    protected void convert(BaseViewHolder holder, QuestionChildBean item) {
        tv_more = holder.getView(R.id.tv_exam_count);
        rtv_zw = holder.getView(R.id.rtv_sjzy);
        // Default mode is "2" when the preference is unset.
        String string = SPUtil.getString(mContext, "app_mode", "2");
        switch (string){
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        // Rows with fieldType 2 skip this block, so they also skip the common-list toggle at the
        // end of convert.
        if (item.fieldType!=2){
            holder.addOnClickListener(R.id.circle_refresh);
            rtv_jx1 = (RTextView) holder.getView(R.id.rtv_4);
            ImageView item_tv_delete = (ImageView) holder.getView(R.id.item_tv_delete);
            item_rtv_dt = holder.getView(R.id.item_my_invitation_count);
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, item_tv_delete, R.mipmap.img_kdzl);
            // The stored sp size is turned into pixels with the stored scaled density, and set
            // with COMPLEX_UNIT_PX so Android does not scale it a second time.
            rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

            //----------------------解析----------------------
            tv_stxj = (TextView) holder.getView(R.id.tv_num_one);     //解析标题
            tv_wydy = (TextView) holder.getView(R.id.tv_rq_name);
            rtv_jx1 = (RTextView) holder.getView(R.id.rtv_4);
            rtv_spjx = (RTextView) holder.getView(R.id.rtv_if_code); //视频解析
            rtv_kckd = (RTextView) holder.getView(R.id.rtv_assesment_name);//课程考点
            rtv_jtsl = (RTextView) holder.getView(R.id.rtv_2);//解题思路
            rtv_lstx = (RTextView) holder.getView(R.id.rtv_dayi);//例题拓胥
            rtv_jx1.setTextColorNormal(color);
            rtv_lstx.setTextColorNormal(color);
            rl_mengdui = (RelativeLayout) holder.getView(R.id.recyclerview);
            boolean isJieXi = item.isJieXi;
            // This layout is hidden on every bind, whatever isJieXi says.
            rl_mengdui.setVisibility(View.GONE);
            rl_wd = holder.getView(R.id.rl_fenshu);
            rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
            // Recycled holders keep their decorations, so the divider is only added when none is
            // present; otherwise every rebind would stack another line.
            if (rl_wd.getItemDecorationCount() == 0) {
                rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EC4124), DensityUtil.dp2px(mContext, 0.5f)));
            }
            // A fresh adapter on each bind means the nested list always shows exactly item.common
            // for this row.
            QuestionAdapter questionAdapter = new QuestionAdapter();
            rl_wd.setAdapter(questionAdapter);
            questionAdapter.setNewData(item.common);
        }
        switch (holder.getItemViewType()) {
            case 0: {
                // Clicks on the material header are reported through the adapter's child-click
                // listener, not handled here.
                holder.addOnClickListener(R.id.cl);
                rl_answer = (LinearLayout) holder.getView(R.id.rc_list);
                li_sc_dt = (LinearLayout) holder.getView(R.id.li_course);
                li_spjx = (LinearLayout) holder.getView(R.id.li_four);//视频解答
                li_kckd = (LinearLayout) holder.getView(R.id.jx_title);  //课程考点
                li_jtsl = (LinearLayout) holder.getView(R.id.iv_wydy_img);//解题思路
                li_lstx = (LinearLayout) holder.getView(R.id.layout_bottom);  //例题拓胥
                li_stxj = (LinearLayout) holder.getView(R.id.li_fx);
                li_wydy = (LinearLayout) holder.getView(R.id.li_jilu);
                tv_answer_title = holder.getView(R.id.textView3);//题型标题
                answer_title = holder.getView(R.id.answer_title);//题目
                rtv_commit = holder.getView(R.id.rl_shang);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // Must come after the view lookups above, because setVisible reads these fields.
                setVisible(item);//子类设置显示
                MaxRecycleview pe_three = (MaxRecycleview) holder.getView(R.id.pe_three);
                pe_three.setLayoutManager(new LinearLayoutManager(mContext));
                // getTi rewrites the option flags in place before they are handed to the child
                // adapter.
                CommonAnswerChildAdapter3 mAdapter = new CommonAnswerChildAdapter3();
                pe_three.setAdapter(mAdapter);
                mAdapter.setNewData(getTi(item));// 所有选项

                // 嵌套在可滚动父布局中时关闭自身的嵌套滚动
                pe_three.setNestedScrollingEnabled(false);
                // Clicks change item.select_list and item.user_answer in place, so the choice
                // survives rebinding.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (item.isJieXi) { // 查看解析时点击无效
                            return;
                        }
                        // The option type was copied by getTi. For type "4" it came from type_id,
                        // so an indefinite-choice question acts as single or multiple choice
                        // according to its type_id.
                        if (item.select_list.get(position).type.equals("1")) {   //单选题
                            item.user_answer = item.select_list.get(position).key;  //答案A B C D
                            for (int i = 0; i < item.select_list.size(); i++) {   //遍历所有答案选项
                                // Single choice: only the clicked option stays chosen, e.g.
                                // clicking index 2 of four clears 0, 1 and 3.
                                item.select_list.get(i).isChoose = position == i;
                                //如果i==position 就返回TRUE
                            }
                        } else {
                            // Multiple choice toggles the clicked option. It then rebuilds the
                            // answer in list order, not click order, so clicking C and then A on
                            // A–D gives "A,C". Clearing every option leaves an empty string.
                            if (item.select_list.get(position).type.equals("2")) {  //多选

                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;   ///取反，点选之前是FALSE  点选后变为TRUE
                                String s = "";
                                for (int i = 0; i < item.select_list.size(); i++) {   //遍历每一个选项
                                    if (item.select_list.get(i).isChoose) {// 返回TRUE再判断 是否是第一个TRUE
                                        if (TextUtils.isEmpty(s)) { //  返回TRUE
                                            s = item.select_list.get(i).key; //-- 第一个TRUE 的key ABCD
                                        } else {          //再选一个之后
                                            s = s + "," + item.select_list.get(i).key;  //第一个值 + “，” + 第二个值的key ABCD ....
                                        }

                                    }
                                }
                                item.user_answer = s;
                            }
                        }
                        // Only the option list is refreshed; the outer row is not rebound.
                        mAdapter.notifyDataSetChanged();
                    }
                });

                TextView answerTitle = holder.getView(R.id.answer_title);
                // Types other than "1", "2" and "4" leave the heading empty.
                String name = "";
                if (item.type.equals("1")) {
                    name = "单选题";
                    end = 3;
                } else if (item.type.equals("2")) {
                    name = "多选题";
                    end = 3;
                } else if (item.type.equals("4")) {
                    name = "不定项选择";
                    end = 3;
                }
                tv_answer_title.setText(name);
                // Everything from the first <img tag onward is wrapped in <p>, so Html.fromHtml
                // puts the image in its own paragraph. For example, "Q?<img src=x>" becomes
                // "Q?<p><img src=x></p>".
                if (item.title.contains("<img")) {
                    String str = item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>";
                    answerTitle.setText(Html.fromHtml(str, new ImageGetterUtils.MyImageGetter(mContext, answerTitle), null));
                } else {
                    answerTitle.setText(Html.fromHtml(item.title, new ImageGetterUtils.MyImageGetter(mContext, answerTitle),null));
                }
                CustomLinearLayout cl = (CustomLinearLayout) holder.getView(R.id.cl);
                ImageView item_tv_desc = (ImageView) holder.getView(R.id.item_tv_desc);
                // The material header, material WebView and toggle area are shown only for type
                // "4" questions.
                cl.setVisibility(item.type.equals("4")?View.VISIBLE:View.GONE);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_kdzl, item_tv_desc, R.mipmap.img_kdzl);
                RecyclerViewFitWebView web_answer = (RecyclerViewFitWebView) holder.getView(R.id.tv_wydy_wd);
                RelativeLayout rl_address = (RelativeLayout) holder.getView(R.id.rl_address);
                CheckBox c_box = (CheckBox) holder.getView(R.id.button_apply);
                web_answer.setVisibility(item.type.equals("4")?View.VISIBLE:View.GONE);
                rl_address.setVisibility(item.type.equals("4")?View.VISIBLE:View.GONE);
                // Material is loaded at 16 only when present; with no material the WebView is not
                // reloaded.
                if (!TextUtils.isEmpty(item.material)){
                    web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material,16), "text/html", "utf-8", null);
                }
                //点击不定向的题目材料 箭头
                holder.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //                            开始动画 箭头
                        ViewWrapper wrapper = new ViewWrapper(web_answer);
                        ObjectAnimator animator  ;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                    answer = item.answer;// 正确答案
                    // Commas are stripped for display, so "A,C" shows as "AC"; with no answer a
                    // placeholder text is shown.
                    myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                    // A total of "0" short-circuits to "0%" to avoid dividing by zero. Otherwise,
                    // with total 20 and error 5, (15*100)/20 gives 75, shown as "75%". A
                    // non-numeric total or error throws NumberFormatException.
                    if (item.total.equals("0")){
                        zql = "0%";
                    }else {
                        zql = Tools.division((Integer.parseInt(item.total)-Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";

                    }

                holder.setText(R.id.textView14, answer);
                holder.setText(R.id.tv_exam_details_count, myAnswer); //我的答案
                holder.setText(R.id.tv_third_ping_bokecc, zql); //正确率

                WebView tv_dian = (WebView) holder.getView(R.id.tv_dian); // 课程考点
                WebView tv_delete_file = (WebView) holder.getView(R.id.tv_delete_file); // 解题思路
                WebView tv_ds_zf = (WebView) holder.getView(R.id.tv_ds_zf); //例题拓胥
                // This second switch sets both the WebView text colour name and the background, so
                // the analysis pages match the mode.
                String colcor = SPUtil.getString(mContext, "app_mode", "2");
                switch (colcor){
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
                // Course points, solving idea and example text each render at the saved font size,
                // or 18 when it is unset.
                tv_dian.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                tv_delete_file.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                tv_ds_zf.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor), "text/html", "utf-8", null);
                // setColor reads rtv_spjx, rtv_kckd, rtv_jtsl, tv_wydy and tv_stxj, which are only
                // set in the fieldType block, so a type 0 row needs fieldType other than 2.
                setColor();

                break;
            }
            case 1: {
                web_answer = (WebView) holder.getView(R.id.tv_wydy_time);
                web_result = (WebView) holder.getView(R.id.tv_yati_two);
                ScrollView sc_bottom = holder.getView(R.id.rtv_tixian);
                li_jxxq =  holder.getView(R.id.iv_yq_close);
                rtv_jx = (RTextView) holder.getView(R.id.rtv_3);//我的解析
                rtv_tj = (RTextView) holder.getView(R.id.rtv_kl_continue);
                EditText et_content = holder.getView(com.common.base.R.id.edit_query);
                // The watcher from an earlier bind is kept in the view tag and removed first.
                // Otherwise a recycled box would keep writing into the previous row's item, and
                // setText below would fire it.
                Object oldWatcher = et_content.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // A null or "-1" user_answer_right makes the box editable. Any other value locks
                // it. Either way it shows the saved answer.
                et_content.setEnabled(item.user_answer_right==null || item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer);
                rtv_tj.setVisibility(View.GONE);
                // The analysis block appears only after the answer has been judged, the same rule
                // that locks the edit box.
                li_jxxq.setVisibility(item.user_answer_right==null || item.user_answer_right.equals("-1")?View.GONE:View.VISIBLE);//我的解析(li_jxxq布局/edt_content组件）
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(View.GONE);
                CheckBox c_box = (CheckBox) holder.getView(R.id.button_apply);
                String mcolor= SPUtil.getString(mContext, "app_mode", "2");
                switch (mcolor){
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

                rtv_jx.setTextColor(color); //我的解析
                //设置 解析下的字体颜色
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);  //解析标题
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                // Prefixes the title with its position counted from one, so the row at adapter
                // position 0 starts with "1.".
                String web_str =FontUtils.getHtmlDataSizeAndColor((holder.getAdapterPosition()+1)+"."+item.title,SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor);
                web_answer.loadDataWithBaseURL(null, web_str, "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer,SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18),webColor), "text/html", "utf-8", null);

                // Here checked shrinks the scroll area from 300dp to 100dp, and unchecked grows it
                // back, the reverse of the type 0 toggle.
                holder.setOnClickListener(R.id.button_apply, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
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

                        // Every edit stores the trimmed text as the row's answer, so leading and
                        // trailing spaces are never saved.
                        item.user_answer = et_content.getText().toString().trim();

                    }
                };
                et_content.addTextChangedListener(watcher);
                // Stored so the next bind of this holder can detach it.
                et_content.setTag(watcher);
                break;
            }
            // Heading rows take their label from type: "4", "1" and "2" have their own labels, and
            // any other value falls back to material analysis.
            case 2:
                tv_empty_title = holder.getView(R.id.tv_banji_money);
                if (item.type.equals("4")){
                    holder.setText(R.id.tv_banji_money,"不定项选择");
                }else {
                    holder.setText(R.id.tv_banji_money,item.type.equals("1") ?"单选题":item.type.equals("2")?"多选题":"材料分析");

                }
                // The title is set as plain text here, unlike the HTML rendering in type 0.
                holder.setText(R.id.tv_balance_2, item.title).setTextColor(R.id.tv_balance_2,color);
                tv_empty_title.setTextColorNormal(color);
                break;
        }
        if (item.fieldType!=2){
            // item.common must not be null for these rows; an empty list shows the empty label
            // instead of the list.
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
     * Prepares options in place and returns the same list. Each option gets its type, isChoose,
     * isRight and isJieXi from the question's mode.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            item.select_list.get(i).type = item.type;
            if (item.type.equals("4")){
                item.select_list.get(i).type = item.type_id;
            }else {
                item.select_list.get(i).type = item.type;
            }
            // In analysis mode, isChoose and isRight use substring checks on the option key. With
            // answer "AC", user_answer "B" and a judged result, "BAC" marks A, B and C as chosen,
            // while isRight marks A and C.
            if (item.isJieXi) { // 给选项填充数据
                if (TextUtils.isEmpty(item.user_answer_right)) {
                    item.select_list.get(i).isChoose = item.answer.contains(item.select_list.get(i).key); // 正确答案
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer+item.answer).contains(item.select_list.get(i).key); // 用户答案和正确答案
                }
                if (!TextUtils.isEmpty(item.answer)) {
                    item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key); // 正确答案
                }
            } else {
                // In answering mode, an option counts as chosen when its key appears in the saved
                // answer, so "A,C" restores both A and C.
                if (TextUtils.isEmpty(item.user_answer)) {
                    item.select_list.get(i).isChoose = false; // 未作答
                } else {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key); // 可能是多选题

                }
            }
            // Copies the question's mode onto each option so the option rows can tell answering
            // from analysis.
            item.select_list.get(i).isJieXi = item.isJieXi;
        }

        return item.select_list;
    }

    /**
     * Sets the visibility of type 0 analysis sections from which fields hold content. It reads
     * view fields that convert assigned just before the call.
     */
    private void setVisible(QuestionChildBean item) {
        li_sc_dt.setVisibility(View.GONE);//隐藏
        rl_answer.setVisibility(item.isJieXi?View.VISIBLE:View.GONE);//解析内容外层布局
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);//视频解析内容
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);//课程考点
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);//解题思路
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);//例题拓胥

        // The summary block appears only once the answer is judged and at least one of video,
        // course points, solving idea or example text is present.
        if (TextUtils.isEmpty(item.user_answer_right)) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        }
        // Hidden in exam mode, and otherwise hidden until the answer has been judged.
        li_wydy.setVisibility(item.isKaoShi ? View.GONE :TextUtils.isEmpty(item.user_answer_right) ? View.GONE : View.VISIBLE);
        rtv_commit.setVisibility(View.GONE);
    }

    /**
     * Recomputes color from "app_mode" and applies it to the analysis labels and question title of
     * the row bound last.
     */
    public void setColor(){
        String colcor = SPUtil.getString(mContext, "app_mode", "2");
        switch (colcor){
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

    /**
     * Callback taking any number of strings; it is stored through setOnClickChildListener.
     */
    public interface OnClickChildListener {
        void onListener(String... strings);
    }

}
