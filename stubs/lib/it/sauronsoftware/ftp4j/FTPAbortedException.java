// Stands in for ftp4j's it.sauronsoftware.ftp4j.FTPAbortedException: a transfer was aborted. The app never aborts
// one, so the stand-in client never throws it; the callers' catch blocks name it.
package it.sauronsoftware.ftp4j;

public class FTPAbortedException extends Exception {
}
