/*
 * Lets the user confirm which subjects of an exam column to study, and saves that choice. initView
 * reads the launch mode ("type"), the column extras and the province extras. initData either
 * rebuilds the lists from the cached JSON or asks the presenter, whose result comes back through
 * getSubjectList. init turns the public subjects into items and all subjects into the single entry
 * of entryList, then builds a three-column drag-enabled grid over both. Confirming writes both
 * lists back in the same JSON shape that initData reads, saves the column, first subject and
 * province, and then routes by type.
 */
package com.renvenia.yitiku.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.main.adapter.TagsMgrAdapter;
import com.renvenia.yitiku.module.main.contract.ChooseTestContract3;
import com.renvenia.yitiku.module.main.entry.TagsEntry;
import com.renvenia.yitiku.module.main.helper.ItemDragHelperCallback;
import com.renvenia.yitiku.module.main.helper.TagGridLayoutManager;
import com.renvenia.yitiku.module.main.helper.TagItemDecoration;
import com.renvenia.yitiku.module.main.presenter.ChooseTestPresenter3;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestActivity3 extends BaseActivity<ChooseTestPresenter3> implements ChooseTestContract3.View {

    @BindView(R.id.recy)
    RecyclerView mRecy;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Launch mode from the intent, default 0: 3 reuses the column saved in preferences, any other
     * value takes the column from the intent extras, and 1 and 2 also decide what happens after
     * confirming.
     */
    private int type;
    /**
     * Subjects built from the public part of the response; index 0 becomes the current subject on
     * confirm, and init appends to this list.
     */
    private List<CommonTypeBean> items = new ArrayList<>();
    private String class_id;
    /**
     * -1 means no column was passed, so initData falls back to the saved left_id.
     */
    private int left_id = -1;
    private String leftName;

    private TagsMgrAdapter adapter;
    private int space;
    private int margin;
    /**
     * Holds one entry, "全部科目", whose tags are all subjects of the column; doClick reads entry 0
     * when saving.
     */
    List<TagsEntry> entryList = new ArrayList<>();
    /**
     * These stay empty strings when the intent has no province_id, and are saved that way on
     * confirm.
     */
    private String province_id = "";
    private String provinceName = "";
    private String cityName = "";


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);

        // The three province extras are read together, and only when province_id is present.
        if (getIntent().getStringExtra("province_id") != null) {
            province_id = getIntent().getStringExtra("province_id");
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");
        }
        if (type == 3) {
            tv_title.setText(SPUtil.getString(this, "left_name"));
        } else {
            class_id = getIntent().getStringExtra("class_id");
            left_id = getIntent().getIntExtra("left_id", -1);
            leftName = getIntent().getStringExtra("leftName");
            tv_title.setText(leftName);
        }
        setTitle("选择考试科目");
        setStatusBarColor(R.color.color_EDF4FF, true);
        setTitleBackgroudColor(R.color.color_EDF4FF);
        // Both values are pixels: 10dp is shared by the item decoration and the adapter, and 6dp
        // is the recycler's left and right margin.
        space = DensityUtil.dp2px(this, 10);
        margin = DensityUtil.dp2px(this, 6);
        // The margins are changed on the existing layout params, so requestLayout is needed for
        // the change to be applied.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) mRecy.getLayoutParams();
        p.setMargins(margin, 0, margin, 0);
        mRecy.requestLayout();

    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(SPUtil.getString(this, "APP_CHOOSE_DATA"))) {
            // The cached selection is reused only when no column was passed or it matches the
            // saved left_id. Otherwise the list is fetched; with no column passed (type 3) it is
            // the saved column's.
            if (left_id == -1 || left_id == SPUtil.getInt(this, "left_id")) {
                init(new Gson().fromJson(SPUtil.getString(this, "APP_CHOOSE_DATA"), SubjectListBean.class));
                return;
            }
        }
        // The column id is passed as a string, e.g. left_id 12 gives "12".
        mPresenter.getSubjectList("" + (left_id == -1 ? SPUtil.getInt(this, "left_id") : left_id), province_id);
    }

    @OnClick({R.id.tv_column_change, R.id.rtv_choose_ok})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_column_change) {
            Bundle bundle = new Bundle();
            // The column picker gets type 2 in place of 3, so a user who came with the saved
            // column continues in mode 2; 1 and 2 pass unchanged.
            bundle.putInt("type", type == 3 ? 2 : type);
            startAct(this, TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
            finish();
        } else if (id == R.id.rtv_choose_ok) {

            // An empty list would leave nothing at index 0, so confirm stops here with a toast.
            if (items.isEmpty()) {
                ToastUtil.showShort(this, "我的科目不能为空，请至少选择一个");
                return;
            }
            // The first subject is marked chosen and later saved as right_id and right_name, so
            // the current subject is whichever sits first.
            items.get(0).isChoose = true;
            SubjectListBean bean = new SubjectListBean();
            List<SubjectListBean.PublicBean> beans = new ArrayList<>();
            // Copies back to the response shape (name to title, shortName to ntitle), the reverse
            // of init, so initData can read the cache stored below.
            for (int i = 0; i < items.size(); i++) {
                SubjectListBean.PublicBean bean1 = new SubjectListBean.PublicBean();
                bean1.id = items.get(i).id;
                bean1.title = items.get(i).name;
                bean1.ntitle = items.get(i).shortName;
                beans.add(bean1);
            }
            bean.publicX.addAll(beans);

            List<SubjectListBean.SubjectBean> beans1 = new ArrayList<>();
            for (int i = 0; i < entryList.get(0).tags.size(); i++) {
                SubjectListBean.SubjectBean bean1 = new SubjectListBean.SubjectBean();
                bean1.id = entryList.get(0).tags.get(i).id;
                bean1.title = entryList.get(0).tags.get(i).name;
                bean1.ntitle = entryList.get(0).tags.get(i).shortName;
                beans1.add(bean1);
            }
            bean.subject.addAll(beans1);
            SPUtil.putString(this, "APP_CHOOSE_DATA", new Gson().toJson(bean));

            // Mode 3 came from the saved column, so only the other modes overwrite class_id,
            // left_id and left_name.
            if (type != 3) {
                SPUtil.putString(this, "class_id", class_id);
                SPUtil.putInt(this, "left_id", left_id);
                SPUtil.putString(this, "left_name", leftName);
            }
            // The id string must parse as an int, otherwise NumberFormatException is thrown before
            // the values below are written.
            SPUtil.putInt(this, "right_id", Integer.parseInt(items.get(0).id));
            SPUtil.putString(this, "right_name", items.get(0).name);
            SPUtil.putBoolean(this, "is_first", false);
            SPUtil.putString(this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(items));
            SPUtil.putString(this, "APP_PROVINCE_ID", province_id);
            SPUtil.putString(this, "APP_PROVINCE_NAME", provinceName);
            SPUtil.putString(this, "APP_CITY_NAME", cityName);
            // Mode 1 opens MainActivity and then posts the refresh event, and mode 2 only posts
            // it; every mode then closes this screen.
            if (type == 1) {
                startAct(this, MainActivity.class);
                mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
            } else if (type == 2) {
                mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
            }
            finish();
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        init(bean);
    }

    /**
     * Converts a response into the two lists and creates the layout manager, decoration, drag
     * helper and adapter on each call; it appends to items and entryList without clearing them.
     */
    private void init(SubjectListBean bean) {
        TagsEntry entry1 = new TagsEntry();
        for (int i = 0; i < bean.publicX.size(); i++) {
            CommonTypeBean bean1 = new CommonTypeBean();
            bean1.id = bean.publicX.get(i).id;
            bean1.name = bean.publicX.get(i).title;
            bean1.shortName = bean.publicX.get(i).ntitle;
            // Both groups use viewType 1, and only public subjects get isResident false.
            bean1.viewType = 1;
            bean1.isResident = false;
            items.add(bean1);
        }

        List<CommonTypeBean> items1 = new ArrayList<>();
        for (int i = 0; i < bean.subject.size(); i++) {
            CommonTypeBean bean1 = new CommonTypeBean();
            bean1.id = bean.subject.get(i).id;
            bean1.name = bean.subject.get(i).title;
            bean1.shortName = bean.subject.get(i).ntitle;
            bean1.viewType = 1;
            items1.add(bean1);
        }

        entry1.tags = items1;
        entry1.category = "全部科目";
        entry1.viewType = 1;

        entryList.add(entry1);

        TagGridLayoutManager tagGridLayoutManager = new TagGridLayoutManager(ChooseTestActivity3.this, 3);
        mRecy.setLayoutManager(tagGridLayoutManager);
        mRecy.addItemDecoration(new TagItemDecoration(space));
        // The same ItemTouchHelper is handed to the adapter, so its items can start drags on this
        // recycler.
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragHelperCallback);
        itemTouchHelper.attachToRecyclerView(mRecy);
        adapter = new TagsMgrAdapter(ChooseTestActivity3.this, itemTouchHelper, 3, space, margin);
        // adapter is assigned above because this lookup reads its view types on every layout pass.
        tagGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // tag rows take a single column, all others (the titles) the full row
                return (viewType == TagsMgrAdapter.TYPE_MY_TAG || viewType == TagsMgrAdapter.TYPE_OTHER_TAG) ? 1 : 3;
            }
        });
        mRecy.setAdapter(adapter);
        // Both tag clicks only show the tag's name in a toast.
        adapter.setPlayListTagItemClickListener(new TagsMgrAdapter.PlayListTagItemClickListener() {
            @Override
            public void onOtherTagClick(String name) {
                Toast.makeText(getApplicationContext(), name, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onMyTagClick(String name) {
                Toast.makeText(getApplicationContext(), name, Toast.LENGTH_SHORT).show();
            }
        });
        adapter.refreshList(items, entryList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_layout3;
    }
}
