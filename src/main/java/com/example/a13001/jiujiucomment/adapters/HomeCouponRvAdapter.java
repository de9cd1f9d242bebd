/*
 * Shows category names from ShopDetail.ClassArticleBean entries as RecyclerView rows, with one row
 * drawn in a highlight text color. The caller passes the list to the constructor, may register a
 * click listener, and calls setSelectedIndex to move the highlight. Clicks only report the row
 * position, and the adapter never changes the selection on its own. The listener decides whether
 * to call setSelectedIndex.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShopDetail;

import java.util.List;

public class HomeCouponRvAdapter extends RecyclerView.Adapter<HomeCouponRvAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopDetail.ClassArticleBean> mList;
    /**
     * Row drawn in the selected color. It starts at 0, so the first row is highlighted until
     * setSelectedIndex is called. A value outside the list leaves every row in the plain color.
     */
    private int selectedIndex;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh rebinds every row, so the previously selected row is redrawn in the plain
        // color as well as the new one.
        notifyDataSetChanged();
    }

    public HomeCouponRvAdapter(Context context, List<ShopDetail.ClassArticleBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Null until setOnItemClickListener is called. Rows bound before that get no click handler
     * until they are bound again.
     */
    onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onClick(int position);
    }

    @NonNull
    @Override
    public HomeCouponRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_shopdetailcoupon, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCouponRvAdapter.ViewHolder viewHolder, int i) {
        // A null name shows as empty text, so a recycled row never keeps the previous item's
        // title.
        viewHolder.tvContent.setText(mList.get(i).getClassName() != null ? mList.get(i).getClassName() : "");
        // Both branches set a color because holders are reused. Without the else, a recycled row
        // would keep the highlight color.
        if (selectedIndex == i){
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.a6d3a0c));
        }else {
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.a3e3a3a));
        }
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position i from this bind to the listener.
                    onItemClickListener.onClick(i);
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
        private final TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_title);
        }

    }
}
