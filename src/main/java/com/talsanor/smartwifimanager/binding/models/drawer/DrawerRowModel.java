/*
 * Row model for a navigation drawer list: each row carries a label, an image resource id, a view
 * type and a position, plus selection and service flags. Only the two flags are bindable and
 * notify on change, so toggling them refreshes a bound row, while the other setters change values
 * without telling any view.
 */
package com.talsanor.smartwifimanager.binding.models.drawer;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DrawerRowModel extends BaseObservable
{
	private String name;
	private int imgResId, viewType, consPosition;
	private boolean isSelected, isServiceOn;
	
	/**
	 * Leaves isServiceOn at false; use the six-argument constructor to set it.
	 */
	public DrawerRowModel( String name, int imgResId, int viewType, int consPosition, boolean isSelected )
	{
		this.name = name;
		this.imgResId = imgResId;
		this.viewType = viewType;
		this.consPosition = consPosition;
		this.isSelected = isSelected;
	}
	
	public DrawerRowModel( String name, int imgResId, int viewType, int consPosition, boolean isSelected, boolean
			isServiceOn )
	{
		this.name = name;
		this.imgResId = imgResId;
		this.viewType = viewType;
		this.consPosition = consPosition;
		this.isSelected = isSelected;
		this.isServiceOn = isServiceOn;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName( String name )
	{
		this.name = name;
	}
	
	public int getImgResId()
	{
		return imgResId;
	}
	
	public void setImgResId( int imgResId )
	{
		this.imgResId = imgResId;
	}
	
	public int getViewType()
	{
		return viewType;
	}
	
	public void setViewType( int viewType )
	{
		this.viewType = viewType;
	}
	
	@Bindable
	public boolean isSelected()
	{
		return isSelected;
	}
	
	public void setSelected( boolean selected )
	{
		// notifyChange marks every property as changed, so a bound row also re-reads isServiceOn.
		isSelected = selected;
		notifyChange();
	}
	
	public int getConsPosition()
	{
		return consPosition;
	}
	
	public void setConsPosition( int consPosition )
	{
		this.consPosition = consPosition;
	}
	
	@Bindable
	public boolean isServiceOn()
	{
		return isServiceOn;
	}
	
	public void setServiceOn( boolean serviceOn )
	{
		isServiceOn = serviceOn;
		notifyChange();
	}
}
