/*
 * Lets the user pick one payment type from a list the caller passes in, and returns the choice as
 * the activity result. The list arrives in the payway extra and is shown through
 * PaymentWayLvAdapter. A tap sends the chosen entry back under paywayobj with result code 11, then
 * closes the screen.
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
import com.example.a13001.jiujiucomment.adapters.PaymentWayLvAdapter;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentWayActivity extends OneBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lv_paymentway)
    ListView lvPaymentway;
    private List<CloaseAccount.PaymentTypeListBean> mList = new ArrayList<>();
    private PaymentWayLvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_way);
        ButterKnife.bind(this);
        toolbarTitle.setText("支付方式");
        toolbarRight.setVisibility(View.GONE);
        // The caller must put a serializable list of PaymentTypeListBean under payway; a value
        // that is not a List fails this cast.
        List<CloaseAccount.PaymentTypeListBean> paymentTypeList = (List<CloaseAccount.PaymentTypeListBean>) getIntent().getSerializableExtra("payway");
        // With a null or empty list no adapter is set, so the list shows nothing and no item can
        // be tapped.
        if (paymentTypeList!=null && paymentTypeList.size()>0){
            mList.addAll(paymentTypeList);
            mAdapter = new PaymentWayLvAdapter(PaymentWayActivity.this,mList);
            lvPaymentway.setAdapter(mAdapter);
        }

        lvPaymentway.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The bean is cast to Serializable so it can travel in the Intent, and the caller
                // reads it back under paywayobj.
                intent.putExtra("paywayobj", (Serializable) mList.get(position));
                // The caller tells this result apart by code 11. Leaving with back returns no
                // result data.
                setResult(11, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
