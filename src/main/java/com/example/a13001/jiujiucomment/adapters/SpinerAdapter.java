/*
 * Supplies the rows of a drop-down list and colors the selected row with a6d3a0c and all others
 * with a3e3a3a. refreshData swaps in a new list, clamps the selected index into range and redraws.
 * Recycled rows get both text and color set on every call. The selection callback interface is
 * declared here for the popup that uses this adapter.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;

import java.util.List;

/**
 * function:下拉选择框（SpinerPopWindow）的选项列表，当前选中项以强调色显示
 */
public class SpinerAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Defaults to 0, so before the first refreshData the first row shows as selected.
     */
    private int mIndex;

    public SpinerAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * 刷新选项和当前选中的位置
     */
    public void refreshData(List<String> objects, int selIndex) {
        // The new list replaces the old one by reference.
        mList = objects;
        // Clamps into range. With three items, 5 becomes 2 and -1 becomes 0. An empty list turns 0
        // into -1, which matches no row, so nothing is highlighted.
        if (selIndex < 0) {
            selIndex = 0;
        }
        // With a null list only the lower bound is applied.
        if (mList != null && selIndex >= mList.size()) {
            selIndex = mList.size() - 1;
        }
        mIndex = selIndex;
        // Needed so the view rebinds and the new selection color appears.
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spiner, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(mList.get(position));
        // Both branches set a color, so a recycled view never keeps the highlight from another
        // row.
        if (position == mIndex) {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.a6d3a0c));
        } else {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.a3e3a3a));
        }
        return convertView;
    }

    class ViewHolder {
        private final TextView tvName;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_itemspiner_name);
        }
    }

    /**
     * 选项点击回调
     */
    public interface IOnItemSelectListener {
        /**
         * pos is the index of the chosen row in the current list.
         */
        void onItemClick(int pos);
    }
}
