/*
 * Two-pane picker for an exam and subject: the left list shows groups, the right list shows the
 * selected group's entries, and a dialog offers the entry's subjects. initData asks the presenter
 * for categories. getColumnCate adds a recommended group, selects the first group and fills both
 * lists. Confirming in the dialog writes the choice to preferences, then either opens MainActivity
 * or posts "CHOOSE_HOMEF_TEST", and finishes. A "CHOOSE_HOMEF_TEST" post also finishes this
 * screen.
 */
package com.renvenia.yitiku.module.main;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.google.gson.Gson;
import com.renvenia.yitiku.bean.ColumnCateBean;
import com.renvenia.yitiku.bean.ColumnListBean1;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.yitiku.module.main.presenter.ChooseTestPresenter1;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestActivity2 extends BaseActivity<ChooseTestPresenter1> implements ChooseTestContract1.View {
    /**
     * The left adapter's data; each group's flag marks the one selected group, and getColumnCate
     * replaces the list.
     */
    private List<ColumnCateBean> mlists = new ArrayList<>();
    private int type;
    @BindView(R.id.rc_left)
    RecyclerView rc_left;
    @BindView(R.id.rc_right)
    RecyclerView rc_right;
    private BaseQuickAdapter<ColumnCateBean, BaseViewHolder> leftAdapter;
    private BaseQuickAdapter<ColumnCateBean.ChildrenDTOX, BaseViewHolder> mRightAdapter;
    /**
     * Children of the selected group; the right click handler indexes into it, so it must stay the
     * same list that the right adapter shows.
     */
    private List<ColumnCateBean.ChildrenDTOX> rightLists = new ArrayList<>();
    private String class_id;//类型id

    private int left_id;
    private int rightId;
    private String leftName;
    private String rightName;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Decides what happens after confirming; it defaults to 1 when the intent carries no
        // "type".
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_test_layout;
    }

    @Override
    public void initView() {
        // This screen also posts this key when type is 2, so that post closes it as well.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
        setTitle("分类导航");
        setLeftVisible(true);

        rc_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new BaseQuickAdapter<ColumnCateBean, BaseViewHolder>(R.layout.item_choose_test_left, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnCateBean item) {
                RTextView rtextView = helper.getView(R.id.rtv_left_name);
                rtextView.setText(item.title);
                // Icon, text colour, weight and background all switch on the group's flag.
                rtextView.setIconNormal(item.flag ? getResources().getDrawable(R.drawable.choose_test_left_mark_on) : getResources().getDrawable(R.drawable.choose_test_left_mark_off));
                rtextView.setTextColorNormal(item.flag ? getResources().getColor(R.color.choose_test_text_on) : getResources().getColor(R.color.choose_test_text_off));
                rtextView.setTypeface(null, item.flag ? Typeface.BOLD : Typeface.NORMAL);
                rtextView.setBackgroundColorNormal(item.flag ? getResources().getColor(R.color.choose_test_bg_on) : getResources().getColor(R.color.choose_test_bg_off));
            }
        };

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After a click exactly one flag is true: clicking position 2 of 4 groups gives
                // false, false, true, false.
                for (int j = 0; j < mlists.size(); j++) {
                    if (j == position) {
                        mlists.get(position).flag = true;
                    } else {
                        mlists.get(j).flag = false;
                    }
                }
                leftAdapter.notifyDataSetChanged();
                // Reassigned as well as passed to the adapter, so that later right-side clicks
                // index the list on screen.
                rightLists = mlists.get(position).children;
                mRightAdapter.setNewData(rightLists);
            }
        });
        rc_left.setAdapter(leftAdapter);

        rc_right.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX, BaseViewHolder>(R.layout.item_choose_test_right, rightLists) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnCateBean.ChildrenDTOX item) {
                ImageView imageView = helper.getView(R.id.item_m_status);
                ImageLoadUtil.loadImg(mContext, item.thumb, imageView, 0);
                helper.setText(R.id.item_m_title, item.title);
            }
        };
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // class_id comes from the clicked entry's par_id, and the dialog lists that
                // entry's children.
                class_id = rightLists.get(position).par_id;
                dialog = DialogUtil.createChooseColumnCate(ChooseTestActivity2.this, rightLists.get(position).children, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        // position is the index of the clicked entry, kept from the click. args[0]
                        // is the subject id, parsed as an int, and args[1] is its name; a
                        // non-numeric args[0] throws NumberFormatException.
                        left_id = rightLists.get(position).id;
                        leftName = rightLists.get(position).title;

                        rightId = Integer.parseInt(args[0]);
                        rightName = args[1];

                        // MainActivity reads "left_id" in onResume and fetches its ads again when
                        // this value changed.
                        SPUtil.putInt(ChooseTestActivity2.this, "left_id", left_id);
                        SPUtil.putInt(ChooseTestActivity2.this, "right_id", rightId);
                        SPUtil.putString(ChooseTestActivity2.this, "class_id", class_id);

                        SPUtil.putString(ChooseTestActivity2.this, "left_name", leftName);
                        SPUtil.putString(ChooseTestActivity2.this, "right_name", rightName);

                        SPUtil.putBoolean(ChooseTestActivity2.this, "is_first", false);
                        // The home and Q&A tabs read the exam's subjects, the chosen one marked.
                        List<CommonTypeBean> subjects = new ArrayList<>();
                        for (ColumnCateBean.ChildrenDTOX.ChildrenDTO s : rightLists.get(position).children) {
                            CommonTypeBean b = new CommonTypeBean();
                            b.id = s.id;
                            b.name = s.title;
                            b.shortName = s.ntitle;
                            b.isChoose = s.id.equals(args[0]);
                            subjects.add(b);
                        }
                        // Stored as JSON text under "APP_CHOOSE_SUBJECTS".
                        SPUtil.putString(ChooseTestActivity2.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(subjects));
                        // Any type other than 1 or 2 only finishes the screen.
                        if (type == 1) {
                            startAct(ChooseTestActivity2.this, MainActivity.class);
                        } else if (type == 2) {
                            mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
                        }
                        ChooseTestActivity2.this.finish();

                    }
                });
            }
        });
        rc_right.setAdapter(mRightAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getColumnCate();
    }

    @Override
    public void getColumnCate(List<ColumnCateBean> list) {
        // Collects every entry whose is_put is "1" across all groups, the same objects, so each
        // also stays in its own group. For example, A [a1 put, a2] and B [b1 put] give a
        // recommended group [a1, b1] at index 0. An entry with a null is_put makes equals throw.
        ColumnCateBean recommendBean = new ColumnCateBean();
        recommendBean.title = "热门推荐";
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).children.size(); j++) {
                if (list.get(i).children.get(j).is_put.equals("1")) {
                    recommendBean.children.add(list.get(i).children.get(j));
                }
            }
        }
        // The recommended group is added only when at least one entry qualified.
        if (!recommendBean.children.isEmpty()) {
            list.add(0,recommendBean);
        }

        mlists = list;
        // The first group starts selected. An empty list selects nothing and leaves the right side
        // as it was.
        if (!list.isEmpty()) {
            list.get(0).flag = true;
        }
        mlists = list;
        leftAdapter.setNewData(mlists);
        if (!mlists.isEmpty()) {
            // The right pane shows the first group's children, matching the group just flagged.
            rightLists = mlists.get(0).children;
            mRightAdapter.setNewData(rightLists);
        }


    }

    /**
     * Column lists are not used by this screen.
     */
    @Override
    public void getColumn(List<ColumnListBean1> list) {

    }
}
