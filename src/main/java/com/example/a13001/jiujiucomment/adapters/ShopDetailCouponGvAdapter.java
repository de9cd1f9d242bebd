/*
 * Fills a grid with a shop's coupons, showing each coupon's amount with a ¥ prefix and its title.
 * Rows are recycled through a ViewHolder kept in the view tag. The adapter sets no click handling;
 * a page can react through the AdapterView's own item listener, using getItem. A null list gives
 * zero items.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShopDetail;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:店铺详情/店铺优惠券列表-可领取的优惠券（面额和标题），点击由页面领取
 */
public class ShopDetailCouponGvAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShopDetail.CouponListBean> mList;

    /**
     * Keeps the caller's list by reference; call notifyDataSetChanged after changing it.
     */
    public ShopDetailCouponGvAdapter(Context mContext, List<ShopDetail.CouponListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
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
        // Only called for positions below getCount, so the list is non-null here.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle; its holder is stored as the
        // tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_shopdetailcoupon, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Every view this adapter inflates gets a ViewHolder tag, so the cast holds for views
            // it gets back.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShopDetail.CouponListBean bean = mList.get(position);
        viewHolder.tvMoney.setText("¥" + MyUtils.getNotNullData(bean.getQmoney()));//面额
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(bean.getAtitle()));//标题
        return convertView;
    }

    class ViewHolder {
        private final TextView tvMoney;
        private final TextView tvTitle;

        ViewHolder(View view) {
            tvMoney = view.findViewById(R.id.tv_itemshopdetailcoupon_money);
            tvTitle = view.findViewById(R.id.tv_itemshopdetailcoupon_title);
        }
    }
}
