// Stands in for ftp4j's it.sauronsoftware.ftp4j.FTPDataTransferException: the data connection failed mid-transfer.
package it.sauronsoftware.ftp4j;

public class FTPDataTransferException extends Exception {
    public FTPDataTransferException(Throwable cause) {
        super(cause);
    }
}
