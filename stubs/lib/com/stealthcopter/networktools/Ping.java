// Stands in for stealthcopter's networktools com.stealthcopter.networktools.Ping (the older API whose listener has
// only onResult and onFinished): a real reachability check with InetAddress.isReachable(timeout).
// Unlike the library, doPing(listener) pings on the calling thread and calls the listener before it returns:
// isNetworkAvailable.connectGoogle() reads the flag its listener sets right after the call.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class Ping {
    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);
    }

    private final InetAddress address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(InetAddress address) {
        this.address = address;
    }

    public static Ping onAddress(String address) throws UnknownHostException {
        return new Ping(InetAddress.getByName(address));
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int times) {
        this.times = times;
        return this;
    }

    /** One ping; an unreachable address gives a result with time -1. */
    public PingResult doPing() {
        long start = System.nanoTime();
        boolean reachable;
        try {
            reachable = address.isReachable(timeOutMillis);
        } catch (IOException e) {
            reachable = false;
        }
        return new PingResult(reachable ? (System.nanoTime() - start) / 1e6f : -1);
    }

    public Ping doPing(PingListener listener) {
        long lost = 0;
        float min = 0, max = 0, total = 0;
        for (int i = 0; i < times; i++) {
            PingResult result = doPing();
            float t = result.getTimeTaken();
            if (t < 0) {
                lost++;
            } else {
                min = i == lost ? t : Math.min(min, t); // i == lost: the first answer
                max = Math.max(max, t);
                total += t;
            }
            listener.onResult(result);
        }
        long answered = times - lost;
        listener.onFinished(new PingStats(times, lost, min, answered == 0 ? 0 : total / answered, max));
        return this;
    }
}
