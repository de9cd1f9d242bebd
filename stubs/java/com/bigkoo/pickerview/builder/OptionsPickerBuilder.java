// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (library Android-PickerView):
// collects the options and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;
    public boolean outSideCancelable = true;
    public String titleText;
    /**
     * dividerColor is stored but OptionsPickerView in this stub never reads it, so it has no
     * effect. The library draws the wheel dividers in this colour.
     */
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.BLACK;
    public int contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        this.titleText = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.contentTextSize = textSizeContent;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
