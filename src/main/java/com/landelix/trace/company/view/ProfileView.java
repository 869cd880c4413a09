/*
 * Declares the callbacks a profile screen implements: loading state, filled-in fields, error and
 * upload-result messages, and navigation away.
 */
package com.landelix.trace.company.view;

public interface ProfileView {
    void showProfileLoading(boolean show);
    void updateViews(String key, String value, String phone, String image);
    void showErrorMessage();
    void showProfilePicUploadSuccess();
    void showProfilePicUploadError();
    void navigateToPlacelineScreen();
}
