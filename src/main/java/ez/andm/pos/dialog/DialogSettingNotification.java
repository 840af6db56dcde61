/*
 * Shows a single toggle for the account's new-invoice notification setting. The current value is
 * fetched from the remote service on a background thread, and the handler then tells handleMessage
 * to apply it to the toggle. Each toggle change sends the matching on or off constant back on
 * another thread. Failures of either call arrive through the handler as an internet-connection
 * info dialog.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.NotificationSetting;
import ez.andm.pos.R;
import ez.andm.pos.core.Session;

public class DialogSettingNotification extends BaseDialog {
	private TextView tvHeader;
	private ImageView imClose;
	private ToggleButton toggleNewInvoice;
	/**
	 * The last value fetched or chosen, shared by the fetch thread, the toggle listener and
	 * displaySettingNotification.
	 */
	private String settingNotification;

	private MyHandler handler = new MyHandler(this);
	private final int MESSAGE_GET_SETTING_NOTIFICATION_SUCCESS = 1;
	private final int MESSAGE_GET_SETTING_NOTIFICATION_ERROR = 2;
	private final int MESSAGE_UPDATE_SETTING_NOTIFICATION_ERROR = 3;

	public DialogSettingNotification(Context context) {
		super(context, R.style.DialogThemeEz);
	}

	@Override
	protected void handleMessage(Message msg) {
		switch (msg.what) {
			case MESSAGE_GET_SETTING_NOTIFICATION_SUCCESS:
				// When setChecked changes the toggle's state, the change listener fires and sends
				// the fetched value back as an update.
				displaySettingNotification();
				break;
			case MESSAGE_GET_SETTING_NOTIFICATION_ERROR:
				showDialogInfo(R.string.error_internet_connection);
				break;
			case MESSAGE_UPDATE_SETTING_NOTIFICATION_ERROR:
				showDialogInfo(R.string.error_internet_connection);
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_setting_notification);
		initControls();
		registerEvents();
		getSettingNotification();
	}

	private void initControls() {
		imClose = (ImageView) findViewById(R.id.imClose);
		tvHeader = (TextView) findViewById(R.id.tvHeader);
		tvHeader.setText(R.string.notification_setting);
		toggleNewInvoice = (ToggleButton) findViewById(R.id.toggleNewInvoice);
	}

	private void registerEvents() {
		imClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		toggleNewInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
				// The field is set before the request is sent, so it always reflects the toggle.
				if(isChecked) {
					settingNotification = MiddleConsts.TURN_ON_NOTIFICATION;
					updateSettingNotificaton(settingNotification);
				} else {
					settingNotification = MiddleConsts.TURN_OFF_NOTIFICATION;
					updateSettingNotificaton(settingNotification);
				}
			}
		});
	}

	private void getSettingNotification() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					settingNotification = RemoteController.getSystemRestCaller()
							.getSettingNotification(Session.getAccountId());
					handler.sendEmptyMessage(MESSAGE_GET_SETTING_NOTIFICATION_SUCCESS);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(MESSAGE_GET_SETTING_NOTIFICATION_ERROR);
				}
			}
		}).start();
	}

	private void displaySettingNotification() {
		// Any value other than the on constant, null included, leaves the toggle off.
		if(MiddleConsts.TURN_ON_NOTIFICATION.equals(settingNotification)) {
			toggleNewInvoice.setChecked(true);
		} else {
			toggleNewInvoice.setChecked(false);
		}
	}

	private void updateSettingNotificaton(final String paramValue) {
		// A change made while an update is running sends no request; the toggle still shows the
		// new state.
		if (isLoading) return;

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// isLoading is set inside the new thread, not before it starts.
					isLoading = true;
					NotificationSetting notificationSetting = new NotificationSetting();
					notificationSetting.setAccountId(Session.getAccountId());
					notificationSetting.setAccountNo(Session.getAccountNo());
					notificationSetting.setLocationId(Session.getLocationId());
					notificationSetting.setParamValue(paramValue);
					notificationSetting.setUserId(Session.getUserId());
					notificationSetting.setUserName(Session.getUserName());
					RemoteController.getSystemRestCaller()
							.updateSettingNotification(Session.getAccountId(), notificationSetting);
				} catch (Exception e) {
					e.printStackTrace();
					// Only failure is reported; a successful update posts no message.
					handler.sendEmptyMessage(MESSAGE_UPDATE_SETTING_NOTIFICATION_ERROR);
				} finally {
					isLoading = false;
				}
			}
		}).start();
	}
}
