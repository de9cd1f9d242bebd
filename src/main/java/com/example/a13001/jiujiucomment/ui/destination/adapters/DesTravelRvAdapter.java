/*
 * Shows GoodsList entries as RecyclerView rows from item_rv_zoujinjiujiang, each with an image, a
 * title, a class-name tag and a hit count. Holders bind their views through ButterKnife when
 * created. onBindViewHolder fills them from the entry at the position and picks the tag color from
 * the class name. setOnItemClickListener registers a callback that receives the row position when
 * the row is tapped.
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
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class DesTravelRvAdapter extends RecyclerView.Adapter<DesTravelRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept as the caller's own list; null gives zero items through getItemCount.
     */
    private List<GoodsList.ListBean> mList;

    onItemClickListener onItemClickListener;
    public DesTravelRvAdapter(Context mContext, List<GoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(DesTravelRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DesTravelRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_zoujinjiujiang, parent, false);
        return new DesTravelRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DesTravelRvAdapter.ViewHolder holder, final int position) {
        GoodsList.ListBean bean = mList.get(position);

        // Same fixed options on every bind: the f8 color while loading or on error, high priority,
        // and no disk caching of the fetched image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.f8)
                .error(R.color.f8)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext,MyUtils.getAllUrl(bean.getImages()),holder.ivLogo, options);

        String title = bean.getTitle();
        int clickcount = bean.getHits();
        String type = bean.getClassName();

        holder.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        holder.tvType.setText(!TextUtils.isEmpty(type) ? type: "");
        // The int is turned into text first because setText with a bare int would look it up as a
        // string resource id; 120 hits shows as 120.
        holder.tvGuankanshu.setText(clickcount+"");

         // Only the exact class name 游记 gets the FFBC4A color; every other value, empty included,
         // gets logo. Both branches set a color because a recycled holder would otherwise keep the
         // color from the row it showed before.
         if ("游记".equals(type)){
             holder.tvType.setTextColor(mContext.getResources().getColor(R.color.FFBC4A));
         }else {holder.tvType.setTextColor(mContext.getResources().getColor(R.color.logo));}
        // Attached only if a listener is already set when the row binds; the handler reports the
        // position captured at that bind.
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
        @BindView(R.id.iv_logo)
        QMUIRadiusImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_guankanshu)
        TextView tvGuankanshu;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives the adapter position of the tapped row, which indexes the list given to the
     * constructor as long as that list is unchanged.
     */
    public interface onItemClickListener{
        void onClick(int position);
    }
}
