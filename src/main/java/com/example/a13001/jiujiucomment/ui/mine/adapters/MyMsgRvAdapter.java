/*
 * Lists the user's messages in a RecyclerView, one row per Message.ListBean showing title and send
 * time. onCreateViewHolder inflates item_rv_mymsg. onBindViewHolder fills the row from mList at
 * the given position and sets a click that opens the message detail screen. Title and time pass
 * through MyUtils.getNotNullData before being shown.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.MessageDetailActivity;
import com.example.a13001.jiujiucomment.beans.Message;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 我的消息列表：标题和发送时间；点击一条消息打开消息详情（extra "smsid"）。
 */
public class MyMsgRvAdapter extends RecyclerView.Adapter<MyMsgRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference; a null list shows no rows.
     */
    private List<Message.ListBean> mList;

    public MyMsgRvAdapter(Context mContext, List<Message.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyMsgRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_mymsg, parent, false);
        return new MyMsgRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMsgRvAdapter.ViewHolder holder, int position) {
        // bean is final so the click listener can capture it. A fresh listener is set on each
        // bind, so a recycled holder opens the message it now shows.
        final Message.ListBean bean = mList.get(position);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getSmsTitle()));
        holder.tvTime.setText(MyUtils.getNotNullData(bean.getSmsAddtime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MessageDetailActivity reads the message id from the int extra "smsid".
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                intent.putExtra("smsid", bean.getSmsId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Treats a null list as empty, so the RecyclerView shows no rows instead of failing.
     */
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Caches the title and time views, found once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
