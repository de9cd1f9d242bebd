/*
 * Shows home food recommendation cards from MstjDataBean items, each with a network image, title,
 * category and hit count. Binding fills all four views. When a listener has been set, binding also
 * makes the whole card report its position on tap. The list belongs to the caller and is read on
 * every bind, so it must still hold each position the RecyclerView asks for.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.YouHomeData;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 首页美食推荐：图片、标题、分类、浏览数。
 */
public class HomeXsmsRvAdapter extends RecyclerView.Adapter<HomeXsmsRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null is allowed and shows nothing; otherwise the size is read again each time RecyclerView
     * asks for the count.
     */
    private List<YouHomeData.ContentBean.MstjDataBean> mList;

    public HomeXsmsRvAdapter(Context mContext, List<YouHomeData.ContentBean.MstjDataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(HomeXsmsRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HomeXsmsRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the item_rv_home_card layout, whose tv_guankanshu view receives the hit count.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_home_card, parent, false);
        return new HomeXsmsRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeXsmsRvAdapter.ViewHolder holder, final int position) {
        YouHomeData.ContentBean.MstjDataBean bean = mList.get(position);
        // A new options object is built per bind: centre crop, a colour placeholder and error
        // fill, high priority and no disk caching. A card scrolled back into view therefore
        // reloads its image unless Glide still has it in memory.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        holder.tvType.setText(MyUtils.getNotNullData(bean.getClassName()));
        // Joined with "" so setText gets a String, not an int read as a resource id.
        holder.tvHits.setText(bean.getHits() + "");
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole card is the tap target; a tap on the card at index 4 calls
                    // onClick(4).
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
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvType;
        TextView tvHits;

        ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvType = view.findViewById(R.id.tv_type);
            // tvHits is bound to tv_guankanshu, and onBindViewHolder writes the hits value into
            // it.
            tvHits = view.findViewById(R.id.tv_guankanshu);
        }
    }

    public interface onItemClickListener {
        void onClick(int position);
    }
}
