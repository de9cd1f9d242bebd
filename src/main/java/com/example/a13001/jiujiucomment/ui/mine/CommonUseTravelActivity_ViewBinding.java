/*
 * Looks up every view that CommonUseTravelActivity uses by its resource id, writes each one into
 * the activity's fields, and wires three clickable views to the activity's single onViewClicked
 * handler. The binding must be built after the activity's layout is set, because each lookup
 * throws if its id is missing. unbind reverses this work and may run only once.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the frequent traveller list and its edit form by id, and sends back, add and save
 * clicks to onViewClicked.
 */
public class CommonUseTravelActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings have already been
   * released.
   */
  private CommonUseTravelActivity target;

  /**
   * These three fields keep the clickable views only so that unbind can remove their listeners;
   * tv_travel_save has no field on the activity at all.
   */
  private View ivBackView;

  private View toolbarRightView;

  private View tvTravelSaveView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found.
   */
  public CommonUseTravelActivity_ViewBinding(CommonUseTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonUseTravelActivity_ViewBinding(final CommonUseTravelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent, and castView throws if the view is not an ImageView. The listener is ButterKnife's
    // debouncing kind: a second tap handled before the main thread runs the re-enable post from
    // the first tap is ignored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and its empty-state container are both bound here with no listeners.
    target.lvTravel = Utils.findRequiredViewAsType(source, R.id.lv_travel, "field 'lvTravel'", ListView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // The edit form's views get no listeners here; the activity reads and writes them through
    // these fields.
    target.svTravelEdit = Utils.findRequiredViewAsType(source, R.id.sv_travel_edit, "field 'svTravelEdit'", ScrollView.class);
    target.etTravelName = Utils.findRequiredViewAsType(source, R.id.et_travel_name, "field 'etTravelName'", EditText.class);
    target.rbTravelMale = Utils.findRequiredViewAsType(source, R.id.rb_travel_male, "field 'rbTravelMale'", RadioButton.class);
    target.rbTravelFemale = Utils.findRequiredViewAsType(source, R.id.rb_travel_female, "field 'rbTravelFemale'", RadioButton.class);
    target.etTravelPhone = Utils.findRequiredViewAsType(source, R.id.et_travel_phone, "field 'etTravelPhone'", EditText.class);
    target.etTravelCertno = Utils.findRequiredViewAsType(source, R.id.et_travel_certno, "field 'etTravelCertno'", EditText.class);
    target.etTravelBirthday = Utils.findRequiredViewAsType(source, R.id.et_travel_birthday, "field 'etTravelBirthday'", EditText.class);
    target.cbTravelDefault = Utils.findRequiredViewAsType(source, R.id.cb_travel_default, "field 'cbTravelDefault'", CheckBox.class);
    // Bound for its click only, so onViewClicked gets no field for this view and must recognise it
    // from the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_travel_save, "method 'onViewClicked'");
    tvTravelSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommonUseTravelActivity target = this.target;
    // Because target is nulled first, a repeat call fails here with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields are nulled, so the activity no longer holds views after unbinding.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.lvTravel = null;
    target.includeEmptyview = null;
    target.tvTishi = null;
    target.svTravelEdit = null;
    target.etTravelName = null;
    target.rbTravelMale = null;
    target.rbTravelFemale = null;
    target.etTravelPhone = null;
    target.etTravelCertno = null;
    target.etTravelBirthday = null;
    target.cbTravelDefault = null;

    // The listeners capture the constructor's final target parameter, not the this.target field,
    // so they keep the activity reachable until they are removed here; each view reference is
    // dropped afterwards.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvTravelSaveView.setOnClickListener(null);
    tvTravelSaveView = null;
  }
}
