/*
 * Binds the five @BindView fields of ListVideoDetailActivity to their views by id and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when an id is missing or has another view type.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.DYLoadingView;
import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListVideoDetailActivity_ViewBinding implements Unbinder {
  private ListVideoDetailActivity target;

  public ListVideoDetailActivity_ViewBinding(ListVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListVideoDetailActivity_ViewBinding(ListVideoDetailActivity target, View source) {
    this.target = target;

    target.rvVideolist = Utils.findRequiredViewAsType(source, R.id.rv_videolist, "field 'rvVideolist'", RecyclerView.class);
    target.ivGooddetailBack = Utils.findRequiredViewAsType(source, R.id.iv_gooddetail_back, "field 'ivGooddetailBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.srflVideodetail = Utils.findRequiredViewAsType(source, R.id.srfl_videodetail, "field 'srflVideodetail'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", DYLoadingView.class);
  }

  @Override
  public void unbind() {
    ListVideoDetailActivity target = this.target;
    // The target is nulled before the fields, so a second unbind sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideolist = null;
    target.ivGooddetailBack = null;
    target.tvTitle = null;
    target.srflVideodetail = null;
    target.loadingView = null;
  }
}
