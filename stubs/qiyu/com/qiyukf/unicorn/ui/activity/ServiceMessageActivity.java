/* Stand-in for the support-chat SDK's chat screen (com.qiyukf.unicorn): an empty screen; the intent that opens it says what was asked for. */
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;

public class ServiceMessageActivity extends Activity {
}
