/*
 * Shows the shop center's promotional ad entries as RecyclerView rows, one rounded image per
 * entry. Each bind turns the entry's photo path into a URL with MyUtils.getAllUrl and loads it
 * through GlideUtils. A row-click callback receives the position, but it is attached only if it
 * was set before the row was bound. A null list yields zero rows.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShopCenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class ShopHomeCxspRvAdapter extends RecyclerView.Adapter<ShopHomeCxspRvAdapter.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; rows bound while it is null are given no
     * click handler.
     */
    onItemClickListener onItemClickListener;
    private Context mContext;
    private List<ShopCenter.ContentBean.MallAppAdBean> mList;


    public ShopHomeCxspRvAdapter(Context mContext, List<ShopCenter.ContentBean.MallAppAdBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_cxsp, parent, false);
        ViewHolder myViewHolder = new ViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rebuilt on every bind: the d2 colour serves as placeholder and error image, with centre
        // crop, high priority, and no disk cache.
        RequestOptions options = new RequestOptions()

                .centerCrop()
                .placeholder(R.color.d2)
                .error(R.color.d2)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        //促销商品
        String photoPath = mList.get(position).getPhotoPath();

        // Every photo path goes through getAllUrl, with no "http" check like the one in the search
        // result adapter.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(photoPath), holder.iv_logo, options);

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position that was passed to this bind call.
                    onItemClickListener.onClick(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the single rounded image view, found once by the iv_logo id when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView2 iv_logo;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_logo = (QMUIRadiusImageView2) itemView.findViewById(R.id.iv_logo);

        }
    }

    /**
     * Callback for a row tap; it receives the tapped row's position.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }

}
