/*
 * Shows video entries as cells with a cover image, a title and a like count. The caller's list is
 * kept by reference, so the caller updates that list and notifies the adapter. onCreateViewHolder
 * inflates the cell and ViewHolder caches its three views. onBindViewHolder fills them for one
 * position. Taps go to the caller only through the listener set with setOnItemClickListener.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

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
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 视频两列网格：封面、标题、点赞数。
 */
public class VideoListRvAdapter extends RecyclerView.Adapter<VideoListRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored as given rather than copied; null is allowed and means zero cells.
     */
    private List<VideoList.ListBean> mList;

    public VideoListRvAdapter(Context mContext, List<VideoList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(VideoListRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VideoListRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_videolist, parent, false);
        return new VideoListRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListRvAdapter.ViewHolder holder, final int position) {
        VideoList.ListBean bean = mList.get(position);
        // Options are created on every bind: centre crop, a single colour resource for placeholder
        // and error, high priority, and no disk caching of covers.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        // Unlike the title, the like count is not passed through getNotNullData; string
        // concatenation turns it into text.
        holder.tvZan.setText(bean.getConUp() + "");
        // A handler is attached only when a listener already exists at bind time, and it reports
        // the position captured at that bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so mList.get is never reached.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvZan;

        ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvZan = view.findViewById(R.id.tv_zan);
        }
    }

    /**
     * Only the position is passed back; the caller fetches the video entry from its own list.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
