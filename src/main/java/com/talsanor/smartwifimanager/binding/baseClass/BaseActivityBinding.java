/*
 * Abstract activity base that runs four subclass setup hooks in a fixed order during onCreate and
 * closes the activity with a slide animation when back is pressed.
 */
package com.talsanor.smartwifimanager.binding.baseClass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talsanor.smartwifimanager.R;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setBinding();
		setToolbar();
		setOnClicks();
		initMethods();
	}
	
	@Override
	public void onBackPressed()
	{
		finish();
		// Called right after finish so that this exit uses these slide animations in place of the
		// default transition.
		overridePendingTransition( R.anim.slide_from_left, R.anim.slide_to_right );
	}

	protected abstract void setBinding();
	protected abstract void setToolbar();
	protected abstract void setOnClicks();
	protected abstract void initMethods();

}
