/*
 * Sends a bitmap or a test page to a network receipt printer on a background thread and reports
 * the outcome through a Handler. Print bytes are built with the inherited stream helpers
 * (initStream, addBytes, getBytesToPrint) and written with the PrintBase socket methods; the
 * socket is closed in every finally block. Results are posted as message codes to MyHandler, which
 * runs on the Looper of the thread that built this object and forwards them to the
 * PrintTCPCallback, or, for a print that waited too long, shows a dialog that ends the process.
 * The static isPrinting flag and a lock on the interned "SYNPRINT" literal are shared by all
 * instances, so one print job runs at a time.
 */
package ez.andm.pos.jobprint;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import ez.andm.pos.R;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogConfirmAlert;
import ez.andm.pos.track.EzTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrintTCP extends PrintBase {
    /**
     * Message codes sent from worker threads to MyHandler; handleMessage chooses the action from
     * msg.what.
     */
    private static final int MESSAGE_PRINT_SUCCESS = 1;
    private static final int MESSAGE_CONNECT_ERROR = 2;
    private static final int MESSAGE_PRINTING_ERROR = 3;
    private static final int MESSAGE_ERROR_KILL_PRINTER = 4;
    /**
     * Static and volatile so a waiting thread of any instance sees the value set or cleared by
     * startPrint on another thread.
     */
    private static volatile boolean isPrinting;

    private List<byte[]> dataPrint;

    /**
     * Built with Handler's no-argument constructor, so the creating thread must have a Looper and
     * all callbacks run on it.
     */
    protected final MyHandler _handler = new MyHandler(this);
    private ez.andm.pos.adapter.Callback.PrintTCPCallback printTCPCallback;

    public PrintTCP(ez.andm.pos.adapter.Callback.PrintTCPCallback callback) {
        dataPrint = new ArrayList<>();
        this.printTCPCallback = callback;
    }

    /**
     * A failed connection is reported by the openSocket override; an exception posts
     * MESSAGE_PRINTING_ERROR; the socket is closed in every case.
     */
    public void doPrintTest(final String SERVER_IP) {
        new Thread() {
            public void run() {
                try {
                    boolean conn = openSocket(SERVER_IP);
                    if (socket != null && conn) {
                        if (getBytesToPrintTest() != null) {
                            printOutputStream();
                            _handler.sendEmptyMessage(MESSAGE_PRINT_SUCCESS);
                            return;
                        }
                    }
                } catch (Exception ex) {
                    EzTracker.getInstance().trackException(ex);
                    _handler.sendEmptyMessage(MESSAGE_PRINTING_ERROR);
                } finally {
                    closeSocket();
                }
            }
        }.start();
    }

    public void doPrint(Bitmap bmp) {
        new Thread() {
            public void run() {
                Date startDate = new Date();
                // Busy-waits while another job is printing; after 60,000 ms it posts
                // MESSAGE_ERROR_KILL_PRINTER and breaks, and this job still goes on to print.
                while (isPrinting) {
                    Date curDate = new Date();
                    long time = curDate.getTime() - startDate.getTime();
                    if (time > 60000) {
                        _handler.sendEmptyMessage(MESSAGE_ERROR_KILL_PRINTER);
                        break;
                    }
                }

                // String literals are interned, so every instance locks the same object and
                // startPrint calls are serialized.
                synchronized ("SYNPRINT") {
                    startPrint(bmp);
                }
            }
        }.start();
    }

    public void startPrint(Bitmap bmp) {
        try {
            // The image is turned into byte chunks before connecting, so a conversion failure
            // never opens a socket.
            dataPrint = getByteImage(bmp);
            boolean conn = openSocket(Session.getPrinterIp());

            if (conn) {
                analyzePrinter();
                // Set only after a successful connection; the finally block clears it whichever
                // way the method ends.
                isPrinting = true;
                initStream();

                if (isPrinterEZ) {
                    addBytes(SET_LINE_SPACING_24);
                } else {
                    addBytes(SET_LINE_SPACING_24);
                }

                // Each initStream starts an empty buffer, so every
                // printOutputStream(getBytesToPrint()) sends only the bytes added since the last
                // initStream.
                printOutputStream(getBytesToPrint());

                initStream();
                // Image chunks are written one by one straight from dataPrint instead of through
                // the buffer.
                for (byte[] data : dataPrint) {
                    printOutputStream(data);
                }

                initStream();
                addBytes(SET_LINE_SPACING_30);
                // EZ printers get two new lines after the image; others get endPage's feed and cut
                // bytes.
                if (isPrinterEZ) {
                    addNewLine(2);
                } else {
                    endPage();
                }

                printOutputStream(getBytesToPrint());
                _handler.sendEmptyMessage(MESSAGE_PRINT_SUCCESS);
            }
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
            _handler.sendEmptyMessage(MESSAGE_PRINTING_ERROR);
        } finally {
            closeSocket();
            isPrinting = false;
        }
    }

    /**
     * Builds a fixed sample page ending with endPage; returns null if building it throws.
     */
    private byte[] getBytesToPrintTest() {
        try {
            initStream();
            addNewLine();
            addText("SAMPLE COMPANY");
            addNewLine();
            addText("Test LAN PRINTER from DEMOAPP Android");
            endPage();
        } catch (Exception ex) {
            return null;
        }
        return getBytesToPrint();
    }

    @Override
    protected boolean openSocket(String SERVER_IP) {
        // Posts MESSAGE_CONNECT_ERROR on failure so both doPrintTest and startPrint report it
        // without their own check; the result is returned unchanged.
        boolean result = super.openSocket(SERVER_IP);
        if (result) {
            return result;
        }

        _handler.sendEmptyMessage(MESSAGE_CONNECT_ERROR);
        return result;
    }

    /**
     * Shows a non-cancelable warning built from the application context whose only button ends the
     * app's process; any exception while building or showing it is swallowed.
     */
    private void createErrorPrintDialog(int message_id) {
        try  {
            DialogConfirmAlert.Builder builder = new DialogConfirmAlert.Builder(EzApplication.context());
            builder.setTitle(R.string.warning)
                    .setCancelable(false)
                    .setMessage(message_id)
                    .setPositiveButton(EzApplication.context().getString(R.string.MESSAGE_CONFIRM_OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    })
                    .setCancelable(false)
                    .show();
        } catch (Exception ex){
            ex.fillInStackTrace();
        }
    }

    /**
     * These three forward to the callback given in the constructor and run on the handler's
     * thread.
     */
    private void handlePrintSuccess() {
        printTCPCallback.callbackPrintTCPSussess();
    }

    private void handleConnectError() {
        printTCPCallback.callbackPrintTCPConnectError();
    }

    private void handlePrintingError() {
        printTCPCallback.callbackPrintTCPProcessError();
    }

    /**
     * Holds PrintTCP weakly so queued messages do not keep it alive; once it is collected,
     * messages are dropped.
     */
    protected static class MyHandler extends Handler {
        private final WeakReference<PrintTCP> mClass;

        public MyHandler(PrintTCP activity) {
            mClass = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PrintTCP printTCP = mClass.get();
            if (printTCP != null) {
                switch (msg.what) {
                    case MESSAGE_PRINT_SUCCESS:
                        printTCP.handlePrintSuccess();
                        break;
                    case MESSAGE_CONNECT_ERROR:
                        printTCP.handleConnectError();
                        break;
                    case MESSAGE_PRINTING_ERROR:
                        printTCP.handlePrintingError();
                        break;
                    case MESSAGE_ERROR_KILL_PRINTER:
                        printTCP.createErrorPrintDialog(R.string.error_kill_printer);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
