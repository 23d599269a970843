/*
 * Adapter that forwards error, progress and success results to a wrapped EMCallBack and does
 * nothing while that owner is null; native setup happens in the constructor and release in
 * finalize.
 */
package com.hyphenate.chat.adapter;

import com.hyphenate.EMCallBack;

public class EMACallback extends EMABase{

	private EMCallBack owner = null;
	public EMACallback(EMCallBack owner){
	    this.owner = owner;
	    nativeInit();
	}

	@Override
	public void finalize() throws Throwable {
		nativeFinalize();
		super.finalize();
	}

    public void onError(int code, String error) {
        if(owner != null)
        owner.onError(code,error);
    }

    public void onProgress(int progress, String status) {
        if(owner != null)
        owner.onProgress(progress,status);
    }

    public void onSuccess() {
        if(owner != null)
        owner.onSuccess();
    }

    /**
     * Package-private setter, so the owner can be replaced, or set to null, after construction.
     */
    void setOwner(EMCallBack owner){
        this.owner = owner;
    }

	native void nativeInit();
	native void nativeFinalize();
}
