/*
 * On-screen numeric keypad bound to views inside a Dialog: the constructor looks up eleven Buttons
 * and one clear ImageView by id, then labels the extra key from a string resource. eventControl
 * wires every key to a single target TextView and builds the entry in strValue, a buffer that all
 * listeners share. Each key press appends that button's label, reformats the whole buffer through
 * FormatUtil, and shows it only if the result fits amountLength. The clear key resets the buffer
 * to "0". The enable and disable methods switch all twelve keys together.
 */
package ez.andm.pos.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.pos.R;
import ez.andm.utils.FormatUtil;

public class VirtualKeyBoard {

    /**
     * Clear key; an ImageView rather than a Button, so it has no label to append.
     */
    private ImageView buttonCommandC;

    private Button buttonNumber0;
    private Button buttonNumber1;
    private Button buttonNumber2;
    private Button buttonNumber3;
    private Button buttonNumber4;
    private Button buttonNumber5;
    private Button buttonNumber6;
    private Button buttonNumber7;
    private Button buttonNumber8;
    private Button buttonNumber9;
    /**
     * Extra key whose label is set from keyboard_button_decimal in initDecimalControl instead of
     * coming from the layout.
     */
    private Button buttonNumberX;
    /**
     * Running entry shared by every key listener; it persists between presses until resetStrValue,
     * a new eventControl call or the clear key replaces it.
     */
    private String strValue = "";

    /**
     * controlView must run first, because initDecimalControl reads the buttonNumberX field that
     * controlView assigns.
     */
    public VirtualKeyBoard(Dialog view) {
        controlView(view);
        initDecimalControl(view);
    }

    private void controlView(Dialog v) {
        buttonNumberX = (Button) v.findViewById(R.id.buttonNumberX);
        buttonNumber0 = (Button) v.findViewById(R.id.buttonNumber0);
        buttonNumber1 = (Button) v.findViewById(R.id.buttonNumber1);
        buttonNumber2 = (Button) v.findViewById(R.id.buttonNumber2);
        buttonNumber3 = (Button) v.findViewById(R.id.buttonNumber3);
        buttonNumber4 = (Button) v.findViewById(R.id.buttonNumber4);
        buttonNumber5 = (Button) v.findViewById(R.id.buttonNumber5);
        buttonNumber6 = (Button) v.findViewById(R.id.buttonNumber6);
        buttonNumber7 = (Button) v.findViewById(R.id.buttonNumber7);
        buttonNumber8 = (Button) v.findViewById(R.id.buttonNumber8);
        buttonNumber9 = (Button) v.findViewById(R.id.buttonNumber9);
        buttonCommandC = (ImageView) v.findViewById(R.id.buttonCommandC);
    }

    private void initDecimalControl(Dialog v) {
        // The X listener later appends this label, so changing the string resource changes what
        // that key enters.
        buttonNumberX.setText(v.getContext().getString(R.string.keyboard_button_decimal));
    }

    /**
     * Calling this again replaces each key's previous listener and empties the buffer, so the
     * keypad then drives only the latest editText and limit.
     */
    public void eventControl(final TextView editText, final int amountLength) {

        // Starts a fresh entry for the new target instead of continuing the previous one.
        resetStrValue();

        buttonNumberX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's current label is appended, so each key enters whatever text it
                // displays.
                strValue = strValue + buttonNumberX.getText().toString();
                // The whole buffer is reformatted on every press, and the formatted result becomes
                // the buffer that the next press appends to.
                strValue = FormatUtil.stringToFormatString(strValue);
                // strValue is already updated at this point; only the visible text is held back.
                // With amountLength 3 and a formatted buffer of length 4, the view keeps its old
                // text while strValue keeps the four characters.
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        // Digit keys 0 to 9 follow the same append, reformat and length-check sequence as the X
        // key.
        buttonNumber0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber0.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber1.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber2.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber3.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber4.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber5.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber6.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber7.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber8.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonNumber9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strValue = strValue + buttonNumber9.getText().toString();
                strValue = FormatUtil.stringToFormatString(strValue);
                if (strValue.length() <= amountLength)
                    editText.setText(strValue);
            }
        });

        buttonCommandC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing stores "0" rather than an empty string, so the next press appends to
                // it: pressing 5 then reformats "05". The view is set here without the
                // amountLength check.
                strValue = "0";
                editText.setText(strValue);
            }
        });
    }

    /**
     * Empties only the buffer; the TextView keeps its text until the next press overwrites it.
     */
    public void resetStrValue() {
        strValue = "";
    }

    /**
     * Disabled views deliver no clicks, so the listeners and buffer stay in place and work again
     * after setEnableAllButton.
     */
    public void setDisableAllButton() {
        buttonNumberX.setEnabled(false);
        buttonNumber0.setEnabled(false);
        buttonNumber1.setEnabled(false);
        buttonNumber2.setEnabled(false);
        buttonNumber3.setEnabled(false);
        buttonNumber4.setEnabled(false);
        buttonNumber5.setEnabled(false);
        buttonNumber6.setEnabled(false);
        buttonNumber7.setEnabled(false);
        buttonNumber8.setEnabled(false);
        buttonNumber9.setEnabled(false);
        buttonCommandC.setEnabled(false);
    }

    public void setEnableAllButton() {
        buttonNumberX.setEnabled(true);
        buttonNumber0.setEnabled(true);
        buttonNumber1.setEnabled(true);
        buttonNumber2.setEnabled(true);
        buttonNumber3.setEnabled(true);
        buttonNumber4.setEnabled(true);
        buttonNumber5.setEnabled(true);
        buttonNumber6.setEnabled(true);
        buttonNumber7.setEnabled(true);
        buttonNumber8.setEnabled(true);
        buttonNumber9.setEnabled(true);
        buttonCommandC.setEnabled(true);
    }
}
