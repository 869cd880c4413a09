package com.landelix.fragment;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.landelix.trace.R;

/**
 * Boom-menu buttons of MainFragment (new/list outlet; downloads and backup) and CompanyProfile.
 * Each getter's place is the index the caller's OnBoomListener maps.
 */
public class BuilderManager {

    public static HamButton.Builder getHamButtonBuilder() {
        return ham("New Outlet", R.drawable.newoutlet);
    }

    public static HamButton.Builder getHamButtonBuilder1() {
        return ham("List Outlet", R.drawable.listoutlet);
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder() {
        return circle("Download Outlet", R.drawable.download);
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder1() {
        return circle("Download Distributor", R.drawable.download);
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder2() {
        return circle("Download Item", R.drawable.download);
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder3() {
        return circle("Download Collection", R.drawable.download);
    }

    public static TextOutsideCircleButton.Builder getSquareTextOutsideCircleButtonBuilder4() {
        return circle("Backup Database", R.drawable.backup);
    }

    // CompanyProfile: index 0 opens company.view.Profile, 1 ChooseCompany, 2 ChooseIcon,
    // 3 HomeLocation, 4 tracking.
    public static TextOutsideCircleButton.Builder getCompanyProfile() {
        return circle("Profile", R.drawable.menuprofile);
    }

    public static TextOutsideCircleButton.Builder getProfileUser() {
        return circle("Company", R.drawable.company);
    }

    public static TextOutsideCircleButton.Builder getChooseIcon() {
        return circle("Icon", R.drawable.ic_launcher);
    }

    public static TextOutsideCircleButton.Builder getUserLocation() {
        return circle("Location", R.drawable.menulocation);
    }

    public static TextOutsideCircleButton.Builder getTrackingUser() {
        return circle("Tracking", R.drawable.menutracking);
    }

    private static HamButton.Builder ham(String text, int image) {
        HamButton.Builder builder = new HamButton.Builder();
        builder.normalText(text);
        builder.normalImageRes(image);
        return builder;
    }

    private static TextOutsideCircleButton.Builder circle(String text, int image) {
        TextOutsideCircleButton.Builder builder = new TextOutsideCircleButton.Builder();
        builder.normalText(text);
        builder.normalImageRes(image);
        return builder;
    }
}
