/*
 * Runs a detail screen whose four tabs swap destinations inside one navigation host. initView
 * reads id and points_id from the intent, finds the NavController and builds two sets of slide
 * animations. Clicks on the tab views are bound to doubleClickFilter, which defers to the base
 * class. doClick moves to the tapped tab, passes both ids in a Bundle, picks the animation set
 * from the index change and recolors the tab strip through setStatus. doClick needs initView to
 * have run first, since it uses navController and both option sets.
 */
package com.renvenia.yitiku.module.kaodian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Four tabs switch destinations inside one NavController host. The tabs are li_one 0, li_two 1,
 * li_three 2 and li_four 3. newIndex is the current tab and oldIndex the one before it.
 */
public class ExaminationDetailsActivity extends BaseActivity {
    /**
     * Set in initView from the nav_examination_details host, and every tab change goes through it.
     */
    private NavController navController;
    private NavOptions options, options1;
    @BindView(R.id.tv_num_one)
    TextView tv_num_one;

    @BindView(R.id.rtv_line_one)
    RTextView rtv_line_one;
    @BindView(R.id.tv_num_two)
    TextView tv_num_two;
    @BindView(R.id.rtv_line_two)
    RTextView rtv_line_two;
    @BindView(R.id.tv_num_three)
    TextView tv_num_three;
    @BindView(R.id.rtv_line_three)
    RTextView rtv_line_three;
    @BindView(R.id.tv_num_four)
    TextView tv_num_four;
    @BindView(R.id.rtv_line_four)
    RTextView rtv_line_four;
    private int oldIndex, newIndex;
    /**
     * These are copied into each tab's Bundle, and getStringExtra gives null when the intent lacks
     * the extra, so the tabs may receive null ids.
     */
    private String id, points_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The screen starts on tab 0, so a first tap on li_one does nothing.
        oldIndex = 0;
        newIndex = 0;
        setTitle("详情");
        // The ids every tab receives come with the intent.
        id = getIntent().getStringExtra("id");
        points_id = getIntent().getStringExtra("points_id");
        // The lookup needs nav_examination_details to be a navigation host in the current layout.
        navController = Navigation.findNavController(this, R.id.nav_examination_details);

        // options: moving to a later tab; options1: moving back to an earlier tab
        options = new NavOptions.Builder().
                setEnterAnim(R.anim.slide_in_right).
                setExitAnim(R.anim.slide_out_left).
                setPopEnterAnim(R.anim.slide_in_left).
                setPopExitAnim(R.anim.slide_out_right).build();
        options1 = new NavOptions.Builder().
                setEnterAnim(R.anim.slide_in_left).
                setExitAnim(R.anim.slide_out_right).
                setPopEnterAnim(R.anim.slide_in_right).
                setPopExitAnim(R.anim.slide_out_left).build();
    }

    @Override
    @OnClick({R.id.li_three, R.id.li_one, R.id.li_four, R.id.li_two})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // A fresh Bundle is built on each click before the switch, so a repeated tap discards it
        // unused.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("points_id", points_id);
        // Any view id other than the four tabs falls through the switch and changes nothing.
        switch (view.getId()) {
            case R.id.li_three:
                // Tapping the tab already shown returns early, so the same destination is not
                // opened again and both indexes stay as they were.
                if (newIndex == 2) {
                    return;
                }
                // For example, on tab 1, tapping li_three sets oldIndex to 1 and newIndex to 2,
                // and 2 > 1 picks options, so the page slides in from the right. Tapping li_one
                // next gives 0 < 2 and options1, so the page slides in from the left.
                oldIndex = newIndex;
                newIndex = 2;
                setStatus(false, false, true, false);
                navController.navigate(R.id.exam_details_tab_three, bundle, newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_two:
                if (newIndex == 1) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 1;
                // The highlight is set before navigating, so the strip already shows the new tab
                // while the page animates.
                setStatus(false, true, false, false);
                navController.navigate(R.id.exam_details_tab_two, bundle, newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_one:
                if (newIndex == 0) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 0;
                setStatus(true, false, false, false);
                navController.navigate(R.id.exam_details_tab_one, bundle, newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_four:
                if (newIndex == 3) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 3;
                setStatus(false, false, false, true);
                navController.navigate(R.id.exam_details_tab_four, bundle, newIndex > oldIndex ? options : options1);
                break;

        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Callers pass exactly one true flag. The chosen tab gets color_4B70F9 for text and line; the
     * others get color_8D9095 text and an exam_details_line_normal line.
     */
    public void setStatus(boolean one, boolean two, boolean three, boolean four) {
        tv_num_one.setTextColor(getResources().getColor(one ? R.color.color_4B70F9 : R.color.color_8D9095));
        rtv_line_one.setBackgroundColor(getResources().getColor(one ? R.color.color_4B70F9 : R.color.exam_details_line_normal));
        tv_num_two.setTextColor(getResources().getColor(two ? R.color.color_4B70F9 : R.color.color_8D9095));
        rtv_line_two.setBackgroundColor(getResources().getColor(two ? R.color.color_4B70F9 : R.color.exam_details_line_normal));
        tv_num_three.setTextColor(getResources().getColor(three ? R.color.color_4B70F9 : R.color.color_8D9095));
        rtv_line_three.setBackgroundColor(getResources().getColor(three ? R.color.color_4B70F9 : R.color.exam_details_line_normal));
        tv_num_four.setTextColor(getResources().getColor(four ? R.color.color_4B70F9 : R.color.color_8D9095));
        // The fourth line flips the test and swaps the branches, which gives the same colors as
        // the lines above.
        rtv_line_four.setBackgroundColor(getResources().getColor(!four ? R.color.exam_details_line_normal : R.color.color_4B70F9));
    }
}
