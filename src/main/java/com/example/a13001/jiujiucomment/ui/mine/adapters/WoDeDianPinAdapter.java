/*
 * Supplies the rows of an adapter-backed list, each showing one comment on a store: logo, store
 * name, time, star rating, text and up to three thumbnails. getView inflates item_rv_wodedianpin
 * only when no recycled row is given, keeps a ViewHolder in the view's tag, and then refills every
 * shown field from the ListBean at that position. Images load through GlideUtils, with URLs
 * completed by MyUtils.getAllUrl. The comment's image string is split on '|', and tapping the
 * picture strip opens ImagePagerActivity with every image, starting at the first. The list is held
 * by reference as passed in.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.WoDeDianPin;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WoDeDianPinAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * May be null; getCount then reports 0 rows. getItem and getView read it directly.
     */
    private List<WoDeDianPin.ListBean> mList;

    public WoDeDianPinAdapter(Context mContext, List<WoDeDianPin.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row order rather than the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_wodedianpin, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WoDeDianPin.ListBean listBean = mList.get(position);
        //logo
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Logo requests cache on disk (ALL) and show the ee colour both while loading and on
        // error.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(listBean.getStorePhoto()), holder.ivItemzjllLogo, options);

        //名称
        holder.tvItemzjllShopname.setText(listBean.getStoreName() != null ? listBean.getStoreName() : "");
        //时间
        holder.tvItemzjllDate.setText(listBean.getCommentTime() != null ? listBean.getCommentTime() : "");

        //评论等级
        String level = listBean.getCommentLevel() != null ? listBean.getCommentLevel() : "";
        // A null level is treated as empty; any unknown value is
        // shown as one star.
        switch (level) {
            // The match is on the exact string, so "4" gives icon_fourxing and "4.0". Values such
            // as " 4" or "4.0" fall to the default branch.
            case "1":
                holder.ivItemzjllXx.setImageResource(R.mipmap.icon_onexing);
                holder.tvItemzjllFensishu.setText("1.0");
                break;
            case "2":
                holder.ivItemzjllXx.setImageResource(R.mipmap.icon_twoxing);
                holder.tvItemzjllFensishu.setText("2.0");
                break;
            case "3":
                holder.ivItemzjllXx.setImageResource(R.mipmap.icon_threexing);
                holder.tvItemzjllFensishu.setText("3.0");
                break;
            case "4":
                holder.ivItemzjllXx.setImageResource(R.mipmap.icon_fourxing);
                holder.tvItemzjllFensishu.setText("4.0");
                break;
            case "5":
                holder.ivItemzjllXx.setImageResource(R.mipmap.icon_fivexing);
                holder.tvItemzjllFensishu.setText("5.0");
                break;
            default:
                holder.ivItemzjllXx.setImageResource(R.mipmap.icon_onexing);
                holder.tvItemzjllFensishu.setText("1.0");
                break;
        }

        //内容
        holder.tvItemzjllContent.setText(listBean.getCommentContent() != null ? listBean.getCommentContent() : "");

        // Same look as the logo options, but with DiskCacheStrategy.NONE, so comment thumbnails
        // are never written to the disk cache.
        RequestOptions optionszw = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        //图片
        String imgs = listBean.getCommentImages();
        // TextUtils.isEmpty covers both null and "", so either one takes the hide branch at the
        // end.
        if (!TextUtils.isEmpty(imgs)) {
            // The pipe is escaped because split takes a regex, where a bare | means alternation.
            // Trailing empty parts are dropped: "a.jpg|b.jpg|" yields 2 entries, and "|" yields 0.
            List<String> strings = Arrays.asList(imgs.split("\\|"));

            // The total count is written even when it stays hidden below.
            holder.tvNum.setText(strings.size() + "");
            // With more than three images, only the first three get thumbnails, and tvNum shows
            // the full total, for example 5. Views two and three are made visible again, since a
            // recycled row may have hidden them.
            if (strings.size() >= 3) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.llPic.setVisibility(View.VISIBLE);
                holder.ivItemzjllImgtwo.setVisibility(View.VISIBLE);
                holder.ivItemzjllImgthree.setVisibility(View.VISIBLE);


                GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(strings.get(0)), holder.ivItemzjllImgone, optionszw);
                GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(strings.get(1)), holder.ivItemzjllImgtwo, optionszw);
                GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(strings.get(2)), holder.ivItemzjllImgthree, optionszw);

            } else {
                // With fewer than three images, the count badge is hidden and only as many
                // thumbnail slots as images stay visible.
                holder.tvNum.setVisibility(View.GONE);
                if (strings.size() == 0) {
                    holder.llPic.setVisibility(View.GONE);
                } else if (strings.size() == 1) {
                    holder.llPic.setVisibility(View.VISIBLE);
                    GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(strings.get(0)), holder.ivItemzjllImgone, optionszw);
                    holder.ivItemzjllImgtwo.setVisibility(View.GONE);
                    holder.ivItemzjllImgthree.setVisibility(View.GONE);
                } else if (strings.size() == 2) {
                    holder.llPic.setVisibility(View.VISIBLE);
                    holder.ivItemzjllImgtwo.setVisibility(View.VISIBLE);
                    GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(strings.get(0)), holder.ivItemzjllImgone, optionszw);
                    GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(strings.get(1)), holder.ivItemzjllImgtwo, optionszw);
                    holder.ivItemzjllImgthree.setVisibility(View.GONE);
                }
            }

            // Collects the full URL of every image, including any beyond the third, so the pager
            // can page through all of them. It is final so the click listener can capture it.
            final List<String> listImage = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                listImage.add(MyUtils.getAllUrl(strings.get(i)));
            }
            //点击查看大图
            holder.llPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The strip's measured on-screen size is passed along as the ImageSize for the
                    // pager.
                    ImagePagerActivity.ImageSize imageSize1 = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    // Always opens at index 0, whichever thumbnail was tapped, since the listener
                    // sits on the whole strip.
                    ImagePagerActivity.startImagePagerActivity(mContext, listImage, 0, imageSize1);
                }
            });

        } else {
            // No image string hides the whole strip; tvNum and the thumbnails are left as they
            // were.
            holder.llPic.setVisibility(View.GONE);
        }


        return convertView;
    }


    /**
     * Caches one row's views so getView can refill a recycled row without searching its tree
     * again.
     */
    class ViewHolder {
        @BindView(R.id.iv_itemzjll_logo)
        CircleImageView ivItemzjllLogo;
        @BindView(R.id.tv_itemzjll_shopname)
        TextView tvItemzjllShopname;
        @BindView(R.id.tv_itemzjll_date)
        TextView tvItemzjllDate;
        @BindView(R.id.iv_itemzjll_xx)
        ImageView ivItemzjllXx;
        @BindView(R.id.tv_itemzjll_fensishu)
        TextView tvItemzjllFensishu;
        @BindView(R.id.tv_itemzjll_content)
        TextView tvItemzjllContent;
        @BindView(R.id.iv_itemzjll_imgone)
        RoundedImageView ivItemzjllImgone;
        @BindView(R.id.iv_itemzjll_imgtwo)
        RoundedImageView ivItemzjllImgtwo;
        @BindView(R.id.iv_itemzjll_imgthree)
        RoundedImageView ivItemzjllImgthree;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.rl_num)
        RelativeLayout rlNum;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
