/*
 * Shows a single video. It starts a loading spinner and asks the presenter for the video's
 * details, using the id from the launching intent. When they arrive it fills in the title, counts,
 * like and collect state and an optional scenic-spot card, then starts looping playback. Results
 * come back through the videoView listener attached to the presenter. The id, title, share and
 * scenic fields it stores are read later by the click handlers and the share sheet. Player state
 * changes drive the spinner and the play icon, and the lifecycle methods pause, resume and release
 * the player.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.MyView.DYLoadingView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.VideoDetail;
import com.example.a13001.jiujiucomment.beans.VideoHome;
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.mvpview.VideoView;
import com.example.a13001.jiujiucomment.presenter.VideoPredenter;
import com.example.a13001.jiujiucomment.render.TikTokController;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class VideoDetailActivity extends BaseActivity {
    private static final String TAG = "VideoDetailActivity";


    @BindView(R.id.jz_video)
    com.dueeeke.videoplayer.player.VideoView mVideoView;
    @BindView(R.id.iv_start)
    ImageView ivStart;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.iv_pl)
    ImageView ivPl;
    @BindView(R.id.ll_pl)
    LinearLayout llPl;
    @BindView(R.id.civ_headimg)
    CircleImageView civHeadimg;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_huifu)
    TextView tvHuifu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_scenic_spot)
    LinearLayout llScenicSpot;
    @BindView(R.id.iv_spot_img)
    QMUIRadiusImageView2 ivSpotImg;
    @BindView(R.id.tv_spot_name)
    TextView tvSpotName;
    @BindView(R.id.iv_add_dz)
    ImageView ivAddDz;
    @BindView(R.id.loading_view)
    DYLoadingView loadingView;


    /**
     * Built with this activity at field init. onCreate and attachView must run before any request,
     * which initVideo does before getVideoDetail.
     */
    VideoPredenter videoPredenter = new VideoPredenter(this);
    /**
     * Starts as the intent's "id" extra and is replaced by the server's content id when details
     * load. The like, collect and comment actions send whichever value is current.
     */
    private int mId;
    private String videothumb;
    private String videourl;
    private String mTitle;
    private String intro;
    private String shareName;
    private String shareDescript;
    private String sharePicture;
    private String shareLink;
    private String className1;
    private String spottitle;
    /**
     * Zero or less means the video has no scenic spot, and the card stays hidden.
     */
    private int mScenicId;
    /**
     * Cleared in onBackPressed, so an IDLE state reported while leaving does not bring the spinner
     * back.
     */
    private boolean flag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);
        // Shown before the request. Only the PAUSED and PLAYING player states hide it again.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
        initVideo();
    }

    private void initVideo() {
        // Each request is signed with an md5 of the manifest's safetyCode meta value joined to the
        // current timestamp. The same timestamp is sent alongside it.
        String safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        String timeStamp = MyUtils.getTimeStamp();
        String newSafetyCode = MyUtils.md5(safetyCode + timeStamp);
        // Without an "id" extra, mId stays 0 and the detail request is made for "0".
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id",0);
        }
        videoPredenter.onCreate();
        videoPredenter.attachView(videoView);
        videoPredenter.getVideoDetail(AppConstants.COMPANY_ID, newSafetyCode, timeStamp, String.valueOf(mId));


        // Tapping the player toggles between pause and play.
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
            }
        });

        // The playback states below decide whether the spinner or the play icon is visible.
        mVideoView.addOnStateChangeListener(new com.dueeeke.videoplayer.player.VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Log.e(TAG, "onPlayStateChanged: " + playState);
                switch (playState) {
                    case com.dueeeke.videoplayer.player.VideoView.STATE_ERROR:
                        //播放错误
                        Log.e(TAG, "STATE_ERROR "+hashCode());
                        break;
                    case com.dueeeke.videoplayer.player.VideoView.STATE_IDLE:
                        Log.e(TAG, "onPlayStateChanged: STATE_IDLE "+hashCode());
                        if (flag) {
                            loadingView.setVisibility(View.VISIBLE);
                            loadingView.start();
                        }
                        break;
                    // PREPARED shows the spinner; it stays up until the player reports PLAYING or
                    // PAUSED.
                    case com.dueeeke.videoplayer.player.VideoView.STATE_PREPARED:
                        Log.e(TAG, "STATE_PREPARED "+hashCode());
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.start();
                        break;
                    // Pausing hides the spinner and shows the play icon over the video.
                    case com.dueeeke.videoplayer.player.VideoView.STATE_PAUSED:
                        //暂停播放
                        Log.e(TAG, "STATE_PAUSED "+hashCode());
                        loadingView.setVisibility(View.GONE);
                        loadingView.stop();
                        ivStart.setVisibility(View.VISIBLE);
                        break;
                    case com.dueeeke.videoplayer.player.VideoView.STATE_PLAYING:
                        //正在播放
                        Log.e(TAG, "onPlayStateChanged: STATE_PLAYING "+hashCode());
                        loadingView.setVisibility(View.GONE);
                        loadingView.stop();
                        ivStart.setVisibility(View.GONE);
                        break;
                    // Completion changes nothing in the UI.
                    case com.dueeeke.videoplayer.player.VideoView.STATE_PLAYBACK_COMPLETED:
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });
    }

    /**
     * Passed to the presenter in initVideo. Only the detail, like, collect and error callbacks
     * act; the home and list callbacks are empty.
     */
    VideoView videoView = new VideoView() {
        @Override
        public void onSuccessGetVideoHomeData(VideoHome videoDetail) {
        }

        @Override
        public void onSuccessGetVideoList(VideoList videoList) {
        }

        @Override
        public void onSuccessGetVideoDetail(VideoDetail videoDetail) {
            Log.e(TAG, "onSuccessGetVideoDetail: " + videoDetail.toString());
            // A status above zero means success. Otherwise nothing is filled in and no playback
            // starts.
            if (videoDetail.getStatus() > 0) {
                VideoDetail.ContentBean content = videoDetail.getContent();
                videothumb = content.getImages();
                videourl = content.getVideoPath();

                mTitle = content.getTitle();
                intro = content.getDescript();
                // The server's id overwrites the intent id, so later actions use the id the server
                // returned.
                mId = content.getId();
                shareName = content.getShareName();
                shareDescript = content.getShareDescript();
                sharePicture = content.getSharePicture();
                shareLink = content.getShareLink();
                String className = content.getClassName();
                mScenicId = content.getScenicSpotId();
                // The card is shown and content.getScenicSpot() is read only when the scenic id is
                // above zero.
                if (content.getScenicSpotId() > 0) {
                    llScenicSpot.setVisibility(View.VISIBLE);
                    VideoDetail.ContentBean.ScenicSpotBean scenicSpots = content.getScenicSpot();
                    className1 = scenicSpots.getClassName();
                    String img_url = scenicSpots.getImages();
                    spottitle = scenicSpots.getTitle();
                    RequestOptions myOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.ee)
                            .error(R.color.ee)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // The image path goes through MyUtils.getAllUrl before Glide loads it. The
                    // same is done for the thumbnail and the video path below.
                    GlideUtils.setNetImage33(VideoDetailActivity.this, MyUtils.getAllUrl(img_url), ivSpotImg, myOptions);
                    tvSpotName.setText(TextUtils.isEmpty(spottitle) ? "" : spottitle);
                } else {
                    llScenicSpot.setVisibility(View.GONE);
                }
                int conUpStatus = content.getConUpStatus();
                int conUp = content.getConUp();
                int commentCount = content.getCommentCount();
                tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
                tvTitleCenter.setText(TextUtils.isEmpty(className) ? "" : className);
                tvSubtitle.setText(TextUtils.isEmpty(intro) ? "" : intro);
                // The counts are turned into strings first, because TextView.setText(int) would
                // treat the number as a resource id.
                tvShoucang.setText("" + conUp);
                tvHuifu.setText("" + commentCount);
                // A value of 1 shows the lit like icon; any other value shows the plain one.
                if (conUpStatus == 1) {
                    ivSc.setImageResource(R.mipmap.zan_icon_shipin_light);
                } else {
                    ivSc.setImageResource(R.mipmap.zan_icon_shipin);
                }
                // Already collected (status above zero) hides the add button; otherwise it is
                // shown so the user can collect.
                if (videoDetail.getContent().getCollectStatus() > 0) {
                    ivAddDz.setVisibility(View.GONE);
                } else {
                    ivAddDz.setVisibility(View.VISIBLE);
                }

                RequestOptions myOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.img_mine_defaultheadimg)
                        .error(R.mipmap.img_mine_defaultheadimg)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                GlideUtils.setNetImage33(VideoDetailActivity.this, MyUtils.getAllUrl(videothumb), civHeadimg, myOptions);
                // Playback starts only here, after the details have loaded.
                setVideoView(MyUtils.getAllUrl(videourl));
            }
        }

        @Override
        public void onSuccessDoContentSupport(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoContentSupport: " + commonResult.toString());
            // Success lights the icon and shows the count returned by the server. errcode 1002
            // opens LoginActivity with type "login"; any other failure shows returnMsg in a toast.
            if (commonResult.getStatus() > 0) {
                ivSc.setImageResource(R.mipmap.zan_icon_shipin_light);
                tvShoucang.setText("" + commonResult.getConUp());
            } else {
                if (commonResult.getErrcode() == 1002) {
                    Intent intent = new Intent(VideoDetailActivity.this, LoginActivity.class);
                    intent.putExtra("type", "login");
                    startActivity(intent);
                } else {
                    ToastUtil.showCenter1(VideoDetailActivity.this, commonResult.getReturnMsg());
                }
            }
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCollect: " + commonResult.toString());
            int status = commonResult.getStatus();
            // The checks are independent ifs. -1 opens login, -2 shows a toast, and 1 marks
            // success. Any other status does nothing.
            if (status == -1) {
                Intent intent1 = new Intent(VideoDetailActivity.this, LoginActivity.class);
                intent1.putExtra("type", "login");
                startActivity(intent1);
            }
            if (status == -2) {
                ToastUtil.showCenter1(VideoDetailActivity.this, "参数ID不正确");
            }

            if (status == 1) {
                // The icon switches to the success image and the animation starts. The view is
                // then set GONE, the same hidden state onSuccessGetVideoDetail uses for a
                // collected video.
                ivAddDz.setImageResource(R.mipmap.img_video_addscsuccess);
                ivAddDz.setClickable(true);
                ivAddDz.setFocusable(true);
                ivAddDz.requestFocus();
                final Animation animation = AnimationUtils.loadAnimation(VideoDetailActivity.this, R.anim.big_small_null);
                ivAddDz.startAnimation(animation);
                animation.startNow();
                ivAddDz.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: " + e);
            // Any presenter error resets the like icon to its unlit image, whichever request
            // failed.
            ivSc.setImageResource(R.mipmap.zan_icon_shipin);
        }
    };

    /**
     * Each call attaches a new TikTokController and sets the url with looping on before starting.
     */
    private void setVideoView(String videoUrl) {
        Log.e(TAG, "setVideoView: " + videoUrl);
        mVideoView.setScreenScaleType(com.dueeeke.videoplayer.player.VideoView.SCREEN_SCALE_DEFAULT);
        TikTokController controller = new TikTokController(this);
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(videoUrl);
        mVideoView.setLooping(true);
        mVideoView.start();
    }

    /**
     * Every listed id dispatches here, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ll_sc, R.id.ll_pl, R.id.ll_share, R.id.ll_scenic_spot, 2131296427, R.id.iv_add_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_sc:
                // Sends the current mId with "1". The outcome arrives in
                // onSuccessDoContentSupport.
                videoPredenter.doContentSupport(AppConstants.COMPANY_ID,mId,"1");
                break;
            case R.id.ll_pl:
                // Opens the comment screen with mId and mTitle. Before the details arrive, mTitle
                // is null and mId is still the intent value.
                Intent i1 = new Intent(this,WindowEvaluateActivity.class);
                i1.putExtra("id",mId);
                i1.putExtra("title",mTitle);
                startActivity(i1);

                break;
            case R.id.ll_share:
                showPopUpWindow();
                break;
            case R.id.ll_scenic_spot:
                // Opens the scenic detail screen, passing mScenicId as "scenicid".
                Intent i = new Intent(this,OldScenicDetailActivity.class);
                i.putExtra("scenicid",mScenicId);
                startActivity(i);
                break;
            case R.id.iv_add_dz:
                videoPredenter.setCollect(AppConstants.COMPANY_ID,mId);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player follows the activity lifecycle: it resumes here and pauses in onPause.
        if (mVideoView!= null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mVideoView != null) {
            // Releases the player and dismisses any open share popup so it does not outlive the
            // activity.
            mVideoView.release();
        }
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
    }

    @Override
    public void onBackPressed() {
        // flag is cleared first so later player states do not restart the spinner. The player's
        // own onBackPressed may consume the press; if not, the activity handles it normally.
        flag = false;
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Same play/pause toggle as the tap listener set on the player in initVideo.
     */
    public void startClick(View view) {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
        }
    }

    public void onClickParent(View view) {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
        }
    }


    /**
     * Holds the most recent popup. showPopUpWindow replaces it on each call, and onDestroy
     * dismisses it.
     */
    private PopupWindow popWnd;

    private void showPopUpWindow() {
        // A new share layout is inflated and a new popup built on each call.
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(view);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = popWnd.getContentView();
        View share_wechat = contentView.findViewById(R.id.tv_share_wechat);
        View pengyouquan = contentView.findViewById(R.id.tv_share_pengyouquan);
        View qzone = contentView.findViewById(R.id.tv_share_qzone);
        View qq = contentView.findViewById(R.id.tv_share_qq);
        View sinaweibo = contentView.findViewById(R.id.tv_share_sinaweibo);

        // WeChat, Moments and Weibo dismiss the popup after starting the share. The QZone and QQ
        // handlers leave it open.
        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                showShare(wechat.getName());
                popWnd.dismiss();
            }
        });

        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                showShare(wechatMoments.getName());
                popWnd.dismiss();
            }
        });

        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                showShare(qzone.getName());
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                showShare(qq.getName());
            }
        });
        sinaweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(weibo.getName());
                popWnd.dismiss();
            }
        });

        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);

        // A non-null background lets the popup react to outside touches and the back key on older
        // platform versions.
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        // Dims the whole window to 0.6. poponDismissListener restores it to 1 however the popup is
        // dismissed.
        backgroundAlpha(0.6f);//0.0-1.0

        popWnd.setOnDismissListener(new poponDismissListener());
        // Touches outside the popup dismiss it and are consumed; all other events pass through.
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Shown at the bottom of the window that holds tv_share, with no offset.
        popWnd.showAtLocation((View) this.findViewById(R.id.tv_share), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * A non-null platform limits the share to that one platform. The share fields come from the
     * detail response and are still null if it has not arrived.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(shareName);
        // 有分享图片时才设置图片地址
        if (!TextUtils.isEmpty(sharePicture)) {
            // Both the link and the image path go through MyUtils.getAllUrl before being handed to
            // OnekeyShare.
            oks.setImageUrl(MyUtils.getAllUrl(sharePicture));
        }

        // titleUrl跳转链接
        oks.setTitleUrl(MyUtils.getAllUrl(shareLink));
        // text是分享文本
        oks.setText(shareDescript);

        // url分享链接
        oks.setUrl(MyUtils.getAllUrl(shareLink));
        // comment是对这条分享的评论
        oks.setComment(shareDescript);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(MyUtils.getAllUrl(shareLink));

        // 启动分享GUI
        oks.show(this);
    }
}
