/*
 * Binds a grid of photo thumbnails from a list of photo entries. On tap it hands back both the
 * position and the tapped ImageView, so the caller can open a larger view of that exact image.
 * Each holder has a single ImageView whose image is reloaded on every bind.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.StorePhoto;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:店铺相册-某一分组的图片网格，点击图片回调位置和图片控件（用于大图浏览）
 */
public class MenuCommandRvAdapter extends RecyclerView.Adapter<MenuCommandRvAdapter.ViewHolder> {
    private Context mContext;
    private List<StorePhoto.ListBean> mList;
    /**
     * Null until setOnItemClickListener is called; without it, taps do nothing.
     */
    onItemClickListener onItemClickListener;

    public MenuCommandRvAdapter(Context mContext, List<StorePhoto.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * No rebind follows, so the listener reaches only cards bound after it is set.
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_menucommand, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The placeholder and error colours keep a reused holder from briefly showing another
        // photo.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Only the photo path is read from each entry, and it goes through MyUtils.getAllUrl
        // before loading.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(i).getPhotoPath()), viewHolder.ivPhoto, options);
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's own ImageView is passed, so the caller works with the view
                    // currently on screen for position i.
                    onItemClickListener.onClick(i, viewHolder.ivPhoto);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind indexes it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_itemmenucommand_photo);
        }
    }

    /**
     * The ImageView argument is the thumbnail that was tapped.
     */
    public interface onItemClickListener {
        void onClick(int position, ImageView imageView);
    }
}
