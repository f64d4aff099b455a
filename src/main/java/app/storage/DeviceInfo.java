/*
 * Mutable holder for region, operator, carrier and network status strings, with a shared static
 * id.
 */
package app.storage;

public final class DeviceInfo {
	
	public static Integer sharedId = null;
	
	public String region;
	public String operator;
	public String carrier;
	public String signalLevel = "-2";
	public String networkType = "-1";
	public String state = "-1";
	public String status = "-1";
	
}
