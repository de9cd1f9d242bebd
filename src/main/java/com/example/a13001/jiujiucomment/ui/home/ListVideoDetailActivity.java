/*
 * Shows a vertically paged feed of videos, one per screen, fetched from the server 50 at a time
 * and played in one shared player. onCreate reads the launch extras (start position, page, and
 * class, channel and special filters) and builds the player. It then wires the RecyclerView to a
 * ViewPagerLayoutManager and requests the starting page. The anonymous VideoView callback appends
 * the results to mList, which the adapter and every click handler index into. Page changes from
 * the layout manager call startPlay, which detaches the single player and re-attaches it inside
 * the newly visible item.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.a13001.jiujiucomment.MyView.DYLoadingView;
import com.example.a13001.jiujiucomment.MyView.OnViewPagerListener;
import com.example.a13001.jiujiucomment.MyView.ViewPagerLayoutManager;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.WindowEvaluateActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.VideoDetail;
import com.example.a13001.jiujiucomment.beans.VideoHome;
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.mvpview.VideoView;
import com.example.a13001.jiujiucomment.presenter.VideoPredenter;
import com.example.a13001.jiujiucomment.render.PreloadManager;
import com.example.a13001.jiujiucomment.render.TikTokController;
import com.example.a13001.jiujiucomment.render.Utils;
import com.example.a13001.jiujiucomment.ui.home.adapters.ListVideoDetailRvAdapter;
import com.example.a13001.jiujiucomment.utils.Eyes;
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

/**
 * Receives the like, collect, comment and share button clicks from ListVideoDetailRvAdapter
 * through OnButtonClick; each handler is given the adapter position, which indexes mList.
 */
public class ListVideoDetailActivity extends AppCompatActivity implements ListVideoDetailRvAdapter.OnButtonClick{
    private static final String TAG = "ListVideoDetailActivity";

    @BindView(R.id.rv_videolist)
    RecyclerView rvVideolist;
    @BindView(R.id.iv_gooddetail_back)
    ImageView ivGooddetailBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srfl_videodetail)
    SmartRefreshLayout srflVideodetail;
    @BindView(R.id.loading_view)
    DYLoadingView loadingView;
    /**
     * Backing list shared with the adapter; it is only appended to or cleared, so adapter
     * positions always equal indexes here.
     */
    private List<VideoList.ListBean> mList = new ArrayList<>();
    /**
     * Like icon and count of the item whose like request is pending; onScClick stores them so
     * onSuccessDoContentSupport can update that item.
     */
    private ImageView mIvSc;
    private ListVideoDetailRvAdapter mAdapter;
    /**
     * Presenter created when the field is initialised; initData calls onCreate and attaches
     * videoView before any request is sent.
     */
    VideoPredenter videoPredenter = new VideoPredenter(this);
    private List<VideoList.ListBean> videoList;
    /**
     * Page number sent with each list request; refresh resets it to 1, load-more increments it,
     * and onError rolls a load-more increment back.
     */
    private int pageindex = 1;
    /**
     * True while a load-more request is pending, so onError knows whether to undo the page
     * increment.
     */
    private boolean mLoadingMore;
    private String mClassIdVideo;
    private String mSpecialid;
    private String mEliteVideo = "";
    private String mChannelid = "";
    private String mClassName;
    /**
     * Read from manifest meta-data and hashed with a timestamp to sign every list request.
     */
    private String safetyCode;
    /**
     * Single player reused for every page; startPlay moves it between item containers, and it is
     * released and nulled on back and on destroy.
     */
    private com.dueeeke.videoplayer.player.VideoView mVideoView;
    private TextView mTvLoveNum;
    private TikTokController mController;
    /**
     * Start item within its page: the launch position modulo the page size of 50.
     */
    private int mIndex ;
    /**
     * Position now playing; onPageSelected uses it to skip reselecting the same page, and
     * onPageRelease uses it to release only the playing item.
     */
    private int mCurPos;
    /**
     * Set to "1" by onPlClick so that the next onPause does not pause playback.
     */
    private String tag;
    /**
     * Cleared by the back button so that play state 0 no longer shows the loading view while the
     * activity closes.
     */
    private boolean flag = true;
    /**
     * True until the first successful list load has scrolled to mIndex.
     */
    private boolean indexFlag = true;
    /**
     * True until onInitComplete has started the first video at mIndex; later init callbacks replay
     * mCurPos instead.
     */
    private boolean indexFlag1 = true;
    /**
     * Collect icon of the item whose collect request is pending, used by onSuccessDoCollect.
     */
    private ImageView mIvDz;
    /**
     * Total video count reported by the last list reply; load-more derives the last page number
     * from it.
     */
    private int mCount;
    /**
     * Start page from the launch extra, defaulting to 0 when absent.
     */
    private int mPageindex;

    /**
     * Order matters: initData must attach the presenter and read the extras before
     * initRecyclerView, and pageindex must be copied from mPageindex before getVideoList sends the
     * first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制垂直
        setContentView(R.layout.activity_list_video_detail);
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {//底部导航栏设为黑色
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#000000"));
        }
        initData();
        initRecyclerView();
        // Starts on the page the caller was showing, so that mIndex, a position within that page,
        // points at the tapped video.
        pageindex = mPageindex;
        getVideoList();
        setRefresh();
    }

    /**
     * Restarts the shared player on returning to this screen, for example after the comment window
     * or login screen; it does nothing once the player has been released and nulled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mVideoView!=null){
            if(!mVideoView.isPlaying()){
                mVideoView.start();
            }
        }

    }

    /**
     * Configures the SmartRefreshLayout: a pull-down restarts from page 1, and a pull-up fetches
     * the next page of 50 until the computed last page.
     */
    private void setRefresh() {
        srflVideodetail.setRefreshHeader(new ClassicsHeader(this));
        srflVideodetail.setRefreshFooter(new ClassicsFooter(this));
        // Load-more only triggers once the content fills the screen.
        srflVideodetail.setEnableLoadMoreWhenContentNotFull(false);
        srflVideodetail.setNoMoreData(false);
        srflVideodetail.setEnableRefresh(true);
        srflVideodetail.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重置没有更多数据的状态，从第一页重新加载
                srflVideodetail.setNoMoreData(false);
                // Clearing first makes the page-1 reply replace the old items instead of appending
                // to them; the notify keeps the adapter in step with the emptied list.
                if(mList!=null){
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindex=1;
                getVideoList();
                // Ends the header animation after a fixed 1000 ms rather than waiting for the
                // reply.
                refreshlayout.finishRefresh(1000);
            }
        });
        srflVideodetail.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ceiling of mCount / 50. For example, mCount 120 gives page 2 with remainder 20,
                // so allPage is 3; mCount 100 gives allPage 2.
                int allPage = 0;
                int page= mCount/50;
                if(mCount %50 != 0){
                    allPage=page+1;
                }else{
                    allPage=page;
                }
                // On the last page this shows the no-more-data footer and sends no request.
                if(pageindex==allPage){
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }else{
                    Log.e(TAG, "onLoadMore: bbb"+mList.size() );
                    pageindex++;
                    // Marks the request as load-more so that onError can undo the pageindex++
                    // above.
                    mLoadingMore = true;
                    getVideoList();
                    refreshlayout.finishLoadMore(1000);
                }
            }
        });
    }

    /**
     * Shows the loading animation until playback begins, reads the safety code, attaches the
     * presenter, reads the launch extras, and builds the shared looping player with a
     * TikTokController.
     */
    private void initData() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        videoPredenter.onCreate();
        videoPredenter.attachView(videoView);
        if(getIntent()!=null){
            // Reduces the absolute list position to its index within a 50-item page; for example,
            // 73 becomes 23.
            mIndex = getIntent().getIntExtra("position", 0)%50;
            mPageindex = getIntent().getIntExtra("pageindex",0);
            mClassIdVideo = getIntent().getStringExtra("classid");
            mEliteVideo = getIntent().getStringExtra("eliteVideo");
            mChannelid = getIntent().getStringExtra("channelid");
            mSpecialid = getIntent().getStringExtra("specialid");
            mClassName = getIntent().getStringExtra("classname");
            videoList = getIntent().getParcelableArrayListExtra("listvideo");
            // Falls back to a fixed label when no class name was passed.
            tvTitle.setText(TextUtils.isEmpty(mClassName)?"全部":mClassName);
            ivGooddetailBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing flag before leaving stops any state-0 callbacks during release from
                    // restarting the loading view.
                    flag = false;
                    onBackPressed();
                }
            });//按返回键
        }

        mVideoView = new com.dueeeke.videoplayer.player.VideoView<>(this);//创建VideoView
        mVideoView.setScreenScaleType(com.dueeeke.videoplayer.player.VideoView.SCREEN_SCALE_DEFAULT);//设置它的屏幕模式
        mVideoView.setLooping(true);//循环播放

        //创建自定义布局
        mController = new TikTokController(this);
        //给VideoView设置控制器
        mVideoView.setVideoController(mController);
        //监听VideoView的各种状态
        mVideoView.setOnStateChangeListener(new com.dueeeke.videoplayer.player.VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }
            @Override
            public void onPlayStateChanged(int playState) {
                //根据播放状态显示或隐藏加载动画
                switch (playState) {
                    case 0:
                        if(flag){
                            loadingView.setVisibility(View.VISIBLE);
                            loadingView.start();
                        }
                        break;
                    case 2:
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.start();
                        break;
                    case 3:
                        loadingView.setVisibility(View.GONE);
                        loadingView.stop();
                        break;
                    case 4:
                        loadingView.setVisibility(View.GONE);
                        loadingView.stop();
                        break;
                }
            }
            }
        );
    }

    /**
     * Releases the player and nulls it so that onResume, onPause and onDestroy skip it, then
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(mVideoView!=null){
            mVideoView.release();
            mVideoView = null;
        }
        this.finish();
    }

    /**
     * The adapter shares mList, so later list changes only need notifyDataSetChanged.
     * ViewPagerLayoutManager pages one item per screen and reports init, release and selection to
     * the listener below.
     */
    private void initRecyclerView() {
        // 设置适配器
        mAdapter = new ListVideoDetailRvAdapter(mList);
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        rvVideolist.setLayoutManager(viewPagerLayoutManager);
        rvVideolist.setAdapter(mAdapter);
        mAdapter.setOnButtonClick(this);
        // 设置滑动监听
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                //第一次进入，初始化出第一个播放视频
                Log.e(TAG, "onInitComplete:indexFlag1== "+indexFlag1 +"==mIndex=="+mIndex+"=mCurPos="+mCurPos);
                // The first init plays the item from the launch intent; any later init replays the
                // current item.
                if(indexFlag1){
                    startPlay(mIndex);
                    indexFlag1 = false;
                }else{
                    startPlay(mCurPos);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                //视频滑出当前界面后释放资源
                Log.e(TAG, "onPageRelease: "+position+isNext );
                // Releases only when the page leaving is the one playing, so a release for a
                // neighbouring page does not stop the current video.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(TAG, "onPageSelected: "+position+"==isBottom=="+isBottom+"==mCurPos=="+mCurPos);
                // Skips reselecting the current page so the player is not restarted.
                if(mCurPos==position){
                    return;
                }
                //选中新的页面后播放对应的视频
                startPlay(position);

            }
        });

    }

    /**
     * 开始播放
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // Treats the first attached child as the visible page, since the layout manager shows one
        // page at a time, and reads its ViewHolder from the view's tag.
        View itemView = rvVideolist.getChildAt(0);
        ListVideoDetailRvAdapter.ViewHolder viewHolder = (ListVideoDetailRvAdapter.ViewHolder) itemView.getTag();
        mVideoView.release();//每次切换时释放上一个资源，只维持一个VideoView对象
        Utils.removeViewFormParent(mVideoView);//必须确保VideoView对象没有父布局

        //获得滑动视频的URL
        VideoList.ListBean videoBean = mList.get(position);
        // The stored path is expanded to a full URL by MyUtils.getAllUrl before the cache lookup.
        String videoUrl = videoBean.getVideoPath();
        PreloadManager preloadManager = PreloadManager.getInstance(this);
        //这是缓存好的路径
        String playUrl = preloadManager.getPlayUrl(MyUtils.getAllUrl(videoUrl));

        Log.e(TAG, "startPlay: position: " + position + "  url: " + playUrl);
        //复用同一个播放器，切换视频时不需要重新创建
        mVideoView.setUrl(playUrl);//重新设置
        // Adds the item's TikTok view as a control component, then inserts the player at index 0
        // of the container, beneath the item's other children.
        mController.addControlComponent(viewHolder.mTikTokView, true);//添加控制组件
        viewHolder.mPlayerContainer.addView(mVideoView,0);

        mVideoView.start();

        // Recorded after starting, so onPageSelected and onPageRelease compare against the page
        // now playing.
        mCurPos = position;
    }
    
    /**
     * Keeps the clicked item's icon and count views for the reply, then sends a content-support
     * request with value "1" for that item's id.
     */
    @Override
    public void onScClick(int position,ImageView mIvSc,TextView mTvLoveNum) {
        //点赞
        this.mIvSc=mIvSc;
        this.mTvLoveNum=mTvLoveNum;
        //点赞内容

        videoPredenter.doContentSupport(AppConstants.COMPANY_ID,mList.get(position).getId(),"1");
    }
    /**
     * Presenter callbacks: list, collect and like results arrive here and update mList, the
     * adapter, or the views saved by the click handlers.
     */
    VideoView videoView = new VideoView() {
        @Override
        public void onSuccessGetVideoList(VideoList VideoList) {
            //请求视频列表成功回调
            int status = VideoList.getStatus();
            // The total is stored on every reply, even when the status is not positive, so
            // load-more always uses the latest count.
            mCount = VideoList.getCount();
            mLoadingMore = false;
            if(status>0){
                // Appends the page; refresh clears mList beforehand, so page 1 after a refresh
                // replaces the old items.
                mList.addAll(VideoList.getList());
                mAdapter.notifyDataSetChanged();
                Log.e(TAG, "onSuccessGetVideoList: indexFlag=="+indexFlag );
                // Scrolls to the launch item only after the first successful load, once the list
                // actually holds that position.
                if(indexFlag){
                    rvVideolist.scrollToPosition(mIndex);
                    indexFlag = false;
                }
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetVideoHomeData(VideoHome videoHome) {
            //请求视频首页列表成功回调
        }

        @Override
        public void onSuccessGetVideoDetail(VideoDetail videoDetail) {
            //请求视频详情成功回调
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {
            //收藏点赞的时候回调
            Log.e(TAG, "onSuccessDoCollect: "+commonResult.toString() );
            int status = commonResult.getStatus();
            // Status -1 opens the login screen, -2 shows a parameter error toast, and 1 marks the
            // collect icon done and animates it out.
            if(status==-1){
                //跳转到登录页面
                Intent intent = new Intent(ListVideoDetailActivity.this, LoginActivity.class);
                intent.putExtra("type","login");
                startActivity(intent);
            }
            if(status==-2){
                ToastUtil.showCenter1(ListVideoDetailActivity.this,"参数ID不正确");
            }
            if(status ==1){
                //点赞成功，播放动画后隐藏
                mIvDz.setImageResource(R.mipmap.img_video_addscsuccess);
                mIvDz.setClickable(true);
                mIvDz.setFocusable(true);
                mIvDz.requestFocus();
                Animation animation = AnimationUtils.loadAnimation(ListVideoDetailActivity.this,R.anim.big_small_null);
                mIvDz.startAnimation(animation);
                animation.startNow();// 立即执行
                mIvDz.setVisibility(View.GONE);

            }
        }

        @Override
        public void onSuccessDoContentSupport(CommonResult commonResult) {
            //内容点赞的时候回调
            Log.e(TAG, "onSuccessDoContentSupport: "+commonResult.toString() );
            int status = commonResult.getStatus();
            // A positive status lights the like icon and shows the new like count from the reply.
            // Otherwise, error code 1002 opens login and any other error shows the server's
            // message.
            if(status>0){
                //点赞成功
                mIvSc.setImageResource(R.mipmap.zan_icon_shipin_light);
                int conUp = commonResult.getConUp();
                mTvLoveNum.setText(""+conUp);
            }else{
                int errcode = commonResult.getErrcode();
                if(errcode==1002){
                    Intent intent = new Intent(ListVideoDetailActivity.this, LoginActivity.class);
                    intent.putExtra("type","login");
                    startActivity(intent);
                }else{
                    ToastUtil.showCenter1(ListVideoDetailActivity.this,commonResult.getReturnMsg());
                }
            }
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: "+message);
            // Undoes a load-more increment: a failed request for page 3 leaves pageindex at 2, so
            // the next pull retries page 3. Refresh and first-load failures keep their page.
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;
        }
    };

    //评论
    @Override
    public void onPlClick(int position) {
        // Tag "1" tells the onPause triggered by opening the comment window to leave the video
        // playing.
        tag = "1";
        Intent intent = new Intent(this, WindowEvaluateActivity.class);
        // The comment screen gets the item's id and title from mList at the clicked position.
        intent.putExtra("id",mList.get(position).getId());
        intent.putExtra("title",mList.get(position).getTitle());
        startActivity(intent);
    }

    //点赞
    @Override
    public void onDzClick(int position,ImageView ivDz) {
        // Saved so that onSuccessDoCollect can change and hide this item's icon.
        mIvDz = ivDz;
        videoPredenter.setCollect(AppConstants.COMPANY_ID,mList.get(position).getId());
    }

    @Override
    public void onShareClick(int position) {
        //分享
        showPopUpWindow(position);
    }

    //弹出分享窗口
    private void showPopUpWindow(int position) {
        // Final copy captured by the click listeners below.
        final int mPosition = position;
        View popView = LayoutInflater.from(ListVideoDetailActivity.this).inflate(R.layout.share_layout, null);
        //实例化popWnd
        final PopupWindow popWnd = new PopupWindow(ListVideoDetailActivity.this);
        //设置视图
        popWnd.setContentView(popView);
        //设置宽高
        popWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);//高度随内容
        View contentView=popWnd.getContentView();
        // WeChat, Moments and Weibo dismiss the popup after starting the share; the QQ Zone and QQ
        // listeners leave it open.
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听微信事件
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);//获得平台实例
                showShare(platform.getName(),mPosition);
                popWnd.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听朋友圈事件
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);//获得平台实例
                showShare(wechatMoments.getName(),mPosition);
                popWnd.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_share_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听qq空间事件
                Platform qZone = ShareSDK.getPlatform(QZone.NAME);//获得平台实例
                showShare(qZone.getName(),mPosition);
            }
        });
        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听QQ事件
                Platform qq = ShareSDK.getPlatform(QQ.NAME);//获得平台实例
                showShare(qq.getName(),mPosition);
            }
        });
        //监听新浪微博事件
        contentView.findViewById(R.id.tv_share_sinaweibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform sinaWB = ShareSDK.getPlatform(SinaWeibo.NAME);//获得平台实例
                showShare(sinaWB.getName(),mPosition);
                popWnd.dismiss();
            }
        });
        //设置popWnd的窗口焦点
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);//设置窗口能不能获得焦点
        popWnd.setOutsideTouchable(true);//点击窗口外可关闭
        // Gives the popup a background drawable, which lets outside touches be delivered so
        // setOutsideTouchable can close it.
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Dims the activity window to 60% opacity while the popup is open; poponDismissListener
        // restores full opacity.
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());
        //设置监听
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_OUTSIDE){
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        //在根节点的底部显示
        popWnd.showAtLocation((View) findViewById(R.id.tv_share), Gravity.BOTTOM,0,0);
    }
    /**
     * Restores full window opacity whenever the share popup closes, by any path.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Fills a OnekeyShare from the item at pos. Title, text and comment come straight from the
     * share fields. The image and link URLs are expanded with MyUtils.getAllUrl and set only when
     * non-empty. A null platform leaves the platform unset, so the choice is left to OnekeyShare.
     */
    private void showShare(String platform,int pos) {//填入分享平台
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，加强版微信、QQ、QQ空间使用
        oks.setTitle(mList.get(pos).getShareName());
        // 分享图片
        if(!TextUtils.isEmpty(mList.get(pos).getSharePicture())){
            oks.setImageUrl(MyUtils.getAllUrl(mList.get(pos).getSharePicture()));//分享图片
        }
        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        if (!TextUtils.isEmpty(mList.get(pos).getShareLink())) {
            oks.setTitleUrl(MyUtils.getAllUrl(mList.get(pos).getShareLink()));
        }

        // text是分享文本，所有平台都需要这个字段
        oks.setText(mList.get(pos).getShareDescript());

        // url仅在微信（包括好友和朋友圈）中使用，仅在微信使用
        if(!TextUtils.isEmpty(mList.get(pos).getShareLink())){
            oks.setUrl(MyUtils.getAllUrl(mList.get(pos).getShareLink()));
        }

        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(mList.get(pos).getShareDescript());

        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));

        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        if(!TextUtils.isEmpty(mList.get(pos).getShareLink())){
            oks.setSiteUrl(MyUtils.getAllUrl(mList.get(pos).getShareLink()));
        }

        // 启动分享GUI
        oks.show(this);
    }
    //请求视频列表数据
    public void getVideoList(){


        // Asks for 50 items of page pageindex under the current channel, class, special and elite
        // filters. The reply arrives in videoView.onSuccessGetVideoList or in onError.
        Log.e(TAG, "getVideoList:mClassIdVideo== "+mClassIdVideo+"==pageindex=="+pageindex+"==mIndex=="+mIndex);
        String timeStamp = MyUtils.getTimeStamp();
        // Each request is signed with the MD5 of safetyCode followed by a fresh timestamp, and
        // both the hash and the timestamp are sent.
        String md5 = MyUtils.md5(safetyCode + timeStamp);
        videoPredenter.getVideoList(AppConstants.COMPANY_ID,md5,timeStamp,mChannelid,mClassIdVideo,mSpecialid,mEliteVideo,"50",pageindex);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: " );
        // tag is set to "1" when comments are opened, so playback keeps running under the comment
        // window; it is cleared here, so only that one pause leaves the video playing.
        if(!"1".equals(tag)){
            if(mVideoView!=null){
                mVideoView.pause();
            }
            if(loadingView!=null){
                loadingView.stop();
            }
        }
        tag = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: " );
    }

    /**
     * Releases the player if a back press has not already done so, and stops the loading
     * animation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: " );
        if(mVideoView!=null){
            mVideoView.release();
            mVideoView = null;
        }
        if(loadingView!=null){
            loadingView.stop();
        }
    }
}
