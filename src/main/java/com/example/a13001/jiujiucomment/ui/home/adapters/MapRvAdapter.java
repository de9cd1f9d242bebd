/*
 * Shows a list of tour points, each with a logo, a name, a distance text, a "go here" button, an
 * optional voice button and a VR icon. Rows are bound from the list passed in, and the views are
 * filled through ButterKnife when each holder is built. Taps go to two optional listeners: one for
 * the whole row and one for the go-here and voice buttons. Each receives the position captured
 * when the row was bound.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.DaoLanDetail;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class MapRvAdapter extends RecyclerView.Adapter<MapRvAdapter.ViewHolder> {


    /**
     * The list may be null; getItemCount then reports 0, so onBindViewHolder is never called for
     * it.
     */
    private List<DaoLanDetail.ContentBean.ListBeanX.ListBean> mList;
    private Context mContext;

    public MapRvAdapter(Context context, List<DaoLanDetail.ContentBean.ListBeanX.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rv_map, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {


        // A new options object is built on each bind: the ee colour shows during loading and on
        // error, with high priority and no disk cache, so the logo is fetched over the network
        // again after it leaves memory.
        RequestOptions mOptions = new RequestOptions()
                .placeholder(R.color.ee)
                .error(R.color.ee).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(mList.get(position).getImages()), viewHolder.qrivLogo, mOptions);

        // Only null is swapped for an empty string; an empty name is set as it is.
        viewHolder.tvTitle.setText(mList.get(position).getName() != null ? mList.get(position).getName() : "");
        double gps = mList.get(position).getGPS();


        // GPS is taken as kilometres: below 1 it is scaled to metres, e.g. 0.35 becomes 350 before
        // MyUtils.formatDouble2 and is shown with an "m" suffix.
        if (gps < 1) {
            gps = gps * 1000;
            double d = MyUtils.formatDouble2(gps);
            viewHolder.tvDistance.setText("距您" + d + "m");
        } else {
            double d = MyUtils.formatDouble2(gps);
            // When the formatted value is 1 or more, anything above 98 is capped at the "99+km"
            // text, e.g. 120 shows as 99+km while 45 is shown with its value and "km".
            if (d > 98) {
                viewHolder.tvDistance.setText("距您99+km");
            } else {
                viewHolder.tvDistance.setText("距您" + d + "km");
            }
        }

//        导览到这里的监听
        if (onButtonClickListener != null) {
            // The go-here and voice listeners are only attached if onButtonClickListener was set
            // before this bind, and llYuyin visibility is only updated in that case.
            viewHolder.llGohere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onHereClick(position);
                }
            });

            // A row with voice text shows the voice button; without it the button becomes
            // INVISIBLE, which keeps its space so the rest of the row does not shift.
            if (!TextUtils.isEmpty(mList.get(position).getVoice())) {
                viewHolder.llYuyin.setVisibility(View.VISIBLE);
                viewHolder.llYuyin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButtonClickListener.onYuyinClick(position);
                    }
                });
            } else {
                viewHolder.llYuyin.setVisibility(View.INVISIBLE);
            }
        }

        // The VR icon shows only when vrParameter is non-empty, and GONE removes its space
        // otherwise.
        if (TextUtils.isEmpty(mList.get(position).getVrParameter())) {
            viewHolder.vr_img.setVisibility(View.GONE);
        } else {
            viewHolder.vr_img.setVisibility(View.VISIBLE);
        }
//        item的监听
        if (onItemClickListener != null) {
            // The row click is attached only if onItemClickListener was set before binding, and it
            // reports the position captured at bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(MapRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onClick(int position);
    }


    onButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(MapRvAdapter.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface onButtonClickListener {
        void onHereClick(int position);

        void onYuyinClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qriv_logo)
        QMUIRadiusImageView2 qrivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_gohere)
        TextView tvGohere;
        @BindView(R.id.ll_gohere)
        LinearLayout llGohere;
        @BindView(R.id.tv_jiangjie)
        TextView tvJiangjie;
        @BindView(R.id.ll_yuyin)
        LinearLayout llYuyin;
        @BindView(R.id.vr_img)
        ImageView vr_img;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
