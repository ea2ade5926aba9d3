/*
 * Renders one answered question per row of an analysis list. Each row shows the correct and chosen
 * answers, the explanation, a numbered title that may contain images, a nested list of options
 * and, for type "4", a collapsible material WebView. Before the options go to
 * AnalysisChildAdapter, getTi marks each one in place as chosen, correct and typed. The view
 * fields and string fields are overwritten on every convert call, so they hold the values of the
 * most recently bound row.
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

import android.animation.ObjectAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.home.adapter.QuestionAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageGetterUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.util.ViewWrapper;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RecyclerViewFitWebView;

import java.util.List;

public class AnalysisAdapter extends MyQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * Reassigned in each convert call; not tied to any single row.
     */
    TextView answer_title, tv_peiwu_title;
    View view_line;
    String zql, answer, myAnswer;

    public AnalysisAdapter() {
        super(R.layout.item_analysis_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        // Plain string concatenation, so a null user_answer appears as the text "null".
        helper.setText(R.id.tv_analysis, "正确答案：" + item.answer + "           我的答案：" + item.user_answer)
                .setText(R.id.tv_analysis_1, "答案解析：\n" + item.content);
        QuestionAdapter adapter = new QuestionAdapter();
        adapter.setNewData(item.common);
        answer_title = helper.getView(R.id.answer_title);
        tv_peiwu_title = helper.getView(R.id.tv_peiwu_title);
        view_line = helper.getView(R.id.view_line);

        // Every bind gives the nested list a fresh adapter holding this item's options.
        MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
        rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
        AnalysisChildAdapter childAdapter = new AnalysisChildAdapter();
        rc_answer_child.setAdapter(childAdapter);
        // getTi changes the item's own select_list before handing it over.
        childAdapter.setNewData(getTi(item));
        // Turns off nested scrolling so the outer list handles the scroll gestures.
        rc_answer_child.setNestedScrollingEnabled(false);
        // Taken together with the next two lines, type "5" shows tv_peiwu_title and hides
        // answer_title, and every other type does the reverse.
        tv_peiwu_title.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
        answer_title.setVisibility(item.type.equals("5") ? View.VISIBLE : View.GONE);
        answer_title.setVisibility(item.type.equals("5") ? View.GONE : View.VISIBLE);
        // The title is cut at its first "<img"; the part from there on is wrapped in <p> so the
        // image starts a new paragraph. At position 0, "ab<img src=x>" becomes "1.ab<p><img
        // src=x></p>", because the position and 1 are added as ints before "." is appended.
        if (item.title.contains("<img")) {
            answer_title.setText(Html.fromHtml(helper.getAdapterPosition()+ 1 + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf
                    ("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
            if (item.type.equals("5")) {
                tv_peiwu_title.setText(Html.fromHtml(helper.getAdapterPosition()+ 1 + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title
                        .indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tv_peiwu_title), null));
            }
        } else {
            answer_title.setText(Html.fromHtml(helper.getAdapterPosition()+ 1 + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
            if (item.type.equals("5")) {
                tv_peiwu_title.setText(Html.fromHtml(helper.getAdapterPosition()+ 1 + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, tv_peiwu_title), null));
            }
        }
        final RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
        RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
        final CheckBox c_box = helper.getView(R.id.c_box);
        // The material view and its expand toggle row appear only for type "4".
        web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
        rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.material)) {
            // A recycled row would otherwise keep the previous item's material, so the empty case
            // below still loads an empty page.
            web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 15), "text/html", "utf-8", null);
        } else {
            web_answer1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        }
        // When checked, the material view grows from 90dp to 150dp over 300 ms; when unchecked, it
        // shrinks back. ViewWrapper exposes the "height" property that ObjectAnimator sets.
        helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator animator;
                ViewWrapper wrapper = new ViewWrapper(web_answer1);
                if (c_box.isChecked()) {
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 90), DensityUtil.dp2px(mContext, 150));
                } else {
                    animator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 150), DensityUtil.dp2px(mContext, 90));
                }
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
        answer = item.answer;
        // Commas are dropped, so "A,C" becomes "AC"; a null or empty answer gets a placeholder
        // text.
        myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");

        // A total of "0" skips the division and gives "0%". Otherwise, for total 8 and error 2,
        // Tools.division receives 600 and 8.
        if (item.total.equals("0")) {
            zql = "0%";
        } else {
            zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
        }
    }

    /**
     * Sets fields on each option of the item's own list and returns that list. Question type "0"
     * maps to option type "1", types "4" and "5" take type_id, and any other type is copied. An
     * option is marked chosen when user_answer contains its key; with "A,C", key "C" is chosen.
     * user_answer must not be null here.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean datas) {
        for (int i = 0; i < datas.select_list.size(); i++) {
            if (datas.type.equals("0")) {
                datas.select_list.get(i).type = "1";
            } else if (datas.type.equals("4") || datas.type.equals("5")) {
                datas.select_list.get(i).type = datas.type_id;
            } else {
                datas.select_list.get(i).type = datas.type;
            }
            datas.select_list.get(i).isChoose = datas.user_answer.contains(datas.select_list.get(i).key);
            // With an empty answer, isRight stays at whatever value the option already had.
            if (!TextUtils.isEmpty(datas.answer)) {
                datas.select_list.get(i).isRight = datas.answer.contains(datas.select_list.get(i).key);
            }
            // Every option of the question gets the same status, taken from user_answer_right.
            datas.select_list.get(i).status = datas.user_answer_right;
        }
        return datas.select_list;
    }
}
