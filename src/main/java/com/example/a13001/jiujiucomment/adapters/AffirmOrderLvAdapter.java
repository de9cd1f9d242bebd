/*
 * Supplies one row per shop item of the order confirmation list: an image loaded through
 * GlideUtils, plus name, property, unit price and quantity. getView reuses recycled rows by
 * keeping a ViewHolder in each row's tag, so findViewById runs only when a row is first inflated.
 * The list is held by reference, so the caller changes it and then calls notifyDataSetChanged to
 * refresh.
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
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * function:确认订单-商品列表
 */
public class AffirmOrderLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<CloaseAccount.ShopListBean> mList;

    public AffirmOrderLvAdapter(Context mContext, List<CloaseAccount.ShopListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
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
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The row is inflated against parent
        // without attaching, because the ListView attaches it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_affirmorder, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CloaseAccount.ShopListBean bean = mList.get(position);
        // The image is centre-cropped, shows the ee color while loading and on error, loads with
        // high priority, and caches both the source and the decoded result on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The stored cart image path is passed through MyUtils.getAllUrl before loading.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getCartImg()), viewHolder.ivLogo, options);
        viewHolder.tvName.setText(MyUtils.getNotNullData(bean.getCommodityName()));//商品名
        viewHolder.tvProperty.setText(MyUtils.getNotNullData(bean.getCommodityProperty()));//规格
        //单价，保留两位小数
        viewHolder.tvPrice.setText("¥" + new DecimalFormat("0.00").format(bean.getCommodityXPrice()));
        viewHolder.tvNum.setText("x" + bean.getCommodityNumber());//数量
        return convertView;
    }

    /**
     * Holds the five row views, looked up once per inflated row and then read on every later bind
     * of that row.
     */
    class ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvName;
        private final TextView tvProperty;
        private final TextView tvPrice;
        private final TextView tvNum;

        ViewHolder(View view) {
            ivLogo = view.findViewById(R.id.iv_itemaffirmorder_logo);
            tvName = view.findViewById(R.id.tv_itemaffirmorder_name);
            tvProperty = view.findViewById(R.id.tv_itemaffirmorder_property);
            tvPrice = view.findViewById(R.id.tv_itemaffirmorder_price);
            tvNum = view.findViewById(R.id.tv_itemaffirmorder_num);
        }
    }
}
