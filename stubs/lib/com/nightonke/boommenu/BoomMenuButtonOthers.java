// Stands in for the app's BoomMenuButtonOthers (absent from BoomMenu 2.x): used exactly like BoomMenuButton.
package com.nightonke.boommenu;

import android.content.Context;
import android.util.AttributeSet;

public class BoomMenuButtonOthers extends BoomMenuButton {
    public BoomMenuButtonOthers(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
