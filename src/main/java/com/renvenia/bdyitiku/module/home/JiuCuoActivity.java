/*
 * Submits a correction for a chapter. initView fills a three-column grid with the choices from
 * ItemBean.getJiuCuo. A click on tv_one_point_zero gathers the names of the items whose flag is
 * set, together with the trimmed text of the edit box and the chapter_id and jstype extras, and
 * passes them to JiuCuoPresenter.setMistake. The presenter answers through setMistake, which shows
 * a toast and closes the activity.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.bdyitiku.module.home.contract.JiuCuoContract;
import com.renvenia.bdyitiku.module.home.presenter.JiuCuoPresenter;

import java.util.ArrayList;
import java.util.List;

public class JiuCuoActivity extends BaseActivity<JiuCuoPresenter> implements JiuCuoContract.View {
  @BindView(com.renvenia.yitiku.R.id.promotion_bj)
  RecyclerView rc_jiucuo;
  @BindView(R.id.edit_query)
  EditText et_content;
  private JiuCuoAdapter jiuCuoAdapter;
  private List<ItemBean> mlists = new ArrayList<>();
  private String jctkid;
  private String jstype;

  @Override
  public void initPresenter() {
    // The launching intent must carry extras, otherwise getExtras returns null and this throws.
    jctkid = getIntent().getExtras().getString("chapter_id");
    jstype = getIntent().getExtras().getString("jstype");
    // Registers this activity as the presenter's view so that its result reaches setMistake below.
    mPresenter.setVM(this);
  }

  @Override
  protected void initData() {
  }

  @Override
  public void initView() {
    setTitle("纠错");
    mlists = ItemBean.getJiuCuo();
    rc_jiucuo.setLayoutManager(new GridLayoutManager(this, 3));
    jiuCuoAdapter = new JiuCuoAdapter();
    rc_jiucuo.setAdapter(jiuCuoAdapter);
    jiuCuoAdapter.setNewData(mlists);
  }

  @Override
  public int getLayoutId() {
    return com.renvenia.yitiku.R.layout.activity_invite_friends_layout;
  }

  @Override
  @OnClick({com.renvenia.yitiku.R.id.tv_one_point_zero})
  public void doubleClickFilter(View v) {
    super.doubleClickFilter(v);
  }

  @Override
  public void doClick(View v) {
    if (v.getId() == com.renvenia.yitiku.R.id.tv_one_point_zero) {

      // Joins the flagged names with commas and no spaces: flagged items A and C give "A,C". With
      // nothing flagged the string stays empty and is still submitted.
      String mistake = "";
      for (int i = 0; i < mlists.size(); i++) {
        if (mlists.get(i).flag) {
          if (mistake.isEmpty()) {
            mistake = mlists.get(i).name;
          } else {
            mistake = mistake + "," + mlists.get(i).name;
          }
        }
      }

      mPresenter.setMistake(et_content.getText().toString().trim(), mistake, jctkid, jstype);
    }
  }

  @Override
  public void setMistake(BaseResponse baseResponse) {
    ToastUtil.showShort(this, "提交成功");
    finish();
  }
}
