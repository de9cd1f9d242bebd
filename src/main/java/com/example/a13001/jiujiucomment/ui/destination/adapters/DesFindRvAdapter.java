/*
 * Lists the guide entries of a Destination response as RecyclerView rows built from item_rv_zlsjj.
 * Each created holder gets its four views bound by ButterKnife. Each bind fills them from the
 * entry at that position: the images300 field is turned into a full URL and loaded with fixed
 * Glide options, followed by the title, an opening-time line and the class name. A listener set
 * before binding gets the row position when the row is tapped.
 */
package com.example.a13001.jiujiucomment.ui.destination.adapters;

import android.content.Context;
import android.text.TextUtils;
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

public class DesFindRvAdapter extends RecyclerView.Adapter<DesFindRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held as passed, not copied; null is allowed and yields an empty list through getItemCount.
     */
    private List<Destination.ContentBean.ScenicspotguideBean> mList;

    public DesFindRvAdapter(Context mContext, List<Destination.ContentBean.ScenicspotguideBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(DesFindRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DesFindRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_zlsjj, parent, false);
        return new DesFindRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DesFindRvAdapter.ViewHolder holder, final int position) {
        Destination.ContentBean.ScenicspotguideBean bean = mList.get(position);

        // Every bind builds a fresh options object. The f8 color fills the view while loading and
        // on failure, and nothing is written to the disk cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.f8)
                .error(R.color.f8)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);


        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages300()), holder.ivLogo, options);
        String title = bean.getTitle();
        String typename = bean.getClassName();
        String kfTime =bean.getKfTime();

        // TextUtils.isEmpty treats null and the empty string alike, so a missing title shows as
        // blank text rather than the word null.
        holder.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        // The label is always shown. With a kfTime of 09:00-17:00 the row reads 开放时间：09:00-17:00;
        // with a null or empty value only the label remains.
        holder.tvSubtitle.setText(!TextUtils.isEmpty(kfTime) ? "开放时间：" + kfTime:"开放时间：");
        holder.tvJiBie.setText(TextUtils.isEmpty(typename) ? "" : typename);
        // The handler is attached only when a listener exists at bind time, and it reports the
        // position this row was bound at.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onFindClick(position);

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

    /**
     * Fields stay package-visible because ButterKnife assigns them directly from the binding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        QMUIRadiusImageView ivLogo;

        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_jibie)
        TextView tvJiBie;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void onFindClick(int position);

    }


}
