/*
 * Hosts four child fragments in one container and switches between them from a row of four tabs,
 * plus a search field that opens SearchActivity. initFragment builds the mFragments array, reusing
 * any children the child FragmentManager restored, and it adds or shows the first child while
 * hiding the rest. setIndexSelected then hides the current child and adds or shows the chosen one,
 * with the shown index kept in mIndex. onViewClicked restyles the tabs through initColor and maps
 * each tab to an array index, and a tab's fragment is added only when it is first selected.
 */
package com.example.a13001.jiujiucomment.ui.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;

public class FindFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_find_jctj)
    TextView tvFindJctj;
    @BindView(R.id.iv_line_one)
    ImageView ivLineOne;
    @BindView(R.id.ll_find_jctj)
    LinearLayout llFindJctj;
    @BindView(R.id.tv_find_lygl)
    TextView tvFindLygl;
    @BindView(R.id.iv_line_two)
    ImageView ivLineTwo;
    @BindView(R.id.ll_find_lygl)
    LinearLayout llFindLygl;
    @BindView(R.id.tv_find_vr)
    TextView tvFindVr;
    @BindView(R.id.iv_line_three)
    ImageView ivLineThree;
    @BindView(R.id.ll_find_vr)
    LinearLayout llFindVr;
    /**
     * Fixed order used by every index: 0 WonderfulRecFragment, 1 CalendarFragment, 2
     * VrPanoramicFragment, 3 TravelStrategyFragment; the on-screen tab order differs, as
     * onViewClicked shows.
     */
    private Fragment[] mFragments;
    private String mParam1;
    private String mParam2;

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    private Unbinder unbinder;
    /**
     * Index into mFragments of the child now shown; it starts at 0, matching the child that
     * initFragment shows.
     */
    private int mIndex = 0;
    private WonderfulRecFragment mWonderfulRecFragment;
    private CalendarFragment mCalendarFragment;
    private VrPanoramicFragment mVrPanoramicFragment;
    private TravelStrategyFragment mTravelStrategyFragment;
    @BindView(R.id.tv_find_hdrl)
    TextView tvFindHdrl;
    @BindView(R.id.iv_line_four)
    ImageView ivLineFour;
    @BindView(R.id.ll_find_hdrl)
    LinearLayout llFindHdrl;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    public FindFragment() {
        // Required empty public constructor
    }

    public static FindFragment newInstance(String param1, String param2) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        unbinder = ButterKnife.bind(this, view);
        //替换fragment
        initFragment(savedInstanceState);

        tvSearch.setText("搜索相关活动/美食/攻略");
        //初始状态选中第一个标签
        llFindJctj.performClick();

        return view;
    }

    //替换fragment
    private void initFragment(Bundle savedInstanceState) {
        try {
            // After a restore the children already added are looked up again; missing ones are
            // created.
            if (savedInstanceState != null) {
                for (Fragment f : getChildFragmentManager().getFragments()) {
                    if (f instanceof WonderfulRecFragment) {
                        mWonderfulRecFragment = (WonderfulRecFragment) f;
                    } else if (f instanceof CalendarFragment) {
                        mCalendarFragment = (CalendarFragment) f;
                    } else if (f instanceof VrPanoramicFragment) {
                        mVrPanoramicFragment = (VrPanoramicFragment) f;
                    } else if (f instanceof TravelStrategyFragment) {
                        mTravelStrategyFragment = (TravelStrategyFragment) f;
                    }
                }
            }
            // Any child not found among the restored ones is created with empty arguments, so all
            // four are non-null past this point.
            if (mVrPanoramicFragment == null) {
                mVrPanoramicFragment = VrPanoramicFragment.newInstance("", "");
            }
            if (mTravelStrategyFragment == null) {
                mTravelStrategyFragment = TravelStrategyFragment.newInstance("", "");
            }
            if (mWonderfulRecFragment == null) {
                mWonderfulRecFragment =
                        WonderfulRecFragment.newInstance("", "");
            }
            if (mCalendarFragment == null) {
                mCalendarFragment =
                        CalendarFragment.newInstance("", "");
            }

            // These array positions are the indexes that setIndexSelected and onViewClicked use.
            mFragments = new Fragment[]{
                    mWonderfulRecFragment,
                    mCalendarFragment,
                    mVrPanoramicFragment,
                    mTravelStrategyFragment
            };
            //添加显示第一个fragment
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Every added child except the first is hidden, so after a restore, where several
            // children may be added and visible, the screen matches mIndex 0.
            for (Fragment f : mFragments) {
                if (f != mWonderfulRecFragment && f.isAdded()) {
                    ft.hide(f);
                }
            }
            // On a first launch the child is added; after a restore it is already added and only
            // shown.
            if (!mWonderfulRecFragment.isAdded()) {
                ft.add(R.id.fl_main_content, mWonderfulRecFragment);
            } else {
                ft.show(mWonderfulRecFragment);
            }
            // Unlike commitAllowingStateLoss below, commit throws if the host's state is already
            // saved; that and any other exception is printed and swallowed by the catch.
            ft.commit();
            // Returns at once while mIndex is 0, which it is on every fresh instance.
            setIndexSelected(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //替换fragmemt
    public void setIndexSelected(int index) {
        try {
            // Reselecting the tab already shown does nothing.
            if (mIndex == index) {
                return;
            }
            // One transaction hides the current child and adds or shows the target; for example,
            // tapping the calendar tab from the first tab hides index 0 and, on the first visit,
            // adds index 1.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            //隐藏
            ft.hide(mFragments[mIndex]);
            //判断是否添加，没有添加进行添加
            if (!mFragments[index].isAdded()) {
                // A child is added only on its first selection and stays added, so later switches
                // just show it and its state is kept.
                ft.add(R.id.fl_main_content, mFragments[index]).show(mFragments[index]);
            } else {
                ft.show(mFragments[index]);
            }
            // commitAllowingStateLoss lets the switch go through even after the host's state is
            // saved, where commit would throw.
            ft.commitAllowingStateLoss();
            // mIndex moves only if nothing above threw, so a failed switch leaves it on the old
            // child.
            mIndex = index;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Each tab resets all four through initColor, highlights its own label and underline, then
     * selects its child; the tabs map as jctj to 0, hdrl to 1, vr to 2 and lygl to 3.
     */
    @OnClick({R.id.tv_search, R.id.ll_find_jctj, R.id.ll_find_lygl, R.id.ll_find_vr, R.id.ll_find_hdrl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_find_jctj:
                initColor();
                tvFindJctj.setTextColor(getResources().getColor(R.color.logo));
                tvFindJctj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivLineOne.setVisibility(View.VISIBLE);
                setIndexSelected(0);
                break;
            case R.id.ll_find_lygl:
                initColor();
                tvFindLygl.setTextColor(getResources().getColor(R.color.logo));
                tvFindLygl.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivLineTwo.setVisibility(View.VISIBLE);
                setIndexSelected(3);
                break;
            case R.id.ll_find_vr:
                initColor();
                tvFindVr.setTextColor(getResources().getColor(R.color.logo));
                tvFindVr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivLineThree.setVisibility(View.VISIBLE);
                setIndexSelected(2);
                break;
            case R.id.ll_find_hdrl:
                initColor();
                tvFindHdrl.setTextColor(getResources().getColor(R.color.logo));
                tvFindHdrl.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivLineFour.setVisibility(View.VISIBLE);
                setIndexSelected(1);
                break;
            case R.id.tv_search:
                // The search screen gets the channel id and the same hint text that tvSearch
                // shows.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("channelid", "107");
                intent.putExtra("searchhint", "搜索相关活动/美食/攻略");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Puts all four tabs in the unselected style; INVISIBLE rather than GONE keeps each
     * underline's space, so the tab row does not shift when the selection changes.
     */
    private void initColor() {
        tvFindJctj.setTextColor(getResources().getColor(R.color.a99));
        tvFindLygl.setTextColor(getResources().getColor(R.color.a99));
        tvFindVr.setTextColor(getResources().getColor(R.color.a99));
        tvFindHdrl.setTextColor(getResources().getColor(R.color.a99));
        tvFindJctj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvFindLygl.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvFindVr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvFindHdrl.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivLineOne.setVisibility(View.INVISIBLE);
        ivLineTwo.setVisibility(View.INVISIBLE);
        ivLineThree.setVisibility(View.INVISIBLE);
        ivLineFour.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null and removes the click listeners; the child
        // fragments stay in the child FragmentManager.
        unbinder.unbind();
    }
}
