/*
 * Acts as the app-wide hub. onCreate publishes the instance in a static field, loads settings, and
 * then starts the chat and ZaloPay SDKs with keys taken from those settings. Other code reaches
 * the application context through context() and switches screens through the display methods.
 * These start activities from the application context, so each adds FLAG_ACTIVITY_NEW_TASK, and
 * those that also add FLAG_ACTIVITY_CLEAR_TASK replace the whole back stack. The class also holds
 * a socket built on demand and the activity that callers record as current.
 */
package ez.andm.pos.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import ez.andm.base.Constants;
import ez.andm.biz.core.DalController;
import ez.andm.pos.activity.BaseActivity;
import ez.andm.pos.activity.ForgotPasswordActivity;
import ez.andm.pos.activity.GettingStartedActivity;
import ez.andm.pos.activity.IntroScreenActivity;
import ez.andm.pos.activity.InventoryActivity;
import ez.andm.pos.activity.LocationActivity;
import ez.andm.pos.activity.LoginActivity;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.NotificationActivity;
import ez.andm.pos.activity.OrderActivity;
import ez.andm.pos.activity.OrderManagerActivity;
import ez.andm.pos.activity.PaymentExtensionActivity;
import ez.andm.pos.activity.PrinterActivity;
import ez.andm.pos.activity.ProductActivity;
import ez.andm.pos.activity.RegisterActivity;
import ez.andm.pos.activity.SettingsActivity;
import ez.andm.pos.activity.SplashScreenActivity;
import ez.andm.pos.activity.StoreActivity;
import ez.andm.security.AuthProvider;
import ez.andm.settings.EzSettings;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import me.leolin.shortcutbadger.ShortcutBadger;

import vn.weldalia.sdk.ZaloPaySDK;

public class EzApplication extends Application {
    /**
     * Assigned in onCreate. context() dereferences it, so calling context() before onCreate throws
     * a NullPointerException.
     */
    public static EzApplication instance;
    private Socket mSocket;
    /**
     * Stays null until a caller records an activity through setCurrentActivity.
     */
    private BaseActivity currentActivity = null;

    public Socket getSocket() {
        return mSocket;
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity mCurrentActivity) {
        this.currentActivity = mCurrentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before EzSettings.init, because context() reads the instance field.
        EzApplication.instance = this;
        EzSettings.init(EzApplication.context());

        // The keys are read only after settings are initialized. EzOptionProvider may later start
        // chat again with a key from the server.
        ZopimChat.init(EzSettings.getZopimKey());
        ZaloPaySDK.getInstance().initWithAppId(EzSettings.getZaloPayAppId());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex.install here makes classes from
        // secondary dex files loadable before onCreate runs.
        MultiDex.install(this);
    }

    public static Context context() {
        return instance.getApplicationContext();
    }
    /**
     * The database is not created in onCreate; a caller must invoke this method.
     */
    public void initDatabase(){
        new DalController().createDb(context());
    }

    public void createSocketZaloPay() {
        try {
            // Only creates the socket; connecting is left to the caller. A malformed URL setting
            // is rethrown unchecked.
            mSocket = IO.socket(EzSettings.getZaloPaySocketUrl());
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public void displayMainSell() {
        // Admins, admin managers and users with access "RB003" go to the main screen. Other users
        // go to the product screen when they lack sell access, and to the sell screen otherwise.
        // For example, a plain user without "RB003" but with sell access lands on StoreActivity.
        if (Session.getIsAdmin() || Session.isAdminManager() || (!Session.isAdminManager() && AuthProvider.hasAccess("RB003"))) {
            this.displayMain();
        } else if (!Session.hasAccessSell()) {
            this.displayProduct();
        } else {
            this.displaySell();
        }
    }

    public void displayMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void displaySell() {
        Intent intent = new Intent(EzApplication.context(), StoreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Marks the session as not in order mode; displayOrder and displayOrderManager set it to
        // true.
        Session.setIsOrder(false);
    }

    public void displayOrder(boolean createNewOrder) {
        // Passing true drops the session's invoice so OrderActivity starts without one. Passing
        // false keeps whatever invoice the session holds.
        if (createNewOrder) Session.setInvoice(null);
        Intent intent = new Intent(EzApplication.context(), OrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Session.setIsOrder(true);
    }

    public void displayOrderManager() {
        Intent intent = new Intent(EzApplication.context(), OrderManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Session.setIsOrder(true);
    }

    public void displayIntro() {
        Intent intent = new Intent(getApplicationContext(), IntroScreenActivity.class);
        // Adds only NEW_TASK, so the intro stacks on the existing task instead of clearing it, as
        // do forgot password, register, inventory and the other screens that set no clear flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displayLocations() {
        Intent intent = new Intent(getApplicationContext(), LocationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void displayLogin(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // A null bundle starts login with no extras, which is how logout calls it.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void displaySplashScreen() {
        Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void displayForgotPassword() {
        Intent intent = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    public void logout() {
        Session.reset();
        // Logout marks the exit as manual in the "EzMobile" preferences and blanks the stored
        // password and device guid. apply writes these in the background.
        SharedPreferences sharedPreferences = getSharedPreferences("EzMobile", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean("manualLogout", true);
        prefsEditor.putString("password", "");
        prefsEditor.putString("deviceGuid", "");
        prefsEditor.apply();
        // Clears the launcher badge count before returning to a fresh login task.
        ShortcutBadger.applyCount(context(), 0);
        this.displayLogin(null);
    }

    public void displayRegister() {
        // Opens the in-app sign-up wizard.
        Intent launchRegister = new Intent(this, RegisterActivity.class);
        launchRegister.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchRegister);
    }

    public void displayInventory() {
        Intent intent = new Intent(this, InventoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displayProduct() {
        Intent intent = new Intent(this, ProductActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displayPrinterSetting() {
        Intent intent = new Intent(this, PrinterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displayGettingStarted(Bundle bundle) {
        Intent intent = new Intent(EzApplication.context(), GettingStartedActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displayChatSupport() {
        // Opens the chat SDK's own activity, which relies on the chat key set in onCreate or later
        // by EzOptionProvider.
        Intent intent = new Intent(getApplicationContext(), ZopimChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displayPaymentExtension() {
        Intent intent = new Intent(this, PaymentExtensionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displaySettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void displayNotification() {
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
