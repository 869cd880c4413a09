// Stands in for BoomMenu 2.x's com.nightonke.boommenu.Piece.PiecePlaceEnum (not served here): the values the app sets.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    HAM_1, HAM_2, DOT_1, DOT_5_1, DOT_5_2, DOT_5_3, DOT_5_4
}
