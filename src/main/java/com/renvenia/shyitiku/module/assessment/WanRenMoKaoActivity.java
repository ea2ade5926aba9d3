/*
 * Shows the exam list for one column, lets the user switch column from a popup, and opens a detail
 * screen or a second list screen. initPresenter reads the column from the extras. initData makes
 * two requests: one for the exam list and one for the column list. Their callbacks fill the
 * adapter and the popup options. Picking a column in the popup stores its id and name under
 * "left_id" and "left_name", updates the label and reloads the list.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.WanRenMoKaodapter;
import com.renvenia.shyitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.shyitiku.module.assessment.presenter.WanRenMoKaoPresenter;
import com.renvenia.shyitiku.module.home.DaSaiDetailsActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class WanRenMoKaoActivity extends BaseActivity<WanRenMoKaoPresenter> implements WanRenMoKaoContract.View {

    @BindView(com.mobile.auth.R.id.pns_nav_title)
    MaxRecycleview rc_content;
    @BindView(R.id.iv_ad)
    ImageView iv_img;
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;
    @BindView(R.id.item_tv_order_title)
    ImageView iv_click;
    /**
     * Used only as the anchor for the column popup.
     */
    @BindView(R.id.tv_unread_tab_home)
    View view1;
    private String column_id;
    private String column_name;
    /**
     * Kept in a field so the popup's confirm callback can dismiss it.
     */
    private PopupWindow popupWindow;
    private WanRenMoKaodapter adapter;
    private List<WanRenMoKaoBean> mlists = new ArrayList<>();
    /**
     * Options for the column popup, rebuilt by getColumnList; a popup opened before that reply
     * arrives gets an empty list.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuati1_layout;
    }

    @Override
    public void initPresenter() {
        setTitleBackgroudColor(R.color.color_FFE1C0);
        setStatusBarColor(R.color.color_FFE1C0, true);
        setLeftCloseImage(R.mipmap.arrow_back_b);
        setTitleTextColor(R.color.color_262D83);
        // The launching intent must carry extras, because both values are read from them without a
        // null check.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");

        mPresenter.setVM(this);
    }


    @Override
    public void initView() {

        setTitle("万人模考");

        // With nested scrolling off, the list moves with its scrolling parent rather than
        // scrolling on its own.
        rc_content.setHasFixedSize(true);
        rc_content.setNestedScrollingEnabled(false);
        iv_img.setBackgroundResource(R.mipmap.img_v);
        rtv_change.setVisibility(View.VISIBLE);
        // The label starts with the column from the extras, and a tap on it opens the column
        // popup.
        rtv_change.setText(column_name);

        // Shown by the adapter when getThousand delivers an empty list.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无数据~");
        rl_view.setTextColor(getResources().getColor(R.color.color_262D83));

        rc_content.setLayoutManager(new LinearLayoutManager(this));
        rc_content.addItemDecoration(new DividerDecoration(getResources()
                .getColor(R.color.color_FF9600), DensityUtil.dp2px(this, 10)));
        adapter = new WanRenMoKaodapter();
        rc_content.setAdapter(adapter);

        adapter.setEmptyView(view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped exam's id to the detail screen under "id".
                bundle.putString("id", mlists.get(position).id);
                startAct(WanRenMoKaoActivity.this, DaSaiDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Runs once; the results arrive in getThousand and getColumnList.
        mPresenter.getThousand(column_id);
        mPresenter.getColumnList();
    }


    /**
     * 双击过滤
     * @param view
     */
    @Override
    @OnClick({R.id.rl_play_video,R.id.item_tv_order_title})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_play_video:

                // The confirm callback reads its first string as the column id and its second as
                // the column name.
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, view1, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        column_name = strings[1];
                        column_id = strings[0];
                        // column_id must be a numeric string here, since parseInt throws
                        // otherwise. For example, "5" is stored as the int 5.
                        SPUtil.putInt(WanRenMoKaoActivity.this, "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(WanRenMoKaoActivity.this, "left_name", column_name);
                        popupWindow.dismiss();
                        rtv_change.setText(column_name);
                        // The exam list is reloaded for the newly chosen column; the column list
                        // is left as it is.
                        mPresenter.getThousand(column_id);
                    }
                });

                break;
            case R.id.item_tv_order_title:

                // Passes the current column under the same keys this activity reads in
                // initPresenter.
                Bundle bundle = new Bundle();
                bundle.putString("column_id",column_id);
                bundle.putString("column_name",column_name);
                startAct(this,WanRenMoKaoActivity1.class,bundle);

                break;
            default:
                break;
        }
    }

    @Override
    public void getThousand(List<WanRenMoKaoBean> lists) {

        // mlists and the adapter share this list, so item clicks read the same rows the adapter
        // shows.
        mlists = lists;
        adapter.setNewData(mlists);
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {

        // Clearing first stops repeated replies from duplicating options, and a null or empty
        // reply leaves the popup with none.
        commonTypeBeans.clear();

        if (columnListBeans==null||columnListBeans.isEmpty()) {
            return;
        }

        for (int i = 0; i < columnListBeans.size(); i++) {
                // The numeric id is turned into a string, so an id of 5 becomes "5", which the
                // popup's confirm later parses back to 5.
                commonTypeBeans.add(new CommonTypeBean(columnListBeans.get(i).id+"",columnListBeans.get(i).title,columnListBeans.get(i).flag));
        }

    }
}
