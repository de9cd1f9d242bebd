/*
 * Shows member avatars in a RecyclerView, one image per BuyMember.ListBean. onBindViewHolder
 * passes each memberFace through MyUtils.getAllUrl and loads it with Glide, centre-cropped with no
 * disk cache, into civLogo. An optional listener set through setOnItemClickListener receives the
 * tapped item's position.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.BuyMember;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class GoodsDetailHeadImageRvAdapter extends RecyclerView.Adapter<GoodsDetailHeadImageRvAdapter.ViewHolder> {
    private Context mContext;
    private List<BuyMember.ListBean> mList;

    public GoodsDetailHeadImageRvAdapter(Context mContext, List<BuyMember.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    //进行一个回调
    public interface onItemClickListener {
        void onClick(int position);
    }

    //声明这个接口
    GoodsDetailHeadImageRvAdapter.onItemClickListener onItemClickListener;

    public void setOnItemClickListener(GoodsDetailHeadImageRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsDetailHeadImageRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rv_headimage, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(GoodsDetailHeadImageRvAdapter.ViewHolder holder, final int position) {
        //通过Glide引入网络图片，使用了DiskCacheStrategy.NONE的缓存策略
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.ee)//占位符
                .error(R.color.ee)//失败的占位符
                .priority(Priority.HIGH)//优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE);//磁盘缓存
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(position).getMemberFace()), holder.civLogo, options);

        // The captured position is the one given at bind time.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Declared as ImageView, so the view with this id in item_rv_headimage only needs to be an
         * ImageView or a subclass of it.
         */
        ImageView civLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            civLogo = itemView.findViewById(R.id.civ_itemheadimage);
        }
    }
}
