/*
 * Lets the user pick one or more attributes of a goods item from a two-column grid before
 * checkout. The presenter's getGoodsDetails loads the title, image, prices and attribute list.
 * Each tap toggles an attribute, rebuilds the comma-joined id string and asks the presenter for a
 * new price, which getPayPrice shows. The confirm button passes the item id, those ids and type
 * "1" to ConfirmOrderActivity.
 */
package com.renvenia.yitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.PayPriceBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.contract.ConfirmOrderContract1;
import com.renvenia.yitiku.module.course.presenter.ConfirmOrderPresenter1;
import com.renvenia.yitiku.module.home.adapter.CourseTypeAdapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity1 extends BaseActivity<ConfirmOrderPresenter1> implements ConfirmOrderContract1.View {
    @BindView(R.id.li_no_data)
    LinearLayout li_no_data;
    @BindView(R.id.order_title)
    TextView order_title;
    @BindView(R.id.order_price1)
    TextView order_price1;
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.order_desc)
    TextView order_desc;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.tv_jhq)
    TextView tv_jhq;//激活券
    @BindView(R.id.tv_all_money1)
    TextView tv_all_money1;

    /**
     * Comma-joined ids of the chosen attributes in list order; it is null before the first tap.
     */
    private String ids;
    private String id;
    private CourseTypeAdapter courseTypeAdapter;
    @BindView(R.id.rc_type)
    MaxRecycleview rc_type;

    /**
     * Replaced by the list from the details response; the click handler indexes into it by adapter
     * position.
     */
    private List<GoodsDetailsBean.AttrsBean> attrs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout1;
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("益题库商城");
    }

    @Override
    protected void initData() {
        // The grid and its adapter are created before the details request, so the adapter exists
        // when the response arrives.
        rc_type.setLayoutManager(new GridLayoutManager(this, 2));
        courseTypeAdapter = new CourseTypeAdapter();
        rc_type.setAdapter(courseTypeAdapter);
        courseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the chosen flag on the tapped item, and the whole grid is redrawn.
                attrs.get(position).isChoose = !attrs.get(position).isChoose;
                courseTypeAdapter.notifyDataSetChanged();
                // Rebuilds the id string from scratch. For example, chosen ids 3 and 7 give "3,7",
                // and deselecting both gives "".
                ids = "";
                for(int j = 0;j<attrs.size();j++){
                    if(attrs.get(j).isChoose){
                        if(TextUtils.isEmpty(ids)){
                            ids = attrs.get(j).id;
                        }else {
                            ids = ids + "," + attrs.get(j).id;
                        }
                    }
                }
               // Requests a price even when nothing is chosen, sending "".
               mPresenter.getPayPrice(ids);
            }
        });
        mPresenter.getGoodsDetails(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.time_text})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.time_text:
                // With nothing chosen, a toast is shown and no order screen opens.
                if(TextUtils.isEmpty(ids)){
                    ToastUtil.showShort(this, "请选择科目");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("course_id", id);
                bundle.putString("attrs", ids);
                // Type "1" makes ConfirmOrderActivity load the goods using these attribute ids.
                bundle.putString("type",  "1");
                startAct(this, ConfirmOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onHeadBack() {
        // The header back asks for confirmation; only the second button's listener closes the
        // screen.
        DialogUtil.create2BtnInfoDialog1(this, false, "提示", "确定要放弃优惠离开吗？", "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                finish();
            }
        });
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {
        attrs = goodsDetailsBean.attrs;
        courseTypeAdapter.setNewData(attrs);

        ImageLoadUtil.loadImg(this, goodsDetailsBean.thumb, order_img, 0);
        order_title.setText(goodsDetailsBean.title);
        order_desc.setText(goodsDetailsBean.desc);
        // The strikethrough covers the whole "原价:￥…" text, from index 0 to its length.
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥" + goodsDetailsBean.price, 0, ("原价:￥" + goodsDetailsBean.price).length()));
        order_price1.setText("优惠价:￥"+goodsDetailsBean.money+"起");
        // The coupon line is hidden when tickets is 0.
        tv_jhq.setVisibility(goodsDetailsBean.tickets == 0 ? View.GONE : View.VISIBLE);
        // The colour runs from index 7, right after the seven-character prefix, to the end of the
        // number. For example, tickets 20 gives "专属优惠券已减20元", with "20" coloured and "元" left
        // plain.
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减" + goodsDetailsBean.tickets + "元", getResources().getColor(R.color.color_F47E00), 7, ("专属优惠券已减" + goodsDetailsBean.tickets).length()));
    }

    @Override
    public void getPayPrice(PayPriceBean payPriceBean) {
        tv_all_money1.setText("￥"+payPriceBean.price);
        order_price.setText(FontUtils.setStrikethroughSpan("原价:￥" + payPriceBean.yprice, 0, ("原价:￥" + payPriceBean.yprice).length()));
        // Shows the recalculated price, still with the "起" suffix.
        order_price1.setText("优惠价:￥"+payPriceBean.price+"起");
        // The saving is yprice minus price, computed with BigDecimal. For example, 199 minus 159
        // gives 40, which the line below colours the same way as in getGoodsDetails.
        String saving = BigDecimal.valueOf(payPriceBean.yprice).subtract(BigDecimal.valueOf(payPriceBean.price)).toPlainString();
        tv_jhq.setText(FontUtils.setTextColor("专属优惠券已减"+saving+"元", getResources().getColor(R.color.color_F47E00), 7, ("专属优惠券已减" + saving).length()));
    }
}
