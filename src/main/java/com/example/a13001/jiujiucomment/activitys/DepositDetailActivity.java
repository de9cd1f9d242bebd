/*
 * Shows a commission breakdown with one scrolling list that holds either the user's own earnings
 * or a first or second level team's earnings, and starts an Alipay withdrawal. Summary amounts
 * come from the launching intent, while list pages come from the presenter through the
 * depositDetailView callbacks. The same mList backs every tab, so a tab switch clears it and
 * resets that tab's page counter before asking for page 1. The flag field decides which counter
 * load-more advances and which callback may append rows. Pressing the cash button checks the bound
 * payment account and a minimum of 100 before asking for a withdrawal.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.DepositDetailRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyProfit;
import com.example.a13001.jiujiucomment.mvpview.DepositDetailView;
import com.example.a13001.jiujiucomment.presenter.DepositDetailPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DepositDetailActivity extends BaseActivity {

    private static final String TAG = "DepositDetailActivity";
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack; //返回键
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter; //中间文字
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum; //右侧文字
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight; //右侧购物车
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare; //右侧
    @BindView(R.id.rl_titlebar_share)
    RelativeLayout rlTitlebarShare;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.tv_allearn)
    TextView tvAllearn;
    @BindView(R.id.ll_allearn)
    LinearLayout llAllearn;
    @BindView(R.id.tv_yijiearn)
    TextView tvYijiearn;
    @BindView(R.id.ll_yijiearn)
    LinearLayout llYijiearn;
    @BindView(R.id.tv_erjiearn)
    TextView tvErjiearn;
    @BindView(R.id.ll_erjiearn)
    LinearLayout llErjiearn;
    @BindView(R.id.tv_sanjiearn)
    TextView tvSanjiearn;
    @BindView(R.id.ll_sanjiearn)
    LinearLayout llSanjiearn;
    @BindView(R.id.rv_depositdetail)
    RecyclerView rvDepositDetail;
    @BindView(R.id.srfl_profit)
    SmartRefreshLayout srflProfit;
    @BindView(R.id.tv_depositincome) //可提现金额
    TextView tvDepositincome;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi) //空数据提示
    TextView tvTishi;
    /**
     * Created with the activity, but it gets no view until initData calls onCreate and attachView,
     * so requests must wait until then.
     */
    private DepositDetailPredenter depositDetailPredenter = new DepositDetailPredenter(this);
    private DepositDetailRvAdapter mAdapter;
    private ZProgressHUD zProgressHUD;
    /**
     * Page number for the user's own earnings list; it starts at 1 and load-more adds one per
     * pull.
     */
    private int pageindex = 1;
    /**
     * Page number for team earnings, kept apart from pageindex so each tab paginates on its own;
     * the tab buttons reset it to 1.
     */
    private int pageindex1 = 1;
    /**
     * Shared by all tabs: the adapter keeps this same list object, so it is cleared and appended
     * in place and never replaced.
     */
    private List<MyProfit.ListBean> mList; //数据源
    private String safetyCode;
    /**
     * MD5 of safetyCode plus a timestamp, computed once in initData and sent unchanged with every
     * request this screen makes.
     */
    private String code;
    private String timeStamp;
    /**
     * Team depth sent with getTeamProfit; only 1 and 2 are ever set.
     */
    private int level =1; //1为一级团队的
    /**
     * True while the own-earnings tab is active, false on a team tab; load-more and both list
     * callbacks branch on it.
     */
    private boolean flag = true;

    private String myrebate;
    private String teamtotalincome1;
    private String teamtotalincome2;
    private String availableincome; //可提现的收益
    private String paymentaccount; //支付宝账号
    private String paymentname; //支付宝id
    private PopupWindow popWnd;//绑定支付宝的弹出窗口


    /**
     * initData runs first because it attaches the presenter and creates zProgressHUD, which
     * getData then shows before the first page request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_detail);
        ButterKnife.bind(this);
        initData();
        getData();
        setRefresh();
    }

    /**
     * The HUD may still be null here; it is then skipped and the request goes out anyway.
     */
    private void getData() {
        if (zProgressHUD != null){
            zProgressHUD.show();
        }
        getMyProfit();
    }

    private void initData() {
        // Each extra is read as a string that already includes its currency sign; a missing extra
        // leaves the field null.
        if(getIntent() != null){
            myrebate = getIntent().getStringExtra("myrebate");
            teamtotalincome1 = getIntent().getStringExtra("teamtotalincome1");
            teamtotalincome2 = getIntent().getStringExtra("teamtotalincome2");
            availableincome = getIntent().getStringExtra("availableincome");
            paymentaccount = getIntent().getStringExtra("paymentaccount");
            paymentname = getIntent().getStringExtra("paymentname");
        }
        // Empty or missing totals fall back to ¥0.00, but the withdrawable amount falls back to an
        // empty string, which the cash button later reads as 0.
        tvAllearn.setText(TextUtils.isEmpty(myrebate) ? "¥0.00" : myrebate); //收益
        tvYijiearn.setText(TextUtils.isEmpty(teamtotalincome1) ? "¥0.00" : teamtotalincome1);

        tvErjiearn.setText( TextUtils.isEmpty(teamtotalincome2) ? "¥0.00" : teamtotalincome2); //收益
        tvDepositincome.setText(TextUtils.isEmpty(availableincome) ? "" :availableincome); //可提现的收益
        depositDetailPredenter.onCreate();
        depositDetailPredenter.attachView(depositDetailView);
        safetyCode = MyUtils.getMetaValue(this,"safetyCode");
        code = MyUtils.md5(safetyCode + MyUtils.getTimeStamp()); //访问秘钥
        timeStamp = MyUtils.getTimeStamp();
        //标题栏
        tvTitleCenter.setText("提成明细");
        //布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDepositDetail.setLayoutManager(manager);

        //初始化数据
        mList = new ArrayList<>();
        // The adapter gets mList itself, so later clear and addAll calls followed by
        // notifyDataSetChanged are what refresh the rows.
        mAdapter = new DepositDetailRvAdapter(this,mList);
        rvDepositDetail.setAdapter(mAdapter);

        //初始化背景颜色
        initColor();
         //选中第一个
        llAllearn.setBackgroundColor(getResources().getColor(R.color.ee));
        zProgressHUD = new ZProgressHUD(this);
    }

    /**
     * Dismissing here keeps the HUD and popup from staying attached to a window that is being
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zProgressHUD != null){
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        if (popWnd != null){
            popWnd.dismiss();
            popWnd = null;
        }
    }
    /**
     * Runs on every return to the screen, so paymentaccount is refreshed from the server after the
     * user may have bound an account elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        depositDetailPredenter.getCodeInfo(AppConstants.COMPANY_ID,code,timeStamp);
    }

    /**
     * Asks for 30 rows of the page in pageindex; the three empty strings are passed as-is.
     */
    private void getMyProfit() {
         depositDetailPredenter.getMyProfit(AppConstants.COMPANY_ID,code,timeStamp,"","","",30,pageindex);
    }

    private void getTeamProfit() {
        depositDetailPredenter.getTeamProfit(AppConstants.COMPANY_ID,code,timeStamp,level,"","","",30,pageindex1);
    }

    /**
     * tv_yuqishouyi is registered but has no case below, so a click on it does nothing.
     */
    @OnClick({R.id.iv_title_back,R.id.ll_allearn, R.id.ll_yijiearn, R.id.ll_erjiearn,R.id.ll_sanjiearn,R.id.tv_cash,R.id.tv_yuqishouyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back: //返回键
                finish();
                break;

            // Sets flag before clearing so any own-list page still in flight is accepted, while
            // team pages arriving later are dropped by onSuccessGetTeamProfit.
            case R.id.ll_allearn:
                mAdapter.setJibie("(自己)");
                flag = true;
                initColor();
                llAllearn.setBackgroundColor(getResources().getColor(R.color.ee));
                if(mList != null){
                    mList.clear();
                }
                pageindex = 1;
                if (zProgressHUD != null){
                    zProgressHUD.show();
                }else {
                    zProgressHUD = new ZProgressHUD(this);
                    zProgressHUD.show();
                }
                getMyProfit();
                break;
            case R.id.ll_yijiearn:
                mAdapter.setJibie("(一级团队)");
                // flag becomes false, so own-list responses still in flight are ignored; level 1
                // selects the first-level team.
                flag = false;
                initColor();
                llYijiearn.setBackgroundColor(getResources().getColor(R.color.ee));
                if(mList != null){
                    mList.clear();
                }
                pageindex1 = 1;
                level = 1;
                if (zProgressHUD != null){
                    zProgressHUD.show();
                }else {
                    zProgressHUD = new ZProgressHUD(this);
                    zProgressHUD.show();
                }
                getTeamProfit();
                break;
            case R.id.ll_erjiearn:
                mAdapter.setJibie("(二级团队)");
                flag = false;
                initColor();
                llErjiearn.setBackgroundColor(getResources().getColor(R.color.ee));
                if(mList != null){
                    mList.clear();
                }
                pageindex1 = 1;
                // Same reset as the first-level tab, but level 2 selects the second-level team.
                level = 2;
                if (zProgressHUD != null){
                    zProgressHUD.show();
                }else {
                    zProgressHUD = new ZProgressHUD(this);
                    zProgressHUD.show();
                }
                getTeamProfit();
                break;
            // Only moves the highlight; the list, flag and page counters stay as they were.
            case R.id.ll_sanjiearn:
                initColor();
                llSanjiearn.setBackgroundColor(getResources().getColor(R.color.ee));
                break;
            case R.id.tv_cash:
                // An empty account means none is bound, so the popup asks the user to bind one
                // instead of requesting a withdrawal.
                if(TextUtils.isEmpty(paymentaccount)){ //还没填写过支付宝账号与ID
                    showPopUpWindow();
                }else{
                     String sum = tvDepositincome.getText().toString().trim(); //账户余额
                     // Drops the first character, the currency sign. Example: "¥150.00" gives
                     // "150.00", which is 150.0 and passes the check, while "" or "¥" gives "0",
                     // which shows the minimum warning. Any remainder that isn't a number makes
                     // Double.valueOf throw NumberFormatException.
                     String substring = sum.length() > 1 ? sum.substring(1, sum.length()) : "0";
                     Double money = Double.valueOf(substring);
                     Log.e(TAG, "onViewClicked: "+money );
                     if(money <100){
                         ToastUtil.showCenter1(this,"每次提现不得少于100元");
                     }else{
                         depositDetailPredenter.doDeposit(AppConstants.COMPANY_ID,code,timeStamp,"支付宝");
                     }
                }
                break;
        }
    }

    /**
     * Resets all four tabs to the unselected color; callers then highlight one tab.
     */
    private void initColor() {
        llAllearn.setBackgroundColor(getResources().getColor(R.color.f8));
        llYijiearn.setBackgroundColor(getResources().getColor(R.color.f8));
        llErjiearn.setBackgroundColor(getResources().getColor(R.color.f8));
        llSanjiearn.setBackgroundColor(getResources().getColor(R.color.f8));
    }

    private void setRefresh() {
        srflProfit.setRefreshHeader(new ClassicsHeader(this));//传入刷新头
        srflProfit.setRefreshFooter(new ClassicsFooter(this));//传入加载脚
        // Pull-to-refresh is turned off, so only load-more at the bottom fetches data; the refresh
        // listener just closes itself after 2 seconds.
        srflProfit.setEnableRefresh(false); //不需要刷新
        srflProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
            }
        });
        srflProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // flag picks which counter grows, so page numbers for the two kinds of list never
                // mix.
                if (flag) {
                    pageindex ++;
                    getMyProfit(); //加载更多
                } else {
                    pageindex1 ++;
                    getTeamProfit();
                }
                // Closes the footer after 2 seconds whether or not the request has answered yet.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * 绑定支付宝界面
     */
    private void showPopUpWindow() {
        // Inflated with a null parent, so the layout's root layout parameters are ignored and size
        // comes from the WRAP_CONTENT values below.
        View upView = LayoutInflater.from(this).inflate(R.layout.item_pop_xuni, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(upView);
        popWnd.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        View contentView = popWnd.getContentView();
        TextView content = (TextView) contentView.findViewById(R.id.tv_popxuni_content);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_popxuni_title);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tv_popxuni_close);
        tvTitle.setText("温馨提示");
        content.setText("为了方便您的提现操作，请先绑定支付宝。");
        tvClose.setText("跳转绑定");
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the popup; the dismiss listener then restores the window's alpha.
                popWnd.dismiss();
            }
        });
        //设置 触摸等
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        // A background that draws nothing, so the popup's own layout sets the look while the
        // window still has a background drawable.
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Dims the activity window while the popup is open; poponDismissListener puts it back to 1
        // on every way of closing.
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches outside the popup close it and are consumed; all other touches pass
                // through to the popup.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        //显示
        popWnd.showAtLocation((View) findViewById(R.id.tv_cash), Gravity.CENTER, 0, 0);
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the activity window's alpha fades the whole screen behind the popup, because
        // the popup lives in its own window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    //弹窗关闭时恢复背景透明度
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * Gets presenter results; list callbacks append to mList, so a page that comes back out of
     * order is added in arrival order.
     */
    DepositDetailView depositDetailView = new DepositDetailView() {
        @Override
        public void onSuccessGetMyProfit(MyProfit myProfit) {
            Log.e(TAG, "onSuccessGetMyProfit: "+myProfit.toString() );
            // Drops own-list pages that arrive after a team tab was chosen, so they can't mix into
            // the team rows.
            if(!flag){ //已切换到团队列表
                return;
            }
            if(zProgressHUD != null){
                zProgressHUD.dismiss();
            }
            // Status above 0 appends the page; otherwise the empty view appears only if page 1 is
            // empty, so running out of later pages leaves the rows shown.
            if(myProfit.getStatus() >0){ //成功
                mList.addAll(myProfit.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            }else{ //没有更多数据
                mAdapter.notifyDataSetChanged();
                if(pageindex == 1){ //第一页
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有收益哦！");
                }
            }
        }

        @Override
        public void onSuccessDoSetAccount(CommonResult commonResult) {

        }
        @Override
        public void onSuccessGetTeamProfit(MyProfit myProfit) {
            Log.e(TAG, "onSuccessGetTeamProfit: "+myProfit.toString() );
            // Mirrors onSuccessGetMyProfit with pageindex1, dropping team pages that arrive after
            // a switch to the own tab.
            if(flag){ //已切换到自己的列表
                return;
            }
            if(zProgressHUD != null){
                zProgressHUD.dismiss();
            }
            if(myProfit.getStatus() >0){ //成功
                mList.addAll(myProfit.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            }else{ //没有更多数据
                mAdapter.notifyDataSetChanged();
                if(pageindex1 == 1){ //第一页
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有收益哦！");
                }
            }
        }

        @Override
        public void onSuccessDoDeposit(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoDeposit: "+commonResult.toString() );
            // Closes the screen only when status is above 0; any other status leaves the screen as
            // it is with no message.
            if(commonResult.getStatus() > 0){ //成功

                finish();
            }
        }

        @Override
        public void onSuccessGetCodeInfo(CodeInfo codeInfo) {
            Log.e(TAG, "onSuccessGetCodeInfo: "+codeInfo.toString() );
            // A status of 0 or less keeps the account values taken from the intent.
            if(codeInfo.getStatus() >0){ //成功
                paymentaccount = codeInfo.getContent().getMemberBonus().getPaymentaccount();
                paymentname = codeInfo.getContent().getMemberBonus().getPaymentname();
            }
        }

        @Override
        public void onError(String s) {
            Log.e(TAG, "onError: "+s );
            // The list keeps its rows, and the empty view is hidden even if the list is empty.
            if(zProgressHUD != null){
                zProgressHUD.dismiss();
            }
            includeEmptyview.setVisibility(View.GONE);
        }
    };
}
