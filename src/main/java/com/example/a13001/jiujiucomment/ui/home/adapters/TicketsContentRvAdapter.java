/*
 * Shows ticket entries as rows with a network image, a title and a price prefixed with ¥. The
 * adapter keeps the caller's list by reference, so the caller changes that list and then notifies
 * the adapter to refresh. onCreateViewHolder inflates the row layout and ViewHolder looks up its
 * three views once. onBindViewHolder fills those views for one position. Taps reach the caller
 * only through the listener given to setOnItemClickListener.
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
import com.example.a13001.jiujiucomment.beans.TicketList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 门票列表：图片、名称、价格。
 */
public class TicketsContentRvAdapter extends RecyclerView.Adapter<TicketsContentRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's own list, not a copy; it may be null, which getItemCount treats as empty.
     */
    private List<TicketList.ListBean> mList;

    public TicketsContentRvAdapter(Context mContext, List<TicketList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(TicketsContentRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TicketsContentRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_tickets_content, parent, false);
        return new TicketsContentRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketsContentRvAdapter.ViewHolder holder, final int position) {
        TicketList.ListBean bean = mList.get(position);
        // Options are rebuilt on every bind: crop to fill the view, the same colour resource as
        // placeholder and as error image, high priority, and nothing read from or written to
        // Glide's disk cache.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        // The ¥ sign is added here, so the price value itself is shown without a currency symbol.
        holder.tvPrice.setText("¥" + MyUtils.getNotNullData(bean.getPrice()));
        // A handler is attached only if a listener exists at this bind, and it reports the
        // position captured when this row was bound.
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
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }

    /**
     * The callback receives only the row position, so the caller looks the entry up in its own
     * copy of the list.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
