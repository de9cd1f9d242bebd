/*
 * Shows attractions from a list of SmallGoodsList.ListBean; each row has a network image, a title
 * and a category label. Rows are inflated once per holder and filled again on every bind. A tap on
 * a row reports that row's adapter position to the listener, but only if the listener was set
 * before the row was bound. A null list gives an empty view.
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
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 景区列表：图片、标题、分类。
 */
public class AttrayionsListRvAdapter extends RecyclerView.Adapter<AttrayionsListRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's own list, not a copy. After changing it, call a notify method on this
     * adapter before the view will show the change.
     */
    private List<SmallGoodsList.ListBean> mList;

    public AttrayionsListRvAdapter(Context mContext, List<SmallGoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(AttrayionsListRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AttrayionsListRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_attraction, parent, false);
        return new AttrayionsListRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttrayionsListRvAdapter.ViewHolder holder, final int position) {
        SmallGoodsList.ListBean bean = mList.get(position);
        // The options are built on each bind and ask Glide for a centre-cropped image, a colour
        // shown while loading and on error, high priority and no disk cache. An image Glide no
        // longer holds in memory is therefore downloaded again.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        holder.tvType.setText(MyUtils.getNotNullData(bean.getClassName()));
        // The position captured is the one passed to this bind; for example, a tap on row 3
        // reports 3 to onClick.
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
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvType;

        ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvType = view.findViewById(R.id.tv_type);
        }
    }

    public interface onItemClickListener {
        void onClick(int position);
    }
}
