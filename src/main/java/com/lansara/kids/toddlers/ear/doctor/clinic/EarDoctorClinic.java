package com.lansara.kids.toddlers.ear.doctor.clinic;

import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EarDoctorClinic extends GameimaxActivity
{
 
		@Override
		public String getBannerId() {
			return "YOUR_ADMOB_BANNER_ID";/// banner ads
		}

		@Override
		public int getBannerGravity() {
			return Gravity.TOP;
		}


		@Override
		public String getInterId() {
			return "YOUR_ADMOB_INTERSTITIAL_ID";
		}

		@Override
		public String getParseAid() {
			return "YOUR_GTM_CONTAINER_ID";
		}

		@Override
		public String getParseCk() {
			return null;
		}

		@Override
		public String getUnityAdsId() {
			return "YOUR_UNITY_ADS_GAME_ID";
		}

		/**
		 * Runs once when the class loads, so the native "game" library is in place before native
		 * code calls this class's static methods.
		 */
		static 
		{
			// Load the native game library
			System.loadLibrary("game");
		}
		@Override
		protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			
			// If the activity was only brought to the front, instance keeps the existing activity.
			// Otherwise instance is replaced with this one.
			if((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)
			{
				 
			}
			else
			{
				instance = this;
			}

		}
/// Saving picture to phone and opening the share dialog starts here


	public static EarDoctorClinic SaveImageAndroidJNI(boolean visible)
	{
	    // Needs instance to have been set by onCreate. If the PNG is missing, decodeFile returns null
	    // and compress throws inside the try. The exception is caught and no chooser opens.
	    ContextWrapper cw = new ContextWrapper(instance);
	    String str= cw.getFilesDir().getPath()+"/imageNameToSave.png";
	    System.out.println("Paht to check --"+str);
	    File imgFile = new  File(str);
	    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
	    ArrayList<Uri> imageUris = new ArrayList<Uri>();
	    imageUris.add(Uri.parse(str));
	    
	    File root = Environment.getExternalStorageDirectory();

	    File dir = new File (root.getAbsolutePath() + "/Your Folder Name/");
	    dir.mkdirs();
	    File file = new File(dir, "imageNameToSave.png");
	    
	    try (OutputStream fOut = new FileOutputStream(file)) {

	        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
	        fOut.flush();

	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	    


		Intent share = new Intent();
		// The shared URI points at the external copy, not the file in the app's files directory.
		Uri uri = Uri.fromFile(file);
		
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM,uri);
		share.setType("image/png");
	          
		instance.startActivity(Intent.createChooser(share, "Share Image"));
	         
	  

	    // Always returns null, whatever happened above.
	    return null;
	    } 
	
// Saving picture to phone and opening the share dialog ends here
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key still reaches super. Back is then reported as handled so it never leaves the
		// activity, and all other keys report false.
		super.onKeyDown(keyCode, event);			
		// Consume the back key
		if (keyCode == KeyEvent.KEYCODE_BACK) {		
			return true;
		}	
		return false;
	}
		
}
