/*
 * BaseAdapter for a GridView that shows each recommended store's picture and name from a list held
 * by reference. Views are recycled through a ViewHolder kept in each row's tag, so inflation and
 * the findViewById lookups run only when no convertView is offered.
 */
package com.example.a13001.jiujiucomment.ui.destination.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.Destination;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 目的地页“优选乡村”网格：店铺图片和店名。
 */
public class DesVillageGvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held as passed: a null list counts as empty, and later changes show only after
     * notifyDataSetChanged.
     */
    private List<Destination.ContentBean.RecommendstoreBean> mList;

    public DesVillageGvAdapter(Context mContext, List<Destination.ContentBean.RecommendstoreBean> mList) {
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
        // Reads the list directly; the grid only asks for positions below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_desvillage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        Destination.ContentBean.RecommendstoreBean bean = mList.get(position);
        // Disk caching is off, so an image no longer in memory is downloaded again; the ee colour
        // fills the cell while loading and on failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getGsPic()), holder.ivLogo, options);
        // Every field is set on each call, because a recycled cell still shows the previous store
        // until overwritten.
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getGsName()));
        return convertView;
    }

    class ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;

        ViewHolder(View view) {
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
