/*
 * Shows the photos of one group as rounded image tiles, loading each preview path through
 * GlideUtils with disk caching turned off. Tapping a tile's image starts MenuCommandActivity with
 * the adapter's id as "storeid" and that photo's group id and group name as "groupid" and "title".
 * A separate row listener, if registered before binding, receives the bound position.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.MenuCommandActivity;
import com.example.a13001.jiujiucomment.beans.ShopDetail;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class ShopdetailTjcpRvAdapter extends RecyclerView.Adapter<ShopdetailTjcpRvAdapter.ViewHolder>{
    private final static String TAG = "ShopdetailTjcpRvAdapter";
    private Context mContext;
    private List<ShopDetail.PhotoListBean.ListBeanX.ListBean> mList;
    /**
     * The store id sent with every tile tap; it is set both by the constructor and by setId, and
     * the value held at click time is the one sent.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    //view点击事件回调接口
    onItemClickListener onItemClickListener;
    public void setOnItemClickListener(onItemClickListener mOnItemClickListener){
        this.onItemClickListener=mOnItemClickListener;
    }

    public ShopdetailTjcpRvAdapter(Context mContext, List<ShopDetail.PhotoListBean.ListBeanX.ListBean> mList, int id) {
        this.mContext = mContext;
        this.mList = mList;
        this.id=id;
    }

    @Override
    public ShopdetailTjcpRvAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_rv_shopdetailtjcp,viewGroup,false);
        return new ShopdetailTjcpRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShopdetailTjcpRvAdapter.ViewHolder viewHolder, final int i) {
        // DiskCacheStrategy.NONE keeps nothing on disk, so a preview not in Glide's memory cache
        // is fetched again each time it binds.
        RequestOptions options=new RequestOptions().centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(i).getPhotoPreviewPath()),viewHolder.ivLogo,options);

        // This listener sits on the image view, apart from the itemView listener set below, and is
        // replaced on every bind.
        viewHolder.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the id at error level on every tap.
                Log.e(TAG, "onClick: "+  id);
                // The intent carries no new-task flag, so mContext has to be a context able to
                // start activities directly, as an Activity is.
                Intent intent = new Intent(mContext, MenuCommandActivity.class);
                intent.putExtra("storeid",id);
                // The bean is read at click time with the bind-time i, so the extras reflect the
                // list's contents when the tap happens.
                intent.putExtra("groupid",mList.get(i).getPhotoGroupId());
                intent.putExtra("title",mList.get(i).getPhotoGroupName());
                mContext.startActivity(intent);
            }
        });

        if (onItemClickListener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        //qmui的圆角图片框
        private final QMUIRadiusImageView2 ivLogo;

        public ViewHolder(View view) {
            super(view);
            ivLogo = (QMUIRadiusImageView2) view.findViewById(R.id.iv_itemtjcp_logo);
        }
    }

    public interface onItemClickListener{
        void onClick(int pos);
    }
}
