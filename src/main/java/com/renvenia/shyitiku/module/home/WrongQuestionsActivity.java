/*
 * Shows the user's wrong questions as expandable groups, each opening to a nested list of chapters
 * that lead into the answer screen. Column and subject ids come from shared preferences, and the
 * mode comes from the intent's "type" extra. Mode 1 is the full bank, with a subject chooser and a
 * clear action; any other value is the chapter view, which has neither. initData asks the
 * presenter for the subjects that fill the chooser. onResume reloads the errors each time the
 * screen returns. The presenter callbacks replace mlists and pass it to the adapter, while current
 * remembers which group stays expanded across reloads.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.WrongQuestionsAdapter;
import com.renvenia.shyitiku.module.home.contract.WrongQuestionsContract;
import com.renvenia.shyitiku.module.home.presenter.WrongQuestionsPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class WrongQuestionsActivity extends BaseActivity<WrongQuestionsPresenter>
    implements WrongQuestionsContract.View {

  @BindView(R.id.rc_child_course_progress)
  RecyclerView rc_view;
  @BindView(R.id.rl_right)
  RTextView rtv_choose;

  private PopupWindow popupWindow;
  private String column_id, subject_id, subject_name;
  private List<MyErrorBean.ListBean> mlists = new ArrayList<>();
  private BaseQuickAdapter<MyErrorBean.ListBean, BaseViewHolder> mAdapter;
  private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
  /**
   * current is the index of the last tapped group; type is the mode, 1 unless the intent carries
   * another value.
   */
  private int current = 0, type = 1;

  @Override
  public void initPresenter() {
    // Concatenating with an empty string turns the stored int into its decimal text, e.g. 12
    // becomes "12".
    column_id = "" + SPUtil.getInt(this, "left_id");
    subject_id = "" + SPUtil.getInt(this, "right_id");
    subject_name = SPUtil.getString(this, "right_name");
    type = getIntent().getExtras().getInt("type", 1);
    mPresenter.setVM(this);
  }

  @Override
  public void initView() {
    setRightMenuText(type == 1 ? "清除" : "");
    setTitle(type == 1 ? "错题库" : "章节错题");
    rtv_choose.setText(subject_name);
    rtv_choose.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    rc_view.setLayoutManager(new LinearLayoutManager(this));
    View emptyView =
        View.inflate(WrongQuestionsActivity.this, R.layout.activity_download_video_layout, null);
    RTextView rl_empty = emptyView.findViewById(R.id.rl_view);
    rl_empty.setText("暂无错题~");
    rl_empty.setIconNormal(getResources().getDrawable(R.mipmap.img_mkbk));
    // Each group row shows a title and an error count; its flag picks the icon and decides whether
    // the nested chapter list is visible.
    mAdapter =
        new BaseQuickAdapter<MyErrorBean.ListBean, BaseViewHolder>(
            R.layout.item_choose_big_type_layout, mlists) {
          @Override
          protected void convert(BaseViewHolder helper, MyErrorBean.ListBean item) {
            helper
                .setText(R.id.item_course_tab_title, item.title)
                .setBackgroundRes(
                    R.id.item_course_progress_time,
                    item.flag ? R.mipmap.img_dz : R.mipmap.img_xiazai_pause)
                .setText(R.id.item_course_progress_img, "错题数:" + item.errors);
            RecyclerView rv_child;
            rv_child = helper.getView(R.id.photo_check);
            rv_child.setVisibility(item.flag ? View.VISIBLE : View.GONE);
            rv_child.setLayoutManager(new LinearLayoutManager(WrongQuestionsActivity.this));
            // A fresh child adapter is made on every bind, so a recycled row shows this item's
            // childs and click handler.
            WrongQuestionsAdapter childAdapter = new WrongQuestionsAdapter();
            // Rows are recycled, so the divider is added only when the nested list has none;
            // without this check each rebind would stack another divider.
            if (rv_child.getItemDecorationCount() == 0)
            rv_child.addItemDecoration(
                new DividerDecoration(
                    mContext.getResources().getColor(R.color.color_E4482E),
                    DensityUtil.dp2px(mContext, 0.5f),
                    DensityUtil.dp2px(mContext, 15),
                    DensityUtil.dp2px(mContext, 15)));
            rv_child.setAdapter(childAdapter);
            childAdapter.setNewData(item.childs);
            childAdapter.setOnItemChildClickListener(
                new BaseQuickAdapter.OnItemChildClickListener() {
                  @Override
                  public void onItemChildClick(
                      BaseQuickAdapter adapter, View view, int position) {
                    // Both buttons pass the mode and the tapped chapter's id; only tv_default also
                    // sets isJiexi to true.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putString("chapter_id", item.childs.get(position).id);
                    switch (view.getId()) {
                      case R.id.tv_default: // 解析
                        bundle.putBoolean("isJiexi", true);
                        startAct(
                            WrongQuestionsActivity.this, CommonAnswerActivity2.class, bundle);
                        break;
                      case com.common.base.R.id.title_template:
                        startAct(
                            WrongQuestionsActivity.this, CommonAnswerActivity2.class, bundle);
                        break;
                    }
                  }
                });
          }
        };
    mAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Toggles only the tapped group and redraws all rows; the index is kept so a later
            // reload reopens the same group.
            current = position;
            mlists.get(current).flag = !mlists.get(current).flag;
            mAdapter.notifyDataSetChanged();
          }
        });
    rc_view.setAdapter(mAdapter);
    mAdapter.setEmptyView(emptyView);
  }

  @Override
  protected void initData() {
    mPresenter.getSubjectList(column_id);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Mode 1 loads by subject through getMyError; other modes use getMyErrors, and each result
    // arrives in its matching callback.
    if (type == 1) mPresenter.getMyError(column_id, subject_id);
    else mPresenter.getMyErrors(column_id, subject_id);
  }

  /**
   * Routes clicks on both ids through the base class's doubleClickFilter; doClick holds the
   * handling for each id.
   */
  @Override
  @OnClick({R.id.rl_right, R.id.tv_mine_phone})
  public void doubleClickFilter(View view) {
    super.doubleClickFilter(view);
  }

  @Override
  public void doClick(View view) {
    switch (view.getId()) {
      case R.id.rl_right:
        // The chooser icon changes while the popup is open and is restored by the dismiss listener
        // below.
        rtv_choose.setIconNormal(getResources().getDrawable(R.mipmap.img_qbdd));
        popupWindow =
            DialogUtil.createChooseKeMuDailog(
                this,
                rtv_choose,
                rightLists,
                new DialogUtil.OnComfirmListening3() {
                  @Override
                  public void confirm(String... strings) {
                    subject_id = strings[0];
                    subject_name = strings[1];
                    // strings[0] must be numeric text, because it is parsed to an int before being
                    // stored as the new right_id.
                    SPUtil.putInt(
                        WrongQuestionsActivity.this,
                        "right_id",
                        Integer.parseInt(subject_id));
                    SPUtil.putString(
                        WrongQuestionsActivity.this, "right_name", subject_name);
                    rtv_choose.setText(subject_name);
                    popupWindow.dismiss();
                    // Always reloads with getMyError, which matches the mode because the chooser
                    // is visible only in mode 1.
                    mPresenter.getMyError(column_id, subject_id);
                  }
                });
        popupWindow.setOnDismissListener(
            new PopupWindow.OnDismissListener() {
              @Override
              public void onDismiss() {
                rtv_choose.setIconNormal(getResources().getDrawable(R.mipmap.img_pdf));
              }
            });
        break;
      case R.id.tv_mine_phone:
        dialog =
            DialogUtil.create2BtnInfoDialog2(
                this,
                true,
                "提示",
                "您确定要清除该科目下的错题吗？",
                "取消",
                "确认",
                new DialogUtil.OnComfirmListening() {
                  @Override
                  public void confirm() {
                    // After the server replies, the delAllMyErrorQuestion callback reloads the
                    // list for the same subject.
                    mPresenter.delAllMyErrorQuestion(subject_id, "");
                  }
                });
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_total_answer_layout;
  }

  @Override
  public void getSubjectList(SubjectListBean data) {
    // Until this reply arrives, rightLists is still the empty list it was created with, and that
    // is what the chooser receives.
    rightLists = mPresenter.getRightLists(data);
  }

  @Override
  public void getMyError(List<MyErrorBean.ListBean> lists) {
    // The adapter is given this same list, so the flag toggled through mlists in the item click
    // listener is the one the rows read.
    mlists = lists;
    if (!mlists.isEmpty()) {
      // Keeps the remembered group expanded if it still exists and otherwise falls back to the
      // first one. For example, current 3 with two groups resets current to 0 and opens group 0.
      // An empty list opens nothing, and the adapter shows its empty view.
      if (mlists.size() > current) mlists.get(current).flag = true;
      else {
        current = 0;
        mlists.get(0).flag = true;
      }
    }
    mAdapter.setNewData(mlists);
  }

  @Override
  public void getMyErrors(List<MyErrorBean.ListBean> lists) {
    // Same selection logic as getMyError, used for the chapter mode.
    mlists = lists;
    if (!mlists.isEmpty()) {
      if (mlists.size() > current) mlists.get(current).flag = true;
      else {
        current = 0;
        mlists.get(0).flag = true;
      }
    }
    mAdapter.setNewData(mlists);
  }

  @Override
  public void delAllMyErrorQuestion(BaseResponse data) {
    mPresenter.getMyError(column_id, subject_id);
  }
}
