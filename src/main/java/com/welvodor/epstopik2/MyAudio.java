/*
 * Application object that, at process start, applies the saved font type, initializes the Audience
 * Network and AppLovin SDKs with privacy settings, and installs MultiDex. It keeps one MediaPlayer
 * that methodStartingPlayback, PlayMyAudio and StopMyAudio share; each start releases the previous
 * player first, so at most one such player is held. PlayRightWrong uses its own short-lived player
 * instead. isNetworkAvailable probes a web address on background threads and reports to a Handler
 * with message 1 for a response or 0 for none within the timeout.
 */
package com.welvodor.epstopik2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MyAudio extends Application{
	/**
	 * Stays null unless the font type is "Zawgyi" and the asset loads; MainActivity reads it when
	 * it is created.
	 */
	static Typeface ZawGyiFont;
	static String RenderFontPrefix = "zaw_";


	/**
	 * Set true by methodStartingPlayback and false by StopMyAudio; PlayMyAudio leaves it
	 * unchanged.
	 */
	private boolean playing=false;
	/**
	 * The shared player, or null when none is held.
	 */
	MediaPlayer mp = null;

	@Override
	public void onCreate() {
		super.onCreate();
		playing= false;
		// Applied first in onCreate, so the font fields are set before any later activity reads
		// them.
		applyFontType(this, new MyUtilities().getPreferenceValue(this, "FontType"));
		AudienceNetworkAds.initialize(this);
		// The mediation provider is set before initializeSdk is called.
		AppLovinSdk.getInstance(this).setMediationProvider("max");
		AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
			{
				AppLovinPrivacySettings.setIsAgeRestrictedUser( false, MyAudio.this.getApplicationContext() );
				AppLovinPrivacySettings.setDoNotSell( true, MyAudio.this.getApplicationContext() );

				// User consent is set to false only when the consent dialog applies; in every
				// other state it is true.
				if ( configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES )
				{
					AppLovinPrivacySettings.setHasUserConsent( false, MyAudio.this.getApplicationContext() );
				}
				else if ( configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY )
				{
					AppLovinPrivacySettings.setHasUserConsent( true, MyAudio.this.getApplicationContext() );
				}
				else
				{
					AppLovinPrivacySettings.setHasUserConsent( true, MyAudio.this.getApplicationContext() );
				}
			}
		});
	}

	/** "Zawgyi" loads the Zawgyi font and the zaw_ strings, "Unicode" the uni_ strings without it; any other value changes nothing. */
	static void applyFontType(Context context, String fontType) {
		if (TextUtils.equals(fontType, "Zawgyi")) {
			try {
				// If loading fails, the stack trace is printed and ZawGyiFont keeps its previous
				// value, while the prefix still becomes zaw_.
				ZawGyiFont = Typeface.createFromAsset(context.getAssets(), "ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
			RenderFontPrefix = "zaw_";
		} else if (TextUtils.equals(fontType, "Unicode")) {
			ZawGyiFont = null;
			RenderFontPrefix = "uni_";
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	public void methodStartingPlayback(int DefaultSong) {

		// Releasing the old player first keeps only one shared player alive.
		if(mp!=null){
			mp.release();
			mp=null;
		}
		mp = MediaPlayer.create(this, DefaultSong);
		mp.setLooping(false);
		playing= true;
		mp.start();
	}

	/**
	 * A result of 1 plays right_sound and any other value plays wrong_sound. The player is created
	 * per call, not kept, and released when the sound ends.
	 */
	public static void PlayRightWrong(Context mContext, int result) {

		//Right or wrong answer sound
		@SuppressLint("DiscouragedApi") MediaPlayer mpRW = MediaPlayer.create(mContext, result==1?mContext.getResources()
				.getIdentifier("right_sound", "raw", mContext.getApplicationContext().getPackageName()):
				mContext.getResources()
						.getIdentifier("wrong_sound", "raw", mContext.getApplicationContext().getPackageName()));
		mpRW.setLooping(false);
		// The player releases itself when the sound ends, since no reference to it is kept.
		mpRW.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mpRW.start();
	}

	public void PlayMyAudio(Context mContext, String myvoicename){
		if(mp!=null){
			mp.release();
			mp=null;
		}
		// Folder and file name are joined directly, so the folder path needs its trailing
		// separator; folder "/a/aud/" and name "w1" give "/a/aud/w1.m4a".
		String AudioFileName = myvoicename+".m4a";

		String sAudFolderName  = MenuMainActivity.getFolderPath(mContext);
		File AudioFullPath = new File(sAudFolderName+AudioFileName);


		if(AudioFullPath.exists()){		 

			mp = new MediaPlayer();

			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);

			try{
				FileInputStream fis = new FileInputStream(AudioFullPath);

				mp.setDataSource(fis.getFD());
				fis.close();
				// Prepared synchronously, then started; any listed exception is printed and the
				// player stays in mp until the next release.
				mp.prepare();
				mp.start();

			}catch (IllegalArgumentException e){
				e.printStackTrace();

			}catch (SecurityException e){
				e.printStackTrace();

			}catch (IllegalStateException e){
				e.printStackTrace();
			}catch (IOException e){
				e.printStackTrace();
			}
		}else{
			Toast.makeText(mContext, "No Audio File Found!", Toast.LENGTH_SHORT).show();
		}
	}


	public void StopMyAudio(){
		// Does nothing if no player is held.
		if(mp!=null){
			mp.release();
			mp=null;
			playing= false;
		}
	}


	/**
	 * Returns at once; the result arrives later as a Handler message.
	 */
	public void isNetworkAvailable(final Handler myHandler, final int timeout) {

		Thread thread = new Thread() {
			// Written by the request thread and read by the waiting thread.
			private volatile boolean responded = false;

			@Override
			public void run() {

				// Wait for data in Google. After the timeout, stop
				// and send failed status to handler
				Thread myThread = new Thread(){
					@Override
					public void run() {

						// Any exception from the request leaves responded false.
						HttpGet httpGet = new HttpGet("http://m.google.com"); 
						try {
							DefaultHttpClient httpClient = new DefaultHttpClient();
							httpClient.execute(httpGet);
							responded= true;
						}
						catch (Exception e) {}

					}};

					myThread.start();

					// Counts milliseconds in 100 ms steps; a timeout of 3000 allows up to 30
					// sleeps, and the wait ends early once a response arrives.
					int counter = 0;
					try {
						while (!responded&&(counter < timeout)) { sleep(100);
						// Incrementing by 100 - ie 1/10th of a second	
						if(!responded) 	counter+=100;	        	
						}
					}catch(InterruptedException e){
					}
					finally { 
						// Runs even after an interrupt, so the handler always receives 0 or 1.
						if(!responded){
							myHandler.sendEmptyMessage(0);
						}else{
							myHandler.sendEmptyMessage(1);
						}
					}

			}};
			thread.start();
	}

}
