/*
 * Wires FindFragment's fourteen annotated view fields and routes clicks on the four tab rows and
 * on the search field to onViewClicked. The constructor looks up each view in the inflated layout,
 * casts it and assigns it to the target, and it keeps its own references to the five clickable
 * views. unbind sets the target's fields to null and then uses those references to remove the
 * listeners. ButterKnife.bind in FindFragment.onCreateView creates this binding, and the returned
 * Unbinder is called from onDestroyView.
 */
package com.example.a13001.jiujiucomment.ui.find;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Held here because unbind sets the target's fields to null before it clears the listeners.
   */
  private View llFindJctjView;

  private View llFindLyglView;

  private View llFindVrView;

  private View llFindHdrlView;

  private View tvSearchView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.tvFindJctj = Utils.findRequiredViewAsType(source, R.id.tv_find_jctj, "field 'tvFindJctj'", TextView.class);
    target.ivLineOne = Utils.findRequiredViewAsType(source, R.id.iv_line_one, "field 'ivLineOne'", ImageView.class);
    // The lookup and the type cast are separate steps so that the same View can also receive the
    // click listener; the message names both the field and the method if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_find_jctj, "field 'llFindJctj' and method 'onViewClicked'");
    target.llFindJctj = Utils.castView(view, R.id.ll_find_jctj, "field 'llFindJctj'", LinearLayout.class);
    llFindJctjView = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable has run, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that the switch in onViewClicked can dispatch on its
        // id.
        target.onViewClicked(clicked);
      }
    });
    target.tvFindLygl = Utils.findRequiredViewAsType(source, R.id.tv_find_lygl, "field 'tvFindLygl'", TextView.class);
    target.ivLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_line_two, "field 'ivLineTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_lygl, "field 'llFindLygl' and method 'onViewClicked'");
    target.llFindLygl = Utils.castView(view, R.id.ll_find_lygl, "field 'llFindLygl'", LinearLayout.class);
    llFindLyglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFindVr = Utils.findRequiredViewAsType(source, R.id.tv_find_vr, "field 'tvFindVr'", TextView.class);
    target.ivLineThree = Utils.findRequiredViewAsType(source, R.id.iv_line_three, "field 'ivLineThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_vr, "field 'llFindVr' and method 'onViewClicked'");
    target.llFindVr = Utils.castView(view, R.id.ll_find_vr, "field 'llFindVr'", LinearLayout.class);
    llFindVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.tvFindHdrl = Utils.findRequiredViewAsType(source, R.id.tv_find_hdrl, "field 'tvFindHdrl'", TextView.class);
    target.ivLineFour = Utils.findRequiredViewAsType(source, R.id.iv_line_four, "field 'ivLineFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_hdrl, "field 'llFindHdrl' and method 'onViewClicked'");
    target.llFindHdrl = Utils.castView(view, R.id.ll_find_hdrl, "field 'llFindHdrl'", LinearLayout.class);
    llFindHdrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvSearch is both a bound field and a click source, like the four tab rows.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFindJctj = null;
    target.ivLineOne = null;
    target.llFindJctj = null;
    target.tvFindLygl = null;
    target.ivLineTwo = null;
    target.llFindLygl = null;
    target.tvFindVr = null;
    target.ivLineThree = null;
    target.llFindVr = null;
    target.flMainContent = null;
    target.tvFindHdrl = null;
    target.ivLineFour = null;
    target.llFindHdrl = null;
    target.tvSearch = null;

    // Removing each listener stops the views from keeping this binding, and through its captured
    // target the fragment, reachable.
    llFindJctjView.setOnClickListener(null);
    llFindJctjView = null;
    llFindLyglView.setOnClickListener(null);
    llFindLyglView = null;
    llFindVrView.setOnClickListener(null);
    llFindVrView = null;
    llFindHdrlView.setOnClickListener(null);
    llFindHdrlView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
