/*
 * Backs a GridView of mall category names taken from ShopCenter.ContentBean.MallClassBean items.
 * getView inflates item_gv_name only when the grid supplies no reusable cell, and keeps the cell's
 * title view in a holder stored as the view's tag. There is no selection state or click handling
 * here; taps are left to whatever the grid's owner attaches.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShopCenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 商城首页的分类网格：分类名称。
 */
public class SHopHomeGvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, and getCount treats null as an empty grid.
     */
    private List<ShopCenter.ContentBean.MallClassBean> mList;

    public SHopHomeGvAdapter(Context mContext, List<ShopCenter.ContentBean.MallClassBean> mList) {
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
        // Has no null check, so it expects a list and a position in 0..getCount()-1.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The cell's position serves as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused cell already carries its holder in the tag, so only new cells are inflated and
        // tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_name, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopCenter.ContentBean.MallClassBean bean = mList.get(position);
        // Each cell shows its category's getClassname value.
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getClassname()));
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
