/*
 * Fills an image grid from a list of image address strings. getView recycles rows through a
 * ViewHolder stored in the view tag and loads the string at each position into the image view with
 * Glide options. No text or click handling is set here. A null list gives zero cells.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.utils.GlideUtils;

import java.util.List;

/**
 * function:评价/售后详情里的图片网格，列表里是完整的图片地址
 */
public class ShouHouDetailLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Each entry is loaded exactly as given; nothing is prefixed or checked.
     */
    private List<String> mList;

    public ShouHouDetailLvAdapter(Context mContext, List<String> mList) {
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
        // Only called for positions below getCount, so the list is non-null here.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when there is no view to recycle, and stores the holder as the tag for
        // later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_tupian, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rebuilt on every call; crop to fill, ee color while loading and on error, full disk
        // cache.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Passed straight to the loader, unlike the other adapters, which run paths through
        // MyUtils.getAllUrl first.
        GlideUtils.setNetImage33(mContext, mList.get(position), viewHolder.ivImage, options);
        return convertView;
    }

    class ViewHolder {
        private final ImageView ivImage;

        ViewHolder(View view) {
            ivImage = view.findViewById(R.id.iv_itemtupian_image);
        }
    }
}
