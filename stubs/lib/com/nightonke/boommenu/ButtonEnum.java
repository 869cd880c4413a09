// Stands in for BoomMenu 2.x's com.nightonke.boommenu.ButtonEnum (not served here): only the kinds the app sets.
package com.nightonke.boommenu;

public enum ButtonEnum {
    Ham, TextOutsideCircle
}
