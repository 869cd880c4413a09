// Stands in for BoomMenu 2.x's com.nightonke.boommenu.OnBoomListenerAdapter (not served here): the app overrides onClicked.
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public class OnBoomListenerAdapter {
    public void onClicked(int index, BoomButton boomButton) {
    }
}
