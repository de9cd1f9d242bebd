/*
 * Shows points-mall goods from GoodsList.ListBean in a RecyclerView using the item_rv_seckill
 * layout. On each bind the countdown block and second state label are hidden, the points cost and
 * title are set, and the image is loaded through GlideUtils with MyUtils.getAllUrl applied to the
 * stored path. Clicks go to a listener of GoodsListRvAdapter's onItemClickListener type, called
 * with the row position. Rows bound before a listener is set get no click handler.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class IntegralShopRvAdapter extends RecyclerView.Adapter<IntegralShopRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Declared with GoodsListRvAdapter's listener interface, so setOnItemClickListener needs that
     * type and not the interface declared below.
     */
    GoodsListRvAdapter.onItemClickListener onItemClickListener;
    private List<GoodsList.ListBean> mList;
    private final RequestOptions defaultOptions;

    public IntegralShopRvAdapter(Context context, List<GoodsList.ListBean> list) {
        mContext = context;
        // Stored by reference. getItemCount returns 0 while it is null.
        mList = list;
        defaultOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public void setOnItemClickListener(GoodsListRvAdapter.onItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @NonNull
    @Override
    public IntegralShopRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The seckill row layout is reused here. Its countdown-related views are hidden in
        // onBindViewHolder.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_seckill, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralShopRvAdapter.ViewHolder viewHolder, int i) {
        // These items use neither the countdown container nor the second state label, so both are
        // set GONE on every bind.
        viewHolder.mLlCount.setVisibility(View.GONE);
        // The points value is appended to the 积分： label, and concatenation turns the number into
        // text.
        viewHolder.tvPrice.setText("积分：" + mList.get(i).getIntegral());
        viewHolder.tvState2.setVisibility(View.GONE);
        // A null title becomes empty text so a reused holder does not keep the previous title.
        viewHolder.tvTitle.setText(mList.get(i).getTitle() != null ? mList.get(i).getTitle() : "");
        // Built per bind: centre-crop, the ee color as placeholder and error image, high priority,
        // no disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(i).getImages()), viewHolder.ivLogo, requestOptions);
        // Without a listener nothing is attached, so a holder may keep a handler from an earlier
        // bind.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this bind's position i to the listener.
                    onItemClickListener.onClick(i);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }


    public interface onItemClickListener {
        void onClick(int position);
    }

    /**
     * Resolves every view of item_rv_seckill once when the holder is created, so binding does no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvTitle;
        private final TextView tvState;
        private final TextView tvPrice;
        private final TextView tvState2;
        private CountdownView countdownView;
        private LinearLayout mLlCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_itemseckill_logo);
            tvTitle = itemView.findViewById(R.id.tv_itemseckill_title);
            tvState = itemView.findViewById(R.id.tv_itemseckill_state);
            tvPrice = itemView.findViewById(R.id.tv_itemseckill_price);
            tvState2 = itemView.findViewById(R.id.tv_itemseckill_state2);
            countdownView = itemView.findViewById(R.id.countdownview);
            mLlCount = itemView.findViewById(R.id.ll_count);
        }

    }
}
