/*
 * Fills a grid with hot-city names, one text cell per city, and reads CityelitelistBean entries
 * into the same item_gv_changecity layout and text view id used for opened cities. The caller's
 * list is held by reference, so changes to it show only after notifyDataSetChanged.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.CityChange;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:切换城市-热门城市
 */
public class ChangeCityGvAdapter1 extends BaseAdapter {
    private Context mContext;
    private List<CityChange.ContentBean.CityelitelistBean> mList;

    public ChangeCityGvAdapter1(Context mContext, List<CityChange.ContentBean.CityelitelistBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // Treats a null list as empty; with a zero count the grid never calls the unchecked
        // mList.get in getItem or getView.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_changecity, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The name is set on every bind, so a recycled cell never shows the previous city.
        viewHolder.tvName.setText(MyUtils.getNotNullData(mList.get(position).getCityName()));
        return convertView;
    }

    class ViewHolder {
        private final TextView tvName;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_itemchangecity_name);
        }
    }
}
