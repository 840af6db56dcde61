// Stand-in for a LAN receipt printer (none can be had here): a TCP listener on 127.0.0.1, port 9100 where the app's
// PrintBase sends. It keeps every byte each connection sends, one print job per connection, and answers the ESC/POS
// printer-name query (GS I 67) as a printer does: 0x5F, its name, NUL.
// Start: StandInPrinter.start(port, name) / close(), or main() on 9100 (the printer's IP in the app: 127.0.0.1).
package stubprinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInPrinter implements AutoCloseable {

    public static final int DEFAULT_PORT = 9100;
    private static final byte GS = 0x1D, I = 0x49, PRINTER_NAME = 0x43;

    private final ServerSocket listener;
    private final String name;
    private final List<byte[]> jobs = new ArrayList<>();

    private StandInPrinter(int port, String name) throws IOException {
        this.name = name;
        listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::accept, "stand-in printer");
        accept.setDaemon(true);
        accept.start();
    }

    /** A printer with that model name listening on 127.0.0.1:port. */
    public static StandInPrinter start(int port, String name) throws IOException {
        return new StandInPrinter(port, name);
    }

    /** The bytes of each finished job (a connection the app has closed), oldest first. */
    public synchronized List<byte[]> jobs() {
        return new ArrayList<>(jobs);
    }

    @Override
    public void close() throws IOException {
        listener.close();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket connection = listener.accept();
                Thread job = new Thread(() -> receive(connection), "stand-in printer job");
                job.setDaemon(true);
                job.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Keeps what the connection sends until it closes; answers each name query as it arrives. */
    private void receive(Socket connection) {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        try (Socket s = connection; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            byte[] buffer = new byte[8192], answer = ("_" + name + "\0").getBytes(StandardCharsets.US_ASCII);
            int scanned = 0, n;
            while ((n = in.read(buffer)) != -1) {
                received.write(buffer, 0, n);
                byte[] all = received.toByteArray();
                for (; scanned + 2 < all.length; scanned++)
                    if (all[scanned] == GS && all[scanned + 1] == I && all[scanned + 2] == PRINTER_NAME) {
                        out.write(answer); // in one piece: the app reads the answer with a single read
                        out.flush();
                    }
            }
        } catch (IOException e) {
            // the app dropped the connection: keep what came
        }
        synchronized (this) {
            jobs.add(received.toByteArray());
        }
    }

    /** Listens on 9100 (or the port given) until the process ends, telling the size of each job. */
    public static void main(String[] args) throws Exception {
        StandInPrinter p = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, "POS-80");
        System.out.println("Stand-in receipt printer on 127.0.0.1:" + p.listener.getLocalPort());
        for (int seen = 0; ; Thread.sleep(500))
            for (List<byte[]> done = p.jobs(); seen < done.size(); seen++)
                System.out.println("  job " + (seen + 1) + ": " + done.get(seen).length + " bytes");
    }
}
