/*
 * Fills a ListView with points-mall orders from Order.OrderListBean, one row per order. Each row
 * shows the order number, the first goods entry's image, name and quantity, the total and the
 * date. getView reuses rows through a ViewHolder kept in the view tag and rewires two clicks on
 * every bind. Tapping the row opens IntegralOrderDetailActivity with the order number under
 * "ordernumber". Tapping the confirm-receipt button calls changeOrderStateInterface with the
 * position and order number, and the adapter itself changes no order data. The order status
 * decides whether that button is shown.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.IntegralOrderDetailActivity;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

public class IntegralOrderListLvAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference. getCount treats null as an empty list.
     */
    private List<Order.OrderListBean> mList;

    public IntegralOrderListLvAdapter(Context context, List<Order.OrderListBean> mList) {
        this.context = context;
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
        // Unlike getCount there is no null or range check here, so position must be below
        // getCount().
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when orders are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // First use of a row: inflate it and store the holder in the tag. Later recycles then skip
        // the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.integralorder_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Built fresh for each row: centre-crop, the ee color as placeholder and error image, high
        // priority, and no disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // A null number gives empty text instead of the bare label. This also clears a recycled
        // row.
        viewHolder.tvIntegralorderitemOrderid.setText(mList.get(position).getOrdersNumber() != null ? "订单号：" + mList.get(position).getOrdersNumber() : "");
        // Only element 0 of getOrderGoodsList is shown. Each order therefore needs at least one
        // goods entry, or get(0) throws. The image path goes through MyUtils.getAllUrl before
        // GlideUtils loads it.
        GlideUtils.setNetImage33(context, MyUtils.getAllUrl(mList.get(position).getOrderGoodsList().get(0).getCartImg()), viewHolder.ivIntegralorderitemLogo, requestOptions);
        viewHolder.tvIntegralorderitemGoodsanme.setText(mList.get(position).getOrderGoodsList().get(0).getCommodityName() != null ? mList.get(position).getOrderGoodsList().get(0).getCommodityName() : "");
        viewHolder.tvIntegralorderitemNum.setText("数量：x" + mList.get(position).getOrderGoodsList().get(0).getCommodityNumber());
        // String concatenation turns the total into text for setText.
        viewHolder.tvIntegralorderitemTotalprice.setText(mList.get(position).getOrderTotalprice() + "");
        viewHolder.tvIntegralorderitemDate.setText(mList.get(position).getOrderDate() != null ? mList.get(position).getOrderDate() : "");
        // Listeners are replaced on every bind, so a recycled row acts on its current position
        // rather than the one it was inflated for.
        viewHolder.llitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the order number under the key "ordernumber". Index 0
                // in the list and order "A1" start the activity with extra ordernumber="A1".
                context.startActivity(new Intent(context, IntegralOrderDetailActivity.class).putExtra("ordernumber",mList.get(position).getOrdersNumber()));
            }
        });
        viewHolder.tvIntegralorderitemSureorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认收货
                changeOrderStateInterface.doAffirmOrder(position,mList.get(position).getOrdersNumber());
            }
        });
        // Only status 3 shows the confirm button, and statuses 1, 2 and 4 hide it. Any other
        // status leaves visibility as it was, so a recycled row keeps the previous order's
        // setting.
        int orderstate = mList.get(position).getOrderStatus();
        switch (orderstate) {
            case 1:
                viewHolder.tvIntegralorderitemSureorder.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.tvIntegralorderitemSureorder.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.tvIntegralorderitemSureorder.setVisibility(View.VISIBLE);
                break;
            case 4:
                viewHolder.tvIntegralorderitemSureorder.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Field set filled by ButterKnife.bind through
     * IntegralOrderListLvAdapter$ViewHolder_ViewBinding. Each annotated id must exist in
     * integralorder_item.
     */
    class ViewHolder {
        @BindView(R.id.tv_integralorderitem_orderid)
        TextView tvIntegralorderitemOrderid;
        @BindView(R.id.tv_integralorderitem_sureorder)
        TextView tvIntegralorderitemSureorder;
        @BindView(R.id.iv_integralorderitem_logo)
        ImageView ivIntegralorderitemLogo;
        @BindView(R.id.tv_integralorderitem_goodsanme)
        TextView tvIntegralorderitemGoodsanme;
        @BindView(R.id.tv_integralorderitem_num)
        TextView tvIntegralorderitemNum;
        @BindView(R.id.tv_integralorderitem_date)
        TextView tvIntegralorderitemDate;
        @BindView(R.id.tv_count2)
        TextView tvCount2;
        @BindView(R.id.tv_integralorderitem_totalprice)
        TextView tvIntegralorderitemTotalprice;
        @BindView(R.id.ll_item)
        LinearLayout llitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives confirm-receipt taps. It is set through setChangeOrderStateInterface and read when
     * the button is tapped.
     */
    private changeOrderStateInterface changeOrderStateInterface;

    public void setChangeOrderStateInterface(IntegralOrderListLvAdapter.changeOrderStateInterface changeOrderStateInterface) {
        this.changeOrderStateInterface = changeOrderStateInterface;
    }

    /**
     * Implemented by the screen using this adapter to change the order's state. The call carries
     * the row position and that order's number.
     */
    public interface changeOrderStateInterface {
        void doAffirmOrder(int position,String ordernum);

    }
}
