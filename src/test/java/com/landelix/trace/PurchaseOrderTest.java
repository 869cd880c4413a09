package com.landelix.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landelix.StandIn;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.DataItem;
import com.landelix.sync.DataOutlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Purchase orders from the new-order button to the upload. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest {
    private static final String TOKO = "C0001 - Toko Sinar Abadi", WARUNG = "C0002 - Warung Bu Sari";
    private static final String TAWAR = "RT001 - Roti Tawar Kupas", MANIS = "RM002 - Roti Manis Coklat";
    private DBHandler db;

    @Before
    public void setUp() {
        StandIn.server();
        Context app = StandIn.device();
        db = new DBHandler(app);
        new DataOutlet("sales01", app); // the start-of-day download: outlets and their distributor rows
        new DataItem().DataItem("SLP01", app); // the item download
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static MenuUtama menu() {
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        return m;
    }

    /** Taps a date field and sets its picker to today plus the given days. */
    private static void pickDate(View field, int days) {
        field.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A PO for the outlet delivered today, through NewOrder; returns the item screen it opens. */
    private static ItemOrder newOrder(String outlet) {
        NewOrder n = Robolectric.buildActivity(NewOrder.class).setup().get();
        NewOrder.acTextView.setText(outlet);
        pickDate(n.findViewById(R.id.etxt_fromdate), 0);
        n.findViewById(R.id.btnNext).performClick();
        return Robolectric.buildActivity(ItemOrder.class, next(n)).setup().get();
    }

    /** Picks an item from the search list, as tapping its suggestion does, fills qty and note, taps the button. */
    private static void add(ItemOrder s, String item, String qty, String note) {
        s.acItem.setText(item);
        s.acItem.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ItemOrder.ttlQTY.setText(qty);
        ItemOrder.noteNya.setText(note);
        s.findViewById(R.id.btnAddItem).performClick();
    }

    /** The list row of an item code on the item screen. */
    private static View row(String code) {
        ListAdapter a = ItemOrder.listDataItem.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(i, null, ItemOrder.listDataItem);
            if (code.equals(((TextView) v.findViewById(R.id.lblproid)).getText().toString())) return v;
        }
        throw new AssertionError("no row " + code);
    }

    private String one(String sql, String... args) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString().trim();
    }

    @Test
    public void newOrderRefusesAMissingOrPastDateAndOpensTheItemScreen() {
        MenuUtama m = menu();
        m.findViewById(R.id.btnaneworder).performClick();
        NewOrder n = Robolectric.buildActivity(NewOrder.class, next(m)).setup().get();
        NewOrder.acTextView.setText(TOKO);

        n.findViewById(R.id.btnNext).performClick();
        assertEquals("Tolong Masukan Tanggal Delivery", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        pickDate(n.findViewById(R.id.etxt_fromdate), -1);
        n.findViewById(R.id.btnNext).performClick();
        assertEquals("Tidak Boleh Tanggal Yang Lalu", ShadowToast.getTextOfLatestToast());
        assertEquals("0", one("SELECT count(*) FROM anoa"));

        pickDate(n.findViewById(R.id.etxt_fromdate), 0);
        n.findViewById(R.id.btnNext).performClick();
        assertEquals(ItemOrder.class.getName(), next(n).getComponent().getClassName());
        assertEquals("C0001", one("SELECT id_otcode FROM anoa WHERE id_ormo = ? AND statpo = '0'", SessionManager.getPOID()));
    }

    @Test
    public void newOrderAsksForTheOutletWhenItsFieldIsEmpty() {
        NewOrder n = Robolectric.buildActivity(NewOrder.class).setup().get();
        NewOrder.acTextView.setText("");
        pickDate(n.findViewById(R.id.etxt_fromdate), 0);
        n.findViewById(R.id.btnNext).performClick();

        assertEquals("Tolong Masukan Outlet", ShadowToast.getTextOfLatestToast());
        assertEquals("0", one("SELECT count(*) FROM anoa"));
    }

    @Test
    public void twoItemsAddedOneEditedOneDeletedThenSubmittedLeaveOneLine() {
        ItemOrder s = newOrder(TOKO);
        String po = SessionManager.getPOID();
        assertEquals(TOKO, text(s.findViewById(R.id.txtNamaOutlet)));
        assertEquals(TAWAR, s.acItem.getAdapter().getItem(2)); // the downloaded items, by code
        add(s, TAWAR, "10", "pagi");
        add(s, MANIS, "5", "");

        row("RT001").findViewById(R.id.Edit_btn).performClick();
        assertEquals("10", text(ItemOrder.ttlQTY));
        assertEquals("50", text(ItemOrder.qtyMax));
        ItemOrder.ttlQTY.setText("20");
        s.findViewById(R.id.btnUpdateItem).performClick();
        row("RM002").findViewById(R.id.Delete_btn).performClick();
        assertEquals("Delete Item Successfuly", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ItemOrder.listDataItem.getAdapter().getCount());
        assertEquals("pagi", text(row("RT001").findViewById(R.id.lblnote)));

        s.findViewById(R.id.btnSubmit).performClick();
        assertEquals(MenuUtama.class.getName(), next(s).getComponent().getClassName());
        assertEquals("RT001:20", one("SELECT group_concat(itemcode || ':' || itemqtymax) FROM itemorm WHERE idpoorm = ?", po));
        assertEquals("1", one("SELECT statpo FROM anoa WHERE id_ormo = ?", po));
    }

    @Test
    public void anItemNeedsAQtyWithinItsMaxAndIsAddedOnce() {
        ItemOrder s = newOrder(TOKO);
        s.findViewById(R.id.btnAddItem).performClick();
        assertEquals("Tolong Pilih Item Dan Isi Qty", ShadowToast.getTextOfLatestToast());
        add(s, TAWAR, "51", "");
        assertEquals("Qty Melebihi Max Order", ShadowToast.getTextOfLatestToast());
        add(s, TAWAR, "50", "");
        add(s, TAWAR, "1", "");
        assertEquals("Maaf Item Yang Di input Tidak Boleh Sama", ShadowToast.getTextOfLatestToast());
        assertEquals("50", one("SELECT group_concat(itemqtymax) FROM itemorm"));
    }

    @Test
    public void theDaysReportShowsThePOAndItsDetailShowsItsLine() {
        ItemOrder s = newOrder(TOKO);
        add(s, TAWAR, "7", "");
        s.findViewById(R.id.btnSubmit).performClick();

        MenuUtama m = menu();
        m.findViewById(R.id.btnrptorder).performClick();
        ReportOrder r = Robolectric.buildActivity(ReportOrder.class, next(m)).setup().get();
        TableLayout rows = r.findViewById(R.id.reportOrder1);
        TableRow po = (TableRow) rows.getChildAt(0);
        assertEquals(1, rows.getChildCount());
        assertEquals("Toko Sinar Abadi", text(po.getChildAt(1)));
        assertEquals("1", text(po.getChildAt(2))); // submitted, not yet synced
        assertEquals("0", text(po.getChildAt(3)));
        assertFalse(po.getChildAt(5).hasOnClickListeners()); // a submitted PO can't be edited

        po.getChildAt(7).performClick();
        DetailOrder d = Robolectric.buildActivity(DetailOrder.class, next(r)).setup().get();
        assertEquals("Toko Sinar Abadi", text(d.findViewById(R.id.txtName)));
        TableRow line = (TableRow) ((TableLayout) d.findViewById(R.id.reportDetailItem)).getChildAt(1);
        assertEquals("RT001 Roti Tawar Kupas 7", text(line.getChildAt(0)) + " " + text(line.getChildAt(1)) + " " + text(line.getChildAt(2)));

        pickDate(r.findViewById(R.id.etxtTanggal), 1); // another day has no orders
        r.findViewById(R.id.btnSearch).performClick();
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void editingAnUnsubmittedPOChangesOnlyItsLines() {
        add(newOrder(TOKO), TAWAR, "3", ""); // another open PO with the same item
        ItemOrder s = newOrder(WARUNG);
        String po = SessionManager.getPOID();
        add(s, TAWAR, "10", "");
        add(s, MANIS, "4", "");

        ReportOrder r = Robolectric.buildActivity(ReportOrder.class).setup().get();
        TableLayout rows = r.findViewById(R.id.reportOrder1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TableRow row = (TableRow) rows.getChildAt(i);
            if (text(row.getChildAt(1)).equals("Warung Bu Sari")) row.getChildAt(5).performClick();
        }
        EditItemOrder e = Robolectric.buildActivity(EditItemOrder.class, next(r)).setup().get();
        assertEquals(WARUNG, text(e.findViewById(R.id.txtNamaOutlet)));

        row("RT001").findViewById(R.id.Edit_btn).performClick();
        assertEquals("10", text(ItemOrder.ttlQTY));
        ItemOrder.ttlQTY.setText("12");
        e.findViewById(R.id.btnUpdateItem).performClick();
        row("RM002").findViewById(R.id.Delete_btn).performClick();
        assertEquals(1, ItemOrder.listDataItem.getAdapter().getCount());

        assertEquals("RT001:12", one("SELECT group_concat(itemcode || ':' || itemqtymax) FROM itemorm WHERE idpoorm = ?", po));
        assertEquals("3", one("SELECT itemqtymax FROM itemorm WHERE idpoorm <> ?", po));
    }

    private static boolean received(String note) {
        for (Map<String, String> r : StandIn.server().store().getOrDefault("sendDataPO", List.of())) {
            if (note.equals(r.get("wsnote"))) return "RT001".equals(r.get("wsitemcode")) && "C0001".equals(r.get("wscardcode"));
        }
        return false;
    }

    /** A submitted PO of one line with this note; returns its id. */
    private static String submitted(String note) {
        ItemOrder s = newOrder(TOKO);
        add(s, TAWAR, "6", note);
        s.findViewById(R.id.btnSubmit).performClick();
        return SessionManager.getPOID();
    }

    private static Intent fromSyncTab(Class<?> screen) {
        return new Intent(StandIn.device(), screen).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void theUploadSendsSubmittedPOsAndMarksThemSynced() {
        String note = "upload-" + System.nanoTime();
        String po = submitted(note);
        newOrder(WARUNG); // not submitted: stays on the device

        LoadingSendPO l = Robolectric.buildActivity(LoadingSendPO.class, fromSyncTab(LoadingSendPO.class)).setup().get();
        assertTrue(received(note));
        assertEquals("1", one("SELECT statsync FROM anoa WHERE id_ormo = ?", po));
        assertEquals("0", one("SELECT statsync FROM anoa WHERE id_ormo <> ?", po));
        assertEquals(MenuUtama.class.getName(), next(l).getComponent().getClassName());
    }

    @Test
    public void sendingOnePOAgainReachesTheServer() {
        String note = "again-" + System.nanoTime();
        submitted(note);

        ListSyncUlangPO l = Robolectric.buildActivity(ListSyncUlangPO.class, fromSyncTab(ListSyncUlangPO.class)).setup().get();
        ListView list = l.findViewById(R.id.listSyncPO);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1. " + TOKO, text(row.findViewById(R.id.cardCode)));
        row.findViewById(R.id.Edit_btn).performClick();

        Robolectric.buildActivity(LoadingSendPOSync.class, next(l)).setup();
        assertTrue(received(note));
    }

    @Test
    public void sendingAPOWithoutLinesAgainSendsNoLinesOfThePOSentBefore() {
        sendingOnePOAgainReachesTheServer();
        newOrder(WARUNG); // no lines

        ListSyncUlangPO l = Robolectric.buildActivity(ListSyncUlangPO.class, fromSyncTab(ListSyncUlangPO.class)).setup().get();
        ListView list = l.findViewById(R.id.listSyncPO);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row.findViewById(R.id.cardCode)).endsWith(WARUNG)) row.findViewById(R.id.Edit_btn).performClick();
        }
        Robolectric.buildActivity(LoadingSendPOSync.class, next(l)).setup();
        for (Map<String, String> r : StandIn.server().store().get("sendDataPO")) {
            assertTrue(r.toString(), !"C0002".equals(r.get("wscardcode")) || !"RT001".equals(r.get("wsitemcode")));
        }
    }
}
