/*
 * Collects an error report for a question. The user ticks categories in a three-column grid, types
 * a note, and the submit view sends both, with the chapter id and type, to the presenter. The ids
 * come from intent extras read in initPresenter. setMistake is the presenter's success callback:
 * it shows a toast and closes the screen.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.shyitiku.module.home.contract.JiuCuoContract;
import com.renvenia.shyitiku.module.home.presenter.JiuCuoPresenter;

import java.util.ArrayList;
import java.util.List;

public class JiuCuoActivity extends BaseActivity<JiuCuoPresenter> implements JiuCuoContract.View {
    @BindView(com.renvenia.yitiku.R.id.promotion_bj)
    RecyclerView rc_jiucuo;
    @BindView(R.id.edit_query)
    EditText et_content;

    /**
     * Replaced in initView by ItemBean.getJiuCuo(); submit reads each entry's flag from this same
     * list, which is also the list handed to the adapter.
     */
    private List<ItemBean> mlists = new ArrayList<>();
    private JiuCuoAdapter jiuCuoAdapter;
    private  String jctkid,jstype;
    @Override
    public void initPresenter() {
        // Requires intent extras; a missing key yields null, which is passed on to the presenter
        // unchanged.
        jctkid=getIntent().getExtras().getString("chapter_id");
        jstype=getIntent().getExtras().getString("jstype");
        mPresenter.setVM(this);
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
    @OnClick(com.renvenia.yitiku.R.id.tv_one_point_zero)
    public void doubleClickFilter(View paramView) {
        super.doubleClickFilter(paramView);
    }

    @Override
    public void doClick(View paramView) {
        switch (paramView.getId()) {
            case com.renvenia.yitiku.R.id.tv_one_point_zero:
                String content="";
                // Joins the names of flagged entries with commas in list order: flags on "A" and
                // "C" give "A,C", and no flags give "".
                for (int i = 0; i < mlists.size(); i++) {
                    if (mlists.get(i).flag) {
                        if (content.isEmpty()) {
                            content = mlists.get(i).name;
                        } else {
                            content += ","+mlists.get(i).name;
                        }
                    }
                }
                // The note is trimmed and sent even when it and the category string are both
                // empty.
                mPresenter.setMistake(et_content.getText().toString().trim(),content,jctkid,jstype);
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_invite_friends_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this,"提交成功");
        finish();
    }
}
