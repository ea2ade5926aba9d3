/*
 * Shows a list of HomeBean.MokaoBean entries in a RecyclerView, each row giving a click count, a
 * title and a status badge chosen from is_free and do_type. The list starts from the "mokao"
 * argument read in initPresenter and can be replaced later through setData. initView creates the
 * adapter, and initData only pushes the current list into it once the adapter exists. Tapping a
 * row whose is_free is 0 opens TestDetailsActivity with the row id and type 3; any other row shows
 * a two-button dialog whose second button opens VipActivity.
 */
package com.renvenia.bdyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.HomeBean;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class JianJiangVolumeFragment extends BaseFragment {
  /**
   * Current rows; the argument and setData replace the whole list and never append to it.
   */
  private List<HomeBean.MokaoBean> mlists = new ArrayList<>();

  @BindView(R.id.rc_child_course_progress)
  RecyclerView rc_view;
  /**
   * Stays null until initView runs, which is why initData checks it before use.
   */
  private BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder> mAdapter;

  @Override
  public void initPresenter() {
    // The fragment must be created with an arguments Bundle, otherwise getArguments returns null
    // and this throws; the cast to the list type is unchecked.
    mlists = (List<HomeBean.MokaoBean>) getArguments().getSerializable("mokao");
  }

  @Override
  protected void initData() {
    // If setData is called before initView, the list is only stored, and initView later builds the
    // adapter from that same mlists.
    if (mAdapter != null) {
      mAdapter.setNewData(mlists);
    }

  }

  /**
   * Replaces the rows and refreshes the adapter when one already exists.
   */
  public void setData(List<HomeBean.MokaoBean> mokaoBeans) {
    this.mlists = mokaoBeans;
    initData();
  }


  @Override
  protected void initView() {
    rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
    rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
    // This layout is inflated only to serve as the adapter's empty view, shown when the list has
    // no rows.
    View emptyView = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
    RTextView rl_view = emptyView.findViewById(R.id.rl_view);
    rc_view.setHasFixedSize(true);
    // With nested scrolling off, the list does not take part in nested scrolling with an enclosing
    // scroll container.
    rc_view.setNestedScrollingEnabled(false);
    rl_view.setText("暂无更多试题~");

    mAdapter = new BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder>(R.layout.item_good_order_layout, mlists) {

      @Override
      protected void convert(BaseViewHolder baseViewHolder, HomeBean.MokaoBean root_catalogBean) {
        TextView item_course_progress_img = baseViewHolder.getView(R.id.item_course_progress_img);
        RTextView rl_free_submit = baseViewHolder.getView(com.common.base.R.id.title_template);
        // Colors only the leading digits: for a click of 125 the text is "125人做过", and the range
        // passed is 0 to 3, the length of "125".
        item_course_progress_img.setText(FontUtils.setTextColor(root_catalogBean.click + "人做过", getResources().getColor(com.common.base.R.color.black), 0, String.valueOf(root_catalogBean.click).length()));
        baseViewHolder.setText(R.id.item_course_tab_title, root_catalogBean.title);

        // With is_free 0, the badge is an arrow icon alone when do_type is 0, the text "重做" with
        // no icon when it is 1, and "继续" with no icon otherwise; any other is_free shows the
        // img_huodong icon at 21 by 21 dp.
        if (root_catalogBean.is_free == 0) {
          if (root_catalogBean.do_type == 0) {
            setStatus(rl_free_submit, "",
              R.color.tab_home_text_select,
              R.color.tab_home_text_select,
              R.color.tab_home_text_select,
              R.mipmap.arrow_next_b, 7, 14);
          } else if (root_catalogBean.do_type == 1) {
            setStatus(rl_free_submit, "重做",
              R.color.tab_home_text_select,
              R.color.color_EDEEF2,
              R.color.color_EDEEF2,
              R.mipmap.arrow_next_b, 0, 0);
          } else {

            setStatus(rl_free_submit, "继续",
              R.color.color_EDEEF2,
              R.color.color_EDEEF2,
              R.color.tab_home_text_select,
              R.mipmap.arrow_next_b, 0, 0);
          }
        } else {
          setStatus(rl_free_submit, "",
            R.color.tab_home_text_select,
            R.color.tab_home_text_select,
            R.color.tab_home_text_select,
            R.mipmap.img_huodong, 21, 21);
        }
      }
    };
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position in mlists, the same list that was handed to the
        // adapter.
        if (mlists.get(position).is_free == 0) {
          Bundle bundle = new Bundle();
          bundle.putString("id", "" + mlists.get(position).id);
          bundle.putInt("type", 3);
          startAct(getActivity(), TestDetailsActivity.class, bundle);
        } else {
          // The first button's listener is empty; only the second button navigates, to
          // VipActivity.
          DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
          }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
              BaseFragment.startAct(getActivity(), VipActivity.class);
            }
          });
        }

      }
    });


    mAdapter.setEmptyView(emptyView);
    rc_view.setAdapter(mAdapter);

  }

  /**
   * Applies one badge state, resolving the color and drawable resource ids here. A width of 0
   * means no icon, and the height is then ignored. Otherwise both sizes are converted from dp to
   * pixels, for example 7 by 14 dp for the arrow.
   */
  private void setStatus(RTextView rl_free_submit, String tvStatusText, int textcolor, int bonderColor, int backgrondColor, int left, int width, int height) {
    rl_free_submit.setText(tvStatusText);
    rl_free_submit.setTextColor(getResources().getColor(textcolor));
    rl_free_submit.setBorderColorNormal(getResources().getColor(bonderColor));
    rl_free_submit.setBackgroundColorNormal(getResources().getColor(backgrondColor));
    if (width != 0) {

      rl_free_submit.setIconNormal(getResources().getDrawable(left));
      rl_free_submit.setIconWidth(DensityUtil.dp2px(getActivity(), width));
      rl_free_submit.setIconHeight(DensityUtil.dp2px(getActivity(), height));
    } else {
      rl_free_submit.setNoIcon();
    }
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_freebie_layout;
  }

}
