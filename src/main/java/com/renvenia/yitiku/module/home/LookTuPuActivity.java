/*
 * Shows a knowledge tree passed in the intent in two ways: a tree diagram in base_tree_view and an
 * expandable card list in rc_animal, switched by the rtv_left and rtv_right buttons. initPresenter
 * reads the TreeBean and the isAll flag, and initView marks the top-level children before building
 * both views from that same treeBean. Tree nodes are copies of the beans, so expanding a node
 * looks its children up again in treeBean by id. A "练习>" tap in either view stores id and title in
 * fields and asks the presenter for details. Its getTreeDetail callback then opens a dialog and
 * the answer screen using those stored fields.
 */
package com.renvenia.yitiku.module.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.Animal;
import com.renvenia.yitiku.bean.TreeBean;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.AnimalTreeViewAdapter;
import com.renvenia.yitiku.module.home.adapter.LookTPAdapter;
import com.renvenia.yitiku.module.home.contract.ZhiXueShenTuContract;
import com.renvenia.yitiku.module.home.presenter.ZhiXueShenTuPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.gyso.treeview.GysoTreeView;
import com.gyso.treeview.TreeViewEditor;
import com.gyso.treeview.layout.BoxRightTreeLayoutManager;
import com.gyso.treeview.layout.TreeLayoutManager;
import com.gyso.treeview.line.AngledLine;
import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.model.TreeModel;

import java.util.ArrayList;
import java.util.List;

public class LookTuPuActivity extends BaseActivity<ZhiXueShenTuPresenter> implements ZhiXueShenTuContract.View {
    @BindView(R.id.base_tree_view)
    GysoTreeView base_tree_view;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.rtv_left)
    RTextView rtv_left;
    @BindView(R.id.rtv_right)
    RTextView rtv_right;
    @BindView(R.id.rc_animal)
    RecyclerView rc_animal;
    @BindView(R.id.li_right)
    LinearLayout li_right;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    /**
     * Id and title of the item whose "练习>" label was tapped last. They are set before the
     * presenter call and read when getTreeDetail answers, so a second tap before that answer
     * replaces them.
     */
    private String id, title;
    private TreeBean treeBean;
    private BaseQuickAdapter<Animal, BaseViewHolder> mAdapter;
    /**
     * When true, setData builds the tree with every top-level node already expanded to its
     * children; it is read from the "isAll" intent extra.
     */
    private boolean isAll = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_tupu_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        setStatusBarColor(R.color.color_cfecf8, false);
        setTitleBackgroudColor(R.color.color_cfecf8);
        // initView dereferences treeBean.children, so the "bean" extra must be present, and its
        // children lists must be non-null at every level the loops walk.
        treeBean = (TreeBean) getIntent().getSerializableExtra("bean");
        isAll = getIntent().getBooleanExtra("isAll", false);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Prepares flags that both views read: every top-level child gets isFirstNode, only the
        // first starts expanded in the list (flag), and isFirst/isLast hide the connector above
        // the first row and below the last. For three children A, B, C, A.flag and A.isFirst are
        // true, C.isLast is true, and B has neither. This must run before initWidgets and
        // initRecycle, because setData copies isFirstNode and content_num set here.
        for (int i = 0; i < treeBean.children.size(); i++) {
            treeBean.children.get(i).isFirstNode = true;
            treeBean.children.get(i).flag = i == 0;
            treeBean.children.get(i).isFirst = i == 0;
            treeBean.children.get(i).isLast = i == treeBean.children.size() - 1;
            for (int j = 0; j < treeBean.children.get(i).children.size(); j++) {
                // A top-level row gets content_num 1 as soon as any of its children has content,
                // so its "查看考点>" label shows; if none do, its own value is kept.
                if (treeBean.children.get(i).children.get(j).content_num > 0) {
                    treeBean.children.get(i).content_num = 1;
                }
                treeBean.children.get(i).children.get(j).isFirst = j == 0;
                treeBean.children.get(i).children.get(j).isLast = j == treeBean.children.get(i).children.size() - 1;
            }
        }
        setTitle("薄弱考点");
        initWidgets();
        initRecycle();
        tv_right_title.setText(treeBean.title);

    }

    private void initRecycle() {
        rc_animal.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a top-level child of treeBean, and the adapter holds that same list, so flag
        // changes made by the item click listener are seen on rebind.
        mAdapter = new BaseQuickAdapter<Animal, BaseViewHolder>(R.layout.item_look_tupu_layout, treeBean.children) {
            @Override
            protected void convert(BaseViewHolder helper, Animal itemBean) {
                RTextView day = helper.getView(R.id.item_look_tp_zy);
                LabelsView mLabelsView = helper.getView(R.id.item_look_tp_label);
                helper
                        .setText(R.id.item_look_tp_zy, getTypename(itemBean.type))
                        .setText(R.id.item_look_tp_name, itemBean.title)
                        .setText(R.id.item_look_tp_desc, TextUtils.isEmpty(itemBean.ntitle) ? "暂时没有相关考情信息" : itemBean.ntitle)
                        .setVisible(R.id.item_look_tp_shang, !itemBean.isFirst)
                        .setVisible(R.id.item_look_tp_xia, !itemBean.isLast)
                        .setText(R.id.item_look_tp_status, itemBean.flag ? "–" : "＋");
                day.setBackgroundColorNormal(Color.parseColor(getTypeColor(itemBean.type)));
                // Each label is added only when its data exists, in a fixed order, and the mastery
                // label always comes last. The mastery label matches no case in the click switch,
                // so tapping it does nothing. Example: question_num 3, content_num 0, empty urls
                // and progress 40 give "练习>" and "掌握度：40%".
                List<String> datas = new ArrayList<>();
                if (itemBean.question_num > 0) {
                    datas.add("练习>");
                }
                if (itemBean.content_num > 0) {
                    datas.add("查看考点>");
                }
                if (!TextUtils.isEmpty(itemBean.urls)) {
                    datas.add("课程>");
                }
                datas.add("掌握度：" + itemBean.progress + "%");
                mLabelsView.setLabels(datas);
                mLabelsView.setOnLabelClickListener((label, data, position) -> {
                    switch (data.toString()) {
                        // From a top-level row this opens TreeListActivity, while the same label
                        // on a nested child row below opens TreeDetailsActivity.
                        case "查看考点>":
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + itemBean.id);
                            startAct(LookTuPuActivity.this, TreeListActivity.class, bundle);
                            break;
                        case "课程>":
                            DialogUtil.createPlayVideo(LookTuPuActivity.this, itemBean.urls);
                            break;
                        case "练习>":
                            // Stored because getTreeDetail receives only the detail bean and needs
                            // this id and title to build the dialog and the answer screen.
                            id = "" + itemBean.id;
                            title = itemBean.title;
                            mPresenter.getTreeDetail("" + itemBean.id);
                            break;
                    }
                });
                View v = helper.getView(R.id.line_space);
                RecyclerView child = helper.getView(R.id.rc_child);
                // An expanded row shows its nested children and hides the spacer, and a collapsed
                // row does the reverse.
                child.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                v.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                // A new layout manager and adapter are attached on every bind, so the nested list
                // shows the current item's children even when the row view is recycled.
                child.setLayoutManager(new LinearLayoutManager(LookTuPuActivity.this));
                LookTPAdapter adapter = new LookTPAdapter();
                child.setAdapter(adapter);
                adapter.setNewData(itemBean.children);
                adapter.setOnLabelCallBack(new LookTPAdapter.OnLabelCallBack() {
                    @Override
                    public void onCallBackData(Animal item, String flag) {
                        switch (flag) {
                            case "课程>":
                                DialogUtil.createPlayVideo(LookTuPuActivity.this, item.urls);
                                break;
                            case "练习>":
                                id = "" + item.id;
                                title = item.title;
                                mPresenter.getTreeDetail(id);
                                break;
                            case "查看考点>":
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", "" + item.id);
                                startAct(LookTuPuActivity.this, TreeDetailsActivity.class, bundle1);
                                break;
                        }
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles expansion in the bean itself and rebinds only that row, which re-runs
                // convert with the new flag.
                treeBean.children.get(position).flag = !treeBean.children.get(position).flag;
                mAdapter.notifyItemChanged(position);
            }
        });
        rc_animal.setAdapter(mAdapter);

    }

    private void initWidgets() {
        AnimalTreeViewAdapter adapter = new AnimalTreeViewAdapter(this);
        TreeLayoutManager layoutManager = getTreeLayoutManager();
        base_tree_view.setAdapter(adapter);
        base_tree_view.setTreeLayoutManager(layoutManager);
        setData(adapter);
        TreeViewEditor editor = base_tree_view.getEditor();
        // isRemove acts as the node's expanded marker: true means its children are in the tree and
        // a click removes them, and false means a click adds them. Children are found by id. The
        // root gets treeBean's top-level children and a top-level node gets that child's own
        // children. A deeper node matches neither branch, so nothing is added, though the marker
        // still flips.
        adapter.setOnItemListener((view, treeNode) -> {
            if (((Animal) treeNode.value).isRemove) {
                editor.removeNodeChildren(treeNode);
            } else {
                if (((Animal) treeNode.value).id == treeBean.id) {
                    //点击的树
                    for (int i = 0; i < treeBean.children.size(); i++) {
                        Animal animal = new Animal();
                        animal.title = treeBean.children.get(i).title;
                        animal.id = treeBean.children.get(i).id;
                        // isEdit marks nodes that have children to expand, and isFirstNode is
                        // carried over so the label callback can route to the list screen.
                        animal.isEdit = !treeBean.children.get(i).children.isEmpty();
                        animal.isRemove = false;
                        animal.type = treeBean.children.get(i).type;
                        animal.ntitle = treeBean.children.get(i).ntitle;
                        animal.question_num = treeBean.children.get(i).question_num;
                        animal.urls = treeBean.children.get(i).urls;
                        animal.content_num = treeBean.children.get(i).content_num;
                        animal.progress = treeBean.children.get(i).progress;
                        animal.isFirstNode = treeBean.children.get(i).isFirstNode;
                        editor.addChildNodes(treeNode, new NodeModel<>(animal));
                    }
                } else {
                    //将所有树枝的子节点查询出来
                    for (int i = 0; i < treeBean.children.size(); i++) {
                        if (((Animal) treeNode.value).id == treeBean.children.get(i).id) {
                            //子级树枝
                            for (int j = 0; j < treeBean.children.get(i).children.size(); j++) {
                                Animal animal = new Animal();
                                animal.title = treeBean.children.get(i).children.get(j).title;
                                animal.id = treeBean.children.get(i).children.get(j).id;
                                animal.isEdit = !treeBean.children.get(i).children.get(j).children.isEmpty();
                                animal.isRemove = false;
                                animal.ntitle = treeBean.children.get(i).children.get(j).ntitle;
                                animal.question_num = treeBean.children.get(i).children.get(j).question_num;
                                animal.urls = treeBean.children.get(i).children.get(j).urls;
                                animal.type = treeBean.children.get(i).children.get(j).type;
                                animal.content_num = treeBean.children.get(i).children.get(j).content_num;
                                animal.progress = treeBean.children.get(i).children.get(j).progress;
                                editor.addChildNodes(treeNode, new NodeModel<>(animal));
                            }
                        }
                    }
                }
            }
            ((Animal) treeNode.value).isRemove = !((Animal) treeNode.value).isRemove;
            adapter.notifyDataSetChange();
        });

        adapter.setOnLabelCallBack(new AnimalTreeViewAdapter.OnLabelCallBack() {
            @Override
            public void onCallBackData(Animal item, String flag) {
                switch (flag) {
                    case "课程>":
                        DialogUtil.createPlayVideo(LookTuPuActivity.this, item.urls);
                        break;
                    case "练习>":
                        id = "" + item.id;
                        title = item.title;
                        mPresenter.getTreeDetail(id);
                        break;
                    case "查看考点>":
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + item.id);
                        // isFirstNode is copied only for top-level nodes and is what
                        // selects the list screen over the details screen.
                        startAct(LookTuPuActivity.this, item.isFirstNode ? TreeListActivity.class : TreeDetailsActivity.class, bundle);
                        break;
                }
            }
        });

    }

    /**
     * Lays out the tree with BoxRightTreeLayoutManager, using 30 horizontal and 20 vertical
     * spacing and angled connector lines.
     */
    private TreeLayoutManager getTreeLayoutManager() {
        final int HORIZONTAL_SPACE = 30;
        final int VERTICAL_SPACE = 20;
        BaseLine line = getLine();
        return new BoxRightTreeLayoutManager(this, HORIZONTAL_SPACE, VERTICAL_SPACE, line);
    }

    private BaseLine getLine() {
        return new AngledLine();
    }

    @Override
    @OnClick({R.id.rtv_left
            , R.id.rtv_right})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_left:
                setStates(true);
                break;
            case R.id.rtv_right:
                setStates(false);
                break;
        }
    }

    /**
     * true selects the left button and shows left_layout, and false selects the right one and
     * shows li_right. The text and background colors of each button are swapped, so only one looks
     * selected.
     */
    private void setStates(boolean states) {
        rtv_left.setTextColorNormal(Color.parseColor(states ? "#FFFFFF" : "#0062FB"));
        rtv_left.setBackgroundColorNormal(Color.parseColor(states ? "#0062FB" : "#FFFFFF"));
        rtv_right.setTextColorNormal(Color.parseColor(states ? "#0062FB" : "#FFFFFF"));
        rtv_right.setBackgroundColorNormal(Color.parseColor(states ? "#FFFFFF" : "#0062FB"));
        left_layout.setVisibility(states ? View.VISIBLE : View.GONE);
        li_right.setVisibility(states ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the initial tree: the root with one node per top-level child and, when isAll is true,
     * each child's own children under it. The root starts with isRemove true whenever it has
     * children, so its first click collapses it. Top-level nodes start with isRemove equal to
     * isAll, which matches whether their children were added.
     */
    private void setData(AnimalTreeViewAdapter adapter) {
        final Animal rootAnimal = new Animal();
        rootAnimal.title = treeBean.title;
        rootAnimal.id = treeBean.id;
        rootAnimal.isRemove = !treeBean.children.isEmpty();
        rootAnimal.isEdit = !treeBean.children.isEmpty();
        rootAnimal.type = treeBean.type;
        rootAnimal.ntitle = treeBean.ntitle;
        rootAnimal.isFirst = true;
        NodeModel<Animal> nodeModel = new NodeModel<>(rootAnimal);
        TreeModel<Animal> treeMode = new TreeModel<>(nodeModel);
        for (int i = 0; i < treeBean.children.size(); i++) {
            final Animal animal = new Animal();
            animal.title = treeBean.children.get(i).title;
            animal.id = treeBean.children.get(i).id;
            animal.isEdit = !treeBean.children.get(i).children.isEmpty();
            animal.isRemove = isAll;
            animal.type = treeBean.children.get(i).type;
            animal.ntitle = treeBean.children.get(i).ntitle;
            animal.question_num = treeBean.children.get(i).question_num;
            animal.urls = treeBean.children.get(i).urls;
            animal.content_num = treeBean.children.get(i).content_num;
            animal.progress = treeBean.children.get(i).progress;
            animal.isFirstNode = treeBean.children.get(i).isFirstNode;
            final NodeModel<Animal> animalNode = new NodeModel<>(animal);
            if (isAll) {
                //添加子级树枝
                for (int j = 0; j < treeBean.children.get(i).children.size(); j++) {
                    final Animal animal2 = new Animal();
                    animal2.title = treeBean.children.get(i).children.get(j).title;
                    animal2.id = treeBean.children.get(i).children.get(j).id;
                    animal2.isEdit = !treeBean.children.get(i).children.get(j).children.isEmpty();
                    animal2.isRemove = false;
                    animal2.ntitle = treeBean.children.get(i).children.get(j).ntitle;
                    animal2.question_num = treeBean.children.get(i).children.get(j).question_num;
                    animal2.urls = treeBean.children.get(i).children.get(j).urls;
                    animal2.type = treeBean.children.get(i).children.get(j).type;
                    animal2.content_num = treeBean.children.get(i).children.get(j).content_num;
                    animal2.progress = treeBean.children.get(i).children.get(j).progress;
                    treeMode.addNode(animalNode, new NodeModel<>(animal2));
                }
            }
            // The child node is attached to the root only after its own children have been added
            // to it.
            treeMode.addNode(nodeModel, animalNode);
        }
        adapter.setTreeModel(treeMode);
    }

    @Override
    public void getTreeList(List<TreeBean> data) {

    }


    @Override
    public void getTreeDetail(TreeDetailsBean bean) {
        // Uses the id and title stored by the last "练习>" tap. The confirm listener reads text[0]
        // to text[2], so the dialog must pass at least three strings, which go on as "rang",
        // "treeType" and "nums".
        DialogUtil.createTreeDetails(this, title, bean,
                new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... text) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("title", title);
                        bundle.putString("rang", text[0]);
                        bundle.putString("treeType", text[1]);
                        bundle.putString("nums", text[2]);
                        bundle.putBoolean("isJiexi", false);
                        startAct(LookTuPuActivity.this, ShenTuAnswerActivity.class, bundle);
                    }
                });
    }

    /**
     * Maps types 1 to 4 to a badge color; any other type, including 0, falls back to the same
     * color as type 1.
     */
    private String getTypeColor(int status) {
        String color = "#1CAB00";
        switch (status) {
            case 1:
                //了解
                color = "#1CAB00";
                break;
            case 2:
                //掌握
                color = "#0062FB";
                break;
            case 3:
                //重要
                color = "#FF0000";
                break;
            case 4:
                //新增
                color = "#FABE00";
        }
        return color;
    }

    /**
     * Uses the same type codes as getTypeColor; any value outside 1 to 4 shows "未考".
     */
    private String getTypename(int status) {
        String typename = "未考";
        switch (status) {
            case 1:
                //了解
                typename = "了解";
                break;
            case 2:
                //掌握
                typename = "掌握";
                break;
            case 3:
                //重要
                typename = "重要";
                break;
            case 4:
                //新增
                typename = "新增";
                break;
        }
        return typename;
    }

}
