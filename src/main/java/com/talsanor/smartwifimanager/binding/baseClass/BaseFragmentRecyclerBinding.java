package com.talsanor.smartwifimanager.binding.baseClass;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Template for fragments with lists: onCreateView runs setBinding, setToolbar, setOnClicks,
 * setRecycler, fillData, initMethods, callApi in that order and returns the bound view, so later
 * hooks can rely on the binding and the adapters already existing.
 */
public abstract class BaseFragmentRecyclerBinding extends Fragment implements View.OnClickListener
{
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		// Must run first, because every later hook reads the binding it creates.
		setBinding( inflater, container );
		setToolbar();
		setOnClicks();
		setRecycler();
		fillData();
		initMethods();
		callApi();
		// Becomes the fragment's root view, so setBinding must inflate without attaching to
		// container. The fragment manager adds the view itself.
		return getViewBinding();
	}

	protected abstract View getViewBinding();
	protected abstract void setBinding( LayoutInflater inflater, ViewGroup container );
	protected abstract void setToolbar();
	protected abstract void setOnClicks();
	protected abstract void setRecycler();
	protected abstract void fillData();
	protected abstract void initMethods();
	protected abstract void callApi();

}
