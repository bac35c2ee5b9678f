/*
 * Observable holder for hotspot form state bound to a layout: SSID, password and security text, a
 * button label, and flags for enabling widgets and showing the password. Each setter stores its
 * value and then calls notifyChange, which marks every property as changed, so one update
 * re-evaluates all bindings on this object, not only the field that was set.
 */
package com.talsanor.smartwifimanager.binding.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HotspotDatAModel extends BaseObservable
{
	/**
	 * Package-private fields with no initial values, so the strings start as null and the flags as
	 * false until a setter runs.
	 */
	String ssid, password, security, editSaveButton;
	boolean enableWidget, passwordVisiblity, isShowPassword;
	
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
	public String getPassword()
	{
		return password;
	}
	
	public void setPassword( String password )
	{
		this.password = password;
		notifyChange();
	}
	
	@Bindable
	public String getSecurity()
	{
		return security;
	}
	
	public void setSecurity( String security )
	{
		this.security = security;
		notifyChange();
	}
	
	@Bindable
	public String getEditSaveButton()
	{
		return editSaveButton;
	}
	
	public void setEditSaveButton( String editSaveButton )
	{
		this.editSaveButton = editSaveButton;
		notifyChange();
	}
	
	
	@Bindable
	public boolean isEnableWidget()
	{
		return enableWidget;
	}
	
	public void setEnableWidget( boolean enableWidget )
	{
		this.enableWidget = enableWidget;
		notifyChange();
	}
	
	@Bindable
	public boolean isPasswordVisiblity()
	{
		return passwordVisiblity;
	}
	
	public void setPasswordVisiblity( boolean passwordVisiblity )
	{
		this.passwordVisiblity = passwordVisiblity;
		notifyChange();
	}
	
	@Bindable
	public boolean isShowPassword()
	{
		return isShowPassword;
	}
	
	public void setShowPassword( boolean showPassword )
	{
		isShowPassword = showPassword;
		notifyChange();
	}
	
}
