/*
 * Feeds a ListView with product evaluations, one row per entry in the supplied list. getView
 * reuses a recycled row when one is offered, then fills in the avatar, name, member level, text,
 * seller reply, times, star image and image grid from the entry at that position. Avatar and grid
 * URLs pass through MyUtils.getAllUrl before loading. Tapping a grid image opens
 * ImagePagerActivity on all of that row's images, starting at the tapped one.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.a13001.jiujiucomment.MyView.MultiImageView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GoodsEvaluateLvAdapter extends BaseAdapter {

    /**
     * Log tag used by the image-splitting traces in getView.
     */
    private static final String TAG ="EvaluateLvAdapter" ;
    private Context context;
    private List<EvaluateList.ListBean> mList;

    public GoodsEvaluateLvAdapter(Context context, List<EvaluateList.ListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // ListView only asks for positions below getCount, so this stays within mList.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its views are looked up once. A recycled row carries its
        // holder in the tag set just below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_evaluate, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Avatar options: crop to fill, use the ee colour while loading and on error, and cache
        // both source and resized images on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(context, MyUtils.getAllUrl(mList.get(position).getMemberFace()), viewHolder.civItemlvevaluateHeadimage, options);
        //获取评价用户的用户名
        viewHolder.tvItemlvevaluateUsername.setText(mList.get(position).getCommentName()!=null?mList.get(position).getCommentName():"");
        //获取评价用户的会员等级
        if (TextUtils.isEmpty(mList.get(position).getMemberLevel())) {
            // A null or empty level falls back to the 普通会员 label, so this text is written on every
            // bind.
            viewHolder.tvItemlvevaluateMember.setText("普通会员");
        } else {
            viewHolder.tvItemlvevaluateMember.setText(mList.get(position).getMemberLevel());

        }
        //获取评论用户的评论内容
        viewHolder.tvItemlvevaluateContent.setText(mList.get(position).getCommentContent()!=null?mList.get(position).getCommentContent():"");
        //获取评论用户的回复
        if (TextUtils.isEmpty(mList.get(position).getCommentReplay())) {
            // The whole reply block is hidden when there is no reply. The reply text is only
            // rewritten when a reply exists.
            viewHolder.llHuifu.setVisibility(View.GONE);
        } else {
            viewHolder.llHuifu.setVisibility(View.VISIBLE);
            viewHolder.tvItemlvevaluateReplycontent.setText(mList.get(position).getCommentReplay()!=null?mList.get(position).getCommentReplay():"");
        }
        //获取评论用户的评论时间
        viewHolder.tvItemlvevaluateDate.setText(mList.get(position).getCommentTime()!=null?mList.get(position).getCommentTime():"");
        //获取用户的购买时间
        viewHolder.tvItemlvevaluateBuydate.setText("购买时间："+(mList.get(position).getCommentTime()!=null?mList.get(position).getCommentTime():""));
        //获取用户评论星级
        switch (mList.get(position).getCommentLevel()) {
            case 1:
                viewHolder.rbItemlvevaluateStar.setImageResource(R.mipmap.icon_onexing);
                break;
            case 2:
                viewHolder.rbItemlvevaluateStar.setImageResource(R.mipmap.icon_twoxing);
                break;
            case 3:
                viewHolder.rbItemlvevaluateStar.setImageResource(R.mipmap.icon_threexing);
                break;
            case 4:
                viewHolder.rbItemlvevaluateStar.setImageResource(R.mipmap.icon_fourxing);
                break;
            case 5:
                viewHolder.rbItemlvevaluateStar.setImageResource(R.mipmap.icon_fivexing);
                break;
        }
        //获取用户评论的图片
        String images = mList.get(position).getCommentImages();
        // With no images the grid is hidden, so the previous row's list and click handler do not
        // show through.
        if (!TextUtils.isEmpty(images)) {
            // The separator is a literal vertical bar. split takes a regex, in which a bare |
            // means alternation, so quote keeps it literal. For example, a|b|c gives three
            // entries, each expanded to a full URL below, and a|b| gives two, since split drops
            // trailing empty parts.
            String[] split = images.split(Pattern.quote("|"));
            //生成一个List<String>来显示图片
            final List<String> listImage = new ArrayList<>();
            Log.e(TAG, "getView11: "+images.toString() );
            for (int i = 0; i < split.length; i++) {
                Log.e(TAG, "getView1: "+split[i] );
                listImage.add(MyUtils.getAllUrl(split[i]));
            }
            Log.e(TAG, "getView111: "+listImage.toString() );
            viewHolder.mivItemlvEvaluate.setVisibility(View.VISIBLE);
            viewHolder.mivItemlvEvaluate.setList(listImage);
            // Replaces any listener left from this view's previous row.
            viewHolder.mivItemlvEvaluate.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position2) {
                    // position2 indexes listImage, not the ListView. The tapped cell's measured
                    // size goes to the pager together with the whole list.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(context, listImage, position2, imageSize);
                }
            });


        } else {
            viewHolder.mivItemlvEvaluate.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields from the row view, so each id must exist in
     * item_lv_evaluate.
     */
    class ViewHolder {
        @BindView(R.id.civ_itemlvevaluate_headimage)
        CircleImageView civItemlvevaluateHeadimage;
        @BindView(R.id.tv_itemlvevaluate_username)
        TextView tvItemlvevaluateUsername;
        @BindView(R.id.tv_itemlvevaluate_member)
        TextView tvItemlvevaluateMember;
        @BindView(R.id.tv_itemlvevaluate_date)
        TextView tvItemlvevaluateDate;
        @BindView(R.id.rb_itemlvevaluate_star)
        ImageView rbItemlvevaluateStar;
        @BindView(R.id.tv_itemlvevaluate_content)
        TextView tvItemlvevaluateContent;
        @BindView(R.id.miv_itemlv_evaluate)
        MultiImageView mivItemlvEvaluate;
        @BindView(R.id.tv_itemlvevaluate_replycontent)
        TextView tvItemlvevaluateReplycontent;
        @BindView(R.id.ll_huifu)
        LinearLayout llHuifu;
        @BindView(R.id.tv_itemlvevaluate_buydate)
        TextView tvItemlvevaluateBuydate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
