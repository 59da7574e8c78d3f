/*
 * Runs a translation screen whose input field is filled by typing, speech recognition, or text
 * recognition on a cropped camera or gallery image. The translate button builds a Translator with
 * the codes "la" and "en", and its success callback writes the output field. onActivityResult is
 * the shared return point: codes 1000 and 1001 send picked or captured images into the cropper,
 * the crop result is decoded and passed to processImage, code 1 carries speech results, and
 * updateRequestCode carries the app update outcome. Two TextToSpeech engines read the fields
 * aloud, and copy, clear and share buttons act on them. Ads load only while the stored "RemoveAd"
 * value equals defaultCode.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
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

import app.billing.MainBillingStateListener;
import app.billing.MainNoOpStateListener;
import app.billing.MainPermissionDialogListener;
import app.billing.MainPurchaseResponseListener;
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
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Bitmap decoded from the cropped image in onActivityResult and then passed to processImage;
     * it stays set after recognition finishes.
     */
    public Bitmap selectedBitmap;
    public ImageView rotateButton;
    /**
     * Input field read by the translate, speak, copy and clear handlers; processImage and the
     * speech result write into it, replacing its whole text.
     */
    public EditText to1;
    /**
     * Output field written by the Translator success callback and read by the output speak, copy,
     * clear and share handlers.
     */
    public TextView from;
    public ImageButton translateButton;
    public ImageButton captureButton,micButton;
    public ImageButton clearInputButton,clearOutputButton;
    /**
     * MediaStore entry created by launchCamera before the capture starts; the 1001 result crops
     * from this field, so launchCamera must have run in this instance before that result arrives.
     */
    public Uri imageUri;
    public ImageButton copyInputButton,copyOutputButton;
    public ImageButton speakInputButton,speakOutputButton;
    public ImageButton shareOutputButton;
    /**
     * mTTS speaks the input with a Latin-American Spanish locale, teacherSpeech speaks the output
     * with US English; each enables its own speak button only after a successful init.
     */
    public TextToSpeech mTTS, teacherSpeech;
    /**
     * Order matters: the 200 case in onRequestPermissionsResult reads index 0 as the camera grant
     * and index 1 as the storage grant.
     */
    public String[] cameraPermissions;
    public  String[] storagePermissions;
    /**
     * Most recent toast from the button handlers, kept so onBackPressed can cancel it when it
     * closes the drawer.
     */
    public Toast toast;
    public DrawerLayout drawerLayout;
    public Button goProButton;

    /**
     * Source of the "RemoveAd" flag that onCreate checks before setting up any ad.
     */
    public AppPreferences preferences;

    /**
     * Hides the soft keyboard through the token of whatever view holds focus; with no focused view
     * nothing happens.
     */
    public static void hideKeyboard(MainActivity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Runs text recognition on the bitmap and replaces the input field with one line per
     * recognized item, each ending in a newline. For example, items "AVE" and "CAESAR" give
     * "AVE\nCAESAR\n". Without a working recognizer, only an "Error" toast is shown and the
     * input is left as it was.
     */
    public final void processImage(Bitmap bitmap) {

        // A new recognizer is built on each call; isOperational is false when its detection
        // support is not ready, which leads to the "Error" toast branch.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(MainActivity.this).build();
        if (!textRecognizer.isOperational()) {
            Toast.makeText(MainActivity.this, "Error", Toast.LENGTH_SHORT).show();
        }else {
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            SparseArray<TextBlock> items = textRecognizer.detect(frame);
            StringBuilder strBuilder = new StringBuilder();
            // SparseArray indexes run in ascending key order, so the lines are joined in that
            // order rather than any order on the page.
            for (int i = 0; i < items.size(); i++) {
                TextBlock item = items.valueAt(i);
                strBuilder.append(item.getValue());
                strBuilder.append("\n");
            }
            to1.setText(strBuilder.toString());
        }
    }

    /**
     * Several flows return here, separated by request code: 1000 gallery pick, 1001 camera
     * capture, the crop result read under 203, updateRequestCode for the update flow, and 1 for
     * speech recognition.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Open the cropper for the picked or captured image
            if (requestCode == 1000) {
                // A gallery pick carries the chosen image URI in the result intent itself.
                Uri imageUri1 = data.getData();
                CropImage.ActivityBuilder cropActivity = CropImage.activity(imageUri1);
                cropActivity.setGuidelines(CropImageView.Guidelines.ON);
                cropActivity.start(this);
            }
            if (requestCode == 1001) {
                // The capture was told to write into imageUri through EXTRA_OUTPUT, so the stored
                // field is used here instead of the result intent.
                CropImage.ActivityBuilder cropActivity = CropImage.activity(imageUri);
                cropActivity.setGuidelines(CropImageView.Guidelines.ON);
                cropActivity.start(this);
            }
        }

        CropImageView.CropResult result = null;
        // The crop result is read only when the intent exists; its URI is then decoded in the OK
        // branch and its error shown in the 204 branch.
        if (requestCode == 203){
            if (data != null){
                result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            }
            if (resultCode == RESULT_OK){
                Uri resultUri = result.getUri();

                try {
                    // Decodes the cropped file into a bitmap; on IOException the trace is printed
                    // and the input field keeps its old text.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    processImage(selectedBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }else if (resultCode == 204){

                // Concatenating with "" turns the error into text; a null error would show as
                // "null".
                Toast.makeText(MainActivity.this, "" + result.getError(), Toast.LENGTH_SHORT).show();
            }
        }

        // Called after the local handling so the superclass still dispatches results to fragments.
        super.onActivityResult(requestCode, resultCode, data);

        // A result other than OK for this code shows the toast and is logged with the code value.
        if (requestCode == updateRequestCode){

            // Any non-OK code for the update request, such as the user backing out, gives the
            // cancel toast and a debug log.
            if (resultCode != RESULT_OK) {
                toast = Toast.makeText(MainActivity.this, "Download Cancel", Toast.LENGTH_SHORT);
                toast.show();
                Log.d("OAR", "Update Flow Failed" + resultCode);
            }
        }

        // Code 1 matches the mic button's startActivityForResult; the first candidate in
        // EXTRA_RESULTS replaces the input text.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result1 = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            to1.setText(result1.get(0));
        }
    }

    /**
     * Value of "RemoveAd" meaning ads stay on; getInt also returns it when the key was never
     * stored, so a fresh install shows ads.
     */
    public static final int defaultCode = 0;
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to pick out the update
     * outcome.
     */
    public int updateRequestCode = 11;

    /**
     * Menu saved in onCreateOptionsMenu.
     */
    public Menu optionsMenu;

    /**
     * Builds the whole screen in one pass: toolbar and drawer, ads, billing, both text panels with
     * their buttons, both speech engines and the update check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must be created before the RemoveAd check further down.
        preferences = new AppPreferences(getApplicationContext())
                ;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Links the toolbar's menu icon to the drawer; syncState sets the icon to match the
        // drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();


        // Only on first creation; after a recreate the fragment manager restores its own
        // fragments, so replacing again would stack a new one.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container,
                    new Fragment());
            transaction.commit();
            navigationView.setCheckedItem(R.id.nav_home);
        }

        cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Opens MainActivity2 on top of this screen.
        rotateButton = findViewById(R.id.rotation);
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Objects.requireNonNull(MainActivity.this).startActivity(new Intent(MainActivity.this, MainActivity2.class));
            }
        });

        adView = new AdView(MainActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        adView = findViewById(R.id.adView);

        // Listener on the AdView from the layout; every callback is empty, so ad events change
        // nothing here.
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

        // Ads are set up only when RemoveAd equals 0; with any other stored value, such as 1,
        // interstitialAd stays null and each show call below is skipped.
        if (preferences.sharedPreferences.getInt("RemoveAd",defaultCode)==defaultCode) {

            MobileAds.initialize(this,MainNoOpStateListener.INSTANCE);

            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            // One interstitial is requested per onCreate; the field stays null until onAdLoaded
            // runs, which is why each handler checks it before showing.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", interstitialRequestBuilder.build(), new InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError error) {

                    // Keeps the field null so no handler tries to show an ad that failed to load.
                    interstitialAd = null;

                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {

                    interstitialAd = ad;

                }

            });

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        }

        //Billing Client
        Context applicationContext = getApplicationContext();
        // The purchase listener gets this activity so its callbacks can reach the screen.
        MainPurchaseResponseListener purchaseListener = new MainPurchaseResponseListener(MainActivity.this);
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Assigned once here; the Go Pro button in showSubscribeDialog calls it later.
        billingClient = new d(null, true, applicationContext, purchaseListener);


        translateButton = findViewById(R.id.btnTo1);
        // Disabled while the input is blank (an ImageButton ignores android:enabled in its layout)
        translateButton.setEnabled(false);

        // Reads the input at click time, builds a Translator for "la" to "en", then attaches a
        // listener that writes the output field or logs the error.
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = to1.getText().toString();

                Translator translator = new Translator("la", "en", text);

                // Sends the IME done action to the input field before the keyboard is hidden
                // below.
                to1.onEditorAction(EditorInfo.IME_ACTION_DONE);

                translator.listener = new Translator.TranslateListener() {
                    @Override
                    public void onSuccess(String translatedText) {
                        from.setText(translatedText);
                    }

                    @Override
                    public void onFailure(String error) {

                        // A failure only logs the error text; the output field keeps what it had.
                        Log.d("Error",error);

                    }
                };

                hideKeyboard(MainActivity.this);
            }
        });

        // Assigned after the translate listener is registered; that is fine because the listener
        // reads to1 only when clicked.
        to1 = findViewById(R.id.inputTxt);
        to1.setMovementMethod(new ScrollingMovementMethod());
        clearInputButton = findViewById(R.id.btnClearIn);
        speakInputButton = findViewById(R.id.btnSpeakerIn);
        // Enabled once the engine is ready (an ImageButton ignores android:enabled in its layout)
        speakInputButton.setEnabled(false);
        micButton = findViewById(R.id.btnMicIn1);
        captureButton = findViewById(R.id.btnCapture);
        copyInputButton = findViewById(R.id.btnCopyIn);

        // Keeps the translate button in step with the input on every edit.
        to1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimmed, so input of only spaces such as "   " leaves the button disabled.
                final String text = to1.getText().toString().trim();
                translateButton.setEnabled(!text.isEmpty());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clears both fields; the "Already Empty" toast appears only when both are empty, so an
        // empty input with output "x" still clears the output.
        clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String eto1, fr;
                eto1 = to1.getText().toString();
                fr = from.getText().toString();

                if (eto1.isEmpty()&&fr.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(), "Already Empty !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    to1.setText("");
                    from.setText("");
                }

                hideKeyboard(MainActivity.this);

                // Shown after every clear tap once loaded, whether or not anything was cleared.
                if (interstitialAd != null){
                    interstitialAd.show(MainActivity.this);
                }


            }
        });

        //speech
        mTTS = new TextToSpeech(MainActivity.this, new TextToSpeech.OnInitListener() {
            // On success the locale is set to Spanish for Latin America; the speak button is
            // enabled only when that locale is usable, otherwise it stays disabled and the failure
            // is logged.
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS){
                    int result = mTTS.setLanguage(new Locale("es","419"));
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                        Log.e("TTS","Language Not Supported");
                    }else {
                        speakInputButton.setEnabled(true);
                    }
                }else {
                    Log.e("TTS","Initialization failed");
                }
            }
        });

        // The empty check is untrimmed, so input of only spaces is still spoken.
        speakInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (to1.getText().toString().isEmpty()){
                    toast = Toast.makeText(getApplicationContext(), "Please Insert Data to Listen !!!", Toast.LENGTH_SHORT);
                    toast.show();

                }else {
                    String text =to1.getText().toString();

                    // QUEUE_FLUSH drops anything this engine is still speaking before starting the
                    // new text.
                    mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        //mic button
        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Free-form recognition in the same locale as mTTS; the result returns to
                // onActivityResult with code 1.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-419");
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi Speak Something");

                try {
                    startActivityForResult(intent, 1);
                }catch (ActivityNotFoundException e) {

                    // Without a recognizer app the toast has empty text and the trace is printed.
                    toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                    toast.show();
                    e.printStackTrace();
                }
            }
        });

        //capture button
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog lists "Camera" then "Gallery"; the tapped index goes to
                // MainPermissionDialogListener, built on this activity.
                final String[] options = {"Camera", "Gallery"};
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Select Image In English");

                MainPermissionDialogListener listener = new MainPermissionDialogListener(MainActivity.this);
                builder.setItems(options, listener);

                builder.create().show();

            }
        });

        // Copies the input text to the clipboard as plain text with the label "String"; empty
        // input only gives a toast.
        copyInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text =to1.getText().toString();
                Toast shownToast;

                if (text.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(), "Please Translate first to Copy !!!", Toast.LENGTH_SHORT);
                    shownToast = toast;
                }else{
                    ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("String",text);
                    clipboardManager.setPrimaryClip(clipData);

                    clipData.getDescription();
                    shownToast = Toast.makeText(MainActivity.this, "Translation Copied", Toast.LENGTH_SHORT);
                }
                // Exactly one of the two toasts is shown; the toast field is updated only in the
                // empty case.
                shownToast.show();

                // Shown after each copy tap once loaded, even when nothing was copied.
                if (interstitialAd != null){
                    interstitialAd.show(MainActivity.this);
                }
            }
        });

        // Output field and its buttons are looked up here, after the input panel's handlers are
        // registered.
        from = findViewById(R.id.OutputTxt);
        from.setMovementMethod(new ScrollingMovementMethod());
        clearOutputButton = findViewById(R.id.btnClearOut);
        speakOutputButton = findViewById(R.id.btnSpeakerOut);
        // Enabled once the engine is ready (an ImageButton ignores android:enabled in its layout)
        speakOutputButton.setEnabled(false);
        copyOutputButton = findViewById(R.id.btnCopyOut);
        shareOutputButton  = findViewById(R.id.btnShareOut);
        shareWhatsAppButton = findViewById(R.id.btnShareWhatsApp);

        // All three callbacks are empty, so output edits trigger nothing.
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clears only the output field; the input is left as it is.
        clearOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String eFro;
                eFro=from.getText().toString();

                if (eFro.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(), "Already Empty !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    from.setText("");
                }

                hideKeyboard(MainActivity.this);

                if (interstitialAd != null){
                    interstitialAd.show(MainActivity.this);
                }
            }
        });

        // Same pattern as mTTS but with US English; a usable locale enables the output speak
        // button.
        teacherSpeech = new TextToSpeech(MainActivity.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS){
                    int result = teacherSpeech.setLanguage(new Locale("en","US"));
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                        Log.e("TTS","Language Not Supported");
                    }else {
                        speakOutputButton.setEnabled(true);
                    }
                }else {
                    Log.e("TTS","Initialization failed");
                }
            }
        });

        // Speaks the output through teacherSpeech; an empty output gives a toast instead.
        speakOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from.getText().toString().isEmpty()){
                    toast = Toast.makeText(getApplicationContext(), "Please Translate first to Listen !!!", Toast.LENGTH_SHORT);
                    toast.show();

                }else {
                    String text =from.getText().toString();

                    teacherSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // Same flow as the input copy button but with the output text.
        copyOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text;
                text =from.getText().toString();
                Toast shownToast;

                if (text.isEmpty()){
                    toast = Toast.makeText(getApplicationContext(), "Please Translate first to Copy !!!", Toast.LENGTH_SHORT);
                    shownToast = toast;
                }else {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("String", text);
                    clipboardManager.setPrimaryClip(clipData);

                    clipData.getDescription();

                    shownToast = Toast.makeText(MainActivity.this, "Translation Copied", Toast.LENGTH_SHORT);
                }
                shownToast.show();

                if (interstitialAd != null){
                    interstitialAd.show(MainActivity.this);
                }
            }
        });

        // Sends the output as plain text through the system chooser, so the user picks the
        // receiving app.
        shareOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from.getText().toString().isEmpty()){
                    toast = Toast.makeText(getApplicationContext(), "Please Translate first to Share !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);

                    intent.putExtra(Intent.EXTRA_TEXT,from.getText().toString());
                    intent.setType("text/plain");
                    Intent s_intent = Intent.createChooser(intent,"Share Via");
                    startActivity(s_intent);
                }

                // Shown after each share tap once loaded, including when the output was empty.
                if (interstitialAd != null){
                    interstitialAd.show(MainActivity.this);
                }
            }
        });


        // setPackage limits the send intent to one fixed package, so no chooser is shown.
        shareWhatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from.getText().toString().isEmpty()) {
                    toast = Toast.makeText(getApplicationContext(), "Please Translate first to Share !!!", Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    Intent shareWhatsApp = new Intent(Intent.ACTION_SEND);
                    shareWhatsApp.setType("text/plain");
                    shareWhatsApp.setPackage("com.whatsapp");

                    shareWhatsApp.putExtra(Intent.EXTRA_TEXT, from.getText().toString());
                    MainActivity.this.startActivity(shareWhatsApp);
                }
            }
        });


        // Returns the manager used to check for an update.
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

// Requests the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

// Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<AppUpdateInfo>() {
            // Runs on the main thread once the update info arrives, so it can start the flow from
            // this activity.
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Both the availability value and the update type are compared as raw integers;
                // the flow starts only when both checks pass.
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))){
                    // Request the update.
                    try {
                        // Uses updateRequestCode so the outcome comes back to onActivityResult.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, MainActivity.this,
                                updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Creates an empty MediaStore image entry, saves its URI in imageUri and asks the camera to
     * write there; the 1001 result then crops from that URI.
     */
    public final void launchCamera() {
        // Intent to take a picture and return control to the calling application
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "NewPic");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image to Text");

        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //camera intent
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(camera_intent, 1001);
    }


    /**
     * Case 200 needs both the camera and storage grants before launching the camera; case 400
     * needs the storage grant before opening the gallery picker under code 1000. An empty grant
     * array, as when the request is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            case 200 : {
                if (grantResults.length > 0){
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (cameraAccepted && writeStorageAccepted){
                        //start camera
                        launchCamera();
                    }else {
                        Toast.makeText(MainActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case 400 :{
                if (grantResults.length > 0){
                    boolean writeStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (writeStorageAccepted){
                        //pick from gallery
                        Intent intent;
                        intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, 1000);

                    }else {
                        Toast.makeText(MainActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Back closes the drawer when it is open and cancels the last toast; otherwise it opens an
     * exit confirmation dialog instead of leaving at once.
     */
    @Override
    public void onBackPressed() {

        if ( drawerLayout.isDrawerOpen(Gravity.START)){

            drawerLayout.closeDrawer(Gravity.START);
            if (toast != null) {
                toast.cancel();
            }

        }else {

            DialogPlusBuilder alertDialog = DialogPlus.newDialog(MainActivity.this);
            alertDialog.setContentBackgroundResource(R.color.transparent);

            alertDialog.setContentHolder(new ViewHolder(R.layout.custom_exit_dialog));

            alertDialog.setExpanded(true, 1000);

            // Cancelable, so tapping outside or pressing back dismisses the exit dialog without
            // closing the app.
            alertDialog.setCancelable(true);
            final DialogPlus exitDialog = alertDialog.create();

            View dialogConfirm = exitDialog.getHolderView();

            Button no = (Button) dialogConfirm.findViewById(R.id.btnNo);
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });

            Button yes = (Button) dialogConfirm.findViewById(R.id.btnYes);
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finishAffinity finishes this activity and every activity below it in the
                    // task with the same affinity.
                    finishAffinity();
                }
            });
            exitDialog.show();

        }

    }

    /**
     * Shows the privacy page in a WebView inside a title-less dialog, with JavaScript turned on
     * for that page.
     */
    public  void showPrivacyPolicy(){
        String url = "https://privacy.example/home";

        Dialog customDialog = new Dialog(MainActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.layout_privacy);

        WebView privacyWebView = customDialog.findViewById(R.id.webview);

        privacyWebView.getSettings().setJavaScriptEnabled(true);
        privacyWebView.loadUrl(url);
        customDialog.show();
        Window window = customDialog.getWindow();
        // Set after show() so the full-width layout applies to the dialog window that now exists.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Bottom sheet offering the paid option; its close area and the back key dismiss it, and Go
     * Pro calls the billing client.
     */
    public void showSubscribeDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_subscribe, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(MainActivity.this);

        dialog.setContentView(dialogLayout);
        // Makes the sheet's own container transparent so only the inflated layout's background is
        // seen.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        goProButton = (Button) dialog.findViewById(R.id.text_view_go_pro);

        RelativeLayout relativeLayoutClose = (RelativeLayout) dialog.findViewById(R.id.relativeLayout_close_rate_gialog);


        relativeLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        goProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap hands a new MainBillingStateListener built on this activity to
                // billingClient.
                billingClient.d(new MainBillingStateListener(MainActivity.this));
            }
        });

        // Returns true for every key, so the sheet consumes all key events; only back dismisses
        // it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return true;
            }
        });

        dialog.show();
    }

    /**
     * Null until the load callback in onCreate sets it, and left null when ads are off or loading
     * fails.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Assigned in onCreate and called from the Go Pro button.
     */
    public c.a.a.a.c_2 billingClient;

    /**
     * Home, settings and about each start an activity, with home starting a new MainActivity on
     * top; the switch then handles share, rate, pro and privacy. The drawer closes and true is
     * returned for every item.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        int id = menuItem.getItemId();
        if (id == R.id.nav_home) {
            intent = new Intent(MainActivity.this, MainActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_settings) {
            intent = new Intent(MainActivity.this, Settings.class);
            startActivity(intent);
        } else if (id == R.id.nav_about) {
            intent = new Intent(MainActivity.this, About.class);
            startActivity(intent);

        }

        switch (menuItem.getItemId()) {
            case R.id.nav_share:
                Intent intent1 = new Intent(Intent.ACTION_SEND);
                // The store link is built from this app's package name, so it matches whatever
                // package is installed.
                final String appname1 = getApplicationContext().getPackageName();
                String link;
                try {
                    link = "https://play.google.com/store/apps/details?id=" + appname1;
                } catch (ActivityNotFoundException ignored) {
                    link = "https://play.google.com/store/apps/details?id=" + appname1;
                }
                // Subject and body are set on the send intent and the system chooser picks the
                // target.
                intent1.setType("text/link");

                // Add data to the intent, the receiving app will decide what to do with it.
                String share = "Hey!!!  Download this Translator App from Play Store" + "\n \n " + link;
                intent1.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
                intent1.putExtra(Intent.EXTRA_TEXT, share);
                startActivity(Intent.createChooser(intent1, "Share Via"));

                break;

            case R.id.nav_rate:
                try{
                    // Tries the market: scheme first; when no app handles it,
                    // ActivityNotFoundException switches to the web address of the same listing.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                }catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                }
                break;

            case R.id.nav_pro:
                try{
                    showSubscribeDialog();
                }catch (ActivityNotFoundException e) {
                    showSubscribeDialog();
                }
                break;
            case R.id.nav_privacy:
            try {
                showPrivacyPolicy();
            }catch (ActivityNotFoundException e){
                showPrivacyPolicy();
            }
            break;

        }

        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Button whose handler sends the output to one fixed package.
     */
    public ImageButton shareWhatsAppButton;

    /**
     * Inflates the action bar menu and keeps a reference in optionsMenu; returning true shows it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        optionsMenu = menu;

        return true;
    }


    /**
     * Handles share and pro itself, then always passes the item to the superclass and returns its
     * answer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.menu_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            final String appName = getApplicationContext().getPackageName();
            String link;
            try {
                link = "https://play.google.com/store/apps/details?id=" + appName;
            } catch (ActivityNotFoundException ignored) {
                link = "https://play.google.com/store/apps/details?id=" + appName;
            }
            intent.setType("text/link");

            // Add data to the intent, the receiving app will decide what to do with it.
            String share = "Hey!!!  Download this Translator App from Play Store" + "\n \n " + link;
            intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
            intent.putExtra(Intent.EXTRA_TEXT, share);
            startActivity(Intent.createChooser(intent, "Share Via"));
        }

        if (id == R.id.action_pro){
            showSubscribeDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing beyond the superclass call.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops and releases both speech engines before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        // Shutdown TTS
        if (mTTS != null || teacherSpeech != null) {
            mTTS.stop();
            mTTS.shutdown();

            teacherSpeech.stop();
            teacherSpeech.shutdown();
        }
        super.onDestroy();
    }

}
