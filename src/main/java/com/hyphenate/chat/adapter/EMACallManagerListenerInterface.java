/*
 * Callbacks for call lifecycle events: a session that is incoming, accepted, connected or
 * terminated, a change of session info, and the setup or stop of a call's voice and video
 * transport; only voice-transport setup returns a value, an int.
 */
package com.hyphenate.chat.adapter;

public interface EMACallManagerListenerInterface {
    void onReceiveCallAccepted(EMACallSession session);
    void onReceiveCallConnected(EMACallSession session);
    void onReceiveCallIncoming(EMACallSession session);
	void onReceiveCallTerminated(EMACallSession session, int callResult, EMAError error);
	void onReceiveSessionInfoChanged(int infoType);
	void onReceiveSetupCallVideoTransport(String callId, boolean isContains, int offset,
                                          String addr1, int port1, String addr2, int port2, String addr3);
	int  onReceiveSetupCallVoiceTransport(String callId, boolean isContains, int offset,
                                          String addr1, int port1, String addr2, int port2, String addr3);
	void onReceiveStopCallTransport(String transportId);

}
