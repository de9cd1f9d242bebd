/*
 * Shows promotion goods in a RecyclerView with image, title, price and a state label, and reports
 * card taps by position. A single boolean switches every card's label between 去参与 and 已参与, and
 * changing it through setFlag rebinds all cards so the label stays consistent. Data comes from the
 * caller's list, read directly on each bind.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.CodeGoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:推广活动列表（进行中的活动 / 参与中的活动）
 */
public class MemeberCenterRvAdapter extends RecyclerView.Adapter<MemeberCenterRvAdapter.ViewHolder> {
    private Context mContext;
    private List<CodeGoodsList.ListBean> mList;
    /**
     * true：进行中的活动，false：参与中的活动
     */
    private boolean flag;
    /**
     * Null until set; onBindViewHolder checks it so cards can be bound without one.
     */
    onItemClickListener onItemClickListener;

    public MemeberCenterRvAdapter(Context mContext, List<CodeGoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Calls notifyDataSetChanged because the flag affects every visible card's label, not a single
     * item.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind, so set it before the adapter is attached, or cards already bound keep no
     * click handler.
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_membercenter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CodeGoodsList.ListBean bean = mList.get(i);
        // The placeholder and error colour cover the image of a reused holder until the new one
        // loads.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), viewHolder.ivLogo, options);
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        viewHolder.tvPrice.setText("¥" + MyUtils.getNotNullData(bean.getPrice()));
        // The flag defaults to false, so before setFlag(true) every card reads 已参与.
        viewHolder.tvState.setText(flag ? "去参与" : "已参与");
        // The listener captures the bind position i, and that position is what the callback gets.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_itemmembercenter_logo);
            tvTitle = itemView.findViewById(R.id.tv_itemmembercenter_title);
            tvPrice = itemView.findViewById(R.id.tv_itemmembercenter_price);
            tvState = itemView.findViewById(R.id.tv_itemmembercenter_state);
        }
    }

    public interface onItemClickListener {
        void onClick(int position);
    }
}
