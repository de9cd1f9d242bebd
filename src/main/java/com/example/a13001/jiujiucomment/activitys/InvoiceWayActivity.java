/*
 * Lets the user pick an invoice mode from a radio group and, for any mode other than none, type an
 * invoice title, then sends both back to the caller. onCreate binds the views, hides the toolbar's
 * right item, ties the title row's visibility to the selected button and selects none.
 * onViewClicked either goes back, or checks the input and finishes with the result.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.utils.ToastUtil;

/**
 * 发票方式：选择不开发票、个人或单位，个人和单位需填写发票抬头；确定后以结果码33返回
 * "invoicetype"（所选方式的文字）和 "invoicetitle"（抬头，不开发票时为空）给确认订单页。
 */
public class InvoiceWayActivity extends OneBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rg_invoiceway)
    RadioGroup rgInvoiceway;
    @BindView(R.id.rb_invoiceway_none)
    RadioButton rbInvoicewayNone;
    @BindView(R.id.ll_invoiceway_title)
    LinearLayout llInvoicewayTitle;
    @BindView(R.id.et_invoiceway_title)
    EditText etInvoicewayTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_way);
        ButterKnife.bind(this);
        toolbarTitle.setText("发票信息");
        toolbarRight.setVisibility(View.GONE);
        // 只有个人、单位发票需要填写抬头
        rgInvoiceway.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                llInvoicewayTitle.setVisibility(checkedId == R.id.rb_invoiceway_none ? View.GONE : View.VISIBLE);
            }
        });
        // This runs after the listener is registered, so if it changes the check state the
        // listener hides the title row; it also leaves a button checked before confirm can be
        // tapped.
        rbInvoicewayNone.setChecked(true);
    }

    @OnClick({R.id.iv_back, R.id.btn_invoiceway_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_invoiceway_sure:
                // The type sent back is the checked button's visible text, not its id, so whoever
                // reads the result depends on the labels in the layout.
                RadioButton checked = findViewById(rgInvoiceway.getCheckedRadioButtonId());
                String invoicetype = checked.getText().toString();
                String invoicetitle = "";
                // Buttons are compared by identity with the bound none button. For any other
                // choice, a blank or all-space title stops here with a toast and the screen stays
                // open.
                if (checked != rbInvoicewayNone) {
                    invoicetitle = etInvoicewayTitle.getText().toString().trim();
                    if (TextUtils.isEmpty(invoicetitle)) {
                        ToastUtil.showCenter(this, "请填写发票抬头！");
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("invoicetype", invoicetype);
                intent.putExtra("invoicetitle", invoicetitle);
                // With none selected, invoicetitle is still put in the intent, as an empty string.
                setResult(33, intent);
                finish();
                break;
        }
    }
}
