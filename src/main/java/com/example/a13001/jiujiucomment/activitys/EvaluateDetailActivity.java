/*
 * Shows the detail screen for one review that the launching Intent carries as a serialized object
 * under the key "pingjia": store photo, the "粉丝数" count, store name, label, time, text, a star
 * rating and a grid of review photos. onCreate sets the layout, binds the view fields, fills every
 * view from the review in initData, and only then attaches the grid listener. Tapping a photo
 * opens ImagePagerActivity over the same URL list at the tapped index. The back icon calls
 * onBackPressed.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.WoDeDianPin;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class EvaluateDetailActivity extends BaseActivity {
    private static final String TAG = "EvaluateDetailActivity";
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
    @BindView(R.id.sv_goodsevaluatedetail)
    ScrollView svGoodsevaluatedetail;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.drb_goevaluate_level)
    DrawableRatingBar drbGoevaluateLevel;

    /**
     * Review read from the Intent extra in initData; every later line of initData dereferences it
     * without a check.
     */
    private WoDeDianPin.ListBean pingjia;
    private ShouHouDetailLvAdapter mAdapter;
    /**
     * Full photo URLs in the order they appear in the review; the grid adapter and the image pager
     * both index into this one list.
     */
    private List<String> mList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    private int mCartid;
    private String timeStamp;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatedetail);
        // Must run before initData, since binding is what assigns the view fields that initData
        // writes to.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {
        mlvTupian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's measured size is passed along, and position maps straight into
                // mList because the adapter was built from that list.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(EvaluateDetailActivity.this, mList, position, imageSize);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        String sign1 = MyUtils.getMetaValue(this, "safetyCode");
        // MD5 of the "safetyCode" manifest meta value with the current timestamp appended.
        code = MyUtils.md5(sign1 + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        toolbarTitle.setText("评价详情");
        toolbarRight.setVisibility(View.GONE);
        // Keeps the grid from taking focus, so the enclosing scroll view is not moved to it when
        // it lays out.
        mlvTupian.setFocusable(false);


        Intent intent = getIntent();
        if (intent != null) {
            // If there is no Intent, pingjia stays null.
            pingjia = (WoDeDianPin.ListBean) intent.getSerializableExtra("pingjia");
        }

        // Center-cropped, with the same colour shown while loading and on error, fetched at high
        // priority and cached on disk.
        RequestOptions options = (RequestOptions) new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The stored photo path is expanded to a full URL before loading.
        GlideUtils.setNetImage33(this, MyUtils.getAllUrl(pingjia.getStorePhoto()), ivGoevaluateLogo, options);
        ivGoevaluateNumber.setText("粉丝数：" + pingjia.getCommentZc());
        // Null fields are shown as an empty string rather than the text "null".
        tvGoevaluateGoodsname.setText(pingjia.getStoreName() != null ? pingjia.getStoreName() : "");
        ivGoevaluateGuige.setText(pingjia.getCommentLabel() != null ? pingjia.getCommentLabel() : "");
        tvDate.setText(pingjia.getCommentTime() != null ? pingjia.getCommentTime() : "");
        tvGoevaluateLable.setText(pingjia.getCommentLabel() != null ? pingjia.getCommentLabel() : "");
        tvGoevaluateXinde.setText(pingjia.getCommentContent() != null ? pingjia.getCommentContent() : "");
        // The comment level must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException, e.g. "4" gives four stars.
        int level = Integer.parseInt(pingjia.getCommentLevel());
        drbGoevaluateLevel.setRating(level);

        // Created even when there are no images, so the click listener always gets a non-null
        // list.
        mList = new ArrayList<>();
        String commentImages = pingjia.getCommentImages();
        if (!TextUtils.isEmpty(commentImages)) {
            // "|" is a regex alternation, so it is quoted to split literally: "a.jpg|b.jpg" yields
            // two entries, each then expanded by getAllUrl.
            String[] split = commentImages.split(Pattern.quote("|"));
            for (int i = 0; i < split.length; i++) {
                mList.add(MyUtils.getAllUrl(split[i]));
            }
            // The adapter is only set when there are images; with none the grid keeps no adapter
            // and shows nothing.
            mAdapter = new ShouHouDetailLvAdapter(this, mList);
            mlvTupian.setAdapter(mAdapter);
        }

    }


    /**
     * Only the back icon is wired to this handler, through the binding's click listener.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
        }
    }
}
