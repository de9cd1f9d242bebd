/*
 * Binds a list of shops to rows showing image, name, label, address, average spend and distance.
 * The distance value is shown in metres below 1 and in kilometres otherwise, and in both cases it
 * goes through MyUtils.formatDouble2. Rows are reused via a ViewHolder in the row tag, and the
 * caller's list is read in place on each bind.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.QvkanKan;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:商圈详情-精选店铺（去看看）列表，显示在 MyListView 中
 */
public class QvkkRvChilsAdapter extends BaseAdapter {
    private Context mContext;
    private List<QvkanKan.ListBean> mList;

    public QvkkRvChilsAdapter(Context mContext, List<QvkanKan.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView never index it.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_qvkk, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QvkanKan.ListBean bean = mList.get(position);
        // The placeholder and error colour stop a reused row from showing the previous shop's
        // image during a load or after a failed one.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), viewHolder.ivLogo, options);
        viewHolder.tvName.setText(MyUtils.getNotNullData(bean.getStoreName()));
        viewHolder.tvLabel.setText(MyUtils.getNotNullData(bean.getStoreLabel()));
        viewHolder.tvAddress.setText(MyUtils.getNotNullData(bean.getStoreAddress()));
        viewHolder.tvMoney.setText("人均：¥" + MyUtils.getNotNullData(bean.getStoreMoney()));
        //距离小于1公里时以米显示
        double gps = bean.getGPS();
        // The 1.0 threshold picks the unit: 0.5 becomes 500.0 before formatting and gets an m
        // suffix, while 2.4 is formatted as it is with km; exactly 1.0 goes to the km branch.
        if (gps < 1.0) {
            viewHolder.tvDistance.setText(MyUtils.formatDouble2(gps * 1000) + "m");
        } else {
            viewHolder.tvDistance.setText(MyUtils.formatDouble2(gps) + "km");
        }
        return convertView;
    }

    /**
     * Caches the six views of item_lv_qvkk so rebinding a recycled row skips findViewById.
     */
    class ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvName;
        private final TextView tvLabel;
        private final TextView tvAddress;
        private final TextView tvMoney;
        private final TextView tvDistance;

        ViewHolder(View view) {
            ivLogo = view.findViewById(R.id.iv_itemqvkk_logo);
            tvName = view.findViewById(R.id.tv_itemqvkk_name);
            tvLabel = view.findViewById(R.id.tv_itemqvkk_label);
            tvAddress = view.findViewById(R.id.tv_itemqvkk_address);
            tvMoney = view.findViewById(R.id.tv_itemqvkk_money);
            tvDistance = view.findViewById(R.id.tv_itemqvkk_distance);
        }
    }
}
