/*
 * Static fields hold the signup choices so every step fragment reads and writes the same values.
 */
package ez.andm.pos.activity;

import android.support.v4.app.Fragment;

public class RegisterStepBase extends Fragment{
	
	public static boolean step2p1 = false, step2p2 = false;
	public static String accountType = "0", companyTitle = "3", locationType = "2";
	public static int numbSteps = 1;
}
