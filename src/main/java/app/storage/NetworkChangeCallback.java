/*
 * Passes connectivity events on to a NetworkMonitor. Only onAvailable and onLost call
 * NetworkMonitor.notifyChanged with the owner given to the constructor. The other overrides only
 * call the superclass, so capability, link-property, losing and unavailable events trigger no
 * notification.
 */
package app.storage;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
	public final NetworkMonitor owner;
	
	public NetworkChangeCallback(NetworkMonitor owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void onAvailable(Network network) {
		super.onAvailable(network);
		// A network appearing and a network being lost both lead to the same notifyChanged call,
		// so the monitor is not told which of the two happened.
		NetworkMonitor.notifyChanged(owner);
	}
	
	@Override
	public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
		super.onCapabilitiesChanged(network, networkCapabilities);
	}
	
	@Override
	public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
		super.onLinkPropertiesChanged(network, linkProperties);
	}
	
	@Override
	public void onLosing(Network network, int maxMsToLive) {
		super.onLosing(network, maxMsToLive);
	}
	
	@Override
	public void onLost(Network network) {
		super.onLost(network);
		NetworkMonitor.notifyChanged(owner);
	}
	
	@Override
	public void onUnavailable() {
		super.onUnavailable();
	}
}
