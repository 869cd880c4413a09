package com.landelix.location.utils;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import rx.functions.Func1;

/**
 * Rx mapping step that reduces each recognition result to its single highest-confidence detected
 * activity.
 */
public class ToMostProbableActivity implements Func1<ActivityRecognitionResult, DetectedActivity> {

    @Override
    public DetectedActivity call(ActivityRecognitionResult activityRecognitionResult) {
        return activityRecognitionResult
                .getMostProbableActivity();
    }
}
