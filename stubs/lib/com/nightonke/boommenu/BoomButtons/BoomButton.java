// Stands in for BoomMenu 2.x's com.nightonke.boommenu.BoomButtons.BoomButton (not served here): a plain Button
// showing a builder's text and image.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.Button;

public class BoomButton extends Button {
    public BoomButton(Context context) {
        super(context);
    }
}
