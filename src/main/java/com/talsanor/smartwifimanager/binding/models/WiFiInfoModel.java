/*
 * Observable holder for the network details a data-bound layout shows: gateway, subnet mask,
 * broadcast address, external host, MAC, dnaAddress1, dnaAddress2, dnaFrequency, channel, and the
 * device's own IP and MAC. Every value is held as a String, so callers format numbers before
 * setting them. Each setter stores its value and then calls notifyChange, which marks every
 * property as changed, so one update re-evaluates all bindings on this object.
 */
package com.talsanor.smartwifimanager.binding.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WiFiInfoModel extends BaseObservable
{
	
	/**
	 * No initial values are given, so each field is null until its setter is called.
	 */
	String deviceIp, deviceMacAddress, externalHost, gateway, subnetMask, macAddress, dnaAddress1, dnaAddress2, broadcastAddress, dnaFrequency, wifiChannel;
	
	
	/**
	 * Getters give the layout read access, and setters neither validate nor trim input, so empty
	 * strings and null pass straight through to the view.
	 */
	@Bindable
	public String getExternalHost()
	{
		return externalHost;
	}
	
	public void setExternalHost( String externalHost )
	{
		this.externalHost = externalHost;
		notifyChange();
	}
	
	@Bindable
	public String getGateway()
	{
		return gateway;
	}
	
	public void setGateway( String gateway )
	{
		this.gateway = gateway;
		notifyChange();

	}
	
	@Bindable
	public String getSubnetMask()
	{
		return subnetMask;
	}
	
	public void setSubnetMask( String subnetMask )
	{
		this.subnetMask = subnetMask;
		notifyChange();

	}
	
	@Bindable
	public String getMacAddress()
	{
		return macAddress;
	}
	
	public void setMacAddress( String macAddress )
	{
		this.macAddress = macAddress;
		notifyChange();

	}
	
	@Bindable
	public String getDnaAddress1()
	{
		return dnaAddress1;
	}
	
	public void setDnaAddress1( String dnaAddress1 )
	{
		this.dnaAddress1 = dnaAddress1;
		notifyChange();

	}
	
	@Bindable
	public String getDnaAddress2()
	{
		return dnaAddress2;
	}
	
	public void setDnaAddress2( String dnaAddress2 )
	{
		this.dnaAddress2 = dnaAddress2;
		notifyChange();

	}
	
	@Bindable
	public String getBroadcastAddress()
	{
		return broadcastAddress;
	}
	
	public void setBroadcastAddress( String broadcastAddress )
	{
		this.broadcastAddress = broadcastAddress;
		notifyChange();

	}
	
	@Bindable
	public String getDnaFrequency()
	{
		return dnaFrequency;
	}
	
	public void setDnaFrequency( String dnaFrequency )
	{
		this.dnaFrequency = dnaFrequency;
		notifyChange();

	}
	
	@Bindable
	public String getWifiChannel()
	{
		return wifiChannel;
	}
	
	public void setWifiChannel( String wifiChannel )
	{
		this.wifiChannel = wifiChannel;
		notifyChange();

	}
	
	//	MobileDevice
	@Bindable
	public String getDeviceIp()
	{
		return deviceIp;
	}
	
	public void setDeviceIp( String deviceIp )
	{
		this.deviceIp = deviceIp;
		notifyChange();


	}
	
	@Bindable
	public String getDeviceMacAddress()
	{
		return deviceMacAddress;
	}
	
	public void setDeviceMacAddress( String deviceMacAddress )
	{
		this.deviceMacAddress = deviceMacAddress;
		notifyChange();

	}
	
	
}
