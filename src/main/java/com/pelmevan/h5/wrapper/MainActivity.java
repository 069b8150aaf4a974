/*
 * Hosts the Uptree helper in the launcher activity. Uptree is built and initialised in onCreate,
 * then told of each resume and pause after the Activity's own handling has run.
 */
package com.pelmevan.h5.wrapper;

import android.app.Activity;
import android.os.Bundle;

import com.pelmevan.sdk.wrapper.ml.Uptree;

public class MainActivity extends Activity {
    private Uptree uptree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uptree = new Uptree(this);
        uptree.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        uptree.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        uptree.onPause(this);
    }
}
