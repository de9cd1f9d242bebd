/*
 * Lists delivery options, showing each courier's name and its freight charge formatted to two
 * decimals. Rows are reused through a ViewHolder held in the row tag, and the list passed in is
 * read directly on each bind.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * function:送货方式列表（快递名称和运费）
 */
public class DeliverWayLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<CloaseAccount.ExpressBean> mList;

    public DeliverWayLvAdapter(Context mContext, List<CloaseAccount.ExpressBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, which keeps getItem and getView from being called on it.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_deliverway, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This bean supplies both texts. The freight uses the pattern 0.00, so a charge of 8 shows
        // as 运费：¥8.00 and 0.5 as 运费：¥0.50.
        CloaseAccount.ExpressBean bean = mList.get(position);
        viewHolder.tvName.setText(MyUtils.getNotNullData(bean.getKdname()));
        //运费
        viewHolder.tvPrice.setText("运费：¥" + new DecimalFormat("0.00").format(bean.getKdYfPrice()));
        return convertView;
    }

    /**
     * Holds the name and freight views of item_lv_deliverway, looked up once per inflated row.
     */
    class ViewHolder {
        private final TextView tvName;
        private final TextView tvPrice;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_itemdeliverway_name);
            tvPrice = view.findViewById(R.id.tv_itemdeliverway_price);
        }
    }
}
