/* Stand-in for NewbieGuide (com.app.hubert.guide): its guide listener, as this app calls it. */
package com.app.hubert.guide.c;

/** Told when a guide is shown (a) and when it is removed (b). */
public interface b {
    void a(com.app.hubert.guide.core.b controller);

    void b(com.app.hubert.guide.core.b controller);
}
