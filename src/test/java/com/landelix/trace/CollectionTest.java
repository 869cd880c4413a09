package com.landelix.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.anychart.anychart.AnyChartView;
import com.landelix.StandIn;
import com.landelix.db.CollectionNewListDB;
import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.handler.DBHandler;
import com.landelix.sync.DataCollection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Receivables, payments, history, AR chart, report, download and upload. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    private static final String TODAY = new SimpleDateFormat("yyyy/MM/dd").format(new Date());

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.device();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    private static MenuUtama menu() {
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        return m;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static DBHandler db() {
        return new DBHandler(StandIn.device());
    }

    /** Two receivables as the download leaves them. */
    private static void receivables() {
        db().addOutletCollection(new CollectionNewListDB("m", "K1", "C0001", "Toko Sinar Abadi", "Jl. Sudirman 1", "500000", "0", "0", "0", "0", "0"));
        db().addOutletCollection(new CollectionNewListDB("m", "K2", "C0002", "Warung Bu Sari", "Jl. Riau 2", "200000", "0", "0", "0", "0", "0"));
    }

    private static void paid(String id, String idcoll, String otcode, String amount, String date) {
        db().addbayarcollection(new CollectionPembayaranOutletDB(id, idcoll, otcode, 500000f, amount, date, "", "1", "", "SLP01", 0f));
    }

    /** The texts of each row of a table built in code. */
    private static List<String> rows(TableLayout table) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            StringBuilder s = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView) s.append(((TextView) row.getChildAt(j)).getText().toString().trim()).append('|');
            }
            out.add(s.toString());
        }
        return out;
    }

    private static String one(String sql, String... args) {
        Cursor c = db().getReadableDatabase().rawQuery(sql, args);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    private static View listRow(DetailCollectionFragment list, int position) {
        ListView view = (ListView) list.findViewById(R.id.listCollection);
        return view.getAdapter().getView(position, null, view);
    }

    /** The list, then a button of the first outlet's row: Delete_btn opens the payments, Edit_btn the outlet's menu. */
    private static <T extends Activity> T fromList(int button, Class<T> screen) {
        DetailCollectionFragment list = Robolectric.buildActivity(DetailCollectionFragment.class).setup().get();
        listRow(list, 0).findViewById(button).performClick();
        return next(list, screen);
    }

    /** Logs in as sales01 (salesperson SLP01) through the login screen. */
    private static void logIn() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("sales01");
        ((EditText) login.findViewById(R.id.password)).setText("rahasia");
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void downloadFillsTheSalespersonsReceivablesFromTheServer() {
        logIn();
        MenuUtama m = menu();
        m.findViewById(R.id.btnother).performClick();
        Dialog boom = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) boom.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3).performClick();
        LoadingDownloadCollect loading = next(m, LoadingDownloadCollect.class);

        assertEquals(MenuUtama.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        // Seed invoices of SLP01: C0001 1500000 + 750000, less what other tests paid; C0101 belongs to salesperson 58.
        BigDecimal paid = StandIn.server().store().getOrDefault("sendDataCollection", new ArrayList<>()).stream()
                .filter(r -> "C0001".equals(r.get("wsotcode"))).map(r -> new BigDecimal(r.get("wstotalbayar"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        assertEquals(0, new BigDecimal("2250000").subtract(paid).compareTo(new BigDecimal(one("SELECT otbalance FROM collection WHERE otcode = 'C0001'"))));
        assertEquals("Warung Bu Sari", one("SELECT otname FROM collection WHERE otcode = 'C0002'"));
        assertEquals("0", one("SELECT count(*) FROM collection WHERE otcode = 'C0101'"));
    }

    @Test
    public void listShowsTheReceivablesAndTheFilterNarrowsThem() {
        receivables();
        MenuUtama m = menu();
        m.findViewById(R.id.btncollection).performClick();
        DetailCollectionFragment list = next(m, DetailCollectionFragment.class);
        ListView view = (ListView) list.findViewById(R.id.listCollection);

        EditText search = (EditText) list.findViewById(R.id.txtSearchCollect);
        assertEquals(2, view.getAdapter().getCount());
        assertEquals("1. C0001 - Toko Sinar Abadi", text(listRow(list, 0), R.id.cardCode));

        search.setText("warung");
        assertTrue(StandIn.waitFor(() -> view.getAdapter().getCount() == 1, 5000));
        assertEquals("1. C0002 - Warung Bu Sari", text(listRow(list, 0), R.id.cardCode));
        search.setText("C0001");
        assertTrue(StandIn.waitFor(() -> view.getAdapter().getCount() == 1
                && text(listRow(list, 0), R.id.cardCode).equals("1. C0001 - Toko Sinar Abadi"), 5000));
        search.setText("zzz"); // nothing matches: the list shows every outlet again
        assertTrue(StandIn.waitFor(() -> view.getCount() == 2, 5000));
    }

    @Test
    public void paymentIsCheckedThenStoredAndListed() {
        receivables();
        CollectionPembayaran pay = fromList(R.id.Delete_btn, CollectionPembayaran.class);
        EditText amount = (EditText) pay.findViewById(R.id.editTextInvoice);
        View submit = pay.findViewById(R.id.btnSubmitInvoice);
        assertEquals("C0001 - Toko Sinar Abadi", text(pay, R.id.txtViewSetNamaOutletNya));
        assertEquals("500000.0", text(pay, R.id.txtSisaDibayar));

        submit.performClick();
        assertEquals("Pembayaran Invoice Tidak Boleh Kosong", ShadowToast.getTextOfLatestToast());
        amount.setText("600000");
        submit.performClick();
        assertEquals("Jumlah Pembayaran Invoice Tidak Boleh Lebih Besar Dari Invoice!!", ShadowToast.getTextOfLatestToast());
        assertEquals("500000.0", amount.getText().toString());
        assertEquals("0", one("SELECT count(*) FROM pembayarancol"));

        amount.setText("200000");
        submit.performClick();
        amount.setText("50000");
        submit.performClick();

        List<String> shown = rows((TableLayout) pay.findViewById(R.id.tableDataItem1));
        assertEquals(2, shown.size());
        // Each row shows its own payment.
        assertTrue(shown.stream().anyMatch(r -> r.contains("|200000|")));
        assertTrue(shown.stream().anyMatch(r -> r.contains("|50000|")));
        assertEquals("", amount.getText().toString());
        // The remaining total drops by each amount paid, on screen and with each stored payment; not yet synced.
        assertEquals("250000.0", text(pay, R.id.txtSisaDibayar));
        assertEquals("C0001 500000.0 300000.0", one("SELECT otcode || ' ' || hutangbayar || ' ' || totalvaluesisa"
                + " FROM pembayarancol WHERE totalbayar = '200000' AND sync IS NULL"));
        assertEquals("300000.0 250000.0", one("SELECT hutangbayar || ' ' || totalvaluesisa"
                + " FROM pembayarancol WHERE totalbayar = '50000'"));
    }

    @Test
    public void onlyAnUnsyncedPaymentCanBeDeleted() {
        receivables();
        paid("P-1", "K1", "C0001", "100000", TODAY);
        paid("P-2", "K1", "C0001", "70000", "2020/01/02");
        db().updateSyncCollectAkhir("P-2");
        CollectionPembayaran pay = fromList(R.id.Delete_btn, CollectionPembayaran.class);
        TableLayout table = (TableLayout) pay.findViewById(R.id.tableDataItem1);
        TableRow unsynced = (TableRow) table.getChildAt(0), synced = (TableRow) table.getChildAt(1);
        assertTrue(rows(table).get(0).contains("P-1"));
        assertFalse(synced.getChildAt(synced.getChildCount() - 1) instanceof ImageView);

        unsynced.getChildAt(unsynced.getChildCount() - 1).performClick();
        assertEquals("Delete Item Successfuly", ShadowToast.getTextOfLatestToast());
        assertEquals(1, table.getChildCount());
        assertEquals("P-2", one("SELECT group_concat(idpembayaran) FROM pembayarancol"));
    }

    @Test
    public void historyListsTheOutletsPaymentsAndTheArScreenShowsItsChart() {
        receivables();
        paid("P-1", "K1", "C0001", "100000", TODAY);
        paid("P-2", "K1", "C0001", "70000", "2020/01/02");
        paid("P-3", "K2", "C0002", "30000", TODAY);
        CollectionData data = fromList(R.id.Edit_btn, CollectionData.class);
        assertEquals("Nama Outlet : C0001 - Toko Sinar Abadi", text(data, R.id.txt_namaoutlet));

        data.findViewById(R.id.btnDetail).performClick();
        CollectionDetailPerOutlet history = next(data, CollectionDetailPerOutlet.class);
        assertEquals("C0001 - Toko Sinar Abadi", text(history, R.id.txtNamaOutlet));
        assertEquals("500000.000000", text(history, R.id.txtTotalInvoice));
        List<String> shown = rows((TableLayout) history.findViewById(R.id.tableDataItem1));
        assertEquals(2, shown.size());
        assertTrue(shown.contains("1|P-1|" + TODAY + "|100000|"));
        assertTrue(shown.contains("2|P-2|2020/01/02|70000|"));

        data.findViewById(R.id.btnAR).performClick();
        CollectionAR ar = next(data, CollectionAR.class);
        assertTrue(ar.findViewById(R.id.any_chart_view) instanceof AnyChartView);
    }

    @Test
    public void reportListsThePaymentsOfTheChosenDay() {
        receivables();
        paid("P-1", "K1", "C0001", "100000", TODAY);
        paid("P-2", "K1", "C0001", "70000", "2020/01/02");
        paid("P-3", "K2", "C0002", "30000", TODAY);
        MenuUtama m = menu();
        m.findViewById(R.id.btnrptCollect).performClick();
        ReportCollect report = next(m, ReportCollect.class);
        TableLayout table = (TableLayout) report.findViewById(R.id.reportCheckINnya);

        List<String> today = rows(table).subList(1, table.getChildCount());
        assertEquals(2, today.size());
        assertTrue(today.contains("P-1|" + TODAY + "|C0001 - Toko Sinar Abadi|100000|"));
        assertTrue(today.contains("P-3|" + TODAY + "|C0002 - Warung Bu Sari|30000|"));

        ((EditText) report.findViewById(R.id.etxtTanggal)).setText("02-01-2020");
        report.findViewById(R.id.btnSearch).performClick();
        assertEquals("P-2|2020/01/02|C0001 - Toko Sinar Abadi|70000|", rows(table).get(1));
        assertEquals(2, table.getChildCount());
    }

    @Test
    public void withNothingToUploadTheCollectionSyncSaysSo() {
        Intent intent = new Intent(StandIn.device(), LoadingSendCollect.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Robolectric.buildActivity(LoadingSendCollect.class, intent).setup();
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Tidak Ada Data PO Yang Di Syncron !!", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void uploadReachesTheServerAndMarksThePaymentsSynced() {
        logIn();
        String a = "PAY-" + System.nanoTime(), b = a + "-B";
        paid(a, "K2", "C0002", "100000", TODAY);
        paid(b, "K2", "C0002", "50000", TODAY);

        // As FragmentThree's collection-sync button starts it.
        Intent intent = new Intent(StandIn.device(), LoadingSendCollect.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LoadingSendCollect send = Robolectric.buildActivity(LoadingSendCollect.class, intent).setup().get();

        assertEquals(MenuUtama.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        List<String> got = StandIn.server().store().get("sendDataCollection").stream()
                .filter(r -> r.get("wscollectidmobile").startsWith(a)).sorted(Comparator.comparing(r -> r.get("wscollectidmobile")))
                .map(r -> r.get("wscollectidmobile") + " " + r.get("wsotcode") + " " + r.get("wstotalbayar") + " " + r.get("wsslpcodes"))
                .collect(Collectors.toList());
        assertEquals(Arrays.asList(a + " C0002 100000 SLP01", b + " C0002 50000 SLP01"), got);
        assertEquals("2", one("SELECT count(*) FROM pembayarancol WHERE sync = '1'"));
    }

    @Test
    public void openInvoicesAreAskedForTheGivenSalespersonCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DataCollection().DataCollection("SLP01", "O", activity);
        List<Map<String, String>> asked = StandIn.server().store().get("bukainvoiceoutlet");
        assertEquals("SLP01 O", asked.get(asked.size() - 1).get("wsslpcode") + " " + asked.get(asked.size() - 1).get("wsdocstatus"));
        // The seed holds three invoices of salesperson SLP01; nothing is stored.
        assertEquals(Integer.valueOf(3), DataCollection.sizeFile);
        assertEquals("0", one("SELECT count(*) FROM collection"));
    }
}
