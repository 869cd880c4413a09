/*
 * Declares three callbacks a tracking screen implements: loader visibility, detail display and
 * error reporting.
 */
package com.landelix.trace.company.view;

public interface TrackView {
    void showLoader(boolean show);
    void showTrackingDetail();
    void showError();
}
