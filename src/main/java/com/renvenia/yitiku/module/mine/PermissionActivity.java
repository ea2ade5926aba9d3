/*
 * Lists the app's permission explanations and opens a detail screen for whichever one is tapped.
 * initView sets up the RecyclerView with a divider and a PermissionAdapter, and it wires the item
 * clicks. initData then fills the shared list with six fixed ItemBean entries and hands the list
 * to the adapter. A tapped entry goes to PermissionDetailsActivity as a Serializable extra under
 * the key "item", so that key and the ItemBean type must match what that screen reads.
 */
package com.renvenia.yitiku.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.PermissionAdapter;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseActivity {
    @BindView(R.id.rc_permission)
    RecyclerView rc_permission;
    private PermissionAdapter adapter;
    /**
     * The click listener and initData both use this list. Positions reported by the adapter index
     * straight into it, so it must hold exactly what was passed to setNewData.
     */
    private List<ItemBean> list=new ArrayList<>();
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("权限设置");
        rc_permission.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows in colour R.color.f777, one dp thick after
        // DensityUtil.dp2px converts it to pixels for this screen.
        rc_permission.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f777), DensityUtil.dp2px(this, 1)));
        adapter=new PermissionAdapter();
        rc_permission.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the whole entry rather than an id, so the details screen needs no lookup
                // of its own.
                bundle.putSerializable("item", list.get(position));
                startAct(PermissionActivity.this, PermissionDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Adds six entries in fixed order: camera, album and storage, microphone, phone, audio,
        // and installed app list. Each one gives a title, a question and three strings of
        // explanation.
        list.add(new ItemBean("相机权限","为什么需要获取我的相机？",
                "允许益题库访问相机权限",
                "进行拍摄，用于课程答疑、意见反馈，直接拍摄上传图片等",
                "进行拍摄，用于课程答疑、意见反馈，直接拍摄上传图片等"));
        list.add(new ItemBean("相册权限","为什么需要获取我的相册及存储卡信息？",
                "允许益题库访问相册及存储卡权限",
                "帮助您实现图片和文件的保存和读取、视频下载和题库下载",
                "我们访问您相册及存储卡信息，用于视频下载和资料下载，可以帮助您实现您手机的照片，图片或视频的取用或上传，便于您进行课程答疑，发表评论/分享或与客服沟通时证明您所遇到的问题。"));
        list.add(new ItemBean("麦克风权限","为什么需要获取我的麦克风？",
                "允许益题库访问麦克风权限",
                "为您提供语音课程答疑或联系客服",
                "我们访问您麦克风可以帮助您便于您进行课程语音答疑，客服沟通时语音咨询证明您所遇到的问题。"));
        list.add(new ItemBean("电话权限","为什么需要获取我的电话权限？",
                "允许益题库访问电话信息权限",
                "为提供服务所必须收集的基础信息",
                "我们访问您的电话是为了获得您的设备信息、必要的身份验证，是为提供服务所必须收集的基础信息，以标识您为益题库的用户。"));
        list.add(new ItemBean("音频权限","为什么需要获取我的音频权限？",
                "允许益题库访问音乐与音频权限",
                "小鹅通直播sdk所带基础权限，用于观看课程直播",
                "我们访问您的音频权限是小鹅通直播sdk所带基础权限，用于为您提供直播课程观看学习"));
        list.add(new ItemBean("应用列表权限","为什么需要获取我的已安装应用列表权限？",
                "允许益题库读取已安装应用列表权限",
                "集成穿山甲广告sdk所带基础权限，用于定向广告投放",
                "我们访问您的已安装应用列表权限，是集成穿山甲广告sdk所带基础权限，用于向您定向精准投放所需的广告"));
        // Needs the adapter created in initView, so initView must have run before this point.
        adapter.setNewData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_layout;
    }
}
