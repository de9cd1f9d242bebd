/*
 * Shows saved shops with picture, name and address, and in edit mode a check box on each row.
 * isShow switches edit mode for every row at once. The check state shown comes from each entry's
 * choosed flag, and a tap reports the position and the new state through CheckInterface. The
 * adapter never writes that flag itself, so the owner must update the entry for the box to keep
 * its state after rebinding.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 我的收藏列表：店铺图片、店名、地址；编辑模式下每行显示勾选框，勾选状态取自条目的 choosed 标记。
 */
public class MineCollectContentRvAdapter extends RecyclerView.Adapter<MineCollectContentRvAdapter.ViewHolder> {
    private Context mContext;
    private List<Collect.ListBean> mList;
    /**
     * 是否处于编辑（显示勾选框）状态
     */
    private boolean isShow = false;

    public MineCollectContentRvAdapter(Context mContext, List<Collect.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * 切换编辑状态并刷新，编辑状态下显示勾选框
     */
    public void isShow(boolean isShow) {
        this.isShow = isShow;
        // Redraws every row, because each row reads isShow for its box visibility when it is
        // bound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineCollectContentRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_minecollect, parent, false);
        return new MineCollectContentRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineCollectContentRvAdapter.ViewHolder holder, final int position) {
        Collect.ListBean bean = mList.get(position);
        // Network pictures skip the disk cache and use the same colour while loading and on error.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getGsPic()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getGsName()));
        holder.tvSubtitle.setText(MyUtils.getNotNullData(bean.getGsAddress()));

        // GONE outside edit mode, so the box takes no space. Both states are set because rows are
        // reused.
        holder.cbChoose.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Only a click listener is used, so setting the state here from the bean triggers no
        // callback.
        holder.cbChoose.setChecked(bean.isChoosed());
        holder.cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInterface != null) {
                    checkInterface.checkGrour(position, ((CheckBox) v).isChecked());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbChoose;
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvSubtitle;

        ViewHolder(View view) {
            super(view);
            cbChoose = view.findViewById(R.id.cb_choose);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSubtitle = view.findViewById(R.id.tv_subtitle);
        }
    }

    /**
     * 勾选回调：position 为条目位置，isChecked 为点击后的勾选状态
     */
    public interface CheckInterface {
        void checkGrour(int position, boolean isChecked);
    }
}
