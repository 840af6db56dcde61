package ez.andm.pos.jobprint;

import android.graphics.Bitmap;

import ez.andm.utils.ImageFactory;
import ez.andm.utils.LogUtil;
import ez.andm.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class PrintBase {
    /**
     * openSocket connects to this TCP port on every call.
     */
    protected final static int SERVER_PORT = 9100;
    /**
     * getPrinterName sets this as the read timeout while it waits for the name reply.
     */
    protected final static int SEND_RESPONSE_TIMEOUT = 15000; // ms
    protected final static int SEND_CONNECT_TIMEOUT = 10000; //ms
    /**
     * analyzeResponse treats this byte as the end of the name reply. A reply longer than
     * RESPONSE_MAXBYTE is cut, because it is read into a buffer of that size.
     */
    protected final static int RESPONSE_TERMINAL = 0x00;
    protected final static int RESPONSE_MAXBYTE = 256;
    protected final static String CHARSET_NAME = "US-ASCII";

    // Print Core
    protected Socket socket;
    protected final static String synPrint = "SYNPRINT";
    protected ByteArrayOutputStream outputStream;
    // Printer
    private String[] PRINTERS_SMALLER = new String[]{"SRP-350II"};
    /**
     * analyzePrinter matches these with startsWith; a match makes addText send UTF-16BE.
     */
    private String[] PRINTERS_MBH = new String[]{"EZ-80", "MBH-80", "EZ-58", "MBH-58"};
    private String[] PRINTERS_MBH_K58 = new String[]{"EZ-58", "MBH-58"};
    // Printer Width
    protected int IMAGE_WIDTH = 570;
    // MBH printer
    protected boolean isPrinterEZ = false;
    protected boolean isPrinterEZK58 = false;
    // Send text as UTF-16BE
    protected boolean fontVN = false;

    /**
     * Closes any earlier socket first, then resolves the host and connects with a 10 s timeout.
     * Any failure, such as an unknown host, a timeout or a refused connection, is swallowed and
     * yields false.
     */
    protected boolean openSocket(String printerIp) {
        closeSocket();
        boolean openSuccess = false;
        try {
            InetAddress inetAddress = InetAddress.getByName(printerIp);
            InetSocketAddress socketAddress = new InetSocketAddress(inetAddress, SERVER_PORT);
            this.socket = new Socket();
            this.socket.connect(socketAddress, SEND_CONNECT_TIMEOUT);
            openSuccess = this.socket != null && this.socket.isConnected();
        } catch (Exception e) {
        }
        return openSuccess;
    }

    /**
     * Does nothing when no socket is set. If close throws, the error is logged and the field keeps
     * the old socket.
     */
    protected void closeSocket() {
        try {
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
        } catch (Exception e) {
            LogUtil.createLog(e);
        }
    }

    protected void initStream() {
        this.outputStream = new ByteArrayOutputStream();
    }

    /**
     * Needs an open socket. With none, getPrinterName returns "" and the defaults stand: width
     * 570, not EZ. Example: "MBH-80 X" starts with "MBH-80", so isPrinterEZ becomes true;
     * "srp-350ii" equals "SRP-350II" ignoring case, so IMAGE_WIDTH becomes 500.
     */
    protected void analyzePrinter() {
        try {
            // Resetting first keeps results from a printer analysed earlier from carrying over.
            IMAGE_WIDTH = 570;
            isPrinterEZ = false;
            String printerName = getPrinterName();
            for (String prefix : PRINTERS_MBH) {
                if (printerName.startsWith(prefix)) {
                    isPrinterEZ = true;
                    break;
                }
            }
            for (String prefix : PRINTERS_SMALLER) {
                if (printerName.equalsIgnoreCase(prefix)) {
                    IMAGE_WIDTH = 500;
                    break;
                }
            }
        } catch (Exception e) {
            LogUtil.createLog(e);
        }
    }

    /***************************************************************
     * Get Printer name information
     **************************************************************/
    private String getPrinterName() {
        // Sends the name query and takes whatever a single read returns, up to 256 bytes. A 15 s
        // timeout or any other exception gives "".
        String printerName = "";
        try {
            int recvBytes;
            byte[] echoBuffer = new byte[RESPONSE_MAXBYTE];
            socket.setSoTimeout(SEND_RESPONSE_TIMEOUT);
            OutputStream outputStream = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();
            outputStream.write(CMD_GET_PRINTER_NAME, 0, CMD_GET_PRINTER_NAME.length);
            outputStream.flush();
            // read may return only part of the reply, or -1 at end of stream. With -1 the fresh
            // buffer's first byte is 0, so analyzeResponse falls to default and returns "".
            recvBytes = inputStream.read(echoBuffer, 0, RESPONSE_MAXBYTE);
            printerName = analyzeResponse(echoBuffer, recvBytes);
        } catch (Exception e) {
        }
        return printerName;
    }

    /**
     * Picks the name out by the reply's first byte. For 0x30 and 0x5F the name runs from index 1
     * up to the 0x00 terminator. For 0x45 it runs from index 0 and drops the two bytes before the
     * terminator. A missing terminator within bufferlen, or any other first byte, gives "".
     * Example: 0x30 'A' 'B' 'C' 0x00 stops index at 4, so the result is new String(buffer, 1, 3) =
     * "ABC".
     */
    private String analyzeResponse(byte[] buffer, int bufferlen) throws Exception {
        int index;
        switch (buffer[0]) {
            case 0x45:
                for (index = 0; (index < bufferlen) && (buffer[index] != RESPONSE_TERMINAL); index++) ;
                return (index < bufferlen) ? new String(buffer, 0, index - 2, CHARSET_NAME) : "";
            case 0x30:
                for (index = 1; (index < bufferlen) && (buffer[index] != RESPONSE_TERMINAL); index++) ;
                return (index < bufferlen) ? new String(buffer, 1, index - 1, CHARSET_NAME) : "";
            case 0x5F:
                for (index = 1; (index < bufferlen) && (buffer[index] != RESPONSE_TERMINAL); index++) ;
                return (index < bufferlen) ? new String(buffer, 1, index - 1, CHARSET_NAME) : "";
            default:
                return "";
        }
    }

    /**
     * Any value other than Font_A selects font B.
     */
    protected void setFont(int fontType) {
        try {
            if (fontType == FontType.Font_A) {
                outputStream.write(CMD_FONT_A);
            } else {
                outputStream.write(CMD_FONT_B);
            }
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * Any value other than left or center, unknown ones included, gives right alignment.
     */
    protected void setAlign(int alignType) {
        try {
            if (alignType == AlignType.Align_Left) {
                outputStream.write(CMD_TEXT_ALIGN_LEFT);
            } else if (alignType == AlignType.Align_Center) {
                outputStream.write(CMD_TEXT_ALIGN_CENTER);
            } else {
                outputStream.write(CMD_TEXT_ALIGN_RIGHT);
            }
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void setItalic(boolean isItalic) {
        try {
            if (isItalic) {
                outputStream.write(CMD_TEXT_ITALIC_TRUE);
            } else {
                outputStream.write(CMD_TEXT_ITALIC_FALSE);
            }
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void setInitialize() {
        try {
            outputStream.write(CMD_INITIALIZE);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void setUnderline(boolean isUnderline) {
        try {
            if (isUnderline) {
                outputStream.write(CMD_TEXT_UNDERLINE_TRUE);
            } else {
                outputStream.write(CMD_TEXT_UNDERLINE_FALSE);
            }
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void setBold(boolean isBold) {
        try {
            if (isBold) {
                outputStream.write(CMD_TEXT_BOLD_TRUE);
            } else {
                outputStream.write(CMD_TEXT_BOLD_FALSE);
            }
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * The combined sizes OR the third byte of the height and width commands into one command. For
     * example, Size_Double sends 0x01 | 0x10 = 0x11. An unknown sizeType writes nothing.
     */
    protected void setSize(int sizeType) {
        try {
            if (sizeType == SizeType.Size_Normal) {
                outputStream.write(CMD_FONT_SIZE_NORMAL);
            } else if (sizeType == SizeType.Size_Double_H) {
                outputStream.write(CMD_FONT_SIZE_DOUBLE_H);
            } else if (sizeType == SizeType.Size_Double_W) {
                outputStream.write(CMD_FONT_SIZE_DOUBLE_W);
            } else if (sizeType == SizeType.Size_Double) {
                outputStream.write(new byte[]{0x1D, 0x21, (byte) (CMD_FONT_SIZE_DOUBLE_H[2] | CMD_FONT_SIZE_DOUBLE_W[2])});
            } else if (sizeType == SizeType.Size_Fourfold) {
                outputStream.write(new byte[]{0x1D, 0x21, (byte) (CMD_FONT_SIZE_FOURFOLD_H[2] | CMD_FONT_SIZE_FOURFOLD_W[2])});
            } else if (sizeType == SizeType.Size_Triplicate) {
                outputStream.write(new byte[]{0x1D, 0x21, (byte) (CMD_FONT_SIZE_TRIPLICATE_H[2] | CMD_FONT_SIZE_TRIPLICATE_W[2])});
            }
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void ringBuzzer() {
        try {
            outputStream.write(CMD_RING_BUZZER);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void cashDrawer() {
        try {
            outputStream.write(CMD_CASH_DRAWER);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void cutPage() {
        try {
            outputStream.write(CMD_CUT_PAPER);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void addNewLine() {
        try {
            outputStream.write(CMD_NEW_LINE);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * Exactly 2 to 5 writes that many line feeds. Any other count, including 0, negatives and
     * values above 5, writes one.
     */
    protected void addNewLine(int numLine) {
        try {
            switch (numLine) {
                case 2:
                    outputStream.write(CMD_TWO_LINE);
                    break;
                case 3:
                    outputStream.write(CMD_THREE_LINE);
                    break;
                case 4:
                    outputStream.write(CMD_FOUR_LINE);
                    break;
                case 5:
                    outputStream.write(CMD_FIVE_LINE);
                    break;
                default:
                    outputStream.write(CMD_NEW_LINE);
                    break;
            }
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * Feeds six lines (five plus one) before the form feed and cut, where endPrint feeds two.
     */
    protected void endPage() {
        try {
            outputStream.write(CMD_FIVE_LINE);
            outputStream.write(CMD_NEW_LINE);
            outputStream.write(CMD_FORM_FEED);
            outputStream.write(CMD_CUT_PAPER);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    protected void endPrint() {
        try {
            outputStream.write(CMD_TWO_LINE);
            outputStream.write(CMD_FORM_FEED);
            outputStream.write(CMD_CUT_PAPER);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * EZ/MBH printers, or fontVN set, get UTF-16BE at two bytes per basic character, so "A"
     * becomes 0x00 0x41. Other printers get StringUtil.convertString and then UTF-8. A null string
     * throws NullPointerException, which neither catch here handles.
     */
    protected void addText(String strPrint) {
        try {
            byte[] txtBytes;
            if (isPrinterEZ || fontVN) {
                txtBytes = strPrint.getBytes("UTF-16BE");
            } else {
                strPrint = StringUtil.convertString(strPrint);
                txtBytes = strPrint.getBytes("UTF-8");
            }
            outputStream.write(txtBytes);
        } catch (UnsupportedEncodingException e) {
            LogUtil.createLog(e);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * ByteArrayOutputStream.write(int) declares no IOException, so no try block is needed; only
     * the low 8 bits of the value are stored.
     */
    protected void addByte(byte bytes) {
        outputStream.write(bytes);
    }

    protected void addBytes(byte[] bytes) {
        try {
            outputStream.write(bytes);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * Returns a copy of the buffer and leaves the buffer as it is.
     */
    protected byte[] getBytesToPrint() {
        return outputStream.toByteArray();
    }

    /**
     * Sends the whole buffer in one write and then starts a fresh buffer, so the next job begins
     * empty; the socket must already be open. setSendBufferSize rejects 0, so an empty buffer
     * throws IllegalArgumentException before anything is sent.
     */
    protected void printOutputStream() throws Exception {
        byte[] printBytes = getBytesToPrint();
        socket.setSendBufferSize(printBytes.length);
        socket.getOutputStream().write(printBytes);
        socket.getOutputStream().flush();
        initStream();
    }

    /**
     * Sends a given chunk, such as one from getByteImage, and leaves outputStream untouched.
     */
    protected void printOutputStream(byte[] printBytes) throws Exception {
        socket.setSendBufferSize(printBytes.length);
        OutputStream outputStream = socket.getOutputStream();
        outputStream.write(printBytes, 0, printBytes.length);
        outputStream.flush();
    }

    protected void clearBuffers() {
        try {
            outputStream.write(CMD_CLEAR_BUFFER);
        } catch (IOException e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * Scales to IMAGE_WIDTH, which is 570 unless analyzePrinter has set it. Returns one byte array
     * per 24-row band, and each one goes out through printOutputStream(byte[]).
     */
    protected List<byte[]> getByteImage(Bitmap bmp) {
        Bitmap scaledBitmap = ImageFactory.scaleDown(bmp, IMAGE_WIDTH, true);
        final List<byte[]> dataPrints = new ArrayList<>();
        getByteBitmap(dataPrints, scaledBitmap);
        return dataPrints;
    }

    protected List<byte[]> getByteBitmap(Bitmap scaledBitmap) {
        final List<byte[]> dataPrints = new ArrayList<>();
        getByteBitmap(dataPrints, scaledBitmap);
        return dataPrints;
    }

    /**
     * Each band calls initStream, so bytes buffered before this call are no longer in outputStream
     * afterwards, and outputStream ends holding the last band. Example: height 100 gives bands at
     * y = 0, 24, 48, 72 and 96, which makes five chunks.
     */
    protected void getByteBitmap(List<byte[]> dataPrints, Bitmap scaledBitmap) {
        BitSet bits = ImageFactory.convertBitmap(scaledBitmap);
        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();
        // ESC * 33 nL nH: 24-dot bit image, width in dots
        byte[] imgLength = {(byte) 27, (byte) 42, (byte) 33, (byte) (width & 0xFF), (byte) ((width >> 8) & 0xFF)};
        // One chunk per band of 24 rows, each column sent as 3 vertical bytes
        for (int y = 0; y < height; y += 24) {
            initStream();
            // The header carries the width as a low byte and then a high byte. For 570: 570 & 0xFF
            // = 58 and 570 >> 8 = 2, since 2 × 256 + 58 = 570.
            addBytes(imgLength);
            for (int x = 0; x < width; x++) {
                for (int k = 0; k < 3; k++) {
                    byte slice = 0;
                    for (int b = 0; b < 8; b++) {
                        // The row index works out to y + 8k + b, so byte k of a column covers rows
                        // y+8k to y+8k+7, with the top row in the high bit. Example: y = 24, k =
                        // 1, b = 2 gives pixelX 4, pixelY 34 and bit 5 of the byte. An index at or
                        // past bits.length() reads as 0.
                        int pixelX = y / 8 + k;
                        int pixelY = pixelX * 8 + b;
                        int i = x + pixelY * width;
                        slice |= (byte) ((i < bits.length() ? (bits.get(i) ? 1 : 0) : 0) << (7 - b));
                    }
                    addByte(slice);
                }
            }
            // Each chunk is 5 header bytes, then 3 × width image bytes, then this line feed; width
            // 570 gives 5 + 1710 + 1 = 1716 bytes.
            addNewLine();
            byte[] bytesToPrint = getBytesToPrint();
            dataPrints.add(bytesToPrint);
        }
    }

    /**
     * The writers above send these tables; setSize also combines the third byte of the _H and _W
     * size entries.
     */
    static final byte[] CMD_INITIALIZE = new byte[]{0x1B, 0x40};
    static final byte[] CMD_NEW_LINE = new byte[]{0x0A};
    static final byte[] CMD_TWO_LINE = new byte[]{0x0A, 0x0A};
    static final byte[] CMD_THREE_LINE = new byte[]{0x0A, 0x0A, 0x0A};
    static final byte[] CMD_FOUR_LINE = new byte[]{0x0A, 0x0A, 0x0A, 0x0A};
    static final byte[] CMD_FIVE_LINE = new byte[]{0x0A, 0x0A, 0x0A, 0x0A, 0x0A};
    static final byte[] CMD_FORM_FEED = new byte[]{0x0C};
    static final byte[] CMD_CUT_PAPER = new byte[]{0x1B, 0x69};
    static final byte[] CMD_CLEAR_BUFFER = new byte[]{0x10, 0x14, 0x08};
    static final byte[] CMD_TEXT_ALIGN_LEFT = new byte[]{0x1B, 0x61, 0x00};
    static final byte[] CMD_TEXT_ALIGN_CENTER = new byte[]{0x1B, 0x61, 0x01};
    static final byte[] CMD_TEXT_ALIGN_RIGHT = new byte[]{0x1B, 0x61, 0x02};
    static final byte[] CMD_FONT_A = new byte[]{0x1B, 0x4D, 0x00};
    static final byte[] CMD_FONT_B = new byte[]{0x1B, 0x4D, 0x01};
    static final byte[] CMD_FONT_SIZE_NORMAL = new byte[]{0x1D, 0x21, 0x00};
    static final byte[] CMD_FONT_SIZE_DOUBLE_H = new byte[]{0x1D, 0x21, 0x01};
    static final byte[] CMD_FONT_SIZE_DOUBLE_W = new byte[]{0x1D, 0x21, 0x10};
    static final byte[] CMD_FONT_SIZE_TRIPLICATE_H = new byte[]{0x1D, 0x21, 0x02};
    static final byte[] CMD_FONT_SIZE_TRIPLICATE_W = new byte[]{0x1D, 0x21, 0x20};
    static final byte[] CMD_FONT_SIZE_FOURFOLD_H = new byte[]{0x1D, 0x21, 0x03};
    static final byte[] CMD_FONT_SIZE_FOURFOLD_W = new byte[]{0x1D, 0x21, 0x30};
    static final byte[] CMD_TEXT_ITALIC_FALSE = new byte[]{0x1B, 0x34, 0x00,};
    static final byte[] CMD_TEXT_ITALIC_TRUE = new byte[]{0x1B, 0x34, 0x01};
    static final byte[] CMD_TEXT_BOLD_FALSE = new byte[]{0x1B, 0x45, 0x00};
    static final byte[] CMD_TEXT_BOLD_TRUE = new byte[]{0x1B, 0x45, 0x01};
    static final byte[] CMD_TEXT_UNDERLINE_FALSE = new byte[]{0x1B, 0x2D, 0x00};
    static final byte[] CMD_TEXT_UNDERLINE_TRUE = new byte[]{0x1B, 0x2D, 0x01};
    static final byte[] CMD_CASH_DRAWER = new byte[]{0x1B, 0x70, 0x00, 0x32, (byte) 0xFA};
    static final byte[] CMD_RING_BUZZER = new byte[]{0x1B, 0x42, 0x02, 0x03};
    /**
     * getPrinterName sends this query, and analyzeResponse parses the reply.
     */
    static final byte[] CMD_GET_PRINTER_NAME = new byte[]{0x1D, 0x49, 0x43, 0x7E, 0x21, 0x54};
    static final byte[] SET_LINE_SPACING_24 = new byte[]{0x1B, 0x33, 0x18};
    static final byte[] SET_LINE_SPACING_30 = new byte[]{0x1B, 0x33, 0x1E};

    protected class PrintType {
        public static final int PRINT_INVOICE = 0;
        public static final int PRINT_ORDER = 1;
        public static final int PRINT_KITCHEN = 2;
        public static final int PRINT_KITCHEN_SPLIT = 3;
        public static final int PRINT_INVOICE_WITH_TRANSACTION = 4;
        public static final int PRINT_SESSION = 5;
        public static final int PRINT_TEST = 6;
        public static final int PRINT_NOTHING = 7;
    }

    /**
     * Codes that setSize compares against.
     */
    protected class SizeType {
        public static final int Size_Normal = 0;
        public static final int Size_Double_H = 1;
        public static final int Size_Double_W = 2;
        public static final int Size_Double = 3;
        public static final int Size_Triplicate = 4;
        public static final int Size_Fourfold = 5;
    }

    /**
     * Codes for setAlign; any other value counts as right.
     */
    protected class AlignType {
        public static final int Align_Left = 0;
        public static final int Align_Center = 1;
        public static final int Align_Right = 2;
    }

    /**
     * Codes for setFont; any other value counts as Font_B.
     */
    protected class FontType {
        public static final int Font_A = 0;
        public static final int Font_B = 1;
    }
}
