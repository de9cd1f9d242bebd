/*
 * Lists panorama entries as a cover image with a title, reading each row from a list held by
 * reference. Each bind builds Glide options and hands the URL from MyUtils.getAllUrl to GlideUtils
 * together with the row's ImageView. Taps report only the row position to the listener the screen
 * set. The screen uses that position to find the entry's link.
 */
package com.example.a13001.jiujiucomment.ui.find.adapters;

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
import com.example.a13001.jiujiucomment.beans.HaoHai;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * VR 全景列表：封面图和标题，点击由界面打开全景链接。
 */
public class VrPanoRvAdapter extends RecyclerView.Adapter<VrPanoRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Can be null, in which case getItemCount returns 0 and onBindViewHolder is never called.
     */
    private List<HaoHai.ListBean> mList;

    public VrPanoRvAdapter(Context mContext, List<HaoHai.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(VrPanoRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VrPanoRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_vrpano, parent, false);
        return new VrPanoRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VrPanoRvAdapter.ViewHolder holder, final int position) {
        HaoHai.ListBean bean = mList.get(position);
        // The options are rebuilt on every bind. centerCrop fills the view and trims the overflow.
        // The ee colour shows while the image loads and again if the load fails.
        // DiskCacheStrategy.NONE keeps covers out of Glide's disk cache, so a cover that is not in
        // memory is downloaded again. HIGH priority puts these loads ahead of normal-priority
        // requests.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands back the row position from bind time; the screen indexes its own copy
                    // of the list with it.
                    onItemClickListener.onClick(position);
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
        ImageView ivLogo;
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Row tap callback; the position is the index into mList.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
