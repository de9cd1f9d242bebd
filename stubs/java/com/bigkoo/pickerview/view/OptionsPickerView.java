// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (library Android-PickerView):
// a dialog with up to three linked wheels (NumberPicker); items are shown by getPickerViewText()
// when they have it, else by toString(). returnData() reports the current choice synchronously.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mOptions;
    private final Dialog mDialog;
    private final LinearLayout mWheelsLayout;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private View mClickedView;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mOptions = builder;
        android.content.Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else {
            root.addView(createTitleBar(context, density));
        }
        mWheelsLayout = new LinearLayout(context);
        mWheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // lineSpacingMultiplier only scales the padding above and below the row of wheels here:
        // 1.6 gives 8 × 1.6 = 12.8 dp on each side, cut to whole pixels. In the library it sets
        // the spacing between items on each wheel.
        int pad = (int) (8 * density * builder.lineSpacingMultiplier);
        mWheelsLayout.setPadding(0, pad, 0, pad);
        for (int i = 0; i < mWheels.length; i++) {
            final NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // The builder's text colour and size reach the wheels only on API 29 and later, where
            // NumberPicker has these setters; below that they are ignored. The library's wheels
            // always use them.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(builder.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheel.setVisibility(View.GONE);
            final int level = i;
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshFrom(level + 1);
                }
            });
            mWheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        root.addView(mWheelsLayout);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null && !builder.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createTitleBar(android.content.Context context, float density) {
        RelativeLayout bar = new RelativeLayout(context);
        int pad = (int) (12 * density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.rgb(0x05, 0x7d, 0xff));
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, lpCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView title = new TextView(context);
        title.setText(mOptions.titleText == null ? "" : mOptions.titleText);
        title.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, lpTitle);

        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(Color.rgb(0x05, 0x7d, 0xff));
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, lpSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickedView = v;
                returnData();
                dismiss();
            }
        });
        return bar;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        setWheel(mWheels[0], options1Items);
        refreshFrom(1);
    }

    /** 某一级改变后，按上级的选中位置刷新其后各级的内容 */
    private void refreshFrom(int level) {
        if (level <= 1) {
            int o1 = mWheels[0].getValue();
            List<T> second = mOptions2Items != null && o1 < mOptions2Items.size() ? mOptions2Items.get(o1) : null;
            setWheel(mWheels[1], second);
        }
        if (level <= 2) {
            int o1 = mWheels[0].getValue();
            int o2 = mWheels[1].getValue();
            List<T> third = null;
            if (mOptions3Items != null && o1 < mOptions3Items.size()) {
                List<List<T>> thirds = mOptions3Items.get(o1);
                if (thirds != null && o2 < thirds.size()) {
                    third = thirds.get(o2);
                }
            }
            setWheel(mWheels[2], third);
        }
    }

    private void setWheel(NumberPicker wheel, List<T> items) {
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setValue(0);
            wheel.setVisibility(items == null ? View.GONE : View.INVISIBLE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = textOf(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any item class with a public getPickerViewText method is shown through it, found by
            // reflection. The library calls that method only for items that implement its
            // IPickerViewData interface and uses toString for the rest.
            Method m = item.getClass().getMethod("getPickerViewText");
            Object text = m.invoke(item);
            return text == null ? "" : text.toString();
        } catch (Exception e) {
            return item.toString();
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** 同步回调当前三级选中位置 */
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheels[0].getValue(), mWheels[1].getValue(),
                    mWheels[2].getValue(), mClickedView);
        }
    }
}
