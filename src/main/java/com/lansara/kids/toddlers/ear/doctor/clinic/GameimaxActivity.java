/*
 * Base Cocos2d-x activity that records the live activity in the static instance, holds banner ad
 * state and exposes static helpers for the game side, most of which return instance. onCreate sets
 * instance unless the launch only brought an existing activity to the front, and every static
 * helper depends on that having happened. The chosen language is an integer code stored under the
 * "language" key in private shared preferences, and each write or read of it is followed by
 * setLanguage. Banner visibility and layout changes are posted to the UI thread through
 * runOnUiThread.
 */
package com.lansara.kids.toddlers.ear.doctor.clinic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class GameimaxActivity extends Cocos2dxActivity
{	
	private String AD_UNIT_ID; 
	private static AdView admobBannerAdView;
        
	private int gravity; 
	private int hGravity;
	private int vGravity;
	
	/**
	 * Starts true; showMoreG sets it to true and hideMoreG sets it to false.
	 */
	private static boolean shouldShow = true;
	
	/**
	 * Replaced with fresh params by adup and addown on the UI thread, anchored to the top or the
	 * bottom of the parent.
	 */
	private RelativeLayout.LayoutParams lay;
	
	/**
	 * Every static helper here dereferences instance. Calling one before the first onCreate sets it
	 * throws NullPointerException.
	 */
	public static Activity instance; 
	private static boolean isMainScreen;
	
	public static String moreAppsUrl;
	public static String store;
	public static boolean isPlayStore = true;
	
	private static String inAppId;  
	private static boolean isConsumable;

	private String deviceId = "";

	// Ad and analytics ids that each game supplies.
	public abstract String getBannerId();
	public abstract int getBannerGravity();
	public abstract String getInterId();
	public abstract String getParseAid();
	public abstract String getParseCk();
	public abstract String getUnityAdsId();

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// With FLAG_ACTIVITY_BROUGHT_TO_FRONT set, the existing activity is reused, so instance,
		// the ad fields and the purchase setup keep their earlier values.
		if((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)
		{
			 
		}
		else
		{
			instance = this;
			
			AD_UNIT_ID = "YOUR_ADMOB_BANNER_ID";
			
			// Default placement is left and bottom until setMoreGravity replaces both values.
			hGravity = Gravity.LEFT;
			vGravity = Gravity.BOTTOM;
			
			 setupPlayIAP();
		}
	}
	
	private void setupPlayIAP() 
	{
	} 
	
	public static void hideAd()
	{
	}
	
	public void setupAdmob(int gravity)
	{
	}
	
	public void setDefaultLanguage()
	{
		// The preferences file is named after the package and is private. With nothing
		// stored yet, the language is ENGLISH (10).
		LANGUAGE = instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE).getInt("language", ENGLISH);
		setLanguage();
	}
	
	
	/**
	 * str must be a decimal code such as "1" for FRENCH; a non-numeric string throws
	 * NumberFormatException before anything is stored. commit() writes synchronously, so the value
	 * is saved before setLanguage runs, and setDefaultLanguage reads it back on later starts.
	 */
	public static void call_multilangG(String str)
	{ 
		LANGUAGE = Integer.parseInt(str);
		instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE).edit().putInt("language", LANGUAGE).commit();
		setLanguage();
	}
	
	public void setMoreGravity(int hGravity, int vGravity) {
		this.hGravity = hGravity;
		this.vGravity = vGravity;
	}
	
	private static String rate;
	private static String cancel;
	private static String yes;
	private static String alert;
	private static String more;
	private static String message;
	private static String ok;
	
	/**
	 * Codes stored under the "language" preference key and received as strings by call_multilangG.
	 */
	private static final int CHINESE = 0;
	private static final int FRENCH = 1; 
	private static final int GERMAN = 2;
	private static final int SPANESE = 3;
	private static final int RUSSIAN = 4;
	private static final int KOREAIN = 5;
	private static final int JAPANESE = 6;
	private static final int DUTCH = 7;
	private static final int ARABIC = 8;
	private static final int HINDI = 9;
	private static final int ENGLISH = 10;
	
	private static int LANGUAGE;
	
	public static void setLanguage()
	{
	}
	
	/**
	 * Logs the previous flag value before setting it, then returns instance so the caller gets an
	 * object back.
	 */
	public static Object showMoreG()
	{ 
		Log.e("shouldShow: show", "" + shouldShow);
		shouldShow = true;
		
		return instance;
	}	
	
	public static Object hideMoreG()
	{
		Log.e("shouldShow: hide", shouldShow + " asdasdasd");
		shouldShow = false;
		return instance;
	}
	
	public void adhide()
	{
		Log.e("aaaaa", "ad hide");
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try
				{
					// The banner view is static and may not have been created yet, so a null view
					// is skipped; any other exception is printed instead of stopping the UI
					// thread.
					if(admobBannerAdView != null)
				{
						admobBannerAdView.setVisibility(View.INVISIBLE);
				}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	public void adshow()
	{
		Log.e("aaaaa", "adup");
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			
			}
		});
	}
	public void adup()
	{
		Log.e("aaaaa", "adup");
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				// Each call builds new wrap-content params, so a rule from an earlier adup or
				// addown call does not carry over.
				lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lay.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				
			}
		});
		
	}
	
	public void addown()
	{
		Log.e("bbbbb", "addown");
		runOnUiThread(new Runnable() {
			 
			@Override
			public void run() {
				
				lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				
			}
		});
		
	}
	/**
	 * Records whether the main screen is showing and returns instance, like the other G helpers.
	 */
	public static Object mainScreenTrueG()
	{
		isMainScreen = true;
		return instance;
	}
	
	public static Object mainScreenFalseG()
	{
		isMainScreen = false;
		return instance;
	}
	
	@Override
	public void onBackPressed()
	{
	}

	public Object showAdDialogG(boolean isExitDialog) {
			return instance;

		
		}
	
	public static void call_java_method(String data) {
			
	} 
    	    
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	// ******************************** INAPP PURCHASE //////////////////////////////////////////
	 
	static public void purchaseProduct(String id, boolean status)
	{
	}

	public static void restorePurchase() 
	{
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	}

	public void showAlert(final String message) 
	{
	}
}
