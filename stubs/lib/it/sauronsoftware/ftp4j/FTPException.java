// Stands in for ftp4j's it.sauronsoftware.ftp4j.FTPException: the server answered a command with an error reply.
package it.sauronsoftware.ftp4j;

public class FTPException extends Exception {
    public FTPException(String reply) {
        super(reply);
    }
}
