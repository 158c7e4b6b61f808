// Stand-in for the payment SDK's checkout service, which answers the action
// com.shengpay.smc.ISFTCheckout: a plain Service that binds to nothing.
package com.shengpay.smc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CheckoutService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
