/*
 * Feeds a ListView with ticket rows showing a title, a label, a current price, a struck-through
 * old price and a booking button. Rows are reused through convertView with the ViewHolder kept as
 * the tag. A booking tap passes fields of the tapped ticket to the onTicketBuyClick listener. A
 * selected index is stored, and setting it redraws the list.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.TicketDetail;

import java.util.List;

public class ScenicDeTicLvAdapter extends BaseAdapter {

    private Context mContext;
    private List<TicketDetail.ContentBean.TicketsBean> mList;

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Stores the index and calls notifyDataSetChanged, so every visible row goes through getView
     * again.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    private int selectIndex = 0;

    public ScenicDeTicLvAdapter(Context context, List<TicketDetail.ContentBean.TicketsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    private onTicketBuyClick onTicketBuyClick;

    public void setOnTicketBuyClick(ScenicDeTicLvAdapter.onTicketBuyClick onTicketBuyClick) {
        this.onTicketBuyClick = onTicketBuyClick;
    }

    public interface onTicketBuyClick {
        void onClickBuy(int id, String name, String date, String ketips);
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it identifies a slot and not a ticket.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse; reused views give back their
        // holder through the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_tickets, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TicketDetail.ContentBean.TicketsBean ticketsBean = mList.get(position);

        holder.tvTicketsTitle.setText(!TextUtils.isEmpty(ticketsBean.getTitle()) ? ticketsBean.getTitle() : "");
        holder.tvTicketsLable.setText(!TextUtils.isEmpty(ticketsBean.getDescript()) ? ticketsBean.getDescript() : "");
        holder.tvTicketsPrice.setText(!TextUtils.isEmpty(ticketsBean.getPrice()) ? ticketsBean.getPrice() : "");
        holder.tvTicketsOldprice.setText(!TextUtils.isEmpty(ticketsBean.getPrice2()) ? ticketsBean.getPrice2() : "");
        // The paint flag draws the old price struck through, and it is set on every bind,
        // including on reused rows.
        holder.tvTicketsOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        holder.tvTicketsYuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments map ticket id to id, descript to name, hh to date and detail to
                // ketips; the listener is called without a null check, so it has to be set before
                // a booking tap.
                onTicketBuyClick.onClickBuy(mList.get(position).getId(), mList.get(position).getDescript(), mList.get(position).getHh(), mList.get(position).getDetail());
            }
        });

        return convertView;
    }


    /**
     * A plain holder for ListView rows: ButterKnife.bind fills the annotated fields from the row
     * view.
     */
    class ViewHolder {
        @BindView(R.id.tv_tickets_title)
        TextView tvTicketsTitle;
        @BindView(R.id.tv_tickets_lable)
        TextView tvTicketsLable;
        @BindView(R.id.tv_tickets_price)
        TextView tvTicketsPrice;
        @BindView(R.id.tv_tickets_oldprice)
        TextView tvTicketsOldprice;
        @BindView(R.id.tv_tickets_yuding)
        TextView tvTicketsYuding;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
