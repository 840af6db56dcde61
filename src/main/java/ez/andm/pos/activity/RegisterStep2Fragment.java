/*
 * Runs the second signup screen. The user picks one of three options in a first group and, when
 * that option allows it, one of two options in a second group. Each tap goes through onClick,
 * which clears earlier selections, marks the tapped view, writes a code into the static fields
 * shared through RegisterStepBase, and then calls setNumbSteps. The activity advances once both
 * halves are flagged done. Each group sends its tracking event once per inflated view.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.pos.R;
import ez.andm.pos.track.EzTracker;

public class RegisterStep2Fragment extends RegisterStepBase implements View.OnClickListener{
	
	/**
	 * The one cached instance returned by newInstance on every call, so the fragment object and
	 * its fields persist across uses.
	 */
	private static RegisterStep2Fragment instance;
	private LinearLayout layoutInfo,layoutUser;
	private RelativeLayout layoutUserYES, layoutUserNO;
	private boolean doTrackingInfo, doTrackingUser;
	private TextView textviewUser;
	
	public static RegisterStep2Fragment newInstance(){
		if(instance==null)
			instance = new RegisterStep2Fragment();
		
		return instance;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_register_step2, container, false);
		initializeViews(view);
		return view;
	}

	private void initializeViews(View v){
		// Reset on every onCreateView, so each tracking event fires at most once per inflated
		// view.
		doTrackingInfo = true;
		doTrackingUser = true;
		layoutInfo = (LinearLayout) v.findViewById(R.id.layoutInfo);
		layoutUser = (LinearLayout) v.findViewById(R.id.layoutUser);
		textviewUser = (TextView) v.findViewById(R.id.textviewUser);
		layoutUserYES = (RelativeLayout)v.findViewById(R.id.layoutUserYES);
		layoutUserNO = (RelativeLayout)v.findViewById(R.id.layoutUserNO);
		v.findViewById(R.id.layoutInfoOpen).setOnClickListener(this);
		v.findViewById(R.id.layoutInfoCommingSoon).setOnClickListener(this);
		v.findViewById(R.id.layoutInfoNot).setOnClickListener(this);
		layoutUserYES.setOnClickListener(this);
		layoutUserNO.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The three first-group options differ only in the accountType code and in whether
		// setStateInfo shows the second group; layoutInfoNot ("0") hides it.
		case R.id.layoutInfoOpen:
			accountType = "1";
			changeStateInfo();
			// Selecting must come after changeStateInfo, which deselects every child of both
			// groups; in the reverse order the tapped view would end up unselected.
			v.setSelected(true);
			step2p1 = true;
			setStateInfo(true);
			setNumbSteps();
			break;
		case R.id.layoutInfoCommingSoon:
			accountType = "2";
			changeStateInfo();
			v.setSelected(true);
			step2p1 = true;
			setStateInfo(true);
			setNumbSteps();
			break;
		case R.id.layoutInfoNot:
			accountType = "0";
			changeStateInfo();
			v.setSelected(true);
			step2p1 = true;
			setStateInfo(false);
			setNumbSteps();
			break;
		// Choices in the second group clear only that group, so the first-group selection stays
		// marked.
		case R.id.layoutUserYES:
			companyTitle = "2";
			changeStateUser();
			v.setSelected(true);
			step2p2 = true;
			setNumbSteps();
			break;
		case R.id.layoutUserNO:
			companyTitle = "3";
			changeStateUser();
			v.setSelected(true);
			step2p2 = true;
			setNumbSteps();
			break;
		}
	}

	/**
	 * Clears both groups because a new first-group choice voids any earlier second-group choice.
	 */
	private void changeStateInfo(){
		for (int i = 0; i < layoutInfo.getChildCount(); i++) {
			layoutInfo.getChildAt(i).setSelected(false);
		}
		for (int i = 0; i < layoutUser.getChildCount(); i++) {
			layoutUser.getChildAt(i).setSelected(false);
		}
		if(doTrackingInfo){
			doTrackingInfo = false;
			EzTracker.getInstance().trackOnRegisterStep("Completed Signup form step 2");
		}
	}
	
	private void setStateInfo(boolean check){
		if(check){
			layoutUser.setVisibility(View.VISIBLE);
			textviewUser.setVisibility(View.VISIBLE);
			// When called from onClick, changeStateInfo has just deselected layoutUserYES, so this
			// branch sets "3".
			if(layoutUserYES.isSelected()){
				companyTitle = "2";
			}else{
				companyTitle = "3";
			}
			step2p2 = false;
		}else{
			layoutUser.setVisibility(View.INVISIBLE);
			textviewUser.setVisibility(View.INVISIBLE);
			companyTitle = "4";
			step2p2 = true;
		}
	}
	
	private void changeStateUser(){
		for (int i = 0; i < layoutUser.getChildCount(); i++) {
			layoutUser.getChildAt(i).setSelected(false);
		}
		if(doTrackingUser){
			doTrackingUser = false;
			EzTracker.getInstance().trackOnRegisterStep("Completed Signup form step 3");
		}
	}
	
	/**
	 * Needs both flags set. For example, after layoutInfoNot, setStateInfo(false) sets step2p2 to
	 * true, so numbSteps becomes 3 and jumbNextStep(2) is called at once. The host must be a
	 * RegisterActivity because of the cast.
	 */
	private void setNumbSteps(){
		if(step2p1 && step2p2){
			numbSteps = 3;
			((RegisterActivity)getActivity()).jumbNextStep(2);
		}
	}
}
