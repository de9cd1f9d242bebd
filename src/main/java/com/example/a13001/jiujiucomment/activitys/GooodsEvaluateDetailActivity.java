/*
 * Shows one goods evaluation in full. onCreate binds the views, then initData attaches an
 * anonymous callback to the presenter and requests the detail for the cart id taken from the
 * Intent, signed with an MD5 code and a timestamp. When the presenter reports a positive status,
 * the callback fills the image, quantity, name, property, date, label, text and star rating, and
 * turns the image string into a list of URLs for the picture grid. That list, mList, is shared
 * with the grid's click listener, which opens the image pager at the tapped picture.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.ShouHouDetailLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateList;
import com.example.a13001.jiujiucomment.mvpview.GoodsEvaluateView;
import com.example.a13001.jiujiucomment.presenter.GoodsEvaluatePredenter;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GooodsEvaluateDetailActivity extends OneBaseActivity {

    private static final String TAG = "GooodsEvaluateDetailAct";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_goevaluate_logo)
    ImageView ivGoevaluateLogo;
    @BindView(R.id.iv_goevaluate_number)
    TextView ivGoevaluateNumber;
    @BindView(R.id.tv_goevaluate_goodsname)
    TextView tvGoevaluateGoodsname;
    @BindView(R.id.iv_goevaluate_guige)
    TextView ivGoevaluateGuige;
    @BindView(R.id.tv_goevaluate_lable)
    TextView tvGoevaluateLable;
    @BindView(R.id.tv_goevaluate_xinde)
    TextView tvGoevaluateXinde;
    @BindView(R.id.mlv_tupian)
    MyGridView mlvTupian;
    @BindView(R.id.drb_goevaluate_level)
    DrawableRatingBar drbGoevaluateLevel;
    @BindView(R.id.sv_goodsevaluatedetail)
    ScrollView svGoodsevaluatedetail;
    /**
     * Cart id from the Intent extra "cartid", 0 when the extra is absent; it is sent to the
     * presenter as a decimal string.
     */
    private int mCartid;
    private String timeStamp;
    private String code;
    /**
     * URLs of the comment pictures, rebuilt on every successful detail response and read by the
     * grid click listener; it is null until the first success.
     */
    private List<String> mList;
    private ShouHouDetailLvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gooods_evaluatedetail);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {
        // The adapter is only set once mList is filled, so position always indexes a URL in mList;
        // the tapped cell's measured size is handed to the pager as its ImageSize.
        mlvTupian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(GooodsEvaluateDetailActivity.this, mList, position, imageSize);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Built while the field initializers run, with this activity as context; initData must call
     * onCreate and attachView on it before any request so replies reach goodsEvaluateView.
     */
    GoodsEvaluatePredenter goodsEvaluatePredenter = new GoodsEvaluatePredenter(this);
    /**
     * Receives the presenter's results on the activity's behalf; only the detail callback does any
     * work.
     */
    GoodsEvaluateView goodsEvaluateView = new GoodsEvaluateView() {


        @Override
        public void onSuccessGetGoodsEvaluateList(GoodsEvaluateList goodsEvaluateList) {
        }

        @Override
        public void onSuccessGetGoodsEvaluateDetail(GoodsEvaluateDetail goodsEvaluateDetail) {
            Log.e(TAG, "onSuccessGetGoodsEvaluateDetail: "+goodsEvaluateDetail.toString() );
            // A status of zero or below is ignored and the screen keeps its initial contents.
            if (goodsEvaluateDetail.getStatus() > 0) {
                // Centre-cropped, high-priority load that caches everything on disk and shows the
                // same colour resource while loading and on failure.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.ee)
                        .error(R.color.ee)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                GlideUtils.setNetImage33(GooodsEvaluateDetailActivity.this, MyUtils.getAllUrl(goodsEvaluateDetail.getCartImg()), ivGoevaluateLogo,
                        options);
                // The quantity is appended to a fixed label prefix, so a count of 3 ends the text
                // with "x3".
                ivGoevaluateNumber.setText("数量x" + goodsEvaluateDetail.getCommodityNumber());
                // Each nullable text field falls back to an empty string here and in the next
                // lines.
                tvGoevaluateGoodsname.setText(goodsEvaluateDetail.getCommodityName() != null ? goodsEvaluateDetail.getCommodityName() : "");
                ivGoevaluateGuige.setText(goodsEvaluateDetail.getCommodityProperty() != null ? goodsEvaluateDetail.getCommodityProperty() : "");
                tvDate.setText(goodsEvaluateDetail.getCommentTime() != null ? goodsEvaluateDetail.getCommentTime() : "");
                tvGoevaluateLable.setText(goodsEvaluateDetail.getCommentPQ() != null ?
                        goodsEvaluateDetail.getCommentPQ() : "");
                tvGoevaluateXinde.setText(goodsEvaluateDetail.getCommentContent() != null ?
                        goodsEvaluateDetail.getCommentContent() : "");
                int commentLevel = goodsEvaluateDetail.getCommentLevel();
                // The integer level goes straight into the rating bar, so a level of 4 shows four
                // stars.
                drbGoevaluateLevel.setRating(commentLevel);
                // A fresh list on each success, so pictures from an earlier response never carry
                // over.
                mList = new ArrayList<>();
                String commentImages = goodsEvaluateDetail.getCommentImages();
                String mImagePaths = commentImages;
                // With a null or empty image string no adapter is set and mList stays empty.
                if (!TextUtils.isEmpty(mImagePaths)) {
                    // image paths are separated by '|'
                    String[] split = mImagePaths.split(Pattern.quote("|"));
                    // split takes a regex, so the separator is quoted; for "a.jpg|b.jpg" the loop
                    // adds two entries, each passed through MyUtils.getAllUrl.
                    for (int i = 0; i < split.length; i++) {
                        mList.add(MyUtils.getAllUrl(split[i]));
                    }
                    mAdapter = new ShouHouDetailLvAdapter(GooodsEvaluateDetailActivity.this, mList);
                    mlvTupian.setAdapter(mAdapter);

                }

            }
        }

        // Failures are ignored; no message is shown and the views keep their initial state.
        @Override
        public void onError(String code) {

        }
    };

    /**
     * Attaches the presenter before building the request, sets up the toolbar and grid, then sends
     * the detail request.
     */
    private void initData() {
        goodsEvaluatePredenter.onCreate();
        goodsEvaluatePredenter.attachView(goodsEvaluateView);
        // The request code is the MD5 of the manifest meta-data value "safetyCode" joined with a
        // timestamp; the timestamp sent with it is read on the next line.
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        toolbarTitle.setText("商品评价");
        toolbarRight.setVisibility(View.GONE);
        // Keeps the picture grid from taking focus.
        mlvTupian.setFocusable(false);
        if (getIntent() != null) {
            mCartid = getIntent().getIntExtra("cartid", 0);

        }
        // The company id, signature, timestamp, cart id and the literal client type "app" form the
        // request.
        goodsEvaluatePredenter.getGoodsEvaluateDetail(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(mCartid), "app");

    }


    /**
     * Only the back arrow is wired here, and it behaves like the system back key.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
