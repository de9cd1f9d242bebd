/*
 * Backs a ListView of filter option strings inflated from item_lv_shaixuan, with one row that can
 * be marked as selected. selectIndex begins at -1, so no row matches until setSelectIndex stores a
 * position and redraws the list. getView reuses rows through a holder kept in each view's tag, and
 * on each call colours the selected row with the logo colour and all others c333.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 筛选弹窗里的条件列表，选中项文字高亮。
 */
public class ShaixuanLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * -1 lies outside every valid position, meaning nothing is selected.
     */
    private int selectIndex = -1;

    public ShaixuanLvAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * 记录选中的条目并刷新，选中项文字变色
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Every row is redrawn so the colour moves from the old row to the new one.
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
        // Unlike getCount, this reads mList unguarded; position must be below getCount().
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and tagging happen only for a new row; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_shaixuan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(MyUtils.getNotNullData(mList.get(position)));
        // Example: selectIndex 2 colours the third option with the logo colour. The else branch
        // resets recycled rows to c333 so that no stale highlight remains.
        if (position == selectIndex) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.logo));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c333));
        }
        return convertView;
    }

    /**
     * Keeps the name view found once when the row is inflated.
     */
    class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
