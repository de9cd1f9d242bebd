/*
 * Shows the user's orders in a RecyclerView, one card per Order.OrderListBean. onBindViewHolder
 * first writes the order number and a state label from getStateName. It then inflates one
 * item_myorder_goods row per goods entry into llGoods, adding up the quantities as it goes.
 * Finally it writes the item count and total price. Tapping a card starts the order detail screen
 * with that order's number and status.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.OrderDetailActivity;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 我的订单列表：订单号、状态、每件商品（图片、名称、数量）和合计；点击订单打开订单详情
 * （extras "orderNumber" 和 "orderStatus"）。
 */
public class MyOrderRvAdapter extends RecyclerView.Adapter<MyOrderRvAdapter.ViewHolder> {
    private Context mContext;
    private List<Order.OrderListBean> mList;

    public MyOrderRvAdapter(Context mContext, List<Order.OrderListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyOrderRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_myorder, parent, false);
        return new MyOrderRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderRvAdapter.ViewHolder holder, int position) {
        // Final so the click listener below can capture it. A recycled holder therefore opens the
        // order bound most recently.
        final Order.OrderListBean bean = mList.get(position);
        holder.tvOrderNumber.setText("订单号：" + MyUtils.getNotNullData(bean.getOrdersNumber()));
        holder.tvOrderState.setText(getStateName(bean));

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The goods rows are rebuilt on every bind, since a recycled holder may hold another
        // order's goods.
        holder.llGoods.removeAllViews();
        // A running sum of quantities, not of goods rows: two goods with quantities 2 and 3 give
        // 5.
        int count = 0;
        List<Order.OrderListBean.OrderGoodsListBean> goodsList = bean.getOrderGoodsList();
        // A null goods list leaves llGoods empty, and the summary then reads 共0件商品.
        if (goodsList != null) {
            for (Order.OrderListBean.OrderGoodsListBean goods : goodsList) {
                // attachToRoot is false, so the row takes llGoods' layout params but is attached
                // only once, by the addView below.
                View goodsView = LayoutInflater.from(mContext).inflate(R.layout.item_myorder_goods, holder.llGoods, false);
                ImageView ivGoods = goodsView.findViewById(R.id.iv_goods);
                TextView tvGoodsName = goodsView.findViewById(R.id.tv_goods_name);
                TextView tvGoodsNum = goodsView.findViewById(R.id.tv_goods_num);
                GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(goods.getCartImg()), ivGoods, options);
                tvGoodsName.setText(MyUtils.getNotNullData(goods.getCommodityName()));
                tvGoodsNum.setText("x" + goods.getCommodityNumber());
                count += goods.getCommodityNumber();
                holder.llGoods.addView(goodsView);
            }
        }
        // The total is formatted to two decimals, so a total of 12.5 shows as ¥12.50.
        holder.tvTotal.setText("共" + count + "件商品  合计：¥" + String.format("%.2f", bean.getOrderTotalprice()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderNumber", bean.getOrdersNumber());
                intent.putExtra("orderStatus", bean.getOrderStatus());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 状态 1 待付款、2 待发货、3 待收货、4 已签收（与订单详情一致），其它状态用接口给的名称。
     */
    private String getStateName(Order.OrderListBean bean) {
        switch (bean.getOrderStatus()) {
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "已签收";
            default:
                // For a status outside 1 to 4 whose name is null or empty, the label is blank
                // rather than the text null.
                return TextUtils.isEmpty(bean.getOrderStatusName()) ? "" : bean.getOrderStatusName();
        }
    }

    /**
     * Returns 0 rows for a null list.
     */
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Holds the card's fixed views only. The goods rows inside llGoods are not cached here; they
     * are rebuilt on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNumber;
        TextView tvOrderState;
        LinearLayout llGoods;
        TextView tvTotal;

        ViewHolder(View view) {
            super(view);
            tvOrderNumber = view.findViewById(R.id.tv_ordernumber);
            tvOrderState = view.findViewById(R.id.tv_orderstate);
            llGoods = view.findViewById(R.id.ll_goods);
            tvTotal = view.findViewById(R.id.tv_total);
        }
    }
}
