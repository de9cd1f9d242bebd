/*
 * Binds GoodsList items to seckill rows showing a title, a price prefixed with ¥, a fixed "马上抢"
 * label and an image. The count container is hidden on every bind. Taps go to a listener typed as
 * GoodsListRvAdapter.onItemClickListener, so one callback implementation can serve both adapters.
 * The listener is attached during binding, so it must be set before rows bind. A null list gives
 * zero rows.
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

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:促销秒杀商品列表；列表数据不带结束时间，倒计时在商品详情里显示，这里隐藏
 */
public class SeckillRvAdapter extends RecyclerView.Adapter<SeckillRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Borrows the callback type of GoodsListRvAdapter rather than declaring its own; null means
     * rows are not clickable.
     */
    GoodsListRvAdapter.onItemClickListener onItemClickListener;
    private List<GoodsList.ListBean> mList;

    /**
     * Holds the caller's list by reference; it is not copied.
     */
    public SeckillRvAdapter(Context context, List<GoodsList.ListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Set this before the list binds; rows bound earlier keep whatever click state they had.
     */
    public void setOnItemClickListener(GoodsListRvAdapter.onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public SeckillRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but without attaching, which RecyclerView
        // requires.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_seckill, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillRvAdapter.ViewHolder viewHolder, int i) {
        GoodsList.ListBean bean = mList.get(i);
        // Set on every bind rather than in the layout so a recycled row is hidden regardless of
        // earlier state.
        viewHolder.mLlCount.setVisibility(View.GONE);
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        viewHolder.tvPrice.setText("¥" + MyUtils.getNotNullData(bean.getPrice()));
        // Visibility and text are both reset on each bind so every recycled row shows the same
        // button.
        viewHolder.tvState2.setVisibility(View.VISIBLE);
        viewHolder.tvState2.setText("马上抢");
        // Same loading setup as the other list adapters: center crop, ee color placeholder and
        // error, high priority, full disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Uses only getImages; there is no smaller image fallback here.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), viewHolder.ivLogo, requestOptions);
        // The listener is checked when the row binds, not when it is tapped.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is not declared final but is never reassigned, so the anonymous class can
                    // capture it; it is the position at bind time.
                    onItemClickListener.onClick(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvState2;
        /**
         * The container around the count, looked up so onBindViewHolder can hide it.
         */
        private final LinearLayout mLlCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_itemseckill_logo);
            tvTitle = itemView.findViewById(R.id.tv_itemseckill_title);
            tvPrice = itemView.findViewById(R.id.tv_itemseckill_price);
            tvState2 = itemView.findViewById(R.id.tv_itemseckill_state2);
            mLlCount = itemView.findViewById(R.id.ll_count);
        }
    }
}
