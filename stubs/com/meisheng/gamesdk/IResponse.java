// Stand-in for the sign-in and payment SDK's callback type, which no registry serves.
package com.meisheng.gamesdk;

public interface IResponse {
	void onResponse(int code, String msg, Object extraData);
}
