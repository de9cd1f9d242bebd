/*
 * Binds each comment bean in the held list to a row inflated from item_rv_evaluate. Each row shows
 * the avatar through GlideUtils, the name, content and time, an integer level with a ".0" suffix,
 * and up to three image thumbnails in a MultiImageView. When a bean has more than three images,
 * the count label shows the total, and tapping any thumbnail opens ImagePagerActivity with the
 * full URL list and the tapped index. A row click listener, if registered before binding, receives
 * the bound position. getItemCount treats a null list as empty.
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
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ShopDetailEvaluateRvAdapter extends RecyclerView.Adapter<ShopDetailEvaluateRvAdapter.MyViewHolder>{
    private static final String TAG = "ShopDetailEvaluateRvAda";
    private Context mContext;
    private List<ShopEvaluateList.ListBean> mList;

    //view点击事件回调接口
    ShopDetailEvaluateRvAdapter.onItemClickListener onItemClickListener;
    /**
     * The listener is only read inside onBindViewHolder, so it has to be set before rows bind;
     * rows already on screen keep whatever click handler they had until they are bound again.
     */
    public void setOnItemClickListener(ShopDetailEvaluateRvAdapter.onItemClickListener mOnItemClickListener){
        this.onItemClickListener=mOnItemClickListener;
    }

    /**
     * The list reference is kept as passed, so the caller changes beans in that same list and then
     * calls a notify method for the rows to update.
     */
    public ShopDetailEvaluateRvAdapter(Context mContext, List<ShopEvaluateList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ShopDetailEvaluateRvAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_rv_evaluate,viewGroup,false);
        return new ShopDetailEvaluateRvAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShopDetailEvaluateRvAdapter.MyViewHolder viewHolder, final int i) {
        RequestOptions options=new RequestOptions().centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(i).getMemberFace()),viewHolder.civHeadImg,options);
        // Null fields become empty strings so a recycled row never keeps text from the bean it
        // showed before.
        viewHolder.tvUserName.setText(mList.get(i).getCommentName()!=null?mList.get(i).getCommentName():"");
        viewHolder.tvContent.setText(mList.get(i).getCommentContent()!=null?mList.get(i).getCommentContent():"");
        viewHolder.tvDate.setText(mList.get(i).getCommentTime()!=null?mList.get(i).getCommentTime():"");

        int daFen = mList.get(i).getCommentLevel();
        // The level is an int, so level 4 displays as "4.0" and no fractional level can appear
        // here.
        viewHolder.tvDaFen.setText(daFen+".0");

        String commentImgs = mList.get(i).getCommentImages();

        if (!TextUtils.isEmpty(commentImgs)){
            viewHolder.mivEvaImg.setVisibility(View.VISIBLE);
            viewHolder.tvNum.setVisibility(View.VISIBLE);
            // Pattern.quote is needed because a bare "|" is regex alternation of two empty
            // patterns and would split between every character; quoted, "a.jpg|b.jpg" yields two
            // entries. split also drops trailing empty pieces.
            String []str = commentImgs.split(Pattern.quote("|"));

            // list keeps every full URL and is final because the thumbnail listener captures it;
            // list1 holds only the URLs drawn in the grid.
            final List<String> list = new ArrayList<>();
            List<String> list1 = new ArrayList<>();
            for (int j = 0; j <str.length ; j++) {
                list.add(MyUtils.getAllUrl(str[j]));
            }

            // Example: five images give a count label of "5", a grid of the first three, and a
            // pager list of all five.
            if (str.length>3){
                viewHolder.tvNum.setVisibility(View.VISIBLE);
                viewHolder.tvNum.setText(""+str.length);
                //如果评论图片大于3张,只显示前3张图片
                list1.add(MyUtils.getAllUrl(str[0]));
                list1.add(MyUtils.getAllUrl(str[1]));
                list1.add(MyUtils.getAllUrl(str[2]));
            }else {
                //如果评论图片小于等于三张,直接显示图片
                viewHolder.tvNum.setVisibility(View.GONE);
                for (int j = 0; j <str.length ; j++) {
                    list1.add(MyUtils.getAllUrl(str[j]));
                }
            }
            viewHolder.mivEvaImg.setList(list1);

            // A new listener is set on every bind so it captures this row's list; because the grid
            // shows the first entries in order, the tapped position is also the right index into
            // the full list.
            viewHolder.mivEvaImg.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped thumbnail's measured size is handed to the pager.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(
                            view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(mContext, list, position, imageSize);
                }
            });

        }else {
            // Both views are hidden explicitly because a recycled holder may still show the
            // previous row's images and count.
            viewHolder.mivEvaImg.setVisibility(View.GONE);
            viewHolder.tvNum.setVisibility(View.GONE);
        }

        if (onItemClickListener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports i as captured at bind time, not a position looked up when the click
                    // happens.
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

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView civHeadImg;
        private final TextView tvUserName;
        private final TextView tvDate;
        private final TextView tvContent;
        private final RelativeLayout rlImage;
        private final TextView tvNum;
        private final TextView tvDaFen;
        private final MultiImageView mivEvaImg;

        public MyViewHolder(View view) {
            super(view);
            civHeadImg = (CircleImageView) view.findViewById(R.id.civ_itemlvevaluate_headimage);
            tvUserName = (TextView) view.findViewById(R.id.tv_itemlvevaluate_username);
            tvDate = (TextView) view.findViewById(R.id.tv_itemlvevaluate_date);
            tvContent = (TextView) view.findViewById(R.id.tv_itemlvevaluate_content);
            rlImage = (RelativeLayout) view.findViewById(R.id.rl_image);
            tvNum = (TextView) view.findViewById(R.id.tv_itemshopdetail_dpnum);
            tvDaFen = (TextView) view.findViewById(R.id.tv_itemlvevaluate_dafen);
            mivEvaImg = (MultiImageView) view.findViewById(R.id.miv_itemlv_evaluate);
        }
    }

    public interface onItemClickListener{
        void onClick(int pos);
    }
}
