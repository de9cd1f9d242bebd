/*
 * Lists the delivery options passed in as a Serializable list under "deliverway" and returns the
 * one the user taps. onCreate copies the list into mList and shows it through a
 * DeliverWayLvAdapter. A tap puts the item at that position under "deliverwayobj", sets result
 * code 22 and finishes. The back icon leaves without setting a result.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.DeliverWayLvAdapter;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliverGoodsWayActivity extends OneBaseActivity {

    @BindView(R.id.lv_delivergoods)
    ListView lvDelivergoods;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * mList backs both the adapter and the tap lookup, so a row position maps to the same item in
     * each.
     */
    private List<CloaseAccount.ExpressBean> mList = new ArrayList<>();
    private DeliverWayLvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_goods_way);
        ButterKnife.bind(this);
        toolbarTitle.setText("送货方式");
        toolbarRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        List<CloaseAccount.ExpressBean> deliverway = (List<CloaseAccount.ExpressBean>)intent.getSerializableExtra("deliverway");

        // If the list is null or empty, no adapter is set, so the list shows no rows and no item
        // click can happen.
        if (deliverway!=null&&deliverway.size()>0) {
            mList.addAll(deliverway);
            mAdapter = new DeliverWayLvAdapter(this, mList);
            lvDelivergoods.setAdapter(mAdapter);
        }
        lvDelivergoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The cast throws ClassCastException unless ExpressBean implements Serializable.
                intent.putExtra("deliverwayobj",(Serializable) mList.get(position));
                // Uses result code 22 rather than RESULT_OK, so a caller has to check for 22 to
                // get the chosen item.
                setResult(22,intent);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
