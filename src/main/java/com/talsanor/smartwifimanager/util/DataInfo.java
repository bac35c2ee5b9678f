package com.talsanor.smartwifimanager.util;

/**
 * One day of data usage as DataUsageAdapter shows it. The sizes are already formatted text.
 */
public class DataInfo
{
	/**
	 * Public and mutable; nothing copies or checks the values.
	 */
	public String date, wifi, mobile, total;
	
	public DataInfo( String date, String wifi, String mobile, String total )
	{
		this.date = date;
		this.wifi = wifi;
		this.mobile = mobile;
		this.total = total;
	}
}
