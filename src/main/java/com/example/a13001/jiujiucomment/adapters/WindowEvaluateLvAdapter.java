/*
 * Supplies ListView rows for a list of comments. Each row shows the commenter's avatar, name,
 * text, like count and an icon for whether it has been liked. Row views are recycled through the
 * convertView and its tag. Taps on the ll_huifu area go to an external listener with the row
 * position and the views it may update.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class WindowEvaluateLvAdapter extends BaseAdapter {
    private Context context;
    private List<AnswerList.ListBean> mList;
    private static final String TAG = "WindowEvaluateLvAdapter";
    /**
     * Package-private and called without a check in getView's click handler, so it must be set
     * before rows can be tapped.
     */
    onScClickListener onScClickListener;

    public void setOnScClickListener(WindowEvaluateLvAdapter.onScClickListener onScClickListener) {
        this.onScClickListener = onScClickListener;
    }

    public WindowEvaluateLvAdapter(Context context, List<AnswerList.ListBean> mList) {
        this.context = context;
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
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position, so ids are not stable when the list changes.
        return i;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which goes through the
     * matching _ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.civ_itemlvevaluate_headimage)
        CircleImageView civItemlvevaluateHeadimage;
        @BindView(R.id.tv_itemlvevaluate_username)
        TextView tvItemlvevaluateUsername;
        @BindView(R.id.tv_itemlvevaluate_content)
        TextView tvItemlvevaluateContent;
        @BindView(R.id.iv_sc)
        ImageView ivSc;
        @BindView(R.id.ll_huifu)
        LinearLayout llHuifu;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder vh;
        // A null convertView means a new row: inflate it and attach the holder as its tag.
        // Otherwise the holder is read back from the recycled view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_winevaluate, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        AnswerList.ListBean bean = mList.get(position);
        // Built on each getView call: centre-cropped avatar, the ee colour while loading and on
        // error, high priority, and full disk caching.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(context, MyUtils.getAllUrl(bean.getMemberFace()), vh.civItemlvevaluateHeadimage, myOptions);
        String comment = bean.getCommentContent();
        String commentName = bean.getCommentName();
        int commentZc = bean.getCommentZc();//点赞数
        vh.tvItemlvevaluateContent.setText(TextUtils.isEmpty(comment)?"":comment);
        vh.tvItemlvevaluateUsername.setText(TextUtils.isEmpty(commentName)?"":commentName);
        // The count is turned into text first, e.g. 5 becomes "5"; passing a bare int to setText
        // would be treated as a string resource id.
        vh.tvNum.setText(commentZc+"");
        // getCommentZcFdStatus()  0没点赞过   1  点过赞
        if (bean.getCommentZcFdStatus()==1){
            vh.ivSc.setImageResource(R.mipmap.img_video_sc);
        } else {
            vh.ivSc.setImageResource(R.mipmap.img_video_unsc);
        }
        // The listener is replaced on every getView, so a recycled row reports its current
        // position rather than the one it had before.
        vh.llHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScClickListener.onScClick(position, vh.ivSc, vh.tvNum);
            }
        });
        return view;
    }

    public interface onScClickListener {
        //点赞监听
        void onScClick(int position, ImageView ivSc, TextView tvNum);
    }

}
