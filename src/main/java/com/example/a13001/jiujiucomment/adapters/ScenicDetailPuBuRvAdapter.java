/*
 * Binds each SmallGoodsList item to a card that shows an image, a title and a class name, and
 * reports taps to an optional listener as the row position. Data comes from the list given to the
 * constructor. onBindViewHolder reads that list at each position and decides on the image field.
 * The click handler is attached only while binding, so setOnItemClickListener has to be called
 * before rows bind if they are to react to taps. A null list gives zero rows.
 */
package com.example.a13001.jiujiucomment.adapters;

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

/**
 * function:景点详情-精选列表（两列网格）
 */
public class ScenicDetailPuBuRvAdapter extends RecyclerView.Adapter<ScenicDetailPuBuRvAdapter.ViewHolder> {
    private Context mContext;
    private List<SmallGoodsList.ListBean> mList;

    //view点击事件回调接口
    onItemClickListener onItemClickListener;

    /**
     * Only affects rows bound after this call, because the handler is attached inside
     * onBindViewHolder; rows already on screen need a rebind to pick it up.
     */
    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up after a notify call
     * on this adapter.
     */
    public ScenicDetailPuBuRvAdapter(Context mContext, List<SmallGoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ScenicDetailPuBuRvAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_scenicpubu, viewGroup, false);
        return new ScenicDetailPuBuRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ScenicDetailPuBuRvAdapter.ViewHolder viewHolder, final int i) {
        // Only called for positions below getItemCount, so mList is non-null here.
        SmallGoodsList.ListBean bean = mList.get(i);
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        viewHolder.tvClassName.setText(MyUtils.getNotNullData(bean.getClassName()));
        //优先使用小图
        String image = !TextUtils.isEmpty(bean.getImages200()) ? bean.getImages200() : bean.getImages();
        // Crops to fill the image view, shows the ee color while loading and on failure, and
        // caches both source and transformed images on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(image), viewHolder.ivLogo, options);
        // The listener is read at bind time, not at click time, which is why it must be set first.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onClick(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs against it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Looks up the three child views once per inflated row so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvTitle;
        private final TextView tvClassName;

        public ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_itemscenicpubu_logo);
            tvTitle = view.findViewById(R.id.tv_itemscenicpubu_title);
            tvClassName = view.findViewById(R.id.tv_itemscenicpubu_classname);
        }
    }

    /**
     * pos is an index into the list passed to the constructor.
     */
    public interface onItemClickListener {
        void onClick(int pos);
    }
}
