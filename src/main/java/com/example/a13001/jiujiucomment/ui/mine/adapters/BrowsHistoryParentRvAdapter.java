/*
 * Shows browsing history as a two-level list. Each outer row is a date group with a heading and an
 * inner vertical list of the items viewed, each item with an image and a title. The outer adapter
 * binds the date and gives each row's inner list a fresh ChildAdapter over that group's item list.
 * The inner adapter loads pictures through GlideUtils and inflates rows with the outer adapter's
 * context.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.LiuLanJiLu;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 浏览记录按日期分组：每组显示日期，下面是当天浏览过的条目（图片和标题）。
 */
public class BrowsHistoryParentRvAdapter extends RecyclerView.Adapter<BrowsHistoryParentRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Outer date groups; a null list counts as empty. Both levels hold their lists by reference.
     */
    private List<LiuLanJiLu.ListBeanX> mList;

    public BrowsHistoryParentRvAdapter(Context mContext, List<LiuLanJiLu.ListBeanX> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public BrowsHistoryParentRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_browshistory_parent, parent, false);
        return new BrowsHistoryParentRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrowsHistoryParentRvAdapter.ViewHolder holder, int position) {
        LiuLanJiLu.ListBeanX bean = mList.get(position);
        holder.tvDate.setText(MyUtils.getNotNullData(bean.getDate()));
        // A new ChildAdapter is made on every bind, so a recycled row never shows an earlier
        // group's items. A null inner list gives an empty group, because ChildAdapter counts null
        // as zero.
        holder.rvChild.setAdapter(new ChildAdapter(bean.getList()));
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        RecyclerView rvChild;

        ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_date);
            rvChild = view.findViewById(R.id.rv_child);
            // The layout manager is set once, when the holder is made, because RecyclerView needs
            // one to lay out children and recycled holders keep it.
            rvChild.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // The child list sits inside the page's list, so only the outer list scrolls.
            rvChild.setNestedScrollingEnabled(false);
        }
    }

    /**
     * 一天之内的浏览条目
     */
    class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildHolder> {
        private List<LiuLanJiLu.ListBeanX.ListBean> mChildList;

        /**
         * ChildAdapter is an inner class, not a static one, so it can use the outer adapter's
         * mContext to inflate rows.
         */
        ChildAdapter(List<LiuLanJiLu.ListBeanX.ListBean> list) {
            this.mChildList = list;
        }

        @NonNull
        @Override
        public ChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_browshistory_child, parent, false);
            return new ChildHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ChildHolder holder, int position) {
            LiuLanJiLu.ListBeanX.ListBean bean = mChildList.get(position);
            // Images are not written to Glide's disk cache, so each one is fetched again once it
            // is no longer in memory. The same colour stands in while loading and on error. HIGH
            // priority asks Glide to run these requests ahead of lower ones.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.ee)
                    .error(R.color.ee)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
            holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        }

        @Override
        public int getItemCount() {
            if (mChildList != null) {
                return mChildList.size();
            }
            return 0;
        }

        /**
         * Finds the image and title views once per inflated child row.
         */
        class ChildHolder extends RecyclerView.ViewHolder {
            ImageView ivLogo;
            TextView tvTitle;

            ChildHolder(View view) {
                super(view);
                ivLogo = view.findViewById(R.id.iv_logo);
                tvTitle = view.findViewById(R.id.tv_title);
            }
        }
    }
}
