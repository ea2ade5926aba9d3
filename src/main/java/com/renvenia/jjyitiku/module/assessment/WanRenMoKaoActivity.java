/*
 * Lists entries for one column and lets the user switch to another column from a popup. initData
 * asks the presenter for the entries of the current column and for the list of columns. Answers
 * arrive through getThousand, which replaces the list, and through getColumnList, which fills the
 * popup choices. Picking a column saves its id and name under "left_id" and "left_name", updates
 * the label, and reloads the entries. Tapping an entry opens DaSaiDetailsActivity with its id, and
 * the bound item_tv_order_title view opens WanRenMoKaoActivity1 with the current column.
 */
package com.renvenia.jjyitiku.module.assessment;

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
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.WanRenMoKaoBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.assessment.adapter.WanRenMoKaodapter;
import com.renvenia.jjyitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.jjyitiku.module.assessment.presenter.WanRenMoKaoPresenter;
import com.renvenia.jjyitiku.module.home.DaSaiDetailsActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class WanRenMoKaoActivity extends BaseActivity<WanRenMoKaoPresenter> implements WanRenMoKaoContract.View {

    @BindView(com.mobile.auth.R.id.pns_nav_title)
    MaxRecycleview rc_content;
    private WanRenMoKaodapter adapter;
    private List<WanRenMoKaoBean> mlists = new ArrayList<>();
    @BindView(R.id.item_tv_order_title)
    ImageView iv_click;
    /**
     * Anchor view handed to the column popup in doClick.
     */
    @BindView(R.id.tv_unread_tab_home)
    View view1;
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;
    @BindView(R.id.iv_ad)
    ImageView iv_img;
    private String column_id;
    private String column_name;
    private PopupWindow popupWindow;
    /**
     * Popup choices, rebuilt on each getColumnList answer and empty until the first one arrives.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuati1_layout;
    }

    @Override
    public void initPresenter() {
        setTitleBackgroudColor(R.color.color_FFE1C0);//设置标题背景色
        setStatusBarColor(R.color.color_FFE1C0, true);//设置状态栏颜色
        setLeftCloseImage(R.mipmap.arrow_back_b);
        setTitleTextColor(R.color.color_262D83);
        // getExtras() is read without a null check, so the launching intent must carry a bundle
        // with these keys.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        this.mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("万人模考");
        rc_content.setHasFixedSize(true);
        rc_content.setNestedScrollingEnabled(false);
        iv_img.setBackgroundResource(R.mipmap.img_video);
        rtv_change.setVisibility(View.VISIBLE);
        rtv_change.setText(column_name);
        // This local view1 shadows the bound field of the same name; the popup in doClick uses the
        // field, not this empty-state view.
        View view1 = View.inflate(this, R.layout.activity_download_video_layout,null);
        RTextView rTextView = view1.findViewById(R.id.rl_view);
        rTextView.setText("暂无数据~");
        rTextView.setTextColor(getResources().getColor(R.color.color_262D83));
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_FF9600)
                , DensityUtil.dp2px(this, 10)));
        adapter = new WanRenMoKaodapter();
        rc_content.setAdapter(adapter);
        adapter.setEmptyView(view1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the id from mlists, which getThousand sets to the same list the adapter
                // shows.
                bundle.putString("id", mlists.get(position).id);
                startAct(WanRenMoKaoActivity.this, DaSaiDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent; the column list only feeds the popup.
        mPresenter.getThousand(column_id);
        mPresenter.getColumnList();
    }

    @OnClick({R.id.rl_play_video, R.id.item_tv_order_title})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.item_tv_order_title:
                Bundle bundle = new Bundle();
                bundle.putString("column_id", column_id);
                bundle.putString("column_name", column_name);
                startAct(this, WanRenMoKaoActivity1.class, bundle);
                break;
            case R.id.rl_play_video:
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, view1, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        // values[0] is taken as the column id and values[1] as its name.
                        // Integer.parseInt requires the id to be a decimal integer string.
                        column_name = values[1];
                        column_id = values[0];
                        SPUtil.putInt(WanRenMoKaoActivity.this, "left_id", Integer.parseInt(column_id));
                        SPUtil.putString(WanRenMoKaoActivity.this, "left_name", column_name);
                        popupWindow.dismiss();
                        rtv_change.setText(column_name);
                        // Reloads the entries for the newly chosen column; the popup list itself
                        // is not requested again.
                        mPresenter.getThousand(column_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getThousand(List<WanRenMoKaoBean> mlists) {
        // Keeps a reference to the same list given to the adapter, so item taps read the row that
        // is shown.
        this.mlists = mlists;
        adapter.setNewData(mlists);
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {
        // Clears first so a repeated answer replaces the choices rather than adding to them; a
        // null or empty list leaves no choices. Each id is turned into a string with + "".
        commonTypeBeans.clear();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                commonTypeBeans.add(new CommonTypeBean(list.get(i).id + "", list.get(i).title, list.get(i).flag));
            }
        }

    }
}
