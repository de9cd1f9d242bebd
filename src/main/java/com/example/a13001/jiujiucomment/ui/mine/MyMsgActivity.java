/*
 * A message list screen that pages through the user's messages, 30 per request, and shows them in
 * a RecyclerView with pull-to-refresh and load-more. On creation it reads the safety code, sets up
 * the presenter and adapter, fires the first request, then wires the refresh listeners. Every
 * request goes through getMsg, which signs it with a fresh timestamp. Results come back through
 * the messageView callback, which appends into the list shared with the adapter. The fields
 * pageindex and mCount, shared between the callbacks and the listeners, decide which page comes
 * next and when paging stops.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Message;
import com.example.a13001.jiujiucomment.beans.Notice;
import com.example.a13001.jiujiucomment.mvpview.MessageView;
import com.example.a13001.jiujiucomment.presenter.MessagePredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyMsgRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyMsgActivity  extends OneBaseActivity {

    private static final String TAG = "MyMsgActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.srfl_msg)
    SmartRefreshLayout srflMsg;
    private List<Message.ListBean> mList;
    private MyMsgRvAdapter mAdapter;
    private String safetyCode;
    private String timeStamp;
    private String code;
    private int mCount;
    private int pageindex = 1;
    private String smsStatus = "";

    MessagePredenter messagePredenter = new MessagePredenter(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        ButterKnife.bind(this);
        // The order matters: initData supplies safetyCode before getMsg signs with it, and setData
        // attaches messageView and creates mList before a response can arrive.
        initData();
        setData();
        getMsg();
        setRefresh();
    }

    /**
     * Each call takes a new timestamp and signs it as the MD5 of safetyCode followed by that
     * timestamp, so a signature is never reused across requests; smsStatus stays empty and the
     * page size is fixed at 30.
     */
    private void getMsg() {
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        messagePredenter.getSmsList(AppConstants.COMPANY_ID,code,timeStamp,smsStatus,30,pageindex);
    }

    private void setData() {
        messagePredenter.onCreate();
        messagePredenter.attachView(messageView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMsg.setLayoutManager(manager);
        mList = new ArrayList<>();
        mAdapter = new MyMsgRvAdapter(this, mList);
        rvMsg.setAdapter(mAdapter);
    }

    /**
     * Receives presenter results; of its four callbacks, only the list and error callbacks act.
     */
    MessageView messageView = new MessageView() {
        @Override
        public void onSuccess(Message message) {
            Log.e(TAG, "onSuccess: "+message.toString());
            int status=message.getStatus();
             // mCount holds the server's total, which load-more compares with the number of rows
             // already held to decide when paging is over.
             mCount=message.getCount();
            // A positive status appends the page, so earlier pages stay on screen. A non-positive
            // status shows the empty view only for the first page, so an empty later page leaves
            // the existing rows visible.
            if (status>0){
                mList.addAll(message.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            }else {
                mAdapter.notifyDataSetChanged();
                if (pageindex==1){
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有消息哦~");
                }
            }
        }

        @Override
        public void onSuccessDoSmsDelete(CommonResult commonResult) {

        }

        @Override
        public void onSuccessNotice(Notice notice) {

        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: "+error );
            // Stepping pageindex back after a failed later page makes the next load-more ask for
            // the same page again; page 1 is never lowered.
            if (pageindex > 1) {
                pageindex--;
            }
        }
    };
    private void initData() {
        toolbarTitle.setText("我的消息");
        toolbarRight.setText("全部已读");
        toolbarRight.setTextColor(getResources().getColor(R.color.a99));
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);

    }

    /**
     * Both ids are wired to this method by the binding class; the back arrow closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.toolbar_right:
                break;
        }
    }

    private void setRefresh() {
        srflMsg.setRefreshHeader(new ClassicsHeader(this));
        srflMsg.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays disabled until the rows fill the screen, so a short first page cannot
        // trigger a second request.
        srflMsg.setEnableLoadMoreWhenContentNotFull(false);
        srflMsg.setNoMoreData(false);
        srflMsg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list before requesting page 1 lets the response replace the rows
                // instead of being appended to stale ones.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getMsg();
                // The header is closed after a fixed 2000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(2000);
                refreshLayout.setNoMoreData(false);
            }
        });
        srflMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once the row count equals mCount. With a total of 45, page 1 leaves
                // 30 rows, so page 2 is requested and brings the count to 45; the next pull then
                // ends with no more data. An empty list with a total of 0 also stops at once.
                if (mList!=null&&mList.size()==mCount){
                    srflMsg.finishLoadMoreWithNoMoreData();
                }else {
                    pageindex++;
                    getMsg();
                refreshLayout.finishLoadMore(2000);

                }
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
