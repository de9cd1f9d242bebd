/*
 * Shows goods evaluations in a RecyclerView, one item per EvaluateList.ListBean. onBindViewHolder
 * fills avatar, name, content, time and a score shown as the level plus ".0", then splits the
 * "|"-separated image string into a full URL list and at most three thumbnails for the multi-image
 * view, with a count label when there are more than three. Tapping a thumbnail opens
 * ImagePagerActivity on the full list; tapping the whole item calls the optional
 * onItemClickListener with the item's position.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.MyView.MultiImageView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GoodsDetailEvaluateRvAdapter extends RecyclerView.Adapter<GoodsDetailEvaluateRvAdapter.MyViewHolder> {
    private static final String TAG = "ShopDetailEvaluateRvAda";
    private Context mContext;
    private List<EvaluateList.ListBean> mList;

    public GoodsDetailEvaluateRvAdapter(Context mContext, List<EvaluateList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    //进行一个回调
    public interface onItemClickListener {
        void onClick(int position);
    }

    //声明这个接口
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsDetailEvaluateRvAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rv_evaluate, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //还以通过Glide引入网络图片 (优化，不用每次都去网络请求了)，使用了DiskCacheStrategy.ALL的缓存策略
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.ee)//占位符
                .error(R.color.ee)//失败的占位符
                .priority(Priority.HIGH)//优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);//磁盘缓存

        // The avatar string goes through MyUtils.getAllUrl before loading; the options
        // centre-crop, cache on disk with ALL, and show the ee colour while loading and on error.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(position).getMemberFace()), holder.civHeadImg, options);
        // Text goes through MyUtils.getNotNullData rather than inline null checks.
        holder.tvUserName.setText(MyUtils.getNotNullData(mList.get(position).getCommentName()));
        holder.tvContent.setText(MyUtils.getNotNullData(mList.get(position).getCommentContent()));
        holder.tvDate.setText(MyUtils.getNotNullData(mList.get(position).getCommentTime()));
        int commentLevel = mList.get(position).getCommentLevel();
        // The integer level gets ".0" appended, so level 4 shows "4.0".
        holder.tvDaFen.setText(commentLevel + ".0");

        //评论图片最多显示3张，超过3张时显示总张数
        String commentImages = mList.get(position).getCommentImages();
        if (!TextUtils.isEmpty(commentImages)) {
            holder.rlImage.setVisibility(View.VISIBLE);
            // Quoted because split takes a regex; "a|b|c|d|e" gives five parts.
            String[] split = commentImages.split(Pattern.quote("|"));//以|分开
            List<String> smallImages = new ArrayList<>();//小图片(只有三张)
            // Holds every image so the pager can reach images beyond the three thumbnails.
            final List<String> listImage = new ArrayList<>();//保存所有图片
            for (int i = 0; i < split.length; i++) {
                String url = MyUtils.getAllUrl(split[i]);
                listImage.add(url);
            }
            // With five parts, tvNum shows "5" and only parts 0 to 2 become thumbnails; with three
            // or fewer, the count is hidden and every part is shown.
            if (split.length > 3) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(split.length + "");//评论张数
                //保存3个图片地址
                smallImages.add(MyUtils.getAllUrl(split[0]));
                smallImages.add(MyUtils.getAllUrl(split[1]));
                smallImages.add(MyUtils.getAllUrl(split[2]));
            } else {
                holder.tvNum.setVisibility(View.GONE);
                for (int i = 0; i < split.length; i++) {
                    smallImages.add(MyUtils.getAllUrl(split[i]));
                }
            }

            //多图片控件设置图片
            holder.mivEvaImg.setList(smallImages);
            //监听多图监听图片的点击事件
            holder.mivEvaImg.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {//i是选择的图片的索引
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    // Thumbnails are the first entries of listImage in the same order, so
                    // thumbnail index i opens the pager on that same image.
                    ImagePagerActivity.startImagePagerActivity(mContext, listImage, i, imageSize);

                }
            });
        } else {
            // Only rlImage is hidden; the multi-image view keeps its old list and listener.
            holder.rlImage.setVisibility(View.GONE);
        }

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
        // A null list yields zero items, so no binding happens.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Looks up the item's views once per created holder; the ids must exist in item_rv_evaluate.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView civHeadImg;
        private final TextView tvUserName;
        private final TextView tvDate;
        private final TextView tvContent;
        private final RelativeLayout rlImage;
        private final TextView tvNum;
        private final TextView tvDaFen;
        private final MultiImageView mivEvaImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            civHeadImg = itemView.findViewById(R.id.civ_itemlvevaluate_headimage);
            tvUserName = itemView.findViewById(R.id.tv_itemlvevaluate_username);
            tvDate = itemView.findViewById(R.id.tv_itemlvevaluate_date);
            tvContent = itemView.findViewById(R.id.tv_itemlvevaluate_content);
            rlImage = itemView.findViewById(R.id.rl_image);
            tvNum = itemView.findViewById(R.id.tv_itemshopdetail_dpnum);
            tvDaFen = itemView.findViewById(R.id.tv_itemlvevaluate_dafen);
            //自定义
            mivEvaImg = itemView.findViewById(R.id.miv_itemlv_evaluate);
        }
    }
}
