/*
 * Lists nearby stores in RecyclerView rows: logo, name, star image with score text, comment count,
 * label, address, distance, coupon text and a level badge. onBindViewHolder reads one
 * NearByStoreList.ListBean per position and maps its numbers to display forms. Counts and
 * distances are capped at "99+", and distances below one switch to metres. The click callback, set
 * before binding, receives the position together with the raw distance value. A null list yields
 * zero rows.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class ShopListRvAdapter extends RecyclerView.Adapter<ShopListRvAdapter.MyViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; rows bound while it is null are given no
     * click handler.
     */
    onItemClickListener onItemClickListener;
    private Context mContext;
    private List<NearByStoreList.ListBean> mList;
    /**
     * Reassigned on every bind, so it only ever holds the options built for the latest row.
     */
    private RequestOptions options1;


    public ShopListRvAdapter(Context mContext, List<NearByStoreList.ListBean> senderDiscountList) {
        this.mContext = mContext;
        this.mList = senderDiscountList;
    }


    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_shoplist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NearByStoreList.ListBean bean = mList.get(position);
        // Uses the ee colour as placeholder and error image, with centre crop, high priority, and
        // no disk cache.
        options1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // The store picture path always goes through getAllUrl before loading.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getGsPic()), holder.ivLogo, options1);


        // A null name is shown as an empty string.
        holder.tvTitle.setText(bean.getGsName() != null ? bean.getGsName() : "");

        // Each value from 1 to 5 sets the matching star image and score text; for example, 3 gives
        // icon_threexing and "3.0". Any other value has no case, so both views keep what they
        // showed before.
        int num = bean.getGsStart();
        switch (num) {
            case 1:
                holder.ivStarNum.setImageResource(R.mipmap.icon_onexing);
                holder.tvDaFen.setText("1.0");
                break;
            case 2:
                holder.ivStarNum.setImageResource(R.mipmap.icon_twoxing);
                holder.tvDaFen.setText("2.0");
                break;
            case 3:
                holder.ivStarNum.setImageResource(R.mipmap.icon_threexing);
                holder.tvDaFen.setText("3.0");
                break;
            case 4:
                holder.ivStarNum.setImageResource(R.mipmap.icon_fourxing);
                holder.tvDaFen.setText("4.0");
                break;
            case 5:
                holder.ivStarNum.setImageResource(R.mipmap.icon_fivexing);
                holder.tvDaFen.setText("5.0");
                break;
        }


        int num2 = bean.getCommentCount();
        // Counts above 98 collapse to a cap: 98 shows "98点评", while 99 and 150 both show "99+点评".
        if (num2 > 98) {
            holder.tvDianZanShu.setText("99+点评");
        } else {
            holder.tvDianZanShu.setText(num2 + "点评");
        }
        // Giving the count view a listener, even an empty one, makes it clickable, so a tap on it
        // is consumed there and does not reach the row's handler.
        holder.tvDianZanShu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A null label or address is shown as an empty string.
        holder.tvLable.setText(bean.getGsLabel() != null ? bean.getGsLabel() : "");
        holder.tvAddress.setText(bean.getGsAddress() != null ? bean.getGsAddress() : "");


        // Values under 1.00 are shown in metres; for example, 0.35 becomes 350 before
        // MyUtils.formatDouble2 and gets an "m" suffix. Larger values are formatted as they are
        // and shown with "km".
        double v = bean.getGPS();
        if (v < 1.00) {
            double formatD2 = MyUtils.formatDouble2(v * 1000);
            holder.tvGps.setText(formatD2 + "m");
        } else {
            double formatD2 = MyUtils.formatDouble2(v);
            // The cap tests the formatted value, not v, so 120 is shown as "99+km" while 5.2 keeps
            // its formatted number followed by "km".
            if (formatD2 > 98) {
                holder.tvGps.setText("99+km");
            } else {
                holder.tvGps.setText(formatD2 + "km");
            }

        }

        // Level 1 hides the badge, and any other level, including 0, shows it. Visibility is set
        // in both branches, so a recycled row never keeps the previous store's state.
        if (bean.getGsLevel() == 1) {
            holder.ivLevel.setVisibility(View.GONE);
        } else {
            holder.ivLevel.setVisibility(View.VISIBLE);
        }
        holder.tvCouponlist.setText(bean.getCouponList() != null ? bean.getCouponList() : "");
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes v, the unformatted value from getGPS, not the text shown in tvGps.
                    onItemClickListener.onClick(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up all ten row views once for each inflated row, so later binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final ImageView ivStarNum;
        private final TextView tvTitle;
        private final TextView tvLable;
        private final TextView tvAddress;
        private final TextView tvDianZanShu;
        private final TextView tvGps;
        private final ImageView ivLevel;
        private final TextView tvCouponlist;
        private final TextView tvDaFen;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_itemshoplist_logo);
            ivStarNum = (ImageView) itemView.findViewById(R.id.iv_itemshoplist_starnum);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemshoplist_title);
            ivLevel = (ImageView) itemView.findViewById(R.id.iv_hysp);
            tvDianZanShu = (TextView) itemView.findViewById(R.id.tv_itemshoplist_dianpinshu);
            tvDaFen = (TextView) itemView.findViewById(R.id.tv_itemxdz_dafen);
            tvLable = (TextView) itemView.findViewById(R.id.tv_itemshoplist_lable);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_itemshoplist_address);
            tvGps = (TextView) itemView.findViewById(R.id.tv_itemshoplist_gps);
            tvCouponlist = (TextView) itemView.findViewById(R.id.tv_itemshoplist_couponlist);

        }
    }

    /**
     * gps is the tapped row's raw distance value as returned by getGPS.
     */
    public interface onItemClickListener {
        void onClick(int position, double gps);
    }

}
