/*
 * Shows small goods entries in a RecyclerView, each with an image and a title. onBindViewHolder
 * passes the bean's images200 string through MyUtils.getAllUrl and loads it with Glide into a
 * QMUIRadiusImageView2 with rounded corners and no disk cache, then sets the title. An optional
 * listener set through setOnItemClickListener gets the item's position on tap.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class GoodsDetailHRvAdapter extends RecyclerView.Adapter<GoodsDetailHRvAdapter.ViewHolder> {

    /**
     * Kept as passed in; a null list means zero items.
     */
    private List<SmallGoodsList.ListBean> mList;
    private Context mContext;

    public GoodsDetailHRvAdapter(Context mContext, List<SmallGoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    //点击侦听器
    public interface onItemClickListener {
        void onClick(int position);
    }

    //声明这个接口
    GoodsDetailHRvAdapter.onItemClickListener onItemClickListener;

    public void setOnItemClickListener(GoodsDetailHRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsDetailHRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rv_goodsdetailh, parent, false);
        return new GoodsDetailHRvAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(GoodsDetailHRvAdapter.ViewHolder holder, final int position) {

        //通过Glide引入网络图片，使用了DiskCacheStrategy.NONE的缓存策略
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.ee)//占位符
                .error(R.color.ee)//失败的占位符
                .priority(Priority.HIGH)//优先级
                .transform(new RoundedCorners(15))//圆角
                .diskCacheStrategy(DiskCacheStrategy.NONE);//磁盘缓存
        //图片的地址需要补全再传给glide
        String images200 = mList.get(position).getImages200();
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(images200), holder.ivLogo, options);

        // A null or empty title shows as an empty string.
        holder.tvName.setText(TextUtils.isEmpty(mList.get(position).getTitle())?"":mList.get(position).getTitle());

        // Only attached if a listener is already set at bind time; the captured position is the
        // bind-time one.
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

    /**
     * Looks up both views once per holder; the ids must exist in item_rv_goodsdetailh.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final QMUIRadiusImageView2 ivLogo;
        private final TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_itemtjcp_logo);

            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
