/*
 * Turns a list of video beans into pager pages, one per bean, and recycles page views through a
 * small pool. instantiateItem takes a pooled view (or inflates a new one) and fills it from the
 * bean at that position. It also registers a preload task for that bean's video URL. destroyItem
 * detaches the page, cancels that URL's preload and puts the view back in the pool. Taps on the
 * like, comment and share areas pass the page position to a callback set from outside. Taps on the
 * scenic-spot panel open MapActivity directly.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.a13001.jiujiucomment.MyView.TikTokView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.render.PreloadManager;
import com.example.a13001.jiujiucomment.ui.home.MapActivity;
import com.example.a13001.jiujiucomment.ui.home.adapters.ListVideoDetailRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {
    /**
     * Stored as the reference passed to the constructor; a null list makes getCount return 0, so
     * no page is ever requested.
     */
    private List<VideoList.ListBean> mVideoBeans;
    /**
     * Views detached by destroyItem wait here; instantiateItem removes index 0 before reusing it,
     * so one view is never handed to two pages.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Called directly by the like, comment and share listeners, so it has to be set before the
     * user can tap those areas.
     */
    private ListVideoDetailRvAdapter.OnButtonClick onButtonClick;

    public void setOnButtonClick(ListVideoDetailRvAdapter.OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public Tiktok2Adapter(List<VideoList.ListBean> beans) {
        mVideoBeans = beans;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        View itemView = mViewPool.size() > 0 ? mViewPool.get(0) : null;
        if (itemView != null) {
            mViewPool.remove(0);
        }
        final ViewHolder holder;
        // A freshly inflated view gets a ViewHolder that tags itself onto the view; a pooled view
        // already carries that tag, which the else branch reads back.
        if (itemView == null) {
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tik_tok, container, false);
            holder = new ViewHolder(itemView);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }

        VideoList.ListBean item = mVideoBeans.get(position);
        // The preload is keyed by the full URL here; destroyItem removes it using the same URL
        // built from the same bean.
        PreloadManager.getInstance(context).addPreloadTask(MyUtils.getAllUrl(item.getVideoPath()), position);
        Glide.with(context).load(MyUtils.getAllUrl(item.getImages())).placeholder(android.R.color.white).into(holder.ivHead);
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        int scenicSpotId = item.getScenicSpotId();
        // The spot panel is shown only for an id above zero, e.g. 12 shows it and 0 hides it;
        // hiding with GONE also clears a panel left visible on a recycled view.
        if (scenicSpotId > 0) {
            holder.llSpot.setVisibility(View.VISIBLE);
            VideoList.ListBean.ScenicSpotBean scenicSpot = item.getScenicSpot();
            Glide.with(holder.ivSpotImg.getContext()).load(MyUtils.getAllUrl(scenicSpot.getImages())).placeholder(android.R.color.white).into(holder.ivSpotImg);
            holder.tvSpotTitle.setText(TextUtils.isEmpty(scenicSpot.getTitle()) ? "" : scenicSpot.getTitle());
            holder.llSpot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The spot id, title and class name travel as the "id", "title" and
                    // "classname" extras.
                    Intent intent = new Intent(holder.llSpot.getContext(), MapActivity.class);
                    intent.putExtra("id", scenicSpotId);
                    intent.putExtra("title", scenicSpot.getTitle());
                    intent.putExtra("classname", scenicSpot.getClassName());
                    holder.llSpot.getContext().startActivity(intent);
                }
            });
        } else {
            holder.llSpot.setVisibility(View.GONE);
        }
        holder.mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "点击了标题", Toast.LENGTH_SHORT).show();
            }
        });
        holder.mTitle.setText(TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
        holder.tvSubTitle.setText(TextUtils.isEmpty(item.getDescript())?"":item.getDescript());
        // A status of 1 shows the highlighted icon and every other value shows the plain one; both
        // branches set the image because a pooled view keeps the previous page's icon.
        if (item.getConUpStatus()==1) {
            holder.ivSc.setImageResource(R.mipmap.zan_icon_shipin_light);
        } else {
            holder.ivSc.setImageResource(R.mipmap.zan_icon_shipin);
        }
        holder.llSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the page is built; the icon and count views are
                // passed so the callback can update them in place.
                onButtonClick.onScClick(position,holder.ivSc,holder.tvLoveNum);
            }
        });
        holder.llPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onPlClick(position);
            }
        });
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onShareClick(position);
            }
        });
        holder.mPosition = position;
        // The page must be attached to the container before it is returned; the returned view
        // itself is the key that isViewFromObject compares.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;
        // The view is detached before it is pooled, so a later instantiateItem can attach it again
        // without it still having a parent.
        container.removeView(itemView);
        // The bean is looked up by position again, so the list must still hold this index when the
        // page is destroyed.
        VideoList.ListBean item = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(MyUtils.getAllUrl(item.getVideoPath()));
        mViewPool.add(itemView);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key is its own view, so this is an identity check.
        return view == o;
    }

    /**
     * Caches child views found once per inflated layout so that reused pages skip the id lookups.
     */
    public static class ViewHolder {

        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public TextView mTitle;
        public TextView tvSubTitle;
        public LinearLayout llSc;
        private ImageView ivSc;
        public LinearLayout llPl;
        private ImageView ivPl;
        private ImageView ivHead;
        public LinearLayout llShare;
        private ImageView ivShare;
        private ImageView thumb;
        public int mPosition;
        public LinearLayout llSpot;
        private ImageView ivSpotImg;
        public TextView tvSpotTitle;
        public TextView tvLoveNum;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
            llSc = itemView.findViewById(R.id.ll_sc);
            ivSc = itemView.findViewById(R.id.iv_sc);
            llPl = itemView.findViewById(R.id.ll_pl);
            ivPl = itemView.findViewById(R.id.iv_pl);
            ivHead = itemView.findViewById(R.id.civ_headimg);
            llShare = itemView.findViewById(R.id.ll_share);
            ivShare = itemView.findViewById(R.id.iv_share);
            llSpot = itemView.findViewById(R.id.ll_scenic_spot);
            ivSpotImg = itemView.findViewById(R.id.iv_spot_img);
            tvSpotTitle = itemView.findViewById(R.id.tv_spot_name);
            tvLoveNum = itemView.findViewById(R.id.tv_shoucang);

            // Storing the holder on the view lets instantiateItem recover it when the view comes
            // back from the pool.
            itemView.setTag(this);
        }
    }

    /**
     * Comment, like and share callbacks, each identified by the position of the page that was
     * tapped.
     */
    public interface OnButtonClick {
        //评论监听
        void onPlClick(int position);

        //点赞监听
        void onScClick(int position, ImageView ivSc);

        //分享监听
        void onShareClick(int position);
    }
}
