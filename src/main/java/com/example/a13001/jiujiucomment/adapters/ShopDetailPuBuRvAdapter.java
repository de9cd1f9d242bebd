/*
 * Binds HomeArticle beans to rows inflated from item_rv_shopdetailpubu: title, hits, a distance
 * label built from getGPS, and the image loaded with Glide at default options. The distance is
 * read as kilometres and shown in metres below 1.0, in kilometres up to 98.0, and as "99+km"
 * beyond that. A click listener registered before binding receives the bound position.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.HomeArticle;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class ShopDetailPuBuRvAdapter extends RecyclerView.Adapter<ShopDetailPuBuRvAdapter.ViewHolder>{
    private Context mContext;
    private List<HomeArticle.ListBean> mList;

    //view点击事件回调接口
    onItemClickListener onItemClickListener;
    public void setOnItemClickListener(onItemClickListener mOnItemClickListener){
        this.onItemClickListener=mOnItemClickListener;
    }

    public ShopDetailPuBuRvAdapter(Context mContext, List<HomeArticle.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ShopDetailPuBuRvAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_rv_shopdetailpubu,viewGroup,false);
        return new ShopDetailPuBuRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShopDetailPuBuRvAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.tvTitle.setText(mList.get(i).getTitle()!=null?mList.get(i).getTitle():"");
        // Concatenating with "" turns the hits value into a String, so a number is never passed to
        // the setText overload that takes a resource id.
        viewHolder.tvFenShu.setText(""+mList.get(i).getHits());
        double mishu = mList.get(i).getGPS();
        // Below 1.0 the value is scaled to metres before formatting, so 0.35 becomes 350 and is
        // shown with an "m" suffix.
        if (mishu<1.0){
            mishu = mishu*1000;
            mishu = MyUtils.formatDouble2(mishu);
            viewHolder.tvMiShu.setText(mishu+"m");
        }else {
            mishu = MyUtils.formatDouble2(mishu);
            // The cutoff is tested after formatting: 50 is shown as the formatted value plus "km",
            // while 98.5 or 120 both read "99+km".
            if (mishu>98.0){
                viewHolder.tvMiShu.setText("99+km");
            }else {
                viewHolder.tvMiShu.setText(mishu + "km");
            }
        }

        // Empty options leave Glide at its defaults, with no placeholder, error image or crop.
        RequestOptions options=new RequestOptions();
        Glide.with(mContext)
                .load(MyUtils.getAllUrl(mList.get(i).getImages()))
                .apply(options)
                .into(viewHolder.ivLogo);

        // The handler is only attached when a listener exists at bind time, and the position it
        // passes is i as captured then.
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

        private final ImageView ivLogo;
        private final TextView tvTitle;
        private final TextView tvFenShu;
        private final TextView tvMiShu;

        public ViewHolder(View view) {
            super(view);
            ivLogo = (ImageView) view.findViewById(R.id.iv_pubu_logo);
            tvTitle = (TextView) view.findViewById(R.id.tv_pubu_title);
            tvFenShu = (TextView) view.findViewById(R.id.tv_pubu_fenshu);
            tvMiShu = (TextView) view.findViewById(R.id.tv_pubu_mishu);
        }
    }

    public interface onItemClickListener{
        void onClick(int pos);
    }
}
