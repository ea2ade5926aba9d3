/*
 * Collects a report for a chapter. The error types from ItemBean.getJiuCuo are listed in a
 * three-column grid. Clicking the submit view sends the typed text, the names of the flagged
 * types, and the chapter_id and jstype extras to JiuCuoPresenter. When the presenter calls back
 * setMistake, a toast confirms and the activity finishes.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.jjyitiku.module.home.contract.JiuCuoContract;
import com.renvenia.jjyitiku.module.home.presenter.JiuCuoPresenter;

import java.util.ArrayList;
import java.util.List;

public class JiuCuoActivity extends BaseActivity<JiuCuoPresenter> implements JiuCuoContract.View {
    private String jctkid;
    private String jstype;
    private List<ItemBean> mlists = new ArrayList<>();
    @BindView(com.renvenia.yitiku.R.id.promotion_bj)
    RecyclerView rc_jiucuo;
    @BindView(R.id.edit_query)
    EditText et_content;
    private JiuCuoAdapter jiuCuoAdapter;

    @Override
    public void initPresenter() {
        // getExtras returns null when the intent has no extras, so the launching intent must carry
        // both values in a bundle.
        jctkid = getIntent().getExtras().getString("chapter_id");
        jstype = getIntent().getExtras().getString("jstype");
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_invite_friends_layout;
    }

    @Override
    public void initView() {
        setTitle("纠错");
        // doClick later reads the flag field of these same items to decide what is submitted.
        mlists=ItemBean.getJiuCuo();
        rc_jiucuo.setLayoutManager(new GridLayoutManager(this,3));
        jiuCuoAdapter = new JiuCuoAdapter();
        rc_jiucuo.setAdapter(jiuCuoAdapter);
        jiuCuoAdapter.setNewData(mlists);
    }

    @OnClick({com.renvenia.yitiku.R.id.tv_one_point_zero})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId()==com.renvenia.yitiku.R.id.tv_one_point_zero){
            // comma-separated names of the selected error types
            String   ids      =  "";
            for (int i = 0; i < mlists.size(); i++) {
                     if (mlists.get(i).flag){
                         // Names are joined in list order: for items A, B and C with only A and C
                         // flagged, the result is "A,C", and with none flagged it stays empty.
                         if (ids.isEmpty()){
                             ids = mlists.get(i).name;
                         }else
                             ids = ids+","+mlists.get(i).name;
                     }
            }
            // The text is trimmed, and an empty ids string is still sent.
            mPresenter.setMistake(et_content.getText().toString().trim(),ids,jctkid,jstype);

        }
    }

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this,"提交成功");
        finish();
    }
}
