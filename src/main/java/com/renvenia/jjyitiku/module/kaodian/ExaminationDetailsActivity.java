/*
 * Hosts four tabs over a navigation host, each tab drawn as a text label plus an underline. A
 * click on one of four views reaches doClick, which skips the tab already shown, recolors labels
 * and lines through setStatus, and navigates to that tab's destination with the id and points_id
 * from the intent. oldIndex and newIndex hold the previous and current tab so the direction of the
 * move picks one of two animation sets.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/*
 * 考点速记
 */
public class ExaminationDetailsActivity extends BaseActivity {

    private String id;
    private String points_id;
    private NavOptions options;
    private NavOptions options1;
    private NavController navController;
    /**
     * Tab positions 0 to 3; both start at 0, so tab 0 counts as shown at launch and clicking it
     * does nothing until another tab has been opened.
     */
    private int oldIndex;
    private int newIndex;

    @BindView(R.id.rtv_collect_jx)
    RTextView rtv_line_one;

    @BindView(R.id.rtv_confirm)
    RTextView rtv_line_two;

    @BindView(R.id.rtv_commit)
    RTextView rtv_line_three;

    @BindView(R.id.rtv_click)
    RTextView rtv_line_four;

    @BindView(R.id.tv_gfjl_time)
    TextView tv_num_one;

    @BindView(R.id.tv_give_up)
    TextView tv_num_two;

    @BindView(R.id.tv_gfjx_title)
    TextView tv_num_three;

    @BindView(R.id.tv_gfjl_score)
    TextView tv_num_four;


    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_layout2;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        oldIndex=0;
        newIndex=0;
        setTitle("详情");
        // The ids every tab receives come with the intent.
        id=getIntent().getStringExtra("id");
        points_id=getIntent().getStringExtra("points_id");

        // The lookup throws if no navigation host exists under this id.
        navController = Navigation.findNavController(this, R.id.ll_small_window_play);
        // Used when moving to a higher tab index.
        options = new NavOptions.Builder()
                .setEnterAnim(R.anim.show)
                .setExitAnim(R.anim.slide_in_top)
                .setPopEnterAnim(R.anim.shopping_popup_fade_out)
                .setPopExitAnim(R.anim.slide_out_bottom).build();
         // The same four animations with the enter and pop pairs swapped, used when moving to a
         // lower index.
         options1 = new NavOptions.Builder()
                .setEnterAnim(R.anim.shopping_popup_fade_out)
                .setExitAnim(R.anim.slide_out_bottom)
                .setPopEnterAnim(R.anim.show)
                .setPopExitAnim(R.anim.slide_in_top).build();

          }

    @Override
    public void initPresenter() {

    }

    /**
     * The four tab views are wired to this override, which only hands the view to the base
     * implementation.
     */
    @OnClick({R.id.li_Zj,R.id.li_jifen,R.id.li_jfdh,R.id.iv_taolun})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Every destination gets both ids; the bundle is built before the early returns, so a
        // repeat click just discards it.
        Bundle args=new Bundle();
        args.putString("id",id);
        args.putString("points_id",points_id);
        switch (v.getId()) {
            case R.id.li_Zj:
                if (newIndex==0){
                    return;
                }
                // oldIndex has to be saved before newIndex changes, or the direction check would
                // compare the new index with itself and always pick options1.
                oldIndex=newIndex;
                newIndex=0;
                setStatus(true,false,false,false);
                // The guard above means the old index is above 0 here, so this case always uses
                // options1.
                navController.navigate(R.id.enterAlways, args, newIndex>oldIndex ? options :options1);
                break;
            case R.id.li_jifen:
                if (newIndex==1){
                    return;
                }
                oldIndex=newIndex;
                newIndex=1;
                setStatus(false,true,false,false);
                // From tab 0 to 1, 1 > 0 picks options; from tab 3 back to 1, options1.
                navController.navigate(R.id.enterAlwaysCollapsed, args, newIndex>oldIndex ? options :options1);
                break;
            case R.id.li_jfdh:
                if (newIndex==2){
                    return;
                }
                oldIndex=newIndex;
                newIndex=2;
                setStatus(false,false,true,false);
                navController.navigate(R.id.et_address, args, newIndex>oldIndex ? options :options1);
                break;
            case R.id.iv_taolun:
                if (newIndex==3){
                    return;
                }
                oldIndex=newIndex;
                newIndex=3;
                setStatus(false,false,false,true);
                // Index 3 is the highest and the guard rules out coming from 3, so this case
                // always uses options.
                navController.navigate(R.id.et_content, args, newIndex>oldIndex ? options :options1);
                break;
        }
    }

    /**
     * Each caller here sets exactly one flag; that tab's label and line take the highlight color,
     * while the others get the plain text color and the other line color.
     */
    public void setStatus(boolean one,boolean two,boolean three,boolean four){
        tv_num_one.setTextColor(getResources().getColor(one?R.color.color_4B70F9:R.color.color_8D9095));
        rtv_line_one.setBackgroundColor(getResources().getColor(one?R.color.color_4B70F9:R.color.tab_home_text_select));
        tv_num_two.setTextColor(getResources().getColor(two?R.color.color_4B70F9:R.color.color_8D9095));
        rtv_line_two.setBackgroundColor(getResources().getColor(two?R.color.color_4B70F9:R.color.tab_home_text_select));
        tv_num_three.setTextColor(getResources().getColor(three?R.color.color_4B70F9:R.color.color_8D9095));
        rtv_line_three.setBackgroundColor(getResources().getColor(three?R.color.color_4B70F9:R.color.tab_home_text_select));
        tv_num_four.setTextColor(getResources().getColor(four?R.color.color_4B70F9:R.color.color_8D9095));
        rtv_line_four.setBackgroundColor(getResources().getColor(four?R.color.color_4B70F9:R.color.tab_home_text_select));
    }

}
