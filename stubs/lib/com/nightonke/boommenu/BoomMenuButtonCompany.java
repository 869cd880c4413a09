// Stands in for the app's BoomMenuButtonCompany (absent from BoomMenu 2.x): used exactly like BoomMenuButton.
package com.nightonke.boommenu;

import android.content.Context;
import android.util.AttributeSet;

public class BoomMenuButtonCompany extends BoomMenuButton {
    public BoomMenuButtonCompany(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
