/*
 * Abstract call-event listener whose callbacks are all empty defaults, so a subclass overrides
 * only the events it needs; its native counterpart is set up in the constructor and released in
 * finalize.
 */
package com.hyphenate.chat.adapter;

public abstract class EMACallManagerListener extends EMABase implements EMACallManagerListenerInterface{
	public EMACallManagerListener(){
		nativeInit();
	}
	
	@Override
	public void finalize() throws Throwable {
		// The native release runs before the superclass finalizer.
		nativeFinalize();
		super.finalize();
	}
	
	@Override
	public void onReceiveCallAccepted(EMACallSession session) {}

	@Override
	public void onReceiveCallConnected(EMACallSession session) {}

    @Override
    public void onReceiveCallIncoming(EMACallSession session){}

	@Override
	public void onReceiveCallTerminated(EMACallSession session,
			int callResult, EMAError error) {
		
	}

	@Override
	public void onReceiveSessionInfoChanged(int infoType) {
		
	}

	@Override
	public void onReceiveSetupCallVideoTransport(String transportId,
			boolean isXRay, int encryptMode, String encryptKey, int encryptKeyLength,
			String remoteIPv4, int remoteRtpPort, String remoteRtcpPort) {}

	@Override
	public int onReceiveSetupCallVoiceTransport(String transportId,
			boolean isXRay, int encryptMode, String encryptKey, int encryptKeyLength,
			String remoteIPv4, int remoteRtpPort, String remoteRtcpPort) {
		// When a subclass does not override voice-transport setup, the result handed back is 0.
		return 0;
	}

	@Override
	public void onReceiveStopCallTransport(String transportId) {
		
	}
	
	native void nativeInit();
	native void nativeFinalize();
}
