// Stands in for the company's server (203.0.113.10 / 203.0.113.20): SOAP 1.1 and JSON over HTTPS with a
// self-signed certificate, and FTP for the outlet photos. Answers come from seed.json and from what the app sent
// (TraceData). Tests start it in-process; main() runs it by itself.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class TraceServer {

    /** SOAP method → the endpoint file it is posted to (the "?wsdl" query is not part of the path). */
    static final Map<String, String> SOAP_PATHS = new LinkedHashMap<>();
    static {
        for (String m : new String[]{"combopropinsi", "combokabupaten", "comboprodukunggulan", "combosistempembayaranTOP",
                "combosistempembelian", "combofrekwensikunjungan", "combostatusbangunan", "updatestatusphoto"}) {
            SOAP_PATHS.put(m, "/wstracemysql/server_ws_input_po_pku.php");
        }
        SOAP_PATHS.put("combostatusoutlet", "/wstracemysql/server_ws_sync_check_in_out.php");
        SOAP_PATHS.put("syncakhiroutletws", "/wstracemysql/server_ws_sync_akhir_outlet_20160820.php");
        SOAP_PATHS.put("bukainvoiceoutlet", "/wstrace/server_ws_collection.php");
    }
    static final String[][] FTP_USERS = {{"FTP_USER", "FTP_PASSWORD"}, {"FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER"}};
    static final String IMAGES = "www/wsadmin/images";
    private static final char[] PASS = "tracestub".toCharArray();
    private static KeyStore keyStore;

    private final TraceData data;
    private final Path ftpHome;
    private final HttpsServer https;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final FtpServer ftp;
    private final int ftpPort;

    private TraceServer(int httpsPort, int ftpPortWanted) throws Exception {
        ftpHome = Files.createTempDirectory("trace-ftp");
        Files.createDirectories(ftpHome.resolve(IMAGES));
        data = new TraceData(readSeed(), ftpHome.resolve(IMAGES));

        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::handle);
        https.setExecutor(pool);
        https.start();

        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(InetAddress.getLoopbackAddress().getHostAddress());
        listener.setPort(ftpPortWanted);
        factory.addListener("default", listener.createListener());
        ConnectionConfigFactory connections = new ConnectionConfigFactory();
        connections.setMaxLogins(0); // no limit: the app logs in for each upload and never logs out
        factory.setConnectionConfig(connections.createConnectionConfig());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        for (String[] u : FTP_USERS) {
            BaseUser user = new BaseUser();
            user.setName(u[0]);
            user.setPassword(u[1]);
            user.setHomeDirectory(ftpHome.toString());
            user.setAuthorities(List.of(new WritePermission()));
            users.save(user);
        }
        factory.setUserManager(users);
        factory.setFtplets(new HashMap<>(Map.of("store", new DefaultFtplet() { // FtpServer clears this map on stop
            @Override
            public FtpletResult onUploadEnd(FtpSession session, FtpRequest request) throws org.apache.ftpserver.ftplet.FtpException {
                String file = session.getFileSystemView().getFile(request.getArgument()).getAbsolutePath();
                data.keep("ftp", Map.of("user", session.getUser().getName(), "file", file,
                        "size", String.valueOf(ftpHome.resolve(file.substring(1)).toFile().length())));
                return FtpletResult.DEFAULT;
            }
        })));
        ftp = factory.createServer();
        ftp.start();
        ftpPort = factory.getListener("default").getPort();
    }

    /** Starts both servers; 0 picks a free port. */
    public static TraceServer start(int httpsPort, int ftpPort) throws Exception {
        return new TraceServer(httpsPort, ftpPort);
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public int ftpPort() {
        return ftpPort;
    }

    /** What the server received, per SOAP method / JSON call ("ftp" for uploads): one map per row. */
    public Map<String, List<Map<String, String>>> store() {
        return data.store;
    }

    /** The FTP users' home; uploads land in its www/wsadmin/images (photos sent as JSON too). */
    public Path ftpHome() {
        return ftpHome;
    }

    public void stop() {
        ftp.stop();
        https.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        TraceServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443, args.length > 1 ? Integer.parseInt(args[1]) : 2121);
        System.out.println("Trace stand-in server");
        SOAP_PATHS.values().stream().distinct().forEach(p -> System.out.println("  SOAP  https://127.0.0.1:" + s.httpsPort() + p + "?wsdl"));
        System.out.println("  JSON  https://127.0.0.1:" + s.httpsPort() + "/wstracejson/<method>");
        System.out.println("  FTP   ftp://127.0.0.1:" + s.ftpPort() + "  home " + s.ftpHome());
        System.out.println("  app:  -Dtrace.server=127.0.0.1:" + s.httpsPort() + ":" + s.ftpPort());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if ("GET".equals(ex.getRequestMethod()) && path.equals("/wstracejson/apk")) {
            byte[] apk = data.apk();
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(apk);
            }
            return;
        }
        int code = 200;
        String type = "application/json; charset=utf-8";
        String answer;
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                code = 405;
                answer = "POST only";
            } else if (path.startsWith("/wstracejson/")) {
                JSONObject in = new JSONObject(new String(body, StandardCharsets.UTF_8));
                Map<String, String> req = new LinkedHashMap<>();
                for (java.util.Iterator<String> k = in.keys(); k.hasNext(); ) {
                    String key = k.next();
                    req.put(key, in.optString(key));
                }
                List<Map<String, String>> rows = data.json(path.substring("/wstracejson/".length()), req);
                if (rows == null) {
                    code = 404;
                    answer = "no such method";
                } else {
                    JSONArray out = new JSONArray();
                    for (Map<String, String> r : rows) {
                        out.put(new JSONObject(r));
                    }
                    answer = out.toString();
                }
            } else {
                type = "text/xml; charset=utf-8";
                answer = soap(path, body);
                if (answer.contains("<soap:Fault>")) {
                    code = 500;
                }
            }
        } catch (Exception e) {
            code = 500;
            answer = String.valueOf(e);
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Method = local name of the Body's first element, arguments = its children by local name. */
    private String soap(String path, byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element call = first(first(env, "Body"), null);
        String method = call == null ? "" : call.getLocalName();
        Map<String, String> req = new LinkedHashMap<>();
        for (Node n = call == null ? null : call.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                req.put(n.getLocalName(), n.getTextContent());
            }
        }
        List<Map<String, String>> rows = path.equals(SOAP_PATHS.get(method)) ? data.soap(method, req) : null;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
        if (rows == null) {
            sb.append("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>no method ").append(esc(method))
                    .append(" at ").append(esc(path)).append("</faultstring></soap:Fault>");
        } else {
            sb.append('<').append(method).append("Response>");
            for (Map<String, String> r : rows) {
                sb.append("<row>");
                r.forEach((k, v) -> sb.append('<').append(k).append('>').append(esc(v)).append("</").append(k).append('>'));
                sb.append("</row>");
            }
            sb.append("</").append(method).append("Response>");
        }
        return sb.append("</soap:Body></soap:Envelope>").toString();
    }

    private static Element first(Element parent, String localName) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** seed.json as a class-path resource next to this class, else from the source folder. */
    private static JSONObject readSeed() throws IOException, org.json.JSONException {
        InputStream in = TraceServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream(new File("stubs/server/stubserver/seed.json"));
        }
        try (InputStream s = in) {
            return new JSONObject(new String(s.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** TLS context on a self-signed RSA key made once per JVM with the JDK's keytool. */
    private static synchronized SSLContext sslContext() throws Exception {
        if (keyStore == null) {
            Path dir = Files.createTempDirectory("trace-tls");
            Path file = dir.resolve("server.p12");
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "trace", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", new String(PASS), "-keypass", new String(PASS), "-noprompt")
                    .redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + log);
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                ks.load(in, PASS);
            }
            Files.delete(file);
            Files.delete(dir);
            keyStore = ks;
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASS);
        // The first provider's TLS: under Robolectric that is Conscrypt, and SunJSSE cannot start there.
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
