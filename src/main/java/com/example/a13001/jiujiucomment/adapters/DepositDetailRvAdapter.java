/*
 * Shows profit records as RecyclerView rows from item_rv_depositdetail, each filled from a
 * MyProfit.ListBean. A row shows the member name, the commodity image, the registration time, the
 * bonus, the product name and spec, and a level text. The level text is not per item: it comes
 * from the adapter-wide jibie field. So setJibie should be called before rows bind, and a later
 * change reaches only rows bound after it. Row clicks go to the listener from
 * setOnItemClickListener, attached only when that listener exists at bind time.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.MyProfit;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class DepositDetailRvAdapter extends RecyclerView.Adapter<DepositDetailRvAdapter.ViewHolder> {

    private Context mContext;
    private List<MyProfit.ListBean> mList;
    /**
     * One label shared by every row; until setJibie is called it is null and tvJiBie shows no
     * text.
     */
    private String jibie;

    public String getJibie() {
        return jibie;
    }

    public void setJibie(String jibie) {
        this.jibie = jibie;
    }

    public DepositDetailRvAdapter(Context context, List<MyProfit.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public DepositDetailRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //给ViewHolder设置布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_depositdetail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //将数据和控件绑定
        MyProfit.ListBean listBean = mList.get(i);
        // Only null is replaced; an empty name already shows as empty.
        viewHolder.tvName.setText(null != listBean.getMemberName() ? listBean.getMemberName() : "");
        // centerCrop fills the image view. DiskCacheStrategy.ALL lets Glide reuse its disk copy on
        // rebind, unlike the NONE used for comment avatars.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The image shown is the record's commodity image, passed through MyUtils.getAllUrl before
        // loading.
        GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(listBean.getCommodityImg()), viewHolder.ivHeadImage, myOptions);
        // tvPhone shows the registration time here. Appending "" makes the value text, so setText
        // never takes a number as a resource id.
        viewHolder.tvPhone.setText(listBean.getMemberRegTime()+"");
        viewHolder.tvTuig.setText(listBean.getShop_bonus()+"");
        //购买信息
        String commodityPropertyDetail = listBean.getCommodityName();
        String commodityName = listBean.getCommodityProperty();

        // The label prefix stays when the value is empty, e.g. a name of Tea gives "名称：Tea" and a
        // missing name gives "名称：".
        viewHolder.tvMc.setText(!TextUtils.isEmpty(commodityPropertyDetail) ? "名称：" + commodityPropertyDetail : "名称：");
        viewHolder.tvGuige.setText(!TextUtils.isEmpty(commodityName) ? "规格：" + commodityName : "规格：");

        // The same value is used for every row, read from jibie at bind time.
        viewHolder.tvJiBie.setText(getJibie());
        //给item设置点击事件
        if (onItemClickListener != null) {

            // Position i is captured at bind time and handed to the listener on click.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //接口回调
                    onItemClickListener.onClick(i);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Finds the row's views once at creation so each bind only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivHeadImage;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvCity;
        private final TextView tvTuig;
        private final TextView tvJiBie;
        private final TextView tvMc;
        private final TextView tvGuige;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeadImage = itemView.findViewById(R.id.civ_myfriends_headimg);
            tvName = itemView.findViewById(R.id.tv_myfriends_name);
            tvPhone = itemView.findViewById(R.id.tv_myfriends_phone);
            tvCity = itemView.findViewById(R.id.tv_myfriends_city);
            tvTuig = itemView.findViewById(R.id.tv_myfriends_tuig);
            tvJiBie = itemView.findViewById(R.id.tv_myfriends_jibie);
            tvMc = itemView.findViewById(R.id.tv_myfriends_mc);
            tvGuige = itemView.findViewById(R.id.tv_myfriends_guige);
        }
    }


    //点击事件接口
    public interface onItemClickListener {
        void onClick(int i);
    }

    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
