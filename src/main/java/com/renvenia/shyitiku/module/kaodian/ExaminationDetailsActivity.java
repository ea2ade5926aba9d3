/*
 * Runs a details screen whose four tab buttons switch a navigation host between four destinations.
 * initView reads id and points_id from the launching intent and builds two animation sets. On each
 * click, doClick packs both ids into a bundle and ignores the tab already shown. It then updates
 * the highlight through setStatus and navigates, choosing the animation set by whether the new tab
 * index is higher or lower than the previous one. oldIndex and newIndex are the only state kept
 * between clicks.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ExaminationDetailsActivity extends BaseActivity {

    private NavController navController;
    @BindView(R.id.tv_gfjl_time)
    TextView tv_num_one;
    @BindView(R.id.rtv_collect_jx)
    RTextView rtv_line_one;
    @BindView(R.id.tv_give_up)
    TextView tv_num_two;
    @BindView(R.id.rtv_confirm)
    RTextView rtv_line_two;
    @BindView(R.id.tv_gfjx_title)
    TextView tv_num_three;
    @BindView(R.id.rtv_commit)
    RTextView rtv_line_three;
    @BindView(R.id.tv_gfjl_score)
    TextView tv_num_four;
    @BindView(R.id.rtv_click)
    RTextView rtv_line_four;
    private NavOptions options1;
    /**
     * Tab indexes 0 to 3: newIndex is the tab now shown and oldIndex the one shown before it, and
     * together they set the transition direction.
     */
    private int oldIndex;
    private int newIndex;
    private String id;
    private String points_id;
    private NavOptions options;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Both start at 0, so the first tab counts as already shown and a first click on it does
        // nothing.
        oldIndex = 0;
        newIndex = 0;
        setTitle("详情");
        // The ids every tab receives come with the intent.
        id = getIntent().getStringExtra("id");
        points_id = getIntent().getStringExtra("points_id");
        // doClick navigates through this controller, so it depends on initView having found the
        // navigation host with this id.
        navController = Navigation.findNavController(this, R.id.ll_small_window_play);
        options = new NavOptions.Builder()
                .setEnterAnim(R.anim.show)
                .setExitAnim(R.anim.slide_in_top)
                .setPopEnterAnim(R.anim.shopping_popup_fade_out)
                .setPopExitAnim(R.anim.slide_out_bottom)
                .build();
        // Mirror of options: its enter and exit animations are options' pop animations, and its
        // pop animations are options' enter and exit. It is used when moving to a lower tab index.
        options1 = new NavOptions.Builder()
                .setEnterAnim(R.anim.shopping_popup_fade_out)
                .setExitAnim(R.anim.slide_out_bottom)
                .setPopEnterAnim(R.anim.show)
                .setPopExitAnim(R.anim.slide_in_top)
                .build();

    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.li_Zj,R.id.li_jifen, R.id.li_jfdh, R.id.iv_taolun})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The bundle is built before the tab is known, so every destination receives the same two
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("points_id", points_id);
        switch (view.getId()) {
            case R.id.li_Zj:
                if (newIndex == 0) {
                    return;
                }
                // oldIndex has to be saved before newIndex is overwritten, or the direction test
                // below would compare the new index with itself.
                oldIndex = newIndex;
                newIndex = 0;
                setStatus(true, false, false, false);
                // Example: moving from tab 2 to tab 0 gives 0 > 2, which is false, so options1 is
                // used; moving from tab 0 to tab 2 gives 2 > 0 and uses options.
                navController.navigate(R.id.enterAlways, bundle,
                        newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_jifen:
                if (newIndex == 1) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 1;
                setStatus(false, true, false, false);
                navController.navigate(R.id.enterAlwaysCollapsed, bundle,
                        newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_jfdh:
                if (newIndex == 2) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 2;
                setStatus(false, false, true, false);
                navController.navigate(R.id.et_address, bundle,
                        newIndex > oldIndex ? options : options1);
                break;
            case R.id.iv_taolun:
                if (newIndex == 3) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 3;
                setStatus(false, false, false, true);
                navController.navigate(R.id.et_content, bundle,
                        newIndex > oldIndex ? options : options1);
                break;
        }


    }
    /**
     * Every call site passes exactly one true, so one tab's number and underline take the accent
     * colour while the other three return to the neutral text and line colours.
     */
    public void setStatus(boolean one, boolean two, boolean three, boolean four) {
        tv_num_one.setTextColor(getResources().getColor(one ? R.color.color_4B70F9 : R.color.color_8D9095));
        rtv_line_one.setBackgroundColor(getResources().getColor(one ? R.color.color_4B70F9 : R.color.tab_home_text_select));
        tv_num_two.setTextColor(getResources().getColor(two ? R.color.color_4B70F9 : R.color.color_8D9095));
        rtv_line_two.setBackgroundColor(getResources().getColor(two ? R.color.color_4B70F9 : R.color.tab_home_text_select));
        tv_num_three.setTextColor(getResources().getColor(three ? R.color.color_4B70F9 : R.color.color_8D9095));
        rtv_line_three.setBackgroundColor(getResources().getColor(three ? R.color.color_4B70F9 : R.color.tab_home_text_select));
        tv_num_four.setTextColor(getResources().getColor(four ? R.color.color_4B70F9 : R.color.color_8D9095));
        rtv_line_four.setBackgroundColor(getResources().getColor(four ? R.color.color_4B70F9 : R.color.tab_home_text_select));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_layout2;
    }


}
