/*
 * Loads and shows one after-sale request. initData reads the cart item and commodity ids, binds
 * the progress list to its adapter and attaches the ApplyAfterSaleView to the presenter. It then
 * shows a progress HUD and asks for the detail with a freshly signed code and timestamp.
 * onSuccessGetShouHouDetail closes the HUD; on a positive status it fills the goods image and
 * texts, the type label, the proof image grid and the progress list, otherwise it toasts the
 * server message. Errors only switch the HUD to its failure state.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.ShouHouDetailLvAdapter;
import com.example.a13001.jiujiucomment.adapters.ShouHouLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AddressOrderId;
import com.example.a13001.jiujiucomment.beans.AfterSale;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.mvpview.ApplyAfterSaleView;
import com.example.a13001.jiujiucomment.presenter.ApplyAfterSalePredenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 售后详情：订单详情（已申请售后的商品）和售后列表打开，extras "cartid"、"commodityid"（int）；
 * 按购物车明细ID和商品ID取售后申请（aftersale info），显示商品、售后类型、问题描述、凭证图片和处理进度。
 */
public class ShouHouDetailActivity extends OneBaseActivity {
    private static final String TAG = "ShouHouDetailActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_shouhoudetail_goodsimage)
    ImageView ivShouhoudetailGoodsimage;
    @BindView(R.id.tv_shouhoudetail_goodsname)
    TextView tvShouhoudetailGoodsname;
    @BindView(R.id.tv_shouhoudetail_goodsdescribe)
    TextView tvShouhoudetailGoodsdescribe;
    @BindView(R.id.tv_shouhoudetail_goodsnum)
    TextView tvShouhoudetailGoodsnum;
    @BindView(R.id.tv_shouhoudetail_type)
    TextView tvShouhoudetailType;
    @BindView(R.id.tv_shouhoudetail_time)
    TextView tvShouhoudetailTime;
    @BindView(R.id.tv_shouhoudetail_content)
    TextView tvShouhoudetailContent;
    @BindView(R.id.mgv_shouhoudetail_tupian)
    MyGridView mgvShouhoudetailTupian;
    @BindView(R.id.mlv_shouhoudetail_jindu)
    MyListView mlvShouhoudetailJindu;
    /**
     * Both ids default to 0 when the extra is absent and are sent as decimal strings, so a missing
     * extra requests "0".
     */
    private int mCartId;
    private int mCommodityId;
    /**
     * mListImage holds full image URLs for the grid. mListJindu is the same list object handed to
     * mAdapterJindu in initData, so it is only cleared and refilled, never replaced.
     */
    private List<String> mListImage;
    private List<ShouHouDetail.RepairsRemarksBean> mListJindu;
    private ShouHouLvAdapter mAdapterJindu;
    private ApplyAfterSalePredenter applyAfterSalePredenter = new ApplyAfterSalePredenter(this);
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_hou_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            mCartId = getIntent().getIntExtra("cartid", 0);
            mCommodityId = getIntent().getIntExtra("commodityid", 0);
        }
        toolbarTitle.setText("售后详情");
        toolbarRight.setVisibility(View.GONE);

        mListImage = new ArrayList<>();
        mListJindu = new ArrayList<>();
        mAdapterJindu = new ShouHouLvAdapter(this, mListJindu);
        mlvShouhoudetailJindu.setAdapter(mAdapterJindu);

        // Presenter start and attach come before the request below; onDestroy stops the presenter
        // again.
        applyAfterSalePredenter.onCreate();
        applyAfterSalePredenter.attachView(applyAfterSaleView);
        String timeStamp = MyUtils.getTimeStamp();
        // md5 of the safetyCode meta-data value with the timestamp appended. Both are sent
        // together and made fresh each time the screen opens.
        String code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timeStamp);
        // The HUD is shown before the request and closed either by onSuccessGetShouHouDetail with
        // dismiss or by onError with dismissWithFailure.
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        applyAfterSalePredenter.getShouHouDetail(AppConstants.COMPANY_ID, code, timeStamp, mCartId + "", mCommodityId + "", "app");
    }

    ApplyAfterSaleView applyAfterSaleView = new ApplyAfterSaleView() {
        @Override
        public void onSuccessGetShouHouDetail(ShouHouDetail detail) {
            Log.e(TAG, "onSuccessGetShouHouDetail: " + detail);
            // The HUD is closed before the status check, so it disappears both on success and on a
            // server-side failure.
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (detail.getStatus() > 0) {
                // Centre-cropped, with a colour placeholder while loading and on error, high
                // priority, and disk caching of both the original and the transformed image.
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.color.ee)
                        .error(R.color.ee)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                GlideUtils.setNetImage33(ShouHouDetailActivity.this, MyUtils.getAllUrl(detail.getCartImg()), ivShouhoudetailGoodsimage, options);
                tvShouhoudetailGoodsname.setText(MyUtils.getNotNullData(detail.getCommodityName()));
                tvShouhoudetailGoodsdescribe.setText(MyUtils.getNotNullData(detail.getCommodityProperty()));
                // The number is concatenated directly, e.g. 2 shows as 数量x2.
                tvShouhoudetailGoodsnum.setText("数量x" + detail.getCommodityNumber());
                //售后类型：1退货 2换货 3维修
                switch (detail.getRepairsType()) {
                    case 1:
                        tvShouhoudetailType.setText("退货");
                        break;
                    case 2:
                        tvShouhoudetailType.setText("换货");
                        break;
                    case 3:
                        tvShouhoudetailType.setText("维修");
                        break;
                    // Any other code, including 0, blanks the label instead of leaving an earlier
                    // value.
                    default:
                        tvShouhoudetailType.setText("");
                        break;
                }
                tvShouhoudetailTime.setText(MyUtils.getNotNullData(detail.getRepairsTime()));
                tvShouhoudetailContent.setText(MyUtils.getNotNullData(detail.getRepairsContent()));

                // 凭证图片以 "|" 连接，如 "a.jpg|b.jpg"
                mListImage.clear();
                String repairsImages = detail.getRepairsImages();
                if (!TextUtils.isEmpty(repairsImages)) {
                    // split takes a regex, so the bar is quoted; unquoted it would match the empty
                    // string and split into single characters. Each bar-separated path becomes one
                    // entry expanded by MyUtils.getAllUrl, and empty trailing parts are dropped by
                    // split.
                    String[] split = repairsImages.split(Pattern.quote("|"));
                    for (int i = 0; i < split.length; i++) {
                        mListImage.add(MyUtils.getAllUrl(split[i]));
                    }
                    mgvShouhoudetailTupian.setVisibility(View.VISIBLE);
                    // A fresh ShouHouDetailLvAdapter is set on every successful load; with no
                    // image string the grid is hidden instead.
                    mgvShouhoudetailTupian.setAdapter(new ShouHouDetailLvAdapter(ShouHouDetailActivity.this, mListImage));
                } else {
                    mgvShouhoudetailTupian.setVisibility(View.GONE);
                }

                // A null remarks list leaves the progress list empty. notifyDataSetChanged runs
                // either way, so stale rows are cleared.
                mListJindu.clear();
                if (detail.getRepairsRemarks() != null) {
                    mListJindu.addAll(detail.getRepairsRemarks());
                }
                mAdapterJindu.notifyDataSetChanged();
            } else {
                Toast.makeText(ShouHouDetailActivity.this, "" + detail.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        // This screen requests only the detail, so the list, address, upload and generic callbacks
        // are left empty.
        @Override
        public void onSuccessGetAfterSaleList(AfterSale afterSale) {

        }

        @Override
        public void onSuccessGetAddressOrderId(AddressOrderId addressOrderId) {

        }

        @Override
        public void onSuccessUpFile(UpFile upFile) {

        }

        @Override
        public void onSuccess(CommonResult bean) {

        }

        @Override
        public void onError(String result) {
            // There is no toast here, so a failed request leaves the fields empty and shows only
            // the HUD failure state.
            Log.e(TAG, "onError: " + result);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter started in initData and clears the HUD, so the callbacks' null
        // checks skip it if a reply arrives afterwards.
        applyAfterSalePredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
