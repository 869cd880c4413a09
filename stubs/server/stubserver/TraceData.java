// Stands in for the company server's data side: answers each SOAP method and JSON call the app makes, from
// seed.json and from what the app has sent (the store). Rows use the app's own field names.
package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class TraceData {

    /** Format of wstanggalsekarang (login) and wstanggalsync. */
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] BUCKETS = {"due", "overdue14", "overdue30", "overdue60", "overdue120"};
    private static final String[] OUTLET_CALLS = {"syncakhiroutletws", "sendDataOutletAkhir"};

    final Map<String, List<Map<String, String>>> store = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> seed = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> lookups = new LinkedHashMap<>();
    private final String apkVersion;
    private final Path images;

    TraceData(JSONObject json, Path images) throws org.json.JSONException {
        this.images = images;
        apkVersion = json.getString("apkversion");
        for (Iterator<String> k = json.keys(); k.hasNext(); ) {
            String key = k.next();
            if (json.get(key) instanceof JSONArray) {
                seed.put(key, rows(json.getJSONArray(key)));
            }
        }
        JSONObject l = json.getJSONObject("lookups");
        for (Iterator<String> k = l.keys(); k.hasNext(); ) {
            String key = k.next();
            lookups.put(key, rows(l.getJSONArray(key)));
        }
    }

    /** Rows answering a SOAP method, null if there is no such method. */
    synchronized List<Map<String, String>> soap(String method, Map<String, String> in) {
        if (lookups.containsKey(method)) {
            keep(method, in);
            // combo lists: rows whose fields agree with every argument they carry (combokabupaten: wspropinsiid)
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> r : lookups.get(method)) {
                if (in.entrySet().stream().allMatch(e -> !r.containsKey(e.getKey()) || r.get(e.getKey()).equals(e.getValue()))) {
                    out.add(r);
                }
            }
            return out;
        }
        switch (method) {
            case "bukainvoiceoutlet": { // wsdocstatus is not filtered on
                keep(method, in);
                List<Map<String, String>> out = new ArrayList<>();
                for (Map<String, String> inv : where(seed.get("invoices"), "wsslpcode", in.get("wsslpcode"))) {
                    out.add(row("wsdocnum", inv.get("wsdocnum"), "wsdocdate", day(inv.get("docdays")),
                            "wsdocduedate", day(inv.get("duedays")), "wscardcode", inv.get("wscardcode"),
                            "wscardname", inv.get("wscardname"), "wsdoctotal", inv.get("wsdoctotal"), "statusxml", "1"));
                }
                return out;
            }
            case "updatestatusphoto": { // marks the photos of the stored outlets named by their mobile id
                keep(method, in);
                List<String> ids = Arrays.asList(String.valueOf(in.get("wsoutletid")).split(Pattern.quote("|§|")));
                int marked = 0;
                for (String call : OUTLET_CALLS) {
                    for (Map<String, String> o : list(call)) {
                        if (ids.contains(o.get("wsoutletidmobile"))) {
                            o.put("statusfoto", "1");
                            marked++;
                        }
                    }
                }
                return List.of(row("statusxml", "1", "wsStatusSukses", marked > 0 ? "1" : "0",
                        "wsDescriptionSukses", marked + " outlet foto updated"));
            }
            case "syncakhiroutletws": {
                List<Map<String, String>> out = new ArrayList<>();
                for (Map<String, String> o : split(in, ";", "wsoutletidmobile")) {
                    o.put("wstanggalterima", now()); // the SOAP call carries no date
                    out.add(row("statusxml", "1", "wsstatusinserorupdate", keepOutlet(method, o),
                            "wsoutletid", outletId(o),
                            "wstanggalsync", now()));
                }
                return out;
            }
            default:
                return null;
        }
    }

    /** Rows answering a JSON call (sent back as a JSON array), null if there is no such call. */
    synchronized List<Map<String, String>> json(String method, Map<String, String> in) throws IOException {
        switch (method) {
            case "sendDataLogin": {
                Map<String, String> u = one(where(seed.get("users"), "wsusrname", in.get("username")));
                boolean masuk = u != null && u.get("password").equals(in.get("password"));
                keep(method, row("username", in.get("username"), "masuk", masuk ? "1" : "0", "wstanggalterima", now()));
                if (!masuk) {
                    return List.of(row("masuk", "0"));
                }
                Map<String, String> r = row("masuk", "1");
                r.putAll(u);
                r.remove("password");
                r.put("wstanggalsekarang", now());
                return List.of(r);
            }
            case "sendDataOutlet": { // a new outlet has no card code until the company gives it one: not sent
                keep(method, in);
                Map<String, String> u = one(where(seed.get("users"), "wsusrname", in.get("username")));
                List<Map<String, String>> out = u == null ? new ArrayList<>() : outlets(u.get("wsslpcode"));
                out.removeIf(o -> o.get("wscardcode") == null || o.get("wscardcode").isEmpty());
                return out;
            }
            case "sendDataDistributor":
                keep(method, in);
                return where(seed.get("distributors"), "wsslpcode", in.get("wsslpcode"));
            case "sendDataItem": // one catalogue for every salesperson
                keep(method, in);
                return seed.get("items");
            case "getDataSyncAwalCollection":
                keep(method, in);
                return receivables(in.get("slpcode"));
            case "sendDataSoftware":
                return List.of(row("wsapkversion", apkVersion));
            case "sendDataCheckIN":
                return answer(keepAll(method, split(in, ";", "wsoutletmobid")));
            case "sendDataCollection":
                return answer(keepAll(method, split(in, "=", "wscollectidmobile")));
            case "sendDataAbsen":
                keep(method, in);
                return answer(1);
            case "getDataDashboard": {
                keep(method, in);
                String jumlah = dashboard(in.get("wsslpcode"), String.valueOf(in.get("wsdata")), in.get("wsperiode"));
                return jumlah == null ? null : List.of(row("jumlah", jumlah));
            }
            case "sendDataPO": { // orders joined by '=', the items of one order by ';'
                List<Map<String, String>> items = new ArrayList<>();
                for (Map<String, String> order : split(in, "=", "wscardcode")) {
                    for (Map<String, String> item : split(order, ";", "wsitemcode")) {
                        item.put("wscardcode", order.get("wscardcode"));
                        item.put("wsdeldue", order.get("wsdeldue"));
                        item.put("wstanggalterima", now()); // the app sends no order date
                        items.add(item);
                    }
                }
                return answer(keepAll(method, items));
            }
            case "sendDataOutletAkhir": {
                List<Map<String, String>> rows = split(in, ";", "wsoutletidmobile");
                for (Map<String, String> o : rows) {
                    keepOutlet(method, o);
                }
                return answer(rows.size());
            }
            case "sendDataFotoOutlet":
                return photo(method, in, "namafotooutlets", "fotooutlets");
            case "sendDataFotoKTP":
                return photo(method, in, "namafotoktp", "fotoktp");
            case "sendDataFotoHumans":
                return photo(method, in, "namafotohumans", "fotohumans");
            default:
                return null;
        }
    }

    /** The APK sendDataSoftware offers (GET /wstracejson/apk): a small zip naming its version. */
    byte[] apk() throws IOException {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(b)) {
            z.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            z.write(apkVersion.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return b.toByteArray();
    }

    void keep(String call, Map<String, String> row) {
        list(call).add(new LinkedHashMap<>(row));
    }

    private int keepAll(String call, List<Map<String, String>> rows) {
        list(call).addAll(rows);
        return rows.size();
    }

    private List<Map<String, String>> list(String call) {
        return store.computeIfAbsent(call, c -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static List<Map<String, String>> answer(int stored) {
        return List.of(row("masuk", stored > 0 ? "1" : "0"));
    }

    /** Stores an outlet, replacing one sent before with the same mobile id; says which it was. */
    private String keepOutlet(String call, Map<String, String> o) {
        List<Map<String, String>> l = list(call);
        for (int i = 0; i < l.size(); i++) {
            if (Objects.equals(l.get(i).get("wsoutletidmobile"), o.get("wsoutletidmobile"))) {
                l.set(i, o);
                return "update";
            }
        }
        l.add(o);
        return "insert";
    }

    /** The outlet code, or the mobile id for an outlet that has no code yet. */
    private static String outletId(Map<String, String> o) {
        String id = o.get("wsoutletid");
        return id == null || id.isEmpty() ? o.get("wsoutletidmobile") : id;
    }

    /** Base64 photo saved into the images folder under its own name. */
    private List<Map<String, String>> photo(String call, Map<String, String> in, String nameKey, String dataKey) throws IOException {
        String name = in.get(nameKey), data = in.get(dataKey);
        if (name == null || name.isEmpty() || data == null || data.isEmpty()) {
            return answer(0);
        }
        byte[] bytes = Base64.getMimeDecoder().decode(data);
        Path file = images.resolve(Paths.get(name).getFileName().toString());
        Files.write(file, bytes);
        keep(call, row("wsmid", in.get("wsmid"), "nama", name, "file", file.toString(), "size", String.valueOf(bytes.length)));
        return answer(1);
    }

    /** The salesperson's outlets: the seed's, then those the app sent for users of that salesperson. */
    private List<Map<String, String>> outlets(String slp) {
        Map<String, Map<String, String>> byCard = new LinkedHashMap<>();
        for (Map<String, String> o : where(seed.get("outlets"), "wsslpcode", slp)) {
            byCard.put(o.get("wscardcode"), new LinkedHashMap<>(o));
        }
        for (String call : OUTLET_CALLS) {
            for (Map<String, String> s : new ArrayList<>(list(call))) {
                Map<String, String> u = one(where(seed.get("users"), "wsusrid", s.get("wsusrid")));
                if (u != null && u.get("wsslpcode").equals(slp)) {
                    byCard.put(s.get("wscardcode"), row("wsoutletid", outletId(s),
                            "wscardcode", s.get("wscardcode"), "wscardname", s.get("wscardname"), "wsaddress", s.get("wsalamatnya"),
                            "wsphone01", s.get("wstelp01"), "wsstatusaktif", "1", "wslatitude", s.get("wslatitude"),
                            "wslongitude", s.get("wslongitude"), "wstop", s.get("wslamatopid"), "wscl", s.get("wslimitpengajuan"),
                            "wslamaberdiiriid", s.get("wslamaberdiriid"), "wsstatusbangunanid", s.get("wsstatusbangunanid"),
                            "wscontactperson", s.get("wscontactname"), "wsstatusapprove", "0",
                            "wsjenisoutletid", s.get("wsjenisoutletid"), "wsslpcode", slp));
                }
            }
        }
        List<Map<String, String>> out = new ArrayList<>(byCard.values());
        for (Map<String, String> o : out) {
            o.put("wsbalance", plain(sum(aging(o.get("wscardcode")))));
        }
        return out;
    }

    /** Receivables per debtor of the salesperson, from the seed's invoices less the payments received. */
    private List<Map<String, String>> receivables(String slp) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> inv : where(seed.get("invoices"), "wsslpcode", slp)) {
            String card = inv.get("wscardcode");
            if (out.stream().anyMatch(r -> r.get("debtorno").equals(card))) {
                continue;
            }
            Map<String, String> outlet = one(where(seed.get("outlets"), "wscardcode", card));
            BigDecimal[] a = aging(card);
            Map<String, String> r = row("debtorno", card, "name", inv.get("wscardname"),
                    "address", outlet == null ? "" : outlet.get("wsaddress"), "balance", plain(sum(a)));
            for (int i = 0; i < BUCKETS.length; i++) {
                r.put(BUCKETS[i], plain(a[i]));
            }
            out.add(r);
        }
        return out;
    }

    /** Open amounts of a debtor's invoices by days past due (0, 1-14, 15-30, 31-60, over 60); payments clear the oldest first. */
    private BigDecimal[] aging(String card) {
        BigDecimal paid = BigDecimal.ZERO;
        for (Map<String, String> p : where(list("sendDataCollection"), "wsotcode", card)) {
            paid = paid.add(new BigDecimal(p.get("wstotalbayar")));
        }
        List<Map<String, String>> invoices = where(seed.get("invoices"), "wscardcode", card);
        invoices.sort(Comparator.comparingInt(i -> Integer.parseInt(i.get("duedays"))));
        BigDecimal[] a = new BigDecimal[BUCKETS.length];
        Arrays.fill(a, BigDecimal.ZERO);
        for (Map<String, String> inv : invoices) {
            BigDecimal open = new BigDecimal(inv.get("wsdoctotal"));
            BigDecimal take = open.min(paid);
            open = open.subtract(take);
            paid = paid.subtract(take);
            int late = -Integer.parseInt(inv.get("duedays"));
            int b = late <= 0 ? 0 : late <= 14 ? 1 : late <= 30 ? 2 : late <= 60 ? 3 : 4;
            a[b] = a[b].add(open);
        }
        return a;
    }

    /**
     * Splits ';'- or '='-joined values back into rows; the count comes from countKey. Values are trimmed; a
     * trailing separator ends the last entry; fields with fewer entries give "".
     */
    static List<Map<String, String>> split(Map<String, String> in, String sep, String countKey) {
        int n = parts(in.get(countKey), sep).size();
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Map<String, String> r = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : in.entrySet()) {
                List<String> p = parts(e.getValue(), sep);
                r.put(e.getKey(), i < p.size() ? p.get(i) : "");
            }
            rows.add(r);
        }
        return rows;
    }

    private static List<String> parts(String s, String sep) {
        if (s == null || s.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<String> p = new ArrayList<>();
        for (String x : s.split(Pattern.quote(sep), -1)) {
            p.add(x.trim());
        }
        if (s.trim().endsWith(sep)) {
            p.remove(p.size() - 1);
        }
        return p;
    }

    private static List<Map<String, String>> where(List<Map<String, String>> rows, String key, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (rows) {
            for (Map<String, String> r : rows) {
                if (r.get(key) != null && r.get(key).equals(value)) {
                    out.add(new LinkedHashMap<>(r));
                }
            }
        }
        return out;
    }

    /**
     * One dashboard figure of a salesperson for today, this week (from Monday) or this month, from what the app
     * sent; null for an unknown figure.
     */
    private String dashboard(String slp, String data, String periode) {
        Predicate<Map<String, String>> own = r -> Objects.equals(slp, r.get("wsslpcode"));
        switch (data) {
            case "absensi": // days with a login (the start of the day) or an attendance stamp
                return count(sent(periode, r -> own.test(r) || "1".equals(r.get("masuk"))
                        && Objects.equals(slp, slpOf("wsusrname", r.get("username"))), TraceData::tanggal, "sendDataLogin", "sendDataAbsen"));
            case "checkinout":
                return count(sent(periode, own, r -> r.get("wsoutletmobid"), "sendDataCheckIN"));
            case "collect":
                return total(sent(periode, r -> Objects.equals(slp, r.get("wsslpcodes")), r -> r.get("wscollectidmobile"), "sendDataCollection"), "wstotalbayar");
            case "noo":
                return count(sent(periode, r -> Objects.equals(slp, slpOf("wsusrid", r.get("wsusrid"))), r -> r.get("wsoutletidmobile"), OUTLET_CALLS));
            case "pospv": // orders: an outlet's items for one delivery date
            case "sales": { // quantity ordered
                List<String> cards = new ArrayList<>();
                outlets(slp).forEach(o -> cards.add(o.get("wscardcode")));
                List<Map<String, String>> items = sent(periode, r -> cards.contains(r.get("wscardcode")),
                        r -> Arrays.asList(r.get("wscardcode"), r.get("wsdeldue"), r.get("wsitemcode"), r.get("wsnote")), "sendDataPO");
                return data.equals("sales") ? total(items, "wsitemqty")
                        : String.valueOf(items.stream().map(r -> Arrays.asList(r.get("wscardcode"), r.get("wsdeldue"))).distinct().count());
            }
            default:
                return null;
        }
    }

    /** The rows of the calls that pass the filter and fall in the period; of rows with the same key (sent again) the first counts. */
    private List<Map<String, String>> sent(String periode, Predicate<Map<String, String>> filter,
                                           Function<Map<String, String>, Object> key, String... calls) {
        LocalDate now = LocalDate.now();
        Map<Object, Map<String, String>> first = new LinkedHashMap<>();
        for (String call : calls) {
            for (Map<String, String> r : new ArrayList<>(list(call))) {
                if (filter.test(r) && tanggal(r) != null) {
                    first.putIfAbsent(key.apply(r), r);
                }
            }
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : first.values()) {
            LocalDate d = tanggal(r);
            if ("today".equals(periode) ? d.equals(now) : "week".equals(periode)
                    ? d.with(DayOfWeek.MONDAY).equals(now.with(DayOfWeek.MONDAY)) : YearMonth.from(d).equals(YearMonth.from(now))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The day a row tells of: its first date field holding a date (the app's yyyy/MM/dd or MM/dd/yyyy, or the day received). */
    private static LocalDate tanggal(Map<String, String> r) {
        for (String k : new String[]{"wstanggal", "wstanggalinputinntrace", "wstanggalinputintrace", "wsdatecollect",
                "wstanggalterima"}) {
            String v = r.get(k);
            for (String f : new String[]{"uuuu/MM/dd", "MM/dd/uuuu", "uuuu-MM-dd"}) {
                try {
                    return LocalDate.parse(v.substring(0, 10), DateTimeFormatter.ofPattern(f));
                } catch (RuntimeException notThisOne) { // no such field, too short, or another format
                }
            }
        }
        return null;
    }

    private String slpOf(String key, String value) {
        Map<String, String> u = one(where(seed.get("users"), key, value));
        return u == null ? null : u.get("wsslpcode");
    }

    private static String count(List<Map<String, String>> rows) {
        return String.valueOf(rows.size());
    }

    private static String total(List<Map<String, String>> rows, String key) {
        BigDecimal t = BigDecimal.ZERO;
        for (Map<String, String> r : rows) {
            t = t.add(new BigDecimal(r.get(key)));
        }
        return plain(t);
    }

    private static Map<String, String> one(List<Map<String, String>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Map<String, String> row(String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return r;
    }

    private static List<Map<String, String>> rows(JSONArray a) throws org.json.JSONException {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Map<String, String> r = new LinkedHashMap<>();
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String key = k.next();
                r.put(key, String.valueOf(o.get(key)));
            }
            out.add(r);
        }
        return out;
    }

    private static BigDecimal sum(BigDecimal[] a) {
        return Arrays.stream(a).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static String plain(BigDecimal b) {
        return b.signum() == 0 ? "0" : b.stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** Seed invoice dates are days from today. */
    private static String day(String offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + Long.parseLong(offset) * 86400000L));
    }
}
