/*
 * Shows a start screen whose message, button labels and ad switches come from a remote XML file
 * read during onCreate, then wires the Yes, No and Back actions to interstitial ads. setStrictMode
 * runs first so readXmlStructure can fetch the file on the main thread, and the flags it fills
 * decide which ad objects are built and what each button does. Yes, and No unless forceExit is 1,
 * opens FileExplorerActivity, either at once or from an ad's close or dismiss callback. Back, and
 * No when forceExit is 1, close the screen through the same kind of ad chain.
 */
package com.miralin.fileexplorer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClosed;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.kabum.mixplorer.R;

import java.util.List;
import java.util.Locale;

public class SplashScreen extends Activity {

	XmlStructure _xmlStructure;
	private String _folderId = "mixplorer";
	FiveStarsDialog fiveStarsDialog;
	SharedPreferences sharedPrefs;
	Interstitial interstitial_Ad = null;
	/**
	 * These switches stay at -1 until the remote XML sets them, and only the value 1 turns a
	 * feature on, so a failed read leaves every ad feature off.
	 */
	private int forceExit = -1;
	private int admob = -1;
	private int appnext = -1;
	private int staticAds = -1;
	private int exitadFB = -1;
	private int exitadAppnext = -1;
	/**
	 * An empty string means the layout's own text is kept, because onCreate replaces a label only
	 * when the value is not empty.
	 */
	private String messageEn = "";
	private String messageEs = "";
	private String buttonYesEn = "";
	private String buttonNoEn = "";
	private String buttonYesEs = "";
	private String buttonNoEs = "";

	/**
	 * Created only when admob or exitadFB is 1, so otherwise it stays null.
	 */
	private InterstitialAd mInterstitialAd;

	private AdView adView;
	private String language;

	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;



	/**
	 * Rewrites the six fields on every call and joins the two texts with 20000+1 plus 5.8-4.5, so
	 * the result ends in about 20002.3.
	 */
	public String Troll(){
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;

		//create junk
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3+trollvar4;
		double varmethod3 = trollvar6-trollvar5;
		double troll = varmethod2+varmethod3;

		return varmethod1.concat(String.valueOf(troll));
	}


	public SplashScreen(){
		Troll();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		
		// The preferences file is named after the package, and its "disabled" key decides below
		// whether the rate button stays visible.
		sharedPrefs = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);	
		// This must come before readXmlStructure, which opens a network connection on this same
		// thread.
		setStrictMode();
		
		//------------------------------ READ XML --------------------------------
		
		language = Locale.getDefault().getLanguage();
		// Everything below depends on the values read here, including whether mInterstitialAd is
		// built and which creative type Appnext uses.
		readXmlStructure();
		// The XML carries a literal backslash followed by n, so a value like "A\nB" in the file
		// becomes two lines on screen.
		messageEn = messageEn.replace("\\n","\n");
		messageEs = messageEs.replace("\\n","\n");
		
		TextView eula = (TextView) findViewById(R.id.eulaText);
		// Spanish text is used only for "es", and every other language gets the English text. With
		// "es" and an empty messageEs, the English message is not used either, and the layout
		// default stays.
		if(language.equals("es") && !messageEs.equals("")){
			eula.setText(messageEs);
		}else if(!language.equals("es") && !messageEn.equals("")){
			eula.setText(messageEn);
		}
		
		//==========================================
		
		//--------------- RATE BUTTON ----------------
		
		boolean disabled = sharedPrefs.getBoolean("disabled", false);
		
		if (disabled == false) {

			// Show 5 star ask dialog.
			
			fiveStarsDialog = new FiveStarsDialog(this, "feedback@example.com");
			
			final Button ratebutton = (Button) this.findViewById(R.id.rateButton);
			
			ratebutton.setOnClickListener(new View.OnClickListener(){
				
			        @Override
			        public void onClick(View v) {
				        		
				        		// The button hides itself after the first press, so the dialog is
				        		// offered only once per visit to this screen.
				        		fiveStarsDialog
								.setRateText(getString(R.string.ratetext))
								.setTitle(getString(R.string.ratetitle))
								.setForceMode(false)
								.setUpperBound(2)
								.showAfter(0);
				        	
						ratebutton.setVisibility(View.GONE);
						
						Troll();

			        }

			       });    
		} else {

			Button ratebutton = (Button) this.findViewById(R.id.rateButton);

			ratebutton.setVisibility(View.GONE);

		}
		
		//=====================================================
		
		// -------------- YES BUTTON ---------------
		final Button yesbutton = (Button) findViewById(R.id.yesButton);
		// Same choice as for the message: the label follows the device language and falls back to
		// the layout text when the matching value is empty.
		if(language.equals("es") && !buttonYesEs.equals("")){
			yesbutton.setText(buttonYesEs);
		}else if(!language.equals("es") && !buttonYesEn.equals("")){
			yesbutton.setText(buttonYesEn);
		}
		yesbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The explorer opens from an ad's close or dismiss callback, or at once when
				// neither ad is loaded.
				if(admob==1){
					// The Facebook ad is tried first, then Appnext, then direct navigation. Only
					// the Facebook path can be loaded here, because admob being 1 guarantees
					// mInterstitialAd was created.
					if (mInterstitialAd.isAdLoaded()) {
						mInterstitialAd.show();
					} else {
						if(interstitial_Ad.isAdLoaded()){
							interstitial_Ad.showAd();
						}else{
							startActivity(new Intent(SplashScreen.this, FileExplorerActivity.class));
						}
	
						// On close, a new Appnext ad is loaded so a later press can show one again
						// before the explorer opens.
						interstitial_Ad
								.setOnAdClosedCallback(new OnAdClosed() {
	
									@Override
									public void onAdClosed() {
										interstitial_Ad.loadAd();
										
										Intent i = new Intent(SplashScreen.this,
												FileExplorerActivity.class);
										startActivity(i);
										
										Troll();
									}
								});
					}
	
					// This listener is attached on the same press that calls show(). Of its
					// callbacks, only dismissal acts: it reloads the ad and opens the explorer.
					mInterstitialAd.setAdListener(new InterstitialAdListener() {
	
						@Override
						public void onAdLoaded(Ad ad) {
							
							Troll();
						}
	
						@Override
						public void onAdClicked(Ad ad) {
							
							Troll();
						}
	
						@Override
						public void onInterstitialDismissed(Ad ad) {
							mInterstitialAd.loadAd();
							Intent i = new Intent(SplashScreen.this,
									FileExplorerActivity.class);
							startActivity(i);
							
							Troll();
						}
	
						@Override
						public void onError(Ad ad, AdError adError) {
							
							Troll();
						}
	
						@Override
						public void onInterstitialDisplayed(Ad ad) {
							
							Troll();
						}
	
					});
				}else{
					// When admob is not 1, only the Appnext ad or direct navigation is used, so
					// mInterstitialAd is never touched here.
					if(interstitial_Ad.isAdLoaded()){
						interstitial_Ad.showAd();
					}else{
						startActivity(new Intent(SplashScreen.this, FileExplorerActivity.class));
					}

					interstitial_Ad
							.setOnAdClosedCallback(new OnAdClosed() {

								@Override
								public void onAdClosed() {
									interstitial_Ad.loadAd();
									Intent i = new Intent(SplashScreen.this,
											FileExplorerActivity.class);
									startActivity(i);
									Troll();
								}
							});
				}
			
				Troll();

			}
		});
		
		//====================================================
		
		// -------------- NO BUTTON ---------------
		final Button nobutton = (Button) findViewById(R.id.noButton);
		if(language.equals("es") && !buttonNoEs.equals("")){
			nobutton.setText(buttonNoEs);
		}else if(!language.equals("es") && !buttonNoEn.equals("")){
			nobutton.setText(buttonNoEn);
		}
		nobutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// With forceExit set to 1, No closes the screen instead of opening the explorer.
				// Otherwise it follows exactly the same ad chain as Yes.
				if(forceExit==1){
					
					// exitadFB takes precedence, so when both exit flags are 1 the Facebook path
					// is used.
					if(exitadFB==1){
						showFacebookExit();
					}else if(exitadAppnext==1){
						showAppnextExit();
					}else{
						finish();
					}
					
				}else if(admob==1){
					if (mInterstitialAd.isAdLoaded()) {
						mInterstitialAd.show();
					} else {
						if(interstitial_Ad.isAdLoaded()){
							interstitial_Ad.showAd();
						}else{
							startActivity(new Intent(SplashScreen.this, FileExplorerActivity.class));
						}
	
						interstitial_Ad
								.setOnAdClosedCallback(new OnAdClosed() {
	
									@Override
									public void onAdClosed() {
										interstitial_Ad.loadAd();
										
										Intent i = new Intent(SplashScreen.this,
												FileExplorerActivity.class);
										startActivity(i);
										
										Troll();
									}
								});
					}
	
					mInterstitialAd.setAdListener(new InterstitialAdListener() {
	
						@Override
						public void onAdLoaded(Ad ad) {
							
							Troll();
						}
	
						@Override
						public void onAdClicked(Ad ad) {
							
							Troll();
						}
	
						@Override
						public void onInterstitialDismissed(Ad ad) {
							mInterstitialAd.loadAd();
							Intent i = new Intent(SplashScreen.this,
									FileExplorerActivity.class);
							startActivity(i);
							
							Troll();
						}
	
						@Override
						public void onError(Ad ad, AdError adError) {
							
							Troll();
						}
	
						@Override
						public void onInterstitialDisplayed(Ad ad) {
							
							Troll();
						}
	
					});
				}else{
					if(interstitial_Ad.isAdLoaded()){
						interstitial_Ad.showAd();
					}else{
						startActivity(new Intent(SplashScreen.this, FileExplorerActivity.class));
					}

					interstitial_Ad
							.setOnAdClosedCallback(new OnAdClosed() {

								@Override
								public void onAdClosed() {
									interstitial_Ad.loadAd();
									Intent i = new Intent(SplashScreen.this,
											FileExplorerActivity.class);
									startActivity(i);
									
									Troll();
								}
							});
				}
				
				Troll();

			}
		});
		
		//=================================================
		
		//-------------- ADS FB/APPNEXT ----------------------
		/**
		 * Create a new ad view.
		 */
		adView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);

		// Find the ad container
		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.banner_container);

		// Add the ad view to the activity layout
		adContainer.addView(adView);

		// Start loading the ad in the background
		adView.loadAd();

		//------------------------- ADS FB INTERSTITIAL -----------------------

		if((admob==1)||(exitadFB==1)){

		/**
		 * Create an interstitial ad using the placement id.
		 */
		mInterstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

		/**
		 * Load an ad.
		 */
		mInterstitialAd.loadAd();
		
		}
		
//------------------------- ADS APPNEXT -----------------------
		
		InterstitialConfig config = new InterstitialConfig();
		// Only staticAds equal to 1 selects static creatives. Any other value, including -1 after
		// a failed read, selects "managed".
		if(staticAds == 1){
			config.setCreativeType("static");
		}else{
			config.setCreativeType("managed");
		}
		
		// Built without checking any flag, so every button and exit path can call it.
		interstitial_Ad = new Interstitial(this,"YOUR_APPNEXT_PLACEMENT_ID",config);

		// Loading starts now so an ad may be ready by the time a button is pressed. Until then
		// isAdLoaded is false and the handlers navigate directly.
		interstitial_Ad.loadAd();
		
		Troll();	
	}

	@Override
	protected void onDestroy() {
		// The ads hold this activity, so they are released with it.
		adView.destroy();
		// This object is null when neither admob nor exitadFB was 1.
		if (mInterstitialAd != null) {
			mInterstitialAd.destroy();
		}
		interstitial_Ad.destroy();
		super.onDestroy();
		Troll();
	}


	// -------------- METHODS AND CLASS --------------

	public void showFacebookExit(){
		
		// Reached only when exitadFB is 1, so mInterstitialAd exists. The fallback order is the
		// Facebook ad, then the Appnext ad, then closing at once.
		if (mInterstitialAd.isAdLoaded()) {
			mInterstitialAd.show();
		} else {
			if(interstitial_Ad.isAdLoaded()){
				interstitial_Ad.showAd();
			}else{
				finish();
			}

			interstitial_Ad
					.setOnAdClosedCallback(new OnAdClosed() {

						@Override
						public void onAdClosed() {
							
							finish();
							
							Troll();
						}
					});
		}

		// Dismissing the Facebook ad closes the activity, just as the Appnext close callback does.
		mInterstitialAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onAdLoaded(Ad ad) {
				
				Troll();
			}

			@Override
			public void onAdClicked(Ad ad) {
				
				Troll();
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				
				finish();
					
				Troll();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				
				Troll();
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				
				Troll();
			}

		});
		
		Troll();
		
	}
	
	public void showAppnextExit(){
		
		// The screen closes at once when no Appnext ad is ready. Otherwise it closes when the
		// shown ad is closed.
		if(interstitial_Ad.isAdLoaded()){
			interstitial_Ad.showAd();
		}else{
			finish();
		}

		interstitial_Ad
				.setOnAdClosedCallback(new OnAdClosed() {

					@Override
					public void onAdClosed() {
						
						finish();
						
						Troll();
					}
				});

		Troll();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is always consumed and returns true. It closes the screen directly or after the
		// configured exit ad, or at once when no ad is loaded.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			if(exitadFB==1){
				showFacebookExit();
			}else if(exitadAppnext==1){
				showAppnextExit();
			}else{
				finish();
			}
			

		} else {

			// Other keys get the default handling, and its result is passed back unchanged.
			boolean handled = super.onKeyDown(keyCode, event);
			Troll();
			return handled;
		}
		
		Troll();

		return true;

	}

	public void readXmlStructure()
	{
		// The parser is built on the first call and reused after that.
		if (_xmlStructure == null)
			_xmlStructure = new XmlStructure();
		
		// The folder part of the address comes from _folderId.
		String ruta = "https://config.example/wp-content/uploads/apps/"+_folderId+"/xmlstructure.xml";
		try 
		{
			// If read returns false or anything throws, every text and flag keeps its default, and
			// the screen runs with layout texts and ad features off.
			if(_xmlStructure.read(this, ruta))
			{				
				List<XmlStructure.XmlInfo> xml_layouts = _xmlStructure.layoutTypes();
				List<XmlStructure.XmlInfo> xml_adtypes = _xmlStructure.adTypes();
				
				// Exactly one entry is required. With zero entries or two or more, for example two
				// layout entries, the texts stay empty and forceExit stays at -1.
				if(xml_layouts!=null && xml_layouts.size()==1)
				{
					XmlStructure.XmlInfo layouts = xml_layouts.get(0);
					messageEn = layouts.messageEn;
					messageEs = layouts.messageEs;
					buttonYesEn = layouts.buttonYesEn;
					buttonYesEs = layouts.buttonYesEs;
					buttonNoEn = layouts.buttonNoEn;
					buttonNoEs = layouts.buttonNoEs;
					forceExit = layouts.forceExit;		
				}
				
				// The same single-entry rule applies to ad types. Without exactly one entry, every
				// ad flag stays at -1.
				if(xml_adtypes!=null && xml_adtypes.size()==1)
				{
					XmlStructure.XmlInfo adtypes = xml_adtypes.get(0);
					admob = adtypes.admob;
					appnext = adtypes.appnext;
					staticAds = adtypes.staticAds;
					exitadFB = adtypes.exitadFB;
					exitadAppnext = adtypes.exitadAppnext;
				}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		Troll();
	}

		public void setStrictMode(){
		
		// Allows the remote XML to be read on the main thread
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
		  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		  StrictMode.setThreadPolicy(policy);
		}
		
		Troll();
		
		}

}
