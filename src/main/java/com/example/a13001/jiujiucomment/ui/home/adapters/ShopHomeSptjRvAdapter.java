/*
 * Renders recommended shop-center goods as RecyclerView rows, each with an image, title, price and
 * hit count. Row views are filled by ButterKnife in the holder constructor through the matching
 * ViewBinding class, so the @BindView ids and that class must agree. Each bind loads the image
 * through MyUtils.getAllUrl and GlideUtils and sets the text fields. A click callback receives the
 * position if it was set before binding, and a null list gives zero rows.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShopCenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class ShopHomeSptjRvAdapter extends RecyclerView.Adapter<ShopHomeSptjRvAdapter.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; while it is null, bound rows get no click
     * handler.
     */
    onItemClickListener onItemClickListener;
    private Context mContext;
    private List<ShopCenter.ContentBean.MallRecommendBean> mList;


    public ShopHomeSptjRvAdapter(Context mContext, List<ShopCenter.ContentBean.MallRecommendBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    public void setOnItemClickListener(ShopHomeSptjRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public ShopHomeSptjRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_shophome_sptj, parent, false);
        ShopHomeSptjRvAdapter.ViewHolder myViewHolder = new ShopHomeSptjRvAdapter.ViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ShopHomeSptjRvAdapter.ViewHolder holder, int position) {
        // This adapter uses DiskCacheStrategy.ALL, so images seen once can be served from disk on
        // later scrolls; the other adapters here skip the disk cache. The ee colour serves as
        // placeholder and error image, and loads run at high priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The image path always goes through getAllUrl, with no check for a full "http" value.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(position).getImages()), holder.ivHompagesubLogo, options);

        holder.tvHompagesubContent.setText(mList.get(position).getTitle());

        // The empty-string prefix makes both values text, so setText always receives a
        // CharSequence whatever type the getters return; a bare int would be read as a string
        // resource id.
        holder.tvHompagesubPrice.setText("" + MyUtils.getTwoNumber(mList.get(position).getPrice()));
        holder.tvHompagesubLovenum.setText("" + mList.get(position).getHits());

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * These fields are assigned by ButterKnife.bind in the constructor, not by findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hompagesub_logo)
        ImageView ivHompagesubLogo;
        @BindView(R.id.tv_hompagesub_content)
        TextView tvHompagesubContent;
        @BindView(R.id.textView4)
        TextView textView4;
        @BindView(R.id.tv_hompagesub_price)
        TextView tvHompagesubPrice;
        @BindView(R.id.tv_hompagesub_lovenum)
        TextView tvHompagesubLovenum;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so a missing or mistyped view throws when
            // the row is created rather than during binding.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback for a row tap; it receives the tapped row's position.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }

}
