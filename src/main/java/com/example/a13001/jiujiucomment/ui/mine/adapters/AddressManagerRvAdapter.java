/*
 * Shows a list of delivery addresses, one row per entry, with name, phone, the joined region and
 * street text, and a default badge. An edit tap opens the address form directly with the row's
 * entry. Delete taps and row taps are handed back to the owner through the two listener
 * interfaces, which receive the row position. The list is held by reference, so the owner changes
 * it and then calls a notify method to refresh.
 */
package com.example.a13001.jiujiucomment.ui.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.ui.mine.NewAddressActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.List;

/**
 * 收货地址列表：收货人、电话、省市区加详细地址、默认标记和删除按钮。
 */
public class AddressManagerRvAdapter extends RecyclerView.Adapter<AddressManagerRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<Address.DeliveryAddressListBean> mList;

    public AddressManagerRvAdapter(Context mContext, List<Address.DeliveryAddressListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Optional. It is read when a row is bound, so it must be set before binding for row taps to
     * work.
     */
    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(AddressManagerRvAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    onDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(AddressManagerRvAdapter.onDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @NonNull
    @Override
    public AddressManagerRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_address, parent, false);
        return new AddressManagerRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressManagerRvAdapter.ViewHolder holder, final int position) {
        // The click handlers below report this bind-time position. After the owner removes an
        // entry it must notify the adapter, so that later rows are rebound with their new
        // positions.
        final Address.DeliveryAddressListBean bean = mList.get(position);
        holder.tvName.setText(MyUtils.getNotNullData(bean.getAddressName()));
        holder.tvPhone.setText(MyUtils.getNotNullData(bean.getAddressPhone()));
        // The four address parts are joined with no separator; for example, parts A, B, C and D
        // show as ABCD.
        holder.tvAddress.setText(MyUtils.getNotNullData(bean.getAddressProvince()) + MyUtils.getNotNullData(bean.getAddressCity())
                + MyUtils.getNotNullData(bean.getAddressArea()) + MyUtils.getNotNullData(bean.getAddressXX()));
        // Set in both branches, because recycled rows keep the last visibility.
        holder.tvDefault.setVisibility(bean.isAddressDefault() ? View.VISIBLE : View.GONE);
        // Edit is handled here rather than by the owner. The row's bean goes into the intent, so
        // its type must be Serializable or Parcelable for putExtra to accept it.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 编辑：地址页带着这条地址打开，保存后列表在 onResume 时重新加载
                mContext.startActivity(new Intent(mContext, NewAddressActivity.class).putExtra("address", bean));
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, so a delete tap before a listener is set does nothing.
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteCLick(position);
                }
            }
        });
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Finds the six text views once per inflated row, so binding only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        TextView tvDefault;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
            tvDefault = view.findViewById(R.id.tv_default);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }

    public interface onItemClickListener {
        void onClick(int position);
    }

    /**
     * 删除按钮回调；确认对话框和删除请求由界面处理
     */
    public interface onDeleteClickListener {
        /**
         * position indexes the list given to the constructor.
         */
        void onDeleteCLick(int position);
    }
}
