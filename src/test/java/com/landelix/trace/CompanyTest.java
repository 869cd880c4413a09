package com.landelix.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.landelix.StandIn;
import com.landelix.handler.DBHandler;
import com.landelix.marker.CustomMakerOutlets;
import com.landelix.marker.model.OutletsModel;
import com.landelix.trace.company.ChooseCompany;
import com.landelix.trace.company.ChooseLocations;
import com.landelix.trace.company.ChooseProfile;
import com.landelix.trace.company.fragment.ViewLocationFragment;
import com.landelix.trace.company.fragment.ViewProfileFragment;
import com.landelix.trace.company.fragment.ViewUpdateUser;
import com.landelix.trace.company.icon.ChooseIcon;
import com.landelix.trace.company.view.Profile;
import com.landelix.trace.dashboard.DashboardUser;
import com.landelix.fragment.ViewPagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The drawer, the company and profile hub, the profile, the user update and the map. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.device();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Fragment shown(FragmentActivity screen) {
        ShadowLooper.idleMainLooper();
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The CompanyProfile hub, opened from the main menu's drawer footer (settings). */
    private static CompanyProfile hub() {
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ListAdapter rows = drawerList(m.getWindow().getDecorView()).getAdapter();
        TextView footer = (TextView) rows.getView(rows.getCount() - 1, null, null);
        assertEquals(m.getString(R.string.settings), footer.getText().toString());
        footer.performClick();
        return next(m, CompanyProfile.class);
    }

    private static ListView drawerList(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = drawerList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private static void boom(CompanyProfile hub, int index) {
        hub.findViewById(R.id.btnCompany).performClick();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(index).performClick();
    }

    private static String usersColumn(String column) {
        Cursor c = new DBHandler(StandIn.device()).getReadableDatabase().rawQuery("SELECT " + column + " FROM users WHERE iduser = '3'", null);
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    @Test
    public void drawerItemsShowTheirScreenOrPage() {
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        assertTrue(shown(m) instanceof ViewPagerFragment);
        m.onItemClick(1);
        next(m, DashboardUser.class);
        m.onItemClick(5);
        ChooseLocations locations = next(m, ChooseLocations.class);
        assertTrue(shown(locations) instanceof ViewLocationFragment);
        m.onItemClick(6);
        next(m, ChooseLocations.class);
        m.onItemClick(8);
        assertTrue(shown(m) instanceof ViewUpdateUser);
        m.onItemClick(3);
        ChooseProfile profile = next(m, ChooseProfile.class);
        assertTrue(shown(profile) instanceof ViewProfileFragment);

        profile.onItemClick(5);
        assertTrue(shown(profile) instanceof ViewLocationFragment);
        profile.onItemClick(0);
        assertTrue(shown(profile) instanceof ViewPagerFragment);
        locations.onItemClick(3);
        assertTrue(shown(locations) instanceof ViewProfileFragment);
        locations.onItemClick(8);
        assertTrue(shown(locations) instanceof ViewUpdateUser);
        ChooseCompany company = Robolectric.buildActivity(ChooseCompany.class).setup().get();
        company.onItemClick(8);
        assertTrue(shown(company) instanceof ViewUpdateUser);
        company.onItemClick(3);
        next(company, ChooseProfile.class);
    }

    @Test
    public void backLeavesTheDashboardProfileAndLocationScreens() {
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        int[] items = {1, 3, 5};
        List<Class<? extends Activity>> screens = List.of(DashboardUser.class, ChooseProfile.class, ChooseLocations.class);
        for (int i = 0; i < items.length; i++) {
            m.onItemClick(items[i]);
            Activity screen = next(m, screens.get(i));
            screen.onBackPressed();
            screen.onBackPressed();
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        CompanyProfile hub = hub();
        Class<?>[] screens = {Profile.class, ChooseCompany.class, ChooseIcon.class, HomeLocation.class, ChooseLocations.class};
        for (int i = 0; i < screens.length; i++) {
            boom(hub, i);
            next(hub, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void companyAndIconChoiceShowOnTheLauncher() throws Exception {
        CompanyProfile hub = hub();
        boom(hub, 2);
        ChooseIcon icon = next(hub, ChooseIcon.class);
        ((Spinner) icon.findViewById(R.id.spinnerColor)).setSelection(1); // blue
        icon.findViewById(R.id.btnSaveIcon).performClick();
        assertTrue(icon.isFinishing());

        boom(hub, 1);
        ChooseCompany company = next(hub, ChooseCompany.class);
        ((EditText) company.findViewById(R.id.company_name)).setText("PT Roti Enak");
        File logo = new File(company.getCacheDir(), "logo.png");
        FileOutputStream out = new FileOutputStream(logo);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Tapping the logo opens the chooser (its camera choice needs a media store); an unreadable pick gives the
        // message, a picture is kept.
        Robolectric.setupContentProvider(OutletTest.MediaProvider.class, MediaStore.AUTHORITY);
        company.findViewById(R.id.profile_image_view).performClick();
        Intent chooser = shadowOf(company).getNextStartedActivityForResult().intent;
        shadowOf(company).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(logo.getParent(), "none.png"))));
        assertEquals(company.getString(R.string.profile_pic_choose_failed), ShadowToast.getTextOfLatestToast());
        company.findViewById(R.id.profile_image_view).performClick();
        chooser = shadowOf(company).getNextStartedActivityForResult().intent;
        shadowOf(company).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        company.findViewById(R.id.profile_register).performClick();
        next(company, MenuUtama.class);

        // The form shows the saved company read-only with Edit, on the launcher its name, logo and the icon's colour.
        ChooseCompany again = Robolectric.buildActivity(ChooseCompany.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.profile_edit).getVisibility());
        assertEquals("PT Roti Enak", ((EditText) again.findViewById(R.id.company_name)).getText().toString());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals("PT Roti Enak", ((TextView) launcher.findViewById(R.id.company_name)).getText().toString());
        ImageView shown = (ImageView) launcher.findViewById(R.id.logo_company);
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        assertEquals(Color.BLUE, ((ColorDrawable) shown.getBackground()).getColor());
    }

    @Test
    public void savedProfileShowsInTheDrawerHeader() {
        CompanyProfile hub = hub();
        boom(hub, 0);
        Profile profile = next(hub, Profile.class);
        ((EditText) profile.findViewById(R.id.profile_name)).setText("Budi Santoso");
        profile.findViewById(R.id.profile_register).performClick();
        assertEquals("Profile disimpan", ShadowToast.getTextOfLatestToast());

        ChooseProfile drawer = Robolectric.buildActivity(ChooseProfile.class).setup().get();
        assertEquals("Budi Santoso", drawer.userName.getText().toString());
        Profile reopened = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Budi Santoso", ((EditText) reopened.findViewById(R.id.profile_name)).getText().toString());
    }

    @Test
    public void updateDataUserStoresTheServersDataOfTheStoredUser() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("sales01");
        ((EditText) login.findViewById(R.id.password)).setText("rahasia");
        login.findViewById(R.id.btnLogin).performClick();
        new DBHandler(login).getWritableDatabase().execSQL("UPDATE users SET slpcode = 'OLD', idusermobile = NULL");

        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        m.onItemClick(8);
        Fragment page = shown(m);
        assertEquals("Data user diperbarui", ShadowToast.getTextOfLatestToast());
        assertEquals("SLP01", usersColumn("slpcode"));
        assertEquals("101", usersColumn("idusermobile"));
        assertTrue(((TextView) page.getView().findViewById(R.id.txtProfileUser)).getText().toString().contains("Budi Santoso"));

        new DBHandler(login).getWritableDatabase().execSQL("UPDATE users SET usrpassword = 'lama'");
        m.onItemClick(8);
        shown(m);
        assertEquals("Data user gagal diperbarui", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bothMapsOpenAndHandTheActiveOutletsToTheirClusterManager() throws Exception {
        DBHandler db = new DBHandler(StandIn.device());
        db.getWritableDatabase().execSQL("INSERT INTO outlets (otname, latitude, longtitude, statusaktif) VALUES "
                + "('Toko Sinar Abadi', '0.5071', '101.4478', '1'), ('Warung Bu Sari', '0.5333', '101.45', '1'), "
                + "('Tanpa Lokasi', '', '', '1'), ('Tutup', '0.51', '101.43', '0')");
        CompanyProfile hub = hub();
        boom(hub, 3);
        HomeLocation home = next(hub, HomeLocation.class);
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        m.onItemClick(5);
        ChooseLocations page = next(m, ChooseLocations.class); // the location page, and its Map button
        shown(page).getView().findViewById(R.id.btnMap).performClick();
        CustomMakerOutlets outlets = next(page, CustomMakerOutlets.class);

        // No Google Play services here, so the map never calls back: the test hands it a map as Play services would.
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) ->
                        method.getReturnType() == CameraPosition.class ? CameraPosition.fromLatLngZoom(new LatLng(0.5, 101.4), 13) : null));
        for (HomeLocation screen : new HomeLocation[]{home, outlets}) {
            screen.onMapReady(map);
            Field manager = screen.getClass().getDeclaredField("mClusterManager");
            manager.setAccessible(true);
            List<String> names = new ArrayList<>();
            for (Object outlet : ((ClusterManager<?>) manager.get(screen)).getAlgorithm().getItems()) {
                names.add(((OutletsModel) outlet).getTitle());
            }
            names.sort(null);
            assertEquals(List.of("Toko Sinar Abadi", "Warung Bu Sari"), names);
        }
    }
}
