/*
 * Binds a product's question list into RecyclerView rows, each showing the question text and a
 * status label, and shows at most two rows however many entries are supplied. The caller passes
 * the context and list at construction and may register a click listener, which receives the
 * tapped row's position. Each row inflates item_rv_wenwen, and its ViewHolder looks up the two
 * text views once so that later binds can reuse them.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.AnswerList;

import java.util.List;

/**
 * function:商品详情-问答列表（最多显示两条）
 */
public class GoodsDetailWenWenRvAdapter extends RecyclerView.Adapter<GoodsDetailWenWenRvAdapter.ViewHolder> {
    private Context mContext;
    private List<AnswerList.ListBean> mList;
    /**
     * Optional, and only read while a row is being bound, so it must be set before rows are bound
     * if those rows are to respond to taps.
     */
    onItemClickListener onItemClickListener;

    public GoodsDetailWenWenRvAdapter(Context mContext, List<AnswerList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(GoodsDetailWenWenRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsDetailWenWenRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_wenwen, parent, false);
        return new GoodsDetailWenWenRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemCount never reports more than two rows, so position here is 0 or 1 and only the
        // first two entries of mList are ever read.
        final AnswerList.ListBean listBean = mList.get(position);
        String question = listBean.getCommentContent();
        holder.tvWenti.setText(question);
        // Statuses 0 and 1 share the grey a99 colour; only 2 turns the label black.
        int answerStatus = listBean.getCommentStatus();

        if (answerStatus == 0) {//待回复
            holder.tvState.setText("待回复");
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.a99));
        } else if (answerStatus == 1) {//待审核
            holder.tvState.setText("待审核");
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.a99));
        } else if (answerStatus == 2) {//已回复
            holder.tvState.setText("已回复");
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, as an index into
                    // mList.
                    onItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. Otherwise the count is capped at two: a list of five gives
        // 2, and a list of one gives 1.
        if (mList != null) {
            if (mList.size() >= 2) {
                return 2;
            }
            return mList.size();
        }

        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvWenti;
        TextView tvState;

        /**
         * Looks up the question and status views once per inflated row.
         */
        public ViewHolder(View view) {
            super(view);
            tvWenti = view.findViewById(R.id.tv_wenti);
            tvState = view.findViewById(R.id.tv_state);
        }
    }

    public interface onItemClickListener {
        void onClick(int position);
    }
}
