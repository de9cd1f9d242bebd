/*
 * Lists the available payment methods, one text row per entry showing its payment name, and reuses
 * recycled rows through a ViewHolder stored in the row tag. The caller's list is read directly on
 * each bind, so it must not change without a call to notifyDataSetChanged.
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

import java.util.List;

/**
 * function:支付方式列表
 */
public class PaymentWayLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<CloaseAccount.PaymentTypeListBean> mList;

    public PaymentWayLvAdapter(Context mContext, List<CloaseAccount.PaymentTypeListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which keeps the unchecked mList.get calls from running.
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
        // The position serves as the id, so ids shift if entries are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_paymentway, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The name is set on every bind so a reused row never keeps the previous method's name.
        viewHolder.tvName.setText(MyUtils.getNotNullData(mList.get(position).getPaymentName()));
        return convertView;
    }

    class ViewHolder {
        private final TextView tvName;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_itempaymentway_name);
        }
    }
}
