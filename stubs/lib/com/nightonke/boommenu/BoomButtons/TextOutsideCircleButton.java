// Stands in for BoomMenu 2.x's com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton (not served here).
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

public class TextOutsideCircleButton extends BoomButton {
    TextOutsideCircleButton(Context context) {
        super(context);
    }

    public static class Builder extends BoomButtonBuilder<Builder> {
        @Override
        BoomButton create(Context context) {
            return new TextOutsideCircleButton(context);
        }
    }
}
