/*
 * Lists play suggestions, each row showing a plain title and a body that may contain HTML markup.
 * Rows are recycled through a ViewHolder stored in the view tag. The body is parsed with
 * Html.fromHtml so tags turn into styling instead of showing as text. A null list gives zero rows.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:商品详情-游玩建议（标题和内容）
 */
public class YouWanJIanYiAdapter extends BaseAdapter {
    private Context mContext;
    private List<DetailGoods.ListBean> mList;

    /**
     * Keeps the caller's list by reference; changes show after notifyDataSetChanged.
     */
    public YouWanJIanYiAdapter(Context mContext, List<DetailGoods.ListBean> mList) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_youwanjianyi, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only called for positions below getCount, so the list is non-null.
        DetailGoods.ListBean bean = mList.get(position);
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(bean.getListTitle()));
        //内容可能带有html标签
        String content = bean.getListContent();
        // Null or empty content is set as "" instead of being passed to Html.fromHtml; any other
        // value is parsed into styled text.
        viewHolder.tvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
        return convertView;
    }

    class ViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_itemyouwanjianyi_title);
            tvContent = view.findViewById(R.id.tv_itemyouwanjianyi_content);
        }
    }
}
