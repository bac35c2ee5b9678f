/*
 * Observable state for the Wi-Fi home screen: current SSID, up and down speeds, an enhancement
 * percentage, connection status text, two lists of WifiRowModel rows named free and encrypted, and
 * loading and signal flags. Setters that call notifyChange refresh every binding on the object.
 * isListData combines the loading flag with a list's contents so a layout can decide whether to
 * show that list.
 */
package com.talsanor.smartwifimanager.binding.models.home.wifi;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

public class WifiDataModel extends BaseObservable
{
	private String ssid, upSpeed, downSpeed, speedEnhancePercentage, wifiConnectingStatus;

	/**
	 * Public as well as reachable through getters and setters; assigning these fields directly
	 * skips notifyChange, so bound views are not refreshed.
	 */
	public ArrayList<WifiRowModel> deviceListFree, deviceListEncrypted;
	/**
	 * defaultSignalIcon starts true while the other two flags start false.
	 */
	private boolean defaultSignalIcon = true;
	private boolean signalEnhanceData = false;
	private boolean isLoadingData = false;
	
	@Bindable
	public boolean isDefaultSignalIcon()
	{
		return defaultSignalIcon;
	}
	
	public void setDefaultSignalIcon( boolean defaultSignalIcon )
	{
		this.defaultSignalIcon = defaultSignalIcon;
		notifyChange();

	}
	
	@Bindable
	public boolean isSignalEnhanceData()
	{
		return signalEnhanceData;
	}
	
	public void setSignalEnhanceData( boolean signalEnhanceData )
	{
		this.signalEnhanceData = signalEnhanceData;
	}
	
	@Bindable
	public String getSsid()
	{
		return ssid;
	}
	
	public void setSsid( String ssid )
	{
		this.ssid = ssid;
		notifyChange();
	}
	
	@Bindable
	public String getUpSpeed()
	{
		return upSpeed;
	}
	
	public void setUpSpeed( String upSpeed )
	{
		this.upSpeed = upSpeed;
		notifyChange();
	}
	
	@Bindable
	public String getDownSpeed()
	{
		return downSpeed;
	}
	
	public void setDownSpeed( String downSpeed )
	{
		this.downSpeed = downSpeed;
		notifyChange();
	}
	
	@Bindable
	public String getSpeedEnhancePercentage()
	{
		return speedEnhancePercentage;
	}
	
	public void setSpeedEnhancePercentage( String speedEnhancePercentage )
	{
		this.speedEnhancePercentage = speedEnhancePercentage;
		notifyChange();
	}
	
	@Bindable
	public String getWifiConnectingStatus()
	{
		return wifiConnectingStatus;
	}
	
	public void setWifiConnectingStatus( String wifiConnectingStatus )
	{
		this.wifiConnectingStatus = wifiConnectingStatus;
		notifyChange();
	}
	
	@Bindable
	public ArrayList<WifiRowModel> getDeviceListFree()
	{
		return deviceListFree;
	}
	
	public void setDeviceListFree( ArrayList<WifiRowModel> deviceListFree )
	{
		this.deviceListFree = deviceListFree;
		notifyChange();
	}
	
	@Bindable
	public ArrayList<WifiRowModel> getDeviceListEncrypted()
	{
		return deviceListEncrypted;
	}
	
	public void setDeviceListEncrypted( ArrayList<WifiRowModel> deviceListEncrypted )
	{
		this.deviceListEncrypted = deviceListEncrypted;
		notifyChange();
	}
	
	@Bindable
	public boolean isLoadingData()
	{
		return isLoadingData;
	}
	
	public void setLoadingData( boolean loadingData )
	{
		isLoadingData = loadingData;
		notifyChange();
	}
	
	
	public boolean isListData(ArrayList<WifiRowModel>list)
	{
		// True only when not loading and the list is non-null with at least one row; for example,
		// a list of 3 rows while isLoadingData is true gives false, and an empty or null list
		// gives false.
		return !isLoadingData() && list!=null && list.size()>0;
	}
}
