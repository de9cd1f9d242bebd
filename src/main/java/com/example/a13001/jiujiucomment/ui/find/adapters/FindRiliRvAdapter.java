/*
 * RecyclerView adapter for the activity calendar list that binds each GoodsList entry to an image,
 * title, class name, hit count and collect checkbox. Row taps and checkbox taps are reported by
 * position to two optional callbacks, so the hosting screen decides what each does and must
 * refresh the list itself.
 */
package com.example.a13001.jiujiucomment.ui.find.adapters;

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
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 活动日历列表：图片、标题、分类、浏览数和收藏勾选框，列表按引用持有，改动后需调用 notify。
 */
public class FindRiliRvAdapter extends RecyclerView.Adapter<FindRiliRvAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsList.ListBean> mList;

    public FindRiliRvAdapter(Context mContext, List<GoodsList.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Null until set; rows bound before then get no click handler.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(FindRiliRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Optional; while null, tapping the checkbox still toggles it but nothing is reported.
     */
    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    @NonNull
    @Override
    public FindRiliRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_findrili, parent, false);
        return new FindRiliRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FindRiliRvAdapter.ViewHolder holder, final int position) {
        // The listeners capture this position, so after items are inserted or removed the list
        // must be rebound through notify before clicks report the right index.
        GoodsList.ListBean bean = mList.get(position);
        // Disk caching is off, so images evicted from memory are downloaded again; the ee colour
        // shows while loading and on failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivLogo, options);
        holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
        holder.tvType.setText(MyUtils.getNotNullData(bean.getClassName()));
        // Joined with "" so setText gets a String, not an int read as a resource id.
        holder.tvHits.setText(bean.getHits() + "");
        // 收藏状态取自条目的 choosed 标记；点击后把新的勾选状态交给界面去请求收藏接口
        holder.cbCollect.setChecked(bean.isChoosed());
        // setChecked above does not call this OnClickListener, so binding never reports a change.
        // The adapter also leaves choosed as it is, so the host has to update the bean or a rebind
        // shows the old state again.
        holder.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInterface != null) {
                    checkInterface.checkGrour(position, ((CheckBox) v).isChecked());
                }
            }
        });
        // When no listener is set, a recycled row keeps whatever click handler an earlier bind
        // gave it.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        TextView tvType;
        TextView tvHits;
        CheckBox cbCollect;

        ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvType = view.findViewById(R.id.tv_type);
            tvHits = view.findViewById(R.id.tv_guankanshu);
            cbCollect = view.findViewById(R.id.cb_collect);
        }
    }

    /**
     * Receives the position captured when the tapped row was bound.
     */
    public interface onItemClickListener {
        void onClick(int position);
    }

    /**
     * 收藏勾选回调：position 为条目位置，isChecked 为点击后的勾选状态
     */
    public interface CheckInterface {
        void checkGrour(int position, boolean isChecked);
    }
}
