/*
 * Lists the goods of one order, each row with image, name, property, price, quantity and two
 * action buttons: a review button and an after-sale button. Button visibility comes from per-order
 * state held in the adapter (order status, write-off mode and whole-order code status) plus each
 * item's after-sale flag. The setters for that state call notifyDataSetChanged so rows are
 * redrawn. Taps on either button are forwarded by position through btnClickInterface, which may be
 * set at any time because it is looked up on click.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.OrderDetail;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * function:订单详情-商品列表，每个商品带"评价"和"申请售后/售后详情"两个按钮
 */
public class OrderDetailLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderDetail.OrderGoodsListBean> mList;
    /**
     * 订单状态：1待付款 2待发货 3待收货 4已签收
     */
    private int mOrderStatus;
    private int mOrderId;
    private String mOrderNumber;
    /**
     * 核销方式：0 整单一个核销码
     */
    private int ordersHxFs = -1;
    /**
     * 整单核销码的状态：1已核销 3已过期
     */
    private int tkStatus;
    private btnClickInterface btnClickInterface;

    /**
     * The order status comes in here; the write-off mode and code status keep their defaults of -1
     * and 0 until their setters are called.
     */
    public OrderDetailLvAdapter(Context mContext, List<OrderDetail.OrderGoodsListBean> mList, int mOrderStatus) {
        this.mContext = mContext;
        this.mList = mList;
        this.mOrderStatus = mOrderStatus;
    }

    /**
     * Rebinds because the visibility of both btn1 and btn2 depends on the order status.
     */
    public void setmOrderStatus(int mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
        notifyDataSetChanged();
    }

    public void setmOrderId(int mOrderId) {
        this.mOrderId = mOrderId;
    }

    public void setmOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    /**
     * The field starts at -1, so the whole-order write-off rule in getView stays off until this is
     * set to 0; the rebind shows the new button state at once.
     */
    public void setOrdersHxFs(int ordersHxFs) {
        this.ordersHxFs = ordersHxFs;
        notifyDataSetChanged();
    }

    /**
     * Only values 1 and 3 block the after-sale button, and only when ordersHxFs is 0; the default
     * 0 blocks nothing.
     */
    public void setTkStatus(int tkStatus) {
        this.tkStatus = tkStatus;
        notifyDataSetChanged();
    }

    /**
     * Not followed by a rebind, because the button handlers read this field when clicked.
     */
    public void setBtnClickInterface(btnClickInterface btnClickInterface) {
        this.btnClickInterface = btnClickInterface;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_orderdetail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderDetail.OrderGoodsListBean bean = mList.get(position);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getCartImg()), viewHolder.ivLogo, options);
        viewHolder.tvName.setText(MyUtils.getNotNullData(bean.getCommodityName()));
        viewHolder.tvProperty.setText(MyUtils.getNotNullData(bean.getCommodityProperty()));
        // The price is a boxed Double, so a null price leaves the text empty instead of throwing
        // on unboxing; 19.9 shows as ¥19.90.
        Double price = bean.getCommodityXPrice();
        viewHolder.tvPrice.setText(price != null ? "¥" + new DecimalFormat("0.00").format(price) : "");
        // The quantity is appended as it is; for example, 2 shows as x2.
        viewHolder.tvNum.setText("x" + bean.getCommodityNumber());

        //已签收的订单才能评价，已完成（全部评价过）的订单查看评价
        viewHolder.btn1.setVisibility(mOrderStatus == 4 || mOrderStatus == 5 ? View.VISIBLE : View.GONE);
        // The text is set on each bind along with the visibility, so a recycled row is always in a
        // known state.
        viewHolder.btn1.setText("评价");
        //已申请过售后的显示售后详情；未付款的订单不能申请售后；整单核销码已核销或已过期的也不能申请
        if (bean.getAfterSalesStatus() == 1) {
            // After-sale status 1 overrides every other check, so an item with a request shows
            // 售后详情 even when the order state would otherwise hide the button.
            viewHolder.btn2.setVisibility(View.VISIBLE);
            viewHolder.btn2.setText("售后详情");
        } else if (mOrderStatus >= 2 && mOrderStatus <= 4
                && !(ordersHxFs == 0 && (tkStatus == 1 || tkStatus == 3))) {
            // Reached for order status 2 to 4 unless the whole-order code is written off or
            // expired. For example, status 3 with ordersHxFs 0 and tkStatus 1 skips this branch,
            // tkStatus 2 reaches it, and with ordersHxFs -1 the code status is ignored.
            viewHolder.btn2.setVisibility(View.VISIBLE);
            viewHolder.btn2.setText("申请售后");
        } else {
            // Covers status 1 and statuses above 4, among other cases; setting GONE explicitly
            // resets a recycled row.
            viewHolder.btn2.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a recycled row reports its current position,
        // captured from the final parameter.
        viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on click rather than on bind, so a callback set after binding still
                // receives taps.
                if (btnClickInterface != null) {
                    btnClickInterface.doClickBtn1(position);
                }
            }
        });
        viewHolder.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickInterface != null) {
                    btnClickInterface.doClickBtn2(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the seven views of item_lv_orderdetail; btn1 and btn2 are plain TextViews used as
     * buttons.
     */
    class ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvName;
        private final TextView tvProperty;
        private final TextView tvPrice;
        private final TextView tvNum;
        private final TextView btn1;
        private final TextView btn2;

        ViewHolder(View view) {
            ivLogo = view.findViewById(R.id.iv_itemorderdetail_logo);
            tvName = view.findViewById(R.id.tv_itemorderdetail_name);
            tvProperty = view.findViewById(R.id.tv_itemorderdetail_property);
            tvPrice = view.findViewById(R.id.tv_itemorderdetail_price);
            tvNum = view.findViewById(R.id.tv_itemorderdetail_num);
            btn1 = view.findViewById(R.id.btn_itemorderdetail_1);
            btn2 = view.findViewById(R.id.btn_itemorderdetail_2);
        }
    }

    /**
     * 按钮点击回调：btn1 评价，btn2 申请售后/售后详情
     */
    public interface btnClickInterface {
        void doClickBtn1(int position);

        void doClickBtn2(int position);
    }
}
