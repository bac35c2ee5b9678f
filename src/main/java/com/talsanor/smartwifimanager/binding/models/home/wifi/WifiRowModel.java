/*
 * Plain value object for one Wi-Fi network row: name, BSSID, capability text, frequency, signal
 * strength, network id, and the int fields pwd and status, all set through the constructor. It is
 * not observable, so changing a field does not refresh any bound view on its own.
 */
package com.talsanor.smartwifimanager.binding.models.home.wifi;

public class WifiRowModel
{
	private String wifiName, level, bssid;

	private String capabilitites;
	private int frequency;
	private int signalstrength;
	private int networkid;
	private int pwd;
	private int status;


	/**
	 * The first parameter is stored as wifiName and the other seven values are copied as given,
	 * without checks; level is not a parameter, so it stays null until setLevel is called.
	 */
	public WifiRowModel(String name, String bssid, String capabilitites, int frequency, int signalstrength, int networkid, int pwd, int status)
	{
		this.wifiName = name;
		this.bssid=bssid;
		this.capabilitites=capabilitites;
		this.frequency = frequency;
		this.signalstrength = signalstrength;
		this.networkid = networkid;
		this.pwd = pwd;
		this.status = status;
	}

	public String getCapabilitites() {
		return capabilitites;
	}

	public void setCapabilitites(String capabilitites) {
		this.capabilitites = capabilitites;
	}

	public String getBssid() {
		return bssid;
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	public String getWifiName() {
		return wifiName;
	}

	public void setWifiName( String wifiName )
	{
		this.wifiName = wifiName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public int getSignalstrength() {
		return signalstrength;
	}

	public void setSignalstrength(int signalstrength) {
		this.signalstrength = signalstrength;
	}

	public int getNetworkid() {
		return networkid;
	}

	public void setNetworkid(int networkid) {
		this.networkid = networkid;
	}

	public int getPwd() {
		return pwd;
	}

	public void setPwd(int pwd) {
		this.pwd = pwd;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}


	// Two rows are the same network when their names match
	@Override
	public boolean equals(Object o) {
	    // Any argument that is not a WifiRowModel, including null, gives false; two rows with
	    // equal wifiName but different bssid still count as equal, for example two access points
	    // broadcasting the same name.
	    if(o instanceof WifiRowModel){
			WifiRowModel deviceObj=(WifiRowModel)o;
			return this.wifiName.equals(deviceObj.getWifiName());
		}
	    return false;


	}
}
