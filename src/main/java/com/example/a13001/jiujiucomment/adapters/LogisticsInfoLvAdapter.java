/*
 * Renders logistics tracking events (WuLiu.TracesBean) as a timeline in a ListView, one event per
 * row. Each row shows the event's station text and time. Position 0 gets the blue dot and an
 * invisible line1, and other rows get the grey dot with line1 visible. The last row removes the
 * other line entirely. Rows are recycled through a ViewHolder kept in the view tag, and every
 * branch sets both states so reused rows stay correct.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.WuLiu;

import java.util.List;

public class LogisticsInfoLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference. getCount and getItem treat a null list as empty.
     */
    private List<WuLiu.TracesBean> mList;

    public LogisticsInfoLvAdapter(Context context, List<WuLiu.TracesBean> list) {
        mContext = context;
        mList = list;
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
        // Returns null for a null or empty list instead of throwing. A non-empty list still needs
        // a valid position.
        if (mList != null && mList.size() > 0) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New row: inflate it and store the holder in the tag so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_freedection, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The first row is the newest-marked point: blue dot and line1 INVISIBLE. INVISIBLE keeps
        // its space so the dot stays aligned with the other rows.
        if (position == 0) {
            viewHolder.ivItemfreedectionPoint.setImageResource(R.drawable.jianli_point_blue);
            viewHolder.ivItemfreedectionLine1.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivItemfreedectionPoint.setImageResource(R.drawable.jianli_point_grey);
            viewHolder.ivItemfreedectionLine1.setVisibility(View.VISIBLE);
        }
        // GONE on the last row ends the timeline. With one event both rules apply: blue dot, line1
        // invisible, line gone. With three events, row 2 loses the line and rows 0 and 1 keep it.
        if (position == mList.size() - 1) {
            viewHolder.ivItemfreedectionLine.setVisibility(View.GONE);
        } else {
            viewHolder.ivItemfreedectionLine.setVisibility(View.VISIBLE);
        }
        // Null station or time text becomes empty, which also clears text left on a recycled row.
        viewHolder.tvItemfreedectionCurrentstate.setText(mList.get(position).getAcceptStation() != null ? mList.get(position).getAcceptStation() : "");
        viewHolder.tvItemfreedectionDate.setText(mList.get(position).getAcceptTime() != null ? mList.get(position).getAcceptTime() : "");
        return convertView;
    }

    /**
     * Static holder whose fields ButterKnife.bind fills through
     * LogisticsInfoLvAdapter$ViewHolder_ViewBinding. Every annotated id must exist in
     * item_lv_freedection.
     */
    static class ViewHolder {
        @BindView(R.id.iv_itemfreedection_point)
        ImageView ivItemfreedectionPoint;
        @BindView(R.id.iv_itemfreedection_line)
        ImageView ivItemfreedectionLine;
        @BindView(R.id.iv_itemfreedection_line1)
        ImageView ivItemfreedectionLine1;
        @BindView(R.id.tv_itemfreedection_state)
        TextView tvItemfreedectionState;
        @BindView(R.id.tv_itemfreedection_currentstate)
        TextView tvItemfreedectionCurrentstate;
        @BindView(R.id.tv_itemfreedection_date)
        TextView tvItemfreedectionDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
