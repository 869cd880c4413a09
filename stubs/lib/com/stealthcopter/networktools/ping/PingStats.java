// Stands in for networktools' com.stealthcopter.networktools.ping.PingStats: the summary of a ping series.
package com.stealthcopter.networktools.ping;

public class PingStats {
    private final long noPings, packetsLost;
    private final float minTimeTaken, averageTimeTaken, maxTimeTaken;

    public PingStats(long noPings, long packetsLost, float minTimeTaken, float averageTimeTaken, float maxTimeTaken) {
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.minTimeTaken = minTimeTaken;
        this.averageTimeTaken = averageTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    public long getNoPings() {
        return noPings;
    }

    public long getPacketsLost() {
        return packetsLost;
    }

    public float getMinTimeTaken() {
        return minTimeTaken;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public float getMaxTimeTaken() {
        return maxTimeTaken;
    }
}
