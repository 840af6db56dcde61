/*
 * Runs the first sign-up step: the user taps one of four business-type tiles, which sets the
 * inherited locationType to a code, marks only that tile as selected, unlocks step 2 and moves the
 * pager there. It sends tracking events when the form loads and the first time a type is chosen
 * after each view creation.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ez.andm.pos.R;
import ez.andm.pos.track.EzTracker;

public class RegisterStep1Fragment extends RegisterStepBase implements View.OnClickListener {
    //===========================================================> Variables
    private static RegisterStep1Fragment sharedInstance;
    private LinearLayout layoutTypes;
    private boolean doTracking;

    //============================================================> Override
    public static RegisterStep1Fragment newInstance() {
        // Creates the shared instance lazily, and every later call returns that same object.
        if (sharedInstance == null) {
            sharedInstance = new RegisterStep1Fragment();
        }
        return sharedInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_register_step1, container, false);
        initializeViews(v);
        return v;
    }

    //============================================================> Methods
    private void initializeViews(View v) {
        // Reset on each view creation, so the completion event is sent at most once per created
        // view.
        doTracking = true;
        layoutTypes = (LinearLayout) v.findViewById(R.id.layoutTypes);
        v.findViewById(R.id.layoutTypeCafe).setOnClickListener(this);
        v.findViewById(R.id.layoutTypeMinimart).setOnClickListener(this);
        v.findViewById(R.id.layoutTypeService).setOnClickListener(this);
        v.findViewById(R.id.layoutTypeOther).setOnClickListener(this);
        // Track
        EzTracker.getInstance().trackOnRegisterStep("Loaded Signup form");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutTypeCafe:
                locationType = "2";
                changeState();
                v.setSelected(true);
                setNumbSteps();
                break;
            case R.id.layoutTypeMinimart:
                locationType = "1";
                changeState();
                v.setSelected(true);
                setNumbSteps();
                break;
            case R.id.layoutTypeOther:
                locationType = "4";
                changeState();
                v.setSelected(true);
                setNumbSteps();
                break;
            case R.id.layoutTypeService:
                locationType = "3";
                changeState();
                v.setSelected(true);
                setNumbSteps();
                break;
        }
    }

    private void changeState() {
        // Clears the selected state of every child of layoutTypes; the caller then selects the
        // tapped view.
        for (int i = 0; i < layoutTypes.getChildCount(); i++) {
            layoutTypes.getChildAt(i).setSelected(false);
        }
        if (doTracking) {
            doTracking = false;
            EzTracker.getInstance().trackOnRegisterStep("Completed Signup form step 1");
        }
    }

    /**
     * The step count is only raised, never lowered, so if step 3 was already unlocked (numbSteps
     * 3), choosing a type again keeps it. The activity then moves to page 1.
     */
    private void setNumbSteps() {
        if (numbSteps < 2) {
            numbSteps = 2;
        }
        ((RegisterActivity) getActivity()).jumbNextStep(1);
    }
}
