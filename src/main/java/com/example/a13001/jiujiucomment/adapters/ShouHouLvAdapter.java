/*
 * Draws repair remarks as a vertical timeline in a ListView. Each row shows a point marker, a line
 * above and a line below it, a status text and a time. The first row gets its own point drawable
 * and no visible upper line, and the last row has no lower line. Every branch sets both states
 * because rows are recycled.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;

import java.util.List;

public class ShouHouLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShouHouDetail.RepairsRemarksBean> mList;

    public ShouHouLvAdapter(Context mContext, List<ShouHouDetail.RepairsRemarksBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        if (mList!=null){
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null or empty list rather than throwing; an out-of-range index on a
        // non-empty list still throws.
        if (mList!=null&&mList.size()>0){
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            view= LayoutInflater.from(mContext).inflate(R.layout.item_lv_shouhou,viewGroup,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }

        if (i==0){
            viewHolder.ivItemfreedectionPoint.setImageResource(R.drawable.shape_sologo_ovel);
        }else {
            viewHolder.ivItemfreedectionPoint.setImageResource(R.drawable.jianli_point_grey);
        }

        // With three remarks, row 2 hides its lower line; with one remark, row 0 is both first and
        // last, so it shows the first point with both lines hidden.
        if (i==mList.size()-1){
            viewHolder.ivItemfreedectionLine.setVisibility(View.GONE);
        }else {
            viewHolder.ivItemfreedectionLine.setVisibility(View.VISIBLE);
        }

        if (i==0){
            // INVISIBLE keeps the upper line's space in the layout, while the lower line on the
            // last row uses GONE and takes no space.
            viewHolder.ivItemfreedectionLine1.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.ivItemfreedectionLine1.setVisibility(View.VISIBLE);
        }

        viewHolder.tvItemfreedectionState.setText(mList.get(i).getNewStatus()!=null?mList.get(i).getNewStatus():"");
        viewHolder.tvItemfreedectionDate.setText(mList.get(i).getRemTime()!=null?mList.get(i).getRemTime():"");


            return view;
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.iv_itemfreedection_point)
        ImageView ivItemfreedectionPoint;
        @BindView(R.id.iv_itemfreedection_line)
        ImageView ivItemfreedectionLine;
        @BindView(R.id.iv_itemfreedection_line1)
        ImageView ivItemfreedectionLine1;
        @BindView(R.id.tv_itemfreedection_state)
        TextView tvItemfreedectionState;
        @BindView(R.id.tv_itemfreedection_date)
        TextView tvItemfreedectionDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
