/*
 * Shows goods in a RecyclerView, one item_rv_homepage_sub row per entry, with an image, title,
 * price and hit count. onCreateViewHolder inflates a row and caches its four views.
 * onBindViewHolder expands the image URL with MyUtils.getAllUrl, loads it through GlideUtils and
 * writes the texts. A click listener set by the caller receives the bound position.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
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
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:首页-具体分类的适配器
 */
public class GoodsListRvAdapter extends RecyclerView.Adapter<GoodsListRvAdapter.MyViewHolder> {
    private Context mContext;
    private List<GoodsList.ListBean> mList;
    private final RequestOptions options1;
    /**
     * Only read while a row is being bound. Rows bound before it is set do not respond to taps
     * until they are bound again.
     */
    onItemClickListener onItemClickListener;

    public GoodsListRvAdapter(Context mContext, List<GoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        options1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public void setOnItemClickListener(GoodsListRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsListRvAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_homepage_sub, parent, false);
        return new GoodsListRvAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsListRvAdapter.MyViewHolder holder, final int position) {
        // Options are rebuilt on every bind: centre-crop, the ee colour as placeholder and error
        // image, and disk caching of both source and resized data.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext,MyUtils.getAllUrl(mList.get(position).getImages()), holder.ivLogo,options);
        holder.tvContent.setText(mList.get(position).getTitle());
        // Concatenating with "" turns the numeric values into strings, so setText always receives
        // text and never takes a number as a resource id.
        holder.tvPrice.setText(mList.get(position).getPrice() + "");
        holder.tvLoveNum.setText(mList.get(position).getHits() + "");
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound.
                    onItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivLogo;
        private final TextView tvContent;
        private final TextView tvPrice;
        private final TextView tvLoveNum;

        /**
         * Views are looked up once per inflated row and reused on every rebind.
         */
        public MyViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_hompagesub_logo);
            tvContent = view.findViewById(R.id.tv_hompagesub_content);
            tvPrice = view.findViewById(R.id.tv_hompagesub_price);
            tvLoveNum = view.findViewById(R.id.tv_hompagesub_lovenum);
        }
    }
    /**
     * Implemented by the caller to react to a row tap, given the index into the list passed at
     * construction.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
