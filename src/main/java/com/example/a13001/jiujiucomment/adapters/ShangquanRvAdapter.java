/*
 * Shows business districts as rows with a picture, a name and a distance label, and on tap hands
 * the district id, coordinates and name to a listener. Each bind parses the GPS string from the
 * bean into a distance, choosing meters or kilometers. The bean is captured per row so the click
 * handler reports that row's data. The listener is attached at bind time, and a null list gives
 * zero rows.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShangQuanList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:商圈列表，点击回调商圈的id、经纬度和名称
 */
public class ShangquanRvAdapter extends RecyclerView.Adapter<ShangquanRvAdapter.ViewHolder> {
    private Context mContext;
    private List<ShangQuanList.ListBean> mList;
    /**
     * Null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler.
     */
    onItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list by reference; changes show after a notify call.
     */
    public ShangquanRvAdapter(Context mContext, List<ShangQuanList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Call before the list binds; the handler is attached only in onBindViewHolder.
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_shangquan, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Final so the click handler below can read this row's fields.
        final ShangQuanList.ListBean bean = mList.get(i);
        // Crop to fill, ee color while loading and on error, high priority, full disk cache.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getQuanPicture()), viewHolder.ivLogo, options);
        viewHolder.tvName.setText(MyUtils.getNotNullData(bean.getQuanName()));
        //距离（公里），小于1公里时以米显示；无法解析时不显示
        String distance = "";
        // getGPS holds kilometers. For "0.35", 0.35 is below 1.0, so formatDouble2 gets 350.0 and
        // "m" is appended; for "2.5", formatDouble2 gets 2.5 and "km" is appended.
        try {
            // A null string throws NullPointerException and a non-numeric one throws
            // NumberFormatException; the catch below covers both.
            double gps = Double.parseDouble(bean.getGPS());
            distance = gps < 1.0 ? MyUtils.formatDouble2(gps * 1000) + "m" : MyUtils.formatDouble2(gps) + "km";
        } catch (Exception e) {
            distance = "";
        }
        // Set on every bind, so a recycled row never keeps a previous district's distance.
        viewHolder.tvDistance.setText(distance);
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position and the id, lat, lng and name of the bean captured at
                    // bind time.
                    onItemClickListener.onClick(i, bean.getQuanId(), bean.getLat(), bean.getLng(), bean.getQuanName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvName;
        private final TextView tvDistance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_itemshangquan_logo);
            tvName = itemView.findViewById(R.id.tv_itemshangquan_name);
            tvDistance = itemView.findViewById(R.id.tv_itemshangquan_distance);
        }
    }

    /**
     * lat and lng are passed as the strings the bean holds, without parsing.
     */
    public interface onItemClickListener {
        void onClick(int pos, int quanId, String lat, String lng, String quanName);
    }
}
