/*
 * Binds a list of after-sale requests to list rows, one row per request, showing the product
 * image, name, property, request type and status. The adapter keeps the caller's list reference,
 * so the caller must change that list and then call notifyDataSetChanged for the view to refresh.
 * getView reuses recycled rows through a ViewHolder stored as the row's tag.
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
import com.example.a13001.jiujiucomment.beans.AfterSale;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:售后列表
 */
public class AfterSaleLvAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater and to pass to the image loader.
     */
    private Context mContext;
    private List<AfterSale.RepairsListBean> mList;

    public AfterSaleLvAdapter(Context mContext, List<AfterSale.RepairsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks for a position and the unchecked
        // mList.get calls in getItem and getView are not reached.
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
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a freshly inflated row gets a new ViewHolder; a recycled row already carries one in
        // its tag, which saves the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_aftersale, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AfterSale.RepairsListBean bean = mList.get(position);
        // Options are rebuilt on every bind; the placeholder and error colour keep a recycled row
        // from showing the previous item's image while loading or after a failed load.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getCartImg()), viewHolder.ivLogo, options);
        viewHolder.tvName.setText(MyUtils.getNotNullData(bean.getCommodityName()));
        viewHolder.tvProperty.setText(MyUtils.getNotNullData(bean.getCommodityProperty()));
        //售后类型：1退货 2换货 3维修
        String type;
        // Every branch, including default, sets text, so a recycled row never keeps the previous
        // item's type; for example, a type of 4 shows an empty label.
        switch (bean.getRepairsType()) {
            case 1:
                type = "退货";
                break;
            case 2:
                type = "换货";
                break;
            case 3:
                type = "维修";
                break;
            default:
                type = "";
                break;
        }
        viewHolder.tvType.setText(type);
        //售后状态：0待审核 1已驳回 2待邮寄 3已收货 4处理中 5已完成
        String state;
        // As with the type, unknown status codes such as 6 or -1 give an empty label rather than
        // stale text from a reused row.
        switch (bean.getRepairsStatus()) {
            case 0:
                state = "待审核";
                break;
            case 1:
                state = "已驳回";
                break;
            case 2:
                state = "待邮寄";
                break;
            case 3:
                state = "已收货";
                break;
            case 4:
                state = "处理中";
                break;
            case 5:
                state = "已完成";
                break;
            default:
                state = "";
                break;
        }
        viewHolder.tvState.setText(state);
        return convertView;
    }

    /**
     * Caches the five child views of item_lv_aftersale; the ids must match that layout, or
     * findViewById returns null and setText throws when binding.
     */
    class ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvName;
        private final TextView tvProperty;
        private final TextView tvType;
        private final TextView tvState;

        ViewHolder(View view) {
            ivLogo = view.findViewById(R.id.iv_itemaftersale_logo);
            tvName = view.findViewById(R.id.tv_itemaftersale_name);
            tvProperty = view.findViewById(R.id.tv_itemaftersale_property);
            tvType = view.findViewById(R.id.tv_itemaftersale_type);
            tvState = view.findViewById(R.id.tv_itemaftersale_state);
        }
    }
}
