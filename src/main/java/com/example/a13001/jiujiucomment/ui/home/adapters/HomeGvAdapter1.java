/*
 * Feeds the home shortcut grid from HomeTitle items, each cell showing an icon from a local
 * resource and a title. Cells are recycled through convertView with the holder kept in the tag, so
 * each bind only swaps the image resource and the text.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.HomeTitle;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 首页快捷入口网格：本地图标和名称（门票、景区导览、视频等）。
 */
public class HomeGvAdapter1 extends BaseAdapter {
    private Context mContext;
    private List<HomeTitle> mList;

    public HomeGvAdapter1(Context mContext, List<HomeTitle> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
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
        // The position doubles as the id, so the adapter keeps no stable ids.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the grid adds the returned view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_home, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeTitle bean = mList.get(position);
        // getImg supplies a resource id, so the icon comes from the app's own resources and needs
        // no network request.
        holder.ivLogo.setImageResource(bean.getImg());
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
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
