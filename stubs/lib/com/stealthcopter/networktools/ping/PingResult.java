// Stands in for networktools' com.stealthcopter.networktools.ping.PingResult: the time one ping took.
package com.stealthcopter.networktools.ping;

public class PingResult {
    private final float timeTaken;

    /** timeTaken in ms, -1 when no answer came. */
    public PingResult(float timeTaken) {
        this.timeTaken = timeTaken;
    }

    public float getTimeTaken() {
        return timeTaken;
    }
}
