/*
 * Records one delivery step for an order: the user picks a date, a time and a status, and chooses
 * either an in-house employee or an outside carrier, and the result is sent to a remote order
 * service. onCreate finds the views, wires the listeners, loads the employee list and a fixed
 * status list, then fills the form from the last delivery record or from the current time. The
 * listeners keep the chosen date, time, status, employee and shipping mode in fields, and the save
 * path reads those fields. Saving checks the input, builds a contract held in a field, and sends
 * it on a worker thread. The outcome returns as a message code through the handler, and on success
 * the contract is mapped to a model and passed to the caller's callback.
 */
package ez.andm.pos.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.base.Constants;
import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.OrderDeliveryContract;
import ez.andm.models.OrderDeliveryModel;
import ez.andm.models.OrderDeliveryStatus;
import ez.andm.models.OrderModel;
import ez.andm.models.UserModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.SpinnerOrderDeliveryStatusAdapter;
import ez.andm.pos.adapter.SpinnerUserAdapter;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.pos.utils.LayoutUtils;
import ez.andm.ui.materialspinner.MaterialSpinner;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the date-select callback so that DialogSelectDate can report the chosen day back
 * through selectDateSuccess.
 */
public class DialogOrderDelivery extends BaseDialog implements DialogCallback.DialogSelectDateCallback {
    private ImageView imBack, imSave, imDeliveryHistory;
    private RelativeLayout layoutDeliveryDate, layoutDeliveryTime;
    private TextView tvDeliveryDate, tvDeliveryTime;
    private EditText edDeliveryFee, edNote, edDeliveryCode, edDeliveryUnit;
    private RadioButton radioEmployee, radioHireOut;
    private RadioGroup radioGroup;
    private MaterialSpinner spinnerStatusDeliveryOrder, spinnerEmployee;
    private SpinnerUserAdapter spinnerUserAdapter;
    private SpinnerOrderDeliveryStatusAdapter spinnerOrderDeliveryStatusAdapter;
    private LinearLayout layoutDelivery;
    private View viewLineDeliveryCode;
    private OrderModel orderModel;
    private DialogCallback.UpdateDeliveryOrderCallback callback;
    private OrderDeliveryModel lastOrderDelivery;
    private OrderDeliveryContract orderDeliveryContract;
    private List<OrderDeliveryStatus> statusDeliveryOrder;
    private DialogSelectDate dialogSelectDate;
    /**
     * strDeliveryDate uses Constants.FORMAT_DATE and strDeliveryTime is an "hour:minute" string;
     * both are read when saving. dispStatus is a status key and deliveryUser is an employee's full
     * name; either one left null blocks the save.
     */
    private String strDeliveryDate, strDeliveryTime, dispStatus, deliveryUser;
    /**
     * Starts in employee mode, which matches displayData checking radioEmployee when there is no
     * earlier record.
     */
    private String isInternalShip = MiddleConsts.IS_INTERNAL_SHIP;
    private TimePickerDialog mTimePicker;
    /**
     * Result codes that the worker thread sends through the handler to handleMessage.
     */
    private final int MESSAGE_SAVE_DELIVERY_ORDER_SUCCESS = 1;
    private final int MESSAGE_SAVE_DELIVERY_ORDER_ERROR = 2;
    private MyHandler handler = new MyHandler(this);

    /**
     * A null orderModel turns the dialog into a read-only view, and a null lastOrderDelivery makes
     * the form start at the current time in employee mode.
     */
    public DialogOrderDelivery(Context context, OrderModel orderModel, OrderDeliveryModel lastOrderDelivery, DialogCallback.UpdateDeliveryOrderCallback callback) {
        super(context, R.style.DialogAniDirection);
        this.orderModel = orderModel;
        this.lastOrderDelivery = lastOrderDelivery;
        this.callback = callback;
    }

    /**
     * The progress dialog is hidden for both outcomes. On success the dialog reports the new
     * record and closes; on error it stays open with the entered data, so the user can press save
     * again.
     */
    @Override
    protected void handleMessage(Message msg) {
        hideBareProgressDialog();
        switch (msg.what) {
            case MESSAGE_SAVE_DELIVERY_ORDER_SUCCESS:
                addOrderDeliverySuccess();
                dismiss();
                break;
            case MESSAGE_SAVE_DELIVERY_ORDER_ERROR:
                showDialogInfo(R.string.error_internet_connection);
                break;
        }
    }

    /**
     * The order matters: views must be found before listeners are attached. getData runs after
     * registerEvents so that the radio setChecked calls in displayData fire the check listener,
     * which sets isInternalShip and shows the matching fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_delivery);
        initControls();
        registerEvents();
        getData();
    }

    private void initControls(){
        imBack = findViewById(R.id.imBack);
        imSave = findViewById(R.id.imSave);
        layoutDeliveryDate = findViewById(R.id.layoutDeliveryDate);
        layoutDeliveryTime = findViewById(R.id.layoutDeliveryTime);
        tvDeliveryDate = findViewById(R.id.tvDeliveryDate);
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime);
        spinnerStatusDeliveryOrder = findViewById(R.id.spinnerStatusDeliveryOrder);
        spinnerEmployee = findViewById(R.id.spinnerEmployee);
        radioEmployee = findViewById(R.id.radioEmployee);
        radioHireOut = findViewById(R.id.radioHireOut);
        radioGroup = findViewById(R.id.radioGroup);
        edDeliveryCode = findViewById(R.id.edDeliveryCode);
        edDeliveryFee = findViewById(R.id.edDeliveryFee);
        edDeliveryUnit = findViewById(R.id.edDeliveryUnit);
        edNote = findViewById(R.id.edNote);
        viewLineDeliveryCode = findViewById(R.id.viewLineDeliveryCode);
        layoutDelivery = findViewById(R.id.layoutDelivery);
        imDeliveryHistory = findViewById(R.id.imDeliveryHistory);

        setRadioButtonTint();
    }

    /**
     * Button tint lists exist only from API 21, so older devices keep the default look. The first
     * matching state set wins, so a checked button is blue and any other is drawn in the text
     * colour.
     */
    private void setRadioButtonTint(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_checked},
                    new int[] { -android.R.attr.state_checked},
            };

            int[] colors = new int[] {
                    getContext().getResources().getColor(R.color.blue),
                    getContext().getResources().getColor(R.color.text_color)
            };

            ColorStateList myList = new ColorStateList(states, colors);
            radioEmployee.setButtonTintList(myList);
            radioHireOut.setButtonTintList(myList);
        }
    }

    private void registerEvents(){
        imBack.setOnClickListener(view -> {
            dismiss();
        });
        imDeliveryHistory.setOnClickListener(view -> {
            // History opens only for a non-empty list; displayData also dims and disables this
            // icon in that case.
            if(orderModel.getOrderDeliveryModels() != null && orderModel.getOrderDeliveryModels().size() > 0) {
                DialogDeliveryHistory dialogFragment = new DialogDeliveryHistory(getContext(), orderModel.getOrderDeliveryModels());
                dialogFragment.show();
            }
        });
        imSave.setOnClickListener(view -> {
            saveDeliveryOrder();
        });
        layoutDeliveryDate.setOnClickListener(view -> {
            // Ignores a second tap while a date picker is still on screen, so two pickers are
            // never stacked.
            if (dialogSelectDate != null && dialogSelectDate.getDialog() != null && dialogSelectDate.getDialog().isShowing())
                return;
            // Parses the stored date so the picker opens on the day already chosen rather than
            // today.
            Date date = FormatUtil.formatStringToDate(strDeliveryDate, Constants.FORMAT_DATE);
            dialogSelectDate = new DialogSelectDate(getContext(), this, date);
            dialogSelectDate.show(EzApplication.instance.getCurrentActivity().getFragmentManager(), "");
        });
        layoutDeliveryTime.setOnClickListener(view -> {
            if(mTimePicker != null && mTimePicker.isShowing())
                return;
            // Expects at least two parts split on ':'; for example "14:30" gives hour 14 and
            // minute 30, which become the picker's start time.
            String[] str = strDeliveryTime.split(":");
            int hour = Integer.parseInt(str[0].trim());
            int minute = Integer.parseInt(str[1].trim());
            mTimePicker = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, (timePicker, selectedHour, selectedMinute) -> {
                // Hour and minute are zero-padded, e.g. 0:0 gives "00:00", 9:5 gives "09:05".
                strDeliveryTime = String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute);
                tvDeliveryTime.setText(strDeliveryTime);

            }, hour, minute, true);//Yes 24 hour time
            mTimePicker.setTitle(R.string.select_time);
            mTimePicker.show();
        });
        // Switching the shipping mode also switches which input fields are visible.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.radioEmployee:
                    isInternalShip = MiddleConsts.IS_INTERNAL_SHIP;
                    displayScreenDelivery(true);
                    break;
                case R.id.radioHireOut:
                    isInternalShip = MiddleConsts.IS_EXTERNAL_SHIP;
                    displayScreenDelivery(false);
                    break;
            }
        });
        // Stores the full name, not an id, because the save contract and getPositionUser both work
        // with the name.
        spinnerEmployee.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                UserModel userModel = (UserModel) item;
                deliveryUser = userModel.getUserFullName();
            }
        });
        // Stores only the status key ("1", "3" or "4"), which is what the contract sends.
        spinnerStatusDeliveryOrder.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                OrderDeliveryStatus orderDeliveryStatus = (OrderDeliveryStatus) item;
                dispStatus = orderDeliveryStatus.getKey();
            }
        });
        edDeliveryFee.addTextChangedListener(new CustomTextWatcher(edDeliveryFee,16));
    }

    /**
     * true means employee mode: the employee spinner is shown and the external code, unit and
     * divider line are hidden. false shows the reverse.
     */
    private void displayScreenDelivery(boolean bool){
        if(bool){
            spinnerEmployee.setVisibility(View.VISIBLE);
            edDeliveryCode.setVisibility(View.GONE);
            edDeliveryUnit.setVisibility(View.GONE);
            viewLineDeliveryCode.setVisibility(View.GONE);
        }else {
            spinnerEmployee.setVisibility(View.GONE);
            edDeliveryCode.setVisibility(View.VISIBLE);
            edDeliveryUnit.setVisibility(View.VISIBLE);
            viewLineDeliveryCode.setVisibility(View.VISIBLE);
        }
    }

    private void getData(){
        getListUsers();
        getStatusDeliveryOrder();
        displayData();
    }

    /**
     * If the user query returns null, no adapter is set and spinnerUserAdapter stays null;
     * displayData checks for this.
     */
    private void getListUsers(){
        List<UserModel> userModels = DalController.getSystemController(getContext()).getUsers(Session.getAccountId(), Session.getLocationId());
        if(userModels != null){
            spinnerUserAdapter = new SpinnerUserAdapter(getContext(), userModels);
            spinnerEmployee.setAdapter(spinnerUserAdapter);
        }
    }

    /**
     * The three keys are fixed here. A stored record whose status key is not one of them leaves
     * the spinner unselected, even though dispStatus still holds that key and would be sent on
     * save.
     */
    private void getStatusDeliveryOrder(){
        statusDeliveryOrder = new ArrayList<>();
        statusDeliveryOrder.add(new OrderDeliveryStatus(getContext().getString(R.string.status_delivery_order_start_delivery), "1"));
        statusDeliveryOrder.add(new OrderDeliveryStatus(getContext().getString(R.string.status_delivery_order_delivery_success), "3"));
        statusDeliveryOrder.add(new OrderDeliveryStatus(getContext().getString(R.string.status_delivery_order_delivery_fail), "4"));
        spinnerOrderDeliveryStatusAdapter = new SpinnerOrderDeliveryStatusAdapter(getContext(), statusDeliveryOrder);
        spinnerStatusDeliveryOrder.setAdapter(spinnerOrderDeliveryStatusAdapter);
    }

    /**
     * Without an order there is nothing to save, so the save and history buttons are hidden and
     * the delivery fields are disabled.
     */
    private void displayData(){
        if(orderModel == null){
            imSave.setVisibility(View.GONE);
            imDeliveryHistory.setVisibility(View.GONE);
            LayoutUtils.disableEnableControls(false, layoutDelivery);
        }else {
            if(orderModel.getOrderDeliveryModels() != null && orderModel.getOrderDeliveryModels().size() > 0){
                imDeliveryHistory.setEnabled(true);
                imDeliveryHistory.setAlpha(1F);
            }else {
                imDeliveryHistory.setEnabled(false);
                imDeliveryHistory.setAlpha(0.5F);
            }
        }
        // Restores the last record. The name and status are copied into the fields first, so a
        // save without touching the spinners still sends them.
        if(lastOrderDelivery != null){
            deliveryUser = lastOrderDelivery.getDeliveryUser();
            dispStatus = lastOrderDelivery.getDispStatus();
            // A position of -1 (no adapter, or no name match) leaves the spinner at its default,
            // and the hint colour is then not changed either.
            int positionUser = getPositionUser(spinnerUserAdapter != null ? spinnerUserAdapter.getItems() : null, deliveryUser);
            int positionStatus = getPositionStatus(spinnerOrderDeliveryStatusAdapter.getItems(), dispStatus);
            if(positionUser >= 0){
                spinnerEmployee.setSelectedIndex(positionUser);
                spinnerEmployee.setHintColor(getContext().getResources().getColor(R.color.text_color));
            }
            if(positionStatus >= 0){
                spinnerStatusDeliveryOrder.setSelectedIndex(positionStatus);
                spinnerStatusDeliveryOrder.setHintColor(getContext().getResources().getColor(R.color.text_color));
            }
            // A record without a delivery time falls back to now, so the time picker always has a
            // parseable string to start from.
            Date date;
            if(lastOrderDelivery.getDeliveryDttm() != null)
                date = lastOrderDelivery.getDeliveryDttm();
            else
                date = new Date();
            strDeliveryDate = FormatUtil.dateToString(date, Constants.FORMAT_DATE);
            strDeliveryTime = FormatUtil.formatTimeToDisplay(date);
            tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(date));
            tvDeliveryTime.setText(strDeliveryTime);
            tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(date));
            edDeliveryFee.setText(FormatUtil.bigDecimalToFormatString(lastOrderDelivery.getDeliveryFee()));
            edNote.setText(lastOrderDelivery.getDescription());
            edDeliveryCode.setText(lastOrderDelivery.getDeliveryExternalCode());
            edDeliveryUnit.setText(lastOrderDelivery.getDeliveryUserExternal());
            // Any value other than the internal flag, including null, selects hire-out.
            if(MiddleConsts.IS_INTERNAL_SHIP.equals(lastOrderDelivery.getIsInternalShip()))
                radioEmployee.setChecked(true);
            else
                radioHireOut.setChecked(true);
        }else {
            Date date = new Date();
            strDeliveryDate = FormatUtil.dateToString(date, Constants.FORMAT_DATE);
            strDeliveryTime = FormatUtil.formatTimeToDisplay(date);
            tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(date));
            tvDeliveryTime.setText(strDeliveryTime);
            radioEmployee.setChecked(true);
        }
    }

    /**
     * Linear search by full name; with duplicate names the first match wins.
     */
    private int getPositionUser(List<UserModel> lsPay, String userFullName){
        if(lsPay == null)
            return -1;
        for (int i = 0; i < lsPay.size(); i++) {
            if(lsPay.get(i).getUserFullName().equals(userFullName)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike getPositionUser this has no null check; it is only called with the list built in
     * getStatusDeliveryOrder.
     */
    private int getPositionStatus(List<OrderDeliveryStatus> lsPay, String key){
        for (int i = 0; i < lsPay.size(); i++) {
            if(lsPay.get(i).getKey().equals(key)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Does nothing without an order. Otherwise it checks the fields for the current mode, then
     * builds and sends the contract.
     */
    private void saveDeliveryOrder(){
        if(orderModel == null)
            return;
        // The delivery code field ends up in the contract's external code, and the unit field in
        // its external delivery user.
        String userExternal = edDeliveryCode.getText().toString().trim(), unitExternal = edDeliveryUnit.getText().toString().trim();

        // Employee mode requires a chosen employee and sends no external fields. Hire-out mode
        // requires the unit (the code is optional) and clears deliveryUser, so no employee from
        // the other mode is sent.
        if(isInternalShip.equals(MiddleConsts.IS_INTERNAL_SHIP)){
            if(deliveryUser == null) {
                showToast(R.string.error_empty_delivery_user);
                return;
            }
            userExternal = null;
            unitExternal = null;
        }else {
            if(StringUtil.isEmpty(unitExternal)){
                showToast(R.string.error_empty_delivery_unit);
                return;
            }
            deliveryUser = null;
        }
        if(dispStatus == null){
            showToast(R.string.error_empty_delivery_status);
            return;
        }
        orderDeliveryContract = new OrderDeliveryContract();
        orderDeliveryContract.setOrderId(orderModel.getOrderId());
        orderDeliveryContract.setOrderCode(orderModel.getOrderCode());
        orderDeliveryContract.setCustomerCode(orderModel.getCustomerCode());
        orderDeliveryContract.setAccountId(Session.getAccountId());
        orderDeliveryContract.setAccountNo(Session.getAccountNo());
        orderDeliveryContract.setLocationId(Session.getLocationId());
        orderDeliveryContract.setCustomerId(orderModel.getCustomerId());
        orderDeliveryContract.setCustomerName(orderModel.getCustomerName());
        orderDeliveryContract.setDispStatus(dispStatus);
        orderDeliveryContract.setDeliveryUser(deliveryUser);
        orderDeliveryContract.setDeliveryFee(FormatUtil.stringToBigDecimal(edDeliveryFee.getText().toString()));
        orderDeliveryContract.setReceiverName(orderModel.getReceiveIssueName());
        orderDeliveryContract.setReceiverPhone(orderModel.getReceiveIssuePhone());
        orderDeliveryContract.setReceiverAddress(orderModel.getReceiveIssueAddress());
        orderDeliveryContract.setDescription(edNote.getText().toString().trim());
        orderDeliveryContract.setIsInternalShip(isInternalShip);
        // Creation and update times are both set to now, in epoch milliseconds.
        orderDeliveryContract.setRegDttm(new Date().getTime());
        orderDeliveryContract.setRegUser(Session.getUserName());
        orderDeliveryContract.setUpdDttm(new Date().getTime());
        orderDeliveryContract.setUpdUser(Session.getUserName());
        orderDeliveryContract.setDeliveryExternalCode(userExternal);
        orderDeliveryContract.setDeliveryUserExternal(unitExternal);
        // Joins the date and time with a space, for example the stored date plus " 14:30", and
        // parses the result with FORMAT_DATE_TIME. If parsing fails the delivery time falls back
        // to now instead of aborting the save.
        Date dateTime = FormatUtil.formatStringToDate(String.format("%s %s", strDeliveryDate, strDeliveryTime), Constants.FORMAT_DATE_TIME);
        if(dateTime == null)
            dateTime = new Date();
        orderDeliveryContract.setDeliveryDttm(dateTime.getTime());
        saveDeliveryOrder(orderDeliveryContract);
    }

    /**
     * The network call runs off the UI thread while a progress dialog blocks input. An id above
     * zero counts as success. A null id throws during unboxing, and the catch turns that into the
     * error message.
     */
    private void saveDeliveryOrder(OrderDeliveryContract orderDeliveryContract){
        showBareProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Long id = RemoteController.getOrderRestCaller().saveDeliveryOrder(Session.getAccountId(), Session.getLocationId(), orderDeliveryContract);
                    if(id > 0){
                        // Writes the new id into the contract kept in the field, which is the same
                        // object as the parameter, so addOrderDeliverySuccess maps a model that
                        // carries its server id.
                        DialogOrderDelivery.this.orderDeliveryContract.setOrderDeliveryId(id);
                        handler.sendEmptyMessage(MESSAGE_SAVE_DELIVERY_ORDER_SUCCESS);
                    }else {
                        handler.sendEmptyMessage(MESSAGE_SAVE_DELIVERY_ORDER_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(MESSAGE_SAVE_DELIVERY_ORDER_ERROR);
                }
            }
        }).start();
    }

    /**
     * A mapping or callback failure is only printed; handleMessage still closes the dialog
     * afterwards.
     */
    private void addOrderDeliverySuccess(){
        try {
            OrderDeliveryModel orderDeliveryModel = MapperProvider.getInstance().mapperOrderDeliveryContractToModel.map(orderDeliveryContract, OrderDeliveryModel.class);
            callback.updateOrderDeliverySuccess(orderDeliveryModel);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Keeps the machine format for the save and for the picker's next start, and shows a
     * separately formatted date to the user.
     */
    @Override
    public void selectDateSuccess(Date date) {
        strDeliveryDate = FormatUtil.dateToString(date, Constants.FORMAT_DATE);
        tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(date));
    }
}
