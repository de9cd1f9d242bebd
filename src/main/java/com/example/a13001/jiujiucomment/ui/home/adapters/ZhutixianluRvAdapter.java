/*
 * Shows a list of plain strings, one per row, each in a single title text view, with no image and
 * no click handling. The caller's list is kept by reference, and a null list shows no rows.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 主题线路列表：每行显示一条线路标题。
 */
public class ZhutixianluRvAdapter extends RecyclerView.Adapter<ZhutixianluRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list of titles, held without copying; null is allowed.
     */
    private List<String> mList;

    public ZhutixianluRvAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ZhutixianluRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_zhutixianlu, parent, false);
        return new ZhutixianluRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZhutixianluRvAdapter.ViewHolder holder, int position) {
        // The row text is just the string at this position after getNotNullData.
        holder.tvTitle.setText(MyUtils.getNotNullData(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list keeps onBindViewHolder from indexing into it.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
