// Stands in for ftp4j's it.sauronsoftware.ftp4j.FTPClient, handing on to Apache commons-net's FTPClient. As in
// ftp4j, passive mode is the default, and the transfer type and mode are applied at each upload.
package it.sauronsoftware.ftp4j;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPReply;

public class FTPClient {
    public static final int TYPE_AUTO = 0;
    public static final int TYPE_BINARY = 2;

    private final org.apache.commons.net.ftp.FTPClient ftp = new org.apache.commons.net.ftp.FTPClient();
    private int type = TYPE_AUTO;
    private boolean passive = true;

    public String[] connect(String host, int port) throws IOException, FTPIllegalReplyException, FTPException {
        ftp.connect(host, port);
        if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
            FTPException refused = failure();
            ftp.disconnect();
            throw refused;
        }
        return ftp.getReplyStrings();
    }

    public void login(String username, String password) throws IOException, FTPIllegalReplyException, FTPException {
        if (!ftp.login(username, password)) {
            throw failure();
        }
    }

    public String currentDirectory() throws IOException, FTPIllegalReplyException, FTPException {
        String dir = ftp.printWorkingDirectory();
        if (dir == null) {
            throw failure();
        }
        return dir;
    }

    public void changeDirectory(String path) throws IOException, FTPIllegalReplyException, FTPException {
        if (!ftp.changeWorkingDirectory(path)) {
            throw failure();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPassive(boolean passive) {
        this.passive = passive;
    }

    /** Stores the file under its own name in the current directory. */
    public void upload(File file, FTPDataTransferListener listener) throws IOException, FTPIllegalReplyException,
            FTPException, FTPDataTransferException, FTPAbortedException {
        try (InputStream in = new FileInputStream(file)) {
            // TYPE_AUTO sends text files (a few of ftp4j's textual extensions) as ASCII, all else as binary.
            boolean textual = type == TYPE_AUTO && file.getName().matches("(?i).+\\.(txt|xml|html?|csv|json)");
            if (!ftp.setFileType(textual ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE)) {
                throw failure();
            }
            if (passive) {
                ftp.enterLocalPassiveMode();
            } else {
                ftp.enterLocalActiveMode();
            }
            OutputStream data = ftp.storeFileStream(file.getName());
            if (data == null) {
                throw failure();
            }
            listener.started();
            try (OutputStream out = data) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    listener.transferred(n);
                }
            } catch (IOException e) {
                listener.failed();
                throw new FTPDataTransferException(e);
            }
            if (!ftp.completePendingCommand()) {
                listener.failed();
                throw failure();
            }
            listener.completed();
        }
    }

    public void disconnect(boolean sendQuitCommand) throws IOException, FTPIllegalReplyException, FTPException {
        if (!ftp.isConnected()) {
            throw new IllegalStateException("Client not connected");
        }
        try {
            if (sendQuitCommand) {
                ftp.logout();
            }
        } finally {
            ftp.disconnect();
        }
    }

    private FTPException failure() {
        return new FTPException(String.valueOf(ftp.getReplyString()).trim());
    }
}
