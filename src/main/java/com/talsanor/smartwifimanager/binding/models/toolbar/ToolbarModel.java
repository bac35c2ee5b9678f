package com.talsanor.smartwifimanager.binding.models.toolbar;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * State of the toolbar_new toolbar. Every setter calls notifyChange, so a bound toolbar redraws
 * at once; otherMenu is kept but no view shows it.
 */
public class ToolbarModel extends BaseObservable
{
	private String title;
	/**
	 * Flags start false and the title starts null, so each host sets every flag its toolbar
	 * depends on.
	 */
	private boolean back, drawerOpen, otherMenu, progressMenu, wifiMenu, wifiOn;
	
	@Bindable
	public String getTitle()
	{
		return title;
	}
	
	public void setTitle( String title )
	{
		this.title = title;
		// notifyChange marks all properties changed, so any setter refreshes every bound field.
		notifyChange();
	}
	
	@Bindable
	public boolean isBack()
	{
		return back;
	}
	
	public void setBack( boolean back )
	{
		this.back = back;
		notifyChange();
	}
	
	@Bindable
	public boolean isDrawerOpen()
	{
		return drawerOpen;
	}
	
	public void setDrawerOpen( boolean drawerOpen )
	{
		this.drawerOpen = drawerOpen;
		notifyChange();
	}
	
	@Bindable
	public boolean isOtherMenu()
	{
		return otherMenu;
	}
	
	public void setOtherMenu( boolean otherMenu )
	{
		this.otherMenu = otherMenu;
		notifyChange();
	}
	
	@Bindable
	public boolean isProgressMenu()
	{
		return progressMenu;
	}
	
	public void setProgressMenu( boolean progressMenu )
	{
		this.progressMenu = progressMenu;
		notifyChange();
	}
	
	@Bindable
	public boolean isWifiMenu()
	{
		return wifiMenu;
	}
	
	public void setWifiMenu( boolean wifiMenu )
	{
		this.wifiMenu = wifiMenu;
		notifyChange();
	}
	
	@Bindable
	public boolean isWifiOn()
	{
		return wifiOn;
	}
	
	public void setWifiOn( boolean wifiOn )
	{
		this.wifiOn = wifiOn;
		notifyChange();
	}
}
