/*
 * Fills a RecyclerView with region names from a list of YouHomeData.ContentBean.XzqyDataBean, one
 * text row each, inflated from item_rv_home_city. onBindViewHolder only sets the city name and,
 * once a listener is present, a click handler. The adapter passes back the tapped position and
 * leaves what a tap does to the owner.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.YouHomeData;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 首页区县一览：区县名称，点击由界面保存城市并切到目的地。
 */
public class HomejjsscRvAdapter extends RecyclerView.Adapter<HomejjsscRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list by reference; the owner changes it and must notify the adapter.
     */
    private List<YouHomeData.ContentBean.XzqyDataBean> mList;

    public HomejjsscRvAdapter(Context mContext, List<YouHomeData.ContentBean.XzqyDataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(HomejjsscRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HomejjsscRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_home_city, parent, false);
        return new HomejjsscRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomejjsscRvAdapter.ViewHolder holder, final int position) {
        YouHomeData.ContentBean.XzqyDataBean bean = mList.get(position);
        // The row shows the bean's city name after MyUtils.getNotNullData, and no image is loaded.
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getCityName()));
        // The handler reports the position this row had when bound.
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
        // A null list counts as zero rows, so no bind reads from it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Keeps the single title view found when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Called with the tapped region's index into mList.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
