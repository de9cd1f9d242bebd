/*
 * Shows the scenic spot entries of a Destination response as RecyclerView rows. onCreateViewHolder
 * inflates item_rv_jjssc, and the ViewHolder binds its five views through ButterKnife.
 * onBindViewHolder then fills them from the entry at the given position, loading the image through
 * GlideUtils and passing each text through MyUtils.getNotNullData. A callback set through
 * setOnItemClickListener receives the tapped row's position. The adapter keeps the caller's list
 * object itself, so edits to it show only after the caller notifies the adapter.
 */
package com.example.a13001.jiujiucomment.ui.destination.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.Destination;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class DesCityRvAdapter extends RecyclerView.Adapter<DesCityRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * asked for a position.
     */
    private List<Destination.ContentBean.ScenicspotBean> mList;

    public DesCityRvAdapter(Context mContext, List<Destination.ContentBean.ScenicspotBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Read at bind time, so rows bound before a listener is set get no click handler until they
     * are bound again.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(DesCityRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DesCityRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_jjssc, parent, false);
        return new DesCityRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DesCityRvAdapter.ViewHolder holder, final int position) {
        Destination.ContentBean.ScenicspotBean bean = mList.get(position);

        // Placeholder and error show the same ee color while loading or on failure.
        // DiskCacheStrategy.NONE keeps downloaded images out of Glide's disk cache, so an image
        // that has left memory is fetched again.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        String title = bean.getTitle();
        String price = bean.getPrice();
        String originalprice = bean.getPrice2();

        holder.tvTitle.setText(MyUtils.getNotNullData(title));
        // The fixed suffix follows the price text, so a price of 120 reads 120起.
        holder.tvPrice.setText(MyUtils.getNotNullData(price) + "起");
        holder.tvOldprice.setText(MyUtils.getNotNullData(originalprice));
        // The older price is drawn struck through. The flag is set on every bind, so every
        // recycled row shows it the same way.
        holder.tvOldprice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvZhuMing.setText(MyUtils.getNotNullData(bean.getClassName()));

        // The click handler captures position as it was bound, so a tap reports the index this row
        // had at its last bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClickScenic(position);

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
        @BindView(R.id.iv_logo)
        QMUIRadiusImageView ivLogo;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_oldprice)
        TextView tvOldprice;
        @BindView(R.id.tv_zhuming)
        TextView tvZhuMing;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void onClickScenic(int position);

    }


}
