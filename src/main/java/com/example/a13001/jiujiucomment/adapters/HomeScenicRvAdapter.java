/*
 * Shows category names from ScenicDetail.ClassArticleBean entries as RecyclerView chips, with one
 * chip drawn as selected. The caller gives the list to the constructor, may register a click
 * listener, and calls setSelectedIndex to move the selection. Selection changes both the
 * background drawable and the text color, and both are reset on every bind. Clicks only report the
 * position, and the adapter never updates selectedIndex itself.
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
import com.example.a13001.jiujiucomment.beans.ScenicDetail;

import java.util.List;

public class HomeScenicRvAdapter extends RecyclerView.Adapter<HomeScenicRvAdapter.ViewHolder> {

    private Context mContext;
    private List<ScenicDetail.ClassArticleBean> mList;
    /**
     * Selected position, 0 by default, so the first chip starts selected. Any index outside the
     * list leaves every chip in the unchosen style.
     */
    private int selectedIndex;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds all rows so the old chip returns to the unchosen background and the new one gets
        // the chosen one.
        notifyDataSetChanged();
    }

    public HomeScenicRvAdapter(Context context, List<ScenicDetail.ClassArticleBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Stays null until setOnItemClickListener is called. Rows bound earlier keep no click handler
     * until they are rebound.
     */
    onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onClick(int position);
    }

    @NonNull
    @Override
    public HomeScenicRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_scenicdetailcoupon, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScenicRvAdapter.ViewHolder viewHolder, int i) {
        // An empty string replaces a null name, which also clears text left on a recycled holder.
        viewHolder.tvContent.setText(mList.get(i).getClassName() != null ? mList.get(i).getClassName() : "");
        // Background and text color are set in both branches. Recycled holders would otherwise
        // carry the chosen style into unselected rows.
        if (selectedIndex == i){
            viewHolder.tvContent.setBackgroundResource(R.drawable.shape_sellect_choose);
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            viewHolder.tvContent.setBackgroundResource(R.drawable.shape_sellect_unchoose);
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.a66));
        }
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position i captured in this bind to the caller, who decides
                    // whether to call setSelectedIndex.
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
