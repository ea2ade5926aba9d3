/*
 * Shows a column's contest list with a switcher for changing the column. initPresenter styles the
 * title bar and status bar, reads column_id and column_name from the intent, and attaches this
 * view to the presenter. initData uses those values to request the contests (answered by
 * getThousand) and the column list (answered by getColumnList). getColumnList fills the choices
 * shown by the switcher popup. Picking a column stores it in SPUtil under "left_id" and
 * "left_name" and reloads the contests. iv_click opens WanRenMoKaoActivity1 with the current
 * column, and tapping a contest opens DaSaiDetailsActivity with its id.
 */
package com.renvenia.yitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.assessment.adapter.WanRenMoKaodapter;
import com.renvenia.yitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.yitiku.module.assessment.presenter.WanRenMoKaoPresenter;
import com.renvenia.yitiku.module.home.DaSaiDetailsActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class WanRenMoKaoActivity extends BaseActivity<WanRenMoKaoPresenter> implements WanRenMoKaoContract.View {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.rc_content)
    MaxRecycleview rc_content;
    private WanRenMoKaodapter adapter;
    private List<WanRenMoKaoBean> mlists = new ArrayList<>();
    @BindView(R.id.iv_click)
    ImageView iv_click;
    /**
     * Popup choices, rebuilt by each getColumnList. Before that response arrives the popup gets an
     * empty list.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Kept in a field so the popup's own confirm callback can dismiss it.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.view1)
    View view1;
    private String column_id;
    private String column_name;

    @Override
    protected void initData() {
        // Relies on column_id having been read in initPresenter.
        mPresenter.getThousand(column_id);
        mPresenter.getColumnList();
    }

    @Override
    public void initPresenter() {
        setTitleBackgroudColor(R.color.color_FFE1C0);
        setStatusBarColor(R.color.color_FFE1C0, true);

        setLeftCloseImage(R.mipmap.arrow_back_b);
        setTitleTextColor(R.color.color_262D83);
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        mPresenter.setVM(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wanren_mokao_layout;
    }

    @Override
    public void initView() {
        setTitle("万人模考");
        rc_content.setHasFixedSize(true);
        // With nested scrolling off the list does not scroll on its own and moves with its
        // scrolling parent instead.
        rc_content.setNestedScrollingEnabled(false);

        iv_img.setBackgroundResource(R.mipmap.img_video);
        rtv_change.setVisibility(View.VISIBLE);
        rtv_change.setText(column_name);

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView emptyText = emptyView.findViewById(R.id.rtv_empty);
        emptyText.setText("暂无数据~");
        emptyText.setTextColor(getResources().getColor(R.color.color_262D83));
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        // Divider in color_FF9600, 10 dp high, converted to pixels.
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_FF9600), DensityUtil.dp2px(this, 10)));
        adapter = new WanRenMoKaodapter();
        rc_content.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // mlists is the same list handed to the adapter in getThousand, so the position
                // maps straight to the tapped contest.
                bundle.putString("id", mlists.get(position).id);
                startAct(WanRenMoKaoActivity.this, DaSaiDetailsActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.rtv_change, R.id.iv_click})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_click:
                Bundle bundle = new Bundle();
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);
                startAct(this, WanRenMoKaoActivity1.class, bundle);
                break;
            case R.id.rtv_change:
                // The popup is anchored at view1. Its callback passes the column id in title[0]
                // and the name in title[1], as packed by the CommonTypeBean entries.
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, view1, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... title) {
                        column_name = title[1];
                        column_id = title[0];
                        // parseInt throws NumberFormatException on a non-numeric id. The ids come
                        // from ColumnListBean.id + "" in getColumnList, so a numeric id 12 becomes
                        // "12" and then 12.
                        SPUtil.putInt(WanRenMoKaoActivity.this, "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(WanRenMoKaoActivity.this, "left_name", column_name);
                        popupWindow.dismiss();
                        rtv_change.setText(column_name);
                        // Only the contest list reloads; the column list and its popup choices
                        // stay as they are.
                        mPresenter.getThousand(column_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getThousand(List<WanRenMoKaoBean> mlists) {
        // Kept so item clicks index the list now shown.
        this.mlists = mlists;
        adapter.setNewData(mlists);
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {
        // Clearing first stops a repeated response from doubling the choices. A null or empty list
        // leaves the popup with none.
        commonTypeBeans.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each column becomes (id as a String, title, flag), the order the popup callback
            // reads back as title[0] and title[1].
            commonTypeBeans.add(new CommonTypeBean(list.get(i).id + "", list.get(i).title, list.get(i).flag));
        }

    }

    /** The contest list plays no video; WanRenMoKaoActivity1 does. */
    @Override
    public void getVideoPlayToken(BaseResponse data) {
    }
}
