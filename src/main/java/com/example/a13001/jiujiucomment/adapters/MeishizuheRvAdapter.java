/*
 * Drives a RecyclerView of goods from a list, with each card showing image, title, class name,
 * price and view count, and reports taps through an optional position callback. The caller's list
 * is used in place. The click listener must be set before items are bound, because
 * onBindViewHolder attaches a click handler only when one is already present.
 */
package com.example.a13001.jiujiucomment.adapters;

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
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * function:商圈详情-美食组合/游玩套餐列表
 */
public class MeishizuheRvAdapter extends RecyclerView.Adapter<MeishizuheRvAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsList.ListBean> mList;
    /**
     * Package-private and null until setOnItemClickListener is called.
     */
    onItemClickListener onItemClickListener;

    public MeishizuheRvAdapter(Context mContext, List<GoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Does not trigger a rebind, so cards already on screen keep their old click state until they
     * are bound again.
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_meishizuhe, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GoodsList.ListBean bean = mList.get(i);
        // The placeholder and error colour replace the previous card's picture when a holder is
        // reused for another item.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), viewHolder.ivLogo, options);
        viewHolder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        viewHolder.tvClassName.setText(MyUtils.getNotNullData(bean.getClassName()));
        viewHolder.tvPrice.setText("¥" + MyUtils.getNotNullData(bean.getPrice()));
        // The hit count is concatenated as it is, so 25 displays as 25人浏览.
        viewHolder.tvHits.setText(bean.getHits() + "人浏览");
        // The bound position i is captured in the listener, so the callback receives the position
        // at bind time; if items move without a rebind, it does not receive a later one.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never called with it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivLogo;
        private final TextView tvTitle;
        private final TextView tvClassName;
        private final TextView tvPrice;
        private final TextView tvHits;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_itemmeishizuhe_logo);
            tvTitle = itemView.findViewById(R.id.tv_itemmeishizuhe_title);
            tvClassName = itemView.findViewById(R.id.tv_itemmeishizuhe_classname);
            tvPrice = itemView.findViewById(R.id.tv_itemmeishizuhe_price);
            tvHits = itemView.findViewById(R.id.tv_itemmeishizuhe_hits);
        }
    }

    /**
     * Callback for a tapped card, given its position in mList.
     */
    public interface onItemClickListener {
        void onClick(int postion);
    }
}
