// Stands in for BoomMenu 2.x's com.nightonke.boommenu.BoomButtons.BoomButtonBuilder (not served here):
// keeps a button's text and image and makes the button.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

public abstract class BoomButtonBuilder<T extends BoomButtonBuilder<T>> {
    private String normalText;
    private int normalImageRes;

    @SuppressWarnings("unchecked")
    public T normalText(String text) {
        normalText = text;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T normalImageRes(int imageRes) {
        normalImageRes = imageRes;
        return (T) this;
    }

    abstract BoomButton create(Context context);

    public BoomButton build(Context context) {
        BoomButton button = create(context);
        button.setText(normalText);
        button.setCompoundDrawablesWithIntrinsicBounds(normalImageRes, 0, 0, 0);
        return button;
    }
}
