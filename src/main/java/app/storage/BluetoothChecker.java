/*
 * Reports whether Bluetooth is switched on. isBluetoothEnabled first checks the BLUETOOTH
 * permission through AuthHelper, then gets the adapter from getAdapter2 and reads its enabled
 * flag. getAdapter2 looks up the Bluetooth system service through AuthHelper. Each failure is
 * logged at debug level and becomes false or a null adapter.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.veldevia.proxy.ui.LogProvider;

public class BluetoothChecker {
	
	public static BluetoothChecker instance;
	
	public Context ctx;
	
	public BluetoothChecker(Context ctx) {
		// Keeping the application context rather than the caller's context avoids holding on to an
		// Activity for the life of this object.
		this.ctx = ctx.getApplicationContext();
	}
	
	@SuppressLint("MissingPermission")
	public boolean isBluetoothEnabled() {
		boolean state = false;
		try {
			if (AuthHelper.from(ctx).hasPermission(android.Manifest.permission.BLUETOOTH)) {
				BluetoothAdapter mBluetoothAdapter = null;
				mBluetoothAdapter = getAdapter2();
				if (mBluetoothAdapter != null) {
					state = mBluetoothAdapter.isEnabled();
				}
			}
		}
		catch (Throwable e) {
			LogProvider.getLogger().debugWithThrowable(e, e.getMessage() + "");
		}
		// Stays false when the permission is missing, the adapter is null or any step throws.
		return state;
	}
	
	public final BluetoothAdapter getAdapter2() {
		BluetoothAdapter bl = null;
		try {
			BluetoothManager mBluetoothManager = (BluetoothManager) (AuthHelper.from(ctx).getSystemService(Context.BLUETOOTH_SERVICE));
			// If the service lookup returns null, this call throws; the catch below then leaves
			// the result null.
			bl = mBluetoothManager.getAdapter();
		}
		catch (Throwable e) {
			LogProvider.getLogger().debugWithThrowable(e, e.getMessage() + "");
		}
		return bl;
	}
}
