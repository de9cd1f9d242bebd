/*
 * Shows a list of text lines, one string per row, recycling rows through a ViewHolder kept in the
 * view tag. A null list gives zero rows, and a null entry shows as empty text.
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
 * function:商圈详情-特色列表（每行一段文字）
 */
public class TeseLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    /**
     * Keeps the caller's list by reference; call notifyDataSetChanged after changing it.
     */
    public TeseLvAdapter(Context mContext, List<String> mList) {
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
        // Only called for positions below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when nothing can be recycled; the holder rides along as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_tese, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry becomes an empty string.
        viewHolder.tvName.setText(mList.get(position) != null ? mList.get(position) : "");
        return convertView;
    }

    class ViewHolder {
        private final TextView tvName;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_itemtese_name);
        }
    }
}
