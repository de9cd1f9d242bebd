/*
 * Shows a list of article comments in a RecyclerView. Each row inflates item_rv_comment,
 * ButterKnife finds its views in the ViewHolder, and onBindViewHolder fills them from the
 * AnswerList.ListBean at that position. Clicks leave through two caller-set listener fields. One
 * covers the like area and gets the position plus that row's icon and count views, so the caller
 * can update them in place. The other is optional and covers the whole row.
 * setOnSupportClickListener has to be called before a like area is tapped, because that handler is
 * attached on every bind and calls the listener directly.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class ArticleCommentRvAdapter extends RecyclerView.Adapter<ArticleCommentRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows are read from the list reference passed in, so the caller's later changes show after a
     * notify call; a null list gives zero rows.
     */
    private List<AnswerList.ListBean> mList;

    public ArticleCommentRvAdapter(Context mContext, List<AnswerList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_comment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //将数据和控件绑定
        AnswerList.ListBean bean = mList.get(i);
        //设置头像
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.color.f8)
                .error(R.color.f8)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The avatar URL goes through MyUtils.getAllUrl first. DiskCacheStrategy.NONE keeps Glide
        // from caching the image on disk, and the f8 color shows while loading and on error.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getMemberFace()), viewHolder.ivHeadimg, myOptions);
        // Null or empty texts become "" so that a reused row does not keep the previous comment's
        // text.
        viewHolder.tvName.setText(!TextUtils.isEmpty(bean.getCommentName()) ? bean.getCommentName() : "");
        viewHolder.tvTime.setText(!TextUtils.isEmpty(bean.getCommentTime()) ? bean.getCommentTime() : "");
        viewHolder.tvContent.setText(!TextUtils.isEmpty(bean.getCommentContent()) ? bean.getCommentContent() : "");
        // A non-empty address is wrapped, e.g. Beijing becomes "(Beijing网友)"; without one the view
        // is cleared.
        viewHolder.tvAddress.setText(!TextUtils.isEmpty(bean.getCommentAddress()) ? "(" + bean.getCommentAddress() + "网友)" : "");
        // Appending "" turns the count into text; passing a bare int to setText would be read as a
        // string resource id.
        viewHolder.tvZanNum.setText(bean.getCommentZc() + "");//赞数
        //判断是否赞过该文章，显示图标
        if (bean.getCommentZcFdStatus()== 1){
            // Only status 1 gets the liked icon; every other value, 0 included, shows the default
            // icon.
            viewHolder.ivZan.setImageResource(R.mipmap.zan_right_icon);
        }else {
            viewHolder.ivZan.setImageResource(R.mipmap.zan_nav_icon);
        }
        //最后一条不显示分割线
        if (i == mList.size() - 1) {
            // With 5 rows only position 4 hides the divider. Both branches are needed because a
            // reused holder would otherwise keep a GONE divider.
            viewHolder.ivLine.setVisibility(View.GONE);
        } else {
            viewHolder.ivLine.setVisibility(View.VISIBLE);
        }
        //给赞的按钮设置点击事件
        viewHolder.llZan.setOnClickListener(new View.OnClickListener() {
            // i is the position captured at bind time. The row's own icon and count views are
            // handed over so the callback can change them without a rebind.
            @Override
            public void onClick(View view) {
                //回调接口，传递位置，图片图标，赞数
                onSupportClickListener.onZanClick(i, viewHolder.ivZan, viewHolder.tvZanNum);
            }
        });
        //设置item的点击事件
        if (onItemClickListener != null) {
            // The row click is attached only if a listener exists at bind time; a listener set
            // later reaches only rows bound after that.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //接口回调
                    onItemClickListener.onClick(i);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so binding never runs on it.
        return mList != null ? mList.size() : 0;
    }

    //继承RvAdapter所必须的ViewHolder内部类
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each id must exist in item_rv_comment; ButterKnife.bind in the constructor fills these
         * fields.
         */
        @BindView(R.id.iv_headimg)
        QMUIRadiusImageView2 ivHeadimg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zan_num)
        TextView tvZanNum;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.ll_zan)
        LinearLayout llZan;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_line)
        ImageView ivLine;

        ViewHolder(View view) {
            super(view);
            // Binding once per holder means the view lookups are not repeated on each rebind.
            ButterKnife.bind(this, view);

        }
    }

    //点击事件接口
    public interface onItemClickListener {
        void onClick(int i);
    }

    /**
     * Null until setOnItemClickListener is called; onBindViewHolder checks it before attaching row
     * clicks.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 点赞点击事件
     */
    public interface onSupportClickListener {
        /**
         * position is the adapter index at bind time; ivSupport and tvZan are the views of that
         * same row.
         */
        void onZanClick(int position, ImageView ivSupport, TextView tvZan);
    }

    /**
     * Read on each tap in a like area without a null check, so it needs to be set before rows can
     * be tapped.
     */
    onSupportClickListener onSupportClickListener;

    public void setOnSupportClickListener(onSupportClickListener onSupportClickListener) {
        this.onSupportClickListener = onSupportClickListener;
    }

    //长按事件
    public interface onItemLongClickListener {
        void onLongClick(int i);
    }


}
