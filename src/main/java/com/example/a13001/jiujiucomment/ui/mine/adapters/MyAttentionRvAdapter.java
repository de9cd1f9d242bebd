/*
 * Backs an AdapterView list of followed shops that shows picture, name and address, with a cancel
 * button on each row. Rows are recycled through a holder kept in the view tag. Each bind loads the
 * picture, fills the texts and sets a fresh cancel listener that passes the row position to
 * qvGuanInterface.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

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
import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 我的关注“商家”列表：店铺图片、店名、地址和取消关注按钮。
 */
public class MyAttentionRvAdapter extends BaseAdapter {
    private Context mContext;
    private List<Collect.ListBean> mList;

    public MyAttentionRvAdapter(Context mContext, List<Collect.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * May stay null; the tap handler checks it each time.
     */
    private qvGuanInterface qvGuanInterface;

    public void setQvGuanInterface(qvGuanInterface qvGuanInterface) {
        this.qvGuanInterface = qvGuanInterface;
    }

    /**
     * 取消收藏按钮的回调，position 为条目位置；确认对话框由界面弹出
     */
    public interface qvGuanInterface {
        void qvGuan(int position);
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
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a shop.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no old row is offered. The holder rides in the tag, so
        // reused rows skip the view lookups.
        if (convertView == null) {
            // Uses item_lv_myattention, the same row layout as the article list; this holder also
            // looks up tv_subtitle for the address.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_myattention, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Collect.ListBean bean = mList.get(position);
        // No disk caching, so a shop picture is fetched again once it leaves memory.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getGsPic()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getGsName()));
        holder.tvSubtitle.setText(MyUtils.getNotNullData(bean.getGsAddress()));
        // Set anew on each bind, so a recycled row reports the position it now shows.
        holder.tvQvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qvGuanInterface != null) {
                    qvGuanInterface.qvGuan(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvQvxiao;

        ViewHolder(View view) {
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSubtitle = view.findViewById(R.id.tv_subtitle);
            tvQvxiao = view.findViewById(R.id.tv_qvxiao);
        }
    }
}
