/*
 * Binds a list of video items to full-item rows holding a player view, a title, a description,
 * comment and like counts, and an optional scenic-spot strip. Each bind queues the row's video URL
 * with PreloadManager, and each detach removes that same URL again, using the position kept in the
 * holder to find the item. Taps on the like, ivDianzan, comment and share controls are forwarded
 * to one OnButtonClick listener with the bind-time position. Tapping the scenic-spot strip opens
 * OldScenicDetailActivity directly.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.a13001.jiujiucomment.MyView.TikTokView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.render.PreloadManager;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class ListVideoDetailRvAdapter extends RecyclerView.Adapter<ListVideoDetailRvAdapter.ViewHolder> {
    private static final String TAG = "ListVideoDetailRvAdapte";

    /**
     * Holds the list passed to the constructor as the same reference, so the caller's later
     * changes to it show up once a notify call redraws the rows.
     */
    private List<VideoList.ListBean> mList;

    /**
     * Gets every like, ivDianzan, comment and share tap; the tap handlers call it without a null
     * check, so it has to be set before the user can tap a row.
     */
    private OnButtonClick onButtonClick;

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public ListVideoDetailRvAdapter(List<VideoList.ListBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout params of the row's root apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_videodetaillist, parent, false);
        return new ViewHolder(inflate);
    }

    private int mPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final VideoList.ListBean bean = mList.get(position);
        Log.e(TAG, "onBindViewHolder: " + bean.toString() + position);
        // The head image URL goes through MyUtils.getAllUrl, and the colour placeholder shows
        // until Glide finishes loading.
        Glide.with(holder.ivHead.getContext()).load(MyUtils.getAllUrl(bean.getImages())).placeholder(R.color.ee).into(holder.ivHead);

        final int scenicSpotId = bean.getScenicSpotId();
        // A scenicSpotId above 0 shows the scenic-spot strip, and 0 or below hides it with GONE so
        // it takes no space; both branches set visibility, so a recycled holder never keeps the
        // previous row's strip.
        if (scenicSpotId > 0) {
            holder.llSpot.setVisibility(View.VISIBLE);
            final VideoList.ListBean.ScenicSpotBean scenicSpot = bean.getScenicSpot();
            Glide.with(holder.ivSpotImg.getContext()).load(MyUtils.getAllUrl(scenicSpot.getImages())).placeholder(android.R.color.white).into(holder.ivSpotImg);
            holder.tvSpotTitle.setText(!TextUtils.isEmpty(scenicSpot.getTitle()) ? scenicSpot.getTitle() : "");
            holder.llSpot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(holder.llSpot.getContext(), OldScenicDetailActivity.class);
                    // The captured scenicSpotId is sent under the key "scenicid", so the detail
                    // screen gets the id of the row that was bound.
                    intent.putExtra("scenicid", scenicSpotId);
                    holder.llSpot.getContext().startActivity(intent);
                }
            });

        } else {
            holder.llSpot.setVisibility(View.GONE);
        }

        // The position is stored in the holder so onViewDetachedFromWindow can find the same item
        // later; the preload task is keyed by the full video URL together with this position.
        holder.mPosition = position;
        //通知PreloadManager开始预加载
        PreloadManager.getInstance(holder.itemView.getContext())
                .addPreloadTask(MyUtils.getAllUrl(bean.getVideoPath()), position);


        holder.tvTitle.setText(!TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "");
        holder.tvSubTitle.setText(!TextUtils.isEmpty(bean.getDescript()) ? bean.getDescript() : "");
        int playBack = bean.getCommentCount();
        int conUp = bean.getConUp();
        // Concatenating with an empty string turns the int into text, e.g. 0 becomes "0"; a bare
        // int passed to setText would be read as a string resource id.
        holder.tvHuifu.setText("" + playBack);
        holder.tvLoveNum.setText("" + conUp);
        // Only a conUpStatus of exactly 1 picks the lit icon, and every other value picks the
        // plain one.
        if (bean.getConUpStatus() == 1) {
            holder.ivSc.setImageResource(R.mipmap.zan_icon_shipin_light);
        } else {
            holder.ivSc.setImageResource(R.mipmap.zan_icon_shipin);
        }

        // A collectStatus above 0 hides ivDianzan, which also removes its tap target; 0 or below
        // shows it.
        if (bean.getCollectStatus() > 0) {
            holder.ivDianzan.setVisibility(View.GONE);
        } else {
            holder.ivDianzan.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind, so each one captures this bind's position and
        // holder; onScClick also gets ivSc and tvLoveNum so the callback can change the icon and
        // count in place.
        holder.llSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onScClick(position, holder.ivSc, holder.tvLoveNum);
            }
        });

        holder.ivDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onDzClick(position, holder.ivDianzan);

            }
        });
        holder.llPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onPlClick(position);
            }
        });
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onShareClick(position);
            }
        });

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The item is looked up by the holder's stored position; if the list has shrunk since that
        // bind, get throws, and the exception is only logged. The removal builds its key with the
        // same getAllUrl(getVideoPath()) call as the add in onBindViewHolder, so both use the same
        // string.
        try {
            VideoList.ListBean bean = mList.get(holder.mPosition);
            //通知PreloadManager开始-移除预加载
            PreloadManager.getInstance(holder.itemView.getContext())
                    .removePreloadTask(MyUtils.getAllUrl(bean.getVideoPath()));
        } catch (Exception e) {
            Log.e(TAG, "onViewDetachedFromWindow: " + e.toString());
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are found once per inflated row in the constructor and then reused across binds;
     * mPosition is written by onBindViewHolder and read by onViewDetachedFromWindow.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        private ImageView thumb;//封面图图片

        private ImageView ivHead;//头像
        private ImageView ivDianzan;//点赞icon
        public LinearLayout llPl;//评论按钮列表
        public TextView tvHuifu;//回复数量

        private ImageView ivPl;

        public LinearLayout llSc;//点赞按钮
        public TextView tvLoveNum;//点赞数量
        private ImageView ivSc;

        public LinearLayout llShare;//分享按钮

        private ImageView ivShare;

        public TextView tvTitle;
        public TextView tvSubTitle;

        public LinearLayout llSpot;//景点列表
        private ImageView ivSpotImg;
        public TextView tvSpotTitle;

        public ViewHolder(@NonNull View view) {
            super(view);
            mTikTokView = view.findViewById(R.id.tiktok_View);

            // thumb is looked up inside mTikTokView rather than the whole row, so it has to be a
            // child of that view.
            thumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = (FrameLayout) view.findViewById(R.id.container);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) view.findViewById(R.id.tv_subtitle);

            llSc = (LinearLayout) view.findViewById(R.id.ll_sc);
            ivSc = (ImageView) view.findViewById(R.id.iv_sc);

            llPl = (LinearLayout) view.findViewById(R.id.ll_pl);
            ivPl = (ImageView) view.findViewById(R.id.iv_pl);

            ivHead = view.findViewById(R.id.civ_headimg);
            ivDianzan = view.findViewById(R.id.iv_dianzan);

            llShare = (LinearLayout) view.findViewById(R.id.ll_share);
            ivShare = (ImageView) view.findViewById(R.id.iv_share);

            llSpot = (LinearLayout) view.findViewById(R.id.ll_scenic_spot);
            ivSpotImg = (ImageView) view.findViewById(R.id.iv_spot_img);
            tvSpotTitle = (TextView) view.findViewById(R.id.tv_spot_name);

            tvHuifu = view.findViewById(R.id.tv_huifu);
            tvLoveNum = view.findViewById(R.id.tv_shoucang);
            // Setting the holder as the tag lets code that holds only the row view get this holder
            // back.
            view.setTag(this);
        }
    }

    /**
     * Each method gets the bind-time position; onScClick and onDzClick also receive the views they
     * may update.
     */
    public interface OnButtonClick {
        void onScClick(int position, ImageView iv, TextView text);

        void onPlClick(int position);

        void onShareClick(int position);

        void onDzClick(int position, ImageView iv);
    }
}
