package com.lanbetra.now.hms;

import android.app.Activity;

/**
 * Invisible go-between for the HMS sign-in and pay pages: it starts the page, hands the result
 * to HmsManager and closes without a transition.
 */
public class BaseAgentActivity extends Activity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
