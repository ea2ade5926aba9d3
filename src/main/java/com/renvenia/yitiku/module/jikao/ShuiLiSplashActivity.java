/*
 * Lists exam subjects and, after the user taps one, asks ZyLoginPresenter for that subject's
 * papers. It shows those papers in a choose dialog and starts ShuiLiXuZhiActvity with the chosen
 * paper and subject. The list is built in initData from JSON stored under APP_CHOOSE_DATA, with
 * public entries first and then subject entries, each reduced to an id and a name. The tapped
 * position indexes mlists, and subjectId holds the tapped subject until the dialog confirms.
 */
package com.renvenia.yitiku.module.jikao;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.jikao.adapter.ShuiLiSplashAdapter;
import com.renvenia.yitiku.module.zhiyao.contract.ZyLoginContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyLoginPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShuiLiSplashActivity extends BaseActivity<ZyLoginPresenter> implements ZyLoginContract.View {

    @BindView(R.id.rc_shuili_splash)
    MaxRecycleview rc_shuili_splash;

    private ShuiLiSplashAdapter shuiLiSplashAdapter;
    /**
     * Handed to the adapter by setNewData, so adapter positions index this list directly.
     */
    private List<CommonTypeBean> mlists = new ArrayList<>();
    /**
     * Empty until an item is tapped; it is set before the paper request so the dialog callback can
     * pass it on.
     */
    private String subjectId = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
      setTitle("机考系统");
        shuiLiSplashAdapter = new ShuiLiSplashAdapter();
        rc_shuili_splash.setLayoutManager(new LinearLayoutManager(this));
        // The 18 dp gap is converted to pixels for the device's screen density.
        rc_shuili_splash.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 18.0F)));
        rc_shuili_splash.setAdapter(shuiLiSplashAdapter);

        shuiLiSplashAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with two public entries and three subjects, tapping position 3 selects
                // the second subject.
                subjectId = mlists.get(position).id;
                // The int stored under left_id is turned into a string by concatenating it with
                // the empty string.
                mPresenter.getExamPapers("" + SPUtil.getInt(ShuiLiSplashActivity.this, "left_id"), subjectId);
            }
        });
    }

    @Override
    protected void initData() {
        // The stored JSON must describe a SubjectListBean whose publicX and subject lists are
        // present, because both loops read their sizes.
        SubjectListBean subjectListBean =
                new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_DATA"), SubjectListBean.class);
        for (int i = 0; i < subjectListBean.publicX.size(); i++) {
            CommonTypeBean commonTypeBean = new CommonTypeBean();
            commonTypeBean.id = subjectListBean.publicX.get(i).id;
            commonTypeBean.name = subjectListBean.publicX.get(i).title;
            mlists.add(commonTypeBean);
        }
        for (int i = 0; i < subjectListBean.subject.size(); i++) {
            CommonTypeBean commonTypeBean = new CommonTypeBean();
            commonTypeBean.id = subjectListBean.subject.get(i).id;
            commonTypeBean.name = subjectListBean.subject.get(i).title;
            mlists.add(commonTypeBean);
        }
        // Called only after both loops, so the adapter receives the complete ordered list at once.
        shuiLiSplashAdapter.setNewData(mlists);
    }

    @Override
    public void getExamPapers(List<CommonTypeBean> list) {
        // Receives the presenter's paper list and lets the user pick one; nothing happens until
        // the dialog confirms.
        DialogUtil.createChooseExamDialog1(this, list, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... ids) {
                Bundle bundle = new Bundle();
                // Only the first id from the confirm callback is used, as the paper id.
                bundle.putString("paper_id", ids[0]);
                // Reads the field when the dialog confirms, so it reflects the most recent tap.
                bundle.putString("subject_id", subjectId);
                startAct(ShuiLiSplashActivity.this, ShuiLiXuZhiActvity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuili_splash_layout;
    }
}
