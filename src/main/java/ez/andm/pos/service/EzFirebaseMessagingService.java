/*
 * Receives Firebase Cloud Messaging data messages, shows each one as a system notification, and
 * reports refreshed registration tokens to the backend. onMessageReceived hands only messages with
 * a non-empty data map to sendNotification, which picks the target activity and the sound from the
 * "type" key. Both paths share the private "EzMobilePush" preferences file: onNewToken stores the
 * token there only after the server reports success, and sendNotification keeps a running counter
 * there that serves as both the notification id and the PendingIntent request code.
 */
package ez.andm.pos.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ez.andm.base.MiddleConsts;
import ez.andm.pos.R;
import ez.andm.pos.activity.DisplayBillNotificationActivity;
import ez.andm.pos.activity.SplashScreenActivity;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.utils.DeviceUtil;

import java.util.Map;

public class EzFirebaseMessagingService extends FirebaseMessagingService {

    public static final String NOTIFICATION_NUMBER =  "NOTIFICATION_NUMBER";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A message whose data map is empty produces no notification here.
        if (remoteMessage.getData().size() > 0) {
            sendNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // If the remote call throws, status stays null, so the success check below fails and the
        // token is not saved.
        String status = null;
        try {
            status = RemoteCallerFactory.getSystemRemoteCaller().updateMobileDeviceToken(Session.getAccountId(), Session.getCurrentDeviceGuid(), s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Calling equals on the constant gives false for a null status instead of throwing.
        if (MiddleConsts.STATUS_SUCCESS.equals(status)) {
            // Get an instance of the SharedPreferences editor for making changes to the preferences file
            final SharedPreferences prefs = getSharedPreferences("EzMobilePush", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("FCM_TOKEN", s);
            // Apply the edits to the preferences file
            editor.apply();
        }
    }

    /**
     * Create and show a simple notification containing the received message
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String content = data.get("message");

        final SharedPreferences prefs = getSharedPreferences("EzMobilePush", MODE_PRIVATE);
        // The counter starts at 0 when it is absent; for example, the third notification after a
        // fresh install uses id 2 and stores 3.
        int idPush = prefs.getInt(NOTIFICATION_NUMBER, 0);

        try {
            NotificationManager notificationManager;
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Create the notification channel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // This id must match the channel id given to NotificationCompat.Builder below, or
                // the notification is posted to a different channel.
                NotificationChannel channel = new NotificationChannel("ez_channel_01", "ez_channel", importance);
                channel.setDescription("ez channel");
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                channel.setShowBadge(true);

                notificationManager.createNotificationChannel(channel);
            }

            String title = getString(R.string.NOTIFICATION_TITLE);
            // Example: for "Payment received for table 5" the spaces sit at 7, 16 and 20, so the
            // title becomes "Payment received for" and the content becomes " table 5", keeping its
            // leading space.
            if (DeviceUtil.getDeviceOS().startsWith("4.0")) {
                // The first three words of the message become the title
                int end = content.indexOf(" ");
                end = content.indexOf(" ", end + 1);
                end = content.indexOf(" ", end + 1);
                title = content.substring(0, end);
                content = content.substring(end);
            }

            Intent notificationIntent;
            Uri soundUri;
            // For invoice messages, accountId, locationId and notificationId must parse as longs;
            // a missing or non-numeric value throws, and the outer catch drops the notification.
            if ("invoice".equals(data.get("type"))) {
                Bundle bundle = new Bundle();
                bundle.putLong("accountId", Long.parseLong(data.get("accountId")));
                bundle.putLong("locationId", Long.parseLong(data.get("locationId")));
                bundle.putLong("notificationId", Long.parseLong(data.get("notificationId")));
                bundle.putString("invoiceId", data.get("invoiceId"));

                notificationIntent = new Intent(this, DisplayBillNotificationActivity.class);
                notificationIntent.putExtras(bundle);
                // If DisplayBillNotificationActivity is already in the task, the activities above
                // it are closed instead of a new copy being stacked.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("notification", 2);

                notificationIntent = new Intent(this, SplashScreenActivity.class);
                notificationIntent.putExtras(bundle);
                // The sound is a raw resource addressed through this package's resource URI.
                soundUri = Uri.parse("android.resource://ez.andm.pos/"+R.raw.notification);
            }

            // Using idPush as the request code keeps each PendingIntent distinct, so
            // FLAG_UPDATE_CURRENT does not overwrite the extras of earlier notifications that are
            // still shown.
            PendingIntent intent = PendingIntent.getActivity(this, idPush, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ez_channel_01")
                    .setSmallIcon(R.drawable.logo_transparent)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setContentText(content)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setSound(soundUri)
                    .setColor(Color.BLACK)
                    .setAutoCancel(true);

            builder.setContentIntent(intent);

            // The counter advances only when notify was called; if the manager is null or an
            // exception occurs, the next message reuses the same id.
            if (notificationManager != null) {
                notificationManager.notify(idPush, builder.build());

                //Save the new notification number
                // Get an instance of the SharedPreferences editor for making changes to the preferences file
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(NOTIFICATION_NUMBER, idPush+1);
                // Apply the edits to the preferences file
                editor.apply();
            }
        } catch (Exception e) {
            // Any failure inside the try, such as a parse error, ends the method with no
            // notification and the counter unchanged.
            e.printStackTrace();
        }
    }

}
