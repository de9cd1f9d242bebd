/*
 * Shows the user's delivery addresses in a paged list and lets them delete one. When opened with a
 * positive "type" extra, it also returns a tapped address to the caller. Requests go through the
 * presenter, and its results come back to adressManagerView, which appends each page to mList and
 * refreshes the adapter. pageindex, mLoadingMore and mList are shared by pull-to-refresh,
 * load-more, onResume and the callbacks. Every reload path clears the list and resets pageindex to
 * 1 first, while load-more raises the page and relies on onError to roll it back.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.AdressManagerView;
import com.example.a13001.jiujiucomment.presenter.AdressManagerPredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.AddressManagerRvAdapter;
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

/**
 * 收获地址选择页面
 */
public class AdressManagerActivity extends OneBaseActivity implements View.OnClickListener, AddressManagerRvAdapter.onDeleteClickListener {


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
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.refresh_addresslist)
    SmartRefreshLayout refreshAddresslist;
    @BindView(R.id.btn_newaddress)
    Button btnNewaddress;
    @BindView(R.id.xlistview_footer_progressbar)
    ProgressBar xlistviewFooterProgressbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ViewLoading)
    LinearLayout ViewLoading;
    /**
     * Built with this activity; initData must call onCreate and attachView before any request, or
     * results would not reach adressManagerView.
     */
    private AdressManagerPredenter adressManagerPredenter = new AdressManagerPredenter(this);
    /**
     * One-based page number sent with each list request.
     */
    private int pageindex = 1;
    /**
     * Set only by load-more, so onError can tell a failed next-page request from a first-page one.
     */
    private boolean mLoadingMore;
    private String safetyCode;
    /**
     * Request signature pair: code is the MD5 of safetyCode followed by timeStamp. List requests
     * reuse the pair made in initData, while each delete makes a fresh one.
     */
    private String code, timeStamp;
    /**
     * Backing list shared with mAdapter; callbacks change it in place, so it must not be replaced
     * after setContent hands it to the adapter.
     */
    private List<Address.DeliveryAddressListBean> mList;
    private AddressManagerRvAdapter mAdapter;
    private SelfDialog selfDialog;
    ZProgressHUD zProgressHUD;
    private static final String TAG = "AdressManagerActivity";
    /**
     * Read from the "type" extra, defaulting to 0; a positive value turns item taps into picking
     * an address for the caller.
     */
    private int mType;

    AdressManagerView adressManagerView = new AdressManagerView() {
        @Override
        public void onSuccess(Address address) {
            Log.e(TAG, "onSuccess: "+address.toString() );
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            ViewLoading.setVisibility(View.GONE);
            refreshAddresslist.finishRefresh();
            refreshAddresslist.finishLoadMore();
            mLoadingMore = false;
            // A positive status means success. The page is appended rather than replacing the
            // list, so every page-1 request is preceded by clearing mList, or entries would appear
            // twice.
            if (address.getStatus() > 0) {
                mList.addAll(address.getDelivery_AddressList());
                mAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(AdressManagerActivity.this, "" + address.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onSuccessDeleteAddress(CommonResult result) {
            Log.e(TAG, "onSuccessDeleteAddress: "+result.toString() );
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // After a successful delete, the whole list is fetched again from page 1 instead of
            // removing the single row locally.
            if (result.getStatus() > 0) {
                if (mList != null) {
                    mList.clear();
                }
                // pageindex goes back to 1, so the reload starts from the first page.
                pageindex = 1;
                getAddressList();
            } else {
                Toast.makeText(AdressManagerActivity.this, "" + result.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onSuccessSetDefaultAddress(CommonResult result) {
            Log.e(TAG, "onSuccessSetDefaultAddress: "+result.toString() );

        }

        @Override
        public void onSuccessDoEditAddress(CommonResult result) {

        }


        @Override
        public void onError(String message) {
            // Undoes the increment made in onLoadMore. For example, if loading page 3 fails,
            // pageindex drops back to 2, so the next load-more asks for page 3 again. The
            // pageindex > 1 check keeps it from going below 1.
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
            if (refreshAddresslist != null) {
                refreshAddresslist.finishRefresh();
                refreshAddresslist.finishLoadMore();
            }
            if (ViewLoading != null) {
                ViewLoading.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adress_manager);
        ButterKnife.bind(this);
        initData();
        setContent();
        setRefresh();

    }

    /**
     * Reuses the HUD made in initData and creates a new one only if onDestroy has nulled it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    private void initData() {
        if(getIntent()!=null){
            mType = getIntent().getIntExtra("type",0);
        }
        toolbarTitle.setText("收货地址");
        toolbarRight.setVisibility(View.GONE);
        toolbarRight.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnNewaddress.setOnClickListener(this);

        adressManagerPredenter.onCreate();
        adressManagerPredenter.attachView(adressManagerView);
        // The safety code comes from the manifest meta-data and is combined with the timestamp to
        // form the request code.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        zProgressHUD = new ZProgressHUD(this);
    }


    private void getAddressList() {
        // Asks for page pageindex at 30 addresses per page; the last two arguments are always 0
        // and an empty string here.
        adressManagerPredenter.getAdressList(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(30), pageindex, 0, "");
    }

    private void setContent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);
        mList = new ArrayList<>();
        mAdapter = new AddressManagerRvAdapter(this, mList);
        mAdapter.setOnDeleteClickListener(this);
        rvAddress.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AddressManagerRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // A tap only picks an address when mType is positive. The address goes back under
                // "address" with result code 44, and the activity closes. The cast needs the bean
                // to implement Parcelable, otherwise it throws ClassCastException.
                if(mType>0){
                    Intent intent = new Intent();
                    intent.putExtra("address",(Parcelable) mList.get(position));
                    setResult(44,intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from NewAddressActivity shows the new address. The
        // list is cleared and paging restarted first so page 1 is not appended twice.
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        pageindex = 1;
        showLoading();
        getAddressList();
    }

    private void setRefresh() {
        refreshAddresslist.setRefreshHeader(new ClassicsHeader(this));
        refreshAddresslist.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off while the rows do not fill the screen.
        refreshAddresslist.setEnableLoadMoreWhenContentNotFull(false);
        refreshAddresslist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears and notifies at once, so old rows disappear before page 1 comes back.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getAddressList();
                // Closes the header after 2000 ms even if no reply has come; onSuccess and onError
                // also close it when they run.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshAddresslist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and is rolled back if the request
                // fails.
                pageindex++;
                mLoadingMore = true;
                getAddressList();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_newaddress:
                startActivity(new Intent(this, NewAddressActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteCLick(int position) {
        selfDialog = new SelfDialog(this);
        selfDialog.setTitle("确定删除？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                // Each delete makes a new timestamp and signature code rather than reusing the
                // pair from initData.
                timeStamp = MyUtils.getTimeStamp();
                code = MyUtils.md5(safetyCode + timeStamp);
                showLoading();
                Log.e(TAG, "onYesClick: "+code+"---"+timeStamp+"----"+String.valueOf(mList.get(position).getAddresslId()) );
                adressManagerPredenter.deleteAddress(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(mList.get(position).getAddresslId()));
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        // Restores full opacity however the dialog closes, whether by confirm, cancel or any other
        // dismissal.
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1f);
            }
        });
        // Dims the window behind the dialog to 60% opacity before showing it.
        backgroundAlpha(0.6f);
        selfDialog.show();

    }

    /**
     * Sets the alpha of this activity's window: 1f is fully opaque, and 0.6f is the dimmed state
     * used while the delete dialog is open.
     */
    public void backgroundAlpha(float bgAlpha) {
        //调节透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open HUD and dialog and drops the references, so neither outlives the
        // activity's window.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
}
