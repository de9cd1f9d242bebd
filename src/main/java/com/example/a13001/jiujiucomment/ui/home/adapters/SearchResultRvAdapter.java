/*
 * Binds goods search results to RecyclerView rows, each showing an image loaded through
 * GlideUtils, a title, and a label joined from the channel and class names. The list is held by
 * reference and only read. getItemCount reports the list's size, or zero while it is null. A click
 * callback set through setOnItemClickListener receives the row position, but it is attached only
 * during binding, so it has to be set before rows are bound.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class SearchResultRvAdapter extends RecyclerView.Adapter<SearchResultRvAdapter.MyViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; rows bound while it is null are given no
     * click handler by this adapter.
     */
    onItemClickListener onItemClickListener;
    private Context mContext;
    private List<SmallGoodsList.ListBean> mList;


    public SearchResultRvAdapter(Context mContext, List<SmallGoodsList.ListBean> senderDiscountList) {
        this.mContext = mContext;
        this.mList = senderDiscountList;
    }


    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_searchresult, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SmallGoodsList.ListBean bean = mList.get(position);

        // Rebuilt on every bind with these settings: crop to fill, the ee colour while loading and
        // on failure, high load priority, and no disk cache.
        RequestOptions options1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        String images = bean.getImages();
        // A value containing "http" goes to GlideUtils unchanged; any other value is passed
        // through MyUtils.getAllUrl first.
        if (images.contains("http")) {
            GlideUtils.setNetImage33(mContext, images, holder.ivLogo, options1);
        } else {
            GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(images), holder.ivLogo, options1);
        }
        String title = bean.getTitle();
        // A null or empty title is shown as an empty string.
        holder.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        String channelName = bean.getChannelName();
        String className = bean.getClassName();

        // Example: channel "Food" and class "Hotpot" are shown as "Food-Hotpot".
        holder.tvLable.setText(channelName + "-" + className);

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
        // A null list gives zero rows, so no bind is requested before data is set.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the three row views once for each inflated row, so later binds reuse them instead
     * of searching the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvTitle;
        private final TextView tvLable;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_itemshoplist_logo);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_itemshoplist_title);
            tvLable = (TextView) itemView.findViewById(R.id.tv_itemshoplist_lable);

        }
    }

    /**
     * Callback for a row tap; it receives the adapter position of the tapped row.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }

}
