/*
 * Fills QuestionAndAnswerActivity's seven view fields by id and sends back-button taps to its
 * onViewClicked along with the tapped view. The back view is held here only so unbind can remove
 * its listener after the activity's fields are nulled. The one-argument constructor searches the
 * window's decor view, so it must follow setContentView.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the goods Q&A screen: title, goods name, the question list with its refresh layout and the
 * empty hint; the back button goes to onViewClicked.
 */
public class QuestionAndAnswerActivity_ViewBinding implements Unbinder {
  private QuestionAndAnswerActivity target;

  private View ivBackView;

  public QuestionAndAnswerActivity_ViewBinding(QuestionAndAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the quoted description if the id is absent, and the typed
   * lookups also throw if the view's class does not match the field.
   */
  public QuestionAndAnswerActivity_ViewBinding(final QuestionAndAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvQaGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_qa_goodsname, "field 'tvQaGoodsname'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.srflQuestion = Utils.findRequiredViewAsType(source, R.id.srfl_question, "field 'srflQuestion'", SmartRefreshLayout.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAndAnswerActivity target = this.target;
    // unbind can run only once: target is nulled first, so a second call throws before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvQaGoodsname = null;
    target.rvQuestion = null;
    target.srflQuestion = null;
    target.includeEmptyview = null;
    target.tvTishi = null;

    // The handler captures target, so removing it drops the binding's last hold on the activity
    // through this view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
