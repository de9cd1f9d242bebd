/*
 * Shows a horizontal row of category names from a list held by reference, and marks one row as
 * selected with a colour and an underline. onBindViewHolder compares each position with
 * selectedIndex, so exactly one row is highlighted when the index is inside the list, and none
 * when it is outside. The screen calls setSelectedIndex, which repaints the old and the new choice
 * together. Taps report only a position, so the caller maps it back to its own list and decides
 * whether to move the selection.
 */
package com.example.a13001.jiujiucomment.ui.find.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.HaoHaiTitle;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * VR 全景的横向分类条，显示分类名，选中项高亮。
 */
public class VrLmRvAdapter extends RecyclerView.Adapter<VrLmRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored by reference with no copy, so edits made by the caller show up only after a notify
     * call. getItemCount treats null as zero rows.
     */
    private List<HaoHaiTitle.ListBean> mList;
    /**
     * 当前选中的栏目位置，默认第一个
     */
    private int selectedIndex = 0;

    public VrLmRvAdapter(Context mContext, List<HaoHaiTitle.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(VrLmRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置选中的栏目并刷新，选中项文字变色并显示下划线
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh is needed because two rows change at once. Moving from 0 to 3 rebinds row
        // 0 in c333 with the line hidden, and row 3 in the logo colour with the line visible.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VrLmRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_lanmu, parent, false);
        return new VrLmRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VrLmRvAdapter.ViewHolder holder, final int position) {
        HaoHaiTitle.ListBean bean = mList.get(position);
        holder.tvLanmu.setText(MyUtils.getNotNullData(bean.getClassName()));
        // Both branches set the colour and the line, because recycled rows keep their last state.
        if (position == selectedIndex) {
            holder.tvLanmu.setTextColor(mContext.getResources().getColor(R.color.logo));
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvLanmu.setTextColor(mContext.getResources().getColor(R.color.c333));
            holder.vLine.setVisibility(View.INVISIBLE);
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the index that was bound into this row, which is an index into mList.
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
        TextView tvLanmu;
        View vLine;

        ViewHolder(View view) {
            super(view);
            tvLanmu = view.findViewById(R.id.tv_lanmu);
            vLine = view.findViewById(R.id.v_lanmu_line);
        }
    }

    /**
     * Row tap callback. Its only argument is the bound row position.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }
}
