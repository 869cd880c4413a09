package com.landelix.location.utils;

import rx.Subscription;

/**
 * Static helper for lifecycle teardown. A null subscription is ignored, so callers can pass fields
 * that were never set.
 */
public final class UnsubscribeIfPresent {

    // no instances
    private UnsubscribeIfPresent() { }

    /**
     * Has to handle the null-case since a Subscription is not guaranteed to be non-null at the time of the life-cycle
     * call.
     *
     * @param subscription The Subscription-object to unsubscribe from (if not null).
     */
    public static void unsubscribe(Subscription subscription){
        if (subscription != null)
            subscription.unsubscribe();
    }
}
