/*
 * Shows the mailing screen for a package of printed materials: the presenter is asked for the
 * package on every resume, and getDocuments fills the delivery address block, the bottom button
 * and the parcel list from the response. Whether an address exists (non-null with a non-empty id)
 * sets the button's label, and doClick reads that label back to choose between opening the address
 * form and saving the package's QR image to the gallery. Tapping a parcel entry with flag 1 opens
 * its tracking screen with a courier line built by getAddressDesc.
 */
package com.renvenia.yitiku.module.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AddressBean;
import com.renvenia.yitiku.bean.DocumentsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.PaperAdapter;
import com.renvenia.yitiku.module.course.contract.PaperMailContract;
import com.renvenia.yitiku.module.course.presenter.PaperMailPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 纸质资料
 */

public class PaperMailActivity extends BaseActivity<PaperMailPresenter> implements PaperMailContract.View {


    @BindView(R.id.paper_name)
    TextView paper_name;
    @BindView(R.id.paper_address)
    TextView paper_address;
    @BindView(R.id.rc_paper)
    RecyclerView rc_paper;
    @BindView(R.id.rtv_no_address)
    RTextView rtv_no_address;
    @BindView(R.id.tv_btn)
    TextView rtv_btn;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.li_layout)
    LinearLayout li_layout;
    /**
     * Adapter for the package's parcel entries; getDocuments fills it with bean.packAtt.
     */
    private PaperAdapter adapter;
    /**
     * Package id from the "pickId" extra, null if the intent has none; it is passed unchanged to
     * the presenter on each request.
     */
    private String id;
    /**
     * URL of the package's QR image, replaced on every response; shown in the dialog and
     * downloaded when saving.
     */
    private String imageUrl = "";
    /**
     * Address from the latest response; null when the response has none, and it is what the edit
     * action passes on to the form.
     */
    private AddressBean addressBean;
    /**
     * Scratch text that each getAddressDesc call overwrites.
     */
    private String addressDesc = "";

    @Override
    public void initPresenter() {
        // Hands this activity to the presenter as its view, so results come back through
        // getDocuments.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("纸质资料邮寄");
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("pickId");
        adapter=new PaperAdapter();
        rc_paper.setLayoutManager(new LinearLayoutManager(this));
        // Spaces the parcel items 12dp apart, converted to pixels for the current screen density.
        rc_paper.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,12)));
        rc_paper.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DocumentsBean.PackAttBean item= (DocumentsBean.PackAttBean) adapter.getData().get(position);
                // Only entries whose flag is 1 open the tracking screen; taps on any other entry
                // are ignored.
                if(item.flag!=1){
                    return;
                }
                Bundle bundle=new Bundle();
                // The tracking screen receives the tracking number as "idNo" and the courier line
                // as "desc".
                bundle.putString("idNo",item.express_no);
                bundle.putString("desc",getAddressDesc(item));
                startAct(PaperMailActivity.this, PaperAddressActivity.class,bundle);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only at start, brings the address block and parcel list up to date
        // again after returning from the address form or the tracking screen.
        mPresenter.getDocuments(id);
    }
    @Override
    @OnClick({R.id.cl_click,R.id.tv_edit_address})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.cl_click:
                // The label set in getDocuments is the state here: "添加地址" means there is no
                // address yet, so the address form opens with an empty id; any other label leads
                // to the QR save path.
                if(rtv_btn.getText().toString().equals("添加地址")){
                    bundle.putString("id","");
                    startAct(this, AddPaperActivity.class,bundle);
                }else{
                    // Storage access is requested before saving, and the interceptor sees the
                    // request first.
                    XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only part of the storage group was
                                    // granted; the user is then offered the system permission page
                                    // instead of saving.
                                    if (!all) {
                                        DialogUtil.create2BtnInfoDialog2(PaperMailActivity.this,false, "提示","您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(PaperMailActivity.this,permissions);
                                            }
                                        });
                                        return;
                                    }
                                    DialogUtil.createZhuJiaoDailog(PaperMailActivity.this, imageUrl,new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... value) {

                                            // Glide's submit().get() blocks until the bitmap has
                                            // loaded, so the download and the gallery write run on
                                            // a new thread and only the toast goes back to the UI
                                            // thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Tools.saveImageToGallery(PaperMailActivity.this, Glide.with(PaperMailActivity.this)
                                                                .asBitmap()
                                                                .load(imageUrl)
                                                                .submit()
                                                                .get());
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastUtil.showShort(PaperMailActivity.this,"保存成功");
                                                            }
                                                        });
                                                    } catch (ExecutionException e) {
                                                        // A failed or interrupted load only prints the
                                                        // trace; no toast is shown and nothing is saved.
                                                        e.printStackTrace();
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).start();
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the user chose not to be asked again, so
                                    // only the settings page can grant access; otherwise a short
                                    // failure toast is shown.
                                    if (never) {
                                        DialogUtil.create2BtnInfoDialog2(PaperMailActivity.this,false, "提示","您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(PaperMailActivity.this,permissions);
                                            }
                                        });
                                    } else {
                                        ToastUtil.showShort(PaperMailActivity.this,"获取存储权限失败");
                                    }
                                }
                            });
                }
                break;
            case R.id.tv_edit_address:
                // Expects addressBean from an earlier getDocuments call; its id and the whole bean
                // go to the form so it opens in edit mode rather than empty.
                bundle.putString("id",addressBean.id);
                bundle.putSerializable("bean",addressBean);
                startAct(this, AddPaperActivity.class,bundle);
                break;
        }

    }


    @Override
    public void getDocuments(DocumentsBean bean) {
        // These fields are updated first so that later clicks use this response's QR URL and
        // address.
        imageUrl=bean.pack.qrcode;
        addressBean=bean.address;
        //地址
        rtv_no_address.setVisibility(bean.address==null||TextUtils.isEmpty(bean.address.id)?View.VISIBLE:View.GONE);
        li_layout.setVisibility(bean.address!=null&&!TextUtils.isEmpty(bean.address.id)?View.VISIBLE:View.GONE);
        // doClick compares against this label, so changing the text here also changes what the
        // button does.
        rtv_btn.setText(bean.address!=null&&!TextUtils.isEmpty(bean.address.id)?"添加助教":"添加地址");

        img_status.setImageResource(bean.address!=null&&!TextUtils.isEmpty(bean.address.id)?R.mipmap.img_zhujiao:R.mipmap.img_jia_bai);
        // Both variables hold the same object that getLayoutParams returns, so the margin and size
        // edits below land on one params instance. Example: with an address the icon becomes
        // 42x45dp with a 2dp top and 0 right margin; without one it is 15x15dp with a 4dp top and
        // 8dp right margin.
        ViewGroup.LayoutParams layoutParams = img_status.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) img_status.getLayoutParams();
        marginParams.topMargin=DensityUtil.dp2px(this,bean.address!=null&&!TextUtils.isEmpty(bean.address.id)?2:4);
        marginParams.rightMargin=DensityUtil.dp2px(this,bean.address!=null&&!TextUtils.isEmpty(bean.address.id)?0:8);
        layoutParams.width=DensityUtil.dp2px(this,bean.address!=null&&!TextUtils.isEmpty(bean.address.id)?42:15);
        layoutParams.height=DensityUtil.dp2px(this,bean.address!=null&&!TextUtils.isEmpty(bean.address.id)?45:15);
        img_status.setLayoutParams(marginParams);
        img_status.setLayoutParams(layoutParams);
        // Name, phone and the joined region and street text are written only when an address
        // exists; otherwise the row keeps its old text while hidden.
        if(bean.address!=null&&!TextUtils.isEmpty(bean.address.id)) {
            paper_name.setText(bean.address.truename + "   " + bean.address.phone);
            paper_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name+bean.address.address);
        }
        // Replaces the whole parcel list with this response's entries.
        adapter.setNewData(bean.packAtt);
    }

    /**
     * Maps the courier code to a Chinese courier name followed by the tracking number, storing the
     * result in addressDesc as well as returning it. Example: express "shunfeng" with express_no
     * "A1" gives "顺丰快递:  A1"; a code not listed falls back to the generic tracking-number label.
     */
    private String getAddressDesc(DocumentsBean.PackAttBean item) {
        switch (item.express){
            case "shunfeng":
                addressDesc="顺丰快递:  "+item.express_no;
                break;
            case "jtexpress":
                addressDesc="极兔快递:  "+item.express_no;
                break;
            case "youzhengguonei":
                addressDesc="邮政快递:  "+item.express_no;
                break;
            case "zhongtong":
                addressDesc="中通快递:  "+item.express_no;
                break;
            case "yuantong":
                addressDesc="圆通快递:  "+item.express_no;
                break;
            case "yunda":
                addressDesc="韵达快递:"+item.express_no;
                break;
            case "jdexpress":
                addressDesc="京东快递:  "+item.express_no;
                break;
            case "shentong":
                addressDesc="申通快递:"+item.express_no;
                break;
            default:
                addressDesc="快递编号:  "+item.express_no;
                break;
        }
        return addressDesc;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_mail_layout;
    }
}
