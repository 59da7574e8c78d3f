/*
 * Runs the main translation screen, with typed, spoken or photographed text going into an input
 * box and the translated text into an output box. onCreate wires every view, ad, billing,
 * text-to-speech and update hook; the click listeners then work through shared fields such as
 * inputText, outputText, toast and interstitialAd. Photos move through a chain of activity
 * results: a permission grant opens the camera (1001) or gallery (1000), either result goes to the
 * crop screen, and the crop result is run through on-device text recognition into inputText. The
 * drawer, options menu and back key lead to other screens, share sheets, the privacy page or the
 * subscription sheet.
 */
package com.callatro.latintoenglish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.billing.Main2BillingStateListener;
import app.billing.Main2NoOpStateListener;
import app.billing.Main2PermissionDialogListener;
import app.billing.Main2PurchaseResponseListener;
import app.billing.prefs.AppPreferences;
import app.core.translate.Translator;
import c.a.a.a.d;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Also acts as the drawer's item listener, which onCreate registers with the NavigationView.
 */
public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {



    /**
     * Keeps the most recent cropped bitmap; it is written only after a successful crop, just
     * before text recognition runs on it.
     */
    public Bitmap selectedBitmap;
    public Menu optionsMenu;
    /**
     * Set by launchCamera before the camera starts and read again when result 1001 comes back,
     * because the camera writes the photo to this Uri instead of returning one.
     */
    public Uri imageUri;

    public AdView adView;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * every button that shows it checks for null first, so nothing is shown when ads were skipped
     * or failed.
     */
    public InterstitialAd interstitialAd;
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to spot the update flow's
     * result.
     */
    public int updateRequestCode = 11;

    public DrawerLayout drawerLayout;
    /**
     * Holds the last toast shown through this field so onBackPressed can cancel it; the toasts
     * built into local variables, such as "Translation Copied", are not kept here.
     */
    public Toast toast;

    /**
     * Read once in onCreate for the "RemoveAd" flag that decides whether ads load.
     */
    public AppPreferences preferences;

    public EditText inputText;
    public TextView outputText;

    public ImageView rotateButton;
    public ImageButton translateButton;
    public ImageButton speakInputButton;
    public ImageButton clearInputButton;
    public ImageButton micButton;
    /**
     * Speaks the input box with an en-US voice; spanishSpeech below speaks the output box with an
     * es-419 voice, and onDestroy shuts down both.
     */
    public TextToSpeech englishSpeech;
    public TextToSpeech spanishSpeech;
    public ImageButton speakOutputButton;
    public ImageButton clearOutputButton;
    public ImageButton captureButton;
    public ImageButton copyInputButton;
    public ImageButton copyOutputButton;
    public ImageButton shareOutputButton;
    public ImageButton shareWhatsAppButton;


  //important for check permission
    public String[] cameraPermissions;
    /**
     * Filled in onCreate; for request 200, onRequestPermissionsResult reads index 0 as the camera
     * grant and index 1 as the storage grant, the same order as cameraPermissions.
     */
    public String[] storagePermissions;

    //For check Billing subscription
    public c.a.a.a.c_2 billingClient;
    public Button goProButton;

    /**
     * Fallback for the "RemoveAd" lookup, so a missing key reads as 0 and ads load.
     */
    public static final int defaultCode = 0;


    /**
     * Hides the soft keyboard through the focused view's window token; when nothing has focus
     * there is no token to use, so the call does nothing.
     */
    public static void hideKeyboard(MainActivity2 activity) {
        View view = activity.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Runs text recognition on the bitmap and replaces the input box with every block's text, each
     * followed by a newline; two blocks "AB" and "CD" give "AB\nCD\n".
     */
    public final void processImage(Bitmap bitmap){
        //text recognizer
        TextRecognizer detector = new TextRecognizer.Builder(this).build();
        //build a frame
        boolean isOperational = detector.isOperational();
        // The recognizer can report itself not operational, for example while its dependencies are
        // still unavailable, and then only a toast is shown and the input is left untouched.
        if(!isOperational){
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
        }else{
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            //get text from frame
            SparseArray<TextBlock> blocks = detector.detect(frame);
            StringBuilder blockText = new StringBuilder();
            //get text single block
            for (int i = 0; i < blocks.size(); i++){
                TextBlock tBlock = blocks.valueAt(i);
               blockText.append(tBlock.getValue()).append("\n");
            }
            // When no block is found the builder stays empty and the input is cleared; either way
            // the input watcher runs and sets the translate button's state from the new text.
            inputText.setText(blockText.toString());
        }

    }


    /**
     * Routes every result this activity started: gallery (1000) and camera (1001) images go to
     * cropping, the crop result goes to text recognition, the update flow's result is checked, and
     * speech result 1 fills the input.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        if(resultCode == RESULT_OK){
            // The gallery returns the picked image's Uri in the result data.
            if(requestCode==1000){
                Uri imageUri = data.getData();
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(imageUri);
                cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                cropBuilder.start(this);
            }
            // The camera result carries no image Uri of its own, so the Uri saved by launchCamera
            // is cropped instead.
            if (requestCode ==1001){
                CropImage.ActivityBuilder cropBuilder = CropImage.activity(imageUri);
                cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                cropBuilder.start(this);
            }

        }
        //Crop result
        if(requestCode == 203){
            // The crop result arrives under request code 203, and it is read even when the result
            // code is not OK so that an error can be shown.
            CropImageView.CropResult result = data!=null? data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT) : null;
            if(resultCode==RESULT_OK){
                Uri resultUri = result.getUri();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    selectedBitmap = bitmap;
                    processImage(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }else if(resultCode == 204){
                Exception error = result.getError();
                Toast.makeText(this, ""+error, Toast.LENGTH_SHORT).show();
            }
        }

        // Called after the crop handling and before the update and voice checks; none of the
        // branches here return early, so each check runs for every result.
        super.onActivityResult(requestCode, resultCode, data);

        //In-app update
        if (requestCode == updateRequestCode){
            // The toast and the log line are only for a result other than RESULT_OK.
            if (resultCode != RESULT_OK){
                toast = Toast.makeText(this, "Download Cancel", Toast.LENGTH_SHORT);
                toast.show();
                Log.d("OAR", "Update Flow Failed"+ resultCode);
            }
        }


        //For Voice input In English
        if (requestCode ==1 && resultCode == RESULT_OK && data != null){
            ArrayList<String> conversion = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            inputText.setText(conversion.get(0));
        }

    }



    /**
     * Pressing back first closes an open drawer and cancels any pending shared toast; only when
     * the drawer is already closed does it show the exit dialog.
     */
    @SuppressLint("WrongConstant")
    public void onBackPressed() {

                //8388611 is the start-side drawer gravity
                if (drawerLayout.isDrawerOpen(8388611))
                {
                    drawerLayout.closeDrawer(8388611);
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                else {
                    DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
                    dialogBuilder.setContentBackgroundResource(R.color.transparent);
                    dialogBuilder.setContentHolder(new ViewHolder(R.layout.custom_exit_dialog));
                    dialogBuilder.setExpanded(true, 1000);
                    dialogBuilder.setCancelable(true);
                    // The holder view exists only after create(), so the two buttons are looked up
                    // on the built dialog.
                    final DialogPlus dialogExit = dialogBuilder.create();
                    View v = dialogExit.getHolderView();
                    Button btnNo = (Button) v.findViewById(R.id.btnNo);
                    Button btnYes = (Button) v.findViewById(R.id.btnYes);

                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogExit.dismiss();
                        }
                    });

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Yes finishes this activity along with the activities below it that
                            // share its affinity, so the app closes instead of going back to an
                            // earlier screen.
                            finishAffinity();
                        }
                    });
                    dialogExit.show();
    }
    }



    /**
     * Builds the screen, and its order matters in places: the listeners read fields such as
     * inputText and outputText that are assigned further down, which works because clicks can only
     * happen after onCreate has returned.
     */
    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        preferences = new AppPreferences(getApplicationContext());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

         drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
         NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();

        // After a recreation the fragment manager restores its own fragments, so the placeholder
        // fragment is only added on first creation to avoid stacking a second one.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, new Fragment());
            transaction.commit();
            navigationView.setCheckedItem(R.id.nav_home);
        }



        //Important for permissions
        cameraPermissions = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};


        rotateButton = findViewById(R.id.rotation);

        // Opens MainActivity on top of this screen, the same target as the drawer's home item.
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity2 activity2 = MainActivity2.this;
                Intent intent = new Intent(activity2, MainActivity.class);
                activity2.startActivity(intent);
            }
        });



            //adMob
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

         adView = findViewById(R.id.adView);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });


        // Ads load only while the stored "RemoveAd" value is 0; any other stored value skips
        // MobileAds setup, the interstitial and the banner.
        if (preferences.sharedPreferences.getInt("RemoveAd",defaultCode) == 0){
            MobileAds.initialize(this, Main2NoOpStateListener.INSTANCE);

            //interstitial Ad
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest adr = interstitialRequestBuilder.build();

            // The load finishes asynchronously, so interstitialAd is null until onAdLoaded runs,
            // and taps before that show no ad.
            InterstitialAd.load(MainActivity2.this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID", adr,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }
                    });


            //banner ad
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        }


        //For Billing Subscription
        Context applicationContext = this.getApplicationContext();
        Main2PurchaseResponseListener purchaseListener = new Main2PurchaseResponseListener(this);
        // Checked before the billing object is built, which receives the application context and a
        // purchase listener holding this activity.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = new d(null, true, applicationContext, purchaseListener);


        translateButton = findViewById(R.id.btnTo2);
        // Disabled while the input is blank (an ImageButton ignores android:enabled in its layout)
        translateButton.setEnabled(false);
        // Starts disabled and is switched by the input's text watcher, so it is only enabled once
        // the trimmed input is non-empty.
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The translator is built with the current input and the codes "en" and "la", and
                // its result is delivered through the listener assigned just below.
                Translator translator = new Translator("en", "la", inputText.getText().toString());
                inputText.onEditorAction(6);
                translator.listener = new Translator.TranslateListener() {
                    @Override
                    public void onSuccess(String result) {
                        // A successful result replaces the output box; a failure only writes a log
                        // line and leaves the output as it was.
                        outputText.setText(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("Error", message);
                    }
                };

                // The keyboard is hidden right after the listener is attached, without waiting for
                // the translation result.
                hideKeyboard(MainActivity2.this);
            }
        });

        // The input box is looked up only here, after the translate listener that reads it; that
        // listener sees the value because it runs on a later click.
        inputText = findViewById(R.id.inputTxt);
        inputText.setMovementMethod(new ScrollingMovementMethod());
        clearInputButton = findViewById(R.id.btnClearIn);
        speakInputButton = findViewById(R.id.btnSpeakerIn);
        // Enabled once the engine is ready (an ImageButton ignores android:enabled in its layout)
        speakInputButton.setEnabled(false);
        micButton = findViewById(R.id.btnMicIn2);
        captureButton = findViewById(R.id.btnCapture);
        copyInputButton = findViewById(R.id.btnCopyIn);


        //IN-app update
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        //checking update type
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The flow only starts when the availability check returns 2 and the immediate
                // type is allowed; otherwise nothing happens and no result reaches
                // onActivityResult.
                if (appUpdateInfo.updateAvailability() == 2){
                        if(appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)))
                        {
                        final int IMMEDIATE = 1;
                        try{
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, MainActivity2.this, updateRequestCode);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });




        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so "   " leaves the translate button
                // disabled while " a " enables it.
                String str = inputText.getText().toString().trim();
                translateButton.setEnabled(!str.isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String str = inputText.getText().toString();
                final String out = outputText.getText().toString();

                // A toast appears only when both boxes are already empty; when just one has text,
                // both are still cleared, and clearing the input also disables the translate
                // button through its watcher.
                if (str.isEmpty() && out.isEmpty()) {
                    toast = Toast.makeText(getApplicationContext(), "Already Empty !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    inputText.setText("");
                    outputText.setText("");
                }
                hideKeyboard(MainActivity2.this);
                // An interstitial is shown after every clear, whether or not anything was cleared,
                // as long as one has loaded.
                if(interstitialAd!=null) {
                    interstitialAd.show(MainActivity2.this);
                }
            }
        });

        englishSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Initialization is asynchronous; the speak button is enabled only when the engine
                // starts and the en-US voice is neither missing data nor unsupported, so it stays
                // disabled after any failure.
                if (status == TextToSpeech.SUCCESS){
                    int result = englishSpeech.setLanguage(new Locale("en", "US"));
                    if ( result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language Not Supported");
                    } else {
                        speakInputButton.setEnabled(true);

                    }
                }else {
                    Log.e("TTS", "Initialization failed");
                }
            }
        });

        speakInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String str = inputText.getText().toString();
                if(str.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(),"Please Insert Data to Listen !!!",Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    // QUEUE_FLUSH drops whatever is still being spoken, so a second tap restarts
                    // from the beginning instead of queuing.
                    englishSpeech.speak(inputText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

                }
            }
        });


        //For Voice Recognizer
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free-form recognition in en-US, returned under request code 1 for
                // onActivityResult.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT,"Hi Speak Something");
                try {
                    startActivityForResult(intent,1);
                } catch (ActivityNotFoundException e) {
                    // When no recognizer activity is installed, the launch throws and is caught
                    // here, so the tap shows an empty toast instead of crashing.
                    toast = Toast.makeText(getApplicationContext(),"",Toast.LENGTH_SHORT);
                    toast.show();
                    e.printStackTrace();
                }
            }
        });


        //For Opencamera and image selection
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String [] items = {"Camera","Gallery"};

                AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity2.this);
                dialog.setTitle("Select Image In English");
                // The Camera/Gallery choice is handled by Main2PermissionDialogListener, which
                // receives this activity.
                dialog.setItems(items, new Main2PermissionDialogListener(MainActivity2.this));
                dialog.create().show();

            }
        });


        copyInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String copyText = inputText.getText().toString();
                Toast shownToast;

                // Only the empty-input toast goes into the shared toast field; the success toast
                // is local, so onBackPressed cannot cancel it.
                if (copyText.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(),"Please Translate first to Copy !!!",Toast.LENGTH_SHORT);
                    shownToast = toast;
                }else {
                    // The clip replaces whatever the system clipboard held, under the label
                    // "String".
                    ClipboardManager cp = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData cd = ClipData.newPlainText("String", copyText);
                                //cp is Clipboard Manager
                    cp.setPrimaryClip(cd);
                    cd.getDescription();
                    shownToast = Toast.makeText(MainActivity2.this, "Translation Copied", Toast.LENGTH_SHORT);
                }
                shownToast.show();

                if(interstitialAd!=null) {
                    interstitialAd.show(MainActivity2.this);
                }
            }
        });



        // The output box and its buttons are looked up only here, after several input listeners
        // that read outputText; those listeners run on later clicks, by which time it is set.
        outputText = findViewById(R.id.OutputTxt);
        outputText.setMovementMethod(new ScrollingMovementMethod());
        clearOutputButton = findViewById(R.id.btnClearOut);
        speakOutputButton = findViewById(R.id.btnSpeakerOut);
        // Enabled once the engine is ready (an ImageButton ignores android:enabled in its layout)
        speakOutputButton.setEnabled(false);
        copyOutputButton = findViewById(R.id.btnCopyOut);
        shareOutputButton = findViewById(R.id.btnShareOut);
        shareWhatsAppButton = findViewById(R.id.btnShareWhatsApp);

        // Every callback is empty, so changes to the output box have no effect on the button
        // states.
        outputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String out = outputText.getText().toString();

                // Only the output is cleared here; the input and the translate button's state stay
                // as they were.
                if (out.isEmpty()) {
                    toast = Toast.makeText(getApplicationContext(), "Already Empty !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else{
                    outputText.setText("");
                }
                hideKeyboard(MainActivity2.this);
                if(interstitialAd!=null) {
                    interstitialAd.show(MainActivity2.this);
                }
            }
        });

        spanishSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS){
                    // The same readiness rule as the input engine applies, but this engine sets
                    // the es-419 locale and enables only the output speak button.
                    int result = spanishSpeech.setLanguage(new Locale("es", "419"));
                    if ( result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language Not Supported");
                    } else {
                        speakOutputButton.setEnabled(true);
                    }
                }else {
                    Log.e("TTS", "Initialization failed");
                }
            }
        });


        speakOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String str = outputText.getText().toString();
                if (str.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(),"Please Translate first to Listen !!!",Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    // Reads the output box again at tap time, so it always speaks the text that is
                    // currently shown.
                    spanishSpeech.speak(outputText.getText().toString(),TextToSpeech.QUEUE_FLUSH,null);
                }
            }
        });



        copyOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as copying the input, but it reads the output box; an empty output
                // leaves the clipboard unchanged.
                final String copyText = outputText.getText().toString();
                Toast shownToast;
                if (copyText.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(),"Please Translate first to Copy !!!",Toast.LENGTH_SHORT);
                    shownToast = toast;
                }else {
                    ClipboardManager cp = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData cd = ClipData.newPlainText("String", copyText);
                    //cp is Clipboard Manager
                    cp.setPrimaryClip(cd);
                    cd.getDescription();
                    shownToast = Toast.makeText(MainActivity2.this, "Translation Copied", Toast.LENGTH_SHORT);
                }
                shownToast.show();

                if(interstitialAd!=null) {
                    interstitialAd.show(MainActivity2.this);
                }

            }
        });


        // Sends the output as plain text through the system chooser, and an interstitial follows
        // even when the output was empty and only a toast appeared.
        shareOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String out = outputText.getText().toString();
                if(out.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(),"Please Translate first to Share !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    Intent in = new Intent();
                    in.setAction(Intent.ACTION_SEND);
                    String str = out;
                    in.putExtra(Intent.EXTRA_TEXT, str);
                    in.setType("text/plain");
                    Intent sd = Intent.createChooser(in, "Share Via");
                    startActivity(sd);
                }
                if(interstitialAd!=null) {
                    interstitialAd.show(MainActivity2.this);
                }
            }
        });


        shareWhatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String out = outputText.getText().toString();
                if(out.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(),"Please Translate first to Share !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    Intent in = new Intent(Intent.ACTION_SEND);
                    in.setType("text/plain");
                    // Setting the package sends the intent straight to that one app, with no
                    // chooser, and this button shows no interstitial afterwards.
                    in.setPackage("com.whatsapp");

                    String str = outputText.getText().toString();
                    in.putExtra(Intent.EXTRA_TEXT, str);
                    startActivity(in);
                }
            }
        });

    }



    /**
     * Handles the grants asked for before picking an image: request 200 leads to the camera and
     * request 400 leads to the gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            case 200:{
                // An interrupted request arrives with an empty grant array, and then nothing
                // happens, not even a toast.
                if (grantResults.length>0){
                    boolean cameraAccept = grantResults[0]== PackageManager.PERMISSION_GRANTED;
                    // Both the camera grant at index 0 and the storage grant at index 1 must be
                    // granted; if either is denied, only the toast appears.
                    boolean writeAccept = grantResults[1]== PackageManager.PERMISSION_GRANTED;
                    if (cameraAccept && writeAccept){
                        launchCamera();
                    }else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case 400:{
                if (grantResults.length>0){
                    boolean writeAccept = grantResults[0]== PackageManager.PERMISSION_GRANTED;
                    if (writeAccept){
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // The picked image comes back as request 1000 and is sent to the crop
                        // screen from onActivityResult.
                        startActivityForResult(intent, 1000);
                    }else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
        }
    }

    /**
     * Shows the privacy page in a web view with JavaScript enabled, inside a dialog that uses the
     * platform's light alert theme.
     */
    public void showPrivacyPolicy() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.layout_privacy);
        WebView webView = dialog.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://privacy.example/home");
        dialog.show();
        // The window size is set after show(), so the values apply to the window that is actually
        // on screen.
        dialog.getWindow().setLayout(-1, -2);
    }
    //For Camera opening
    public final void launchCamera() {
        // Inserts an empty external image row to get a content Uri before the camera starts; it is
        // saved in imageUri so result 1001 can crop the written photo.
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, "NewPic");//title of the picture
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image to Text");
        imageUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

        //intent to launch Camera
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //put captured image uri to intent
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        startActivityForResult(cameraIntent,1001);
    }

    //GO Pro for Billing Subscription***

    public void showSubscribeDialog() {
        //inflate the dialog using custom xml layout
        View view = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.dialog_subscribe, null);
        // Builds the subscription bottom sheet from dialog_subscribe; the close area dismisses it
        // and the go-pro button hands a Main2BillingStateListener for this activity to the billing
        // object.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        // Clears the background of the sheet's container view, which can only be found through the
        // dialog's window.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //init the dialog
        goProButton = (Button) dialog.findViewById(R.id.text_view_go_pro);
        ((RelativeLayout) dialog.findViewById(R.id.relativeLayout_close_rate_gialog)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        goProButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Click Buy Premium

                billingClient.d(new Main2BillingStateListener(MainActivity2.this));
            }
        });
        // The listener returns true for every key, so all keys are consumed; back dismisses the
        // sheet, and the rest are ignored.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        dialog.show();
    }

    /**
     * Keeps the inflated menu in optionsMenu so it can be reached after this call.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public void onDestroy() {
        // Both engines are stopped and shut down before the superclass call, releasing them when
        // the screen is destroyed.
        if (englishSpeech!=null || spanishSpeech!=null){
            englishSpeech.stop();
            englishSpeech.shutdown();
            spanishSpeech.stop();
            spanishSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles the share item by sending the app's store link with the package name appended, and
     * opens the subscription sheet for the pro item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            Intent in = new Intent(Intent.ACTION_SEND);
            String packageName = getApplicationContext().getPackageName();
            String appURL = "https://play.google.com/store/apps/details?id="+packageName;
            try {
                appURL = "https://play.google.com/store/apps/details?id="+packageName;
            } catch (ActivityNotFoundException e){
                appURL = "https://play.google.com/store/apps/details?id="+packageName;
            }
            in.setType("text/link");
            String shareBodyText="Hey!!!  Download this Translator App from Play Store"+"\n \n "+appURL ;
            String shareBodySubject ="APP NAME/TITLE";
            in.putExtra(Intent.EXTRA_SUBJECT,shareBodySubject);
            in.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            Intent sd = Intent.createChooser(in,"Share Via");
            startActivity(sd);
        }


        if (item.getItemId() ==R.id.action_pro){
            showSubscribeDialog();
        }

        // Every item, including the two handled above, is still passed to the superclass, so the
        // drawer toggle and other default handling still get the event.
        return super.onOptionsItemSelected(item);
    }


//    For navigation menu
            @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected( MenuItem menuItem){
        // Handles drawer taps in two passes: the if-chain opens the home, settings and about
        // screens, and the switch covers rate, share, pro and privacy.
        int id = menuItem.getItemId();
        if(id == R.id.nav_home)
        {
            MainActivity2 activity2 = MainActivity2.this;
            Intent intent = new Intent(activity2, MainActivity.class);
            activity2.startActivity(intent);
        }
        else if (id == R.id.nav_settings)
        {
            MainActivity2 activity2 = MainActivity2.this;
            Intent intent = new Intent(activity2, Settings.class);
            activity2.startActivity(intent);
        }
        else if (id == R.id.nav_about)
        {
            MainActivity2 activity2 = MainActivity2.this;
            Intent intent = new Intent(activity2, About.class);
            activity2.startActivity(intent);
        }
        switch(menuItem.getItemId())
        {
            case R.id.nav_rate:
                try {
                    // Tries the store app through the market scheme first; when no activity can
                    // handle it, the catch opens the same package page as a web address.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                break;
            case R.id.nav_share:

                Intent in = new Intent(Intent.ACTION_SEND);
                String packageName = getApplicationContext().getPackageName();
                String appURL = "https://play.google.com/store/apps/details?id="+packageName;
                try {
                    appURL = "https://play.google.com/store/apps/details?id="+packageName;
                } catch (ActivityNotFoundException e){
                    appURL = "https://play.google.com/store/apps/details?id="+packageName;
                }
                in.setType("text/link");
                String shareBodyText="Hey!!!  Download this Translator App from Play Store"+"\n \n "+appURL ;
                String shareBodySubject ="APP NAME/TITLE";
                in.putExtra(Intent.EXTRA_SUBJECT,shareBodySubject);
                in.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                Intent sd = Intent.createChooser(in,"Share Via");
                startActivity(sd);
                break;

            // Both the try block and the catch call showSubscribeDialog, so the sheet appears
            // whichever path runs.
            case R.id.nav_pro:
                try {
                    showSubscribeDialog();
                } catch (ActivityNotFoundException e) {
                    showSubscribeDialog();

                }
                break;
            case R.id.nav_privacy:
                try {
                    showPrivacyPolicy();
                } catch (ActivityNotFoundException e) {
                    showPrivacyPolicy();

                }
                break;
        }
        // The drawer closes after every item, and returning true marks the tapped item as
        // selected.
        drawerLayout.closeDrawer(8388611);
        return true;
    }
}
