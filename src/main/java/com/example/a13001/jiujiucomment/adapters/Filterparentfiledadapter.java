/*
 * Builds the custom-field part of a filter menu: each row shows a field title and, below it, a
 * TagFlowLayout of that field's option names. On each bind the row's flow layout gets a new
 * TagAdapter over the field's option list, or is hidden when the field has no options. Visibility
 * is set in both cases because rows are recycled.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ContentFilter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * function:商品列表-右侧筛选菜单中的自定义字段（每个字段一个标题和一组可选标签）
 */
public class Filterparentfiledadapter extends BaseAdapter {
    private Context mContext;
    private List<ContentFilter.FieldsDataBean> mList;

    public Filterparentfiledadapter(Context mContext, List<ContentFilter.FieldsDataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            // A null field list gives no rows, so the unchecked mList.get calls are not reached.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_filterparent, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContentFilter.FieldsDataBean bean = mList.get(position);
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        // Copied into a final local so the anonymous TagAdapter can use it as the parent when
        // inflating each tag.
        final TagFlowLayout tflChild = viewHolder.tflChild;
        // Null and empty option lists both take the GONE branch; for example, a field with three
        // options shows three tags, and a field with none shows only its title.
        if (bean.getList() != null && bean.getList().size() > 0) {
            tflChild.setVisibility(View.VISIBLE);
            // A new TagAdapter replaces whatever the recycled row showed before; its own position
            // parameter shadows the row position and indexes the option list.
            tflChild.setAdapter(new TagAdapter<ContentFilter.FieldsDataBean.ListBean>(bean.getList()) {
                @Override
                public View getView(FlowLayout parent, int position, ContentFilter.FieldsDataBean.ListBean listBean) {
                    // Inflated with attachToRoot false so the view is returned unattached and the
                    // flow layout adds it itself.
                    TextView mTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tv_filterfield, tflChild, false);
                    mTv.setText(MyUtils.getNotNullData(listBean.getName()));
                    return mTv;
                }
            });
        } else {
            // Needed because a recycled row may still be VISIBLE with the previous field's tags.
            tflChild.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        private final TextView tvTitle;
        private final TagFlowLayout tflChild;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_itemfilterparent_title);
            tflChild = view.findViewById(R.id.tfl_itemfilterparent_child);
        }
    }
}
