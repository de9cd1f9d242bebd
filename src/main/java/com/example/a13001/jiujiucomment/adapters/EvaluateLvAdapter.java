/*
 * Shows shop evaluations in a ListView, one row per ShopEvaluateList.ListBean. For each row,
 * getView reuses or inflates the row layout, then copies the bean's avatar, name, member level,
 * comment text, reply, time, star level and attached images into the ViewHolder's views. The
 * "|"-separated image string becomes a URL list that feeds the multi-image view, and tapping an
 * image opens ImagePagerActivity on that whole list at the tapped index. The adapter reads the
 * caller's list directly rather than a copy.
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
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class EvaluateLvAdapter extends BaseAdapter {
    private static final String TAG = "EvaluateLvAdapter";
    private Context context;
    /**
     * The caller's list as passed in; it may be null, which getCount reports as zero rows.
     */
    private List<ShopEvaluateList.ListBean> mList;

    public EvaluateLvAdapter(Context mContext, List<ShopEvaluateList.ListBean> mList) {
        this.context = mContext;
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
        // No bounds or null check, so position must lie within 0 to getCount() minus one.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row, so the layout is inflated and its holder
        // stored as the tag; a recycled row gets that holder back from the tag and skips the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_evaluate, parent, false);
            viewHolder = new ViewHolder(convertView);//将控件暂时保存起来
            convertView.setTag(viewHolder);//重复利用
        } else {
            viewHolder = (ViewHolder) convertView.getTag();//获取上次保存起来的控件
        }

        //还以通过Glide引入网络图片 (优化，不用每次都去网络请求了)，使用了DiskCacheStrategy.ALL的缓存策略
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.ee)//占位符
                .error(R.color.ee)//失败的占位符
                .priority(Priority.HIGH)//优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);//磁盘缓存
        // The avatar string goes through MyUtils.getAllUrl before GlideUtils loads it with the
        // options above into the circular image.
        GlideUtils.setNetImage33(context, MyUtils.getAllUrl(mList.get(position).getMemberFace()), viewHolder.civItemlvevaluateHeadimage, options);

        viewHolder.tvItemlvevaluateUsername.setText(mList.get(position).getCommentName() != null ? mList.get(position).getCommentName() : "");
        // A null or empty level falls back to the fixed ordinary-member label.
        if (TextUtils.isEmpty(mList.get(position).getMemberLevel())) {
            viewHolder.tvItemlvevaluateMember.setText("普通会员");
        } else {
            viewHolder.tvItemlvevaluateMember.setText(mList.get(position).getMemberLevel());
        }

        viewHolder.tvItemlvevaluateContent.setText(mList.get(position).getCommentContent() != null ? mList.get(position).getCommentContent() : "");
        // With no reply the reply block is hidden; its text is only set when shown, so a hidden
        // block on a recycled row keeps its older text.
        if (TextUtils.isEmpty(mList.get(position).getCommentReplay())) {
            viewHolder.llHuifu.setVisibility(View.GONE);
        } else {
            viewHolder.llHuifu.setVisibility(View.VISIBLE);
            viewHolder.tvItemlvevaluateReplycontent.setText(mList.get(position).getCommentReplay() != null ? mList.get(position).getCommentReplay() : "");
        }

        // A null time shows as an empty string.
        String uploadTime = mList.get(position).getCommentTime() != null ? mList.get(position).getCommentTime() : "";
        viewHolder.tvItemlvevaluateDate.setText(uploadTime);

        // Built from the same comment time with a label prefix; a null time leaves just the label.
        String buyTime="购买时间："+(mList.get(position).getCommentTime() != null ? mList.get(position).getCommentTime() : "");
        viewHolder.tvItemlvevaluateBuydate.setText(buyTime);


        //几个星要进行判断
        int commentLevel = mList.get(position).getCommentLevel();
        // Levels 1 to 5 pick the matching star image; any other value sets none, so a recycled row
        // keeps the stars it showed before.
        switch (commentLevel) {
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

        //1|2|3以|分割，使用多图控件
        final List<String> listImage;
        String commentImages = mList.get(position).getCommentImages();
        if (!TextUtils.isEmpty(commentImages)) {
            // String.split takes a regex, and a bare "|" matches the empty string between
            // characters, so it is quoted; "a.jpg|b.jpg" gives two parts, and a trailing "|" adds
            // no empty part.
            String[] split = commentImages.split(Pattern.quote("|"));//以|分开
            // A fresh list per bind, captured by the listener below, so each row opens only its
            // own images.
            listImage = new ArrayList<>();
            Log.e(TAG, "getView11: " + commentImages.toString());
            for (int i = 0; i < split.length; i++) {
                Log.e(TAG, "getView1: " + split[i]);
                //获取图片完整的路径
                String url = MyUtils.getAllUrl(split[i]);
                listImage.add(url);
            }
            Log.e(TAG, "getView111: " + listImage.toString());

            //设置网络图片
            viewHolder.mivItemlvEvaluate.setVisibility(View.VISIBLE);
            viewHolder.mivItemlvEvaluate.setList(listImage);

            //监听事件
            viewHolder.mivItemlvEvaluate.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    // Passes the tapped view's measured size, the full URL list and the tapped
                    // index.
                    ImagePagerActivity.startImagePagerActivity(context, listImage, position, imageSize);
                }
            });
        } else {
            // The hidden view keeps its previous list and listener.
            viewHolder.mivItemlvEvaluate.setVisibility(View.GONE);
        }


        return convertView;
    }


    /**
     * Filled by ButterKnife.bind through the generated binding class; every id must exist in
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

        /**
         * Binds this holder's annotated fields to views found under the row root.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
