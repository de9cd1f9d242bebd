/*
 * Feeds a grid with group names from Shaixuan.GroupMenuBean items, one text cell per group.
 * getView reuses a recycled cell when the grid offers one. Its ViewHolder is kept in the view's
 * tag, so lookups by id happen only when a cell is first inflated.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.Shaixuan;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 商家列表页的分组网格：分组名称。
 */
public class HomeGvAdapter extends BaseAdapter {
    private Context mContext;
    private List<Shaixuan.GroupMenuBean> mList;

    public HomeGvAdapter(Context mContext, List<Shaixuan.GroupMenuBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so the grid asks for no views.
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
        // The id is just the position, so an item's id changes if items move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_name, parent, false);
            holder = new ViewHolder(convertView);
            // The tag is how a recycled convertView hands back its holder in the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Shaixuan.GroupMenuBean bean = mList.get(position);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getGroupName()));
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
