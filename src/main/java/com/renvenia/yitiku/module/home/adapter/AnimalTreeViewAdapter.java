/*
 * Binds each Animal node of a tree view into node_base_layout. A bind fills the node's titles, a
 * type badge, a mastery percentage and a row of tappable labels, and colours them by the node's
 * type through four lookup helpers. Label taps go to the OnLabelCallBack, and taps on the
 * plus/minus button go to the OnItemClickListener. Both callbacks carry the node's data.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.Animal;
import com.renvenia.yitiku.widget.CustomLinearLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.gyso.treeview.adapter.DrawInfo;
import com.gyso.treeview.adapter.TreeViewAdapter;
import com.gyso.treeview.adapter.TreeViewHolder;
import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.line.DashLine;
import com.gyso.treeview.model.NodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 树状显示
 */
public class AnimalTreeViewAdapter extends TreeViewAdapter<Animal> {

    /**
     * Used during binding to load the label background drawable.
     */
    private Activity activity;

    private DashLine dashLine = new DashLine(Color.parseColor("#F06292"), 6);

    public void setOnLabelCallBack(OnLabelCallBack onLabelCallBack) {
        this.onLabelCallBack = onLabelCallBack;
    }

    OnLabelCallBack onLabelCallBack;

    /**
     * Receives the node's Animal and the data of the tapped label as a string, for example "练习>".
     */
    public interface OnLabelCallBack {
        void onCallBackData(Animal animal, String label);
    }

    public AnimalTreeViewAdapter(Activity activity) {
        this.activity=activity;
    }

    /**
     * Returns null rather than a BaseLine for every link between nodes.
     */
    @Override
    public BaseLine onDrawLine(DrawInfo drawInfo) {
        return null;
    }


    @Override
    public TreeViewHolder<Animal> onCreateViewHolder(ViewGroup root, NodeModel<Animal> node) {
        View v = LayoutInflater.from(root.getContext())
                .inflate(R.layout.node_base_layout, root, false);
        return new TreeViewHolder<>(v, node);
    }

    private OnItemClickListener listener;

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TreeViewHolder<Animal> vh) {
        View view = vh.getView();
        NodeModel<Animal> node = vh.getNode();

        RTextView name = view.findViewById(R.id.name);
        TextView nameView = view.findViewById(R.id.nameView);
        LabelsView labels = view.findViewById(R.id.labels);
        RTextView imgChange = view.findViewById(R.id.img_change);
        RTextView zy = view.findViewById(R.id.animal_zy);
        RTextView zwd = view.findViewById(R.id.animal_zwd);
        RTextView aFirstName = view.findViewById(R.id.animal_first_name);
        CustomLinearLayout animalLayout = view.findViewById(R.id.animal_layout);
        Animal animal = node.value;
        // Labels appear only for content the node has. A positive question_num adds "练习>", a
        // positive content_num adds "查看考点>", and a non-empty urls adds "课程>". For example 5
        // questions, no points and a URL give ["练习>", "课程>"]; with none of the three the row is
        // empty.
        List<String> labelList = new ArrayList<>();
        if (animal.question_num>0)
        labelList.add("练习>") ;
        if (animal.content_num>0)
            labelList.add("查看考点>");
        if (!TextUtils.isEmpty(animal.urls))
            labelList.add("课程>") ;
        labels.setLabels(labelList);
        // An empty ntitle falls back to a fixed placeholder string.
        name.setText(TextUtils.isEmpty(animal.ntitle) ? "暂时没有相关考情信息" : animal.ntitle);
        nameView.setText(animal.title);
        // The button shows only in edit mode. isRemove turns it into a grey "–"; otherwise it is a
        // red "＋".
        imgChange.setVisibility(animal.isEdit ? View.VISIBLE : View.GONE);
        imgChange.setText(animal.isRemove ? "–" : "＋");
        zy.setText(getTypename(animal.type));
        aFirstName.setText(animal.title);
        zwd.setText("掌握度：" + animal.progress + "%");
        imgChange.setTextColorNormal(Color.parseColor(animal.isRemove ? "#999999" : "#ff0000"));
        imgChange.setBorderColorNormal(Color.parseColor(animal.isRemove ? "#999999" : "#ff0000"));
        name.setBackgroundColorNormal(Color.parseColor(getTypeColor(animal.type)));
        zy.setBackgroundColorNormal(Color.parseColor(getTypeColor(animal.type)));
        animalLayout.setBackgroundColorNormal(Color.parseColor(getTypeBackColor(animal.type)));
        // A node with isFirst shows only its plain title in aFirstName and hides the whole
        // coloured card.
        animalLayout.setVisibility(animal.isFirst ? View.GONE : View.VISIBLE);
        aFirstName.setVisibility(animal.isFirst ? View.VISIBLE : View.GONE);
        labels.setLabelBackgroundDrawable(activity.getDrawable(getDrawables(animal.type)));
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // onLabelCallBack is called without a null check, so it must be set before any
                // label can be tapped.
                onLabelCallBack.onCallBackData(animal,data.toString());
            }
        });
        // Unlike the label callback, this click is dropped when no listener is set.
        imgChange.setOnClickListener((v -> {
            if (listener != null) {
                listener.onItemClick(v, node);
            }
        }));
    }

    /**
     * Each of the four helpers maps types 1 to 4 to one value each. Any other type gets the type-1
     * value, except in getTypename, whose default is "未考". For example type 3 gives
     * drawable_animal_3, "#FF0000", "#FFF1F1" and "重要".
     */
    private int getDrawables(int type) {
        int color = R.drawable.drawable_animal_1;
        switch (type) {
            case 1:
                color = R.drawable.drawable_animal_1;
                break;
            case 2:
                color = R.drawable.drawable_animal_2;
                break;
            case 3:
                color = R.drawable.drawable_animal_3;
                break;
            case 4:
                color = R.drawable.drawable_animal_4;
                break;
        }
        return color;
    }

    private String getTypeColor(int type) {
        String colorBack = "#1CAB00";
        switch (type) {
            case 1:
                colorBack = "#1CAB00";
                break;
            case 2:
                colorBack = "#0062FB";
                break;
            case 3:
                colorBack = "#FF0000";
                break;
            case 4:
                colorBack = "#FABE00";
                break;
        }
        return colorBack;
    }

    private String getTypeBackColor(int type) {
        String colorBack = "#E8FFE3";
        switch (type) {
            case 1:
                colorBack = "#E8FFE3";
                break;
            case 2:
                colorBack = "#EAF6FD";
                break;
            case 3:
                colorBack = "#FFF1F1";
                break;
            case 4:
                // The eight-digit form is ARGB, so type 4's card is a translucent tint of its
                // "#FABE00" badge colour; 0x26 is about 15% opacity.
                colorBack = "#26FABE00";
                break;
        }
        return colorBack;
    }

    private String getTypename(int type) {
        String typename = "未考";
        switch (type) {
            case 1:
                typename = "了解";
                break;
            case 2:
                typename = "掌握";
                break;
            case 3:
                typename = "重要";
                break;
            case 4:
                typename = "新增";
        }
        return typename;
    }

    /**
     * Gets the tapped button view and the node it belongs to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, NodeModel<Animal> nodeModel);
    }
}
