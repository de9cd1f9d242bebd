/*
 * Shows the message centre screen with a fixed title and a single row that opens MyMsgActivity;
 * the back arrow acts like the system back key.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;

/**
 * 消息中心：进入我的消息列表
 */
public class MessageActivity extends OneBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.ll_message_mymsg)
    LinearLayout llMessageMymsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        toolbarTitle.setText("消息中心");
        // The toolbar's right-side view is hidden and has no click handling in this screen.
        toolbarRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.ll_message_mymsg})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are wired to this method; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_message_mymsg:
                startActivity(new Intent(this, MyMsgActivity.class));
                break;
        }
    }
}
