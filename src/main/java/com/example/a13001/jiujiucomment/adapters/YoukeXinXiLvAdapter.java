/*
 * Shows one row per visitor in a ticket booking form, with a label and either the chosen person's
 * name or the prompt "请选择游客" when no name is set. Rows are recycled through a ViewHolder stored in
 * the view tag. The adapter keeps the page's list by reference, so after the page fills in a Youke
 * name and calls notifyDataSetChanged, the name replaces the prompt. No click handling is set
 * here.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.Youke;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:预订门票-游客信息，每行一位游客（标签和姓名），点击由页面去选择常用旅客
 */
public class YoukeXinXiLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<Youke> mList;

    /**
     * The list is not copied; the page updates its Youke entries and then notifies this adapter.
     */
    public YoukeXinXiLvAdapter(Context mContext, List<Youke> mList) {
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
        // Inflates only when there is nothing to recycle; the holder is stored as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_youke, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only called for positions below getCount, so the list is non-null.
        Youke youke = mList.get(position);
        // Both text views are set on every call, so a recycled row never shows another visitor's
        // data.
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(youke.getTitle()));
        //还没有选择旅客时提示去选择
        viewHolder.tvName.setText(TextUtils.isEmpty(youke.getName()) ? "请选择游客" : youke.getName());
        return convertView;
    }

    class ViewHolder {
        private final TextView tvTitle;
        private final TextView tvName;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_itemyouke_title);
            tvName = view.findViewById(R.id.tv_itemyouke_name);
        }
    }
}
