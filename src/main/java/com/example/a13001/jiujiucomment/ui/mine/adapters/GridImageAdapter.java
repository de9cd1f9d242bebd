/*
 * Shows picked pictures and videos in a grid, plus a trailing add cell while fewer than selectMax
 * are picked. Item count and view type both follow from list.size() and selectMax: the cell at
 * index size is the add cell, and all other cells show list entries. The add cell calls
 * onAddPicClickListener. A picture's delete icon removes it from the shared list. Tapping a
 * picture reports its current adapter position to OnItemClickListener.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价/售后页选图网格：已选图片（可删除，视频显示时长），未满 selectMax 张时末尾多一个“添加”格，
 * 点击它回调 onAddPicClick 打开相册。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View types for the add cell and for a picture cell.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty rather than null, so getItemCount works before setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default cap is 9. With 9 picked there is no add cell and the count is 9; with 8 picked
     * the count is also 9, including the add cell.
     */
    private int selectMax = 9;
    /**
     * 点击“添加”格的回调
     */
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Only the item count and the add-cell check read this, so call a notify method after changing
     * it on a grid that is already shown.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The list is kept by reference, so the owner's removals show after a notify call.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // One extra cell for "add" while fewer than selectMax pictures are chosen.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * True only for index size, which exists only while the add cell is counted. For example, with
     * 3 pictures, position 3 is the add cell.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout serves both view types. The bind step sets the image, the delete icon and the
        // duration visibility for each.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The listener goes on the image view, not the whole cell, so only the image area
            // calls back to open the picker.
            viewHolder.mImg.setImageResource(R.drawable.ic_add_image);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            viewHolder.llDel.setVisibility(View.INVISIBLE);
            viewHolder.tvDuration.setVisibility(View.GONE);
        } else {
            viewHolder.llDel.setVisibility(View.VISIBLE);
            viewHolder.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position, not the bound one, so the right entry
                    // is deleted after earlier removals. The size check skips any index at or past
                    // the end of the list.
                    int index = viewHolder.getAdapterPosition();
                    // A double tap can report NO_POSITION (-1) for a row being removed.
                    if (index != RecyclerView.NO_POSITION && index < list.size()) {
                        list.remove(index);
                        // The removal animates the cell away; the range change then rebinds the
                        // cells from that index onward.
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);
            // A cut or compressed copy is shown in preference to the original.
            String path;
            // A cut that is not compressed uses the cut path. A compressed item, with or without a
            // cut, uses the compressed path. Anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            long duration = media.getDuration();
            // The label gets the formatted duration for every item, but it is visible only for
            // videos.
            boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
            viewHolder.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));

            // Local files use DiskCacheStrategy.ALL, so both source and transformed data are kept
            // in Glide's disk cache.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.ee)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Android Q gives content:// paths, which Glide loads as a Uri.
            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .apply(options)
                    .into(viewHolder.mImg);

            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the current adapter position, so the index still matches the list
                        // after deletions have shifted rows.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView llDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
