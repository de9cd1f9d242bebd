/*
 * Lists a user's coupons in a RecyclerView, one item_rv_mycouponlist1 row each, with the views
 * found once in the ViewHolder constructor. onBindViewHolder writes the amount, title, store name,
 * expiry and type. It then picks the left background and a stamp image from the coupon's status
 * code. A row click reaches the listener from setOnItemClickListener, but only for rows bound
 * after that listener was set.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.MyCouponList;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class CanUseCouponListRvAdapter extends RecyclerView.Adapter<CanUseCouponListRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference, not copied; null counts as empty.
     */
    private List<MyCouponList.ListBean> mList;

    public CanUseCouponListRvAdapter(Context context, List<MyCouponList.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public CanUseCouponListRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_mycouponlist1, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //将数据和控件绑定
        viewHolder.tvMoney.setText(mList.get(i).getQmoney() + "");//面额
        viewHolder.tvContent.setText(MyUtils.getNotNullData(mList.get(i).getAtitle()));//标题
        viewHolder.tvStorename.setText(MyUtils.getNotNullData(mList.get(i).getStoreName()));//店名
        // The fixed prefix 有效期至 is always added, even when the end time is empty.
        viewHolder.tvEndTIme.setText("有效期至" + MyUtils.getNotNullData(mList.get(i).getSnEndTime()));//有效期
        String couponType = mList.get(i).getCouponType();
        // A null or empty type falls back to the default label 优惠券.
        viewHolder.tvType.setText(TextUtils.isEmpty(couponType) ? "优惠券" : couponType);//类型为空时显示默认
        // Status 1 keeps the normal background and hides the stamp. Status 2 keeps the normal
        // background and shows the used stamp. Any other value, e.g. 0 or 3, greys the background
        // and shows the expired stamp. Each branch sets the visibility itself, because a reused
        // row may carry the previous coupon's state.
        int snStatus = mList.get(i).getSnStatus();//优惠券状态
        //（1.可使用。2.已使用。其它显示已过期）
        if (snStatus == 1) {
            viewHolder.llLeft.setBackground(mContext.getResources().getDrawable(R.drawable.img_mycouponlist_left));
            viewHolder.ivYiShiYong.setVisibility(View.GONE);
        } else if (snStatus == 2) {
            viewHolder.llLeft.setBackground(mContext.getResources().getDrawable(R.drawable.img_mycouponlist_left));
            viewHolder.ivYiShiYong.setImageResource(R.drawable.img_mycouponlist_yishiyong);
            viewHolder.ivYiShiYong.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llLeft.setBackground(mContext.getResources().getDrawable(R.drawable.img_mycouponlist_coupongrey));
            viewHolder.ivYiShiYong.setImageResource(R.drawable.img_mycouponlist_yiguoqi);
            viewHolder.ivYiShiYong.setVisibility(View.VISIBLE);
        }


        //设置item的点击事件
        if (onItemClickListener != null) {
            // Position i is captured when the row is bound and passed to the listener on click.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //接口回调
                    onItemClickListener.onClick(i);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Looks up each view once per inflated row, so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvMoney;
        private final TextView tvContent;
        private final TextView tvEndTIme;
        private final TextView tvType;
        private final TextView tvStorename;
        private final LinearLayout llLeft;//左侧背景
        private final ImageView ivYiShiYong;//是否已使用
        private final LinearLayout llBg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_itemmycouponlist_money);
            tvContent = itemView.findViewById(R.id.tv_itemmycouponlist_content);
            tvEndTIme = itemView.findViewById(R.id.tv_itemmycouponlist_endtime);
            tvType = itemView.findViewById(R.id.tv_itemmycouponlist_type);
            tvStorename = itemView.findViewById(R.id.tv_itemmycouponlist_storename);
            llLeft = itemView.findViewById(R.id.ll_itemmycouponlist_left);
            ivYiShiYong = itemView.findViewById(R.id.iv_itemmycouponlist_yishiyong);
            llBg = itemView.findViewById(R.id.ll_itemmycouponlist_bg);
        }
    }


    //点击事件接口
    public interface onItemClickListener {
        void onClick(int i);
    }

    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
