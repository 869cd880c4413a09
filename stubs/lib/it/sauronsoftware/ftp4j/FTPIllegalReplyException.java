// Stands in for ftp4j's it.sauronsoftware.ftp4j.FTPIllegalReplyException: the server's reply could not be read.
// The stand-in client declares it where ftp4j does (the callers' catch blocks name it) but never throws it:
// commons-net reports an unreadable reply as an IOException (MalformedServerReplyException).
package it.sauronsoftware.ftp4j;

public class FTPIllegalReplyException extends Exception {
}
