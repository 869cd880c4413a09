// Stands in for BoomMenu 2.x's com.nightonke.boommenu.BoomButtons.HamButton (not served here).
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

public class HamButton extends BoomButton {
    HamButton(Context context) {
        super(context);
    }

    public static class Builder extends BoomButtonBuilder<Builder> {
        @Override
        BoomButton create(Context context) {
            return new HamButton(context);
        }
    }
}
