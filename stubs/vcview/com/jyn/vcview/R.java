/* Stand-in for VerificationCodeView (com.jyn.vcview): only its R ids that this app's bindings read. */
package com.jyn.vcview;

public final class R {
    public static final class id {
        public static final int scrollView = com.lanbetra.now.R.id.scrollView;
    }
}
