/*
 * Builds an error-report form with a three-column grid of selectable categories from
 * ItemBean.getJiuCuo, a free-text box and a submit button. On submit, the names of the flagged
 * categories are joined with commas. They are sent to the presenter with the stored column and
 * subject ids, the trimmed text, and the chapter id and jstype from the intent. A successful
 * response shows a toast and closes the screen.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.JiuCuoAdapter;
import com.renvenia.yitiku.module.home.contract.JiuCuoContract;
import com.renvenia.yitiku.module.home.presenter.JiuCuoPresenter;

import java.util.ArrayList;
import java.util.List;

public class JiuCuoActivity extends BaseActivity<JiuCuoPresenter> implements JiuCuoContract.View {

    @BindView(R.id.rc_jiucuo)
    RecyclerView rc_jiucuo;
    @BindView(R.id.et_content)
    EditText et_content;
    private List<ItemBean> mlists = new ArrayList<>();
    private JiuCuoAdapter jiuCuoAdapter;
    private String jctkid;
    private String jstype;

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setTitle("纠错");
        // The grid and the submit handler share this list, so the flag each grid item toggles is
        // what submit reads.
        mlists = ItemBean.getJiuCuo();
        rc_jiucuo.setLayoutManager(new GridLayoutManager(this, 3));
        jiuCuoAdapter = new JiuCuoAdapter();
        rc_jiucuo.setAdapter(jiuCuoAdapter);
        jiuCuoAdapter.setNewData(mlists);
    }

    @Override
    public void initPresenter() {
        // The starting intent must carry "chapter_id" and "jstype" extras.
        jctkid = getIntent().getExtras().getString("chapter_id");
        jstype = getIntent().getExtras().getString("jstype");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiucuo_layout;
    }

    @Override
    @OnClick({R.id.tv_tijiao})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // If the first and third items are flagged, the result is "first,third" with no
                // leading comma. If none is flagged, an empty string is sent.
                String str_tab = "";
                for (int j = 0; j < mlists.size(); j++) {
                    if (mlists.get(j).flag) {
                        if (str_tab.isEmpty()) {
                            str_tab = mlists.get(j).name;
                        } else {
                            str_tab = str_tab + "," + mlists.get(j).name;
                        }
                    }
                }
                // Ids never stored in preferences are sent as -100.
                mPresenter.setMistake(SPUtil.getInt(this, "left_id", -100) + "",
                        SPUtil.getInt(this, "right_id", -100) + "",
                        et_content.getText().toString().trim(), str_tab, jctkid, jstype);
                break;
        }
    }

    @Override
    public void setMistake(BaseResponse bean) {
        ToastUtil.showShort(this, "提交成功");
        finish();
    }
}
