/*
 * Shows one screen of guide text about shooting video on an Android phone. A navigation drawer
 * swaps that text, shares the app's store link or opens its store page, and Facebook Audience
 * Network interstitials and StartApp ads are mixed in along the way. onCreate starts an
 * interstitial load, fills the text view and opens the drawer. After that, the content drawer
 * items and the settings menu item feed two ad routines that share the actionCount and clickCount
 * counters. The interstitialAd field is replaced on every load, and onAdLoaded shows whichever
 * instance is current when a load finishes.
 */
package com.eldevo.musically.editing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class MainActivity1 extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, AdListener
{

    /**
     * Set in onCreate and then rewritten by the content drawer items, so onNavigationItemSelected
     * relies on onCreate having run first.
     */
    TextView infoText;
    /**
     * loadInterstitialAd destroys this and replaces it with a new instance on every call, so later
     * reads always see the most recent one.
     */
    private InterstitialAd interstitialAd;
    /**
     * Destroying the previous instance before replacing it releases that ad. Registering this
     * activity as listener means onAdLoaded shows the new ad as soon as loadAd completes, while a
     * failed load ends in the empty onError.
     */
    private void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }

    /**
     * Starts at 1 and is incremented by both ad routines. When a call reaches the ad choice, a
     * value that is a multiple of 3 picks StartApp.
     */
    int actionCount=1;
    /**
     * Counts showAdAndReload calls for its every-other-call gate. showAdOnSettings resets it to 2,
     * so the next showAdAndReload call makes it 3 and skips the ad choice.
     */
    int clickCount=0;
    /**
     * Created with this activity at construction time, before onCreate. Only its onResume and
     * onPause are used here; ads are displayed through the static StartAppAd.showAd instead.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Shows the current interstitial as soon as a load finishes. The load started in onCreate and
     * each reload in the ad routines can therefore put an ad on screen without passing through the
     * counters.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    /**
     * Load failures are ignored here. The ad routines then fall back to StartApp, because
     * isAdLoaded on that instance stays false.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interstitial load starts before the layout is inflated, since it needs only the
        // activity context and no view.
        loadInterstitialAd();

        setContentView(R.layout.activity_main1);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        infoText = (TextView) findViewById(R.id.textviewin);
        // The opening text matches the camera drawer item's text except for one leading newline,
        // so the first screen shows that same section.
        infoText.setText("\n\n" + "\n\n" + "\n\n" +

                "Dedicated point-and-shoot digital cameras and lower-end camcorders are surely facing a slow road to extinction, with many modern phones capable of shooting ridiculously high-quality photos and videos. But can your phone really do it all, from start to finish, without connecting up to your PC? Well of course it can."+"\n\n"+"Here, we take a look at some of the tools and techniques beginners can use to shoot, edit and upload videos from their Android smartphone."+"\n\n"+"\n"+"How smart is your phone?"+"\n"+"First up, this guide applies to any Android user, irrespective of their device of choice. And many of the tips may apply across the smartphone realm too, though we’ve focused on Android here to keep things a little more contained."+"\n\n"+"However, the quality of your smartphone will have a big bearing on the quality of the video you capture. There are tools that can help enhance poorly captured video, but there’s no substitute for good equipment in the first instance – so the likes of the Oppo Find 7,  Acer Liquid S2, LG G Pro 2, Samsung Galaxy S5 or the OnePlus One will all serve you well here, each capable of shooting video in up to 4K resolution."+"\n\n"+"That said, 4K isn’t really necessary to capture high-quality video, especially when you consider that most TVs and monitors still aren’t 4K compatible anyway. Most recent mid-to-high range Android phones will offer something in the region of HD 1080p, which is more than adequate."+"\n\n"+"But as a general rule of thumb, the better the quality of smartphone you have, the better quality lens and camera it will have for capturing video. This will usually be reflected in the price too, but not always, as we’ve seen with the $300 OnePlus One which has a better-than-average camera for the price."+"\n\n\n\n");




        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. Calling syncState after
        // registering it makes the indicator match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer is opened on every creation, so the section list is visible first; a back
        // press closes it before leaving.
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * While isDrawerOpen(START) is true, the back press only calls closeDrawer(START) and is
     * consumed. Otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the settings item is handled: it triggers an ad and returns true to consume the
        // event, and every other id goes to the default handling.
        if (id == R.id.action_settings) {


            showAdOnSettings();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each of the four content items replaces the whole text and then calls showAdAndReload,
        // so every tap counts toward that routine's every-other-call gate.
        if (id == R.id.nav_camera) {

            infoText.setText("\n\n" + "\n\n" + "\n\n" +


                    "\n" + "Dedicated point-and-shoot digital cameras and lower-end camcorders are surely facing a slow road to extinction, with many modern phones capable of shooting ridiculously high-quality photos and videos. But can your phone really do it all, from start to finish, without connecting up to your PC? Well of course it can."+"\n\n"+"Here, we take a look at some of the tools and techniques beginners can use to shoot, edit and upload videos from their Android smartphone."+"\n\n"+"\n"+"How smart is your phone?"+"\n"+"First up, this guide applies to any Android user, irrespective of their device of choice. And many of the tips may apply across the smartphone realm too, though we’ve focused on Android here to keep things a little more contained."+"\n\n"+"However, the quality of your smartphone will have a big bearing on the quality of the video you capture. There are tools that can help enhance poorly captured video, but there’s no substitute for good equipment in the first instance – so the likes of the Oppo Find 7,  Acer Liquid S2, LG G Pro 2, Samsung Galaxy S5 or the OnePlus One will all serve you well here, each capable of shooting video in up to 4K resolution."+"\n\n"+"That said, 4K isn’t really necessary to capture high-quality video, especially when you consider that most TVs and monitors still aren’t 4K compatible anyway. Most recent mid-to-high range Android phones will offer something in the region of HD 1080p, which is more than adequate."+"\n\n"+"But as a general rule of thumb, the better the quality of smartphone you have, the better quality lens and camera it will have for capturing video. This will usually be reflected in the price too, but not always, as we’ve seen with the $300 OnePlus One which has a better-than-average camera for the price."+"\n\n\n\n");
            showAdAndReload();


        } else if (id == R.id.nav_gallery) {

            infoText.setText(""+"\n\n" + "\n\n" +

                    "\n" + "Shooting"+"\n\n"+"Shooting is the most crucial stage of the video-creating process. If you capture the video correctly, you have all the time in the world to mess around with editing to get that bit right. But if the source material is wonky, well, you will be seriously hamstrung further down the line."+"\n\n"+"First up, what camera should you use? The camera on your phone, sure, but what app?"+"\n\n"+"Chances are, the video camera app that came bundled with your Android device will more than suffice. Most of the third-party video-recording apps out there simply link to your device’s bundled camcorder – and remember, they’re both using the same underlying hardware anyway. Though often they may have a few nifty features thrown in for good measure, such as touch-to-focus, image stabilizing, and other configurable settings as with the Camera ICS app. For most people though, the camera that comes with your phone will be absolutely fine for shooting."+"\n"+"Tricks of the trade: Knowing your 5 enemies"+"\n"+"If you didn’t study film-making at university, there’s probably a good reason for that. But there’s five simple things worth considering when shooting that can make all the difference between the following post-viewing statements: ‘that was woefully-amateur‘ and ‘wow, that’s not bad…what did you film this with?’"+"\n\n"+"This is far from an exhaustive list, but they’re probably the most basic and simplest factors that can elevate ‘awful’ to ‘not bad at all’ when creating a home movie."+"\n\n"+"Lighting:"+"\n"+"Among the biggest tell-tale signs that a video has been shot by an amateur is the lighting. Even some decent dedicated video cameras don’t perform well under standard room lighting, so it goes without saying that many smartphones will struggle in dimly-lit places too."+"\n\n"+"There’s no need to become an expert in lighting or buy expensive lamps to make your skits look ‘Pro’ (though this will of course help) – simply avoid back-lighting the subject (e.g. a person standing against a window with the sun shining in), unless you’re genuinely seeking the silhouette look. And if at all possible, use naturally lit locations to film, such as outdoors or near large windows. Position the subjects of your filming so that the camera is nearest the window and it captures the light shining on to the subject."+"\n\n"+"It doesn’t have to be natural light of course. If you do have a very well-lit room from electric lighting, it can work just fine. Try some test-filming first to see what it looks like when you play it back."+"\n\n"+"Audio:"+"\n"+"Horrible, tinny audio can bring an otherwise good video down more than a few notches. If you plan to dub some music over the top of your moving images, then it doesn’t matter one little bit. But if the background sound is important, then there are a few things you can do to ensure it’s passable."+"\n\n"+"The location of your filming is everything when it comes to filming without an external mic. Avoid tunnels and echo-y rooms for starters, while wind is notorious for killing nice sounds you want to capture. If you’re interviewing a person, or want to capture quality speech, it helps if you’re situated as close to the subject as possible."+"\n\n"+"\n"


                    );

            showAdAndReload();


        } else if (id == R.id.nav_slideshow) {

            infoText.setText("" + "\n\n" + "\n\n" +

                    "\n" + "Steady:"+"\n"+"If you’re planning to create a Blair Witch Project-style docu-drama, this one may not be a concern. But the human hand’s propensity to jitter like a jitterbug when holding a phone aloft is well known, and it should be avoided if possible.There are small techniques you can adopt to minimize shaking. For example, always hold the camera with both hands, and keep your elbows as close to your body as possible, preferably rested on your waist – this provides the necessary support your arms need."+"\n\n"+"If you’re filming something static, for example an interviewee, then you may as well invest in a cheap smartphone tripod, such as the Joby Gorillapod. Tripods are worth their weight in gold in film-making, and the small investment is worth it."+"\n\n"+"\n\n"




            );
            showAdAndReload();


        } else if (id == R.id.nav_manage) {

            infoText.setText("" + "\n\n" + "\n\n" +

                    "\n" + "Style:"+"\n"+"We’re perhaps moving into slightly more ‘technical’ territory here, but these are still pretty simple rules to adhere to. The digital zoom on your phone is probably crap, so don’t use it. If you do need to capture something close up, glide in gradually on foot – while remembering to try and keep the phone as steady as possible."+"\n\n"+"You could also strap your Gorillapod tripod to a trolley, kids’ scooter, bike or anything with wheels and move that closer to your subject. If it’s a long way away, you can create cross-fades and transitions later in the editing process so the viewer doesn’t have to sit through the full ‘zoom’ in."+"\n\n"+"It’s also best to avoid too much panning – that is, moving your camera from side-to-side. In fact, any jerky movement that shifts the viewers’ eyes too much and too quickly is best avoided. But equally, it can be all-too-easy to create boring footage by never alternating your shots – try different angles, juxtapositions, and framings. And remember, any ‘transitions’ between scenes can be edited later to make them more seamless."+"\n\n"+"Storage:"+"\n\n"+"If you’re an app-happy, snap-happy smartphone user, then you may not have much space to play with on your smartphone, and this can be a problem for mobile videographers."+"\n\n"+"Obviously, how much storage you need will depend on what you’re creating. Anything less than 10 minutes, and you should be fine with a spare 1GB of space (depending on the resolution you shoot at). For example, one minute of footage at HD 1080p uses around 150MB, but ramp this up to 4K UHD, and it uses around 450MB per minute."+"\n\n"+"If you’re buying an Android phone with the knowledge that you will be using it a lot for creating videos, then it’s definitely worth considering which device you go for. The OnePlus One and HTC One both have 64GB versions, and are good for this reason alone."+"\n\n"+"The flagship Samsung Galaxy phones are open to external storage via a micro SD card, however with Android KitKat, restrictions were put in place for writing to SD cards, which effectively renders it useless for saving video. There are workarounds, but these involve rooting your device and using a third-party app to fix the issue – all a bit of a headache you’ll no doubt agree."+"\n\n"+"Bottom line: Unless you’re creating a 2-hour long Hollywood epic, you should be fine for most use-cases with up to 1-2GB of local storage. Alternatively, if you don’t need to edit directly on your device, you can upload your clips to a cloud-based service such as Dropbox and edit on your PC."+"\n\n\n\n"+"\n\n"





            );
            showAdAndReload();


        } else if (id == R.id.nav_share) {

            // Builds a plain-text Play Store link from this app's package name and sends it
            // through a system chooser, so the user picks the receiving app each time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "https://play.google.com/store/apps/details?id="
                    + getApplicationContext().getPackageName();
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download an awesome app");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share via"));


        } else if (id == R.id.nav_send) {

            // Tries the market: scheme first. If no installed app handles it, startActivity throws
            // ActivityNotFoundException and the same page is opened as a web URL instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // These flags open the store page as a separate document in its own task and keep it
            // off the activity history stack.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }


        }

        // Runs for every item, including share and send. Returning true marks the tapped item as
        // the selected one.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The StartApp instance receives the same resume and pause events as the activity, each
        // after the superclass call.
        startAppAd.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    // On every second call shows an ad (StartApp on every third action, otherwise the
    // loaded interstitial with StartApp as fallback), then loads a new interstitial.
    void showAdAndReload(){
        // Starting from actionCount 1 and clickCount 0, successive calls give the pairs 2/1, 3/2,
        // 4/3, 5/4, 6/5 and 7/6. The second call shows StartApp because 3 is a multiple of 3, the
        // fourth and sixth calls try the interstitial, and odd calls show nothing.
        actionCount++;
        clickCount++;

        if(clickCount %2==0) {

            // Within a call that shows an ad, actionCount picks the provider: a multiple of 3
            // forces StartApp, and any other value prefers the interstitial.
            if (actionCount % 3 == 0) {

                StartAppAd.showAd(this);
            }
            else {
                // The interstitial is shown only if its load has already completed. Otherwise
                // StartApp is used, so an ad still appears on this call.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    StartAppAd.showAd(this);
                }
            }
        }

        // Runs whether or not an ad was shown, replacing the interstitial object on every call;
        // once the new one loads, onAdLoaded shows it.
        loadInterstitialAd();
    }
    // Always shows an ad; a new interstitial is only loaded when the StartApp ad was not chosen.
    void showAdOnSettings(){
        actionCount++;
        // Forcing clickCount to 2 makes the even check below always pass. From the start values,
        // actionCount becomes 2, which is not a multiple of 3, so the interstitial is tried; a
        // following settings tap gives 3 and shows StartApp.
        clickCount=2;

        if(clickCount %2==0) {

            if (actionCount % 3 == 0) {

                StartAppAd.showAd(this);
            }
            else {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    StartAppAd.showAd(this);
                }
                // The reload happens only in this branch, so after a StartApp ad the current
                // interstitial object is kept.
                loadInterstitialAd();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the last interstitial before the superclass tears down the activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }
}
