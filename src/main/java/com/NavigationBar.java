/*
 * Detects whether the device shows a software navigation bar and hides it when one is found. The
 * framework's config_showNavigationBar boolean gives the first answer, and the qemu.hw.mainkeys
 * system property, read through reflection, can override it. The context is cached in a static
 * field, and GameInstance must be set before a bar is hidden.
 */
package com;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.syvitia.castleclash.CastleClashActivity;

import java.lang.reflect.Method;

public class NavigationBar  {
	private static Context contexts;
	public static CastleClashActivity GameInstance;


	/**
	 * A null context keeps the last cached one; if none was ever cached, the resulting exception
	 * is caught and the method returns false.
	 */
	public static boolean checkDeviceHasNavigationBar(Context contexts_,String sTitle)  {
		if(contexts_ != null ) {
			contexts = contexts_;
		}
		

		boolean hasNavigationBar = false;
		try {
			Resources rs = contexts.getResources();
			
			int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
			

			// A missing resource id means the framework does not declare the flag, so the device
			// is treated as having no bar.
			if(id > 0){
				hasNavigationBar = rs.getBoolean(id);
			} else {
				hasNavigationBar = false;
			}
			

			try{
				
				Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
				
				Method m = systemPropertiesClass.getMethod("get", String.class);
				
				// A value of "1" forces false and "0" forces true, while any other value keeps the
				// resource answer: for example, a resource value of true with a null property
				// still counts as a bar and hides it.
				String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
				
				System.out.println("========================== hasNavigationBar is "+ hasNavigationBar );
				System.out.println("========================== navBarOverride is "+ navBarOverride);
				if ("1".equals(navBarOverride)) {
					hasNavigationBar = false;
				} else if ("0".equals(navBarOverride) || hasNavigationBar) {
					hasNavigationBar = true;
					hideNavigationBar();
				}
			} catch (Exception e) {
				System.out.println("*** exception *** "+ e.getMessage());
			}


		} catch (Exception e) {
			
			System.out.println("*** exception *** "+ e.getMessage());
		}
		return hasNavigationBar;
	}

	
	public static void hideNavigationBar(){

		// API levels 12 to 18 get only the hide flag; level 19 and above also get fullscreen,
		// sticky immersive mode and a translucent navigation flag.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			View v = GameInstance.getWindow().getDecorView();
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		} else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					|  View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					|  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					|  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					|  View.SYSTEM_UI_FLAG_FULLSCREEN
					|  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			GameInstance.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

			GameInstance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);


		}
	}
	



	
}
