/*
 * Adapter for the travel-strategy grid that binds each GoodsList entry's image, title and hit
 * count to a row and reports row taps by position to an optional listener. The list is held by
 * reference, so the hosting screen changes it and then calls notify.
 */
package com.example.a13001.jiujiucomment.ui.find.adapters;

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
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 旅游攻略两列网格：图片、标题、浏览数。
 */
public class TravelStrategyRvAdapter extends RecyclerView.Adapter<TravelStrategyRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * A null list counts as empty in getItemCount.
     */
    private List<GoodsList.ListBean> mList;

    public TravelStrategyRvAdapter(Context mContext, List<GoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(TravelStrategyRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TravelStrategyRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_travelstrategy, parent, false);
        return new TravelStrategyRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TravelStrategyRvAdapter.ViewHolder holder, final int position) {
        // The tap listener below captures this position, so after inserts or removals the rows
        // need rebinding before taps report the right index.
        GoodsList.ListBean bean = mList.get(position);
        // Disk caching is off, so an image no longer held in memory is fetched again; the ee
        // colour shows while loading and on failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        // Joined with "" so setText gets a String, not an int read as a resource id.
        holder.tvHits.setText(bean.getHits() + "");
        // With no listener set, nothing is attached, and a recycled row keeps any handler from an
        // earlier bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position);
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

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvHits;

        ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvHits = view.findViewById(R.id.tv_guankanshu);
        }
    }

    /**
     * Receives the position captured when the tapped row was bound.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
