/*
 * Lists the codes of one order in a ListView. Each row shows a code, a status label and a button
 * whose background shows whether it is active. getView reuses recycled rows through a tagged
 * ViewHolder, then maps the entry's integer status to a label and backgrounds. Taps on the button
 * go to a listener set by the caller, with the row position, whatever the status.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.OrderDetail;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * fuction:我的订单-待使用订单详情的核销码列表
 */
public class HeXiaoRenLvAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderDetail.OrdersShoppingSnBean> mList;
    /**
     * Must be set before any button is tapped, because the click handler calls it directly.
     */
    private HeXiaoRenLvAdapter.onButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(HeXiaoRenLvAdapter.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public HeXiaoRenLvAdapter(Context mContext, List<OrderDetail.OrdersShoppingSnBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and tagged with a holder, and a recycled row reuses its tagged
        // holder. Every status branch below rewrites all three views, so nothing carries over from
        // the row's earlier entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_hexiaoerweima, parent, false);
            viewHolder = new HeXiaoRenLvAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeXiaoRenLvAdapter.ViewHolder) convertView.getTag();
        }
        final OrderDetail.OrdersShoppingSnBean sn = mList.get(position);
        String code = sn.getEwmCode();
        int states = sn.getStatus();
        // Only 0 gets the sologo label shape and the quhexiao_click button image. Statuses -2, -1,
        // 1, 2, 3 and any other value use the ee shape and quhexiao_unclick. For example, status 7
        // falls to default and reads 已过期, the same as 3.
        switch (states) {
            case -2://已退款
                viewHolder.tvHexiaoma.setText(MyUtils.getNotNullData(code));

                viewHolder.tvStateUse.setBackgroundResource(R.drawable.shape_soee_c16);

                viewHolder.tvStateUse.setText("已退款");
                viewHolder.tvQvhexiao.setBackgroundResource(R.mipmap.quhexiao_unclick);
                break;
            case -1://退款中
                viewHolder.tvHexiaoma.setText(MyUtils.getNotNullData(code));

                viewHolder.tvStateUse.setBackgroundResource(R.drawable.shape_soee_c16);

                viewHolder.tvStateUse.setText("退款中");
                viewHolder.tvQvhexiao.setBackgroundResource(R.mipmap.quhexiao_unclick);
                break;
            case 3://已过期
                viewHolder.tvHexiaoma.setText(MyUtils.getNotNullData(code));

                viewHolder.tvStateUse.setBackgroundResource(R.drawable.shape_soee_c16);

                viewHolder.tvStateUse.setText("已过期");
                viewHolder.tvQvhexiao.setBackgroundResource(R.mipmap.quhexiao_unclick);
                break;
            case 1://已核销
                viewHolder.tvHexiaoma.setText(MyUtils.getNotNullData(code));

                viewHolder.tvStateUse.setBackgroundResource(R.drawable.shape_soee_c16);

                viewHolder.tvStateUse.setText("已核销");
                viewHolder.tvQvhexiao.setBackgroundResource(R.mipmap.quhexiao_unclick);
                break;
            case 0://未使用
                viewHolder.tvHexiaoma.setText(MyUtils.getNotNullData(code));

                viewHolder.tvStateUse.setBackgroundResource(R.drawable.shape_sologo_c16);
                viewHolder.tvStateUse.setText("未使用");
                viewHolder.tvQvhexiao.setBackgroundResource(R.mipmap.quhexiao_click);
                break;

            case 2://不可用
                viewHolder.tvHexiaoma.setText(MyUtils.getNotNullData(code));

                viewHolder.tvStateUse.setBackgroundResource(R.drawable.shape_soee_c16);
                viewHolder.tvStateUse.setText("不可用");
                viewHolder.tvQvhexiao.setBackgroundResource(R.mipmap.quhexiao_unclick);
                break;
            default://已过期
                viewHolder.tvHexiaoma.setText(MyUtils.getNotNullData(code));

                viewHolder.tvStateUse.setBackgroundResource(R.drawable.shape_soee_c16);

                viewHolder.tvStateUse.setText("已过期");
                viewHolder.tvQvhexiao.setBackgroundResource(R.mipmap.quhexiao_unclick);
                break;
        }

        // A new listener is attached on every bind and replaces the recycled row's old one, so the
        // reported position belongs to this row. The button stays tappable in every status; only
        // its image differs.
        viewHolder.tvQvhexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onQvHexiaoClick(position);
            }
        });

        return convertView;

    }

    /**
     * ButterKnife.bind fills these fields from the row view, so each id must exist in
     * item_lv_hexiaoerweima.
     */
    class ViewHolder {
        @BindView(R.id.tv_hexiaoma)
        TextView tvHexiaoma;
        @BindView(R.id.tv_state_use)
        TextView tvStateUse;
        @BindView(R.id.tv_qvhexiao)
        TextView tvQvhexiao;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of the row whose button was tapped; mList.get(position) gives its
     * entry.
     */
    public interface onButtonClickListener {
        void onQvHexiaoClick(int position);
    }
}
