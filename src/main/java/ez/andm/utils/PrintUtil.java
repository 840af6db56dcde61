/*
 * Collects printer command bytes and UTF-8 text in an in-memory buffer, in the order the methods
 * are called; getBytesToPrint returns everything written so far. The buffer is never cleared, so
 * each instance accumulates one continuous job. IO errors are printed and otherwise ignored.
 */
package ez.andm.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PrintUtil {

    static final byte[] CMD_INITIALIZE = new byte[]{0x1B, 0x40};
    static final byte[] CMD_NEW_LINE = new byte[]{0x0a};
    static final byte[] CMD_FOUR_LINE = new byte[]{0x0a, 0x0a, 0x0a};
    static final byte[] CMD_FORM_FEED = new byte[]{0x0c};

    static final byte[] CMD_CUT_PAPER = new byte[]{0x1b,0x69};
    static final byte[] CMD_CASH_DRAWER = new byte[]{0x1b,0x70,0x00, 0x32, (byte) 0xFA};

    static final byte[] SET_LINE_SPACING_24 = new byte[]{0x1B, 0x33, 24};
    static final byte[] SET_LINE_SPACING_30 = new byte[]{0x1B, 0x33, 30};

    private ByteArrayOutputStream outputStream;

    public PrintUtil(){
        outputStream = new ByteArrayOutputStream();
    }

    public void setInitialize(){
        try {
            outputStream.write(CMD_INITIALIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addNewLine(){
        try {
            outputStream.write(CMD_NEW_LINE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addText(String strPrint){
        try {
            // Text is encoded as UTF-8, so a character outside ASCII becomes several bytes; an
            // UnsupportedEncodingException is an IOException and lands in the catch.
            byte[] buff = strPrint.getBytes("UTF-8");
            outputStream.write(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setSetLineSpacing24(){
        try {
            outputStream.write(SET_LINE_SPACING_24);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setSetLineSpacing30(){
        try {
            outputStream.write(SET_LINE_SPACING_30);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addByte(byte buff){
        // ByteArrayOutputStream.write(int) declares no IOException, so this method needs no try
        // block.
        outputStream.write(buff);
    }

    public void addBytes(byte[] buffs){
        try {
            outputStream.write(buffs);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void endPage(){
        try {
            // The CMD_FOUR_LINE sequence is written twice before the form feed and the cut
            // command, so the cut follows the fed lines.
            outputStream.write(PrintUtil.CMD_FOUR_LINE);
            outputStream.write(PrintUtil.CMD_FOUR_LINE);
            outputStream.write(PrintUtil.CMD_FORM_FEED);
            outputStream.write(PrintUtil.CMD_CUT_PAPER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void cutPage(){
        try {
            outputStream.write(PrintUtil.CMD_CUT_PAPER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void cashDrawer(){
        try {
            outputStream.write(PrintUtil.CMD_CASH_DRAWER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] getBytesToPrint(){
        // toByteArray returns a copy, so later calls keep appending to the buffer without changing
        // an array already returned.
        return outputStream.toByteArray();
    }

}
