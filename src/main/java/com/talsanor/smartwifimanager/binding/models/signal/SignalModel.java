package com.talsanor.smartwifimanager.binding.models.signal;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Signal strength, in percent, of the signal screen.
 */
public class SignalModel extends BaseObservable
{
	private int signalStrength;
	
	@Bindable
	public int getSignalStrength()
	{
		return signalStrength;
	}
	
	public void setSignalStrength( int signalStrength )
	{
		this.signalStrength = signalStrength;
		// notifyChange marks every bindable property as changed, not just this one.
		notifyChange();
	}
}
