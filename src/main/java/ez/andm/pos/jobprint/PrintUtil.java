/*
 * Collects printer command and text bytes in an in-memory ByteArrayOutputStream. Every add or set
 * method appends to that buffer, initStream replaces it with an empty one, and getBytesToPrint
 * returns a copy of what has been added so far, so callers build a block, take its bytes, and
 * start again. Text is encoded as UTF-16BE when the static isPrintVIE flag is set, otherwise it
 * passes through StringUtil.convertString and is encoded as UTF-8. IOExceptions from writes are
 * swallowed, so a failed append leaves the buffer as it was and the caller is not told.
 */
package ez.andm.pos.jobprint;

import android.util.Log;

import ez.andm.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PrintUtil {
    /**
     * The one buffer every method writes to; initStream swaps it, so bytes added before that call
     * are lost unless getBytesToPrint was called first.
     */
    private ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    static final byte[] CMD_INITIALIZE = new byte[]{27, 64};
    static final byte[] CMD_NEW_LINE = new byte[]{0x0A};
    /**
     * Holds three copies of the CMD_NEW_LINE byte.
     */
    static final byte[] CMD_FOUR_LINE= new byte[]{0x0A,0x0A,0x0A};
    static final byte[] CMD_FORM_FEED = new byte[]{12};
    static final byte[] CMD_CUT_PAPER = new byte[]{27, 105};
    static final byte[] CMD_CASH_DRAWER = new byte[]{};
    static final byte[] SET_LINE_SPACING_24 = new byte[]{};
    static final byte[] SET_LINE_SPACING_30 = new byte[]{};
    static final byte[] CMD_TEXT_ALIGN_LEFT = new byte[] {};
    static final byte[] CMD_TEXT_ALIGN_CENTER = new byte[] {};
    static final byte[] CMD_TEXT_ALIGN_RIGHT = new byte[] {};
    static final byte[] CMD_TEXT_ITALIC_FALSE = new byte[] {};
    static final byte[] CMD_TEXT_ITALIC_TRUE = new byte[] {};
    static final byte[] CMD_CONFIG_RPP = new byte[]{};
    /**
     * Static, so setting it through any instance changes the text encoding for all instances.
     */
    static boolean isPrintVIE;

    protected void initStream() {
        outputStream = new ByteArrayOutputStream();
    }

    /**
     * Discards anything already buffered before writing CMD_CONFIG_RPP.
     */
    public void configPrintUTF8() {
        initStream();
        try {
            outputStream.write(CMD_CONFIG_RPP);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alignment and italic switches share this one parameter; a value that matches no AlignType
     * constant writes nothing.
     */
    public void setAlign(int typeAllign) {
        try {
            if (typeAllign == AlignType.Align_Left) {
                outputStream.write(CMD_TEXT_ALIGN_LEFT);
            } else if (typeAllign == AlignType.Align_Center) {
                outputStream.write(CMD_TEXT_ALIGN_CENTER);
            } else if (typeAllign == AlignType.Align_Right) {
                outputStream.write(CMD_TEXT_ALIGN_RIGHT);
            } else if (typeAllign == AlignType.Align_Italic_True) {
                outputStream.write(CMD_TEXT_ITALIC_TRUE);
            } else if (typeAllign == AlignType.Align_Italic_False) {
                outputStream.write(CMD_TEXT_ITALIC_FALSE);
            }

        } catch (IOException e) {
        }
    }

    public void setInitialize() {
        try {
            outputStream.write(CMD_INITIALIZE);
        } catch (IOException e) {
        }
    }

    public void addNewLine() {
        try {
            outputStream.write(CMD_NEW_LINE);
        } catch (IOException e) {
        }
    }
    public void printStreamAloya(byte[] bytesData) {
        try {
            outputStream.write(bytesData);
        } catch (IOException e) {
        }
    }
    public void isPrintVIE(boolean isPrint) {
        isPrintVIE = isPrint;
    }

    /**
     * The text is encoded first, then the same bytes as CMD_INITIALIZE are written ahead of it, so
     * every call starts with that sequence.
     */
    public void addText(String strPrint) {
        byte[] byteContent;
        try {
            byte[] typesetting = new byte[]{27, 64};
            if (isPrintVIE)
                byteContent = strPrint.getBytes("UTF-16BE");
            else
                byteContent = StringUtil.convertString(strPrint).getBytes("UTF-8");

            outputStream.write(typesetting);
            outputStream.write(byteContent);

        } catch (IOException e) {

        }

    }

    /**
     * Writes the CMD_INITIALIZE bytes first and the alignment bytes after them, so the alignment
     * follows that prefix instead of being written before it.
     */
    public void addText(String strPrint, int typeAllign) {
        byte[] byteContent;
        try {
            byte[] typesetting = new byte[]{27, 64};
            outputStream.write(typesetting);
            setAlign(typeAllign);
            if (isPrintVIE)
                byteContent = strPrint.getBytes("UTF-16BE");
            else
                byteContent = StringUtil.convertString(strPrint).getBytes("UTF-8");

            outputStream.write(byteContent);
        } catch (IOException e) {

        }

    }

    /**
     * Alignment bytes come first, then the empty typesetting array, then the encoded text.
     */
    public void addTextBold(String strPrint, int typeAllign) {
        byte[] byteContent;
        try {
            byte[] typesetting = new byte[]{};
            setAlign(typeAllign);
            if (isPrintVIE) {
                byteContent = strPrint.getBytes("UTF-16BE");
            } else {
                byteContent = StringUtil.convertString(strPrint).getBytes("UTF-8");
            }

            outputStream.write(typesetting);
            outputStream.write(byteContent);

        } catch (IOException e) {

        }

    }
    /**
     * The three-byte prefix replaces the empty array after it is written and goes out after the
     * alignment bytes, directly before the text.
     */
    public void addTextBoldInvoice(String strPrint, int typeAllign) {
        byte[] byteContent;
        try {
            byte[] typesetting = new byte[]{};
            outputStream.write(typesetting);
            //boldInvoice
            typesetting = new byte[3];
            typesetting[0] = 27;
            typesetting[1] = 69;
            typesetting[2] = 1;
            setAlign(typeAllign);
            if (isPrintVIE) {
                byteContent = strPrint.getBytes("UTF-16BE");
            } else {
                byteContent = StringUtil.convertString(strPrint).getBytes("UTF-8");
            }

            outputStream.write(typesetting);
            outputStream.write(byteContent);

        } catch (IOException e) {

        }
    }
    public void addSpace() {
        byte[] byteContent;
        try {
            byteContent = "".getBytes("UTF-16BE");
            outputStream.write(byteContent);

        } catch (IOException e) {

        }
    }

    public void setSetLineSpacing24() {
        try {
            outputStream.write(SET_LINE_SPACING_24);
        } catch (IOException e) {
        }
    }

    public void setSetLineSpacing30() {
        try {
            outputStream.write(SET_LINE_SPACING_30);
        } catch (IOException e) {
        }
    }

    /**
     * ByteArrayOutputStream.write(int) declares no IOException, so no try block is needed here.
     */
    public void addByte(byte bytes) {
        outputStream.write(bytes);
    }

    public void addBytes(byte[] bytes) {
        try {
            outputStream.write(bytes);
        } catch (IOException e) {
        }
    }

    /**
     * Writes six newline bytes from the two CMD_FOUR_LINE copies, then CMD_FORM_FEED and
     * CMD_CUT_PAPER.
     */
    public void endPage() {
        try {
            outputStream.write(CMD_FOUR_LINE);
            outputStream.write(CMD_FOUR_LINE);
            outputStream.write(CMD_FORM_FEED);
            outputStream.write(CMD_CUT_PAPER);

        } catch (IOException e) {
        }
    }
    public void cutPage() {
        try {
            outputStream.write(CMD_CUT_PAPER);
        } catch (IOException e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }
    public void cashDrawer() {
        try {
            outputStream.write(CMD_CASH_DRAWER);
        } catch (IOException e) {
        }
    }

    /**
     * ByteArrayOutputStream.toByteArray returns a copy, so later appends do not change the
     * returned array.
     */
    public byte[] getBytesToPrint() {
        return outputStream.toByteArray();
    }

    /**
     * Integer codes read by setAlign: 0 to 2 choose alignment, 3 and 4 switch italic on and off.
     */
    public class AlignType {
        public static final int Align_Left = 0;
        public static final int Align_Center = 1;
        public static final int Align_Right = 2;
        public static final int Align_Italic_True = 3;
        public static final int Align_Italic_False = 4;

    }
}
