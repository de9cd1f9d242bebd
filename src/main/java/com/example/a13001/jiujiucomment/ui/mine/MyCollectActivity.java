/*
 * Shows the user's collected items in a vertical list under a horizontal strip of category tabs,
 * and lets the user tick items and delete them. onCreate binds the views, connects the presenter
 * to the myAttentionView callbacks, builds both lists and requests the first page. Each reply is
 * appended to mListContent, the list the content adapter displays. The toolbar's right button
 * switches edit mode on and off; edit mode shows item checkboxes and a bottom popup with a
 * select-all box and a delete button. Deleting sends one request per chosen item, and after all of
 * them have replied the list is cleared and loaded again.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LiuLanJiLu;
import com.example.a13001.jiujiucomment.beans.LoveArticle;
import com.example.a13001.jiujiucomment.beans.LoveGoods;
import com.example.a13001.jiujiucomment.beans.LoveScenic;
import com.example.a13001.jiujiucomment.mvpview.MyAttentionView;
import com.example.a13001.jiujiucomment.presenter.MyAttentionPredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.CollectLanmuRvAdapter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MineCollectContentRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends OneBaseActivity implements View.OnClickListener, MineCollectContentRvAdapter.CheckInterface {
    private static final String TAG = "MyCollectActivity";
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
    @BindView(R.id.rv_lanmu)
    RecyclerView rvLanmu;
    @BindView(R.id.rv_collect_content)
    RecyclerView rvCollectContent;
    /**
     * True while edit mode is on; onClick flips it each time the right toolbar button is pressed.
     */
    private boolean flag=false;
    private PopupWindow popWnd;
    private CheckBox cbAll;
    /**
     * Items shown by mAdapterContent. onSuccessAttention fills it, the select-all box and doDelete
     * read and change its items, and it is emptied before a reload.
     */
    private List<Collect.ListBean> mListContent;
    MineCollectContentRvAdapter mAdapterContent;
    private SelfDialog selfDialog;
    private ZProgressHUD zProgressHUD;
    private CollectLanmuRvAdapter mAdapterLm;
    /**
     * Built with this activity as its argument. init calls onCreate and attachView on it before
     * getData sends the first request.
     */
    MyAttentionPredenter myAttentionPredenter=new MyAttentionPredenter(this);
    private int pageindexScenic=1;
    private int pageindex=1;
    private String timeStamp;
    private String keywords;
    private String safetyCode;
    private String code;
    private List<String> mListLm;
    /**
     * One entry per delete reply since the last doDelete. onSuccessSetStoreCollect compares its
     * size with deleteCount to tell when every reply has arrived.
     */
    private List<String> mListSuccess=new ArrayList<>();
    private int deleteCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        init();
        setLanmu();
        setContent();
        // The loading overlay is shown before the first request. onSuccessAttention and onError
        // dismiss it.
        showLoading();
        getData();
    }

    private void init() {
        appbar.setStateListAnimator(null);
        toolbarTitle.setText("我的收藏");
        toolbarRight.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // The presenter is started and given the callback object here, before any request is made
        // from onCreate.
        myAttentionPredenter.onCreate();
        myAttentionPredenter.attachView(myAttentionView);
        // Read once here; getData and getLoveScenic hash it together with a fresh timestamp to
        // sign each request.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
    }

    private void setLanmu() {
        LinearLayoutManager llm=new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLanmu.setLayoutManager(llm);
        mListLm = new ArrayList<>();
        mListLm.add("景区");
        mListLm.add("酒店");
        mListLm.add("美食");
        mListLm.add("特色电商");
        mListLm.add("游记");
        mListLm.add("酒店");
        // Clicking a tab only changes the adapter's selected index; the content list is not
        // requested again here.
        mAdapterLm = new CollectLanmuRvAdapter(this, mListLm);
        rvLanmu.setAdapter(mAdapterLm);
        mAdapterLm.setOnItemClickListener(new CollectLanmuRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                mAdapterLm.setSelectedIndex(position);
            }
        });
    }

    private void setContent() {
        LinearLayoutManager llm=new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectContent.setLayoutManager(llm);
        mListContent= new ArrayList<>();
        mAdapterContent = new MineCollectContentRvAdapter(this, mListContent);
        // Registering the activity lets the adapter report each checkbox change through
        // checkGrour.
        mAdapterContent.setCheckInterface(this);
        rvCollectContent.setAdapter(mAdapterContent);
    }
    /**
     * 获取景区收藏列表的数据
     * */
    private void getLoveScenic() {
        timeStamp= MyUtils.getTimeStamp();
        code=MyUtils.md5(safetyCode+timeStamp);
        myAttentionPredenter.getLoveScenicList(AppConstants.COMPANY_ID,code,timeStamp,keywords,"天津市",30,pageindexScenic);
    }
    private void getData() {
        timeStamp= MyUtils.getTimeStamp();
        // The timestamp is renewed before hashing, so the md5 code always matches the timeStamp
        // sent with it.
        code=MyUtils.md5(safetyCode+timeStamp);
        // Always asks for page pageindex, which stays 1, with 30 items per page. The reply arrives
        // in onSuccessAttention, or in onError on failure.
        myAttentionPredenter.getLoveList(AppConstants.COMPANY_ID,code,timeStamp,keywords,"天津市",30,pageindex);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // The first press sets flag to true: the button reads 完成, checkboxes appear and
                // the popup opens. The next press sets it back to false, hides the checkboxes and
                // dismisses the popup.
                flag=!flag;
                if (flag){
                    toolbarRight.setText("完成");
                    mAdapterContent.isShow(true);
                    showPopUpWindow();
                }else {
                    toolbarRight.setText("管理");
                    mAdapterContent.isShow(false);
                    if (popWnd!=null){
                        popWnd.dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showPopUpWindow() {
        // A new popup is built each time edit mode is entered and replaces popWnd. cbAll then
        // points to the select-all box in the new popup.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_collect, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(popView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = popWnd.getContentView();
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        cbAll = view.findViewById(R.id.cb_allcollect);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //对话框
                if (selfDialog==null) {
                    selfDialog = new SelfDialog(MyCollectActivity.this);
                }
                selfDialog.setTitle("确定删除？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed before deleting, so its dismiss listener
                        // restores full window brightness before the loading overlay appears.
                        selfDialog.dismiss();
                        doDelete();
                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                //在show()前调用
                selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        backgroundAlpha(1f);
                    }
                });
                // Dims the activity window while the dialog is up. Both dialog buttons dismiss it,
                // and the dismiss listener sets the alpha back to 1.
                backgroundAlpha(0.6f);
                selfDialog.show();

            }
        });
        // The same listener also fires when checkGrour sets cbAll programmatically. Unticking one
        // item clears the box, but items are only unchecked while all of them are still chosen.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    for (int i = 0; i < mListContent.size(); i++) {
                        mListContent.get(i).setChoosed(true);
                    }
                    mAdapterContent.notifyDataSetChanged();
                }else if (isAllCheck()) {
                    for (int i = 0; i < mListContent.size(); i++) {
                        mListContent.get(i).setChoosed(false);
                    }
                    mAdapterContent.notifyDataSetChanged();
                }
            }
        });
        //PopupWindow.setTouchable(boolean touchable) 方法控制是否可点击；
        // 当touchable为false时，外面可以事件，事件穿透到了PopupWindow后面；
        // 当touchable为true时（即可点击），其他地方的事件无效；
        popWnd.setTouchable(true);
        //弹窗不获取焦点
        popWnd.setFocusable(false);
        //false弹窗后点击外部无响应
        //true弹窗后点击外部会响应，（外部视为取消）
        popWnd.setOutsideTouchable(false);
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        //设置弹出窗口消失时候的事件
        popWnd.setOnDismissListener(new poponDismissListener());
        //拦截弹窗外部的点击事件
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true for touches reported as outside the popup, which consumes them;
                // every other touch is passed on to the popup's views.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });
        // The anchor view only supplies the window token. With Gravity.BOTTOM and zero offsets,
        // the popup sits at the bottom of the window, not under the button.
        popWnd.showAtLocation((View) findViewById(R.id.toolbar_right), Gravity.BOTTOM, 0, 0);
    }
    //*****************************************************************************遍历
    private boolean isAllCheck() {
        // Returns false at the first item that is not chosen, so an empty list counts as all
        // checked.
        for (Collect.ListBean listBean : mListContent) {
            if (!listBean.isChoosed()) {
                return false;
            }
        }
        return true;
    }
    /**
     * MineCollectContentRvAdapter.CheckInterface 接口
     * */
    @Override
    public void checkGrour(int position, boolean isChecked) {
        // Example with three items: two are already ticked and the third is ticked now, so
        // isAllCheck is true and the select-all box is ticked. Unticking any item then clears the
        // box.
        mListContent.get(position).setChoosed(isChecked);
        if (isAllCheck()) {
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }
        // Refreshes every row, so rows changed by the select-all listener redraw too.
        mAdapterContent .notifyDataSetChanged();
    }
    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0 is fully transparent and 1 fully opaque; the value applies to the whole activity
        // window.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    //*****************************************************************************MyAttentionView
    MyAttentionView myAttentionView=new MyAttentionView() {

        @Override
        public void onSuccessAttention(Collect collect) {
            Log.e(TAG, "onSuccessAttention: "+collect.toString());
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }
            // A status above 0 appends the returned page to the current list. Because items are
            // appended, a reload must clear the list first, as onSuccessSetStoreCollect does.
            if (collect.getStatus()>0){
                mListContent.addAll(collect.getList());
                mAdapterContent.notifyDataSetChanged();
            }else {
                mAdapterContent.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetLIuLanJiluList(LiuLanJiLu liuLanJiLu) {

        }

        @Override
        public void onSuccessGetLoveGoodsList(LoveGoods loveGoods) {

        }

        @Override
        public void onSuccessGetLoveVideoList(LoveArticle loveArticle) {

        }

        @Override
        public void onSuccessGetLoveArticleList(LoveArticle loveArticle) {

        }

        @Override
        public void onSuccessGetLoveScenicList(LoveScenic loveScenic) {

        }

        @Override
        public void onSuccessSetCollect(CommonResult resultAddCollect) {

        }

        @Override
        public void onSuccessSetStoreCollect(CommonResult deleteCollect) {
            Log.e(TAG, "onSuccessSetStoreCollect: "+deleteCollect.toString() );
            // Only the number of replies matters, so they may arrive in any order.
            mListSuccess.add(deleteCollect.getStatus()>0 ? "success" : "fail");
            // Only when every requested delete has replied does the screen leave edit
            // mode and reload. A reply with status 0 or less is counted too, so a
            // single failed delete does not leave the loading overlay shown.
            if (mListSuccess.size()==deleteCount){
                //说明成功删除所选项目
                //返回管理按钮和隐藏
                toolbarRight.setText("管理");
                mAdapterContent.isShow(false);
                if (zProgressHUD!=null){
                    zProgressHUD.dismiss();
                }
                //重新加载数据
                if (mListContent!=null){
                    // Cleared because onSuccessAttention appends; without this step the reload
                    // would show the old items a second time.
                    mListContent.clear();
                }
                getData();
            }
        }

        @Override
        public void onError(String response) {
            Log.e(TAG, "onError: "+response );
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }
        }


    };
    /**处理弹窗退出需要执行的操作*/
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup, loading overlay and dialog are dismissed here so that none of their windows
        // stays open after the activity is destroyed.
        if (popWnd!=null){
            if (popWnd.isShowing()){
                popWnd.dismiss();
            }
        }
        if (zProgressHUD!=null){
            zProgressHUD.dismiss();
            zProgressHUD=null;
        }
        if (selfDialog!=null){
            selfDialog.dismiss();
            selfDialog=null;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the popup, if it is open, is then dismissed.
        super.onBackPressed();
        if (popWnd!=null) {
            if (popWnd.isShowing()) {
                popWnd.dismiss();
            }
        }
    }

    protected void doDelete() {
        //遍历之前先将已成功删除的计数清零
        mListSuccess.clear();
        List<Collect.ListBean> toBeDeleteGroups = new ArrayList<Collect.ListBean>();
        for (int i = 0; i < mListContent.size(); i++) {
            Collect.ListBean listBean = mListContent.get(i);
            if (listBean.isChoosed()) {
                toBeDeleteGroups.add(listBean);
            }
        }
        // With three of five items ticked, deleteCount is 3 and three requests go out, and edit
        // mode ends after the third reply. With no item ticked the method returns here, with no
        // loading overlay and no request.
        deleteCount = toBeDeleteGroups.size();
        if (deleteCount==0){
            return;
        }
        showLoading();
        // All requests are sent at once, without waiting for earlier replies; each one sends the
        // item's getGsId value.
        for (int i = 0; i < toBeDeleteGroups.size(); i++) {
            //循环调用删除接口
            myAttentionPredenter.setStoreCollect(AppConstants.COMPANY_ID,toBeDeleteGroups.get(i).getGsId());
        }
    }
    public void showLoading() {
        // The same overlay instance is shown again if one already exists.
        if (zProgressHUD!=null){
            zProgressHUD.show();
        }else {
            zProgressHUD=new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }
}
