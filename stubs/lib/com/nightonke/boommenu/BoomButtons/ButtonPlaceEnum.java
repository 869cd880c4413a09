// Stands in for BoomMenu 2.x's com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum (not served here): the values the app sets.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    HAM_1, HAM_2, SC_1, SC_5_1, SC_5_2, SC_5_3, SC_5_4
}
