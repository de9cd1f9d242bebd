/*
 * Backs a ListView in which each row is a photo group. getView shows the group name and fills a
 * horizontal RecyclerView with that group's photos through a fresh ShopdetailTjcpRvAdapter. The id
 * stored with setId is handed to each child adapter when a row renders, so it has to be set before
 * rows are drawn for photo taps to carry it.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.beans.ShopDetail;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailMlvAdapter extends BaseAdapter {
    private static final String TAG = "EvaluateLvAdapter";

    private Context context;
    private List<ShopDetail.PhotoListBean.ListBeanX> mList;
    /**
     * These two fields are overwritten on every getView call, so they only ever refer to the child
     * adapter and list of the row rendered last.
     */
    private ShopdetailTjcpRvAdapter mShopdetailTjcpRvAdapter;
    private List<ShopDetail.PhotoListBean.ListBeanX.ListBean> mChildList;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ShopDetailMlvAdapter(Context context, List<ShopDetail.PhotoListBean.ListBeanX> mList) {
        this.context = context;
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
        // No null check here; getCount returns 0 for a null list, so the ListView does not ask for
        // items in that case.
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_mlv_picture,viewGroup,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
        ShopDetail.PhotoListBean.ListBeanX listBeanX = mList.get(i);
        String photoGroupName = mList.get(i).getPhotoGroupName();
        viewHolder.tvShopdetailPicturename.setText(photoGroupName!=null?photoGroupName:"");
        // A new layout manager and child adapter are created on every call, including for recycled
        // rows, replacing whatever the RecyclerView showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvCaipintuijian.setLayoutManager(linearLayoutManager);
        mChildList = new ArrayList<>();
        mShopdetailTjcpRvAdapter = new ShopdetailTjcpRvAdapter(context,mChildList,getId());
        mShopdetailTjcpRvAdapter.setId(getId());
        viewHolder.rvCaipintuijian.setAdapter(mShopdetailTjcpRvAdapter);
        // The child list is filled after setAdapter, which is why notifyDataSetChanged follows; a
        // group with a null photo list leaves the strip empty.
        if (listBeanX.getList()!=null){
            mChildList.addAll(listBeanX.getList());
            mShopdetailTjcpRvAdapter.notifyDataSetChanged();
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_shopdetail_picturename)
        TextView tvShopdetailPicturename;
        @BindView(R.id.rv_caipintuijian)
        RecyclerView rvCaipintuijian;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
