/*
 * Binds the address form of NewAddressActivity. The toolbar views, seven text inputs, the default
 * checkbox and the save button are looked up by id, type-checked and stored in the activity's
 * fields. The back arrow and the save button both forward clicks to the same onViewClicked, which
 * tells them apart by id. unbind clears every field and both listeners, and can run only once.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  /**
   * Both click targets are remembered so unbind can remove their listeners. The inputs and the
   * checkbox have no listeners.
   */
  private View viewIvBack;

  private View viewTvNewaddressSave;

  /**
   * Looks under the decor view, so the activity must have set its layout first.
   */
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The text names both the field and the method
    // so that error is readable.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops quick repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // These are typed lookups. A view whose class differs from the one given, such as a TextView
    // under et_newaddress_name, makes binding throw.
    target.etNewaddressName = Utils.findRequiredViewAsType(source, R.id.et_newaddress_name, "field 'etNewaddressName'", EditText.class);
    target.etNewaddressPhone = Utils.findRequiredViewAsType(source, R.id.et_newaddress_phone, "field 'etNewaddressPhone'", EditText.class);
    target.etNewaddressProvince = Utils.findRequiredViewAsType(source, R.id.et_newaddress_province, "field 'etNewaddressProvince'", EditText.class);
    target.etNewaddressCity = Utils.findRequiredViewAsType(source, R.id.et_newaddress_city, "field 'etNewaddressCity'", EditText.class);
    target.etNewaddressArea = Utils.findRequiredViewAsType(source, R.id.et_newaddress_area, "field 'etNewaddressArea'", EditText.class);
    target.etNewaddressDetail = Utils.findRequiredViewAsType(source, R.id.et_newaddress_detail, "field 'etNewaddressDetail'", EditText.class);
    target.etNewaddressZipcode = Utils.findRequiredViewAsType(source, R.id.et_newaddress_zipcode, "field 'etNewaddressZipcode'", EditText.class);
    target.cbNewaddressDefault = Utils.findRequiredViewAsType(source, R.id.cb_newaddress_default, "field 'cbNewaddressDefault'", CheckBox.class);
    // The save button is looked up and cast in two steps because the same view also needs a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_newaddress_save, "field 'tvNewaddressSave' and method 'onViewClicked'");
    target.tvNewaddressSave = Utils.castView(view, R.id.tv_newaddress_save, "field 'tvNewaddressSave'", TextView.class);
    viewTvNewaddressSave = view;
    // Shares onViewClicked with the back arrow; the activity switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    // target is nulled right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etNewaddressName = null;
    target.etNewaddressPhone = null;
    target.etNewaddressProvince = null;
    target.etNewaddressCity = null;
    target.etNewaddressArea = null;
    target.etNewaddressDetail = null;
    target.etNewaddressZipcode = null;
    target.cbNewaddressDefault = null;
    target.tvNewaddressSave = null;

    // Listeners are removed after the fields, so neither view keeps the activity alive through its
    // click handler.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNewaddressSave.setOnClickListener(null);
    viewTvNewaddressSave = null;
  }
}
